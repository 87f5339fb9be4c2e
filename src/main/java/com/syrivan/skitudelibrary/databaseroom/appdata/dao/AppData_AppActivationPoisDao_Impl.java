/*
 * Stores and reads activation point records in the SQLite table app_activation_pois through Room,
 * mapping each of the 22 columns to a getter on write and a setter on read. The constructor builds
 * four reusable statements over one RoomDatabase: an insert-or-replace, a delete by id, an update
 * by id and a delete of all rows. Each write method runs its statement inside a transaction that
 * commits only when the statement finishes without throwing. Each read method takes a pooled
 * query, walks a Cursor and copies each row into a new record, then closes the cursor and releases
 * the query even on failure. Rows are matched by the id column for delete, update and single
 * lookup.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_AppActivationPois;

import java.util.ArrayList;
import java.util.List;

/**
 * All state is final and set in the constructor, so one instance serves every call made against
 * the same database.
 */
public final class AppData_AppActivationPoisDao_Impl implements AppData_AppActivationPoisDao {
  /**
   * Owns the connection and the transactions; every method here begins and ends its transaction on
   * it, and each adapter below is bound to it.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and its bind logic; both insert overloads use it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAppData_AppActivationPois;

  /**
   * Delete-by-id statement; only the id is bound, so the other fields of the passed record do not
   * affect which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAppData_AppActivationPois;

  /**
   * Update-by-id statement; writes all 22 columns of the row whose id matches the record's id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAppData_AppActivationPois;

  /**
   * Statement that removes every row of the table; it takes no arguments.
   */
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_AppActivationPoisDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppData_AppActivationPois = new EntityInsertionAdapter<AppData_AppActivationPois>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that breaks a uniqueness constraint replaces the conflicting
        // row instead of failing, so inserting a record whose key already exists overwrites the
        // old row. The 22 placeholders are filled by position in the column order written here.
        return "INSERT OR REPLACE INTO `app_activation_pois`(`id`,`reference`,`name_poi`,`poi_name`,`type`,`resort_id`,`lat`,`lon`,`timestamp`,`radious`,`subtype`,`message_group`,`description`,`freq`,`week_days`,`publishstart`,`publishend`,`publishtimestart`,`publishtimeend`,`timezone`,`defaultlang`,`url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_AppActivationPois value) {
        // bindString does not accept null, so each nullable string field is checked first and
        // written as SQL NULL when absent.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getReference() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getReference());
        }
        if (value.getName_poi() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName_poi());
        }
        if (value.getPoi_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPoi_name());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getResort_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getResort_id());
        }
        // Latitude and longitude are bound directly as doubles with no null branch, so these two
        // columns always receive a number.
        stmt.bindDouble(7, value.getLat());
        stmt.bindDouble(8, value.getLon());
        if (value.getTimestamp() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTimestamp());
        }
        // The radious value is widened to long for bindLong; the queries below read it back with
        // getInt.
        stmt.bindLong(10, value.getRadious());
        if (value.getSubtype() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSubtype());
        }
        if (value.getMessage_group() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMessage_group());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDescription());
        }
        if (value.getFreq() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFreq());
        }
        if (value.getWeek_days() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getWeek_days());
        }
        if (value.getPublishstart() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPublishstart());
        }
        if (value.getPublishend() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPublishend());
        }
        if (value.getPublishtimestart() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPublishtimestart());
        }
        if (value.getPublishtimeend() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPublishtimeend());
        }
        if (value.getTimezone() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTimezone());
        }
        if (value.getDefaultlang() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDefaultlang());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getUrl());
        }
      }
    };
    this.__deletionAdapterOfAppData_AppActivationPois = new EntityDeletionOrUpdateAdapter<AppData_AppActivationPois>(__db) {
      @Override
      public String createQuery() {
        // Only the id decides which row is deleted. Because SQL never treats id = NULL as true, a
        // record with a null id deletes nothing.
        return "DELETE FROM `app_activation_pois` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_AppActivationPois value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfAppData_AppActivationPois = new EntityDeletionOrUpdateAdapter<AppData_AppActivationPois>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement and undo its own changes. The
        // exception then reaches update() before the transaction is marked successful. A record
        // whose id matches no row changes nothing and raises no error.
        return "UPDATE OR ABORT `app_activation_pois` SET `id` = ?,`reference` = ?,`name_poi` = ?,`poi_name` = ?,`type` = ?,`resort_id` = ?,`lat` = ?,`lon` = ?,`timestamp` = ?,`radious` = ?,`subtype` = ?,`message_group` = ?,`description` = ?,`freq` = ?,`week_days` = ?,`publishstart` = ?,`publishend` = ?,`publishtimestart` = ?,`publishtimeend` = ?,`timezone` = ?,`defaultlang` = ?,`url` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_AppActivationPois value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getReference() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getReference());
        }
        if (value.getName_poi() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName_poi());
        }
        if (value.getPoi_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPoi_name());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getResort_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getResort_id());
        }
        stmt.bindDouble(7, value.getLat());
        stmt.bindDouble(8, value.getLon());
        if (value.getTimestamp() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTimestamp());
        }
        stmt.bindLong(10, value.getRadious());
        if (value.getSubtype() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSubtype());
        }
        if (value.getMessage_group() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMessage_group());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDescription());
        }
        if (value.getFreq() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFreq());
        }
        if (value.getWeek_days() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getWeek_days());
        }
        if (value.getPublishstart() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPublishstart());
        }
        if (value.getPublishend() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPublishend());
        }
        if (value.getPublishtimestart() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPublishtimestart());
        }
        if (value.getPublishtimeend() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPublishtimeend());
        }
        if (value.getTimezone() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getTimezone());
        }
        if (value.getDefaultlang() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDefaultlang());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getUrl());
        }
        // The id is bound a second time for the WHERE clause. Since SET id receives the same
        // value, this statement cannot move a row to a new id: a record with id "a" rewrites only
        // the row whose id is already "a".
        if (value.getId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getId());
        }
      }
    };
    // Shared statement for empty(); it is acquired and released around each use so the compiled
    // statement can be used again.
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of app_activation_pois is removed.
        final String _query = "DELETE FROM app_activation_pois";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<AppData_AppActivationPois> ad) {
    // Checked before a blocking transaction is opened; the call is refused when the database
    // reports a suspending transaction in progress.
    __db.assertNotSuspendingTransaction();
    // All records in the list are written in one transaction. If the third of five fails,
    // endTransaction also rolls back the first two, because setTransactionSuccessful is never
    // reached.
    __db.beginTransaction();
    try {
      // Each element is bound and executed with the shared insert statement; an empty list writes
      // nothing and still commits.
      __insertionAdapterOfAppData_AppActivationPois.insert(ad);
      __db.setTransactionSuccessful();
    } finally {
      // Placed in finally so the transaction is always closed; it commits only when marked
      // successful above and rolls back otherwise.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AppData_AppActivationPois ad) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_AppActivationPois.insert(ad);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AppData_AppActivationPois... ads) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAppData_AppActivationPois.handleMultiple(ads);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AppData_AppActivationPois ad) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAppData_AppActivationPois.handle(ad);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released only after it ends, so the statement
    // stays reserved for this call until the delete has committed or rolled back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfEmpty.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing hands the statement back for the next empty() call; because it sits in finally,
      // it runs even when the delete throws.
      __preparedStmtOfEmpty.release(_stmt);
    }
  }

  @Override
  public List<AppData_AppActivationPois> getAllItems() {
    final String _sql = "SELECT * FROM app_activation_pois";
    // Pooled query with zero arguments; it must be released after use, which the finally block
    // does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Opens a cursor over the whole table; the try that follows guarantees it is closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up once by name before the loop, so each row is read by index.
      // getColumnIndexOrThrow throws if the table lacks a named column, which stops the read
      // before any record is built.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfNamePoi = CursorUtil.getColumnIndexOrThrow(_cursor, "name_poi");
      final int _cursorIndexOfPoiName = CursorUtil.getColumnIndexOrThrow(_cursor, "poi_name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfRadious = CursorUtil.getColumnIndexOrThrow(_cursor, "radious");
      final int _cursorIndexOfSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "subtype");
      final int _cursorIndexOfMessageGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "freq");
      final int _cursorIndexOfWeekDays = CursorUtil.getColumnIndexOrThrow(_cursor, "week_days");
      final int _cursorIndexOfPublishstart = CursorUtil.getColumnIndexOrThrow(_cursor, "publishstart");
      final int _cursorIndexOfPublishend = CursorUtil.getColumnIndexOrThrow(_cursor, "publishend");
      final int _cursorIndexOfPublishtimestart = CursorUtil.getColumnIndexOrThrow(_cursor, "publishtimestart");
      final int _cursorIndexOfPublishtimeend = CursorUtil.getColumnIndexOrThrow(_cursor, "publishtimeend");
      final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
      final int _cursorIndexOfDefaultlang = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultlang");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      // Sized to the row count so the list does not need to grow while it is filled.
      final List<AppData_AppActivationPois> _result = new ArrayList<AppData_AppActivationPois>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and returns
      // false after the last.
      while(_cursor.moveToNext()) {
        final AppData_AppActivationPois _item;
        // A fresh record is made for each row, and its fields are copied one by one through
        // setters in column order.
        _item = new AppData_AppActivationPois();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpReference;
        _tmpReference = _cursor.getString(_cursorIndexOfReference);
        _item.setReference(_tmpReference);
        final String _tmpName_poi;
        _tmpName_poi = _cursor.getString(_cursorIndexOfNamePoi);
        _item.setName_poi(_tmpName_poi);
        final String _tmpPoi_name;
        _tmpPoi_name = _cursor.getString(_cursorIndexOfPoiName);
        _item.setPoi_name(_tmpPoi_name);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpResort_id;
        _tmpResort_id = _cursor.getString(_cursorIndexOfResortId);
        _item.setResort_id(_tmpResort_id);
        final double _tmpLat;
        // The double columns and the int column below use the primitive getters, unlike the string
        // columns, matching how they were bound on write.
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        _item.setLat(_tmpLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        _item.setLon(_tmpLon);
        final String _tmpTimestamp;
        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final int _tmpRadious;
        _tmpRadious = _cursor.getInt(_cursorIndexOfRadious);
        _item.setRadious(_tmpRadious);
        final String _tmpSubtype;
        _tmpSubtype = _cursor.getString(_cursorIndexOfSubtype);
        _item.setSubtype(_tmpSubtype);
        final String _tmpMessage_group;
        _tmpMessage_group = _cursor.getString(_cursorIndexOfMessageGroup);
        _item.setMessage_group(_tmpMessage_group);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpFreq;
        _tmpFreq = _cursor.getString(_cursorIndexOfFreq);
        _item.setFreq(_tmpFreq);
        final String _tmpWeek_days;
        _tmpWeek_days = _cursor.getString(_cursorIndexOfWeekDays);
        _item.setWeek_days(_tmpWeek_days);
        final String _tmpPublishstart;
        _tmpPublishstart = _cursor.getString(_cursorIndexOfPublishstart);
        _item.setPublishstart(_tmpPublishstart);
        final String _tmpPublishend;
        _tmpPublishend = _cursor.getString(_cursorIndexOfPublishend);
        _item.setPublishend(_tmpPublishend);
        final String _tmpPublishtimestart;
        _tmpPublishtimestart = _cursor.getString(_cursorIndexOfPublishtimestart);
        _item.setPublishtimestart(_tmpPublishtimestart);
        final String _tmpPublishtimeend;
        _tmpPublishtimeend = _cursor.getString(_cursorIndexOfPublishtimeend);
        _item.setPublishtimeend(_tmpPublishtimeend);
        final String _tmpTimezone;
        _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
        _item.setTimezone(_tmpTimezone);
        final String _tmpDefaultlang;
        _tmpDefaultlang = _cursor.getString(_cursorIndexOfDefaultlang);
        _item.setDefaultlang(_tmpDefaultlang);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _item.setUrl(_tmpUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the query frees both resources even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNumItems() {
    final String _sql = "SELECT COUNT(*) FROM app_activation_pois";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) yields one row; the else branch gives 0 if the cursor has no row anyway.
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
  public AppData_AppActivationPois getAppData_AppActivationPois(final String id) {
    final String _sql = "SELECT * FROM app_activation_pois WHERE id = ?";
    // One argument slot, filled at index 1 just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL; since id = NULL matches no row, the method then returns
    // null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfNamePoi = CursorUtil.getColumnIndexOrThrow(_cursor, "name_poi");
      final int _cursorIndexOfPoiName = CursorUtil.getColumnIndexOrThrow(_cursor, "poi_name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfRadious = CursorUtil.getColumnIndexOrThrow(_cursor, "radious");
      final int _cursorIndexOfSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "subtype");
      final int _cursorIndexOfMessageGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "freq");
      final int _cursorIndexOfWeekDays = CursorUtil.getColumnIndexOrThrow(_cursor, "week_days");
      final int _cursorIndexOfPublishstart = CursorUtil.getColumnIndexOrThrow(_cursor, "publishstart");
      final int _cursorIndexOfPublishend = CursorUtil.getColumnIndexOrThrow(_cursor, "publishend");
      final int _cursorIndexOfPublishtimestart = CursorUtil.getColumnIndexOrThrow(_cursor, "publishtimestart");
      final int _cursorIndexOfPublishtimeend = CursorUtil.getColumnIndexOrThrow(_cursor, "publishtimeend");
      final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
      final int _cursorIndexOfDefaultlang = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultlang");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final AppData_AppActivationPois _result;
      // Only the first row is read; if several rows shared the id, the rest would be ignored. With
      // no rows the result is null, not an empty record.
      if(_cursor.moveToFirst()) {
        _result = new AppData_AppActivationPois();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpReference;
        _tmpReference = _cursor.getString(_cursorIndexOfReference);
        _result.setReference(_tmpReference);
        final String _tmpName_poi;
        _tmpName_poi = _cursor.getString(_cursorIndexOfNamePoi);
        _result.setName_poi(_tmpName_poi);
        final String _tmpPoi_name;
        _tmpPoi_name = _cursor.getString(_cursorIndexOfPoiName);
        _result.setPoi_name(_tmpPoi_name);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final String _tmpResort_id;
        _tmpResort_id = _cursor.getString(_cursorIndexOfResortId);
        _result.setResort_id(_tmpResort_id);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        _result.setLat(_tmpLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        _result.setLon(_tmpLon);
        final String _tmpTimestamp;
        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        _result.setTimestamp(_tmpTimestamp);
        final int _tmpRadious;
        _tmpRadious = _cursor.getInt(_cursorIndexOfRadious);
        _result.setRadious(_tmpRadious);
        final String _tmpSubtype;
        _tmpSubtype = _cursor.getString(_cursorIndexOfSubtype);
        _result.setSubtype(_tmpSubtype);
        final String _tmpMessage_group;
        _tmpMessage_group = _cursor.getString(_cursorIndexOfMessageGroup);
        _result.setMessage_group(_tmpMessage_group);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final String _tmpFreq;
        _tmpFreq = _cursor.getString(_cursorIndexOfFreq);
        _result.setFreq(_tmpFreq);
        final String _tmpWeek_days;
        _tmpWeek_days = _cursor.getString(_cursorIndexOfWeekDays);
        _result.setWeek_days(_tmpWeek_days);
        final String _tmpPublishstart;
        _tmpPublishstart = _cursor.getString(_cursorIndexOfPublishstart);
        _result.setPublishstart(_tmpPublishstart);
        final String _tmpPublishend;
        _tmpPublishend = _cursor.getString(_cursorIndexOfPublishend);
        _result.setPublishend(_tmpPublishend);
        final String _tmpPublishtimestart;
        _tmpPublishtimestart = _cursor.getString(_cursorIndexOfPublishtimestart);
        _result.setPublishtimestart(_tmpPublishtimestart);
        final String _tmpPublishtimeend;
        _tmpPublishtimeend = _cursor.getString(_cursorIndexOfPublishtimeend);
        _result.setPublishtimeend(_tmpPublishtimeend);
        final String _tmpTimezone;
        _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
        _result.setTimezone(_tmpTimezone);
        final String _tmpDefaultlang;
        _tmpDefaultlang = _cursor.getString(_cursorIndexOfDefaultlang);
        _result.setDefaultlang(_tmpDefaultlang);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _result.setUrl(_tmpUrl);
      } else {
        // No match yields null, so callers must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the query are freed whether the row was found, was missing or failed to
      // read.
      _cursor.close();
      _statement.release();
    }
  }
}
