/*
 * Computes the offsets for every item of a laid-out three-column grid, with and without edge
 * spacing, and compares them to worked values.
 */
package com.solnevio.others;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class GridSpacingItemDecorationTest {

    /** Offsets of each item of a three-column grid of six items, spacing 6, as left,top,right,bottom. */
    private static String offsets(boolean includeEdge) {
        RecyclerView grid = new RecyclerView(RuntimeEnvironment.getApplication());
        grid.setLayoutManager(new GridLayoutManager(grid.getContext(), 3));
        grid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 6;
            }
        });
        // Measuring and laying out the grid creates the six child views that the loop below reads.
        grid.measure(300, 300);
        grid.layout(0, 0, 300, 300);
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(3, 6, includeEdge);
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < grid.getChildCount(); i++) {
            Rect rect = new Rect();
            // The decoration never reads the state argument, so null is enough. A new Rect starts
            // at zero, so any side the decoration leaves unset reads 0.
            decoration.getItemOffsets(rect, grid.getChildAt(i), grid, null);
            result.append(rect.left).append(',').append(rect.top).append(',').append(rect.right).append(',').append(rect.bottom).append(' ');
        }
        return result.toString().trim();
    }

    @Test
    public void spacesEveryGapEvenlyAndTheOuterEdgesOnlyWhenAsked() {
        // With edges and spacing 6, column 0 gets left 6 - 0 = 6 and right 6 / 3 = 2, column 1
        // gets 6 - 2 = 4 and 12 / 3 = 4, and column 2 gets 6 - 4 = 2 and 18 / 3 = 6. Only the
        // first row gets a top of 6, and every item gets a bottom of 6.
        assertEquals("6,6,2,6 4,6,4,6 2,6,6,6 6,0,2,6 4,0,4,6 2,0,6,6", offsets(true));
        // Without edges, the columns get left 0, 2, 4 and right 4, 2, 0, so each inner gap sums to
        // 6. Only the second row gets a top of 6, and no item gets a bottom.
        assertEquals("0,0,4,0 2,0,2,0 4,0,0,0 0,6,4,0 2,6,2,0 4,6,0,0", offsets(false));
    }
}
