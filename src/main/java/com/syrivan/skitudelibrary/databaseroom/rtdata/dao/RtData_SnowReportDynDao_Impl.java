/*
 * Stores and reads rows of the SnowReportDyn table as RtData_SnowReportDyn objects through a
 * RoomDatabase. The constructor builds four reusable statements once: insert-or-replace, delete by
 * _id, update by _id, and delete-all. Each write method runs its statement inside a transaction.
 * Each fixed read acquires a RoomSQLiteQuery, runs it through DBUtil.query, and copies each cursor
 * row column by column into a new entity through its setters, releasing the cursor and statement
 * in a finally block. Every field is bound and read as a string, with null fields stored as SQL
 * NULL. Two methods run a query built by the caller instead, and map rows by column name, skipping
 * any column the query did not select.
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

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_SnowReportDyn;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the DAO interface over one database; every field is created in the constructor and
 * reused by all later calls.
 */
public final class RtData_SnowReportDynDao_Impl implements RtData_SnowReportDynDao {
  /**
   * Database that every statement, transaction and query in this class goes through; the adapters
   * below are bound to it as well.
   */
  private final RoomDatabase __db;

  /**
   * Insert helper; its OR REPLACE clause makes a row whose key collides with an existing row
   * overwrite that row instead of failing the insert.
   */
  private final EntityInsertionAdapter __insertionAdapterOfRtData_SnowReportDyn;

  /**
   * Delete helper that matches rows on _id alone, so the other fields of the object passed in play
   * no part in which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfRtData_SnowReportDyn;

  /**
   * Update helper; OR ABORT makes a constraint violation abort the statement with an error instead
   * of replacing or skipping rows.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfRtData_SnowReportDyn;

  /**
   * Shared delete-all statement used by empty(); it is acquired and released per call so one
   * compiled statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  /**
   * No SQL runs here; each helper only supplies its SQL text and, where needed, how to bind an
   * entity's fields into it.
   */
  public RtData_SnowReportDynDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRtData_SnowReportDyn = new EntityInsertionAdapter<RtData_SnowReportDyn>(__db) {
      @Override
      public String createQuery() {
        // The column order in this list fixes the placeholder positions 1 to 13 used by bind
        // below, so adding or reordering a column means changing both together; for example, zone
        // is the 9th column and is bound at position 9.
        return "INSERT OR REPLACE INTO `SnowReportDyn`(`_id`,`layout_order`,`key`,`value`,`value_metric`,`value_imperial`,`value_unit`,`report_type`,`zone`,`layout`,`icon_url`,`icon_url_base`,`icon_url_file`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_SnowReportDyn value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getLayout_order() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLayout_order());
        }
        if (value.getKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getValue());
        }
        if (value.getValue_metric() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getValue_metric());
        }
        if (value.getValue_imperial() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getValue_imperial());
        }
        if (value.getValue_unit() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getValue_unit());
        }
        if (value.getReport_type() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getReport_type());
        }
        if (value.getZone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getZone());
        }
        if (value.getLayout() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLayout());
        }
        if (value.getIcon_url() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIcon_url());
        }
        if (value.getIcon_url_base() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIcon_url_base());
        }
        if (value.getIcon_url_file() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIcon_url_file());
        }
      }
    };
    this.__deletionAdapterOfRtData_SnowReportDyn = new EntityDeletionOrUpdateAdapter<RtData_SnowReportDyn>(__db) {
      @Override
      public String createQuery() {
        // In SQL, `_id = NULL` is never true, so an object whose _id is null deletes nothing.
        return "DELETE FROM `SnowReportDyn` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_SnowReportDyn value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
      }
    };
    this.__updateAdapterOfRtData_SnowReportDyn = new EntityDeletionOrUpdateAdapter<RtData_SnowReportDyn>(__db) {
      @Override
      public String createQuery() {
        // Uses 14 placeholders: 13 for the SET list, which also rewrites _id with its own value,
        // and a 14th for the WHERE key.
        return "UPDATE OR ABORT `SnowReportDyn` SET `_id` = ?,`layout_order` = ?,`key` = ?,`value` = ?,`value_metric` = ?,`value_imperial` = ?,`value_unit` = ?,`report_type` = ?,`zone` = ?,`layout` = ?,`icon_url` = ?,`icon_url_base` = ?,`icon_url_file` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_SnowReportDyn value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getLayout_order() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLayout_order());
        }
        if (value.getKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getValue());
        }
        if (value.getValue_metric() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getValue_metric());
        }
        if (value.getValue_imperial() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getValue_imperial());
        }
        if (value.getValue_unit() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getValue_unit());
        }
        if (value.getReport_type() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getReport_type());
        }
        if (value.getZone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getZone());
        }
        if (value.getLayout() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLayout());
        }
        if (value.getIcon_url() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIcon_url());
        }
        if (value.getIcon_url_base() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIcon_url_base());
        }
        if (value.getIcon_url_file() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIcon_url_file());
        }
        // The WHERE key comes from the same get_id as the SET value, so a row can only be matched
        // by its current id; changing an id through update is not possible. A null _id matches no
        // row.
        if (value.get_id() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.get_id());
        }
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Having no WHERE clause, this removes every row but leaves the table and its schema in
        // place.
        final String _query = "DELETE FROM SnowReportDyn";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<RtData_SnowReportDyn> objs) {
    // Guards against being called from inside a suspending transaction; every public method here
    // makes this check first.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRtData_SnowReportDyn.insert(objs);
      // Must come after the insert and before endTransaction; without it endTransaction rolls back
      // the work.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when the insert throws, so the transaction is always closed and the exception
      // still reaches the caller.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(RtData_SnowReportDyn obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRtData_SnowReportDyn.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(RtData_SnowReportDyn... objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRtData_SnowReportDyn.handleMultiple(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(RtData_SnowReportDyn obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRtData_SnowReportDyn.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released in finally, after endTransaction, so the
    // statement returns to the shared slot even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfEmpty.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is returned by this call but discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfEmpty.release(_stmt);
    }
  }

  @Override
  public List<RtData_SnowReportDyn> getAllItems() {
    final String _sql = "SELECT * FROM SnowReportDyn";
    // Acquire takes the number of bind arguments; this query has none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // getColumnIndexOrThrow throws when a column is missing, so a schema that lacks any of these
      // 13 columns fails here and not with silently null fields.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfLayoutOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "layout_order");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfValueMetric = CursorUtil.getColumnIndexOrThrow(_cursor, "value_metric");
      final int _cursorIndexOfValueImperial = CursorUtil.getColumnIndexOrThrow(_cursor, "value_imperial");
      final int _cursorIndexOfValueUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "value_unit");
      final int _cursorIndexOfReportType = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type");
      final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "zone");
      final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
      final int _cursorIndexOfIconUrlBase = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url_base");
      final int _cursorIndexOfIconUrlFile = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url_file");
      // Sized from the row count so the list does not grow while rows are added.
      final List<RtData_SnowReportDyn> _result = new ArrayList<RtData_SnowReportDyn>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RtData_SnowReportDyn _item;
        // A new entity is built for each row; no object is shared between list entries.
        _item = new RtData_SnowReportDyn();
        final String _tmp_id;
        // getString returns null for a NULL column, so fields stored as NULL come back as null.
        _tmp_id = _cursor.getString(_cursorIndexOfId);
        _item.set_id(_tmp_id);
        final String _tmpLayout_order;
        _tmpLayout_order = _cursor.getString(_cursorIndexOfLayoutOrder);
        _item.setLayout_order(_tmpLayout_order);
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfKey);
        _item.setKey(_tmpKey);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        final String _tmpValue_metric;
        _tmpValue_metric = _cursor.getString(_cursorIndexOfValueMetric);
        _item.setValue_metric(_tmpValue_metric);
        final String _tmpValue_imperial;
        _tmpValue_imperial = _cursor.getString(_cursorIndexOfValueImperial);
        _item.setValue_imperial(_tmpValue_imperial);
        final String _tmpValue_unit;
        _tmpValue_unit = _cursor.getString(_cursorIndexOfValueUnit);
        _item.setValue_unit(_tmpValue_unit);
        final String _tmpReport_type;
        _tmpReport_type = _cursor.getString(_cursorIndexOfReportType);
        _item.setReport_type(_tmpReport_type);
        final String _tmpZone;
        _tmpZone = _cursor.getString(_cursorIndexOfZone);
        _item.setZone(_tmpZone);
        final String _tmpLayout;
        _tmpLayout = _cursor.getString(_cursorIndexOfLayout);
        _item.setLayout(_tmpLayout);
        final String _tmpIcon_url;
        _tmpIcon_url = _cursor.getString(_cursorIndexOfIconUrl);
        _item.setIcon_url(_tmpIcon_url);
        final String _tmpIcon_url_base;
        _tmpIcon_url_base = _cursor.getString(_cursorIndexOfIconUrlBase);
        _item.setIcon_url_base(_tmpIcon_url_base);
        final String _tmpIcon_url_file;
        _tmpIcon_url_file = _cursor.getString(_cursorIndexOfIconUrlFile);
        _item.setIcon_url_file(_tmpIcon_url_file);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the query object to Room's pool on both normal return and
      // exception; the statement must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNumItems() {
    final String _sql = "SELECT COUNT(*) FROM SnowReportDyn";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) yields one row even for an empty table, giving 0 there; the else branch also
      // gives 0 if the cursor holds no row at all.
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
  public List<String> getReportType() {
    final String _sql = "SELECT DISTINCT(report_type) FROM SnowReportDyn";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Each row holds one column, which is read by position 0.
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
  public RtData_SnowReportDyn getRtData_SnowReportDyn(String id) {
    final String _sql = "SELECT * FROM SnowReportDyn WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Placeholders count from 1, matching the single ? in the SQL.
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfLayoutOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "layout_order");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfValueMetric = CursorUtil.getColumnIndexOrThrow(_cursor, "value_metric");
      final int _cursorIndexOfValueImperial = CursorUtil.getColumnIndexOrThrow(_cursor, "value_imperial");
      final int _cursorIndexOfValueUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "value_unit");
      final int _cursorIndexOfReportType = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type");
      final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "zone");
      final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
      final int _cursorIndexOfIconUrlBase = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url_base");
      final int _cursorIndexOfIconUrlFile = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url_file");
      final RtData_SnowReportDyn _result;
      // Only the first matching row is read; any further rows with the same _id are ignored.
      if(_cursor.moveToFirst()) {
        _result = new RtData_SnowReportDyn();
        final String _tmp_id;
        _tmp_id = _cursor.getString(_cursorIndexOfId);
        _result.set_id(_tmp_id);
        final String _tmpLayout_order;
        _tmpLayout_order = _cursor.getString(_cursorIndexOfLayoutOrder);
        _result.setLayout_order(_tmpLayout_order);
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfKey);
        _result.setKey(_tmpKey);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _result.setValue(_tmpValue);
        final String _tmpValue_metric;
        _tmpValue_metric = _cursor.getString(_cursorIndexOfValueMetric);
        _result.setValue_metric(_tmpValue_metric);
        final String _tmpValue_imperial;
        _tmpValue_imperial = _cursor.getString(_cursorIndexOfValueImperial);
        _result.setValue_imperial(_tmpValue_imperial);
        final String _tmpValue_unit;
        _tmpValue_unit = _cursor.getString(_cursorIndexOfValueUnit);
        _result.setValue_unit(_tmpValue_unit);
        final String _tmpReport_type;
        _tmpReport_type = _cursor.getString(_cursorIndexOfReportType);
        _result.setReport_type(_tmpReport_type);
        final String _tmpZone;
        _tmpZone = _cursor.getString(_cursorIndexOfZone);
        _result.setZone(_tmpZone);
        final String _tmpLayout;
        _tmpLayout = _cursor.getString(_cursorIndexOfLayout);
        _result.setLayout(_tmpLayout);
        final String _tmpIcon_url;
        _tmpIcon_url = _cursor.getString(_cursorIndexOfIconUrl);
        _result.setIcon_url(_tmpIcon_url);
        final String _tmpIcon_url_base;
        _tmpIcon_url_base = _cursor.getString(_cursorIndexOfIconUrlBase);
        _result.setIcon_url_base(_tmpIcon_url_base);
        final String _tmpIcon_url_file;
        _tmpIcon_url_file = _cursor.getString(_cursorIndexOfIconUrlFile);
        _result.setIcon_url_file(_tmpIcon_url_file);
      } else {
        // No row matched, so the method returns null instead of an empty entity.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RtData_SnowReportDyn> getResortConditionsByZone(String zone) {
    // The CAST sorts layout_order as a number: "10", "2" and "1" come back as 1, 2, 10 rather than
    // the text order 1, 10, 2. Text with no leading digits casts to 0 and sorts first, and rows
    // with equal values keep no fixed order.
    final String _sql = "SELECT * from SnowReportDyn WHERE zone = ? ORDER BY CAST (layout_order AS INTEGER)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (zone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, zone);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfLayoutOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "layout_order");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfValueMetric = CursorUtil.getColumnIndexOrThrow(_cursor, "value_metric");
      final int _cursorIndexOfValueImperial = CursorUtil.getColumnIndexOrThrow(_cursor, "value_imperial");
      final int _cursorIndexOfValueUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "value_unit");
      final int _cursorIndexOfReportType = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type");
      final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "zone");
      final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
      final int _cursorIndexOfIconUrlBase = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url_base");
      final int _cursorIndexOfIconUrlFile = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url_file");
      // Rows come back already sorted by the SQL; the loop keeps that order as it adds them.
      final List<RtData_SnowReportDyn> _result = new ArrayList<RtData_SnowReportDyn>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RtData_SnowReportDyn _item;
        _item = new RtData_SnowReportDyn();
        final String _tmp_id;
        _tmp_id = _cursor.getString(_cursorIndexOfId);
        _item.set_id(_tmp_id);
        final String _tmpLayout_order;
        _tmpLayout_order = _cursor.getString(_cursorIndexOfLayoutOrder);
        _item.setLayout_order(_tmpLayout_order);
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfKey);
        _item.setKey(_tmpKey);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        final String _tmpValue_metric;
        _tmpValue_metric = _cursor.getString(_cursorIndexOfValueMetric);
        _item.setValue_metric(_tmpValue_metric);
        final String _tmpValue_imperial;
        _tmpValue_imperial = _cursor.getString(_cursorIndexOfValueImperial);
        _item.setValue_imperial(_tmpValue_imperial);
        final String _tmpValue_unit;
        _tmpValue_unit = _cursor.getString(_cursorIndexOfValueUnit);
        _item.setValue_unit(_tmpValue_unit);
        final String _tmpReport_type;
        _tmpReport_type = _cursor.getString(_cursorIndexOfReportType);
        _item.setReport_type(_tmpReport_type);
        final String _tmpZone;
        _tmpZone = _cursor.getString(_cursorIndexOfZone);
        _item.setZone(_tmpZone);
        final String _tmpLayout;
        _tmpLayout = _cursor.getString(_cursorIndexOfLayout);
        _item.setLayout(_tmpLayout);
        final String _tmpIcon_url;
        _tmpIcon_url = _cursor.getString(_cursorIndexOfIconUrl);
        _item.setIcon_url(_tmpIcon_url);
        final String _tmpIcon_url_base;
        _tmpIcon_url_base = _cursor.getString(_cursorIndexOfIconUrlBase);
        _item.setIcon_url_base(_tmpIcon_url_base);
        final String _tmpIcon_url_file;
        _tmpIcon_url_file = _cursor.getString(_cursorIndexOfIconUrlFile);
        _item.setIcon_url_file(_tmpIcon_url_file);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RtData_SnowReportDyn> get(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // Same preset capacity as the fixed queries; an empty result gives an empty list.
      final List<RtData_SnowReportDyn> _result = new ArrayList<RtData_SnowReportDyn>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RtData_SnowReportDyn _item;
        // The converter looks up column positions again for every row.
        _item = __entityCursorConverter_comSyrivanSkitudelibraryDatabaseroomRtdataObjectsRtDataSnowReportDyn(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Only the cursor is closed here, since the caller owns the query.
      _cursor.close();
    }
  }

  @Override
  public List<String> getResortConditionsZones(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        final String _tmp;
        // Only column 0 is read; any further columns the query selects are ignored.
        _tmp = _cursor.getString(0);
        _item = _tmp;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Builds one entity from the cursor's current row. Columns are looked up by name with
   * getColumnIndex, which returns -1 when the query did not select that column; such a column is
   * skipped and its setter is never called. For example, a query selecting only _id and zone sets
   * just those two fields.
   */
  private RtData_SnowReportDyn __entityCursorConverter_comSyrivanSkitudelibraryDatabaseroomRtdataObjectsRtDataSnowReportDyn(
      Cursor cursor) {
    final RtData_SnowReportDyn entity;
    final int entityColumnIndexOfId = cursor.getColumnIndex("_id");
    final int entityColumnIndexOfLayoutOrder = cursor.getColumnIndex("layout_order");
    final int entityColumnIndexOfKey = cursor.getColumnIndex("key");
    final int entityColumnIndexOfValue = cursor.getColumnIndex("value");
    final int entityColumnIndexOfValueMetric = cursor.getColumnIndex("value_metric");
    final int entityColumnIndexOfValueImperial = cursor.getColumnIndex("value_imperial");
    final int entityColumnIndexOfValueUnit = cursor.getColumnIndex("value_unit");
    final int entityColumnIndexOfReportType = cursor.getColumnIndex("report_type");
    final int entityColumnIndexOfZone = cursor.getColumnIndex("zone");
    final int entityColumnIndexOfLayout = cursor.getColumnIndex("layout");
    final int entityColumnIndexOfIconUrl = cursor.getColumnIndex("icon_url");
    final int entityColumnIndexOfIconUrlBase = cursor.getColumnIndex("icon_url_base");
    final int entityColumnIndexOfIconUrlFile = cursor.getColumnIndex("icon_url_file");
    // Created before any column is read, so a row with none of the known columns still yields a
    // non-null entity with default fields.
    entity = new RtData_SnowReportDyn();
    // The -1 check is what makes partial projections work; calling getString with -1 would fail
    // instead of leaving the field unset.
    if(entityColumnIndexOfId != -1) {
      final String _tmp_id;
      _tmp_id = cursor.getString(entityColumnIndexOfId);
      entity.set_id(_tmp_id);
    }
    if(entityColumnIndexOfLayoutOrder != -1) {
      final String _tmpLayout_order;
      _tmpLayout_order = cursor.getString(entityColumnIndexOfLayoutOrder);
      entity.setLayout_order(_tmpLayout_order);
    }
    if(entityColumnIndexOfKey != -1) {
      final String _tmpKey;
      _tmpKey = cursor.getString(entityColumnIndexOfKey);
      entity.setKey(_tmpKey);
    }
    if(entityColumnIndexOfValue != -1) {
      final String _tmpValue;
      _tmpValue = cursor.getString(entityColumnIndexOfValue);
      entity.setValue(_tmpValue);
    }
    if(entityColumnIndexOfValueMetric != -1) {
      final String _tmpValue_metric;
      _tmpValue_metric = cursor.getString(entityColumnIndexOfValueMetric);
      entity.setValue_metric(_tmpValue_metric);
    }
    if(entityColumnIndexOfValueImperial != -1) {
      final String _tmpValue_imperial;
      _tmpValue_imperial = cursor.getString(entityColumnIndexOfValueImperial);
      entity.setValue_imperial(_tmpValue_imperial);
    }
    if(entityColumnIndexOfValueUnit != -1) {
      final String _tmpValue_unit;
      _tmpValue_unit = cursor.getString(entityColumnIndexOfValueUnit);
      entity.setValue_unit(_tmpValue_unit);
    }
    if(entityColumnIndexOfReportType != -1) {
      final String _tmpReport_type;
      _tmpReport_type = cursor.getString(entityColumnIndexOfReportType);
      entity.setReport_type(_tmpReport_type);
    }
    if(entityColumnIndexOfZone != -1) {
      final String _tmpZone;
      _tmpZone = cursor.getString(entityColumnIndexOfZone);
      entity.setZone(_tmpZone);
    }
    if(entityColumnIndexOfLayout != -1) {
      final String _tmpLayout;
      _tmpLayout = cursor.getString(entityColumnIndexOfLayout);
      entity.setLayout(_tmpLayout);
    }
    if(entityColumnIndexOfIconUrl != -1) {
      final String _tmpIcon_url;
      _tmpIcon_url = cursor.getString(entityColumnIndexOfIconUrl);
      entity.setIcon_url(_tmpIcon_url);
    }
    if(entityColumnIndexOfIconUrlBase != -1) {
      final String _tmpIcon_url_base;
      _tmpIcon_url_base = cursor.getString(entityColumnIndexOfIconUrlBase);
      entity.setIcon_url_base(_tmpIcon_url_base);
    }
    if(entityColumnIndexOfIconUrlFile != -1) {
      final String _tmpIcon_url_file;
      _tmpIcon_url_file = cursor.getString(entityColumnIndexOfIconUrlFile);
      entity.setIcon_url_file(_tmpIcon_url_file);
    }
    // The cursor is not moved here; the caller's loop positions it on each row.
    return entity;
  }
}
