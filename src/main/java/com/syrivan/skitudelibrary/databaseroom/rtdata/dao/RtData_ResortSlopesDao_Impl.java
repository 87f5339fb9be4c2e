/*
 * Stores and reads resort slope, lift and related records in the `ResortSlopes` table through
 * Room. Writes go through adapters built once in the constructor, and each write is wrapped in a
 * transaction on the shared `__db`. Reads run SQL through `DBUtil.query` and map each cursor row
 * onto a new `RtData_ResortSlopes` by column name. Every public method first calls
 * `assertNotSuspendingTransaction`, and each one closes its cursor and releases its pooled query
 * or statement in a `finally` block. Because of that, a failure part-way through never leaks
 * either resource.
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

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_ResortSlopes;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the `RtData_ResortSlopesDao` contract with blocking calls. Callers must run these
 * methods off any thread where Room would reject blocking database work.
 */
public final class RtData_ResortSlopesDao_Impl implements RtData_ResortSlopesDao {
  /**
   * All statements, cursors and transactions in this class go through this one database instance.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE. Inserting an object whose key matches an existing row overwrites that
   * row instead of throwing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfRtData_ResortSlopes;

  /**
   * Deletes by `id` alone, so only the `id` of the object passed in matters.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfRtData_ResortSlopes;

  /**
   * Updates by `id`, with every column rewritten from the object passed in.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfRtData_ResortSlopes;

  /**
   * Holds the unconditional DELETE used by `empty()`. It is acquired and released around each call
   * instead of being compiled every time.
   */
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  /**
   * Builds the three entity adapters and the shared statement once. Every DAO method then reuses
   * them against the same `__db`.
   */
  public RtData_ResortSlopesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRtData_ResortSlopes = new EntityInsertionAdapter<RtData_ResortSlopes>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder numbers used in `bind`: the nth column takes the
        // nth `?`, giving 23 columns and 23 placeholders. Adding or reordering a column means
        // changing this string, the placeholder count and every index in `bind` together.
        return "INSERT OR REPLACE INTO `ResortSlopes`(`id`,`internal_order`,`idosm`,`id_resort`,`dataprovider_id`,`code`,`name`,`state`,`groomed`,`difficulty`,`type`,`lift_type`,`timestamp`,`longitude`,`zone`,`timeofyear`,`updated`,`updated_timestamp`,`source`,`report_type`,`ordering`,`zonas_pistas`,`reference`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_ResortSlopes value) {
        // Position 1 is `id`, the same column the delete and update statements match on. Reusing
        // an id therefore replaces the earlier row.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getInternal_order());
        if (value.getIdosm() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIdosm());
        }
        stmt.bindLong(4, value.getId_resort());
        stmt.bindLong(5, value.getDataprovider_id());
        if (value.getCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        // `state` is read back with `getInt`, so only values within int range survive the round
        // trip.
        stmt.bindLong(8, value.getState());
        if (value.getGroomed() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGroomed());
        }
        if (value.getDifficulty() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDifficulty());
        }
        if (value.getType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getType());
        }
        if (value.getLift_type() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLift_type());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTimestamp());
        }
        // `longitude` is bound as an integer and read back with `getInt`. Any fractional part is
        // not kept by this path.
        stmt.bindLong(14, value.getLongitude());
        if (value.getZone() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getZone());
        }
        if (value.getTimeofyear() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTimeofyear());
        }
        // `updated` and `updated_timestamp` are read back with `getLong`, keeping their full
        // 64-bit range.
        stmt.bindLong(17, value.getUpdated());
        stmt.bindLong(18, value.getUpdated_timestamp());
        if (value.getSource() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSource());
        }
        if (value.getReport_type() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getReport_type());
        }
        stmt.bindLong(21, value.getOrdering());
        if (value.getZonas_pistas() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getZonas_pistas());
        }
        if (value.getReference() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getReference());
        }
      }
    };
    this.__deletionAdapterOfRtData_ResortSlopes = new EntityDeletionOrUpdateAdapter<RtData_ResortSlopes>(__db) {
      @Override
      public String createQuery() {
        // Matches only on `id`. The other fields of the object being deleted have no effect on
        // which row is removed.
        return "DELETE FROM `ResortSlopes` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_ResortSlopes value) {
        // Only the single placeholder needs a value.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRtData_ResortSlopes = new EntityDeletionOrUpdateAdapter<RtData_ResortSlopes>(__db) {
      @Override
      public String createQuery() {
        // The SET clause rewrites all 23 columns, including `id` itself, and the WHERE uses a 24th
        // placeholder. With OR ABORT, a constraint failure aborts the statement and the exception
        // reaches the caller.
        return "UPDATE OR ABORT `ResortSlopes` SET `id` = ?,`internal_order` = ?,`idosm` = ?,`id_resort` = ?,`dataprovider_id` = ?,`code` = ?,`name` = ?,`state` = ?,`groomed` = ?,`difficulty` = ?,`type` = ?,`lift_type` = ?,`timestamp` = ?,`longitude` = ?,`zone` = ?,`timeofyear` = ?,`updated` = ?,`updated_timestamp` = ?,`source` = ?,`report_type` = ?,`ordering` = ?,`zonas_pistas` = ?,`reference` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_ResortSlopes value) {
        // Positions 1 to 23 mirror the insert binding exactly. Any change to one list must be made
        // to the other as well.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getInternal_order());
        if (value.getIdosm() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIdosm());
        }
        stmt.bindLong(4, value.getId_resort());
        stmt.bindLong(5, value.getDataprovider_id());
        if (value.getCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        stmt.bindLong(8, value.getState());
        if (value.getGroomed() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGroomed());
        }
        if (value.getDifficulty() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDifficulty());
        }
        if (value.getType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getType());
        }
        if (value.getLift_type() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLift_type());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTimestamp());
        }
        stmt.bindLong(14, value.getLongitude());
        if (value.getZone() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getZone());
        }
        if (value.getTimeofyear() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTimeofyear());
        }
        stmt.bindLong(17, value.getUpdated());
        stmt.bindLong(18, value.getUpdated_timestamp());
        if (value.getSource() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSource());
        }
        if (value.getReport_type() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getReport_type());
        }
        stmt.bindLong(21, value.getOrdering());
        if (value.getZonas_pistas() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getZonas_pistas());
        }
        if (value.getReference() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getReference());
        }
        // The WHERE id comes from the same getter as position 1, so an update can never change a
        // row's id. An object whose id has no row updates nothing.
        stmt.bindLong(24, value.getId());
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every row in the table.
        String _query = "DELETE FROM ResortSlopes";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<RtData_ResortSlopes> objs) {
    // This is Room's check that the call is not made inside a suspending transaction. It runs
    // before the transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRtData_ResortSlopes.insert(objs);
      // Marking the transaction successful before `endTransaction` is what makes the changes
      // commit. An exception jumps straight to `finally`, and the work is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final RtData_ResortSlopes obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRtData_ResortSlopes.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RtData_ResortSlopes... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRtData_ResortSlopes.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RtData_ResortSlopes obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRtData_ResortSlopes.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfEmpty.acquire();
    __db.beginTransaction();
    try {
      // The row count returned here is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfEmpty.release(_stmt);
    }
  }

  @Override
  public List<RtData_ResortSlopes> getAllItems() {
    final String _sql = "SELECT * FROM ResortSlopes";
    // Takes a pooled query with zero arguments. It must be released in `finally`, as below, so
    // that it goes back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Looks up each column index once, before the loop. Because the query is SELECT *, a missing
      // column throws here instead of silently mapping the wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInternalOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_order");
      final int _cursorIndexOfIdosm = CursorUtil.getColumnIndexOrThrow(_cursor, "idosm");
      final int _cursorIndexOfIdResort = CursorUtil.getColumnIndexOrThrow(_cursor, "id_resort");
      final int _cursorIndexOfDataproviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataprovider_id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfGroomed = CursorUtil.getColumnIndexOrThrow(_cursor, "groomed");
      final int _cursorIndexOfDifficulty = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLiftType = CursorUtil.getColumnIndexOrThrow(_cursor, "lift_type");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "zone");
      final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndexOrThrow(_cursor, "timeofyear");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_timestamp");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfReportType = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type");
      final int _cursorIndexOfOrdering = CursorUtil.getColumnIndexOrThrow(_cursor, "ordering");
      final int _cursorIndexOfZonasPistas = CursorUtil.getColumnIndexOrThrow(_cursor, "zonas_pistas");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      // The capacity comes from the row count. A table with no rows returns an empty list, never
      // null.
      final List<RtData_ResortSlopes> _result = new ArrayList<RtData_ResortSlopes>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RtData_ResortSlopes _item;
        _item = new RtData_ResortSlopes();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpInternal_order;
        _tmpInternal_order = _cursor.getInt(_cursorIndexOfInternalOrder);
        _item.setInternal_order(_tmpInternal_order);
        final String _tmpIdosm;
        // `getString` returns null for a NULL column, so nulls written by `bind` come back as
        // nulls.
        _tmpIdosm = _cursor.getString(_cursorIndexOfIdosm);
        _item.setIdosm(_tmpIdosm);
        final int _tmpId_resort;
        _tmpId_resort = _cursor.getInt(_cursorIndexOfIdResort);
        _item.setId_resort(_tmpId_resort);
        final int _tmpDataprovider_id;
        _tmpDataprovider_id = _cursor.getInt(_cursorIndexOfDataproviderId);
        _item.setDataprovider_id(_tmpDataprovider_id);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item.setState(_tmpState);
        final String _tmpGroomed;
        _tmpGroomed = _cursor.getString(_cursorIndexOfGroomed);
        _item.setGroomed(_tmpGroomed);
        final String _tmpDifficulty;
        _tmpDifficulty = _cursor.getString(_cursorIndexOfDifficulty);
        _item.setDifficulty(_tmpDifficulty);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpLift_type;
        _tmpLift_type = _cursor.getString(_cursorIndexOfLiftType);
        _item.setLift_type(_tmpLift_type);
        final String _tmpTimestamp;
        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final int _tmpLongitude;
        _tmpLongitude = _cursor.getInt(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpZone;
        _tmpZone = _cursor.getString(_cursorIndexOfZone);
        _item.setZone(_tmpZone);
        final String _tmpTimeofyear;
        _tmpTimeofyear = _cursor.getString(_cursorIndexOfTimeofyear);
        _item.setTimeofyear(_tmpTimeofyear);
        final long _tmpUpdated;
        // Read as a long to match the `bindLong` used when writing.
        _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
        _item.setUpdated(_tmpUpdated);
        final long _tmpUpdated_timestamp;
        _tmpUpdated_timestamp = _cursor.getLong(_cursorIndexOfUpdatedTimestamp);
        _item.setUpdated_timestamp(_tmpUpdated_timestamp);
        final String _tmpSource;
        _tmpSource = _cursor.getString(_cursorIndexOfSource);
        _item.setSource(_tmpSource);
        final String _tmpReport_type;
        _tmpReport_type = _cursor.getString(_cursorIndexOfReportType);
        _item.setReport_type(_tmpReport_type);
        final int _tmpOrdering;
        _tmpOrdering = _cursor.getInt(_cursorIndexOfOrdering);
        _item.setOrdering(_tmpOrdering);
        final String _tmpZonas_pistas;
        _tmpZonas_pistas = _cursor.getString(_cursorIndexOfZonasPistas);
        _item.setZonas_pistas(_tmpZonas_pistas);
        final String _tmpReference;
        _tmpReference = _cursor.getString(_cursorIndexOfReference);
        _item.setReference(_tmpReference);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are freed even if a setter throws during mapping.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getInstalationsTabs(final String timeofyear) {
    final String _sql = "SELECT DISTINCT(type) FROM ResortSlopes WHERE (timeofyear = ? OR timeofyear = 'always') ORDER BY CASE WHEN type = 'slope' THEN 0 WHEN type = 'bikepark-trail' THEN 1 WHEN type = 'lift' THEN 2 WHEN type = 'link' THEN 3 WHEN type = 'activity' THEN 4 WHEN 1=1 THEN 5 END";
    // One argument slot for the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (timeofyear == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, timeofyear);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Column 0 is the only selected column. A NULL `type` ranks 5 in the CASE and comes back
        // as a null entry in the list.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getInstalationsTabsWithFilters(final String timeofyear, final String redport_type) {
    final String _sql = "SELECT DISTINCT(type) FROM ResortSlopes WHERE (timeofyear = ? OR timeofyear = 'always') AND report_type = ? ORDER BY CASE WHEN type = 'slope' THEN 0 WHEN type = 'bikepark-trail' THEN 1 WHEN type = 'lift' THEN 2 WHEN type = 'link' THEN 3 WHEN type = 'activity' THEN 4 WHEN 1=1 THEN 5 END";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (timeofyear == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, timeofyear);
    }
    // Arguments are bound in placeholder order: season first, then report type.
    _argIndex = 2;
    if (redport_type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, redport_type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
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
    final String _sql = "SELECT COUNT(*) FROM ResortSlopes";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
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
  public List<RtData_ResortSlopes> getResortSlopesOrLifts(final String type, final String timeofyear) {
    final String _sql = "SELECT * FROM ResortSlopes where  type = ? and  (timeofyear = ? or timeofyear = 'always')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Binding order follows the placeholders: type at 1, then timeofyear at 2.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    if (timeofyear == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, timeofyear);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Same strict column lookup as `getAllItems`. Any of the 23 columns missing from SELECT *
      // throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInternalOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_order");
      final int _cursorIndexOfIdosm = CursorUtil.getColumnIndexOrThrow(_cursor, "idosm");
      final int _cursorIndexOfIdResort = CursorUtil.getColumnIndexOrThrow(_cursor, "id_resort");
      final int _cursorIndexOfDataproviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataprovider_id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfGroomed = CursorUtil.getColumnIndexOrThrow(_cursor, "groomed");
      final int _cursorIndexOfDifficulty = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLiftType = CursorUtil.getColumnIndexOrThrow(_cursor, "lift_type");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "zone");
      final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndexOrThrow(_cursor, "timeofyear");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_timestamp");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfReportType = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type");
      final int _cursorIndexOfOrdering = CursorUtil.getColumnIndexOrThrow(_cursor, "ordering");
      final int _cursorIndexOfZonasPistas = CursorUtil.getColumnIndexOrThrow(_cursor, "zonas_pistas");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      // No ORDER BY, so rows keep SQLite's natural order for this filter.
      final List<RtData_ResortSlopes> _result = new ArrayList<RtData_ResortSlopes>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RtData_ResortSlopes _item;
        _item = new RtData_ResortSlopes();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpInternal_order;
        _tmpInternal_order = _cursor.getInt(_cursorIndexOfInternalOrder);
        _item.setInternal_order(_tmpInternal_order);
        final String _tmpIdosm;
        _tmpIdosm = _cursor.getString(_cursorIndexOfIdosm);
        _item.setIdosm(_tmpIdosm);
        final int _tmpId_resort;
        _tmpId_resort = _cursor.getInt(_cursorIndexOfIdResort);
        _item.setId_resort(_tmpId_resort);
        final int _tmpDataprovider_id;
        _tmpDataprovider_id = _cursor.getInt(_cursorIndexOfDataproviderId);
        _item.setDataprovider_id(_tmpDataprovider_id);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item.setState(_tmpState);
        final String _tmpGroomed;
        _tmpGroomed = _cursor.getString(_cursorIndexOfGroomed);
        _item.setGroomed(_tmpGroomed);
        final String _tmpDifficulty;
        _tmpDifficulty = _cursor.getString(_cursorIndexOfDifficulty);
        _item.setDifficulty(_tmpDifficulty);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpLift_type;
        _tmpLift_type = _cursor.getString(_cursorIndexOfLiftType);
        _item.setLift_type(_tmpLift_type);
        final String _tmpTimestamp;
        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final int _tmpLongitude;
        _tmpLongitude = _cursor.getInt(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpZone;
        _tmpZone = _cursor.getString(_cursorIndexOfZone);
        _item.setZone(_tmpZone);
        final String _tmpTimeofyear;
        _tmpTimeofyear = _cursor.getString(_cursorIndexOfTimeofyear);
        _item.setTimeofyear(_tmpTimeofyear);
        final long _tmpUpdated;
        _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
        _item.setUpdated(_tmpUpdated);
        final long _tmpUpdated_timestamp;
        _tmpUpdated_timestamp = _cursor.getLong(_cursorIndexOfUpdatedTimestamp);
        _item.setUpdated_timestamp(_tmpUpdated_timestamp);
        final String _tmpSource;
        _tmpSource = _cursor.getString(_cursorIndexOfSource);
        _item.setSource(_tmpSource);
        final String _tmpReport_type;
        _tmpReport_type = _cursor.getString(_cursorIndexOfReportType);
        _item.setReport_type(_tmpReport_type);
        final int _tmpOrdering;
        _tmpOrdering = _cursor.getInt(_cursorIndexOfOrdering);
        _item.setOrdering(_tmpOrdering);
        final String _tmpZonas_pistas;
        _tmpZonas_pistas = _cursor.getString(_cursorIndexOfZonasPistas);
        _item.setZonas_pistas(_tmpZonas_pistas);
        final String _tmpReference;
        _tmpReference = _cursor.getString(_cursorIndexOfReference);
        _item.setReference(_tmpReference);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RtData_ResortSlopes> rawQuery(final SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    // Only the cursor is closed below. Unlike the named queries, there is no pooled statement of
    // this class's own to release.
    final Cursor _cursor = DBUtil.query(__db, sql, false);
    try {
      final List<RtData_ResortSlopes> _result = new ArrayList<RtData_ResortSlopes>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // A fresh converter call per row re-resolves column indexes each time, because the shape
        // of the cursor is not known in advance.
        final RtData_ResortSlopes _item = __entityCursorConverter_comSyrivanSkitudelibraryDatabaseroomRtdataObjectsRtDataResortSlopes(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Builds one entity from the cursor's current row. `getColumnIndex` returns -1 for absent
   * columns, and those fields are skipped, keeping whatever value `new RtData_ResortSlopes()`
   * left. For example, a query selecting only `id` and `name` calls just `setId` and `setName`.
   */
  private RtData_ResortSlopes __entityCursorConverter_comSyrivanSkitudelibraryDatabaseroomRtdataObjectsRtDataResortSlopes(
      Cursor cursor) {
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfInternalOrder = cursor.getColumnIndex("internal_order");
    final int _cursorIndexOfIdosm = cursor.getColumnIndex("idosm");
    final int _cursorIndexOfIdResort = cursor.getColumnIndex("id_resort");
    final int _cursorIndexOfDataproviderId = cursor.getColumnIndex("dataprovider_id");
    final int _cursorIndexOfCode = cursor.getColumnIndex("code");
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    final int _cursorIndexOfState = cursor.getColumnIndex("state");
    final int _cursorIndexOfGroomed = cursor.getColumnIndex("groomed");
    final int _cursorIndexOfDifficulty = cursor.getColumnIndex("difficulty");
    final int _cursorIndexOfType = cursor.getColumnIndex("type");
    final int _cursorIndexOfLiftType = cursor.getColumnIndex("lift_type");
    final int _cursorIndexOfTimestamp = cursor.getColumnIndex("timestamp");
    final int _cursorIndexOfLongitude = cursor.getColumnIndex("longitude");
    final int _cursorIndexOfZone = cursor.getColumnIndex("zone");
    final int _cursorIndexOfTimeofyear = cursor.getColumnIndex("timeofyear");
    final int _cursorIndexOfUpdated = cursor.getColumnIndex("updated");
    final int _cursorIndexOfUpdatedTimestamp = cursor.getColumnIndex("updated_timestamp");
    final int _cursorIndexOfSource = cursor.getColumnIndex("source");
    final int _cursorIndexOfReportType = cursor.getColumnIndex("report_type");
    final int _cursorIndexOfOrdering = cursor.getColumnIndex("ordering");
    final int _cursorIndexOfZonasPistas = cursor.getColumnIndex("zonas_pistas");
    final int _cursorIndexOfReference = cursor.getColumnIndex("reference");
    final RtData_ResortSlopes _item;
    _item = new RtData_ResortSlopes();
    // -1 means the column is not in this result set, so the setter is not called.
    if (_cursorIndexOfId != -1) {
      final int _tmpId;
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _item.setId(_tmpId);
    }
    if (_cursorIndexOfInternalOrder != -1) {
      final int _tmpInternal_order;
      _tmpInternal_order = cursor.getInt(_cursorIndexOfInternalOrder);
      _item.setInternal_order(_tmpInternal_order);
    }
    if (_cursorIndexOfIdosm != -1) {
      final String _tmpIdosm;
      _tmpIdosm = cursor.getString(_cursorIndexOfIdosm);
      _item.setIdosm(_tmpIdosm);
    }
    if (_cursorIndexOfIdResort != -1) {
      final int _tmpId_resort;
      _tmpId_resort = cursor.getInt(_cursorIndexOfIdResort);
      _item.setId_resort(_tmpId_resort);
    }
    if (_cursorIndexOfDataproviderId != -1) {
      final int _tmpDataprovider_id;
      _tmpDataprovider_id = cursor.getInt(_cursorIndexOfDataproviderId);
      _item.setDataprovider_id(_tmpDataprovider_id);
    }
    if (_cursorIndexOfCode != -1) {
      final String _tmpCode;
      _tmpCode = cursor.getString(_cursorIndexOfCode);
      _item.setCode(_tmpCode);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      _tmpName = cursor.getString(_cursorIndexOfName);
      _item.setName(_tmpName);
    }
    if (_cursorIndexOfState != -1) {
      final int _tmpState;
      _tmpState = cursor.getInt(_cursorIndexOfState);
      _item.setState(_tmpState);
    }
    if (_cursorIndexOfGroomed != -1) {
      final String _tmpGroomed;
      _tmpGroomed = cursor.getString(_cursorIndexOfGroomed);
      _item.setGroomed(_tmpGroomed);
    }
    if (_cursorIndexOfDifficulty != -1) {
      final String _tmpDifficulty;
      _tmpDifficulty = cursor.getString(_cursorIndexOfDifficulty);
      _item.setDifficulty(_tmpDifficulty);
    }
    if (_cursorIndexOfType != -1) {
      final String _tmpType;
      _tmpType = cursor.getString(_cursorIndexOfType);
      _item.setType(_tmpType);
    }
    if (_cursorIndexOfLiftType != -1) {
      final String _tmpLift_type;
      _tmpLift_type = cursor.getString(_cursorIndexOfLiftType);
      _item.setLift_type(_tmpLift_type);
    }
    if (_cursorIndexOfTimestamp != -1) {
      final String _tmpTimestamp;
      _tmpTimestamp = cursor.getString(_cursorIndexOfTimestamp);
      _item.setTimestamp(_tmpTimestamp);
    }
    // `longitude` is again read with `getInt`, matching the other read paths.
    if (_cursorIndexOfLongitude != -1) {
      final int _tmpLongitude;
      _tmpLongitude = cursor.getInt(_cursorIndexOfLongitude);
      _item.setLongitude(_tmpLongitude);
    }
    if (_cursorIndexOfZone != -1) {
      final String _tmpZone;
      _tmpZone = cursor.getString(_cursorIndexOfZone);
      _item.setZone(_tmpZone);
    }
    if (_cursorIndexOfTimeofyear != -1) {
      final String _tmpTimeofyear;
      _tmpTimeofyear = cursor.getString(_cursorIndexOfTimeofyear);
      _item.setTimeofyear(_tmpTimeofyear);
    }
    // The two long-valued fields use `getLong`, as in the strict mappers.
    if (_cursorIndexOfUpdated != -1) {
      final long _tmpUpdated;
      _tmpUpdated = cursor.getLong(_cursorIndexOfUpdated);
      _item.setUpdated(_tmpUpdated);
    }
    if (_cursorIndexOfUpdatedTimestamp != -1) {
      final long _tmpUpdated_timestamp;
      _tmpUpdated_timestamp = cursor.getLong(_cursorIndexOfUpdatedTimestamp);
      _item.setUpdated_timestamp(_tmpUpdated_timestamp);
    }
    if (_cursorIndexOfSource != -1) {
      final String _tmpSource;
      _tmpSource = cursor.getString(_cursorIndexOfSource);
      _item.setSource(_tmpSource);
    }
    if (_cursorIndexOfReportType != -1) {
      final String _tmpReport_type;
      _tmpReport_type = cursor.getString(_cursorIndexOfReportType);
      _item.setReport_type(_tmpReport_type);
    }
    if (_cursorIndexOfOrdering != -1) {
      final int _tmpOrdering;
      _tmpOrdering = cursor.getInt(_cursorIndexOfOrdering);
      _item.setOrdering(_tmpOrdering);
    }
    if (_cursorIndexOfZonasPistas != -1) {
      final String _tmpZonas_pistas;
      _tmpZonas_pistas = cursor.getString(_cursorIndexOfZonasPistas);
      _item.setZonas_pistas(_tmpZonas_pistas);
    }
    if (_cursorIndexOfReference != -1) {
      final String _tmpReference;
      _tmpReference = cursor.getString(_cursorIndexOfReference);
      _item.setReference(_tmpReference);
    }
    // The entity is returned even if no column matched, in which case it is entirely
    // default-initialized.
    return _item;
  }
}
