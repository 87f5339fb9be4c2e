/*
 * Persists AppData_GimcanaConfig objects in the challenge_gimcana_configurations table through a
 * Room database, mapping each object's fites_ordered int and id_challenge string to the two
 * columns. The constructor builds three per-entity adapters and one reusable statement that clears
 * the table. Every write method wraps its adapter or statement call in a transaction that commits
 * only if no exception escapes. Read methods borrow a pooled query, copy cursor rows into new
 * objects, and close the cursor and return the query in finally blocks. Delete, update and the
 * single-item lookup all match rows on fites_ordered.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_GimcanaConfig;

import java.util.ArrayList;
import java.util.List;

public final class AppData_GimcanaConfigDao_Impl implements AppData_GimcanaConfigDao {
  /**
   * Database shared by every adapter and query below; all transactions begin and end on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole rows with INSERT OR REPLACE, so a conflict on a unique or primary key replaces
   * the stored row instead of throwing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAppData_GimcanaConfig;

  /**
   * Matches rows on fites_ordered alone; the id_challenge of the passed object plays no part in
   * which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAppData_GimcanaConfig;

  /**
   * Rewrites both columns of the row whose fites_ordered equals the object's own; OR ABORT makes a
   * constraint violation throw and undo the statement.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAppData_GimcanaConfig;

  /**
   * Compiled once and handed out to empty() through acquire/release, so repeated clears reuse the
   * same statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_GimcanaConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppData_GimcanaConfig = new EntityInsertionAdapter<AppData_GimcanaConfig>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `challenge_gimcana_configurations`(`fites_ordered`,`id_challenge`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_GimcanaConfig value) {
        // Parameter 1 is fites_ordered and parameter 2 is id_challenge, following the column order
        // in the INSERT text.
        stmt.bindLong(1, value.getFites_ordered());
        // A null id_challenge is bound as SQL NULL, because bindString does not accept null.
        if (value.getId_challenge() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId_challenge());
        }
      }
    };
    this.__deletionAdapterOfAppData_GimcanaConfig = new EntityDeletionOrUpdateAdapter<AppData_GimcanaConfig>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `challenge_gimcana_configurations` WHERE `fites_ordered` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_GimcanaConfig value) {
        stmt.bindLong(1, value.getFites_ordered());
      }
    };
    this.__updateAdapterOfAppData_GimcanaConfig = new EntityDeletionOrUpdateAdapter<AppData_GimcanaConfig>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `challenge_gimcana_configurations` SET `fites_ordered` = ?,`id_challenge` = ? WHERE `fites_ordered` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_GimcanaConfig value) {
        stmt.bindLong(1, value.getFites_ordered());
        if (value.getId_challenge() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId_challenge());
        }
        // The WHERE parameter repeats the SET value, so fites_ordered itself never changes through
        // update; it only selects the row.
        stmt.bindLong(3, value.getFites_ordered());
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM challenge_gimcana_configurations";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<AppData_GimcanaConfig> objs) {
    // Checks, before any work, that the caller is not inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items share one transaction: if any insert throws, setTransactionSuccessful is skipped
      // and endTransaction rolls back the earlier rows too.
      __insertionAdapterOfAppData_GimcanaConfig.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(AppData_GimcanaConfig obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_GimcanaConfig.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(AppData_GimcanaConfig... objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per object; objects with no matching fites_ordered change nothing,
      // and an empty argument list deletes nothing.
      __deletionAdapterOfAppData_GimcanaConfig.handleMultiple(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(AppData_GimcanaConfig obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so updating an object with no stored
      // match finishes silently.
      __updateAdapterOfAppData_GimcanaConfig.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement is returned even when the delete throws.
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
  public List<AppData_GimcanaConfig> getAllItems() {
    final String _sql = "SELECT * FROM challenge_gimcana_configurations";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Indices are resolved by name once, so the loop does not rely on the SELECT * column order;
      // a missing column throws here.
      final int _cursorIndexOfFitesOrdered = CursorUtil.getColumnIndexOrThrow(_cursor, "fites_ordered");
      final int _cursorIndexOfIdChallenge = CursorUtil.getColumnIndexOrThrow(_cursor, "id_challenge");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<AppData_GimcanaConfig> _result = new ArrayList<AppData_GimcanaConfig>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppData_GimcanaConfig _item;
        _item = new AppData_GimcanaConfig();
        final int _tmpFites_ordered;
        _tmpFites_ordered = _cursor.getInt(_cursorIndexOfFitesOrdered);
        _item.setFites_ordered(_tmpFites_ordered);
        final String _tmpId_challenge;
        // A NULL id_challenge column comes back as a null string.
        _tmpId_challenge = _cursor.getString(_cursorIndexOfIdChallenge);
        _item.setId_challenge(_tmpId_challenge);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, on both normal return and
      // exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AppData_GimcanaConfig> getItems(int id_challenge) {
    final String _sql = "SELECT * FROM challenge_gimcana_configurations WHERE id_challenge = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id_challenge);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfFitesOrdered = CursorUtil.getColumnIndexOrThrow(_cursor, "fites_ordered");
      final int _cursorIndexOfIdChallenge = CursorUtil.getColumnIndexOrThrow(_cursor, "id_challenge");
      // Holds every matching row in cursor order; with no ORDER BY, that order is whatever SQLite
      // returns.
      final List<AppData_GimcanaConfig> _result = new ArrayList<AppData_GimcanaConfig>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppData_GimcanaConfig _item;
        _item = new AppData_GimcanaConfig();
        final int _tmpFites_ordered;
        _tmpFites_ordered = _cursor.getInt(_cursorIndexOfFitesOrdered);
        _item.setFites_ordered(_tmpFites_ordered);
        final String _tmpId_challenge;
        _tmpId_challenge = _cursor.getString(_cursorIndexOfIdChallenge);
        _item.setId_challenge(_tmpId_challenge);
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
    final String _sql = "SELECT COUNT(*) FROM challenge_gimcana_configurations";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) yields exactly one row, so the 0 branch only covers a cursor that cannot move to
      // it.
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
  public AppData_GimcanaConfig getAppData_GimcanaConfig(final String item_id) {
    final String _sql = "SELECT * FROM challenge_gimcana_configurations WHERE fites_ordered = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null item_id binds NULL, and fites_ordered = NULL is never true in SQL, so the method then
    // returns null.
    if (item_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, item_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfFitesOrdered = CursorUtil.getColumnIndexOrThrow(_cursor, "fites_ordered");
      final int _cursorIndexOfIdChallenge = CursorUtil.getColumnIndexOrThrow(_cursor, "id_challenge");
      final AppData_GimcanaConfig _result;
      // Only the first row is read; any further matches are ignored, and no match gives null.
      if(_cursor.moveToFirst()) {
        _result = new AppData_GimcanaConfig();
        final int _tmpFites_ordered;
        _tmpFites_ordered = _cursor.getInt(_cursorIndexOfFitesOrdered);
        _result.setFites_ordered(_tmpFites_ordered);
        final String _tmpId_challenge;
        _tmpId_challenge = _cursor.getString(_cursorIndexOfIdChallenge);
        _result.setId_challenge(_tmpId_challenge);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
