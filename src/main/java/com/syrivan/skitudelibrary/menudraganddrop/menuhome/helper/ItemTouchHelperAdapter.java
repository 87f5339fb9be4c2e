package com.syrivan.skitudelibrary.menudraganddrop.menuhome.helper;

/**
 * Implemented by the adapter whose items can be dragged to a new place or removed.
 */
public interface ItemTouchHelperAdapter {

    /**
     * Called when an item has been dragged far enough to trigger a move: the adapter moves it and
     * says whether it did.
     */
    boolean onItemMove(int fromPosition, int toPosition);

    /**
     * Called when an item is removed from the list.
     */
    void onItemDismiss(int position);
}
