/*
 * Implements AppData_PagesActionBarDao over a RoomDatabase, with rows keyed by the string
 * reference column rather than a number. The constructor builds the insert, delete, update and
 * wipe statements once. Each write runs its statement inside a transaction that commits only when
 * nothing throws. getAllItems reads the table sorted by internal_order and maps each row into a
 * new AppData_PagesActionBar, closing the cursor and releasing the query in finally.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_PagesActionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for pages_actionbar: the code Room generates from AppData_PagesActionBarDao.
 */
public final class AppData_PagesActionBarDao_Impl implements AppData_PagesActionBarDao {
  /**
   * Database behind every statement and transaction in this class.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppData_PagesActionBar> __insertionAdapterOfAppData_PagesActionBar;

  private final EntityDeletionOrUpdateAdapter<AppData_PagesActionBar> __deletionAdapterOfAppData_PagesActionBar;

  private final EntityDeletionOrUpdateAdapter<AppData_PagesActionBar> __updateAdapterOfAppData_PagesActionBar;

  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_PagesActionBarDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppData_PagesActionBar = new EntityInsertionAdapter<AppData_PagesActionBar>(__db) {
      @Override
      public String createQuery() {
        // There is no nullif here: reference is bound as given. Inserting an item whose reference
        // matches a stored row replaces that row, so two items with reference "home" in one list
        // leave only the second.
        return "INSERT OR REPLACE INTO `pages_actionbar` (`reference`,`title`,`analytics_screenname`,`internal_order`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_PagesActionBar value) {
        if (value.getReference() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getReference());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getAnalytics_screenname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAnalytics_screenname());
        }
        stmt.bindLong(4, value.getInternal_order());
      }
    };
    this.__deletionAdapterOfAppData_PagesActionBar = new EntityDeletionOrUpdateAdapter<AppData_PagesActionBar>(__db) {
      @Override
      public String createQuery() {
        // A null reference binds NULL, and reference = NULL matches no row, so deleting such an
        // item removes nothing.
        return "DELETE FROM `pages_actionbar` WHERE `reference` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_PagesActionBar value) {
        if (value.getReference() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getReference());
        }
      }
    };
    this.__updateAdapterOfAppData_PagesActionBar = new EntityDeletionOrUpdateAdapter<AppData_PagesActionBar>(__db) {
      @Override
      public String createQuery() {
        // reference is both set and matched from the same value, so the key stays the same. A row
        // can't be found through this WHERE clause with a null reference either.
        return "UPDATE OR ABORT `pages_actionbar` SET `reference` = ?,`title` = ?,`analytics_screenname` = ?,`internal_order` = ? WHERE `reference` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_PagesActionBar value) {
        if (value.getReference() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getReference());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getAnalytics_screenname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAnalytics_screenname());
        }
        stmt.bindLong(4, value.getInternal_order());
        // The fifth placeholder repeats the reference for the WHERE clause and must stay last.
        if (value.getReference() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getReference());
        }
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM pages_actionbar";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<AppData_PagesActionBar> items) {
    __db.assertNotSuspendingTransaction();
    // One transaction wraps the whole list, so a failure on any item undoes the earlier ones too.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_PagesActionBar.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AppData_PagesActionBar item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_PagesActionBar.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AppData_PagesActionBar... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE once per item within the same transaction.
      __deletionAdapterOfAppData_PagesActionBar.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AppData_PagesActionBar item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Under ABORT a constraint violation throws and leaves the transaction unmarked, so
      // endTransaction rolls it back.
      __updateAdapterOfAppData_PagesActionBar.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is released after the transaction ends, even if the delete throws.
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
  public List<AppData_PagesActionBar> getAllItems() {
    final String _sql = "SELECT * FROM pages_actionbar ORDER BY internal_order";
    // Zero arguments, because this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Each column index is looked up once; a renamed or missing column throws before any row is
      // read.
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAnalyticsScreenname = CursorUtil.getColumnIndexOrThrow(_cursor, "analytics_screenname");
      final int _cursorIndexOfInternalOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_order");
      // Sized to the row count; an empty table yields an empty list.
      final List<AppData_PagesActionBar> _result = new ArrayList<AppData_PagesActionBar>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppData_PagesActionBar _item;
        _item = new AppData_PagesActionBar();
        final String _tmpReference;
        _tmpReference = _cursor.getString(_cursorIndexOfReference);
        _item.setReference(_tmpReference);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpAnalyticsScreenname;
        _tmpAnalyticsScreenname = _cursor.getString(_cursorIndexOfAnalyticsScreenname);
        _item.setAnalytics_screenname(_tmpAnalyticsScreenname);
        final int _tmpInternalOrder;
        // The SQL ORDER BY has already sorted the rows ascending by internal_order; rows with
        // equal values come back in no fixed order.
        _tmpInternalOrder = _cursor.getInt(_cursorIndexOfInternalOrder);
        _item.setInternal_order(_tmpInternalOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to its pool on every path.
      _cursor.close();
      _statement.release();
    }
  }
}
