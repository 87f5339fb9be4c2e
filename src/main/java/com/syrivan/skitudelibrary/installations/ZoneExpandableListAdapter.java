/*
 * Backs an expandable list in which each group is a zone name and each child is one installation
 * item of that zone. The zone names list sets group order, and each name is the key used to fetch
 * that zone's items from the map. A name with no map entry gives a group with no children and no
 * count text. Every row is inflated fresh through data binding, and the passed-in view is ignored.
 * Group rows show how many items are open or partial, and child rows show the item's name, type
 * icon, state icon, groomed label and link arrow.
 */
package com.syrivan.skitudelibrary.installations;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBManagerRtData;
import com.syrivan.skitudelibrary.databinding.InstallationItemLayoutBinding;
import com.syrivan.skitudelibrary.databinding.ZoneListItemLayoutBinding;

import java.util.HashMap;
import java.util.List;

public class ZoneExpandableListAdapter extends BaseExpandableListAdapter {

    /**
     * Loaded once in the constructor and reused for the zone name, the count and each child's
     * name.
     */
    private final Typeface typeFaceReg;
    private Context context;
    private List<String> zonesNames;
    private HashMap<String, List<InstalationItem>> zonesListHashMap;
    /**
     * Chooses what a child without a link does with its arrow: INVISIBLE keeps the column's space
     * so rows stay aligned, while GONE removes it.
     */
    private boolean haslinks;

    ZoneExpandableListAdapter(Context context, List<String> zones, HashMap<String, List<InstalationItem>> listZones, boolean haslinks) {
        this.context = context;
        this.zonesNames = zones;
        this.zonesListHashMap = listZones;
        this.haslinks = haslinks;
        typeFaceReg = Typeface.createFromAsset(this.context.getResources().getAssets(), "fonts/" + "Ubuntu-Regular.ttf");
    }

    @Override
    public int getGroupCount() {
        return this.zonesNames.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // A zone name missing from the map counts as zero children rather than failing.
        List<InstalationItem> list = this.zonesListHashMap.get(this.zonesNames.get(i));
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getGroup(int i) {
        return this.zonesNames.get(i);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        List<InstalationItem> list = this.zonesListHashMap.get(this.zonesNames.get(groupPosition));
        // Returns the item's name, or "" when the zone has no list, the position is past its end,
        // the item is null or its name is empty.
        return (list == null || list.isEmpty() || list.size() <= childPosition || list.get(childPosition) == null) ? ""
                : (TextUtils.isEmpty(list.get(childPosition).getName())) ? "" : list.get(childPosition).getName();
    }



    @Override
    public long getGroupId(int i) {
        // Ids are plain positions, which is why hasStableIds reports false.
        return i;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        String zoneName = (String) getGroup(i);
        List<InstalationItem> list = findZoneByName(zoneName);
        // Counts items in state 1 or 2, marked in the code as open or partial; state 0 and state 3
        // are not counted.
        int active = 0;
        if (list != null) {
            int actives = 0;
            for (InstalationItem item : list) {
                if (item.getState() == 1 || item.getState() == 2) { //open or partial
                    actives++;
                }
            }
            active = actives;
        }

        LayoutInflater inf = LayoutInflater.from(context);
        // Inflated with no parent and without reusing the given view, so each call builds a new
        // row.
        ZoneListItemLayoutBinding mZoneListItemLayoutBinding = DataBindingUtil.inflate(inf, R.layout.zone_list_item_layout, null, false);

        String statusVal = "";

        mZoneListItemLayoutBinding.tvStatusValue.setTypeface(typeFaceReg);
        mZoneListItemLayoutBinding.tvStatusValue.setTextColor(AppColors.getInstance(context).getAccent_color());

        mZoneListItemLayoutBinding.tvZoneName.setTypeface(typeFaceReg);
        mZoneListItemLayoutBinding.tvZoneName.setText(zoneName);

        if (list != null) {
            int totals = active;
            // With the totals setting on, a zone with 5 items of which 3 are open or partial shows
            // "3/5"; with it off, it shows "3".
            if (DBManagerRtData.getShowTotals(context)) {
                statusVal = String.format("%s/%s", totals, list.size());
                mZoneListItemLayoutBinding.tvStatusValue.setText(statusVal);
            } else {
                mZoneListItemLayoutBinding.tvStatusValue.setText(String.valueOf(totals));
            }
        }

        // The expanded flag picks between the arrow_collapsed and arrow_expanded drawables.
        if (b) {
            mZoneListItemLayoutBinding.ivIndicator.setImageResource(R.drawable.arrow_collapsed);
        } else {
            mZoneListItemLayoutBinding.ivIndicator.setImageResource(R.drawable.arrow_expanded);
        }

        return mZoneListItemLayoutBinding.getRoot();
    }

    private List<InstalationItem> findZoneByName(String name) {
        return zonesListHashMap.get(name);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        List<InstalationItem> list = this.zonesListHashMap.get(this.zonesNames.get(groupPosition));
        LayoutInflater inf = LayoutInflater.from(this.context);
        InstallationItemLayoutBinding mInstallationItemLayoutBinding = DataBindingUtil.inflate(inf, R.layout.installation_item_layout, null, false);
        if (list != null && !list.isEmpty()) {
            // The child index is not range-checked here; getChildrenCount bounds the positions the
            // list asks for.
            InstalationItem item = list.get(childPosition);

            //Setup row height
            FrameLayout.LayoutParams rowsLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            // getDimension returns pixels as a float, so the cast truncates the fraction for the
            // fixed row height.
            float dimensionDP = context.getResources().getDimension(R.dimen._52sdp);
            rowsLayoutParams.height = (int) dimensionDP;
            mInstallationItemLayoutBinding.getRoot().setLayoutParams(rowsLayoutParams);

            mInstallationItemLayoutBinding.nameEntry.setTypeface(typeFaceReg);
            mInstallationItemLayoutBinding.nameEntry.setText( (item.getName()));


            // This bold typeface is loaded from assets again on each child row, unlike the regular
            // one, which is cached in a field.
            Typeface t = Typeface.createFromAsset(context.getResources().getAssets(), "fonts/" + "RobotoCondensed-Bold.ttf");
            mInstallationItemLayoutBinding.textGroomed.setTypeface(t);
            // The groomed label shows only when the value is exactly "1"; null, empty or any other
            // value hides it.
            mInstallationItemLayoutBinding.textGroomed.setVisibility(!TextUtils.isEmpty(item.getGroomed()) && item.getGroomed().equals("1") ? View.VISIBLE : View.GONE);

            // Only the last child of a zone has no separator below it.
            mInstallationItemLayoutBinding.separator.setVisibility(childPosition < list.size() - 1 ? View.VISIBLE : View.GONE);
            if (item.getType().equals("slope") || item.getType().equals("slopes") || item.getType().equals("bikepark-trail") || item.getType().equals("bikepark")) {
                if (item.getDifficultyLetterCode() != null) {
                    // The drawable name is icon_pista followed by the difficulty letter code;
                    // getIdentifier returns 0 when no such drawable exists, and the icon is then
                    // hidden.
                    int resImage = context.getResources().getIdentifier("icon_pista" + item.getDifficultyLetterCode(), "drawable", context.getPackageName());
                    mInstallationItemLayoutBinding.iconState.setVisibility((resImage > 0) ? View.VISIBLE : View.INVISIBLE);
                    mInstallationItemLayoutBinding.iconState.setImageResource(resImage);
                }
            } else if (item.getType().equals("lift") || item.getType().equals("lifts")) {
                // Chairlift is the starting icon, but the switch sets the name for each case; an
                // empty lift type or one not listed leaves an empty name, so the lookup gives 0
                // and the icon is hidden.
                String resString = "icon_chairlift";
                if (item.getLift_type() != null && !item.getLift_type().isEmpty()) {
                    switch (item.getLift_type()) {
                        case "gondola":
                            resString = "icon_gondola";
                            break;
                        case "chair_lift":
                            resString = "icon_chairlift";
                            break;
                        case "t-bar":
                            resString = "icon_tbar";
                            break;
                        case "rope_tow":
                            resString = "icon_rope_tow";
                            break;
                        case "magic_carpet":
                            resString = "icon_magiccarpet";
                            break;
                        case "lift":
                            resString = "icon_chairlift";
                            break;
                        case "cable_car":
                            resString = "icon_gondola";
                            break;
                        default:
                            resString = "";
                            break;
                    }
                } else {
                    resString = "";
                }
                int resImage = context.getResources().getIdentifier(resString, "drawable", context.getPackageName());
                if (resImage > 0) {
                    mInstallationItemLayoutBinding.iconState.setImageResource(resImage);
                } else {
                    mInstallationItemLayoutBinding.iconState.setVisibility(View.INVISIBLE);
                }
            }

            // A state outside 0 to 3 leaves the name empty, so getIdentifier returns 0 for it.
            String resStringEntry = "";
            if (item.getState() == 0) {//closed
                resStringEntry = "icon_facilities_status_closed";
            } else if (item.getState() == 1) {//open
                resStringEntry = "icon_facilities_status_open";
            } else if (item.getState() == 2) {//partial
                resStringEntry = "icon_facilities_status_partial";
            } else if (item.getState() == 3) {//expected
                resStringEntry = "icon_facilities_status_expected";
            }
            int resImageEntry = context.getResources().getIdentifier(resStringEntry, "drawable", context.getPackageName());
            mInstallationItemLayoutBinding.iconEntry.setImageResource(resImageEntry);

            // A linked item always shows the arrow; otherwise haslinks decides between keeping its
            // space and removing it.
            if (item.hasLink()) {
                mInstallationItemLayoutBinding.relativeFletxa.setVisibility(View.VISIBLE);
            } else {
                if (haslinks) {
                    mInstallationItemLayoutBinding.relativeFletxa.setVisibility(View.INVISIBLE);
                } else {
                    mInstallationItemLayoutBinding.relativeFletxa.setVisibility(View.GONE);
                }

            }
        }
        return mInstallationItemLayoutBinding.getRoot();
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

}
