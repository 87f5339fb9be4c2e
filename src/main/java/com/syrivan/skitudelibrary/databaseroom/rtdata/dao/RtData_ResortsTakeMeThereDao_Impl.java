/*
 * Stores take-me-there destinations in ResortsTakeMeThere, each with an integer id, a sort
 * position, a default language and a latitude/longitude pair, and lists them back sorted by that
 * position. The constructor builds an insert-or-replace, a delete and an update both matched on
 * `id`, and a shared delete of the whole table. Each write wraps its statement in a transaction
 * that commits only when the statement returns. getAllItems maps every cursor row onto a new
 * object, and it closes the cursor and returns the pooled query whatever happens.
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

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_ResortsTakeMeThere;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for ResortsTakeMeThere: the code Room generates from RtData_ResortsTakeMeThereDao.
 */
public final class RtData_ResortsTakeMeThereDao_Impl implements RtData_ResortsTakeMeThereDao {
  private final RoomDatabase __db;

  /**
   * With INSERT OR REPLACE, an item that clashes with an existing row on a uniqueness constraint
   * overwrites that row instead of failing.
   */
  private final EntityInsertionAdapter<RtData_ResortsTakeMeThere> __insertionAdapterOfRtData_ResortsTakeMeThere;

  private final EntityDeletionOrUpdateAdapter<RtData_ResortsTakeMeThere> __deletionAdapterOfRtData_ResortsTakeMeThere;

  private final EntityDeletionOrUpdateAdapter<RtData_ResortsTakeMeThere> __updateAdapterOfRtData_ResortsTakeMeThere;

  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public RtData_ResortsTakeMeThereDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRtData_ResortsTakeMeThere = new EntityInsertionAdapter<RtData_ResortsTakeMeThere>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ResortsTakeMeThere` (`id`,`internal_order`,`default_language`,`latitude`,`longitude`) VALUES (?,?,?,?,?)";
      }

      // The int and double getters are bound directly with no null check, so default_language is
      // the only column that can be written as NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_ResortsTakeMeThere value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getInternal_order());
        if (value.getDefault_language() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDefault_language());
        }
        stmt.bindDouble(4, value.getLatitude());
        stmt.bindDouble(5, value.getLongitude());
      }
    };
    this.__deletionAdapterOfRtData_ResortsTakeMeThere = new EntityDeletionOrUpdateAdapter<RtData_ResortsTakeMeThere>(__db) {
      @Override
      public String createQuery() {
        // Matches on `id` only; the other fields of the item passed in play no part.
        return "DELETE FROM `ResortsTakeMeThere` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_ResortsTakeMeThere value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRtData_ResortsTakeMeThere = new EntityDeletionOrUpdateAdapter<RtData_ResortsTakeMeThere>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ResortsTakeMeThere` SET `id` = ?,`internal_order` = ?,`default_language` = ?,`latitude` = ?,`longitude` = ? WHERE `id` = ?";
      }

      // `id` is bound as both the new value (1) and the WHERE key (6), so an update never moves a
      // row to another id: id 7 gives SET `id`=7, ... WHERE `id`=7. If no row has that id, nothing
      // is written and no error is raised.
      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_ResortsTakeMeThere value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getInternal_order());
        if (value.getDefault_language() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDefault_language());
        }
        stmt.bindDouble(4, value.getLatitude());
        stmt.bindDouble(5, value.getLongitude());
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ResortsTakeMeThere";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<RtData_ResortsTakeMeThere> items) {
    // Throws if a suspending transaction is open on the database and this thread is not inside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so if any row fails, the rows already written in
      // this call are rolled back.
      __insertionAdapterOfRtData_ResortsTakeMeThere.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final RtData_ResortsTakeMeThere item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRtData_ResortsTakeMeThere.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RtData_ResortsTakeMeThere... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each item in turn; items whose id is absent are skipped, and the removed-row count
      // is dropped.
      __deletionAdapterOfRtData_ResortsTakeMeThere.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RtData_ResortsTakeMeThere item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The changed-row count is dropped, so a missing id looks the same to the caller as a
      // success.
      __updateAdapterOfRtData_ResortsTakeMeThere.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally after endTransaction, so the
    // shared statement goes back for reuse even when the delete fails.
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
  public List<RtData_ResortsTakeMeThere> getAllItems() {
    final String _sql = "SELECT * FROM ResortsTakeMeThere ORDER BY internal_order";
    // There are no arguments to bind, so the pooled query is acquired with a count of 0; it goes
    // back to the pool in the finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once before the loop, so the loop does not depend
      // on the column order of SELECT *. A missing column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInternalOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_order");
      final int _cursorIndexOfDefaultLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "default_language");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      // Sized to the row count up front; an empty table yields an empty list, never null.
      final List<RtData_ResortsTakeMeThere> _result = new ArrayList<RtData_ResortsTakeMeThere>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RtData_ResortsTakeMeThere _item;
        _item = new RtData_ResortsTakeMeThere();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpInternalOrder;
        _tmpInternalOrder = _cursor.getInt(_cursorIndexOfInternalOrder);
        _item.setInternal_order(_tmpInternalOrder);
        final String _tmpDefaultLanguage;
        // default_language is the only column read as a nullable String; the other columns go
        // straight into primitive setters.
        _tmpDefaultLanguage = _cursor.getString(_cursorIndexOfDefaultLanguage);
        _item.setDefault_language(_tmpDefaultLanguage);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor before releasing the query, on both a normal return and an exception.
      _cursor.close();
      _statement.release();
    }
  }
}
