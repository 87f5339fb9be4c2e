/*
 * Implements the AppData_FitesDao operations against the challenge_gimcana_fites table of a Room
 * database. The constructor builds three entity adapters (insert-or-replace, delete by id, update
 * by id) and one shared delete-all statement, all tied to the same RoomDatabase. The write methods
 * run each adapter call between beginTransaction, setTransactionSuccessful and endTransaction, so
 * a failure part way rolls the whole call back. Each read method acquires a pooled
 * RoomSQLiteQuery, runs it through DBUtil.query and copies each cursor row into a new
 * AppData_Fites through its setters. Each read method then closes the cursor and releases the
 * query in finally.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Fites;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class AppData_FitesDao_Impl implements AppData_FitesDao {
  /**
   * Every adapter and statement below is built on this database, and every transaction here begins
   * and ends on it.
   */
  private final RoomDatabase __db;

  /**
   * Inserts use INSERT OR REPLACE, so an item that conflicts with an existing row overwrites it
   * instead of failing.
   */
  private final EntityInsertionAdapter<AppData_Fites> __insertionAdapterOfAppData_Fites;

  private final EntityDeletionOrUpdateAdapter<AppData_Fites> __deletionAdapterOfAppData_Fites;

  private final EntityDeletionOrUpdateAdapter<AppData_Fites> __updateAdapterOfAppData_Fites;

  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_FitesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppData_Fites = new EntityInsertionAdapter<AppData_Fites>(__db) {
      @Override
      public String createQuery() {
        // The seven placeholders follow the column list, so bind must fill indexes 1 to 7 in
        // exactly this order.
        return "INSERT OR REPLACE INTO `challenge_gimcana_fites`(`id`,`id_challenge`,`image_url`,`lat`,`lon`,`internal_order`,`qr`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Fites value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getId_challenge());
        // image_url and qr are strings that may be null, so they need bindNull; the numeric fields
        // are bound with no null check.
        if (value.getImage_url() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage_url());
        }
        stmt.bindDouble(4, value.getLat());
        stmt.bindDouble(5, value.getLon());
        stmt.bindLong(6, value.getInternal_order());
        if (value.getQr() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getQr());
        }
      }
    };
    this.__deletionAdapterOfAppData_Fites = new EntityDeletionOrUpdateAdapter<AppData_Fites>(__db) {
      @Override
      public String createQuery() {
        // The row is matched only by id, so the other fields of the item passed in do not affect
        // which row is deleted.
        return "DELETE FROM `challenge_gimcana_fites` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Fites value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAppData_Fites = new EntityDeletionOrUpdateAdapter<AppData_Fites>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 8 selects the row by id, and all seven columns are rewritten from the item;
        // if no row has that id, nothing changes and nothing is thrown.
        return "UPDATE OR ABORT `challenge_gimcana_fites` SET `id` = ?,`id_challenge` = ?,`image_url` = ?,`lat` = ?,`lon` = ?,`internal_order` = ?,`qr` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Fites value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getId_challenge());
        if (value.getImage_url() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage_url());
        }
        stmt.bindDouble(4, value.getLat());
        stmt.bindDouble(5, value.getLon());
        stmt.bindLong(6, value.getInternal_order());
        if (value.getQr() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getQr());
        }
        // The WHERE placeholder takes the same id as placeholder 1, so an update never moves a row
        // to a different id.
        stmt.bindLong(8, value.getId());
      }
    };
    // The compiled DELETE is kept in a shared statement and reused across calls; every acquire
    // must be matched by a release, as in empty().
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM challenge_gimcana_fites";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<AppData_Fites> items) {
    // Fails at once if a suspending transaction is in progress on this database, before any work
    // is started.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction: if the third of three items throws,
      // setTransactionSuccessful is skipped and the first two are rolled back too.
      __insertionAdapterOfAppData_Fites.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if the transaction was marked successful; it sits in finally
      // so an exception still closes the transaction.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AppData_Fites item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_Fites.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AppData_Fites... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The DELETE runs once per item; an item whose id has no row affects zero rows, and an empty
      // argument list deletes nothing.
      __deletionAdapterOfAppData_Fites.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AppData_Fites item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, but this method discards it, so callers cannot
      // tell whether a row was found.
      __updateAdapterOfAppData_Fites.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after it
    // ends, so it goes back to the shared slot even when the delete throws.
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
  public List<AppData_Fites> getAllItems() {
    // There is no ORDER BY, so the order of the returned list is whatever SQLite yields.
    final String _sql = "SELECT * FROM challenge_gimcana_fites";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // With false, the live cursor is returned rather than a copy, so it must be closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Indexes are looked up by name, and each lookup throws if the table lacks that column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdChallenge = CursorUtil.getColumnIndexOrThrow(_cursor, "id_challenge");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfInternalOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_order");
      final int _cursorIndexOfQr = CursorUtil.getColumnIndexOrThrow(_cursor, "qr");
      // An empty table gives an empty list, never null.
      final List<AppData_Fites> _result = new ArrayList<AppData_Fites>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppData_Fites _item;
        _item = new AppData_Fites();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setId_challenge(_cursor.getInt(_cursorIndexOfIdChallenge));
        _item.setImage_url(_cursor.getString(_cursorIndexOfImageUrl));
        _item.setLat(_cursor.getDouble(_cursorIndexOfLat));
        _item.setLon(_cursor.getDouble(_cursorIndexOfLon));
        _item.setInternal_order(_cursor.getInt(_cursorIndexOfInternalOrder));
        _item.setQr(_cursor.getString(_cursorIndexOfQr));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AppData_Fites> getItems(final int id) {
    // The argument is matched against id_challenge, not id, so several rows can come back: three
    // fites with id_challenge 5 make getItems(5) return all three.
    final String _sql = "SELECT * FROM challenge_gimcana_fites WHERE id_challenge = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdChallenge = CursorUtil.getColumnIndexOrThrow(_cursor, "id_challenge");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfInternalOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_order");
      final int _cursorIndexOfQr = CursorUtil.getColumnIndexOrThrow(_cursor, "qr");
      final List<AppData_Fites> _result = new ArrayList<AppData_Fites>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppData_Fites _item;
        _item = new AppData_Fites();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setId_challenge(_cursor.getInt(_cursorIndexOfIdChallenge));
        _item.setImage_url(_cursor.getString(_cursorIndexOfImageUrl));
        _item.setLat(_cursor.getDouble(_cursorIndexOfLat));
        _item.setLon(_cursor.getDouble(_cursorIndexOfLon));
        _item.setInternal_order(_cursor.getInt(_cursorIndexOfInternalOrder));
        _item.setQr(_cursor.getString(_cursorIndexOfQr));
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
    final String _sql = "SELECT COUNT(*) FROM challenge_gimcana_fites";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) returns one row, so the 0 branch is reached only if the cursor is unexpectedly
      // empty.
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
  public AppData_Fites getAppData_Fites(final int idFites) {
    final String _sql = "SELECT * FROM challenge_gimcana_fites WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idFites);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdChallenge = CursorUtil.getColumnIndexOrThrow(_cursor, "id_challenge");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfInternalOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_order");
      final int _cursorIndexOfQr = CursorUtil.getColumnIndexOrThrow(_cursor, "qr");
      final AppData_Fites _result;
      // Only the first matching row is mapped; if there is no match the method returns null
      // instead of throwing, so callers must check for null.
      if(_cursor.moveToFirst()) {
        _result = new AppData_Fites();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setId_challenge(_cursor.getInt(_cursorIndexOfIdChallenge));
        _result.setImage_url(_cursor.getString(_cursorIndexOfImageUrl));
        _result.setLat(_cursor.getDouble(_cursorIndexOfLat));
        _result.setLon(_cursor.getDouble(_cursorIndexOfLon));
        _result.setInternal_order(_cursor.getInt(_cursorIndexOfInternalOrder));
        _result.setQr(_cursor.getString(_cursorIndexOfQr));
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
