/*
 * Stores and reads resort condition summary rows in the resort_conditions_summary table through
 * Room's SQLite layer. The constructor builds four statement helpers once and keeps them for reuse
 * by the write methods: an insert-or-replace adapter, a delete-by-id adapter, an update-by-id
 * adapter and a statement that deletes every row. Each write method runs its work in a transaction
 * on the shared RoomDatabase, so a thrown exception rolls back every row that call touched. Each
 * read method takes a pooled query, binds its arguments by position, turns cursor rows into
 * AppData_ResortConditionsSummary objects through their setters, and closes the cursor and
 * releases the query in a finally block. The column order in the insert and update SQL must stay
 * in step with the bind positions and with the setters used on read.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_ResortConditionsSummary;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the DAO interface with plain blocking calls on the caller's thread, all routed
 * through one RoomDatabase. The adapter fields use raw types, and calling them with entity
 * arguments produces unchecked-call warnings, which the annotation silences for the whole class.
 */
@SuppressWarnings("unchecked")
public final class AppData_ResortConditionsSummaryDao_Impl implements AppData_ResortConditionsSummaryDao {
  /**
   * Database that owns the connection and transaction state. Every adapter, statement and query
   * below is created against it, and the write methods use its begin, mark-successful and end
   * calls to group their work.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole entity with INSERT OR REPLACE, binding all 28 columns. Both insert overloads
   * share it, so a change to the column list affects single and batch inserts alike.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAppData_ResortConditionsSummary;

  /**
   * Deletes by matching the id column only. The other fields of the passed entity are never read,
   * so a stale copy still deletes the current row with that id.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAppData_ResortConditionsSummary;

  /**
   * Rewrites all 28 columns of the row whose id equals the entity's id. It takes 29 parameters:
   * the 28 SET values and then the id again for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAppData_ResortConditionsSummary;

  /**
   * A single reusable DELETE with no WHERE clause, used by empty(). Each use must acquire it and
   * then release it, so the same compiled statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  /**
   * Builds the helpers once per DAO instance. Each anonymous adapter supplies its SQL text through
   * createQuery and, for entity-based ones, a bind method that fills the statement from one
   * entity.
   */
  public AppData_ResortConditionsSummaryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppData_ResortConditionsSummary = new EntityInsertionAdapter<AppData_ResortConditionsSummary>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the parameter positions used in bind: id is 1, open is 2, and so
        // on up to timeofyear at 28. If the new row conflicts with the primary key or a unique
        // constraint, SQLite deletes the old row first and then inserts this one, so inserting an
        // entity whose id already exists overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `resort_conditions_summary`(`id`,`open`,`snow_type`,`weather`,`weather_symbol`,`weather_temperature`,`weather_temperature_fahrenheit`,`wind_alert`,`wind_speed`,`wind_speed_imperial`,`recent_snowfall_alert`,`future_snowfall_alert`,`percent_skiable`,`summary`,`summary_symbol`,`uuid`,`name`,`country_code`,`avatar`,`avatar_322x250`,`cover_625x250`,`cover_625x250_summer`,`lat`,`lng`,`tw_account`,`take_me_there_lat`,`take_me_there_lng`,`timeofyear`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_ResortConditionsSummary value) {
        // Positions are 1-based and follow the column list above. The int and double getters are
        // bound directly with no null check, while every String getter is checked first, because
        // bindString needs a non-null value and a null must be written with bindNull instead.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOpen());
        // Example: a summary whose snow type is null stores SQL NULL at position 3, and reading it
        // back through getString then yields null for that field rather than an empty string.
        if (value.getSnow_type() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSnow_type());
        }
        if (value.getWeather() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWeather());
        }
        if (value.getWeather_symbol() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWeather_symbol());
        }
        if (value.getWeather_temperature() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWeather_temperature());
        }
        if (value.getWeather_temperature_fahrenheit() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWeather_temperature_fahrenheit());
        }
        // wind_alert at position 8 is read from an int getter and bound as a number, with no null
        // branch, unlike the String columns around it.
        stmt.bindLong(8, value.getWind_alert());
        if (value.getWind_speed() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWind_speed());
        }
        if (value.getWind_speed_imperial() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getWind_speed_imperial());
        }
        // Both snowfall alert columns, positions 11 and 12, are bound as numbers the same way as
        // wind_alert; the read methods fetch them back with getInt.
        stmt.bindLong(11, value.getRecent_snowfall_alert());
        stmt.bindLong(12, value.getFuture_snowfall_alert());
        // percent_skiable is stored as text, not as a number, so any formatting in the string is
        // kept exactly as given.
        if (value.getPercent_skiable() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPercent_skiable());
        }
        if (value.getSummary() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSummary());
        }
        if (value.getSummary_symbol() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSummary_symbol());
        }
        // uuid at position 16 is the column that getResortNamesByUUID and getResortIdFromUUID
        // search on; storing NULL here makes the row unreachable by those lookups.
        if (value.getUuid() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUuid());
        }
        if (value.getName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getName());
        }
        if (value.getCountry_code() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCountry_code());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAvatar());
        }
        if (value.getAvatar_322x250() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAvatar_322x250());
        }
        if (value.getCover_625x250() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCover_625x250());
        }
        if (value.getCover_625x250_summer() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCover_625x250_summer());
        }
        // lat and lng at positions 23 and 24 go in as REAL through bindDouble and are read back
        // with getDouble, whereas the take-me-there coordinates at 26 and 27 are bound and read as
        // text.
        stmt.bindDouble(23, value.getLat());
        stmt.bindDouble(24, value.getLng());
        if (value.getTw_account() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getTw_account());
        }
        if (value.getTake_me_there_lat() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getTake_me_there_lat());
        }
        if (value.getTake_me_there_lng() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getTake_me_there_lng());
        }
        // timeofyear is the last column, position 28; it must remain last in both this bind and
        // the column list, or every value would shift into the wrong column.
        if (value.getTimeofyear() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getTimeofyear());
        }
      }
    };
    this.__deletionAdapterOfAppData_ResortConditionsSummary = new EntityDeletionOrUpdateAdapter<AppData_ResortConditionsSummary>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone, so deleting an entity removes whichever row currently holds that
        // id. An id with no row changes nothing and raises no error.
        return "DELETE FROM `resort_conditions_summary` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_ResortConditionsSummary value) {
        // The single parameter is the entity's id; no other getter is called, so the entity's
        // other fields may hold any values.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAppData_ResortConditionsSummary = new EntityDeletionOrUpdateAdapter<AppData_ResortConditionsSummary>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation, such as another row already holding a unique
        // value, throw and undo this statement. An entity whose id has no row matches nothing and
        // changes no rows, without error.
        return "UPDATE OR ABORT `resort_conditions_summary` SET `id` = ?,`open` = ?,`snow_type` = ?,`weather` = ?,`weather_symbol` = ?,`weather_temperature` = ?,`weather_temperature_fahrenheit` = ?,`wind_alert` = ?,`wind_speed` = ?,`wind_speed_imperial` = ?,`recent_snowfall_alert` = ?,`future_snowfall_alert` = ?,`percent_skiable` = ?,`summary` = ?,`summary_symbol` = ?,`uuid` = ?,`name` = ?,`country_code` = ?,`avatar` = ?,`avatar_322x250` = ?,`cover_625x250` = ?,`cover_625x250_summer` = ?,`lat` = ?,`lng` = ?,`tw_account` = ?,`take_me_there_lat` = ?,`take_me_there_lng` = ?,`timeofyear` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_ResortConditionsSummary value) {
        // Positions 1 to 28 mirror the insert bind exactly, in the same order; a column added to
        // the table must be added to both binds and to both SQL strings at matching positions.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOpen());
        if (value.getSnow_type() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSnow_type());
        }
        if (value.getWeather() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWeather());
        }
        if (value.getWeather_symbol() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWeather_symbol());
        }
        if (value.getWeather_temperature() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWeather_temperature());
        }
        if (value.getWeather_temperature_fahrenheit() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWeather_temperature_fahrenheit());
        }
        stmt.bindLong(8, value.getWind_alert());
        if (value.getWind_speed() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWind_speed());
        }
        if (value.getWind_speed_imperial() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getWind_speed_imperial());
        }
        stmt.bindLong(11, value.getRecent_snowfall_alert());
        stmt.bindLong(12, value.getFuture_snowfall_alert());
        if (value.getPercent_skiable() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPercent_skiable());
        }
        if (value.getSummary() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSummary());
        }
        if (value.getSummary_symbol() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSummary_symbol());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUuid());
        }
        if (value.getName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getName());
        }
        if (value.getCountry_code() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCountry_code());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAvatar());
        }
        if (value.getAvatar_322x250() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAvatar_322x250());
        }
        if (value.getCover_625x250() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCover_625x250());
        }
        if (value.getCover_625x250_summer() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCover_625x250_summer());
        }
        stmt.bindDouble(23, value.getLat());
        stmt.bindDouble(24, value.getLng());
        if (value.getTw_account() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getTw_account());
        }
        if (value.getTake_me_there_lat() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getTake_me_there_lat());
        }
        if (value.getTake_me_there_lng() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getTake_me_there_lng());
        }
        if (value.getTimeofyear() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getTimeofyear());
        }
        // Position 29 fills WHERE id = ?. Because SET id = ? at position 1 receives the same
        // value, an update can never move a row to a new id: an entity with id 7 binds 7 at both 1
        // and 29, so only row 7 is rewritten and keeps id 7.
        stmt.bindLong(29, value.getId());
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so running it clears the whole table; the same text is reused on every
        // call.
        final String _query = "DELETE FROM resort_conditions_summary";
        return _query;
      }
    };
  }

  /**
   * Writes all rows of the list in one transaction: if any single insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls back the rows already written in
   * this call. An empty list opens and commits a transaction with no changes. Duplicate ids within
   * the list end with the last one stored, since each later insert replaces the earlier row.
   */
  @Override
  public void insert(List<AppData_ResortConditionsSummary> item) {
    // Room's guard that throws before any work if this blocking call is made inside a suspending
    // transaction, so no transaction is opened in that case.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and runs its INSERT once per element, reusing one statement for the
      // whole list.
      __insertionAdapterOfAppData_ResortConditionsSummary.insert(item);
      // Marks the transaction for commit. It must come after the insert inside try, so an
      // exception from the insert leaves the transaction unmarked and it rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Commits if marked and rolls back otherwise. It sits in finally so the transaction is
      // closed on every path, including when insert throws.
      __db.endTransaction();
    }
  }

  /**
   * Inserts one entity inside its own transaction; an existing row with the same id is replaced,
   * as in the list overload.
   */
  @Override
  public void insert(AppData_ResortConditionsSummary item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_ResortConditionsSummary.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple runs the DELETE once for each entity, all inside one transaction, so either all
   * deletions commit or, on an exception, none do. Called with no arguments it deletes nothing;
   * entities whose id has no row are passed over without error.
   */
  @Override
  public void delete(AppData_ResortConditionsSummary... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAppData_ResortConditionsSummary.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handle runs the UPDATE for this one entity. The count of changed rows it produces is not
   * returned, so a caller cannot tell from this method whether a row with that id existed.
   */
  @Override
  public void update(AppData_ResortConditionsSummary item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAppData_ResortConditionsSummary.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Clears the table in one statement. The shared statement is acquired before the transaction
   * opens and released after it closes, both arranged so the statement returns to the pool even if
   * the delete throws.
   */
  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfEmpty.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows were removed; that count is discarded here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction in the same finally block; skipping it would keep the shared
      // statement from being handed out again.
      __preparedStmtOfEmpty.release(_stmt);
    }
  }

  /**
   * Reads every row with no ORDER BY, so the list order is whatever SQLite returns. An empty table
   * yields an empty list, never null.
   */
  @Override
  public List<AppData_ResortConditionsSummary> getAllItems() {
    final String _sql = "SELECT * FROM resort_conditions_summary";
    // Takes a query object from Room's pool; the 0 says it has no arguments. It must be released
    // in finally once the cursor is closed so the pooled object can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query and returns a cursor that this method owns and must close.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Each column index is looked up once by name before the loop. getColumnIndexOrThrow throws
      // if the result lacks any expected column, so a table missing one of these columns makes
      // this read fail instead of filling in defaults.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
      final int _cursorIndexOfSnowType = CursorUtil.getColumnIndexOrThrow(_cursor, "snow_type");
      final int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather");
      final int _cursorIndexOfWeatherSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_symbol");
      final int _cursorIndexOfWeatherTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_temperature");
      final int _cursorIndexOfWeatherTemperatureFahrenheit = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_temperature_fahrenheit");
      final int _cursorIndexOfWindAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_alert");
      final int _cursorIndexOfWindSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_speed");
      final int _cursorIndexOfWindSpeedImperial = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_speed_imperial");
      final int _cursorIndexOfRecentSnowfallAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "recent_snowfall_alert");
      final int _cursorIndexOfFutureSnowfallAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "future_snowfall_alert");
      final int _cursorIndexOfPercentSkiable = CursorUtil.getColumnIndexOrThrow(_cursor, "percent_skiable");
      final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
      final int _cursorIndexOfSummarySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "summary_symbol");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfAvatar322x250 = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_322x250");
      final int _cursorIndexOfCover625x250 = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_625x250");
      final int _cursorIndexOfCover625x250Summer = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_625x250_summer");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfTwAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "tw_account");
      final int _cursorIndexOfTakeMeThereLat = CursorUtil.getColumnIndexOrThrow(_cursor, "take_me_there_lat");
      final int _cursorIndexOfTakeMeThereLng = CursorUtil.getColumnIndexOrThrow(_cursor, "take_me_there_lng");
      final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndexOrThrow(_cursor, "timeofyear");
      // getCount sizes the list up front to the number of rows, so adding them never grows the
      // backing array.
      final List<AppData_ResortConditionsSummary> _result = new ArrayList<AppData_ResortConditionsSummary>(_cursor.getCount());
      // The cursor starts before the first row, so each moveToNext advances to the next row and
      // the loop stops after the last; a fresh object is built for every row.
      while(_cursor.moveToNext()) {
        final AppData_ResortConditionsSummary _item;
        _item = new AppData_ResortConditionsSummary();
        // Each getter matches the type used on write: getInt for id, open and the three alert
        // columns, getDouble for lat and lng, and getString for every other column.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setOpen(_cursor.getInt(_cursorIndexOfOpen));
        _item.setSnow_type(_cursor.getString(_cursorIndexOfSnowType));
        _item.setWeather(_cursor.getString(_cursorIndexOfWeather));
        _item.setWeather_symbol(_cursor.getString(_cursorIndexOfWeatherSymbol));
        _item.setWeather_temperature(_cursor.getString(_cursorIndexOfWeatherTemperature));
        _item.setWeather_temperature_fahrenheit(_cursor.getString(_cursorIndexOfWeatherTemperatureFahrenheit));
        _item.setWind_alert(_cursor.getInt(_cursorIndexOfWindAlert));
        _item.setWind_speed(_cursor.getString(_cursorIndexOfWindSpeed));
        _item.setWind_speed_imperial(_cursor.getString(_cursorIndexOfWindSpeedImperial));
        _item.setRecent_snowfall_alert(_cursor.getInt(_cursorIndexOfRecentSnowfallAlert));
        _item.setFuture_snowfall_alert(_cursor.getInt(_cursorIndexOfFutureSnowfallAlert));
        _item.setPercent_skiable(_cursor.getString(_cursorIndexOfPercentSkiable));
        _item.setSummary(_cursor.getString(_cursorIndexOfSummary));
        _item.setSummary_symbol(_cursor.getString(_cursorIndexOfSummarySymbol));
        _item.setUuid(_cursor.getString(_cursorIndexOfUuid));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setCountry_code(_cursor.getString(_cursorIndexOfCountryCode));
        _item.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
        _item.setAvatar_322x250(_cursor.getString(_cursorIndexOfAvatar322x250));
        _item.setCover_625x250(_cursor.getString(_cursorIndexOfCover625x250));
        _item.setCover_625x250_summer(_cursor.getString(_cursorIndexOfCover625x250Summer));
        _item.setLat(_cursor.getDouble(_cursorIndexOfLat));
        _item.setLng(_cursor.getDouble(_cursorIndexOfLng));
        _item.setTw_account(_cursor.getString(_cursorIndexOfTwAccount));
        _item.setTake_me_there_lat(_cursor.getString(_cursorIndexOfTakeMeThereLat));
        _item.setTake_me_there_lng(_cursor.getString(_cursorIndexOfTakeMeThereLng));
        _item.setTimeofyear(_cursor.getString(_cursorIndexOfTimeofyear));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor before releasing the query, in finally, so both happen even when a
      // getter or setter throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts every row in the table without loading any of them.
   */
  @Override
  public int getNumItems() {
    final String _sql = "SELECT COUNT(*) FROM resort_conditions_summary";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) returns exactly one row even on an empty table, where its value is 0; the else
      // branch only runs if the cursor somehow has no row and also yields 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds one row by id, taking the id as a String and binding it as text. A null id binds NULL,
   * and since id = NULL is never true in SQL, that case finds no row and returns null.
   */
  @Override
  public AppData_ResortConditionsSummary getAppData_ResortConditionsSummary(String id) {
    final String _sql = "SELECT * FROM resort_conditions_summary WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // bindString needs a non-null value, so a null argument goes through bindNull instead.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are resolved before checking for a row, so a missing column throws even
      // when no row matches the id.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
      final int _cursorIndexOfSnowType = CursorUtil.getColumnIndexOrThrow(_cursor, "snow_type");
      final int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather");
      final int _cursorIndexOfWeatherSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_symbol");
      final int _cursorIndexOfWeatherTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_temperature");
      final int _cursorIndexOfWeatherTemperatureFahrenheit = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_temperature_fahrenheit");
      final int _cursorIndexOfWindAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_alert");
      final int _cursorIndexOfWindSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_speed");
      final int _cursorIndexOfWindSpeedImperial = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_speed_imperial");
      final int _cursorIndexOfRecentSnowfallAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "recent_snowfall_alert");
      final int _cursorIndexOfFutureSnowfallAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "future_snowfall_alert");
      final int _cursorIndexOfPercentSkiable = CursorUtil.getColumnIndexOrThrow(_cursor, "percent_skiable");
      final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
      final int _cursorIndexOfSummarySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "summary_symbol");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfAvatar322x250 = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_322x250");
      final int _cursorIndexOfCover625x250 = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_625x250");
      final int _cursorIndexOfCover625x250Summer = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_625x250_summer");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfTwAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "tw_account");
      final int _cursorIndexOfTakeMeThereLat = CursorUtil.getColumnIndexOrThrow(_cursor, "take_me_there_lat");
      final int _cursorIndexOfTakeMeThereLng = CursorUtil.getColumnIndexOrThrow(_cursor, "take_me_there_lng");
      final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndexOrThrow(_cursor, "timeofyear");
      final AppData_ResortConditionsSummary _result;
      // Only the first row is read; if none matches, the result is null rather than an empty
      // object.
      if(_cursor.moveToFirst()) {
        _result = new AppData_ResortConditionsSummary();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setOpen(_cursor.getInt(_cursorIndexOfOpen));
        _result.setSnow_type(_cursor.getString(_cursorIndexOfSnowType));
        _result.setWeather(_cursor.getString(_cursorIndexOfWeather));
        _result.setWeather_symbol(_cursor.getString(_cursorIndexOfWeatherSymbol));
        _result.setWeather_temperature(_cursor.getString(_cursorIndexOfWeatherTemperature));
        _result.setWeather_temperature_fahrenheit(_cursor.getString(_cursorIndexOfWeatherTemperatureFahrenheit));
        _result.setWind_alert(_cursor.getInt(_cursorIndexOfWindAlert));
        _result.setWind_speed(_cursor.getString(_cursorIndexOfWindSpeed));
        _result.setWind_speed_imperial(_cursor.getString(_cursorIndexOfWindSpeedImperial));
        _result.setRecent_snowfall_alert(_cursor.getInt(_cursorIndexOfRecentSnowfallAlert));
        _result.setFuture_snowfall_alert(_cursor.getInt(_cursorIndexOfFutureSnowfallAlert));
        _result.setPercent_skiable(_cursor.getString(_cursorIndexOfPercentSkiable));
        _result.setSummary(_cursor.getString(_cursorIndexOfSummary));
        _result.setSummary_symbol(_cursor.getString(_cursorIndexOfSummarySymbol));
        _result.setUuid(_cursor.getString(_cursorIndexOfUuid));
        _result.setName(_cursor.getString(_cursorIndexOfName));
        _result.setCountry_code(_cursor.getString(_cursorIndexOfCountryCode));
        _result.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
        _result.setAvatar_322x250(_cursor.getString(_cursorIndexOfAvatar322x250));
        _result.setCover_625x250(_cursor.getString(_cursorIndexOfCover625x250));
        _result.setCover_625x250_summer(_cursor.getString(_cursorIndexOfCover625x250Summer));
        _result.setLat(_cursor.getDouble(_cursorIndexOfLat));
        _result.setLng(_cursor.getDouble(_cursorIndexOfLng));
        _result.setTw_account(_cursor.getString(_cursorIndexOfTwAccount));
        _result.setTake_me_there_lat(_cursor.getString(_cursorIndexOfTakeMeThereLat));
        _result.setTake_me_there_lng(_cursor.getString(_cursorIndexOfTakeMeThereLng));
        _result.setTimeofyear(_cursor.getString(_cursorIndexOfTimeofyear));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows whose uuid appears in the list, sorted by uuid rather than by the list's
   * order. A uuid listed twice does not return its row twice, because IN only tests membership. A
   * null list throws at size(); an empty list adds no placeholders.
   */
  @Override
  public List<AppData_ResortConditionsSummary> getResortNamesByUUID(List<String> resortNamesByUuid) {
    // Each uuid is bound as its own value in "in (?, ?, ...)".
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM resort_conditions_summary WHERE uuid in (");
    // The list size fixes both how many placeholders are written and how many arguments the pooled
    // query is acquired for, so the two always agree.
    final int _inputSize = resortNamesByUuid.size();
    // Example: a list of three uuids gives the SQL SELECT * FROM resort_conditions_summary WHERE
    // uuid in (?,?,?) ORDER BY uuid, with arguments bound at positions 1, 2 and 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY uuid");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // Binds in list order starting at position 1. A null entry binds NULL, which matches no row
    // because NULL never compares equal to anything under IN.
    for (String _item : resortNamesByUuid) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      // Advances the position for every entry, nulls included, so each entry keeps the position
      // that matches its index in the list plus one.
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
      final int _cursorIndexOfSnowType = CursorUtil.getColumnIndexOrThrow(_cursor, "snow_type");
      final int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather");
      final int _cursorIndexOfWeatherSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_symbol");
      final int _cursorIndexOfWeatherTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_temperature");
      final int _cursorIndexOfWeatherTemperatureFahrenheit = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_temperature_fahrenheit");
      final int _cursorIndexOfWindAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_alert");
      final int _cursorIndexOfWindSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_speed");
      final int _cursorIndexOfWindSpeedImperial = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_speed_imperial");
      final int _cursorIndexOfRecentSnowfallAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "recent_snowfall_alert");
      final int _cursorIndexOfFutureSnowfallAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "future_snowfall_alert");
      final int _cursorIndexOfPercentSkiable = CursorUtil.getColumnIndexOrThrow(_cursor, "percent_skiable");
      final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
      final int _cursorIndexOfSummarySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "summary_symbol");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfAvatar322x250 = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_322x250");
      final int _cursorIndexOfCover625x250 = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_625x250");
      final int _cursorIndexOfCover625x250Summer = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_625x250_summer");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfTwAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "tw_account");
      final int _cursorIndexOfTakeMeThereLat = CursorUtil.getColumnIndexOrThrow(_cursor, "take_me_there_lat");
      final int _cursorIndexOfTakeMeThereLng = CursorUtil.getColumnIndexOrThrow(_cursor, "take_me_there_lng");
      final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndexOrThrow(_cursor, "timeofyear");
      // Same row-to-object mapping as getAllItems; a list with no matching uuids yields an empty
      // list.
      final List<AppData_ResortConditionsSummary> _result = new ArrayList<AppData_ResortConditionsSummary>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppData_ResortConditionsSummary _item;
        _item = new AppData_ResortConditionsSummary();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setOpen(_cursor.getInt(_cursorIndexOfOpen));
        _item.setSnow_type(_cursor.getString(_cursorIndexOfSnowType));
        _item.setWeather(_cursor.getString(_cursorIndexOfWeather));
        _item.setWeather_symbol(_cursor.getString(_cursorIndexOfWeatherSymbol));
        _item.setWeather_temperature(_cursor.getString(_cursorIndexOfWeatherTemperature));
        _item.setWeather_temperature_fahrenheit(_cursor.getString(_cursorIndexOfWeatherTemperatureFahrenheit));
        _item.setWind_alert(_cursor.getInt(_cursorIndexOfWindAlert));
        _item.setWind_speed(_cursor.getString(_cursorIndexOfWindSpeed));
        _item.setWind_speed_imperial(_cursor.getString(_cursorIndexOfWindSpeedImperial));
        _item.setRecent_snowfall_alert(_cursor.getInt(_cursorIndexOfRecentSnowfallAlert));
        _item.setFuture_snowfall_alert(_cursor.getInt(_cursorIndexOfFutureSnowfallAlert));
        _item.setPercent_skiable(_cursor.getString(_cursorIndexOfPercentSkiable));
        _item.setSummary(_cursor.getString(_cursorIndexOfSummary));
        _item.setSummary_symbol(_cursor.getString(_cursorIndexOfSummarySymbol));
        _item.setUuid(_cursor.getString(_cursorIndexOfUuid));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setCountry_code(_cursor.getString(_cursorIndexOfCountryCode));
        _item.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
        _item.setAvatar_322x250(_cursor.getString(_cursorIndexOfAvatar322x250));
        _item.setCover_625x250(_cursor.getString(_cursorIndexOfCover625x250));
        _item.setCover_625x250_summer(_cursor.getString(_cursorIndexOfCover625x250Summer));
        _item.setLat(_cursor.getDouble(_cursorIndexOfLat));
        _item.setLng(_cursor.getDouble(_cursorIndexOfLng));
        _item.setTw_account(_cursor.getString(_cursorIndexOfTwAccount));
        _item.setTake_me_there_lat(_cursor.getString(_cursorIndexOfTakeMeThereLat));
        _item.setTake_me_there_lng(_cursor.getString(_cursorIndexOfTakeMeThereLng));
        _item.setTimeofyear(_cursor.getString(_cursorIndexOfTimeofyear));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Matches name with LIKE, not =, so under SQLite's default rules the match ignores case for
   * ASCII letters and treats % and _ in the argument as wildcards; for example Val% matches any
   * name starting with Val. When several rows match, only the first row's id is returned, and the
   * query sets no order. When nothing matches the result is 0, which is also what a matching row
   * whose id is 0 would return.
   */
  @Override
  public int getIdFromName(String name) {
    final String _sql = "SELECT id FROM resort_conditions_summary WHERE name LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Reads the single selected column by index 0, since the query selects id only.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds one row by a numeric id, returning the first match or null when no row has that id.
   */
  @Override
  public AppData_ResortConditionsSummary getItem(int id) {
    final String _sql = "SELECT * FROM resort_conditions_summary WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened and bound as a long, so the comparison is numeric.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
      final int _cursorIndexOfSnowType = CursorUtil.getColumnIndexOrThrow(_cursor, "snow_type");
      final int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather");
      final int _cursorIndexOfWeatherSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_symbol");
      final int _cursorIndexOfWeatherTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_temperature");
      final int _cursorIndexOfWeatherTemperatureFahrenheit = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_temperature_fahrenheit");
      final int _cursorIndexOfWindAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_alert");
      final int _cursorIndexOfWindSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_speed");
      final int _cursorIndexOfWindSpeedImperial = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_speed_imperial");
      final int _cursorIndexOfRecentSnowfallAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "recent_snowfall_alert");
      final int _cursorIndexOfFutureSnowfallAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "future_snowfall_alert");
      final int _cursorIndexOfPercentSkiable = CursorUtil.getColumnIndexOrThrow(_cursor, "percent_skiable");
      final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
      final int _cursorIndexOfSummarySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "summary_symbol");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfAvatar322x250 = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_322x250");
      final int _cursorIndexOfCover625x250 = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_625x250");
      final int _cursorIndexOfCover625x250Summer = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_625x250_summer");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfTwAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "tw_account");
      final int _cursorIndexOfTakeMeThereLat = CursorUtil.getColumnIndexOrThrow(_cursor, "take_me_there_lat");
      final int _cursorIndexOfTakeMeThereLng = CursorUtil.getColumnIndexOrThrow(_cursor, "take_me_there_lng");
      final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndexOrThrow(_cursor, "timeofyear");
      final AppData_ResortConditionsSummary _result;
      // With a match the row is mapped field by field as in the other reads; with none the method
      // returns null.
      if(_cursor.moveToFirst()) {
        _result = new AppData_ResortConditionsSummary();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setOpen(_cursor.getInt(_cursorIndexOfOpen));
        _result.setSnow_type(_cursor.getString(_cursorIndexOfSnowType));
        _result.setWeather(_cursor.getString(_cursorIndexOfWeather));
        _result.setWeather_symbol(_cursor.getString(_cursorIndexOfWeatherSymbol));
        _result.setWeather_temperature(_cursor.getString(_cursorIndexOfWeatherTemperature));
        _result.setWeather_temperature_fahrenheit(_cursor.getString(_cursorIndexOfWeatherTemperatureFahrenheit));
        _result.setWind_alert(_cursor.getInt(_cursorIndexOfWindAlert));
        _result.setWind_speed(_cursor.getString(_cursorIndexOfWindSpeed));
        _result.setWind_speed_imperial(_cursor.getString(_cursorIndexOfWindSpeedImperial));
        _result.setRecent_snowfall_alert(_cursor.getInt(_cursorIndexOfRecentSnowfallAlert));
        _result.setFuture_snowfall_alert(_cursor.getInt(_cursorIndexOfFutureSnowfallAlert));
        _result.setPercent_skiable(_cursor.getString(_cursorIndexOfPercentSkiable));
        _result.setSummary(_cursor.getString(_cursorIndexOfSummary));
        _result.setSummary_symbol(_cursor.getString(_cursorIndexOfSummarySymbol));
        _result.setUuid(_cursor.getString(_cursorIndexOfUuid));
        _result.setName(_cursor.getString(_cursorIndexOfName));
        _result.setCountry_code(_cursor.getString(_cursorIndexOfCountryCode));
        _result.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
        _result.setAvatar_322x250(_cursor.getString(_cursorIndexOfAvatar322x250));
        _result.setCover_625x250(_cursor.getString(_cursorIndexOfCover625x250));
        _result.setCover_625x250_summer(_cursor.getString(_cursorIndexOfCover625x250Summer));
        _result.setLat(_cursor.getDouble(_cursorIndexOfLat));
        _result.setLng(_cursor.getDouble(_cursorIndexOfLng));
        _result.setTw_account(_cursor.getString(_cursorIndexOfTwAccount));
        _result.setTake_me_there_lat(_cursor.getString(_cursorIndexOfTakeMeThereLat));
        _result.setTake_me_there_lng(_cursor.getString(_cursorIndexOfTakeMeThereLng));
        _result.setTimeofyear(_cursor.getString(_cursorIndexOfTimeofyear));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Matches uuid with LIKE, so the comparison ignores ASCII case and treats % and _ in the
   * argument as wildcards. With several matches the first row's id is returned, and 0 is returned
   * when nothing matches. A null uuid binds NULL and never matches.
   */
  @Override
  public int getResortIdFromUUID(String uuid) {
    final String _sql = "SELECT id FROM resort_conditions_summary WHERE uuid LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // Like getIdFromName, the result comes from column 0 of the first row only; any further
      // matches are ignored.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Compares id with LIKE against a text argument, so SQLite first turns each stored id into text
   * and applies LIKE's pattern rules to it. For example, the argument 1% would match ids 1, 10 and
   * 12, and the first such row's uuid is returned. The result is null when no row matches.
   */
  @Override
  public String getResortUUIDfromID(String id) {
    final String _sql = "SELECT uuid FROM resort_conditions_summary WHERE id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // Reads the single uuid column by index 0 from the first matching row.
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the same query as getItem but collects every matching row into a list, so an id with no
   * row gives an empty list rather than null.
   */
  @Override
  public List<AppData_ResortConditionsSummary> getItems(int id) {
    final String _sql = "SELECT * FROM resort_conditions_summary WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
      final int _cursorIndexOfSnowType = CursorUtil.getColumnIndexOrThrow(_cursor, "snow_type");
      final int _cursorIndexOfWeather = CursorUtil.getColumnIndexOrThrow(_cursor, "weather");
      final int _cursorIndexOfWeatherSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_symbol");
      final int _cursorIndexOfWeatherTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_temperature");
      final int _cursorIndexOfWeatherTemperatureFahrenheit = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_temperature_fahrenheit");
      final int _cursorIndexOfWindAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_alert");
      final int _cursorIndexOfWindSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_speed");
      final int _cursorIndexOfWindSpeedImperial = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_speed_imperial");
      final int _cursorIndexOfRecentSnowfallAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "recent_snowfall_alert");
      final int _cursorIndexOfFutureSnowfallAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "future_snowfall_alert");
      final int _cursorIndexOfPercentSkiable = CursorUtil.getColumnIndexOrThrow(_cursor, "percent_skiable");
      final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
      final int _cursorIndexOfSummarySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "summary_symbol");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfAvatar322x250 = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_322x250");
      final int _cursorIndexOfCover625x250 = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_625x250");
      final int _cursorIndexOfCover625x250Summer = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_625x250_summer");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfTwAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "tw_account");
      final int _cursorIndexOfTakeMeThereLat = CursorUtil.getColumnIndexOrThrow(_cursor, "take_me_there_lat");
      final int _cursorIndexOfTakeMeThereLng = CursorUtil.getColumnIndexOrThrow(_cursor, "take_me_there_lng");
      final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndexOrThrow(_cursor, "timeofyear");
      // The list is sized from the cursor's row count before the loop fills it.
      final List<AppData_ResortConditionsSummary> _result = new ArrayList<AppData_ResortConditionsSummary>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppData_ResortConditionsSummary _item;
        _item = new AppData_ResortConditionsSummary();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setOpen(_cursor.getInt(_cursorIndexOfOpen));
        _item.setSnow_type(_cursor.getString(_cursorIndexOfSnowType));
        _item.setWeather(_cursor.getString(_cursorIndexOfWeather));
        _item.setWeather_symbol(_cursor.getString(_cursorIndexOfWeatherSymbol));
        _item.setWeather_temperature(_cursor.getString(_cursorIndexOfWeatherTemperature));
        _item.setWeather_temperature_fahrenheit(_cursor.getString(_cursorIndexOfWeatherTemperatureFahrenheit));
        _item.setWind_alert(_cursor.getInt(_cursorIndexOfWindAlert));
        _item.setWind_speed(_cursor.getString(_cursorIndexOfWindSpeed));
        _item.setWind_speed_imperial(_cursor.getString(_cursorIndexOfWindSpeedImperial));
        _item.setRecent_snowfall_alert(_cursor.getInt(_cursorIndexOfRecentSnowfallAlert));
        _item.setFuture_snowfall_alert(_cursor.getInt(_cursorIndexOfFutureSnowfallAlert));
        _item.setPercent_skiable(_cursor.getString(_cursorIndexOfPercentSkiable));
        _item.setSummary(_cursor.getString(_cursorIndexOfSummary));
        _item.setSummary_symbol(_cursor.getString(_cursorIndexOfSummarySymbol));
        _item.setUuid(_cursor.getString(_cursorIndexOfUuid));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setCountry_code(_cursor.getString(_cursorIndexOfCountryCode));
        _item.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
        _item.setAvatar_322x250(_cursor.getString(_cursorIndexOfAvatar322x250));
        _item.setCover_625x250(_cursor.getString(_cursorIndexOfCover625x250));
        _item.setCover_625x250_summer(_cursor.getString(_cursorIndexOfCover625x250Summer));
        _item.setLat(_cursor.getDouble(_cursorIndexOfLat));
        _item.setLng(_cursor.getDouble(_cursorIndexOfLng));
        _item.setTw_account(_cursor.getString(_cursorIndexOfTwAccount));
        _item.setTake_me_there_lat(_cursor.getString(_cursorIndexOfTakeMeThereLat));
        _item.setTake_me_there_lng(_cursor.getString(_cursorIndexOfTakeMeThereLng));
        _item.setTimeofyear(_cursor.getString(_cursorIndexOfTimeofyear));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs a query built by the caller and maps each returned row by column name. Only the cursor is
   * closed here; the query object is not released by this method. The shown code does not check
   * which table the query reads from, so it maps whatever matching column names come back.
   */
  @Override
  public List<AppData_ResortConditionsSummary> getItems(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Unlike the fixed queries, no pooled RoomSQLiteQuery is acquired here, so there is nothing to
    // release in finally.
    final Cursor _cursor = DBUtil.query(__db, query, false);
    // Declared outside try so it can be returned after the finally block has closed the cursor.
    final List<AppData_ResortConditionsSummary> _result;
    try {
      _result = new ArrayList<AppData_ResortConditionsSummary>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Each row goes through the converter, which tolerates missing columns, so a query that
        // selects only some columns still produces objects.
        final AppData_ResortConditionsSummary _item = __entityCursorConverter_ComSyrivanSkitudelibraryDatabaseroomAppdataObjectsAppData_ResortConditionsSummary(_cursor);
        _result.add(_item);
      }
    } finally {
      _cursor.close();
    }
    // Returned only after the cursor is closed; if mapping throws, the exception propagates and no
    // list is returned.
    return _result;
  }

  /**
   * Maps the cursor's current row to a new object. getColumnIndex returns -1 for a column that is
   * not in the result, and each such field is skipped, leaving whatever value the new object
   * starts with. Example: for SELECT id, uuid FROM resort_conditions_summary, only id and uuid are
   * set. The name lookups are repeated on every call, so once per row.
   */
  private AppData_ResortConditionsSummary __entityCursorConverter_ComSyrivanSkitudelibraryDatabaseroomAppdataObjectsAppData_ResortConditionsSummary(
      Cursor cursor) {
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfOpen = cursor.getColumnIndex("open");
    final int _cursorIndexOfSnowType = cursor.getColumnIndex("snow_type");
    final int _cursorIndexOfWeather = cursor.getColumnIndex("weather");
    final int _cursorIndexOfWeatherSymbol = cursor.getColumnIndex("weather_symbol");
    final int _cursorIndexOfWeatherTemperature = cursor.getColumnIndex("weather_temperature");
    final int _cursorIndexOfWeatherTemperatureFahrenheit = cursor.getColumnIndex("weather_temperature_fahrenheit");
    final int _cursorIndexOfWindAlert = cursor.getColumnIndex("wind_alert");
    final int _cursorIndexOfWindSpeed = cursor.getColumnIndex("wind_speed");
    final int _cursorIndexOfWindSpeedImperial = cursor.getColumnIndex("wind_speed_imperial");
    final int _cursorIndexOfRecentSnowfallAlert = cursor.getColumnIndex("recent_snowfall_alert");
    final int _cursorIndexOfFutureSnowfallAlert = cursor.getColumnIndex("future_snowfall_alert");
    final int _cursorIndexOfPercentSkiable = cursor.getColumnIndex("percent_skiable");
    final int _cursorIndexOfSummary = cursor.getColumnIndex("summary");
    final int _cursorIndexOfSummarySymbol = cursor.getColumnIndex("summary_symbol");
    final int _cursorIndexOfUuid = cursor.getColumnIndex("uuid");
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    final int _cursorIndexOfCountryCode = cursor.getColumnIndex("country_code");
    final int _cursorIndexOfAvatar = cursor.getColumnIndex("avatar");
    final int _cursorIndexOfAvatar322x250 = cursor.getColumnIndex("avatar_322x250");
    final int _cursorIndexOfCover625x250 = cursor.getColumnIndex("cover_625x250");
    final int _cursorIndexOfCover625x250Summer = cursor.getColumnIndex("cover_625x250_summer");
    final int _cursorIndexOfLat = cursor.getColumnIndex("lat");
    final int _cursorIndexOfLng = cursor.getColumnIndex("lng");
    final int _cursorIndexOfTwAccount = cursor.getColumnIndex("tw_account");
    final int _cursorIndexOfTakeMeThereLat = cursor.getColumnIndex("take_me_there_lat");
    final int _cursorIndexOfTakeMeThereLng = cursor.getColumnIndex("take_me_there_lng");
    final int _cursorIndexOfTimeofyear = cursor.getColumnIndex("timeofyear");
    final AppData_ResortConditionsSummary _item;
    _item = new AppData_ResortConditionsSummary();
    // The -1 check guards each read; calling a cursor getter with -1 would fail, so an absent
    // column is left untouched instead.
    if (_cursorIndexOfId != -1) {
      final int _tmpId;
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _item.setId(_tmpId);
    }
    if (_cursorIndexOfOpen != -1) {
      final int _tmpOpen;
      _tmpOpen = cursor.getInt(_cursorIndexOfOpen);
      _item.setOpen(_tmpOpen);
    }
    // String columns read through getString, as on the fixed-query paths, so a stored NULL follows
    // the cursor's own null handling.
    if (_cursorIndexOfSnowType != -1) {
      final String _tmpSnow_type;
      _tmpSnow_type = cursor.getString(_cursorIndexOfSnowType);
      _item.setSnow_type(_tmpSnow_type);
    }
    if (_cursorIndexOfWeather != -1) {
      final String _tmpWeather;
      _tmpWeather = cursor.getString(_cursorIndexOfWeather);
      _item.setWeather(_tmpWeather);
    }
    if (_cursorIndexOfWeatherSymbol != -1) {
      final String _tmpWeather_symbol;
      _tmpWeather_symbol = cursor.getString(_cursorIndexOfWeatherSymbol);
      _item.setWeather_symbol(_tmpWeather_symbol);
    }
    if (_cursorIndexOfWeatherTemperature != -1) {
      final String _tmpWeather_temperature;
      _tmpWeather_temperature = cursor.getString(_cursorIndexOfWeatherTemperature);
      _item.setWeather_temperature(_tmpWeather_temperature);
    }
    if (_cursorIndexOfWeatherTemperatureFahrenheit != -1) {
      final String _tmpWeather_temperature_fahrenheit;
      _tmpWeather_temperature_fahrenheit = cursor.getString(_cursorIndexOfWeatherTemperatureFahrenheit);
      _item.setWeather_temperature_fahrenheit(_tmpWeather_temperature_fahrenheit);
    }
    if (_cursorIndexOfWindAlert != -1) {
      final int _tmpWind_alert;
      _tmpWind_alert = cursor.getInt(_cursorIndexOfWindAlert);
      _item.setWind_alert(_tmpWind_alert);
    }
    if (_cursorIndexOfWindSpeed != -1) {
      final String _tmpWind_speed;
      _tmpWind_speed = cursor.getString(_cursorIndexOfWindSpeed);
      _item.setWind_speed(_tmpWind_speed);
    }
    if (_cursorIndexOfWindSpeedImperial != -1) {
      final String _tmpWind_speed_imperial;
      _tmpWind_speed_imperial = cursor.getString(_cursorIndexOfWindSpeedImperial);
      _item.setWind_speed_imperial(_tmpWind_speed_imperial);
    }
    if (_cursorIndexOfRecentSnowfallAlert != -1) {
      final int _tmpRecent_snowfall_alert;
      _tmpRecent_snowfall_alert = cursor.getInt(_cursorIndexOfRecentSnowfallAlert);
      _item.setRecent_snowfall_alert(_tmpRecent_snowfall_alert);
    }
    if (_cursorIndexOfFutureSnowfallAlert != -1) {
      final int _tmpFuture_snowfall_alert;
      _tmpFuture_snowfall_alert = cursor.getInt(_cursorIndexOfFutureSnowfallAlert);
      _item.setFuture_snowfall_alert(_tmpFuture_snowfall_alert);
    }
    if (_cursorIndexOfPercentSkiable != -1) {
      final String _tmpPercent_skiable;
      _tmpPercent_skiable = cursor.getString(_cursorIndexOfPercentSkiable);
      _item.setPercent_skiable(_tmpPercent_skiable);
    }
    if (_cursorIndexOfSummary != -1) {
      final String _tmpSummary;
      _tmpSummary = cursor.getString(_cursorIndexOfSummary);
      _item.setSummary(_tmpSummary);
    }
    if (_cursorIndexOfSummarySymbol != -1) {
      final String _tmpSummary_symbol;
      _tmpSummary_symbol = cursor.getString(_cursorIndexOfSummarySymbol);
      _item.setSummary_symbol(_tmpSummary_symbol);
    }
    if (_cursorIndexOfUuid != -1) {
      final String _tmpUuid;
      _tmpUuid = cursor.getString(_cursorIndexOfUuid);
      _item.setUuid(_tmpUuid);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      _tmpName = cursor.getString(_cursorIndexOfName);
      _item.setName(_tmpName);
    }
    if (_cursorIndexOfCountryCode != -1) {
      final String _tmpCountry_code;
      _tmpCountry_code = cursor.getString(_cursorIndexOfCountryCode);
      _item.setCountry_code(_tmpCountry_code);
    }
    if (_cursorIndexOfAvatar != -1) {
      final String _tmpAvatar;
      _tmpAvatar = cursor.getString(_cursorIndexOfAvatar);
      _item.setAvatar(_tmpAvatar);
    }
    if (_cursorIndexOfAvatar322x250 != -1) {
      final String _tmpAvatar_322x250;
      _tmpAvatar_322x250 = cursor.getString(_cursorIndexOfAvatar322x250);
      _item.setAvatar_322x250(_tmpAvatar_322x250);
    }
    if (_cursorIndexOfCover625x250 != -1) {
      final String _tmpCover_625x250;
      _tmpCover_625x250 = cursor.getString(_cursorIndexOfCover625x250);
      _item.setCover_625x250(_tmpCover_625x250);
    }
    if (_cursorIndexOfCover625x250Summer != -1) {
      final String _tmpCover_625x250_summer;
      _tmpCover_625x250_summer = cursor.getString(_cursorIndexOfCover625x250Summer);
      _item.setCover_625x250_summer(_tmpCover_625x250_summer);
    }
    // lat and lng are the only columns read with getDouble, matching how they were bound with
    // bindDouble on write.
    if (_cursorIndexOfLat != -1) {
      final double _tmpLat;
      _tmpLat = cursor.getDouble(_cursorIndexOfLat);
      _item.setLat(_tmpLat);
    }
    if (_cursorIndexOfLng != -1) {
      final double _tmpLng;
      _tmpLng = cursor.getDouble(_cursorIndexOfLng);
      _item.setLng(_tmpLng);
    }
    if (_cursorIndexOfTwAccount != -1) {
      final String _tmpTw_account;
      _tmpTw_account = cursor.getString(_cursorIndexOfTwAccount);
      _item.setTw_account(_tmpTw_account);
    }
    // The take-me-there coordinates are read as strings, not doubles, mirroring their text binding
    // at positions 26 and 27.
    if (_cursorIndexOfTakeMeThereLat != -1) {
      final String _tmpTake_me_there_lat;
      _tmpTake_me_there_lat = cursor.getString(_cursorIndexOfTakeMeThereLat);
      _item.setTake_me_there_lat(_tmpTake_me_there_lat);
    }
    if (_cursorIndexOfTakeMeThereLng != -1) {
      final String _tmpTake_me_there_lng;
      _tmpTake_me_there_lng = cursor.getString(_cursorIndexOfTakeMeThereLng);
      _item.setTake_me_there_lng(_tmpTake_me_there_lng);
    }
    if (_cursorIndexOfTimeofyear != -1) {
      final String _tmpTimeofyear;
      _tmpTimeofyear = cursor.getString(_cursorIndexOfTimeofyear);
      _item.setTimeofyear(_tmpTimeofyear);
    }
    // The object is returned even if no expected column was present, in which case none of its
    // setters was called.
    return _item;
  }
}
