/*
 * Stand-in for the Twitter kit's settings (see DefaultLogger).
 */
package com.twitter.sdk.android.core;

import android.content.Context;

public class TwitterConfig {

    public static class Builder {

        public Builder(Context context) {
        }

        public Builder logger(DefaultLogger logger) {
            return this;
        }

        public Builder twitterAuthConfig(TwitterAuthConfig twitterAuthConfig) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        /**
         * The Twitter kit's builder keeps each setting; this one drops all of them.
         */
        public TwitterConfig build() {
            return new TwitterConfig();
        }
    }
}
