/*
 * Opens the awards screen and checks four things: the pager and its dot row both have eleven
 * entries, a page shows its award's texts and colours, moving the pager moves the single selected
 * dot, and the back button finishes the screen.
 */
package com.solnevio.activities;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
public class AwardsActivityTest {

    /**
     * The pager keeps only the current page and its neighbours as children, in no fixed order, so
     * a page is found by its "n/11" label rather than by child index.
     */
    private static View page(ViewPager pager, String number) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (number.equals(((TextView) page.findViewById(R.id.tv_number)).getText().toString())) {
                return page;
            }
        }
        // Fails the test when the wanted page is not among the pages currently laid out.
        throw new AssertionError("no page " + number);
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static int dotResId(LinearLayout dots, int index) {
        // Compares the drawable's source resource id, read through the Robolectric shadow, because
        // drawables themselves cannot be compared by value.
        return shadowOf(((ImageView) dots.getChildAt(index)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsElevenAwardPagesWithTheSelectedDotAndClosesOnBack() {
        AwardsActivity activity = Robolectric.buildActivity(AwardsActivity.class).setup().get();
        // Runs the work posted to the main thread, so the pager creates its pages before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = activity.findViewById(R.id.pager_introduction);
        LinearLayout dots = activity.findViewById(R.id.viewPagerCountDots);
        assertEquals(11, pager.getAdapter().getCount());
        assertEquals(11, dots.getChildCount());

        View first = page(pager, "1/11");
        assertEquals("49th Filmfare Awards South", text(first, R.id.tv_arward_name));
        assertEquals("Filmfare Award for Best Actor", text(first, R.id.tv_category));
        assertEquals("Kushi(2001)", text(first, R.id.tv_film));
        assertEquals("Nominated", text(first, R.id.tv_result));
        // A "Nominated" result is expected in black, and the page background is expected to use
        // the award's colour code.
        assertEquals(Color.BLACK, ((TextView) first.findViewById(R.id.tv_result)).getCurrentTextColor());
        assertEquals(Color.parseColor("#359797"), ((ColorDrawable) first.findViewById(R.id.main_layout).getBackground()).getColor());
        assertEquals(R.drawable.selecteditem_dot, dotResId(dots, 0));

        // Index 2 is the third award, whose label reads "3/11", that is position + 1 over the
        // count.
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        View won = page(pager, "3/11");
        assertEquals("Won", text(won, R.id.tv_result));
        assertEquals(Color.GREEN, ((TextView) won.findViewById(R.id.tv_result)).getCurrentTextColor());
        assertEquals(Color.parseColor("#7f4c5d"), ((ColorDrawable) won.findViewById(R.id.main_layout).getBackground()).getColor());
        // Only one dot is selected at a time: selecting index 2 resets dot 0 to the unselected
        // drawable.
        assertEquals(R.drawable.nonselecteditem_dot, dotResId(dots, 0));
        assertEquals(R.drawable.selecteditem_dot, dotResId(dots, 2));

        activity.findViewById(R.id.iv_back_button).performClick();
        assertTrue(activity.isFinishing());
    }
}
