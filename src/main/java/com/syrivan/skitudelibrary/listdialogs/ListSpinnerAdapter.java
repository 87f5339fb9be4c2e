/*
 * Binds a list of ListDialogItem to RecyclerView rows that show the item name and a check mark
 * when the item is selected. It keeps the caller's list reference rather than a copy. Flag changes
 * made by ListDialog therefore appear once it calls a notify method.
 */
package com.syrivan.skitudelibrary.listdialogs;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.R;

import java.util.List;

public class ListSpinnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A null list is treated as empty by getItemCount.
     */
    List<ListDialogItem> spinnerArrayList = null;
    Context context;
    Resources res;

    public ListSpinnerAdapter(Context context, List<ListDialogItem> arrayList, Resources res) {
        this.spinnerArrayList = arrayList;
        this.context = context;
        this.res = res;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_dialog, parent, false);
        ListTrackViewholder viewholder = new ListTrackViewholder(v);
        // Every row uses the single view type 0, so each holder is a ListTrackViewholder, and
        // onBindViewHolder relies on that for its casts.
        return (RecyclerView.ViewHolder) viewholder;

    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ListDialogItem listItem = spinnerArrayList.get(position);

        // The typeface is loaded from assets on every bind.
        Typeface t = Typeface.createFromAsset(context.getAssets(), "fonts/" + "Ubuntu-Regular.ttf");


        // The check mark is set on every bind, so a recycled row never keeps the previous item's
        // state.
        if (listItem.isSelected()) {
            ((ListTrackViewholder) holder).blueCheck.setVisibility(View.VISIBLE);
        } else {
            ((ListTrackViewholder) holder).blueCheck.setVisibility(View.GONE);
        }


        ((ListTrackViewholder) holder).type_label.setTypeface(t);
        ((ListTrackViewholder) holder).type_label.setText(listItem.getName());
        ((ListTrackViewholder) holder).separator.setVisibility(View.VISIBLE);


    }


    @Override
    public int getItemCount() {
        if (spinnerArrayList == null)
            return 0;
        else
            return spinnerArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }


    public class ListTrackViewholder extends RecyclerView.ViewHolder {

        public TextView type_label;
        public ImageView blueCheck;
        public View separator;

        public ListTrackViewholder(View convertview) {
            super(convertview);
            type_label = (TextView) convertview.findViewById(R.id.type_label);
            separator = (View) convertview.findViewById(R.id.separator);
            blueCheck = (ImageView) convertview.findViewById(R.id.blueCheck);
        }
    }


    /**
     * Holds only a label; the shown adapter methods never create one.
     */
    public class SeparatorViewholder extends RecyclerView.ViewHolder {

        public TextView type_label;


        public SeparatorViewholder(View convertview) {
            super(convertview);
            type_label = (TextView) convertview.findViewById(R.id.type_label);
        }
    }


}
