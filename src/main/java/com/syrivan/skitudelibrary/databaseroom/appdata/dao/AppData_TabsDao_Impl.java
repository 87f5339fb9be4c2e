/*
 * Stores and reads AppData_Tabs objects in the `tabs` table, whose three string columns are keyed
 * by `id`. The constructor prepares an insert, a delete and an update adapter plus a shared
 * clear-table statement, all tied to the one database it receives. Each write method runs its
 * adapter inside a transaction that commits only if no exception escapes. Each read acquires a
 * pooled query, copies every cursor row into a new AppData_Tabs through its setters, and closes
 * the cursor and releases the query in a finally block.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Tabs;

import java.util.ArrayList;
import java.util.List;

public final class AppData_TabsDao_Impl implements AppData_TabsDao {
  /**
   * Database that every adapter, statement and query in this class runs against; the caller passes
   * it in and keeps ownership of it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppData_Tabs> __insertionAdapterOfAppData_Tabs;

  private final EntityDeletionOrUpdateAdapter<AppData_Tabs> __deletionAdapterOfAppData_Tabs;

  private final EntityDeletionOrUpdateAdapter<AppData_Tabs> __updateAdapterOfAppData_Tabs;

  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_TabsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppData_Tabs = new EntityInsertionAdapter<AppData_Tabs>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row whose `id` already exists is overwritten rather than raising a
        // conflict, so inserting the same id twice leaves one row holding the later values.
        return "INSERT OR REPLACE INTO `tabs`(`id`,`id_version`,`timeofyear`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Tabs value) {
        // A null field is bound as SQL NULL instead of passing null to bindString. The parameter
        // positions 1 to 3 must follow the column order in the INSERT text above.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getId_version() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId_version());
        }
        if (value.getTimeofyear() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTimeofyear());
        }
      }
    };
    this.__deletionAdapterOfAppData_Tabs = new EntityDeletionOrUpdateAdapter<AppData_Tabs>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only on `id`, so the other fields of the passed object play no part. If
        // the id is null, NULL is bound, and `id = NULL` matches no row in SQL, so nothing is
        // deleted.
        return "DELETE FROM `tabs` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Tabs value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfAppData_Tabs = new EntityDeletionOrUpdateAdapter<AppData_Tabs>(__db) {
      @Override
      public String createQuery() {
        // The same id fills both SET and WHERE, so an update can only rewrite the row that already
        // carries that id; it cannot move a row to a new id. OR ABORT undoes the statement if it
        // breaks a constraint.
        return "UPDATE OR ABORT `tabs` SET `id` = ?,`id_version` = ?,`timeofyear` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Tabs value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getId_version() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId_version());
        }
        if (value.getTimeofyear() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTimeofyear());
        }
        // Parameter 4 is the WHERE key. It must repeat the id bound at position 1, otherwise the
        // update would hit a different row from the one it describes.
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
      }
    };
    // Holds one compiled clear-table statement for reuse. empty() must release it after each use
    // so that later calls can acquire it again.
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tabs";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<AppData_Tabs> appData_tabs) {
    // Fails fast if the calling thread is inside a coroutine-suspending transaction, where a
    // blocking transaction would not belong.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element is written within this single transaction. An exception part way through
      // skips setTransactionSuccessful, so endTransaction rolls back the rows already written.
      __insertionAdapterOfAppData_Tabs.insert(appData_tabs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AppData_Tabs appData_tabs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_Tabs.insert(appData_tabs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AppData_Tabs... appData_tabs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the id-keyed DELETE once per element. Objects whose id is not stored match nothing
      // and are skipped without error.
      __deletionAdapterOfAppData_Tabs.handleMultiple(appData_tabs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AppData_Tabs appData_tabs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is dropped, so updating an id that is not stored does
      // nothing and reports nothing.
      __updateAdapterOfAppData_Tabs.handle(appData_tabs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released only after
    // endTransaction, so it returns to reuse even when executeUpdateDelete throws.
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
  public List<AppData_Tabs> getAllItems() {
    final String _sql = "SELECT * FROM tabs";
    // Takes a pooled query object with zero bind arguments; the release call in finally hands it
    // back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up once by name before the loop, and a missing column throws
      // instead of silently leaving fields unset.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "id_version");
      final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndexOrThrow(_cursor, "timeofyear");
      // The list is presized to the row count, so an empty table returns an empty list, never
      // null.
      final List<AppData_Tabs> _result = new ArrayList<AppData_Tabs>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppData_Tabs _item;
        _item = new AppData_Tabs();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpId_version;
        _tmpId_version = _cursor.getString(_cursorIndexOfIdVersion);
        _item.setId_version(_tmpId_version);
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
    final String _sql = "SELECT COUNT(*) FROM tabs";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) yields exactly one row, but the fallback still gives 0 if the cursor turns out to
      // be empty.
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
  public AppData_Tabs getAppData_Tabs(final String item_id) {
    // A null item_id binds NULL, which matches no row here, so the method then returns null.
    final String _sql = "SELECT * FROM tabs WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (item_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, item_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "id_version");
      final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndexOrThrow(_cursor, "timeofyear");
      final AppData_Tabs _result;
      // Only the first row is read; any further rows with the same id would be ignored.
      if(_cursor.moveToFirst()) {
        _result = new AppData_Tabs();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpId_version;
        _tmpId_version = _cursor.getString(_cursorIndexOfIdVersion);
        _result.setId_version(_tmpId_version);
        final String _tmpTimeofyear;
        _tmpTimeofyear = _cursor.getString(_cursorIndexOfTimeofyear);
        _result.setTimeofyear(_tmpTimeofyear);
      } else {
        // Callers receive null, not an exception, when no row has the requested id.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
