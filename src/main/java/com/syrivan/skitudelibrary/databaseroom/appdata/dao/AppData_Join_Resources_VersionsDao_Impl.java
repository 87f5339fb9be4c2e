/*
 * Stores and reads rows of the join_AppData_Resources_AppData_Versions table, each pairing a
 * resource id with a version id plus a version number, a minimum Android major version and an
 * optional bundle version. Writes go through statements prepared once in the constructor, each run
 * inside its own Room transaction that commits only when no exception escapes. Deletes and updates
 * find a row by the pair resourcesId and versionsId. The read method maps every row back into a
 * new object, turning a NULL bundle version into null.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.Join_Resources_Versions;

import java.util.ArrayList;
import java.util.List;

public final class AppData_Join_Resources_VersionsDao_Impl implements AppData_Join_Resources_VersionsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Join_Resources_Versions> __insertionAdapterOfJoin_Resources_Versions;

  private final EntityDeletionOrUpdateAdapter<Join_Resources_Versions> __deletionAdapterOfJoin_Resources_Versions;

  private final EntityDeletionOrUpdateAdapter<Join_Resources_Versions> __updateAdapterOfJoin_Resources_Versions;

  /**
   * Compiled DELETE shared across calls to empty(), acquired and released around each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_Join_Resources_VersionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJoin_Resources_Versions = new EntityInsertionAdapter<Join_Resources_Versions>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row whose key pair is already stored is overwritten: inserting
        // resourcesId 5 with versionsId 2 twice keeps only the later object's values.
        return "INSERT OR REPLACE INTO `join_AppData_Resources_AppData_Versions`(`resourcesId`,`versionsId`,`id_version`,`min_major_version_android`,`version_bundle`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Join_Resources_Versions value) {
        stmt.bindLong(1, value.getResourcesId());
        stmt.bindLong(2, value.getVersionsId());
        stmt.bindLong(3, value.getId_version());
        stmt.bindLong(4, value.getMin_major_version_android());
        // version_bundle is the only column bound as NULL when absent; the rest go through
        // bindLong directly.
        if (value.getVersion_bundle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getVersion_bundle());
        }
      }
    };
    this.__deletionAdapterOfJoin_Resources_Versions = new EntityDeletionOrUpdateAdapter<Join_Resources_Versions>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `join_AppData_Resources_AppData_Versions` WHERE `resourcesId` = ? AND `versionsId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Join_Resources_Versions value) {
        stmt.bindLong(1, value.getResourcesId());
        stmt.bindLong(2, value.getVersionsId());
      }
    };
    this.__updateAdapterOfJoin_Resources_Versions = new EntityDeletionOrUpdateAdapter<Join_Resources_Versions>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT turns a constraint conflict into an exception, and the caller's transaction
        // then ends without committing.
        return "UPDATE OR ABORT `join_AppData_Resources_AppData_Versions` SET `resourcesId` = ?,`versionsId` = ?,`id_version` = ?,`min_major_version_android` = ?,`version_bundle` = ? WHERE `resourcesId` = ? AND `versionsId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Join_Resources_Versions value) {
        stmt.bindLong(1, value.getResourcesId());
        stmt.bindLong(2, value.getVersionsId());
        stmt.bindLong(3, value.getId_version());
        stmt.bindLong(4, value.getMin_major_version_android());
        if (value.getVersion_bundle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getVersion_bundle());
        }
        // The object's own key fills the WHERE clause, so an update never changes resourcesId or
        // versionsId and does nothing if no row has that pair.
        stmt.bindLong(6, value.getResourcesId());
        stmt.bindLong(7, value.getVersionsId());
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM join_AppData_Resources_AppData_Versions";
        return _query;
      }
    };
  }

  /**
   * Writes one row in a transaction that is rolled back if the insert throws.
   */
  @Override
  public void insert(final Join_Resources_Versions joinResourcesVersions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfJoin_Resources_Versions.insert(joinResourcesVersions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list is written in a single transaction: a failure on any element discards the rows
   * already inserted in this call.
   */
  @Override
  public void insert(final List<Join_Resources_Versions> joinResourcesVersions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfJoin_Resources_Versions.insert(joinResourcesVersions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row matching each object's key pair; unmatched objects and an empty argument list
   * delete nothing.
   */
  @Override
  public void delete(final Join_Resources_Versions... joinResourcesVersions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfJoin_Resources_Versions.handleMultiple(joinResourcesVersions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the row with the object's key pair; the transaction commits only if the statement
   * returns normally.
   */
  @Override
  public void update(final Join_Resources_Versions joinResourcesVersions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfJoin_Resources_Versions.handle(joinResourcesVersions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes all rows, returning the shared statement in finally so it stays reusable after a
   * failure.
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
   * Lists every row with no defined order; an empty table yields an empty list.
   */
  @Override
  public List<Join_Resources_Versions> getResourcesVersions() {
    final String _sql = "SELECT * FROM join_AppData_Resources_AppData_Versions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Each column index is resolved by name and throws if the column is missing from the result.
      final int _cursorIndexOfResourcesId = CursorUtil.getColumnIndexOrThrow(_cursor, "resourcesId");
      final int _cursorIndexOfVersionsId = CursorUtil.getColumnIndexOrThrow(_cursor, "versionsId");
      final int _cursorIndexOfIdVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "id_version");
      final int _cursorIndexOfMinMajorVersionAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "min_major_version_android");
      final int _cursorIndexOfVersionBundle = CursorUtil.getColumnIndexOrThrow(_cursor, "version_bundle");
      final List<Join_Resources_Versions> _result = new ArrayList<Join_Resources_Versions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Join_Resources_Versions _item;
        _item = new Join_Resources_Versions();
        _item.setResourcesId(_cursor.getInt(_cursorIndexOfResourcesId));
        _item.setVersionsId(_cursor.getInt(_cursorIndexOfVersionsId));
        _item.setId_version(_cursor.getInt(_cursorIndexOfIdVersion));
        _item.setMin_major_version_android(_cursor.getInt(_cursorIndexOfMinMajorVersionAndroid));
        final Integer _tmpVersion_bundle;
        // version_bundle may be NULL, so it is tested before getInt to keep an absent value as
        // null.
        if (_cursor.isNull(_cursorIndexOfVersionBundle)) {
          _tmpVersion_bundle = null;
        } else {
          _tmpVersion_bundle = _cursor.getInt(_cursorIndexOfVersionBundle);
        }
        _item.setVersion_bundle(_tmpVersion_bundle);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are given back here, also when reading throws.
      _cursor.close();
      _statement.release();
    }
  }
}
