/*
 * Fragment that shows the resort home screen as a grid of menu cells, with optional full-width
 * rows for a banner, webcams and a resort conditions widget placed above the cells. onCreate
 * resets the RTDATA and dynamic POI database helpers, reloads home layout values if they look
 * unset, and registers on EventBus. The first onCreateView inflates the layout, starts unzipping
 * RTDATA on a background thread, and then builds the helper, background, pull-to-refresh and
 * adapter in that order. When RTDATA is ready, through the unzip listener, the onFinishUnzipRtdata
 * event or a pull-to-refresh download, onFinishUnzip starts the dynamic POI unzip and rebuilds the
 * rows and grid from the fresh data.
 */
package com.syrivan.skitudelibrary.appmenu;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syrivan.skitudelibrary.EventBusEvents;
import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.ItemClickSupport;
import com.syrivan.skitudelibrary.MainActivity;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeApplication;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.StaticResources;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.database.DataBaseHelperMaster;
import com.syrivan.skitudelibrary.database.DataBaseHelperSkitudePois_Dynamic;
import com.syrivan.skitudelibrary.database.DataBaseHelperSkitudeRTDATA;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData;
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBManagerRtData;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Metadata;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_WidgetResortConditions;
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper;
import com.syrivan.skitudelibrary.homelayouts.HomeLayout;
import com.syrivan.skitudelibrary.webcams.model.WebcamItem;
import com.syrivan.skitudelibrary.webviews.OnBackbuttonCallback;
import com.syrivan.skitudelibrary.widgetbanners.BannerItem;
import com.hypertrack.hyperlog.HyperLog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CoorpMainResortMenu extends SkitudeFragment implements DataBaseHelperMaster.UnzipListener {

    protected RecyclerView resortGridRecyclerView;
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    protected CoorpResortMenuAdapter adapter;
    protected CoorpResortMenuHelper menuHelper;

    /**
     * These three lists and the has* flags below are refilled together by
     * configureWidgetsAndBannersVariables before each adapter rebuild.
     */
    protected ArrayList<BannerItem> bannerArray = new ArrayList<>();
    protected ArrayList<WebcamItem> arrayWebcams = new ArrayList<>();
    protected ArrayList<RtData_WidgetResortConditions> rtdataWidgets = new ArrayList<>();

    protected ProgressBar progressBar;

    /**
     * Grid span count from HomeLayout, clamped to at least 1 in onCreateView.
     */
    protected int columnsNumber;
    /**
     * Display width in pixels. It is the base for the grid padding and is passed to the cell
     * margin decoration.
     */
    protected int screenWidth;
    /**
     * Kept after the first inflate, so the setup in onCreateView runs once per fragment instance
     * and later calls only reuse this view.
     */
    protected View view;
    public int position = 1;
    protected String seasonMode = "winter";
    protected boolean hasBanner = false;
    protected boolean hasWebcams = false;
    protected boolean hasWidgetResort = false;
    /**
     * Count of full-width header rows (banner, webcams, widget) that come before the regular
     * cells. It ranges from 0 to 3.
     */
    protected int initialCellPosition = 0;

    /**
     * True when no local RTDATA database existed at view creation, which is the only case where
     * the progress bar is shown.
     */
    protected boolean firstTimeRtdataDownloaded = false;

    public ResortMenuListener mCallback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception
        try {
            // activity comes from the superclass. A host that does not implement
            // ResortMenuListener makes attaching fail with a ClassCastException.
            mCallback = (ResortMenuListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnHeadlineSelectedListener");
        }
    }

    OnBackbuttonCallback customBackButtonCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clearing both helpers makes the next getInstance calls build new instances for the
        // current resort.
        DataBaseHelperSkitudeRTDATA.clearInstance(context);
        DataBaseHelperSkitudePois_Dynamic.clearInstance(context);
        // A zero padding ratio is treated as a sign that home values were never loaded, so styles
        // and home values are reloaded from the app database. The ratio is logged again afterwards
        // to show the result.
        if(HomeLayout.getInstance(context).getHomeGeneralPaddingAspectRatio() == 0){
            HyperLog.e("CMRM: Home Values err: ", " PaddingAspectRatio == 0");
            DBManagerAppData.getAppStyles(activity);
            DBManagerAppData.getHomeValues(activity);
            HyperLog.e("CMRM: Home Values err: ", " PaddingAspectRatio == " + HomeLayout.getInstance(context).getHomeGeneralPaddingAspectRatio());
        }
        // The guard avoids a second registration if onCreate runs again while the subscription is
        // still active.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This runs on every onCreateView, not only the first, so the custom back button is added
        // each time the view is shown.
        customBackButtonCallback = (OnBackbuttonCallback) activity;
        customBackButtonCallback.addCustomBackButton();
        if (view == null) {
            Utils.sendScreenNameToAnalytics("menu_home", activity, null);
            view = inflater.inflate(R.layout.resort_menu, container, false);
            progressBar = view.findViewById(R.id.progress_bar);
            resortGridRecyclerView = view.findViewById(R.id.my_recycler_view);
            // The database file name is RTDATA_ followed by the resort id, for example
            // RTDATA_12.db for resort 12.
            File rtdata = new File(context.getDatabasePath("RTDATA_" + Globalvariables.getIdResort(context) + ".db").toString());
            if(!rtdata.exists()){
                firstTimeRtdataDownloaded = true;
            }
            // When online, RTDATA is refreshed. When offline and nothing was ever downloaded, an
            // alert is shown. When offline with earlier data, the existing data is used silently.
            if (Utils.isInternetActive(context))
                RefreshHomeMenu(true);
            else if (!SharedPreferencesHelper.getInstance(activity).getBoolean("dbDownloadedOneTime", false))
                Utils.showAlertDialogNoTitle(activity, R.string.LAB_DATA_MISSING, R.string.LAB_OK, false);

            // GridLayoutManager rejects a span count below 1, so zero or negative values fall back
            // to a single column.
            columnsNumber = HomeLayout.getInstance(context).getHomeColumnsNumber();
            if (columnsNumber <= 0)
                columnsNumber = 1;
            DisplayMetrics displaymetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            screenWidth = displaymetrics.widthPixels;

            // setHelper must run before configureWidgetsAndBannersVariables, because that ends in
            // setResortMenuAdapter, which builds the menu list through menuHelper.
            setHelper();
            setBackgroundImageOrBackgroundColor();
            configureSwipeToRefreshLayout();
            configureWidgetsAndBannersVariables();
        }
        String titleMenu = SharedPreferencesHelper.getInstance(context).getString("nameResort", "");
        // Stored names can be empty or the literal text "null". Both leave the current title
        // unchanged.
        if(!titleMenu.equals("") && !titleMenu.equals("null")) {
            activity.setTitle(titleMenu);
        }
        if(mCallback != null){
            mCallback.OnOpenResortMenu();
        }
        return view;
    }

    protected void configureWidgetsAndBannersVariables(){

        // Builds the banner profile key. For resort 12 in summer it becomes profile_12_summer, and
        // otherwise profile_12.
        String xmlSelectedSeason = "profile_" + Globalvariables.getIdResort(context);
        if(CorePreferences.isSummer(context)){
            this.seasonMode = "summer";
            xmlSelectedSeason += "_summer";
        }

        this.bannerArray = DBManagerAppData.getBanners(context, xmlSelectedSeason);

        this.arrayWebcams = DBManagerRtData.getResortWebcams(context, null);

        this.hasBanner = bannerArray.size() > 0;

        RtData_Metadata metadata = null;
        // The webcam metadata key depends on the season: show_webcams in winter and
        // show_webcams_summer otherwise.
        if(CorePreferences.isWinter(context)) {
            metadata = DBManagerRtData.getMetadata(context, "show_webcams");
        }else{
            metadata = DBManagerRtData.getMetadata(context, "show_webcams_summer");
        }

        String flagWidgetWebcam = DBManagerAppData.getFlag(context, "show_widget_webcams");
        // Webcams get a row only when all of these hold: at least one webcam, metadata value
        // "true", and app flag show_widget_webcams equal to "true".
        this.hasWebcams = arrayWebcams.size() > 0 && metadata != null && metadata.getValue() != null && metadata.getValue().equals("true") && flagWidgetWebcam != null && flagWidgetWebcam.equals("true");

        String widget_resort_state_flag = DBManagerAppData.getFlag(context, "show_widget_resort_state");
        this.rtdataWidgets = DBManagerRtData.getWidgets(context);
        // The widget row needs both the show_widget_resort_state flag set to "true" and a
        // non-empty widget list.
        this.hasWidgetResort = widget_resort_state_flag != null && widget_resort_state_flag.equals("true") && this.rtdataWidgets != null && this.rtdataWidgets.size() > 0;

        // The adapter and grid are rebuilt on every call, so new data replaces the previous rows
        // completely.
        setResortMenuAdapter();
    }

    public void setHelper(){
        this.menuHelper = new CoorpResortMenuHelper(context, mainFM, this.activity);
    }

    /**
     * Does the same as setHelper but also returns the new helper.
     */
    public CoorpResortMenuHelper setResortMenuHelper(){
        this.menuHelper = new CoorpResortMenuHelper(context, mainFM, this.activity);
        return this.menuHelper;
    }

    public void configureResortGridRecyclerViewDimensAndData(boolean scrollDisabled) {
        // Padding is the screen width scaled by the aspect ratio and truncated. For example, 1080
        // px at 0.04 gives 43 px on each side.
        int padding = (int) (screenWidth * HomeLayout.getInstance(context).getHomeGeneralPaddingAspectRatio());

        // The old layout manager and every decoration are removed first, so repeated calls do not
        // stack margins or keep stale layouts.
        resortGridRecyclerView.removeAllViews();
        resortGridRecyclerView.setLayoutManager(null);
        while(resortGridRecyclerView.getItemDecorationCount() > 0)
            resortGridRecyclerView.removeItemDecorationAt(0);
        resortGridRecyclerView.setPadding(padding, padding, padding, padding);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, columnsNumber);
        // getSpanSize reads initialCellPosition at layout time, so it uses the value computed just
        // below. With a banner and webcams, initialCellPosition is 2: positions 0 and 1 span all
        // columns and every later cell spans one.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position < initialCellPosition) {
                    return columnsNumber;
                }
                return 1;
            }
        });
        // Reset before counting so that a rebuild reflects the current flags rather than adding to
        // the old count.
        initialCellPosition = 0;

        if (hasBanner) {
            initialCellPosition = initialCellPosition + 1;
        }
        if (hasWebcams) {
            initialCellPosition = initialCellPosition + 1;
        }
        if (hasWidgetResort) {
            initialCellPosition = initialCellPosition + 1;
        }

        resortGridRecyclerView.setLayoutManager(gridLayoutManager);
        resortGridRecyclerView.addItemDecoration(new CoorpResortMenuMargins(screenWidth, this.res, this.context));

        resortGridRecyclerView.setAdapter(adapter);
        ItemClickSupport.addTo(resortGridRecyclerView).setOnItemClickListener(
                (recyclerView, position, v) -> {

                    // A position with no menu item, such as a header row, gives null and is
                    // ignored.
                    CoorpResortMenuItem item = adapter.getItemAtPosition(position);

                    if(item != null){
                        if (item.HasSubmenu()) {
                            menuHelper.openSubmenu(item, mainFM);
                        } else {
                            menuHelper.openSection(item, mainFM);
                        }
                    }
                }
        );
        // This only disables nested scrolling. Passing false leaves the earlier setting as it was.
        if(scrollDisabled){
            resortGridRecyclerView.setNestedScrollingEnabled(false);
        }
    }

    /**
     * Renames every item whose int id matches, in place, using a string resource. The same list is
     * returned. If no id matches, the list is left unchanged.
     */
    public ArrayList<CoorpResortMenuItem> changeItemName(ArrayList<CoorpResortMenuItem> resortList, int id, int idStringResource) {
        for (int i = 0; i < resortList.size(); i++) {
            if (resortList.get(i).getIdInt() == id) {
                resortList.get(i).setTitleString(getString(idStringResource));
            }
        }
        return resortList;
    }

    /**
     * Same matching as the resource overload, but sets the given text directly.
     */
    public ArrayList<CoorpResortMenuItem> changeItemName(ArrayList<CoorpResortMenuItem> resortList, int id, String name) {
        for (int i = 0; i < resortList.size(); i++) {
            if (resortList.get(i).getIdInt() == id) {
                resortList.get(i).setTitleString(name);
            }
        }
        return resortList;
    }

    public void setBackgroundImageOrBackgroundColor() {
        ImageView background = view.findViewById(R.id.resort_menu_background_image);
        // Any configured color other than fully transparent white paints the background. That
        // exact value instead selects the image path.
        if (AppColors.getInstance(activity).getBackground_home() != Color.parseColor("#00ffffff")) {
            background.setBackgroundColor(AppColors.getInstance(activity).getBackground_home());
        } else {
            String nameImage = "background_home";
            // Lookup order: in summer, the downloaded summer image, then the downloaded regular
            // one. In winter, only the downloaded regular one. If the chosen file is missing, a
            // bundled drawable is used instead.
            File image;
            if(CorePreferences.isSummer(context)){
                image = StaticResources.getImage("background_home_summer", context);
                if(image.exists()){
                    nameImage = "background_home_summer";
                }else{
                    image = StaticResources.getImage("background_home", context);
                }
            }else{
                image = StaticResources.getImage("background_home", context);
            }

            if (image.exists()) {
                // The whole file is decoded at full size into a bitmap.
                Bitmap bmp = BitmapFactory.decodeFile(image.getAbsolutePath());
                background.setImageDrawable(new BitmapDrawable(context.getResources(), bmp));
            } else {
                String idImage = "background_home";
                // The bundled summer drawable is used only in summer and only when getIdentifier
                // finds it, that is, returns a non-zero id.
                if (CorePreferences.isSummer(context)) {
                    int idResourceSummer = this.res.getIdentifier("background_home_summer", "drawable", context.getPackageName());
                    if(idResourceSummer != 0){
                        idImage = "background_home_summer";
                    }
                }
                background.setImageResource(res.getIdentifier( idImage, "drawable", context.getPackageName()));
            }
        }
    }

    public void setResortMenuAdapter() {

        // The season string comes from CorePreferences with "winter" as the default, not from the
        // seasonMode field.
        ArrayList<CoorpResortMenuItem> dataSet = creteSeasonMenu(CorePreferences.getSeasonMode(context, "winter"),
                                                                    hasBanner,
                                                                    hasWebcams,
                                                                    hasWidgetResort,
                                                                    this.res,
                                                                    context);
        adapter = new CoorpResortMenuAdapter(activity,
                dataSet,
                bannerArray,
                arrayWebcams,
                hasWidgetResort,
                rtdataWidgets,
                menuHelper,
                false);

        configureResortGridRecyclerViewDimensAndData(false);
    }

    protected void configureSwipeToRefreshLayout() {
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        mSwipeRefreshLayout.setOnRefreshListener(
                () -> {
                    // When online, every database is downloaded and the callback runs
                    // onFinishUnzip with success true, which stops the spinner and rebuilds the
                    // grid. When offline, the spinner is stopped at once and a toast is shown.
                    if (Utils.isInternetActive(getActivity())) {
                       SkitudeApplication.downloadAllDb(activity, () -> onFinishUnzip(activity, true));
                    } else {
                        if (mSwipeRefreshLayout.isRefreshing())
                            mSwipeRefreshLayout.setRefreshing(false);
                        Toast.makeText(getActivity(), R.string.ERR_NO_INTERNET, Toast.LENGTH_LONG).show();
                    }
                }
        );
    }

    @Override
    public void onResume() {
        this.screenName = "menu_home";
        // Shows the app tabs and menu view while this screen is in front. onDestroyView hides them
        // again.
        Globalvariables.setShowTabs(true);
        ((MainActivity) activity).setAppMenuViewVisibility(true);
        super.onResume();
    }

    /**
     * Unzipping runs off the main thread with this fragment as the UnzipListener, so onFinishUnzip
     * is the point where the result arrives. The application context is what gets passed to the
     * helper.
     */
    protected void RefreshHomeMenu(boolean first) {
        if(firstTimeRtdataDownloaded) {
            progressBar.setVisibility(View.VISIBLE);
        }
        new Thread(()-> {
            Context context = activity.getApplicationContext();
            DataBaseHelperSkitudeRTDATA.getInstance(context, first).unzipDB(context, this);
        }).start();
    }

    protected ArrayList<CoorpResortMenuItem> creteSeasonMenu(      String seasonMode,
                                                                   boolean hasBanner,
                                                                   boolean hasWebcams,
                                                                   boolean hasWidgetResort,
                                                                   Resources resources,
                                                                   Context context) {

        // The helper builds the items for the given season and the header flags. The list is then
        // sorted in place by each item's index.
        ArrayList<CoorpResortMenuItem> list = this.menuHelper.getMainResortMenuList(seasonMode, hasBanner, hasWebcams, hasWidgetResort, resources, false);

        Comparator<CoorpResortMenuItem> sort = CoorpResortMenuItem.ResortMenuItemSort.INDEX;

        // Sort the menu items by their index
        Collections.sort(list, sort);
        return list;
    }

    @Override
    public void onDestroyView() {
        // Undoes what onCreateView and onResume set up: it hides tabs and the menu view, removes
        // the custom back button and notifies the listener. mCallback is assigned in onAttach.
        super.onDestroyView();
        Globalvariables.setShowTabs(false);
        ((MainActivity) activity).setAppMenuViewVisibility(false);

        if(customBackButtonCallback != null)
            customBackButtonCallback.removeCustomBackButton();

        mCallback.OnCloseResortMenu();
    }

    /**
     * Triggered when units or temperature change. Rebuilding the adapter redraws the widgets with
     * the new values.
     */
    @Subscribe
    public void unitsOrTempHasChanged(EventBusEvents.unitsOrTempHasChanged event) {
        //Units or temperature changed, rebuild widgets and banners
        configureWidgetsAndBannersVariables();
    }

    /**
     * Handles RTDATA being unzipped elsewhere the same way as a successful local unzip.
     */
    @Subscribe
    public void onFinishUnzipRtdata(EventBusEvents.onFinishUnzipRtdata event) {
        //RTDATA database has been unzipped
        this.onFinishUnzip(activity, true);
    }

    @Override
    public void onFinishUnzip(Context context, boolean success) {
        // Does nothing once the fragment has no activity or view yet. A failed unzip leaves the
        // screen untouched.
        if(activity != null && view != null) {
            if (success) {
                progressBar.setVisibility(View.GONE);
                // The dynamic POI database is unzipped only after RTDATA succeeds, on its own
                // thread, and nothing here waits for it to finish.
                new Thread(() -> {
                    DataBaseHelperSkitudePois_Dynamic.getInstance(context, true).unzipDB(context);
                }).start();
                if (mSwipeRefreshLayout.isRefreshing())
                    mSwipeRefreshLayout.setRefreshing(false);

                configureWidgetsAndBannersVariables();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The subscription from onCreate lasts until the fragment is destroyed, not just until its
        // view is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onBackPressed() {
        // The resort stack is popped before the superclass handles the back press.
        customOnBackPressed();
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button only pops the resort stack through customOnBackPressed and
        // consumes the event. It does not call onBackPressed.
        if (item.getItemId() == android.R.id.home) {
            customOnBackPressed();
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean customOnBackPressed() {
        // An entry is popped only when more than one resort is stacked, so the last resort always
        // stays.
        if (Globalvariables.getResortStackSize() > 1)
            Globalvariables.popResort();

        return super.customOnBackPressed();
    }
}
