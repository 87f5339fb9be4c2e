/*
 * Room database over APPDATA_room.db that hands out one DAO per app-data table. Three of the DAOs
 * reach tables that link versions with home layouts, styles and resources. get builds the database
 * once and returns the same object afterwards. The DAO getters are package-private, so only
 * classes in this package can reach the tables, and Room supplies their implementations.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_AppActivationPoisDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_AppFlagsDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_AuthorizedDomainsDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_BannersDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_ContactPhonesDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_CountriesDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_FitesDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_FitesLangDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_GimcanaConfigDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_GimcanaLangsDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_HomeItemsDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_HomeLayoutsDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_HomeResortsDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_HomesDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_ItemsDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_Join_HomeLayouts_VersionsDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_Join_Resources_VersionsDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_Join_Styles_VersionsDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_MessageAreasDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_MessageAreasNodeDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_MetadataDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_NavigatorsDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_PagesActionBarDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_PagesDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_ResortConditionsSummaryDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_ResortsDataDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_ResortsSetDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_ResortsSetResortDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_ResourcesDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_ScreenNamesDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_SkitudeChallengesDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_SponsorDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_StylesDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_StylesDevDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_TabItemsDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_TabsDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_TrackTypesDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_UrlsDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_VersionsDao;

/**
 * Room database for the app data (menus, styles, resorts, flags ...). Its tables are filled from
 * the downloaded app data file by DBManagerAppData.clearAndSaveAll.
 */
public abstract class DBAppData extends RoomDatabase {
    /**
     * Null until the first get; afterwards every caller shares this instance.
     */
    private static DBAppData mInstance;

    /**
     * Lazily builds a single process-wide instance, like DBRtData.get.
     */
    public static DBAppData get(Context context) {
        // The Context matters only for the first build; later calls return the existing instance
        // whatever Context they pass.
        if (mInstance == null) {
            // allowMainThreadQueries stops Room from throwing when a DAO is called on the main
            // thread, so lookups can run synchronously from UI code.
            // fallbackToDestructiveMigration makes Room drop and recreate every table when the
            // schema version changes with no migration given. The stored app data is then gone
            // until clearAndSaveAll fills it again.
            mInstance = (DBAppData)
                    Room.databaseBuilder(context, DBAppData.class, "APPDATA_room.db")
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
        }
        return mInstance;
    }

    /**
     * Each getter returns the DAO of one table; Room implements these abstract methods in the
     * subclass it builds, so none of them has a body here.
     */
    abstract AppData_AppActivationPoisDao activationPoisDao();
    abstract AppData_AppFlagsDao flagsDao();
    abstract AppData_ContactPhonesDao contactPhonesDao();
    abstract AppData_HomeItemsDao homeItemsDao();
    abstract AppData_HomeLayoutsDao homeLayoutsDao();
    abstract AppData_HomeResortsDao homeResortsDao();
    abstract AppData_HomesDao homesDao();
    abstract AppData_ItemsDao itemsDao();
    /**
     * Named appDataMetadataDao instead of following the type name like its neighbours, so callers
     * must use this exact name.
     */
    abstract AppData_MetadataDao appDataMetadataDao();
    abstract AppData_PagesDao pagesDao();
    abstract AppData_ResortConditionsSummaryDao resortConditionsSummaryDao();
    abstract AppData_SkitudeChallengesDao skitudeChallengesDao();
    abstract AppData_StylesDao stylesDao();
    abstract AppData_StylesDevDao stylesDevDao();
    abstract AppData_TabItemsDao tabItemsDao();
    abstract AppData_TabsDao tabsDao();
    abstract AppData_TrackTypesDao trackTypesDao();
    /**
     * versionsDao serves the versions table itself; the three join DAOs at the end read and write
     * the tables that link rows to versions.
     */
    abstract AppData_VersionsDao versionsDao();
    abstract AppData_NavigatorsDao navigatorsDao();
    abstract AppData_MessageAreasDao messageAreasDao();
    abstract AppData_MessageAreasNodeDao messageAreasNodeDao();
    abstract AppData_BannersDao bannersDao();
    abstract AppData_PagesActionBarDao pagesActionBarDao();
    abstract AppData_FitesDao fitesDao();
    abstract AppData_GimcanaConfigDao gimcanaConfigDao();
    abstract AppData_FitesLangDao fitesLangDao();
    abstract AppData_GimcanaLangsDao gimcanaLangsDao();
    abstract AppData_ResortsSetResortDao resortsSetResortDao();
    abstract AppData_ResortsDataDao resortsDataDao();
    abstract AppData_ResortsSetDao resortsSetDao();
    abstract AppData_SponsorDao sponsorDao();
    abstract AppData_UrlsDao urlsDao();
    abstract AppData_ScreenNamesDao screenNamesDao();
    abstract AppData_CountriesDao countriesDao();
    abstract AppData_AuthorizedDomainsDao authorizedDomainsDao();
    abstract AppData_ResourcesDao resourcesDao();
    /**
     * These three work on the link tables between versions and home layouts, styles and resources,
     * apart from the DAOs of the tables on either side.
     */
    abstract AppData_Join_HomeLayouts_VersionsDao join_homeLayouts_versionsDao();
    abstract AppData_Join_Styles_VersionsDao join_styles_versionsDao();
    abstract AppData_Join_Resources_VersionsDao join_resources_versionsDao();
}
