/*
 * Carries out the urls DAO against a RoomDatabase. The constructor prepares insert-or-replace,
 * delete-by-id and update-or-abort adapters plus a shared full-table DELETE, and each write method
 * runs one of them inside a transaction. Reads go only through get, which executes a caller-built
 * query and hands its first row to a private converter. That converter copes with any subset of
 * the five columns id, key, reference, languageKey and value.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Urls;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for urls: the code Room generates from AppData_UrlsDao.
 */
public final class AppData_UrlsDao_Impl implements AppData_UrlsDao {
  /**
   * Database used for every statement and transaction here.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppData_Urls> __insertionAdapterOfAppData_Urls;

  private final EntityDeletionOrUpdateAdapter<AppData_Urls> __deletionAdapterOfAppData_Urls;

  private final EntityDeletionOrUpdateAdapter<AppData_Urls> __updateAdapterOfAppData_Urls;

  /**
   * Parameterless DELETE reused across calls; it is acquired and released around each use in
   * empty().
   */
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_UrlsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppData_Urls = new EntityInsertionAdapter<AppData_Urls>(__db) {
      @Override
      public String createQuery() {
        // Rows with an existing id are replaced, making both insert methods upserts.
        return "INSERT OR REPLACE INTO `urls` (`id`,`key`,`reference`,`languageKey`,`value`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Urls value) {
        // Nullable fields are bound as SQL NULL, since bindString takes no null. Positions follow
        // the column list: id 1, key 2, reference 3, languageKey 4, value 5.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKey());
        }
        if (value.getReference() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReference());
        }
        if (value.getLanguageKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLanguageKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getValue());
        }
      }
    };
    this.__deletionAdapterOfAppData_Urls = new EntityDeletionOrUpdateAdapter<AppData_Urls>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `urls` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Urls value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfAppData_Urls = new EntityDeletionOrUpdateAdapter<AppData_Urls>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement rather than
        // overwrite another row.
        return "UPDATE OR ABORT `urls` SET `id` = ?,`key` = ?,`reference` = ?,`languageKey` = ?,`value` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Urls value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKey());
        }
        if (value.getReference() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReference());
        }
        if (value.getLanguageKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLanguageKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getValue());
        }
        // Position 6 feeds the WHERE clause from the same id as position 1, so the object's
        // current id picks the row to rewrite.
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getId());
        }
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM urls";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<AppData_Urls> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items share one transaction: a failure on any of them skips setTransactionSuccessful
      // and rolls back the rest.
      __insertionAdapterOfAppData_Urls.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AppData_Urls item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_Urls.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AppData_Urls... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Items whose id matches no row delete nothing; the rest are removed in one transaction.
      __deletionAdapterOfAppData_Urls.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AppData_Urls item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The changed-row count is dropped; an id with no row makes this a silent no-op.
      __updateAdapterOfAppData_Urls.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // Taken from the pool before the transaction and released only after endTransaction, so the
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
  public AppData_Urls get(final SupportSQLiteQuery query) {
    // The query is run as given. Unlike the RoomSQLiteQuery read in the sponsors implementation,
    // nothing is released here, because the caller created the query.
    final SupportSQLiteQuery _internalQuery = query;
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false);
    try {
      final AppData_Urls _result;
      // Only the first row is read; extra rows are ignored, and an empty result gives null.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comsyrivanskitudelibrarydatabaseroomappdataobjectsAppData_Urls(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closed whether mapping succeeds or throws.
      _cursor.close();
    }
  }

  /**
   * Builds one AppData_Urls from the cursor's current row. Column indexes are looked up by name on
   * every call, and getColumnIndex gives -1 for an absent column, so each field is set only if the
   * query selected it. For example, SELECT value FROM urls WHERE key = ? fills value and leaves
   * id, key, reference and languageKey as the new object's defaults.
   */
  private AppData_Urls __entityCursorConverter_comsyrivanskitudelibrarydatabaseroomappdataobjectsAppData_Urls(Cursor cursor) {
    final AppData_Urls _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfKey = CursorUtil.getColumnIndex(cursor, "key");
    final int _cursorIndexOfReference = CursorUtil.getColumnIndex(cursor, "reference");
    final int _cursorIndexOfLanguageKey = CursorUtil.getColumnIndex(cursor, "languageKey");
    final int _cursorIndexOfValue = CursorUtil.getColumnIndex(cursor, "value");
    _entity = new AppData_Urls();
    // Skipping -1 avoids reading a column the query did not return; a present but NULL column
    // still sets the field to null.
    if (_cursorIndexOfId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfKey != -1) {
      final String _tmpKey;
      _tmpKey = cursor.getString(_cursorIndexOfKey);
      _entity.setKey(_tmpKey);
    }
    if (_cursorIndexOfReference != -1) {
      final String _tmpReference;
      _tmpReference = cursor.getString(_cursorIndexOfReference);
      _entity.setReference(_tmpReference);
    }
    if (_cursorIndexOfLanguageKey != -1) {
      final String _tmpLanguageKey;
      _tmpLanguageKey = cursor.getString(_cursorIndexOfLanguageKey);
      _entity.setLanguageKey(_tmpLanguageKey);
    }
    if (_cursorIndexOfValue != -1) {
      final String _tmpValue;
      _tmpValue = cursor.getString(_cursorIndexOfValue);
      _entity.setValue(_tmpValue);
    }
    return _entity;
  }
}
