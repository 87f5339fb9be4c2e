/*
 * Persists home records, each holding the text columns id, id_version and timeofyear, in the homes
 * table of a Room database. The constructor prepares insert, delete and update adapters plus a
 * reusable delete-all statement against one RoomDatabase. Each write method opens a transaction,
 * runs one of these and commits only if no exception escapes, so a failure rolls the whole call
 * back. Lookups build a pooled RoomSQLiteQuery and map cursor columns by name onto AppData_Homes
 * setters. They close the cursor and release the query in finally before returning.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Homes;

import java.util.ArrayList;
import java.util.List;

public final class AppData_HomesDao_Impl implements AppData_HomesDao {
  /**
   * Database shared by every adapter, statement and query here; the write methods begin and end
   * their transactions on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAppData_Homes;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAppData_Homes;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAppData_Homes;

  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_HomesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppData_Homes = new EntityInsertionAdapter<AppData_Homes>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a unique-constraint clash with a stored row into a replacement of that
        // row rather than an exception.
        return "INSERT OR REPLACE INTO `homes`(`id`,`id_version`,`timeofyear`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Homes value) {
        // Each field binds SQL NULL when its getter returns null, otherwise its string value;
        // positions follow the column order in the INSERT.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getId_version() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId_version());
        }
        if (value.getTimeofyear() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTimeofyear());
        }
      }
    };
    this.__deletionAdapterOfAppData_Homes = new EntityDeletionOrUpdateAdapter<AppData_Homes>(__db) {
      @Override
      public String createQuery() {
        // Only id is bound, so deletion ignores id_version and timeofyear: an object carrying just
        // the right id removes the stored row whatever its other fields hold.
        return "DELETE FROM `homes` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Homes value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfAppData_Homes = new EntityDeletionOrUpdateAdapter<AppData_Homes>(__db) {
      @Override
      public String createQuery() {
        // The row is found by id at position 4 and all three columns are rewritten from the
        // object; for example an object with id "a" and id_version "2" sets id_version to "2" on
        // the row whose id is "a" and writes "a" back into id.
        return "UPDATE OR ABORT `homes` SET `id` = ?,`id_version` = ?,`timeofyear` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Homes value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getId_version() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId_version());
        }
        if (value.getTimeofyear() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTimeofyear());
        }
        // Position 4 repeats getId() for the WHERE clause; a null id binds NULL, which matches no
        // row, so the update then changes nothing.
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM homes";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<AppData_Homes> arrJogadors) {
    __db.assertNotSuspendingTransaction();
    // One transaction for the whole list: a failing row makes endTransaction roll back every row
    // inserted before it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_Homes.insert(arrJogadors);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(AppData_Homes objJogador) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Even a single insert runs in its own transaction, so it follows the same
      // commit-or-rollback path as the list form.
      __insertionAdapterOfAppData_Homes.insert(objJogador);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(AppData_Homes... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each object gets its own run of the delete statement, all inside this one transaction;
      // objects with no matching row are simply passed over.
      __deletionAdapterOfAppData_Homes.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(AppData_Homes objJogador) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If OR ABORT fails, handle throws before setTransactionSuccessful, so endTransaction rolls
      // the update back.
      __updateAdapterOfAppData_Homes.handle(objJogador);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the try and released in finally after endTransaction, so the shared
    // statement goes back for reuse even when the delete throws.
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
  public List<AppData_Homes> getAllItems() {
    final String _sql = "SELECT * FROM homes";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Looking up the positions once keeps the loop from searching column names per row; a
      // missing column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "id_version");
      final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndexOrThrow(_cursor, "timeofyear");
      // Presized to the cursor's row count; no rows gives an empty list, not null.
      final List<AppData_Homes> _result = new ArrayList<AppData_Homes>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppData_Homes _item;
        _item = new AppData_Homes();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpId_version;
        _tmpId_version = _cursor.getString(_cursorIndexOfIdVersion);
        _item.setId_version(_tmpId_version);
        final String _tmpTimeofyear;
        _tmpTimeofyear = _cursor.getString(_cursorIndexOfTimeofyear);
        _item.setTimeofyear(_tmpTimeofyear);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and pooled query are freed here whether the loop finished or threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNumItems() {
    final String _sql = "SELECT COUNT(*) FROM homes";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) returns a single row, 0 for an empty table; the fallback covers only a cursor
      // with no row.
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
  public AppData_Homes getAppData_Homes(String id) {
    final String _sql = "SELECT * FROM homes WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which id = ? never matches, so the method then returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "id_version");
      final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndexOrThrow(_cursor, "timeofyear");
      final AppData_Homes _result;
      // Only the first row is mapped; further rows with the same id are ignored, and which comes
      // first is not fixed by the query.
      if(_cursor.moveToFirst()) {
        _result = new AppData_Homes();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpId_version;
        _tmpId_version = _cursor.getString(_cursorIndexOfIdVersion);
        _result.setId_version(_tmpId_version);
        final String _tmpTimeofyear;
        _tmpTimeofyear = _cursor.getString(_cursorIndexOfTimeofyear);
        _result.setTimeofyear(_tmpTimeofyear);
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
