/*
 * Stores and reads AppData_TrackTypes objects in the `track_types` table, whose six string columns
 * are keyed by `_id`. The constructor prepares an insert, a delete and an update adapter plus a
 * shared clear-table statement against the given database. Each write method wraps its adapter
 * call in a transaction that commits only if no exception escapes. Fixed reads copy each row into
 * a new object by column name and throw if a column is missing. The raw-query read instead goes
 * through a tolerant converter that fills only the columns the caller's SQL returned.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_TrackTypes;

import java.util.ArrayList;
import java.util.List;

public final class AppData_TrackTypesDao_Impl implements AppData_TrackTypesDao {
  /**
   * Database that all adapters, statements and queries here run against.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppData_TrackTypes> __insertionAdapterOfAppDataTrackTypes;

  private final EntityDeletionOrUpdateAdapter<AppData_TrackTypes> __deletionAdapterOfAppDataTrackTypes;

  private final EntityDeletionOrUpdateAdapter<AppData_TrackTypes> __updateAdapterOfAppDataTrackTypes;

  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_TrackTypesDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppDataTrackTypes = new EntityInsertionAdapter<AppData_TrackTypes>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites any existing row with the same `_id`. The six bind positions that
        // follow must keep this column order: _id, name, timeofyear, sortorder, type, layout.
        return "INSERT OR REPLACE INTO `track_types`(`_id`,`name`,`timeofyear`,`sortorder`,`type`,`layout`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_TrackTypes value) {
        // Null fields are bound as SQL NULL. sortorder is bound as a string like every other field
        // here.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getTimeofyear() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTimeofyear());
        }
        if (value.getSortorder() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSortorder());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getLayout() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLayout());
        }
      }
    };
    this.__deletionAdapterOfAppDataTrackTypes = new EntityDeletionOrUpdateAdapter<AppData_TrackTypes>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on `_id` alone. A null id binds NULL, which equals no row, so nothing
        // is removed.
        return "DELETE FROM `track_types` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_TrackTypes value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
      }
    };
    this.__updateAdapterOfAppDataTrackTypes = new EntityDeletionOrUpdateAdapter<AppData_TrackTypes>(__db) {
      @Override
      public String createQuery() {
        // `_id` appears in both SET and WHERE, so an update rewrites only the row that already has
        // that id and cannot change which id a row carries.
        return "UPDATE OR ABORT `track_types` SET `_id` = ?,`name` = ?,`timeofyear` = ?,`sortorder` = ?,`type` = ?,`layout` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_TrackTypes value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getTimeofyear() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTimeofyear());
        }
        if (value.getSortorder() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSortorder());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getLayout() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLayout());
        }
        // Position 7 is the WHERE key and must repeat the id bound at position 1 so that the
        // update targets the described row.
        if (value.get_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.get_id());
        }
      }
    };
    // One compiled clear-table statement is shared across calls; empty() acquires and releases it
    // around each use.
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM track_types";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<AppData_TrackTypes> users) {
    // Throws if called from inside a coroutine-suspending transaction, where this blocking
    // transaction does not fit.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All list elements are inserted in one transaction, so a failure on any element rolls back
      // the ones before it.
      __insertionAdapterOfAppDataTrackTypes.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AppData_TrackTypes users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppDataTrackTypes.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AppData_TrackTypes... user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Executes the id-keyed DELETE once for each element, and ids that are not stored are
      // skipped silently.
      __deletionAdapterOfAppDataTrackTypes.handleMultiple(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AppData_TrackTypes user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows is discarded, so an update for an id that is not stored has no
      // effect and no signal.
      __updateAdapterOfAppDataTrackTypes.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after endTransaction in finally, so the shared
    // statement is handed back even if the delete throws.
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
  public List<AppData_TrackTypes> getAllItems() {
    final String _sql = "SELECT * FROM track_types";
    // Pooled query with no bind arguments, released in finally together with the cursor close.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // These lookups throw if the table's result lacks any of the six expected columns, so
      // renaming a column here without also changing the schema fails at the first read.
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndexOrThrow(_cursor, "timeofyear");
      final int _cursorIndexOfSortorder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortorder");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<AppData_TrackTypes> _result = new ArrayList<AppData_TrackTypes>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppData_TrackTypes _item;
        _item = new AppData_TrackTypes();
        final String _tmp_id;
        _tmp_id = _cursor.getString(_cursorIndexOf_id);
        _item.set_id(_tmp_id);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpTimeofyear;
        _tmpTimeofyear = _cursor.getString(_cursorIndexOfTimeofyear);
        _item.setTimeofyear(_tmpTimeofyear);
        final String _tmpSortorder;
        _tmpSortorder = _cursor.getString(_cursorIndexOfSortorder);
        _item.setSortorder(_tmpSortorder);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpLayout;
        _tmpLayout = _cursor.getString(_cursorIndexOfLayout);
        _item.setLayout(_tmpLayout);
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
    final String _sql = "SELECT COUNT(*) FROM track_types";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) returns one row; the fallback of 0 covers a cursor that is empty anyway.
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
  public AppData_TrackTypes getAppData_TrackTypes(final String item_id) {
    // A null item_id binds NULL, which matches no `_id`, so the method returns null.
    final String _sql = "SELECT * FROM track_types WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (item_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, item_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndexOrThrow(_cursor, "timeofyear");
      final int _cursorIndexOfSortorder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortorder");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
      final AppData_TrackTypes _result;
      // Only the first matching row is mapped; any later rows are ignored.
      if(_cursor.moveToFirst()) {
        _result = new AppData_TrackTypes();
        final String _tmp_id;
        _tmp_id = _cursor.getString(_cursorIndexOf_id);
        _result.set_id(_tmp_id);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpTimeofyear;
        _tmpTimeofyear = _cursor.getString(_cursorIndexOfTimeofyear);
        _result.setTimeofyear(_tmpTimeofyear);
        final String _tmpSortorder;
        _tmpSortorder = _cursor.getString(_cursorIndexOfSortorder);
        _result.setSortorder(_tmpSortorder);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpLayout;
        _tmpLayout = _cursor.getString(_cursorIndexOfLayout);
        _result.setLayout(_tmpLayout);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AppData_TrackTypes> getTrackTypesRawQuery(final SupportSQLiteQuery sql) {
    // The query object belongs to the caller and is not released here; only the cursor is closed
    // in finally.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false);
    try {
      final List<AppData_TrackTypes> _result = new ArrayList<AppData_TrackTypes>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Each row goes through the tolerant converter, so a projection such as `SELECT _id, name
        // FROM track_types` gives objects with only _id and name set.
        _result.add(__entityCursorConverter_comSyrivanSkitudelibraryDatabaseroomAppdataObjectsAppDataTrackTypes(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Maps the cursor's current row onto a new AppData_TrackTypes. Unlike the fixed reads, it uses
   * getColumnIndex, which returns -1 for an absent column in place of throwing. Column positions
   * are looked up again on every call, once per row.
   */
  private AppData_TrackTypes __entityCursorConverter_comSyrivanSkitudelibraryDatabaseroomAppdataObjectsAppDataTrackTypes(
      @NonNull final Cursor cursor) {
    final int cursorIndexOf_id = cursor.getColumnIndex("_id");
    final int cursorIndexOfName = cursor.getColumnIndex("name");
    final int cursorIndexOfTimeofyear = cursor.getColumnIndex("timeofyear");
    final int cursorIndexOfSortorder = cursor.getColumnIndex("sortorder");
    final int cursorIndexOfType = cursor.getColumnIndex("type");
    final int cursorIndexOfLayout = cursor.getColumnIndex("layout");
    final AppData_TrackTypes _entity = new AppData_TrackTypes();
    // A column the caller's query did not select is skipped, so that field keeps whatever value a
    // fresh AppData_TrackTypes starts with.
    if (cursorIndexOf_id != -1) {
      final String _tmp_id;
      _tmp_id = cursor.getString(cursorIndexOf_id);
      _entity.set_id(_tmp_id);
    }
    if (cursorIndexOfName != -1) {
      final String _tmpName;
      _tmpName = cursor.getString(cursorIndexOfName);
      _entity.setName(_tmpName);
    }
    if (cursorIndexOfTimeofyear != -1) {
      final String _tmpTimeofyear;
      _tmpTimeofyear = cursor.getString(cursorIndexOfTimeofyear);
      _entity.setTimeofyear(_tmpTimeofyear);
    }
    if (cursorIndexOfSortorder != -1) {
      final String _tmpSortorder;
      _tmpSortorder = cursor.getString(cursorIndexOfSortorder);
      _entity.setSortorder(_tmpSortorder);
    }
    if (cursorIndexOfType != -1) {
      final String _tmpType;
      _tmpType = cursor.getString(cursorIndexOfType);
      _entity.setType(_tmpType);
    }
    if (cursorIndexOfLayout != -1) {
      final String _tmpLayout;
      _tmpLayout = cursor.getString(cursorIndexOfLayout);
      _entity.setLayout(_tmpLayout);
    }
    // The entity is returned even when no expected column was present, in which case no setter has
    // run on it.
    return _entity;
  }
}
