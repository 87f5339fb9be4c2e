/*
 * Implements AppData_BannersDao on a RoomDatabase whose rows are identified by the triple of
 * reference, language and image. Each write binds an AppData_Banners into a fixed statement inside
 * a transaction, which is begun after an assertion and ended in finally so that a failure rolls
 * back. getItems binds its two filter values into a pooled query, resolves every column by name
 * and builds one entity per row. The adapters and the shared DELETE statement are built once in
 * the constructor and reused by every call on the instance.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Banners;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for banners: the code Room generates from AppData_BannersDao.
 */
public final class AppData_BannersDao_Impl implements AppData_BannersDao {
  /**
   * Database that all statements and transactions here run on.
   */
  private final RoomDatabase __db;

  /**
   * Used by both insert overloads.
   */
  private final EntityInsertionAdapter<AppData_Banners> __insertionAdapterOfAppData_Banners;

  /**
   * A DELETE adapter that binds only the key columns.
   */
  private final EntityDeletionOrUpdateAdapter<AppData_Banners> __deletionAdapterOfAppData_Banners;

  /**
   * An UPDATE adapter that binds the key twice, once for SET and once for WHERE.
   */
  private final EntityDeletionOrUpdateAdapter<AppData_Banners> __updateAdapterOfAppData_Banners;

  /**
   * The unfiltered DELETE, kept in compiled form for reuse.
   */
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_BannersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppData_Banners = new EntityInsertionAdapter<AppData_Banners>(__db) {
      @Override
      public String createQuery() {
        // Six placeholders in column order, so bind() must fill indexes 1 to 6 in the same order,
        // from reference through screenshot.
        return "INSERT OR REPLACE INTO `banners` (`reference`,`language`,`image`,`url`,`production`,`screenshot`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Banners value) {
        // Every column is bound as text, and a null field is written as SQL NULL rather than
        // skipped.
        if (value.getReference() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getReference());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLanguage());
        }
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
        if (value.getProduction() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProduction());
        }
        if (value.getScreenshot() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getScreenshot());
        }
      }
    };
    this.__deletionAdapterOfAppData_Banners = new EntityDeletionOrUpdateAdapter<AppData_Banners>(__db) {
      @Override
      public String createQuery() {
        // Only the three key columns identify the row, and the url, production and screenshot of
        // the passed object are ignored. If any key field is null, the comparison = NULL is never
        // true, so nothing is deleted.
        return "DELETE FROM `banners` WHERE `reference` = ? AND `language` = ? AND `image` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Banners value) {
        if (value.getReference() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getReference());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLanguage());
        }
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage());
        }
      }
    };
    this.__updateAdapterOfAppData_Banners = new EntityDeletionOrUpdateAdapter<AppData_Banners>(__db) {
      @Override
      public String createQuery() {
        // Nine placeholders: six for SET, then the three key columns again for WHERE. Because one
        // object supplies both, the key is written back unchanged, so an update can change only
        // url, production and screenshot.
        return "UPDATE OR ABORT `banners` SET `reference` = ?,`language` = ?,`image` = ?,`url` = ?,`production` = ?,`screenshot` = ? WHERE `reference` = ? AND `language` = ? AND `image` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Banners value) {
        if (value.getReference() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getReference());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLanguage());
        }
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
        if (value.getProduction() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProduction());
        }
        if (value.getScreenshot() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getScreenshot());
        }
        // Indexes 7 to 9 repeat the key for WHERE, so a null key field matches no row and the
        // update changes nothing.
        if (value.getReference() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getReference());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLanguage());
        }
        if (value.getImage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImage());
        }
      }
    };
    // Compiled once and shared between empty() calls through acquire and release.
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM banners";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<AppData_Banners> items) {
    // Throws if a suspending transaction is open, because the code below uses the blocking
    // transaction calls.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list: either every row is written, or, if any row throws,
      // none is.
      __insertionAdapterOfAppData_Banners.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      // If setTransactionSuccessful was not reached, ending the transaction rolls it back.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AppData_Banners item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same replace behaviour as the list form, for a single row.
      __insertionAdapterOfAppData_Banners.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AppData_Banners... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes one row per element by its key triple; an empty array does nothing.
      __deletionAdapterOfAppData_Banners.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AppData_Banners item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is dropped, so a key with no row gives no error.
      __updateAdapterOfAppData_Banners.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the try and released in finally after the transaction ends, so the shared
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
  public List<AppData_Banners> getItems(final String reference, final String lang) {
    final String _sql = "SELECT * FROM banners WHERE reference = ? AND language = ?";
    // 2 is the argument count; the pooled query object must be released, which the finally below
    // does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Indexes are 1-based and follow the order of the ? marks in _sql: reference first, then
    // language.
    int _argIndex = 1;
    // A null reference binds SQL NULL, and reference = NULL is never true, so for example
    // getItems(null, "en") returns an empty list.
    if (reference == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reference);
    }
    // Moves to the placeholder for language.
    _argIndex = 2;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the SELECT outside an explicit transaction; the cursor and the statement are freed in
    // finally whatever happens.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Each column is resolved by name once; a result without one of them throws here rather than
      // misreading data.
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfProduction = CursorUtil.getColumnIndexOrThrow(_cursor, "production");
      final int _cursorIndexOfScreenshot = CursorUtil.getColumnIndexOrThrow(_cursor, "screenshot");
      // Sized from the row count; no match yields an empty list, never null.
      final List<AppData_Banners> _result = new ArrayList<AppData_Banners>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppData_Banners _item;
        // A fresh entity per row, filled through setters, so AppData_Banners must offer a
        // no-argument constructor and a setter for each of the six columns.
        _item = new AppData_Banners();
        final String _tmpReference;
        _tmpReference = _cursor.getString(_cursorIndexOfReference);
        _item.setReference(_tmpReference);
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        _item.setLanguage(_tmpLanguage);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _item.setUrl(_tmpUrl);
        final String _tmpProduction;
        _tmpProduction = _cursor.getString(_cursorIndexOfProduction);
        _item.setProduction(_tmpProduction);
        final String _tmpScreenshot;
        _tmpScreenshot = _cursor.getString(_cursorIndexOfScreenshot);
        _item.setScreenshot(_tmpScreenshot);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the query object goes back to the pool.
      _statement.release();
    }
  }
}
