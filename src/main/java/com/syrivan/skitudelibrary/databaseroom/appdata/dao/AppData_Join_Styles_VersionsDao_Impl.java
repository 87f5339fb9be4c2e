/*
 * Maps Join_Styles_Versions objects to and from rows of the join_AppData_Styles_AppData_Versions
 * table. The constructor builds one insert, delete and update adapter plus one shared delete-all
 * statement over the given RoomDatabase, and each write method reuses one of them inside its own
 * transaction. Delete and update find rows by the stylesId and versionsId pair, while
 * getStylesVersions reads back every row whose timeofyear matches and rebuilds one object per row.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.Join_Styles_Versions;

import java.util.ArrayList;
import java.util.List;

public final class AppData_Join_Styles_VersionsDao_Impl implements AppData_Join_Styles_VersionsDao {
  private final RoomDatabase __db;

  /**
   * Binds all six columns of an entity; a row whose key already exists is replaced rather than
   * rejected.
   */
  private final EntityInsertionAdapter<Join_Styles_Versions> __insertionAdapterOfJoin_Styles_Versions;

  private final EntityDeletionOrUpdateAdapter<Join_Styles_Versions> __deletionAdapterOfJoin_Styles_Versions;

  /**
   * Binds the six SET values followed by the two WHERE keys, eight parameters in all.
   */
  private final EntityDeletionOrUpdateAdapter<Join_Styles_Versions> __updateAdapterOfJoin_Styles_Versions;

  /**
   * Reusable statement that clears the whole table; callers must acquire it and release it after
   * use.
   */
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_Join_Styles_VersionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJoin_Styles_Versions = new EntityInsertionAdapter<Join_Styles_Versions>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind indexes 1 to 6 used in bind below; reordering one
        // without the other stores values in the wrong columns.
        return "INSERT OR REPLACE INTO `join_AppData_Styles_AppData_Versions`(`stylesId`,`versionsId`,`id_version`,`min_major_version_android`,`style`,`timeofyear`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Join_Styles_Versions value) {
        stmt.bindLong(1, value.getStylesId());
        stmt.bindLong(2, value.getVersionsId());
        stmt.bindLong(3, value.getId_version());
        stmt.bindLong(4, value.getMin_major_version_android());
        // Null strings are bound as SQL NULL, since bindString cannot take null.
        if (value.getStyle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStyle());
        }
        if (value.getTimeofyear() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTimeofyear());
        }
      }
    };
    this.__deletionAdapterOfJoin_Styles_Versions = new EntityDeletionOrUpdateAdapter<Join_Styles_Versions>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only by stylesId and versionsId, so the other fields of the passed
        // object play no part in which row is removed.
        return "DELETE FROM `join_AppData_Styles_AppData_Versions` WHERE `stylesId` = ? AND `versionsId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Join_Styles_Versions value) {
        stmt.bindLong(1, value.getStylesId());
        stmt.bindLong(2, value.getVersionsId());
      }
    };
    this.__updateAdapterOfJoin_Styles_Versions = new EntityDeletionOrUpdateAdapter<Join_Styles_Versions>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure stop this statement and raise an error instead of
        // silently replacing another row.
        return "UPDATE OR ABORT `join_AppData_Styles_AppData_Versions` SET `stylesId` = ?,`versionsId` = ?,`id_version` = ?,`min_major_version_android` = ?,`style` = ?,`timeofyear` = ? WHERE `stylesId` = ? AND `versionsId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Join_Styles_Versions value) {
        stmt.bindLong(1, value.getStylesId());
        stmt.bindLong(2, value.getVersionsId());
        stmt.bindLong(3, value.getId_version());
        stmt.bindLong(4, value.getMin_major_version_android());
        if (value.getStyle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStyle());
        }
        if (value.getTimeofyear() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTimeofyear());
        }
        // The WHERE keys come from the same getters as the SET keys, so this can rewrite only the
        // non-key fields of a row that already has the item's ids. If no row has them, nothing
        // changes and nothing is inserted.
        stmt.bindLong(7, value.getStylesId());
        stmt.bindLong(8, value.getVersionsId());
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM join_AppData_Styles_AppData_Versions";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Join_Styles_Versions item) {
    // Blocks these synchronous calls while a coroutine-based transaction is suspended on the
    // database.
    __db.assertNotSuspendingTransaction();
    // Commit happens only if setTransactionSuccessful is reached; an exception from the adapter
    // skips it, so endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfJoin_Styles_Versions.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Join_Styles_Versions> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so an exception on any row rolls back every
      // row before it.
      __insertionAdapterOfJoin_Styles_Versions.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Join_Styles_Versions... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each item runs its own DELETE; an empty array deletes nothing and still commits.
      __deletionAdapterOfJoin_Styles_Versions.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Join_Styles_Versions item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfJoin_Styles_Versions.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released only after endTransaction, so
    // it stays held for the whole write.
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
  public List<Join_Styles_Versions> getStylesVersions(final String timeOfYear) {
    // With a null timeOfYear the clause becomes timeofyear = NULL, which SQL never treats as true,
    // so the result is an empty list.
    final String _sql = "SELECT * FROM join_AppData_Styles_AppData_Versions WHERE timeofyear = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (timeOfYear == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, timeOfYear);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are looked up by name once, before the loop, and a missing column throws at this
      // point rather than later.
      final int _cursorIndexOfStylesId = CursorUtil.getColumnIndexOrThrow(_cursor, "stylesId");
      final int _cursorIndexOfVersionsId = CursorUtil.getColumnIndexOrThrow(_cursor, "versionsId");
      final int _cursorIndexOfIdVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "id_version");
      final int _cursorIndexOfMinMajorVersionAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "min_major_version_android");
      final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "style");
      final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndexOrThrow(_cursor, "timeofyear");
      // Sized from the row count so adding each row does not trigger resizing.
      final List<Join_Styles_Versions> _result = new ArrayList<Join_Styles_Versions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Join_Styles_Versions _item;
        _item = new Join_Styles_Versions();
        _item.setStylesId(_cursor.getInt(_cursorIndexOfStylesId));
        _item.setVersionsId(_cursor.getInt(_cursorIndexOfVersionsId));
        _item.setId_version(_cursor.getInt(_cursorIndexOfIdVersion));
        _item.setMin_major_version_android(_cursor.getInt(_cursorIndexOfMinMajorVersionAndroid));
        _item.setStyle(_cursor.getString(_cursorIndexOfStyle));
        _item.setTimeofyear(_cursor.getString(_cursorIndexOfTimeofyear));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally frees them even when reading a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
