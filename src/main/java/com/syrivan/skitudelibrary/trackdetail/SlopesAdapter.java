/*
 * A RecyclerView adapter that shows a list of SummaryItem rows, each with a key, a value and a
 * difficulty marker image. onBindViewHolder shortens the key, sets fonts and text, and greys the
 * text when fake is set. It then calls setSlopeColor, which picks an icon and colour resources
 * from the item's difficulty, and setColours, which picks one of those colours by
 * difficulty_style. The list is the caller's own reference, and the mutator methods only change
 * that list, so the caller must notify the adapter after using them.
 */
package com.syrivan.skitudelibrary.trackdetail;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.trackdetail.summary.SummaryItem;

import java.util.ArrayList;

public class SlopesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    Resources res;
    ArrayList<SummaryItem> slopesItems;
    /**
     * Compared case-insensitively with "usa_style" and "international_style"; any other value,
     * including null, selects the Europe colours.
     */
    String difficulty_style;
    /**
     * Fixed for the adapter's lifetime, so every row gets the same grey text and the same "_fake"
     * colour resources.
     */
    boolean fake;

    public SlopesAdapter(Context context, ArrayList<SummaryItem> data, String difficulty_style,boolean fake) {
        this.context = context;
        this.res = context.getResources();
        this.slopesItems = data;
        this.difficulty_style=difficulty_style;
        this.fake=fake;
    }

    public class SlopeViewholder extends RecyclerView.ViewHolder {
        public TextView key;
        public TextView value;

        public ImageView slopeColor;
        /**
         * The layout's own marker image, captured when the holder is created, so that cases 0 and
         * -1 can restore it after a recycled holder was given a USA icon by setColours.
         */
        public Drawable defaultIcon;



        public SlopeViewholder(View v) {
            super(v);
            key = (TextView) v.findViewById(R.id.key);
            value = (TextView) v.findViewById(R.id.value);
            slopeColor = (ImageView) v.findViewById(R.id.slopecolor);
            defaultIcon = slopeColor.getDrawable();

        }
    }


    @Override
    public int getItemViewType(int position) {
        // Every row uses one view type, so the default branch below always inflates the same
        // layout.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        switch (viewType) {
            default:
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.simple_item_slopes_track_detail, parent, false);
                return new SlopeViewholder(v);
        }


    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SummaryItem data = slopesItems.get(position);
        if (data != null) {

            String string;
            int MAX_CHARS = 30;
            string = data.getKey();
            // A 35-character key keeps its first 28 characters plus "..", which makes exactly 30
            // characters; keys of 30 characters or fewer are shown as they are.
            if (string.length() > MAX_CHARS) {
                string = string.substring(0, MAX_CHARS - 2) + "..";
            }

            SlopeViewholder viewHolder = (SlopeViewholder) holder;
            viewHolder.key.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Ubuntu-Regular.ttf"));
            viewHolder.value.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Ubuntu-Medium.ttf"));
            viewHolder.key.setText(string);
            viewHolder.value.setText(data.getValue());
            Typeface typefacedefault = Typeface.createFromAsset(context.getAssets(), "fonts/Ubuntu-Regular.ttf");
            viewHolder.key.setTypeface(typefacedefault);
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Ubuntu-Bold.ttf");
            viewHolder.value.setTypeface(typeface);


            // There is no else branch, but fake is the same for every row, so recycled views never
            // mix grey and default colours.
            if(fake){
                viewHolder.key.setTextColor((Color.parseColor("#7C7C7C")));
                viewHolder.value.setTextColor((Color.parseColor("#7C7C7C"))   );

            }

            setSlopeColor(data.getDifficulty(), holder);
        }
    }




    /**
     * Visibility is set back to VISIBLE first because a recycled holder may have been hidden by
     * case -2. Values not listed in the switch change nothing else.
     */
    private void setSlopeColor(int difficulty, RecyclerView.ViewHolder holder_){

        SlopeViewholder holder = (SlopeViewholder) holder_;
        holder.slopeColor.setVisibility(View.VISIBLE);
        switch (difficulty){
            case 0:
                holder.slopeColor.setImageDrawable(holder.defaultIcon);
                // Icon 0 tells setColours to keep the current image, which is the default icon
                // restored just above.
                setColours(holder.slopeColor, fake?R.color.usa_easy_fake:R.color.usa_easy,fake?R.color.international_easy_fake:R.color.international_easy ,fake?R.color.europe_easy_fake:R.color.europe_easy, 0);
                break;
            case 1:
                setColours(holder.slopeColor,fake?R.color.usa_intermediate_fake:R.color.usa_intermediate,fake?R.color.international_intermediate_fake:R.color.international_intermediate,fake?R.color.europe_intermediate_fake:R.color.europe_intermediate, R.drawable.icon_pista_bluesquare);
                break;
            case 2:
                setColours( holder.slopeColor, R.color.usa_most_difficult,fake?R.color.international_very_hard_fake:R.color.international_hard ,fake?R.color.europe_hard_fake:R.color.europe_hard, R.drawable.icon_pista_blackrhomb);
                break;
            case 3:
                setColours( holder.slopeColor, fake?R.color.usa_extremely_difficult_fake:R.color.usa_extremely_difficult,fake?R.color.international_very_hard_fake:R.color.international_very_hard,fake?R.color.europe_very_hard_fake:R.color.europe_very_hard, R.drawable.icon_pista_blackdoblerhomb);
                break;
            // The marker keeps its space in the row but is not drawn.
            case -2: //No color
                holder.slopeColor.setVisibility(View.INVISIBLE);
                break;
            case -1:
                // The layout's default marker image is restored and tinted.
                holder.slopeColor.setImageDrawable(holder.defaultIcon);
                holder.slopeColor.setColorFilter(ContextCompat.getColor(context, fake?R.color.difficulty_others_fake:R.color.difficulty_others));
                break;
            default:
                break;
        }
    }

    /**
     * Only the USA branch replaces the image, and only when icon is non-zero. The other two
     * branches just tint whatever image is already set. For example, difficulty 1 with style
     * "USA_STYLE" lowercases to a match, so the marker gets the usa_intermediate tint and the
     * blue-square icon.
     */
    private void setColours(ImageView trackColour, int usa_color, int international_color, int europe_color, int icon){
        if(difficulty_style != null && difficulty_style.toLowerCase().equals("usa_style")) {
            trackColour.setColorFilter(ContextCompat.getColor(context, usa_color));
            if(icon != 0)trackColour.setImageDrawable(ContextCompat.getDrawable(context, icon));
        }else if(difficulty_style != null && difficulty_style.toLowerCase().equals("international_style")){
            trackColour.setColorFilter(ContextCompat.getColor(context, international_color));
        }else{
            trackColour.setColorFilter(ContextCompat.getColor(context, europe_color));
        }
    }


    @Override
    public int getItemCount() {
        return slopesItems.size();
    }

    /**
     * This method and the four below act directly on the shared list and do not notify the
     * adapter; an index out of range throws from the list.
     */
    public void clear(){
        this.slopesItems.clear();
    }

    public void addItem(SummaryItem item){
        this.slopesItems.add(item);
    }

    public void addItemAtPosition(SummaryItem item, int position){
        this.slopesItems.add(position, item);
    }

    public void removeItem(int position){
        this.slopesItems.remove(position);
    }

    public SummaryItem getItemAtPosition(int position){
        return this.slopesItems.get(position);
    }


}
