/*
 * Opens the family screen and checks that its details text is rendered with styling instead of raw
 * markup, then checks that back finishes the screen.
 */
package com.solnevio.activities;

import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.solnevio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FamilyActivityTest {

    @Test
    public void showsTheFamilyTextStyledAndClosesOnBack() {
        FamilyActivity activity = Robolectric.buildActivity(FamilyActivity.class).setup().get();
        TextView details = activity.findViewById(R.id.tv_family_details);

        // The text is expected as a Spanned, that is, with markup already turned into spans.
        Spanned text = (Spanned) details.getText();
        assertTrue(text.toString().startsWith("Father:"));
        // No literal tag may be left in the displayed text.
        assertFalse(text.toString().contains("<b>"));
        // Exactly three style spans are expected over the whole text.
        assertEquals(3, text.getSpans(0, text.length(), StyleSpan.class).length);

        activity.findViewById(R.id.iv_back_button).performClick();
        assertTrue(activity.isFinishing());
    }
}
