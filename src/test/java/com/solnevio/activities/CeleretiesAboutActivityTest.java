/*
 * Steps the celebrity pager through all thirteen pages and checks that each one shows a name and a
 * quoted comment, with exact texts on the first page, then checks that back finishes the screen.
 */
package com.solnevio.activities;

import android.os.Looper;
import android.support.v4.view.ViewPager;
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
public class CeleretiesAboutActivityTest {

    @Test
    public void showsThirteenQuotedCommentsAndClosesOnBack() {
        CeleretiesAboutActivity activity = Robolectric.buildActivity(CeleretiesAboutActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.pager_introduction);
        assertEquals(13, pager.getAdapter().getCount());

        for (int position = 0; position < 13; position++) {
            // Passing false jumps straight to the page without a scroll animation, so the
            // following idle settles it.
            pager.setCurrentItem(position, false);
            shadowOf(Looper.getMainLooper()).idle();
            View page = null;
            // Finds the shown page by its label, because the order of the pager's children is not
            // its page order.
            for (int i = 0; i < pager.getChildCount(); i++) {
                TextView number = pager.getChildAt(i).findViewById(R.id.tv_number);
                if (number.getText().toString().equals((position + 1) + "/13")) {
                    page = pager.getChildAt(i);
                }
            }
            // If no child carried the label, page is still null here and the test fails with a
            // NullPointerException.
            String name = ((TextView) page.findViewById(R.id.tv_celebrety_name)).getText().toString();
            String comment = ((TextView) page.findViewById(R.id.tv_comment)).getText().toString();
            if (position == 0) {
                assertEquals("Megastar Chiranjeevi", name);
                // The first comment is expected to be the string resource wrapped in double
                // quotes.
                assertEquals("\"" + activity.getString(R.string.magester) + "\"", comment);
            }
            // The pattern asks for a quote, one or more characters that are not quotes, then a
            // period and a closing quote: "\"Hi.\"" passes and "\"Hi\"" fails. The name is used as
            // the failure message so the failing page can be identified.
            assertTrue(name, !name.isEmpty() && comment.matches("\"[^\"]+\\.\""));
        }

        activity.findViewById(R.id.iv_back_button).performClick();
        assertTrue(activity.isFinishing());
    }
}
