/*
 * Maps contact phone records to and from the contact_phones table through the Room database passed
 * to the constructor. The constructor builds reusable statements for insert-or-replace, delete,
 * update and whole-table delete, and each write method runs its statement inside a database
 * transaction so that a failure rolls the work back. Each read method binds its arguments into a
 * pooled query, walks the cursor, copies every column into a new record object, and then closes
 * the cursor and releases the query in a finally block. Delete and update identify a row by
 * internal_order, language, timeofyear and title together.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_ContactPhones;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppData_ContactPhonesDao_Impl implements AppData_ContactPhonesDao {
  // The database every statement and query below runs against; all adapters built in the
  // constructor share it.
  private final RoomDatabase __db;

  // Writes a whole record with INSERT OR REPLACE, so a row that collides on a unique constraint is
  // overwritten instead of raising an error.
  private final EntityInsertionAdapter __insertionAdapterOfAppData_ContactPhones;

  // Deletes by the four columns internal_order, language, timeofyear and title; the other fields
  // of the passed record are ignored.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAppData_ContactPhones;

  // Rewrites all seven columns of the row matched by the same four columns that deletion uses.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAppData_ContactPhones;

  // Holds the unfiltered DELETE so that empty() can reuse one compiled statement across calls.
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_ContactPhonesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppData_ContactPhones = new EntityInsertionAdapter<AppData_ContactPhones>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes placeholder positions 1 to 7, which bind() fills below; if
        // the column list is reordered, the bind calls must be reordered with it.
        return "INSERT OR REPLACE INTO `contact_phones`(`internal_order`,`id_resort`,`language`,`phone`,`title`,`is_sos`,`timeofyear`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_ContactPhones value) {
        // Int fields are bound directly, while each String field is checked first so that an
        // absent value is stored as SQL NULL.
        stmt.bindLong(1, value.getInternal_order());
        if (value.getId_resort() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId_resort());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLanguage());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhone());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        stmt.bindLong(6, value.getIs_sos());
        if (value.getTimeofyear() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTimeofyear());
        }
      }
    };
    this.__deletionAdapterOfAppData_ContactPhones = new EntityDeletionOrUpdateAdapter<AppData_ContactPhones>(__db) {
      @Override
      public String createQuery() {
        // In SQL a comparison with NULL is never true, so a record whose language, timeofyear or
        // title is null matches no row and deletes nothing.
        return "DELETE FROM `contact_phones` WHERE `internal_order` = ? AND `language` = ? AND `timeofyear` = ? AND `title` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_ContactPhones value) {
        stmt.bindLong(1, value.getInternal_order());
        if (value.getLanguage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLanguage());
        }
        if (value.getTimeofyear() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTimeofyear());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
      }
    };
    this.__updateAdapterOfAppData_ContactPhones = new EntityDeletionOrUpdateAdapter<AppData_ContactPhones>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 7 carry the new values and 8 to 11 carry the lookup key, and both are
        // read from the same record. The key columns therefore keep their values, and a record
        // whose title was changed in memory looks for the new title and updates nothing. OR ABORT
        // makes a constraint clash throw, which skips the success mark in update() and rolls the
        // change back.
        return "UPDATE OR ABORT `contact_phones` SET `internal_order` = ?,`id_resort` = ?,`language` = ?,`phone` = ?,`title` = ?,`is_sos` = ?,`timeofyear` = ? WHERE `internal_order` = ? AND `language` = ? AND `timeofyear` = ? AND `title` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_ContactPhones value) {
        stmt.bindLong(1, value.getInternal_order());
        if (value.getId_resort() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId_resort());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLanguage());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhone());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        stmt.bindLong(6, value.getIs_sos());
        if (value.getTimeofyear() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTimeofyear());
        }
        // These are the key values for the WHERE clause, bound as internal_order, language,
        // timeofyear, title to match placeholders 8 to 11.
        stmt.bindLong(8, value.getInternal_order());
        if (value.getLanguage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLanguage());
        }
        if (value.getTimeofyear() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTimeofyear());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTitle());
        }
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM contact_phones";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<AppData_ContactPhones> items) {
    // Room check that rejects this blocking call when it is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The whole list runs in one transaction: if any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back the rows already written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_ContactPhones.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AppData_ContactPhones item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_ContactPhones.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran; otherwise the row is
      // discarded and the exception propagates to the caller.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AppData_ContactPhones... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete statement once per record. A record that matches no row changes nothing
      // without an error, and an empty array deletes nothing.
      __deletionAdapterOfAppData_ContactPhones.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AppData_ContactPhones item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matching zero rows is not an error; the call simply changes nothing.
      __updateAdapterOfAppData_ContactPhones.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and released only after endTransaction in the
    // finally block, so it goes back to the shared holder whether or not the delete succeeds.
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
  public List<AppData_ContactPhones> getAllItems() {
    // There is no ORDER BY, so the list comes back in whatever order SQLite returns the rows.
    final String _sql = "SELECT * FROM contact_phones";
    // The second argument is the number of placeholders, zero here. The query object comes from a
    // pool and must be released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfInternalOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_order");
      final int _cursorIndexOfIdResort = CursorUtil.getColumnIndexOrThrow(_cursor, "id_resort");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIsSos = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sos");
      final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndexOrThrow(_cursor, "timeofyear");
      // The list is sized to the row count so it does not grow during the loop; an empty table
      // yields an empty list, never null.
      final List<AppData_ContactPhones> _result = new ArrayList<AppData_ContactPhones>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppData_ContactPhones _item;
        _item = new AppData_ContactPhones();
        final int _tmpInternal_order;
        _tmpInternal_order = _cursor.getInt(_cursorIndexOfInternalOrder);
        _item.setInternal_order(_tmpInternal_order);
        final String _tmpId_resort;
        _tmpId_resort = _cursor.getString(_cursorIndexOfIdResort);
        _item.setId_resort(_tmpId_resort);
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        _item.setLanguage(_tmpLanguage);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item.setPhone(_tmpPhone);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final int _tmpIs_sos;
        _tmpIs_sos = _cursor.getInt(_cursorIndexOfIsSos);
        _item.setIs_sos(_tmpIs_sos);
        final String _tmpTimeofyear;
        _tmpTimeofyear = _cursor.getString(_cursorIndexOfTimeofyear);
        _item.setTimeofyear(_tmpTimeofyear);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query handed back to its pool even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AppData_ContactPhones> getItems(final int id_resort, final String language,
      final String timeofyear) {
    // Rows tagged 'always' are returned for any requested season. For example, with timeofyear
    // "winter", rows whose timeofyear is 'winter' or 'always' match and come back sorted by
    // internal_order in ascending order. A null timeofyear still returns the 'always' rows, but a
    // null language returns nothing because language = NULL is never true.
    final String _sql = "SELECT * FROM contact_phones WHERE id_resort = ? AND language = ? AND (timeofyear = 'always' OR timeofyear = ?) ORDER BY internal_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Bind positions follow the placeholder order in the SQL: resort id first, then language, then
    // season.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id_resort);
    _argIndex = 2;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 3;
    if (timeofyear == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, timeofyear);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfInternalOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_order");
      final int _cursorIndexOfIdResort = CursorUtil.getColumnIndexOrThrow(_cursor, "id_resort");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIsSos = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sos");
      final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndexOrThrow(_cursor, "timeofyear");
      final List<AppData_ContactPhones> _result = new ArrayList<AppData_ContactPhones>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppData_ContactPhones _item;
        _item = new AppData_ContactPhones();
        final int _tmpInternal_order;
        _tmpInternal_order = _cursor.getInt(_cursorIndexOfInternalOrder);
        _item.setInternal_order(_tmpInternal_order);
        final String _tmpId_resort;
        _tmpId_resort = _cursor.getString(_cursorIndexOfIdResort);
        _item.setId_resort(_tmpId_resort);
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        _item.setLanguage(_tmpLanguage);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item.setPhone(_tmpPhone);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final int _tmpIs_sos;
        _tmpIs_sos = _cursor.getInt(_cursorIndexOfIsSos);
        _item.setIs_sos(_tmpIs_sos);
        final String _tmpTimeofyear;
        _tmpTimeofyear = _cursor.getString(_cursorIndexOfTimeofyear);
        _item.setTimeofyear(_tmpTimeofyear);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AppData_ContactPhones> getItemsNull(final String language, final String timeofyear) {
    // Uses the same season rule as getItems but keeps only rows with no resort id; IS NULL is
    // required because id_resort = NULL would match nothing.
    final String _sql = "SELECT * FROM contact_phones WHERE id_resort IS NULL AND language = ? AND (timeofyear = 'always' OR timeofyear = ?) ORDER BY internal_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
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
      final int _cursorIndexOfInternalOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_order");
      final int _cursorIndexOfIdResort = CursorUtil.getColumnIndexOrThrow(_cursor, "id_resort");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIsSos = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sos");
      final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndexOrThrow(_cursor, "timeofyear");
      final List<AppData_ContactPhones> _result = new ArrayList<AppData_ContactPhones>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppData_ContactPhones _item;
        _item = new AppData_ContactPhones();
        final int _tmpInternal_order;
        _tmpInternal_order = _cursor.getInt(_cursorIndexOfInternalOrder);
        _item.setInternal_order(_tmpInternal_order);
        final String _tmpId_resort;
        _tmpId_resort = _cursor.getString(_cursorIndexOfIdResort);
        _item.setId_resort(_tmpId_resort);
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        _item.setLanguage(_tmpLanguage);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item.setPhone(_tmpPhone);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final int _tmpIs_sos;
        _tmpIs_sos = _cursor.getInt(_cursorIndexOfIsSos);
        _item.setIs_sos(_tmpIs_sos);
        final String _tmpTimeofyear;
        _tmpTimeofyear = _cursor.getString(_cursorIndexOfTimeofyear);
        _item.setTimeofyear(_tmpTimeofyear);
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
    final String _sql = "SELECT COUNT(*) FROM contact_phones";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) always returns exactly one row, so the zero branch only covers a cursor that
      // yields none.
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
  public AppData_ContactPhones getAppData_ContactPhones(final int internal_order) {
    // Delete and update identify a row by four columns, so internal_order alone may match several
    // rows. Only the first row the cursor returns is mapped, and without ORDER BY SQLite decides
    // which row that is.
    final String _sql = "SELECT * FROM contact_phones WHERE internal_order = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, internal_order);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfInternalOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_order");
      final int _cursorIndexOfIdResort = CursorUtil.getColumnIndexOrThrow(_cursor, "id_resort");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIsSos = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sos");
      final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndexOrThrow(_cursor, "timeofyear");
      final AppData_ContactPhones _result;
      if(_cursor.moveToFirst()) {
        _result = new AppData_ContactPhones();
        final int _tmpInternal_order;
        _tmpInternal_order = _cursor.getInt(_cursorIndexOfInternalOrder);
        _result.setInternal_order(_tmpInternal_order);
        final String _tmpId_resort;
        _tmpId_resort = _cursor.getString(_cursorIndexOfIdResort);
        _result.setId_resort(_tmpId_resort);
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        _result.setLanguage(_tmpLanguage);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _result.setPhone(_tmpPhone);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final int _tmpIs_sos;
        _tmpIs_sos = _cursor.getInt(_cursorIndexOfIsSos);
        _result.setIs_sos(_tmpIs_sos);
        final String _tmpTimeofyear;
        _tmpTimeofyear = _cursor.getString(_cursorIndexOfTimeofyear);
        _result.setTimeofyear(_tmpTimeofyear);
      } else {
        // When no row matches, the method returns null, so callers must check the result before
        // using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
