/*
 * Implements the pic_du_midi_weather DAO on one RoomDatabase, with the same pattern for every
 * call. Writes check the transaction context, run an adapter or the shared DELETE inside a
 * transaction that commits only if nothing threw, and always end it in finally. The insert and
 * update adapters bind all nine columns in a fixed order, while delete binds only id. getAllItems
 * maps each cursor row by column name onto a new RtData_PicDuMidiWeather, and closes the cursor
 * and releases the pooled query however it exits.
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

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_PicDuMidiWeather;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for pic_du_midi_weather: the code Room generates from RtData_PicDuMidiWeatherDao.
 */
public final class RtData_PicDuMidiWeatherDao_Impl implements RtData_PicDuMidiWeatherDao {
  /**
   * Source of the transactions and cursors that every method here uses.
   */
  private final RoomDatabase __db;

  /**
   * Both insert overloads reuse this adapter; it treats an id of 0 as having no id yet.
   */
  private final EntityInsertionAdapter<RtData_PicDuMidiWeather> __insertionAdapterOfRtData_PicDuMidiWeather;

  private final EntityDeletionOrUpdateAdapter<RtData_PicDuMidiWeather> __deletionAdapterOfRtData_PicDuMidiWeather;

  private final EntityDeletionOrUpdateAdapter<RtData_PicDuMidiWeather> __updateAdapterOfRtData_PicDuMidiWeather;

  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public RtData_PicDuMidiWeatherDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRtData_PicDuMidiWeather = new EntityInsertionAdapter<RtData_PicDuMidiWeather>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite chooses the key. Any other id is
        // kept, and REPLACE then overwrites the row with that id. For example, id 0 adds a new
        // row, while id 7 replaces row 7 if it exists.
        return "INSERT OR REPLACE INTO `pic_du_midi_weather` (`id`,`temperature`,`wind_speed`,`wind_direction`,`humidite`,`rayonnement`,`ozone`,`pression`,`updated`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_PicDuMidiWeather value) {
        // id is an int and is bound with no null case. Parameters 2 to 9 follow the column list,
        // and each string field is bound as NULL when null because bindString rejects null.
        stmt.bindLong(1, value.getId());
        if (value.getTemperature() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTemperature());
        }
        if (value.getWind_speed() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWind_speed());
        }
        if (value.getWind_direction() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWind_direction());
        }
        if (value.getHumidite() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHumidite());
        }
        if (value.getRayonnement() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRayonnement());
        }
        if (value.getOzone() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOzone());
        }
        if (value.getPression() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPression());
        }
        if (value.getUpdated() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUpdated());
        }
      }
    };
    this.__deletionAdapterOfRtData_PicDuMidiWeather = new EntityDeletionOrUpdateAdapter<RtData_PicDuMidiWeather>(__db) {
      @Override
      public String createQuery() {
        // Only id is bound, so the item's other fields play no part in choosing which row is
        // removed.
        return "DELETE FROM `pic_du_midi_weather` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_PicDuMidiWeather value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRtData_PicDuMidiWeather = new EntityDeletionOrUpdateAdapter<RtData_PicDuMidiWeather>(__db) {
      @Override
      public String createQuery() {
        // There are ten parameters: the nine new values, then the id again for the WHERE, so the
        // row keeps its id. No matching row means no change; a constraint failure aborts and
        // throws.
        return "UPDATE OR ABORT `pic_du_midi_weather` SET `id` = ?,`temperature` = ?,`wind_speed` = ?,`wind_direction` = ?,`humidite` = ?,`rayonnement` = ?,`ozone` = ?,`pression` = ?,`updated` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_PicDuMidiWeather value) {
        stmt.bindLong(1, value.getId());
        if (value.getTemperature() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTemperature());
        }
        if (value.getWind_speed() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWind_speed());
        }
        if (value.getWind_direction() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWind_direction());
        }
        if (value.getHumidite() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHumidite());
        }
        if (value.getRayonnement() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRayonnement());
        }
        if (value.getOzone() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOzone());
        }
        if (value.getPression() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPression());
        }
        if (value.getUpdated() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUpdated());
        }
        // Parameter 10 is the WHERE id, the same value bound at 1.
        stmt.bindLong(10, value.getId());
      }
    };
    // A DELETE of the whole table with no parameters, used by empty().
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM pic_du_midi_weather";
        return _query;
      }
    };
  }

  /**
   * All items go in under one transaction, so a failure partway through leaves none of them
   * stored.
   */
  @Override
  public void insert(final List<RtData_PicDuMidiWeather> items) {
    // Checked before beginTransaction, so a call from a suspending-transaction context fails
    // before touching the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRtData_PicDuMidiWeather.insert(items);
      // Marks the commit; when insert throws, this is skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final RtData_PicDuMidiWeather item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRtData_PicDuMidiWeather.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RtData_PicDuMidiWeather... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs one DELETE per item inside the shared transaction; an item that matches no row is
      // passed over without error.
      __deletionAdapterOfRtData_PicDuMidiWeather.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RtData_PicDuMidiWeather item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE for this one item; the changed-row count it yields is discarded.
      __updateAdapterOfRtData_PicDuMidiWeather.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the try and released in finally after endTransaction, so the compiled
    // statement returns for reuse even on failure.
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
  public List<RtData_PicDuMidiWeather> getAllItems() {
    final String _sql = "SELECT * FROM pic_du_midi_weather";
    // A pooled query with no arguments, released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are resolved once by name; a missing column makes getColumnIndexOrThrow
      // throw before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
      final int _cursorIndexOfWindSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_speed");
      final int _cursorIndexOfWindDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_direction");
      final int _cursorIndexOfHumidite = CursorUtil.getColumnIndexOrThrow(_cursor, "humidite");
      final int _cursorIndexOfRayonnement = CursorUtil.getColumnIndexOrThrow(_cursor, "rayonnement");
      final int _cursorIndexOfOzone = CursorUtil.getColumnIndexOrThrow(_cursor, "ozone");
      final int _cursorIndexOfPression = CursorUtil.getColumnIndexOrThrow(_cursor, "pression");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      // Capacity comes from the cursor's row count; an empty table yields an empty list, not null.
      final List<RtData_PicDuMidiWeather> _result = new ArrayList<RtData_PicDuMidiWeather>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RtData_PicDuMidiWeather _item;
        _item = new RtData_PicDuMidiWeather();
        final int _tmpId;
        // Each row builds a fresh item, set field by field through its setters in table column
        // order.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTemperature;
        _tmpTemperature = _cursor.getString(_cursorIndexOfTemperature);
        _item.setTemperature(_tmpTemperature);
        final String _tmpWindSpeed;
        _tmpWindSpeed = _cursor.getString(_cursorIndexOfWindSpeed);
        _item.setWind_speed(_tmpWindSpeed);
        final String _tmpWindDirection;
        _tmpWindDirection = _cursor.getString(_cursorIndexOfWindDirection);
        _item.setWind_direction(_tmpWindDirection);
        final String _tmpHumidite;
        _tmpHumidite = _cursor.getString(_cursorIndexOfHumidite);
        _item.setHumidite(_tmpHumidite);
        final String _tmpRayonnement;
        _tmpRayonnement = _cursor.getString(_cursorIndexOfRayonnement);
        _item.setRayonnement(_tmpRayonnement);
        final String _tmpOzone;
        _tmpOzone = _cursor.getString(_cursorIndexOfOzone);
        _item.setOzone(_tmpOzone);
        final String _tmpPression;
        _tmpPression = _cursor.getString(_cursorIndexOfPression);
        _item.setPression(_tmpPression);
        final String _tmpUpdated;
        _tmpUpdated = _cursor.getString(_cursorIndexOfUpdated);
        _item.setUpdated(_tmpUpdated);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both the return path and the exception path, closing the cursor before releasing
      // the query.
      _cursor.close();
      _statement.release();
    }
  }
}
