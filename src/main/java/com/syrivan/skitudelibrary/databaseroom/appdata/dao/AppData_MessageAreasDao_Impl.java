/*
 * Implements AppData_MessageAreasDao on top of a RoomDatabase for the message_areas table. The
 * constructor builds an insertion adapter, a delete adapter, an update adapter and a shared
 * DELETE-all statement, each holding its SQL and how to bind an AppData_MessageAreas to it. The
 * write methods then run these inside a transaction. getAllItems binds the type filter, runs the
 * query through DBUtil and copies each cursor row into a new AppData_MessageAreas by column name.
 * Column lists and bind indices must stay in step with the entity and the table, because every
 * field is bound by position.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_MessageAreas;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for message_areas: the code Room generates from AppData_MessageAreasDao.
 */
public final class AppData_MessageAreasDao_Impl implements AppData_MessageAreasDao {
  /**
   * Every statement runs against this database, and it supplies the begin, success and end calls
   * that wrap each write.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and its binding; a list insert reuses it for each
   * element.
   */
  private final EntityInsertionAdapter<AppData_MessageAreas> __insertionAdapterOfAppData_MessageAreas;

  /**
   * Deletes by id alone, so the other fields of the passed objects play no part.
   */
  private final EntityDeletionOrUpdateAdapter<AppData_MessageAreas> __deletionAdapterOfAppData_MessageAreas;

  /**
   * Rewrites every column of the row whose id matches the object's id.
   */
  private final EntityDeletionOrUpdateAdapter<AppData_MessageAreas> __updateAdapterOfAppData_MessageAreas;

  /**
   * A single compiled DELETE-all statement shared between calls. It must be taken with acquire()
   * and handed back with release() so it can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  /**
   * Only builds the adapters and the shared statement; nothing runs against the database here.
   */
  public AppData_MessageAreasDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppData_MessageAreas = new EntityInsertionAdapter<AppData_MessageAreas>(__db) {
      @Override
      public String createQuery() {
        // The 14 placeholders follow the column list in order, so id is bound at 1 and description
        // at 14. A stored row with the same key is removed before the new one is inserted.
        return "INSERT OR REPLACE INTO `message_areas` (`id`,`resort_id`,`message_group`,`type`,`subtype`,`timestamp`,`freq`,`week_days`,`publishstart`,`publishend`,`publishtimestart`,`publishtimeend`,`timezone`,`description`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_MessageAreas value) {
        // id is bound as it is, so an object with id 0 is stored under key 0 rather than getting a
        // fresh one.
        stmt.bindLong(1, value.getId());
        // bindString does not accept null, so each text column is checked first and stored as SQL
        // NULL when the field is null.
        if (value.getResort_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getResort_id());
        }
        if (value.getMessage_group() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage_group());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getSubtype() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubtype());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTimestamp());
        }
        if (value.getFreq() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFreq());
        }
        if (value.getWeek_days() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWeek_days());
        }
        if (value.getPublishstart() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPublishstart());
        }
        if (value.getPublishend() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPublishend());
        }
        if (value.getPublishtimestart() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPublishtimestart());
        }
        if (value.getPublishtimeend() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPublishtimeend());
        }
        if (value.getTimezone() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTimezone());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(14);
        } else {
          // Index 14 is the last placeholder; adding a column means extending both the column list
          // and this sequence.
          stmt.bindString(14, value.getDescription());
        }
      }
    };
    this.__deletionAdapterOfAppData_MessageAreas = new EntityDeletionOrUpdateAdapter<AppData_MessageAreas>(__db) {
      @Override
      public String createQuery() {
        // The key column is the only condition, so a row is removed whenever its id matches.
        return "DELETE FROM `message_areas` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_MessageAreas value) {
        // Only the id is read from the object.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAppData_MessageAreas = new EntityDeletionOrUpdateAdapter<AppData_MessageAreas>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 14 set the columns and placeholder 15 is the WHERE key, so bind must
        // fill exactly 15.
        return "UPDATE OR ABORT `message_areas` SET `id` = ?,`resort_id` = ?,`message_group` = ?,`type` = ?,`subtype` = ?,`timestamp` = ?,`freq` = ?,`week_days` = ?,`publishstart` = ?,`publishend` = ?,`publishtimestart` = ?,`publishtimeend` = ?,`timezone` = ?,`description` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_MessageAreas value) {
        // SET id takes the same value as the WHERE clause, so an update never moves a row to
        // another key.
        stmt.bindLong(1, value.getId());
        if (value.getResort_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getResort_id());
        }
        if (value.getMessage_group() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage_group());
        }
        if (value.getType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getType());
        }
        if (value.getSubtype() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubtype());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTimestamp());
        }
        if (value.getFreq() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFreq());
        }
        if (value.getWeek_days() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWeek_days());
        }
        if (value.getPublishstart() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPublishstart());
        }
        if (value.getPublishend() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPublishend());
        }
        if (value.getPublishtimestart() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPublishtimestart());
        }
        if (value.getPublishtimeend() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPublishtimeend());
        }
        if (value.getTimezone() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTimezone());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDescription());
        }
        // If no row has this id, the statement changes nothing and raises no error.
        stmt.bindLong(15, value.getId());
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM message_areas";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<AppData_MessageAreas> items) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction, so a failure on any element rolls back the rows
    // already written in this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_MessageAreas.insert(items);
      // Reached only when every row was written; without it, endTransaction rolls the work back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when the insert throws, and commits or rolls back depending on whether success
      // was marked.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AppData_MessageAreas item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_MessageAreas.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AppData_MessageAreas... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each object by its id inside the same transaction; the number of rows removed is
      // not returned.
      __deletionAdapterOfAppData_MessageAreas.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AppData_MessageAreas item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint conflict raised by OR ABORT skips setTransactionSuccessful, so the
      // transaction is rolled back.
      __updateAdapterOfAppData_MessageAreas.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction starts and given back only after it
    // ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfEmpty.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is not used; an empty table simply deletes 0 rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Sits in finally so the statement is handed back even when the delete throws; otherwise
      // later calls could not reuse it.
      __preparedStmtOfEmpty.release(_stmt);
    }
  }

  @Override
  public List<AppData_MessageAreas> getAllItems(final String type) {
    // Same SQL as the interface annotation, with the named argument turned into a positional
    // placeholder.
    final String _sql = "SELECT * FROM message_areas WHERE type = ?";
    // Takes a pooled query object sized for one argument; it is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null type is bound as NULL, and type = NULL is never true, so the result is an empty list
    // rather than an error.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    // The last argument false means the cursor is read directly and not copied first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up once before the loop; a column missing from the result
      // makes this throw.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfResortId = CursorUtil.getColumnIndexOrThrow(_cursor, "resort_id");
      final int _cursorIndexOfMessageGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "message_group");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "subtype");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfFreq = CursorUtil.getColumnIndexOrThrow(_cursor, "freq");
      final int _cursorIndexOfWeekDays = CursorUtil.getColumnIndexOrThrow(_cursor, "week_days");
      final int _cursorIndexOfPublishstart = CursorUtil.getColumnIndexOrThrow(_cursor, "publishstart");
      final int _cursorIndexOfPublishend = CursorUtil.getColumnIndexOrThrow(_cursor, "publishend");
      final int _cursorIndexOfPublishtimestart = CursorUtil.getColumnIndexOrThrow(_cursor, "publishtimestart");
      final int _cursorIndexOfPublishtimeend = CursorUtil.getColumnIndexOrThrow(_cursor, "publishtimeend");
      final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      // The list is sized from the row count, so filling it does not need to grow the array.
      final List<AppData_MessageAreas> _result = new ArrayList<AppData_MessageAreas>(_cursor.getCount());
      // One new entity per row, in the order SQLite returns the rows, since the query has no ORDER
      // BY.
      while(_cursor.moveToNext()) {
        final AppData_MessageAreas _item;
        _item = new AppData_MessageAreas();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpResortId;
        // A NULL column comes back as null and is passed to the setter as it is.
        _tmpResortId = _cursor.getString(_cursorIndexOfResortId);
        _item.setResort_id(_tmpResortId);
        final String _tmpMessageGroup;
        _tmpMessageGroup = _cursor.getString(_cursorIndexOfMessageGroup);
        _item.setMessage_group(_tmpMessageGroup);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpSubtype;
        _tmpSubtype = _cursor.getString(_cursorIndexOfSubtype);
        _item.setSubtype(_tmpSubtype);
        final String _tmpTimestamp;
        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        final String _tmpFreq;
        _tmpFreq = _cursor.getString(_cursorIndexOfFreq);
        _item.setFreq(_tmpFreq);
        final String _tmpWeekDays;
        _tmpWeekDays = _cursor.getString(_cursorIndexOfWeekDays);
        _item.setWeek_days(_tmpWeekDays);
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
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        _result.add(_item);
      }
      // Empty when no row has the type; never null.
      return _result;
    } finally {
      // Cursor and query are always closed and released, including when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
