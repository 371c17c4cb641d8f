/*
 * Opens the film list, checks that it has 25 rows and that the first row shows the expected role,
 * year and film name, then checks that back finishes the screen.
 */
package com.solnevio.activities;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
public class FilmsActivityTest {

    @Test
    public void listsTwentyFiveFilmsWithRoleAndYearAndClosesOnBack() {
        FilmsActivity activity = Robolectric.buildActivity(FilmsActivity.class).setup().get();
        // Row views exist only after layout runs on the main looper. Without this idle,
        // findViewHolderForAdapterPosition below returns null.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(25, list.getAdapter().getItemCount());

        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Kalyan", ((TextView) first.findViewById(R.id.tv_role)).getText().toString());
        assertEquals("1996", ((TextView) first.findViewById(R.id.tv_year_value)).getText().toString());
        assertEquals("Akkada Ammayi Ikkada Abbayi", ((TextView) first.findViewById(R.id.tv_film_value)).getText().toString());

        activity.findViewById(R.id.iv_back_button).performClick();
        assertTrue(activity.isFinishing());
    }
}
