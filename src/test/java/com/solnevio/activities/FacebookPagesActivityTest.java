/*
 * Opens the fan page list, checks that it has 21 rows and that the second row's title is correct,
 * and checks that tapping a row starts a VIEW intent for that row's link.
 */
package com.solnevio.activities;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.solnevio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FacebookPagesActivityTest {

    @Test
    public void listsTwentyOnePagesAndATapViewsThatRowsLink() {
        FacebookPagesActivity activity = Robolectric.buildActivity(FacebookPagesActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(21, list.getAdapter().getItemCount());

        // Each row's item view is itself the TextView. Position 1 is the second row.
        TextView second = (TextView) list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Pawan Kalyan Fans Club", second.getText().toString());
        second.performClick();
        // Robolectric records started intents instead of opening them, and this call returns the
        // latest one.
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://www.facebook.com/PawanKalyanFansClub/?ref=br_rs", view.getDataString());

        activity.findViewById(R.id.iv_back_button).performClick();
        assertTrue(activity.isFinishing());
    }
}
