/*
 * Implements the npy_weather DAO on one RoomDatabase. The constructor builds three entity adapters
 * and one shared statement; each holds an SQL text, and each adapter has a bind method that copies
 * an RtData_NpyWeather into numbered parameters. Every write checks the transaction context, then
 * runs its adapter or statement inside a transaction that commits only if nothing threw. Reads
 * acquire a pooled query, map cursor columns by name onto new objects, and always close the cursor
 * and release the query in finally.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.dao;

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

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_NpyWeather;

import java.util.ArrayList;import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_NpyWeatherResult;

import java.util.List;

/**
 * Room DAO for npy_weather: the code Room generates from RtData_NpyWeatherDao.
 */
public final class RtData_NpyWeatherDao_Impl implements RtData_NpyWeatherDao {
  /**
   * Every adapter, statement and query here runs against this database, which also supplies the
   * transaction calls.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE text and the binding of all ten columns; both insert overloads
   * reuse it.
   */
  private final EntityInsertionAdapter<RtData_NpyWeather> __insertionAdapterOfRtData_NpyWeather;

  /**
   * Deletes by the three key columns zone, forecast and morning; the item's other fields play no
   * part.
   */
  private final EntityDeletionOrUpdateAdapter<RtData_NpyWeather> __deletionAdapterOfRtData_NpyWeather;

  /**
   * Rewrites all ten columns of the row whose key equals the item's own key.
   */
  private final EntityDeletionOrUpdateAdapter<RtData_NpyWeather> __updateAdapterOfRtData_NpyWeather;

  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public RtData_NpyWeatherDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRtData_NpyWeather = new EntityInsertionAdapter<RtData_NpyWeather>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the parameter numbers in bind: visibility is 1 and name is
        // 10. REPLACE removes any row with the same zone, forecast and morning before writing, so
        // inserting that key again overwrites the earlier forecast.
        return "INSERT OR REPLACE INTO `npy_weather` (`visibility`,`morning`,`zone`,`temperature`,`wind_speed`,`wind_direction`,`symbol`,`forecast`,`widget_rt`,`name`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_NpyWeather value) {
        // Each string field gets a null check because bindString does not accept null; a null
        // field is stored as SQL NULL.
        if (value.getVisibility() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVisibility());
        }
        // morning, forecast and widget_rt are ints, so they are bound directly with no null case.
        stmt.bindLong(2, value.getMorning());
        if (value.getZone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getZone());
        }
        if (value.getTemperature() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTemperature());
        }
        if (value.getWind_speed() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWind_speed());
        }
        if (value.getWind_direction() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWind_direction());
        }
        if (value.getSymbol() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSymbol());
        }
        stmt.bindLong(8, value.getForecast());
        stmt.bindLong(9, value.getWidget_rt());
        if (value.getName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getName());
        }
      }
    };
    this.__deletionAdapterOfRtData_NpyWeather = new EntityDeletionOrUpdateAdapter<RtData_NpyWeather>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 3 are the key. A null zone binds NULL, and zone = NULL is never true in
        // SQL, so such an item deletes nothing.
        return "DELETE FROM `npy_weather` WHERE `zone` = ? AND `forecast` = ? AND `morning` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_NpyWeather value) {
        if (value.getZone() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getZone());
        }
        stmt.bindLong(2, value.getForecast());
        stmt.bindLong(3, value.getMorning());
      }
    };
    this.__updateAdapterOfRtData_NpyWeather = new EntityDeletionOrUpdateAdapter<RtData_NpyWeather>(__db) {
      @Override
      public String createQuery() {
        // There are thirteen parameters: 1 to 10 are the new values in insert order, and 11 to 13
        // are the key. Because the key comes from the same item, an update cannot move a row to
        // another key. An item whose key matches no row changes nothing. OR ABORT undoes the
        // statement and throws if a constraint fails.
        return "UPDATE OR ABORT `npy_weather` SET `visibility` = ?,`morning` = ?,`zone` = ?,`temperature` = ?,`wind_speed` = ?,`wind_direction` = ?,`symbol` = ?,`forecast` = ?,`widget_rt` = ?,`name` = ? WHERE `zone` = ? AND `forecast` = ? AND `morning` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_NpyWeather value) {
        if (value.getVisibility() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getVisibility());
        }
        stmt.bindLong(2, value.getMorning());
        if (value.getZone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getZone());
        }
        if (value.getTemperature() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTemperature());
        }
        if (value.getWind_speed() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWind_speed());
        }
        if (value.getWind_direction() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWind_direction());
        }
        if (value.getSymbol() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSymbol());
        }
        stmt.bindLong(8, value.getForecast());
        stmt.bindLong(9, value.getWidget_rt());
        if (value.getName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getName());
        }
        if (value.getZone() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getZone());
        }
        stmt.bindLong(12, value.getForecast());
        stmt.bindLong(13, value.getMorning());
      }
    };
    // This DELETE has no parameters, so it needs no bind method.
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM npy_weather";
        return _query;
      }
    };
  }

  /**
   * The whole list is written in one transaction. If any row fails, setTransactionSuccessful is
   * skipped and endTransaction rolls back the rows already inserted. An empty list commits with no
   * change.
   */
  @Override
  public void insert(final List<RtData_NpyWeather> items) {
    // Room's guard against calling this blocking method from a suspending-transaction context; it
    // runs before any database work.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRtData_NpyWeather.insert(items);
      // This is reached only when the insert did not throw; without it, endTransaction would roll
      // the work back.
      __db.setTransactionSuccessful();
    } finally {
      // Placed in finally so the transaction is always ended, committed or rolled back, even when
      // an exception leaves the method.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final RtData_NpyWeather item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRtData_NpyWeather.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RtData_NpyWeather... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per item in the array, all within this one transaction. An empty
      // array deletes nothing.
      __deletionAdapterOfRtData_NpyWeather.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RtData_NpyWeather item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the item and runs the UPDATE once; the affected-row count is dropped because
      // the method returns void.
      __updateAdapterOfRtData_NpyWeather.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and released after it ends,
    // so it returns to the pool even when the delete throws.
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
  public List<RtData_NpyWeather> getAllItems(final int id) {
    final String _sql = "SELECT * FROM npy_weather WHERE forecast = ? ORDER BY zone, morning DESC";
    // Takes a pooled query with room for one argument; the release in finally returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The one argument is the forecast filter, bound at index 1 as a long; for example, id 0
    // selects the rows stored with forecast 0.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Each index is looked up once by name before the loop. A missing column throws here rather
      // than inside the loop.
      final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
      final int _cursorIndexOfMorning = CursorUtil.getColumnIndexOrThrow(_cursor, "morning");
      final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "zone");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfWindSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_speed");
      final int _cursorIndexOfWindDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_direction");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfForecast = CursorUtil.getColumnIndexOrThrow(_cursor, "forecast");
      final int _cursorIndexOfWidgetRt = CursorUtil.getColumnIndexOrThrow(_cursor, "widget_rt");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // The list is sized from the row count. When no row matches, the loop never runs and the
      // result is an empty list, never null.
      final List<RtData_NpyWeather> _result = new ArrayList<RtData_NpyWeather>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RtData_NpyWeather _item;
        _item = new RtData_NpyWeather();
        final String _tmpVisibility;
        _tmpVisibility = _cursor.getString(_cursorIndexOfVisibility);
        _item.setVisibility(_tmpVisibility);
        final int _tmpMorning;
        _tmpMorning = _cursor.getInt(_cursorIndexOfMorning);
        _item.setMorning(_tmpMorning);
        final String _tmpZone;
        _tmpZone = _cursor.getString(_cursorIndexOfZone);
        _item.setZone(_tmpZone);
        final String _tmpTemperature;
        _tmpTemperature = _cursor.getString(_cursorIndexOfTemperature);
        _item.setTemperature(_tmpTemperature);
        final String _tmpWindSpeed;
        _tmpWindSpeed = _cursor.getString(_cursorIndexOfWindSpeed);
        _item.setWind_speed(_tmpWindSpeed);
        final String _tmpWindDirection;
        _tmpWindDirection = _cursor.getString(_cursorIndexOfWindDirection);
        _item.setWind_direction(_tmpWindDirection);
        final String _tmpSymbol;
        _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        _item.setSymbol(_tmpSymbol);
        final int _tmpForecast;
        _tmpForecast = _cursor.getInt(_cursorIndexOfForecast);
        _item.setForecast(_tmpForecast);
        final int _tmpWidgetRt;
        _tmpWidgetRt = _cursor.getInt(_cursorIndexOfWidgetRt);
        _item.setWidget_rt(_tmpWidgetRt);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor before releasing the query, on success and on error alike.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads only rows with widget_rt = 1 and forecast = 0, and only the eight columns
   * RtData_NpyWeatherResult holds. forecast and widget_rt are used as filters but not returned.
   */
  @Override
  public List<RtData_NpyWeatherResult> getRealTimeResort() {
    final String _sql = "SELECT zone, name, morning, temperature, symbol, wind_speed, wind_direction, visibility FROM npy_weather WHERE widget_rt = 1 AND forecast = 0 ORDER BY zone, morning DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // These names must match the SELECT list; a column missing from it would make
      // getColumnIndexOrThrow throw.
      final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "zone");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMorning = CursorUtil.getColumnIndexOrThrow(_cursor, "morning");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfWindSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_speed");
      final int _cursorIndexOfWindDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_direction");
      final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
      final List<RtData_NpyWeatherResult> _result = new ArrayList<RtData_NpyWeatherResult>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RtData_NpyWeatherResult _item;
        _item = new RtData_NpyWeatherResult();
        _item.setZone(_cursor.getString(_cursorIndexOfZone));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setMorning(_cursor.getInt(_cursorIndexOfMorning));
        _item.setTemperature(_cursor.getString(_cursorIndexOfTemperature));
        _item.setSymbol(_cursor.getString(_cursorIndexOfSymbol));
        _item.setWind_speed(_cursor.getString(_cursorIndexOfWindSpeed));
        _item.setWind_direction(_cursor.getString(_cursorIndexOfWindDirection));
        _item.setVisibility(_cursor.getString(_cursorIndexOfVisibility));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
