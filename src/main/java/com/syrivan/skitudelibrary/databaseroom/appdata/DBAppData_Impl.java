/*
 * Builds and runs the Room-backed SQLite store for app configuration and resort content: it
 * declares each table's schema, checks the live schema after an upgrade, reports per-table changes
 * to observers and hands out lazily built DAO objects bound to this database. createOpenHelper
 * wraps a RoomOpenHelper delegate whose createAllTables, dropAllTables, validateMigration and
 * lifecycle hooks run when the file is created, rebuilt, upgraded or opened. The CREATE
 * statements, the validation blocks, the invalidation-tracker table list, dropAllTables and
 * clearAllTables all name the same tables, so a schema change must be made in every one of them,
 * together with the identity hash, for the database to open. Each DAO getter caches its
 * implementation in a volatile field behind double-checked locking on this instance.
 * clearAllTables empties the tables in one transaction, then checkpoints the write-ahead log and
 * vacuums the file.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_AppActivationPoisDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_AppActivationPoisDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_AppFlagsDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_AppFlagsDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_AuthorizedDomainsDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_AuthorizedDomainsDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_BannersDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_BannersDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_ContactPhonesDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_ContactPhonesDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_CountriesDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_CountriesDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_FitesDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_FitesDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_FitesLangDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_FitesLangDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_GimcanaConfigDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_GimcanaConfigDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_GimcanaLangsDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_GimcanaLangsDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_HomeItemsDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_HomeItemsDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_HomeLayoutsDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_HomeLayoutsDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_HomeResortsDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_HomeResortsDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_HomesDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_HomesDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_ItemsDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_ItemsDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_Join_HomeLayouts_VersionsDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_Join_HomeLayouts_VersionsDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_Join_Resources_VersionsDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_Join_Resources_VersionsDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_Join_Styles_VersionsDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_Join_Styles_VersionsDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_MessageAreasDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_MessageAreasDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_MessageAreasNodeDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_MessageAreasNodeDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_MetadataDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_MetadataDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_NavigatorsDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_NavigatorsDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_PagesActionBarDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_PagesActionBarDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_PagesDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_PagesDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_ResortConditionsSummaryDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_ResortConditionsSummaryDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_ResortsDataDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_ResortsDataDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_ResortsSetDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_ResortsSetDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_ResortsSetResortDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_ResortsSetResortDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_ResourcesDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_ResourcesDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_ScreenNamesDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_ScreenNamesDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_SkitudeChallengesDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_SkitudeChallengesDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_SponsorDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_SponsorDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_StylesDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_StylesDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_StylesDevDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_StylesDevDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_TabItemsDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_TabItemsDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_TabsDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_TabsDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_TrackTypesDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_TrackTypesDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_UrlsDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_UrlsDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_VersionsDao;
import com.syrivan.skitudelibrary.databaseroom.appdata.dao.AppData_VersionsDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Marked final and extends DBAppData, so the abstract DAO getters and Room hooks declared there
 * are all supplied here; nothing can subclass it further to change the schema.
 */
@SuppressWarnings("unchecked")
public final class DBAppData_Impl extends DBAppData {
  /**
   * Each cached DAO field starts null and is filled by its matching getter on first call. volatile
   * lets a thread on the lock-free fast path see a fully built instance written by another thread;
   * without it a reader could observe a non-null reference before construction finished.
   */
  private volatile AppData_AppActivationPoisDao _appDataAppActivationPoisDao;

  /**
   * Cache for flagsDao(); stays null until that method runs once.
   */
  private volatile AppData_AppFlagsDao _appDataAppFlagsDao;

  /**
   * Cache for contactPhonesDao(); filled on first call and then reused for the life of this
   * database object.
   */
  private volatile AppData_ContactPhonesDao _appDataContactPhonesDao;

  /**
   * Cache for homeItemsDao(); written only inside the synchronized block of that getter.
   */
  private volatile AppData_HomeItemsDao _appDataHomeItemsDao;

  /**
   * Cache for homeLayoutsDao(); never reset, so one instance serves all callers.
   */
  private volatile AppData_HomeLayoutsDao _appDataHomeLayoutsDao;

  /**
   * Cache for homeResortsDao(); null means the getter has not yet been called.
   */
  private volatile AppData_HomeResortsDao _appDataHomeResortsDao;

  /**
   * Cache for homesDao(); set once under the lock, read afterwards without it.
   */
  private volatile AppData_HomesDao _appDataHomesDao;

  /**
   * Cache for itemsDao(); assigned at most once per database instance.
   */
  private volatile AppData_ItemsDao _appDataItemsDao;

  /**
   * Cache for appDataMetadataDao(); the field name differs from the getter name, so search by type
   * when tracing it.
   */
  private volatile AppData_MetadataDao _appDataMetadataDao;

  /**
   * Cache for pagesDao(); filled lazily under the monitor of this object.
   */
  private volatile AppData_PagesDao _appDataPagesDao;

  /**
   * Cache for resortConditionsSummaryDao(); reused on each later call.
   */
  private volatile AppData_ResortConditionsSummaryDao _appDataResortConditionsSummaryDao;

  /**
   * Cache for skitudeChallengesDao(); built with this database as its only constructor argument.
   */
  private volatile AppData_SkitudeChallengesDao _appDataSkitudeChallengesDao;

  /**
   * Cache for stylesDao(); separate from the styles_dev DAO cache just below.
   */
  private volatile AppData_StylesDao _appDataStylesDao;

  /**
   * Cache for stylesDevDao(); null until first requested.
   */
  private volatile AppData_StylesDevDao _appDataStylesDevDao;

  /**
   * Cache for tabItemsDao(); not cleared by clearAllTables, which only removes rows.
   */
  private volatile AppData_TabItemsDao _appDataTabItemsDao;

  /**
   * Cache for tabsDao(); one instance shared across threads.
   */
  private volatile AppData_TabsDao _appDataTabsDao;

  /**
   * Cache for trackTypesDao(); written once inside the guarded block.
   */
  private volatile AppData_TrackTypesDao _appDataTrackTypesDao;

  /**
   * Cache for versionsDao(); lazily created like the others.
   */
  private volatile AppData_VersionsDao _appDataVersionsDao;

  /**
   * Cache for navigatorsDao(); filled on first access.
   */
  private volatile AppData_NavigatorsDao _appDataNavigatorsDao;

  /**
   * Cache for messageAreasDao(); distinct from the node DAO cache that follows.
   */
  private volatile AppData_MessageAreasDao _appDataMessageAreasDao;

  /**
   * Cache for messageAreasNodeDao(); null until its getter first runs.
   */
  private volatile AppData_MessageAreasNodeDao _appDataMessageAreasNodeDao;

  /**
   * Cache for bannersDao(); reused after first creation.
   */
  private volatile AppData_BannersDao _appDataBannersDao;

  /**
   * Cache for pagesActionBarDao(); separate from the pages DAO cache.
   */
  private volatile AppData_PagesActionBarDao _appDataPagesActionBarDao;

  /**
   * Cache for fitesDao(); set under the lock in its getter.
   */
  private volatile AppData_FitesDao _appDataFitesDao;

  /**
   * Cache for gimcanaConfigDao(); built on demand.
   */
  private volatile AppData_GimcanaConfigDao _appDataGimcanaConfigDao;

  /**
   * Cache for fitesLangDao(); filled on first call.
   */
  private volatile AppData_FitesLangDao _appDataFitesLangDao;

  /**
   * Cache for gimcanaLangsDao(); stays set for the lifetime of this object.
   */
  private volatile AppData_GimcanaLangsDao _appDataGimcanaLangsDao;

  /**
   * Cache for resortsSetResortDao(); one instance per database.
   */
  private volatile AppData_ResortsSetResortDao _appDataResortsSetResortDao;

  /**
   * Cache for resortsDataDao(); assigned once.
   */
  private volatile AppData_ResortsDataDao _appDataResortsDataDao;

  /**
   * Cache for resortsSetDao(); built lazily.
   */
  private volatile AppData_ResortsSetDao _appDataResortsSetDao;

  /**
   * Cache for sponsorDao(); null until requested.
   */
  private volatile AppData_SponsorDao _appDataSponsorDao;

  /**
   * Cache for urlsDao(); reused after first creation.
   */
  private volatile AppData_UrlsDao _appDataUrlsDao;

  /**
   * Cache for screenNamesDao(); filled under the lock.
   */
  private volatile AppData_ScreenNamesDao _appDataScreenNamesDao;

  /**
   * Cache for countriesDao(); created on first access.
   */
  private volatile AppData_CountriesDao _appDataCountriesDao;

  /**
   * Cache for authorizedDomainsDao(); set once and shared.
   */
  private volatile AppData_AuthorizedDomainsDao _appDataAuthorizedDomainsDao;

  /**
   * Cache for resourcesDao(); lazily created.
   */
  private volatile AppData_ResourcesDao _appDataResourcesDao;

  /**
   * Cache for join_homeLayouts_versionsDao(); the getter name uses underscores while the field is
   * camel case.
   */
  private volatile AppData_Join_HomeLayouts_VersionsDao _appDataJoinHomeLayoutsVersionsDao;

  /**
   * Cache for join_styles_versionsDao(); filled on first call.
   */
  private volatile AppData_Join_Styles_VersionsDao _appDataJoinStylesVersionsDao;

  /**
   * Cache for join_resources_versionsDao(); last of the lazily built DAO caches.
   */
  private volatile AppData_Join_Resources_VersionsDao _appDataJoinResourcesVersionsDao;

  /**
   * Called by Room when the database is built; returns the helper that opens the file and drives
   * the delegate's create, upgrade, validate and open hooks. Nothing here touches the disk yet:
   * the file opens only when a readable or writable database is first requested from the helper.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built with schema version 1305, which Room compares with the version stored
    // in the file to decide between a fresh create, an upgrade through migrations, or a plain
    // open. The strings passed after the delegate are the identity hash and the legacy hash that
    // RoomOpenHelper checks against the stored master-table row.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1305) {
      // Runs once on a brand-new file, and again after dropAllTables when a destructive rebuild
      // happens; every statement uses IF NOT EXISTS, so an existing table with an older shape is
      // left untouched rather than altered.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Keyed by a TEXT id; lat, lon and radious are NOT NULL because they map to primitive
        // fields, while every text column may hold NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app_activation_pois` (`id` TEXT NOT NULL, `reference` TEXT, `name_poi` TEXT, `poi_name` TEXT, `type` TEXT, `resort_id` TEXT, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `timestamp` TEXT, `radious` INTEGER NOT NULL, `subtype` TEXT, `message_group` TEXT, `description` TEXT, `freq` TEXT, `week_days` TEXT, `publishstart` TEXT, `publishend` TEXT, `publishtimestart` TEXT, `publishtimeend` TEXT, `timezone` TEXT, `defaultlang` TEXT, `url` TEXT, PRIMARY KEY(`id`))");
        // Single INTEGER id key with no AUTOINCREMENT, unlike navigators, so ids come from the
        // inserted rows rather than a sequence.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app_flags` (`id` INTEGER NOT NULL, `key` TEXT, `value` TEXT, `language` TEXT, `source` TEXT, `url` TEXT, `openlink_action` TEXT, `openlink_category` TEXT, `openlink_tag` TEXT, PRIMARY KEY(`id`))");
        // Four-column composite key, so the same title may appear once per language and
        // timeofyear; for example (1, 'en', 'winter', 'X') and (1, 'en', 'summer', 'X') are
        // distinct rows, while id_resort and phone may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contact_phones` (`internal_order` INTEGER NOT NULL, `id_resort` TEXT, `language` TEXT NOT NULL, `phone` TEXT, `title` TEXT NOT NULL, `is_sos` INTEGER NOT NULL, `timeofyear` TEXT NOT NULL, PRIMARY KEY(`internal_order`, `language`, `timeofyear`, `title`))");
        // Pure link table; the pair key makes each (id_home, id_item) combination unique, and both
        // columns are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `home_items` (`id_home` TEXT NOT NULL, `id_item` TEXT NOT NULL, PRIMARY KEY(`id_home`, `id_item`))");
        // id_version is stored as TEXT here, whereas the home-layouts join table declares its
        // id_version as INTEGER NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `home_layouts` (`id` TEXT NOT NULL, `id_version` TEXT, `layout_ios` TEXT, `layout_android` TEXT, PRIMARY KEY(`id`))");
        // Link table between a home id and a resort id; the composite key rejects a repeated pair.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `home_resorts` (`id_home` TEXT NOT NULL, `id_resort` TEXT NOT NULL, PRIMARY KEY(`id_home`, `id_resort`))");
        // All three columns are TEXT, and only id is required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `homes` (`id` TEXT NOT NULL, `id_version` TEXT, `timeofyear` TEXT, PRIMARY KEY(`id`))");
        // Keyed by (internal_ordering, id), so one id can appear at several positions;
        // highlighted, is_hidden and user_can_remove are NOT NULL integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `items` (`internal_ordering` INTEGER NOT NULL, `id` TEXT NOT NULL, `id_submenu_item` TEXT, `section` TEXT, `screen_name` TEXT, `icon` TEXT, `flag` TEXT, `highlighted` INTEGER NOT NULL, `i18n_title` TEXT, `config` TEXT, `is_hidden` INTEGER NOT NULL, `user_can_remove` INTEGER NOT NULL, `hash` TEXT, PRIMARY KEY(`internal_ordering`, `id`))");
        // Simple key-value store: key is required and unique, value may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `appdata_metadata` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))");
        // Composite key (referencia, idioma) allows one row per reference for each idioma value;
        // default_language is a NOT NULL integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pages` (`referencia` TEXT NOT NULL, `titol` TEXT, `descripcio` TEXT, `idioma` TEXT NOT NULL, `default_language` INTEGER NOT NULL, PRIMARY KEY(`referencia`, `idioma`))");
        // Keyed by an integer id; open, the alert columns, lat and lng are NOT NULL, while
        // take_me_there_lat and take_me_there_lng are TEXT even though lat and lng are REAL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `resort_conditions_summary` (`id` INTEGER NOT NULL, `open` INTEGER NOT NULL, `snow_type` TEXT, `weather` TEXT, `weather_symbol` TEXT, `weather_temperature` TEXT, `weather_temperature_fahrenheit` TEXT, `wind_alert` INTEGER NOT NULL, `wind_speed` TEXT, `wind_speed_imperial` TEXT, `recent_snowfall_alert` INTEGER NOT NULL, `future_snowfall_alert` INTEGER NOT NULL, `percent_skiable` TEXT, `summary` TEXT, `summary_symbol` TEXT, `uuid` TEXT, `name` TEXT, `country_code` TEXT, `avatar` TEXT, `avatar_322x250` TEXT, `cover_625x250` TEXT, `cover_625x250_summer` TEXT, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `tw_account` TEXT, `take_me_there_lat` TEXT, `take_me_there_lng` TEXT, `timeofyear` TEXT, PRIMARY KEY(`id`))");
        // Keyed by internal_order rather than id, so the same id may occur in several rows; id and
        // id_resort are NOT NULL integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `skitude_challenges` (`internal_order` INTEGER NOT NULL, `id` INTEGER NOT NULL, `uuid` TEXT, `title` TEXT, `activity` TEXT, `startdate` TEXT, `enddate` TEXT, `type` TEXT, `thumbnail` TEXT, `shortdescription` TEXT, `place` TEXT, `sponsor` TEXT, `prize` TEXT, `timeofyear` TEXT, `automatic_enrollment` INTEGER NOT NULL, `sponsored` TEXT, `status` TEXT, `publish_result` TEXT, `description` TEXT, `participants` TEXT, `language` TEXT, `scope` TEXT, `id_resort` INTEGER NOT NULL, `sponsor_link` TEXT, `sponsortermlink` TEXT, PRIMARY KEY(`internal_order`))");
        // Keyed by (min_version_android, timeofyear), both NOT NULL TEXT; the styles payload
        // itself may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `styles` (`styles` TEXT, `min_version_ios` TEXT, `min_version_android` TEXT NOT NULL, `timeofyear` TEXT NOT NULL, PRIMARY KEY(`min_version_android`, `timeofyear`))");
        // Unlike the styles table, this one has its own TEXT id key, and min_version_android may
        // be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `styles_dev` (`id` TEXT NOT NULL, `id_version` TEXT, `timeofyear` TEXT, `styles` TEXT, `min_version_ios` TEXT, `min_version_android` TEXT, PRIMARY KEY(`id`))");
        // Key is (id, id_tab); internal_ordering is NOT NULL but outside the key, the opposite of
        // the items table where it leads the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tab_items` (`internal_ordering` INTEGER NOT NULL, `id` TEXT NOT NULL, `id_tab` TEXT NOT NULL, `section` TEXT, `screen_name` TEXT, `icon` TEXT, `flag` TEXT, `i18n_title` TEXT, `config` TEXT, PRIMARY KEY(`id`, `id_tab`))");
        // Same column shape as homes: TEXT id key plus nullable id_version and timeofyear.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tabs` (`id` TEXT NOT NULL, `id_version` TEXT, `timeofyear` TEXT, PRIMARY KEY(`id`))");
        // Key column is named _id and is TEXT; sortorder is TEXT too, so any SQL ordering on it is
        // textual, where '10' sorts before '9'.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `track_types` (`_id` TEXT NOT NULL, `name` TEXT, `timeofyear` TEXT, `sortorder` TEXT, `type` TEXT, `layout` TEXT, PRIMARY KEY(`_id`))");
        // Integer id key; both min_major_version columns and menu_home_drag_drop are NOT NULL
        // integers, and is_devel is nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `versions` (`id` INTEGER NOT NULL, `min_major_version_ios` INTEGER NOT NULL, `min_major_version_android` INTEGER NOT NULL, `is_devel` TEXT, `menu_home_drag_drop` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The id is declared inline as INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns ids to
        // rows inserted without one and never hands out a value at or below the largest ever used,
        // even after deletes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `navigators` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `latitude_origin` REAL NOT NULL, `longitude_origin` REAL NOT NULL, `latitude_final` REAL NOT NULL, `longitude_final` REAL NOT NULL, `timeofyear` TEXT)");
        // Integer id key without AUTOINCREMENT; carries the same scheduling columns as
        // app_activation_pois but no coordinates.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `message_areas` (`id` INTEGER NOT NULL, `resort_id` TEXT, `message_group` TEXT, `type` TEXT, `subtype` TEXT, `timestamp` TEXT, `freq` TEXT, `week_days` TEXT, `publishstart` TEXT, `publishend` TEXT, `publishtimestart` TEXT, `publishtimeend` TEXT, `timezone` TEXT, `description` TEXT, PRIMARY KEY(`id`))");
        // Auto-incremented id; area_id and nodeOrder are NOT NULL, but no FOREIGN KEY clause links
        // area_id to message_areas, so deleting an area leaves its nodes in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `message_areas_node` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `area_id` INTEGER NOT NULL, `nodeOrder` INTEGER NOT NULL)");
        // Three-column key (reference, language, image), so one reference can hold several images
        // per language.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `banners` (`reference` TEXT NOT NULL, `language` TEXT NOT NULL, `image` TEXT NOT NULL, `url` TEXT, `production` TEXT, `screenshot` TEXT, PRIMARY KEY(`reference`, `language`, `image`))");
        // Keyed by reference alone; internal_order is a NOT NULL integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pages_actionbar` (`reference` TEXT NOT NULL, `title` TEXT, `analytics_screenname` TEXT, `internal_order` INTEGER NOT NULL, PRIMARY KEY(`reference`))");
        // Integer id key; id_challenge is a NOT NULL integer here, while the configuration and
        // langs tables store their id_challenge as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `challenge_gimcana_fites` (`id` INTEGER NOT NULL, `id_challenge` INTEGER NOT NULL, `image_url` TEXT, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `internal_order` INTEGER NOT NULL, `qr` TEXT, PRIMARY KEY(`id`))");
        // fites_ordered is the whole primary key, so the table holds at most one row for each
        // fites_ordered value; id_challenge may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `challenge_gimcana_configurations` (`fites_ordered` INTEGER NOT NULL, `id_challenge` TEXT, PRIMARY KEY(`fites_ordered`))");
        // Keyed by id_challenge_gimcana_fites alone, so each fite id has one row, with languages
        // kept in a single TEXT column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `challenge_gimcana_fites_langs` (`id_challenge_gimcana_fites` INTEGER NOT NULL, `languages` TEXT, `name` TEXT, `description` TEXT, `qr_text` TEXT, PRIMARY KEY(`id_challenge_gimcana_fites`))");
        // TEXT id_challenge key, with one row per challenge.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `challenge_gimcana_langs` (`id_challenge` TEXT NOT NULL, `languages` TEXT, `final_text` TEXT, PRIMARY KEY(`id_challenge`))");
        // Integer id key; resortset_id is nullable TEXT, while resort_id is a NOT NULL integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `resortsset_resort` (`id` INTEGER NOT NULL, `resortset_id` TEXT, `resort_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Table name starts with a capital letter; SQLite matches table names case-insensitively,
        // but the validation block reads it back by this exact spelling.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Resorts_data` (`_id` INTEGER NOT NULL, `open` INTEGER NOT NULL, `name` TEXT, `snow_type` TEXT, `weather` TEXT, `weather_symbol` TEXT, `weather_temperature` TEXT, `wind_alert` INTEGER NOT NULL, `wind_speed` TEXT, `recent_snowfall_alert` INTEGER NOT NULL, `future_snowfall_alert` INTEGER NOT NULL, `percent_skiable` TEXT, `summary` TEXT, `summary_symbol` TEXT, `country_id` TEXT, `timeofyear` TEXT, `uuid` TEXT, PRIMARY KEY(`_id`))");
        // Keyed by id; internal_order is NOT NULL but not part of the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `resortsset` (`internal_order` INTEGER NOT NULL, `id` INTEGER NOT NULL, `name` TEXT, `cover` TEXT, PRIMARY KEY(`id`))");
        // One nullable content column per language code plus content_default; adding a language
        // means adding a column here, in its validation block and in the entity.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sponsors` (`id` TEXT NOT NULL, `name` TEXT, `content_en` TEXT, `content_default` TEXT, `content_es` TEXT, `content_ca` TEXT, `content_fr` TEXT, `content_de` TEXT, `content_it` TEXT, `content_pt` TEXT, `content_sl` TEXT, `content_sv` TEXT, `content_no` TEXT, PRIMARY KEY(`id`))");
        // TEXT id key; languageKey is the only camel-case column in this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `urls` (`id` TEXT NOT NULL, `key` TEXT, `reference` TEXT, `languageKey` TEXT, `value` TEXT, PRIMARY KEY(`id`))");
        // Both columns form the key and are NOT NULL, so the table is a set of unique
        // (internal_name, screen_name) pairs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `screennames` (`internal_name` TEXT NOT NULL, `screen_name` TEXT NOT NULL, PRIMARY KEY(`internal_name`, `screen_name`))");
        // Keyed by the TEXT code; name and short_name may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `countries` (`code` TEXT NOT NULL, `name` TEXT, `short_name` TEXT, PRIMARY KEY(`code`))");
        // Integer id key with nullable domain and login_method.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `authorized_domains` (`id` INTEGER NOT NULL, `domain` TEXT, `login_method` TEXT, PRIMARY KEY(`id`))");
        // Keyed by id; internal_order and id_version are NOT NULL integers, and each density has
        // its own nullable URL column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Resources` (`internal_order` INTEGER NOT NULL, `id` INTEGER NOT NULL, `id_version` INTEGER NOT NULL, `url_android_mdpi` TEXT, `url_android_hdpi` TEXT, `url_android_xhdpi` TEXT, `url_android_xxhdpi` TEXT, `url_android_xxxhdpi` TEXT, `version_bundle` TEXT, PRIMARY KEY(`id`))");
        // Key (homeLayoutsId, versionsId); the row repeats layout and version columns, and
        // menu_home_drag_drop is a nullable INTEGER here although it is NOT NULL in versions.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `join_AppData_HomeLayouts_AppData_Versions` (`homeLayoutsId` INTEGER NOT NULL, `versionsId` INTEGER NOT NULL, `id_version` INTEGER NOT NULL, `layout_ios` TEXT, `layout_android` TEXT, `min_major_version_ios` INTEGER NOT NULL, `min_major_version_android` INTEGER NOT NULL, `is_devel` TEXT, `menu_home_drag_drop` INTEGER, PRIMARY KEY(`homeLayoutsId`, `versionsId`))");
        // Key (stylesId, versionsId); the style column is singular here, unlike the styles column
        // in the styles table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `join_AppData_Styles_AppData_Versions` (`stylesId` INTEGER NOT NULL, `versionsId` INTEGER NOT NULL, `id_version` INTEGER NOT NULL, `min_major_version_android` INTEGER NOT NULL, `style` TEXT, `timeofyear` TEXT, PRIMARY KEY(`stylesId`, `versionsId`))");
        // Key (resourcesId, versionsId); version_bundle is a nullable INTEGER here but TEXT in the
        // Resources table, and each table is validated against its own declared type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `join_AppData_Resources_AppData_Versions` (`resourcesId` INTEGER NOT NULL, `versionsId` INTEGER NOT NULL, `id_version` INTEGER NOT NULL, `min_major_version_android` INTEGER NOT NULL, `version_bundle` INTEGER, PRIMARY KEY(`resourcesId`, `versionsId`))");
        // Room's bookkeeping table, holding the schema identity hash; it is not one of the entity
        // tables, so dropAllTables and clearAllTables leave it alone.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one row, overwriting it after a rebuild;
        // the stored hash equals the identity hash passed to RoomOpenHelper, which compares the
        // two on open and refuses a file whose hash differs.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3a39e6344d11bb05170dec2133240949')");
      }

      // Used when Room rebuilds the file instead of migrating it; it drops the entity tables and
      // lets createAllTables recreate them, and all existing rows are lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets the drop run on a file where some tables were never created, without
        // failing the rebuild halfway.
        _db.execSQL("DROP TABLE IF EXISTS `app_activation_pois`");
        _db.execSQL("DROP TABLE IF EXISTS `app_flags`");
        _db.execSQL("DROP TABLE IF EXISTS `contact_phones`");
        _db.execSQL("DROP TABLE IF EXISTS `home_items`");
        _db.execSQL("DROP TABLE IF EXISTS `home_layouts`");
        _db.execSQL("DROP TABLE IF EXISTS `home_resorts`");
        _db.execSQL("DROP TABLE IF EXISTS `homes`");
        _db.execSQL("DROP TABLE IF EXISTS `items`");
        _db.execSQL("DROP TABLE IF EXISTS `appdata_metadata`");
        _db.execSQL("DROP TABLE IF EXISTS `pages`");
        _db.execSQL("DROP TABLE IF EXISTS `resort_conditions_summary`");
        _db.execSQL("DROP TABLE IF EXISTS `skitude_challenges`");
        _db.execSQL("DROP TABLE IF EXISTS `styles`");
        _db.execSQL("DROP TABLE IF EXISTS `styles_dev`");
        _db.execSQL("DROP TABLE IF EXISTS `tab_items`");
        _db.execSQL("DROP TABLE IF EXISTS `tabs`");
        _db.execSQL("DROP TABLE IF EXISTS `track_types`");
        _db.execSQL("DROP TABLE IF EXISTS `versions`");
        _db.execSQL("DROP TABLE IF EXISTS `navigators`");
        _db.execSQL("DROP TABLE IF EXISTS `message_areas`");
        _db.execSQL("DROP TABLE IF EXISTS `message_areas_node`");
        _db.execSQL("DROP TABLE IF EXISTS `banners`");
        _db.execSQL("DROP TABLE IF EXISTS `pages_actionbar`");
        _db.execSQL("DROP TABLE IF EXISTS `challenge_gimcana_fites`");
        _db.execSQL("DROP TABLE IF EXISTS `challenge_gimcana_configurations`");
        _db.execSQL("DROP TABLE IF EXISTS `challenge_gimcana_fites_langs`");
        _db.execSQL("DROP TABLE IF EXISTS `challenge_gimcana_langs`");
        _db.execSQL("DROP TABLE IF EXISTS `resortsset_resort`");
        _db.execSQL("DROP TABLE IF EXISTS `Resorts_data`");
        _db.execSQL("DROP TABLE IF EXISTS `resortsset`");
        _db.execSQL("DROP TABLE IF EXISTS `sponsors`");
        _db.execSQL("DROP TABLE IF EXISTS `urls`");
        _db.execSQL("DROP TABLE IF EXISTS `screennames`");
        _db.execSQL("DROP TABLE IF EXISTS `countries`");
        _db.execSQL("DROP TABLE IF EXISTS `authorized_domains`");
        _db.execSQL("DROP TABLE IF EXISTS `Resources`");
        _db.execSQL("DROP TABLE IF EXISTS `join_AppData_HomeLayouts_AppData_Versions`");
        _db.execSQL("DROP TABLE IF EXISTS `join_AppData_Styles_AppData_Versions`");
        // Last drop; room_master_table is kept, and createAllTables later replaces its hash row.
        _db.execSQL("DROP TABLE IF EXISTS `join_AppData_Resources_AppData_Versions`");
      }

      // Runs after createAllTables on a new file and forwards to each registered database
      // callback; mCallbacks is null when none were added, so the check avoids a
      // NullPointerException.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          // The size is read once before the loop, so callbacks run in registration order.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migration step.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is stored first, because the invalidation tracker set up next, and any
        // callback, may use the open database through this object.
        mDatabase = _db;
        // Prepares change tracking on the opened connection before callbacks run, so a callback
        // that writes data still triggers observer notifications.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations start; it removes FTS sync triggers that the schema would otherwise
      // keep.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Runs after migrations have been applied and compares each expected table with the live
      // one; the first mismatch throws, leaving the database unusable until the migration is
      // corrected.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Column map sized to the table's column count, 22 here, so filling it never needs a
        // resize.
        final HashMap<String, TableInfo.Column> _columnsAppActivationPois = new HashMap<String, TableInfo.Column>(22);
        // Column arguments are name, declared type, NOT NULL flag and primary-key position, where
        // 0 means not in the key and 1 marks the first key column.
        _columnsAppActivationPois.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsAppActivationPois.put("reference", new TableInfo.Column("reference", "TEXT", false, 0));
        _columnsAppActivationPois.put("name_poi", new TableInfo.Column("name_poi", "TEXT", false, 0));
        _columnsAppActivationPois.put("poi_name", new TableInfo.Column("poi_name", "TEXT", false, 0));
        _columnsAppActivationPois.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsAppActivationPois.put("resort_id", new TableInfo.Column("resort_id", "TEXT", false, 0));
        _columnsAppActivationPois.put("lat", new TableInfo.Column("lat", "REAL", true, 0));
        _columnsAppActivationPois.put("lon", new TableInfo.Column("lon", "REAL", true, 0));
        _columnsAppActivationPois.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0));
        _columnsAppActivationPois.put("radious", new TableInfo.Column("radious", "INTEGER", true, 0));
        _columnsAppActivationPois.put("subtype", new TableInfo.Column("subtype", "TEXT", false, 0));
        _columnsAppActivationPois.put("message_group", new TableInfo.Column("message_group", "TEXT", false, 0));
        _columnsAppActivationPois.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsAppActivationPois.put("freq", new TableInfo.Column("freq", "TEXT", false, 0));
        _columnsAppActivationPois.put("week_days", new TableInfo.Column("week_days", "TEXT", false, 0));
        _columnsAppActivationPois.put("publishstart", new TableInfo.Column("publishstart", "TEXT", false, 0));
        _columnsAppActivationPois.put("publishend", new TableInfo.Column("publishend", "TEXT", false, 0));
        _columnsAppActivationPois.put("publishtimestart", new TableInfo.Column("publishtimestart", "TEXT", false, 0));
        _columnsAppActivationPois.put("publishtimeend", new TableInfo.Column("publishtimeend", "TEXT", false, 0));
        _columnsAppActivationPois.put("timezone", new TableInfo.Column("timezone", "TEXT", false, 0));
        _columnsAppActivationPois.put("defaultlang", new TableInfo.Column("defaultlang", "TEXT", false, 0));
        _columnsAppActivationPois.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        // Empty sets state that this table is expected to have no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppActivationPois = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppActivationPois = new HashSet<TableInfo.Index>(0);
        // Expected description assembled from the maps above, matching the CREATE statement for
        // this table.
        final TableInfo _infoAppActivationPois = new TableInfo("app_activation_pois", _columnsAppActivationPois, _foreignKeysAppActivationPois, _indicesAppActivationPois);
        // Reads the actual columns from the open file; a table that is missing reads back with no
        // columns and so also fails the check below.
        final TableInfo _existingAppActivationPois = TableInfo.read(_db, "app_activation_pois");
        // Any difference in column set, type, nullability or key position fails, so a migration
        // has to reproduce each declaration exactly, not just add the right column names.
        if (! _infoAppActivationPois.equals(_existingAppActivationPois)) {
          // The message prints the expected and found descriptions side by side, which shows
          // exactly which column differs.
          throw new IllegalStateException("Migration didn't properly handle app_activation_pois(com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_AppActivationPois).\n"
                  + " Expected:\n" + _infoAppActivationPois + "\n"
                  + " Found:\n" + _existingAppActivationPois);
        }
        // app_flags: only id is required and it is the sole key column.
        final HashMap<String, TableInfo.Column> _columnsAppFlags = new HashMap<String, TableInfo.Column>(9);
        _columnsAppFlags.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAppFlags.put("key", new TableInfo.Column("key", "TEXT", false, 0));
        _columnsAppFlags.put("value", new TableInfo.Column("value", "TEXT", false, 0));
        _columnsAppFlags.put("language", new TableInfo.Column("language", "TEXT", false, 0));
        _columnsAppFlags.put("source", new TableInfo.Column("source", "TEXT", false, 0));
        _columnsAppFlags.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        _columnsAppFlags.put("openlink_action", new TableInfo.Column("openlink_action", "TEXT", false, 0));
        _columnsAppFlags.put("openlink_category", new TableInfo.Column("openlink_category", "TEXT", false, 0));
        _columnsAppFlags.put("openlink_tag", new TableInfo.Column("openlink_tag", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppFlags = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppFlags = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppFlags = new TableInfo("app_flags", _columnsAppFlags, _foreignKeysAppFlags, _indicesAppFlags);
        final TableInfo _existingAppFlags = TableInfo.read(_db, "app_flags");
        if (! _infoAppFlags.equals(_existingAppFlags)) {
          throw new IllegalStateException("Migration didn't properly handle app_flags(com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_AppFlags).\n"
                  + " Expected:\n" + _infoAppFlags + "\n"
                  + " Found:\n" + _existingAppFlags);
        }
        // contact_phones has four key positions; they follow the order of the PRIMARY KEY clause,
        // not the order the columns are declared in.
        final HashMap<String, TableInfo.Column> _columnsContactPhones = new HashMap<String, TableInfo.Column>(7);
        // internal_order is key position 1, the first column listed in the PRIMARY KEY clause.
        _columnsContactPhones.put("internal_order", new TableInfo.Column("internal_order", "INTEGER", true, 1));
        _columnsContactPhones.put("id_resort", new TableInfo.Column("id_resort", "TEXT", false, 0));
        // language is key position 2, so a migration that builds the key in another order fails
        // validation.
        _columnsContactPhones.put("language", new TableInfo.Column("language", "TEXT", true, 2));
        _columnsContactPhones.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
        // title is key position 4 although it is declared before timeofyear, because it comes last
        // in the PRIMARY KEY clause.
        _columnsContactPhones.put("title", new TableInfo.Column("title", "TEXT", true, 4));
        _columnsContactPhones.put("is_sos", new TableInfo.Column("is_sos", "INTEGER", true, 0));
        // timeofyear is key position 3, third in the PRIMARY KEY clause.
        _columnsContactPhones.put("timeofyear", new TableInfo.Column("timeofyear", "TEXT", true, 3));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContactPhones = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContactPhones = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContactPhones = new TableInfo("contact_phones", _columnsContactPhones, _foreignKeysContactPhones, _indicesContactPhones);
        final TableInfo _existingContactPhones = TableInfo.read(_db, "contact_phones");
        if (! _infoContactPhones.equals(_existingContactPhones)) {
          throw new IllegalStateException("Migration didn't properly handle contact_phones(com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_ContactPhones).\n"
                  + " Expected:\n" + _infoContactPhones + "\n"
                  + " Found:\n" + _existingContactPhones);
        }
        // home_items: both columns are required and form the key, id_home at position 1 and
        // id_item at position 2.
        final HashMap<String, TableInfo.Column> _columnsHomeItems = new HashMap<String, TableInfo.Column>(2);
        _columnsHomeItems.put("id_home", new TableInfo.Column("id_home", "TEXT", true, 1));
        _columnsHomeItems.put("id_item", new TableInfo.Column("id_item", "TEXT", true, 2));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeItems = new TableInfo("home_items", _columnsHomeItems, _foreignKeysHomeItems, _indicesHomeItems);
        final TableInfo _existingHomeItems = TableInfo.read(_db, "home_items");
        if (! _infoHomeItems.equals(_existingHomeItems)) {
          throw new IllegalStateException("Migration didn't properly handle home_items(com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_HomeItems).\n"
                  + " Expected:\n" + _infoHomeItems + "\n"
                  + " Found:\n" + _existingHomeItems);
        }
        // home_layouts: TEXT id key; the other three columns may be NULL.
        final HashMap<String, TableInfo.Column> _columnsHomeLayouts = new HashMap<String, TableInfo.Column>(4);
        _columnsHomeLayouts.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsHomeLayouts.put("id_version", new TableInfo.Column("id_version", "TEXT", false, 0));
        _columnsHomeLayouts.put("layout_ios", new TableInfo.Column("layout_ios", "TEXT", false, 0));
        _columnsHomeLayouts.put("layout_android", new TableInfo.Column("layout_android", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeLayouts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeLayouts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeLayouts = new TableInfo("home_layouts", _columnsHomeLayouts, _foreignKeysHomeLayouts, _indicesHomeLayouts);
        final TableInfo _existingHomeLayouts = TableInfo.read(_db, "home_layouts");
        if (! _infoHomeLayouts.equals(_existingHomeLayouts)) {
          throw new IllegalStateException("Migration didn't properly handle home_layouts(com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_HomeLayouts).\n"
                  + " Expected:\n" + _infoHomeLayouts + "\n"
                  + " Found:\n" + _existingHomeLayouts);
        }
        // home_resorts mirrors home_items, with id_resort in the second key position.
        final HashMap<String, TableInfo.Column> _columnsHomeResorts = new HashMap<String, TableInfo.Column>(2);
        _columnsHomeResorts.put("id_home", new TableInfo.Column("id_home", "TEXT", true, 1));
        _columnsHomeResorts.put("id_resort", new TableInfo.Column("id_resort", "TEXT", true, 2));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeResorts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeResorts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeResorts = new TableInfo("home_resorts", _columnsHomeResorts, _foreignKeysHomeResorts, _indicesHomeResorts);
        final TableInfo _existingHomeResorts = TableInfo.read(_db, "home_resorts");
        if (! _infoHomeResorts.equals(_existingHomeResorts)) {
          throw new IllegalStateException("Migration didn't properly handle home_resorts(com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_HomeResorts).\n"
                  + " Expected:\n" + _infoHomeResorts + "\n"
                  + " Found:\n" + _existingHomeResorts);
        }
        // homes: only the id is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsHomes = new HashMap<String, TableInfo.Column>(3);
        _columnsHomes.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsHomes.put("id_version", new TableInfo.Column("id_version", "TEXT", false, 0));
        _columnsHomes.put("timeofyear", new TableInfo.Column("timeofyear", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomes = new TableInfo("homes", _columnsHomes, _foreignKeysHomes, _indicesHomes);
        final TableInfo _existingHomes = TableInfo.read(_db, "homes");
        if (! _infoHomes.equals(_existingHomes)) {
          throw new IllegalStateException("Migration didn't properly handle homes(com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Homes).\n"
                  + " Expected:\n" + _infoHomes + "\n"
                  + " Found:\n" + _existingHomes);
        }
        // items: internal_ordering holds key position 1 and id position 2, following the PRIMARY
        // KEY clause.
        final HashMap<String, TableInfo.Column> _columnsItems = new HashMap<String, TableInfo.Column>(13);
        _columnsItems.put("internal_ordering", new TableInfo.Column("internal_ordering", "INTEGER", true, 1));
        _columnsItems.put("id", new TableInfo.Column("id", "TEXT", true, 2));
        _columnsItems.put("id_submenu_item", new TableInfo.Column("id_submenu_item", "TEXT", false, 0));
        _columnsItems.put("section", new TableInfo.Column("section", "TEXT", false, 0));
        _columnsItems.put("screen_name", new TableInfo.Column("screen_name", "TEXT", false, 0));
        _columnsItems.put("icon", new TableInfo.Column("icon", "TEXT", false, 0));
        _columnsItems.put("flag", new TableInfo.Column("flag", "TEXT", false, 0));
        // The NOT NULL integer flags must stay NOT NULL in a migrated table; a nullable copy fails
        // the comparison.
        _columnsItems.put("highlighted", new TableInfo.Column("highlighted", "INTEGER", true, 0));
        _columnsItems.put("i18n_title", new TableInfo.Column("i18n_title", "TEXT", false, 0));
        _columnsItems.put("config", new TableInfo.Column("config", "TEXT", false, 0));
        _columnsItems.put("is_hidden", new TableInfo.Column("is_hidden", "INTEGER", true, 0));
        _columnsItems.put("user_can_remove", new TableInfo.Column("user_can_remove", "INTEGER", true, 0));
        _columnsItems.put("hash", new TableInfo.Column("hash", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItems = new TableInfo("items", _columnsItems, _foreignKeysItems, _indicesItems);
        final TableInfo _existingItems = TableInfo.read(_db, "items");
        if (! _infoItems.equals(_existingItems)) {
          throw new IllegalStateException("Migration didn't properly handle items(com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Items).\n"
                  + " Expected:\n" + _infoItems + "\n"
                  + " Found:\n" + _existingItems);
        }
        // appdata_metadata: key is required and unique, value optional.
        final HashMap<String, TableInfo.Column> _columnsAppDataMetadata = new HashMap<String, TableInfo.Column>(2);
        _columnsAppDataMetadata.put("key", new TableInfo.Column("key", "TEXT", true, 1));
        _columnsAppDataMetadata.put("value", new TableInfo.Column("value", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppDataMetadata = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppDataMetadata = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppDataMetadata = new TableInfo("appdata_metadata", _columnsAppDataMetadata, _foreignKeysAppDataMetadata, _indicesAppDataMetadata);
        final TableInfo _existingAppDataMetadata = TableInfo.read(_db, "appdata_metadata");
        if (! _infoAppDataMetadata.equals(_existingAppDataMetadata)) {
          throw new IllegalStateException("Migration didn't properly handle appdata_metadata(com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Metadata).\n"
                  + " Expected:\n" + _infoAppDataMetadata + "\n"
                  + " Found:\n" + _existingAppDataMetadata);
        }
        // pages: referencia and idioma hold key positions 1 and 2.
        final HashMap<String, TableInfo.Column> _columnsPages = new HashMap<String, TableInfo.Column>(5);
        _columnsPages.put("referencia", new TableInfo.Column("referencia", "TEXT", true, 1));
        _columnsPages.put("titol", new TableInfo.Column("titol", "TEXT", false, 0));
        _columnsPages.put("descripcio", new TableInfo.Column("descripcio", "TEXT", false, 0));
        _columnsPages.put("idioma", new TableInfo.Column("idioma", "TEXT", true, 2));
        // default_language is NOT NULL and outside the key.
        _columnsPages.put("default_language", new TableInfo.Column("default_language", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPages = new TableInfo("pages", _columnsPages, _foreignKeysPages, _indicesPages);
        final TableInfo _existingPages = TableInfo.read(_db, "pages");
        if (! _infoPages.equals(_existingPages)) {
          throw new IllegalStateException("Migration didn't properly handle pages(com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Pages).\n"
                  + " Expected:\n" + _infoPages + "\n"
                  + " Found:\n" + _existingPages);
        }
        // resort_conditions_summary has the widest column set here, 28 columns, each of which must
        // match in a migrated table.
        final HashMap<String, TableInfo.Column> _columnsResortConditionsSummary = new HashMap<String, TableInfo.Column>(28);
        _columnsResortConditionsSummary.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsResortConditionsSummary.put("open", new TableInfo.Column("open", "INTEGER", true, 0));
        _columnsResortConditionsSummary.put("snow_type", new TableInfo.Column("snow_type", "TEXT", false, 0));
        _columnsResortConditionsSummary.put("weather", new TableInfo.Column("weather", "TEXT", false, 0));
        _columnsResortConditionsSummary.put("weather_symbol", new TableInfo.Column("weather_symbol", "TEXT", false, 0));
        _columnsResortConditionsSummary.put("weather_temperature", new TableInfo.Column("weather_temperature", "TEXT", false, 0));
        _columnsResortConditionsSummary.put("weather_temperature_fahrenheit", new TableInfo.Column("weather_temperature_fahrenheit", "TEXT", false, 0));
        _columnsResortConditionsSummary.put("wind_alert", new TableInfo.Column("wind_alert", "INTEGER", true, 0));
        _columnsResortConditionsSummary.put("wind_speed", new TableInfo.Column("wind_speed", "TEXT", false, 0));
        _columnsResortConditionsSummary.put("wind_speed_imperial", new TableInfo.Column("wind_speed_imperial", "TEXT", false, 0));
        _columnsResortConditionsSummary.put("recent_snowfall_alert", new TableInfo.Column("recent_snowfall_alert", "INTEGER", true, 0));
        _columnsResortConditionsSummary.put("future_snowfall_alert", new TableInfo.Column("future_snowfall_alert", "INTEGER", true, 0));
        _columnsResortConditionsSummary.put("percent_skiable", new TableInfo.Column("percent_skiable", "TEXT", false, 0));
        _columnsResortConditionsSummary.put("summary", new TableInfo.Column("summary", "TEXT", false, 0));
        _columnsResortConditionsSummary.put("summary_symbol", new TableInfo.Column("summary_symbol", "TEXT", false, 0));
        _columnsResortConditionsSummary.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0));
        _columnsResortConditionsSummary.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsResortConditionsSummary.put("country_code", new TableInfo.Column("country_code", "TEXT", false, 0));
        _columnsResortConditionsSummary.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0));
        _columnsResortConditionsSummary.put("avatar_322x250", new TableInfo.Column("avatar_322x250", "TEXT", false, 0));
        _columnsResortConditionsSummary.put("cover_625x250", new TableInfo.Column("cover_625x250", "TEXT", false, 0));
        _columnsResortConditionsSummary.put("cover_625x250_summer", new TableInfo.Column("cover_625x250_summer", "TEXT", false, 0));
        // lat and lng must be REAL NOT NULL, while the take-me-there coordinates below are TEXT
        // and nullable.
        _columnsResortConditionsSummary.put("lat", new TableInfo.Column("lat", "REAL", true, 0));
        _columnsResortConditionsSummary.put("lng", new TableInfo.Column("lng", "REAL", true, 0));
        _columnsResortConditionsSummary.put("tw_account", new TableInfo.Column("tw_account", "TEXT", false, 0));
        _columnsResortConditionsSummary.put("take_me_there_lat", new TableInfo.Column("take_me_there_lat", "TEXT", false, 0));
        _columnsResortConditionsSummary.put("take_me_there_lng", new TableInfo.Column("take_me_there_lng", "TEXT", false, 0));
        _columnsResortConditionsSummary.put("timeofyear", new TableInfo.Column("timeofyear", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResortConditionsSummary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResortConditionsSummary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResortConditionsSummary = new TableInfo("resort_conditions_summary", _columnsResortConditionsSummary, _foreignKeysResortConditionsSummary, _indicesResortConditionsSummary);
        final TableInfo _existingResortConditionsSummary = TableInfo.read(_db, "resort_conditions_summary");
        if (! _infoResortConditionsSummary.equals(_existingResortConditionsSummary)) {
          throw new IllegalStateException("Migration didn't properly handle resort_conditions_summary(com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_ResortConditionsSummary).\n"
                  + " Expected:\n" + _infoResortConditionsSummary + "\n"
                  + " Found:\n" + _existingResortConditionsSummary);
        }
        // skitude_challenges: internal_order alone is the key; id is NOT NULL but carries position
        // 0.
        final HashMap<String, TableInfo.Column> _columnsSkitudeChallenges = new HashMap<String, TableInfo.Column>(25);
        _columnsSkitudeChallenges.put("internal_order", new TableInfo.Column("internal_order", "INTEGER", true, 1));
        _columnsSkitudeChallenges.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsSkitudeChallenges.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0));
        _columnsSkitudeChallenges.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsSkitudeChallenges.put("activity", new TableInfo.Column("activity", "TEXT", false, 0));
        _columnsSkitudeChallenges.put("startdate", new TableInfo.Column("startdate", "TEXT", false, 0));
        _columnsSkitudeChallenges.put("enddate", new TableInfo.Column("enddate", "TEXT", false, 0));
        _columnsSkitudeChallenges.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsSkitudeChallenges.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0));
        _columnsSkitudeChallenges.put("shortdescription", new TableInfo.Column("shortdescription", "TEXT", false, 0));
        _columnsSkitudeChallenges.put("place", new TableInfo.Column("place", "TEXT", false, 0));
        _columnsSkitudeChallenges.put("sponsor", new TableInfo.Column("sponsor", "TEXT", false, 0));
        _columnsSkitudeChallenges.put("prize", new TableInfo.Column("prize", "TEXT", false, 0));
        _columnsSkitudeChallenges.put("timeofyear", new TableInfo.Column("timeofyear", "TEXT", false, 0));
        _columnsSkitudeChallenges.put("automatic_enrollment", new TableInfo.Column("automatic_enrollment", "INTEGER", true, 0));
        _columnsSkitudeChallenges.put("sponsored", new TableInfo.Column("sponsored", "TEXT", false, 0));
        _columnsSkitudeChallenges.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsSkitudeChallenges.put("publish_result", new TableInfo.Column("publish_result", "TEXT", false, 0));
        _columnsSkitudeChallenges.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsSkitudeChallenges.put("participants", new TableInfo.Column("participants", "TEXT", false, 0));
        _columnsSkitudeChallenges.put("language", new TableInfo.Column("language", "TEXT", false, 0));
        _columnsSkitudeChallenges.put("scope", new TableInfo.Column("scope", "TEXT", false, 0));
        // id_resort is a required INTEGER here, whereas several other tables keep their resort ids
        // as TEXT.
        _columnsSkitudeChallenges.put("id_resort", new TableInfo.Column("id_resort", "INTEGER", true, 0));
        _columnsSkitudeChallenges.put("sponsor_link", new TableInfo.Column("sponsor_link", "TEXT", false, 0));
        _columnsSkitudeChallenges.put("sponsortermlink", new TableInfo.Column("sponsortermlink", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSkitudeChallenges = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSkitudeChallenges = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSkitudeChallenges = new TableInfo("skitude_challenges", _columnsSkitudeChallenges, _foreignKeysSkitudeChallenges, _indicesSkitudeChallenges);
        final TableInfo _existingSkitudeChallenges = TableInfo.read(_db, "skitude_challenges");
        if (! _infoSkitudeChallenges.equals(_existingSkitudeChallenges)) {
          throw new IllegalStateException("Migration didn't properly handle skitude_challenges(com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_SkitudeChallenges).\n"
                  + " Expected:\n" + _infoSkitudeChallenges + "\n"
                  + " Found:\n" + _existingSkitudeChallenges);
        }
        // styles: min_version_android is key position 1 and timeofyear position 2, both NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsStyles = new HashMap<String, TableInfo.Column>(4);
        _columnsStyles.put("styles", new TableInfo.Column("styles", "TEXT", false, 0));
        _columnsStyles.put("min_version_ios", new TableInfo.Column("min_version_ios", "TEXT", false, 0));
        _columnsStyles.put("min_version_android", new TableInfo.Column("min_version_android", "TEXT", true, 1));
        _columnsStyles.put("timeofyear", new TableInfo.Column("timeofyear", "TEXT", true, 2));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStyles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStyles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStyles = new TableInfo("styles", _columnsStyles, _foreignKeysStyles, _indicesStyles);
        final TableInfo _existingStyles = TableInfo.read(_db, "styles");
        if (! _infoStyles.equals(_existingStyles)) {
          throw new IllegalStateException("Migration didn't properly handle styles(com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Styles).\n"
                  + " Expected:\n" + _infoStyles + "\n"
                  + " Found:\n" + _existingStyles);
        }
        // styles_dev: only id is required, so min_version_android may be NULL, unlike in styles.
        final HashMap<String, TableInfo.Column> _columnsStylesDev = new HashMap<String, TableInfo.Column>(6);
        _columnsStylesDev.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsStylesDev.put("id_version", new TableInfo.Column("id_version", "TEXT", false, 0));
        _columnsStylesDev.put("timeofyear", new TableInfo.Column("timeofyear", "TEXT", false, 0));
        _columnsStylesDev.put("styles", new TableInfo.Column("styles", "TEXT", false, 0));
        _columnsStylesDev.put("min_version_ios", new TableInfo.Column("min_version_ios", "TEXT", false, 0));
        _columnsStylesDev.put("min_version_android", new TableInfo.Column("min_version_android", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStylesDev = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStylesDev = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStylesDev = new TableInfo("styles_dev", _columnsStylesDev, _foreignKeysStylesDev, _indicesStylesDev);
        final TableInfo _existingStylesDev = TableInfo.read(_db, "styles_dev");
        if (! _infoStylesDev.equals(_existingStylesDev)) {
          throw new IllegalStateException("Migration didn't properly handle styles_dev(com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_StylesDev).\n"
                  + " Expected:\n" + _infoStylesDev + "\n"
                  + " Found:\n" + _existingStylesDev);
        }
        // tab_items: key positions belong to id and id_tab.
        final HashMap<String, TableInfo.Column> _columnsTabItems = new HashMap<String, TableInfo.Column>(9);
        // internal_ordering is NOT NULL with key position 0, so it is required but not part of the
        // key.
        _columnsTabItems.put("internal_ordering", new TableInfo.Column("internal_ordering", "INTEGER", true, 0));
        _columnsTabItems.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsTabItems.put("id_tab", new TableInfo.Column("id_tab", "TEXT", true, 2));
        _columnsTabItems.put("section", new TableInfo.Column("section", "TEXT", false, 0));
        _columnsTabItems.put("screen_name", new TableInfo.Column("screen_name", "TEXT", false, 0));
        _columnsTabItems.put("icon", new TableInfo.Column("icon", "TEXT", false, 0));
        _columnsTabItems.put("flag", new TableInfo.Column("flag", "TEXT", false, 0));
        _columnsTabItems.put("i18n_title", new TableInfo.Column("i18n_title", "TEXT", false, 0));
        _columnsTabItems.put("config", new TableInfo.Column("config", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTabItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTabItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTabItems = new TableInfo("tab_items", _columnsTabItems, _foreignKeysTabItems, _indicesTabItems);
        final TableInfo _existingTabItems = TableInfo.read(_db, "tab_items");
        if (! _infoTabItems.equals(_existingTabItems)) {
          throw new IllegalStateException("Migration didn't properly handle tab_items(com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_TabItems).\n"
                  + " Expected:\n" + _infoTabItems + "\n"
                  + " Found:\n" + _existingTabItems);
        }
        // tabs: same expectations as homes, with only id required.
        final HashMap<String, TableInfo.Column> _columnsTabs = new HashMap<String, TableInfo.Column>(3);
        _columnsTabs.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsTabs.put("id_version", new TableInfo.Column("id_version", "TEXT", false, 0));
        _columnsTabs.put("timeofyear", new TableInfo.Column("timeofyear", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTabs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTabs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTabs = new TableInfo("tabs", _columnsTabs, _foreignKeysTabs, _indicesTabs);
        final TableInfo _existingTabs = TableInfo.read(_db, "tabs");
        if (! _infoTabs.equals(_existingTabs)) {
          throw new IllegalStateException("Migration didn't properly handle tabs(com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Tabs).\n"
                  + " Expected:\n" + _infoTabs + "\n"
                  + " Found:\n" + _existingTabs);
        }
        // track_types: the key column is _id, with a leading underscore.
        final HashMap<String, TableInfo.Column> _columnsTrackTypes = new HashMap<String, TableInfo.Column>(6);
        _columnsTrackTypes.put("_id", new TableInfo.Column("_id", "TEXT", true, 1));
        _columnsTrackTypes.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsTrackTypes.put("timeofyear", new TableInfo.Column("timeofyear", "TEXT", false, 0));
        _columnsTrackTypes.put("sortorder", new TableInfo.Column("sortorder", "TEXT", false, 0));
        _columnsTrackTypes.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsTrackTypes.put("layout", new TableInfo.Column("layout", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrackTypes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrackTypes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrackTypes = new TableInfo("track_types", _columnsTrackTypes, _foreignKeysTrackTypes, _indicesTrackTypes);
        final TableInfo _existingTrackTypes = TableInfo.read(_db, "track_types");
        if (! _infoTrackTypes.equals(_existingTrackTypes)) {
          throw new IllegalStateException("Migration didn't properly handle track_types(com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_TrackTypes).\n"
                  + " Expected:\n" + _infoTrackTypes + "\n"
                  + " Found:\n" + _existingTrackTypes);
        }
        // versions: every column except is_devel is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsVersions = new HashMap<String, TableInfo.Column>(5);
        _columnsVersions.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsVersions.put("min_major_version_ios", new TableInfo.Column("min_major_version_ios", "INTEGER", true, 0));
        _columnsVersions.put("min_major_version_android", new TableInfo.Column("min_major_version_android", "INTEGER", true, 0));
        _columnsVersions.put("is_devel", new TableInfo.Column("is_devel", "TEXT", false, 0));
        _columnsVersions.put("menu_home_drag_drop", new TableInfo.Column("menu_home_drag_drop", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVersions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVersions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVersions = new TableInfo("versions", _columnsVersions, _foreignKeysVersions, _indicesVersions);
        final TableInfo _existingVersions = TableInfo.read(_db, "versions");
        if (! _infoVersions.equals(_existingVersions)) {
          throw new IllegalStateException("Migration didn't properly handle versions(com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Versions).\n"
                  + " Expected:\n" + _infoVersions + "\n"
                  + " Found:\n" + _existingVersions);
        }
        // navigators: the id is expected as INTEGER key position 1; AUTOINCREMENT does not appear
        // in the column description, so this check does not tell whether it was kept.
        final HashMap<String, TableInfo.Column> _columnsNavigators = new HashMap<String, TableInfo.Column>(7);
        _columnsNavigators.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsNavigators.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsNavigators.put("latitude_origin", new TableInfo.Column("latitude_origin", "REAL", true, 0));
        _columnsNavigators.put("longitude_origin", new TableInfo.Column("longitude_origin", "REAL", true, 0));
        _columnsNavigators.put("latitude_final", new TableInfo.Column("latitude_final", "REAL", true, 0));
        _columnsNavigators.put("longitude_final", new TableInfo.Column("longitude_final", "REAL", true, 0));
        _columnsNavigators.put("timeofyear", new TableInfo.Column("timeofyear", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNavigators = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNavigators = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNavigators = new TableInfo("navigators", _columnsNavigators, _foreignKeysNavigators, _indicesNavigators);
        final TableInfo _existingNavigators = TableInfo.read(_db, "navigators");
        if (! _infoNavigators.equals(_existingNavigators)) {
          throw new IllegalStateException("Migration didn't properly handle navigators(com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Navigators).\n"
                  + " Expected:\n" + _infoNavigators + "\n"
                  + " Found:\n" + _existingNavigators);
        }
        // message_areas: integer id key and thirteen nullable text columns.
        final HashMap<String, TableInfo.Column> _columnsMessageAreas = new HashMap<String, TableInfo.Column>(14);
        _columnsMessageAreas.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsMessageAreas.put("resort_id", new TableInfo.Column("resort_id", "TEXT", false, 0));
        _columnsMessageAreas.put("message_group", new TableInfo.Column("message_group", "TEXT", false, 0));
        _columnsMessageAreas.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsMessageAreas.put("subtype", new TableInfo.Column("subtype", "TEXT", false, 0));
        _columnsMessageAreas.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0));
        _columnsMessageAreas.put("freq", new TableInfo.Column("freq", "TEXT", false, 0));
        _columnsMessageAreas.put("week_days", new TableInfo.Column("week_days", "TEXT", false, 0));
        _columnsMessageAreas.put("publishstart", new TableInfo.Column("publishstart", "TEXT", false, 0));
        _columnsMessageAreas.put("publishend", new TableInfo.Column("publishend", "TEXT", false, 0));
        _columnsMessageAreas.put("publishtimestart", new TableInfo.Column("publishtimestart", "TEXT", false, 0));
        _columnsMessageAreas.put("publishtimeend", new TableInfo.Column("publishtimeend", "TEXT", false, 0));
        _columnsMessageAreas.put("timezone", new TableInfo.Column("timezone", "TEXT", false, 0));
        _columnsMessageAreas.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageAreas = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageAreas = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageAreas = new TableInfo("message_areas", _columnsMessageAreas, _foreignKeysMessageAreas, _indicesMessageAreas);
        final TableInfo _existingMessageAreas = TableInfo.read(_db, "message_areas");
        if (! _infoMessageAreas.equals(_existingMessageAreas)) {
          throw new IllegalStateException("Migration didn't properly handle message_areas(com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_MessageAreas).\n"
                  + " Expected:\n" + _infoMessageAreas + "\n"
                  + " Found:\n" + _existingMessageAreas);
        }
        // message_areas_node: every column is NOT NULL, and no foreign key is expected.
        final HashMap<String, TableInfo.Column> _columnsMessageAreasNode = new HashMap<String, TableInfo.Column>(5);
        _columnsMessageAreasNode.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsMessageAreasNode.put("lat", new TableInfo.Column("lat", "REAL", true, 0));
        _columnsMessageAreasNode.put("lon", new TableInfo.Column("lon", "REAL", true, 0));
        _columnsMessageAreasNode.put("area_id", new TableInfo.Column("area_id", "INTEGER", true, 0));
        _columnsMessageAreasNode.put("nodeOrder", new TableInfo.Column("nodeOrder", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageAreasNode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageAreasNode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageAreasNode = new TableInfo("message_areas_node", _columnsMessageAreasNode, _foreignKeysMessageAreasNode, _indicesMessageAreasNode);
        final TableInfo _existingMessageAreasNode = TableInfo.read(_db, "message_areas_node");
        if (! _infoMessageAreasNode.equals(_existingMessageAreasNode)) {
          throw new IllegalStateException("Migration didn't properly handle message_areas_node(com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_MessageAreasNode).\n"
                  + " Expected:\n" + _infoMessageAreasNode + "\n"
                  + " Found:\n" + _existingMessageAreasNode);
        }
        // banners: key positions 1 to 3 go to reference, language and image, in that order.
        final HashMap<String, TableInfo.Column> _columnsBanners = new HashMap<String, TableInfo.Column>(6);
        _columnsBanners.put("reference", new TableInfo.Column("reference", "TEXT", true, 1));
        _columnsBanners.put("language", new TableInfo.Column("language", "TEXT", true, 2));
        _columnsBanners.put("image", new TableInfo.Column("image", "TEXT", true, 3));
        _columnsBanners.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        _columnsBanners.put("production", new TableInfo.Column("production", "TEXT", false, 0));
        _columnsBanners.put("screenshot", new TableInfo.Column("screenshot", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBanners = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBanners = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBanners = new TableInfo("banners", _columnsBanners, _foreignKeysBanners, _indicesBanners);
        final TableInfo _existingBanners = TableInfo.read(_db, "banners");
        if (! _infoBanners.equals(_existingBanners)) {
          throw new IllegalStateException("Migration didn't properly handle banners(com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Banners).\n"
                  + " Expected:\n" + _infoBanners + "\n"
                  + " Found:\n" + _existingBanners);
        }
        // pages_actionbar: reference is the key and internal_order is required.
        final HashMap<String, TableInfo.Column> _columnsPagesActionbar = new HashMap<String, TableInfo.Column>(4);
        _columnsPagesActionbar.put("reference", new TableInfo.Column("reference", "TEXT", true, 1));
        _columnsPagesActionbar.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsPagesActionbar.put("analytics_screenname", new TableInfo.Column("analytics_screenname", "TEXT", false, 0));
        _columnsPagesActionbar.put("internal_order", new TableInfo.Column("internal_order", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPagesActionbar = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPagesActionbar = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPagesActionbar = new TableInfo("pages_actionbar", _columnsPagesActionbar, _foreignKeysPagesActionbar, _indicesPagesActionbar);
        final TableInfo _existingPagesActionbar = TableInfo.read(_db, "pages_actionbar");
        if (! _infoPagesActionbar.equals(_existingPagesActionbar)) {
          throw new IllegalStateException("Migration didn't properly handle pages_actionbar(com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_PagesActionBar).\n"
                  + " Expected:\n" + _infoPagesActionbar + "\n"
                  + " Found:\n" + _existingPagesActionbar);
        }
        // challenge_gimcana_fites: id is the key; id_challenge, lat, lon and internal_order are
        // required.
        final HashMap<String, TableInfo.Column> _columnsChallengeGimcanaFites = new HashMap<String, TableInfo.Column>(7);
        _columnsChallengeGimcanaFites.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsChallengeGimcanaFites.put("id_challenge", new TableInfo.Column("id_challenge", "INTEGER", true, 0));
        _columnsChallengeGimcanaFites.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0));
        _columnsChallengeGimcanaFites.put("lat", new TableInfo.Column("lat", "REAL", true, 0));
        _columnsChallengeGimcanaFites.put("lon", new TableInfo.Column("lon", "REAL", true, 0));
        _columnsChallengeGimcanaFites.put("internal_order", new TableInfo.Column("internal_order", "INTEGER", true, 0));
        _columnsChallengeGimcanaFites.put("qr", new TableInfo.Column("qr", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChallengeGimcanaFites = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChallengeGimcanaFites = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChallengeGimcanaFites = new TableInfo("challenge_gimcana_fites", _columnsChallengeGimcanaFites, _foreignKeysChallengeGimcanaFites, _indicesChallengeGimcanaFites);
        final TableInfo _existingChallengeGimcanaFites = TableInfo.read(_db, "challenge_gimcana_fites");
        if (! _infoChallengeGimcanaFites.equals(_existingChallengeGimcanaFites)) {
          throw new IllegalStateException("Migration didn't properly handle challenge_gimcana_fites(com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Fites).\n"
                  + " Expected:\n" + _infoChallengeGimcanaFites + "\n"
                  + " Found:\n" + _existingChallengeGimcanaFites);
        }
        // challenge_gimcana_configurations: fites_ordered is the only key column and id_challenge
        // is optional TEXT.
        final HashMap<String, TableInfo.Column> _columnsChallengeGimcanaConfigurations = new HashMap<String, TableInfo.Column>(2);
        _columnsChallengeGimcanaConfigurations.put("fites_ordered", new TableInfo.Column("fites_ordered", "INTEGER", true, 1));
        _columnsChallengeGimcanaConfigurations.put("id_challenge", new TableInfo.Column("id_challenge", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChallengeGimcanaConfigurations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChallengeGimcanaConfigurations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChallengeGimcanaConfigurations = new TableInfo("challenge_gimcana_configurations", _columnsChallengeGimcanaConfigurations, _foreignKeysChallengeGimcanaConfigurations, _indicesChallengeGimcanaConfigurations);
        final TableInfo _existingChallengeGimcanaConfigurations = TableInfo.read(_db, "challenge_gimcana_configurations");
        if (! _infoChallengeGimcanaConfigurations.equals(_existingChallengeGimcanaConfigurations)) {
          throw new IllegalStateException("Migration didn't properly handle challenge_gimcana_configurations(com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_GimcanaConfig).\n"
                  + " Expected:\n" + _infoChallengeGimcanaConfigurations + "\n"
                  + " Found:\n" + _existingChallengeGimcanaConfigurations);
        }
        // challenge_gimcana_fites_langs: the fite id is the key, and all text columns may be NULL.
        final HashMap<String, TableInfo.Column> _columnsChallengeGimcanaFitesLangs = new HashMap<String, TableInfo.Column>(5);
        _columnsChallengeGimcanaFitesLangs.put("id_challenge_gimcana_fites", new TableInfo.Column("id_challenge_gimcana_fites", "INTEGER", true, 1));
        _columnsChallengeGimcanaFitesLangs.put("languages", new TableInfo.Column("languages", "TEXT", false, 0));
        _columnsChallengeGimcanaFitesLangs.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsChallengeGimcanaFitesLangs.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsChallengeGimcanaFitesLangs.put("qr_text", new TableInfo.Column("qr_text", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChallengeGimcanaFitesLangs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChallengeGimcanaFitesLangs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChallengeGimcanaFitesLangs = new TableInfo("challenge_gimcana_fites_langs", _columnsChallengeGimcanaFitesLangs, _foreignKeysChallengeGimcanaFitesLangs, _indicesChallengeGimcanaFitesLangs);
        final TableInfo _existingChallengeGimcanaFitesLangs = TableInfo.read(_db, "challenge_gimcana_fites_langs");
        if (! _infoChallengeGimcanaFitesLangs.equals(_existingChallengeGimcanaFitesLangs)) {
          throw new IllegalStateException("Migration didn't properly handle challenge_gimcana_fites_langs(com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_FitesLang).\n"
                  + " Expected:\n" + _infoChallengeGimcanaFitesLangs + "\n"
                  + " Found:\n" + _existingChallengeGimcanaFitesLangs);
        }
        // challenge_gimcana_langs: id_challenge is a required TEXT key.
        final HashMap<String, TableInfo.Column> _columnsChallengeGimcanaLangs = new HashMap<String, TableInfo.Column>(3);
        _columnsChallengeGimcanaLangs.put("id_challenge", new TableInfo.Column("id_challenge", "TEXT", true, 1));
        _columnsChallengeGimcanaLangs.put("languages", new TableInfo.Column("languages", "TEXT", false, 0));
        _columnsChallengeGimcanaLangs.put("final_text", new TableInfo.Column("final_text", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChallengeGimcanaLangs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChallengeGimcanaLangs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChallengeGimcanaLangs = new TableInfo("challenge_gimcana_langs", _columnsChallengeGimcanaLangs, _foreignKeysChallengeGimcanaLangs, _indicesChallengeGimcanaLangs);
        final TableInfo _existingChallengeGimcanaLangs = TableInfo.read(_db, "challenge_gimcana_langs");
        if (! _infoChallengeGimcanaLangs.equals(_existingChallengeGimcanaLangs)) {
          throw new IllegalStateException("Migration didn't properly handle challenge_gimcana_langs(com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_GimcanaLangs).\n"
                  + " Expected:\n" + _infoChallengeGimcanaLangs + "\n"
                  + " Found:\n" + _existingChallengeGimcanaLangs);
        }
        // resortsset_resort: resort_id is required, resortset_id is optional TEXT.
        final HashMap<String, TableInfo.Column> _columnsResortsetResort = new HashMap<String, TableInfo.Column>(3);
        _columnsResortsetResort.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsResortsetResort.put("resortset_id", new TableInfo.Column("resortset_id", "TEXT", false, 0));
        _columnsResortsetResort.put("resort_id", new TableInfo.Column("resort_id", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResortsetResort = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResortsetResort = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResortsetResort = new TableInfo("resortsset_resort", _columnsResortsetResort, _foreignKeysResortsetResort, _indicesResortsetResort);
        final TableInfo _existingResortsetResort = TableInfo.read(_db, "resortsset_resort");
        if (! _infoResortsetResort.equals(_existingResortsetResort)) {
          throw new IllegalStateException("Migration didn't properly handle resortsset_resort(com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_ResortsSetResort).\n"
                  + " Expected:\n" + _infoResortsetResort + "\n"
                  + " Found:\n" + _existingResortsetResort);
        }
        // Resorts_data is read back under its capitalised name, the same spelling used in the
        // CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsResortsData = new HashMap<String, TableInfo.Column>(17);
        _columnsResortsData.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsResortsData.put("open", new TableInfo.Column("open", "INTEGER", true, 0));
        _columnsResortsData.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsResortsData.put("snow_type", new TableInfo.Column("snow_type", "TEXT", false, 0));
        _columnsResortsData.put("weather", new TableInfo.Column("weather", "TEXT", false, 0));
        _columnsResortsData.put("weather_symbol", new TableInfo.Column("weather_symbol", "TEXT", false, 0));
        _columnsResortsData.put("weather_temperature", new TableInfo.Column("weather_temperature", "TEXT", false, 0));
        _columnsResortsData.put("wind_alert", new TableInfo.Column("wind_alert", "INTEGER", true, 0));
        _columnsResortsData.put("wind_speed", new TableInfo.Column("wind_speed", "TEXT", false, 0));
        _columnsResortsData.put("recent_snowfall_alert", new TableInfo.Column("recent_snowfall_alert", "INTEGER", true, 0));
        _columnsResortsData.put("future_snowfall_alert", new TableInfo.Column("future_snowfall_alert", "INTEGER", true, 0));
        _columnsResortsData.put("percent_skiable", new TableInfo.Column("percent_skiable", "TEXT", false, 0));
        _columnsResortsData.put("summary", new TableInfo.Column("summary", "TEXT", false, 0));
        _columnsResortsData.put("summary_symbol", new TableInfo.Column("summary_symbol", "TEXT", false, 0));
        _columnsResortsData.put("country_id", new TableInfo.Column("country_id", "TEXT", false, 0));
        _columnsResortsData.put("timeofyear", new TableInfo.Column("timeofyear", "TEXT", false, 0));
        _columnsResortsData.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResortsData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResortsData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResortsData = new TableInfo("Resorts_data", _columnsResortsData, _foreignKeysResortsData, _indicesResortsData);
        final TableInfo _existingResortsData = TableInfo.read(_db, "Resorts_data");
        if (! _infoResortsData.equals(_existingResortsData)) {
          throw new IllegalStateException("Migration didn't properly handle Resorts_data(com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_ResortsData).\n"
                  + " Expected:\n" + _infoResortsData + "\n"
                  + " Found:\n" + _existingResortsData);
        }
        // resortsset: id has key position 1 while internal_order, declared first, has 0.
        final HashMap<String, TableInfo.Column> _columnsResortsset = new HashMap<String, TableInfo.Column>(4);
        _columnsResortsset.put("internal_order", new TableInfo.Column("internal_order", "INTEGER", true, 0));
        _columnsResortsset.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsResortsset.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsResortsset.put("cover", new TableInfo.Column("cover", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResortsset = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResortsset = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResortsset = new TableInfo("resortsset", _columnsResortsset, _foreignKeysResortsset, _indicesResortsset);
        final TableInfo _existingResortsset = TableInfo.read(_db, "resortsset");
        if (! _infoResortsset.equals(_existingResortsset)) {
          throw new IllegalStateException("Migration didn't properly handle resortsset(com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_ResortsSet).\n"
                  + " Expected:\n" + _infoResortsset + "\n"
                  + " Found:\n" + _existingResortsset);
        }
        // sponsors: only id is required; all language content columns are optional.
        final HashMap<String, TableInfo.Column> _columnsSponsors = new HashMap<String, TableInfo.Column>(13);
        _columnsSponsors.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsSponsors.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsSponsors.put("content_en", new TableInfo.Column("content_en", "TEXT", false, 0));
        _columnsSponsors.put("content_default", new TableInfo.Column("content_default", "TEXT", false, 0));
        _columnsSponsors.put("content_es", new TableInfo.Column("content_es", "TEXT", false, 0));
        _columnsSponsors.put("content_ca", new TableInfo.Column("content_ca", "TEXT", false, 0));
        _columnsSponsors.put("content_fr", new TableInfo.Column("content_fr", "TEXT", false, 0));
        _columnsSponsors.put("content_de", new TableInfo.Column("content_de", "TEXT", false, 0));
        _columnsSponsors.put("content_it", new TableInfo.Column("content_it", "TEXT", false, 0));
        _columnsSponsors.put("content_pt", new TableInfo.Column("content_pt", "TEXT", false, 0));
        _columnsSponsors.put("content_sl", new TableInfo.Column("content_sl", "TEXT", false, 0));
        _columnsSponsors.put("content_sv", new TableInfo.Column("content_sv", "TEXT", false, 0));
        _columnsSponsors.put("content_no", new TableInfo.Column("content_no", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSponsors = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSponsors = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSponsors = new TableInfo("sponsors", _columnsSponsors, _foreignKeysSponsors, _indicesSponsors);
        final TableInfo _existingSponsors = TableInfo.read(_db, "sponsors");
        if (! _infoSponsors.equals(_existingSponsors)) {
          throw new IllegalStateException("Migration didn't properly handle sponsors(com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Sponsor).\n"
                  + " Expected:\n" + _infoSponsors + "\n"
                  + " Found:\n" + _existingSponsors);
        }
        // urls: TEXT id key and four optional text columns.
        final HashMap<String, TableInfo.Column> _columnsUrls = new HashMap<String, TableInfo.Column>(5);
        _columnsUrls.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsUrls.put("key", new TableInfo.Column("key", "TEXT", false, 0));
        _columnsUrls.put("reference", new TableInfo.Column("reference", "TEXT", false, 0));
        _columnsUrls.put("languageKey", new TableInfo.Column("languageKey", "TEXT", false, 0));
        _columnsUrls.put("value", new TableInfo.Column("value", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUrls = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUrls = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUrls = new TableInfo("urls", _columnsUrls, _foreignKeysUrls, _indicesUrls);
        final TableInfo _existingUrls = TableInfo.read(_db, "urls");
        if (! _infoUrls.equals(_existingUrls)) {
          throw new IllegalStateException("Migration didn't properly handle urls(com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Urls).\n"
                  + " Expected:\n" + _infoUrls + "\n"
                  + " Found:\n" + _existingUrls);
        }
        // screennames: both columns required and in the key, internal_name first.
        final HashMap<String, TableInfo.Column> _columnsScreennames = new HashMap<String, TableInfo.Column>(2);
        _columnsScreennames.put("internal_name", new TableInfo.Column("internal_name", "TEXT", true, 1));
        _columnsScreennames.put("screen_name", new TableInfo.Column("screen_name", "TEXT", true, 2));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScreennames = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScreennames = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScreennames = new TableInfo("screennames", _columnsScreennames, _foreignKeysScreennames, _indicesScreennames);
        final TableInfo _existingScreennames = TableInfo.read(_db, "screennames");
        if (! _infoScreennames.equals(_existingScreennames)) {
          throw new IllegalStateException("Migration didn't properly handle screennames(com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_ScreenNames).\n"
                  + " Expected:\n" + _infoScreennames + "\n"
                  + " Found:\n" + _existingScreennames);
        }
        // countries: code is the key.
        final HashMap<String, TableInfo.Column> _columnsCountries = new HashMap<String, TableInfo.Column>(3);
        _columnsCountries.put("code", new TableInfo.Column("code", "TEXT", true, 1));
        _columnsCountries.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsCountries.put("short_name", new TableInfo.Column("short_name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountries = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountries = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountries = new TableInfo("countries", _columnsCountries, _foreignKeysCountries, _indicesCountries);
        final TableInfo _existingCountries = TableInfo.read(_db, "countries");
        if (! _infoCountries.equals(_existingCountries)) {
          throw new IllegalStateException("Migration didn't properly handle countries(com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Countries).\n"
                  + " Expected:\n" + _infoCountries + "\n"
                  + " Found:\n" + _existingCountries);
        }
        // authorized_domains: integer id key with optional domain and login method.
        final HashMap<String, TableInfo.Column> _columnsAuthorizedDomains = new HashMap<String, TableInfo.Column>(3);
        _columnsAuthorizedDomains.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAuthorizedDomains.put("domain", new TableInfo.Column("domain", "TEXT", false, 0));
        _columnsAuthorizedDomains.put("login_method", new TableInfo.Column("login_method", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAuthorizedDomains = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAuthorizedDomains = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAuthorizedDomains = new TableInfo("authorized_domains", _columnsAuthorizedDomains, _foreignKeysAuthorizedDomains, _indicesAuthorizedDomains);
        final TableInfo _existingAuthorizedDomains = TableInfo.read(_db, "authorized_domains");
        if (! _infoAuthorizedDomains.equals(_existingAuthorizedDomains)) {
          throw new IllegalStateException("Migration didn't properly handle authorized_domains(com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_AuthorizedDomains).\n"
                  + " Expected:\n" + _infoAuthorizedDomains + "\n"
                  + " Found:\n" + _existingAuthorizedDomains);
        }
        // Resources: id is the key, internal_order and id_version are required but outside it.
        final HashMap<String, TableInfo.Column> _columnsResources = new HashMap<String, TableInfo.Column>(9);
        _columnsResources.put("internal_order", new TableInfo.Column("internal_order", "INTEGER", true, 0));
        _columnsResources.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsResources.put("id_version", new TableInfo.Column("id_version", "INTEGER", true, 0));
        _columnsResources.put("url_android_mdpi", new TableInfo.Column("url_android_mdpi", "TEXT", false, 0));
        _columnsResources.put("url_android_hdpi", new TableInfo.Column("url_android_hdpi", "TEXT", false, 0));
        _columnsResources.put("url_android_xhdpi", new TableInfo.Column("url_android_xhdpi", "TEXT", false, 0));
        _columnsResources.put("url_android_xxhdpi", new TableInfo.Column("url_android_xxhdpi", "TEXT", false, 0));
        _columnsResources.put("url_android_xxxhdpi", new TableInfo.Column("url_android_xxxhdpi", "TEXT", false, 0));
        _columnsResources.put("version_bundle", new TableInfo.Column("version_bundle", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResources = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResources = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResources = new TableInfo("Resources", _columnsResources, _foreignKeysResources, _indicesResources);
        final TableInfo _existingResources = TableInfo.read(_db, "Resources");
        if (! _infoResources.equals(_existingResources)) {
          throw new IllegalStateException("Migration didn't properly handle Resources(com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Resources).\n"
                  + " Expected:\n" + _infoResources + "\n"
                  + " Found:\n" + _existingResources);
        }
        // Home-layouts join: homeLayoutsId and versionsId hold key positions 1 and 2.
        final HashMap<String, TableInfo.Column> _columnsJoinHomeLayoutsVersions = new HashMap<String, TableInfo.Column>(9);
        _columnsJoinHomeLayoutsVersions.put("homeLayoutsId", new TableInfo.Column("homeLayoutsId", "INTEGER", true, 1));
        _columnsJoinHomeLayoutsVersions.put("versionsId", new TableInfo.Column("versionsId", "INTEGER", true, 2));
        _columnsJoinHomeLayoutsVersions.put("id_version", new TableInfo.Column("id_version", "INTEGER", true, 0));
        _columnsJoinHomeLayoutsVersions.put("layout_ios", new TableInfo.Column("layout_ios", "TEXT", false, 0));
        _columnsJoinHomeLayoutsVersions.put("layout_android", new TableInfo.Column("layout_android", "TEXT", false, 0));
        _columnsJoinHomeLayoutsVersions.put("min_major_version_ios", new TableInfo.Column("min_major_version_ios", "INTEGER", true, 0));
        _columnsJoinHomeLayoutsVersions.put("min_major_version_android", new TableInfo.Column("min_major_version_android", "INTEGER", true, 0));
        _columnsJoinHomeLayoutsVersions.put("is_devel", new TableInfo.Column("is_devel", "TEXT", false, 0));
        // menu_home_drag_drop is expected nullable here; a migration copying the NOT NULL
        // declaration from versions would fail this check.
        _columnsJoinHomeLayoutsVersions.put("menu_home_drag_drop", new TableInfo.Column("menu_home_drag_drop", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJoinHomeLayoutsVersions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJoinHomeLayoutsVersions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJoinHomeLayoutsVersions = new TableInfo("join_AppData_HomeLayouts_AppData_Versions", _columnsJoinHomeLayoutsVersions, _foreignKeysJoinHomeLayoutsVersions, _indicesJoinHomeLayoutsVersions);
        final TableInfo _existingJoinHomeLayoutsVersions = TableInfo.read(_db, "join_AppData_HomeLayouts_AppData_Versions");
        if (! _infoJoinHomeLayoutsVersions.equals(_existingJoinHomeLayoutsVersions)) {
          throw new IllegalStateException("Migration didn't properly handle join_AppData_HomeLayouts_AppData_Versions(com.syrivan.skitudelibrary.databaseroom.appdata.objects.Join_HomeLayouts_Versions).\n"
                  + " Expected:\n" + _infoJoinHomeLayoutsVersions + "\n"
                  + " Found:\n" + _existingJoinHomeLayoutsVersions);
        }
        // Styles join: stylesId and versionsId form the key, and style and timeofyear are
        // optional.
        final HashMap<String, TableInfo.Column> _columnsJoinStylesVersions = new HashMap<String, TableInfo.Column>(6);
        _columnsJoinStylesVersions.put("stylesId", new TableInfo.Column("stylesId", "INTEGER", true, 1));
        _columnsJoinStylesVersions.put("versionsId", new TableInfo.Column("versionsId", "INTEGER", true, 2));
        _columnsJoinStylesVersions.put("id_version", new TableInfo.Column("id_version", "INTEGER", true, 0));
        _columnsJoinStylesVersions.put("min_major_version_android", new TableInfo.Column("min_major_version_android", "INTEGER", true, 0));
        _columnsJoinStylesVersions.put("style", new TableInfo.Column("style", "TEXT", false, 0));
        _columnsJoinStylesVersions.put("timeofyear", new TableInfo.Column("timeofyear", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJoinStylesVersions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJoinStylesVersions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJoinStylesVersions = new TableInfo("join_AppData_Styles_AppData_Versions", _columnsJoinStylesVersions, _foreignKeysJoinStylesVersions, _indicesJoinStylesVersions);
        final TableInfo _existingJoinStylesVersions = TableInfo.read(_db, "join_AppData_Styles_AppData_Versions");
        if (! _infoJoinStylesVersions.equals(_existingJoinStylesVersions)) {
          throw new IllegalStateException("Migration didn't properly handle join_AppData_Styles_AppData_Versions(com.syrivan.skitudelibrary.databaseroom.appdata.objects.Join_Styles_Versions).\n"
                  + " Expected:\n" + _infoJoinStylesVersions + "\n"
                  + " Found:\n" + _existingJoinStylesVersions);
        }
        // Resources join: resourcesId and versionsId form the key.
        final HashMap<String, TableInfo.Column> _columnsJoinResourcesVersions = new HashMap<String, TableInfo.Column>(5);
        _columnsJoinResourcesVersions.put("resourcesId", new TableInfo.Column("resourcesId", "INTEGER", true, 1));
        _columnsJoinResourcesVersions.put("versionsId", new TableInfo.Column("versionsId", "INTEGER", true, 2));
        _columnsJoinResourcesVersions.put("id_version", new TableInfo.Column("id_version", "INTEGER", true, 0));
        _columnsJoinResourcesVersions.put("min_major_version_android", new TableInfo.Column("min_major_version_android", "INTEGER", true, 0));
        // version_bundle is expected as a nullable INTEGER here, not TEXT as in Resources.
        _columnsJoinResourcesVersions.put("version_bundle", new TableInfo.Column("version_bundle", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJoinResourcesVersions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJoinResourcesVersions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJoinResourcesVersions = new TableInfo("join_AppData_Resources_AppData_Versions", _columnsJoinResourcesVersions, _foreignKeysJoinResourcesVersions, _indicesJoinResourcesVersions);
        final TableInfo _existingJoinResourcesVersions = TableInfo.read(_db, "join_AppData_Resources_AppData_Versions");
        if (! _infoJoinResourcesVersions.equals(_existingJoinResourcesVersions)) {
          throw new IllegalStateException("Migration didn't properly handle join_AppData_Resources_AppData_Versions(com.syrivan.skitudelibrary.databaseroom.appdata.objects.Join_Resources_Versions).\n"
                  + " Expected:\n" + _infoJoinResourcesVersions + "\n"
                  + " Found:\n" + _existingJoinResourcesVersions);
        }
      }

      // Nothing runs after a migration has passed validation.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "3a39e6344d11bb05170dec2133240949", "74acd22676f29081a6d981f308346b2f");
    // The helper configuration takes the context and file name from Room's configuration and
    // attaches the callback built above, so every open of the file goes through that delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen when Room was built creates the actual helper, so this code does not
    // depend on one SQLite implementation.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Names every entity table, so observers registered on any of them are told when writes change
   * it; a new table has to be added here as well.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views exist in this schema, so both maps stay empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "app_activation_pois","app_flags","contact_phones","home_items","home_layouts","home_resorts","homes","items","appdata_metadata","pages","resort_conditions_summary","skitude_challenges","styles","styles_dev","tab_items","tabs","track_types","versions","navigators","message_areas","message_areas_node","banners","pages_actionbar","challenge_gimcana_fites","challenge_gimcana_configurations","challenge_gimcana_fites_langs","challenge_gimcana_langs","resortsset_resort","Resorts_data","resortsset","sponsors","urls","screennames","countries","authorized_domains","Resources","join_AppData_HomeLayouts_AppData_Versions","join_AppData_Styles_AppData_Versions","join_AppData_Resources_AppData_Versions");
  }

  /**
   * Deletes every row from every entity table but keeps the tables, the stored hash and the cached
   * DAOs.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the deletes, checkpoint and vacuum below can
    // block.
    super.assertNotMainThread();
    // Opens the file for writing if it is not already open, which can trigger the create, migrate
    // and validate hooks first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Goes through the RoomDatabase transaction methods rather than the raw connection, so Room
      // can sync its change tracking around the whole clear and notify observers once.
      super.beginTransaction();
      // Plain DELETE removes rows but keeps each table's schema.
      _db.execSQL("DELETE FROM `app_activation_pois`");
      _db.execSQL("DELETE FROM `app_flags`");
      _db.execSQL("DELETE FROM `contact_phones`");
      _db.execSQL("DELETE FROM `home_items`");
      _db.execSQL("DELETE FROM `home_layouts`");
      _db.execSQL("DELETE FROM `home_resorts`");
      _db.execSQL("DELETE FROM `homes`");
      _db.execSQL("DELETE FROM `items`");
      _db.execSQL("DELETE FROM `appdata_metadata`");
      _db.execSQL("DELETE FROM `pages`");
      _db.execSQL("DELETE FROM `resort_conditions_summary`");
      _db.execSQL("DELETE FROM `skitude_challenges`");
      _db.execSQL("DELETE FROM `styles`");
      _db.execSQL("DELETE FROM `styles_dev`");
      _db.execSQL("DELETE FROM `tab_items`");
      _db.execSQL("DELETE FROM `tabs`");
      _db.execSQL("DELETE FROM `track_types`");
      _db.execSQL("DELETE FROM `versions`");
      // Deleting navigators rows does not reset its AUTOINCREMENT counter, so the next inserted id
      // continues above the largest one used before the clear.
      _db.execSQL("DELETE FROM `navigators`");
      _db.execSQL("DELETE FROM `message_areas`");
      _db.execSQL("DELETE FROM `message_areas_node`");
      _db.execSQL("DELETE FROM `banners`");
      _db.execSQL("DELETE FROM `pages_actionbar`");
      _db.execSQL("DELETE FROM `challenge_gimcana_fites`");
      _db.execSQL("DELETE FROM `challenge_gimcana_configurations`");
      _db.execSQL("DELETE FROM `challenge_gimcana_fites_langs`");
      _db.execSQL("DELETE FROM `challenge_gimcana_langs`");
      _db.execSQL("DELETE FROM `resortsset_resort`");
      _db.execSQL("DELETE FROM `Resorts_data`");
      _db.execSQL("DELETE FROM `resortsset`");
      _db.execSQL("DELETE FROM `sponsors`");
      _db.execSQL("DELETE FROM `urls`");
      _db.execSQL("DELETE FROM `screennames`");
      _db.execSQL("DELETE FROM `countries`");
      _db.execSQL("DELETE FROM `authorized_domains`");
      _db.execSQL("DELETE FROM `Resources`");
      _db.execSQL("DELETE FROM `join_AppData_HomeLayouts_AppData_Versions`");
      _db.execSQL("DELETE FROM `join_AppData_Styles_AppData_Versions`");
      _db.execSQL("DELETE FROM `join_AppData_Resources_AppData_Versions`");
      // Reached only when every DELETE succeeded; if one throws, endTransaction rolls back and no
      // table is left half cleared.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back; in the finally block so the transaction never stays open after an
      // exception.
      super.endTransaction();
      // A FULL checkpoint moves write-ahead log content into the main file; the returned cursor is
      // closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so the file is compacted only when this call
      // was not nested in an outer transaction that is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Every DAO getter follows one pattern: a lock-free read returns the cached instance, otherwise
   * it locks this database, checks the field again and builds the implementation with this
   * instance. The visibility carries no modifier, so only code in this package can call it.
   */
  @Override
  AppData_AppActivationPoisDao activationPoisDao() {
    // Fast path with no locking, which is what later calls take once the field is set.
    if (_appDataAppActivationPoisDao != null) {
      return _appDataAppActivationPoisDao;
    } else {
      // Locks on the database object itself, the same monitor each getter uses, so two threads
      // asking for different DAOs at the same moment also wait for each other briefly.
      synchronized(this) {
        // Checked again under the lock because another thread may have built the instance between
        // the first read and acquiring the lock; without it two DAO objects could be created.
        if(_appDataAppActivationPoisDao == null) {
          // The implementation receives this database, so its queries run through this store's
          // helper and transactions.
          _appDataAppActivationPoisDao = new AppData_AppActivationPoisDao_Impl(this);
        }
        // Returned from inside the lock, so the caller gets the instance this thread just stored
        // or the one another thread stored first.
        return _appDataAppActivationPoisDao;
      }
    }
  }

  /**
   * The method name flagsDao differs from its return type; otherwise it follows the same cached,
   * double-checked creation.
   */
  @Override
  AppData_AppFlagsDao flagsDao() {
    if (_appDataAppFlagsDao != null) {
      return _appDataAppFlagsDao;
    } else {
      synchronized(this) {
        if(_appDataAppFlagsDao == null) {
          _appDataAppFlagsDao = new AppData_AppFlagsDao_Impl(this);
        }
        return _appDataAppFlagsDao;
      }
    }
  }

  /**
   * Lazily builds the contact-phones DAO once and returns the same object on later calls.
   */
  @Override
  AppData_ContactPhonesDao contactPhonesDao() {
    if (_appDataContactPhonesDao != null) {
      return _appDataContactPhonesDao;
    } else {
      synchronized(this) {
        if(_appDataContactPhonesDao == null) {
          _appDataContactPhonesDao = new AppData_ContactPhonesDao_Impl(this);
        }
        return _appDataContactPhonesDao;
      }
    }
  }

  /**
   * Returns the cached home-items DAO, creating it under the lock on first use.
   */
  @Override
  AppData_HomeItemsDao homeItemsDao() {
    if (_appDataHomeItemsDao != null) {
      return _appDataHomeItemsDao;
    } else {
      synchronized(this) {
        if(_appDataHomeItemsDao == null) {
          _appDataHomeItemsDao = new AppData_HomeItemsDao_Impl(this);
        }
        return _appDataHomeItemsDao;
      }
    }
  }

  /**
   * Same pattern for the home-layouts DAO; repeated calls return the same object.
   */
  @Override
  AppData_HomeLayoutsDao homeLayoutsDao() {
    if (_appDataHomeLayoutsDao != null) {
      return _appDataHomeLayoutsDao;
    } else {
      synchronized(this) {
        if(_appDataHomeLayoutsDao == null) {
          _appDataHomeLayoutsDao = new AppData_HomeLayoutsDao_Impl(this);
        }
        return _appDataHomeLayoutsDao;
      }
    }
  }

  /**
   * Home-resorts DAO, created once per database instance.
   */
  @Override
  AppData_HomeResortsDao homeResortsDao() {
    if (_appDataHomeResortsDao != null) {
      return _appDataHomeResortsDao;
    } else {
      synchronized(this) {
        if(_appDataHomeResortsDao == null) {
          _appDataHomeResortsDao = new AppData_HomeResortsDao_Impl(this);
        }
        return _appDataHomeResortsDao;
      }
    }
  }

  /**
   * Homes DAO, built lazily and then reused.
   */
  @Override
  AppData_HomesDao homesDao() {
    if (_appDataHomesDao != null) {
      return _appDataHomesDao;
    } else {
      synchronized(this) {
        if(_appDataHomesDao == null) {
          _appDataHomesDao = new AppData_HomesDao_Impl(this);
        }
        return _appDataHomesDao;
      }
    }
  }

  /**
   * Items DAO; the fast path skips the lock once the field is set.
   */
  @Override
  AppData_ItemsDao itemsDao() {
    if (_appDataItemsDao != null) {
      return _appDataItemsDao;
    } else {
      synchronized(this) {
        if(_appDataItemsDao == null) {
          _appDataItemsDao = new AppData_ItemsDao_Impl(this);
        }
        return _appDataItemsDao;
      }
    }
  }

  /**
   * appDataMetadataDao backs a field named _appDataMetadataDao; same double-checked creation.
   */
  @Override
  AppData_MetadataDao appDataMetadataDao() {
    if (_appDataMetadataDao != null) {
      return _appDataMetadataDao;
    } else {
      synchronized(this) {
        if(_appDataMetadataDao == null) {
          _appDataMetadataDao = new AppData_MetadataDao_Impl(this);
        }
        return _appDataMetadataDao;
      }
    }
  }

  /**
   * Pages DAO, built on first call.
   */
  @Override
  AppData_PagesDao pagesDao() {
    if (_appDataPagesDao != null) {
      return _appDataPagesDao;
    } else {
      synchronized(this) {
        if(_appDataPagesDao == null) {
          _appDataPagesDao = new AppData_PagesDao_Impl(this);
        }
        return _appDataPagesDao;
      }
    }
  }

  /**
   * Resort-conditions-summary DAO, created once and shared by all threads.
   */
  @Override
  AppData_ResortConditionsSummaryDao resortConditionsSummaryDao() {
    if (_appDataResortConditionsSummaryDao != null) {
      return _appDataResortConditionsSummaryDao;
    } else {
      synchronized(this) {
        if(_appDataResortConditionsSummaryDao == null) {
          _appDataResortConditionsSummaryDao = new AppData_ResortConditionsSummaryDao_Impl(this);
        }
        return _appDataResortConditionsSummaryDao;
      }
    }
  }

  /**
   * Challenges DAO, cached after first creation.
   */
  @Override
  AppData_SkitudeChallengesDao skitudeChallengesDao() {
    if (_appDataSkitudeChallengesDao != null) {
      return _appDataSkitudeChallengesDao;
    } else {
      synchronized(this) {
        if(_appDataSkitudeChallengesDao == null) {
          _appDataSkitudeChallengesDao = new AppData_SkitudeChallengesDao_Impl(this);
        }
        return _appDataSkitudeChallengesDao;
      }
    }
  }

  /**
   * Styles DAO; separate from stylesDevDao, with its own field and instance.
   */
  @Override
  AppData_StylesDao stylesDao() {
    if (_appDataStylesDao != null) {
      return _appDataStylesDao;
    } else {
      synchronized(this) {
        if(_appDataStylesDao == null) {
          _appDataStylesDao = new AppData_StylesDao_Impl(this);
        }
        return _appDataStylesDao;
      }
    }
  }

  /**
   * Styles-dev DAO, lazily created with this database.
   */
  @Override
  AppData_StylesDevDao stylesDevDao() {
    if (_appDataStylesDevDao != null) {
      return _appDataStylesDevDao;
    } else {
      synchronized(this) {
        if(_appDataStylesDevDao == null) {
          _appDataStylesDevDao = new AppData_StylesDevDao_Impl(this);
        }
        return _appDataStylesDevDao;
      }
    }
  }

  /**
   * Tab-items DAO, cached in its volatile field.
   */
  @Override
  AppData_TabItemsDao tabItemsDao() {
    if (_appDataTabItemsDao != null) {
      return _appDataTabItemsDao;
    } else {
      synchronized(this) {
        if(_appDataTabItemsDao == null) {
          _appDataTabItemsDao = new AppData_TabItemsDao_Impl(this);
        }
        return _appDataTabItemsDao;
      }
    }
  }

  /**
   * Tabs DAO, created under the lock only when the field is still null.
   */
  @Override
  AppData_TabsDao tabsDao() {
    if (_appDataTabsDao != null) {
      return _appDataTabsDao;
    } else {
      synchronized(this) {
        if(_appDataTabsDao == null) {
          _appDataTabsDao = new AppData_TabsDao_Impl(this);
        }
        return _appDataTabsDao;
      }
    }
  }

  /**
   * Track-types DAO, built once.
   */
  @Override
  AppData_TrackTypesDao trackTypesDao() {
    if (_appDataTrackTypesDao != null) {
      return _appDataTrackTypesDao;
    } else {
      synchronized(this) {
        if(_appDataTrackTypesDao == null) {
          _appDataTrackTypesDao = new AppData_TrackTypesDao_Impl(this);
        }
        return _appDataTrackTypesDao;
      }
    }
  }

  /**
   * Versions DAO; later calls return the same object.
   */
  @Override
  AppData_VersionsDao versionsDao() {
    if (_appDataVersionsDao != null) {
      return _appDataVersionsDao;
    } else {
      synchronized(this) {
        if(_appDataVersionsDao == null) {
          _appDataVersionsDao = new AppData_VersionsDao_Impl(this);
        }
        return _appDataVersionsDao;
      }
    }
  }

  /**
   * Navigators DAO, lazily created.
   */
  @Override
  AppData_NavigatorsDao navigatorsDao() {
    if (_appDataNavigatorsDao != null) {
      return _appDataNavigatorsDao;
    } else {
      synchronized(this) {
        if(_appDataNavigatorsDao == null) {
          _appDataNavigatorsDao = new AppData_NavigatorsDao_Impl(this);
        }
        return _appDataNavigatorsDao;
      }
    }
  }

  /**
   * Message-areas DAO, cached after the first call.
   */
  @Override
  AppData_MessageAreasDao messageAreasDao() {
    if (_appDataMessageAreasDao != null) {
      return _appDataMessageAreasDao;
    } else {
      synchronized(this) {
        if(_appDataMessageAreasDao == null) {
          _appDataMessageAreasDao = new AppData_MessageAreasDao_Impl(this);
        }
        return _appDataMessageAreasDao;
      }
    }
  }

  /**
   * Message-areas-node DAO, with its own field separate from the areas DAO.
   */
  @Override
  AppData_MessageAreasNodeDao messageAreasNodeDao() {
    if (_appDataMessageAreasNodeDao != null) {
      return _appDataMessageAreasNodeDao;
    } else {
      synchronized(this) {
        if(_appDataMessageAreasNodeDao == null) {
          _appDataMessageAreasNodeDao = new AppData_MessageAreasNodeDao_Impl(this);
        }
        return _appDataMessageAreasNodeDao;
      }
    }
  }

  /**
   * Banners DAO, created once.
   */
  @Override
  AppData_BannersDao bannersDao() {
    if (_appDataBannersDao != null) {
      return _appDataBannersDao;
    } else {
      synchronized(this) {
        if(_appDataBannersDao == null) {
          _appDataBannersDao = new AppData_BannersDao_Impl(this);
        }
        return _appDataBannersDao;
      }
    }
  }

  /**
   * Pages-action-bar DAO, independent of pagesDao.
   */
  @Override
  AppData_PagesActionBarDao pagesActionBarDao() {
    if (_appDataPagesActionBarDao != null) {
      return _appDataPagesActionBarDao;
    } else {
      synchronized(this) {
        if(_appDataPagesActionBarDao == null) {
          _appDataPagesActionBarDao = new AppData_PagesActionBarDao_Impl(this);
        }
        return _appDataPagesActionBarDao;
      }
    }
  }

  /**
   * Fites DAO, lazily built.
   */
  @Override
  AppData_FitesDao fitesDao() {
    if (_appDataFitesDao != null) {
      return _appDataFitesDao;
    } else {
      synchronized(this) {
        if(_appDataFitesDao == null) {
          _appDataFitesDao = new AppData_FitesDao_Impl(this);
        }
        return _appDataFitesDao;
      }
    }
  }

  /**
   * Gimcana-config DAO, created once per instance.
   */
  @Override
  AppData_GimcanaConfigDao gimcanaConfigDao() {
    if (_appDataGimcanaConfigDao != null) {
      return _appDataGimcanaConfigDao;
    } else {
      synchronized(this) {
        if(_appDataGimcanaConfigDao == null) {
          _appDataGimcanaConfigDao = new AppData_GimcanaConfigDao_Impl(this);
        }
        return _appDataGimcanaConfigDao;
      }
    }
  }

  /**
   * Fites-lang DAO, cached after first use.
   */
  @Override
  AppData_FitesLangDao fitesLangDao() {
    if (_appDataFitesLangDao != null) {
      return _appDataFitesLangDao;
    } else {
      synchronized(this) {
        if(_appDataFitesLangDao == null) {
          _appDataFitesLangDao = new AppData_FitesLangDao_Impl(this);
        }
        return _appDataFitesLangDao;
      }
    }
  }

  /**
   * Gimcana-langs DAO, built under the lock on demand.
   */
  @Override
  AppData_GimcanaLangsDao gimcanaLangsDao() {
    if (_appDataGimcanaLangsDao != null) {
      return _appDataGimcanaLangsDao;
    } else {
      synchronized(this) {
        if(_appDataGimcanaLangsDao == null) {
          _appDataGimcanaLangsDao = new AppData_GimcanaLangsDao_Impl(this);
        }
        return _appDataGimcanaLangsDao;
      }
    }
  }

  /**
   * Resorts-set-resort DAO, lazily created.
   */
  @Override
  AppData_ResortsSetResortDao resortsSetResortDao() {
    if (_appDataResortsSetResortDao != null) {
      return _appDataResortsSetResortDao;
    } else {
      synchronized(this) {
        if(_appDataResortsSetResortDao == null) {
          _appDataResortsSetResortDao = new AppData_ResortsSetResortDao_Impl(this);
        }
        return _appDataResortsSetResortDao;
      }
    }
  }

  /**
   * Resorts-data DAO, cached once built.
   */
  @Override
  AppData_ResortsDataDao resortsDataDao() {
    if (_appDataResortsDataDao != null) {
      return _appDataResortsDataDao;
    } else {
      synchronized(this) {
        if(_appDataResortsDataDao == null) {
          _appDataResortsDataDao = new AppData_ResortsDataDao_Impl(this);
        }
        return _appDataResortsDataDao;
      }
    }
  }

  /**
   * Resorts-set DAO, distinct from the resorts-set-resort DAO above.
   */
  @Override
  AppData_ResortsSetDao resortsSetDao() {
    if (_appDataResortsSetDao != null) {
      return _appDataResortsSetDao;
    } else {
      synchronized(this) {
        if(_appDataResortsSetDao == null) {
          _appDataResortsSetDao = new AppData_ResortsSetDao_Impl(this);
        }
        return _appDataResortsSetDao;
      }
    }
  }

  /**
   * Sponsor DAO, created on first call.
   */
  @Override
  AppData_SponsorDao sponsorDao() {
    if (_appDataSponsorDao != null) {
      return _appDataSponsorDao;
    } else {
      synchronized(this) {
        if(_appDataSponsorDao == null) {
          _appDataSponsorDao = new AppData_SponsorDao_Impl(this);
        }
        return _appDataSponsorDao;
      }
    }
  }

  /**
   * Urls DAO, lazily created and reused.
   */
  @Override
  AppData_UrlsDao urlsDao() {
    if (_appDataUrlsDao != null) {
      return _appDataUrlsDao;
    } else {
      synchronized(this) {
        if(_appDataUrlsDao == null) {
          _appDataUrlsDao = new AppData_UrlsDao_Impl(this);
        }
        return _appDataUrlsDao;
      }
    }
  }

  /**
   * Screen-names DAO, built once.
   */
  @Override
  AppData_ScreenNamesDao screenNamesDao() {
    if (_appDataScreenNamesDao != null) {
      return _appDataScreenNamesDao;
    } else {
      synchronized(this) {
        if(_appDataScreenNamesDao == null) {
          _appDataScreenNamesDao = new AppData_ScreenNamesDao_Impl(this);
        }
        return _appDataScreenNamesDao;
      }
    }
  }

  /**
   * Countries DAO, cached in its volatile field.
   */
  @Override
  AppData_CountriesDao countriesDao() {
    if (_appDataCountriesDao != null) {
      return _appDataCountriesDao;
    } else {
      synchronized(this) {
        if(_appDataCountriesDao == null) {
          _appDataCountriesDao = new AppData_CountriesDao_Impl(this);
        }
        return _appDataCountriesDao;
      }
    }
  }

  /**
   * Authorized-domains DAO, created once per database.
   */
  @Override
  AppData_AuthorizedDomainsDao authorizedDomainsDao() {
    if (_appDataAuthorizedDomainsDao != null) {
      return _appDataAuthorizedDomainsDao;
    } else {
      synchronized(this) {
        if(_appDataAuthorizedDomainsDao == null) {
          _appDataAuthorizedDomainsDao = new AppData_AuthorizedDomainsDao_Impl(this);
        }
        return _appDataAuthorizedDomainsDao;
      }
    }
  }

  /**
   * Resources DAO, lazily built with this database.
   */
  @Override
  AppData_ResourcesDao resourcesDao() {
    if (_appDataResourcesDao != null) {
      return _appDataResourcesDao;
    } else {
      synchronized(this) {
        if(_appDataResourcesDao == null) {
          _appDataResourcesDao = new AppData_ResourcesDao_Impl(this);
        }
        return _appDataResourcesDao;
      }
    }
  }

  /**
   * Home-layouts and versions join DAO; the method name uses underscores, unlike its backing
   * field.
   */
  @Override
  AppData_Join_HomeLayouts_VersionsDao join_homeLayouts_versionsDao() {
    if (_appDataJoinHomeLayoutsVersionsDao != null) {
      return _appDataJoinHomeLayoutsVersionsDao;
    } else {
      synchronized(this) {
        if(_appDataJoinHomeLayoutsVersionsDao == null) {
          _appDataJoinHomeLayoutsVersionsDao = new AppData_Join_HomeLayouts_VersionsDao_Impl(this);
        }
        return _appDataJoinHomeLayoutsVersionsDao;
      }
    }
  }

  /**
   * Styles and versions join DAO, created once under the lock.
   */
  @Override
  AppData_Join_Styles_VersionsDao join_styles_versionsDao() {
    if (_appDataJoinStylesVersionsDao != null) {
      return _appDataJoinStylesVersionsDao;
    } else {
      synchronized(this) {
        if(_appDataJoinStylesVersionsDao == null) {
          _appDataJoinStylesVersionsDao = new AppData_Join_Styles_VersionsDao_Impl(this);
        }
        return _appDataJoinStylesVersionsDao;
      }
    }
  }

  /**
   * Resources and versions join DAO, the last of the lazily cached DAOs.
   */
  @Override
  AppData_Join_Resources_VersionsDao join_resources_versionsDao() {
    if (_appDataJoinResourcesVersionsDao != null) {
      return _appDataJoinResourcesVersionsDao;
    } else {
      synchronized(this) {
        if(_appDataJoinResourcesVersionsDao == null) {
          _appDataJoinResourcesVersionsDao = new AppData_Join_Resources_VersionsDao_Impl(this);
        }
        return _appDataJoinResourcesVersionsDao;
      }
    }
  }
}
