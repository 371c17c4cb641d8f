/*
 * Opens the tweets screen twice: first with no tweets held, where the empty view shows, then after
 * three tweets are posted, where only the two posted under "PawanKalyan" are listed, in the order
 * they were posted.
 */
package com.solnevio.activities;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.solnevio.R;
import com.twitter.sdk.android.tweetui.UserTimeline;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TweetsActivityTest {

    private static TweetsActivity openTweets() {
        // Runs AsyncTask work on the calling thread, so the timeline load finishes within setup
        // and idle.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        TweetsActivity activity = Robolectric.buildActivity(TweetsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The progress bar is expected to be hidden once loading ends, whether or not any tweets
        // were found.
        assertEquals(View.GONE, activity.findViewById(R.id.prgress_bar).getVisibility());
        return activity;
    }

    @Test
    public void listsTheHeldTweetsOfTheScreenNameAndClosesOnBack() {
        TweetsActivity empty = openTweets();
        ListView list = empty.findViewById(android.R.id.list);
        assertEquals(0, list.getAdapter().getCount());
        // With no rows, the list's empty view is shown.
        assertEquals(View.VISIBLE, empty.findViewById(android.R.id.empty).getVisibility());

        UserTimeline.postTweet("PawanKalyan", "First tweet");
        UserTimeline.postTweet("PawanKalyan", "Second tweet");
        // A tweet under another screen name must not appear on this timeline.
        UserTimeline.postTweet("SomeoneElse", "Not on this timeline");
        TweetsActivity activity = openTweets();
        list = activity.findViewById(android.R.id.list);
        // getChildCount counts the rows actually laid out; both tweets fit on screen.
        assertEquals(2, list.getChildCount());
        assertEquals("First tweet", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("Second tweet", ((TextView) list.getChildAt(1)).getText().toString());

        activity.findViewById(R.id.iv_back_button).performClick();
        assertTrue(activity.isFinishing());
    }
}
