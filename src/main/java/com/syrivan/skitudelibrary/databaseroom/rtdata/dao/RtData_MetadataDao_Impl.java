/*
 * Implements the RtData_Metadata DAO on Room's runtime classes. Insert, delete and update go
 * through adapters built once in the constructor, and each call runs in its own transaction. The
 * read queries bind an optional app filter, walk the cursor and copy the key, value and
 * include_apps columns into new RtData_Metadata objects. The app filter keeps rows whose
 * include_apps is null or empty, or whose comma-wrapped list matches the bound string as a LIKE
 * pattern. Each cursor and pooled query is closed or released in a finally block, so a failing
 * query leaks neither.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Metadata;

import java.util.ArrayList;
import java.util.List;

public final class RtData_MetadataDao_Impl implements RtData_MetadataDao {
  /**
   * Database that every adapter and query runs against, held for the lifetime of the DAO.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RtData_Metadata> __insertionAdapterOfRtData_Metadata;

  private final EntityDeletionOrUpdateAdapter<RtData_Metadata> __deletionAdapterOfRtData_Metadata;

  private final EntityDeletionOrUpdateAdapter<RtData_Metadata> __updateAdapterOfRtData_Metadata;

  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public RtData_MetadataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Because of OR REPLACE, inserting a row that conflicts with an existing one on a unique or
    // primary key constraint replaces the old row instead of failing.
    this.__insertionAdapterOfRtData_Metadata = new EntityInsertionAdapter<RtData_Metadata>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `RtData_Metadata`(`key`,`value`,`include_apps`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_Metadata value) {
        // A null field binds SQL NULL because bindString does not accept null. The same pattern
        // repeats for every column below.
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
        if (value.getInclude_apps() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInclude_apps());
        }
      }
    };
    // Deletes match rows by key alone, and the other fields of the passed object are ignored.
    this.__deletionAdapterOfRtData_Metadata = new EntityDeletionOrUpdateAdapter<RtData_Metadata>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `RtData_Metadata` WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_Metadata value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
      }
    };
    this.__updateAdapterOfRtData_Metadata = new EntityDeletionOrUpdateAdapter<RtData_Metadata>(__db) {
      @Override
      public String createQuery() {
        // The key is both set and matched, so an update rewrites value and include_apps on the row
        // with the same key. OR ABORT undoes only this statement if a constraint fails.
        return "UPDATE OR ABORT `RtData_Metadata` SET `key` = ?,`value` = ?,`include_apps` = ? WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_Metadata value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
        if (value.getInclude_apps() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInclude_apps());
        }
        // The fourth parameter is the WHERE key, bound from the same getter as the first.
        if (value.getKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getKey());
        }
      }
    };
    // One compiled statement that every empty() call reuses through acquire and release.
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RtData_Metadata";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<RtData_Metadata> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction. If any row throws, endTransaction runs without
      // setTransactionSuccessful, and every row of this call is rolled back.
      __insertionAdapterOfRtData_Metadata.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final RtData_Metadata item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRtData_Metadata.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RtData_Metadata... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once for each passed object. An empty varargs array deletes nothing.
      __deletionAdapterOfRtData_Metadata.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RtData_Metadata item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An object whose key matches no row updates nothing and raises no error.
      __updateAdapterOfRtData_Metadata.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released only after endTransaction, so
    // it returns to the shared slot even if the delete throws.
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
  public List<RtData_Metadata> getAllItems(final String app) {
    // Example: include_apps 'ski,bike' becomes ',ski,bike,', which the pattern '%,bike,%' matches.
    // The bound string is used as-is, so callers must supply any % wildcards. A null app makes the
    // LIKE test null, which leaves only rows whose include_apps is null or empty.
    final String _sql = "SELECT * FROM RtData_Metadata WHERE (include_apps is NULL OR include_apps = ''  OR (',' || include_apps || ',') LIKE + ?)";
    // Pooled query object with one argument slot, released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (app == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, app);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Throws if a column is absent from the result instead of reading from a wrong index.
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfIncludeApps = CursorUtil.getColumnIndexOrThrow(_cursor, "include_apps");
      // Presized to the row count. An empty match gives an empty list, never null.
      final List<RtData_Metadata> _result = new ArrayList<RtData_Metadata>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RtData_Metadata _item;
        _item = new RtData_Metadata();
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfKey);
        _item.setKey(_tmpKey);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        final String _tmpInclude_apps;
        _tmpInclude_apps = _cursor.getString(_cursorIndexOfIncludeApps);
        _item.setInclude_apps(_tmpInclude_apps);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RtData_Metadata> getNonNullItems(final String app) {
    // Uses the same app filter as getAllItems and also drops rows whose value is SQL NULL. Here
    // 'NOT null' is SQLite's postfix form of IS NOT NULL.
    final String _sql = "SELECT * FROM RtData_Metadata WHERE value NOT null AND (include_apps is NULL OR include_apps = ''  OR (',' || include_apps || ',') LIKE + ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (app == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, app);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfIncludeApps = CursorUtil.getColumnIndexOrThrow(_cursor, "include_apps");
      final List<RtData_Metadata> _result = new ArrayList<RtData_Metadata>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RtData_Metadata _item;
        _item = new RtData_Metadata();
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfKey);
        _item.setKey(_tmpKey);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        final String _tmpInclude_apps;
        _tmpInclude_apps = _cursor.getString(_cursorIndexOfIncludeApps);
        _item.setInclude_apps(_tmpInclude_apps);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RtData_Metadata> getNonNullItems() {
    // Has no app filter, so rows are returned whatever their include_apps holds.
    final String _sql = "SELECT * FROM RtData_Metadata WHERE value NOT null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfIncludeApps = CursorUtil.getColumnIndexOrThrow(_cursor, "include_apps");
      final List<RtData_Metadata> _result = new ArrayList<RtData_Metadata>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RtData_Metadata _item;
        _item = new RtData_Metadata();
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfKey);
        _item.setKey(_tmpKey);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        final String _tmpInclude_apps;
        _tmpInclude_apps = _cursor.getString(_cursorIndexOfIncludeApps);
        _item.setInclude_apps(_tmpInclude_apps);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNumItems(final String app) {
    // Counts with the same filter as getAllItems, so for the same app it equals the size of that
    // list.
    final String _sql = "SELECT COUNT(*) FROM RtData_Metadata WHERE (include_apps is NULL OR include_apps = ''  OR (',' || include_apps || ',') LIKE + ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (app == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, app);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) yields one row, so the 0 fallback only covers a cursor that has no rows.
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
  public RtData_Metadata getRtData_Metadata(final String key) {
    // A null key binds NULL, and `key` = NULL is never true in SQL, so a null key makes the method
    // return null.
    final String _sql = "SELECT * FROM RtData_Metadata WHERE `key` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfIncludeApps = CursorUtil.getColumnIndexOrThrow(_cursor, "include_apps");
      final RtData_Metadata _result;
      // Only the first matching row is read. With no match the method returns null rather than an
      // empty object.
      if(_cursor.moveToFirst()) {
        _result = new RtData_Metadata();
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfKey);
        _result.setKey(_tmpKey);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _result.setValue(_tmpValue);
        final String _tmpInclude_apps;
        _tmpInclude_apps = _cursor.getString(_cursorIndexOfIncludeApps);
        _result.setInclude_apps(_tmpInclude_apps);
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
