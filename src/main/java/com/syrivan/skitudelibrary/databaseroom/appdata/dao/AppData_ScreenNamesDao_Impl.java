/*
 * Keeps the screennames table, which pairs an internal name with a screen name, in step with
 * AppData_ScreenNames objects through Room. Statements built once in the constructor are reused by
 * the insert, delete, update and empty methods, and each method runs its statement in its own
 * transaction that commits only when nothing throws. Delete and update match a row on both columns
 * together. The two readers map rows by column name into new objects: one returns the whole table,
 * the other every row for a given internal name.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_ScreenNames;

import java.util.ArrayList;
import java.util.List;

public final class AppData_ScreenNamesDao_Impl implements AppData_ScreenNamesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAppData_ScreenNames;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAppData_ScreenNames;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAppData_ScreenNames;

  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_ScreenNamesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppData_ScreenNames = new EntityInsertionAdapter<AppData_ScreenNames>(__db) {
      @Override
      public String createQuery() {
        // Both columns are strings, and each null is bound as NULL; OR REPLACE overwrites a row
        // that conflicts on a unique or primary key instead of failing.
        return "INSERT OR REPLACE INTO `screennames`(`internal_name`,`screen_name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_ScreenNames value) {
        if (value.getInternal_name() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getInternal_name());
        }
        if (value.getScreen_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getScreen_name());
        }
      }
    };
    this.__deletionAdapterOfAppData_ScreenNames = new EntityDeletionOrUpdateAdapter<AppData_ScreenNames>(__db) {
      @Override
      public String createQuery() {
        // Both values must match. An object with either field null deletes nothing, because a
        // comparison with NULL is never true in SQL.
        return "DELETE FROM `screennames` WHERE `internal_name` = ? AND `screen_name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_ScreenNames value) {
        if (value.getInternal_name() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getInternal_name());
        }
        if (value.getScreen_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getScreen_name());
        }
      }
    };
    this.__updateAdapterOfAppData_ScreenNames = new EntityDeletionOrUpdateAdapter<AppData_ScreenNames>(__db) {
      @Override
      public String createQuery() {
        // The same two values fill SET and WHERE, so a matched row ends with the values it already
        // had. An object with a null field matches no row, for the same NULL reason as delete.
        return "UPDATE OR ABORT `screennames` SET `internal_name` = ?,`screen_name` = ? WHERE `internal_name` = ? AND `screen_name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_ScreenNames value) {
        if (value.getInternal_name() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getInternal_name());
        }
        if (value.getScreen_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getScreen_name());
        }
        // Placeholders 3 and 4 repeat the two getters for the WHERE clause; they must stay in the
        // order the SQL lists them.
        if (value.getInternal_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInternal_name());
        }
        if (value.getScreen_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getScreen_name());
        }
      }
    };
    // Reused across calls to empty(); each call acquires it and releases it.
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM screennames";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<AppData_ScreenNames> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction for the list, so any failure undoes the whole batch.
      __insertionAdapterOfAppData_ScreenNames.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(AppData_ScreenNames obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_ScreenNames.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(AppData_ScreenNames... objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One delete per element; elements with no matching row are skipped without error.
      __deletionAdapterOfAppData_ScreenNames.handleMultiple(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(AppData_ScreenNames obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAppData_ScreenNames.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // Released in finally after endTransaction, so the shared statement goes back even if the
    // delete fails.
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
  public List<AppData_ScreenNames> getAllItems() {
    final String _sql = "SELECT * FROM screennames";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfInternalName = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_name");
      final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_name");
      // An empty table yields an empty list, not null.
      final List<AppData_ScreenNames> _result = new ArrayList<AppData_ScreenNames>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppData_ScreenNames _item;
        _item = new AppData_ScreenNames();
        _item.setInternal_name(_cursor.getString(_cursorIndexOfInternalName));
        _item.setScreen_name(_cursor.getString(_cursorIndexOfScreenName));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AppData_ScreenNames> getScreenName(String internal_name) {
    // Filters on internal_name alone and returns a list, so several screen names can come back for
    // one internal name.
    final String _sql = "SELECT * FROM screennames WHERE internal_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Null binds NULL, which matches no row, so a null argument yields an empty list.
    if (internal_name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, internal_name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfInternalName = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_name");
      final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_name");
      final List<AppData_ScreenNames> _result = new ArrayList<AppData_ScreenNames>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppData_ScreenNames _item;
        _item = new AppData_ScreenNames();
        _item.setInternal_name(_cursor.getString(_cursorIndexOfInternalName));
        _item.setScreen_name(_cursor.getString(_cursorIndexOfScreenName));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on both normal return and exception.
      _cursor.close();
      _statement.release();
    }
  }
}
