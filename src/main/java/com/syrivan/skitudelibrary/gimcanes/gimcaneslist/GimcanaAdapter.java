/*
 * Renders a list of gimcana items in a RecyclerView, each row showing an optional number box, the
 * name and an arrow, styled as next, completed or pending. Fonts are loaded once in the
 * constructor and reused on every bind. The holder keeps the name's inflated layout params and the
 * number box's original drawable, so a recycled row restyled by an earlier bind can be put back to
 * its starting look. The list is held by reference, so clear() and lookups act on the caller's own
 * list.
 */
package com.syrivan.skitudelibrary.gimcanes.gimcaneslist;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.UnitConverter;

import java.util.ArrayList;

public class GimcanaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list, not a copy; positions are read from it directly.
     */
    protected ArrayList<GimcanaListItem> gimcanaList;
    protected Activity activity;
    protected Typeface normalFace;
    protected Typeface boldFace;

    public GimcanaAdapter(Activity activity, ArrayList<GimcanaListItem> list) {
        this.activity = activity;
        this.gimcanaList = list;
        this.normalFace = Typeface.createFromAsset(activity.getAssets(), "fonts/Ubuntu-Regular.ttf");
        this.boldFace = Typeface.createFromAsset(activity.getAssets(), "fonts/Ubuntu-Bold.ttf");
    }

    public class GimcanaListItemViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout relativeListItem;
        public RelativeLayout relativeNum;
        public TextView textViewIndex, name;
        public ImageView backgroundIndex, arrow;
        public RelativeLayout.LayoutParams nameParams;
        public Drawable indexDrawable;

        public GimcanaListItemViewHolder(View view) {

            super(view);
            relativeListItem = (RelativeLayout) view.findViewById(R.id.relativeListItem);
            relativeNum = (RelativeLayout) view.findViewById(R.id.relativeNum);
            textViewIndex = (TextView) view.findViewById(R.id.textViewIndex);
            name = (TextView) view.findViewById(R.id.name);
            backgroundIndex = (ImageView) view.findViewById(R.id.backgroundIndex);
            arrow = (ImageView) view.findViewById(R.id.arrow);
            // The same params object the name has after inflation; binds of numbered rows set it
            // back on the name.
            nameParams = (RelativeLayout.LayoutParams) name.getLayoutParams();
            // The original number-box drawable, restored for next items after completed or pending
            // rows have swapped in other images.
            indexDrawable = backgroundIndex.getDrawable();
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.gimcana_list_item, parent, false);
        return new GimcanaListItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Read before the type check, so a position outside the list throws whatever the holder
        // type.
        GimcanaListItem gimcana = gimcanaList.get(position);
        if (holder instanceof GimcanaListItemViewHolder) {

            final GimcanaListItemViewHolder gimcanaHolder = (GimcanaListItemViewHolder) holder;

            gimcanaHolder.name.setText(gimcana.getName());
            // Any index from 0 up shows the number box; -1 or lower hides it.
            if (gimcana.getIndex() > -1) {
                gimcanaHolder.textViewIndex.setText(gimcana.getIndex().toString());
                gimcanaHolder.relativeNum.setVisibility(View.VISIBLE);
                // Reapplies the original params, undoing the left-aligned copy an unnumbered item
                // may have set on this recycled row.
                gimcanaHolder.name.setLayoutParams(gimcanaHolder.nameParams);
                gimcanaHolder.textViewIndex.setTypeface(boldFace);
            } else {
                // The name gets a copy of its original layout params, so a numbered item can
                // restore the original ones when this row is recycled.
                gimcanaHolder.relativeNum.setVisibility(View.GONE);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(gimcanaHolder.nameParams);
                // -1 is RelativeLayout.TRUE, so the name is anchored to the parent's left edge
                // with a 15dp left margin.
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
                params.setMargins(UnitConverter.dpToPx(15, activity.getResources()), 0, 0, 0);
                gimcanaHolder.name.setLayoutParams(params);
            }

            // isNext is checked before isCompleted, so an item flagged as both is styled as next.
            if (gimcana.isNext()) {
                gimcanaHolder.relativeListItem.setBackgroundColor(Color.WHITE);
                gimcanaHolder.name.setTypeface(boldFace);
                gimcanaHolder.name.setTextColor(Color.parseColor("#1c1c1c"));
                gimcanaHolder.textViewIndex.setTextColor(Color.parseColor("#1c1c1c"));
                gimcanaHolder.arrow.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.icon_blackarrow_right));
                // Brings back the box saved at holder creation, since completed and pending rows
                // replace it.
                gimcanaHolder.backgroundIndex.setImageDrawable(gimcanaHolder.indexDrawable);
            } else if (gimcana.isCompleted()) {
                gimcanaHolder.relativeListItem.setBackgroundColor(Color.WHITE);
                gimcanaHolder.name.setTextColor(Color.parseColor("#22c064"));
                gimcanaHolder.name.setTypeface(normalFace);
                gimcanaHolder.arrow.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.icon_blackarrow_right_disabled));
                gimcanaHolder.backgroundIndex.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.icon_greenbox_ok));
                // Completed rows show the OK box with no number, even when the item has an index.
                gimcanaHolder.textViewIndex.setText("");
            } else {
                gimcanaHolder.relativeListItem.setBackgroundColor(Color.parseColor("#f3f3f3"));
                gimcanaHolder.name.setTypeface(normalFace);
                gimcanaHolder.name.setTextColor(Color.parseColor("#c9c9c9"));
                gimcanaHolder.textViewIndex.setTextColor(Color.parseColor("#c9c9c9"));
                gimcanaHolder.textViewIndex.setTypeface(boldFace);
                gimcanaHolder.backgroundIndex.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.icon_square_disabled));
                gimcanaHolder.arrow.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.icon_blackarrow_right_disabled));
            }

        }
    }

    @Override
    public int getItemCount() {
        return gimcanaList.size();
    }

    /**
     * Empties the shared list only; no change notification is sent from here.
     */
    public void clear() {
        gimcanaList.clear();
    }

    public GimcanaListItem getItemAtPosition(int position) {
        // ArrayList.get throws IndexOutOfBoundsException for a position outside the list.
        return gimcanaList.get(position);
    }
}
