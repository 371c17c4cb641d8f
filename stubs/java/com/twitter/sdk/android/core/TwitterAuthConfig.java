/*
 * Stand-in for the Twitter kit's consumer key and secret (see DefaultLogger).
 */
package com.twitter.sdk.android.core;

public class TwitterAuthConfig {

    public TwitterAuthConfig(String consumerKey, String consumerSecret) {
    }
}
