/*
 * Maps country records to the countries table through the given Room database; delete, update and
 * single lookup all match on the code column. Each write runs in a transaction around a reusable
 * statement built in the constructor. Each read copies every cursor row into a new record and
 * frees the cursor and the pooled query in a finally block.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Countries;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppData_CountriesDao_Impl implements AppData_CountriesDao {
  private final RoomDatabase __db;

  // Inserts code, name and short_name with INSERT OR REPLACE, so a row that collides on a unique
  // constraint is overwritten rather than rejected.
  private final EntityInsertionAdapter __insertionAdapterOfAppData_Countries;

  // Matches only on code. A record with a null code deletes nothing, since code = NULL is never
  // true in SQL.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAppData_Countries;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAppData_Countries;

  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_CountriesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppData_Countries = new EntityInsertionAdapter<AppData_Countries>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `countries`(`code`,`name`,`short_name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Countries value) {
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getShort_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getShort_name());
        }
      }
    };
    this.__deletionAdapterOfAppData_Countries = new EntityDeletionOrUpdateAdapter<AppData_Countries>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `countries` WHERE `code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Countries value) {
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
      }
    };
    this.__updateAdapterOfAppData_Countries = new EntityDeletionOrUpdateAdapter<AppData_Countries>(__db) {
      @Override
      public String createQuery() {
        // The same code is bound both as the new value (position 1) and as the lookup key
        // (position 4), so update never changes the code itself. A failing constraint throws under
        // OR ABORT, and the surrounding transaction then rolls back.
        return "UPDATE OR ABORT `countries` SET `code` = ?,`name` = ?,`short_name` = ? WHERE `code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Countries value) {
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getShort_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getShort_name());
        }
        if (value.getCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCode());
        }
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This delete is unfiltered and removes every country row.
        final String _query = "DELETE FROM countries";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<AppData_Countries> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items are written in one transaction, so an exception on any of them undoes the whole
      // batch.
      __insertionAdapterOfAppData_Countries.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AppData_Countries item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_Countries.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AppData_Countries... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs one DELETE per record. Records with no matching code are skipped without an error,
      // and an empty array leaves the table unchanged.
      __deletionAdapterOfAppData_Countries.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AppData_Countries item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAppData_Countries.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it is handed back even when the delete throws.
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
  public List<AppData_Countries> getAllItems() {
    // There is no ORDER BY, so SQLite decides the order of the returned list; an empty table gives
    // an empty list.
    final String _sql = "SELECT * FROM countries";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are resolved by name once, and a missing column throws rather than mapping
      // the wrong value.
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "short_name");
      final List<AppData_Countries> _result = new ArrayList<AppData_Countries>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppData_Countries _item;
        _item = new AppData_Countries();
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpShort_name;
        _tmpShort_name = _cursor.getString(_cursorIndexOfShortName);
        _item.setShort_name(_tmpShort_name);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNumItems() {
    final String _sql = "SELECT COUNT(*) FROM countries";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) always yields one row; the 0 branch only guards against an empty cursor.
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

  @Override
  public AppData_Countries getAppData_Countries(final String code) {
    final String _sql = "SELECT * FROM countries WHERE code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code is bound as NULL, and because code = NULL is never true, the lookup then returns
    // null.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "short_name");
      final AppData_Countries _result;
      // Only the first row is mapped, and when there is no row the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new AppData_Countries();
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _result.setCode(_tmpCode);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpShort_name;
        _tmpShort_name = _cursor.getString(_cursorIndexOfShortName);
        _result.setShort_name(_tmpShort_name);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
