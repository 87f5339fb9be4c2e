/*
 * Thin ItemTouchHelper subclass whose constructor accepts only this package's Callback, so the
 * dashboard's drag handling can be built only from callbacks derived from that base.
 */
package com.syrivan.skitudelibrary.menudraganddrop.menuhome.helper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;

/**
 * Drag handling of the home dashboard: the RecyclerView ItemTouchHelper, driven by a
 * {@link Callback} of this package.
 */
public class ItemTouchHelperCustom extends ItemTouchHelper {

    public ItemTouchHelperCustom(@NonNull Callback callback) {
        super(callback);
    }

    /**
     * Base of the dashboard's drag callbacks (SimpleItemTouchHelperCallback).
     */
    public abstract static class Callback extends ItemTouchHelper.Callback {
    }
}
