/*
 * Reads and writes rows of the home_items table, each a pair of string columns id_home and
 * id_item, mapping them to and from AppData_HomeItems objects. The constructor builds one
 * statement adapter per kind of write plus a shared DELETE-all statement. Each public write method
 * wraps its adapter call in a transaction that is committed only when the call returns without
 * throwing. Read methods acquire a pooled query, copy each cursor row into a new object, and close
 * the cursor and release the query in a finally block. Delete and update find a row by the id_home
 * and id_item pair together.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_HomeItems;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class AppData_HomeItemsDao_Impl implements AppData_HomeItemsDao {
  /**
   * Database that every adapter, shared statement and query runs against; each method checks its
   * transaction state and opens its transactions through it.
   */
  private final RoomDatabase __db;

  /**
   * Builds INSERT OR REPLACE statements, so inserting a row that clashes with an existing row's
   * unique key replaces that row instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAppData_HomeItems;

  /**
   * Deletes the row whose id_home and id_item both equal the item's values.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAppData_HomeItems;

  /**
   * Rewrites the row matched by the item's own id_home and id_item pair; OR ABORT makes a
   * constraint violation throw instead of being skipped.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAppData_HomeItems;

  /**
   * Reusable DELETE statement for empty(); it has to be acquired before each use and released
   * afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_HomeItemsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppData_HomeItems = new EntityInsertionAdapter<AppData_HomeItems>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `home_items`(`id_home`,`id_item`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_HomeItems value) {
        // Parameter 1 is id_home and 2 is id_item, in the INSERT's column order; a null field
        // binds SQL NULL.
        if (value.getId_home() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId_home());
        }
        if (value.getId_item() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId_item());
        }
      }
    };
    this.__deletionAdapterOfAppData_HomeItems = new EntityDeletionOrUpdateAdapter<AppData_HomeItems>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `home_items` WHERE `id_home` = ? AND `id_item` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_HomeItems value) {
        // A null field binds NULL, and `= NULL` is never true in SQL, so an item with a null
        // id_home or id_item deletes nothing.
        if (value.getId_home() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId_home());
        }
        if (value.getId_item() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId_item());
        }
      }
    };
    this.__updateAdapterOfAppData_HomeItems = new EntityDeletionOrUpdateAdapter<AppData_HomeItems>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `home_items` SET `id_home` = ?,`id_item` = ? WHERE `id_home` = ? AND `id_item` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_HomeItems value) {
        if (value.getId_home() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId_home());
        }
        if (value.getId_item() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId_item());
        }
        // The same two values are bound again for the WHERE clause as parameters 3 and 4, so the
        // SET writes the pair back onto the row that already holds it.
        if (value.getId_home() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId_home());
        }
        if (value.getId_item() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId_item());
        }
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM home_items";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<AppData_HomeItems> items) {
    // Checks that the call is not made from inside a suspending transaction before doing any
    // database work.
    __db.assertNotSuspendingTransaction();
    // The whole list shares one transaction: if any row throws, endTransaction runs without
    // setTransactionSuccessful and every row from this call is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_HomeItems.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AppData_HomeItems item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_HomeItems.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AppData_HomeItems... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each varargs item is bound and run in turn; an empty array runs no statement but still
      // opens and commits a transaction.
      __deletionAdapterOfAppData_HomeItems.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AppData_HomeItems item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAppData_HomeItems.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and returned in the finally after
    // endTransaction, so it goes back for reuse even when the delete throws.
    SupportSQLiteStatement _stmt = __preparedStmtOfEmpty.acquire();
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
  public List<AppData_HomeItems> getAllItems() {
    final String _sql = "SELECT * FROM home_items";
    // Takes zero bind arguments; the pooled query is released in the finally after the cursor
    // closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfIdHome = CursorUtil.getColumnIndexOrThrow(_cursor, "id_home");
      final int _cursorIndexOfIdItem = CursorUtil.getColumnIndexOrThrow(_cursor, "id_item");
      // Sized to the row count up front; an empty table gives an empty list, never null.
      final List<AppData_HomeItems> _result = new ArrayList<AppData_HomeItems>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppData_HomeItems _item;
        _item = new AppData_HomeItems();
        final String _tmpId_home;
        // getString gives null for a NULL column, so a returned object's fields can be null.
        _tmpId_home = _cursor.getString(_cursorIndexOfIdHome);
        _item.setId_home(_tmpId_home);
        final String _tmpId_item;
        _tmpId_item = _cursor.getString(_cursorIndexOfIdItem);
        _item.setId_item(_tmpId_item);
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
    final String _sql = "SELECT COUNT(*) FROM home_items";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) yields one row, so the 0 branch only covers a cursor that has no row.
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
  public AppData_HomeItems getAppData_HomeItems(String id_home) {
    final String _sql = "SELECT * FROM home_items WHERE id_home = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id_home binds NULL, which matches no row, so the method then returns null.
    if (id_home == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id_home);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfIdHome = CursorUtil.getColumnIndexOrThrow(_cursor, "id_home");
      final int _cursorIndexOfIdItem = CursorUtil.getColumnIndexOrThrow(_cursor, "id_item");
      final AppData_HomeItems _result;
      // Only the first row is mapped; further rows with this id_home are ignored, and an empty
      // result gives null.
      if(_cursor.moveToFirst()) {
        _result = new AppData_HomeItems();
        final String _tmpId_home;
        _tmpId_home = _cursor.getString(_cursorIndexOfIdHome);
        _result.setId_home(_tmpId_home);
        final String _tmpId_item;
        _tmpId_item = _cursor.getString(_cursorIndexOfIdItem);
        _result.setId_item(_tmpId_item);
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
