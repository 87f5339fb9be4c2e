/*
 * Runs the resortsset operations declared by AppData_ResortsSetDao against one RoomDatabase. The
 * constructor prepares the insert, delete, update and wipe statements once. Each write method
 * opens a transaction, binds entity fields into its statement and commits only if nothing threw,
 * so a list insert or a multi-delete is all or nothing. getItems runs the join through a pooled
 * query and maps each cursor row into a set plus its member count. It closes the cursor and
 * returns the query to the pool on every path.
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
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_ResortsSet;

import java.util.ArrayList;import com.syrivan.skitudelibrary.databaseroom.appdata.objects.Join_ResortsSet_ResortsSetResort;

import java.util.List;

/**
 * Room DAO for resortsset: the code Room generates from AppData_ResortsSetDao.
 */
public final class AppData_ResortsSetDao_Impl implements AppData_ResortsSetDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppData_ResortsSet> __insertionAdapterOfAppData_ResortsSet;

  private final EntityDeletionOrUpdateAdapter<AppData_ResortsSet> __deletionAdapterOfAppData_ResortsSet;

  private final EntityDeletionOrUpdateAdapter<AppData_ResortsSet> __updateAdapterOfAppData_ResortsSet;

  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_ResortsSetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppData_ResortsSet = new EntityInsertionAdapter<AppData_ResortsSet>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes below: 1 internal_order, 2 id, 3 name, 4
        // cover. Reordering one without the other stores fields in the wrong columns.
        return "INSERT OR REPLACE INTO `resortsset` (`internal_order`,`id`,`name`,`cover`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_ResortsSet value) {
        stmt.bindLong(1, value.getInternal_order());
        stmt.bindLong(2, value.getId());
        // Name and cover may be null, so they are bound through bindNull and stored as SQL NULL.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getCover() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCover());
        }
      }
    };
    this.__deletionAdapterOfAppData_ResortsSet = new EntityDeletionOrUpdateAdapter<AppData_ResortsSet>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so a delete removes whichever row has that id, whatever the
        // object's other fields hold.
        return "DELETE FROM `resortsset` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_ResortsSet value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAppData_ResortsSet = new EntityDeletionOrUpdateAdapter<AppData_ResortsSet>(__db) {
      @Override
      public String createQuery() {
        // The id is both set and matched. For an item with id 7 this runs SET … id = 7 … WHERE id
        // = 7, so update never moves a row to a new id. An id with no row changes nothing and
        // raises no error.
        return "UPDATE OR ABORT `resortsset` SET `internal_order` = ?,`id` = ?,`name` = ?,`cover` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_ResortsSet value) {
        stmt.bindLong(1, value.getInternal_order());
        stmt.bindLong(2, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getCover() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCover());
        }
        stmt.bindLong(5, value.getId());
      }
    };
    // One compiled wipe statement is reused across calls through acquire and release.
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM resortsset";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<AppData_ResortsSet> items) {
    __db.assertNotSuspendingTransaction();
    // The transaction spans the whole batch. If any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row already written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_ResortsSet.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AppData_ResortsSet item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_ResortsSet.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AppData_ResortsSet... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per item inside the one transaction. An empty array
      // deletes nothing.
      __deletionAdapterOfAppData_ResortsSet.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AppData_ResortsSet item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAppData_ResortsSet.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it goes back for reuse even when the delete throws.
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
  public List<Join_ResortsSet_ResortsSetResort> getItems() {
    final String _sql = "SELECT resortsset.*, COUNT(resortsset_resort.id) AS numResorts FROM resortsset LEFT JOIN resortsset_resort ON resortsset_resort.resortset_id = resortsset.id GROUP BY resortsset.id ORDER BY resortsset.internal_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up once by name, and a missing column throws. The select
      // returns only resortsset's columns plus numResorts, so "id" is the set's id, not a
      // member's.
      final int _cursorIndexOfInternalOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_order");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfNumResorts = CursorUtil.getColumnIndexOrThrow(_cursor, "numResorts");
      final List<Join_ResortsSet_ResortsSetResort> _result = new ArrayList<Join_ResortsSet_ResortsSetResort>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Join_ResortsSet_ResortsSetResort _item;
        final AppData_ResortsSet _tmpResortsSet;
        // The set object is left null only when all four of its columns are null. Otherwise every
        // column is copied, and name and cover may be null.
        if (! (_cursor.isNull(_cursorIndexOfInternalOrder) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfCover))) {
          _tmpResortsSet = new AppData_ResortsSet();
          _tmpResortsSet.setInternal_order(_cursor.getInt(_cursorIndexOfInternalOrder));
          _tmpResortsSet.setId(_cursor.getInt(_cursorIndexOfId));
          _tmpResortsSet.setName(_cursor.getString(_cursorIndexOfName));
          _tmpResortsSet.setCover(_cursor.getString(_cursorIndexOfCover));
        }  else  {
          _tmpResortsSet = null;
        }
        _item = new Join_ResortsSet_ResortsSetResort();
        // LEFT JOIN with GROUP BY yields one row per set even when it has no members. COUNT skips
        // the null member ids, so a set with 3 members reads 3 and an empty set reads 0.
        _item.setNumResorts(_cursor.getInt(_cursorIndexOfNumResorts));
        _item.setResortsSet(_tmpResortsSet);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released whether mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }
}
