/*
 * Reads and writes the app-configuration Room database through the DAOs of DBAppData and turns its
 * rows into the objects, settings and globals the app consumes: menu tabs, home buttons, route
 * types, challenges, geofences, resorts, phones, flags and URLs. clearAndSaveAll replaces every
 * table from freshly downloaded lists, and the other static methods query those tables afterwards.
 * Methods that return a value run their queries on the calling thread, while listener-based ones
 * wrap the work in thread(...) and deliver the result through ui(...). Several methods pick the
 * version row whose min_major_version_android is the highest one not above the app's own major
 * version. Results are pushed into Globalvariables, CorePreferences, shared preferences and this
 * class's static fields.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteConstraintException;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import androidx.preference.PreferenceManager;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.syrivan.skitudelibrary.GlobalVariablesTest;
import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.appfonts.AppFonts;
import com.syrivan.skitudelibrary.appmenu.CoorpResortMenuHelper;
import com.syrivan.skitudelibrary.appmenu.CoorpResortMenuItem;
import com.syrivan.skitudelibrary.appsettings.AppMenuConfigItem;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.challenge.ChallengeItem;
import com.syrivan.skitudelibrary.database.DataBaseHelperAppData;
import com.syrivan.skitudelibrary.databaseroom.DBManager;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_AppActivationPois;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_AppFlags;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_AuthorizedDomains;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Banners;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_ContactPhones;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Countries;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Fites;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_FitesLang;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_GimcanaConfig;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_GimcanaLangs;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_HomeItems;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_HomeLayouts;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_HomeResorts;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Homes;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Items;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_MessageAreas;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_MessageAreasNode;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Metadata;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Navigators;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Pages;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_PagesActionBar;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_ResortConditionsSummary;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_ResortsData;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_ResortsSet;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_ResortsSetResort;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Resources;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_ScreenNames;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_SkitudeChallenges;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Sponsor;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Styles;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_StylesDev;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_TabItems;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Tabs;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_TrackTypes;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Urls;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Versions;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.Join_HomeLayouts_Versions;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.Join_ResortsSet_ResortsSetResort;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.Join_Resources_Versions;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.Join_Styles_Versions;
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBManagerRtData;
import com.syrivan.skitudelibrary.geofence.GeofenceItem;
import com.syrivan.skitudelibrary.geofence.PoligonGeofence;
import com.syrivan.skitudelibrary.gimcanes.gimcaneslist.GimcanaListItem;
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper;
import com.syrivan.skitudelibrary.homelayouts.HomeLayout;
import com.syrivan.skitudelibrary.resort.CountryItem;
import com.syrivan.skitudelibrary.resort.ResortItem;
import com.syrivan.skitudelibrary.route.ItemTypeRoute;
import com.syrivan.skitudelibrary.selectorzones.ItemZona;
import com.syrivan.skitudelibrary.sossection.Phone;
import com.syrivan.skitudelibrary.sponsor.Sponsor;
import com.syrivan.skitudelibrary.widgetbanners.BannerItem;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.maps.model.LatLng;
import com.hypertrack.hyperlog.HyperLog;
import com.vdurmont.semver4j.Semver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static state and static methods; thread(...) and ui(...), used by every
 * listener-based method, are inherited from DBManager.
 */
public class DBManagerAppData extends DBManager {

    private static final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Quoted, comma-separated ids of the resorts loaded by the last getResorts run, for example 4
     * and 9 become '4','9'; getResorts replaces the whole builder each time it runs.
     */
    private static StringBuilder stringResortsIds = new StringBuilder();
    /**
     * Static list shared by every caller of getIdsArray and setIdsArray.
     */
    private static ArrayList<Integer> idsArray = new ArrayList<>();
    /**
     * Public static list, reachable both directly and through getResorts()/setResorts(); nothing
     * in this class fills it.
     */
    public static ArrayList<ResortItem> resorts = new ArrayList<>();

    public static ArrayList<Integer> getIdsArray() {
        return idsArray;
    }

    /**
     * Although this is an instance method, it writes the static field, so the new list is what
     * every later getIdsArray call returns.
     */
    public void setIdsArray(ArrayList<Integer> idsArray) {
        this.idsArray = idsArray;
    }

    public static ArrayList<ResortItem> getResorts() {
        return resorts;
    }

    /**
     * Instance method that replaces the static resorts list seen by all callers of getResorts().
     */
    public void setResorts(ArrayList<ResortItem> resorts) {
        this.resorts = resorts;
    }

    /**
     * Every DAO access in this class goes through here; callers call it again for each step
     * instead of keeping a reference, so they always use whatever DBAppData.get returns for that
     * context.
     */
    protected static DBAppData dbAppData(Context context) {
        return DBAppData.get(context);
    }

    /**
     * Snapshot of the ids string built by the most recent getResorts; it is empty until getResorts
     * has run once.
     */
    public static String getStringResortsIds() {
        return stringResortsIds.toString();
    }


    /**
     * Replaces the content of every app-data table with the given lists, one table at a time: each
     * DAO is emptied and then refilled. The order of the steps is the order of the parameters, and
     * the migration flag is raised only after the last join table has been written. Tables whose
     * list is empty are still cleared, except the three guarded by isEmpty checks below.
     */
    public static void clearAndSaveAll(
            Context ctx,
            List<AppData_AppActivationPois> appData_appActivationPoisList,
            List<AppData_AppFlags> appData_appFlagsList,
            List<AppData_Banners> appData_bannersList,
            List<AppData_ContactPhones> appData_contactPhonesList,
            List<AppData_Fites> appData_fitesList,
            List<AppData_FitesLang> appData_fitesLangList,
            List<AppData_GimcanaConfig> appData_gimcanaConfigList,
            List<AppData_GimcanaLangs> appData_gimcanaLangsList,
            List<AppData_HomeItems> appData_homeItemsList,
            List<AppData_HomeLayouts> appData_homeLayoutsList,
            List<AppData_HomeResorts> appData_homeResortsList,
            List<AppData_Homes> appData_homesList,
            List<AppData_Items> appData_itemsList,
            List<AppData_MessageAreas> appData_messageAreasList,
            List<AppData_MessageAreasNode> appData_messageAreasNodeList,
            List<AppData_Metadata> appData_metadataList,
            List<AppData_Navigators> appData_navigatorsList,
            List<AppData_PagesActionBar> appData_pagesActionBarList,
            List<AppData_Pages> appData_pagesList,
            List<AppData_ResortConditionsSummary> appData_resortConditionsSummaryList,
            List<AppData_ResortsData> appData_resortsDataList,
            List<AppData_ResortsSet> appData_resortsSetList,
            List<AppData_ResortsSetResort> appData_resortsSetResortList,
            List<AppData_SkitudeChallenges> appData_skitudeChallengesList,
            List<AppData_Sponsor> appData_sponsorList,
            List<AppData_Styles> appData_stylesList,
            List<AppData_StylesDev> appData_stylesDevList,
            List<AppData_TabItems> appData_tabItemsList,
            List<AppData_Tabs> appData_tabsList,
            List<AppData_TrackTypes> appData_trackTypesList,
            List<AppData_Urls> appData_urlsList,
            List<AppData_Versions> appData_versionsList,
            List<AppData_ScreenNames> appData_screenNamesList,
            List<AppData_Countries> appData_countriesList,
            List<AppData_AuthorizedDomains> appData_authorizedDomainsList,
            List<AppData_Resources> appData_resourcesList,
            List<Join_HomeLayouts_Versions> join_homeLayouts_versionsList,
            List<Join_Styles_Versions> join_styles_versionsList,
            List<Join_Resources_Versions> join_resources_versionsList) {

        // Activation POIs are written row by row rather than in one batch so that a constraint
        // failure on one row only drops that row.
        dbAppData(ctx).activationPoisDao().empty();
        // Null entries and entries with an empty id are skipped; a SQLiteConstraintException on
        // insert is printed and the loop carries on with the next POI.
        for (final AppData_AppActivationPois act : appData_appActivationPoisList)
            if (act != null)
                if (!TextUtils.isEmpty(act.getId())) try {
                    dbAppData(ctx).activationPoisDao().insert(Collections.singletonList(act));
                } catch (SQLiteConstraintException e) {
                    e.printStackTrace();
                }

        dbAppData(ctx).flagsDao().empty();
        dbAppData(ctx).flagsDao().insert(appData_appFlagsList);

        dbAppData(ctx).bannersDao().empty();
        dbAppData(ctx).bannersDao().insert(appData_bannersList);

        dbAppData(ctx).contactPhonesDao().empty();
        dbAppData(ctx).contactPhonesDao().insert(appData_contactPhonesList);

        dbAppData(ctx).fitesDao().empty();
        dbAppData(ctx).fitesDao().insert(appData_fitesList);

        dbAppData(ctx).fitesLangDao().empty();
        dbAppData(ctx).fitesLangDao().insert(appData_fitesLangList);

        dbAppData(ctx).gimcanaConfigDao().empty();
        dbAppData(ctx).gimcanaConfigDao().insert(appData_gimcanaConfigList);

        dbAppData(ctx).gimcanaLangsDao().empty();
        dbAppData(ctx).gimcanaLangsDao().insert(appData_gimcanaLangsList);

        dbAppData(ctx).homeItemsDao().empty();
        // A null home items list leaves the table empty instead of calling insert.
        if (appData_homeItemsList != null) dbAppData(ctx).homeItemsDao().insert(appData_homeItemsList);

        dbAppData(ctx).homeLayoutsDao().empty();
        dbAppData(ctx).homeLayoutsDao().insert(appData_homeLayoutsList);

        dbAppData(ctx).homeResortsDao().empty();
        dbAppData(ctx).homeResortsDao().insert(appData_homeResortsList);

        dbAppData(ctx).homesDao().empty();
        dbAppData(ctx).homesDao().insert(appData_homesList);

        dbAppData(ctx).itemsDao().empty();
        dbAppData(ctx).itemsDao().insert(appData_itemsList);

        dbAppData(ctx).messageAreasDao().empty();
        dbAppData(ctx).messageAreasDao().insert(appData_messageAreasList);

        dbAppData(ctx).messageAreasNodeDao().empty();
        dbAppData(ctx).messageAreasNodeDao().insert(appData_messageAreasNodeList);

        dbAppData(ctx).appDataMetadataDao().empty();
        dbAppData(ctx).appDataMetadataDao().insert(appData_metadataList);

        dbAppData(ctx).navigatorsDao().empty();
        dbAppData(ctx).navigatorsDao().insert(appData_navigatorsList);

        dbAppData(ctx).pagesActionBarDao().empty();
        dbAppData(ctx).pagesActionBarDao().insert(appData_pagesActionBarList);

        dbAppData(ctx).pagesDao().empty();
        dbAppData(ctx).pagesDao().insert(appData_pagesList);

        // Resort conditions are replaced only when the new list has rows; an empty download keeps
        // the previously stored summaries, which getResorts and the other resort lookups read.
        if(!appData_resortConditionsSummaryList.isEmpty()){
            dbAppData(ctx).resortConditionsSummaryDao().empty();
            dbAppData(ctx).resortConditionsSummaryDao().insert(appData_resortConditionsSummaryList);
        }
        dbAppData(ctx).resortsDataDao().empty();
        dbAppData(ctx).resortsDataDao().insert(appData_resortsDataList);

        dbAppData(ctx).resortsSetDao().empty();
        dbAppData(ctx).resortsSetDao().insert(appData_resortsSetList);

        dbAppData(ctx).resortsSetResortDao().empty();
        dbAppData(ctx).resortsSetResortDao().insert(appData_resortsSetResortList);

        dbAppData(ctx).skitudeChallengesDao().empty();
        dbAppData(ctx).skitudeChallengesDao().insert(appData_skitudeChallengesList);

        dbAppData(ctx).sponsorDao().empty();
        dbAppData(ctx).sponsorDao().insert(appData_sponsorList);

        // Styles and dev styles follow the same rule: an empty list keeps the old rows, so
        // getAppStyles still finds a style to apply.
        if(!appData_stylesList.isEmpty()) {
            dbAppData(ctx).stylesDao().empty();
            dbAppData(ctx).stylesDao().insert(appData_stylesList);
        }
        if(!appData_stylesDevList.isEmpty()) {
            dbAppData(ctx).stylesDevDao().empty();
            dbAppData(ctx).stylesDevDao().insert(appData_stylesDevList);
        }
        dbAppData(ctx).tabItemsDao().empty();
        dbAppData(ctx).tabItemsDao().insert(appData_tabItemsList);

        dbAppData(ctx).tabsDao().empty();
        dbAppData(ctx).tabsDao().insert(appData_tabsList);

        dbAppData(ctx).trackTypesDao().empty();
        dbAppData(ctx).trackTypesDao().insert(appData_trackTypesList);

        dbAppData(ctx).urlsDao().empty();
        dbAppData(ctx).urlsDao().insert(appData_urlsList);

        dbAppData(ctx).versionsDao().empty();
        dbAppData(ctx).versionsDao().insert(appData_versionsList);

        dbAppData(ctx).screenNamesDao().empty();
        dbAppData(ctx).screenNamesDao().insert(appData_screenNamesList);

        dbAppData(ctx).countriesDao().empty();
        dbAppData(ctx).countriesDao().insert(appData_countriesList);

        dbAppData(ctx).authorizedDomainsDao().empty();
        dbAppData(ctx).authorizedDomainsDao().insert(appData_authorizedDomainsList);

        dbAppData(ctx).resourcesDao().empty();
        dbAppData(ctx).resourcesDao().insert(appData_resourcesList);

        dbAppData(ctx).join_homeLayouts_versionsDao().empty();
        dbAppData(ctx).join_homeLayouts_versionsDao().insert(join_homeLayouts_versionsList);

        dbAppData(ctx).join_styles_versionsDao().empty();
        dbAppData(ctx).join_styles_versionsDao().insert(join_styles_versionsList);

        dbAppData(ctx).join_resources_versionsDao().empty();
        dbAppData(ctx).join_resources_versionsDao().insert(join_resources_versionsList);

        // Reached only when every empty/insert step above has returned normally; an exception from
        // any DAO call leaves this flag unset.
        GlobalVariablesTest.INSTANCE.setMigrateToRoomOk(true);
    }

    /**
     * Runs on the worker thread: all metadata rows are deleted before the new list is inserted,
     * then onSaved is posted to the listener.
     */
    public static void clearAndSaveMetadatas(Context ctx, List<AppData_Metadata> list, final SaveListener listener) {
        thread(() -> {
            dbAppData(ctx).appDataMetadataDao().empty();
            dbAppData(ctx).appDataMetadataDao().insert(list);
            ui(listener::onSaved);
        });
    }

    /**
     * Unlike clearAndSaveMetadatas, existing rows are not deleted first; only the insert runs
     * before onSaved is posted.
     */
    public static void saveMetadatas(Context ctx, List<AppData_Metadata> list, final SaveListener listener) {
        thread(() -> {
            dbAppData(ctx).appDataMetadataDao().insert(list);
            ui(listener::onSaved);
        });
    }

    /**
     * Asynchronous count of metadata rows, delivered to the listener via ui(...).
     */
    public static void getNumMetadatas(Context ctx, final CountListener listener) {
        thread(() -> {
            final int count = dbAppData(ctx).appDataMetadataDao().getNumItems();
            ui(() -> listener.count(count));
        });
    }

    /**
     * Blocking variant of the count, run on the calling thread.
     */
    public static Integer getNumMetadatas(Context ctx) {
        return dbAppData(ctx).appDataMetadataDao().getNumItems();
    }

    /**
     * Looks the key up in Room first; when the row is missing or its value is empty, the legacy
     * DataBaseHelperAppData database is asked instead. The result is the value found, or an empty
     * string when neither store has the key.
     */
    public static String getMetadata(Context context, String key) {
        AppData_Metadata metadada = dbAppData(context).appDataMetadataDao().getAppData_Metadata(key);

        if (metadada == null || TextUtils.isEmpty(metadada.getValue())) {
            metadada = DataBaseHelperAppData.getInstance(context).getMetadata(key);
        }
        return metadada != null ? metadada.getValue() : "";
    }

    /**
     * Only a metadata value that Boolean.parseBoolean accepts, that is "true" in any case, gives
     * true; a missing row or a value such as "1" gives false.
     */
    public static void hasToLogout(Context context, final BooleanListener listener) {
        thread(() -> {
            AppData_Metadata metaData = dbAppData(context).appDataMetadataDao().getAppData_Metadata("require_user_token");
            ui(() -> listener.onFinish(metaData != null && Boolean.parseBoolean(metaData.getValue())));
        });
    }

    /**
     * A missing "version" row is treated as version 1; otherwise the stored value is parsed as a
     * long.
     */
    public static long getDBVersion(Context context) {
        AppData_Metadata metaData = dbAppData(context).appDataMetadataDao().getAppData_Metadata("version");
        return Long.parseLong(metaData == null ? "1" : metaData.getValue());
    }

    /**
     * Reads the version on the worker thread through getDBVersion and hands it to the listener via
     * ui(...).
     */
    public static void getDBVersionUi(Context context, final LongListener listener) {
        thread(() -> {
            long version = getDBVersion(context);
            ui(() -> listener.onFinish(version));
        });
    }

    /**
     * True when a flag row with this key exists, whatever its value.
     */
    public static boolean existFlag(Context ctx, String flag) {
        return dbAppData(ctx).flagsDao().getAppData_AppFlags(flag) != null;
    }

    /**
     * True when a page row exists for the reference; used by existUrlButton for static_page
     * buttons.
     */
    public static boolean existPage(Context ctx, String reference) {
        return dbAppData(ctx).pagesDao().getAppData_Pages(reference) != null;
    }

    /**
     * Builds the tab bar for the current season and the version row picked by getIdVersion. A tab
     * is kept when its flag is empty or enabled in metadata, with screenshot-mode exceptions; each
     * kept tab is copied into a CoorpResortMenuItem in query order.
     */
    public static List<CoorpResortMenuItem> getTabs(Context context) {
        // All non-null metadata rows are loaded once so each tab's flag can be checked by a linear
        // scan instead of a query per tab.
        final List<AppData_Metadata> allMetadata = dbAppData(context).appDataMetadataDao().getNonNullItems();

        int idVersion = getIdVersion(context);

        // The season defaults to "winter" when no season mode is stored.
        final List<AppData_TabItems> tabItemsList = dbAppData(context).tabItemsDao().getTabItems(CorePreferences.getSeasonMode(context, "winter"), idVersion);
        List<CoorpResortMenuItem> tabs = new ArrayList<>();

        for (final AppData_TabItems item : tabItemsList) {
            String flag = item.getFlag();

            // In screenshot mode, the timeline tab is hidden in winter and the shop tab in summer,
            // whatever their flags say.
            if (CorePreferences.isWinter(context) && Globalvariables.getScreenShotMode() && flag != null && flag.contains("show_timeline_tab")) continue;
            if (CorePreferences.isSummer(context) && Globalvariables.getScreenShotMode() && flag != null && flag.contains("show_shop_tab")) continue;
            // A tab is shown when its flag is enabled, when it has no flag, or in screenshot mode for the special tabs
            if (!(contains(allMetadata, flag) && Boolean.parseBoolean(getValue(allMetadata, flag))) && flag != null && !flag.isEmpty()) {
                // In screenshot mode a disabled flag is overridden for the timeline tab in summer,
                // the shop tab in winter and any challenges tab; for example a winter shop tab
                // whose flag is "false" is still shown.
                if (!(Globalvariables.getScreenShotMode() && ((flag.contains("show_timeline_tab") && CorePreferences.isSummer(context)) || (flag.contains("show_shop_tab") && CorePreferences.isWinter(context))
                        || flag.contains("show_challenges"))))
                    continue;
            }

            CoorpResortMenuItem menuItem = new CoorpResortMenuItem();
            menuItem.setId(item.getId());
            menuItem.setIndex(item.getInternal_ordering());
            menuItem.setSection(item.getSection());
            menuItem.setScreen_name(item.getScreen_name());
            menuItem.setIcon(item.getIcon());
            // getIdentifier returns 0 when no drawable with the icon's name exists in the package.
            menuItem.setImageResource(context.getResources().getIdentifier(
                    item.getIcon(), "drawable", context.getPackageName()));
            menuItem.setFlag(flag);

            // The title is a JSON object of translations; a malformed string is printed and the
            // tab keeps no title instead of being dropped.
            String s_json = item.getI18n_title();
            if (s_json != null && !s_json.isEmpty())
                try {
                    menuItem.setTitle(new JSONObject(s_json));
                } catch (final JSONException e) {
                    e.printStackTrace();
                }
            menuItem.setConfig(item.getConfig());
            tabs.add(menuItem);
        }
        return tabs;
    }

    /**
     * Linear scan over the metadata list; a null name never matches because equals(null) is false.
     */
    private static boolean contains(final List<AppData_Metadata> list, final String name) {
        for (final AppData_Metadata object : list)
            if (object.getKey().equals(name)) return true;
        return false;
    }

    /**
     * Returns the value of the first row with this key, or an empty string when no row matches.
     */
    private static String getValue(final List<AppData_Metadata> list, final String name) {
        for (final AppData_Metadata object : list)
            if (object.getKey().equals(name)) return object.getValue();
        return "";
    }

    /**
     * Chooses the versions row for this app build: the major version is the part of versionName
     * before the first dot, and the row kept is the one with the largest min_major_version_android
     * that does not exceed it. For rows with minimums 3 (id 5), 5 (id 7) and 8 (id 9) and app
     * version "6.2.0", it returns 7.
     */
    public static int getIdVersion(Context context) {
        String myPackageName = context.getPackageName();

        PackageInfo pInfo;
        int MajorAppVersion = 0;

        try {
            pInfo = context.getPackageManager().getPackageInfo(myPackageName, 0);
            // "7.3.1" gives 7; if the package lookup fails the major version stays 0 and no row
            // can qualify.
            MajorAppVersion = Integer.parseInt(pInfo.versionName.substring(0, pInfo.versionName.indexOf(".")));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        List<AppData_Versions> items = dbAppData(context).versionsDao().getAllItems();

        int idVersion = 0;
        int maxMinMajorVersion = 0;

        if(items != null && items.size() > 0) {
            for(AppData_Versions item : items) {
                int minVersion = item.getMin_major_version_android();
                // The strict comparison means that with two rows sharing the same minimum, the
                // first one returned wins, and a row with minimum 0 is never picked; when nothing
                // qualifies the result stays 0.
                if(maxMinMajorVersion < minVersion && MajorAppVersion >= minVersion) {
                    maxMinMajorVersion = minVersion;
                    idVersion = item.getId();
                }
            }
        }
        return idVersion;
    }

    /**
     * Applies the same highest-qualifying-minimum rule as getIdVersion to the resources/versions
     * join, but returns that row's version_bundle, or 0 when no row qualifies.
     */
    public static int getVersionResources(Context context) {
        String myPackageName = context.getPackageName();

        PackageInfo pInfo;
        int MajorAppVersion = 0;

        try {
            pInfo = context.getPackageManager().getPackageInfo(myPackageName, 0);
            MajorAppVersion = Integer.parseInt(pInfo.versionName.substring(0, pInfo.versionName.indexOf(".")));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        List<Join_Resources_Versions> items = dbAppData(context).join_resources_versionsDao().getResourcesVersions();

        int versionResources = 0;
        int maxMinMajorVersion = 0;
        for (final Join_Resources_Versions item : items) {
            int minVersion = item.getMin_major_version_android();

            if (maxMinMajorVersion < minVersion && MajorAppVersion >= minVersion) {
                maxMinMajorVersion = minVersion;
                versionResources = item.getVersion_bundle();
            }
        }
        return versionResources;
    }

    /**
     * Runs the caller's raw SQL against the track types table and groups the rows by type code
     * into winter (P), summer (E), other winter (H) and other (O) lists; rows with any other code
     * are dropped. The winter, other-winter and summer groups are sorted with the given
     * comparator, and separator entries are inserted before every non-empty group.
     */
    public static ArrayList<ItemTypeRoute> getTracktypesOrdered(Context context, String query, Comparator<ItemTypeRoute> order) {
        final List<AppData_TrackTypes> list = dbAppData(context).trackTypesDao().getTrackTypesRawQuery(new SimpleSQLiteQuery(query));

        final ArrayList<ItemTypeRoute> routes = new ArrayList<>();
        final ArrayList<ItemTypeRoute> winterRoutes = new ArrayList<>();
        final ArrayList<ItemTypeRoute> summerRoutes = new ArrayList<>();
        final ArrayList<ItemTypeRoute> otherRoutes = new ArrayList<>();
        final ArrayList<ItemTypeRoute> winterOtherRoutes = new ArrayList<>();
        for (final AppData_TrackTypes item : list) {
            // Icon resource and translated name are both derived from the track type name through
            // Utils.
            int img = Utils.getTrackTypeIcon(item.getName(), context.getResources(), context.getPackageName());
            String translatedName = Utils.getTrackTypeTranslated(item.getName(), context.getResources(), context.getPackageName());
            ItemTypeRoute route = new ItemTypeRoute(item.get_id(), item.getName(), item.getType(), item.getLayout());
            route.setResourceId(img);
            route.setTranslatedName(translatedName);

            String type = item.getType();
            switch (type) {
                case "P":
                    winterRoutes.add(route);
                    break;

                case "E":
                    summerRoutes.add(route);
                    break;

                case "H":
                    winterOtherRoutes.add(route);
                    break;

                case "O":
                    otherRoutes.add(route);
                    break;

                default:
                    break;
            }
        }
        // The "O" group is not sorted, so it keeps the order the query returned.
        Collections.sort(winterRoutes, order);
        Collections.sort(winterOtherRoutes, order);
        Collections.sort(summerRoutes, order);
        // Winter mode lists winter, other winter, summer, then other; summer mode moves summer to
        // the front. Each separator is an ItemTypeRoute with id "0", name "separator", type "S"
        // and the group's localized label in the layout slot.
        if (CorePreferences.isWinter(context)) {
            if (winterRoutes.size() > 0)
                routes.add(new ItemTypeRoute("0", "separator", "S", context.getString(R.string.LAB_ACTIVITY_WINTER)));
            routes.addAll(winterRoutes);
            if (winterOtherRoutes.size() > 0)
                routes.add(new ItemTypeRoute("0", "separator", "S", context.getString(R.string.LAB_ACTIVITY_OTHERS_WINTER)));
            routes.addAll(winterOtherRoutes);
            if (summerRoutes.size() > 0)
                routes.add(new ItemTypeRoute("0", "separator", "S", context.getString(R.string.LAB_ACTIVITY_SUMMER)));
            routes.addAll(summerRoutes);
            if (otherRoutes.size() > 0)
                routes.add(new ItemTypeRoute("0", "separator", "S", context.getString(R.string.LAB_OTHERS)));
            routes.addAll(otherRoutes);
        } else {
            if (summerRoutes.size() > 0)
                routes.add(new ItemTypeRoute("0", "separator", "S", context.getString(R.string.LAB_ACTIVITY_SUMMER)));
            routes.addAll(summerRoutes);
            if (winterRoutes.size() > 0)
                routes.add(new ItemTypeRoute("0", "separator", "S", context.getString(R.string.LAB_ACTIVITY_WINTER)));
            routes.addAll(winterRoutes);
            if (winterOtherRoutes.size() > 0)
                routes.add(new ItemTypeRoute("0", "separator", "S", context.getString(R.string.LAB_ACTIVITY_OTHERS_WINTER)));
            routes.addAll(winterOtherRoutes);
            if (otherRoutes.size() > 0)
                routes.add(new ItemTypeRoute("0", "separator", "S", context.getString(R.string.LAB_OTHERS)));
            routes.addAll(otherRoutes);
        }

        return routes;
    }

    /**
     * Items whose parent is the given id, straight from the DAO.
     */
    public static List<AppData_Items> getSubmenus(Context ctx, String id) {
        return dbAppData(ctx).itemsDao().getSubItems(id);
    }

    /**
     * Builds the home screen buttons for the current season, version row and resort. A button is
     * shown when it is a widget, or when it is a top-level item and at least one of these holds: a
     * webview or URL target exists and its flag is on, its section is available and its flag is
     * on, it has no flag and a target exists, its flag is "true" or "1" in the legacy metadata
     * store, or screenshot mode is on and the section is available or the flag is on.
     */
    public static ArrayList<CoorpResortMenuItem> getHomeButtons(Context ctx, HashMap<String, String> metadataMap, CoorpResortMenuHelper coorpResortMenuHelper) {
        int idVersion = getIdVersion(ctx);

        final List<AppData_Items> items = dbAppData(ctx).itemsDao().getAppData_Items(
                CorePreferences.getSeasonMode(ctx, "winter"), idVersion, Globalvariables.getIdResort(ctx));

        ArrayList<CoorpResortMenuItem> menuItems = new ArrayList<>();

        try {
            for (final AppData_Items item : items) {
                String flag = item.getFlag();
                // Section names are compared in lower case here; for these two sections
                // availability comes from existUrlButton rather than from the menu helper.
                boolean isWebViewOrUrl = item.getSection().toLowerCase().equals("webview") || item.getSection().toLowerCase().equals("external_url");
                boolean CoorpResortMenuSectionAvailable = false;
                if (!isWebViewOrUrl) {
                    CoorpResortMenuSectionAvailable = coorpResortMenuHelper.existOrOpenSectionConfig(false, item.getSection().toLowerCase(), item.getConfig(), item.getId(), null, null);
                }
                boolean flagValue = false;
                // The flag counts as on only when metadataMap has it with a value that parses as
                // true; submenu items are always treated as on.
                if (metadataMap.containsKey(flag) && Boolean.parseBoolean(metadataMap.get(flag))) flagValue = true;
                if (item.getSection().equals("submenu")) flagValue = true;
                boolean isWidget = item.getSection().equals("banners") || item.getSection().equals("widget_resort_state") || item.getSection().equals("widget_webcams");
                // Top-level means id_submenu_item is null, or the item is itself a submenu whose
                // id_submenu_item is empty; any other item with a parent id is left for
                // getSubmenus. Widgets skip every other test.
                if (isWidget ||
                        ((item.getId_submenu_item() == null || (item.getSection().equals("submenu") && item.getId_submenu_item().isEmpty())) &&
                                ((isWebViewOrUrl && existUrlButton(ctx, item.getConfig(), item.getSection(), flag) && flagValue) ||
                                        (CoorpResortMenuSectionAvailable && flagValue) ||
                                        ((flag == null || flag.isEmpty()) && existUrlButton(ctx, item.getConfig(), item.getSection(), flag)) ||
                                        (!TextUtils.isEmpty(flag) && DataBaseHelperAppData.getInstance(ctx).getMetadata(flag) != null &&
                                                (DataBaseHelperAppData.getInstance(ctx).getMetadata(flag).getValue().toLowerCase().equals("true") ||
                                                        DataBaseHelperAppData.getInstance(ctx).getMetadata(flag).getValue().equals("1"))) ||
                                        (Globalvariables.getScreenShotMode() && (CoorpResortMenuSectionAvailable || flagValue))))
                ) {
                    CoorpResortMenuItem menuItem = new CoorpResortMenuItem();
                    menuItem.setId(item.getId());
                    menuItem.setIndex(item.getInternal_ordering());
                    menuItem.setSection(item.getSection());
                    menuItem.setScreen_name(item.getScreen_name());
                    menuItem.setIcon(item.getIcon());
                    menuItem.setImageResource(ctx.getResources().getIdentifier(
                            item.getIcon(), "drawable", ctx.getPackageName()));
                    menuItem.setFlag(flag);
                    menuItem.setHighlighted(item.getHighlighted());
                    // A title that is not valid JSON throws out of the loop, so the method returns
                    // only the buttons built before that item.
                    menuItem.setTitle(new JSONObject(item.getI18n_title()));
                    menuItem.setConfig(item.getConfig());
                    menuItem.setHide(item.getIs_hidden() == 1);
                    menuItem.setHash(item.getHash());
                    // Widgets span the full number of home columns from HomeLayout and carry their
                    // section name as title string; other buttons take one column.
                    if (item.getSection().equals("banners") || item.getSection().equals("widget_resort_state") || item.getSection().equals("widget_webcams")) {
                        menuItem.setWidth(HomeLayout.getInstance(ctx).getHomeColumnsNumber());
                        menuItem.setTitleString(item.getSection());
                    } else {
                        menuItem.setWidth(1);
                    }

                    menuItem.setUserCanRemove(item.getUser_can_remove() == 1);
                    menuItems.add(menuItem);
                }
            }
        } catch (final JSONException e) {
            e.printStackTrace();
        }
        return menuItems;
    }

    /**
     * Finds the home layout row with the highest qualifying minimum major version, using the same
     * rule as getIdVersion, and pushes its layout JSON into HomeLayout. Any exception, including a
     * malformed layout string, is logged and leaves the current HomeLayout values as they are.
     */
    public static void getHomeValues(Context context) {
        String myPackageName = context.getPackageName();
        int MajorAppVersion = 0;
        PackageInfo pInfo;

        try {
            pInfo = context.getPackageManager().getPackageInfo(myPackageName, 0);
            MajorAppVersion = Integer.parseInt(pInfo.versionName.substring(0, pInfo.versionName.indexOf(".")));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        try {
            final List<Join_HomeLayouts_Versions> items = dbAppData(context).join_homeLayouts_versionsDao().getHomeLayouts();

            JSONObject layoutAndroid = null;
            int maxMinVersion = 0;
            int minVersion;

            for (final Join_HomeLayouts_Versions item : items) {
                minVersion = item.getMin_major_version_android();

                // Drag and drop is applied each time a better candidate is found, so if the final
                // winner has a null value the setting of the previous candidate remains in force.
                if (maxMinVersion < minVersion && MajorAppVersion >= minVersion) {
                    maxMinVersion = minVersion;
                    layoutAndroid = new JSONObject(item.getLayout_android());
                    if (item.getMenu_home_drag_drop() != null)
                        HomeLayout.getInstance(context).setDragAndDrop(item.getMenu_home_drag_drop() == 1);
                }
            }
            // Layout values are applied once, after the loop, and only if some row qualified.
            if (layoutAndroid != null)
                HomeLayout.getInstance(context).setValues(layoutAndroid);
        } catch (Exception e) {
            HyperLog.e("getHomeValues():  ", e.getMessage());
            e.printStackTrace();
        }

    }

    /**
     * Picks the style row for the current season with the highest qualifying minimum major version
     * and feeds the same JSON to both AppColors and AppFonts. If no row qualifies, or parsing
     * throws, colors and fonts are left unchanged and the error is logged.
     */
    public static void getAppStyles(final Context context) {

        String myPackageName = context.getPackageName();
        PackageInfo pInfo;
        int MajorAppVersion = 0;

        try {
            pInfo = context.getPackageManager().getPackageInfo(myPackageName, 0);

            MajorAppVersion = Integer.parseInt(pInfo.versionName.substring(0, pInfo.versionName.indexOf(".")));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        try {
            final List<Join_Styles_Versions> items = dbAppData(context).join_styles_versionsDao().getStylesVersions(CorePreferences.getSeasonMode(context, "winter"));
            JSONObject styleAndroid = null;
            int maxMinVersion = 0;
            int minVersion;

            for (final Join_Styles_Versions item : items) {
                minVersion = item.getMin_major_version_android();

                if (maxMinVersion < minVersion && MajorAppVersion >= minVersion) {
                    maxMinVersion = minVersion;
                    styleAndroid = new JSONObject(item.getStyle());
                }
            }
            if (styleAndroid != null) {
                AppColors.getInstance(context).setColors(styleAndroid);
                AppFonts.getInstance(context).setFonts(styleAndroid);
            }
        } catch (Exception e) {
            HyperLog.e("getAppStyles():  ", e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Returns the resources URL for the given screen density bucket from the resources row of that
     * version; unknown densities fall back to the xhdpi URL.
     */
    public static String getUrlResources(String density, Integer version, Context context) {

        final AppData_Resources resource = dbAppData(context).resourcesDao().getResources(version.toString());
        String url = "";
        switch (density) {
            case "mdpi":
                url = resource.getUrl_android_mdpi();
                break;
            case "hdpi":
                url = resource.getUrl_android_hdpi();
                break;
            case "xhdpi":
                url = resource.getUrl_android_xhdpi();
                break;
            case "xxhdpi":
                url = resource.getUrl_android_xxhdpi();
                break;
            case "xxxhdpi":
                url = resource.getUrl_android_xxxhdpi();
                break;
            default:
                url = resource.getUrl_android_xhdpi();
        }
        return url;
    }

    /**
     * Decides whether a webview, external URL or static page button has a target. The config
     * string is a JSON array of objects with "key" and "value"; any parsing or lookup exception is
     * printed and yields false.
     */
    private static boolean existUrlButton(final Context context, String config, String section, String flag) {
        // Checks if there is any external url in this button and, if so, returns True
        boolean exists = false;

        try {
            // ============== COMPROBACIÓN MAPAS 3D AUTOGENERADOS ==============
            if (flag != null && (flag.equals("show_3dmap_autogenerated") || flag.equals("show_3dmap_autogenerated_summer"))
                    && !CorePreferences.isPremium3dTracks(context) && !CorePreferences.isApp3dTracksPremium(context)) {
                return false;
            }
            // ==================================================

            JSONArray freemiumfeatures = new JSONArray(config);
            // For webview and external URL sections, the entries keyed "bdd" and "url_key" are
            // located by scanning the array.
            if (section.toLowerCase().equals("webview") || section.toLowerCase().equals("external_url")) {
                int i = 0;
                boolean encontrado = false;
                // If no entry has the key, the loop ends with i equal to the array length and the
                // following get(i) throws, so the method returns false.
                while (i < freemiumfeatures.length() && !encontrado) {
                    encontrado = new JSONObject(freemiumfeatures.get(i).toString()).get("key").toString().equals("bdd");
                    if (!encontrado) i++;
                }
                String bdd = new JSONObject(freemiumfeatures.get(i).toString()).get("value").toString();

                i = 0;
                encontrado = false;
                while (i < freemiumfeatures.length() && !encontrado) {
                    encontrado = new JSONObject(freemiumfeatures.get(i).toString()).get("key").toString().equals("url_key");
                    if (!encontrado) i++;
                }
                String url_key = new JSONObject(freemiumfeatures.get(i).toString()).get("value").toString();

                // "rtdata" checks for a non-empty URL in the real-time database, "appdb" checks
                // for a flag row in this one, and any other value leaves the result false.
                if (bdd.toLowerCase().equals("rtdata")) {
                    String url = DBManagerRtData.getUrl(context, url_key);
                    exists = (url != null && !url.isEmpty());
                } else if (bdd.toLowerCase().equals("appdb")) {
                    exists = existFlag(context, url_key);
                }
            } else if (section.toLowerCase().equals("static_page")) {
                // Static pages take the value of the first config entry as the page reference,
                // whatever its key.
                String reference = new JSONObject(freemiumfeatures.get(0).toString()).get("value").toString();
                exists = existPage(context, reference);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return exists;
    }

    /**
     * Copies every sponsor row, including all per-language contents, into Sponsor objects in DAO
     * order.
     */
    public static ArrayList<Sponsor> getSponsors(Context context) {
        ArrayList<Sponsor> sponsors = new ArrayList<>();
        List<AppData_Sponsor> data = dbAppData(context).sponsorDao().getAllItems();
        for (final AppData_Sponsor item : data) {
            Sponsor sponsor = new Sponsor();
            sponsor.setId(item.getId());
            sponsor.setName(item.getName());
            sponsor.setContent_en(item.getContent_en());
            sponsor.setContent_default(item.getContent_default());
            sponsor.setContent_es(item.getContent_es());
            sponsor.setContent_ca(item.getContent_ca());
            sponsor.setContent_fr(item.getContent_fr());
            sponsor.setContent_de(item.getContent_de());
            sponsor.setContent_it(item.getContent_it());
            sponsor.setContent_pt(item.getContent_pt());
            sponsor.setContent_sl(item.getContent_sl());
            sponsor.setContent_sv(item.getContent_sv());
            sponsor.setContent_no(item.getContent_no());
            sponsors.add(sponsor);
        }
        return sponsors;
    }

    /**
     * Stores the origin, destination and title of the first navigator example row for the season
     * into Globalvariables; when no row exists the previous globals are kept.
     */
    public static void getNavigatorExample(Context context, String season) {

        final List<AppData_Navigators> data = dbAppData(context).navigatorsDao().getNavExample(season);
        if (data != null && !data.isEmpty()) {
            AppData_Navigators item = data.get(0);
            Globalvariables.setexampleSourceName(item.getTitle());
            Globalvariables.setexampleSourceLat(item.getLatitude_origin());
            Globalvariables.setexampleSourceLon(item.getLongitude_origin());
            Globalvariables.setexampleDestLat(item.getLatitude_final());
            Globalvariables.setexampleDestLon(item.getLongitude_final());
        }
    }

    /**
     * Copies known metadata keys into the library's shared preferences, CorePreferences and
     * Globalvariables; unknown keys are ignored. Everything happens only if the package info can
     * be read, and the queued preference edits are applied once, after the loop.
     */
    public static void getMetadataInfo(final Context context) {
        final List<AppData_Metadata> items = dbAppData(context).appDataMetadataDao().getNonNullItems();
        SharedPreferences sharedPreferences = SharedPreferencesHelper.getInstance(context).getSP();
        SharedPreferences sharedPreferencesApp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        SharedPreferences.Editor editApp = sharedPreferencesApp.edit();

        // Reset first so that "check_season" is true only when a check_season_version row is
        // present and satisfied.
        edit.putBoolean("check_season", false);

        PackageInfo pInfo = null;
        try {
            pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Semver version = null;
        // Without package info nothing is written and neither editor is applied, so even the reset
        // of check_season is discarded.
        if (pInfo != null) {
            version = new Semver(pInfo.versionName);
            for (final AppData_Metadata item : items) {
                // Rows with an empty key or value are skipped, so an empty value cannot clear a
                // previously stored preference.
                if (item != null && !TextUtils.isEmpty(item.getKey()) && !TextUtils.isEmpty(item.getValue())) {
                    final String key = item.getKey();
                    switch (key) {
                        case "minVersion_android":
                            edit.putString("minVersion_android", item.getValue());
                            break;
                        case "currentVersion_android":
                            edit.putString("currentVersion_android", item.getValue());
                            break;
                        case "show_cancelled_app":
                            Globalvariables.setShowCancelledApp(item.getValue());
                            break;
                        case "linkSkitudeGooglePlay":
                            Globalvariables.setLinkSkitudeGooglePlay(item.getValue());
                            break;
                        case "login_required_min_version":
                            try {
                                // The stored value has one dot less than strict semantic
                                // versioning needs: "4.2" becomes "4.2.0" before parsing, and a
                                // value that still fails to parse is ignored.
                                String login_required_min_version = item.getValue() + ".0";
                                Globalvariables.setLoginRequiredMinVersion(new Semver(login_required_min_version));
                            } catch (Exception e) {
                                // An invalid version is ignored
                            }
                            break;
                        case "login_required_max_version":
                            try {
                                String login_required_max_version = item.getValue() + ".0";
                                Globalvariables.setLoginRequiredMaxVersion(new Semver(login_required_max_version));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case "facilities_style":
                            CorePreferences.setDefaultSlopesDifficulty(context, item.getValue());
                            break;
                        case "monthly_subscription_id_android":
                            Globalvariables.setSubscriptionTypeMonthly(item.getValue());
                            break;
                        case "share_hashtag":
                            Globalvariables.setShareHashtag(item.getValue());
                            break;
                        case "yearly_subscription_id_android":
                            Globalvariables.setSubscriptionTypeYearly(item.getValue());
                            break;
                        case "linkGooglePlay":
                            edit.putString("linkGooglePlay", item.getValue());
                            Utils.ilog("AppData", "linkGooglePlay : " + item.getValue());
                            break;
                        case "activate_premium_3dtracks":
                            // Only the exact value "1" enables a premium feature; any other
                            // non-empty value disables it.
                            CorePreferences.setPremiumActivate3dTracks(context, item.getValue().equals("1") ? true : false);
                            break;
                        case "activate_premium_track_segmentation":
                            CorePreferences.setActivatePremimTrackSegmentation(context, item.getValue().equals("1") ? true : false);
                            break;
                        case "activate_premium_user_profile":
                            CorePreferences.setActivatePremiumUserProfile(context, item.getValue().equals("1") ? true : false);
                            break;
                        case "has_in_app_purchase_version":
                            // Compares the app's major version with the value as a number: app
                            // "5.1.0" with "4" gives true, with "5.5" gives false.
                            Globalvariables.setHasInAppPurchase(version.getMajor() >= Double.parseDouble(item.getValue()));
                            break;
                        case "reference_system":
                            // The server's unit system is applied only when the user has not
                            // picked one; the temperature case below follows the same rule.
                            boolean changedByUser = CorePreferences.isReferenceChangedByUser(context, false);
                            if (!changedByUser) {
                                CorePreferences.setUnitSystem(context, item.getValue());
                                Utils.ilog("AppData", "new_reference_system : " + item.getValue());
                            }
                            break;
                        case "temperature":
                            if (!CorePreferences.isTemperatureChangedByUser(context, false)) {
                                CorePreferences.setTemperatureUnitSystem(context, item.getValue());
                                Utils.ilog("AppData", "new_temperature : " + item.getValue());
                            }
                            break;
                        case "season_mode":
                            CorePreferences.setDbSeasonMode(context, item.getValue());
                            break;
                        case "check_season_version":
                            // Same numeric rule as has_in_app_purchase_version: app major 3 with
                            // value "3" sets check_season to true.
                            edit.putBoolean("check_season", version.getMajor() >= Double.parseDouble(item.getValue()));
                            break;
                        case "usageConditionsSkitudeURL":
                            edit.putString("usageConditionsSkitudeURL", item.getValue());
                            break;
                        case "usageConditionsSkitudeId":
                            Utils.ilog("AppData", "usageConditionsSkitudeId : " + item.getValue());
                            Globalvariables.setSkitudeUsageConditionsId(item.getValue());
                            // The usage conditions must be shown again when not in screenshot
                            // mode, the device is online, a user is logged in and the stored
                            // accepted id differs from the server's id.
                            if (!Globalvariables.getScreenShotMode() && Utils.isInternetActive(context) && !TextUtils.isEmpty(CorePreferences.getUsername(context)))
                                if (!item.getValue().equals(sharedPreferences.getString("usageConditionsSkitudeId", "")))
                                    Globalvariables.setMustShowSkitudeUsageConditions(true);
                            break;
                        case "usageConditionsAppURL":
                            edit.putString("usageConditionsAppURL", item.getValue());
                            break;
                        case "usageConditionsAppId":
                            // Offline, nothing changes; online with a new id, screenshot mode
                            // stores it as accepted, while normal mode marks the app conditions to
                            // be shown.
                            if (Utils.isInternetActive(context))
                                if (!item.getValue().equals(CorePreferences.getUsageConditionsAppId(context, ""))) {
                                    if (Globalvariables.getScreenShotMode())
                                        CorePreferences.setUsageConditionsAppId(context, item.getValue());
                                    else
                                        Globalvariables.setMustShowAppUsageConditions(true);
                                    Globalvariables.setAppUsageConditionsId(item.getValue());
                                }
                            break;
                        case "resorts_db_version":
                            edit.putString("resorts_db_version", item.getValue());
                            break;
                        case "strings_db_version":
                            edit.putString("strings_db_version", item.getValue());
                            break;
                        case "id_google_analytics":
                            edit.putString("id_google_analytics", item.getValue());
                            break;
                        case "id_push_android":
                            edit.putString("id_push_android", item.getValue());
                            break;
                        case "name_resort_support":
                            edit.putString("name_resort_support", item.getValue());
                            break;
                        case "email_resort_support":
                            edit.putString("email_resort_support", item.getValue());
                            break;
                        case "phone_resort_support":
                            edit.putString("phone_resort_support", item.getValue());
                            break;
                        case "url_recover_password":
                            edit.putString("url_recover_password", item.getValue());
                            break;
                        case "id_certificados":
                            CorePreferences.setIdCertificados(context, item.getValue());
                            break;
                        case "admob_key_android":
                            edit.putString("admob_key_android", item.getValue());
                            break;
                        case "has_navigator":
                            Globalvariables.setHasNavigatorWinter(Boolean.parseBoolean(item.getValue()));
                            // The winter example route is loaded whether or not the flag is true;
                            // the summer case below does the same for summer.
                            getNavigatorExample(context, "winter");
                            break;
                        case "has_navigator_summer":
                            Globalvariables.setHasNavigatorSummer(Boolean.parseBoolean(item.getValue()));
                            getNavigatorExample(context, "summer");
                            break;
                        case "id_facebook_events":
                            edit.putString("id_facebook_events", item.getValue());
                            break;
                        case "url_scheme":
                            edit.putString("url_scheme", item.getValue());
                            break;
                        case "usageConditionsSkitudePremiumURL":
                            edit.putString("usageConditionsSkitudePremiumURL", item.getValue());
                            break;
                        case "remember_selected_resort":
                            // The value is parsed as an int before being stored.
                            CorePreferences.setRememberSelectedResort(context, Integer.parseInt(item.getValue()));
                            break;
                        case "uuid_certificados":
                            CorePreferences.setUuidCertificados(context, item.getValue());
                            break;
                    }
                }
            }
            edit.apply();
            editApp.apply();
        }
    }

    /**
     * Looks up a challenge by uuid and resort on the worker thread and converts it to a
     * ChallengeItem with -1 in the enrollment slot. The callback receives null when no row
     * matches; with a null callback the query still runs but nothing is delivered.
     */
    public static void getPushChallenge(Context context, String idResort, String uuid, ChallengeItemListener callback) {
        thread(() -> {
            ChallengeItem challenge = null;
            AppData_SkitudeChallenges data = dbAppData(context).skitudeChallengesDao().getChallenge(uuid, idResort);

            if (data != null) {
                challenge = new ChallengeItem(data.getId(),
                        data.getId_resort(),
                        data.getActivity(),
                        data.getTitle(),
                        data.getStartdate(),
                        data.getEnddate(),
                        data.getType(),
                        data.getThumbnail(),
                        data.getStatus(),
                        data.getShortdescription(),
                        data.getSponsor(),
                        data.getPrize(),
                        data.getPlace(),
                        data.getDescription(),
                        data.getParticipants(),
                        data.getLanguage(),
                        data.getHaveRankings(),
                        -1,
                        data.getUuid(),
                        data.getSponsortermlink());
            }
            if (callback != null) {
                // Copied to an effectively final local so the lambda passed to ui(...) can capture
                // it.
                final ChallengeItem challengeAux = challenge;
                ui(() -> callback.onFinish(challengeAux));
            }
        });
    }

    /**
     * Same conversion as getPushChallenge, but the row is chosen by uuid and the current app
     * language instead of by resort.
     */
    public static void getPushChallengeFromUuid(Context context, String uuid, ChallengeItemListener callback) {
        thread(() -> {
            ChallengeItem challenge = null;
            AppData_SkitudeChallenges data = dbAppData(context).skitudeChallengesDao().getChallengeFromUuid(Utils.getLang(context), uuid);

            if (data != null) {
                challenge = new ChallengeItem(data.getId(),
                        data.getId_resort(),
                        data.getActivity(),
                        data.getTitle(),
                        data.getStartdate(),
                        data.getEnddate(),
                        data.getType(),
                        data.getThumbnail(),
                        data.getStatus(),
                        data.getShortdescription(),
                        data.getSponsor(),
                        data.getPrize(),
                        data.getPlace(),
                        data.getDescription(),
                        data.getParticipants(),
                        data.getLanguage(),
                        data.getHaveRankings(),
                        -1,
                        data.getUuid(),
                        data.getSponsortermlink());
            }
            if (callback != null) {
                final ChallengeItem challengeAux = challenge;
                ui(() -> callback.onFinish(challengeAux));
            }
        });
    }

    /**
     * Builds circular geofences for the activation POIs within 20 km of lastLoc on the worker
     * thread, passes the Geofence objects to the callback and stores a JSON description of the
     * same POIs in shared preferences under "geofenceArray". POIs without a description are
     * skipped entirely.
     */
    public static void addResortCircularGeofences(final Context context, final Location lastLoc, final GeofencesListener callback) {
        thread(() -> {
            final List<AppData_AppActivationPois> items = dbAppData(context).activationPoisDao().getAllItems();
            ArrayList<GeofenceItem> geofenceList = new ArrayList<>();
            ArrayList<Geofence> geofencesArray = new ArrayList<>();
            for (AppData_AppActivationPois data : items) {
                double lat = data.getLat();
                double lon = data.getLon();
                // Locations with an empty provider name are built only to call distanceTo, which
                // returns metres.
                Location locPoi = new Location("");
                locPoi.setLatitude(lat);
                locPoi.setLongitude(lon);
                Location locCurrent = new Location("");
                locCurrent.setLatitude(lastLoc.getLatitude());
                locCurrent.setLongitude(lastLoc.getLongitude());
                float distance = locPoi.distanceTo(locCurrent);
                // 20000 m: POIs farther than 20 km from the last location are ignored.
                if (distance <= 20000.0f) {
                    GeofenceItem geofenceItem = new GeofenceItem();
                    String message = data.getDescription();
                    geofenceItem.setMessage(message);
                    geofenceItem.setGeofenceLat(lat);
                    geofenceItem.setGeofenceLon(lon);
                    geofenceItem.setDistance((int) distance);
                    int radius = data.getRadious();
                    // The stored GeofenceItem keeps the raw radius; only the registered Geofence
                    // uses the adjusted one.
                    geofenceItem.setRadious(radius);

                    if (message != null && !message.isEmpty()) {
                        Log.i("Geofencing", "message != null && !message.isEmpty()");
                        geofenceItem.setId(data.getId());
                        geofenceItem.setResort_id(data.getResort_id());
                        geofenceItem.setMessage_group(data.getMessage_group());
                        geofenceItem.setType(data.getType());
                        if (!TextUtils.isEmpty(data.getSubtype()))
                            geofenceItem.setSubtype(data.getSubtype());
                        geofenceItem.setTimestamp(data.getTimestamp());
                        geofenceItem.setFreq(data.getFreq());
                        geofenceItem.setWeek_days(data.getWeek_days());
                        geofenceItem.setPublishstart(data.getPublishstart());
                        geofenceItem.setPublishend(data.getPublishend());
                        geofenceItem.setPublishtimestart(data.getPublishtimestart());
                        geofenceItem.setPublishtimeend(data.getPublishtimeend());
                        geofenceItem.setUrl(data.getUrl());
                        if (data.getTimezone() != null)
                            geofenceItem.setTimezone(data.getTimezone());
                        // Radii from 1 to 10000 m are kept, anything above 10000 is replaced by
                        // 200 m, and 0 stays 0. For example 15000 becomes 200 while 10000 stays
                        // 10000.
                        if (data.getRadious() != 0 && radius <= 10000.0f) {
                            radius = data.getRadious();
                        } else if (radius >= 10000.0f) {
                            radius = 200;   // Oversized radius falls back to 200 m
                        }
                        geofenceList.add(geofenceItem);
                        // Each geofence uses the POI id as request id, never expires and triggers
                        // only on entry.
                        geofencesArray.add(new Geofence.Builder()
                                // Set the request ID of the geofence. This is a string to identify this
                                // geofence.
                                .setRequestId(data.getId())
                                .setCircularRegion(lat, lon, radius)
                                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER).build());
                    }
                }
            }

            if (geofenceList.size() > 0) {
                // With more than 100 POIs the JSON list is ordered nearest first; the Geofence
                // array passed to the callback keeps query order.
                if (geofenceList.size() > 100.f) {
                    Collections.sort(geofenceList, GeofenceItem.GeofenceSort.DISTANCE);
                }
                JSONArray jsonArray = new JSONArray();
                for (GeofenceItem item : geofenceList) {
                    try {
                        String message = item.getMessage();
                        // The description must itself be a JSON object; extra fields are added to
                        // it, and a description that does not parse is printed and left out of the
                        // stored array.
                        JSONObject geofenceJson = new JSONObject(message);
                        geofenceJson.put("message", message);
                        geofenceJson.put("id", item.getId());
                        geofenceJson.put("resort_id", item.getResort_id());
                        geofenceJson.put("message_group", item.getMessage_group());
                        geofenceJson.put("type", item.getType());
                        String subtype = item.getSubtype();
                        // Subtype and timezone are added only when non-empty, so readers of
                        // "geofenceArray" must treat them as optional.
                        if (!subtype.isEmpty())
                            geofenceJson.put("subtype", subtype);
                        geofenceJson.put("timestamp", item.getTimestamp());
                        geofenceJson.put("freq", item.getFreq());
                        geofenceJson.put("week_days", item.getWeek_days());
                        geofenceJson.put("publishstart", item.getPublishstart());
                        geofenceJson.put("publishend", item.getPublishend());
                        geofenceJson.put("publishtimestart", item.getPublishtimestart());
                        geofenceJson.put("publishtimeend", item.getPublishtimeend());
                        geofenceJson.put("url", item.getUrl());
                        String timezone = item.getTimezone();
                        if (!timezone.isEmpty())
                            geofenceJson.put("timezone", timezone);
                        jsonArray.put(geofenceJson);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The preference is overwritten only when at least one entry was built, so an
                // empty result leaves the previously stored array in place.
                if (jsonArray.length() > 0) {
                    SharedPreferencesHelper.getInstance(context).getSP().edit().putString("geofenceArray", jsonArray.toString()).apply();
                }
            }
            if (callback != null) {
                ui(() -> callback.onFinish(geofencesArray));
            }
        });
    }

    /**
     * Loads polygon message areas on the worker thread, builds one PoligonGeofence per area for
     * the current language and, when coordinates are missing, fills them from the node table. The
     * callback receives an empty list when no areas exist.
     */
    public static void getGeofenceList(Context context, final PoligonGeofenceListener callback) {
        thread(() -> {
            ArrayList<PoligonGeofence> geofenceList = new ArrayList<>();
            PoligonGeofence poligonGeofenceTmp;
            final StringBuilder areas = new StringBuilder();
            final List<AppData_MessageAreas> messageareasTable = dbAppData(context).messageAreasDao().getAllItems("messagearea");
            Log.i("Geofencing", "cursor lenght: " + messageareasTable.size());
            if (!messageareasTable.isEmpty()) {
                String lang = Utils.getLang(context);
                geofenceList.clear();

                for (AppData_MessageAreas data : messageareasTable) {
                    // Builds a comma-separated id list such as "3, 8, 12" to select the nodes of
                    // all loaded areas in one query.
                    if (areas.length() != 0) {
                        areas.append(", ");
                    }
                    areas.append(data.getId());
                    poligonGeofenceTmp = new PoligonGeofence(data, lang);
                    geofenceList.add(poligonGeofenceTmp);
                }
                // Only the first polygon is checked; if it already has coordinates, none of the
                // areas load nodes.
                if (geofenceList.isEmpty() || geofenceList.get(0).getmLatLngArray() == null || geofenceList.get(0).getmLatLngArray().isEmpty()) {
                    final List<AppData_MessageAreasNode> messageareasnode = dbAppData(context).messageAreasNodeDao().getItemsOrdered(areas.toString());
                    if (!messageareasnode.isEmpty()) {
                        ArrayList<LatLng> latLngs = new ArrayList<>();
                        int id_area = 0, id_area_aux;
                        // Nodes come ordered by area, and each time the area id changes the
                        // collected points go to the previous area. Nodes for areas 1, 1, 2, 2
                        // give area 1 the first two points and, at the last node, area 2 the last
                        // two.
                        for (int i = 0; i < messageareasnode.size(); i++) {
                            final AppData_MessageAreasNode an = messageareasnode.get(i);
                            double lat_area = an.getLat();
                            double lon_area = an.getLon();
                            id_area_aux = an.getArea_id();
                            if (i == 0) id_area = id_area_aux;

                            // At the last node the point is added before the list is assigned; the
                            // point added again after the reset goes into a list no area receives.
                            if (i == (messageareasnode.size() - 1)) {
                                latLngs.add(new LatLng(lat_area, lon_area));

                                boolean encontrado = false;
                                for (int j = 0; j < geofenceList.size() && !encontrado; j++) {
                                    poligonGeofenceTmp = geofenceList.get(j);
                                    if (poligonGeofenceTmp.getmId() == id_area) {
                                        poligonGeofenceTmp.setmLatLngArray(latLngs);
                                        encontrado = true;
                                    }
                                }
                                latLngs = new ArrayList<>();
                                id_area = id_area_aux;
                            } else if (id_area != id_area_aux) {
                                boolean encontrado = false;
                                for (int j = 0; j < geofenceList.size() && !encontrado; j++) {
                                    poligonGeofenceTmp = geofenceList.get(j);
                                    if (poligonGeofenceTmp.getmId() == id_area) {
                                        poligonGeofenceTmp.setmLatLngArray(latLngs);
                                        encontrado = true;
                                    }
                                }
                                latLngs = new ArrayList<>();
                                id_area = id_area_aux;
                            }
                            latLngs.add(new LatLng(lat_area, lon_area));
                        }
                    }
                }
            }
            if (callback != null) {
                ui(() -> callback.onFinish(geofenceList));
            }
        });
    }

    /**
     * Banners for the position and locale: in screenshot mode only rows whose screenshot column is
     * "1" are kept, otherwise only rows whose production column is "1".
     */
    public static ArrayList<BannerItem> getBanners(Context context, String position) {
        ArrayList<BannerItem> banners = new ArrayList<>();
        final List<AppData_Banners> data = dbAppData(context).bannersDao().getItems(position, Utils.getLangLocale(context));
        for (AppData_Banners item : data)
            if (Globalvariables.getScreenShotMode()) {
                if (item.getScreenshot().equals("1"))
                    banners.add(new BannerItem(item.getImage(), item.getUrl()));
            } else {
                if (item.getProduction().equals("1"))
                    banners.add(new BannerItem(item.getImage(), item.getUrl()));
            }
        return banners;
    }

    /**
     * Keys the action bar pages by internal order in a LinkedHashMap, keeping query order; a
     * duplicate order value replaces the earlier item's value but keeps its original position.
     */
    public static Map<Integer, AppMenuConfigItem> getAppConfigItems(Context context) {
        Map<Integer, AppMenuConfigItem> appConfigItems = new LinkedHashMap<>();
        final List<AppData_PagesActionBar> data = dbAppData(context).pagesActionBarDao().getAllItems();
        for (AppData_PagesActionBar item : data) {
            AppMenuConfigItem i = new AppMenuConfigItem(item.getReference(), item.getTitle(), item.getAnalytics_screenname(), item.getInternal_order());
            appConfigItems.put(item.getInternal_order(), i);
        }
        return appConfigItems;
    }

    /**
     * Runs the caller's raw SQL over the challenges table and converts each row to a
     * ChallengeItem, marking the first item of each status run as a header so a list can show
     * section titles.
     */
    public static ArrayList<ChallengeItem> getChallengesFromDB(Context ctx, String query) {
        final List<AppData_SkitudeChallenges> list = dbAppData(ctx).skitudeChallengesDao().getCustomItems(new SimpleSQLiteQuery(query));
        ArrayList<ChallengeItem> challenges = new ArrayList<>();

        for (final AppData_SkitudeChallenges challenge : list) {
            // Both booleans are true only for the exact string "1".
            boolean havePrice = challenge.getSponsored().equals("1");
            boolean haveRankings = challenge.getPublish_result().equals("1");

            ChallengeItem item = new ChallengeItem(challenge.getId(),
                    challenge.getId_resort(),
                    challenge.getActivity(),
                    challenge.getTitle(),
                    challenge.getStartdate(),
                    challenge.getEnddate(),
                    challenge.getType(),
                    challenge.getThumbnail(),
                    challenge.getStatus(),
                    challenge.getShortdescription(),
                    challenge.getSponsor(),
                    challenge.getPrize(),
                    challenge.getPlace(),
                    challenge.getDescription(),
                    challenge.getParticipants(),
                    challenge.getLanguage(),
                    haveRankings,
                    challenge.getAutomatic_enrollment(),
                    challenge.getUuid(),
                    challenge.getSponsortermlink());

            item.setActivity(challenge.getActivity());
            item.setSponsored(havePrice);
            item.setSponsorLink(challenge.getSponsor_link());
            boolean header = true;

            // The first item is always a header; after that an item is a header when its status
            // differs from the previous item's, or when the previous status is empty. Statuses A,
            // A, B give headers true, false, true.
            if (!challenges.isEmpty() && !TextUtils.isEmpty(challenges.get(challenges.size() - 1).getStatus()))
                header = !(challenges.get(challenges.size() - 1).getStatus().equals(item.getStatus()));

            item.setHeader(header);

            challenges.add(item);
            Log.i("tram", "Item added: " + item.getTitle());
        }
        return challenges;
    }

    public static int getIdChallenge(Context context, String uuid) {
        return dbAppData(context).skitudeChallengesDao().getIdFromUuid(uuid);
    }

    public static String getUuidChallenge(Context context, int id) {
        return dbAppData(context).skitudeChallengesDao().getUuiddFromId(id);
    }

    public static List<AppData_AuthorizedDomains> getAuthorizedDomains(Context context) {
        return dbAppData(context).authorizedDomainsDao().getAllItems();
    }

    /**
     * Converts the gimcana checkpoints of a resort into list items on the worker thread, passing
     * the resort id itself into each item; names and descriptions are filled later by
     * getGimcanaFitesDescription.
     */
    public static void getGimcanaFites(Context context, int idResort, final GimcanaListItemsListener callback) {
        thread(() -> {
            ArrayList<GimcanaListItem> fites = new ArrayList<>();
            final List<AppData_Fites> data = dbAppData(context).fitesDao().getItems(idResort);
            for (AppData_Fites item : data)
                fites.add(new GimcanaListItem(
                        item.getId(),
                        item.getInternal_order(),
                        idResort,
                        item.getLat(),
                        item.getLon(),
                        item.getQr(),
                        item.getImage_url()
                ));
            if (callback != null) {
                ui(() -> callback.onFinish(fites));
            }
        });
    }

    public static void areGimcanaFitesOrdered(Context context, int idResort, final BooleanListener callback) {
        thread(() -> {
            final List<AppData_GimcanaConfig> data = dbAppData(context).gimcanaConfigDao().getItems(idResort);
            // Ordered only if the first config row for the resort has fites_ordered equal to 1; no
            // config row means false.
            boolean ordered = !data.isEmpty() && data.get(0).getFites_ordered() == 1;
            if (callback != null) {
                ui(() -> callback.onFinish(ordered));
            }
        });
    }

    /**
     * Fills name, description and QR text of the given items in place from the language table,
     * then hands the same list to the callback. A language row matches the item whose id equals
     * its checkpoint id, and it is applied only when its languages string contains the current
     * language code.
     */
    public static void getGimcanaFitesDescription(Context context, ArrayList<GimcanaListItem> data, final GimcanaListItemsListener callback) {
        thread(() -> {
            final List<AppData_FitesLang> dataFitesLang = dbAppData(context).fitesLangDao().getAllItems();

            for (int i = 0; i < dataFitesLang.size(); i++) {
                AppData_FitesLang da = dataFitesLang.get(i);
                boolean find = false;
                for (int j = 0; !find && j < data.size(); j++) {
                    GimcanaListItem item = data.get(j);
                    String id_item = item.getId_fita();
                    if (id_item.equals(String.valueOf(da.getId_challenge_gimcana_fites()))) {
                        find = true;
                        if (da.getLanguages().contains(Utils.getLang(context))) {
                            data.get(j).setName(da.getName());
                            data.get(j).setDescription(da.getDescription());
                            data.get(j).setDescriptionQR(da.getQr_text());
                        }
                    }
                }
            }
            if (callback != null) {
                ui(() -> callback.onFinish(data));
            }
        });
    }

    public static String getFinalTextGimcana(Context context, int idResort) {
        final AppData_GimcanaLangs data = dbAppData(context).gimcanaLangsDao().getItem(idResort);
        // The match needs the language code followed by a comma: for languages "en,es," and
        // language "es" it finds "es," and returns the final text, otherwise an empty string.
        return data.getLanguages().contains(Utils.getLang(context) + ",") ? data.getFinal_text() : "";
    }

    /**
     * Normalizes the URL before the lookup: everything from a user-token parameter onward is
     * removed, so "a?x=1&user-token=abc" becomes "a?x=1". URLs that also contain the second marker
     * string keep the "&uid=" parameter name but lose its value.
     */
    public static AppData_AppFlags getUrlInfo(Context context, String url) {
        if (url.contains("?user-token="))
            url = url.substring(0, url.indexOf("?user-token="));
        else if (url.contains("&user-token="))
            url = url.substring(0, url.indexOf("&user-token="));

        if (url.contains("&uid=") && url.contains("aramon"))
            url = url.substring(0, url.indexOf("&uid=") + 5);

        return dbAppData(context).flagsDao().getItemFromUrl(url);
    }

    /**
     * Copies the flag URLs for the current locale into Globalvariables; several keys share one
     * setter, so when more than one is present, the last in query order wins. Unknown keys are
     * ignored.
     */
    public static void getAppFlags(Context context) {
        List<AppData_AppFlags> data = dbAppData(context).flagsDao().getItemsFromLang(Utils.getLangLocale(context));

        for (final AppData_AppFlags item : data) {
            final String key = item.getKey();
            switch (key) {
                case "spotify-playlist":
                    Globalvariables.setSpotifyPlaylist(item.getValue());
                    break;
                case "uci_mbwc":
                case "booking_link":
                case "esquicom_booking_link":
                case "estiber_booking_link":
                    Globalvariables.setBookingLink(item.getValue());
                    break;
                case "booking_link_summer":
                    Globalvariables.setBookingLinkSummer(item.getValue());
                    break;
                case "estiber_booking_link_summer":
                case "esquicom_booking_link_summer":
                    Globalvariables.setShopUrlSummer(item.getValue());
                    break;
                case "aramon_promos":
                    Globalvariables.setAramonPromos(item.getValue());
                    break;
                case "skitude_faqs":
                    Globalvariables.setFaqsUrl(item.getValue());
                    break;
            }
        }
    }

    /**
     * Runs the caller's raw SQL through the resorts data DAO on the worker thread and converts
     * each condition summary row into a ResortItem carrying weather, wind, snow and skiable
     * figures.
     */
    public static void getResortsSnowConditions(Context context, String query, final ArrayListResortItemListener callback) {
        thread(() -> {
            ArrayList<ResortItem> resorts = new ArrayList<>();

            final List<AppData_ResortConditionsSummary> data = dbAppData(context).resortsDataDao().getItems(new SimpleSQLiteQuery(query));
            for (final AppData_ResortConditionsSummary item : data) {
                ResortItem rt = new ResortItem(
                        item.getId(),
                        item.getUuid(),
                        item.getOpen(),
                        item.getSnow_type(),
                        item.getWeather(),
                        item.getCountry_code(),
                        item.getWeather_symbol(),
                        item.getWeather_temperature(),
                        item.getWind_alert(),
                        item.getWind_speed(),
                        item.getRecent_snowfall_alert(),
                        item.getFuture_snowfall_alert(),
                        item.getPercent_skiable(),
                        item.getSummary(),
                        item.getSummary_symbol()
                );
                resorts.add(rt);
            }
            if (callback != null) {
                ui(() -> callback.onFinish(resorts));
            }
        });
    }

    /**
     * One ItemZona per resort set, with the count of its member resorts from the join, in DAO
     * order.
     */
    public static ArrayList<ItemZona> getZones(Context context) {
        final ArrayList<ItemZona> zonas = new ArrayList<>();

        final List<Join_ResortsSet_ResortsSetResort> data = dbAppData(context).resortsSetDao().getItems();

        for (final Join_ResortsSet_ResortsSetResort item : data) {
            String id = Integer.toString(item.getResortsSet().getId());
            String name = item.getResortsSet().getName();
            String cover = item.getResortsSet().getCover();
            String num_resorts = Integer.toString(item.getNumResorts());

            ItemZona zona = new ItemZona(id, name, num_resorts, cover);
            zonas.add(zona);
        }
        return zonas;
    }

    /**
     * Column names are concatenated into the SQL text, while the key value and the current
     * language are bound as arguments; the language is compared with LIKE. Returns an empty string
     * when no row or an empty value is found.
     */
    public static String getUrl(Context ctx, String valueColumn, String keyColumn, String keyValue, String langColumn) {
        AppData_Urls data = dbAppData(ctx).urlsDao().get(new SimpleSQLiteQuery(
                "SELECT " + valueColumn + " FROM urls WHERE " + keyColumn + " = ? AND " + langColumn + " LIKE ?",
                new Object[]{keyValue, Utils.getLang(ctx)}
        ));
        return data != null && !TextUtils.isEmpty(data.getValue()) ? data.getValue() : "";
    }

    /**
     * Returns the app language when no pages exist or any page is in that language; otherwise the
     * language of the first page row, so page content always has a language to show.
     */
    public static String getPagesLang(Context ctx) {
        final List<AppData_Pages> data = dbAppData(ctx).pagesDao().getItems();
        List<String> idioma = new ArrayList<>();

        for (AppData_Pages item : data) idioma.add(item.getIdioma());
        return idioma.isEmpty() || idioma.contains(Utils.getLang(ctx)) ? Utils.getLang(ctx) : idioma.get(0);
    }

    /**
     * Without a language, the first page with the reference is taken. With one, rows in that
     * language and default-language rows in other languages both qualify, and sorting by
     * default_language ascending puts a non-default row first. The description column is returned,
     * or null when nothing matches.
     */
    public static String getPageInfo(Context ctx, String language, String referencia) {
        StringBuilder query = new StringBuilder(
                "SELECT titol, descripcio FROM pages WHERE referencia LIKE  ?"
        );
        List<Object> args = new ArrayList<>();
        args.add(referencia);
        if (!TextUtils.isEmpty(language)) {
            query.append(
                    " AND (idioma LIKE ? OR (default_language = 1 AND idioma != ?)) ORDER BY default_language ASC LIMIT 1");
            args.add(language);
            args.add(language);
        }

        List<AppData_Pages> data = new ArrayList<>(dbAppData(ctx).pagesDao().getItems(new SimpleSQLiteQuery(query.toString(), args.toArray())));
        return !data.isEmpty() ? data.get(0).getDescripcio() : null;
    }

    /**
     * Joins the resort ids of a zone with commas, for example "3,7,12"; an unknown zone gives an
     * empty string.
     */
    public static String getIdResortsZona(Context context, String id_zona) {
         StringBuilder values = new StringBuilder();

        final List<AppData_ResortsSetResort> data = dbAppData(context).resortsSetResortDao().getItems(id_zona);

        for (final AppData_ResortsSetResort item : data) {
            String id = String.valueOf(item.getResort_id());
            if (!TextUtils.isEmpty(values)) values.append(",");
            values.append(id);
        }
        return values.toString();
    }

    /**
     * Phones for the resort, list type and role; when the resort has none, the rows returned by
     * getItemsNull for the same list type and role are used instead. An is_sos value of 1 marks an
     * emergency number.
     */
    public static void getPhones(final Context ctx, final int id_resort, final String listType, final String role, final ArrayListPhonesListener callback) {
        thread(() -> {
            ArrayList<Phone> phones = new ArrayList<>();
            final List<AppData_ContactPhones> data = dbAppData(ctx).contactPhonesDao().getItems(id_resort, listType, role);
            final List<AppData_ContactPhones> newData = data == null || data.isEmpty() ? new ArrayList<>(dbAppData(ctx).contactPhonesDao().getItemsNull(listType, role)) : data;
            for (final AppData_ContactPhones item : newData)
                phones.add(new Phone(item.getTitle(), item.getPhone(), item.getIs_sos() == 1));
            if (callback != null) {
                ui(() -> callback.onFinish(phones));
            }
        });
    }

    /**
     * URL of the flag row for the exact flag and language, or an empty string.
     */
    public static String getFlag(Context ctx, String flag, final String lang) {
        AppData_AppFlags data = dbAppData(ctx).flagsDao().getItem(flag, lang);
        return data != null ? data.getUrl() : "";
    }

    /**
     * Without a language, the URL of the first row returned for the flag is used.
     */
    public static String getFlag(Context ctx, String flag) {
        List<AppData_AppFlags> data = dbAppData(ctx).flagsDao().getItems(flag);
        return data != null && !data.isEmpty() ? data.get(0).getUrl() : "";
    }

    /**
     * First matching screen name, or an empty string when none exists.
     */
    public static String getScreenName(Context ctx, String screen_name) {
        List<AppData_ScreenNames> data = dbAppData(ctx).screenNamesDao().getScreenName(screen_name);
        return data != null && !data.isEmpty() ? data.get(0).getScreen_name() : "";
    }

    /**
     * Returns country names and codes as parallel lists; entries whose code equals the network
     * country ISO, ignoring case, are moved to the front so the user's own country appears first.
     */
    public static CountryItem getCountriesString(Context context) {
        final List<AppData_Countries> data = dbAppData(context).countriesDao().getAllItems();
        ArrayList<String> list = new ArrayList<>();
        ArrayList<String> codes = new ArrayList<>();
        TelephonyManager telephonyManager = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
        String userCountry = telephonyManager.getNetworkCountryIso();

        for (AppData_Countries item : data) {

            if (item.getCode().equalsIgnoreCase(userCountry)) {
                list.add(0, item.getName());
                codes.add(0, item.getCode());
            } else {
                list.add(item.getName());
                codes.add(item.getCode());
            }
        }
        return new CountryItem(list, codes);
    }

    /**
     * Falls back to the given code when no country row matches it.
     */
    public static String getCountryShortNameFromCode(Context context, String code) {
        AppData_Countries data = dbAppData(context).countriesDao().getAppData_Countries(code);
        return data != null ? data.getShort_name() : code;
    }

    /**
     * Delivers a JSON object with the resort's "tw_account" when the uuid is found, otherwise an
     * empty object.
     */
    public static void getResortNetworks(final Context context, final String uuid, final JSONObjectListener callback) {
        thread(() -> {
            JSONObject item_twitter = new JSONObject();

            AppData_ResortConditionsSummary data = dbAppData(context).resortConditionsSummaryDao().getAppData_ResortConditionsSummary(uuid);
            if (data != null) {
                try {
                    item_twitter.put("tw_account", data.getTw_account());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (callback != null) {
                ui(() -> callback.onFinish(item_twitter));
            }
        });
    }

    public static void getResortNames(final Context context, final String ids, final HashMapIntStringListener callback) {
        thread(() -> {
            HashMap<String, String> names = new HashMap<>();
            // The ids string is split on commas into uuids; the resulting map goes from uuid to
            // resort name, and uuids without a row are simply absent.
            List<AppData_ResortConditionsSummary> data = dbAppData(context).resortConditionsSummaryDao().getResortNamesByUUID(Arrays.asList(ids.split(",")));
            for (final AppData_ResortConditionsSummary item : data)
                names.put(item.getUuid(), item.getName());
            if (callback != null) {
                ui(() -> callback.onFinish(names));
            }
        });
    }

    /**
     * Resolves a resort name to its id on the worker thread; the value depends on what the DAO
     * returns for an unknown name.
     */
    public static void getResortId(final Context context, final String name, final IntegerListener callback) {
        thread(() -> {
            int id_resort = dbAppData(context).resortConditionsSummaryDao().getIdFromName(name);
            if (callback != null) {
                ui(() -> callback.onFinish(id_resort));
            }
        });
    }

    /**
     * Blocking lookup of a single condition summary row by resort id.
     */
    public static AppData_ResortConditionsSummary getResortData(Context context, int id) {
        return dbAppData(context).resortConditionsSummaryDao().getItem(id);
    }

    public static String getResortUUID(Context context, String id) {
        return dbAppData(context).resortConditionsSummaryDao().getResortUUIDfromID(id);
    }

    /**
     * Returns the Integer from the DAO as is.
     */
    public static Integer getResortIDfromUUID(Context context, String uuid) {
        return dbAppData(context).resortConditionsSummaryDao().getResortIdFromUUID(uuid);
    }

    /**
     * Runs the caller's raw SQL on the worker thread and builds a SparseArray of resorts keyed by
     * id, with distance set to Integer.MAX_VALUE. As a side effect it rebuilds the static quoted
     * ids string read by getStringResortsIds.
     */
    public static void getResorts(final Context context, String query, final SparseArrayResortItemListener callback) {
        thread(() -> {
            final List<AppData_ResortConditionsSummary> data = dbAppData(context).resortConditionsSummaryDao().getItems(new SimpleSQLiteQuery(
                    query));
            ResortItem resort;
            SparseArray<ResortItem> resorts = new SparseArray<>();
            stringResortsIds = new StringBuilder();

            for (final AppData_ResortConditionsSummary item : data) {
                int id = item.getId();
                // Each id is appended as ",'id'", so ids 4 and 9 give ",'4','9'" before the
                // leading comma is removed.
                stringResortsIds.append(",").append("'").append(id).append("'");

                String nombre = item.getName();
                String pais = item.getCountry_code();
                double lat = item.getLat();
                double lng = item.getLng();
                String avatar = item.getAvatar();
                // The small avatar falls back to the full avatar when no 322x250 image exists.
                String avatar_small = TextUtils.isEmpty(item.getAvatar_322x250()) ? avatar : item.getAvatar_322x250();
                String cover = item.getCover_625x250();
                String cover_summer = item.getCover_625x250_summer();

                resort = new ResortItem(id, item.getUuid(), nombre, pais, lat, lng, avatar, avatar_small, cover, cover_summer, Integer.MAX_VALUE);
                resorts.put(id, resort);
            }
            // replaceFirst removes only the leading comma, giving "'4','9'"; with no rows the
            // string stays empty.
            stringResortsIds = new StringBuilder(stringResortsIds.toString().replaceFirst(",", ""));
            if (callback != null) {
                ui(() -> callback.onFinish(resorts));
            }
        });
    }

    /**
     * Loads the resorts for the launcher id and, for each row, builds a ResortItem, sets it as the
     * current resort in Globalvariables and stores its name and the launcher id in preferences.
     * With several rows the last one wins; with none an empty ResortItem is returned and nothing
     * is changed.
     */
    public static ResortItem getResortDataAndResetResortGlobals(final Context context, final int id_launcher, Location lastLoc) {
        ResortItem resortItem = new ResortItem();

        ArrayList<AppData_ResortConditionsSummary> data = new ArrayList<>(dbAppData(context).resortConditionsSummaryDao().getItems(id_launcher));
        for (final AppData_ResortConditionsSummary item : data) {

            int id = item.getId();
            String nombre = item.getName();

            // Without a known location the distance stays Integer.MAX_VALUE; otherwise it is the
            // value from Utils.distanceBetween truncated to int.
            int distance = Integer.MAX_VALUE;
            if (lastLoc != null)
                distance = (int) Utils.distanceBetween(item.getLat(), item.getLng(),
                        lastLoc.getLatitude(), lastLoc.getLongitude());

            resortItem = new ResortItem(id,
                    item.getUuid(),
                    nombre,
                    item.getCountry_code(),
                    item.getLat(),
                    item.getLng(),
                    item.getAvatar(),
                    item.getAvatar_322x250(),
                    item.getCover_625x250(),
                    item.getCover_625x250_summer(),
                    distance);

            Globalvariables.setActualResort(resortItem, false);

            SharedPreferencesHelper.getInstance(context).getEditor().putString("nameResort", nombre).putInt("idLauncher", id_launcher).apply();
        }
        return resortItem;
    }

    public interface MetadaDataItemListener {
        void onReceived(String version);
    }

    public interface ItemTypeRouteItemListener {
        void onFinish(ArrayList<ItemTypeRoute> list);
    }

    public interface ChallengeItemsListener {
        void onFinish(ArrayList<ChallengeItem> items);
    }

    public interface ChallengeListener {
        void onFinish(AppData_SkitudeChallenges challenge);
    }

    /**
     * Receives null when the requested challenge does not exist.
     */
    public interface ChallengeItemListener {
        void onFinish(ChallengeItem challenge);
    }

    /**
     * Receives Geofence objects only for POIs within 20 km that have a description; the list may
     * be empty.
     */
    public interface GeofencesListener {
        void onFinish(ArrayList<Geofence> geofencesArray);
    }

    /**
     * Receives one polygon per message area, or an empty list when there are none.
     */
    public interface PoligonGeofenceListener {
        void onFinish(ArrayList<PoligonGeofence> geofenceList);
    }

    public interface BannersListener {
        void onFinish(ArrayList<BannerItem> banners);
    }

    public interface GimcanaListItemsListener {
        void onFinish(ArrayList<GimcanaListItem> items);
    }

    public interface ArrayListPhonesListener {
        void onFinish(ArrayList<Phone> phones);
    }

    public interface ItemZonesListener {
        void onFinish(ArrayList<ItemZona> zonas);
    }

    public interface ArrayListResortItemListener {
        void onFinish(ArrayList<ResortItem> resorts);
    }

    public interface SponsorsListener {
        void onFinish(ArrayList<Sponsor> sponsors);
    }

    /**
     * Receives resorts keyed by their numeric id.
     */
    public interface SparseArrayResortItemListener {
        void onFinish(SparseArray<ResortItem> resorts);
    }

    /**
     * Keys are resort uuids and values are resort names.
     */
    public interface HashMapIntStringListener {
        void onFinish(HashMap<String, String> names);
    }

    /**
     * Receives an object holding "tw_account", or an empty object when the resort was not found.
     */
    public interface JSONObjectListener {
        void onFinish(JSONObject items);
    }

}
