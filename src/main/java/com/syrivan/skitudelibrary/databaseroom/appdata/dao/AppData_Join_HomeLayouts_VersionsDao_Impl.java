/*
 * Stores and reads rows of the join_AppData_HomeLayouts_AppData_Versions table, where each row
 * pairs a home layout id with a version id and carries per-platform layout strings, minimum major
 * versions and two flags. The constructor prepares four SQL statements, and each write method
 * wraps one of them in its own Room transaction that is committed only if no exception escapes, so
 * a failed write leaves the table as it was. Rows are identified by the pair homeLayoutsId and
 * versionsId, which both the delete and the update statements use as their WHERE key. Reading
 * returns every row as fresh objects, keeping SQL NULL as null for the nullable columns.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.Join_HomeLayouts_Versions;

import java.util.ArrayList;
import java.util.List;

public final class AppData_Join_HomeLayouts_VersionsDao_Impl implements AppData_Join_HomeLayouts_VersionsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Join_HomeLayouts_Versions> __insertionAdapterOfJoin_HomeLayouts_Versions;

  private final EntityDeletionOrUpdateAdapter<Join_HomeLayouts_Versions> __deletionAdapterOfJoin_HomeLayouts_Versions;

  private final EntityDeletionOrUpdateAdapter<Join_HomeLayouts_Versions> __updateAdapterOfJoin_HomeLayouts_Versions;

  /**
   * One compiled DELETE statement reused across calls to empty(); each use must acquire it and
   * then release it.
   */
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_Join_HomeLayouts_VersionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJoin_HomeLayouts_Versions = new EntityInsertionAdapter<Join_HomeLayouts_Versions>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert whose row conflicts with an existing one overwrite it:
        // inserting an object with homeLayoutsId 3 and versionsId 7 twice leaves one row holding
        // the second object's values.
        return "INSERT OR REPLACE INTO `join_AppData_HomeLayouts_AppData_Versions`(`homeLayoutsId`,`versionsId`,`id_version`,`layout_ios`,`layout_android`,`min_major_version_ios`,`min_major_version_android`,`is_devel`,`menu_home_drag_drop`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Join_HomeLayouts_Versions value) {
        stmt.bindLong(1, value.getHomeLayoutsId());
        stmt.bindLong(2, value.getVersionsId());
        stmt.bindLong(3, value.getId_version());
        // Nullable columns bind SQL NULL when the getter returns null; the other columns go
        // straight through bindLong.
        if (value.getLayout_ios() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLayout_ios());
        }
        if (value.getLayout_android() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLayout_android());
        }
        stmt.bindLong(6, value.getMin_major_version_ios());
        stmt.bindLong(7, value.getMin_major_version_android());
        if (value.getIs_devel() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIs_devel());
        }
        if (value.getMenu_home_drag_drop() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getMenu_home_drag_drop());
        }
      }
    };
    this.__deletionAdapterOfJoin_HomeLayouts_Versions = new EntityDeletionOrUpdateAdapter<Join_HomeLayouts_Versions>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `join_AppData_HomeLayouts_AppData_Versions` WHERE `homeLayoutsId` = ? AND `versionsId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Join_HomeLayouts_Versions value) {
        stmt.bindLong(1, value.getHomeLayoutsId());
        stmt.bindLong(2, value.getVersionsId());
      }
    };
    this.__updateAdapterOfJoin_HomeLayouts_Versions = new EntityDeletionOrUpdateAdapter<Join_HomeLayouts_Versions>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops the statement on a constraint conflict, which reaches the caller as an
        // exception and leaves the transaction uncommitted.
        return "UPDATE OR ABORT `join_AppData_HomeLayouts_AppData_Versions` SET `homeLayoutsId` = ?,`versionsId` = ?,`id_version` = ?,`layout_ios` = ?,`layout_android` = ?,`min_major_version_ios` = ?,`min_major_version_android` = ?,`is_devel` = ?,`menu_home_drag_drop` = ? WHERE `homeLayoutsId` = ? AND `versionsId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Join_HomeLayouts_Versions value) {
        stmt.bindLong(1, value.getHomeLayoutsId());
        stmt.bindLong(2, value.getVersionsId());
        stmt.bindLong(3, value.getId_version());
        if (value.getLayout_ios() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLayout_ios());
        }
        if (value.getLayout_android() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLayout_android());
        }
        stmt.bindLong(6, value.getMin_major_version_ios());
        stmt.bindLong(7, value.getMin_major_version_android());
        if (value.getIs_devel() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIs_devel());
        }
        if (value.getMenu_home_drag_drop() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getMenu_home_drag_drop());
        }
        // Parameters 10 and 11 repeat the object's own key in the WHERE clause, so the key columns
        // are set to the values they already have; an object whose key matches no row updates
        // nothing, and moving a row to a new key needs a delete followed by an insert.
        stmt.bindLong(10, value.getHomeLayoutsId());
        stmt.bindLong(11, value.getVersionsId());
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM join_AppData_HomeLayouts_AppData_Versions";
        return _query;
      }
    };
  }

  /**
   * Inserts one row inside a transaction; if the insert throws, endTransaction runs without the
   * success mark and the write is rolled back.
   */
  @Override
  public void insert(final Join_HomeLayouts_Versions joinHomeLayoutsVersions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfJoin_HomeLayouts_Versions.insert(joinHomeLayoutsVersions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All rows are written in one transaction, so either every object in the list is stored or, if
   * any insert throws, none are.
   */
  @Override
  public void insert(final List<Join_HomeLayouts_Versions> joinHomeLayoutsVersions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfJoin_HomeLayouts_Versions.insert(joinHomeLayoutsVersions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row of each given object by its key pair; objects with no matching row change
   * nothing, and calling with no arguments deletes nothing.
   */
  @Override
  public void delete(final Join_HomeLayouts_Versions... joinHomeLayoutsVersions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfJoin_HomeLayouts_Versions.handleMultiple(joinHomeLayoutsVersions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the non-key columns of the row whose key pair matches the object, inside a
   * transaction that rolls back if the statement throws.
   */
  @Override
  public void update(final Join_HomeLayouts_Versions joinHomeLayoutsVersions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfJoin_HomeLayouts_Versions.handle(joinHomeLayoutsVersions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row. The shared statement is acquired before the transaction and released in
   * finally after it ends, so it goes back for reuse even when the delete fails.
   */
  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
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

  /**
   * Returns all rows in whatever order SQLite yields them, since the query has no ORDER BY; an
   * empty table gives an empty list.
   */
  @Override
  public List<Join_HomeLayouts_Versions> getHomeLayouts() {
    final String _sql = "SELECT * FROM join_AppData_HomeLayouts_AppData_Versions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are looked up by name, so a result lacking any of them throws here before any row
      // is read.
      final int _cursorIndexOfHomeLayoutsId = CursorUtil.getColumnIndexOrThrow(_cursor, "homeLayoutsId");
      final int _cursorIndexOfVersionsId = CursorUtil.getColumnIndexOrThrow(_cursor, "versionsId");
      final int _cursorIndexOfIdVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "id_version");
      final int _cursorIndexOfLayoutIos = CursorUtil.getColumnIndexOrThrow(_cursor, "layout_ios");
      final int _cursorIndexOfLayoutAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "layout_android");
      final int _cursorIndexOfMinMajorVersionIos = CursorUtil.getColumnIndexOrThrow(_cursor, "min_major_version_ios");
      final int _cursorIndexOfMinMajorVersionAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "min_major_version_android");
      final int _cursorIndexOfIsDevel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_devel");
      final int _cursorIndexOfMenuHomeDragDrop = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_home_drag_drop");
      // The cursor's row count sizes the list up front.
      final List<Join_HomeLayouts_Versions> _result = new ArrayList<Join_HomeLayouts_Versions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Join_HomeLayouts_Versions _item;
        _item = new Join_HomeLayouts_Versions();
        _item.setHomeLayoutsId(_cursor.getInt(_cursorIndexOfHomeLayoutsId));
        _item.setVersionsId(_cursor.getInt(_cursorIndexOfVersionsId));
        _item.setId_version(_cursor.getInt(_cursorIndexOfIdVersion));
        // getString hands back null for a NULL text value, so absent layout strings stay null on
        // the object.
        _item.setLayout_ios(_cursor.getString(_cursorIndexOfLayoutIos));
        _item.setLayout_android(_cursor.getString(_cursorIndexOfLayoutAndroid));
        _item.setMin_major_version_ios(_cursor.getInt(_cursorIndexOfMinMajorVersionIos));
        _item.setMin_major_version_android(_cursor.getInt(_cursorIndexOfMinMajorVersionAndroid));
        _item.setIs_devel(_cursor.getString(_cursorIndexOfIsDevel));
        final Integer _tmpMenu_home_drag_drop;
        // The drag-drop column is nullable, so isNull is checked first to keep NULL as null
        // instead of reading it as a number.
        if (_cursor.isNull(_cursorIndexOfMenuHomeDragDrop)) {
          _tmpMenu_home_drag_drop = null;
        } else {
          _tmpMenu_home_drag_drop = _cursor.getInt(_cursorIndexOfMenuHomeDragDrop);
        }
        _item.setMenu_home_drag_drop(_tmpMenu_home_drag_drop);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally returns both even when a
      // column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
