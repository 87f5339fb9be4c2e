/*
 * Turns the home dashboard's menu list into a RecyclerView whose cards can be dragged, reordered
 * and deleted. getItemViewType maps each item's section string to a view type, onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder fills it; banner and webcam cards are first
 * bound by the parent adapter. onItemMove and onItemDismiss change resortMenuList in place and
 * report each change through OnMenuItemsListChanged. setSelectedToDeleteState sets the delete flag
 * on every item, which drives the close buttons and shake animations, and it stops or restarts the
 * weather and banner auto-scroll timers held in the parent. ScrollController is told when a nested
 * carousel starts or stops being dragged.
 */
package com.syrivan.skitudelibrary.menudraganddrop.menuhome;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.appfonts.AppFonts;
import com.syrivan.skitudelibrary.appmenu.CoorpResortMenuAdapter;
import com.syrivan.skitudelibrary.appmenu.CoorpResortMenuHelper;
import com.syrivan.skitudelibrary.appmenu.CoorpResortMenuItem;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.StaticResources;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_WidgetResortConditions;
import com.syrivan.skitudelibrary.menudraganddrop.SwipeLinearLayoutManager;
import com.syrivan.skitudelibrary.menudraganddrop.menuhome.helper.ItemTouchHelperAdapter;
import com.syrivan.skitudelibrary.menudraganddrop.menuhome.helper.ItemTouchHelperViewHolder;
import com.syrivan.skitudelibrary.menudraganddrop.weatherwidget.LinePagerIndicatorDecoration;
import com.syrivan.skitudelibrary.menudraganddrop.weatherwidget.WeatherWidgetAdapter;
import com.syrivan.skitudelibrary.webcams.model.WebcamItem;
import com.syrivan.skitudelibrary.widgetbanners.BannerItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Dashboard flavour of the resort menu adapter that adds drag-and-drop reordering and per-card
 * removal on top of the parent's binding.
 */
public class ResortMenuAdapterDashboard extends CoorpResortMenuAdapter
        implements ItemTouchHelperAdapter {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder, so each
     * must stay distinct.
     */
    protected static final int WEATHER_VIEW_TYPE = 0;
    protected static final int WEBCAM_VIEW_TYPE = 1;
    protected static final int PLAIN_ITEM_VIEW_TYPE = 2;
    protected static final int FULL_WIDTH_ITEM_VIEW_TYPE = 3;
    protected static final int BANNER_VIEW_TYPE = 4;
    protected static final int ADD_BUTTON_VIEW_TYPE = 5;
    /**
     * Loaded once in the constructor and shared by every holder, so all cards animate with the
     * same instances.
     */
    protected final Animation animZoomIn;
    protected final Animation animZoomOut;
    protected final Animation animShake;
    protected final Animation animShakeSlopes;
    /**
     * Field initializers run after the parent constructor returns, so this reads context as the
     * parent assigned it.
     */
    protected Typeface typeFace = StaticResources.getTypeface(AppFonts.getInstance(context).getHome_font(),
            context);
    protected OnMenuItemsListChanged onMenuItemsListChanged;
    protected ScrollController scrollController;

    public ResortMenuAdapterDashboard(final AppCompatActivity activity,
                                      ArrayList<BannerItem> bannerItems, ArrayList<CoorpResortMenuItem> resortMenuList,
                                      View.OnLongClickListener onLongClickListener, OnMenuItemsListChanged onMenuItemsListChanged,
                                      CoorpResortMenuHelper resortMenuHelper, ArrayList<RtData_WidgetResortConditions> rtdataWidget,
                                      ArrayList<WebcamItem> webcamItems,
                                      ScrollController scrollController, boolean addMode, boolean isAppTablet) {
        // The parent takes the same arguments in a different order from this constructor, so keep
        // them matched by name, not by position.
        super(activity, resortMenuList, bannerItems, webcamItems, isAppTablet, rtdataWidget, resortMenuHelper, addMode);
        this.onLongClickListener = onLongClickListener;
        this.onMenuItemsListChanged = onMenuItemsListChanged;
        this.animZoomIn = AnimationUtils.loadAnimation(context, R.anim.zoom_in);
        this.animZoomOut = AnimationUtils.loadAnimation(context, R.anim.zoom_out);
        this.animShake = AnimationUtils.loadAnimation(context, R.anim.shake_menu);
        this.animShakeSlopes = AnimationUtils.loadAnimation(context, R.anim.shake_widget_slopes);
        this.isDragAndDrop = true;
        this.scrollController = scrollController;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // The add button and plain items inflate the same layout and the same holder type;
        // onBindViewHolder tells them apart by the title key LAB_ADD. Webcam and banner cards also
        // share one slide layout.
        switch (viewType) {
            case WEATHER_VIEW_TYPE:
                WeatherViewHolder weatherViewHolder = new WeatherViewHolder(LayoutInflater.from(viewGroup.getContext()).
                        inflate(R.layout.full_size_home_dashboard_item, viewGroup, false));
                return weatherViewHolder;

            case WEBCAM_VIEW_TYPE:
                WebcamViewHolder webcamViewHolder = new WebcamViewHolder(LayoutInflater.from(viewGroup.getContext()).
                        inflate(R.layout.home_dashboard_item_slide, viewGroup, false));
                return webcamViewHolder;

            case BANNER_VIEW_TYPE:
                BannerViewHolder bannerViewHolder = new BannerViewHolder(LayoutInflater.from(viewGroup.getContext()).
                        inflate(R.layout.home_dashboard_item_slide, viewGroup, false));
                return bannerViewHolder;

            case FULL_WIDTH_ITEM_VIEW_TYPE:
                FullWidthViewHolder fullWidthViewHolder = new FullWidthViewHolder(LayoutInflater.from(viewGroup.getContext()).
                        inflate(R.layout.full_width_dashboard_item, viewGroup, false));
                return fullWidthViewHolder;

            case ADD_BUTTON_VIEW_TYPE:
                PlainViewHolder plainViewHolderAddMode = new PlainViewHolder(LayoutInflater.from(viewGroup.getContext()).
                        inflate(R.layout.resort_menu_item, viewGroup, false));
                return plainViewHolderAddMode;

            default:
                PlainViewHolder plainViewHolder = new PlainViewHolder(LayoutInflater.from(viewGroup.getContext()).
                        inflate(R.layout.resort_menu_item, viewGroup, false));
                return plainViewHolder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // Fetched once and used by every branch below, including the shared animation step at the
        // end.
        final CoorpResortMenuItem item = resortMenuList.get(position);
        if (holder instanceof ResortMenuAdapterDashboard.WeatherViewHolder) {
            final ResortMenuAdapterDashboard.WeatherViewHolder weatherHolder = (ResortMenuAdapterDashboard.WeatherViewHolder) holder;

            // The close button shows only when the item is in delete mode and the user is allowed
            // to remove it; both flags must be true.
            if (item.isSelectedDelete() && item.userCanRemove())
                weatherHolder.imgClose.setVisibility(View.VISIBLE);
            else
                weatherHolder.imgClose.setVisibility(View.GONE);

            // A new weather adapter is built on every bind, and it is passed the inverse of the
            // delete flag, so the inner widget reflects the current edit state.
            WeatherWidgetAdapter weatherAdapter = new WeatherWidgetAdapter(activity,
                    onLongClickListener, rtdataWidget, resortMenuHelper, !item.isSelectedDelete(), addMode);
            recyclerWeather.setAdapter(weatherAdapter);
            mLayoutManagerWeather = new SwipeLinearLayoutManager(context,
                    LinearLayoutManager.HORIZONTAL, false);
            recyclerWeather.setLayoutManager(mLayoutManagerWeather);
            snapHelperWeather = new PagerSnapHelper();
            // PagerSnapHelper.attachToRecyclerView throws if the RecyclerView already has a fling
            // listener, and this bind can run many times on the same recyclerWeather, so the old
            // listener is cleared first.
            recyclerWeather.setOnFlingListener(null);
            snapHelperWeather.attachToRecyclerView(recyclerWeather);
            int resorts = (rtdataWidget != null) ? rtdataWidget.size() : 0;
            // Removes any existing page indicator before adding one, so repeated binds do not
            // stack them. The loop runs from the end so removals do not shift indices still to be
            // visited: with decorations [other, indicator, indicator], i=2 and i=1 are removed and
            // i=0 is kept.
            for (int i = recyclerWeather.getItemDecorationCount() - 1; i >= 0; i--)
                if (recyclerWeather.getItemDecorationAt(i) instanceof LinePagerIndicatorDecoration)
                    recyclerWeather.removeItemDecorationAt(i);
            // The indicator is added only for two or more resorts; a null rtdataWidget counts as
            // zero, so it gets none.
            if (resorts > 1)
                recyclerWeather.addItemDecoration(new LinePagerIndicatorDecoration(context));


            recyclerWeather.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (scrollController != null) {
                        // State 1 is RecyclerView.SCROLL_STATE_DRAGGING; idle and settling both
                        // report a stop, so the controller only sees scrolling while a finger is
                        // dragging.
                        if (newState == 1)
                            scrollController.itemIsScrolling();
                        else
                            scrollController.itemStopScrolling();
                    }
                }
            });

            recyclerWeather.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
                // Swipe threshold in the pixel units MotionEvent.getX returns.
                private static final int MIN_DISTANCE = 150;
                private float x1;

                @Override
                public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

                    // Records x on ACTION_DOWN and compares it on ACTION_UP. Example: down at 400,
                    // up at 220 gives deltaX -180, and 180 > 150, so the weather auto-scroll
                    // stops; a 100-pixel move leaves it running.
                    int action = e.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            x1 = e.getX();
                            break;
                        case MotionEvent.ACTION_UP:
                            float x2 = e.getX();
                            float deltaX = x2 - x1;
                            if (Math.abs(deltaX) > MIN_DISTANCE) {
                                timerWeatherRunning = false;
                                if (timerObjScrollWeather != null) {
                                    timerObjScrollWeather.cancel();
                                    timerTaskObjScrollWeather.cancel();
                                }
                            }
                            break;
                    }
                    // Returning false never claims the gesture, so the inner RecyclerView still
                    // scrolls and snaps normally.
                    return false;
                }

                @Override
                public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                }

                @Override
                public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                }
            });

            // Called after the snap helper and touch listener are in place on every bind.
            setTimerScrollWeather();
            // Flattens the weather card so it sits level with the grid.
            weatherHolder.itemView.setElevation(0);
        }

        // Banner and webcam holders are bound by the parent adapter
        else if (holder instanceof CoorpResortMenuAdapter.BannerViewHolder
                || holder instanceof CoorpResortMenuAdapter.WebcamViewHolder) {

            // The parent fills banner and webcam content; only the close button state is applied
            // here afterwards.
            super.onBindViewHolder(holder, position);

            if (holder instanceof CoorpResortMenuAdapter.WebcamViewHolder) {
                WebcamViewHolder webcamViewHolder =
                        ((ResortMenuAdapterDashboard.WebcamViewHolder) holder);
                if (item.isSelectedDelete() && item.userCanRemove())
                    webcamViewHolder.imgClose.setVisibility(View.VISIBLE);
                else
                    webcamViewHolder.imgClose.setVisibility(View.GONE);
            }

        } else if (holder instanceof FullWidthViewHolder) {
            FullWidthViewHolder fullWidthViewholder = (FullWidthViewHolder) holder;
            if (item.isSelectedDelete() && item.userCanRemove())
                fullWidthViewholder.imgClose.setVisibility(View.VISIBLE);
            else
                fullWidthViewholder.imgClose.setVisibility(View.GONE);
            // Banner image is picked by language, falling back to English
            fullWidthViewholder.textView.setVisibility(View.GONE);
            // getIdentifier returns 0 when no drawable has that name, so a positive result means a
            // banner exists for the current language. Example: with language "fr",
            // img_home_banner_fr is used if present, otherwise img_home_banner_en.
            RequestOptions requestOptions = new RequestOptions().centerCrop();
            String banner = "img_home_banner_";
            boolean needsDefaultLang = context.getResources().getIdentifier(banner + Utils.getLang(context),
                    "drawable", context.getPackageName()) > 0;
            if (needsDefaultLang)
                banner += Utils.getLang(context);
            else
                banner += "en";
            int bannerResource = context.getResources().getIdentifier(banner, "drawable", context.getPackageName());
            Glide.with(context).load(bannerResource).apply(requestOptions).into(fullWidthViewholder.imageBackground);

        } else if (holder instanceof PlainViewHolder) {

            // The parent sets up the shared title and cell views before the icon is chosen below.
            configureResortMenuItem(holder, item, position);

            // Icons are resolved in order: a drawable named by getIcon, then a file on disk named
            // by getIconBig, then a drawable named by getIconBig. If none is found, the views stay
            // as configureResortMenuItem left them.
            int idIconBig = 0;
            int idIcon = 0;

            if (item.getIcon() != null)
                idIcon = context.getResources().getIdentifier(item.getIcon(), "drawable", context.getPackageName());

            if (idIcon > 0) {
                ((PlainViewHolder) holder).image.setImageResource(idIcon);
                ((PlainViewHolder) holder).image.setVisibility(View.VISIBLE);
                ((PlainViewHolder) holder).backround_image.setVisibility(View.GONE);

            } else {
                // When a big image file exists it fills the card background, and the card color is
                // made transparent so the image shows through.
                File image = StaticResources.getImage(item.getIconBig(), context);
                if (image.exists()) {
                    Bitmap bitmap = BitmapFactory.decodeFile(image.getAbsolutePath());
                    ((PlainViewHolder) holder).backround_image.setImageBitmap(bitmap);
                    ((PlainViewHolder) holder).backround_image.setVisibility(View.VISIBLE);
                    ((PlainViewHolder) holder).cell.setCardBackgroundColor(Color.TRANSPARENT);
                    ((PlainViewHolder) holder).image.setVisibility(View.GONE);
                } else {
                    if (item.getIconBig() != null)
                        idIconBig = context.getResources().getIdentifier(item.getIconBig(),
                                "drawable", context.getPackageName());
                    if (idIconBig > 0) {
                        ((PlainViewHolder) holder).backround_image.setImageResource(idIconBig);
                        ((PlainViewHolder) holder).backround_image.setVisibility(View.VISIBLE);
                        ((PlainViewHolder) holder).cell.setCardBackgroundColor(Color.TRANSPARENT);
                        ((PlainViewHolder) holder).image.setVisibility(View.GONE);
                    }
                }
            }

            // LAB_ADD marks the add button. Its title is hidden except under tests, and it never
            // shows a close button.
            if (item.getTitleString().equals("LAB_ADD")) {
                if (!Utils.isRunningTest())
                    ((PlainViewHolder) holder).title.setVisibility(View.GONE);
                ((PlainViewHolder) holder).itemView.setOnClickListener(v -> {
                    // Taps are ignored in delete mode; otherwise the listener is asked to switch
                    // the menu into add mode.
                    if (item.isSelectedDelete() == false)
                        onMenuItemsListChanged.onMenuStateChangedToAddMode(true);
                });
                ((PlainViewHolder) holder).imgClose.setVisibility(View.GONE);

            } else {
                ((PlainViewHolder) holder).title.setVisibility(View.VISIBLE);
                ((PlainViewHolder) holder).itemView.setOnClickListener(v -> {
                    // In delete mode taps do nothing, so a tap meant for editing does not open a
                    // section.
                    if (item.isSelectedDelete() == false)
                        resortMenuHelper.openSection(item, activity.getSupportFragmentManager());

                });
                if (item.isSelectedDelete() && item.userCanRemove())
                    ((PlainViewHolder) holder).imgClose.setVisibility(View.VISIBLE);
                else
                    ((PlainViewHolder) holder).imgClose.setVisibility(View.GONE);
            }
        }

        if (holder instanceof CoorpResortMenuAdapter.WebcamViewHolder) {
            CoorpResortMenuAdapter.WebcamViewHolder webcamViewHolder = ((ResortMenuAdapterDashboard.WebcamViewHolder) holder);
            if (item.isSelectedDelete() && item.userCanRemove())
                webcamViewHolder.imgClose.setVisibility(View.VISIBLE);
            else
                webcamViewHolder.imgClose.setVisibility(View.GONE);
        }
        // Holders are recycled, so a card that should be still must have its animation cleared, or
        // it keeps shaking from its earlier item. In add mode, outside delete mode, or under tests
        // nothing animates. Weather cards use the slopes shake and all other cards use the
        // standard shake.
        if (addMode || !item.isSelectedDelete() || Utils.isRunningTest())
            holder.itemView.clearAnimation();
        else if (holder instanceof ResortMenuAdapterDashboard.WeatherViewHolder)
            holder.itemView.startAnimation(animShakeSlopes);
        else
            holder.itemView.startAnimation(animShake);
    }

    @Override
    public int getItemCount() {
        // Every list item, the add button included, becomes one row.
        return resortMenuList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any section string not listed here, including a plain menu section, falls to
        // PLAIN_ITEM_VIEW_TYPE.
        switch (resortMenuList.get(position).getSection()) {
            case "widget_resort_state":
                return WEATHER_VIEW_TYPE;
            case "banners":
                return BANNER_VIEW_TYPE;
            case "widget_webcams":
                return WEBCAM_VIEW_TYPE;
            case "add_button":
                return ADD_BUTTON_VIEW_TYPE;
            default:
                return PLAIN_ITEM_VIEW_TYPE;
        }
    }

    @Override
    public void onItemDismiss(int position) {
        // Guards close-button taps that land while the holder is detached or its position is being
        // recomputed.
        if (position == RecyclerView.NO_POSITION) return;
        // The listener is called before the removal so it still receives the removed item.
        onMenuItemsListChanged.onItemRemoved(resortMenuList.get(position));
        resortMenuList.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Moves one item by swapping adjacent pairs, so the items in between shift by one.
        // Example: [A,B,C,D] from 1 to 3 gives swap(1,2) → [A,C,B,D], then swap(2,3) → [A,C,D,B].
        if (fromPosition >= 0 && fromPosition < resortMenuList.size()) {
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(resortMenuList, i, i + 1);
                }

            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(resortMenuList, i, i - 1);
                }
            }

            // A single notifyItemMoved matches the rotation above, and the listener then gets the
            // whole new order.
            notifyItemMoved(fromPosition, toPosition);
            onMenuItemsListChanged.onMenuItemsListChanged(resortMenuList);
        }
        // Returns true even when fromPosition is out of range and nothing moved.
        return true;
    }

    /**
     * Enters or leaves delete mode for every item at once. Entering it stops both carousel timers
     * so cards stay still while shaking; leaving it restarts both timers.
     */
    void setSelectedToDeleteState(boolean selectedToDelete) {

        for (CoorpResortMenuItem item : resortMenuList) {
            item.setSelectedDelete(selectedToDelete);
        }

        if (selectedToDelete) {
            timerWeatherRunning = false;
            timerBannersRunning = false;
            // Each pair is cancelled only when both the timer and its task exist.
            if (timerTaskObjScrollWeather != null && timerObjScrollWeather != null) {
                timerTaskObjScrollWeather.cancel();
                timerObjScrollWeather.cancel();
            }
            if (timerObjScrollBanners != null && timerTaskObjScrollBanners != null) {
                timerObjScrollBanners.cancel();
                timerTaskObjScrollBanners.cancel();
            }
        } else {
            setTimerScrollWeather();
            setTimerScrollBanner();
        }

        // Full refresh so every bound card rebinds its close button and its animation for the new
        // state.
        notifyDataSetChanged();
    }

    /**
     * Replaces the whole menu contents, for example after reloading.
     */
    void replaceData(List<CoorpResortMenuItem> items) {
        setList(items);
    }

    private void setList(List<CoorpResortMenuItem> items) {

        // The list is cleared before the copy, so items must be a different list from
        // resortMenuList.
        if (!resortMenuList.isEmpty()) {
            resortMenuList.clear();
        }
        resortMenuList.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Callbacks from the adapter to its host whenever the user changes the menu.
     */
    public interface OnMenuItemsListChanged {
        /**
         * Called after each drag move with the whole reordered list.
         */
        void onMenuItemsListChanged(ArrayList<CoorpResortMenuItem> resortMenuList);

        /**
         * Called with the item before it is taken out of the list.
         */
        void onItemRemoved(CoorpResortMenuItem item);

        /**
         * Called with true when the add button is tapped outside delete mode.
         */
        void onMenuStateChangedToAddMode(boolean addMode);
    }

    /**
     * Lets the host react while a nested carousel is being dragged horizontally, for example to
     * keep the outer list from taking the gesture.
     */
    public interface ScrollController {
        void itemIsScrolling();

        void itemStopScrolling();
    }

    /**
     * Holder for ordinary menu icons and the add button; its drag feedback animates the card.
     */
    public class PlainViewHolder extends CoorpResortMenuAdapter.ResortMenuViewHolder
            implements ItemTouchHelperViewHolder {

        PlainViewHolder(View itemView) {
            super(itemView);
            // Returns true so the long press is consumed and no click follows it.
            itemView.setOnLongClickListener((v) -> {
                onLongClickListener.onLongClick(v);
                return true;
            });

            // The position is checked here as well because getAdapterPosition can be NO_POSITION
            // while a layout is pending.
            imgClose.setOnClickListener(v -> {
                int adapterPosition = getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION)
                    onItemDismiss(adapterPosition);
            });

        }

        /**
         * Runs when a drag picks up this card.
         */
        @Override
        public void onItemSelected() {
            Log.i("onItemSelected: ", "bot\u00f3 normal");
            itemView.startAnimation(animZoomIn);
        }

        /**
         * Runs when the drag ends, returning the card to the delete-mode shake.
         */
        @Override
        public void onItemClear() {
            itemView.startAnimation(animZoomOut);
            itemView.startAnimation(animShake);
        }
    }

    /**
     * Holder for the language-based full-width banner image; it has the same long-press, close and
     * open behaviour as plain items.
     */
    public class FullWidthViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {

        public final TextView textView;
        public final ImageView imageBackground;
        public final ImageView imgAdd;
        public final ImageView imgAddOk;
        public final ImageView imgClose;

        FullWidthViewHolder(View itemView) {

            super(itemView);

            imgAdd = itemView.findViewById(R.id.img_add);
            imgAddOk = itemView.findViewById(R.id.img_add_ok);
            imgClose = itemView.findViewById(R.id.img_close);

            // In summer mode the add, added and remove icons use their summer drawables.
            if (CorePreferences.isSummer(context)) {
                imgAddOk.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.icon_home_drag_drop_hidden_added_summer));
                imgClose.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.icon_home_drag_drop_remove_summer));
                imgAdd.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.icon_home_drag_drop_hidden_add_summer));
            }

            textView = itemView.findViewById(R.id.textView);
            imageBackground = itemView.findViewById(R.id.image);


            itemView.setOnLongClickListener((v) -> {
                onLongClickListener.onLongClick(v);
                return true;
            });

            // No position check here because onItemDismiss itself returns on NO_POSITION.
            imgClose.setOnClickListener(v -> onItemDismiss(getBindingAdapterPosition()));

            // Looks up the item at click time rather than at bind time, so the click follows the
            // card after reordering.
            itemView.setOnClickListener((v) -> {
                int position = getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                CoorpResortMenuItem item = resortMenuList.get(position);
                if (item.isSelectedDelete() == false)
                    resortMenuHelper.openSection(item, activity.getSupportFragmentManager());
            });
        }

        @Override
        public void onItemSelected() {
            itemView.startAnimation(animZoomIn);
        }

        @Override
        public void onItemClear() {
            itemView.startAnimation(animZoomOut);
            itemView.startAnimation(animShake);

        }

    }

    /**
     * Weather card holder; its close button removes the whole weather widget from the menu.
     */
    class WeatherViewHolder extends CoorpResortMenuAdapter.WeatherViewHolder
            implements ItemTouchHelperViewHolder {

        WeatherViewHolder(View itemView) {
            super(itemView);

            // onItemDismiss ignores NO_POSITION, so a tap during layout does nothing.
            imgClose.setOnClickListener(v -> onItemDismiss(getBindingAdapterPosition()));
        }

        @Override
        public void onItemSelected() {
            // The background is cleared when the drag starts so only the widget content shows
            // while it moves.
            itemView.setBackgroundColor(Color.TRANSPARENT);
            itemView.startAnimation(animZoomIn);

        }

        @Override
        public void onItemClear() {
            itemView.startAnimation(animZoomOut);
            // Ends with the slopes shake, matching the animation onBindViewHolder uses for weather
            // cards in delete mode.
            itemView.startAnimation(animShakeSlopes);
        }
    }

    /**
     * Webcam card holder; the parent binds its content and this adds removal and drag feedback.
     */
    public class WebcamViewHolder extends CoorpResortMenuAdapter.WebcamViewHolder
            implements ItemTouchHelperViewHolder {

        WebcamViewHolder(View itemView) {
            super(itemView);

            // Same removal path as the other holders, with the position checked inside
            // onItemDismiss.
            imgClose.setOnClickListener(v -> onItemDismiss(getBindingAdapterPosition()));
        }

        @Override
        public void onItemSelected() {
            itemView.startAnimation(animZoomIn);

        }

        @Override
        public void onItemClear() {
            itemView.startAnimation(animZoomOut);
            itemView.startAnimation(animShake);
        }
    }

    /**
     * Banner carousel holder. The carousel is configured once here, based on the size of
     * bannerItems when the holder is created.
     */
    class BannerViewHolder extends CoorpResortMenuAdapter.BannerViewHolder
            implements ItemTouchHelperViewHolder {

        BannerViewHolder(View itemView) {
            super(itemView);

            // With more than one banner the carousel gets swipe tracking, a page indicator,
            // snapping, auto-scroll and a horizontal swipe layout; a single banner gets a plain
            // LinearLayoutManager, which is vertical by default.
            if (bannerItems.size() > 1) {
                recyclerBanner.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);

                        if (scrollController != null) {
                            if (newState == 1)
                                scrollController.itemIsScrolling();
                            else
                                scrollController.itemStopScrolling();
                        }
                    }
                });

                recyclerBanner.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
                    private static final int MIN_DISTANCE = 150;
                    private float x1;

                    // Same rule as the weather carousel: a release more than 150 pixels away from
                    // the press stops the banner auto-scroll, and false leaves the gesture to the
                    // RecyclerView.
                    @Override
                    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

                        int action = e.getAction();
                        switch (action) {
                            case MotionEvent.ACTION_DOWN:
                                x1 = e.getX();
                                break;
                            case MotionEvent.ACTION_UP:
                                float x2 = e.getX();
                                float deltaX = x2 - x1;
                                if (Math.abs(deltaX) > MIN_DISTANCE) {
                                    timerBannersRunning = false;
                                    if (timerObjScrollBanners != null) {
                                        timerObjScrollBanners.cancel();
                                        timerTaskObjScrollBanners.cancel();
                                    }
                                }
                                break;
                        }
                        return false;
                    }

                    @Override
                    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                    }

                    @Override
                    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                    }
                });

                recyclerBanner.addItemDecoration(new LinePagerIndicatorDecoration(context, -20));
                snapHelperBanners = new PagerSnapHelper();

                setTimerScrollBanner();
                // Cleared before attaching the snap helper, which throws if a fling listener is
                // already set.
                recyclerBanner.setOnFlingListener(null);
                snapHelperBanners.attachToRecyclerView(recyclerBanner);
                mLayoutManagerBanners = new SwipeLinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
            } else
                mLayoutManagerBanners = new LinearLayoutManager(activity);

            // Set after the branch so both the swipe and the plain layout manager end up on
            // recyclerBanner.
            recyclerBanner.setLayoutManager(mLayoutManagerBanners);
            itemView.setElevation(0);
        }

        @Override
        public void onItemSelected() {
            // The background is cleared when the drag starts so only the banner content shows
            // while it moves.
            itemView.setBackgroundColor(Color.TRANSPARENT);
            itemView.startAnimation(animZoomIn);

        }

        @Override
        public void onItemClear() {
            itemView.startAnimation(animZoomOut);
            itemView.startAnimation(animShakeSlopes);

        }
    }

}
