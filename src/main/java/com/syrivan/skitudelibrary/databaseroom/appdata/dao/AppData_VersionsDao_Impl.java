/*
 * Stores and reads rows of the versions table through a RoomDatabase, mapping each row to an
 * AppData_Versions object. The constructor builds four reusable statements: an insert-or-replace,
 * a delete by id, an update by id and a delete-all. Each write method runs one of them inside its
 * own transaction. Each read method acquires a RoomSQLiteQuery, runs it through DBUtil.query,
 * copies the columns it finds by name into AppData_Versions objects, then closes the cursor and
 * releases the query in a finally block. Every method first calls assertNotSuspendingTransaction,
 * so all of them are blocking calls.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Versions;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppData_VersionsDao_Impl implements AppData_VersionsDao {
  // Database that every statement and transaction in this class runs against; the adapters built
  // in the constructor share it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAppData_Versions;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAppData_Versions;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAppData_Versions;

  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_VersionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means an insert whose id already exists replaces the old row instead of
    // failing, so both insert methods also act as an upsert.
    this.__insertionAdapterOfAppData_Versions = new EntityInsertionAdapter<AppData_Versions>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `versions`(`id`,`min_major_version_ios`,`min_major_version_android`,`is_devel`,`menu_home_drag_drop`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Versions value) {
        // Placeholders are 1-based and follow the column list in createQuery; changing the order
        // on either side would store values in the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMin_major_version_ios());
        stmt.bindLong(3, value.getMin_major_version_android());
        // is_devel is the only nullable field, so a null is bound as SQL NULL explicitly instead
        // of being passed to bindString.
        if (value.getIs_devel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIs_devel());
        }
        stmt.bindLong(5, value.getMenu_home_drag_drop());
      }
    };
    this.__deletionAdapterOfAppData_Versions = new EntityDeletionOrUpdateAdapter<AppData_Versions>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone, so the other fields of the object passed in do not affect
        // which row is deleted.
        return "DELETE FROM `versions` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Versions value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAppData_Versions = new EntityDeletionOrUpdateAdapter<AppData_Versions>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint violation aborts this statement and undoes its changes. The
        // sixth placeholder picks the row to change.
        return "UPDATE OR ABORT `versions` SET `id` = ?,`min_major_version_ios` = ?,`min_major_version_android` = ?,`is_devel` = ?,`menu_home_drag_drop` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Versions value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMin_major_version_ios());
        stmt.bindLong(3, value.getMin_major_version_android());
        if (value.getIs_devel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIs_devel());
        }
        stmt.bindLong(5, value.getMenu_home_drag_drop());
        // Parameters 1 and 6 both come from getId, so the key column is rewritten with its own
        // value and an update can never move a row to a different id.
        stmt.bindLong(6, value.getId());
      }
    };
    // The delete-all statement is compiled once and handed out through acquire and release, so
    // repeated empty calls reuse it.
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM versions";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<AppData_Versions> items) {
    // Begin, mark successful, end: if the adapter throws, setTransactionSuccessful is skipped and
    // endTransaction in finally rolls back, so a list insert is all-or-nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_Versions.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(AppData_Versions item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_Versions.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(AppData_Versions... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple deletes each item in turn inside this single transaction; an item whose id
      // has no row deletes nothing and raises no error.
      __deletionAdapterOfAppData_Versions.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(AppData_Versions item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An item whose id is not in the table changes zero rows and raises no error.
      __updateAdapterOfAppData_Versions.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released after endTransaction in
    // finally, so it is returned even if the delete throws.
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
  public List<AppData_Versions> getAllItems() {
    final String _sql = "SELECT * FROM versions";
    // The query takes no bind arguments. It is taken from a shared pool and must be released in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are resolved once by name before the loop; getColumnIndexOrThrow throws if
      // a column is absent instead of reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMin_major_version_ios = CursorUtil.getColumnIndexOrThrow(_cursor, "min_major_version_ios");
      final int _cursorIndexOfMin_major_version_android = CursorUtil.getColumnIndexOrThrow(_cursor, "min_major_version_android");
      final int _cursorIndexOfIsDevel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_devel");
      final int _cursorIndexOfMenu_home_drag_drop = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_home_drag_drop");
      // The list is sized to the row count, and an empty table returns an empty list, not null.
      final List<AppData_Versions> _result = new ArrayList<AppData_Versions>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AppData_Versions _item;
        _item = new AppData_Versions();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpMin_major_version_ios;
        _tmpMin_major_version_ios = _cursor.getInt(_cursorIndexOfMin_major_version_ios);
        _item.setMin_major_version_ios(_tmpMin_major_version_ios);
        final int _tmpMin_major_version_android;
        _tmpMin_major_version_android = _cursor.getInt(_cursorIndexOfMin_major_version_android);
        _item.setMin_major_version_android(_tmpMin_major_version_android);
        final String _tmpIs_devel;
        // A SQL NULL in is_devel becomes a Java null; the integer columns are read with getInt and
        // have no null check.
        if (_cursor.isNull(_cursorIndexOfIsDevel)) {
          _tmpIs_devel = null;
        } else {
          _tmpIs_devel = _cursor.getString(_cursorIndexOfIsDevel);
        }
        _item.setIs_devel(_tmpIs_devel);
        final int _tmpMenu_home_drag_drop;
        _tmpMenu_home_drag_drop = _cursor.getInt(_cursorIndexOfMenu_home_drag_drop);
        _item.setMenu_home_drag_drop(_tmpMenu_home_drag_drop);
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
    final String _sql = "SELECT COUNT(*) FROM versions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) with no GROUP BY returns exactly one row, so the fallback to 0 applies only if
      // the cursor has no rows.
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
  public AppData_Versions getAppData_Versions(String id) {
    final String _sql = "SELECT * FROM versions WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as text. A null id binds SQL NULL, and since NULL = NULL is never true in
    // SQL, that lookup matches nothing and the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMin_major_version_ios = CursorUtil.getColumnIndexOrThrow(_cursor, "min_major_version_ios");
      final int _cursorIndexOfMin_major_version_android = CursorUtil.getColumnIndexOrThrow(_cursor, "min_major_version_android");
      final int _cursorIndexOfIsDevel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_devel");
      final int _cursorIndexOfMenu_home_drag_drop = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_home_drag_drop");
      final AppData_Versions _result;
      // Only the first row is read; when nothing matches, the method returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        _result = new AppData_Versions();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpMin_major_version_ios;
        _tmpMin_major_version_ios = _cursor.getInt(_cursorIndexOfMin_major_version_ios);
        _result.setMin_major_version_ios(_tmpMin_major_version_ios);
        final int _tmpMin_major_version_android;
        _tmpMin_major_version_android = _cursor.getInt(_cursorIndexOfMin_major_version_android);
        _result.setMin_major_version_android(_tmpMin_major_version_android);
        final String _tmpIs_devel;
        if (_cursor.isNull(_cursorIndexOfIsDevel)) {
          _tmpIs_devel = null;
        } else {
          _tmpIs_devel = _cursor.getString(_cursorIndexOfIsDevel);
        }
        _result.setIs_devel(_tmpIs_devel);
        final int _tmpMenu_home_drag_drop;
        _tmpMenu_home_drag_drop = _cursor.getInt(_cursorIndexOfMenu_home_drag_drop);
        _result.setMenu_home_drag_drop(_tmpMenu_home_drag_drop);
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
