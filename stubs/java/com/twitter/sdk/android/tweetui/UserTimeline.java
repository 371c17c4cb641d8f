/*
 * Stand-in for the Twitter kit's user timeline. The kit is not served and its server can't be
 * had here: the tweets of each screen name live in memory, put there by postTweet, which stands
 * for the Twitter server.
 */
package com.twitter.sdk.android.tweetui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserTimeline {

    private static final Map<String, List<String>> tweetsByScreenName = new HashMap<>();
    private final String screenName;

    UserTimeline(String screenName) {
        this.screenName = screenName;
    }

    /**
     * The Twitter server: adds a tweet to the screen name's timeline.
     */
    public static void postTweet(String screenName, String text) {
        synchronized (tweetsByScreenName) {
            List<String> tweets = tweetsByScreenName.get(screenName);
            if (tweets == null) {
                tweets = new ArrayList<>();
                tweetsByScreenName.put(screenName, tweets);
            }
            tweets.add(text);
        }
    }

    List<String> tweets() {
        synchronized (tweetsByScreenName) {
            List<String> tweets = tweetsByScreenName.get(screenName);
            return tweets == null ? new ArrayList<String>() : new ArrayList<>(tweets);
        }
    }

    public static class Builder {
        private String screenName;

        public Builder screenName(String screenName) {
            this.screenName = screenName;
            return this;
        }

        public UserTimeline build() {
            return new UserTimeline(screenName);
        }
    }
}
