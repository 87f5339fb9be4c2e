/*
 * Runs the resortsset_resort operations of AppData_ResortsSetResortDao against one RoomDatabase.
 * The constructor prepares the insert, delete, update and wipe statements once. Each write wraps
 * its statement in a transaction that commits only when nothing throws. getItems binds the set id
 * into a pooled query and copies each matching row into a new AppData_ResortsSetResort.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_ResortsSetResort;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for resortsset_resort: the code Room generates from AppData_ResortsSetResortDao.
 */
public final class AppData_ResortsSetResortDao_Impl implements AppData_ResortsSetResortDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppData_ResortsSetResort> __insertionAdapterOfAppData_ResortsSetResort;

  private final EntityDeletionOrUpdateAdapter<AppData_ResortsSetResort> __deletionAdapterOfAppData_ResortsSetResort;

  private final EntityDeletionOrUpdateAdapter<AppData_ResortsSetResort> __updateAdapterOfAppData_ResortsSetResort;

  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_ResortsSetResortDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppData_ResortsSetResort = new EntityInsertionAdapter<AppData_ResortsSetResort>(__db) {
      @Override
      public String createQuery() {
        // The parameter order id, resortset_id, resort_id must match the indexes used in bind
        // below.
        return "INSERT OR REPLACE INTO `resortsset_resort` (`id`,`resortset_id`,`resort_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_ResortsSetResort value) {
        stmt.bindLong(1, value.getId());
        // Only resortset_id has a null path and is stored as SQL NULL. id and resort_id are always
        // bound as longs.
        if (value.getResortset_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getResortset_id());
        }
        stmt.bindLong(3, value.getResort_id());
      }
    };
    this.__deletionAdapterOfAppData_ResortsSetResort = new EntityDeletionOrUpdateAdapter<AppData_ResortsSetResort>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `resortsset_resort` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_ResortsSetResort value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAppData_ResortsSetResort = new EntityDeletionOrUpdateAdapter<AppData_ResortsSetResort>(__db) {
      @Override
      public String createQuery() {
        // Index 4 repeats the id for the WHERE clause. An item with id 12 runs SET id = 12 … WHERE
        // id = 12, so update never changes a row's id, and a missing id changes nothing.
        return "UPDATE OR ABORT `resortsset_resort` SET `id` = ?,`resortset_id` = ?,`resort_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_ResortsSetResort value) {
        stmt.bindLong(1, value.getId());
        if (value.getResortset_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getResortset_id());
        }
        stmt.bindLong(3, value.getResort_id());
        stmt.bindLong(4, value.getId());
      }
    };
    // The wipe statement is compiled once and reused through acquire and release.
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM resortsset_resort";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<AppData_ResortsSetResort> items) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list, so a failure on any row rolls back the rows written
    // before it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_ResortsSetResort.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AppData_ResortsSetResort item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_ResortsSetResort.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AppData_ResortsSetResort... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The delete runs once per item, matched by id. An empty array deletes nothing.
      __deletionAdapterOfAppData_ResortsSetResort.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AppData_ResortsSetResort item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAppData_ResortsSetResort.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it is returned even if the delete throws.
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
  public List<AppData_ResortsSetResort> getItems(final String resortset_id) {
    final String _sql = "SELECT * FROM resortsset_resort WHERE resortset_id = ?";
    // The pooled query has one argument slot for resortset_id and goes back to the pool in the
    // finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. Because resortset_id = NULL is never true in SQL, the result is then
    // empty.
    if (resortset_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, resortset_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Positions are found by name once, so the mapping does not depend on the column order of
      // SELECT *.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResortsetId = CursorUtil.getColumnIndexOrThrow(_cursor, "resortset_id");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      // The list is sized from the row count, so no match gives an empty list, never null.
      final List<AppData_ResortsSetResort> _result = new ArrayList<AppData_ResortsSetResort>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppData_ResortsSetResort _item;
        _item = new AppData_ResortsSetResort();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpResortsetId;
        _tmpResortsetId = _cursor.getString(_cursorIndexOfResortsetId);
        _item.setResortset_id(_tmpResortsetId);
        final int _tmpResortId;
        _tmpResortId = _cursor.getInt(_cursorIndexOfResortId);
        _item.setResort_id(_tmpResortId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released on every path, including when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
