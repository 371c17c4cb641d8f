/*
 * Feeds three pager positions to DepthPageTransformer and checks the resulting alpha, shift and
 * scale.
 */
package com.solnevio.others;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DepthPageTransformerTest {

    @Test
    public void theLeftPageSlidesAndTheRightPageFadesAndShrinksInPlace() {
        View page = new View(RuntimeEnvironment.getApplication());
        // Laying out the page gives it a width of 100, which the shift depends on.
        page.layout(0, 0, 100, 100);
        DepthPageTransformer transformer = new DepthPageTransformer();

        // At 0.5: alpha is 1 - 0.5 = 0.5, the shift is 100 * -0.5 = -50, and the scale is 0.75 +
        // 0.25 * 0.5 = 0.875.
        transformer.transformPage(page, 0.5f);
        assertEquals(0.5f, page.getAlpha(), 0.001f);
        assertEquals(-50f, page.getTranslationX(), 0.001f);
        assertEquals(0.875f, page.getScaleX(), 0.001f);

        // Negative positions take the default branch: fully opaque, not shifted and not scaled.
        transformer.transformPage(page, -0.5f);
        assertEquals(1f, page.getAlpha(), 0.001f);
        assertEquals(0f, page.getTranslationX(), 0.001f);
        assertEquals(1f, page.getScaleY(), 0.001f);

        // Below -1 the page is out of sight, so alpha is 0.
        transformer.transformPage(page, -1.5f);
        assertEquals(0f, page.getAlpha(), 0.001f);
    }
}
