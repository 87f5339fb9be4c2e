/*
 * Stores and loads home_layouts rows, each keyed by a string id and holding id_version, layout_ios
 * and layout_android strings, converting them to and from AppData_HomeLayouts objects. The
 * constructor builds three entity adapters and a shared DELETE-all statement once. Each public
 * write opens a transaction, runs its adapter and commits only if nothing threw. Delete and update
 * select their row by id alone, so the other three fields of the passed object never affect which
 * row is hit. Reads acquire a pooled query, copy every column into a new object, then close the
 * cursor and release the query in a finally block.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_HomeLayouts;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class AppData_HomeLayoutsDao_Impl implements AppData_HomeLayoutsDao {
  /**
   * Database that every adapter, shared statement and query runs against; each method checks its
   * transaction state and opens its transactions through it.
   */
  private final RoomDatabase __db;

  /**
   * Builds INSERT OR REPLACE statements, so inserting a layout that clashes with an existing row's
   * unique key overwrites all four columns of that row.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAppData_HomeLayouts;

  /**
   * Deletes by id only, so an object carrying the right id but outdated version or layout strings
   * still removes the row.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAppData_HomeLayouts;

  /**
   * Rewrites all four columns of the row whose id equals the item's id; OR ABORT turns a
   * constraint violation into a thrown error that rolls back the transaction.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAppData_HomeLayouts;

  /**
   * Reusable DELETE statement for empty(); it has to be acquired before each use and released
   * afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_HomeLayoutsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppData_HomeLayouts = new EntityInsertionAdapter<AppData_HomeLayouts>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `home_layouts`(`id`,`id_version`,`layout_ios`,`layout_android`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_HomeLayouts value) {
        // Parameters 1 to 4 follow the INSERT's column order: id, id_version, layout_ios,
        // layout_android; each null field binds SQL NULL.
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
        if (value.getLayout_ios() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLayout_ios());
        }
        if (value.getLayout_android() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLayout_android());
        }
      }
    };
    this.__deletionAdapterOfAppData_HomeLayouts = new EntityDeletionOrUpdateAdapter<AppData_HomeLayouts>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `home_layouts` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_HomeLayouts value) {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so such an item deletes
        // nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfAppData_HomeLayouts = new EntityDeletionOrUpdateAdapter<AppData_HomeLayouts>(__db) {
      @Override
      public String createQuery() {
        // id is both set as parameter 1 and matched as parameter 5 from the same getter, so an
        // update cannot move a row to a new id. For example, an item with id "a" runs SET id='a',…
        // WHERE id='a', which changes only the other three columns.
        return "UPDATE OR ABORT `home_layouts` SET `id` = ?,`id_version` = ?,`layout_ios` = ?,`layout_android` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_HomeLayouts value) {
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
        if (value.getLayout_ios() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLayout_ios());
        }
        if (value.getLayout_android() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLayout_android());
        }
        // Parameter 5 feeds the WHERE clause; with a null id no row matches and the update changes
        // nothing.
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM home_layouts";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<AppData_HomeLayouts> items) {
    // Checks that the call is not made from inside a suspending transaction before doing any
    // database work.
    __db.assertNotSuspendingTransaction();
    // All items share one transaction: if any insert throws, endTransaction runs without
    // setTransactionSuccessful and the whole batch is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_HomeLayouts.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AppData_HomeLayouts item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_HomeLayouts.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AppData_HomeLayouts... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each varargs item is bound and run in turn inside the single transaction; an empty array
      // runs no statement.
      __deletionAdapterOfAppData_HomeLayouts.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AppData_HomeLayouts item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs one UPDATE for the item; a missing id simply matches no row, and that is not treated
      // as an error.
      __updateAdapterOfAppData_HomeLayouts.handle(item);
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
  public List<AppData_HomeLayouts> getAllItems() {
    final String _sql = "SELECT * FROM home_layouts";
    // Takes zero bind arguments; the pooled query is released in the finally after the cursor
    // closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are looked up once by name before the loop, and a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "id_version");
      final int _cursorIndexOfLayoutIos = CursorUtil.getColumnIndexOrThrow(_cursor, "layout_ios");
      final int _cursorIndexOfLayoutAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "layout_android");
      // Sized to the row count up front; an empty table gives an empty list, never null.
      final List<AppData_HomeLayouts> _result = new ArrayList<AppData_HomeLayouts>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppData_HomeLayouts _item;
        _item = new AppData_HomeLayouts();
        final String _tmpId;
        // getString gives null for a NULL column, so any of the four fields on a returned object
        // can be null.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpId_version;
        _tmpId_version = _cursor.getString(_cursorIndexOfIdVersion);
        _item.setId_version(_tmpId_version);
        final String _tmpLayout_ios;
        _tmpLayout_ios = _cursor.getString(_cursorIndexOfLayoutIos);
        _item.setLayout_ios(_tmpLayout_ios);
        final String _tmpLayout_android;
        _tmpLayout_android = _cursor.getString(_cursorIndexOfLayoutAndroid);
        _item.setLayout_android(_tmpLayout_android);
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
    final String _sql = "SELECT COUNT(*) FROM home_layouts";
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
  public AppData_HomeLayouts getAppData_HomeLayouts(String id) {
    final String _sql = "SELECT * FROM home_layouts WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the method then returns null.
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
      final int _cursorIndexOfLayoutIos = CursorUtil.getColumnIndexOrThrow(_cursor, "layout_ios");
      final int _cursorIndexOfLayoutAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "layout_android");
      final AppData_HomeLayouts _result;
      // Only the first row is mapped; any further rows sharing this id are ignored, and an empty
      // result gives null.
      if(_cursor.moveToFirst()) {
        _result = new AppData_HomeLayouts();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpId_version;
        _tmpId_version = _cursor.getString(_cursorIndexOfIdVersion);
        _result.setId_version(_tmpId_version);
        final String _tmpLayout_ios;
        _tmpLayout_ios = _cursor.getString(_cursorIndexOfLayoutIos);
        _result.setLayout_ios(_tmpLayout_ios);
        final String _tmpLayout_android;
        _tmpLayout_android = _cursor.getString(_cursorIndexOfLayoutAndroid);
        _result.setLayout_android(_tmpLayout_android);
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
