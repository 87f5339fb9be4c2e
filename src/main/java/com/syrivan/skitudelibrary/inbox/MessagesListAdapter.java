/*
 * Binds MessageItem objects to rows of a RecyclerView and reports taps and the end of the list to
 * a MessageAdapterListener. Each row shows a title, an optional message, an optional date and an
 * unread marker. A tap marks the item read, notifies the listener and redraws that row. Binding
 * the last row asks the listener for more items, and the owner answers through setMessages to
 * replace the list or addMessages to append to it.
 */
package com.syrivan.skitudelibrary.inbox;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.databinding.MessageItemBinding;

import java.util.ArrayList;
import java.util.List;

public class MessagesListAdapter extends RecyclerView.Adapter<MessagesListAdapter.MyViewHolder> {

    /**
     * Starts empty so getItemCount is 0 before data arrives; the two-argument constructor keeps
     * the caller's list itself, while setMessages stores a copy.
     */
    private ArrayList<MessageItem> mItems = new ArrayList<>();
    private MessageAdapterListener mListener;

    MessagesListAdapter(MessageAdapterListener listener) {
        this.mListener = listener;
    }

    MessagesListAdapter(ArrayList<MessageItem> items, MessageAdapterListener listener) {
        this.mItems = items;
        this.mListener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MessageItemBinding binding = MessageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        MessageItem item = mItems.get(position);

        // A null title is shown as empty text so a recycled row never keeps an old title.
        holder.binding.title.setText(item.getTitle() == null ? "" : item.getTitle());
        // A null or empty message hides the view; the else branch must restore VISIBLE because
        // view holders are reused.
        if(TextUtils.isEmpty(item.getMessage())) {
            holder.binding.message.setVisibility(View.GONE);
        }else{
            holder.binding.message.setVisibility(View.VISIBLE);
            holder.binding.message.setText(item.getMessage() == null ? "" : item.getMessage());
        }

        // A missing date uses INVISIBLE rather than GONE, so the row keeps the space for the date.
        if(TextUtils.isEmpty(item.getCreatedAt())) {
            holder.binding.date.setVisibility(View.INVISIBLE);
        }else{
            try {
                holder.binding.date.setVisibility(View.VISIBLE);
                holder.binding.date.setText(item.getCreatedAt());
            }catch (Exception e){
                holder.binding.date.setVisibility(View.INVISIBLE);
            }
        }

        // The unread marker shows unless read is explicitly true; a null value counts as unread.
        holder.binding.newMessage.setVisibility(item.getRead() != null && item.getRead() ? View.INVISIBLE : View.VISIBLE);

        holder.binding.root.setOnClickListener(view -> {
            if (mListener != null) {
                item.setRead(true);
                mListener.onMessageClicked(item);
                notifyItemChanged(position);
            }
        });

        // Binding the final row triggers loadMoreItems for paging, and it fires again each time
        // that row is bound.
        if (position == getItemCount() - 1 && mListener != null) {
            mListener.loadMoreItems();
        }
    }

    public void setMessages(List<MessageItem> items) {
        this.mItems = new ArrayList<>(items);
        this.notifyDataSetChanged();
    }

    /**
     * Empty lists are skipped; otherwise the items are inserted at the old end, so 20 existing
     * items plus 20 new ones notifies the range 20 to 39.
     */
    void addMessages(List<MessageItem> items) {
        if (!items.isEmpty()) {
            Integer curSize = mItems.size();
            mItems.addAll(items);
            this.notifyItemRangeInserted(curSize, items.size());
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private final MessageItemBinding binding;

        MyViewHolder(MessageItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

    }

    /**
     * Implemented by the owning screen: onMessageClicked runs on a tap, and loadMoreItems runs
     * when the last row is bound.
     */
    public interface MessageAdapterListener {
        void onMessageClicked(MessageItem item);
        void loadMoreItems();
    }

}
