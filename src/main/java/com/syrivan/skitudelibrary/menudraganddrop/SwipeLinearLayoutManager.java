/*
 * Adds no behaviour to LinearLayoutManager; the constructor passes the orientation and the reverse
 * flag straight through, so items are laid out exactly as LinearLayoutManager lays them out.
 */
package com.syrivan.skitudelibrary.menudraganddrop;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Layout manager of the swipeable carousels of the home (banners and weather widgets): a
 * LinearLayoutManager, normally horizontal, paged by a PagerSnapHelper.
 */
public class SwipeLinearLayoutManager extends LinearLayoutManager {

    public SwipeLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
