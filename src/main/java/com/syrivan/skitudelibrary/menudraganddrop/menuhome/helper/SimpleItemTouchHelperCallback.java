/*
 * Handles drag reordering of dashboard items for the custom touch helper. A drag starts on long
 * press and swiping is off. Movement is allowed only while Globalvariables reports home edit mode.
 * onMove refuses moves that involve view type 5 and passes other positions to the dashboard
 * adapter. Holders that implement ItemTouchHelperViewHolder are told when a drag starts and when
 * it ends.
 */
package com.syrivan.skitudelibrary.menudraganddrop.menuhome.helper;

import android.graphics.Canvas;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.menudraganddrop.menuhome.ResortMenuAdapterDashboard;

/**
 * Callback used for drag-n-drop.
 */
public class SimpleItemTouchHelperCallback extends ItemTouchHelperCustom.Callback {

    public final String LOG_TAG = SimpleItemTouchHelperCallback.class.getSimpleName();
    private final ResortMenuAdapterDashboard mAdapter;


    public SimpleItemTouchHelperCallback(ResortMenuAdapterDashboard adapter) {
        mAdapter = adapter;
    }


    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }


    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }


    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Dragging is only allowed in home edit mode

        final int dragFlags = Globalvariables.isHomeEditMode() ? 15 : 0;

        final int swipeFlags = 0;

        Log.i("Touch getMovementFlags","dragFlags: "+dragFlags+" , swipeFlags"+swipeFlags);
        return makeMovementFlags(dragFlags, swipeFlags);
    }


    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // CONTROL OF RECEIVED BANNER ITEM WHEN IT IS MOVING

        if (source.getItemViewType() == 5 || target.getItemViewType() == 5) {
            Log.i("Touch onMove: ","false");

            return false;
        }

        Log.i("Touch onMove: ","true");
        // Notify the adapter of the move
        if(source.getBindingAdapterPosition()>=0 && target.getBindingAdapterPosition()>=0) {
            mAdapter.onItemMove(source.getBindingAdapterPosition(), target.getBindingAdapterPosition());
        }
        return true;
    }


    @Override
    public void onSwiped(RecyclerView.ViewHolder source, int direction) {

        // Do nothing
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView,
                            RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {

        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

    }


    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder source, int actionState) {

        Log.i("Touch onSelectedChang: ","actionState: "+actionState);
        // We only want the active item to change
        if (actionState == 2 && source instanceof ItemTouchHelperViewHolder) {
            // Let the view holder know that this item is being moved or dragged
            ItemTouchHelperViewHolder itemViewHolder = (ItemTouchHelperViewHolder) source;
            Log.i("Touch onSelectedChang: ","adapter position:"+source.getLayoutPosition());
            itemViewHolder.onItemSelected();
        }
    }


    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

        // The base class resets the view first, then the holder restores its own idle look.
        super.clearView(recyclerView, viewHolder);


        if (viewHolder instanceof ItemTouchHelperViewHolder){
            // Tell the view holder it's time to restore the idle state
            ItemTouchHelperViewHolder itemViewHolder = (ItemTouchHelperViewHolder) viewHolder;
            itemViewHolder.onItemClear();
        }
    }
}
