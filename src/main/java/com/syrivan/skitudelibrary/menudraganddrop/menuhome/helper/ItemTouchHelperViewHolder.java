package com.syrivan.skitudelibrary.menudraganddrop.menuhome.helper;

/**
 * Implemented by the view holders that show a different look while they are dragged.
 */
public interface ItemTouchHelperViewHolder {

    /**
     * Called when the item is picked up for dragging.
     */
    void onItemSelected();

    /**
     * Called when the drag has ended, to restore the idle look.
     */
    void onItemClear();
}
