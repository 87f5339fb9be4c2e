/*
 * Implements the AppData_FitesLangDao operations against the challenge_gimcana_fites_langs table,
 * whose rows hold languages, name, description and qr_text text for a fite keyed by
 * id_challenge_gimcana_fites. The constructor builds an insert-or-replace adapter, delete and
 * update adapters and a shared delete-all statement on one RoomDatabase. Every write runs inside
 * its own transaction, which rolls back when an exception escapes. The delete and update adapters
 * match on id_challenge_gimcana_fites alone, so they act on every row carrying that id, whatever
 * its languages value. Reads map cursor rows into new AppData_FitesLang objects and close the
 * cursor and release the query in finally.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_FitesLang;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class AppData_FitesLangDao_Impl implements AppData_FitesLangDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppData_FitesLang> __insertionAdapterOfAppData_FitesLang;

  private final EntityDeletionOrUpdateAdapter<AppData_FitesLang> __deletionAdapterOfAppData_FitesLang;

  private final EntityDeletionOrUpdateAdapter<AppData_FitesLang> __updateAdapterOfAppData_FitesLang;

  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_FitesLangDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppData_FitesLang = new EntityInsertionAdapter<AppData_FitesLang>(__db) {
      @Override
      public String createQuery() {
        // Only the first placeholder is numeric; the other four are strings that may be null, and
        // each is bound with bindNull when it is missing.
        return "INSERT OR REPLACE INTO `challenge_gimcana_fites_langs`(`id_challenge_gimcana_fites`,`languages`,`name`,`description`,`qr_text`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_FitesLang value) {
        stmt.bindLong(1, value.getId_challenge_gimcana_fites());
        if (value.getLanguages() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLanguages());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getQr_text() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getQr_text());
        }
      }
    };
    this.__deletionAdapterOfAppData_FitesLang = new EntityDeletionOrUpdateAdapter<AppData_FitesLang>(__db) {
      @Override
      public String createQuery() {
        // Every row with this fite id is deleted: if a fite has rows in two languages, deleting
        // one item removes both.
        return "DELETE FROM `challenge_gimcana_fites_langs` WHERE `id_challenge_gimcana_fites` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_FitesLang value) {
        stmt.bindLong(1, value.getId_challenge_gimcana_fites());
      }
    };
    this.__updateAdapterOfAppData_FitesLang = new EntityDeletionOrUpdateAdapter<AppData_FitesLang>(__db) {
      @Override
      public String createQuery() {
        // All columns, including languages, are overwritten on every row with the item's fite id,
        // and placeholder 6 repeats that id. Updating a fite that has rows in two languages
        // therefore gives both rows the item's values.
        return "UPDATE OR ABORT `challenge_gimcana_fites_langs` SET `id_challenge_gimcana_fites` = ?,`languages` = ?,`name` = ?,`description` = ?,`qr_text` = ? WHERE `id_challenge_gimcana_fites` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_FitesLang value) {
        stmt.bindLong(1, value.getId_challenge_gimcana_fites());
        if (value.getLanguages() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLanguages());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getQr_text() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getQr_text());
        }
        stmt.bindLong(6, value.getId_challenge_gimcana_fites());
      }
    };
    // The compiled delete-all statement is reused across calls and must be released after each
    // acquire.
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM challenge_gimcana_fites_langs";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<AppData_FitesLang> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items are written in one transaction, so one failing item rolls back the ones before
      // it.
      __insertionAdapterOfAppData_FitesLang.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AppData_FitesLang item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_FitesLang.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AppData_FitesLang... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs one DELETE per item inside a single transaction; an id with no rows affects nothing.
      __deletionAdapterOfAppData_FitesLang.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AppData_FitesLang item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows is discarded, so an update that matches no row is silent.
      __updateAdapterOfAppData_FitesLang.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it is returned even if the delete fails.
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
  public List<AppData_FitesLang> getAllItems() {
    final String _sql = "SELECT * FROM challenge_gimcana_fites_langs";
    // The query has no bind arguments and no ORDER BY, so rows come back in whatever order SQLite
    // yields.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfIdChallengeGimcanaFites = CursorUtil.getColumnIndexOrThrow(_cursor, "id_challenge_gimcana_fites");
      final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "languages");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfQrText = CursorUtil.getColumnIndexOrThrow(_cursor, "qr_text");
      // The list is presized from the row count; an empty table gives an empty list, not null.
      final List<AppData_FitesLang> _result = new ArrayList<AppData_FitesLang>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppData_FitesLang _item;
        _item = new AppData_FitesLang();
        _item.setId_challenge_gimcana_fites(_cursor.getInt(_cursorIndexOfIdChallengeGimcanaFites));
        _item.setLanguages(_cursor.getString(_cursorIndexOfLanguages));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
        _item.setQr_text(_cursor.getString(_cursorIndexOfQrText));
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
    final String _sql = "SELECT COUNT(*) FROM challenge_gimcana_fites_langs";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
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

  /**
   * The id is taken as a String and bound as text. A null id binds NULL, and since "= NULL"
   * matches no row in SQL, it always yields null.
   */
  @Override
  public AppData_FitesLang getAppData_FitesLang(final String idFites) {
    final String _sql = "SELECT * FROM challenge_gimcana_fites_langs WHERE id_challenge_gimcana_fites = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (idFites == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idFites);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfIdChallengeGimcanaFites = CursorUtil.getColumnIndexOrThrow(_cursor, "id_challenge_gimcana_fites");
      final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "languages");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfQrText = CursorUtil.getColumnIndexOrThrow(_cursor, "qr_text");
      final AppData_FitesLang _result;
      // Only the first row is read; when a fite has rows in several languages, the query does not
      // fix which one is returned, because it has no languages filter or ORDER BY. No match
      // returns null.
      if(_cursor.moveToFirst()) {
        _result = new AppData_FitesLang();
        _result.setId_challenge_gimcana_fites(_cursor.getInt(_cursorIndexOfIdChallengeGimcanaFites));
        _result.setLanguages(_cursor.getString(_cursorIndexOfLanguages));
        _result.setName(_cursor.getString(_cursorIndexOfName));
        _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
        _result.setQr_text(_cursor.getString(_cursorIndexOfQrText));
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
