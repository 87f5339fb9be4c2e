/*
 * Implements AppData_AuthorizedDomainsDao on a RoomDatabase by pairing fixed SQL strings with
 * binders that copy an AppData_AuthorizedDomains into statement parameters. Every write follows
 * one order: assert, begin a transaction, run the adapter or statement, mark success, then end the
 * transaction in finally so that a thrown exception rolls the work back. getAllItems reads a
 * cursor from a pooled RoomSQLiteQuery and copies each row into a new entity through its setters.
 * The adapters and the shared DELETE statement are built once in the constructor and reused for
 * the life of the instance.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_AuthorizedDomains;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for authorized_domains: the code Room generates from AppData_AuthorizedDomainsDao.
 */
public final class AppData_AuthorizedDomainsDao_Impl implements AppData_AuthorizedDomainsDao {
  /**
   * Database that every statement and transaction in this class runs on.
   */
  private final RoomDatabase __db;

  /**
   * Shared by both insert overloads.
   */
  private final EntityInsertionAdapter<AppData_AuthorizedDomains> __insertionAdapterOfAppData_AuthorizedDomains;

  /**
   * Delete and update share one adapter type and differ only in their SQL and bind order.
   */
  private final EntityDeletionOrUpdateAdapter<AppData_AuthorizedDomains> __deletionAdapterOfAppData_AuthorizedDomains;

  private final EntityDeletionOrUpdateAdapter<AppData_AuthorizedDomains> __updateAdapterOfAppData_AuthorizedDomains;

  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_AuthorizedDomainsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppData_AuthorizedDomains = new EntityInsertionAdapter<AppData_AuthorizedDomains>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order fixes the bind indexes below: 1 id, 2 domain, 3 login_method.
        return "INSERT OR REPLACE INTO `authorized_domains` (`id`,`domain`,`login_method`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_AuthorizedDomains value) {
        // id is always bound with bindLong, while the two text columns fall back to bindNull when
        // absent.
        stmt.bindLong(1, value.getId());
        if (value.getDomain() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDomain());
        }
        if (value.getLogin_method() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLogin_method());
        }
      }
    };
    this.__deletionAdapterOfAppData_AuthorizedDomains = new EntityDeletionOrUpdateAdapter<AppData_AuthorizedDomains>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on id alone, and the domain and login_method of the passed object are
        // ignored.
        return "DELETE FROM `authorized_domains` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_AuthorizedDomains value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAppData_AuthorizedDomains = new EntityDeletionOrUpdateAdapter<AppData_AuthorizedDomains>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice, once as the new value and once in WHERE, so the row is found by
        // the id the object already holds, and update cannot move a row to another id.
        return "UPDATE OR ABORT `authorized_domains` SET `id` = ?,`domain` = ?,`login_method` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_AuthorizedDomains value) {
        stmt.bindLong(1, value.getId());
        if (value.getDomain() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDomain());
        }
        if (value.getLogin_method() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLogin_method());
        }
        // Parameter 4 feeds the WHERE clause with the same id as parameter 1.
        stmt.bindLong(4, value.getId());
      }
    };
    // Compiled once and handed out through acquire and release, so empty() reuses it instead of
    // recompiling.
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM authorized_domains";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<AppData_AuthorizedDomains> items) {
    // Throws if a suspending transaction is open, since this method uses the blocking transaction
    // calls.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so if any row throws, no row from the list is
      // kept.
      __insertionAdapterOfAppData_AuthorizedDomains.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even on an exception; if setTransactionSuccessful was not reached, the transaction is
      // rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AppData_AuthorizedDomains item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_AuthorizedDomains.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AppData_AuthorizedDomains... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the id-based DELETE once per element, and an empty array deletes nothing.
      __deletionAdapterOfAppData_AuthorizedDomains.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AppData_AuthorizedDomains item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is dropped, so an id with no row changes nothing and raises no
      // error.
      __updateAdapterOfAppData_AuthorizedDomains.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement is returned even if the delete throws.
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
  public List<AppData_AuthorizedDomains> getAllItems() {
    final String _sql = "SELECT * FROM authorized_domains";
    // A query with 0 arguments, taken from a pool; it is released in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // instead of reading wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
      final int _cursorIndexOfLoginMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "login_method");
      // Sized to the row count; an empty table gives an empty list, never null.
      final List<AppData_AuthorizedDomains> _result = new ArrayList<AppData_AuthorizedDomains>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppData_AuthorizedDomains _item;
        _item = new AppData_AuthorizedDomains();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDomain;
        _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
        _item.setDomain(_tmpDomain);
        final String _tmpLoginMethod;
        _tmpLoginMethod = _cursor.getString(_cursorIndexOfLoginMethod);
        _item.setLogin_method(_tmpLoginMethod);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed first, then the query object goes back to the pool.
      _statement.release();
    }
  }
}
