/*
 * Stand-in for the Twitter kit's timeline list adapter (see UserTimeline): one row a tweet, each
 * a text view in the given view style.
 */
package com.twitter.sdk.android.tweetui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class TweetTimelineListAdapter extends ArrayAdapter<String> {

    private final int styleResId;

    TweetTimelineListAdapter(Context context, List<String> tweets, int styleResId) {
        super(context, 0, tweets);
        this.styleResId = styleResId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView != null ? (TextView) convertView : new TextView(getContext(), null, 0, styleResId);
        row.setText(getItem(position));
        return row;
    }

    public static class Builder {
        private final Context context;
        private UserTimeline timeline;
        private int styleResId;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTimeline(UserTimeline timeline) {
            this.timeline = timeline;
            return this;
        }

        public Builder setViewStyle(int styleResId) {
            this.styleResId = styleResId;
            return this;
        }

        /**
         * The timeline's tweets are copied once here, so later posts never appear; the Twitter
         * kit's adapter loads them from the timeline and can refresh.
         */
        public TweetTimelineListAdapter build() {
            return new TweetTimelineListAdapter(context, timeline.tweets(), styleResId);
        }
    }
}
