/*
 * Stand-in for the Twitter kit's start-up (see DefaultLogger).
 */
package com.twitter.sdk.android.core;

public class Twitter {

    public static void initialize(TwitterConfig twitterConfig) {
    }
}
