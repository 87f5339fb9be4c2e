/*
 * Keeps slope metadata as string key-value pairs in ResortSlopesMetadata. Writes go through
 * adapters built once in the constructor, and one pair can be read back by key. Inserts replace
 * clashing rows, delete and update match on `key`, and empty clears the table; each write runs in
 * its own transaction that commits only when the statement returns. The lookup builds a pooled
 * query, reads at most the first matching row from a cursor, and always closes the cursor and
 * returns the query to the pool.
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

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_ResortSlopesMetadata;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for ResortSlopesMetadata: the code Room generates from RtData_ResortSlopesMetadataDao.
 */
public final class RtData_ResortSlopesMetadataDao_Impl implements RtData_ResortSlopesMetadataDao {
  private final RoomDatabase __db;

  /**
   * With OR REPLACE, writing a pair that clashes with an existing row on a uniqueness constraint
   * replaces that row, so insert also serves to overwrite a value.
   */
  private final EntityInsertionAdapter<RtData_ResortSlopesMetadata> __insertionAdapterOfRtData_ResortSlopesMetadata;

  private final EntityDeletionOrUpdateAdapter<RtData_ResortSlopesMetadata> __deletionAdapterOfRtData_ResortSlopesMetadata;

  private final EntityDeletionOrUpdateAdapter<RtData_ResortSlopesMetadata> __updateAdapterOfRtData_ResortSlopesMetadata;

  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public RtData_ResortSlopesMetadataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRtData_ResortSlopesMetadata = new EntityInsertionAdapter<RtData_ResortSlopesMetadata>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ResortSlopesMetadata` (`key`,`value`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_ResortSlopesMetadata value) {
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
    this.__deletionAdapterOfRtData_ResortSlopesMetadata = new EntityDeletionOrUpdateAdapter<RtData_ResortSlopesMetadata>(__db) {
      @Override
      public String createQuery() {
        // A null key binds NULL, and `key` = NULL is never true, so such an item deletes nothing.
        return "DELETE FROM `ResortSlopesMetadata` WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_ResortSlopesMetadata value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
      }
    };
    this.__updateAdapterOfRtData_ResortSlopesMetadata = new EntityDeletionOrUpdateAdapter<RtData_ResortSlopesMetadata>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ResortSlopesMetadata` SET `key` = ?,`value` = ? WHERE `key` = ?";
      }

      // `key` is bound as both the new value (1) and the WHERE key (3), so only `value` can
      // change. With key "k" and value "v" it runs SET `key`='k',`value`='v' WHERE `key`='k'. A
      // key missing from the table changes nothing and raises no error.
      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_ResortSlopesMetadata value) {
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
        final String _query = "DELETE FROM ResortSlopesMetadata";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<RtData_ResortSlopesMetadata> items) {
    // Throws if a suspending transaction is open on the database and this thread is not inside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items share one transaction, so a failure part-way through also rolls back the items
      // written before it.
      __insertionAdapterOfRtData_ResortSlopesMetadata.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final RtData_ResortSlopesMetadata item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRtData_ResortSlopesMetadata.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RtData_ResortSlopesMetadata... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRtData_ResortSlopesMetadata.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RtData_ResortSlopesMetadata item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRtData_ResortSlopesMetadata.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally after endTransaction, so the
    // compiled statement returns for reuse even if the delete throws.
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
  public RtData_ResortSlopesMetadata getRtData_ResortSlopesMetadata(final String key) {
    final String _sql = "SELECT * FROM ResortSlopesMetadata WHERE `key` = ?";
    // Pooled query sized for one argument; release() in the finally hands it back, and it must not
    // be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key is bound as NULL, which `key` = ? never matches, so the lookup then returns null.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    // With false, the cursor is read directly rather than copied first, and it stays open until
    // the finally closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Throws if the result lacks either column, rather than reading from a wrong index.
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final RtData_ResortSlopesMetadata _result;
      // Only the first row is read and any further rows are ignored; with no rows the method
      // returns null.
      if(_cursor.moveToFirst()) {
        _result = new RtData_ResortSlopesMetadata();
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
      // Runs on both the return and any exception, so neither the cursor nor the pooled query is
      // left open.
      _cursor.close();
      _statement.release();
    }
  }
}
