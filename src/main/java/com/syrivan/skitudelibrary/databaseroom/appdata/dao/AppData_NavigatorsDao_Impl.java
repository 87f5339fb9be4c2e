/*
 * Implements AppData_NavigatorsDao over a RoomDatabase. The constructor builds one statement
 * adapter per kind of write, and every call reuses those adapters. Each write method opens a
 * transaction, runs its adapter, marks success and ends the transaction in finally, so an
 * exception rolls the whole batch back. getNavExample binds the season, walks a cursor and copies
 * each column into a new AppData_Navigators. It then closes the cursor and returns the query to
 * its pool. Every call blocks until the database work is done.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Navigators;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for navigators: the code Room generates from AppData_NavigatorsDao.
 */
public final class AppData_NavigatorsDao_Impl implements AppData_NavigatorsDao {
  /**
   * Database that every adapter, shared statement and transaction in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Compiled INSERT OR REPLACE, reused for every insert; the adapter binds one entity per
   * execution.
   */
  private final EntityInsertionAdapter<AppData_Navigators> __insertionAdapterOfAppData_Navigators;

  /**
   * Compiled DELETE keyed on id, run once per item passed to delete.
   */
  private final EntityDeletionOrUpdateAdapter<AppData_Navigators> __deletionAdapterOfAppData_Navigators;

  /**
   * Compiled UPDATE OR ABORT keyed on id; an item with no matching row changes nothing.
   */
  private final EntityDeletionOrUpdateAdapter<AppData_Navigators> __updateAdapterOfAppData_Navigators;

  /**
   * Shared DELETE-all statement, acquired and released around each empty call so one compiled
   * statement is reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_NavigatorsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppData_Navigators = new EntityInsertionAdapter<AppData_Navigators>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, which makes SQLite assign a fresh key. An item
        // with id 0 is added as a new row, while an item with id 5 replaces any row already stored
        // under 5.
        return "INSERT OR REPLACE INTO `navigators` (`id`,`title`,`latitude_origin`,`longitude_origin`,`latitude_final`,`longitude_final`,`timeofyear`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Navigators value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        stmt.bindDouble(3, value.getLatitude_origin());
        stmt.bindDouble(4, value.getLongitude_origin());
        stmt.bindDouble(5, value.getLatitude_final());
        stmt.bindDouble(6, value.getLongitude_final());
        if (value.getTimeofyear() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTimeofyear());
        }
      }
    };
    this.__deletionAdapterOfAppData_Navigators = new EntityDeletionOrUpdateAdapter<AppData_Navigators>(__db) {
      @Override
      public String createQuery() {
        // Only the id picks the row; the other fields of the passed item take no part in the
        // match.
        return "DELETE FROM `navigators` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Navigators value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAppData_Navigators = new EntityDeletionOrUpdateAdapter<AppData_Navigators>(__db) {
      @Override
      public String createQuery() {
        // id is both set and matched from the same getId value, so an update never moves a row to
        // another key. ABORT makes a constraint violation throw instead of being skipped.
        return "UPDATE OR ABORT `navigators` SET `id` = ?,`title` = ?,`latitude_origin` = ?,`longitude_origin` = ?,`latitude_final` = ?,`longitude_final` = ?,`timeofyear` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Navigators value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        stmt.bindDouble(3, value.getLatitude_origin());
        stmt.bindDouble(4, value.getLongitude_origin());
        stmt.bindDouble(5, value.getLatitude_final());
        stmt.bindDouble(6, value.getLongitude_final());
        if (value.getTimeofyear() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTimeofyear());
        }
        // The eighth placeholder is the WHERE id and must stay last to match the query text.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM navigators";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<AppData_Navigators> items) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list, so either every item is written or, if one throws,
    // none are.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_Navigators.insert(items);
      // Reached only when every insert returned; without this mark, endTransaction rolls the batch
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AppData_Navigators item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_Navigators.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AppData_Navigators... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE once per item inside the one transaction; items with no stored row change
      // nothing.
      __deletionAdapterOfAppData_Navigators.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AppData_Navigators item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint violation throws before success is marked, so the finally block rolls the
      // update back.
      __updateAdapterOfAppData_Navigators.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement is handed back even when the delete throws.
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
  public List<AppData_Navigators> getNavExample(final String season) {
    final String _sql = "SELECT * FROM navigators WHERE timeofyear = ? OR timeofyear = 'always' OR timeofyear IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null season binds SQL NULL. Because timeofyear = NULL is never true, only 'always' rows
    // and rows with a NULL timeofyear come back.
    if (season == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, season);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up once before the loop; a missing column throws here, before
      // any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfLatitudeOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude_origin");
      final int _cursorIndexOfLongitudeOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude_origin");
      final int _cursorIndexOfLatitudeFinal = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude_final");
      final int _cursorIndexOfLongitudeFinal = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude_final");
      final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndexOrThrow(_cursor, "timeofyear");
      // Capacity is set to the row count, so the list never grows during the loop; no matching
      // rows gives an empty list, never null.
      final List<AppData_Navigators> _result = new ArrayList<AppData_Navigators>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppData_Navigators _item;
        _item = new AppData_Navigators();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final double _tmpLatitudeOrigin;
        _tmpLatitudeOrigin = _cursor.getDouble(_cursorIndexOfLatitudeOrigin);
        _item.setLatitude_origin(_tmpLatitudeOrigin);
        final double _tmpLongitudeOrigin;
        _tmpLongitudeOrigin = _cursor.getDouble(_cursorIndexOfLongitudeOrigin);
        _item.setLongitude_origin(_tmpLongitudeOrigin);
        final double _tmpLatitudeFinal;
        _tmpLatitudeFinal = _cursor.getDouble(_cursorIndexOfLatitudeFinal);
        _item.setLatitude_final(_tmpLatitudeFinal);
        final double _tmpLongitudeFinal;
        _tmpLongitudeFinal = _cursor.getDouble(_cursorIndexOfLongitudeFinal);
        _item.setLongitude_final(_tmpLongitudeFinal);
        final String _tmpTimeofyear;
        _tmpTimeofyear = _cursor.getString(_cursorIndexOfTimeofyear);
        _item.setTimeofyear(_tmpTimeofyear);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
