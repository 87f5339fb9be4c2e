/*
 * Builds the resort home screen as a grid of menu tiles whose order and visibility the user can
 * change by long-press drag and drop. getMenu merges the menu currently available from the helper
 * with the user's saved per-season JSON list in shared preferences, takes hidden items and empty
 * widget sections out, and appends an add tile. setResortMenuAdapter then hands that list to the
 * dashboard adapter. The fields itemMenuDDS, hideItems and menuDragAndDropUser are shared by
 * getMenu, the adapter callbacks and resetHome, which writes visible plus hidden items back.
 * configureResortGridRecyclerViewDimensAndData must run before setResortMenuAdapter because it
 * looks up the RecyclerView the adapter is set on.
 */
package com.syrivan.skitudelibrary.menudraganddrop.menuhome;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.Preference;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syrivan.skitudelibrary.GlobalVariablesTest;
import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.appmenu.CoorpMainResortMenu;
import com.syrivan.skitudelibrary.appmenu.CoorpResortMenuHelper;
import com.syrivan.skitudelibrary.appmenu.CoorpResortMenuItem;
import com.syrivan.skitudelibrary.appmenu.CoorpResortMenuMargins;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData;
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBManagerRtData;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Metadata;
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper;
import com.syrivan.skitudelibrary.homelayouts.HomeLayout;
import com.syrivan.skitudelibrary.menudraganddrop.menuhome.helper.ItemTouchHelperCustom;
import com.syrivan.skitudelibrary.menudraganddrop.menuhome.helper.SimpleItemTouchHelperCallback;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ResortMenu extends CoorpMainResortMenu implements View.OnLongClickListener, ResortMenuAdapterDashboard.OnMenuItemsListChanged {

    protected static final String LIST_OF_SORTED_DATA_ID = "json_list_sorted_menu_id";
    /**
     * Boolean flag set to true on long-press and to false in onResume and resetHome, recording in
     * shared preferences whether the home is in delete/edit state.
     */
    protected static final String PREFERENCE_KEY_DELETED_STATE = "preference_key_deleted_state";
    /**
     * Written, together with the next key, by the preference change listener built in
     * configureResortGridRecyclerViewDimensAndData.
     */
    protected static final String PREFERENCE_KEY_REFERENCE_UNIT_SYSTEM = "preference_key_reference_unit_system";
    protected static final String PREFERENCE_KEY_REFERENCE_USER_CHANGED = "preference_key_reference_user_changed";
    /**
     * Shared editor, reassigned in onResume and saveUserMenu; onLongClick and resetHome rely on
     * one of those having run first.
     */
    protected SharedPreferences.Editor editor;
    protected ResortMenuAdapterDashboard adapter;
    protected RecyclerView recyclerViewDashboard;
    /**
     * True while the grid is not in drag mode, so only the first long-press creates and attaches a
     * touch helper.
     */
    protected boolean attachToRecyclerView = true;
    protected Button buttonOK;
    protected CoorpResortMenuItem addButton;
    /**
     * Visible items in display order, ending with the add tile; both the span-size lookup and the
     * adapter index into this list.
     */
    protected ArrayList<CoorpResortMenuItem> itemMenuDDS = new ArrayList<>();
    /**
     * Items flagged hidden, kept out of the grid but added back by resetHome so saving does not
     * lose them.
     */
    protected ArrayList<CoorpResortMenuItem> hideItems = new ArrayList<>();
    /**
     * The full saved user list, including hidden items, as read from or written to preferences.
     */
    protected ArrayList<CoorpResortMenuItem> menuDragAndDropUser = new ArrayList<>();
    protected ItemTouchHelperCustom mItemTouchHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflation and setup run only while view is still null, so a fragment whose view is
        // recreated reuses the existing layout and adapter.
        if (view == null) {

            view = inflater.inflate(R.layout.resort_menu_draganddrop, container, false);
            columnsNumber = HomeLayout.getInstance(activity).getHomeColumnsNumber();

            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            screenWidth = displayMetrics.widthPixels;

            // For example, resort id 12 in summer gives the key "profile_12_summer"; in winter it
            // stays "profile_12".
            String bannerKey = "profile_" + Globalvariables.getIdResort(context);

            if(CorePreferences.isSummer(context)) {
                seasonMode = "summer";
                bannerKey += "_summer" ;
            }

            bannerArray = DBManagerAppData.getBanners(context, bannerKey);
            // hasBanner is later passed to the menu helper to decide whether a banner tile is
            // offered.
            hasBanner = bannerArray.size() > 0;

            setBackgroundImageOrBackgroundColor();

            // Must precede setResortMenuAdapter, which uses the recyclerViewDashboard found here.
            configureResortGridRecyclerViewDimensAndData(false);
            configureSwipeToRefreshLayout();
            setResortMenuAdapter();

        }

        super.onCreateView(inflater, container, savedInstanceState);
        return view;

    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen mid-edit saves the current order and detaches the drag helper.
        if (Globalvariables.isHomeEditMode()) {
            resetHome();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The refresh flag is set elsewhere; the rebuild runs only when an adapter already exists,
        // then clears the flag so it happens once.
        if (Globalvariables.isRefreshHome() && adapter != null) {
            Globalvariables.setHomeEditMode(false);
            getMenu();
            configureResortGridRecyclerViewDimensAndData(false);
            setResortMenuAdapter();
            Globalvariables.setRefreshHome(false);
        }

        // This editor is the one onLongClick and resetHome write the deleted-state flag with.
        editor = SharedPreferencesHelper.getInstance(activity.getApplicationContext()).getSP().edit();
        editor.putBoolean(PREFERENCE_KEY_DELETED_STATE, false).apply();

        if (buttonOK != null) buttonOK.setVisibility(View.GONE);

    }

    @Override
    public void setResortMenuAdapter() {

        // getMenu reads menuHelper, which setHelper creates, so this call must stay first.
        setHelper();


        if (CorePreferences.isSummer(context)) {
            seasonMode = "summer";
        }


        ArrayList<CoorpResortMenuItem> array = getMenu();


        // This fragment serves as both the long-click listener and the list-change listener; the
        // scroll controller disables the grid's nested scrolling while an inner item scrolls and
        // restores it afterwards.
        adapter = new ResortMenuAdapterDashboard(activity, bannerArray, array, this, this, setResortMenuHelper()
                , DBManagerRtData.getWidgets(context), DBManagerRtData.getResortWebcams(context, null),
                new ResortMenuAdapterDashboard.ScrollController() {
                    @Override
                    public void itemIsScrolling() {
                        recyclerViewDashboard.setNestedScrollingEnabled(false);
                    }

                    @Override
                    public void itemStopScrolling() {
                        recyclerViewDashboard.setNestedScrollingEnabled(true);
                    }
                }, false, hasWidgetResort);


        if (adapter != null) {
            // Every caller in this class runs configureResortGridRecyclerViewDimensAndData first,
            // which removes all decorations, so each rebuild ends with one margin decoration.
            recyclerViewDashboard.addItemDecoration(new CoorpResortMenuMargins(screenWidth, res, context));
        }

        recyclerViewDashboard.setAdapter(adapter);
        recyclerViewDashboard.setNestedScrollingEnabled(false);

    }

    protected ArrayList<CoorpResortMenuItem> getMenu() {

        itemMenuDDS.clear();
        hideItems.clear();

        // The menu available now for the season, banner, webcam and widget state; the saved list
        // is reconciled against it.
        ArrayList<CoorpResortMenuItem> array = menuHelper.getMainResortMenuList(seasonMode, hasBanner, hasWebcams, hasWidgetResort, res, false);

            String json;
            // The winter key is used only when the season mode is "winter"; any other mode reads
            // the summer key, matching saveUserMenu.
            if (CorePreferences.getSeasonMode(activity, "winter").equals("winter")) {
                json = SharedPreferencesHelper.getInstance(context).getString("menuDragAndDropWinter", null);
            } else {
                json = SharedPreferencesHelper.getInstance(context).getString("menuDragAndDropSummer", null);
            }



        // No saved list yet: the available menu, sorted by index, becomes both the displayed list
        // and the saved one.
        if (json == null) {
            Collections.sort(array, CoorpResortMenuItem.ResortMenuItemSort.INDEX);
            saveUserMenu(array);
            itemMenuDDS = array;
            menuDragAndDropUser.addAll(array);
        } else {
            // Saved list found: entries no longer available are dropped, new ones appended in
            // index order, and the result saved. Example: saved [B, A], available [A, B, C] gives
            // [B, A, C].
            menuDragAndDropUser = new Gson().fromJson(json, new TypeToken<List<CoorpResortMenuItem>>() {
            }.getType());

            //Drop saved items that are no longer in the available menu
            removeDeletedItems(array, menuDragAndDropUser);

            addNewItems(array, menuDragAndDropUser);

            saveUserMenu(menuDragAndDropUser);

            itemMenuDDS.addAll(menuDragAndDropUser);
        }

        // Walks backwards so remove(i), and removals inside the widget helpers, do not shift items
        // not yet visited.
        for (int i = itemMenuDDS.size() - 1; i >= 0; i--) {
            if (itemMenuDDS.get(i).isHide()) {
                hideItems.add(itemMenuDDS.get(i));
                itemMenuDDS.remove(i);

            } else if (itemMenuDDS.get(i).getSection().equals("banners")) {
                getBanners(itemMenuDDS.get(i));

            } else if (itemMenuDDS.get(i).getSection().equals("widget_resort_state")) {
                getWidgetResort(itemMenuDDS.get(i));

            } else if (itemMenuDDS.get(i).getSection().equals("widget_webcams")) {
                getWidgetWebcams(itemMenuDDS.get(i));

            }
        }

        // The add tile is rebuilt on every call and always appended last, after hidden items are
        // filtered out.
        addButton = new CoorpResortMenuItem("show_add_btn", "", "LAB_ADD", 4000);
        addButton.setIconBig("icon_home_drag_drop_add");

        if (CorePreferences.isSummer(context)) {
            addButton.setIconBig("icon_home_drag_drop_add_summer");
        }

        addButton.setHash("add_button");
        addButton.setSection("add_button");
        addButton.setTitleString("LAB_ADD");
        addButton.setType(CoorpResortMenuItem.TYPE_ADD_BUTTON);
        itemMenuDDS.add(addButton);

        // Exposes the final list to tests only when running under test.
        if (Utils.isRunningTest()) {
            GlobalVariablesTest.INSTANCE.setListHomeItems(itemMenuDDS);
        }

        return itemMenuDDS;
    }

    protected void getBanners(CoorpResortMenuItem menuItem) {

        // Reloads the banners for the current resort and season; if none exist, the banner tile is
        // removed from the grid.
        bannerArray.clear();

        String bannerKey = "profile_" + Globalvariables.getIdResort(context);

        if (CorePreferences.isSummer(context)) {
            seasonMode = "summer";
            bannerKey += "_summer";
        }

        bannerArray = DBManagerAppData.getBanners(context, bannerKey);

        if (bannerArray.size() == 0) {
            itemMenuDDS.remove(menuItem);
        }

    }

    protected void getWidgetResort(CoorpResortMenuItem coorpResortMenuItem) {

        rtdataWidgets.clear();
        rtdataWidgets = DBManagerRtData.getWidgets(context);

        String value = DBManagerAppData.getFlag(context, coorpResortMenuItem.getFlag());

        // The widget counts as enabled only when the item's flag reads "true" and widgets exist,
        // but the tile is removed only when the widget list is empty.
        hasWidgetResort = ((value != null)
                && (value.equals("true")))
                && (rtdataWidgets != null)
                && (rtdataWidgets.size() > 0);


        if (rtdataWidgets.size() == 0) {
            itemMenuDDS.remove(coorpResortMenuItem);
        }

    }

    protected void getWidgetWebcams(CoorpResortMenuItem menuItem) {
        arrayWebcams.clear();

        RtData_Metadata metadata = DBManagerRtData.getMetadata(context, menuItem.getFlag());
        arrayWebcams = DBManagerRtData.getResortWebcams(context, null);

        // Webcams are enabled only with at least one webcam and metadata whose value is "true";
        // the tile is removed only when there are no webcams.
        hasWebcams = ((arrayWebcams.size() > 0)
                && (metadata != null)
                && (metadata.getValue() != null)
                && (metadata.getValue().equals("true")));


        if (arrayWebcams.size() == 0) {
            itemMenuDDS.remove(menuItem);
        }
    }

    protected void saveUserMenu(ArrayList<CoorpResortMenuItem> array) {

        Gson gson = new Gson();
        String json = gson.toJson(array);

        editor = SharedPreferencesHelper.getInstance(context).getEditor();

        // The add tile is removed from the caller's list in place, so callers' lists lose it after
        // saving.
        if (array.contains(addButton)) {
            array.remove(addButton);
        }

        if (CorePreferences.getSeasonMode(activity, "winter").equals("winter")) {
            editor.putString("menuDragAndDropWinter", json);
        } else {
            editor.putString("menuDragAndDropSummer", json);
        }

        // commit writes synchronously, so a getMenu call right after reads the new list.
        editor.commit();

    }

    protected void addNewItems(ArrayList<CoorpResortMenuItem> array, ArrayList<CoorpResortMenuItem> menuDragAndDropUser) {

        if (array.size() > 1) {
            Collections.sort(array, CoorpResortMenuItem.ResortMenuItemSort.INDEX);
        }

        for (CoorpResortMenuItem coorpResortMenuItem : array) {
            // Membership uses CoorpResortMenuItem equality; items already saved keep the user's
            // position and only missing ones are appended.
            if (!menuDragAndDropUser.contains(coorpResortMenuItem)) {
                menuDragAndDropUser.add(coorpResortMenuItem);
            }
        }
    }

    protected void removeDeletedItems(ArrayList<CoorpResortMenuItem> array, ArrayList<CoorpResortMenuItem> menuDragAndDropUser) {
        // Iterates backwards so removals do not skip entries; remove(Object) drops the first equal
        // entry.
        for (int i = menuDragAndDropUser.size() - 1; i >= 0; i--) {
            if (!array.contains(menuDragAndDropUser.get(i))) {
                menuDragAndDropUser.remove(menuDragAndDropUser.get(i));
            }
        }
    }

    @Override
    public void configureResortGridRecyclerViewDimensAndData(boolean isFirstStart) {

        Preference preference = new Preference(context);

        // On change, stores the chosen unit system, marks it as user-changed and asks for a
        // profile refresh.
        preference.setOnPreferenceChangeListener((preference1, newValue) -> {

            String referenceUnitSystem = newValue.toString();
            editor.putString(PREFERENCE_KEY_REFERENCE_UNIT_SYSTEM, referenceUnitSystem);
            editor.putBoolean(PREFERENCE_KEY_REFERENCE_USER_CHANGED, true);
            editor.apply();

            Globalvariables.setRefreshProfile(true);
            return true;
        });

        recyclerViewDashboard = view.findViewById(R.id.recycler_view_dasboard);
        // Padding is a fraction of screen width, e.g. 1080 px times a ratio of 0.04 is 43.2,
        // truncated to 43 px on each side.
        int marginRecyclerView = (int) (screenWidth * HomeLayout.getInstance(context).getHomeGeneralPaddingAspectRatio());

        //Clear the previous views, layout manager and decorations before reconfiguring
        recyclerViewDashboard.removeAllViews();
        // Clearing the layout manager and every decoration lets this method run repeatedly without
        // stacking margins.
        recyclerViewDashboard.setLayoutManager(null);
        while (recyclerViewDashboard.getItemDecorationCount() > 0) {
            recyclerViewDashboard.removeItemDecorationAt(0);
        }

        recyclerViewDashboard.setPadding(marginRecyclerView, marginRecyclerView, marginRecyclerView, marginRecyclerView);
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, columnsNumber);
        recyclerViewDashboard.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A tile spans as many columns as its width; a position past the end is clamped to
                // the last item, normally the add tile.
                return itemMenuDDS.get(position >= itemMenuDDS.size() ? itemMenuDDS.size() - 1 : position).getWidth();
            }
        });
        ViewCompat.setNestedScrollingEnabled(recyclerViewDashboard, false);
        buttonOK = view.findViewById(R.id.buttonOK);

    }

    @Override
    public void setHelper() {
        setResortMenuHelper();
    }

    @Override
    public CoorpResortMenuHelper setResortMenuHelper() {
        menuHelper = new CoorpResortMenuHelper(context, mainFM, activity);
        return menuHelper;

    }

    //Enter on drag and drop mode
    @Override
    public boolean onLongClick(View v) {

        // Only the first long-press enters drag mode; later ones just re-set the flag and the OK
        // handler.
        if (attachToRecyclerView) {

            Globalvariables.setHomeEditMode(true);
            mSwipeRefreshLayout.setEnabled(false);

            adapter.setSelectedToDeleteState(true);
            buttonOK.setVisibility(View.VISIBLE);
            attachToRecyclerView = false;
            // The callback wraps the adapter, so drag and swipe gestures are applied through it.
            SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(adapter);
            mItemTouchHelper = new ItemTouchHelperCustom(callback);
            mItemTouchHelper.attachToRecyclerView(recyclerViewDashboard);

        }

        editor.putBoolean(PREFERENCE_KEY_DELETED_STATE, true).apply();

        // Pressing OK leaves drag mode and saves the order through resetHome.
        buttonOK.setOnClickListener(view -> resetHome());

        return true;
    }

    //**Reset home in dragAndDrop mode, save user config when press OK
    public void resetHome() {

        attachToRecyclerView = true;
        // mItemTouchHelper is created only in onLongClick, so this expects drag mode to have been
        // entered first.
        mItemTouchHelper.attachToRecyclerView(null);

        Globalvariables.setHomeEditMode(false);
        buttonOK.setVisibility(View.GONE);

        adapter.setSelectedToDeleteState(false);
        editor.putBoolean(PREFERENCE_KEY_DELETED_STATE, false).apply();

        mSwipeRefreshLayout.setEnabled(true);

        // Visible items (add tile included) are followed by hidden ones; saveUserMenu strips the
        // add tile, so hidden items are saved at the end.
        ArrayList<CoorpResortMenuItem> array = new ArrayList<>();
        array.addAll(itemMenuDDS);
        array.addAll(hideItems);
        saveUserMenu(array);

    }

    @Override
    public void onMenuStateChangedToAddMode(boolean isAddMode) {
        if (getActivity() != null) {
            // Swaps the main container to the add-mode screen and adds it to the back stack so
            // Back returns here.
            FragmentTransaction fm = getActivity().getSupportFragmentManager().beginTransaction();
            ResortMenuAddMode entryFragment = new ResortMenuAddMode();
            fm.replace(R.id.main_container, entryFragment, "menuAddMode");
            fm.addToBackStack(null);
            fm.commit();
        }
    }

    @Override
    public void onMenuItemsListChanged(ArrayList<CoorpResortMenuItem> array) {
        // The adapter reports the reordered list; the assignment runs on the UI thread, where the
        // span lookup reads it.
        activity.runOnUiThread(() -> itemMenuDDS = array);

    }

    @Override
    public void onItemRemoved(CoorpResortMenuItem item) {
        activity.runOnUiThread(() -> {
            // The removed item is marked hidden in the saved list, so the next getMenu puts it in
            // hideItems instead of the grid.
            this.hideItems.add(item);

            if (menuDragAndDropUser.indexOf(item) != -1) {
                menuDragAndDropUser.get(menuDragAndDropUser.indexOf(item)).setHide(true);
            }

            saveUserMenu(menuDragAndDropUser);

        });
    }

    @Override
    public boolean customOnBackPressed() {

        // Stops a running refresh indicator before the default back handling.
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        return super.customOnBackPressed();
    }

    @Override
    public void onFinishUnzip(Context context, boolean unzipOK) {

        // The download can finish after the fragment lost its activity or view, so nothing is
        // touched then.
        if (activity == null || view == null) {
            return;
        }

        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);

        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        // Records that the database has been downloaded at least once.
        boolean isFirstTime = SharedPreferencesHelper.getInstance(activity).getBoolean("dbDownloadedOneTime", false);

        if (!isFirstTime) {
            SharedPreferences.Editor edt = SharedPreferencesHelper.getInstance(activity).getEditor();
            edt.putBoolean("dbDownloadedOneTime", true);
            edt.apply();

        }

        // The grid is rebuilt only when an adapter already exists, so new data shows without a
        // second setup during onCreateView.
        if (adapter != null) {
            configureResortGridRecyclerViewDimensAndData(false);
            setResortMenuAdapter();
        }

    }

}
