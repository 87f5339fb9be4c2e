/*
 * Implements the widget resort conditions DAO on a Room database. It turns
 * RtData_WidgetResortConditions objects into bound SQL statements, and turns cursor rows back into
 * objects. The constructor builds four reusable statement holders against the shared database:
 * insert-or-replace, delete by internal_order, update by internal_order, and delete-all. Each
 * write method wraps its statement in a transaction that is marked successful only after the
 * statement returns. The fixed queries map columns by name and fail on a missing column, while
 * getItems runs a caller-supplied query and fills only the columns that query returns.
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

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_WidgetResortConditions;

import java.util.ArrayList;
import java.util.List;

public final class RtData_WidgetResortConditionsDao_Impl implements RtData_WidgetResortConditionsDao {
  /**
   * Shared database that every adapter and query runs against; the adapters are created with it in
   * the constructor, so they all use the same connection and transactions.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the insert statement; because it uses INSERT OR REPLACE, a row that collides
   * on a unique constraint is replaced instead of raising an error.
   */
  private final EntityInsertionAdapter<RtData_WidgetResortConditions> __insertionAdapterOfRtData_WidgetResortConditions;

  /**
   * Deletes one entity per call, matching only on internal_order; the other fields of the passed
   * object are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<RtData_WidgetResortConditions> __deletionAdapterOfRtData_WidgetResortConditions;

  /**
   * Rewrites all four columns of the row whose internal_order equals the entity's internal_order.
   */
  private final EntityDeletionOrUpdateAdapter<RtData_WidgetResortConditions> __updateAdapterOfRtData_WidgetResortConditions;

  /**
   * Delete-all statement held once and borrowed through acquire and release, so repeated empty
   * calls reuse one compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public RtData_WidgetResortConditionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRtData_WidgetResortConditions = new EntityInsertionAdapter<RtData_WidgetResortConditions>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 4 follow the column list, and bind below must fill them in exactly
        // this order.
        return "INSERT OR REPLACE INTO `widget_resort_conditions`(`internal_order`,`slide`,`json`,`timeofyear`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_WidgetResortConditions value) {
        // The key is a boxed Integer, so a null value is bound as SQL NULL; calling bindLong on it
        // would unbox null and throw.
        if (value.getInternal_order() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getInternal_order());
        }
        if (value.getSlide() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSlide());
        }
        if (value.getJson() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getJson());
        }
        if (value.getTimeofyear() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTimeofyear());
        }
      }
    };
    this.__deletionAdapterOfRtData_WidgetResortConditions = new EntityDeletionOrUpdateAdapter<RtData_WidgetResortConditions>(__db) {
      @Override
      public String createQuery() {
        // If internal_order is null, the bound NULL makes the comparison unknown in SQL, so no row
        // is deleted.
        return "DELETE FROM `widget_resort_conditions` WHERE `internal_order` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_WidgetResortConditions value) {
        if (value.getInternal_order() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getInternal_order());
        }
      }
    };
    this.__updateAdapterOfRtData_WidgetResortConditions = new EntityDeletionOrUpdateAdapter<RtData_WidgetResortConditions>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint conflict such as a duplicate internal_order aborts the
        // statement and throws instead of replacing rows.
        return "UPDATE OR ABORT `widget_resort_conditions` SET `internal_order` = ?,`slide` = ?,`json` = ?,`timeofyear` = ? WHERE `internal_order` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_WidgetResortConditions value) {
        if (value.getInternal_order() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getInternal_order());
        }
        if (value.getSlide() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSlide());
        }
        if (value.getJson() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getJson());
        }
        if (value.getTimeofyear() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTimeofyear());
        }
        // Placeholder 5 feeds the WHERE clause with the same internal_order already bound at
        // placeholder 1, so the key is used both to find the row and to rewrite it unchanged.
        if (value.getInternal_order() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getInternal_order());
        }
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM widget_resort_conditions";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<RtData_WidgetResortConditions> list) {
    // Room check that this blocking call is not made inside a suspending transaction; it runs
    // before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows in the list are inserted inside one transaction, so a failure on any row rolls
      // back the earlier ones, and an empty list writes nothing.
      __insertionAdapterOfRtData_WidgetResortConditions.insert(list);
      // Reached only if the insert did not throw; otherwise endTransaction in finally ends the
      // transaction without this mark, and the work is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final RtData_WidgetResortConditions conditions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRtData_WidgetResortConditions.insert(conditions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RtData_WidgetResortConditions... conditions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete statement once for each argument inside the same transaction; with zero
      // arguments nothing is deleted, and the affected-row count is discarded.
      __deletionAdapterOfRtData_WidgetResortConditions.handleMultiple(conditions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RtData_WidgetResortConditions conditions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so updating an entity whose internal_order matches no
      // row completes silently.
      __updateAdapterOfRtData_WidgetResortConditions.handle(conditions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is borrowed before the transaction opens and handed back in finally
    // after it ends, so it returns for reuse even when the delete throws.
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
  public List<RtData_WidgetResortConditions> getAllItems() {
    final String _sql = "SELECT * FROM widget_resort_conditions";
    // Borrows a pooled query object with zero bind arguments; release in finally returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are resolved once before the loop, and a missing column throws here rather
      // than yielding a half-filled object.
      final int _cursorIndexOfInternalOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_order");
      final int _cursorIndexOfSlide = CursorUtil.getColumnIndexOrThrow(_cursor, "slide");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndexOrThrow(_cursor, "timeofyear");
      // Pre-sizes the list to the row count; a table with no rows gives an empty list, not null.
      final List<RtData_WidgetResortConditions> _result = new ArrayList<RtData_WidgetResortConditions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RtData_WidgetResortConditions _item;
        _item = new RtData_WidgetResortConditions();
        final Integer _tmpInternal_order;
        // Checked first because getInt on a NULL column cannot express null; this keeps a NULL key
        // as null in the object.
        if (_cursor.isNull(_cursorIndexOfInternalOrder)) {
          _tmpInternal_order = null;
        } else {
          _tmpInternal_order = _cursor.getInt(_cursorIndexOfInternalOrder);
        }
        _item.setInternal_order(_tmpInternal_order);
        // The string columns need no null check because getString passes a NULL column through as
        // null.
        _item.setSlide(_cursor.getString(_cursorIndexOfSlide));
        _item.setJson(_cursor.getString(_cursorIndexOfJson));
        _item.setTimeofyear(_cursor.getString(_cursorIndexOfTimeofyear));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RtData_WidgetResortConditions> getWidgets(final String type) {
    // Returns the rows for the given season plus the rows tagged 'always'; for example, type
    // "winter" yields the winter rows and the always rows. A null type binds NULL, which matches
    // nothing, so only the 'always' rows come back.
    final String _sql = "SELECT * FROM widget_resort_conditions WHERE timeofyear = ? OR timeofyear = 'always'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfInternalOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_order");
      final int _cursorIndexOfSlide = CursorUtil.getColumnIndexOrThrow(_cursor, "slide");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndexOrThrow(_cursor, "timeofyear");
      final List<RtData_WidgetResortConditions> _result = new ArrayList<RtData_WidgetResortConditions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RtData_WidgetResortConditions _item;
        _item = new RtData_WidgetResortConditions();
        final Integer _tmpInternal_order;
        if (_cursor.isNull(_cursorIndexOfInternalOrder)) {
          _tmpInternal_order = null;
        } else {
          _tmpInternal_order = _cursor.getInt(_cursorIndexOfInternalOrder);
        }
        _item.setInternal_order(_tmpInternal_order);
        _item.setSlide(_cursor.getString(_cursorIndexOfSlide));
        _item.setJson(_cursor.getString(_cursorIndexOfJson));
        _item.setTimeofyear(_cursor.getString(_cursorIndexOfTimeofyear));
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
    final String _sql = "SELECT COUNT(*) FROM widget_resort_conditions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) yields one row even on an empty table, so this normally reads 0 from the cursor;
      // the else branch only covers a cursor with no row at all.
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
  public List<RtData_WidgetResortConditions> getItems(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final List<RtData_WidgetResortConditions> _result = new ArrayList<RtData_WidgetResortConditions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comSyrivanSkitudelibraryDatabaseroomRtdataObjectsRtDataWidgetResortConditions(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Uses getColumnIndex, which returns -1 for an absent column, instead of the throwing lookup, so
   * a query such as SELECT slide ... sets only slide and leaves the other fields at their
   * constructor defaults.
   */
  private RtData_WidgetResortConditions __entityCursorConverter_comSyrivanSkitudelibraryDatabaseroomRtdataObjectsRtDataWidgetResortConditions(
      final Cursor cursor) {
    final int _cursorIndexOfInternalOrder = cursor.getColumnIndex("internal_order");
    final int _cursorIndexOfSlide = cursor.getColumnIndex("slide");
    final int _cursorIndexOfJson = cursor.getColumnIndex("json");
    final int _cursorIndexOfTimeofyear = cursor.getColumnIndex("timeofyear");
    final RtData_WidgetResortConditions _item;
    _item = new RtData_WidgetResortConditions();
    if (_cursorIndexOfInternalOrder != -1) {
      final Integer _tmpInternal_order;
      if (cursor.isNull(_cursorIndexOfInternalOrder)) {
        _tmpInternal_order = null;
      } else {
        _tmpInternal_order = cursor.getInt(_cursorIndexOfInternalOrder);
      }
      _item.setInternal_order(_tmpInternal_order);
    }
    if (_cursorIndexOfSlide != -1) {
      _item.setSlide(cursor.getString(_cursorIndexOfSlide));
    }
    if (_cursorIndexOfJson != -1) {
      _item.setJson(cursor.getString(_cursorIndexOfJson));
    }
    if (_cursorIndexOfTimeofyear != -1) {
      _item.setTimeofyear(cursor.getString(_cursorIndexOfTimeofyear));
    }
    return _item;
  }
}
