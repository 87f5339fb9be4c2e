package com.syrivan.skitudelibrary;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds item click and long-click callbacks to a RecyclerView, which has no item click listener of
 * its own.
 */
public class ItemClickSupport {

    private final RecyclerView mRecyclerView;
    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;

    private ItemClickSupport(final RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        // The tag holds this instance so addTo can find it again and return it instead of adding a
        // second attach listener.
        mRecyclerView.setTag(R.id.item_click_support, this);
        mRecyclerView.addOnChildAttachStateChangeListener(mAttachListener);
    }

    /**
     * Method to attach ItemClickSupport to RecyclerView
     */
    public static ItemClickSupport addTo(final RecyclerView view) {
        // Calling addTo more than once on the same view returns the same instance, so setting a
        // listener on it replaces the earlier one.
        ItemClickSupport support = (ItemClickSupport) view.getTag(R.id.item_click_support);
        if(support == null) {
            support = new ItemClickSupport(view);
        }
        return support;
    }

    /**
     * Method to remove ItemClickSupport from RecyclerView
     */
    public static ItemClickSupport removeFrom(final RecyclerView view) {
        // Returns null if nothing was attached; otherwise it returns the detached instance.
        final ItemClickSupport support = (ItemClickSupport) view.getTag(R.id.item_click_support);
        if(support != null) {
            support.detach(view);
        }
        return support;
    }

    /**
     * Method to set the OnItemClickListener to RecyclerView
     */
    public ItemClickSupport setOnItemClickListener(final OnItemClickListener listener) {
        mOnItemClickListener = listener;
        return this;
    }

    /**
     * Method to set the OnItemLongClickListener to RecyclerView
     */
    public ItemClickSupport setOnItemLongClickListener(final OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
        return this;
    }

    /**
     * This method to detach the RecyclerView.OnChildAttachStateChangeListener (mAttachListener)
     * from the RecyclerView and clear its tag
     */
    private void detach(final RecyclerView view) {
        // Child views that are already attached keep the click listeners they were given; only
        // newly attached children stop getting them.
        view.removeOnChildAttachStateChangeListener(mAttachListener);
        view.setTag(R.id.item_click_support, null);
    }

    /**
     * This method listening to the attach view in RecyclerView
     */
    private RecyclerView.OnChildAttachStateChangeListener mAttachListener
            = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(@NonNull View view) {
            // Listeners are set only when a child attaches, so a listener set after children are
            // on screen reaches those children only once they are attached again.
            if (mOnItemClickListener != null) {
                view.setOnClickListener(v -> {
                    // Checked again inside the lambda because the listener may have been cleared
                    // to null after the child view was attached.
                    if (mOnItemClickListener != null) {
                        final RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(v);
                        // getBindingAdapterPosition can return RecyclerView.NO_POSITION, for
                        // example during a pending adapter update, so the listener has to handle
                        // -1.
                        mOnItemClickListener.onItemClicked(mRecyclerView, holder.getBindingAdapterPosition(), v);
                    }
                });
            }
            if (mOnItemLongClickListener != null) {
                view.setOnLongClickListener(v -> {
                    if (mOnItemLongClickListener != null) {
                        final RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(v);
                        return mOnItemLongClickListener.onItemLongClicked(mRecyclerView, holder.getBindingAdapterPosition(), v);
                    }
                    // Returning false leaves the long press unconsumed, so it is passed on to
                    // other handlers.
                    return false;
                });
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(@NonNull View view) {
        }
    };

    /**
     * Interface definition used to wait for RecyclerView item to be clicked.
     */
    public interface OnItemClickListener {
        /**
         * Called when the View from RecyclerView item is clicked.
         *
         * @param position The position of the view in the adapter.
         * @param view The view on RecyclerView item that is clicked.
         */
        void onItemClicked(RecyclerView recyclerView, int position, View view);
    }

    /**
     * Interface definition used to wait for RecyclerView item to be clicked for long press.
     */
    public interface OnItemLongClickListener {
        /**
         * Called when the View from RecyclerView item is long clicked.
         *
         * @param position The position of the view in the adapter.
         * @param view The view on RecyclerView item that is clicked.
         */
        boolean onItemLongClicked(RecyclerView recyclerView, int position, View view);
    }
}
