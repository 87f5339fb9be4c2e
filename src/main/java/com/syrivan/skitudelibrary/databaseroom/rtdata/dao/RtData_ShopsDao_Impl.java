/*
 * Implements the shops DAO on a RoomDatabase, mapping each RtData_Shops object to the 21 columns
 * of the shops table and back. The constructor builds an insert adapter, a delete adapter, an
 * update adapter and a shared wipe statement once, and every call reuses them. Every write runs
 * its adapter inside a transaction that is marked successful only after the adapter returns, so a
 * throw undoes the whole call. Reads either bind into a pooled RoomSQLiteQuery or take the
 * caller's query, then copy each cursor row into a new RtData_Shops and close the cursor in
 * finally. The lookup by id requires every column to be present, while raw query results go
 * through a lenient converter that skips the columns a query left out.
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

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Shops;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for shops: the code Room generates from RtData_ShopsDao.
 */
public final class RtData_ShopsDao_Impl implements RtData_ShopsDao {
  /**
   * Database every statement runs on; every public method first checks that it is not inside a
   * suspending transaction.
   */
  private final RoomDatabase __db;

  /**
   * Holds the 21-column INSERT OR REPLACE statement and its binder, reused for every insert.
   */
  private final EntityInsertionAdapter<RtData_Shops> __insertionAdapterOfRtData_Shops;

  /**
   * Removes rows by primary key; the other fields of the passed shop play no part.
   */
  private final EntityDeletionOrUpdateAdapter<RtData_Shops> __deletionAdapterOfRtData_Shops;

  /**
   * Rewrites all 21 columns of the row whose id matches the object's id.
   */
  private final EntityDeletionOrUpdateAdapter<RtData_Shops> __updateAdapterOfRtData_Shops;

  /**
   * Compiled once; empty() borrows it and hands it back.
   */
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public RtData_ShopsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // REPLACE: a shop whose id already exists is deleted and the new object written in its place.
    // Every column takes the new value, including fields that are now null.
    this.__insertionAdapterOfRtData_Shops = new EntityInsertionAdapter<RtData_Shops>(__db) {
      @Override
      public String createQuery() {
        // The id is bound as given, with no nullif, so an id of 0 is stored as key 0, and a second
        // shop with id 0 replaces the first.
        return "INSERT OR REPLACE INTO `shops` (`id`,`origin`,`name`,`name_i18n`,`zone`,`type`,`lat`,`lon`,`cover`,`phone`,`phone_i18n`,`web_link`,`web_link_i18n`,`reservation_link_i18n`,`description`,`description_i18n`,`priority`,`weight`,`timeofyear`,`include_apps`,`thumbnail`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_Shops value) {
        // Placeholders are filled by position, so these binds must follow the column list exactly:
        // origin is 2, lat is 7, thumbnail is 21.
        stmt.bindLong(1, value.getId());
        // bindString does not accept null, so each String field is checked and a null one is bound
        // as SQL NULL.
        if (value.getOrigin() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrigin());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getName_i18n() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName_i18n());
        }
        if (value.getZone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getZone());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        // lat and lon are primitive doubles and are always bound, so this adapter never stores
        // them as NULL.
        stmt.bindDouble(7, value.getLat());
        stmt.bindDouble(8, value.getLon());
        if (value.getCover() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCover());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPhone());
        }
        if (value.getPhone_i18n() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPhone_i18n());
        }
        if (value.getWeb_link() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getWeb_link());
        }
        if (value.getWeb_link_i18n() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getWeb_link_i18n());
        }
        if (value.getReservation_link_i18n() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getReservation_link_i18n());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDescription());
        }
        if (value.getDescription_i18n() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDescription_i18n());
        }
        // priority and weight are ints widened to long; like the coordinates, they are never NULL
        // here.
        stmt.bindLong(17, value.getPriority());
        stmt.bindLong(18, value.getWeight());
        if (value.getTimeofyear() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTimeofyear());
        }
        if (value.getInclude_apps() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getInclude_apps());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getThumbnail());
        }
      }
    };
    // Delete binds only the id, so a shop object with just its id set is enough to remove the row.
    this.__deletionAdapterOfRtData_Shops = new EntityDeletionOrUpdateAdapter<RtData_Shops>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `shops` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_Shops value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter: same field order as the insert, plus the id once more for the WHERE clause.
    this.__updateAdapterOfRtData_Shops = new EntityDeletionOrUpdateAdapter<RtData_Shops>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: if the new values break a constraint, the statement throws and the row is left
        // as it was.
        return "UPDATE OR ABORT `shops` SET `id` = ?,`origin` = ?,`name` = ?,`name_i18n` = ?,`zone` = ?,`type` = ?,`lat` = ?,`lon` = ?,`cover` = ?,`phone` = ?,`phone_i18n` = ?,`web_link` = ?,`web_link_i18n` = ?,`reservation_link_i18n` = ?,`description` = ?,`description_i18n` = ?,`priority` = ?,`weight` = ?,`timeofyear` = ?,`include_apps` = ?,`thumbnail` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_Shops value) {
        // Binds positions 1 to 21 in the same order as the insert adapter; any new column needs a
        // matching change in both adapters and both read paths.
        stmt.bindLong(1, value.getId());
        if (value.getOrigin() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrigin());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getName_i18n() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName_i18n());
        }
        if (value.getZone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getZone());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        stmt.bindDouble(7, value.getLat());
        stmt.bindDouble(8, value.getLon());
        if (value.getCover() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCover());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPhone());
        }
        if (value.getPhone_i18n() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPhone_i18n());
        }
        if (value.getWeb_link() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getWeb_link());
        }
        if (value.getWeb_link_i18n() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getWeb_link_i18n());
        }
        if (value.getReservation_link_i18n() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getReservation_link_i18n());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDescription());
        }
        if (value.getDescription_i18n() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDescription_i18n());
        }
        stmt.bindLong(17, value.getPriority());
        stmt.bindLong(18, value.getWeight());
        if (value.getTimeofyear() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTimeofyear());
        }
        if (value.getInclude_apps() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getInclude_apps());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getThumbnail());
        }
        // Same id as in SET, so an update never changes a row's key. A shop whose id is not in the
        // table updates nothing and raises no error.
        stmt.bindLong(22, value.getId());
      }
    };
    // The wipe takes no arguments, so one compiled statement serves every call.
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM shops";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<RtData_Shops> items) {
    // Fails at once when called from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // The list is written in one transaction: if any shop fails, endTransaction runs without
    // success and none of the list is kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRtData_Shops.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final RtData_Shops item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRtData_Shops.insert(item);
      // Reached only if the insert returned; a throw skips this line and the finally rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RtData_Shops... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each shop by id; ids with no row are skipped, and calling with no arguments
      // deletes nothing.
      __deletionAdapterOfRtData_Shops.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RtData_Shops item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Under ABORT, a constraint clash throws here, so success is not marked and the table stays
      // unchanged.
      __updateAdapterOfRtData_Shops.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the shared statement goes back
    // even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfEmpty.acquire();
    __db.beginTransaction();
    try {
      // Removes every row of shops in a single statement.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfEmpty.release(_stmt);
    }
  }

  @Override
  public List<RtData_Shops> rawQuery(final SupportSQLiteQuery query) {
    // The caller builds and owns this query, so unlike the other reads nothing releases it in
    // finally.
    final SupportSQLiteQuery _internalQuery = query;
    __db.assertNotSuspendingTransaction();
    // The SQL runs exactly as given; the converter only needs the returned columns to carry the
    // shop column names.
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false);
    try {
      // Sized to the row count; a query with no rows gives an empty list, never null.
      final List<RtData_Shops> _result = new ArrayList<RtData_Shops>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RtData_Shops _item;
        // Each row goes through the lenient converter, which accepts results that lack some shop
        // columns.
        _item = __entityCursorConverter_comsyrivanskitudelibrarydatabaseroomrtdataobjectsRtData_Shops(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Binds the id, reads at most the first matching row with every column required, and returns
   * null when no shop has that id.
   */
  @Override
  public RtData_Shops getRtData_Shops(final String id) {
    final String _sql = "SELECT * FROM shops WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL, which equals no row, so the result is null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Strict lookup: a result missing any of the 21 columns throws here instead of returning a
      // partly filled shop.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "origin");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameI18n = CursorUtil.getColumnIndexOrThrow(_cursor, "name_i18n");
      final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "zone");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfPhoneI18n = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_i18n");
      final int _cursorIndexOfWebLink = CursorUtil.getColumnIndexOrThrow(_cursor, "web_link");
      final int _cursorIndexOfWebLinkI18n = CursorUtil.getColumnIndexOrThrow(_cursor, "web_link_i18n");
      final int _cursorIndexOfReservationLinkI18n = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_link_i18n");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDescriptionI18n = CursorUtil.getColumnIndexOrThrow(_cursor, "description_i18n");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndexOrThrow(_cursor, "timeofyear");
      final int _cursorIndexOfIncludeApps = CursorUtil.getColumnIndexOrThrow(_cursor, "include_apps");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final RtData_Shops _result;
      // Only the first row is read; when nothing matches, the method returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        _result = new RtData_Shops();
        final int _tmpId;
        // The id is read with getInt, to match the int setter and the bindLong used when writing.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpOrigin;
        // getString returns null for a NULL column, so every nullable text field can come back
        // null.
        _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin);
        _result.setOrigin(_tmpOrigin);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpNameI18n;
        _tmpNameI18n = _cursor.getString(_cursorIndexOfNameI18n);
        _result.setName_i18n(_tmpNameI18n);
        final String _tmpZone;
        _tmpZone = _cursor.getString(_cursorIndexOfZone);
        _result.setZone(_tmpZone);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.setType(_tmpType);
        final double _tmpLat;
        // The coordinates are read back as doubles, the same type they were bound with.
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        _result.setLat(_tmpLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        _result.setLon(_tmpLon);
        final String _tmpCover;
        _tmpCover = _cursor.getString(_cursorIndexOfCover);
        _result.setCover(_tmpCover);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _result.setPhone(_tmpPhone);
        final String _tmpPhoneI18n;
        _tmpPhoneI18n = _cursor.getString(_cursorIndexOfPhoneI18n);
        _result.setPhone_i18n(_tmpPhoneI18n);
        final String _tmpWebLink;
        _tmpWebLink = _cursor.getString(_cursorIndexOfWebLink);
        _result.setWeb_link(_tmpWebLink);
        final String _tmpWebLinkI18n;
        _tmpWebLinkI18n = _cursor.getString(_cursorIndexOfWebLinkI18n);
        _result.setWeb_link_i18n(_tmpWebLinkI18n);
        final String _tmpReservationLinkI18n;
        _tmpReservationLinkI18n = _cursor.getString(_cursorIndexOfReservationLinkI18n);
        _result.setReservation_link_i18n(_tmpReservationLinkI18n);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final String _tmpDescriptionI18n;
        _tmpDescriptionI18n = _cursor.getString(_cursorIndexOfDescriptionI18n);
        _result.setDescription_i18n(_tmpDescriptionI18n);
        final int _tmpPriority;
        // priority and weight are read with getInt, the counterpart of the bindLong from int
        // values on the write side.
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _result.setPriority(_tmpPriority);
        final int _tmpWeight;
        _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
        _result.setWeight(_tmpWeight);
        final String _tmpTimeofyear;
        _tmpTimeofyear = _cursor.getString(_cursorIndexOfTimeofyear);
        _result.setTimeofyear(_tmpTimeofyear);
        final String _tmpIncludeApps;
        _tmpIncludeApps = _cursor.getString(_cursorIndexOfIncludeApps);
        _result.setInclude_apps(_tmpIncludeApps);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        _result.setThumbnail(_tmpThumbnail);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on both the found and the not-found
      // path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Copies the row the cursor is on into a new RtData_Shops; the caller must have moved the cursor
   * to a row first. Each column is found by name with getColumnIndex, which gives -1 when the
   * column is absent. Example: for SELECT id, name FROM shops, only id and name are set, and every
   * other field keeps what the RtData_Shops constructor gave it.
   */
  private RtData_Shops __entityCursorConverter_comsyrivanskitudelibrarydatabaseroomrtdataobjectsRtData_Shops(Cursor cursor) {
    final RtData_Shops _entity;
    // Indexes are looked up again for each row because the method is called once per row.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfOrigin = CursorUtil.getColumnIndex(cursor, "origin");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfNameI18n = CursorUtil.getColumnIndex(cursor, "name_i18n");
    final int _cursorIndexOfZone = CursorUtil.getColumnIndex(cursor, "zone");
    final int _cursorIndexOfType = CursorUtil.getColumnIndex(cursor, "type");
    final int _cursorIndexOfLat = CursorUtil.getColumnIndex(cursor, "lat");
    final int _cursorIndexOfLon = CursorUtil.getColumnIndex(cursor, "lon");
    final int _cursorIndexOfCover = CursorUtil.getColumnIndex(cursor, "cover");
    final int _cursorIndexOfPhone = CursorUtil.getColumnIndex(cursor, "phone");
    final int _cursorIndexOfPhoneI18n = CursorUtil.getColumnIndex(cursor, "phone_i18n");
    final int _cursorIndexOfWebLink = CursorUtil.getColumnIndex(cursor, "web_link");
    final int _cursorIndexOfWebLinkI18n = CursorUtil.getColumnIndex(cursor, "web_link_i18n");
    final int _cursorIndexOfReservationLinkI18n = CursorUtil.getColumnIndex(cursor, "reservation_link_i18n");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(cursor, "description");
    final int _cursorIndexOfDescriptionI18n = CursorUtil.getColumnIndex(cursor, "description_i18n");
    final int _cursorIndexOfPriority = CursorUtil.getColumnIndex(cursor, "priority");
    final int _cursorIndexOfWeight = CursorUtil.getColumnIndex(cursor, "weight");
    final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndex(cursor, "timeofyear");
    final int _cursorIndexOfIncludeApps = CursorUtil.getColumnIndex(cursor, "include_apps");
    final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndex(cursor, "thumbnail");
    // Created before any column is read, so a result with none of the shop columns still yields
    // one object per row.
    _entity = new RtData_Shops();
    // A field is set only when its column is present; -1 means the query left that column out.
    if (_cursorIndexOfId != -1) {
      final int _tmpId;
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfOrigin != -1) {
      final String _tmpOrigin;
      _tmpOrigin = cursor.getString(_cursorIndexOfOrigin);
      _entity.setOrigin(_tmpOrigin);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      _tmpName = cursor.getString(_cursorIndexOfName);
      _entity.setName(_tmpName);
    }
    if (_cursorIndexOfNameI18n != -1) {
      final String _tmpNameI18n;
      _tmpNameI18n = cursor.getString(_cursorIndexOfNameI18n);
      _entity.setName_i18n(_tmpNameI18n);
    }
    if (_cursorIndexOfZone != -1) {
      final String _tmpZone;
      _tmpZone = cursor.getString(_cursorIndexOfZone);
      _entity.setZone(_tmpZone);
    }
    if (_cursorIndexOfType != -1) {
      final String _tmpType;
      _tmpType = cursor.getString(_cursorIndexOfType);
      _entity.setType(_tmpType);
    }
    // Numeric columns follow the same rule: a missing lat or lon is never read, and the field
    // keeps its default.
    if (_cursorIndexOfLat != -1) {
      final double _tmpLat;
      _tmpLat = cursor.getDouble(_cursorIndexOfLat);
      _entity.setLat(_tmpLat);
    }
    if (_cursorIndexOfLon != -1) {
      final double _tmpLon;
      _tmpLon = cursor.getDouble(_cursorIndexOfLon);
      _entity.setLon(_tmpLon);
    }
    if (_cursorIndexOfCover != -1) {
      final String _tmpCover;
      _tmpCover = cursor.getString(_cursorIndexOfCover);
      _entity.setCover(_tmpCover);
    }
    if (_cursorIndexOfPhone != -1) {
      final String _tmpPhone;
      _tmpPhone = cursor.getString(_cursorIndexOfPhone);
      _entity.setPhone(_tmpPhone);
    }
    if (_cursorIndexOfPhoneI18n != -1) {
      final String _tmpPhoneI18n;
      _tmpPhoneI18n = cursor.getString(_cursorIndexOfPhoneI18n);
      _entity.setPhone_i18n(_tmpPhoneI18n);
    }
    if (_cursorIndexOfWebLink != -1) {
      final String _tmpWebLink;
      _tmpWebLink = cursor.getString(_cursorIndexOfWebLink);
      _entity.setWeb_link(_tmpWebLink);
    }
    if (_cursorIndexOfWebLinkI18n != -1) {
      final String _tmpWebLinkI18n;
      _tmpWebLinkI18n = cursor.getString(_cursorIndexOfWebLinkI18n);
      _entity.setWeb_link_i18n(_tmpWebLinkI18n);
    }
    if (_cursorIndexOfReservationLinkI18n != -1) {
      final String _tmpReservationLinkI18n;
      _tmpReservationLinkI18n = cursor.getString(_cursorIndexOfReservationLinkI18n);
      _entity.setReservation_link_i18n(_tmpReservationLinkI18n);
    }
    if (_cursorIndexOfDescription != -1) {
      final String _tmpDescription;
      _tmpDescription = cursor.getString(_cursorIndexOfDescription);
      _entity.setDescription(_tmpDescription);
    }
    if (_cursorIndexOfDescriptionI18n != -1) {
      final String _tmpDescriptionI18n;
      _tmpDescriptionI18n = cursor.getString(_cursorIndexOfDescriptionI18n);
      _entity.setDescription_i18n(_tmpDescriptionI18n);
    }
    if (_cursorIndexOfPriority != -1) {
      final int _tmpPriority;
      _tmpPriority = cursor.getInt(_cursorIndexOfPriority);
      _entity.setPriority(_tmpPriority);
    }
    if (_cursorIndexOfWeight != -1) {
      final int _tmpWeight;
      _tmpWeight = cursor.getInt(_cursorIndexOfWeight);
      _entity.setWeight(_tmpWeight);
    }
    if (_cursorIndexOfTimeofyear != -1) {
      final String _tmpTimeofyear;
      _tmpTimeofyear = cursor.getString(_cursorIndexOfTimeofyear);
      _entity.setTimeofyear(_tmpTimeofyear);
    }
    if (_cursorIndexOfIncludeApps != -1) {
      final String _tmpIncludeApps;
      _tmpIncludeApps = cursor.getString(_cursorIndexOfIncludeApps);
      _entity.setInclude_apps(_tmpIncludeApps);
    }
    if (_cursorIndexOfThumbnail != -1) {
      final String _tmpThumbnail;
      _tmpThumbnail = cursor.getString(_cursorIndexOfThumbnail);
      _entity.setThumbnail(_tmpThumbnail);
    }
    // Never null: each call returns exactly one object for the current row.
    return _entity;
  }
}
