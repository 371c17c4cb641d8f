package com.solnevio.others;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * A page leaving to the left slides as usual; the page on the right stays in place behind it,
 * fading and shrinking the further it is from the centre.
 */
public class DepthPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View page, float position) {
        if (position <= 0 || position >= 1) {
            // On screen, to the left, or out of sight: the default slide.
            page.setAlpha(position < -1 || position >= 1 ? 0 : 1);
            page.setTranslationX(0);
            page.setScaleX(1);
            page.setScaleY(1);
        } else {
            // Cancels the slide so the page stays put, then fades and shrinks it.
            page.setAlpha(1 - position);
            page.setTranslationX(page.getWidth() * -position);
            float scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - position);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
