/*
 * Lays out a real RecyclerView, 300 px wide, with a three-column GridLayoutManager, seven 50 px
 * items and a 12 px GridSpacingDecoration. It then reads each child's left, top and width to check
 * the offsets the decoration adds. One helper builds the grid for either edge setting, and the
 * other compares one child's bounds.
 */
package com.evtavex.hijabbeautymuslimsyari.util;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GridSpacingDecorationTest {

    private static final int HEIGHT = 50;

    private RecyclerView grid(boolean includeEdge) {
        RecyclerView recyclerView = new RecyclerView(RuntimeEnvironment.getApplication());
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3));
        recyclerView.addItemDecoration(new GridSpacingDecoration(3, 12, includeEdge));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = new View(parent.getContext());
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, HEIGHT));
                return new RecyclerView.ViewHolder(view) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 7;
            }
        });
        // Measuring and laying out synchronously gives the children final bounds before any
        // assert; 1000 px fits all three rows.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 300, 1000);
        return recyclerView;
    }

    private static void assertChild(RecyclerView recyclerView, int position, int left, int top, int width) {
        View child = recyclerView.getChildAt(position);
        // Children are indexed in layout order, so this confirms the index matches the adapter
        // position.
        assertEquals(position, recyclerView.getChildAdapterPosition(child));
        assertEquals("left of " + position, left, child.getLeft());
        assertEquals("top of " + position, top, child.getTop());
        assertEquals("width of " + position, width, child.getWidth());
    }

    @Test
    public void edgesOnSpaceEveryGapAndEdge() {
        RecyclerView recyclerView = grid(true);
        assertEquals(7, recyclerView.getChildCount());
        // With edges there are four 12 px gaps, taking 48 of 300 px, which leaves 252 / 3 = 84 per
        // column, at 12, 108 and 204.
        assertChild(recyclerView, 0, 12, 12, 84);
        assertChild(recyclerView, 1, 108, 12, 84);
        assertChild(recyclerView, 2, 204, 12, 84);
        assertChild(recyclerView, 3, 12, 12 + HEIGHT + 12, 84);
        assertChild(recyclerView, 6, 12, 2 * (HEIGHT + 12) + 12, 84);
    }

    @Test
    public void edgesOffSpaceOnlyBetweenItems() {
        RecyclerView recyclerView = grid(false);
        // Without edges there are only two gaps (24 px), so columns are (300 - 24) / 3 = 92 wide,
        // at 0, 104 and 208, with no top inset.
        assertChild(recyclerView, 0, 0, 0, 92);
        assertChild(recyclerView, 1, 104, 0, 92);
        assertChild(recyclerView, 2, 208, 0, 92);
        assertChild(recyclerView, 3, 0, HEIGHT + 12, 92);
        assertChild(recyclerView, 5, 208, HEIGHT + 12, 92);
    }
}
