/*
 * Stand-in for the Twitter kit, which is not served, and whose server can't be had here. Its
 * logger, settings and start-up take the app's values and need none of them: the timeline's
 * tweets come from memory (see UserTimeline).
 */
package com.twitter.sdk.android.core;

public class DefaultLogger {

    public DefaultLogger(int logLevel) {
    }
}
