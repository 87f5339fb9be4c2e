/*
 * Renders the home dashboard list: each CoorpResortMenuItem becomes either a grid button or one of
 * three full-width widgets (a banner carousel, a webcam carousel, or a resort-conditions
 * carousel), chosen from the item's section string. Cell, icon, text and banner sizes are worked
 * out from the screen width and the HomeLayout ratios read once at construction, while colours and
 * fonts come from AppColors and AppFonts at bind time. The banner and conditions carousels advance
 * on java.util.Timer ticks that are passed to the UI thread, and those ticks scroll whichever
 * inner RecyclerView is held in the shared recyclerBanner and recyclerWeather fields. A listener
 * placed on the host RecyclerView starts the timers when it enters the window and stops them when
 * it leaves or the adapter is detached. refreshDataSet swaps every data list and forces a full
 * rebind.
 */
package com.syrivan.skitudelibrary.appmenu;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.text.Layout;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.appfonts.AppFonts;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.StaticResources;
import com.syrivan.skitudelibrary.apputils.UnitConverter;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_WidgetResortConditions;
import com.syrivan.skitudelibrary.homelayouts.HomeLayout;
import com.syrivan.skitudelibrary.menudraganddrop.SwipeLinearLayoutManager;
import com.syrivan.skitudelibrary.menudraganddrop.bannerwidget.BannerWidgetAdapter;
import com.syrivan.skitudelibrary.menudraganddrop.menuhome.ResortMenuAdapterDashboard;
import com.syrivan.skitudelibrary.menudraganddrop.weatherwidget.LinePagerIndicatorDecoration;
import com.syrivan.skitudelibrary.menudraganddrop.weatherwidget.WeatherWidgetAdapter;
import com.syrivan.skitudelibrary.menudraganddrop.webcamwidget.WebcamWidgetAdapter;
import com.syrivan.skitudelibrary.webcams.model.WebcamItem;
import com.syrivan.skitudelibrary.widgetbanners.BannerItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public class CoorpResortMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder. Only
     * their distinctness matters, so the out-of-order numbering has no effect.
     */
    protected static final int BANNER_ID = 1;
    protected static final int BUTTON_ID = 2;
    protected static final int RESORT_CONDITIONS_ID = 4;
    protected static final int WEBCAMS_ID = 3;
    /**
     * Both the initial delay and the period of the conditions carousel timer. The banner timer
     * uses its own 7000 ms period and no delay.
     */
    protected static final int MILLISECONDS_PER_PAGE = 4000;

    private int cellHeightInPixels=0;
    /**
     * Typeface loaded on the first button bind and then reused for every later button cell, so a
     * font change in AppFonts is not picked up by this adapter instance.
     */
    private Typeface face = null;
    protected Resources res;
    protected ArrayList<CoorpResortMenuItem> resortMenuList;
    protected Context context;
    protected AppCompatActivity activity;
    /**
     * Width in pixels of the default display, read once in the constructor. Every cell and banner
     * dimension below is a fraction of this value.
     */
    protected int screenWidth;
    /**
     * At least 1 after getCellDimensionValues, which keeps the division and modulus by this value
     * in configureResortMenuItem from failing on a zero column setting.
     */
    protected int columnsNumber;
    protected double cellHeigthAspectRatio;
    protected double iconTopMarginRelation;
    protected double iconWidthRelation;
    protected double iconHeightRelation;
    protected double textHeightRelation;
    protected double textBottomMarginRelation;
    protected double textLateralMarginRelation;
    /**
     * Handed to every inner widget adapter each time one is created, both in the holder
     * constructors and in onBindViewHolder.
     */
    protected View.OnLongClickListener onLongClickListener;

    protected double bannerHeightAspectRatio;
    protected double generalPaddingAspectRatio;
    protected double cellGeneralPaddingAspectRatio;
    protected Runnable runnableCode = null;
    protected Handler bannerScrollHandler = new Handler();

    protected ArrayList<BannerItem> bannerItems;
    /**
     * Guards setTimerScrollBanner against scheduling a second task. It is cleared by stopTimers,
     * which lets the next attach start a fresh timer.
     */
    protected boolean timerBannersRunning=false;
    protected Timer timerObjScrollBanners = new Timer();
    protected ResortMenuAdapterDashboard.ScrollController scrollController;
    /**
     * Page index the banner timer last scrolled to. It is shared across all banner holders and is
     * not reset by refreshDataSet.
     */
    protected int selectedPositionBanners = 0;
    protected int selectedPositionWeather = 0;

    /**
     * Inner carousel of the most recently created BannerViewHolder. The timer scrolls only this
     * view, so an older banner holder is no longer advanced once a new one is created.
     */
    protected RecyclerView recyclerBanner;
    protected RecyclerView.LayoutManager mLayoutManagerBanners;
    protected RecyclerView.LayoutManager mLayoutManagerWeather;
    protected Timer timerObjScrollWeather = new Timer();
    protected boolean timerWeatherRunning = false;
    protected FragmentManager fragmentManager;
    protected boolean hasWidgetResort;
    protected ArrayList<RtData_WidgetResortConditions> rtdataWidget;
    /**
     * Forwarded unchanged to the banner and webcam inner adapters.
     */
    protected boolean isDragAndDrop = false;
    protected CoorpResortMenuHelper resortMenuHelper;
    protected TimerTask timerTaskObjScrollBanners;
    protected TimerTask timerTaskObjScrollWeather;
    protected PagerSnapHelper snapHelperWeather;
    protected PagerSnapHelper snapHelperBanners;
    /**
     * Inner carousel of the most recently created WeatherViewHolder. It is reconfigured on each
     * bind of a weather cell and is the view the conditions timer scrolls.
     */
    protected RecyclerView recyclerWeather;

    // widget webcams
    protected ArrayList<WebcamItem> arrayWebcams;
    /**
     * Forwarded to the webcam and conditions adapters. It is false in the short constructor.
     */
    protected boolean addMode;


    /**
     * Short form: arrayWebcams, rtdataWidget and resortMenuHelper stay null and hasWidgetResort is
     * false.
     */
    public CoorpResortMenuAdapter(AppCompatActivity activity, ArrayList<CoorpResortMenuItem> arrayList,
                                  ArrayList<BannerItem> bannerItems) {
        this.activity = activity;
        // The application context serves resources, preferences and singletons. The activity
        // itself is kept for themed drawables, the fragment manager and runOnUiThread.
        this.context = activity.getApplicationContext();
        res = context.getResources();
        this.resortMenuList = arrayList;
        hasWidgetResort = false;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Fills displayMetrics from the activity's default display. Only widthPixels is kept.
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        this.bannerItems = bannerItems;
        this.fragmentManager = activity.getSupportFragmentManager();
        // Must come after context is set because every ratio is read from HomeLayout through it.
        getCellDimensionValues();
        addMode = false;
    }

    /**
     * Full form used when the list may contain webcam and conditions widgets. The lists are stored
     * by reference, not copied.
     */
    public CoorpResortMenuAdapter(AppCompatActivity activity,
                                  ArrayList<CoorpResortMenuItem> arrayList,
                                  ArrayList<BannerItem> bannerItems, ArrayList<WebcamItem> arrayWebcams,
                                  boolean hasWidgetResort, ArrayList<RtData_WidgetResortConditions> _rtdataWidget,
                                  CoorpResortMenuHelper resortMenuHelper, boolean addMode) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.rtdataWidget = _rtdataWidget;
        this.resortMenuHelper = resortMenuHelper;
        res = context.getResources();
        this.resortMenuList = arrayList;
        this.hasWidgetResort = hasWidgetResort;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        this.bannerItems = bannerItems;
        this.fragmentManager = activity.getSupportFragmentManager();
        getCellDimensionValues();
        this.arrayWebcams = arrayWebcams;
        this.addMode = addMode;
    }

    /**
     * Replaces all data lists at once and rebinds everything. Banner and webcam cells build new
     * inner adapters on bind, so they pick up the new lists without new holders.
     */
    public void refreshDataSet(ArrayList<CoorpResortMenuItem> arrayList, ArrayList<BannerItem> bannerItems, ArrayList<WebcamItem> _arrayWebcams, boolean hasWidgetResort, ArrayList<RtData_WidgetResortConditions> _rtdataWidget) {
        // Sends the conditions timer back to its first page on its next tick, because the new
        // rtdataWidget may hold fewer entries.
        selectedPositionWeather = 0;
        this.rtdataWidget = _rtdataWidget;
        this.resortMenuList = arrayList;
        this.hasWidgetResort = hasWidgetResort;
        this.bannerItems = bannerItems;
        this.arrayWebcams = _arrayWebcams;
        // A full notify, which makes every visible cell, widgets included, go through
        // onBindViewHolder again.
        notifyDataSetChanged();
    }

    /**
     * Full-width banner carousel cell. Its constructor also sets up the shared recyclerBanner, its
     * layout manager, its snap helper and the banner timer.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgAdd;
        public ImageView imgAddOk;
        public CardView cell;
        public LinearLayout CellBorderRight;
        public LinearLayout CellBorderBottom;
        public ImageView imageClose;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            CellBorderRight = itemView.findViewById(R.id.CellBorderRight);
            CellBorderBottom = itemView.findViewById(R.id.CellBorderBottom);
            imgAdd =itemView.findViewById(R.id.img_add);
            imageClose =itemView.findViewById(R.id.img_close);
            // Drag-and-drop add markers start hidden for banners.
            imgAdd.setVisibility(View.GONE);
            imgAddOk =itemView.findViewById(R.id.img_add_ok);
            cell = itemView.findViewById(R.id.cardviewBanner);
            imgAddOk.setVisibility(View.GONE);
            // Summer mode swaps the add markers to their summer drawables. Other seasons keep the
            // layout's own icons.
            if (CorePreferences.isSummer(context)) {
                imgAddOk.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.icon_home_drag_drop_hidden_added_summer));
                imageClose.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.icon_home_drag_drop_remove));
                imgAdd.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.icon_home_drag_drop_hidden_add_summer));
            }


            // Overwrites the shared field, so from here on the banner timer drives this holder's
            // carousel.
            recyclerBanner = itemView.findViewById(R.id.recyclerview_widget_slide);
            recyclerBanner.setBackgroundColor(Color.TRANSPARENT);
            itemView.setBackgroundColor(Color.TRANSPARENT);

            // Initial adapter built from the banner list as it is now. onBindViewHolder replaces
            // it with one built from the current list.
            recyclerBanner.setAdapter(new BannerWidgetAdapter(activity, bannerItems, onLongClickListener, false, isDragAndDrop));
            // Paging, indicator and auto-scroll are set up only for two or more banners. With zero
            // or one banner the list is static.
            if (bannerItems!=null && bannerItems.size()>1){
                // Reports drags to the dashboard's scrollController: dragging calls
                // itemIsScrolling, and any other state (settling or idle) calls itemStopScrolling.
                recyclerBanner.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        if(scrollController !=null){
                            if (newState==RecyclerView.SCROLL_STATE_DRAGGING){
                                scrollController.itemIsScrolling();
                            }else {
                                scrollController.itemStopScrolling();
                            }
                        }
                    }
                });
                // Adds a line page indicator drawn by LinePagerIndicatorDecoration, configured
                // with a -20 offset.
                recyclerBanner.addItemDecoration(new LinePagerIndicatorDecoration(context, -20));
                snapHelperBanners = new PagerSnapHelper();
                // The first tick is scheduled with no delay but reaches the UI thread through
                // runOnUiThread, so it runs after this constructor has set mLayoutManagerBanners
                // and attached the snap helper.
                setTimerScrollBanner();
                snapHelperBanners.attachToRecyclerView(recyclerBanner);
                // Horizontal paging layout manager, which the banner timer also uses to look up
                // the view it snaps to.
                mLayoutManagerBanners = new SwipeLinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
            }else {
                // With a single banner or none, a plain vertical LinearLayoutManager is used and
                // no timer runs.
                mLayoutManagerBanners = new LinearLayoutManager(activity);
            }

            recyclerBanner.setLayoutManager(mLayoutManagerBanners);
            itemView.setElevation(0);
        }
    }

    /**
     * Full-width webcam carousel cell, inflated from the same slide layout as banners. It has no
     * auto-scroll timer.
     */
    public class WebcamViewHolder extends RecyclerView.ViewHolder {
        public CardView cell;
        public ImageView imgAdd;
        public ImageView imgAddOk;
        public RecyclerView recycler;
        public ImageView imgClose;

        public WebcamViewHolder(@NonNull View itemView) {
            super(itemView);
            imgAdd =itemView.findViewById(R.id.img_add);
            imgAdd.setVisibility(View.GONE);
            cell = itemView.findViewById(R.id.cardviewBanner);
            imgAddOk =itemView.findViewById(R.id.img_add_ok);
            imgClose =itemView.findViewById(R.id.img_close);
            if (CorePreferences.isSummer(context)) {
                imgAddOk.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.icon_home_drag_drop_hidden_added_summer));
                imgClose.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.icon_home_drag_drop_remove_summer));
                imgAdd.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.icon_home_drag_drop_hidden_add_summer));
            }

            imgAddOk.setVisibility(View.GONE);
            recycler = itemView.findViewById(R.id.recyclerview_widget_slide);
            imgClose.setVisibility(View.GONE);
            // Initial adapter. onBindViewHolder replaces it with one built from the current
            // arrayWebcams.
            recycler.setAdapter(new WebcamWidgetAdapter(activity, arrayWebcams, addMode, isDragAndDrop, onLongClickListener));
            // Same drag reporting to scrollController as the banner carousel.
            recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if(scrollController !=null){
                        if (newState==RecyclerView.SCROLL_STATE_DRAGGING){
                            scrollController.itemIsScrolling();
                        }else {
                            scrollController.itemStopScrolling();
                        }
                    }
                }
            });
            // Always horizontal. Paging and the indicator are added below only for more than one
            // webcam.
            recycler.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            ScrollingPagerIndicator pagerIndicator = itemView.findViewById(R.id.indicator);

            // With two or more webcams, the dot indicator follows the list and a PagerSnapHelper
            // makes each swipe stop on one webcam.
            if(arrayWebcams.size()>1){
                pagerIndicator.setVisibility(View.VISIBLE);
                pagerIndicator.setSelectedDotColor(AppColors.getInstance(activity).getAccent_color());
                pagerIndicator.attachToRecyclerView(recycler);
                PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
                pagerSnapHelper.attachToRecyclerView(recycler);
            }else {
                pagerIndicator.setVisibility(View.GONE);
            }
            itemView.setElevation(0);
            itemView.setBackgroundColor(0);
            recycler.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * Resort-conditions cell. Its inner carousel is configured entirely in onBindViewHolder,
     * because that setup depends on the current rtdataWidget and the item's delete state.
     */
    public class WeatherViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgAdd;
        public ImageView imgAddOk;
        public ImageView imgClose;
        public CardView cardView;

        public WeatherViewHolder(@NonNull View itemView) {
            super(itemView);
            imgAdd =itemView.findViewById(R.id.img_add);
            imgAddOk =itemView.findViewById(R.id.img_add_ok);
            imgClose =itemView.findViewById(R.id.img_close);
            if (CorePreferences.isSummer(context)) {
                imgAddOk.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.icon_home_drag_drop_hidden_added_summer));
                imgClose.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.icon_home_drag_drop_remove_summer));
                imgAdd.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.icon_home_drag_drop_hidden_add_summer));
            }
            cardView = itemView.findViewById(R.id.cardView);
            // Overwrites the shared field, so the conditions timer and the bind logic act on this
            // holder's inner list.
            recyclerWeather = itemView.findViewById(R.id.recyclerview_home_widget_slide);
            recyclerWeather.setBackgroundColor(Color.TRANSPARENT);
            itemView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * Picks the layout and holder from the type code. Webcams reuse the banner slide layout, and
     * any unknown code falls back to a plain menu button.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case BANNER_ID:
                View banner = typeBanner(parent);
                return new BannerViewHolder(banner);
            case WEBCAMS_ID:
                View banner1 = typeBanner(parent);
                return new WebcamViewHolder(banner1);
            case BUTTON_ID:
                View button = typeButton(parent);
                return new ResortMenuViewHolder(button);
            case RESORT_CONDITIONS_ID:
                View promo = typeResortConditions(parent);
                return new WeatherViewHolder(promo);
            default:break;
        }
        // Reached only for codes outside the switch. getItemViewType returns one of the four known
        // codes.
        View button = typeButton(parent);
        return new ResortMenuViewHolder(button);
    }

    /**
     * Each inflater attaches with attachToRoot false, because RecyclerView adds the view itself.
     */
    protected View typeButton(@NonNull ViewGroup parent){
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.resort_menu_item, parent, false);
    }
    protected View typeBanner(@NonNull ViewGroup parent){
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.home_dashboard_item_slide, parent, false);
    }
    protected View typeResortConditions(@NonNull ViewGroup parent){
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.full_size_home_dashboard_item, parent, false);
    }

    /**
     * Buttons are styled and sized per cell, banner and webcam cells get fresh inner adapters and
     * a computed size, and the conditions cell has its whole inner carousel rebuilt.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Fetched for every view type. The conditions branch uses it for isSelectedDelete.
        CoorpResortMenuItem resortMenuItem = resortMenuList.get(position);
        if (holder instanceof ResortMenuViewHolder) {
            configureResortMenuItem(holder, resortMenuItem, position);
        }else if (holder instanceof BannerViewHolder || holder instanceof WebcamViewHolder){
            // A new inner adapter on each bind makes the carousel show the lists most recently
            // passed to refreshDataSet.
            if (holder instanceof WebcamViewHolder){
                ((WebcamViewHolder) holder).recycler.setAdapter(new WebcamWidgetAdapter(activity, arrayWebcams, addMode, isDragAndDrop, onLongClickListener));
            }else {
                RecyclerView innerBanner = holder.itemView.findViewById(R.id.recyclerview_widget_slide);
                innerBanner.setAdapter(new BannerWidgetAdapter(activity, bannerItems, onLongClickListener, false, isDragAndDrop));
            }
            // A negative ratio in HomeLayout means no computed size: the cell keeps its layout XML
            // dimensions.
            if (bannerHeightAspectRatio<0 || generalPaddingAspectRatio<0){
                return;
            }
            // Example: width 1080, general ratio 0.03 gives 32, and cell ratio 0.01 gives 10. The
            // width is then 1080-64-20 = 996, and a banner ratio of 0.5 gives a height of 498.
            int generalPadding = (int) (screenWidth*generalPaddingAspectRatio);
            int cellPadding = (int) (screenWidth*cellGeneralPaddingAspectRatio);
            int cellWidth = screenWidth-generalPadding*2-cellPadding*2;
            int cellHeight = (int)(cellWidth*bannerHeightAspectRatio);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(cellWidth,cellHeight);
            if(holder instanceof WebcamViewHolder){
                ((WebcamViewHolder) holder).cell.setLayoutParams(params);
            }else {
                ((BannerViewHolder) holder).cell.setLayoutParams(params);
            }
        }

        // Runs on every bind, so each rebind adds another scroll listener and touch listener to
        // the same recycler; the indicator decoration is replaced, not added again.
        if(holder instanceof WeatherViewHolder){
            // The conditions adapter receives the inverse of the item's delete-selection flag
            // together with addMode.
            recyclerWeather.setAdapter(new WeatherWidgetAdapter(activity, onLongClickListener, rtdataWidget, resortMenuHelper, !resortMenuItem.isSelectedDelete(), addMode));
            // A new layout manager on every bind. The conditions timer reads
            // mLayoutManagerWeather, so it always queries the manager currently set on
            // recyclerWeather.
            mLayoutManagerWeather = new SwipeLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            recyclerWeather.setLayoutManager(mLayoutManagerWeather);
            snapHelperWeather = new PagerSnapHelper();
            // Clears the fling listener left by the previous bind's snap helper.
            // SnapHelper.attachToRecyclerView throws IllegalStateException if one is already set.
            recyclerWeather.setOnFlingListener(null);
            snapHelperWeather.attachToRecyclerView(recyclerWeather);
            // A null rtdataWidget is treated as zero pages.
            int numberOfItems = rtdataWidget!=null?rtdataWidget.size():0;
            // Walks the decorations backwards so each removal does not shift the indexes still to
            // be checked.
            for (int i = recyclerWeather.getItemDecorationCount() - 1; i >= 0; i--)
                if (recyclerWeather.getItemDecorationAt(i) instanceof LinePagerIndicatorDecoration)
                    recyclerWeather.removeItemDecorationAt(i);
            // The indicator is drawn only when there are at least two pages to switch between.
            if (numberOfItems>1){
                recyclerWeather.addItemDecoration(new LinePagerIndicatorDecoration(context, -10));
            }
            recyclerWeather.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (scrollController!=null){
                        if (newState==RecyclerView.SCROLL_STATE_DRAGGING){
                            scrollController.itemIsScrolling();
                        }else {
                            scrollController.itemStopScrolling();
                        }
                    }

                }
            });
            // Watches raw touches without consuming them, to detect a manual horizontal swipe.
            recyclerWeather.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
                private float x1;
                // Horizontal travel in pixels between press and release that counts as a swipe.
                // For example, down at x=100 and up at x=300 is 200, which stops auto-scroll.
                private static final int MIN_DISTANCE = 150;
                @Override
                public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

                }

                @Override
                public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                    switch (e.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // Remembers where the press started. A move sequence without a DOWN
                            // reuses the previous start point.
                            x1 = e.getX();
                            break;
                        case MotionEvent.ACTION_UP:
                            float x2 = e.getX();
                            float deltaXAbs = Math.abs(x2 - x1);
                            if (deltaXAbs > MIN_DISTANCE) {
                                // Clearing the flag lets a later setTimerScrollWeather call (next
                                // bind or re-attach) schedule a new timer.
                                timerWeatherRunning = false;

                                if (timerObjScrollWeather!=null){
                                    timerObjScrollWeather.cancel();
                                    timerTaskObjScrollWeather.cancel();
                                }

                            }
                            break;
                    }
                    // Always false, so the carousel's own scrolling and child clicks still receive
                    // the events.
                    return false;
                }

                @Override
                public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

                }
            });

            // Auto-scroll is not started when Utils reports a test run.
            if (!Utils.isRunningTest()){
                setTimerScrollWeather();
            }
            ((WeatherViewHolder)holder).itemView.setElevation(0);
        }
    }

    /**
     * Styles and sizes one grid button: colours, alignment, cell size, icon, title, borders,
     * elevation and corners, in that order.
     */
    protected void configureResortMenuItem(RecyclerView.ViewHolder holder, CoorpResortMenuItem resortMenuItem, Integer position) {
        setColorCell(holder, resortMenuItem);
        setTextColorCell(holder, resortMenuItem);
        setTextAlignCell(holder);
        // Example: width 1080, general ratio 0.03 gives 32, and cell ratio 0.01 gives 10. With 3
        // columns the width is (1080-64-60)/3 = 318 by integer division, and a height ratio of 1.0
        // gives 318.
        int generalPadding = (int) (screenWidth*generalPaddingAspectRatio);
        int cellPadding = (int) (screenWidth*cellGeneralPaddingAspectRatio);
        int cellWidth = (screenWidth-generalPadding*2-cellPadding*2*columnsNumber)/columnsNumber;
        int cellHeight = (int)(cellWidth*cellHeigthAspectRatio);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(cellWidth, cellHeight);
        ResortMenuViewHolder resortMenuViewHolder = (ResortMenuViewHolder) holder;
        resortMenuViewHolder.cell.setLayoutParams(params);

        // The icon's top margin is a fraction of the cell height, and its width a fraction of the
        // cell width. Its height scales its own width, so a width ratio of 0.4 and a height ratio
        // of 1 on a 318-pixel cell give a 127-by-127 icon.
        int topMarginIcon = (int)(cellHeight*iconTopMarginRelation);
        int widthIcon = (int)(cellWidth*iconWidthRelation);
        int heightIcon = (int)(widthIcon*iconHeightRelation);
        ViewGroup.MarginLayoutParams paramsImg = null;
        // The icon view may be missing from the layout, in which case icon sizing and loading are
        // skipped.
        if (resortMenuViewHolder.image!=null) {
            paramsImg = (ViewGroup.MarginLayoutParams) resortMenuViewHolder.image.getLayoutParams();
            paramsImg.setMargins(paramsImg.leftMargin, topMarginIcon, paramsImg.rightMargin, paramsImg.bottomMargin);
            paramsImg.width = widthIcon;
            paramsImg.height = heightIcon;
            resortMenuViewHolder.image.setLayoutParams(paramsImg);
            resortMenuViewHolder.image.requestLayout();

            // A file for the icon name under StaticResources takes priority and is decoded at full
            // size. Otherwise the item's bundled drawable resource is shown.
            File imageFile = StaticResources.getImage(resortMenuItem.getIcon(),context);
            if (imageFile.exists()) {
                Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
                resortMenuViewHolder.image.setImageBitmap(bitmap);
            }else {
                resortMenuViewHolder.image.setImageResource(resortMenuItem.getImageResource());
            }
        }
        // The title's bottom margin and height scale with the cell height, and its side margins
        // with the cell width. Its top margin is kept from the layout.
        int bottomMarginText = (int)(cellHeight*textBottomMarginRelation);
        int marginTextLateral = (int)(cellWidth*textLateralMarginRelation);
        int heightText = (int)(cellHeight*textHeightRelation);
        ViewGroup.MarginLayoutParams paramsTxt = (ViewGroup.MarginLayoutParams) resortMenuViewHolder.title.getLayoutParams();
        paramsTxt.setMargins(marginTextLateral, paramsTxt.topMargin, marginTextLateral, bottomMarginText);
        paramsTxt.height=heightText;
        resortMenuViewHolder.title.setLayoutParams(paramsTxt);
        if (face == null) {
            face = StaticResources.getTypeface(AppFonts.getInstance(context).getHome_font(), context);
        }
        resortMenuViewHolder.title.setTypeface(face);
        resortMenuViewHolder.title.setTextSize(AppFonts.getInstance(context).getHome_font_size());
        // Title text in the language returned by Utils.getLang. Caps and letter spacing follow the
        // AppFonts settings.
        resortMenuViewHolder.title.setText(resortMenuItem.getTitle(Utils.getLang(context)));
        resortMenuViewHolder.title.setAllCaps(AppFonts.getInstance(context).isHome_cell_text_uppercase());
        resortMenuViewHolder.title.setLetterSpacing((float) AppFonts.getInstance(context).getHome_cell_text_kerning());
        // Borders are set before deleteLastCellsBorders below so that, for last-row cells, its
        // visibility and colour choices win.
        setCellsBorders(holder, position);
        setCardElevetion(holder);
        setCornerRadius(holder);

        // Start index of the last row. With 8 items and 3 columns, lastPosition is 7 and
        // lastRowPosition is 7-1 = 6, so only position 7 passes the strict comparison below.
        int lastPosition = resortMenuList.size()-1;
        int lastRowPosition = lastPosition - (lastPosition % columnsNumber);

        // Entered only when a last-row border flag is off and the position is past
        // lastRowPosition. Positions count widget rows as well as buttons.
        if((!AppColors.getInstance(context).isHome_cell_last_border_bottom_show() || !AppColors.getInstance(context).isHome_cell_last_border_right_show()) && position > lastRowPosition) {
            deleteLastCellsBorders(holder, position);
        }
    }

    /**
     * Maps the configured radius to a dimen resource named with a leading underscore and an sdp
     * suffix.
     */
    public void setCornerRadius(RecyclerView.ViewHolder holder) {
        int homeCellCornerRadius =(int)HomeLayout.getInstance(context).getHomeCellCornerRadius();

        ResortMenuViewHolder resortMenuViewHolder = (ResortMenuViewHolder) holder;
        if (resortMenuViewHolder.cell!=null && homeCellCornerRadius>0){
            // Example: a radius of 8 looks up the dimen named _8sdp in this app's package.
            String resName = "_" + homeCellCornerRadius + "sdp";
            int resId = res.getIdentifier(resName, "dimen", context.getPackageName());
            // getIdentifier returns 0 when no such dimen exists, and then the card keeps its
            // current radius.
            if (resId>0){
                resortMenuViewHolder.cell.setRadius(context.getResources().getDimension(resId));
            }
        }
    }

    /**
     * For last-row cells, each border is either hidden or repainted in the home background colour,
     * per its own AppColors flag.
     */
    public void deleteLastCellsBorders(RecyclerView.ViewHolder holder, int position) {
        if (!AppColors.getInstance(context).isHome_cell_last_border_bottom_show()){
            ((ResortMenuViewHolder)holder).CellBorderBottom.setVisibility(View.INVISIBLE);
        }else {
            ((ResortMenuViewHolder)holder).CellBorderBottom.setVisibility(View.VISIBLE);
            ((ResortMenuViewHolder)holder).CellBorderBottom.setBackgroundColor(AppColors.getInstance(context).getBackground_home());
        }

        // The right border uses GONE while the bottom one uses INVISIBLE, so a hidden right border
        // stops taking space and a hidden bottom border still does.
        if (!AppColors.getInstance(context).isHome_cell_last_border_right_show()){
            ((ResortMenuViewHolder)holder).CellBorderRight.setVisibility(View.GONE);
        }else {
            ((ResortMenuViewHolder)holder).CellBorderRight.setVisibility(View.VISIBLE);
            ((ResortMenuViewHolder)holder).CellBorderRight.setBackgroundColor(AppColors.getInstance(context).getBackground_home());
        }

    }

    /**
     * Zero or negative configured elevation becomes 0, so the card casts no shadow.
     */
    public void setCardElevetion(RecyclerView.ViewHolder holder) {
        double homeAppearenceCellElevation = HomeLayout.getInstance(context).getHomeCellElevation();
        ResortMenuViewHolder resortMenuHolderCell = (ResortMenuViewHolder) holder;
        resortMenuHolderCell.cell.setCardElevation(homeAppearenceCellElevation>0?(float) homeAppearenceCellElevation:0F);
    }

    /**
     * Sizes and colours the bottom and right border strips from HomeLayout weights in dp.
     * Highlighted items get the highlight colour only when the config database is present.
     */
    public void setCellsBorders(RecyclerView.ViewHolder holder, int position) {
        double borderBottomWeight = HomeLayout.getInstance(context).getHomeCellBorderBottomWeight();
        ResortMenuViewHolder resortMenuHolderCell = (ResortMenuViewHolder) holder;
        LinearLayout cellBorderBottom = resortMenuHolderCell.CellBorderBottom;
        LinearLayout cellBorderRight = resortMenuHolderCell.CellBorderRight;
        CoorpResortMenuItem resortMenuItem = null;
        if (holder instanceof ResortMenuViewHolder){
            resortMenuItem = resortMenuList.get(position);
        }
        if (borderBottomWeight>0){
            if (resortMenuItem!=null && resortMenuItem.getHighlighted()==1 && Globalvariables.hasConfigAppdb()){
                cellBorderBottom.setBackgroundColor(AppColors.getInstance(context).getHome_cell_border_bottom_color_highlight());
            }else {
                cellBorderBottom.setBackgroundColor(AppColors.getInstance(context).getHome_cell_border_bottom_color());
            }
            FrameLayout.LayoutParams bottomBorderLayout = (FrameLayout.LayoutParams)cellBorderBottom.getLayoutParams();
            // The weight is truncated to whole dp before conversion, so 1.5 becomes 1 dp.
            bottomBorderLayout.height = UnitConverter.dpToPx((int)borderBottomWeight, res);
            bottomBorderLayout.width = FrameLayout.LayoutParams.MATCH_PARENT;
            cellBorderBottom.setLayoutParams(bottomBorderLayout);
        }else {
            // With a zero or negative weight the strip is hidden but keeps its space.
            cellBorderBottom.setVisibility(View.INVISIBLE);
        }
        double borderRightWeight = HomeLayout.getInstance(context).getHomeCellBorderRightWeight();
        if (borderRightWeight>0){
            if (resortMenuItem!=null && resortMenuItem.getHighlighted()==1 && Globalvariables.hasConfigAppdb()){
                cellBorderRight.setBackgroundColor(AppColors.getInstance(context).getHome_cell_border_right_color_highlight());
            }else {
                cellBorderRight.setBackgroundColor(AppColors.getInstance(context).getHome_cell_border_right_color());
            }
            FrameLayout.LayoutParams rightBorderLayout = (FrameLayout.LayoutParams)cellBorderRight.getLayoutParams();
            rightBorderLayout.height = FrameLayout.LayoutParams.MATCH_PARENT;
            rightBorderLayout.width = UnitConverter.dpToPx((int)borderRightWeight, res);
            cellBorderRight.setLayoutParams(rightBorderLayout);
        }else {
            cellBorderRight.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Highlight applies to items marked highlighted when the config database exists, or to ids 1
     * and 44 when it does not. && binds tighter than ||, so the first pair is one condition.
     */
    public void setColorCell(RecyclerView.ViewHolder holder, CoorpResortMenuItem resortMenuItem) {
        if (resortMenuItem.getHighlighted()==1 && Globalvariables.hasConfigAppdb() ||
                (!Globalvariables.hasConfigAppdb() && resortMenuItem.getIdInt() == 1) ||
                (!Globalvariables.hasConfigAppdb() && resortMenuItem.getIdInt() == 44)
                ){
            ((ResortMenuViewHolder)holder).cell.setCardBackgroundColor(AppColors.getInstance(context).getHome_cell_color_highlight());
        }else {
            ((ResortMenuViewHolder)holder).cell.setCardBackgroundColor(AppColors.getInstance(context).getHome_cell_color());
        }
    }

    /**
     * Uses the same highlight condition as setColorCell, so cell background and text colour switch
     * together.
     */
    public void setTextColorCell(RecyclerView.ViewHolder holder, CoorpResortMenuItem resortMenuItem) {
        if (resortMenuItem.getHighlighted()==1 && Globalvariables.hasConfigAppdb() ||
                (!Globalvariables.hasConfigAppdb() && resortMenuItem.getIdInt() == 1) ||
                (!Globalvariables.hasConfigAppdb() && resortMenuItem.getIdInt() == 44)
                ){
            ((ResortMenuViewHolder)holder).title.setTextColor(AppColors.getInstance(context).getHome_cell_text_color_highlight());
        }else {
            ((ResortMenuViewHolder)holder).title.setTextColor(AppColors.getInstance(context).getHome_cell_text_color());
        }
    }

    /**
     * Maps the AppColors alignment string to a TextView alignment. Any value other than the three
     * named ones centres the text.
     */
    public void setTextAlignCell(RecyclerView.ViewHolder holder) {
        switch (AppColors.getInstance(context).getHome_cell_text_align()){
            case "right":
                ((ResortMenuViewHolder)holder).title.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
                break;
            case "left":
                ((ResortMenuViewHolder)holder).title.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                break;
            // Inter-word justification exists only from API 26. On older devices the title's
            // alignment is left as it was.
            case "justified":
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ((ResortMenuViewHolder)holder).title.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
                }
                break;
            default:
                ((ResortMenuViewHolder)holder).title.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items instead of failing.
        return resortMenuList==null ? 0:resortMenuList.size();
    }

    /**
     * Starts banner auto-scroll unless it is already running. Each tick advances one page and
     * wraps, so with 3 banners the index goes 1, 2, 0, 1.
     */
    public void setTimerScrollBanner() {
        if (!timerBannersRunning){
            timerBannersRunning = true;
            // A cancelled java.util.Timer cannot schedule again, so the old one is cancelled and
            // replaced before the new task is scheduled.
            timerObjScrollBanners.cancel();
            timerObjScrollBanners = new Timer();
            timerTaskObjScrollBanners = new TimerTask() {
                @Override
                public void run() {
                    // Timer tasks run on a background thread. View calls are sent to the UI
                    // thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if(recyclerBanner!=null){
                                // Wraps to the first banner after the last one. A null or empty
                                // banner list is not expected here, because the timer starts only
                                // for more than one banner.
                                if (selectedPositionBanners<(bannerItems.size()-1)){
                                    selectedPositionBanners++;
                                }else {
                                    selectedPositionBanners=0;
                                }
                                // smoothScrollToPosition only brings the target into view. The
                                // posted block then nudges it by the snap helper's distance so the
                                // page lines up exactly.
                                recyclerBanner.smoothScrollToPosition(selectedPositionBanners);
                                // Obtain calculate distance to snap for the current view and smooth scroll by that distance...
                                recyclerBanner.post(() -> {
                                    // Null if the target page is not laid out yet, in which case
                                    // no snap correction is made for this tick.
                                    View centerView = mLayoutManagerBanners.findViewByPosition(selectedPositionBanners);
                                    if (centerView != null && snapHelperBanners != null) {
                                        int[] snapDistance = snapHelperBanners.calculateDistanceToFinalSnap(mLayoutManagerBanners, centerView);
                                        if (snapDistance != null) {
                                            if ((snapDistance[0] != 0) || (snapDistance[1] != 0)) {
                                                recyclerBanner.smoothScrollBy(snapDistance[0], snapDistance[1]);
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    });
                }
            };
            // First tick immediately, then every 7000 ms.
            timerObjScrollBanners.schedule(timerTaskObjScrollBanners, 0, 7000);
        }
    }

    /**
     * Starts conditions auto-scroll unless it is already running. The page count is captured when
     * the timer starts, so a later change to rtdataWidget is not seen until the timer is
     * restarted.
     */
    protected void setTimerScrollWeather() {

        // Final so the anonymous task can read it, and a null list counts as zero.
        final int numberOfItems = rtdataWidget!=null?rtdataWidget.size():0;

        if (!timerWeatherRunning) {
            timerWeatherRunning = true;
            // Same cancel-and-replace as the banner timer, because a cancelled Timer cannot be
            // reused.
            timerObjScrollWeather.cancel();
            timerObjScrollWeather = new Timer();
            timerTaskObjScrollWeather = new TimerTask() {
                @Override
                public void run() {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (recyclerWeather != null) {
                                // Increments until the index reaches numberOfItems, then wraps to
                                // 0.
                                if (selectedPositionWeather < numberOfItems) {
                                    selectedPositionWeather++;
                                } else {
                                    selectedPositionWeather = 0;
                                }
                                recyclerWeather.smoothScrollToPosition(selectedPositionWeather);
                                // Obtain calculate distance to snap for the current view and smooth scroll by that distance...
                                recyclerWeather.post(() -> {
                                    View centerView = mLayoutManagerWeather.findViewByPosition(selectedPositionWeather);

                                    // Skips the snap correction when the target page has no
                                    // laid-out view yet.
                                    if (centerView == null) {
                                        return;
                                    }

                                    int[] snapDistance = snapHelperWeather.calculateDistanceToFinalSnap(mLayoutManagerWeather, centerView);

                                    if ((snapDistance[0] != 0) || (snapDistance[1] != 0)) {
                                        recyclerWeather.smoothScrollBy(snapDistance[0], snapDistance[1]);
                                    }

                                });
                            }
                        }
                    });
                }
            };
            // Waits one full period before the first move, then repeats every
            // MILLISECONDS_PER_PAGE.
            timerObjScrollWeather.schedule(timerTaskObjScrollWeather, MILLISECONDS_PER_PAGE, MILLISECONDS_PER_PAGE);
        }
    }

    /**
     * Empties the held list in place. It is the same object the caller passed in, and no notify is
     * sent.
     */
    public void clear() {
        resortMenuList.clear();
    }

    /**
     * A negative position, such as RecyclerView.NO_POSITION, returns null. A position past the end
     * throws from ArrayList.get.
     */
    public CoorpResortMenuItem getItemAtPosition(int adapterPosition) {
        CoorpResortMenuItem resortMenuItem =null;
        if (adapterPosition>=0){
            resortMenuItem = resortMenuList.get(adapterPosition);
        }
        return resortMenuItem;
    }

    /**
     * Each section string matches exactly. Any other section, including a typo, renders as a menu
     * button.
     */
    @Override
    public int getItemViewType(int position) {
        if(resortMenuList.get(position).getSection().equals("widget_resort_state")){
            return RESORT_CONDITIONS_ID;
        }else if (resortMenuList.get(position).getSection().equals("banners")){
            return BANNER_ID;
        }else if (resortMenuList.get(position).getSection().equals("widget_webcams")){
            return WEBCAMS_ID;
        }
        return BUTTON_ID;
    }


    /**
     * Copies every HomeLayout ratio into fields once, so later layout changes need a new adapter.
     */
    private void getCellDimensionValues() {
        int realColumnsNumber = HomeLayout.getInstance(context).getHomeColumnsNumber();
        // A zero or negative column setting becomes 1 column.
        columnsNumber = realColumnsNumber>0?realColumnsNumber:1;
        cellHeigthAspectRatio = HomeLayout.getInstance(context).getHomeCellHeightAspectRatio();
        iconTopMarginRelation = HomeLayout.getInstance(context).getHomeCellIconTopMarginRelation();
        iconWidthRelation = HomeLayout.getInstance(context).getHomeCellIconWidthRelation();
        iconHeightRelation = HomeLayout.getInstance(context).getHomeCellIconHeightRelation();
        textHeightRelation = HomeLayout.getInstance(context).getHomeCellTextHeightRelation();
        textBottomMarginRelation = HomeLayout.getInstance(context).getHomeCellTextBottomMarginRelation();
        textLateralMarginRelation = HomeLayout.getInstance(context).getHomeCellTextLateralMarginRelation();
        bannerHeightAspectRatio = HomeLayout.getInstance(context).getBannerHeightAspectRatio();
        generalPaddingAspectRatio = HomeLayout.getInstance(context).getHomeGeneralPaddingAspectRatio();
        cellGeneralPaddingAspectRatio = HomeLayout.getInstance(context).getHomeCellGeneralPaddingAspectRatio();
    }

    /**
     * Empty body: calling it on this class has no effect.
     */
    public void setTracksInfo(ArrayList<String> bannerIds, String string) {
    }

    /**
     * Registered on the host RecyclerView, so the timers follow that view entering and leaving the
     * window rather than individual cells.
     */
    private final View.OnAttachStateChangeListener timersAttachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            // Restarts banner auto-scroll only if a banner carousel with more than one banner has
            // been created.
            if (recyclerBanner != null && bannerItems != null && bannerItems.size() > 1) {
                setTimerScrollBanner();
            }
            // Restarts the conditions timer only once a conditions cell has been created, and not
            // during tests.
            if (recyclerWeather != null && !Utils.isRunningTest()) {
                setTimerScrollWeather();
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            // The timers stop while the list is off-screen.
            stopTimers();
        }
    };

    /**
     * Cancels both timers and clears both flags, so the next setTimerScroll call builds a new
     * Timer.
     */
    private void stopTimers() {
        timerObjScrollBanners.cancel();
        timerObjScrollWeather.cancel();
        timerBannersRunning = false;
        timerWeatherRunning = false;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Lets the timers follow the host RecyclerView's window attachment for as long as this
        // adapter is set on it.
        recyclerView.addOnAttachStateChangeListener(timersAttachListener);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Removing the listener before stopping keeps a detached adapter from restarting its
        // timers on a later window attach.
        recyclerView.removeOnAttachStateChangeListener(timersAttachListener);
        stopTimers();
    }

    /**
     * Holder for one grid button. Its views are sized and styled by configureResortMenuItem on
     * every bind.
     */
    public class ResortMenuViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;
        public ImageView backround_image;
        public CardView cell;
        public LinearLayout CellBorderRight;
        public LinearLayout CellBorderBottom;
        public final ImageView imgAdd;
        public final ImageView imgAddOk;
        public ImageView imgClose;
        public ResortMenuViewHolder(View view) {
            super(view);
            cell = view.findViewById(R.id.cardView);
            title = view.findViewById(R.id.title);
            image = view.findViewById(R.id.image);
            CellBorderRight = view.findViewById(R.id.CellBorderRight);
            CellBorderBottom = view.findViewById(R.id.CellBorderBottom);
            imgAdd =view.findViewById(R.id.img_add);
            imgAddOk =view.findViewById(R.id.img_add_ok);
            imgClose =view.findViewById(R.id.img_close);
            // In summer mode the add, added and remove markers use their summer drawables.
            if (CorePreferences.isSummer(context)) {
                imgAddOk.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.icon_home_drag_drop_hidden_added_summer));
                imgClose.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.icon_home_drag_drop_remove_summer));
                imgAdd.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.icon_home_drag_drop_hidden_add_summer));
            }
            backround_image = view.findViewById(R.id.backround_image);
        }
    }
}
