/*
 * Implements the take-me-there language DAO on a RoomDatabase, with one statement adapter per kind
 * of write, built once in the constructor and reused on every call. Each write method first checks
 * that it is not inside a suspending transaction, then opens a transaction, runs its adapter or
 * shared statement, marks success, and ends the transaction in finally, so a throw rolls back the
 * whole call. The two reads bind their arguments into a pooled RoomSQLiteQuery and walk the
 * returned cursor. They close the cursor and release the query in finally, whether or not the read
 * succeeds.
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

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_ResortsTakeMeThereLangs;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for ResortsTakeMeThereLangs: the code Room generates from RtData_ResortsTakeMeThereLangsDao.
 */
public final class RtData_ResortsTakeMeThereLangsDao_Impl implements RtData_ResortsTakeMeThereLangsDao {
  /**
   * Database that every adapter, shared statement and query runs on.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RtData_ResortsTakeMeThereLangs> __insertionAdapterOfRtData_ResortsTakeMeThereLangs;

  private final EntityDeletionOrUpdateAdapter<RtData_ResortsTakeMeThereLangs> __deletionAdapterOfRtData_ResortsTakeMeThereLangs;

  private final EntityDeletionOrUpdateAdapter<RtData_ResortsTakeMeThereLangs> __updateAdapterOfRtData_ResortsTakeMeThereLangs;

  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public RtData_ResortsTakeMeThereLangsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter: binds the four fields in the order of the column list, so that order and the
    // bind indexes must change together.
    this.__insertionAdapterOfRtData_ResortsTakeMeThereLangs = new EntityInsertionAdapter<RtData_ResortsTakeMeThereLangs>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a row whose id is still 0 gets its key assigned by
        // SQLite instead of being stored under key 0.
        return "INSERT OR REPLACE INTO `ResortsTakeMeThereLangs` (`id`,`resorts_take_me_there_id`,`value`,`language`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_ResortsTakeMeThereLangs value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getResorts_take_me_there_id());
        // bindString does not accept null, so a null value or language is bound as SQL NULL
        // instead.
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLanguage());
        }
      }
    };
    // Delete adapter: only the id is bound, so an object with just the right id set is enough to
    // remove its row.
    this.__deletionAdapterOfRtData_ResortsTakeMeThereLangs = new EntityDeletionOrUpdateAdapter<RtData_ResortsTakeMeThereLangs>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ResortsTakeMeThereLangs` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_ResortsTakeMeThereLangs value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter: the id is bound twice with the same value, once in SET and once in WHERE, so
    // an update never moves a row to another key. An item whose id has no row changes nothing and
    // raises no error.
    this.__updateAdapterOfRtData_ResortsTakeMeThereLangs = new EntityDeletionOrUpdateAdapter<RtData_ResortsTakeMeThereLangs>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ResortsTakeMeThereLangs` SET `id` = ?,`resorts_take_me_there_id` = ?,`value` = ?,`language` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_ResortsTakeMeThereLangs value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getResorts_take_me_there_id());
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLanguage());
        }
        stmt.bindLong(5, value.getId());
      }
    };
    // A single DELETE statement, compiled once; empty() borrows it and gives it back.
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ResortsTakeMeThereLangs";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<RtData_ResortsTakeMeThereLangs> items) {
    // Fails at once when called from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction: if one row throws, endTransaction runs without
    // success and none of the list is kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRtData_ResortsTakeMeThereLangs.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final RtData_ResortsTakeMeThereLangs item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRtData_ResortsTakeMeThereLangs.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RtData_ResortsTakeMeThereLangs... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each item by its id; ids with no row are skipped, and an empty array deletes
      // nothing.
      __deletionAdapterOfRtData_ResortsTakeMeThereLangs.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RtData_ResortsTakeMeThereLangs item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Under ABORT, a constraint clash throws here, so success is never marked and the
      // transaction rolls back.
      __updateAdapterOfRtData_ResortsTakeMeThereLangs.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released in finally, so the shared statement is
    // returned even if the delete throws.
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
  public List<RtData_ResortsTakeMeThereLangs> getAllItems() {
    final String _sql = "SELECT * FROM ResortsTakeMeThereLangs";
    // The pooled query takes no arguments and is released in finally, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Strict lookup: a result without one of these four columns throws here instead of returning
      // objects with fields left unset.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResortsTakeMeThereId = CursorUtil.getColumnIndexOrThrow(_cursor, "resorts_take_me_there_id");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      // Sized to the row count; an empty table yields an empty list, never null.
      final List<RtData_ResortsTakeMeThereLangs> _result = new ArrayList<RtData_ResortsTakeMeThereLangs>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RtData_ResortsTakeMeThereLangs _item;
        _item = new RtData_ResortsTakeMeThereLangs();
        final int _tmpId;
        // Both ids are read with getInt to match the int setters.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpResortsTakeMeThereId;
        _tmpResortsTakeMeThereId = _cursor.getInt(_cursorIndexOfResortsTakeMeThereId);
        _item.setResorts_take_me_there_id(_tmpResortsTakeMeThereId);
        final String _tmpValue;
        // getString returns null for a NULL column, so value and language may come back null.
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        _item.setLanguage(_tmpLanguage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getName(final String id, final int offline_index) {
    // ORDER BY id, then OFFSET picks a row by its position. Example: with offline_index 2 and rows
    // with ids 4, 7 and 9, the first two rows are skipped and the value of id 9 is returned. If
    // there are only two rows, nothing matches.
    final String _sql = "SELECT value FROM ResortsTakeMeThereLangs WHERE resorts_take_me_there_id = ? ORDER BY id LIMIT 1 OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null id is bound as NULL. NULL never equals a column in SQL, so no row matches and the
    // method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, offline_index);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final String _result;
      // null comes back both when no row exists at that position and when that row's value is
      // NULL, so a caller cannot tell the two cases apart.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on both the found and the not-found
      // path.
      _cursor.close();
      _statement.release();
    }
  }
}
