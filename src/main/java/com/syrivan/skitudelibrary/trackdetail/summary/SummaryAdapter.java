/*
 * A RecyclerView adapter that shows SummaryItem rows as key/value pairs. getItemViewType marks
 * rows whose key equals the localized annotation string, and onCreateViewHolder gives those rows
 * their own layout. Other rows get a layout chosen by the type string: "bold", "arrow", or the
 * detail layout for anything else. onBindViewHolder shortens the key, sets the fonts, and greys
 * the text and arrow when fake is set.
 */
package com.syrivan.skitudelibrary.trackdetail.summary;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.R;

import java.util.ArrayList;

public class SummaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    Resources res;
    ArrayList<SummaryItem> summaryItems;
    /**
     * Holds the arrow of the most recently inflated "arrow" layout, and is overwritten each time
     * another one is inflated.
     */
    ImageView arrow;
    String type;
    /**
     * View types returned by getItemViewType and checked in onCreateViewHolder.
     */
    int TYPE_DEFAULT = 0;
    int TYPE_ANNOTATION = 1;
    boolean fake;

    /**
     * type must be non-null, because it is lowercased during both inflation and binding.
     */
    public SummaryAdapter(Context context, ArrayList<SummaryItem> data, String type,boolean fake) {
        this.context = context;
        this.res = context.getResources();
        this.summaryItems = data;
        this.type = type;
        this.fake=fake;
    }

    public class SummaryViewholder extends RecyclerView.ViewHolder {
        public TextView key;
        public TextView value;



        public SummaryViewholder(View v) {
            super(v);
            key = (TextView) v.findViewById(R.id.key);
            value = (TextView) v.findViewById(R.id.value);

        }
    }


    @Override
    public int getItemViewType(int position) {
        // A key is treated as an annotation when it matches the R.string.annotation text in the
        // current locale.
        if (this.summaryItems.get(position).getKey().equals(context.getResources().getString(R.string.annotation)) ) {
            return TYPE_ANNOTATION;
        } else {
            return TYPE_DEFAULT;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v;
        if (viewType == TYPE_ANNOTATION) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.double_item_without_separator, parent, false);
        } else {
            if(type.toLowerCase().equals("bold")){
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.simple_item, parent, false);
            }else if(type.toLowerCase().equals("arrow")){
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.simple_item_arrow, parent, false);
                arrow = (ImageView) v.findViewById(R.id.arrow);
            }else{
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_summary_detail_track, parent, false);
            }

        }
        return new SummaryViewholder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SummaryItem data = summaryItems.get(position);
        if (data != null) {

            String string;
            int MAX_CHARS = 30;
            string = data.getKey();
            // Same 30-character limit as in SlopesAdapter: longer keys keep 28 characters plus
            // "..".
            if (string.length() > MAX_CHARS) {
                string = string.substring(0, MAX_CHARS - 2) + "..";
            }

            SummaryViewholder viewHolder = (SummaryViewholder) holder;
            viewHolder.key.setText(string);
            viewHolder.value.setText(data.getValue());

            Typeface typefacedefault = Typeface.createFromAsset(context.getAssets(), "fonts/Ubuntu-Regular.ttf");
            viewHolder.key.setTypeface(typefacedefault);

            Typeface typeface = typefacedefault;
            // The value is set in the bold font only for the "bold" and "arrow" types, and never
            // for annotation rows. The "detail" type and annotation rows keep the regular font.
            if(type.toLowerCase().equals("bold") || type.toLowerCase().equals("arrow")){
                if(!data.getKey().equals(context.getResources().getString(R.string.annotation))) {
                    typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Ubuntu-Bold.ttf");
                }
            }
            viewHolder.value.setTypeface(typeface);

            if(fake){

                viewHolder.key.setTextColor((Color.parseColor("#7C7C7C")));
                viewHolder.value.setTextColor((Color.parseColor("#7C7C7C")));
                // The tint is applied only when an arrow layout has been inflated at some point.
                if(type.toLowerCase().equals("arrow") && arrow!=null){
                    arrow.setColorFilter(Color.parseColor("#7C7C7C"));
                }

            }
        }
    }



    @Override
    public int getItemCount() {
        return summaryItems.size();
    }

    /**
     * This method and the four below change the shared list without notifying the adapter.
     */
    public void clear(){
        this.summaryItems.clear();
    }

    public void addItem(SummaryItem item){
        this.summaryItems.add(item);
    }

    public void addItemAtPosition(SummaryItem item, int position){
        this.summaryItems.add(position, item);
    }

    public void removeItem(int position){
        this.summaryItems.remove(position);
    }

    public SummaryItem getItemAtPosition(int position){
        return this.summaryItems.get(position);
    }


}
