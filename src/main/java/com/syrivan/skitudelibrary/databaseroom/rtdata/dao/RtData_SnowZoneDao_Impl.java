/*
 * Carries out the snow_zone operations against a RoomDatabase. The constructor prepares one
 * statement adapter per kind of write, binding fifteen columns in a fixed order: the id, six lift
 * and slope counts, seven text fields, then date_last_snowfall. Each write runs its adapter inside
 * a begin/commit transaction. getAllItems maps every row of a pooled query back into a new
 * RtData_SnowZone. All methods block the calling thread.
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

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_SnowZone;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for snow_zone: the code Room generates from RtData_SnowZoneDao.
 */
public final class RtData_SnowZoneDao_Impl implements RtData_SnowZoneDao {
  /**
   * The database every method uses; each write opens and ends its own transaction on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RtData_SnowZone> __insertionAdapterOfRtData_SnowZone;

  private final EntityDeletionOrUpdateAdapter<RtData_SnowZone> __deletionAdapterOfRtData_SnowZone;

  private final EntityDeletionOrUpdateAdapter<RtData_SnowZone> __updateAdapterOfRtData_SnowZone;

  /**
   * One compiled DELETE statement is reused across calls to empty(); acquire() hands it out and
   * release() returns it.
   */
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public RtData_SnowZoneDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter compiles its statement from createQuery and calls bind once per
    // entity, so the single and list inserts share the same SQL.
    this.__insertionAdapterOfRtData_SnowZone = new EntityInsertionAdapter<RtData_SnowZone>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL. When id is the table's integer primary key,
        // SQLite then picks a fresh id, so a zone with id 0 is added as a new row rather than
        // replacing row 0.
        return "INSERT OR REPLACE INTO `snow_zone` (`id`,`open_lifts`,`total_lifts`,`expected_lifts`,`open_slopes`,`total_slopes`,`expected_slopes`,`widget_road_icon_bareges`,`widget_road_icon_lamongie`,`widget_road_icon`,`snow_type`,`name`,`max_snow`,`snow_fall`,`date_last_snowfall`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_SnowZone value) {
        // The first seven values are bound as numbers with no null check. The seven text fields
        // that follow are checked and bound as NULL when missing.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOpen_lifts());
        stmt.bindLong(3, value.getTotal_lifts());
        stmt.bindLong(4, value.getExpected_lifts());
        stmt.bindLong(5, value.getOpen_slopes());
        stmt.bindLong(6, value.getTotal_slopes());
        stmt.bindLong(7, value.getExpected_slopes());
        // Parameters 8 to 14 must stay in step with the column list. Swapping two of them would,
        // for example, store the snow type in the name column with no error, since both are text.
        if (value.getWidget_road_icon_bareges() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWidget_road_icon_bareges());
        }
        if (value.getWidget_road_icon_lamongie() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWidget_road_icon_lamongie());
        }
        if (value.getWidget_road_icon() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getWidget_road_icon());
        }
        if (value.getSnow_type() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSnow_type());
        }
        if (value.getName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getName());
        }
        if (value.getMax_snow() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMax_snow());
        }
        if (value.getSnow_fall() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSnow_fall());
        }
        // Bound last, as parameter 15, so it lines up with date_last_snowfall at the end of the
        // column list.
        stmt.bindLong(15, value.getDate_last_snowfall());
      }
    };
    // Deletes match on id alone, so only the id of the passed entity matters; an id with no stored
    // row deletes nothing.
    this.__deletionAdapterOfRtData_SnowZone = new EntityDeletionOrUpdateAdapter<RtData_SnowZone>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `snow_zone` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_SnowZone value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // The update sets all fifteen columns and finds the row by id. Every stored field is
    // overwritten, including fields left at their default in the entity.
    this.__updateAdapterOfRtData_SnowZone = new EntityDeletionOrUpdateAdapter<RtData_SnowZone>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `snow_zone` SET `id` = ?,`open_lifts` = ?,`total_lifts` = ?,`expected_lifts` = ?,`open_slopes` = ?,`total_slopes` = ?,`expected_slopes` = ?,`widget_road_icon_bareges` = ?,`widget_road_icon_lamongie` = ?,`widget_road_icon` = ?,`snow_type` = ?,`name` = ?,`max_snow` = ?,`snow_fall` = ?,`date_last_snowfall` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_SnowZone value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOpen_lifts());
        stmt.bindLong(3, value.getTotal_lifts());
        stmt.bindLong(4, value.getExpected_lifts());
        stmt.bindLong(5, value.getOpen_slopes());
        stmt.bindLong(6, value.getTotal_slopes());
        stmt.bindLong(7, value.getExpected_slopes());
        if (value.getWidget_road_icon_bareges() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWidget_road_icon_bareges());
        }
        if (value.getWidget_road_icon_lamongie() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWidget_road_icon_lamongie());
        }
        if (value.getWidget_road_icon() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getWidget_road_icon());
        }
        if (value.getSnow_type() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSnow_type());
        }
        if (value.getName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getName());
        }
        if (value.getMax_snow() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMax_snow());
        }
        if (value.getSnow_fall() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSnow_fall());
        }
        stmt.bindLong(15, value.getDate_last_snowfall());
        // Parameter 16 is the WHERE id. Parameter 1 writes the same id back, so the row keeps its
        // id.
        stmt.bindLong(16, value.getId());
      }
    };
    // The DELETE for empty() has no parameters, so one compiled statement serves every call.
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM snow_zone";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<RtData_SnowZone> items) {
    __db.assertNotSuspendingTransaction();
    // The commit happens only if setTransactionSuccessful is reached. If inserting the third of
    // five zones throws, endTransaction rolls back and none of the five are kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRtData_SnowZone.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final RtData_SnowZone item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the same transaction pattern for one zone, which is committed or rolled back on its
      // own.
      __insertionAdapterOfRtData_SnowZone.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RtData_SnowZone... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE once per zone inside one transaction; an empty array deletes nothing and
      // still commits.
      __deletionAdapterOfRtData_SnowZone.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RtData_SnowZone item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A zone whose id matches no row changes zero rows, and since the count is dropped this
      // returns normally. Under OR ABORT, a constraint failure throws and rolls the transaction
      // back.
      __updateAdapterOfRtData_SnowZone.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after the
    // transaction ends, so the shared statement is returned even when the delete throws.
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
  public List<RtData_SnowZone> getAllItems() {
    final String _sql = "SELECT * FROM snow_zone";
    // The query takes no arguments, so the pooled query has zero slots; it is released after the
    // cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Each column position is looked up once by name before the loop, not once per row; a
      // missing column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOpenLifts = CursorUtil.getColumnIndexOrThrow(_cursor, "open_lifts");
      final int _cursorIndexOfTotalLifts = CursorUtil.getColumnIndexOrThrow(_cursor, "total_lifts");
      final int _cursorIndexOfExpectedLifts = CursorUtil.getColumnIndexOrThrow(_cursor, "expected_lifts");
      final int _cursorIndexOfOpenSlopes = CursorUtil.getColumnIndexOrThrow(_cursor, "open_slopes");
      final int _cursorIndexOfTotalSlopes = CursorUtil.getColumnIndexOrThrow(_cursor, "total_slopes");
      final int _cursorIndexOfExpectedSlopes = CursorUtil.getColumnIndexOrThrow(_cursor, "expected_slopes");
      final int _cursorIndexOfWidgetRoadIconBareges = CursorUtil.getColumnIndexOrThrow(_cursor, "widget_road_icon_bareges");
      final int _cursorIndexOfWidgetRoadIconLamongie = CursorUtil.getColumnIndexOrThrow(_cursor, "widget_road_icon_lamongie");
      final int _cursorIndexOfWidgetRoadIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "widget_road_icon");
      final int _cursorIndexOfSnowType = CursorUtil.getColumnIndexOrThrow(_cursor, "snow_type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMaxSnow = CursorUtil.getColumnIndexOrThrow(_cursor, "max_snow");
      final int _cursorIndexOfSnowFall = CursorUtil.getColumnIndexOrThrow(_cursor, "snow_fall");
      final int _cursorIndexOfDateLastSnowfall = CursorUtil.getColumnIndexOrThrow(_cursor, "date_last_snowfall");
      // The list is sized to the row count up front; an empty table gives an empty list, never
      // null.
      final List<RtData_SnowZone> _result = new ArrayList<RtData_SnowZone>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row exactly once and turns
      // each into a new entity.
      while(_cursor.moveToNext()) {
        final RtData_SnowZone _item;
        _item = new RtData_SnowZone();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpOpenLifts;
        _tmpOpenLifts = _cursor.getInt(_cursorIndexOfOpenLifts);
        _item.setOpen_lifts(_tmpOpenLifts);
        final int _tmpTotalLifts;
        _tmpTotalLifts = _cursor.getInt(_cursorIndexOfTotalLifts);
        _item.setTotal_lifts(_tmpTotalLifts);
        final int _tmpExpectedLifts;
        _tmpExpectedLifts = _cursor.getInt(_cursorIndexOfExpectedLifts);
        _item.setExpected_lifts(_tmpExpectedLifts);
        final int _tmpOpenSlopes;
        _tmpOpenSlopes = _cursor.getInt(_cursorIndexOfOpenSlopes);
        _item.setOpen_slopes(_tmpOpenSlopes);
        final int _tmpTotalSlopes;
        _tmpTotalSlopes = _cursor.getInt(_cursorIndexOfTotalSlopes);
        _item.setTotal_slopes(_tmpTotalSlopes);
        final int _tmpExpectedSlopes;
        _tmpExpectedSlopes = _cursor.getInt(_cursorIndexOfExpectedSlopes);
        _item.setExpected_slopes(_tmpExpectedSlopes);
        final String _tmpWidgetRoadIconBareges;
        _tmpWidgetRoadIconBareges = _cursor.getString(_cursorIndexOfWidgetRoadIconBareges);
        _item.setWidget_road_icon_bareges(_tmpWidgetRoadIconBareges);
        final String _tmpWidgetRoadIconLamongie;
        _tmpWidgetRoadIconLamongie = _cursor.getString(_cursorIndexOfWidgetRoadIconLamongie);
        _item.setWidget_road_icon_lamongie(_tmpWidgetRoadIconLamongie);
        final String _tmpWidgetRoadIcon;
        _tmpWidgetRoadIcon = _cursor.getString(_cursorIndexOfWidgetRoadIcon);
        _item.setWidget_road_icon(_tmpWidgetRoadIcon);
        final String _tmpSnowType;
        _tmpSnowType = _cursor.getString(_cursorIndexOfSnowType);
        _item.setSnow_type(_tmpSnowType);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpMaxSnow;
        _tmpMaxSnow = _cursor.getString(_cursorIndexOfMaxSnow);
        _item.setMax_snow(_tmpMaxSnow);
        final String _tmpSnowFall;
        _tmpSnowFall = _cursor.getString(_cursorIndexOfSnowFall);
        _item.setSnow_fall(_tmpSnowFall);
        final int _tmpDateLastSnowfall;
        _tmpDateLastSnowfall = _cursor.getInt(_cursorIndexOfDateLastSnowfall);
        _item.setDate_last_snowfall(_tmpDateLastSnowfall);
        // Rows are added in cursor order, which SQLite does not fix without ORDER BY, so callers
        // should not rely on zone order.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, both in finally, so both are freed even
      // if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
