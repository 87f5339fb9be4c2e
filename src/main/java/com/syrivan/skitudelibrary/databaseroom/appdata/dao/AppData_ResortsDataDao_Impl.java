/*
 * Implements AppData_ResortsDataDao over a RoomDatabase for the Resorts_data table, keyed by the
 * integer _id. The constructor builds the insert, delete, update and wipe statements once. Every
 * write method reuses them inside its own transaction and commits only when the statement runs
 * without throwing. The raw getItems path runs whatever query the caller passes and hands each row
 * to a converter. The converter fills an AppData_ResortConditionsSummary from whichever columns
 * are present, so the write paths and the read path don't share a field list.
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
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_ResortConditionsSummary;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_ResortsData;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for Resorts_data: the code Room generates from AppData_ResortsDataDao.
 */
public final class AppData_ResortsDataDao_Impl implements AppData_ResortsDataDao {
  /**
   * Database for every statement and transaction in this class; each adapter is built against it.
   */
  private final RoomDatabase __db;

  /**
   * Compiled INSERT OR REPLACE over all seventeen Resorts_data columns, reused for every insert.
   */
  private final EntityInsertionAdapter<AppData_ResortsData> __insertionAdapterOfAppData_ResortsData;

  /**
   * Compiled DELETE keyed only on _id.
   */
  private final EntityDeletionOrUpdateAdapter<AppData_ResortsData> __deletionAdapterOfAppData_ResortsData;

  /**
   * Compiled UPDATE OR ABORT over all columns, matched on _id.
   */
  private final EntityDeletionOrUpdateAdapter<AppData_ResortsData> __updateAdapterOfAppData_ResortsData;

  /**
   * Shared DELETE-all statement used by empty.
   */
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_ResortsDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppData_ResortsData = new EntityInsertionAdapter<AppData_ResortsData>(__db) {
      @Override
      public String createQuery() {
        // There is no nullif, so _id is stored as given. An item with _id 0 is written under key 0
        // and replaces any row already there, and two items sharing an _id in one list leave only
        // the last.
        return "INSERT OR REPLACE INTO `Resorts_data` (`_id`,`open`,`name`,`snow_type`,`weather`,`weather_symbol`,`weather_temperature`,`wind_alert`,`wind_speed`,`recent_snowfall_alert`,`future_snowfall_alert`,`percent_skiable`,`summary`,`summary_symbol`,`country_id`,`timeofyear`,`uuid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_ResortsData value) {
        // _id, open, wind_alert and the two snowfall alerts are ints bound as longs and are never
        // null. Every other column is a String that is bound as SQL NULL when null.
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.getOpen());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getSnow_type() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSnow_type());
        }
        if (value.getWeather() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWeather());
        }
        if (value.getWeather_symbol() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWeather_symbol());
        }
        if (value.getWeather_temperature() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWeather_temperature());
        }
        stmt.bindLong(8, value.getWind_alert());
        if (value.getWind_speed() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWind_speed());
        }
        stmt.bindLong(10, value.getRecent_snowfall_alert());
        stmt.bindLong(11, value.getFuture_snowfall_alert());
        if (value.getPercent_skiable() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPercent_skiable());
        }
        if (value.getSummary() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSummary());
        }
        if (value.getSummary_symbol() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSummary_symbol());
        }
        if (value.getCountry_id() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCountry_id());
        }
        if (value.getTimeofyear() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTimeofyear());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUuid());
        }
      }
    };
    this.__deletionAdapterOfAppData_ResortsData = new EntityDeletionOrUpdateAdapter<AppData_ResortsData>(__db) {
      @Override
      public String createQuery() {
        // Only _id is bound, so the other fields of the passed item play no part in which row is
        // removed.
        return "DELETE FROM `Resorts_data` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_ResortsData value) {
        stmt.bindLong(1, value.get_id());
      }
    };
    this.__updateAdapterOfAppData_ResortsData = new EntityDeletionOrUpdateAdapter<AppData_ResortsData>(__db) {
      @Override
      public String createQuery() {
        // Eighteen placeholders: the seventeen SET values plus _id again for the WHERE clause.
        // ABORT makes a constraint violation throw.
        return "UPDATE OR ABORT `Resorts_data` SET `_id` = ?,`open` = ?,`name` = ?,`snow_type` = ?,`weather` = ?,`weather_symbol` = ?,`weather_temperature` = ?,`wind_alert` = ?,`wind_speed` = ?,`recent_snowfall_alert` = ?,`future_snowfall_alert` = ?,`percent_skiable` = ?,`summary` = ?,`summary_symbol` = ?,`country_id` = ?,`timeofyear` = ?,`uuid` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_ResortsData value) {
        // Same binding as the insert for positions 1 to 17, so a column change must be made in
        // both places.
        stmt.bindLong(1, value.get_id());
        stmt.bindLong(2, value.getOpen());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getSnow_type() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSnow_type());
        }
        if (value.getWeather() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWeather());
        }
        if (value.getWeather_symbol() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWeather_symbol());
        }
        if (value.getWeather_temperature() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWeather_temperature());
        }
        stmt.bindLong(8, value.getWind_alert());
        if (value.getWind_speed() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWind_speed());
        }
        stmt.bindLong(10, value.getRecent_snowfall_alert());
        stmt.bindLong(11, value.getFuture_snowfall_alert());
        if (value.getPercent_skiable() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPercent_skiable());
        }
        if (value.getSummary() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSummary());
        }
        if (value.getSummary_symbol() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSummary_symbol());
        }
        if (value.getCountry_id() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCountry_id());
        }
        if (value.getTimeofyear() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTimeofyear());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUuid());
        }
        // The WHERE _id comes from the same getter as the SET value at position 1, so an update
        // never changes a row's key.
        stmt.bindLong(18, value.get_id());
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Resorts_data";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<AppData_ResortsData> items) {
    __db.assertNotSuspendingTransaction();
    // A single transaction covers the list: if any item fails, the items before it are rolled back
    // as well.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_ResortsData.insert(items);
      // Marks the batch for commit only after every insert returned; without it, endTransaction
      // rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction on both paths so the connection is not left inside it.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AppData_ResortsData item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_ResortsData.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AppData_ResortsData... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One DELETE per item within the same transaction; items with no stored row change nothing.
      __deletionAdapterOfAppData_ResortsData.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AppData_ResortsData item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An item with no stored row matches nothing and raises no error; a constraint violation
      // throws and the transaction is rolled back.
      __updateAdapterOfAppData_ResortsData.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfEmpty.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfEmpty.release(_stmt);
    }
  }

  @Override
  public List<AppData_ResortConditionsSummary> getItems(final SupportSQLiteQuery query) {
    // The caller's query is used as is and no pooled statement is acquired, which is why the
    // finally below releases nothing; the caller keeps the query.
    final SupportSQLiteQuery _internalQuery = query;
    __db.assertNotSuspendingTransaction();
    // Runs the raw query against whatever table the caller names; nothing here limits it to
    // Resorts_data.
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false);
    try {
      // Sized to the row count; no rows gives an empty list.
      final List<AppData_ResortConditionsSummary> _result = new ArrayList<AppData_ResortConditionsSummary>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppData_ResortConditionsSummary _item;
        // Each row goes through the converter, which looks up the column positions again for every
        // row.
        _item = __entityCursorConverter_comsyrivanskitudelibrarydatabaseroomappdataobjectsAppData_ResortConditionsSummary(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed even if a conversion throws.
      _cursor.close();
    }
  }

  /**
   * Builds one AppData_ResortConditionsSummary from the cursor's current row. getColumnIndex
   * returns -1 when the query did not select a column, and a field is set only when its column
   * exists; the rest keep what the no-argument constructor gave them. For SELECT name, uuid FROM
   * Resorts_data, only name and uuid are filled. Resorts_data's key column is _id while this reads
   * id, so the id stays unset unless the query aliases it, as in _id AS id.
   */
  private AppData_ResortConditionsSummary __entityCursorConverter_comsyrivanskitudelibrarydatabaseroomappdataobjectsAppData_ResortConditionsSummary(Cursor cursor) {
    final AppData_ResortConditionsSummary _entity;
    // -1 from these lookups marks a column absent from the result set, and every check below
    // relies on it.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfOpen = CursorUtil.getColumnIndex(cursor, "open");
    final int _cursorIndexOfSnowType = CursorUtil.getColumnIndex(cursor, "snow_type");
    final int _cursorIndexOfWeather = CursorUtil.getColumnIndex(cursor, "weather");
    final int _cursorIndexOfWeatherSymbol = CursorUtil.getColumnIndex(cursor, "weather_symbol");
    final int _cursorIndexOfWeatherTemperature = CursorUtil.getColumnIndex(cursor, "weather_temperature");
    final int _cursorIndexOfWeatherTemperatureFahrenheit = CursorUtil.getColumnIndex(cursor, "weather_temperature_fahrenheit");
    final int _cursorIndexOfWindAlert = CursorUtil.getColumnIndex(cursor, "wind_alert");
    final int _cursorIndexOfWindSpeed = CursorUtil.getColumnIndex(cursor, "wind_speed");
    final int _cursorIndexOfWindSpeedImperial = CursorUtil.getColumnIndex(cursor, "wind_speed_imperial");
    final int _cursorIndexOfRecentSnowfallAlert = CursorUtil.getColumnIndex(cursor, "recent_snowfall_alert");
    final int _cursorIndexOfFutureSnowfallAlert = CursorUtil.getColumnIndex(cursor, "future_snowfall_alert");
    final int _cursorIndexOfPercentSkiable = CursorUtil.getColumnIndex(cursor, "percent_skiable");
    final int _cursorIndexOfSummary = CursorUtil.getColumnIndex(cursor, "summary");
    final int _cursorIndexOfSummarySymbol = CursorUtil.getColumnIndex(cursor, "summary_symbol");
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(cursor, "uuid");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    // country_code, avatar, the cover columns, lat, lng and tw_account are not among
    // Resorts_data's insert columns. They are filled only when the raw query brings them from
    // another source, such as a join.
    final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndex(cursor, "country_code");
    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndex(cursor, "avatar");
    final int _cursorIndexOfAvatar322x250 = CursorUtil.getColumnIndex(cursor, "avatar_322x250");
    final int _cursorIndexOfCover625x250 = CursorUtil.getColumnIndex(cursor, "cover_625x250");
    final int _cursorIndexOfCover625x250Summer = CursorUtil.getColumnIndex(cursor, "cover_625x250_summer");
    final int _cursorIndexOfLat = CursorUtil.getColumnIndex(cursor, "lat");
    final int _cursorIndexOfLng = CursorUtil.getColumnIndex(cursor, "lng");
    final int _cursorIndexOfTwAccount = CursorUtil.getColumnIndex(cursor, "tw_account");
    final int _cursorIndexOfTakeMeThereLat = CursorUtil.getColumnIndex(cursor, "take_me_there_lat");
    final int _cursorIndexOfTakeMeThereLng = CursorUtil.getColumnIndex(cursor, "take_me_there_lng");
    final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndex(cursor, "timeofyear");
    // The entity is created only after all lookups, and a missing column never stops its
    // construction.
    _entity = new AppData_ResortConditionsSummary();
    if (_cursorIndexOfId != -1) {
      final int _tmpId;
      // Numeric fields are read with getInt or getDouble, while text fields are read with
      // getString.
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfOpen != -1) {
      final int _tmpOpen;
      _tmpOpen = cursor.getInt(_cursorIndexOfOpen);
      _entity.setOpen(_tmpOpen);
    }
    if (_cursorIndexOfSnowType != -1) {
      final String _tmpSnowType;
      _tmpSnowType = cursor.getString(_cursorIndexOfSnowType);
      _entity.setSnow_type(_tmpSnowType);
    }
    if (_cursorIndexOfWeather != -1) {
      final String _tmpWeather;
      _tmpWeather = cursor.getString(_cursorIndexOfWeather);
      _entity.setWeather(_tmpWeather);
    }
    if (_cursorIndexOfWeatherSymbol != -1) {
      final String _tmpWeatherSymbol;
      _tmpWeatherSymbol = cursor.getString(_cursorIndexOfWeatherSymbol);
      _entity.setWeather_symbol(_tmpWeatherSymbol);
    }
    if (_cursorIndexOfWeatherTemperature != -1) {
      final String _tmpWeatherTemperature;
      _tmpWeatherTemperature = cursor.getString(_cursorIndexOfWeatherTemperature);
      _entity.setWeather_temperature(_tmpWeatherTemperature);
    }
    // weather_temperature_fahrenheit is read on its own; neither temperature is computed from the
    // other here.
    if (_cursorIndexOfWeatherTemperatureFahrenheit != -1) {
      final String _tmpWeatherTemperatureFahrenheit;
      _tmpWeatherTemperatureFahrenheit = cursor.getString(_cursorIndexOfWeatherTemperatureFahrenheit);
      _entity.setWeather_temperature_fahrenheit(_tmpWeatherTemperatureFahrenheit);
    }
    if (_cursorIndexOfWindAlert != -1) {
      final int _tmpWindAlert;
      _tmpWindAlert = cursor.getInt(_cursorIndexOfWindAlert);
      _entity.setWind_alert(_tmpWindAlert);
    }
    if (_cursorIndexOfWindSpeed != -1) {
      final String _tmpWindSpeed;
      _tmpWindSpeed = cursor.getString(_cursorIndexOfWindSpeed);
      _entity.setWind_speed(_tmpWindSpeed);
    }
    // wind_speed_imperial is likewise copied as stored, separate from wind_speed.
    if (_cursorIndexOfWindSpeedImperial != -1) {
      final String _tmpWindSpeedImperial;
      _tmpWindSpeedImperial = cursor.getString(_cursorIndexOfWindSpeedImperial);
      _entity.setWind_speed_imperial(_tmpWindSpeedImperial);
    }
    if (_cursorIndexOfRecentSnowfallAlert != -1) {
      final int _tmpRecentSnowfallAlert;
      _tmpRecentSnowfallAlert = cursor.getInt(_cursorIndexOfRecentSnowfallAlert);
      _entity.setRecent_snowfall_alert(_tmpRecentSnowfallAlert);
    }
    if (_cursorIndexOfFutureSnowfallAlert != -1) {
      final int _tmpFutureSnowfallAlert;
      _tmpFutureSnowfallAlert = cursor.getInt(_cursorIndexOfFutureSnowfallAlert);
      _entity.setFuture_snowfall_alert(_tmpFutureSnowfallAlert);
    }
    if (_cursorIndexOfPercentSkiable != -1) {
      final String _tmpPercentSkiable;
      _tmpPercentSkiable = cursor.getString(_cursorIndexOfPercentSkiable);
      _entity.setPercent_skiable(_tmpPercentSkiable);
    }
    if (_cursorIndexOfSummary != -1) {
      final String _tmpSummary;
      _tmpSummary = cursor.getString(_cursorIndexOfSummary);
      _entity.setSummary(_tmpSummary);
    }
    if (_cursorIndexOfSummarySymbol != -1) {
      final String _tmpSummarySymbol;
      _tmpSummarySymbol = cursor.getString(_cursorIndexOfSummarySymbol);
      _entity.setSummary_symbol(_tmpSummarySymbol);
    }
    if (_cursorIndexOfUuid != -1) {
      final String _tmpUuid;
      _tmpUuid = cursor.getString(_cursorIndexOfUuid);
      _entity.setUuid(_tmpUuid);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      _tmpName = cursor.getString(_cursorIndexOfName);
      _entity.setName(_tmpName);
    }
    if (_cursorIndexOfCountryCode != -1) {
      final String _tmpCountryCode;
      _tmpCountryCode = cursor.getString(_cursorIndexOfCountryCode);
      _entity.setCountry_code(_tmpCountryCode);
    }
    if (_cursorIndexOfAvatar != -1) {
      final String _tmpAvatar;
      _tmpAvatar = cursor.getString(_cursorIndexOfAvatar);
      _entity.setAvatar(_tmpAvatar);
    }
    if (_cursorIndexOfAvatar322x250 != -1) {
      final String _tmpAvatar322x250;
      _tmpAvatar322x250 = cursor.getString(_cursorIndexOfAvatar322x250);
      _entity.setAvatar_322x250(_tmpAvatar322x250);
    }
    if (_cursorIndexOfCover625x250 != -1) {
      final String _tmpCover625x250;
      _tmpCover625x250 = cursor.getString(_cursorIndexOfCover625x250);
      _entity.setCover_625x250(_tmpCover625x250);
    }
    if (_cursorIndexOfCover625x250Summer != -1) {
      final String _tmpCover625x250Summer;
      _tmpCover625x250Summer = cursor.getString(_cursorIndexOfCover625x250Summer);
      _entity.setCover_625x250_summer(_tmpCover625x250Summer);
    }
    // lat and lng are read as doubles, while take_me_there_lat and take_me_there_lng below stay
    // Strings.
    if (_cursorIndexOfLat != -1) {
      final double _tmpLat;
      _tmpLat = cursor.getDouble(_cursorIndexOfLat);
      _entity.setLat(_tmpLat);
    }
    if (_cursorIndexOfLng != -1) {
      final double _tmpLng;
      _tmpLng = cursor.getDouble(_cursorIndexOfLng);
      _entity.setLng(_tmpLng);
    }
    if (_cursorIndexOfTwAccount != -1) {
      final String _tmpTwAccount;
      _tmpTwAccount = cursor.getString(_cursorIndexOfTwAccount);
      _entity.setTw_account(_tmpTwAccount);
    }
    if (_cursorIndexOfTakeMeThereLat != -1) {
      final String _tmpTakeMeThereLat;
      _tmpTakeMeThereLat = cursor.getString(_cursorIndexOfTakeMeThereLat);
      _entity.setTake_me_there_lat(_tmpTakeMeThereLat);
    }
    if (_cursorIndexOfTakeMeThereLng != -1) {
      final String _tmpTakeMeThereLng;
      _tmpTakeMeThereLng = cursor.getString(_cursorIndexOfTakeMeThereLng);
      _entity.setTake_me_there_lng(_tmpTakeMeThereLng);
    }
    // timeofyear is copied as text; any season filtering has to happen in the caller's SQL, not
    // here.
    if (_cursorIndexOfTimeofyear != -1) {
      final String _tmpTimeofyear;
      _tmpTimeofyear = cursor.getString(_cursorIndexOfTimeofyear);
      _entity.setTimeofyear(_tmpTimeofyear);
    }
    // Always returns a non-null entity, even when the query selected none of these columns.
    return _entity;
  }
}
