/*
 * Lists the key/value rows of a profile summary. Each key is looked up as a string resource name
 * through Lokalise, with the raw key kept as a fallback. The list passed in is changed in place by
 * clear, addItem, addItemAtPosition and removeItem, and none of them notify the RecyclerView. For
 * the favourite-resort row, an asynchronous lookup finds the resort id; if the app build allows
 * that resort, the value is drawn in the accent colour and opens the resort in MainActivity.
 */
package com.syrivan.skitudelibrary.userprofile.userprofile;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.MainActivity;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData;
import com.syrivan.skitudelibrary.trackdetail.summary.SummaryItem;
import com.lokalise.sdk.LokaliseResources;

import java.util.ArrayList;

public class SummaryAdapterProfile extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<SummaryItem> summaryItems;
    private Context context;
    /**
     * When true, both key and value are drawn in the fixed colour #7C7C7C, overriding the default
     * value colour.
     */
    private boolean fake;

    SummaryAdapterProfile(Context context, ArrayList<SummaryItem> summaryItems, boolean fake) {
        this.context = context;
        this.summaryItems = summaryItems;
        this.fake = fake;
    }

    /**
     * The only view type: getItemViewType always returns it, and onCreateViewHolder ignores
     * viewType.
     */
    private static final int TYPE_DEFAULT = 0;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.simple_item_profile, parent, false);
        return new SummaryViewholder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final SummaryItem summaryItem = summaryItems.get(position);

        if (summaryItem != null) {
            if (holder instanceof SummaryViewholder) {

                SummaryViewholder summaryViewholder = (SummaryViewholder) holder;

                // If getString throws NotFoundException for the key's resource, the exception is
                // swallowed and the raw key is shown.
                LokaliseResources localizer = new LokaliseResources(context);
                String localizedText = summaryItem.getKey();
                try {
                localizedText=localizer.getString(Utils.getStringIdByName(localizedText,context));
                } catch (Resources.NotFoundException e) {
                }

                // Text longer than 30 characters is cut to its first 28 plus "..", so a
                // 35-character key becomes 30 characters.
                if (localizedText.length() > 30) {
                    localizedText = localizedText.substring(0, 28) + "..";
                }

                summaryViewholder.key.setText(localizedText);
                summaryViewholder.value.setText(summaryItem.getValue());

                Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Ubuntu-Regular.ttf");
                summaryViewholder.key.setTypeface(typeface);

                // A recycled holder may still carry the accent colour and click listener from an
                // earlier resort row. Both are reset, and the tag is set to this item before any
                // async work starts.
                summaryViewholder.value.setTextColor(summaryViewholder.defaultValueColors);
                summaryViewholder.value.setOnClickListener(null);
                summaryViewholder.value.setTag(summaryItem);

                if (fake) {
                    summaryViewholder.key.setTextColor(Color.parseColor("#7C7C7C"));
                    summaryViewholder.value.setTextColor(Color.parseColor("#7C7C7C"));
                }


                summaryViewholder.value.setTypeface(typeface);
                // Only the row keyed LAB_FAVOURITE_RESORT gets a resort link; its value is passed
                // to getResortId.
                if (summaryItem.getKey().equals("LAB_FAVOURITE_RESORT")) {
                    // The resort lookup is asynchronous, so the result is applied only if the
                    // holder still shows this item.
                    DBManagerAppData.getResortId(context, summaryItem.getValue(), new DBManagerAppData.GetResortIdListener() {
                        @Override
                        public void onTaskComplete(int id) {
                            // The tag identity check drops results for a holder that has since
                            // been rebound, and ids of 0 or below are ignored.
                            if (summaryViewholder.value.getTag() == summaryItem && id > 0 && shouldOpenResort(id)) {
                                summaryViewholder.value.setTextColor(AppColors.getInstance(context).getAccent_color());
                                // The click casts context to MainActivity, so resort links need
                                // the adapter to be built with that activity.
                                summaryViewholder.value.setOnClickListener(view -> ((MainActivity) context).loadResortAndOpenMenuResort(id, "", summaryItem.getValue()));
                            }
                        }
                    });
                }

                summaryViewholder.separator.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns true only when app_type is "Skitude". If legal_name is also "Skitude", every id
     * qualifies; otherwise the id must appear in DBManagerAppData.getIdsArray(). Any other app
     * type returns false.
     */
    private boolean shouldOpenResort(int id) {
        boolean shouldOpen = false;
        if (context.getString(R.string.app_type).equals("Skitude")) {
            if (context.getResources().getString(R.string.legal_name).equals("Skitude")) {
                shouldOpen = true;
            } else {
                // A linear scan that stops at the first match; getIdsArray() is called again on
                // every iteration.
                for (int i = 0; i < DBManagerAppData.getIdsArray().size(); i++) {
                    if (id == DBManagerAppData.getIdsArray().get(i)) {
                        shouldOpen = true;
                        break;
                    }
                }
            }
        }
        return shouldOpen;
    }

    @Override
    public int getItemCount() {
        return summaryItems.size();
    }

    public class SummaryViewholder extends RecyclerView.ViewHolder {

        public TextView key, value;
        public View separator;
        private ColorStateList defaultValueColors;

        /**
         * defaultValueColors captures the layout's original value colours at creation, so each
         * bind can restore them.
         */
        SummaryViewholder(View itemView) {
            super(itemView);

            key = itemView.findViewById(R.id.key);
            value = itemView.findViewById(R.id.value);
            separator = itemView.findViewById(R.id.separator);
            defaultValueColors = value.getTextColors();
        }

    }

    /**
     * The mutators change the list given to the constructor directly and send no change
     * notification.
     */
    public void clear() {
        summaryItems.clear();
    }

    public void addItem(SummaryItem timelineItem) {
        summaryItems.add(timelineItem);
    }

    /**
     * position must be between 0 and size() inclusive, or ArrayList throws
     * IndexOutOfBoundsException.
     */
    public void addItemAtPosition(SummaryItem timelineItem, int position) {
        summaryItems.add(position, timelineItem);
    }

    public void removeItem(int position) {
        summaryItems.remove(position);
    }

    public SummaryItem getItemAtPosition(int position) {
        return summaryItems.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_DEFAULT;
    }

}
