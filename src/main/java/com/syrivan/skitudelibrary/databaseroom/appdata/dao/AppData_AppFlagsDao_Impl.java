/*
 * Implements AppData_AppFlagsDao on top of a RoomDatabase. The constructor prepares an insertion,
 * a deletion and an update adapter plus a shared DELETE statement, and each write method runs its
 * adapter inside its own transaction. Each read binds its arguments to a pooled query, walks the
 * cursor and copies every column into new AppData_AppFlags objects. The nine columns in the INSERT
 * and UPDATE text must stay in step with the positions the bind methods use.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_AppFlags;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for app_flags: the code Room generates from AppData_AppFlagsDao.
 */
public final class AppData_AppFlagsDao_Impl implements AppData_AppFlagsDao {
  /**
   * The database through which every statement and transaction of this DAO runs; set once in the
   * constructor.
   */
  private final RoomDatabase __db;

  /**
   * Holds the compiled INSERT OR REPLACE and reuses it for every row written by either insert
   * method.
   */
  private final EntityInsertionAdapter<AppData_AppFlags> __insertionAdapterOfAppData_AppFlags;

  /**
   * Deletes by id only; the other fields of the object passed in are not looked at.
   */
  private final EntityDeletionOrUpdateAdapter<AppData_AppFlags> __deletionAdapterOfAppData_AppFlags;

  /**
   * Rewrites every column, id included, of the row whose id equals the object's id.
   */
  private final EntityDeletionOrUpdateAdapter<AppData_AppFlags> __updateAdapterOfAppData_AppFlags;

  /**
   * Holds DELETE FROM app_flags so repeated empty() calls share one compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_AppFlagsDao_Impl(RoomDatabase __db) {
    // Every adapter captures this same __db, so all of them work on the database the DAO was built
    // with.
    this.__db = __db;
    this.__insertionAdapterOfAppData_AppFlags = new EntityInsertionAdapter<AppData_AppFlags>(__db) {
      @Override
      public String createQuery() {
        // Positions 1 to 9 here are the indexes bind uses, so a new column must be added here and
        // in bind at the same position. OR REPLACE makes a row that clashes on a key or unique
        // value replace the old row instead of failing.
        return "INSERT OR REPLACE INTO `app_flags` (`id`,`key`,`value`,`language`,`source`,`url`,`openlink_action`,`openlink_category`,`openlink_tag`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_AppFlags value) {
        // id is bound as given and never left for SQLite to choose, so the caller decides which
        // row an object writes.
        stmt.bindLong(1, value.getId());
        // bindString throws on null, so each nullable string goes through bindNull instead; the
        // column is then stored as NULL, which the reads below return as null.
        if (value.getKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLanguage());
        }
        if (value.getSource() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSource());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUrl());
        }
        if (value.getOpenlink_action() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOpenlink_action());
        }
        if (value.getOpenlink_category() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOpenlink_category());
        }
        if (value.getOpenlink_tag() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOpenlink_tag());
        }
      }
    };
    this.__deletionAdapterOfAppData_AppFlags = new EntityDeletionOrUpdateAdapter<AppData_AppFlags>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so a row is removed whenever its id matches, even if the object's
        // other fields differ from what is stored.
        return "DELETE FROM `app_flags` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_AppFlags value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAppData_AppFlags = new EntityDeletionOrUpdateAdapter<AppData_AppFlags>(__db) {
      @Override
      public String createQuery() {
        // Ten placeholders: nine new values, then the id for the WHERE. OR ABORT makes a
        // constraint clash throw and undo this statement instead of replacing another row.
        return "UPDATE OR ABORT `app_flags` SET `id` = ?,`key` = ?,`value` = ?,`language` = ?,`source` = ?,`url` = ?,`openlink_action` = ?,`openlink_category` = ?,`openlink_tag` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_AppFlags value) {
        stmt.bindLong(1, value.getId());
        if (value.getKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLanguage());
        }
        if (value.getSource() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSource());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUrl());
        }
        if (value.getOpenlink_action() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOpenlink_action());
        }
        if (value.getOpenlink_category() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOpenlink_category());
        }
        if (value.getOpenlink_tag() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOpenlink_tag());
        }
        // The WHERE placeholder takes the same id as position 1, so update never changes a row's
        // id. For example, an object with id 7 rewrites row 7; if there is no row 7, nothing
        // changes and no error is raised.
        stmt.bindLong(10, value.getId());
      }
    };
    // Has no arguments, so once released the same compiled statement serves the next call
    // unchanged.
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM app_flags";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<AppData_AppFlags> items) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // All rows go in one transaction. If any insert throws, setTransactionSuccessful is skipped
    // and endTransaction rolls back the rows already written, so the list is stored whole or not
    // at all. An empty list just commits an empty transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_AppFlags.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      // Always reached, so the transaction ends even when an insert throws, and the exception
      // still reaches the caller.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AppData_AppFlags item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_AppFlags.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AppData_AppFlags... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE once per object inside one transaction; objects whose id matches no row
      // are passed over without error.
      __deletionAdapterOfAppData_AppFlags.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * If the new values break a constraint of the table, OR ABORT throws, the transaction is rolled
   * back and the row keeps its old values.
   */
  @Override
  public void update(final AppData_AppFlags item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row count from handle is dropped, so callers cannot tell whether any row matched.
      __updateAdapterOfAppData_AppFlags.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released in the finally after it ends, so the
    // shared statement is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfEmpty.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; on an empty table it deletes nothing and still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfEmpty.release(_stmt);
    }
  }

  /**
   * Looks up a flag by key alone and maps the first matching row into a new object.
   */
  @Override
  public AppData_AppFlags getAppData_AppFlags(final String key) {
    final String _sql = "SELECT * FROM app_flags WHERE `key` = ?";
    // Takes a query object sized for one argument from Room's pool; release() in the finally
    // returns it for reuse.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key is bound as NULL; `key` = NULL is never true in SQL, so a null key finds no row
    // and the method returns null.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is closed in the finally whether or not the mapping below throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Indexes are looked up by column name rather than assumed from the SELECT * order, so a
      // reordered table still maps correctly; a missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfOpenlinkAction = CursorUtil.getColumnIndexOrThrow(_cursor, "openlink_action");
      final int _cursorIndexOfOpenlinkCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "openlink_category");
      final int _cursorIndexOfOpenlinkTag = CursorUtil.getColumnIndexOrThrow(_cursor, "openlink_tag");
      final AppData_AppFlags _result;
      // Only the first row is read. If a key has rows for several languages, e.g. one for en and
      // one for es, which one comes back depends on the order in which SQLite returns them.
      if(_cursor.moveToFirst()) {
        _result = new AppData_AppFlags();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpKey;
        // getString returns null for a NULL column, so fields stored as null come back null.
        _tmpKey = _cursor.getString(_cursorIndexOfKey);
        _result.setKey(_tmpKey);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _result.setValue(_tmpValue);
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        _result.setLanguage(_tmpLanguage);
        final String _tmpSource;
        _tmpSource = _cursor.getString(_cursorIndexOfSource);
        _result.setSource(_tmpSource);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _result.setUrl(_tmpUrl);
        final String _tmpOpenlinkAction;
        _tmpOpenlinkAction = _cursor.getString(_cursorIndexOfOpenlinkAction);
        _result.setOpenlink_action(_tmpOpenlinkAction);
        final String _tmpOpenlinkCategory;
        _tmpOpenlinkCategory = _cursor.getString(_cursorIndexOfOpenlinkCategory);
        _result.setOpenlink_category(_tmpOpenlinkCategory);
        final String _tmpOpenlinkTag;
        _tmpOpenlinkTag = _cursor.getString(_cursorIndexOfOpenlinkTag);
        _result.setOpenlink_tag(_tmpOpenlinkTag);
      } else {
        // No matching row gives null rather than an empty object, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AppData_AppFlags getItem(final String key, final String lang) {
    // Both key and language must match; a null for either is bound as NULL and so finds nothing.
    final String _sql = "SELECT * FROM app_flags WHERE `key` = ? AND language = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // The index moves to 2 for the second placeholder; positions follow the order of ? in the SQL
    // text.
    _argIndex = 2;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfOpenlinkAction = CursorUtil.getColumnIndexOrThrow(_cursor, "openlink_action");
      final int _cursorIndexOfOpenlinkCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "openlink_category");
      final int _cursorIndexOfOpenlinkTag = CursorUtil.getColumnIndexOrThrow(_cursor, "openlink_tag");
      final AppData_AppFlags _result;
      // If the same key and language appear in more than one row, only the first row read is
      // returned.
      if(_cursor.moveToFirst()) {
        _result = new AppData_AppFlags();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfKey);
        _result.setKey(_tmpKey);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _result.setValue(_tmpValue);
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        _result.setLanguage(_tmpLanguage);
        final String _tmpSource;
        _tmpSource = _cursor.getString(_cursorIndexOfSource);
        _result.setSource(_tmpSource);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _result.setUrl(_tmpUrl);
        final String _tmpOpenlinkAction;
        _tmpOpenlinkAction = _cursor.getString(_cursorIndexOfOpenlinkAction);
        _result.setOpenlink_action(_tmpOpenlinkAction);
        final String _tmpOpenlinkCategory;
        _tmpOpenlinkCategory = _cursor.getString(_cursorIndexOfOpenlinkCategory);
        _result.setOpenlink_category(_tmpOpenlinkCategory);
        final String _tmpOpenlinkTag;
        _tmpOpenlinkTag = _cursor.getString(_cursorIndexOfOpenlinkTag);
        _result.setOpenlink_tag(_tmpOpenlinkTag);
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
  public List<AppData_AppFlags> getItems(final String key) {
    // Same filter as getAppData_AppFlags, but every matching row is kept, in no guaranteed order.
    final String _sql = "SELECT * FROM app_flags WHERE `key` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfOpenlinkAction = CursorUtil.getColumnIndexOrThrow(_cursor, "openlink_action");
      final int _cursorIndexOfOpenlinkCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "openlink_category");
      final int _cursorIndexOfOpenlinkTag = CursorUtil.getColumnIndexOrThrow(_cursor, "openlink_tag");
      // Sized from getCount so the list does not grow while it fills; with no match the method
      // returns an empty list, never null.
      final List<AppData_AppFlags> _result = new ArrayList<AppData_AppFlags>(_cursor.getCount());
      // moveToNext from the start position visits each row once, first row first, so the list
      // keeps the cursor's order.
      while(_cursor.moveToNext()) {
        final AppData_AppFlags _item;
        _item = new AppData_AppFlags();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfKey);
        _item.setKey(_tmpKey);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        _item.setLanguage(_tmpLanguage);
        final String _tmpSource;
        _tmpSource = _cursor.getString(_cursorIndexOfSource);
        _item.setSource(_tmpSource);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _item.setUrl(_tmpUrl);
        final String _tmpOpenlinkAction;
        _tmpOpenlinkAction = _cursor.getString(_cursorIndexOfOpenlinkAction);
        _item.setOpenlink_action(_tmpOpenlinkAction);
        final String _tmpOpenlinkCategory;
        _tmpOpenlinkCategory = _cursor.getString(_cursorIndexOfOpenlinkCategory);
        _item.setOpenlink_category(_tmpOpenlinkCategory);
        final String _tmpOpenlinkTag;
        _tmpOpenlinkTag = _cursor.getString(_cursorIndexOfOpenlinkTag);
        _item.setOpenlink_tag(_tmpOpenlinkTag);
        // A new object per row, so the items returned are independent of one another and of the
        // closed cursor.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AppData_AppFlags getItemFromUrl(final String url) {
    // url NOT null shuts out rows without a url explicitly; with a non-null argument the equality
    // alone would already do so.
    final String _sql = "SELECT * FROM app_flags WHERE url NOT null AND url = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null url is bound as NULL, which no row can equal, so getItemFromUrl(null) returns null.
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfOpenlinkAction = CursorUtil.getColumnIndexOrThrow(_cursor, "openlink_action");
      final int _cursorIndexOfOpenlinkCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "openlink_category");
      final int _cursorIndexOfOpenlinkTag = CursorUtil.getColumnIndexOrThrow(_cursor, "openlink_tag");
      final AppData_AppFlags _result;
      if(_cursor.moveToFirst()) {
        _result = new AppData_AppFlags();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfKey);
        _result.setKey(_tmpKey);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _result.setValue(_tmpValue);
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        _result.setLanguage(_tmpLanguage);
        final String _tmpSource;
        _tmpSource = _cursor.getString(_cursorIndexOfSource);
        _result.setSource(_tmpSource);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _result.setUrl(_tmpUrl);
        final String _tmpOpenlinkAction;
        _tmpOpenlinkAction = _cursor.getString(_cursorIndexOfOpenlinkAction);
        _result.setOpenlink_action(_tmpOpenlinkAction);
        final String _tmpOpenlinkCategory;
        _tmpOpenlinkCategory = _cursor.getString(_cursorIndexOfOpenlinkCategory);
        _result.setOpenlink_category(_tmpOpenlinkCategory);
        final String _tmpOpenlinkTag;
        _tmpOpenlinkTag = _cursor.getString(_cursorIndexOfOpenlinkTag);
        _result.setOpenlink_tag(_tmpOpenlinkTag);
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
  public List<AppData_AppFlags> getItemsFromLang(final String lang) {
    // Returns every flag stored for one language, in no stated order. A language with no flags
    // gives an empty list, and so does a null lang, since language = NULL is never true.
    final String _sql = "SELECT * FROM app_flags WHERE language = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfOpenlinkAction = CursorUtil.getColumnIndexOrThrow(_cursor, "openlink_action");
      final int _cursorIndexOfOpenlinkCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "openlink_category");
      final int _cursorIndexOfOpenlinkTag = CursorUtil.getColumnIndexOrThrow(_cursor, "openlink_tag");
      final List<AppData_AppFlags> _result = new ArrayList<AppData_AppFlags>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppData_AppFlags _item;
        _item = new AppData_AppFlags();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfKey);
        _item.setKey(_tmpKey);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        _item.setLanguage(_tmpLanguage);
        final String _tmpSource;
        _tmpSource = _cursor.getString(_cursorIndexOfSource);
        _item.setSource(_tmpSource);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _item.setUrl(_tmpUrl);
        final String _tmpOpenlinkAction;
        _tmpOpenlinkAction = _cursor.getString(_cursorIndexOfOpenlinkAction);
        _item.setOpenlink_action(_tmpOpenlinkAction);
        final String _tmpOpenlinkCategory;
        _tmpOpenlinkCategory = _cursor.getString(_cursorIndexOfOpenlinkCategory);
        _item.setOpenlink_category(_tmpOpenlinkCategory);
        final String _tmpOpenlinkTag;
        _tmpOpenlinkTag = _cursor.getString(_cursorIndexOfOpenlinkTag);
        _item.setOpenlink_tag(_tmpOpenlinkTag);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
