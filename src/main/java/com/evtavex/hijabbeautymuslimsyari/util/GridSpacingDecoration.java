/*
 * Splits a fixed spacing across the columns of a RecyclerView grid, so each item gets offsets
 * based on its adapter position.
 */
package com.evtavex.hijabbeautymuslimsyari.util;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

//menentukan grid space dalam recycler view
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    //Rect memberikan luas dalam space dalam satu grid
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column

        if (includeEdge) {
            // The edge case gives outer columns full spacing. With spanCount 3 and spacing 30, the
            // left/right offsets are 30/10, 20/20 and 10/30, so each gap between items is 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // Without edges, the same numbers give 0/20, 10/10 and 20/0. Only rows after the first
            // get a top offset.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }
}
