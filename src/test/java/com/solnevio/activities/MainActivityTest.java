/*
 * Taps each home button in turn and checks that the screen it starts is the expected one.
 */
package com.solnevio.activities;

import com.solnevio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachHomeButtonOpensItsScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The two arrays are paired by index: a button's screen sits at the same position.
        int[] buttons = {R.id.btn_awards, R.id.btn_celebrities, R.id.btn_facebook_pages,
                R.id.btn_family, R.id.btn_films, R.id.btn_tweets};
        Class<?>[] screens = {AwardsActivity.class, CeleretiesAboutActivity.class, FacebookPagesActivity.class,
                FamilyActivity.class, FilmsActivity.class, TweetsActivity.class};

        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            // Each click's intent is consumed before the next click, so each assertion sees only
            // its own button's start.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
