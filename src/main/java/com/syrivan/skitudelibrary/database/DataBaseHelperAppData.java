/*
 * Keeps the app data SQLite file and its Room copy in step. The private constructor, reached
 * through the synchronized getInstance methods, copies the packaged file only when none exists and
 * then migrates it. download asks the apps configuration, unzips a newer file over the old one,
 * reopens it and migrates again. migrateDataToRoom reads every table through readTable and hands
 * them all to DBManagerAppData.clearAndSaveAll in one call. getMetadata and migrateDataToRoom are
 * synchronized on the instance, so a metadata read never interleaves with a migration on the same
 * handle.
 */
package com.syrivan.skitudelibrary.database;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.syrivan.skitudelibrary.apiskitude.Apps;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData;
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
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.Join_Resources_Versions;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.Join_Styles_Versions;
import com.hypertrack.hyperlog.HyperLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The app data database (menus, home layout, styles, resorts, flags, pages ...). The SQLite file
 * APPDATA.db is copied from the assets on first run when the app ships one, and replaced by the
 * zip whose address the apps configuration call returns when the server has a newer version.
 * Every time a file is put in place its tables are copied into Room (DBAppData), which the UI
 * reads; the raw file stays as the fallback of getMetadata.
 */
public class DataBaseHelperAppData extends DataBaseHelperMaster {

    /**
     * The name of the SQLite file in the app's database folder, passed to the parent and joined to
     * dbPath.
     */
    public static final String DB_NAME = "APPDATA.db";

    /**
     * One instance per process; both getInstance methods lock the class while checking and
     * creating it, so the constructor runs at most once.
     */
    private static DataBaseHelperAppData mInstance;

    /**
     * Without a listener, a first call still copies and migrates the packaged file; nobody is told
     * when that ends.
     */
    public static synchronized DataBaseHelperAppData getInstance(Context c) {
        if (mInstance == null) {
            mInstance = new DataBaseHelperAppData(c, null);
        }
        return mInstance;
    }

    /**
     * The listener is called once the instance is ready: on first creation after the packaged
     * file has been copied and moved into Room, otherwise at once.
     */
    public static synchronized DataBaseHelperAppData getInstance(Context c, Utils.FinishListener listener) {
        if (mInstance == null) {
            mInstance = new DataBaseHelperAppData(c, listener);
        } else if (listener != null) {
            // The instance already exists, so nothing is copied again; the listener runs on the
            // caller's thread before this returns.
            listener.onFinish();
        }
        return mInstance;
    }

    private DataBaseHelperAppData(Context c, Utils.FinishListener listener) {
        super(c, DB_NAME, null, 1, "APPDATA");
        // dbPath is the folder of the app's database path with a trailing slash, so dbPath +
        // dbName below is the full file path that the check and the copy use.
        dbPath = c.getDatabasePath(dbName).getParent() + "/";
        // The packaged file is copied only while there is no file yet, so a downloaded newer file
        // is not overwritten at the next start.
        if (!new File(dbPath + dbName).exists()) {
            createDataBase(c, () -> {
                // Migration follows the copy inside its callback, so Room is only filled from a
                // complete file, and the listener waits for both.
                migrateDataToRoom(c);
                if (listener != null) listener.onFinish();
            });
        } else if (listener != null) {
            listener.onFinish();
        }
    }

    /**
     * Asks the apps configuration whether a newer app data file exists; if so downloads it, unzips
     * it over the current file and copies it into Room. The listener is called in every case
     * (after the copy when there was one), so the start chain always goes on.
     */
    public void download(Context context, DownloadListener listener) {
        // Each of the three outcomes ends with listener.onFinish, so callers can chain on it
        // whatever happens.
        Apps.configuration(context, new Apps.ConfigurationListener() {
            @Override
            public void mustDownload(String url) {
                // The helper itself is passed so the unzip writes over this file. The context
                // given back by the unzip callback, not the outer one, is what the listener
                // receives in both branches.
                downloadAndUnzip(context, url, DataBaseHelperAppData.this, (c, unzipOK) -> {
                    // On success the reopen and migration run inside thread(...); the listener is
                    // called only after migrateDataToRoom returns.
                    if (unzipOK) {
                        thread(() -> {
                            // The file was rewritten under the open handle, so it is opened again.
                            close();
                            clearDDBB();
                            // migrateDataToRoom opens the handle when it is closed, so after close
                            // this reads the freshly unzipped file.
                            migrateDataToRoom(c);
                            if (listener != null) listener.onFinish(c);
                        });
                    } else if (listener != null) {
                        // A failed unzip leaves Room untouched here; only the listener is called.
                        listener.onFinish(c);
                    }
                });
            }

            @Override
            public void dontDownload() {
                if (listener != null) listener.onFinish(context);
            }

            @Override
            public void onError(String error) {
                // A configuration failure is logged and then treated like no update, so the start
                // chain is not blocked.
                HyperLog.e("DataBaseHelperAppData", "configuration error: " + error);
                if (listener != null) listener.onFinish(context);
            }
        });
    }

    /**
     * Reads one metadata row straight from the SQLite file; null when the key or the table is
     * missing.
     */
    public synchronized AppData_Metadata getMetadata(String key) {
        AppData_Metadata metadata = null;
        try {
            // The handle may have been closed by download, so it is reopened on demand.
            if (!getMyDataBase().isOpen()) {
                openDataBase();
            }
            // The key is bound as a parameter, and only the first matching row is read; further
            // rows with the same key are ignored.
            try (Cursor cursor = getMyDataBase().rawQuery("SELECT * FROM appdata_metadata WHERE key = ?", new String[]{key})) {
                if (cursor.moveToFirst()) {
                    metadata = new AppData_Metadata(cursor);
                }
            }
        } catch (Exception e) {
            // A file that cannot be opened also ends here and returns null.
            HyperLog.e("DataBaseHelperAppData", "getMetadata error: " + e.getMessage());
        }
        return metadata;
    }

    /**
     * Copies every table of the SQLite file into Room. A missing table gives an empty list; rows
     * without their key are skipped. Nothing is copied unless the file has at least one metadata
     * row (a file without one is not an app data file).
     */
    public synchronized void migrateDataToRoom(Context context) {
        try {
            if (!getMyDataBase().isOpen()) {
                openDataBase();
            }
            // Every table is read before anything is written, and readTable catches its own
            // exceptions, so one bad table leaves its list empty or partial while the rest still
            // migrate.
            List<AppData_AppActivationPois> app_activation_pois = readTable("SELECT * FROM app_activation_pois", AppData_AppActivationPois::new, null);
            List<AppData_AppFlags> app_flags = readTable("SELECT * FROM app_flags", AppData_AppFlags::new, null);
            // Rows missing a field their filter checks are dropped silently: a banner with a null
            // image is not copied, even though its reference and language are set.
            List<AppData_Banners> banners = readTable("SELECT * FROM banners", AppData_Banners::new, i -> i.getReference() != null && i.getLanguage() != null && i.getImage() != null);
            List<AppData_ContactPhones> contact_phones = readTable("SELECT * FROM contact_phones", AppData_ContactPhones::new, i -> i.getLanguage() != null && i.getTitle() != null && i.getTimeofyear() != null);
            List<AppData_Fites> fites = readTable("SELECT * FROM challenge_gimcana_fites", AppData_Fites::new, null);
            List<AppData_FitesLang> fites_langs = readTable("SELECT * FROM challenge_gimcana_fites_langs", AppData_FitesLang::new, null);
            List<AppData_GimcanaConfig> gimcana_configurations = readTable("SELECT * FROM challenge_gimcana_configurations", AppData_GimcanaConfig::new, null);
            List<AppData_GimcanaLangs> gimcana_langs = readTable("SELECT * FROM challenge_gimcana_langs", AppData_GimcanaLangs::new, i -> i.getId_challenge() != null);
            List<AppData_HomeItems> home_items = readTable("SELECT * FROM home_items", AppData_HomeItems::new, i -> i.getId_home() != null && i.getId_item() != null);
            List<AppData_HomeLayouts> home_layouts = readTable("SELECT * FROM home_layouts", AppData_HomeLayouts::new, i -> i.getId() != null);
            List<AppData_HomeResorts> home_resorts = readTable("SELECT * FROM home_resorts", AppData_HomeResorts::new, i -> i.getId_home() != null && i.getId_resort() != null);
            List<AppData_Homes> homes = readTable("SELECT * FROM homes", AppData_Homes::new, i -> i.getId() != null);
            List<AppData_Items> items = readTable("SELECT * FROM items", AppData_Items::new, i -> i.getId() != null);
            List<AppData_MessageAreas> message_areas = readTable("SELECT * FROM message_areas", AppData_MessageAreas::new, null);
            List<AppData_MessageAreasNode> message_areas_node = readTable("SELECT * FROM message_areas_node", AppData_MessageAreasNode::new, null);
            // The key filter runs before the emptiness check below, so a file whose metadata rows
            // all lack a key counts as having none.
            List<AppData_Metadata> metadata = readTable("SELECT * FROM appdata_metadata", AppData_Metadata::new, i -> i.getKey() != null);
            List<AppData_Navigators> navigators = readTable("SELECT * FROM navigators", AppData_Navigators::new, null);
            List<AppData_PagesActionBar> pages_actionbar = readTable("SELECT * FROM pages_actionbar", AppData_PagesActionBar::new, i -> i.getReference() != null);
            // pages rows need both referencia and idioma, so a page missing either is never
            // copied.
            List<AppData_Pages> pages = readTable("SELECT * FROM pages", AppData_Pages::new, i -> i.getReferencia() != null && i.getIdioma() != null);
            List<AppData_ResortConditionsSummary> resort_conditions_summary = readTable("SELECT * FROM resort_conditions_summary", AppData_ResortConditionsSummary::new, null);
            List<AppData_ResortsData> resorts_data = readTable("SELECT * FROM Resorts_data", AppData_ResortsData::new, null);
            List<AppData_ResortsSet> resortsset = readTable("SELECT * FROM resortsset", AppData_ResortsSet::new, null);
            List<AppData_ResortsSetResort> resortsset_resort = readTable("SELECT * FROM resortsset_resort", AppData_ResortsSetResort::new, null);
            List<AppData_SkitudeChallenges> skitude_challenges = readTable("SELECT * FROM skitude_challenges", AppData_SkitudeChallenges::new, null);
            List<AppData_Sponsor> sponsors = readTable("SELECT * FROM sponsors", AppData_Sponsor::new, i -> i.getId() != null);
            // Styles rows are kept only with both min_version_android and timeofyear, while the
            // styles join below has no such filter, so a style missing them can still appear in
            // join_styles_versions.
            List<AppData_Styles> styles = readTable("SELECT * FROM styles", AppData_Styles::new, i -> i.getMin_version_android() != null && i.getTimeofyear() != null);
            List<AppData_StylesDev> styles_dev = readTable("SELECT * FROM styles_dev", AppData_StylesDev::new, i -> i.getId() != null);
            List<AppData_TabItems> tab_items = readTable("SELECT * FROM tab_items", AppData_TabItems::new, i -> i.getId() != null && i.getId_tab() != null);
            List<AppData_Tabs> tabs = readTable("SELECT * FROM tabs", AppData_Tabs::new, i -> i.getId() != null);
            List<AppData_TrackTypes> track_types = readTable("SELECT * FROM track_types", AppData_TrackTypes::new, i -> i.get_id() != null);
            List<AppData_Urls> urls = readTable("SELECT * FROM urls", AppData_Urls::new, i -> i.getId() != null);
            List<AppData_Versions> versions = readTable("SELECT * FROM versions", AppData_Versions::new, null);
            List<AppData_ScreenNames> screennames = readTable("SELECT * FROM screennames", AppData_ScreenNames::new, i -> i.getInternal_name() != null && i.getScreen_name() != null);
            List<AppData_Countries> countries = readTable("SELECT * FROM countries", AppData_Countries::new, i -> i.getCode() != null);
            List<AppData_AuthorizedDomains> authorized_domains = readTable("SELECT * FROM authorized_domains", AppData_AuthorizedDomains::new, null);
            List<AppData_Resources> resources = readTable("SELECT * FROM Resources", AppData_Resources::new, null);
            // Inner joins: a home layout whose id_version has no versions row (id_version 3 with
            // no version 3, say) stays in home_layouts but is left out of this joined list.
            List<Join_HomeLayouts_Versions> join_home_layouts_versions = readTable("SELECT home_layouts.id AS homeLayoutsId, versions.id AS versionsId, home_layouts.id_version AS id_version, home_layouts.layout_ios AS layout_ios, home_layouts.layout_android AS layout_android, versions.min_major_version_ios AS min_major_version_ios, versions.min_major_version_android AS min_major_version_android, versions.is_devel AS is_devel, versions.menu_drag_and_drop AS menu_home_drag_drop FROM home_layouts INNER JOIN versions ON home_layouts.id_version = versions.id", Join_HomeLayouts_Versions::new, null);
            List<Join_Styles_Versions> join_styles_versions = readTable("SELECT styles.id AS stylesId, versions.id AS versionsId, styles.id_version AS id_version, versions.min_major_version_android AS min_major_version_android, styles.styles AS style, styles.timeofyear AS timeofyear FROM styles INNER JOIN versions ON styles.id_version = versions.id", Join_Styles_Versions::new, null);
            List<Join_Resources_Versions> join_resources_versions = readTable("SELECT Resources.id AS resourcesId, versions.id AS versionsId, Resources.id_version AS id_version, versions.min_major_version_android AS min_major_version_android, Resources.version_bundle AS version_bundle FROM Resources INNER JOIN versions ON Resources.id_version = versions.id", Join_Resources_Versions::new, null);

            // Checked after all reads, so nothing is handed to Room when the file is not app data,
            // and the previous Room content remains.
            if (metadata.isEmpty()) {
                HyperLog.e("DataBaseHelperAppData", "no metadata in " + dbName + ", Room not updated");
                return;
            }
            // All lists, empty ones included, go to one call made only after every read has
            // finished.
            DBManagerAppData.clearAndSaveAll(context,
                    app_activation_pois,
                    app_flags,
                    banners,
                    contact_phones,
                    fites,
                    fites_langs,
                    gimcana_configurations,
                    gimcana_langs,
                    home_items,
                    home_layouts,
                    home_resorts,
                    homes,
                    items,
                    message_areas,
                    message_areas_node,
                    metadata,
                    navigators,
                    pages_actionbar,
                    pages,
                    resort_conditions_summary,
                    resorts_data,
                    resortsset,
                    resortsset_resort,
                    skitude_challenges,
                    sponsors,
                    styles,
                    styles_dev,
                    tab_items,
                    tabs,
                    track_types,
                    urls,
                    versions,
                    screennames,
                    countries,
                    authorized_domains,
                    resources,
                    join_home_layouts_versions,
                    join_styles_versions,
                    join_resources_versions);
        } catch (Exception e) {
            // Open or save failures are logged and swallowed; callers such as the download
            // callback still go on to their listener.
            HyperLog.e("DataBaseHelperAppData", "migrateDataToRoom error: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Runs the query on the current handle and builds one item per row with reader; a null filter
     * keeps every row.
     */
    private <T> List<T> readTable(String sql, RowReader<T> reader, RowFilter<T> filter) {
        List<T> list = new ArrayList<>();
        try (Cursor cursor = getMyDataBase().rawQuery(sql, null)) {
            while (cursor.moveToNext()) {
                T item = reader.read(cursor);
                if (filter == null || filter.keep(item)) {
                    list.add(item);
                }
            }
        } catch (Exception e) {
            // A missing table is not logged; other errors are logged with the SQL. Either way,
            // rows read before the failure stay in the returned list, and the error goes no
            // further.
            if (e.getMessage() == null || !e.getMessage().contains("no such table")) {
                Log.e("Room", "Table from AppData - conversion to Room Error: " + sql);
            }
        }
        return list;
    }

    /**
     * Given as constructor references such as AppData_Banners::new, each reading the cursor's
     * current row.
     */
    private interface RowReader<T> {
        T read(Cursor cursor);
    }

    /**
     * Returns false to drop a row; used to skip rows whose key fields are null.
     */
    private interface RowFilter<T> {
        boolean keep(T item);
    }

    /**
     * Receives the context of the step that finished: the original one, or the one the unzip
     * callback gave back.
     */
    public interface DownloadListener {
        void onFinish(Context context);
    }
}
