/*
 * Stores and reads key–value string pairs in the appdata_metadata table. The constructor prepares
 * insert, delete and update adapters plus a shared delete-all statement on the given RoomDatabase,
 * and each write method runs its adapter inside a single transaction. Delete and update locate
 * rows by key alone. The query methods return all pairs, only pairs with a non-null value, a row
 * count, or the one pair for a given key, and each one closes its cursor and releases its
 * statement before returning.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Metadata;

import java.util.ArrayList;
import java.util.List;

public final class AppData_MetadataDao_Impl implements AppData_MetadataDao {
  private final RoomDatabase __db;

  /**
   * A pair whose key already exists overwrites the stored value, so inserting can also serve as an
   * upsert by key.
   */
  private final EntityInsertionAdapter<AppData_Metadata> __insertionAdapterOfAppData_Metadata;

  private final EntityDeletionOrUpdateAdapter<AppData_Metadata> __deletionAdapterOfAppData_Metadata;

  private final EntityDeletionOrUpdateAdapter<AppData_Metadata> __updateAdapterOfAppData_Metadata;

  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_MetadataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppData_Metadata = new EntityInsertionAdapter<AppData_Metadata>(__db) {
      @Override
      public String createQuery() {
        // Key is bound first and value second; these indexes must stay in line with bind below.
        return "INSERT OR REPLACE INTO `appdata_metadata`(`key`,`value`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Metadata value) {
        // Either string may be null and is then stored as SQL NULL.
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
      }
    };
    this.__deletionAdapterOfAppData_Metadata = new EntityDeletionOrUpdateAdapter<AppData_Metadata>(__db) {
      @Override
      public String createQuery() {
        // Only the key picks the row, so an object carrying just the right key is enough to delete
        // a pair.
        return "DELETE FROM `appdata_metadata` WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Metadata value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
      }
    };
    this.__updateAdapterOfAppData_Metadata = new EntityDeletionOrUpdateAdapter<AppData_Metadata>(__db) {
      @Override
      public String createQuery() {
        // The key is bound twice, as SET value and as WHERE match, so this changes only the value
        // of an existing pair and cannot rename a key.
        return "UPDATE OR ABORT `appdata_metadata` SET `key` = ?,`value` = ? WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Metadata value) {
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
        // A null key binds WHERE key = NULL, which matches no row, so such an update changes
        // nothing.
        if (value.getKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKey());
        }
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM appdata_metadata";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<AppData_Metadata> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items go in under one transaction: either every pair is stored or, on an exception,
      // none are.
      __insertionAdapterOfAppData_Metadata.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AppData_Metadata item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_Metadata.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AppData_Metadata... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each item by key in turn within one transaction; keys that are absent are skipped
      // without error.
      __deletionAdapterOfAppData_Metadata.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AppData_Metadata item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updating a key that is not stored changes nothing and adds no row.
      __updateAdapterOfAppData_Metadata.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is held from acquire until after endTransaction, then returned in
    // finally so later calls can reuse it.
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
  public List<AppData_Metadata> getAllItems() {
    final String _sql = "SELECT * FROM appdata_metadata";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Reading runs outside any explicit transaction; each row becomes a new AppData_Metadata with
    // key and value taken by column name.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<AppData_Metadata> _result = new ArrayList<AppData_Metadata>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppData_Metadata _item;
        _item = new AppData_Metadata();
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfKey);
        _item.setKey(_tmpKey);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AppData_Metadata> getNonNullItems() {
    // NOT null here is SQLite's postfix form of IS NOT NULL, so pairs whose value is SQL NULL are
    // left out, while empty strings are still returned.
    final String _sql = "SELECT * FROM appdata_metadata WHERE value NOT null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<AppData_Metadata> _result = new ArrayList<AppData_Metadata>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppData_Metadata _item;
        _item = new AppData_Metadata();
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfKey);
        _item.setKey(_tmpKey);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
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
    // Counts every row, including those whose value is null.
    final String _sql = "SELECT COUNT(*) FROM appdata_metadata";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) always yields one row; the else branch returns 0 if the cursor is empty anyway.
      if (_cursor.moveToFirst()) {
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
  public AppData_Metadata getAppData_Metadata(final String key) {
    final String _sql = "SELECT * FROM appdata_metadata WHERE `key` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key compares with = NULL, matches nothing, and so makes this method return null.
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
      final AppData_Metadata _result;
      // Only the first row is read; with no match the method returns null rather than an empty
      // object, so callers must check for null.
      if(_cursor.moveToFirst()) {
        _result = new AppData_Metadata();
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfKey);
        _result.setKey(_tmpKey);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _result.setValue(_tmpValue);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup sits in finally so the cursor and pooled statement are freed on both the found and
      // not-found paths and on exceptions.
      _cursor.close();
      _statement.release();
    }
  }
}
