/*
 * Spaces a grid's cards evenly: the constructor turns the screen width into a half gap once, and
 * getItemOffsets gives each card that half gap on all sides, doubling the bottom for the last row.
 */
package com.syrivan.skitudelibrary.resort;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cards of a grid list (resort picker, services picker): the gap scales with
 * the screen width and each card gets half of it on every side, so with the RecyclerView's own
 * padding all gaps look alike. The last row gets a full gap under it.
 */
public class ResortListMargins extends RecyclerView.ItemDecoration {

    /**
     * Gap between two cards, as a part of the screen width (1080 px give 11 px).
     */
    private static final double SPACING_ASPECT_RATIO = 0.0106;

    private final int columns;
    private final int itemCount;
    private final int halfSpacing;
    private final Resources res;

    public ResortListMargins(int columns, int itemCount, int width, Resources res) {
        this.columns = Math.max(1, columns);
        this.itemCount = itemCount;
        // Integer steps: width 1080 gives (int) 11.448 = 11, then 11 / 2 = 5, so two neighbouring
        // cards end up 10 px apart.
        this.halfSpacing = (int) (width * SPACING_ASPECT_RATIO) / 2;
        this.res = res;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.left = halfSpacing;
        outRect.right = halfSpacing;
        outRect.top = halfSpacing;
        outRect.bottom = halfSpacing;
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The adapter may have changed since the decoration was made, so its own count wins.
        int count = parent.getAdapter() != null ? parent.getAdapter().getItemCount() : itemCount;
        // Rounds up: 7 items in 3 columns give 3 rows, and position 6 (6 / 3 = 2) is in the last
        // one; with 0 items rows is 0 and no position matches.
        int rows = (count + columns - 1) / columns;
        if (position / columns == rows - 1) {
            outRect.bottom = halfSpacing * 2;
        }
    }
}
