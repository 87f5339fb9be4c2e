/*
 * Defines the DBRtData Room database: the SQLite schema of twenty-one tables, how those tables are
 * created, dropped, checked and emptied, and one lazily built DAO per table. createOpenHelper
 * wraps a RoomOpenHelper delegate in the configured SupportSQLiteOpenHelper. Room calls the
 * delegate's hooks when the file is first created, opened or migrated, and validateMigration
 * compares every table on disk with the expected columns. createInvalidationTracker registers the
 * same table names so observers hear about writes. The table list is repeated in createAllTables,
 * dropAllTables, validateMigration, createInvalidationTracker and clearAllTables, so adding or
 * renaming a table means editing all five.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_GeneralDao;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_GeneralDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_MetadataDao;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_MetadataDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_MissMeteoDao;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_MissMeteoDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_NoSqlDao;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_NoSqlDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_NpyWeatherDao;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_NpyWeatherDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_PagesDao;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_PagesDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_PicDuMidiWeatherDao;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_PicDuMidiWeatherDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_PromosDao;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_PromosDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_ResortResourcesDao;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_ResortResourcesDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_ResortSlopesDao;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_ResortSlopesDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_ResortSlopesMetadataDao;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_ResortSlopesMetadataDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_ResortsTakeMeThereDao;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_ResortsTakeMeThereDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_ResortsTakeMeThereLangsDao;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_ResortsTakeMeThereLangsDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_ShopsDao;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_ShopsDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_SlopePlansDao;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_SlopePlansDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_SnowReportDynDao;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_SnowReportDynDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_SnowZoneDao;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_SnowZoneDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_SummerReportDynDao;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_SummerReportDynDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_UrlsDao;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_UrlsDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_WebcamsDao;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_WebcamsDao_Impl;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_WidgetResortConditionsDao;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_WidgetResortConditionsDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete DBRtData. The DAO getters it overrides are declared in the base class, and the Room
 * state it touches (mDatabase, mCallbacks, the transaction helpers, getOpenHelper) is inherited
 * from there.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DBRtData_Impl extends DBRtData {
  // Each DAO field starts null and its getter fills it at most once. volatile lets the getter's
  // unlocked first read see a fully built DAO that another thread published.
  private volatile RtData_MetadataDao _rtDataMetadataDao;

  // Like the other DAO fields in this block, it is never cleared once set, so the DAO lives as
  // long as this database object.
  private volatile RtData_NoSqlDao _rtDataNoSqlDao;

  private volatile RtData_ResortResourcesDao _rtDataResortResourcesDao;

  private volatile RtData_ResortSlopesMetadataDao _rtDataResortSlopesMetadataDao;

  private volatile RtData_ResortSlopesDao _rtDataResortSlopesDao;

  private volatile RtData_SnowReportDynDao _rtDataSnowReportDynDao;

  private volatile RtData_UrlsDao _rtDataUrlsDao;

  private volatile RtData_SummerReportDynDao _rtDataSummerReportDynDao;

  private volatile RtData_WebcamsDao _rtDataWebcamsDao;

  private volatile RtData_PromosDao _rtDataPromosDao;

  private volatile RtData_ShopsDao _rtDataShopsDao;

  private volatile RtData_SlopePlansDao _rtDataSlopePlansDao;

  private volatile RtData_MissMeteoDao _rtDataMissMeteoDao;

  private volatile RtData_NpyWeatherDao _rtDataNpyWeatherDao;

  private volatile RtData_PicDuMidiWeatherDao _rtDataPicDuMidiWeatherDao;

  private volatile RtData_GeneralDao _rtDataGeneralDao;

  private volatile RtData_SnowZoneDao _rtDataSnowZoneDao;

  private volatile RtData_PagesDao _rtDataPagesDao;

  private volatile RtData_ResortsTakeMeThereDao _rtDataResortsTakeMeThereDao;

  private volatile RtData_ResortsTakeMeThereLangsDao _rtDataResortsTakeMeThereLangsDao;

  // Last of the twenty-one cached DAOs, one per table registered with the invalidation tracker.
  private volatile RtData_WidgetResortConditionsDao _rtDataWidgetResortConditionsDao;

  // Room calls this while building the database. The returned helper opens the file on first use,
  // and the callback built here decides whether to create, migrate or just open it.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 1305 is the schema version given to RoomOpenHelper. A file stored at a lower version goes
    // through the migration path, which must leave tables that pass validateMigration below.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1305) {
      // Runs for a new file, and after dropAllTables when a destructive migration is used. IF NOT
      // EXISTS makes each statement a no-op for a table that is already there.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The types, NOT NULL flags and key of each CREATE TABLE must match the TableInfo built
        // for that table in validateMigration. Here key is TEXT NOT NULL and primary-key column 1,
        // and value and include_apps may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RtData_Metadata` (`key` TEXT NOT NULL, `value` TEXT, `include_apps` TEXT, PRIMARY KEY(`key`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `nosql` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `resort_resources` (`iconResort` TEXT NOT NULL, `coverImage` TEXT, PRIMARY KEY(`iconResort`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ResortSlopesMetadata` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))");
        // layout_order is NOT NULL here, while the otherwise matching SummerReportDyn table leaves
        // it nullable. validateMigration checks each table against its own flag.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SnowReportDyn` (`_id` TEXT NOT NULL, `layout_order` TEXT NOT NULL, `key` TEXT, `value` TEXT, `value_metric` TEXT, `value_imperial` TEXT, `value_unit` TEXT, `report_type` TEXT, `zone` TEXT, `layout` TEXT, `icon_url` TEXT, `icon_url_base` TEXT, `icon_url_file` TEXT, PRIMARY KEY(`_id`))");
        // Composite key (id, key, language). The same id and key may be stored once per language,
        // and a second row with all three equal collides. The order inside PRIMARY KEY sets the
        // positions 1, 2 and 3 checked later.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RtData_urls` (`id` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT, `url` TEXT, `language` TEXT NOT NULL, `source` TEXT, `openlink_action` TEXT, `openlink_category` TEXT, `openlink_tag` TEXT, PRIMARY KEY(`id`, `key`, `language`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SummerReportDyn` (`_id` TEXT NOT NULL, `layout_order` TEXT, `key` TEXT, `value` TEXT, `value_metric` TEXT, `value_imperial` TEXT, `value_unit` TEXT, `report_type` TEXT, `zone` TEXT, `layout` TEXT, `icon_url` TEXT, `icon_url_base` TEXT, `icon_url_file` TEXT, PRIMARY KEY(`_id`))");
        // REAL and INTEGER columns marked NOT NULL must always be bound. A null for lat, lon,
        // resort_id or updated fails the insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `webcams` (`id` INTEGER NOT NULL, `name` TEXT, `url` TEXT, `image_url` TEXT, `image_url_clear` TEXT, `type` TEXT, `resort_id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `published` INTEGER NOT NULL, `lang` TEXT, `timeofyear` TEXT, `external_open` TEXT, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `referer_needed` TEXT, `description` TEXT, `height` TEXT, `source` TEXT, `format` TEXT, `updated` INTEGER NOT NULL, `test` TEXT, `internal_order` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ResortSlopes` (`id` INTEGER NOT NULL, `internal_order` INTEGER NOT NULL, `idosm` TEXT, `id_resort` INTEGER NOT NULL, `dataprovider_id` INTEGER NOT NULL, `code` TEXT, `name` TEXT, `state` INTEGER NOT NULL, `groomed` TEXT, `difficulty` TEXT, `type` TEXT, `lift_type` TEXT, `timestamp` TEXT, `longitude` INTEGER NOT NULL, `zone` TEXT, `timeofyear` TEXT, `updated` INTEGER NOT NULL, `updated_timestamp` INTEGER NOT NULL, `source` TEXT, `report_type` TEXT, `ordering` INTEGER NOT NULL, `zonas_pistas` TEXT, `reference` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `promos` (`_id` TEXT NOT NULL, `language` TEXT, `id_shop` TEXT, `titulo` TEXT, `slogan` TEXT, `descripcion` TEXT, `condiciones` TEXT, `fechainicio` TEXT, `fechafinal` TEXT, `foto` TEXT, `foto2` TEXT, `url` TEXT, `precio` TEXT, `precio_descuento` TEXT, `tipo` TEXT, `status` TEXT, `url_coupon` TEXT, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shops` (`id` INTEGER NOT NULL, `origin` TEXT, `name` TEXT, `name_i18n` TEXT, `zone` TEXT, `type` TEXT, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `cover` TEXT, `phone` TEXT, `phone_i18n` TEXT, `web_link` TEXT, `web_link_i18n` TEXT, `reservation_link_i18n` TEXT, `description` TEXT, `description_i18n` TEXT, `priority` INTEGER NOT NULL, `weight` INTEGER NOT NULL, `timeofyear` TEXT, `include_apps` TEXT, `thumbnail` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `slope_plans` (`key` TEXT NOT NULL, `url` TEXT, `nom_fitxer` TEXT, PRIMARY KEY(`key`))");
        // The key order (zone, forecast, morning) differs from the column order, which starts with
        // visibility. The key order is what validateMigration checks as positions 1, 2 and 3.
        // Example: zone "A", forecast 0, morning 1 is distinct from zone "A", forecast 0, morning
        // 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `npy_weather` (`visibility` TEXT, `morning` INTEGER NOT NULL, `zone` TEXT NOT NULL, `temperature` TEXT, `wind_speed` TEXT, `wind_direction` TEXT, `symbol` TEXT, `forecast` INTEGER NOT NULL, `widget_rt` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`zone`, `forecast`, `morning`))");
        // Only name is required. It is also the sole key, so rows are unique by name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `miss_meteo` (`type` TEXT, `image` TEXT, `url` TEXT, `name` TEXT NOT NULL, PRIMARY KEY(`name`))");
        // AUTOINCREMENT makes SQLite keep a counter in sqlite_sequence and never reuse an id. Ids
        // keep rising even after clearAllTables, because DELETE does not reset that counter.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pic_du_midi_weather` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `temperature` TEXT, `wind_speed` TEXT, `wind_direction` TEXT, `humidite` TEXT, `rayonnement` TEXT, `ozone` TEXT, `pression` TEXT, `updated` TEXT)");
        // Thirty columns. The six lift and slope counts and updated are NOT NULL, and every text
        // field may be null. The id is assigned by AUTOINCREMENT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `general` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `open_lifts` INTEGER NOT NULL, `total_lifts` INTEGER NOT NULL, `expected_lifts` INTEGER NOT NULL, `open_slopes` INTEGER NOT NULL, `total_slopes` INTEGER NOT NULL, `expected_slopes` INTEGER NOT NULL, `widget_road_icon_bareges` TEXT, `widget_road_icon_lamongie` TEXT, `widget_road_icon` TEXT, `comments` TEXT, `avalanche` TEXT, `open_bareges` TEXT, `open_lamongie` TEXT, `open_liaison_baregesmongie` TEXT, `route_status_bareges` TEXT, `route_status_lamongie` TEXT, `etat_route_bareges` TEXT, `etat_route_lamongie` TEXT, `route_status_code_bareges` TEXT, `route_status_code_lamongie` TEXT, `etat_route_code_bareges` TEXT, `etat_route_code_lamongie` TEXT, `open` TEXT, `route_status` TEXT, `route_status_code` TEXT, `etat_route` TEXT, `etat_route_code` TEXT, `updated` INTEGER NOT NULL, `partial` TEXT)");
        // Shares the six count columns and the three widget_road_icon columns with general, then
        // adds its own snow columns. date_last_snowfall is an INTEGER that may not be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `snow_zone` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `open_lifts` INTEGER NOT NULL, `total_lifts` INTEGER NOT NULL, `expected_lifts` INTEGER NOT NULL, `open_slopes` INTEGER NOT NULL, `total_slopes` INTEGER NOT NULL, `expected_slopes` INTEGER NOT NULL, `widget_road_icon_bareges` TEXT, `widget_road_icon_lamongie` TEXT, `widget_road_icon` TEXT, `snow_type` TEXT, `name` TEXT, `max_snow` TEXT, `snow_fall` TEXT, `date_last_snowfall` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ResortsTakeMeThere` (`id` INTEGER NOT NULL, `internal_order` INTEGER NOT NULL, `default_language` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, PRIMARY KEY(`id`))");
        // The id is assigned by AUTOINCREMENT. resorts_take_me_there_id is a plain NOT NULL
        // integer with no key or constraint on it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ResortsTakeMeThereLangs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `resorts_take_me_there_id` INTEGER NOT NULL, `value` TEXT, `language` TEXT)");
        // Composite key (referencia, idioma), so one row per reference and idioma value.
        // default_language is an INTEGER that may not be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pages` (`referencia` TEXT NOT NULL, `titol` TEXT, `descripcio` TEXT, `idioma` TEXT NOT NULL, `default_language` INTEGER NOT NULL, PRIMARY KEY(`referencia`, `idioma`))");
        // internal_order is the key and is not auto-assigned, so every insert must supply it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widget_resort_conditions` (`internal_order` INTEGER NOT NULL, `slide` TEXT, `json` TEXT, `timeofyear` TEXT, PRIMARY KEY(`internal_order`))");
        // Room's bookkeeping table. It holds the identity hash of this schema, which
        // RoomOpenHelper compares on open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under the fixed id, so running this again
        // overwrites it rather than adding a row. The hash text must equal the identity hash
        // passed to RoomOpenHelper below, or opening reports a schema mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c3e64ad35ecb096d00ae7f10425428ab')");
      }

      // Used when a destructive migration is allowed. It drops the twenty-one data tables but not
      // room_master_table, whose row createAllTables then rewrites.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `RtData_Metadata`");
        _db.execSQL("DROP TABLE IF EXISTS `nosql`");
        _db.execSQL("DROP TABLE IF EXISTS `resort_resources`");
        _db.execSQL("DROP TABLE IF EXISTS `ResortSlopesMetadata`");
        _db.execSQL("DROP TABLE IF EXISTS `SnowReportDyn`");
        _db.execSQL("DROP TABLE IF EXISTS `RtData_urls`");
        _db.execSQL("DROP TABLE IF EXISTS `SummerReportDyn`");
        _db.execSQL("DROP TABLE IF EXISTS `webcams`");
        _db.execSQL("DROP TABLE IF EXISTS `ResortSlopes`");
        _db.execSQL("DROP TABLE IF EXISTS `promos`");
        _db.execSQL("DROP TABLE IF EXISTS `shops`");
        _db.execSQL("DROP TABLE IF EXISTS `slope_plans`");
        _db.execSQL("DROP TABLE IF EXISTS `npy_weather`");
        _db.execSQL("DROP TABLE IF EXISTS `miss_meteo`");
        _db.execSQL("DROP TABLE IF EXISTS `pic_du_midi_weather`");
        _db.execSQL("DROP TABLE IF EXISTS `general`");
        _db.execSQL("DROP TABLE IF EXISTS `snow_zone`");
        _db.execSQL("DROP TABLE IF EXISTS `ResortsTakeMeThere`");
        _db.execSQL("DROP TABLE IF EXISTS `ResortsTakeMeThereLangs`");
        _db.execSQL("DROP TABLE IF EXISTS `pages`");
        _db.execSQL("DROP TABLE IF EXISTS `widget_resort_conditions`");
      }

      // Runs after createAllTables on a new file and forwards to each registered callback in
      // order. The null check covers a database built with no callbacks.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migration step.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker is initialised, because the tracker works through
        // the open database.
        mDatabase = _db;
        // Prepares the invalidation tracker's bookkeeping on this connection. Writes are only
        // reported to observers once this has run.
        internalInitInvalidationTracker(_db);
        // User callbacks run last, so they see a database whose tracker is already set up.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes Room's FTS content-sync triggers before migrations run. The empty shadow-table map
      // in createInvalidationTracker shows this schema declares no FTS tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty: with no FTS tables in this schema, there are no sync triggers to rebuild after
      // migrating.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsRtDataMetadata = new HashMap<String, TableInfo.Column>(3);
        // TableInfo.Column takes the name, type, not-null flag and primary-key position. Position
        // 0 means not part of the key, and 1 means the first key column. Here key is required and
        // is key column 1, matching PRIMARY KEY(`key`).
        _columnsRtDataMetadata.put("key", new TableInfo.Column("key", "TEXT", true, 1));
        _columnsRtDataMetadata.put("value", new TableInfo.Column("value", "TEXT", false, 0));
        _columnsRtDataMetadata.put("include_apps", new TableInfo.Column("include_apps", "TEXT", false, 0));
        // Empty sets mean the expected table has neither foreign keys nor indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRtDataMetadata = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRtDataMetadata = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRtDataMetadata = new TableInfo("RtData_Metadata", _columnsRtDataMetadata, _foreignKeysRtDataMetadata, _indicesRtDataMetadata);
        // If the table is missing, read returns a description with no columns, so it fails the
        // equality check below as well.
        final TableInfo _existingRtDataMetadata = TableInfo.read(_db, "RtData_Metadata");
        // The equality check covers name, columns and constraints. A column added by a migration
        // but not listed here, or a changed NOT NULL flag, is enough to throw.
        if (! _infoRtDataMetadata.equals(_existingRtDataMetadata)) {
          // The message prints Expected and Found one after the other, so the differing column can
          // be spotted by comparing the two dumps.
          throw new IllegalStateException("Migration didn't properly handle RtData_Metadata(com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Metadata).\n"
                  + " Expected:\n" + _infoRtDataMetadata + "\n"
                  + " Found:\n" + _existingRtDataMetadata);
        }
        // Two columns: key is required and is key column 1, and value is optional.
        final HashMap<String, TableInfo.Column> _columnsNosql = new HashMap<String, TableInfo.Column>(2);
        _columnsNosql.put("key", new TableInfo.Column("key", "TEXT", true, 1));
        _columnsNosql.put("value", new TableInfo.Column("value", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNosql = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNosql = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNosql = new TableInfo("nosql", _columnsNosql, _foreignKeysNosql, _indicesNosql);
        final TableInfo _existingNosql = TableInfo.read(_db, "nosql");
        if (! _infoNosql.equals(_existingNosql)) {
          throw new IllegalStateException("Migration didn't properly handle nosql(com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_NoSql).\n"
                  + " Expected:\n" + _infoNosql + "\n"
                  + " Found:\n" + _existingNosql);
        }
        // iconResort is the required key and coverImage is optional. The map keys are the column
        // names and must match the names in TableInfo.Column.
        final HashMap<String, TableInfo.Column> _columnsResortResources = new HashMap<String, TableInfo.Column>(2);
        _columnsResortResources.put("iconResort", new TableInfo.Column("iconResort", "TEXT", true, 1));
        _columnsResortResources.put("coverImage", new TableInfo.Column("coverImage", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResortResources = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResortResources = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResortResources = new TableInfo("resort_resources", _columnsResortResources, _foreignKeysResortResources, _indicesResortResources);
        final TableInfo _existingResortResources = TableInfo.read(_db, "resort_resources");
        if (! _infoResortResources.equals(_existingResortResources)) {
          throw new IllegalStateException("Migration didn't properly handle resort_resources(com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_ResortResources).\n"
                  + " Expected:\n" + _infoResortResources + "\n"
                  + " Found:\n" + _existingResortResources);
        }
        // Same shape as nosql (key TEXT key column 1, value nullable), checked under its own table
        // name ResortSlopesMetadata.
        final HashMap<String, TableInfo.Column> _columnsResortSlopesMetadata = new HashMap<String, TableInfo.Column>(2);
        _columnsResortSlopesMetadata.put("key", new TableInfo.Column("key", "TEXT", true, 1));
        _columnsResortSlopesMetadata.put("value", new TableInfo.Column("value", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResortSlopesMetadata = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResortSlopesMetadata = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResortSlopesMetadata = new TableInfo("ResortSlopesMetadata", _columnsResortSlopesMetadata, _foreignKeysResortSlopesMetadata, _indicesResortSlopesMetadata);
        final TableInfo _existingResortSlopesMetadata = TableInfo.read(_db, "ResortSlopesMetadata");
        if (! _infoResortSlopesMetadata.equals(_existingResortSlopesMetadata)) {
          throw new IllegalStateException("Migration didn't properly handle ResortSlopesMetadata(com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_ResortSlopesMetadata).\n"
                  + " Expected:\n" + _infoResortSlopesMetadata + "\n"
                  + " Found:\n" + _existingResortSlopesMetadata);
        }
        // Thirteen columns. _id is key column 1, and layout_order is the only other column with
        // notNull true, mirroring its NOT NULL in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsSnowReportDyn = new HashMap<String, TableInfo.Column>(13);
        _columnsSnowReportDyn.put("_id", new TableInfo.Column("_id", "TEXT", true, 1));
        // notNull true here. A migration that leaves layout_order nullable in SnowReportDyn fails
        // validation even though the summer table accepts it.
        _columnsSnowReportDyn.put("layout_order", new TableInfo.Column("layout_order", "TEXT", true, 0));
        _columnsSnowReportDyn.put("key", new TableInfo.Column("key", "TEXT", false, 0));
        _columnsSnowReportDyn.put("value", new TableInfo.Column("value", "TEXT", false, 0));
        _columnsSnowReportDyn.put("value_metric", new TableInfo.Column("value_metric", "TEXT", false, 0));
        _columnsSnowReportDyn.put("value_imperial", new TableInfo.Column("value_imperial", "TEXT", false, 0));
        _columnsSnowReportDyn.put("value_unit", new TableInfo.Column("value_unit", "TEXT", false, 0));
        _columnsSnowReportDyn.put("report_type", new TableInfo.Column("report_type", "TEXT", false, 0));
        _columnsSnowReportDyn.put("zone", new TableInfo.Column("zone", "TEXT", false, 0));
        _columnsSnowReportDyn.put("layout", new TableInfo.Column("layout", "TEXT", false, 0));
        _columnsSnowReportDyn.put("icon_url", new TableInfo.Column("icon_url", "TEXT", false, 0));
        _columnsSnowReportDyn.put("icon_url_base", new TableInfo.Column("icon_url_base", "TEXT", false, 0));
        _columnsSnowReportDyn.put("icon_url_file", new TableInfo.Column("icon_url_file", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSnowReportDyn = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSnowReportDyn = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSnowReportDyn = new TableInfo("SnowReportDyn", _columnsSnowReportDyn, _foreignKeysSnowReportDyn, _indicesSnowReportDyn);
        final TableInfo _existingSnowReportDyn = TableInfo.read(_db, "SnowReportDyn");
        if (! _infoSnowReportDyn.equals(_existingSnowReportDyn)) {
          throw new IllegalStateException("Migration didn't properly handle SnowReportDyn(com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_SnowReportDyn).\n"
                  + " Expected:\n" + _infoSnowReportDyn + "\n"
                  + " Found:\n" + _existingSnowReportDyn);
        }
        // The three key columns carry positions in key order: id 1, key 2, language 3. Swapping
        // two positions would not match a table created with PRIMARY KEY(`id`, `key`, `language`).
        final HashMap<String, TableInfo.Column> _columnsRtDataUrls = new HashMap<String, TableInfo.Column>(9);
        _columnsRtDataUrls.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsRtDataUrls.put("key", new TableInfo.Column("key", "TEXT", true, 2));
        _columnsRtDataUrls.put("value", new TableInfo.Column("value", "TEXT", false, 0));
        _columnsRtDataUrls.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        _columnsRtDataUrls.put("language", new TableInfo.Column("language", "TEXT", true, 3));
        _columnsRtDataUrls.put("source", new TableInfo.Column("source", "TEXT", false, 0));
        _columnsRtDataUrls.put("openlink_action", new TableInfo.Column("openlink_action", "TEXT", false, 0));
        _columnsRtDataUrls.put("openlink_category", new TableInfo.Column("openlink_category", "TEXT", false, 0));
        _columnsRtDataUrls.put("openlink_tag", new TableInfo.Column("openlink_tag", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRtDataUrls = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRtDataUrls = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRtDataUrls = new TableInfo("RtData_urls", _columnsRtDataUrls, _foreignKeysRtDataUrls, _indicesRtDataUrls);
        final TableInfo _existingRtDataUrls = TableInfo.read(_db, "RtData_urls");
        if (! _infoRtDataUrls.equals(_existingRtDataUrls)) {
          throw new IllegalStateException("Migration didn't properly handle RtData_urls(com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Urls).\n"
                  + " Expected:\n" + _infoRtDataUrls + "\n"
                  + " Found:\n" + _existingRtDataUrls);
        }
        // Same thirteen columns as SnowReportDyn except that layout_order has notNull false.
        final HashMap<String, TableInfo.Column> _columnsSummerReportDyn = new HashMap<String, TableInfo.Column>(13);
        _columnsSummerReportDyn.put("_id", new TableInfo.Column("_id", "TEXT", true, 1));
        _columnsSummerReportDyn.put("layout_order", new TableInfo.Column("layout_order", "TEXT", false, 0));
        _columnsSummerReportDyn.put("key", new TableInfo.Column("key", "TEXT", false, 0));
        _columnsSummerReportDyn.put("value", new TableInfo.Column("value", "TEXT", false, 0));
        _columnsSummerReportDyn.put("value_metric", new TableInfo.Column("value_metric", "TEXT", false, 0));
        _columnsSummerReportDyn.put("value_imperial", new TableInfo.Column("value_imperial", "TEXT", false, 0));
        _columnsSummerReportDyn.put("value_unit", new TableInfo.Column("value_unit", "TEXT", false, 0));
        _columnsSummerReportDyn.put("report_type", new TableInfo.Column("report_type", "TEXT", false, 0));
        _columnsSummerReportDyn.put("zone", new TableInfo.Column("zone", "TEXT", false, 0));
        _columnsSummerReportDyn.put("layout", new TableInfo.Column("layout", "TEXT", false, 0));
        _columnsSummerReportDyn.put("icon_url", new TableInfo.Column("icon_url", "TEXT", false, 0));
        _columnsSummerReportDyn.put("icon_url_base", new TableInfo.Column("icon_url_base", "TEXT", false, 0));
        _columnsSummerReportDyn.put("icon_url_file", new TableInfo.Column("icon_url_file", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSummerReportDyn = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSummerReportDyn = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSummerReportDyn = new TableInfo("SummerReportDyn", _columnsSummerReportDyn, _foreignKeysSummerReportDyn, _indicesSummerReportDyn);
        final TableInfo _existingSummerReportDyn = TableInfo.read(_db, "SummerReportDyn");
        if (! _infoSummerReportDyn.equals(_existingSummerReportDyn)) {
          throw new IllegalStateException("Migration didn't properly handle SummerReportDyn(com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_SummerReportDyn).\n"
                  + " Expected:\n" + _infoSummerReportDyn + "\n"
                  + " Found:\n" + _existingSummerReportDyn);
        }
        // Twenty-two columns. The seven numeric ones (id, resort_id, group_id, published, lat,
        // lon, updated, internal_order) are NOT NULL, and id is the key.
        final HashMap<String, TableInfo.Column> _columnsWebcams = new HashMap<String, TableInfo.Column>(22);
        _columnsWebcams.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsWebcams.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsWebcams.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        _columnsWebcams.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0));
        _columnsWebcams.put("image_url_clear", new TableInfo.Column("image_url_clear", "TEXT", false, 0));
        _columnsWebcams.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsWebcams.put("resort_id", new TableInfo.Column("resort_id", "INTEGER", true, 0));
        _columnsWebcams.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 0));
        _columnsWebcams.put("published", new TableInfo.Column("published", "INTEGER", true, 0));
        _columnsWebcams.put("lang", new TableInfo.Column("lang", "TEXT", false, 0));
        _columnsWebcams.put("timeofyear", new TableInfo.Column("timeofyear", "TEXT", false, 0));
        _columnsWebcams.put("external_open", new TableInfo.Column("external_open", "TEXT", false, 0));
        // REAL columns are compared by type as well. A migration that declares lat as INTEGER or
        // TEXT fails here.
        _columnsWebcams.put("lat", new TableInfo.Column("lat", "REAL", true, 0));
        _columnsWebcams.put("lon", new TableInfo.Column("lon", "REAL", true, 0));
        _columnsWebcams.put("referer_needed", new TableInfo.Column("referer_needed", "TEXT", false, 0));
        _columnsWebcams.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsWebcams.put("height", new TableInfo.Column("height", "TEXT", false, 0));
        _columnsWebcams.put("source", new TableInfo.Column("source", "TEXT", false, 0));
        _columnsWebcams.put("format", new TableInfo.Column("format", "TEXT", false, 0));
        _columnsWebcams.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0));
        _columnsWebcams.put("test", new TableInfo.Column("test", "TEXT", false, 0));
        _columnsWebcams.put("internal_order", new TableInfo.Column("internal_order", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWebcams = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWebcams = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWebcams = new TableInfo("webcams", _columnsWebcams, _foreignKeysWebcams, _indicesWebcams);
        final TableInfo _existingWebcams = TableInfo.read(_db, "webcams");
        if (! _infoWebcams.equals(_existingWebcams)) {
          throw new IllegalStateException("Migration didn't properly handle webcams(com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Webcams).\n"
                  + " Expected:\n" + _infoWebcams + "\n"
                  + " Found:\n" + _existingWebcams);
        }
        // Twenty-three columns with id as the only key. The NOT NULL columns are id,
        // internal_order, id_resort, dataprovider_id, state, longitude, updated, updated_timestamp
        // and ordering.
        final HashMap<String, TableInfo.Column> _columnsResortSlopes = new HashMap<String, TableInfo.Column>(23);
        _columnsResortSlopes.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsResortSlopes.put("internal_order", new TableInfo.Column("internal_order", "INTEGER", true, 0));
        _columnsResortSlopes.put("idosm", new TableInfo.Column("idosm", "TEXT", false, 0));
        _columnsResortSlopes.put("id_resort", new TableInfo.Column("id_resort", "INTEGER", true, 0));
        _columnsResortSlopes.put("dataprovider_id", new TableInfo.Column("dataprovider_id", "INTEGER", true, 0));
        _columnsResortSlopes.put("code", new TableInfo.Column("code", "TEXT", false, 0));
        _columnsResortSlopes.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsResortSlopes.put("state", new TableInfo.Column("state", "INTEGER", true, 0));
        _columnsResortSlopes.put("groomed", new TableInfo.Column("groomed", "TEXT", false, 0));
        _columnsResortSlopes.put("difficulty", new TableInfo.Column("difficulty", "TEXT", false, 0));
        _columnsResortSlopes.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsResortSlopes.put("lift_type", new TableInfo.Column("lift_type", "TEXT", false, 0));
        _columnsResortSlopes.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0));
        // Declared INTEGER NOT NULL in both places, so any migration must keep that type for the
        // check to pass.
        _columnsResortSlopes.put("longitude", new TableInfo.Column("longitude", "INTEGER", true, 0));
        _columnsResortSlopes.put("zone", new TableInfo.Column("zone", "TEXT", false, 0));
        _columnsResortSlopes.put("timeofyear", new TableInfo.Column("timeofyear", "TEXT", false, 0));
        _columnsResortSlopes.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0));
        _columnsResortSlopes.put("updated_timestamp", new TableInfo.Column("updated_timestamp", "INTEGER", true, 0));
        _columnsResortSlopes.put("source", new TableInfo.Column("source", "TEXT", false, 0));
        _columnsResortSlopes.put("report_type", new TableInfo.Column("report_type", "TEXT", false, 0));
        _columnsResortSlopes.put("ordering", new TableInfo.Column("ordering", "INTEGER", true, 0));
        _columnsResortSlopes.put("zonas_pistas", new TableInfo.Column("zonas_pistas", "TEXT", false, 0));
        _columnsResortSlopes.put("reference", new TableInfo.Column("reference", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResortSlopes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResortSlopes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResortSlopes = new TableInfo("ResortSlopes", _columnsResortSlopes, _foreignKeysResortSlopes, _indicesResortSlopes);
        final TableInfo _existingResortSlopes = TableInfo.read(_db, "ResortSlopes");
        if (! _infoResortSlopes.equals(_existingResortSlopes)) {
          throw new IllegalStateException("Migration didn't properly handle ResortSlopes(com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_ResortSlopes).\n"
                  + " Expected:\n" + _infoResortSlopes + "\n"
                  + " Found:\n" + _existingResortSlopes);
        }
        // Seventeen TEXT columns. Only _id, the key, is required.
        final HashMap<String, TableInfo.Column> _columnsPromos = new HashMap<String, TableInfo.Column>(17);
        _columnsPromos.put("_id", new TableInfo.Column("_id", "TEXT", true, 1));
        _columnsPromos.put("language", new TableInfo.Column("language", "TEXT", false, 0));
        _columnsPromos.put("id_shop", new TableInfo.Column("id_shop", "TEXT", false, 0));
        _columnsPromos.put("titulo", new TableInfo.Column("titulo", "TEXT", false, 0));
        _columnsPromos.put("slogan", new TableInfo.Column("slogan", "TEXT", false, 0));
        _columnsPromos.put("descripcion", new TableInfo.Column("descripcion", "TEXT", false, 0));
        _columnsPromos.put("condiciones", new TableInfo.Column("condiciones", "TEXT", false, 0));
        _columnsPromos.put("fechainicio", new TableInfo.Column("fechainicio", "TEXT", false, 0));
        _columnsPromos.put("fechafinal", new TableInfo.Column("fechafinal", "TEXT", false, 0));
        _columnsPromos.put("foto", new TableInfo.Column("foto", "TEXT", false, 0));
        _columnsPromos.put("foto2", new TableInfo.Column("foto2", "TEXT", false, 0));
        _columnsPromos.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        _columnsPromos.put("precio", new TableInfo.Column("precio", "TEXT", false, 0));
        _columnsPromos.put("precio_descuento", new TableInfo.Column("precio_descuento", "TEXT", false, 0));
        _columnsPromos.put("tipo", new TableInfo.Column("tipo", "TEXT", false, 0));
        _columnsPromos.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsPromos.put("url_coupon", new TableInfo.Column("url_coupon", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPromos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPromos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPromos = new TableInfo("promos", _columnsPromos, _foreignKeysPromos, _indicesPromos);
        final TableInfo _existingPromos = TableInfo.read(_db, "promos");
        if (! _infoPromos.equals(_existingPromos)) {
          throw new IllegalStateException("Migration didn't properly handle promos(com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Promos).\n"
                  + " Expected:\n" + _infoPromos + "\n"
                  + " Found:\n" + _existingPromos);
        }
        // Twenty-one columns with id as the integer key. lat, lon, priority and weight are the
        // other NOT NULL columns.
        final HashMap<String, TableInfo.Column> _columnsShops = new HashMap<String, TableInfo.Column>(21);
        _columnsShops.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsShops.put("origin", new TableInfo.Column("origin", "TEXT", false, 0));
        _columnsShops.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsShops.put("name_i18n", new TableInfo.Column("name_i18n", "TEXT", false, 0));
        _columnsShops.put("zone", new TableInfo.Column("zone", "TEXT", false, 0));
        _columnsShops.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsShops.put("lat", new TableInfo.Column("lat", "REAL", true, 0));
        _columnsShops.put("lon", new TableInfo.Column("lon", "REAL", true, 0));
        _columnsShops.put("cover", new TableInfo.Column("cover", "TEXT", false, 0));
        _columnsShops.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
        _columnsShops.put("phone_i18n", new TableInfo.Column("phone_i18n", "TEXT", false, 0));
        _columnsShops.put("web_link", new TableInfo.Column("web_link", "TEXT", false, 0));
        _columnsShops.put("web_link_i18n", new TableInfo.Column("web_link_i18n", "TEXT", false, 0));
        _columnsShops.put("reservation_link_i18n", new TableInfo.Column("reservation_link_i18n", "TEXT", false, 0));
        _columnsShops.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsShops.put("description_i18n", new TableInfo.Column("description_i18n", "TEXT", false, 0));
        _columnsShops.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0));
        _columnsShops.put("weight", new TableInfo.Column("weight", "INTEGER", true, 0));
        _columnsShops.put("timeofyear", new TableInfo.Column("timeofyear", "TEXT", false, 0));
        _columnsShops.put("include_apps", new TableInfo.Column("include_apps", "TEXT", false, 0));
        _columnsShops.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShops = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShops = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShops = new TableInfo("shops", _columnsShops, _foreignKeysShops, _indicesShops);
        final TableInfo _existingShops = TableInfo.read(_db, "shops");
        if (! _infoShops.equals(_existingShops)) {
          throw new IllegalStateException("Migration didn't properly handle shops(com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Shops).\n"
                  + " Expected:\n" + _infoShops + "\n"
                  + " Found:\n" + _existingShops);
        }
        // key is the required key, and url and nom_fitxer are optional.
        final HashMap<String, TableInfo.Column> _columnsSlopePlans = new HashMap<String, TableInfo.Column>(3);
        _columnsSlopePlans.put("key", new TableInfo.Column("key", "TEXT", true, 1));
        _columnsSlopePlans.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        _columnsSlopePlans.put("nom_fitxer", new TableInfo.Column("nom_fitxer", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSlopePlans = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSlopePlans = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSlopePlans = new TableInfo("slope_plans", _columnsSlopePlans, _foreignKeysSlopePlans, _indicesSlopePlans);
        final TableInfo _existingSlopePlans = TableInfo.read(_db, "slope_plans");
        if (! _infoSlopePlans.equals(_existingSlopePlans)) {
          throw new IllegalStateException("Migration didn't properly handle slope_plans(com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_SlopePlans).\n"
                  + " Expected:\n" + _infoSlopePlans + "\n"
                  + " Found:\n" + _existingSlopePlans);
        }
        // Worked example of key positions: zone 1, forecast 2, morning 3. They follow PRIMARY
        // KEY(`zone`, `forecast`, `morning`), not the order the columns are listed in.
        final HashMap<String, TableInfo.Column> _columnsNpyWeather = new HashMap<String, TableInfo.Column>(10);
        _columnsNpyWeather.put("visibility", new TableInfo.Column("visibility", "TEXT", false, 0));
        // morning is part of the key even though it is put into the map second. HashMap order
        // plays no part in the comparison.
        _columnsNpyWeather.put("morning", new TableInfo.Column("morning", "INTEGER", true, 3));
        _columnsNpyWeather.put("zone", new TableInfo.Column("zone", "TEXT", true, 1));
        _columnsNpyWeather.put("temperature", new TableInfo.Column("temperature", "TEXT", false, 0));
        _columnsNpyWeather.put("wind_speed", new TableInfo.Column("wind_speed", "TEXT", false, 0));
        _columnsNpyWeather.put("wind_direction", new TableInfo.Column("wind_direction", "TEXT", false, 0));
        _columnsNpyWeather.put("symbol", new TableInfo.Column("symbol", "TEXT", false, 0));
        _columnsNpyWeather.put("forecast", new TableInfo.Column("forecast", "INTEGER", true, 2));
        // widget_rt is NOT NULL but is not part of the key.
        _columnsNpyWeather.put("widget_rt", new TableInfo.Column("widget_rt", "INTEGER", true, 0));
        _columnsNpyWeather.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNpyWeather = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNpyWeather = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNpyWeather = new TableInfo("npy_weather", _columnsNpyWeather, _foreignKeysNpyWeather, _indicesNpyWeather);
        final TableInfo _existingNpyWeather = TableInfo.read(_db, "npy_weather");
        if (! _infoNpyWeather.equals(_existingNpyWeather)) {
          throw new IllegalStateException("Migration didn't properly handle npy_weather(com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_NpyWeather).\n"
                  + " Expected:\n" + _infoNpyWeather + "\n"
                  + " Found:\n" + _existingNpyWeather);
        }
        // name is the only required column and the sole key, at position 1.
        final HashMap<String, TableInfo.Column> _columnsMissMeteo = new HashMap<String, TableInfo.Column>(4);
        _columnsMissMeteo.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsMissMeteo.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        _columnsMissMeteo.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        _columnsMissMeteo.put("name", new TableInfo.Column("name", "TEXT", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMissMeteo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMissMeteo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMissMeteo = new TableInfo("miss_meteo", _columnsMissMeteo, _foreignKeysMissMeteo, _indicesMissMeteo);
        final TableInfo _existingMissMeteo = TableInfo.read(_db, "miss_meteo");
        if (! _infoMissMeteo.equals(_existingMissMeteo)) {
          throw new IllegalStateException("Migration didn't properly handle miss_meteo(com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_MissMeteo).\n"
                  + " Expected:\n" + _infoMissMeteo + "\n"
                  + " Found:\n" + _existingMissMeteo);
        }
        // AUTOINCREMENT is not recorded in TableInfo.Column. The check only sees id as a NOT NULL
        // INTEGER at key position 1.
        final HashMap<String, TableInfo.Column> _columnsPicDuMidiWeather = new HashMap<String, TableInfo.Column>(9);
        _columnsPicDuMidiWeather.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPicDuMidiWeather.put("temperature", new TableInfo.Column("temperature", "TEXT", false, 0));
        _columnsPicDuMidiWeather.put("wind_speed", new TableInfo.Column("wind_speed", "TEXT", false, 0));
        _columnsPicDuMidiWeather.put("wind_direction", new TableInfo.Column("wind_direction", "TEXT", false, 0));
        _columnsPicDuMidiWeather.put("humidite", new TableInfo.Column("humidite", "TEXT", false, 0));
        _columnsPicDuMidiWeather.put("rayonnement", new TableInfo.Column("rayonnement", "TEXT", false, 0));
        _columnsPicDuMidiWeather.put("ozone", new TableInfo.Column("ozone", "TEXT", false, 0));
        _columnsPicDuMidiWeather.put("pression", new TableInfo.Column("pression", "TEXT", false, 0));
        _columnsPicDuMidiWeather.put("updated", new TableInfo.Column("updated", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPicDuMidiWeather = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPicDuMidiWeather = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPicDuMidiWeather = new TableInfo("pic_du_midi_weather", _columnsPicDuMidiWeather, _foreignKeysPicDuMidiWeather, _indicesPicDuMidiWeather);
        final TableInfo _existingPicDuMidiWeather = TableInfo.read(_db, "pic_du_midi_weather");
        if (! _infoPicDuMidiWeather.equals(_existingPicDuMidiWeather)) {
          throw new IllegalStateException("Migration didn't properly handle pic_du_midi_weather(com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_PicDuMidiWeather).\n"
                  + " Expected:\n" + _infoPicDuMidiWeather + "\n"
                  + " Found:\n" + _existingPicDuMidiWeather);
        }
        // Thirty columns. id is the key, the six counts and updated are NOT NULL, and all
        // remaining TEXT columns are optional.
        final HashMap<String, TableInfo.Column> _columnsGeneral = new HashMap<String, TableInfo.Column>(30);
        _columnsGeneral.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsGeneral.put("open_lifts", new TableInfo.Column("open_lifts", "INTEGER", true, 0));
        _columnsGeneral.put("total_lifts", new TableInfo.Column("total_lifts", "INTEGER", true, 0));
        _columnsGeneral.put("expected_lifts", new TableInfo.Column("expected_lifts", "INTEGER", true, 0));
        _columnsGeneral.put("open_slopes", new TableInfo.Column("open_slopes", "INTEGER", true, 0));
        _columnsGeneral.put("total_slopes", new TableInfo.Column("total_slopes", "INTEGER", true, 0));
        _columnsGeneral.put("expected_slopes", new TableInfo.Column("expected_slopes", "INTEGER", true, 0));
        _columnsGeneral.put("widget_road_icon_bareges", new TableInfo.Column("widget_road_icon_bareges", "TEXT", false, 0));
        _columnsGeneral.put("widget_road_icon_lamongie", new TableInfo.Column("widget_road_icon_lamongie", "TEXT", false, 0));
        _columnsGeneral.put("widget_road_icon", new TableInfo.Column("widget_road_icon", "TEXT", false, 0));
        _columnsGeneral.put("comments", new TableInfo.Column("comments", "TEXT", false, 0));
        _columnsGeneral.put("avalanche", new TableInfo.Column("avalanche", "TEXT", false, 0));
        _columnsGeneral.put("open_bareges", new TableInfo.Column("open_bareges", "TEXT", false, 0));
        _columnsGeneral.put("open_lamongie", new TableInfo.Column("open_lamongie", "TEXT", false, 0));
        _columnsGeneral.put("open_liaison_baregesmongie", new TableInfo.Column("open_liaison_baregesmongie", "TEXT", false, 0));
        _columnsGeneral.put("route_status_bareges", new TableInfo.Column("route_status_bareges", "TEXT", false, 0));
        _columnsGeneral.put("route_status_lamongie", new TableInfo.Column("route_status_lamongie", "TEXT", false, 0));
        _columnsGeneral.put("etat_route_bareges", new TableInfo.Column("etat_route_bareges", "TEXT", false, 0));
        _columnsGeneral.put("etat_route_lamongie", new TableInfo.Column("etat_route_lamongie", "TEXT", false, 0));
        _columnsGeneral.put("route_status_code_bareges", new TableInfo.Column("route_status_code_bareges", "TEXT", false, 0));
        _columnsGeneral.put("route_status_code_lamongie", new TableInfo.Column("route_status_code_lamongie", "TEXT", false, 0));
        _columnsGeneral.put("etat_route_code_bareges", new TableInfo.Column("etat_route_code_bareges", "TEXT", false, 0));
        _columnsGeneral.put("etat_route_code_lamongie", new TableInfo.Column("etat_route_code_lamongie", "TEXT", false, 0));
        _columnsGeneral.put("open", new TableInfo.Column("open", "TEXT", false, 0));
        _columnsGeneral.put("route_status", new TableInfo.Column("route_status", "TEXT", false, 0));
        _columnsGeneral.put("route_status_code", new TableInfo.Column("route_status_code", "TEXT", false, 0));
        _columnsGeneral.put("etat_route", new TableInfo.Column("etat_route", "TEXT", false, 0));
        _columnsGeneral.put("etat_route_code", new TableInfo.Column("etat_route_code", "TEXT", false, 0));
        _columnsGeneral.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0));
        _columnsGeneral.put("partial", new TableInfo.Column("partial", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGeneral = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGeneral = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGeneral = new TableInfo("general", _columnsGeneral, _foreignKeysGeneral, _indicesGeneral);
        final TableInfo _existingGeneral = TableInfo.read(_db, "general");
        if (! _infoGeneral.equals(_existingGeneral)) {
          throw new IllegalStateException("Migration didn't properly handle general(com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_General).\n"
                  + " Expected:\n" + _infoGeneral + "\n"
                  + " Found:\n" + _existingGeneral);
        }
        // Fifteen columns. id is the key, and the six counts and date_last_snowfall are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsSnowZone = new HashMap<String, TableInfo.Column>(15);
        _columnsSnowZone.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSnowZone.put("open_lifts", new TableInfo.Column("open_lifts", "INTEGER", true, 0));
        _columnsSnowZone.put("total_lifts", new TableInfo.Column("total_lifts", "INTEGER", true, 0));
        _columnsSnowZone.put("expected_lifts", new TableInfo.Column("expected_lifts", "INTEGER", true, 0));
        _columnsSnowZone.put("open_slopes", new TableInfo.Column("open_slopes", "INTEGER", true, 0));
        _columnsSnowZone.put("total_slopes", new TableInfo.Column("total_slopes", "INTEGER", true, 0));
        _columnsSnowZone.put("expected_slopes", new TableInfo.Column("expected_slopes", "INTEGER", true, 0));
        _columnsSnowZone.put("widget_road_icon_bareges", new TableInfo.Column("widget_road_icon_bareges", "TEXT", false, 0));
        _columnsSnowZone.put("widget_road_icon_lamongie", new TableInfo.Column("widget_road_icon_lamongie", "TEXT", false, 0));
        _columnsSnowZone.put("widget_road_icon", new TableInfo.Column("widget_road_icon", "TEXT", false, 0));
        _columnsSnowZone.put("snow_type", new TableInfo.Column("snow_type", "TEXT", false, 0));
        _columnsSnowZone.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsSnowZone.put("max_snow", new TableInfo.Column("max_snow", "TEXT", false, 0));
        _columnsSnowZone.put("snow_fall", new TableInfo.Column("snow_fall", "TEXT", false, 0));
        _columnsSnowZone.put("date_last_snowfall", new TableInfo.Column("date_last_snowfall", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSnowZone = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSnowZone = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSnowZone = new TableInfo("snow_zone", _columnsSnowZone, _foreignKeysSnowZone, _indicesSnowZone);
        final TableInfo _existingSnowZone = TableInfo.read(_db, "snow_zone");
        if (! _infoSnowZone.equals(_existingSnowZone)) {
          throw new IllegalStateException("Migration didn't properly handle snow_zone(com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_SnowZone).\n"
                  + " Expected:\n" + _infoSnowZone + "\n"
                  + " Found:\n" + _existingSnowZone);
        }
        // id is supplied by callers (no AUTOINCREMENT). latitude and longitude are REAL NOT NULL,
        // and default_language may be null.
        final HashMap<String, TableInfo.Column> _columnsResortsTakeMeThere = new HashMap<String, TableInfo.Column>(5);
        _columnsResortsTakeMeThere.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsResortsTakeMeThere.put("internal_order", new TableInfo.Column("internal_order", "INTEGER", true, 0));
        _columnsResortsTakeMeThere.put("default_language", new TableInfo.Column("default_language", "TEXT", false, 0));
        _columnsResortsTakeMeThere.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0));
        _columnsResortsTakeMeThere.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResortsTakeMeThere = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResortsTakeMeThere = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResortsTakeMeThere = new TableInfo("ResortsTakeMeThere", _columnsResortsTakeMeThere, _foreignKeysResortsTakeMeThere, _indicesResortsTakeMeThere);
        final TableInfo _existingResortsTakeMeThere = TableInfo.read(_db, "ResortsTakeMeThere");
        if (! _infoResortsTakeMeThere.equals(_existingResortsTakeMeThere)) {
          throw new IllegalStateException("Migration didn't properly handle ResortsTakeMeThere(com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_ResortsTakeMeThere).\n"
                  + " Expected:\n" + _infoResortsTakeMeThere + "\n"
                  + " Found:\n" + _existingResortsTakeMeThere);
        }
        // id is key column 1 and resorts_take_me_there_id is a required INTEGER. The empty
        // foreign-key set means validation expects no constraint on that column.
        final HashMap<String, TableInfo.Column> _columnsResortsTakeMeThereLangs = new HashMap<String, TableInfo.Column>(4);
        _columnsResortsTakeMeThereLangs.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsResortsTakeMeThereLangs.put("resorts_take_me_there_id", new TableInfo.Column("resorts_take_me_there_id", "INTEGER", true, 0));
        _columnsResortsTakeMeThereLangs.put("value", new TableInfo.Column("value", "TEXT", false, 0));
        _columnsResortsTakeMeThereLangs.put("language", new TableInfo.Column("language", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysResortsTakeMeThereLangs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesResortsTakeMeThereLangs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoResortsTakeMeThereLangs = new TableInfo("ResortsTakeMeThereLangs", _columnsResortsTakeMeThereLangs, _foreignKeysResortsTakeMeThereLangs, _indicesResortsTakeMeThereLangs);
        final TableInfo _existingResortsTakeMeThereLangs = TableInfo.read(_db, "ResortsTakeMeThereLangs");
        if (! _infoResortsTakeMeThereLangs.equals(_existingResortsTakeMeThereLangs)) {
          throw new IllegalStateException("Migration didn't properly handle ResortsTakeMeThereLangs(com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_ResortsTakeMeThereLangs).\n"
                  + " Expected:\n" + _infoResortsTakeMeThereLangs + "\n"
                  + " Found:\n" + _existingResortsTakeMeThereLangs);
        }
        // Two-column key: referencia at position 1 and idioma at position 2, both required.
        // default_language is a required INTEGER.
        final HashMap<String, TableInfo.Column> _columnsPages = new HashMap<String, TableInfo.Column>(5);
        _columnsPages.put("referencia", new TableInfo.Column("referencia", "TEXT", true, 1));
        _columnsPages.put("titol", new TableInfo.Column("titol", "TEXT", false, 0));
        _columnsPages.put("descripcio", new TableInfo.Column("descripcio", "TEXT", false, 0));
        _columnsPages.put("idioma", new TableInfo.Column("idioma", "TEXT", true, 2));
        _columnsPages.put("default_language", new TableInfo.Column("default_language", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPages = new TableInfo("pages", _columnsPages, _foreignKeysPages, _indicesPages);
        final TableInfo _existingPages = TableInfo.read(_db, "pages");
        if (! _infoPages.equals(_existingPages)) {
          throw new IllegalStateException("Migration didn't properly handle pages(com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Pages).\n"
                  + " Expected:\n" + _infoPages + "\n"
                  + " Found:\n" + _existingPages);
        }
        // internal_order is INTEGER key column 1. slide, json and timeofyear may be null.
        final HashMap<String, TableInfo.Column> _columnsWidgetResortConditions = new HashMap<String, TableInfo.Column>(4);
        _columnsWidgetResortConditions.put("internal_order", new TableInfo.Column("internal_order", "INTEGER", true, 1));
        _columnsWidgetResortConditions.put("slide", new TableInfo.Column("slide", "TEXT", false, 0));
        _columnsWidgetResortConditions.put("json", new TableInfo.Column("json", "TEXT", false, 0));
        _columnsWidgetResortConditions.put("timeofyear", new TableInfo.Column("timeofyear", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetResortConditions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetResortConditions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidgetResortConditions = new TableInfo("widget_resort_conditions", _columnsWidgetResortConditions, _foreignKeysWidgetResortConditions, _indicesWidgetResortConditions);
        final TableInfo _existingWidgetResortConditions = TableInfo.read(_db, "widget_resort_conditions");
        if (! _infoWidgetResortConditions.equals(_existingWidgetResortConditions)) {
          throw new IllegalStateException("Migration didn't properly handle widget_resort_conditions(com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_WidgetResortConditions).\n"
                  + " Expected:\n" + _infoWidgetResortConditions + "\n"
                  + " Found:\n" + _existingWidgetResortConditions);
        }
      }
    }, "c3e64ad35ecb096d00ae7f10425428ab", "7e4be82a013ceda355eabf281d201c2a");
    // configuration.name is the database file name. Room passes null for an in-memory database,
    // and the helper handles that case itself.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen when the database was built creates the concrete open helper. Room later
    // opens the file through the returned helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Room calls this once while setting up the database, before any open.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty shadow-table and view maps: the schema declares no FTS tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These table names are the only ones observers can subscribe to. The list matches the
    // twenty-one tables in createAllTables, so a table left out here would never report changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "RtData_Metadata","nosql","resort_resources","ResortSlopesMetadata","SnowReportDyn","RtData_urls","SummerReportDyn","webcams","ResortSlopes","promos","shops","slope_plans","npy_weather","miss_meteo","pic_du_midi_weather","general","snow_zone","ResortsTakeMeThere","ResortsTakeMeThereLangs","pages","widget_resort_conditions");
  }

  // Empties every data table but keeps the schema and room_master_table.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database was built to allow main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction covers all twenty-one DELETEs. Either every table is emptied or, if a
      // statement throws, endTransaction rolls all of them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `RtData_Metadata`");
      _db.execSQL("DELETE FROM `nosql`");
      _db.execSQL("DELETE FROM `resort_resources`");
      _db.execSQL("DELETE FROM `ResortSlopesMetadata`");
      _db.execSQL("DELETE FROM `SnowReportDyn`");
      _db.execSQL("DELETE FROM `RtData_urls`");
      _db.execSQL("DELETE FROM `SummerReportDyn`");
      _db.execSQL("DELETE FROM `webcams`");
      _db.execSQL("DELETE FROM `ResortSlopes`");
      _db.execSQL("DELETE FROM `promos`");
      _db.execSQL("DELETE FROM `shops`");
      _db.execSQL("DELETE FROM `slope_plans`");
      _db.execSQL("DELETE FROM `npy_weather`");
      _db.execSQL("DELETE FROM `miss_meteo`");
      _db.execSQL("DELETE FROM `pic_du_midi_weather`");
      _db.execSQL("DELETE FROM `general`");
      _db.execSQL("DELETE FROM `snow_zone`");
      _db.execSQL("DELETE FROM `ResortsTakeMeThere`");
      _db.execSQL("DELETE FROM `ResortsTakeMeThereLangs`");
      _db.execSQL("DELETE FROM `pages`");
      _db.execSQL("DELETE FROM `widget_resort_conditions`");
      // Marking success must come after the last DELETE. Without it, endTransaction rolls the
      // whole batch back.
      super.setTransactionSuccessful();
    } finally {
      // Runs in finally, so the transaction is closed even when a DELETE throws. The checkpoint
      // and VACUUM below run on that path too.
      super.endTransaction();
      // A full WAL checkpoint writes pending log pages into the main file, so the VACUUM that
      // follows can shrink it. The returned cursor is closed right away because only the side
      // effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. This skips it when an outer transaction is
      // still open, for example when the caller wrapped this call in its own transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked lazy creation. The unlocked read returns a cached DAO cheaply, and the locked
  // path creates it once even if several threads arrive together.
  @Override
  RtData_MetadataDao metadataDao() {
    if (_rtDataMetadataDao != null) {
      return _rtDataMetadataDao;
    } else {
      // Locks on the database object itself. Every DAO getter in this class shares this lock, so
      // first-time creation of different DAOs is serialised.
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO between the
        // first check and taking the lock.
        if(_rtDataMetadataDao == null) {
          // The DAO is given this database and runs its queries through it.
          _rtDataMetadataDao = new RtData_MetadataDao_Impl(this);
        }
        return _rtDataMetadataDao;
      }
    }
  }

  // Same pattern as metadataDao. After the first call, every caller gets the same
  // RtData_NoSqlDao_Impl.
  @Override
  RtData_NoSqlDao noSqlDao() {
    if (_rtDataNoSqlDao != null) {
      return _rtDataNoSqlDao;
    } else {
      synchronized(this) {
        if(_rtDataNoSqlDao == null) {
          _rtDataNoSqlDao = new RtData_NoSqlDao_Impl(this);
        }
        return _rtDataNoSqlDao;
      }
    }
  }

  // After the first call, the returned instance never changes for the lifetime of this database.
  @Override
  RtData_ResortResourcesDao resortResourcesDao() {
    if (_rtDataResortResourcesDao != null) {
      return _rtDataResortResourcesDao;
    } else {
      synchronized(this) {
        if(_rtDataResortResourcesDao == null) {
          _rtDataResortResourcesDao = new RtData_ResortResourcesDao_Impl(this);
        }
        return _rtDataResortResourcesDao;
      }
    }
  }

  @Override
  RtData_ResortSlopesMetadataDao resortSlopesMetadataDao() {
    if (_rtDataResortSlopesMetadataDao != null) {
      return _rtDataResortSlopesMetadataDao;
    } else {
      synchronized(this) {
        if(_rtDataResortSlopesMetadataDao == null) {
          _rtDataResortSlopesMetadataDao = new RtData_ResortSlopesMetadataDao_Impl(this);
        }
        return _rtDataResortSlopesMetadataDao;
      }
    }
  }

  // The second null check inside the lock is what prevents a second instance when two threads race
  // on the first call.
  @Override
  RtData_ResortSlopesDao resortSlopesDao() {
    if (_rtDataResortSlopesDao != null) {
      return _rtDataResortSlopesDao;
    } else {
      synchronized(this) {
        if(_rtDataResortSlopesDao == null) {
          _rtDataResortSlopesDao = new RtData_ResortSlopesDao_Impl(this);
        }
        return _rtDataResortSlopesDao;
      }
    }
  }

  @Override
  RtData_SnowReportDynDao snowReportDynDao() {
    if (_rtDataSnowReportDynDao != null) {
      return _rtDataSnowReportDynDao;
    } else {
      synchronized(this) {
        if(_rtDataSnowReportDynDao == null) {
          _rtDataSnowReportDynDao = new RtData_SnowReportDynDao_Impl(this);
        }
        return _rtDataSnowReportDynDao;
      }
    }
  }

  // Hands out one shared RtData_UrlsDao_Impl, created on first request.
  @Override
  RtData_UrlsDao urlsDao() {
    if (_rtDataUrlsDao != null) {
      return _rtDataUrlsDao;
    } else {
      synchronized(this) {
        if(_rtDataUrlsDao == null) {
          _rtDataUrlsDao = new RtData_UrlsDao_Impl(this);
        }
        return _rtDataUrlsDao;
      }
    }
  }

  @Override
  RtData_SummerReportDynDao summerReportDynDao() {
    if (_rtDataSummerReportDynDao != null) {
      return _rtDataSummerReportDynDao;
    } else {
      synchronized(this) {
        if(_rtDataSummerReportDynDao == null) {
          _rtDataSummerReportDynDao = new RtData_SummerReportDynDao_Impl(this);
        }
        return _rtDataSummerReportDynDao;
      }
    }
  }

  // Same double-checked pattern: a lock-free return once the field is set, and the lock only on
  // the first call.
  @Override
  RtData_WebcamsDao webcamsDao() {
    if (_rtDataWebcamsDao != null) {
      return _rtDataWebcamsDao;
    } else {
      synchronized(this) {
        if(_rtDataWebcamsDao == null) {
          _rtDataWebcamsDao = new RtData_WebcamsDao_Impl(this);
        }
        return _rtDataWebcamsDao;
      }
    }
  }

  @Override
  RtData_PromosDao promosDao() {
    if (_rtDataPromosDao != null) {
      return _rtDataPromosDao;
    } else {
      synchronized(this) {
        if(_rtDataPromosDao == null) {
          _rtDataPromosDao = new RtData_PromosDao_Impl(this);
        }
        return _rtDataPromosDao;
      }
    }
  }

  // Lazily creates RtData_ShopsDao_Impl on first use and reuses it afterwards.
  @Override
  RtData_ShopsDao shopsDao() {
    if (_rtDataShopsDao != null) {
      return _rtDataShopsDao;
    } else {
      synchronized(this) {
        if(_rtDataShopsDao == null) {
          _rtDataShopsDao = new RtData_ShopsDao_Impl(this);
        }
        return _rtDataShopsDao;
      }
    }
  }

  @Override
  RtData_SlopePlansDao slopePlansDao() {
    if (_rtDataSlopePlansDao != null) {
      return _rtDataSlopePlansDao;
    } else {
      synchronized(this) {
        if(_rtDataSlopePlansDao == null) {
          _rtDataSlopePlansDao = new RtData_SlopePlansDao_Impl(this);
        }
        return _rtDataSlopePlansDao;
      }
    }
  }

  // The field is volatile, so the instance written inside the lock is visible to later unlocked
  // reads on other threads.
  @Override
  RtData_MissMeteoDao missMeteoDao() {
    if (_rtDataMissMeteoDao != null) {
      return _rtDataMissMeteoDao;
    } else {
      synchronized(this) {
        if(_rtDataMissMeteoDao == null) {
          _rtDataMissMeteoDao = new RtData_MissMeteoDao_Impl(this);
        }
        return _rtDataMissMeteoDao;
      }
    }
  }

  @Override
  RtData_NpyWeatherDao npyWeatherDao() {
    if (_rtDataNpyWeatherDao != null) {
      return _rtDataNpyWeatherDao;
    } else {
      synchronized(this) {
        if(_rtDataNpyWeatherDao == null) {
          _rtDataNpyWeatherDao = new RtData_NpyWeatherDao_Impl(this);
        }
        return _rtDataNpyWeatherDao;
      }
    }
  }

  // Lazily built and then cached, like the DAOs above.
  @Override
  RtData_PicDuMidiWeatherDao picDuMidiWeatherDao() {
    if (_rtDataPicDuMidiWeatherDao != null) {
      return _rtDataPicDuMidiWeatherDao;
    } else {
      synchronized(this) {
        if(_rtDataPicDuMidiWeatherDao == null) {
          _rtDataPicDuMidiWeatherDao = new RtData_PicDuMidiWeatherDao_Impl(this);
        }
        return _rtDataPicDuMidiWeatherDao;
      }
    }
  }

  // Returns the single RtData_GeneralDao_Impl, created under the shared lock the first time it is
  // needed.
  @Override
  RtData_GeneralDao generalDao() {
    if (_rtDataGeneralDao != null) {
      return _rtDataGeneralDao;
    } else {
      synchronized(this) {
        if(_rtDataGeneralDao == null) {
          _rtDataGeneralDao = new RtData_GeneralDao_Impl(this);
        }
        return _rtDataGeneralDao;
      }
    }
  }

  @Override
  RtData_SnowZoneDao snowZoneDao() {
    if (_rtDataSnowZoneDao != null) {
      return _rtDataSnowZoneDao;
    } else {
      synchronized(this) {
        if(_rtDataSnowZoneDao == null) {
          _rtDataSnowZoneDao = new RtData_SnowZoneDao_Impl(this);
        }
        return _rtDataSnowZoneDao;
      }
    }
  }

  // Same lazy pattern. Contention only happens while the field is still null.
  @Override
  RtData_PagesDao pagesDao() {
    if (_rtDataPagesDao != null) {
      return _rtDataPagesDao;
    } else {
      synchronized(this) {
        if(_rtDataPagesDao == null) {
          _rtDataPagesDao = new RtData_PagesDao_Impl(this);
        }
        return _rtDataPagesDao;
      }
    }
  }

  // Builds RtData_ResortsTakeMeThereDao_Impl once. The getter name differs from the type name, but
  // the caching is the same as in the others.
  @Override
  RtData_ResortsTakeMeThereDao takeMeThereDao() {
    if (_rtDataResortsTakeMeThereDao != null) {
      return _rtDataResortsTakeMeThereDao;
    } else {
      synchronized(this) {
        if(_rtDataResortsTakeMeThereDao == null) {
          _rtDataResortsTakeMeThereDao = new RtData_ResortsTakeMeThereDao_Impl(this);
        }
        return _rtDataResortsTakeMeThereDao;
      }
    }
  }

  // One shared RtData_ResortsTakeMeThereLangsDao_Impl, created on the first call.
  @Override
  RtData_ResortsTakeMeThereLangsDao takeMeThereLangsDao() {
    if (_rtDataResortsTakeMeThereLangsDao != null) {
      return _rtDataResortsTakeMeThereLangsDao;
    } else {
      synchronized(this) {
        if(_rtDataResortsTakeMeThereLangsDao == null) {
          _rtDataResortsTakeMeThereLangsDao = new RtData_ResortsTakeMeThereLangsDao_Impl(this);
        }
        return _rtDataResortsTakeMeThereLangsDao;
      }
    }
  }

  // Last of the lazy getters. It follows the same check, lock, re-check and create sequence, so it
  // returns one instance per database object.
  @Override
  RtData_WidgetResortConditionsDao widgetResortConditionsDao() {
    if (_rtDataWidgetResortConditionsDao != null) {
      return _rtDataWidgetResortConditionsDao;
    } else {
      synchronized(this) {
        if(_rtDataWidgetResortConditionsDao == null) {
          _rtDataWidgetResortConditionsDao = new RtData_WidgetResortConditionsDao_Impl(this);
        }
        return _rtDataWidgetResortConditionsDao;
      }
    }
  }
}
