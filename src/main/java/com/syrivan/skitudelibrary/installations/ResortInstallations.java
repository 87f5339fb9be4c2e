/*
 * Shows a resort's facility report for one facility type as an expandable list grouped by zone,
 * with an open-count header, a percentage bar, an update banner and a legend. onCreate turns the
 * "type" argument into a quoted list for an SQL IN clause and may set the screen title from
 * "report_type". onCreateView builds the query from that list, the season mode and the report
 * type, binds the views and calls setFragment. setFragment loads the items and marks slope or lift
 * items that have a map link, then fills the update banner, legend, zone list and open count in
 * that order, and picks the header icon and analytics screen name. Tapping a child row opens the
 * resort map on that item when it is a linked slope or lift available on the aerial map.
 */
package com.syrivan.skitudelibrary.installations;

import android.animation.LayoutTransition;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.TypefaceSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.syrivan.skitudelibrary.GlobalVariablesTest;
import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeApplication;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.DBManagerPoisDynamic;
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBManagerRtData;
import com.syrivan.skitudelibrary.map.ResortMapActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Fragment state is set in onCreate and onCreateView. The list, the counts and the click handlers
 * all read the shared instalationsArrayList loaded in setFragment.
 */
public class ResortInstallations extends SkitudeFragment  {

    private View view;
    /**
     * SQL text built in onCreateView and passed to DBManagerRtData in setFragment.
     */
    private String query;
    /**
     * Comma-separated, single-quoted type values for the IN clause. It is set in onCreate and must
     * exist before onCreateView builds the query.
     */
    private String querytype;
    /**
     * Raw "type" argument, compared with the constants below to choose the icon, the legend rows,
     * link marking and map behaviour.
     */
    private String type;
    private ImageView imageViewtypeIcon;
    private ExpandableListView expandableListView;
    private TextView textViewItemStatus, textViewTitle;
    private LinearLayout barLegend;
    /**
     * Position of the last tapped group, or -1 before any group tap. The next tap collapses this
     * group.
     */
    private int previousItem = -1;
    /**
     * Becomes true once any loaded item's reference is found in the link list. It is handed to the
     * adapter in setZones.
     */
    private boolean haslinks;

    /**
     * Items loaded in setFragment, the source for the zones, the open count and the child-click
     * lookup.
     */
    private ArrayList<InstalationItem> instalationsArrayList;

    private Typeface typeFaceReg;
    private Typeface typeFaceMed;
    private Typeface typeFaceLight;
    private View line;
    private CardView percentBar_layout;
    private ProgressBar percentBarView;
    private String report_type;

    /**
     * Maps each zone to the items listed under it. It is rebuilt in setZones.
     */
    public HashMap<String, List<InstalationItem>> zonesHashMap;

    private boolean isShowingLegend = true;

    /**
     * First visible list position seen at the previous scroll callback. The next callback compares
     * against it to tell the scroll direction.
     */
    private int firstVisiblePosition = 0;

    /**
     * Values of the "type" argument that this screen recognises. BIKEPARK and BIKEPARK_TRAIL share
     * one icon and one screen name.
     */
    private static final String SLOPE = "slope";
    private static final String LIFT = "lift";
    private static final String ITINERARY = "itinerary";
    private static final String LINK = "link";
    private static final String ACTIVITY = "activity";
    private static final String BIKEPARK = "bikepark";
    private static final String BIKEPARK_TRAIL = "bikepark-trail";





    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bdl = getArguments();

        if (bdl != null) {
            bdl.getString("title", "");
            // report_type is used twice: as a title resource name below, and as a row filter in
            // getQueryInstallations.
            report_type = bdl.getString("report_type", "");
            type = bdl.getString("type", "");

            if (bdl.containsKey("report_type")){
                String sReportNameId = bdl.getString("report_type", "");
                int reportNameResId;
                try {
                    // getIdentifier returns 0 when no string resource has that name. getString(0)
                    // then throws Resources.NotFoundException, which is caught below, so the title
                    // simply stays unchanged.
                    reportNameResId = context.getResources().getIdentifier(sReportNameId, "string", context.getPackageName());
                    String reportName = context.getString(reportNameResId);

                    activity.setTitle(reportName);
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                    // Do not set the report name and ignore it.
                }
            }
        }

        // For a type of "slope,lift", the loop builds ",'slope','lift'". replaceFirst then drops
        // the leading comma, giving "'slope','lift'".
        if (type.contains(",")){
            String[] splitType = type.split(",");
            StringBuilder sb = new StringBuilder();
            for (String aSplitType : splitType) {
                sb.append(",");
                sb.append("'");
                sb.append(aSplitType);
                sb.append("'");
            }
            String queryTypeRaw = sb.toString();
            queryTypeRaw = queryTypeRaw.replaceFirst(",", "");
            querytype = new StringBuilder(queryTypeRaw).toString();
        }
        else {

            // A single type such as "lift" becomes "'lift'", a one-value IN list.
            querytype = "'" + type + "'";
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.installations_list, container, false);

        // Uses querytype from onCreate. The season mode falls back to "winter" when none is
        // stored.
        query = getQueryInstallations(type, CorePreferences.getSeasonMode(context, "winter"),report_type);

        imageViewtypeIcon = (ImageView) view.findViewById(R.id.icon_image);
        textViewItemStatus = (TextView) view.findViewById(R.id.tv_items_status);
        textViewTitle = (TextView) view.findViewById(R.id.tv_title);
        percentBarView = (ProgressBar) view.findViewById(R.id.percentBarView);
        barLegend = (LinearLayout) view.findViewById(R.id.bar_legends);

        typeFaceReg = Typeface.createFromAsset(context.getResources().getAssets(), "fonts/Ubuntu-Regular.ttf");
        typeFaceMed = Typeface.createFromAsset(context.getResources().getAssets(), "fonts/Ubuntu-Medium.ttf");
        typeFaceLight = Typeface.createFromAsset(context.getResources().getAssets(), "fonts/Ubuntu-Light.ttf");
        percentBar_layout = (CardView) view.findViewById(R.id.percentBar_layout);
        expandableListView = (ExpandableListView) view.findViewById(R.id.listViewInstalations);
        line = view.findViewById(R.id.line);
        // setFragment reads the views bound above, so it has to run after them.
        setFragment();

        return view;

    }

    /**
     * Selects ResortSlopes rows whose timeofyear is 'always', the current season or NULL, and
     * whose type is in querytype. With a non-empty report type, only rows of that report_type are
     * kept. For LINK, the season filter and querytype are replaced by an exact match on the type
     * parameter. Both forms end with ORDER BY internal_order. For example, season "summer", type
     * "lift" and no report type give a filter on timeofyear 'summer' and type in('lift').
     */
    private String getQueryInstallations(String type, String aCurrentSeason, String aReportType) {
        String lQuery;
        String addTypeReport = " ";
        if ( aReportType != null && !aReportType.isEmpty() ){
            // Add pattern to get only the facilities with this report_type
            addTypeReport = "AND report_type = '" + aReportType +"'";
        }

        lQuery = "SELECT * FROM ResortSlopes WHERE (timeofyear = 'always' OR timeofyear = '" + aCurrentSeason + "' OR timeofyear IS NULL) AND type in(" + querytype + ") "+addTypeReport;

            if(type.equals(LINK)){
                lQuery = "SELECT * FROM ResortSlopes  where type = '" + type + "' "+addTypeReport;
            }
            lQuery = lQuery + " ORDER BY internal_order";
        return lQuery;
    }

    /**
     * Reuses the container's LayoutTransition, or creates one if it has none, sets a 600 ms
     * duration and attaches it to the container.
     */
    private void animateButtonContainer(ViewGroup menuContainer) {

        LayoutTransition transition = menuContainer.getLayoutTransition();
        if (transition == null) {
            transition = new LayoutTransition();
        }

        transition.enableTransitionType(LayoutTransition.CHANGING);
        transition.disableTransitionType(LayoutTransition.CHANGING);
        transition.setDuration(600);
        menuContainer.setLayoutTransition(transition);
    }

    /**
     * For each zone, collects the items whose zone equals it plus every item whose zone is null,
     * so null-zone items appear under every group. For example, A in "North", B with no zone and C
     * in "South", with zones [North, null, South], give North→[A,B], null→[B], South→[B,C].
     */
    private HashMap<String, List<InstalationItem>> getZonesHashMap(ArrayList<String> aZonesList){
        HashMap<String, List<InstalationItem>> expandableListDetail = new HashMap<>();
        for(String zone: aZonesList){
            ArrayList<InstalationItem> query = new ArrayList <>();
            for (InstalationItem item: instalationsArrayList){
                if (item.getZone() == null || (item.getZone() != null && item.getZone().equals(zone)) ) {
                    query.add(item);
                }
                expandableListDetail.put(zone, query);
            }
        }
        return expandableListDetail;
    }

    /**
     * Returns the distinct zones in first-seen order of the loaded list, including null when an
     * item has no zone. This list, in this order, is what setZones hands to the adapter.
     */
    private ArrayList<String> getZonesList(){
        ArrayList<String> zonesList = new ArrayList <>();
        for (InstalationItem item: instalationsArrayList){
            if(!zonesList.contains(item.getZone())){
                zonesList.add(item.getZone());
            }
        }
        return zonesList;
    }

    /**
     * Counts items in state 1 or 2 as open. With 3 of 4 open the bar shows 75. The cast truncates,
     * so 2 of 3 gives 66. An empty list leaves every view unchanged.
     */
    private void setTextViewOpenStatus(){
        int openedslopes = 0;

        for (InstalationItem instalationItem : instalationsArrayList) {
            if (instalationItem.getState() == 1 || instalationItem.getState() == 2) {
                openedslopes++;
            }
        }

        if(instalationsArrayList.size() != 0) {
            float avg = (((openedslopes * 1.0f) / instalationsArrayList.size())* 1.0f) * 100;

            percentBarView.setProgress((int) avg);
            percentBarView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#E4E9EA")));
            percentBarView.setProgressBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#E4E9EA")));
            percentBarView.setProgressTintList(ColorStateList.valueOf(AppColors.getInstance(context).getAccent_color()));

            // With totals enabled, shows text such as "3/12". indexOf("/") splits it: the open
            // count is drawn twice as large in the accent colour, and the slash and total are
            // drawn grey.
            if (DBManagerRtData.getShowTotals(activity)){
                typeFaceReg = Typeface.createFromAsset(context.getResources().getAssets(), "fonts/Ubuntu-Regular.ttf");
                typeFaceMed = Typeface.createFromAsset(context.getResources().getAssets(), "fonts/Ubuntu-Medium.ttf");
                typeFaceLight = Typeface.createFromAsset(context.getResources().getAssets(), "fonts/Ubuntu-Light.ttf");

                String countSatus = String.format("%s/%s", openedslopes, instalationsArrayList.size());
                // Appends the formatted count to the list held by GlobalVariablesTest.INSTANCE
                // every time this branch runs.
                GlobalVariablesTest.INSTANCE.getFacilitiesCount().add(countSatus);
                Spannable WordtoSpan = new SpannableString (countSatus);
                WordtoSpan.setSpan(new RelativeSizeSpan(2f),
                        0, countSatus.indexOf("/"), 0);

                // Custom colors
                WordtoSpan.setSpan(new ForegroundColorSpan(AppColors.getInstance(context).getAccent_color()), 0,
                        countSatus.indexOf("/"), 0);
                WordtoSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#95989a")), countSatus.indexOf("/"), countSatus.length(), 0);

                // Custom fonts
                if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
                    WordtoSpan.setSpan(new TypefaceSpan(typeFaceReg), 0, countSatus.indexOf("/"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    WordtoSpan.setSpan(new TypefaceSpan(typeFaceLight), countSatus.indexOf("/"), countSatus.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                textViewItemStatus.setText(WordtoSpan);
            }else {
                // Without totals, shows only the open number at size 50, shows the divider line
                // and hides the percentage bar. This replaces the medium typeface that
                // setTextUpdated applied earlier in setFragment.
                textViewItemStatus.setTypeface(typeFaceReg);
                textViewItemStatus.setTextSize(50);
                textViewItemStatus.setTextColor(AppColors.getInstance(context).getAccent_color());
                textViewItemStatus.setText(String.valueOf(openedslopes));
                line.setVisibility(View.VISIBLE);
                percentBar_layout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills the "updated" banner with the snow-conditions update text in both seasons. The warning
     * icon and colour appear when the season's outdated timestamp is positive and already past.
     * Zero or less means no deadline, and a future value means the data is still current.
     */
    private void setTextUpdated(){

        TextView textViewUpdate = (TextView) this.view.findViewById(R.id.tv_updated_on);

        textViewItemStatus.setTypeface(typeFaceMed);
        textViewTitle.setTypeface(typeFaceReg);

        textViewUpdate.setTypeface(typeFaceReg);
        textViewUpdate.setText(String.format("%s %s", getString(R.string.LAB_UPDATED), Globalvariables.getSnowConditionsUpdated()));

        // Any stored mode other than "winter" uses the summer timestamp.
        if (CorePreferences.getSeasonMode(activity, "winter").equals("winter")) {
            if (Globalvariables.getSnowConditionsOutdated() > 0 && Globalvariables.getSnowConditionsOutdated() < System.currentTimeMillis()) {
                textViewUpdate.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_white_warning, 0, 0, 0);
                textViewUpdate.setBackgroundColor(context.getColor(R.color.warning_not_updated));
            } else {
                textViewUpdate.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                textViewUpdate.setBackgroundColor(Color.parseColor("#e4e9ea"));
            }
        }else{
            if (Globalvariables.getSummerConditionsOutdated() > 0 && Globalvariables.getSummerConditionsOutdated() < System.currentTimeMillis()) {
                textViewUpdate.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_white_warning, 0, 0, 0);
                textViewUpdate.setBackgroundColor(context.getColor(R.color.warning_not_updated));
            } else {
                textViewUpdate.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                textViewUpdate.setBackgroundColor(Color.parseColor("#e4e9ea"));

            }
        }
    }

    private void setFragment() {

        // Loads the items before anything else, because every step below reads
        // instalationsArrayList.
        instalationsArrayList = DBManagerRtData.getResortInstalations(context, query, type);
        if (type.equals(SLOPE) || type.equals(LIFT)) {
            // Gets the references that have links. Each item with a non-empty reference in that
            // list is marked, and openMapSection requires that mark. haslinks must be settled
            // before setZones builds the adapter.
            List<String> linksSlopes = DBManagerPoisDynamic.linkSlopesLifts(context, instalationsArrayList, type);
            for (InstalationItem item : instalationsArrayList){
                if(!TextUtils.isEmpty(item.getReference()) && linksSlopes.contains(item.getReference())){
                    haslinks = true;
                    item.setHasLink(true);
                }
            }

        }

        expandableListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                // A slide transition on the legend begins on every scroll callback, so the
                // visibility change below animates.
                Transition transition = new Slide(Gravity.BOTTOM);
                transition.setDuration(600);
                transition.addTarget(barLegend);
                TransitionManager.beginDelayedTransition(barLegend, transition);

                // A larger first position than last time means the list scrolled down, so the
                // legend hides. A smaller one shows it again. An equal position leaves it as it
                // is.
                if (firstVisiblePosition < expandableListView.getFirstVisiblePosition()) {
                    barLegend.setVisibility(View.GONE);
                    isShowingLegend = false;
                } else if (firstVisiblePosition > expandableListView.getFirstVisiblePosition()) {
                    barLegend.setVisibility(View.VISIBLE);
                    isShowingLegend = true;
                }
                firstVisiblePosition = expandableListView.getFirstVisiblePosition();
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }
        });

        // setTextUpdated gives the status text its medium typeface before setTextViewOpenStatus
        // may override it. setZones must follow the link marking above.
        setTextUpdated();
        setLegend();
        setZones();
        setTextViewOpenStatus();

        switch (type) {
            case SLOPE:
                imageViewtypeIcon.setImageResource(R.drawable.icon_facilities_slope);
                Utils.sendScreenNameToAnalytics("facilities_report_slope", activity, null);
                break;
            case LIFT:
                imageViewtypeIcon.setImageResource(R.drawable.icon_facilities_lift);
                Utils.sendScreenNameToAnalytics("facilities_report_lift", activity, null);
                break;
            case LINK:
                imageViewtypeIcon.setImageResource(R.drawable.icon_facilities_link);
                Utils.sendScreenNameToAnalytics("facilities_report_link", activity, null);
                break;
            case ACTIVITY:
                imageViewtypeIcon.setImageResource(R.drawable.icon_facilities_activity);
                Utils.sendScreenNameToAnalytics("facilities_report_activity", activity, null);
                break;
            case ITINERARY:
                imageViewtypeIcon.setImageResource(R.drawable.icon_facilities_itinerary);
                Utils.sendScreenNameToAnalytics("facilities_report_itinerary", activity, null);
                break;
            case BIKEPARK:
            case BIKEPARK_TRAIL:
                imageViewtypeIcon.setImageResource(R.drawable.icon_facilities_bikepark_trail);
                Utils.sendScreenNameToAnalytics("facilities_report_bikepark", activity, null);
                break;
            // Any other type hides the icon and reports the literal screen name shown.
            default:
                imageViewtypeIcon.setVisibility(View.GONE);
                Utils.sendScreenNameToAnalytics("facilities_report_+TYPE", activity, null);

                break;
        }

        // The accent tint is applied even when the icon is hidden.
        imageViewtypeIcon.setColorFilter(AppColors.getInstance(context).getAccent_color());
    }

    /**
     * Hides every optional legend label, then shows a label only when some item of this type in
     * the current season has that state or difficulty. Its items come from getResortSlopesOrLifts,
     * which does not receive report_type, rather than from instalationsArrayList.
     */
    private void setLegend() {

        animateButtonContainer(barLegend);

        LinearLayout barLegendDificulty = (LinearLayout) this.view.findViewById(R.id.barLegendDificulty);
        // The difficulty row appears only for slopes and bike park trails.
        barLegendDificulty.setVisibility(type.equals(SLOPE) || type.equals(BIKEPARK_TRAIL) ? View.VISIBLE : View.GONE);

        this.view.findViewById(R.id.text_view_prevision).setVisibility(View.GONE);
        this.view.findViewById(R.id.text_view_partial).setVisibility(View.GONE);
        this.view.findViewById(R.id.layoutTextEasy).setVisibility(View.GONE);
        this.view.findViewById(R.id.layoutTextIntermediate).setVisibility(View.GONE);
        this.view.findViewById(R.id.layoutTextHard).setVisibility(View.GONE);
        this.view.findViewById(R.id.layoutTextVeryHard).setVisibility(View.GONE);

        ArrayList<InstalationItem> items = new ArrayList<>(DBManagerRtData.getResortSlopesOrLifts(context, type, CorePreferences.getSeasonMode(context, "winter")));
        for (InstalationItem item : items) {
            // State 3 shows the forecast label and state 2 the partial label. Difficulty keys 0 to
            // 3 reveal easy through very hard, and any other key reveals nothing.
            if (item.getState() == 3) {
                this.view.findViewById(R.id.text_view_prevision).setVisibility(View.VISIBLE);
            }
            if (item.getState() == 2) {
                this.view.findViewById(R.id.text_view_partial).setVisibility(View.VISIBLE);
            }

            int diffKey = item.getDifficultyTextKey();
            switch (diffKey) {
                case 0:
                    this.view.findViewById(R.id.layoutTextEasy).setVisibility(View.VISIBLE);
                    break;
                case 1:
                    this.view.findViewById(R.id.layoutTextIntermediate).setVisibility(View.VISIBLE);
                    break;
                case 2:
                    this.view.findViewById(R.id.layoutTextHard).setVisibility(View.VISIBLE);
                    break;
                case 3:
                    this.view.findViewById(R.id.layoutTextVeryHard).setVisibility(View.VISIBLE);
                    break;
            }
        }
        // The difficulty style is applied only for slopes. Any style other than the two below
        // leaves the layout's own texts and icons.
        if (type.equals(SLOPE)){
            String diffType = DBManagerRtData.getDifficultyStyle(context);
            // usa_style replaces the texts of all four labels and the icons of the intermediate,
            // hard and very hard labels. Easy keeps its layout icon.
            if (diffType.equals("usa_style")){
                TextView textEasy = (TextView) this.view.findViewById(R.id.TextEasy);
                textEasy.setText(R.string.LAB_FACILITIES_DIFFICULTY_USA_EASY);
                textEasy.setTypeface(typeFaceReg);
                TextView textIntermediate = (TextView) this.view.findViewById(R.id.TextIntermediate);
                textIntermediate.setText(R.string.LAB_FACILITIES_DIFFICULTY_USA_INTERMEDIATE);
                textIntermediate.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_facilities_difficulty_usa_1, 0, 0, 0);
                TextView textHard = (TextView) this.view.findViewById(R.id.TextHard);
                textHard.setTypeface(typeFaceReg);
                textHard.setText(R.string.LAB_FACILITIES_DIFFICULTY_USA_HARD);
                textHard.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_facilities_difficulty_usa_2, 0, 0, 0);
                TextView textVeryHard = (TextView) this.view.findViewById(R.id.TextVeryHard);
                textVeryHard.setTypeface(typeFaceReg);
                textVeryHard.setText(R.string.LAB_FACILITIES_DIFFICULTY_USA_VERY_HARD);
                textVeryHard.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_facilities_difficulty_usa_3, 0, 0, 0);
            }
            else if (diffType.equals("international_style")){
                TextView textEasy = (TextView) this.view.findViewById(R.id.TextEasy);
                textEasy.setTypeface(typeFaceReg);
                textEasy.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_facilities_difficulty_international_0, 0, 0, 0);
                TextView textIntermediate = (TextView) this.view.findViewById(R.id.TextIntermediate);
                textIntermediate.setTypeface(typeFaceReg);
                textIntermediate.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_facilities_difficulty_international_1, 0, 0, 0);
                TextView textHard = (TextView) this.view.findViewById(R.id.TextHard);
                textHard.setTypeface(typeFaceReg);
                textHard.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_facilities_difficulty_international_2, 0, 0, 0);
                TextView textVeryHard = (TextView) this.view.findViewById(R.id.TextVeryHard);
                textVeryHard.setTypeface(typeFaceReg);
                textVeryHard.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_facilities_difficulty_international_3, 0, 0, 0);
            }
        }
    }

    private void setZones(){

        // Group order and group contents both come from the loaded items, so setFragment must have
        // filled instalationsArrayList first.
        ArrayList<String> zonesList = getZonesList();
        zonesHashMap = getZonesHashMap(zonesList);
        final ZoneExpandableListAdapter adapter = new ZoneExpandableListAdapter(context, zonesList, zonesHashMap,haslinks);
        expandableListView.setChildIndicator(null);
        expandableListView.setChildDivider(ContextCompat.getDrawable(activity, R.color.transparent));
        expandableListView.setAdapter(adapter);

        // With one zone there is nothing to choose, so it opens at once.
        if(zonesList.size()==1){
            expandableListView.expandGroup(0);
        }
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        // Places the group indicator near the right edge. On a 1080 px wide display it spans 960
        // to 1050.
        expandableListView.setIndicatorBounds(width - 120, width - 30);

        // The adapter's child is the item name. The loop opens the first item with an equal name,
        // so duplicate names always open the first match. Any exception is printed, and returning
        // true marks the tap as handled.
        expandableListView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            try{
                String name = (String) adapter.getChild(groupPosition, childPosition);
                boolean itemFounded = false;
                for (int i = 0; !itemFounded && i < instalationsArrayList.size(); i++) {
                    if (instalationsArrayList.get(i).getName().equals(name)) {
                        openMapSection(instalationsArrayList.get(i));
                        itemFounded = true;
                    }
                }
            }
            catch(Exception e){
                e.printStackTrace();
            }
            return true;
        });

        // Returning true stops the list's own expand and collapse. The toggle below then handles
        // it: tapping group 2 while 0 is open collapses 0 and expands 2, and tapping 2 again
        // collapses it and leaves no group open.
        expandableListView.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            // Keeps only one group expanded at a time.
            SkitudeApplication.runOnUiThread(() -> {
                expandableListView.setSelectionFromTop(groupPosition, 0);
                // True when the group was collapsed before the tap, meaning it should open now. It
                // is read before collapseGroup(previousItem), which may collapse this same group.
                Boolean isExpanded = !expandableListView.isGroupExpanded(groupPosition);
                expandableListView.collapseGroup(previousItem);
                if(isExpanded){
                    expandableListView.expandGroup(groupPosition);
                }
                expandableListView.setSelectedGroup(groupPosition);
                // Remembered so the next tap knows which group to collapse.
                previousItem = groupPosition;
            });

            return true;
        });
    }

    /**
     * Acts only for a slope or lift marked as linked in setFragment whose reference the aerial map
     * reports as available. The lift flag is true only for LIFT. Otherwise the tap does nothing.
     */
    public void openMapSection(InstalationItem aItem) {

        if (aItem.hasLink() && (type.equals(SLOPE) || type.equals(LIFT)) ) {

            if (DBManagerPoisDynamic.isInstalationAvailableInMapAerial(context, aItem.getReference(), type.equals(LIFT))) {
                // Passes the item's reference, name, state and coordinates so the map can focus on
                // it, plus a localized title.
                Intent map_section = new Intent(activity, ResortMapActivity.class);
                map_section.putExtra("reference", aItem.getReference());
                map_section.putExtra("nameSlopeClicked", aItem.getName());
                map_section.putExtra("stateSlopeClicked", aItem.getState());
                map_section.putExtra("lat",aItem.getLat());
                map_section.putExtra("lon",aItem.getLon());
                map_section.putExtra("title",getString(R.string.LAB_INTERACTIVE_MAP));
                map_section.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                activity.startActivity(map_section);
            }

        }
    }
}
