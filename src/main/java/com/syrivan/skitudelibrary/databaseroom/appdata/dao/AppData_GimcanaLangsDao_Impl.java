/*
 * Stores AppData_GimcanaLangs objects in the challenge_gimcana_langs table via Room, mapping
 * id_challenge, languages and final_text to three columns that may each hold NULL. The constructor
 * prepares the insert, delete and update adapters plus a reusable statement that clears the table.
 * Each write runs in its own transaction that rolls back if the adapter throws. Delete, update and
 * both single-row lookups match on id_challenge. Readers copy cursor rows into fresh objects and
 * close the cursor and return the pooled query in finally blocks.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_GimcanaLangs;

import java.util.ArrayList;
import java.util.List;

public final class AppData_GimcanaLangsDao_Impl implements AppData_GimcanaLangsDao {
  /**
   * Database used by every adapter, statement and query in this class.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so a row conflicting on a unique or primary key is overwritten rather
   * than raising an error.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAppData_GimcanaLangs;

  /**
   * Removes rows by id_challenge only; languages and final_text of the passed object are not
   * consulted.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAppData_GimcanaLangs;

  /**
   * Rewrites all three columns of the row matched by id_challenge; OR ABORT turns a constraint
   * violation into an exception that undoes the statement.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAppData_GimcanaLangs;

  /**
   * One compiled DELETE shared across calls to empty(), borrowed and returned around each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_GimcanaLangsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppData_GimcanaLangs = new EntityInsertionAdapter<AppData_GimcanaLangs>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `challenge_gimcana_langs`(`id_challenge`,`languages`,`final_text`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_GimcanaLangs value) {
        // Each of the three fields is checked for null separately and bound as SQL NULL when
        // absent, since bindString does not accept null.
        if (value.getId_challenge() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId_challenge());
        }
        if (value.getLanguages() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLanguages());
        }
        if (value.getFinal_text() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFinal_text());
        }
      }
    };
    this.__deletionAdapterOfAppData_GimcanaLangs = new EntityDeletionOrUpdateAdapter<AppData_GimcanaLangs>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `challenge_gimcana_langs` WHERE `id_challenge` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_GimcanaLangs value) {
        // A null id_challenge binds NULL, and id_challenge = NULL is never true, so such an object
        // deletes nothing.
        if (value.getId_challenge() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId_challenge());
        }
      }
    };
    this.__updateAdapterOfAppData_GimcanaLangs = new EntityDeletionOrUpdateAdapter<AppData_GimcanaLangs>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `challenge_gimcana_langs` SET `id_challenge` = ?,`languages` = ?,`final_text` = ? WHERE `id_challenge` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_GimcanaLangs value) {
        if (value.getId_challenge() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId_challenge());
        }
        if (value.getLanguages() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLanguages());
        }
        if (value.getFinal_text() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFinal_text());
        }
        // The fourth parameter repeats id_challenge for the WHERE clause; because SET writes the
        // same value, the key is left unchanged, and a null id_challenge updates no row.
        if (value.getId_challenge() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId_challenge());
        }
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM challenge_gimcana_langs";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<AppData_GimcanaLangs> objs) {
    // Guards against being called from within a suspending Room transaction before any database
    // work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so an exception on any element rolls back
      // every row already written in this call.
      __insertionAdapterOfAppData_GimcanaLangs.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(AppData_GimcanaLangs obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction pattern as the list insert, covering a single row.
      __insertionAdapterOfAppData_GimcanaLangs.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(AppData_GimcanaLangs... objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each object triggers one DELETE; the total count returned by handleMultiple is discarded.
      __deletionAdapterOfAppData_GimcanaLangs.handleMultiple(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(AppData_GimcanaLangs obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An object whose id_challenge matches no row updates nothing, and no error is raised.
      __updateAdapterOfAppData_GimcanaLangs.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // Borrowed before the transaction starts and handed back in finally after endTransaction,
    // whether or not the delete succeeded.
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
  public List<AppData_GimcanaLangs> getAllItems() {
    final String _sql = "SELECT * FROM challenge_gimcana_langs";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop, so a reordered SELECT *
      // still maps correctly; an absent column throws immediately.
      final int _cursorIndexOfId_challenge = CursorUtil.getColumnIndexOrThrow(_cursor, "id_challenge");
      final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "languages");
      final int _cursorIndexOfFinal_text = CursorUtil.getColumnIndexOrThrow(_cursor, "final_text");
      // Presized from getCount; an empty table produces an empty list rather than null.
      final List<AppData_GimcanaLangs> _result = new ArrayList<AppData_GimcanaLangs>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppData_GimcanaLangs _item;
        _item = new AppData_GimcanaLangs();
        final String _tmpId_challenge;
        // getString returns null for a NULL column, so nulls stored by the insert adapter read
        // back as null fields.
        _tmpId_challenge = _cursor.getString(_cursorIndexOfId_challenge);
        _item.setId_challenge(_tmpId_challenge);
        final String _tmpLanguages;
        _tmpLanguages = _cursor.getString(_cursorIndexOfLanguages);
        _item.setLanguages(_tmpLanguages);
        final String _tmpFinal_text;
        _tmpFinal_text = _cursor.getString(_cursorIndexOfFinal_text);
        _item.setFinal_text(_tmpFinal_text);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor closed first, then the pooled query released, on both normal return and exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AppData_GimcanaLangs getItem(int id_challenge) {
    final String _sql = "SELECT * FROM challenge_gimcana_langs WHERE id_challenge = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is bound as an integer parameter for the id_challenge comparison.
    _statement.bindLong(_argIndex, id_challenge);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId_challenge = CursorUtil.getColumnIndexOrThrow(_cursor, "id_challenge");
      final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "languages");
      final int _cursorIndexOfFinal_text = CursorUtil.getColumnIndexOrThrow(_cursor, "final_text");
      final AppData_GimcanaLangs _result;
      // Only the first matching row becomes the result; extra matches are ignored, and no match
      // returns null.
      if(_cursor.moveToFirst()) {
        _result = new AppData_GimcanaLangs();
        final String _tmpId_challenge;
        _tmpId_challenge = _cursor.getString(_cursorIndexOfId_challenge);
        _result.setId_challenge(_tmpId_challenge);
        final String _tmpLanguages;
        _tmpLanguages = _cursor.getString(_cursorIndexOfLanguages);
        _result.setLanguages(_tmpLanguages);
        final String _tmpFinal_text;
        _tmpFinal_text = _cursor.getString(_cursorIndexOfFinal_text);
        _result.setFinal_text(_tmpFinal_text);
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
  public int getNumItems() {
    final String _sql = "SELECT COUNT(*) FROM challenge_gimcana_langs";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) always produces one row, so the 0 fallback applies only if the cursor cannot
      // reach it.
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
  public AppData_GimcanaLangs getAppData_GimcanaLangs(final String item_id) {
    final String _sql = "SELECT * FROM challenge_gimcana_langs WHERE id_challenge = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null item_id binds NULL, which matches no row, so the lookup returns null in that case.
    if (item_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, item_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId_challenge = CursorUtil.getColumnIndexOrThrow(_cursor, "id_challenge");
      final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "languages");
      final int _cursorIndexOfFinal_text = CursorUtil.getColumnIndexOrThrow(_cursor, "final_text");
      final AppData_GimcanaLangs _result;
      // Reads just the first matching row into a new object; an empty cursor leaves the result
      // null.
      if(_cursor.moveToFirst()) {
        _result = new AppData_GimcanaLangs();
        final String _tmpId_challenge;
        _tmpId_challenge = _cursor.getString(_cursorIndexOfId_challenge);
        _result.setId_challenge(_tmpId_challenge);
        final String _tmpLanguages;
        _tmpLanguages = _cursor.getString(_cursorIndexOfLanguages);
        _result.setLanguages(_tmpLanguages);
        final String _tmpFinal_text;
        _tmpFinal_text = _cursor.getString(_cursorIndexOfFinal_text);
        _result.setFinal_text(_tmpFinal_text);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool whether the read succeeds or
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
