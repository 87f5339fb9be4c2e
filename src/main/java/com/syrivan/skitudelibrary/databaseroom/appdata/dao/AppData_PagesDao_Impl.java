/*
 * Implements the pages DAO on top of a Room database: four prebuilt statements (insert, delete,
 * update, clear) are created once in the constructor and reused, while read methods build pooled
 * queries per call and copy cursor rows into AppData_Pages objects. Every write runs inside its
 * own transaction, which is committed only if the statement finishes without throwing. Rows are
 * addressed by the pair of referencia and idioma for delete and update, but by referencia alone
 * for the single-row lookup. Reads either use fixed column lookups that throw when a column is
 * absent, or, for caller-supplied queries, tolerant lookups that skip absent columns.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Pages;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no mutable state beyond the database handle and the adapters, which Room makes reusable
 * across calls.
 */
public final class AppData_PagesDao_Impl implements AppData_PagesDao {
  private final RoomDatabase __db;

  /**
   * Binds all five columns in table order, so its placeholder positions must match the column list
   * in its SQL.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAppData_Pages;

  /**
   * Binds only the two columns used to locate a row, referencia then idioma.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAppData_Pages;

  /**
   * Binds seven values: five for SET, then the same referencia and idioma again for WHERE.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAppData_Pages;

  /**
   * One compiled DELETE statement, shared between calls to empty() and handed out through acquire
   * and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_PagesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppData_Pages = new EntityInsertionAdapter<AppData_Pages>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `pages`(`referencia`,`titol`,`descripcio`,`idioma`,`default_language`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Pages value) {
        // Null strings are bound as SQL NULL rather than passed to bindString.
        if (value.getReferencia() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getReferencia());
        }
        if (value.getTitol() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitol());
        }
        if (value.getDescripcio() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescripcio());
        }
        if (value.getIdioma() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIdioma());
        }
        // default_language is an int on the object and is widened to a long for binding, so it
        // never goes through a null check.
        stmt.bindLong(5, value.getDefault_language());
      }
    };
    // A page whose referencia and idioma match no row is simply not deleted; no error results.
    this.__deletionAdapterOfAppData_Pages = new EntityDeletionOrUpdateAdapter<AppData_Pages>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `pages` WHERE `referencia` = ? AND `idioma` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Pages value) {
        if (value.getReferencia() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getReferencia());
        }
        if (value.getIdioma() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdioma());
        }
      }
    };
    this.__updateAdapterOfAppData_Pages = new EntityDeletionOrUpdateAdapter<AppData_Pages>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation cancel this statement and throw, which then skips
        // setTransactionSuccessful and rolls back.
        return "UPDATE OR ABORT `pages` SET `referencia` = ?,`titol` = ?,`descripcio` = ?,`idioma` = ?,`default_language` = ? WHERE `referencia` = ? AND `idioma` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Pages value) {
        if (value.getReferencia() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getReferencia());
        }
        if (value.getTitol() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitol());
        }
        if (value.getDescripcio() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescripcio());
        }
        if (value.getIdioma() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIdioma());
        }
        stmt.bindLong(5, value.getDefault_language());
        // WHERE reuses the object's own referencia and idioma, so an update cannot move a row to a
        // new key; for referencia "home" and idioma "ca", positions 1 and 6 both get "home" and 4
        // and 7 both get "ca".
        if (value.getReferencia() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getReferencia());
        }
        if (value.getIdioma() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIdioma());
        }
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM pages";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<AppData_Pages> countries) {
    // Room's check that this blocking call is not being made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // If insert throws partway, endTransaction runs without a success mark and rolls back, so
    // inserting three pages where the third fails leaves none of the three stored.
    __db.beginTransaction();
    try {
      // INSERT OR REPLACE means a row that collides on a unique constraint is replaced rather than
      // causing an error.
      __insertionAdapterOfAppData_Pages.insert(countries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AppData_Pages country) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_Pages.insert(country);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AppData_Pages... country) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All varargs pages are deleted in this one transaction; an empty array runs no statement
      // but still commits.
      __deletionAdapterOfAppData_Pages.handleMultiple(country);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AppData_Pages country) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The update count that handle returns is discarded, so updating a page with no matching row
      // is silent.
      __updateAdapterOfAppData_Pages.handle(country);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released only after it ends, so
    // a failure in executeUpdateDelete still returns it for reuse.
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
  public List<AppData_Pages> getAllItems() {
    final String _sql = "SELECT * FROM pages";
    // A pooled statement sized for zero arguments; release in the finally block returns it to
    // Room's pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up once before the loop; a missing column throws before any
      // row is read.
      final int _cursorIndexOfReferencia = CursorUtil.getColumnIndexOrThrow(_cursor, "referencia");
      final int _cursorIndexOfTitol = CursorUtil.getColumnIndexOrThrow(_cursor, "titol");
      final int _cursorIndexOfDescripcio = CursorUtil.getColumnIndexOrThrow(_cursor, "descripcio");
      final int _cursorIndexOfIdioma = CursorUtil.getColumnIndexOrThrow(_cursor, "idioma");
      final int _cursorIndexOfDefaultLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "default_language");
      // The cursor's row count presizes the list so adding rows never grows it.
      final List<AppData_Pages> _result = new ArrayList<AppData_Pages>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppData_Pages _item;
        _item = new AppData_Pages();
        final String _tmpReferencia;
        _tmpReferencia = _cursor.getString(_cursorIndexOfReferencia);
        _item.setReferencia(_tmpReferencia);
        final String _tmpTitol;
        _tmpTitol = _cursor.getString(_cursorIndexOfTitol);
        _item.setTitol(_tmpTitol);
        final String _tmpDescripcio;
        _tmpDescripcio = _cursor.getString(_cursorIndexOfDescripcio);
        _item.setDescripcio(_tmpDescripcio);
        final String _tmpIdioma;
        _tmpIdioma = _cursor.getString(_cursorIndexOfIdioma);
        _item.setIdioma(_tmpIdioma);
        final int _tmpDefault_language;
        // getInt on the stored value yields the int that setDefault_language expects.
        _tmpDefault_language = _cursor.getInt(_cursorIndexOfDefaultLanguage);
        _item.setDefault_language(_tmpDefault_language);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AppData_Pages> getItems() {
    // Runs the same unfiltered query and mapping as getAllItems, so both return every row in the
    // same form.
    final String _sql = "SELECT * FROM pages";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfReferencia = CursorUtil.getColumnIndexOrThrow(_cursor, "referencia");
      final int _cursorIndexOfTitol = CursorUtil.getColumnIndexOrThrow(_cursor, "titol");
      final int _cursorIndexOfDescripcio = CursorUtil.getColumnIndexOrThrow(_cursor, "descripcio");
      final int _cursorIndexOfIdioma = CursorUtil.getColumnIndexOrThrow(_cursor, "idioma");
      final int _cursorIndexOfDefaultLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "default_language");
      final List<AppData_Pages> _result = new ArrayList<AppData_Pages>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppData_Pages _item;
        _item = new AppData_Pages();
        final String _tmpReferencia;
        _tmpReferencia = _cursor.getString(_cursorIndexOfReferencia);
        _item.setReferencia(_tmpReferencia);
        final String _tmpTitol;
        _tmpTitol = _cursor.getString(_cursorIndexOfTitol);
        _item.setTitol(_tmpTitol);
        final String _tmpDescripcio;
        _tmpDescripcio = _cursor.getString(_cursorIndexOfDescripcio);
        _item.setDescripcio(_tmpDescripcio);
        final String _tmpIdioma;
        _tmpIdioma = _cursor.getString(_cursorIndexOfIdioma);
        _item.setIdioma(_tmpIdioma);
        final int _tmpDefault_language;
        _tmpDefault_language = _cursor.getInt(_cursorIndexOfDefaultLanguage);
        _item.setDefault_language(_tmpDefault_language);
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
    final String _sql = "SELECT COUNT(*) FROM pages";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) returns one row even on an empty table, giving 0 there; the else branch covers a
      // cursor with no rows at all.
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
  public AppData_Pages getAppData_Pages(String referencia) {
    // Only referencia is filtered, so if several languages share a referencia, the query does not
    // fix which row comes first.
    final String _sql = "SELECT * FROM pages WHERE referencia = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null referencia is bound as NULL, and since "= NULL" matches nothing in SQL, that lookup
    // returns null.
    if (referencia == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, referencia);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfReferencia = CursorUtil.getColumnIndexOrThrow(_cursor, "referencia");
      final int _cursorIndexOfTitol = CursorUtil.getColumnIndexOrThrow(_cursor, "titol");
      final int _cursorIndexOfDescripcio = CursorUtil.getColumnIndexOrThrow(_cursor, "descripcio");
      final int _cursorIndexOfIdioma = CursorUtil.getColumnIndexOrThrow(_cursor, "idioma");
      final int _cursorIndexOfDefaultLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "default_language");
      final AppData_Pages _result;
      // Only the first matching row is mapped; any others are ignored.
      if(_cursor.moveToFirst()) {
        _result = new AppData_Pages();
        final String _tmpReferencia;
        _tmpReferencia = _cursor.getString(_cursorIndexOfReferencia);
        _result.setReferencia(_tmpReferencia);
        final String _tmpTitol;
        _tmpTitol = _cursor.getString(_cursorIndexOfTitol);
        _result.setTitol(_tmpTitol);
        final String _tmpDescripcio;
        _tmpDescripcio = _cursor.getString(_cursorIndexOfDescripcio);
        _result.setDescripcio(_tmpDescripcio);
        final String _tmpIdioma;
        _tmpIdioma = _cursor.getString(_cursorIndexOfIdioma);
        _result.setIdioma(_tmpIdioma);
        final int _tmpDefault_language;
        _tmpDefault_language = _cursor.getInt(_cursorIndexOfDefaultLanguage);
        _result.setDefault_language(_tmpDefault_language);
      } else {
        // No matching row gives null, so callers must check before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AppData_Pages> getItems(SupportSQLiteQuery dbQuery) {
    __db.assertNotSuspendingTransaction();
    // The caller owns dbQuery, so only the cursor is closed here and no pooled statement is
    // released.
    final Cursor cursor = DBUtil.query(__db, dbQuery, false);
    try {
      // Rows are mapped through entityFromCursor, which tolerates queries that select a subset of
      // columns.
      final List<AppData_Pages> _result = new ArrayList<AppData_Pages>(cursor.getCount());
      while(cursor.moveToNext()) {
        final AppData_Pages _item;
        _item = entityFromCursor(cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      cursor.close();
    }
  }

  // Columns missing from an arbitrary query's result are left unset.
  private AppData_Pages entityFromCursor(Cursor cursor) {
    // getColumnIndex returns -1 for an absent column instead of throwing, and the lookups are
    // repeated for every row mapped.
    final int columnIndexOfItemReferencia = cursor.getColumnIndex("referencia");
    final int columnIndexOfItemTitol = cursor.getColumnIndex("titol");
    final int columnIndexOfItemDescripcio = cursor.getColumnIndex("descripcio");
    final int columnIndexOfItemIdioma = cursor.getColumnIndex("idioma");
    final int columnIndexOfItemDefaultLanguage = cursor.getColumnIndex("default_language");
    final AppData_Pages _item = new AppData_Pages();
    if (columnIndexOfItemReferencia != -1) {
      _item.setReferencia(cursor.getString(columnIndexOfItemReferencia));
    }
    if (columnIndexOfItemTitol != -1) {
      _item.setTitol(cursor.getString(columnIndexOfItemTitol));
    }
    if (columnIndexOfItemDescripcio != -1) {
      _item.setDescripcio(cursor.getString(columnIndexOfItemDescripcio));
    }
    if (columnIndexOfItemIdioma != -1) {
      _item.setIdioma(cursor.getString(columnIndexOfItemIdioma));
    }
    // When default_language is absent, the object keeps whatever value AppData_Pages gives it on
    // construction.
    if (columnIndexOfItemDefaultLanguage != -1) {
      final int _tmpItemDefaultLanguage;
      _tmpItemDefaultLanguage = cursor.getInt(columnIndexOfItemDefaultLanguage);
      _item.setDefault_language(_tmpItemDefaultLanguage);
    }
    return _item;
  }
}
