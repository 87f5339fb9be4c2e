/*
 * Shows the dashboard menu items the user has hidden so they can be put back on the home screen.
 * onCreate loads the banners for the resort profile of the current season. onCreateView sizes the
 * grid and calls getMenu, which parses the season's saved menu JSON, keeps only hidden items and
 * sorts them by index, or shows a placeholder when none are hidden. The adapter then reports the
 * chosen items to onItemListConfigured, which unhides them in the saved list, stores it, asks the
 * home screen to refresh and shows a confirmation dialog that closes itself. Tabs are hidden while
 * this screen is resumed and turned back on when it is destroyed.
 */
package com.syrivan.skitudelibrary.menudraganddrop.menuhome;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syrivan.skitudelibrary.GlobalVariablesTest;
import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.appmenu.CoorpResortMenuItem;
import com.syrivan.skitudelibrary.appmenu.CoorpResortMenuMargins;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData;
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper;
import com.syrivan.skitudelibrary.homelayouts.HomeLayout;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ResortMenuAddMode extends ResortMenu implements ResortMenuAdapterAddMode.OnItemAddListener, View.OnLongClickListener {

    protected ResortMenuAdapterAddMode adapterAddMode;
    protected static final String PREFERENCE_KEY_REFERENCE_UNIT_SYSTEM = "preference_key_reference_unit_system";



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String profileResorts;
        // The banner profile key is built from the resort id, with a suffix in summer: for id 12
        // it is "profile_12_summer" in summer and "profile_12" otherwise.
        if (CorePreferences.isSummer(context)) {
            profileResorts = "profile_" + Globalvariables.getIdResort(context) + "_summer";

        } else {
            profileResorts = "profile_" + Globalvariables.getIdResort(context);

        }
        bannerArray = DBManagerAppData.getBanners(context, profileResorts);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tabs stay off while this screen is in front; onDestroy switches them back on.
        Globalvariables.setShowTabs(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Globalvariables.setShowTabs(true);
    }

    /**
     * Swaps the grid for an empty-state background and title texts; it needs view to be inflated
     * already.
     */
    private void showPlaceHolder() {

        ImageView backgroundImage = (ImageView) view.findViewById(R.id.resort_menu_background_image);
        backgroundImage.setImageResource(R.drawable.background_emptystate);
        TextView placeHolderTitle = (TextView) view.findViewById(R.id.placeholder_title);
        TextView placeHolderSubtitle = (TextView) view.findViewById(R.id.placeholder_subtitle);

        LinearLayout layoutHomeItems = (LinearLayout) view.findViewById(R.id.linearLayoutHome);
        layoutHomeItems.setVisibility(View.GONE);

        placeHolderTitle.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Ubuntu-Medium.ttf"));
        placeHolderTitle.setVisibility(View.VISIBLE);
        placeHolderSubtitle.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Ubuntu-Regular.ttf"));
        placeHolderSubtitle.setVisibility(View.VISIBLE);

    }

    @Override
    public ArrayList<CoorpResortMenuItem> getMenu() {

        String jsonToScroll;

        // Any season mode other than "winter" (the default when none is set) reads the summer
        // list.
        if (CorePreferences.getSeasonMode(this.activity, "winter").equals("winter")) {
            jsonToScroll = SharedPreferencesHelper.getInstance(context).getString("menuDragAndDropWinter", null);
        } else {
            jsonToScroll = SharedPreferencesHelper.getInstance(context).getString("menuDragAndDropSummer", null);
        }

        // With no list saved for the season, nothing is parsed and menuDragAndDropUser keeps its
        // previous value.
        if (jsonToScroll != null) {

            Gson gson = new Gson();

            // Create a type variable that contains which will be used to cast the json type.
            Type listOfMyData = new TypeToken<List<CoorpResortMenuItem>>() {
            }.getType();
            // menuDragAndDropUser holds the full saved list, both hidden and shown items;
            // itemMenuDDS receives references to the same objects, so flags set below are also
            // seen through menuDragAndDropUser.
            menuDragAndDropUser = gson.fromJson(jsonToScroll, listOfMyData);
            itemMenuDDS.addAll(menuDragAndDropUser);

        }

        // Walks backwards so that remove(i) only shifts items already checked: with three items
        // where only index 2 is visible, index 2 is removed first and indexes 0 and 1 are
        // unaffected.
        for (int i = itemMenuDDS.size() - 1; i >= 0; i--) {
            if (itemMenuDDS.get(i).isHide()) {
                //Se pone a true este boolean, ya que en  ResortMenuAdapterAddMode se puede seleccionar
                //  uno u otro item si est·n a true, el "add"(+  verde) estar· a false,el"delete"( X roja ) estar· a true y el "move""aspa color gris " estar· a false
                itemMenuDDS.get(i).setSelectedAdd(true);
                // Banner and widget sections need extra data loaded before they can be drawn;
                // other hidden sections need nothing more.
                if (itemMenuDDS.get(i).getSection().equals("banners")) {
                    getBanners(itemMenuDDS.get(i));
                } else if (itemMenuDDS.get(i).getSection().equals("widget_resort_state")) {
                    getWidgetResort(itemMenuDDS.get(i));
                } else if (itemMenuDDS.get(i).getSection().equals("widget_webcams")) {
                    getWidgetWebcams(itemMenuDDS.get(i));
                }

            } else {
                itemMenuDDS.remove(i);
            }
        }

        // Sorting is skipped when the list is empty because the placeholder replaces the grid.
        if (itemMenuDDS.size() == 0) {
            showPlaceHolder();
        } else {
            Collections.sort(itemMenuDDS, CoorpResortMenuItem.ResortMenuItemSort.INDEX);
        }

        //Se inicializa  la lista que se muestra en el modo Add que en Globalvariables se utiliza para
        // la lógica de ResortMenuAdapterAddMode para pintar sobre los items de esta lista el + verde si se ha quitado o el + rojo
        // cuando ya está en el dashboard
        GlobalVariablesTest.INSTANCE.setListHomeItemsAddMode(itemMenuDDS);
        // onCreateView ignores this return value and works with itemMenuDDS directly.
        return itemMenuDDS;
    }

    @Override
    public View onCreateView(LayoutInflater inflaterView, ViewGroup containerView, Bundle savedInstanceSate) {
        // The view must be inflated before getMenu, since showPlaceHolder looks up views in it.
        view = inflaterView.inflate(R.layout.resort_menu_draganddrop, containerView, false);
        activity.setTitle(getString(R.string.LAB_ADD_SERVICES));
        //numbers of columns in the dashboard
        columnsNumber = HomeLayout.getInstance(activity).getHomeColumnsNumber();

        //widthscreen
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // screenWidth is read later by initView for the item margins.
        screenWidth = displayMetrics.widthPixels;

        configureResortGridRecyclerViewDimensAndData(false);

        getMenu();
        // The adapter has to exist before initView, which calls replaceData on it.
        setResortMenuAdapter();

        initView(view);

        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        // Pull-to-refresh is turned off on this screen and no refresh spinner is shown.
        mSwipeRefreshLayout.setEnabled(false);
        mSwipeRefreshLayout.setRefreshing(false);

        setBackgroundImageOrBackgroundColor();

        return view;

    }

    /**
     * Reconfigures the grid and reloads itemMenuDDS into the adapter; onCreateView calls it, and
     * onFinishUnzip calls it again.
     */
    private void initView(View v) {


        // Once the rest of info is loaded (HomeLayout and unzip),  then the rest of views can be rendered
        configureResortGridRecyclerViewDimensAndData(false);
        adapterAddMode.replaceData(itemMenuDDS);
        if (adapterAddMode != null) {
            recyclerViewDashboard.addItemDecoration(new CoorpResortMenuMargins(screenWidth, res, context));
        }

    }

    @Override
    public void setResortMenuAdapter() {

        // This fragment is passed twice, once as the add listener and once as the long-click
        // listener.
        adapterAddMode = new ResortMenuAdapterAddMode(activity, bannerArray, this, this, setResortMenuHelper(), rtdataWidgets, arrayWebcams, hasWidgetResort);
        recyclerViewDashboard.setAdapter(adapterAddMode);

    }

    //Cross dialog
    private void showMenuItemsSavedDialog() {

        // The dialog closes either through the OK button or on its own two seconds later.
        final Dialog dialog = new Dialog(activity);
        if (dialog.getWindow() != null) {
            // A transparent window background lets the dialog layout's own shape show without the
            // default frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setContentView(R.layout.dialog_menu_items_saved);
        ImageView imageViewOK = (ImageView) dialog.findViewById(R.id.dialogButtonOK);
        TextView tv_dialogText = (TextView) dialog.findViewById(R.id.tv_dialogText);
        tv_dialogText.setTypeface(Typeface.createFromAsset(context.getResources().getAssets(), "fonts/Ubuntu-Regular.ttf"));
        imageViewOK.setOnClickListener(view -> dialog.dismiss());
        dialog.show();

        // Dismisses the dialog 2000 ms after it is shown, even if the user does nothing.
        new Handler().postDelayed(dialog::dismiss, 2000);

    }

    /**
     * For each chosen item that equals an entry of menuDragAndDropUser, the entry is unhidden, its
     * delete selection cleared, and it is moved to the end of the list; the list is saved after
     * each item. Adding A to [A, B, C] gives [B, C, A]. Items with no match are skipped, but the
     * refresh flag and the dialog still follow.
     */
    @Override
    public void onItemListConfigured(List<CoorpResortMenuItem> menuItemsAdd) {

        for (CoorpResortMenuItem itemDelete : menuItemsAdd) {
            int indexAdd = menuDragAndDropUser.indexOf(itemDelete);
            if (indexAdd != -1) {
                CoorpResortMenuItem itemUpdate = menuDragAndDropUser.get(indexAdd);
                itemUpdate.setHide(false);
                itemUpdate.setSelectedDelete(false);
                menuDragAndDropUser.remove(itemUpdate);
                menuDragAndDropUser.add(itemUpdate);
                saveUserMenu(menuDragAndDropUser);
            }
        }

        // Tells the home dashboard to rebuild itself with the newly shown items.
        Globalvariables.setRefreshHome(true);

        showMenuItemsSavedDialog();

    }

    @Override
    public void onItemRemove(CoorpResortMenuItem item) {
        // Passes the removal on to the inherited onItemRemoved.
        this.onItemRemoved(item);
    }

    @Override
    public void onFinishUnzip(Context context, boolean isSucess) {
        // once is finished unzip process necessary to load background correctly, and icons etc.
        if (activity != null && view != null && adapterAddMode != null) {
            // Runs only once the view and the adapter exist and the fragment still has an
            // activity, so an unzip that ends early or late does not touch missing views.
            initView(view);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning false leaves long presses unconsumed.
        return false;
    }


}
