/*
 * Stores and reads rows of the Resources table through Room on the RoomDatabase passed to the
 * constructor. Each row holds an order value, an id, a version number, five density-specific URL
 * strings and a bundle version. The constructor builds four reusable statements once. Each write
 * method runs one of them in its own transaction, which commits only if the statement finishes
 * without throwing. The two readers run SELECT queries and map each cursor row, by column name,
 * into a new AppData_Resources. Delete and update find rows by id alone, while insert replaces any
 * row whose key conflicts.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Resources;

import java.util.ArrayList;
import java.util.List;

public final class AppData_ResourcesDao_Impl implements AppData_ResourcesDao {
  /**
   * Database used by every adapter and query here; all transactions begin and end on it.
   */
  private final RoomDatabase __db;

  /**
   * Insert statement reused by both insert methods; OR REPLACE removes a row that conflicts on a
   * unique or primary key and writes the new one, so inserting an object whose key already exists
   * overwrites that row instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAppData_Resources;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAppData_Resources;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAppData_Resources;

  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_ResourcesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppData_Resources = new EntityInsertionAdapter<AppData_Resources>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Resources`(`internal_order`,`id`,`id_version`,`url_android_mdpi`,`url_android_hdpi`,`url_android_xhdpi`,`url_android_xxhdpi`,`url_android_xxxhdpi`,`version_bundle`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Resources value) {
        // Placeholders 1 to 3 take the three integer fields directly; placeholders 4 to 9 take the
        // strings, and each null getter result is bound as SQL NULL, so a missing URL or bundle
        // version is stored as NULL.
        stmt.bindLong(1, value.getInternal_order());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getId_version());
        if (value.getUrl_android_mdpi() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl_android_mdpi());
        }
        if (value.getUrl_android_hdpi() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUrl_android_hdpi());
        }
        if (value.getUrl_android_xhdpi() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUrl_android_xhdpi());
        }
        if (value.getUrl_android_xxhdpi() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUrl_android_xxhdpi());
        }
        if (value.getUrl_android_xxxhdpi() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUrl_android_xxxhdpi());
        }
        if (value.getVersion_bundle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVersion_bundle());
        }
      }
    };
    this.__deletionAdapterOfAppData_Resources = new EntityDeletionOrUpdateAdapter<AppData_Resources>(__db) {
      @Override
      public String createQuery() {
        // Matches on id only, so any object carrying a stored id removes that row, whatever its
        // other fields hold.
        return "DELETE FROM `Resources` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Resources value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAppData_Resources = new EntityDeletionOrUpdateAdapter<AppData_Resources>(__db) {
      @Override
      public String createQuery() {
        // SET and WHERE both take the id from the same getter, so an update never moves a row to a
        // new id, and an object whose id has no row changes nothing. OR ABORT turns a constraint
        // violation into an exception, which skips setTransactionSuccessful in update and rolls
        // the transaction back.
        return "UPDATE OR ABORT `Resources` SET `internal_order` = ?,`id` = ?,`id_version` = ?,`url_android_mdpi` = ?,`url_android_hdpi` = ?,`url_android_xhdpi` = ?,`url_android_xxhdpi` = ?,`url_android_xxxhdpi` = ?,`version_bundle` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Resources value) {
        stmt.bindLong(1, value.getInternal_order());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getId_version());
        if (value.getUrl_android_mdpi() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl_android_mdpi());
        }
        if (value.getUrl_android_hdpi() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUrl_android_hdpi());
        }
        if (value.getUrl_android_xhdpi() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUrl_android_xhdpi());
        }
        if (value.getUrl_android_xxhdpi() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUrl_android_xxhdpi());
        }
        if (value.getUrl_android_xxxhdpi() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUrl_android_xxxhdpi());
        }
        if (value.getVersion_bundle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getVersion_bundle());
        }
        // Placeholder 10 feeds the WHERE id; placeholders 1 to 9 use the same order as the insert
        // binding.
        stmt.bindLong(10, value.getId());
      }
    };
    // Statement for empty(), compiled once and handed out by acquire and taken back by release on
    // each call.
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Resources";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<AppData_Resources> objs) {
    // Room's guard against a blocking call made from a context that belongs to a suspending
    // transaction it is not running inside.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes through one transaction, so a failure on any element rolls back the
      // elements already written; an empty list commits a transaction with no rows.
      __insertionAdapterOfAppData_Resources.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even after an exception; when setTransactionSuccessful was not reached, the
      // transaction rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(AppData_Resources obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_Resources.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(AppData_Resources... objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per element, skipping without error any id that has no row. An empty
      // array commits an empty transaction, and the affected-row count returned by handleMultiple
      // is discarded.
      __deletionAdapterOfAppData_Resources.handleMultiple(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(AppData_Resources obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A match of zero rows is not reported to the caller.
      __updateAdapterOfAppData_Resources.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released in finally after it ends, so the shared
    // statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfEmpty.acquire();
    __db.beginTransaction();
    try {
      // No WHERE clause, so every row of Resources is removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfEmpty.release(_stmt);
    }
  }

  @Override
  public List<AppData_Resources> getAllItems() {
    final String _sql = "SELECT * FROM Resources";
    // Pooled query with no arguments; release in finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are found by name, not position, so a table with its columns in another order
      // still maps correctly; a missing column throws before any row is read.
      final int _cursorIndexOfInternalOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_order");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "id_version");
      final int _cursorIndexOfUrlAndroidMdpi = CursorUtil.getColumnIndexOrThrow(_cursor, "url_android_mdpi");
      final int _cursorIndexOfUrlAndroidHdpi = CursorUtil.getColumnIndexOrThrow(_cursor, "url_android_hdpi");
      final int _cursorIndexOfUrlAndroidXhdpi = CursorUtil.getColumnIndexOrThrow(_cursor, "url_android_xhdpi");
      final int _cursorIndexOfUrlAndroidXxhdpi = CursorUtil.getColumnIndexOrThrow(_cursor, "url_android_xxhdpi");
      final int _cursorIndexOfUrlAndroidXxxhdpi = CursorUtil.getColumnIndexOrThrow(_cursor, "url_android_xxxhdpi");
      final int _cursorIndexOfVersionBundle = CursorUtil.getColumnIndexOrThrow(_cursor, "version_bundle");
      // Sized to the row count so adding rows never grows the list; an empty table gives an empty
      // list, not null.
      final List<AppData_Resources> _result = new ArrayList<AppData_Resources>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppData_Resources _item;
        _item = new AppData_Resources();
        _item.setInternal_order(_cursor.getInt(_cursorIndexOfInternalOrder));
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setId_version(_cursor.getInt(_cursorIndexOfIdVersion));
        // A NULL column comes back as null, matching how insert stored a null URL.
        _item.setUrl_android_mdpi(_cursor.getString(_cursorIndexOfUrlAndroidMdpi));
        _item.setUrl_android_hdpi(_cursor.getString(_cursorIndexOfUrlAndroidHdpi));
        _item.setUrl_android_xhdpi(_cursor.getString(_cursorIndexOfUrlAndroidXhdpi));
        _item.setUrl_android_xxhdpi(_cursor.getString(_cursorIndexOfUrlAndroidXxhdpi));
        _item.setUrl_android_xxxhdpi(_cursor.getString(_cursorIndexOfUrlAndroidXxxhdpi));
        _item.setVersion_bundle(_cursor.getString(_cursorIndexOfVersionBundle));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AppData_Resources getResources(String id_version) {
    final String _sql = "SELECT * FROM Resources WHERE id_version = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and because "id_version = NULL" is never true in SQL, the method
    // then returns null.
    if (id_version == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id_version);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfInternalOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_order");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "id_version");
      final int _cursorIndexOfUrlAndroidMdpi = CursorUtil.getColumnIndexOrThrow(_cursor, "url_android_mdpi");
      final int _cursorIndexOfUrlAndroidHdpi = CursorUtil.getColumnIndexOrThrow(_cursor, "url_android_hdpi");
      final int _cursorIndexOfUrlAndroidXhdpi = CursorUtil.getColumnIndexOrThrow(_cursor, "url_android_xhdpi");
      final int _cursorIndexOfUrlAndroidXxhdpi = CursorUtil.getColumnIndexOrThrow(_cursor, "url_android_xxhdpi");
      final int _cursorIndexOfUrlAndroidXxxhdpi = CursorUtil.getColumnIndexOrThrow(_cursor, "url_android_xxxhdpi");
      final int _cursorIndexOfVersionBundle = CursorUtil.getColumnIndexOrThrow(_cursor, "version_bundle");
      final AppData_Resources _result;
      // Only the first row is mapped; if several rows share the id_version, the query has no ORDER
      // BY to choose which one. No rows gives null.
      if(_cursor.moveToFirst()) {
        _result = new AppData_Resources();
        _result.setInternal_order(_cursor.getInt(_cursorIndexOfInternalOrder));
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setId_version(_cursor.getInt(_cursorIndexOfIdVersion));
        _result.setUrl_android_mdpi(_cursor.getString(_cursorIndexOfUrlAndroidMdpi));
        _result.setUrl_android_hdpi(_cursor.getString(_cursorIndexOfUrlAndroidHdpi));
        _result.setUrl_android_xhdpi(_cursor.getString(_cursorIndexOfUrlAndroidXhdpi));
        _result.setUrl_android_xxhdpi(_cursor.getString(_cursorIndexOfUrlAndroidXxhdpi));
        _result.setUrl_android_xxxhdpi(_cursor.getString(_cursorIndexOfUrlAndroidXxxhdpi));
        _result.setVersion_bundle(_cursor.getString(_cursorIndexOfVersionBundle));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen whether the mapping returns or
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
