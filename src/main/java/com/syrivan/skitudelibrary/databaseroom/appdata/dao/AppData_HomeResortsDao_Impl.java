/*
 * Stores and reads pairs of a home id and a resort id in the home_resorts table of a Room
 * database, each row holding only the two text columns id_home and id_resort. The constructor
 * builds an insert adapter, a delete adapter, an update adapter and a shared delete-all statement,
 * all tied to the same RoomDatabase. Each write method wraps its adapter call in a transaction on
 * that database and commits only if no exception escapes. Reads take a pooled query, walk the
 * cursor and copy each column into an AppData_HomeResorts through its setters. The cursor is
 * closed and the query released even when reading throws.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_HomeResorts;

import java.util.ArrayList;
import java.util.List;

public final class AppData_HomeResortsDao_Impl implements AppData_HomeResortsDao {
  /**
   * Database on which every adapter, shared statement and query in this class runs, and whose
   * transactions the write methods open and close.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAppData_HomeResorts;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAppData_HomeResorts;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAppData_HomeResorts;

  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_HomeResortsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppData_HomeResorts = new EntityInsertionAdapter<AppData_HomeResorts>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with a stored one on a unique constraint replace it
        // instead of failing, so inserting a clashing pair does not throw.
        return "INSERT OR REPLACE INTO `home_resorts`(`id_home`,`id_resort`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_HomeResorts value) {
        // A null getter result binds SQL NULL and a non-null one is bound as a string; the same
        // pattern repeats for every bound field below.
        if (value.getId_home() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId_home());
        }
        if (value.getId_resort() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId_resort());
        }
      }
    };
    this.__deletionAdapterOfAppData_HomeResorts = new EntityDeletionOrUpdateAdapter<AppData_HomeResorts>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on both columns, so only that exact pair is removed; a null field binds
        // NULL, and since NULL = NULL is never true in SQL such an object deletes nothing.
        return "DELETE FROM `home_resorts` WHERE `id_home` = ? AND `id_resort` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_HomeResorts value) {
        if (value.getId_home() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId_home());
        }
        if (value.getId_resort() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId_resort());
        }
      }
    };
    this.__updateAdapterOfAppData_HomeResorts = new EntityDeletionOrUpdateAdapter<AppData_HomeResorts>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement and throw, which skips
        // setTransactionSuccessful in update() so the change is rolled back.
        return "UPDATE OR ABORT `home_resorts` SET `id_home` = ?,`id_resort` = ? WHERE `id_home` = ? AND `id_resort` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_HomeResorts value) {
        if (value.getId_home() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId_home());
        }
        if (value.getId_resort() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId_resort());
        }
        // Positions 3 and 4 reuse the same getters as 1 and 2, so the WHERE clause finds the row
        // by the values the object holds now.
        if (value.getId_home() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId_home());
        }
        if (value.getId_resort() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId_resort());
        }
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in home_resorts is removed.
        final String _query = "DELETE FROM home_resorts";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<AppData_HomeResorts> arrJogadors) {
    // Room check that throws if this blocking call is made inside a suspending transaction, before
    // any work starts.
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction: if any row fails, endTransaction runs without
    // setTransactionSuccessful and every row of the batch is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_HomeResorts.insert(arrJogadors);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(AppData_HomeResorts objJogador) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_HomeResorts.insert(objJogador);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(AppData_HomeResorts... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per object; an object with no matching row is passed
      // over without error.
      __deletionAdapterOfAppData_HomeResorts.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(AppData_HomeResorts objJogador) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAppData_HomeResorts.handle(objJogador);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it is returned for reuse even when the delete throws.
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
  public List<AppData_HomeResorts> getAllItems() {
    final String _sql = "SELECT * FROM home_resorts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up once, before the loop; getColumnIndexOrThrow throws if the
      // result lacks the column instead of returning -1.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_home");
      final int _cursorIndexOfNom = CursorUtil.getColumnIndexOrThrow(_cursor, "id_resort");
      // Sized from the row count up front; an empty table yields an empty list, not null.
      final List<AppData_HomeResorts> _result = new ArrayList<AppData_HomeResorts>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppData_HomeResorts _item;
        _item = new AppData_HomeResorts();
        final String _tmpId_home;
        _tmpId_home = _cursor.getString(_cursorIndexOfId);
        _item.setId_home(_tmpId_home);
        final String _tmpId_resort;
        _tmpId_resort = _cursor.getString(_cursorIndexOfNom);
        _item.setId_resort(_tmpId_resort);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query here keeps both from leaking when
      // reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNumItems() {
    final String _sql = "SELECT COUNT(*) FROM home_resorts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) yields one row even for an empty table, holding 0; the else branch only covers a
      // cursor with no row at all.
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
  public AppData_HomeResorts getAppData_HomeResorts(String idhome) {
    final String _sql = "SELECT * FROM home_resorts WHERE id_home = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null idhome binds NULL, and id_home = NULL matches no row, so the method then returns
    // null.
    if (idhome == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idhome);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_home");
      final int _cursorIndexOfNom = CursorUtil.getColumnIndexOrThrow(_cursor, "id_resort");
      final AppData_HomeResorts _result;
      // Only the first matching row is read; if several rows share the id_home, the query fixes no
      // order and the rest are ignored.
      if(_cursor.moveToFirst()) {
        _result = new AppData_HomeResorts();
        final String _tmpId_home;
        _tmpId_home = _cursor.getString(_cursorIndexOfId);
        _result.setId_home(_tmpId_home);
        final String _tmpId_resort;
        _tmpId_resort = _cursor.getString(_cursorIndexOfNom);
        _result.setId_resort(_tmpId_resort);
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
