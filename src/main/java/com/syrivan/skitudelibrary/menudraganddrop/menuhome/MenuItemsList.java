/*
 * Builds the home menu from a bundled JSON asset and matches it against the user's saved
 * arrangement. That arrangement is kept in shared preferences as JSON arrays of item titles, with
 * separate winter and summer keys. getSavedMenuState returns the items to show in saved order,
 * seeding that order on first launch and letting addNewItems slot in newly flagged items.
 * getNotPresentItems returns the remaining addable items and stores their titles, which isItemHide
 * later reads. Banners, webcams, 3D-tracks premium flags and the static hasWidgetResort decide
 * which special entries are dropped.
 */
package com.syrivan.skitudelibrary.menudraganddrop.menuhome;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.appmenu.CoorpResortMenuItem;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData;
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBManagerRtData;
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper;
import com.syrivan.skitudelibrary.webcams.model.WebcamItem;
import com.syrivan.skitudelibrary.widgetbanners.BannerItem;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MenuItemsList {
    /**
     * Filled by Gson from the asset's "items" array; every parse produces new item objects.
     */
    @Expose
    @SerializedName("items")
    private List<CoorpResortMenuItem> items = null;
    /**
     * Preference key holding the winter display order as a JSON array of titles; the _SUMMER key
     * holds the summer order.
     */
    public static final String LIST_OF_SORTED_DATA_ID = "json_list_sorted_menu_id";
    public static final String LIST_OF_SORTED_DATA_ID_SUMMER = "json_list_sorted_menu_id_summer";

    /**
     * Keys for the titles that getNotPresentItems offers as addable; isItemHide reads them.
     */
    public static final String LIST_OF_SORTED_DATA_NO_PRESENT_ID = "json_list_sorted_nopresent_menu_id";
    public static final String LIST_OF_SORTED_DATA_NO_PRESENT_ID_SUMMER = "json_list_sorted_nopresent_menu_id_summer";
    /**
     * An empty value under these keys marks the first build of that season's menu; they are set to
     * "No" once that build has run.
     */
    public static final String FIRST_LAUNCH = "firstLaunch";
    public static final String FIRST_LAUNCH_SUMMER = "firstLaunchSummer";

    /**
     * Process-wide flag, true until other code changes it. When false, LAB_METEO is removed from a
     * saved order, and its width-1 variant is neither seeded nor offered.
     */
    public static boolean hasWidgetResort = true;
    private List<CoorpResortMenuItem> getItems() {
        return items;
    }

    public void setItems(List<CoorpResortMenuItem> items) {
        this.items = items;
    }

    /**
     * Reads the winter asset when the season mode is "winter", which is also the default. Any
     * other mode prefers the summer asset and falls back to the winter one when no summer file is
     * in the asset root. Returns null if reading fails.
     */
    public static MenuItemsList getMenuItems(Context context) {
        String json = null;
        MenuItemsList menuItemsList = null;
        try {
            InputStream is;
            if (CorePreferences.getSeasonMode(context, "winter").equals(
                    "winter")) {
                is = context.getAssets().open("dashboard_menu_items.json");
            } else {
                if (Arrays.asList(context.getAssets().list("")).contains("dashboard_menu_items_summer.json")) {
                    is = context.getAssets().open("dashboard_menu_items_summer.json");
                } else {
                    is = context.getAssets().open("dashboard_menu_items.json");
                }
            }
            // The buffer is sized from available() and filled by a single read, then decoded as
            // UTF-8.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        Gson gson = new Gson();
        if (json != null) {
            menuItemsList = gson.fromJson(json, MenuItemsList.class);
        }
        return menuItemsList;
    }

    /**
     * Returns the menu items to show, in stored order when an order exists. It may rewrite the
     * stored order through addNewItems. On first launch, or when no item matched, it writes the
     * first-launch flag and a fresh order.
     */
    public static ArrayList<CoorpResortMenuItem> getSavedMenuState(Context context) {
        // Banner profile key; for example, resort 12 in summer gives "profile_12_summer".
        String idResort = "profile_" + Globalvariables.getIdResort(context);
        if (CorePreferences.isSummer(context)) {
            idResort += "_summer";
        }
        ArrayList<BannerItem> bannerItemArrayList = DBManagerAppData.getBanners(context, idResort);
        ArrayList<WebcamItem> webcamItemArrayList = DBManagerRtData.getResortWebcams(context, null);
        ArrayList<CoorpResortMenuItem> itemArrayList = new ArrayList<>();
        SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getInstance(context.getApplicationContext());
        SharedPreferences sp = sharedPreferencesHelper.getSP();
        SharedPreferences.Editor spe = sp.edit();
        String orderList;
        if (CorePreferences.getSeasonMode(context, "winter").equals(
                "winter")) {
            orderList = sp.getString(LIST_OF_SORTED_DATA_ID, "");
        } else {
            orderList = sp.getString(LIST_OF_SORTED_DATA_ID_SUMMER, "");
        }

        MenuItemsList itemsList = getMenuItems(context);
        if (itemsList != null) {
            List<CoorpResortMenuItem> items = itemsList.getItems();
            ArrayList<String> resortItems = DBManagerRtData.getResortItemsArray(context);
            // The edits below change only this in-memory list. They reach preferences only if
            // addNewItems inserts something, because it saves the whole list.
            if (orderList != null && !orderList.isEmpty()) {
                Gson gson = new Gson();
                Type type = new TypeToken<List<String>>() {
                }.getType();
                List<String> orderListArray = gson.fromJson(orderList, type);
                // LAB_BANNER_WEBCAMS moves to the front when banners exist and is removed when
                // there are none.
                if (!orderListArray.contains("LAB_BANNER_WEBCAMS") && bannerItemArrayList.size() > 0) {

                    orderListArray.add(0, "LAB_BANNER_WEBCAMS");
                }

                if (orderListArray.contains("LAB_BANNER_WEBCAMS") && bannerItemArrayList.size() == 0) {
                    orderListArray.remove("LAB_BANNER_WEBCAMS");
                }

                if (webcamItemArrayList.size() == 0 && orderListArray.contains("LAB_WEBCAMS")) {
                    orderListArray.remove("LAB_WEBCAMS");
                }

                if (!hasWidgetResort && orderListArray.contains("LAB_METEO")) {
                    orderListArray.remove("LAB_METEO");
                }
                if ((!CorePreferences.isPremium3dTracks(context) && !CorePreferences.isApp3dTracksPremium(context)) &&
                        orderListArray.contains("LAB_3DMAP")) {
                    orderListArray.remove("LAB_3DMAP");
                }

                // New items are inserted before the last entry, which is normally LAB_ADD.
                addNewItems(context, orderListArray, items);
                if (orderListArray != null && orderListArray.size() > 0) {
                    // Each title takes the first item with that title. A validated item also needs
                    // the resort's flag or a webview URL from its config, and titles with no match
                    // add nothing. A matched item is removed from items so it cannot be placed
                    // twice, and the break right after remove ends the for-each loop before it
                    // iterates over the changed list.
                    for (String orderString : orderListArray) {
                        for (CoorpResortMenuItem item : items) {
                            if (item.getTitleString().equals(orderString)) {
                                if (item.getValidate()) {
                                    if (resortItems.contains(item.getFlag()) ||
                                            !TextUtils.isEmpty(Utils.getUrlWebview(item.getConfig(), context))) {
                                        itemArrayList.add(item);
                                        items.remove(item);
                                        break;
                                    }
                                } else {
                                    itemArrayList.add(item);
                                    items.remove(item);
                                    break;
                                }
                            }
                        }
                    }
                }
            } else {
                // With no saved order, items are filtered in place. The loop walks backwards so
                // remove(i) never shifts an index still to be visited. Dropped: width-1 LAB_METEO
                // without the resort widget, LAB_3DMAP without either premium flag, and
                // LAB_BANNER_WEBCAMS with no banners. Also dropped: validated items whose flag the
                // resort lacks and whose non-empty config gives no webview URL. A validated item
                // with an empty config stays.
                for (int i = items.size()-1; i >= 0; i--) {
                    if ((!hasWidgetResort && items.get(i).getTitleString().equals("LAB_METEO") &&
                            items.get(i).getWidth() == 1) ||
                            (!CorePreferences.isPremium3dTracks(context) && !CorePreferences.isApp3dTracksPremium(context) &&
                                    items.get(i).getTitleString().equals("LAB_3DMAP")) ||
                            (bannerItemArrayList.size() == 0 && items.get(i).getTitleString().equals("LAB_BANNER_WEBCAMS"))) {
                        items.remove(i);
                    } else if (items.get(i).getValidate() && !resortItems.contains(items.get(i).getFlag()) &&
                            !TextUtils.isEmpty(items.get(i).getConfig()) &&
                            TextUtils.isEmpty(Utils.getUrlWebview(items.get(i).getConfig(), context))) {
                        items.remove(i);
                    }
                }
            }

            String firstLaunch;
            if (CorePreferences.getSeasonMode(context, "winter").equals(
                    "winter")) {
                firstLaunch = sp.getString(FIRST_LAUNCH, "");
            } else {
                firstLaunch = sp.getString(FIRST_LAUNCH_SUMMER, "");
            }

            // Runs on the season's first launch, and also whenever nothing from a saved order
            // matched. It fills the result with every remaining item not marked hidden.
            if (TextUtils.isEmpty(firstLaunch) || itemArrayList.size() == 0) {
                if (CorePreferences.getSeasonMode(context, "winter").equals(
                        "winter")) {
                    spe.putString(FIRST_LAUNCH, "No").apply();
                } else {
                    spe.putString(FIRST_LAUNCH_SUMMER, "No").apply();
                }
                // idList becomes the new stored order. It holds only the items appended here,
                // minus banner and webcam entries that have no data. LAB_ADD is appended when it
                // is absent, so addNewItems can insert before it.
                List<String> idList = new ArrayList<>();
                for (CoorpResortMenuItem item : items) {
                    if (!item.isHide()) {
                        itemArrayList.add(item);
                        idList.add(item.getTitleString());
                    }
                }
                if (idList.contains("LAB_BANNER_WEBCAMS") && bannerItemArrayList.size() == 0) {
                    idList.remove("LAB_BANNER_WEBCAMS");
                }

                if (webcamItemArrayList.size() == 0 && idList.contains("LAB_WEBCAMS")) {
                    idList.remove("LAB_WEBCAMS");
                }

                if (!idList.contains("LAB_ADD")) {
                    idList.add(idList.size(), "LAB_ADD");
                }
                Gson idList2Json = new Gson();
                String jsonIdList = idList2Json.toJson(idList);
                if (CorePreferences.getSeasonMode(context, "winter").equals(
                        "winter")) {
                    spe.putString(LIST_OF_SORTED_DATA_ID, jsonIdList).apply();
                } else {
                    spe.putString(LIST_OF_SORTED_DATA_ID_SUMMER, jsonIdList).apply();
                }
            }
        }

        return itemArrayList;
    }

    /**
     * Inserts each new-flagged item whose title is neither in the order nor hidden, placing it
     * before the last entry. For example, ["LAB_METEO", "LAB_ADD"] with new "LAB_X" becomes
     * ["LAB_METEO", "LAB_X", "LAB_ADD"]. A null or empty order is left unchanged. Preferences are
     * written only when something was inserted, under the current season's key.
     */
    public static void addNewItems(Context context, List<String> orderListArray, List<CoorpResortMenuItem> itemsApp) {
        boolean insert = false;
        if (orderListArray != null && orderListArray.size() > 0) {
            for (CoorpResortMenuItem item : itemsApp) {
                if (item.isNewItem() && !orderListArray.contains(item.getTitleString()) &&
                        !isItemHide(context, item.getTitleString())) {
                    insert = true;
                    orderListArray.add(orderListArray.size() - 1, item.getTitleString());
                }
            }
        }
        if (insert) {
            Gson newJsonListBanners = new Gson();
            String menuJson = newJsonListBanners.toJson(orderListArray);
            SharedPreferencesHelper.getInstance(context.getApplicationContext()).getSP().edit()
                    .putString(CorePreferences.getSeasonMode(
                            context, "winter").equals(
                            "winter") ? LIST_OF_SORTED_DATA_ID : LIST_OF_SORTED_DATA_ID_SUMMER, menuJson)
                    .apply();
        }
    }

    /**
     * Reports whether a title appears in the season's stored not-present list. LAB_BANNER_WEBCAMS,
     * LAB_METEO and LAB_WEBCAMS always give false, as do an empty list and "[]". The check is a
     * substring search on the stored JSON text, so a title contained in a longer stored title also
     * matches.
     */
    public static boolean isItemHide(Context context, String item) {
        boolean isItem = false;

        if (!item.equals("LAB_BANNER_WEBCAMS") && !item.equals("LAB_METEO")
                && !item.equals("LAB_WEBCAMS")) {
            SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getInstance(context.getApplicationContext());
            SharedPreferences sp = sharedPreferencesHelper.getSP();
            String orderList;
            if (CorePreferences.getSeasonMode(context, "winter").equals(
                    "winter")) {
                orderList = sp.getString(LIST_OF_SORTED_DATA_NO_PRESENT_ID, "");
            } else {
                orderList = sp.getString(LIST_OF_SORTED_DATA_NO_PRESENT_ID_SUMMER, "");
            }

            if (!TextUtils.isEmpty(orderList) && !orderList.equals("[]")) {
                isItem = orderList.contains(item);
            }
        }

        return isItem;
    }

    /**
     * Returns the items the user may still add, each marked with setSelectedAdd(true), and
     * replaces the season's not-present list with their titles. It first calls getSavedMenuState,
     * including its preference writes, and then parses the asset again. The saved-order check
     * therefore relies on List.contains, which uses CoorpResortMenuItem's equals.
     */
    public static ArrayList<CoorpResortMenuItem> getNotPresentItems(Context context) {
        ArrayList<CoorpResortMenuItem> itemArrayList = new ArrayList<>();
        MenuItemsList itemsList = getMenuItems(context);
        if (itemsList != null) {
            List<CoorpResortMenuItem> items = itemsList.getItems();
            List<CoorpResortMenuItem> savedOrder = getSavedMenuState(context);
            ArrayList<String> resortItems =  DBManagerRtData.getResortItemsArray(context);

            List<String> orderListArray = new ArrayList<>();
            boolean has3dTracks = true;
            if (!CorePreferences.isPremium3dTracks(context) && !CorePreferences.isApp3dTracksPremium(context)) {
                has3dTracks = false;
            }
            ArrayList<WebcamItem> webcamItemArrayList = DBManagerRtData.getResortWebcams(context, null);
            // An item qualifies only when it is not in the saved order. LAB_3DMAP also needs a
            // premium flag, and LAB_BANNER_WEBCAMS is never offered. LAB_WEBCAMS needs webcams,
            // and LAB_METEO is offered at width 2, or at width 1 only with hasWidgetResort.
            // Validated items also need the resort's flag or a webview URL.
            for (CoorpResortMenuItem item : items) {
                if (!savedOrder.contains(item) &&
                        (!item.getTitleString().equals("LAB_3DMAP") || has3dTracks) &&
                        !item.getTitleString().equals("LAB_BANNER_WEBCAMS") &&
                        (!item.getTitleString().equals("LAB_WEBCAMS") || (item.getTitleString().equals("LAB_WEBCAMS") &&
                                webcamItemArrayList.size() > 0)) &&
                        (!item.getTitleString().equals("LAB_METEO") || (item.getTitleString().equals("LAB_METEO") &&
                                item.getWidth() == 2) ||
                                (item.getTitleString().equals("LAB_METEO") && item.getWidth() == 1 && hasWidgetResort))) {
                    if (item.getValidate()) {
                        if (resortItems.contains(item.getFlag())||
                                !TextUtils.isEmpty(Utils.getUrlWebview(item.getConfig(), context))) {
                            item.setSelectedAdd(true);
                            itemArrayList.add(item);
                            orderListArray.add(item.getTitleString());
                        }
                    } else {
                        item.setSelectedAdd(true);
                        itemArrayList.add(item);
                        orderListArray.add(item.getTitleString());
                    }
                }
            }

            // The list is stored even when it is empty, as "[]", which isItemHide treats as having
            // no hidden items.
            Gson idList2Json = new Gson();
            String jsonIdList = idList2Json.toJson(orderListArray);

            SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getInstance(context.getApplicationContext());
            SharedPreferences sp = sharedPreferencesHelper.getSP();
            SharedPreferences.Editor spe = sp.edit();
            if (CorePreferences.getSeasonMode(context, "winter").equals(
                    "winter")) {
                spe.putString(LIST_OF_SORTED_DATA_NO_PRESENT_ID, jsonIdList).apply();
            } else {
                spe.putString(LIST_OF_SORTED_DATA_NO_PRESENT_ID_SUMMER, jsonIdList).apply();
            }
        }

        return itemArrayList;
    }
}
