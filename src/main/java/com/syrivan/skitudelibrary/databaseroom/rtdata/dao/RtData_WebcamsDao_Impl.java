/*
 * Persists and reads webcam records in the SQLite table `webcams`, mapping each RtData_Webcams
 * field to one column of the same name. Inserts, deletes, updates and the table wipe run inside
 * explicit transactions on the shared RoomDatabase, so any multi-row write either commits entirely
 * or not at all. Each write path goes through an adapter or shared statement built once in the
 * constructor, and each read path builds a pooled query, walks a cursor and copies every column
 * into a fresh RtData_Webcams. The 22 columns appear in the same order in the insert, update and
 * read code, so a schema change has to touch all of these places together.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Webcams;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements RtData_WebcamsDao against one RoomDatabase. The adapter fields are declared without
 * type arguments, so calling them with RtData_Webcams values produces unchecked warnings, which
 * this annotation silences.
 */
@SuppressWarnings("unchecked")
public final class RtData_WebcamsDao_Impl implements RtData_WebcamsDao {
  /**
   * The database every statement, cursor and transaction in this class runs against. It is set
   * once and also handed to each adapter, so all of them share the same connection and transaction
   * state.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole rows with INSERT OR REPLACE. It is used by both insert overloads.
   */
  private final EntityInsertionAdapter __insertionAdapterOfRtData_Webcams;

  /**
   * Deletes rows by their id alone. Every other field of the passed object is ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfRtData_Webcams;

  /**
   * Rewrites every column of the row whose id matches the passed object.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfRtData_Webcams;

  /**
   * Reusable compiled "delete all rows" statement, borrowed and returned on each empty() call.
   */
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  /**
   * Builds every write statement once, up front, so later calls only bind values and execute. The
   * order here does not matter, because no adapter depends on another.
   */
  public RtData_WebcamsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRtData_Webcams = new EntityInsertionAdapter<RtData_Webcams>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that when an id clashes with the table's key, SQLite drops the old row
        // and writes the new one in full. Any null field in the new object therefore overwrites
        // the old value with NULL rather than keeping it.
        return "INSERT OR REPLACE INTO `webcams`(`id`,`name`,`url`,`image_url`,`image_url_clear`,`type`,`resort_id`,`group_id`,`published`,`lang`,`timeofyear`,`external_open`,`lat`,`lon`,`referer_needed`,`description`,`height`,`source`,`format`,`updated`,`test`,`internal_order`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_Webcams value) {
        // Placeholder numbers are 1-based and follow the column list in createQuery exactly: 1 is
        // id, 2 is name, and so on up to 22, internal_order. Inserting or reordering a column
        // means renumbering every later bind.
        stmt.bindLong(1, value.getId());
        // A String field may be null, so it is bound as SQL NULL. Calling bindString with null
        // would fail instead of storing NULL.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
        if (value.getImage_url() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage_url());
        }
        if (value.getImage_url_clear() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImage_url_clear());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        // resort_id, group_id and published are primitive numbers with no null case, so they are
        // always bound through bindLong.
        stmt.bindLong(7, value.getResort_id());
        stmt.bindLong(8, value.getGroup_id());
        stmt.bindLong(9, value.getPublished());
        if (value.getLang() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLang());
        }
        if (value.getTimeofyear() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTimeofyear());
        }
        if (value.getExternal_open() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getExternal_open());
        }
        // Latitude and longitude are stored as REAL values. A value of 0.0 is written as-is and
        // cannot be told apart from an unset coordinate.
        stmt.bindDouble(13, value.getLat());
        stmt.bindDouble(14, value.getLon());
        if (value.getReferer_needed() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getReferer_needed());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDescription());
        }
        if (value.getHeight() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getHeight());
        }
        if (value.getSource() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSource());
        }
        if (value.getFormat() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFormat());
        }
        stmt.bindLong(20, value.getUpdated());
        if (value.getTest() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTest());
        }
        stmt.bindLong(22, value.getInternal_order());
      }
    };
    this.__deletionAdapterOfRtData_Webcams = new EntityDeletionOrUpdateAdapter<RtData_Webcams>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row. Deleting an object whose id matches no row affects
        // nothing and raises no error.
        return "DELETE FROM `webcams` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_Webcams value) {
        // The single placeholder is the id taken from the passed object.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRtData_Webcams = new EntityDeletionOrUpdateAdapter<RtData_Webcams>(__db) {
      @Override
      public String createQuery() {
        // The update carries 23 placeholders: 22 for the SET list, in the same order as the
        // insert, plus one for the WHERE id. OR ABORT cancels just this statement on a constraint
        // violation, and the error then propagates out of update().
        return "UPDATE OR ABORT `webcams` SET `id` = ?,`name` = ?,`url` = ?,`image_url` = ?,`image_url_clear` = ?,`type` = ?,`resort_id` = ?,`group_id` = ?,`published` = ?,`lang` = ?,`timeofyear` = ?,`external_open` = ?,`lat` = ?,`lon` = ?,`referer_needed` = ?,`description` = ?,`height` = ?,`source` = ?,`format` = ?,`updated` = ?,`test` = ?,`internal_order` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_Webcams value) {
        // Slots 1 to 22 are bound exactly as in the insertion adapter above.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
        if (value.getImage_url() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage_url());
        }
        if (value.getImage_url_clear() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImage_url_clear());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        stmt.bindLong(7, value.getResort_id());
        stmt.bindLong(8, value.getGroup_id());
        stmt.bindLong(9, value.getPublished());
        if (value.getLang() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLang());
        }
        if (value.getTimeofyear() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTimeofyear());
        }
        if (value.getExternal_open() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getExternal_open());
        }
        stmt.bindDouble(13, value.getLat());
        stmt.bindDouble(14, value.getLon());
        if (value.getReferer_needed() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getReferer_needed());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDescription());
        }
        if (value.getHeight() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getHeight());
        }
        if (value.getSource() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSource());
        }
        if (value.getFormat() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFormat());
        }
        stmt.bindLong(20, value.getUpdated());
        if (value.getTest() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTest());
        }
        stmt.bindLong(22, value.getInternal_order());
        // Slot 23 feeds the WHERE clause. Slot 1 receives the same getId() value, so an update
        // never moves a row to a new id. For example, an object with id 7 rewrites row 7 and sets
        // its id to 7 again.
        stmt.bindLong(23, value.getId());
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM webcams";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<RtData_Webcams> items) {
    // Room throws here if this blocking call is made from within a suspending transaction that
    // cannot run on this thread.
    __db.assertNotSuspendingTransaction();
    // The transaction wraps the whole list, so a failure partway rolls back every row written so
    // far. For example, if the second of three items fails, none of the three is kept.
    __db.beginTransaction();
    try {
      // The adapter runs its compiled INSERT OR REPLACE once for each element of the list. An
      // empty list writes nothing, and the transaction still commits.
      __insertionAdapterOfRtData_Webcams.insert(items);
      // The transaction is only marked successful once every row has been written. If an exception
      // skips this line, endTransaction rolls the work back.
      __db.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally means the database is never left inside an open
      // transaction, whether the writes succeeded or failed.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(RtData_Webcams items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This is the same transactional pattern as the list overload, applied to a single row.
      __insertionAdapterOfRtData_Webcams.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(RtData_Webcams... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the DELETE once for each passed item. Passing no items is
      // allowed and deletes nothing.
      __deletionAdapterOfRtData_Webcams.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(RtData_Webcams items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has this id, the UPDATE matches nothing and the call finishes silently without
      // inserting a row.
      __updateAdapterOfRtData_Webcams.handle(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is borrowed before the transaction starts. Release in finally hands it
    // back, so the next empty() call can reuse the compiled statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfEmpty.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release comes after endTransaction, so the statement is returned only once the work it
      // did has been committed or rolled back.
      __preparedStmtOfEmpty.release(_stmt);
    }
  }

  @Override
  public List<RtData_Webcams> getAllItems() {
    // There is no WHERE clause and no ORDER BY, so the result holds every row in whatever order
    // SQLite produces it.
    final String _sql = "SELECT * FROM webcams";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument asks for the live cursor rather than a copied one. The cursor is read
    // here and closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // right away, which exposes a mismatch between the table and this mapping.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfImageUrlClear = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url_clear");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndexOrThrow(_cursor, "timeofyear");
      final int _cursorIndexOfExternalOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "external_open");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfRefererNeeded = CursorUtil.getColumnIndexOrThrow(_cursor, "referer_needed");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfTest = CursorUtil.getColumnIndexOrThrow(_cursor, "test");
      final int _cursorIndexOfInternalOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_order");
      // The list is sized up front to the row count, so adding items does not have to grow it.
      final List<RtData_Webcams> _result = new ArrayList<RtData_Webcams>(_cursor.getCount());
      // moveToNext starts before the first row, so an empty table skips the loop and returns an
      // empty list rather than null.
      while(_cursor.moveToNext()) {
        final RtData_Webcams _item;
        _item = new RtData_Webcams();
        final int _tmpId;
        // The id is read as an int, matching the int setter on the object.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        // For SQLite cursors, getString returns null for a NULL column, so a field that was
        // written as null comes back as null.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _item.setUrl(_tmpUrl);
        final String _tmpImage_url;
        _tmpImage_url = _cursor.getString(_cursorIndexOfImageUrl);
        _item.setImage_url(_tmpImage_url);
        final String _tmpImage_url_clear;
        _tmpImage_url_clear = _cursor.getString(_cursorIndexOfImageUrlClear);
        _item.setImage_url_clear(_tmpImage_url_clear);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final int _tmpResort_id;
        // Numeric columns go through getInt, so the read never yields a null for these fields.
        _tmpResort_id = _cursor.getInt(_cursorIndexOfResortId);
        _item.setResort_id(_tmpResort_id);
        final int _tmpGroup_id;
        _tmpGroup_id = _cursor.getInt(_cursorIndexOfGroupId);
        _item.setGroup_id(_tmpGroup_id);
        final int _tmpPublished;
        _tmpPublished = _cursor.getInt(_cursorIndexOfPublished);
        _item.setPublished(_tmpPublished);
        final String _tmpLang;
        _tmpLang = _cursor.getString(_cursorIndexOfLang);
        _item.setLang(_tmpLang);
        final String _tmpTimeofyear;
        _tmpTimeofyear = _cursor.getString(_cursorIndexOfTimeofyear);
        _item.setTimeofyear(_tmpTimeofyear);
        final String _tmpExternal_open;
        _tmpExternal_open = _cursor.getString(_cursorIndexOfExternalOpen);
        _item.setExternal_open(_tmpExternal_open);
        final double _tmpLat;
        // Coordinates are read back as doubles, the same type used when binding them on write.
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        _item.setLat(_tmpLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        _item.setLon(_tmpLon);
        final String _tmpReferer_needed;
        _tmpReferer_needed = _cursor.getString(_cursorIndexOfRefererNeeded);
        _item.setReferer_needed(_tmpReferer_needed);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpHeight;
        _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
        _item.setHeight(_tmpHeight);
        final String _tmpSource;
        _tmpSource = _cursor.getString(_cursorIndexOfSource);
        _item.setSource(_tmpSource);
        final String _tmpFormat;
        _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
        _item.setFormat(_tmpFormat);
        final int _tmpUpdated;
        _tmpUpdated = _cursor.getInt(_cursorIndexOfUpdated);
        _item.setUpdated(_tmpUpdated);
        final String _tmpTest;
        _tmpTest = _cursor.getString(_cursorIndexOfTest);
        _item.setTest(_tmpTest);
        final int _tmpInternal_order;
        _tmpInternal_order = _cursor.getInt(_cursorIndexOfInternalOrder);
        _item.setInternal_order(_tmpInternal_order);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor first and then releasing the query returns the pooled statement only
      // after its results are no longer used, even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNumItems() {
    // COUNT(*) returns exactly one row, including 0 for an empty table.
    final String _sql = "SELECT COUNT(*) FROM webcams";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // The moveToFirst check is a fallback: if no row comes back, the count is reported as 0.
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
  public List<RtData_Webcams> getItemsWithTypesString(final String timeofyear, final int resortId,
      final List<String> types) {
    // Each type is bound as its own value in "IN (?, ?, ...)". Rows with a null timeofyear always
    // qualify, as do rows marked 'always'. Unlike getItems, this query has no ORDER BY, so row
    // order is whatever SQLite returns.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // When timeofyear is null, "timeofyear = ?" compares against NULL and is never true, so only
    // rows marked 'always' or whose timeofyear is NULL match.
    _stringBuilder.append("SELECT * FROM webcams WHERE (timeofyear = 'always' OR timeofyear = ? OR timeofyear IS NULL) AND resort_id = ? AND type IN (");
    final int _inputSize = types.size();
    // This appends one "?" for each requested type, separated by commas. For example, types
    // ["live", "panorama"] yields "IN (?,?)". An empty list yields "IN ()", which SQLite accepts
    // and which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The pooled query is acquired with one argument slot for each placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2 + _inputSize);
    // Slot 1 is the timeofyear value and slot 2 is the resort id. The types start at slot 3. With
    // two types, the slots run 1 to 4, matching the 2 + 2 slots acquired above.
    int _argIndex = 1;
    if (timeofyear == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, timeofyear);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, resortId);
    _argIndex = 3;
    for (String _item : types) {
      // A null type is bound as NULL. Because IN compares with equality, it matches no row, not
      // even rows whose type is NULL.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      // The index advances once per list element, so each type fills exactly one placeholder in
      // list order.
      _argIndex ++;
    }
    // This is the same guard against suspending transactions as on the write paths. It runs after
    // binding and before the query executes.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // The column lookups and the row mapping below follow the same order and rules as in
      // getAllItems.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfImageUrlClear = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url_clear");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndexOrThrow(_cursor, "timeofyear");
      final int _cursorIndexOfExternalOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "external_open");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfRefererNeeded = CursorUtil.getColumnIndexOrThrow(_cursor, "referer_needed");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfTest = CursorUtil.getColumnIndexOrThrow(_cursor, "test");
      final int _cursorIndexOfInternalOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_order");
      // The list is sized to the number of matching rows only, not the size of the whole table.
      final List<RtData_Webcams> _result = new ArrayList<RtData_Webcams>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RtData_Webcams _item;
        _item = new RtData_Webcams();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _item.setUrl(_tmpUrl);
        final String _tmpImage_url;
        _tmpImage_url = _cursor.getString(_cursorIndexOfImageUrl);
        _item.setImage_url(_tmpImage_url);
        final String _tmpImage_url_clear;
        _tmpImage_url_clear = _cursor.getString(_cursorIndexOfImageUrlClear);
        _item.setImage_url_clear(_tmpImage_url_clear);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final int _tmpResort_id;
        _tmpResort_id = _cursor.getInt(_cursorIndexOfResortId);
        _item.setResort_id(_tmpResort_id);
        final int _tmpGroup_id;
        _tmpGroup_id = _cursor.getInt(_cursorIndexOfGroupId);
        _item.setGroup_id(_tmpGroup_id);
        final int _tmpPublished;
        _tmpPublished = _cursor.getInt(_cursorIndexOfPublished);
        _item.setPublished(_tmpPublished);
        final String _tmpLang;
        _tmpLang = _cursor.getString(_cursorIndexOfLang);
        _item.setLang(_tmpLang);
        final String _tmpTimeofyear;
        _tmpTimeofyear = _cursor.getString(_cursorIndexOfTimeofyear);
        _item.setTimeofyear(_tmpTimeofyear);
        final String _tmpExternal_open;
        _tmpExternal_open = _cursor.getString(_cursorIndexOfExternalOpen);
        _item.setExternal_open(_tmpExternal_open);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        _item.setLat(_tmpLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        _item.setLon(_tmpLon);
        final String _tmpReferer_needed;
        _tmpReferer_needed = _cursor.getString(_cursorIndexOfRefererNeeded);
        _item.setReferer_needed(_tmpReferer_needed);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpHeight;
        _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
        _item.setHeight(_tmpHeight);
        final String _tmpSource;
        _tmpSource = _cursor.getString(_cursorIndexOfSource);
        _item.setSource(_tmpSource);
        final String _tmpFormat;
        _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
        _item.setFormat(_tmpFormat);
        final int _tmpUpdated;
        _tmpUpdated = _cursor.getInt(_cursorIndexOfUpdated);
        _item.setUpdated(_tmpUpdated);
        final String _tmpTest;
        _tmpTest = _cursor.getString(_cursorIndexOfTest);
        _item.setTest(_tmpTest);
        final int _tmpInternal_order;
        _tmpInternal_order = _cursor.getInt(_cursorIndexOfInternalOrder);
        _item.setInternal_order(_tmpInternal_order);
        _result.add(_item);
      }
      // The returned list belongs to the caller. The cursor and pooled query are cleaned up in
      // finally below.
      return _result;
    } finally {
      // The cursor is closed before the query returns to its pool. The query's bound arguments,
      // including all the types, stay live until release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RtData_Webcams> getItems(final String timeofyear, final int resortId) {
    // This has the same season and resort filter as getItemsWithTypesString, but with no type
    // filter. Rows come back sorted by internal_order from low to high, so the caller receives
    // them in that stored display order.
    final String _sql = "SELECT * FROM webcams WHERE (timeofyear = 'always' OR timeofyear = ? OR timeofyear IS NULL) AND resort_id = ? ORDER BY internal_order ASC";
    // The pooled query needs exactly two argument slots, one for each "?" in the fixed SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null timeofyear is bound as NULL, so only rows marked 'always' or whose timeofyear is NULL
    // qualify.
    if (timeofyear == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, timeofyear);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, resortId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are resolved by name once per call. An unknown column name throws before
      // any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfImageUrlClear = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url_clear");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndexOrThrow(_cursor, "timeofyear");
      final int _cursorIndexOfExternalOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "external_open");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfRefererNeeded = CursorUtil.getColumnIndexOrThrow(_cursor, "referer_needed");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfTest = CursorUtil.getColumnIndexOrThrow(_cursor, "test");
      final int _cursorIndexOfInternalOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_order");
      // The list starts sized to the filtered row count and stays empty when the resort has no
      // matching webcams.
      final List<RtData_Webcams> _result = new ArrayList<RtData_Webcams>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RtData_Webcams _item;
        _item = new RtData_Webcams();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _item.setUrl(_tmpUrl);
        final String _tmpImage_url;
        _tmpImage_url = _cursor.getString(_cursorIndexOfImageUrl);
        _item.setImage_url(_tmpImage_url);
        final String _tmpImage_url_clear;
        _tmpImage_url_clear = _cursor.getString(_cursorIndexOfImageUrlClear);
        _item.setImage_url_clear(_tmpImage_url_clear);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final int _tmpResort_id;
        _tmpResort_id = _cursor.getInt(_cursorIndexOfResortId);
        _item.setResort_id(_tmpResort_id);
        final int _tmpGroup_id;
        _tmpGroup_id = _cursor.getInt(_cursorIndexOfGroupId);
        _item.setGroup_id(_tmpGroup_id);
        final int _tmpPublished;
        _tmpPublished = _cursor.getInt(_cursorIndexOfPublished);
        _item.setPublished(_tmpPublished);
        final String _tmpLang;
        _tmpLang = _cursor.getString(_cursorIndexOfLang);
        _item.setLang(_tmpLang);
        final String _tmpTimeofyear;
        _tmpTimeofyear = _cursor.getString(_cursorIndexOfTimeofyear);
        _item.setTimeofyear(_tmpTimeofyear);
        final String _tmpExternal_open;
        _tmpExternal_open = _cursor.getString(_cursorIndexOfExternalOpen);
        _item.setExternal_open(_tmpExternal_open);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        _item.setLat(_tmpLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        _item.setLon(_tmpLon);
        final String _tmpReferer_needed;
        _tmpReferer_needed = _cursor.getString(_cursorIndexOfRefererNeeded);
        _item.setReferer_needed(_tmpReferer_needed);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpHeight;
        _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
        _item.setHeight(_tmpHeight);
        final String _tmpSource;
        _tmpSource = _cursor.getString(_cursorIndexOfSource);
        _item.setSource(_tmpSource);
        final String _tmpFormat;
        _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
        _item.setFormat(_tmpFormat);
        final int _tmpUpdated;
        _tmpUpdated = _cursor.getInt(_cursorIndexOfUpdated);
        _item.setUpdated(_tmpUpdated);
        final String _tmpTest;
        _tmpTest = _cursor.getString(_cursorIndexOfTest);
        _item.setTest(_tmpTest);
        final int _tmpInternal_order;
        _tmpInternal_order = _cursor.getInt(_cursorIndexOfInternalOrder);
        _item.setInternal_order(_tmpInternal_order);
        _result.add(_item);
      }
      // Rows are added in cursor order, so the internal_order sort from the SQL carries through to
      // the list.
      return _result;
    } finally {
      // Cleanup runs in finally, so the cursor is closed and the query is released even when a row
      // fails to map.
      _cursor.close();
      _statement.release();
    }
  }
}
