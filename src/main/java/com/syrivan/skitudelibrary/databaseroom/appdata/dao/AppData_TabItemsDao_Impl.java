/*
 * Persists and queries rows of the `tab_items` table, turning each row into an AppData_TabItems
 * with one integer column, internal_ordering, and eight text columns. The constructor builds
 * insert-or-replace, delete and update adapters plus a table-wiping statement. Every write method
 * wraps its adapter call in a transaction on __db that commits only if no exception is thrown.
 * Delete and update identify rows by the pair id and id_tab. Reads come in four forms: every row,
 * a row count, the first row with a given id, and the rows of the tab found in `tabs` for a
 * timeofyear and id_version, sorted by internal_ordering.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_TabItems;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class AppData_TabItemsDao_Impl implements AppData_TabItemsDao {
  /**
   * Database shared by all adapters and queries here, and the one whose transactions wrap each
   * write.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAppData_TabItems;

  /**
   * Both this adapter and the update adapter below key their WHERE clause on id and id_tab.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAppData_TabItems;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAppData_TabItems;

  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_TabItemsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the nine columns in INSERT list order. internal_ordering comes from a primitive int
    // bound with bindLong, so it is never NULL, while each text getter that returns null is stored
    // as SQL NULL. A row clashing on a unique constraint is replaced rather than rejected.
    this.__insertionAdapterOfAppData_TabItems = new EntityInsertionAdapter<AppData_TabItems>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tab_items`(`internal_ordering`,`id`,`id_tab`,`section`,`screen_name`,`icon`,`flag`,`i18n_title`,`config`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_TabItems value) {
        stmt.bindLong(1, value.getInternal_ordering());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getId_tab() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId_tab());
        }
        if (value.getSection() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSection());
        }
        if (value.getScreen_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getScreen_name());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIcon());
        }
        if (value.getFlag() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFlag());
        }
        if (value.getI18n_title() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getI18n_title());
        }
        if (value.getConfig() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getConfig());
        }
      }
    };
    // Only id and id_tab decide which rows go; the other seven fields of the passed item are
    // ignored. If either is null, the bound NULL cannot equal anything, so the item deletes no
    // row.
    this.__deletionAdapterOfAppData_TabItems = new EntityDeletionOrUpdateAdapter<AppData_TabItems>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tab_items` WHERE `id` = ? AND `id_tab` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_TabItems value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getId_tab() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId_tab());
        }
      }
    };
    // The eleven parameters are the nine SET values followed by id and id_tab again for the WHERE
    // clause. Since both come from the same object, the update cannot change a row's id or id_tab:
    // altering them on the object makes the statement match a different row, or none. OR ABORT
    // raises an exception on a constraint clash.
    this.__updateAdapterOfAppData_TabItems = new EntityDeletionOrUpdateAdapter<AppData_TabItems>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `tab_items` SET `internal_ordering` = ?,`id` = ?,`id_tab` = ?,`section` = ?,`screen_name` = ?,`icon` = ?,`flag` = ?,`i18n_title` = ?,`config` = ? WHERE `id` = ? AND `id_tab` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_TabItems value) {
        // internal_ordering fills position 1 as an integer, matching its place first in the SET
        // list.
        stmt.bindLong(1, value.getInternal_ordering());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getId_tab() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId_tab());
        }
        if (value.getSection() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSection());
        }
        if (value.getScreen_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getScreen_name());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIcon());
        }
        if (value.getFlag() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFlag());
        }
        if (value.getI18n_title() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getI18n_title());
        }
        if (value.getConfig() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getConfig());
        }
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getId());
        }
        if (value.getId_tab() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getId_tab());
        }
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tab_items";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<AppData_TabItems> objects) {
    // Throws if a coroutine suspending transaction is active, since this blocking transaction
    // cannot join it.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list: a row that throws skips setTransactionSuccessful, and
    // endTransaction then rolls back every row written so far in this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_TabItems.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(AppData_TabItems object) {
    __db.assertNotSuspendingTransaction();
    // If the caller already holds a transaction, this one nests inside it, and a failure here
    // makes the outer transaction roll back when it ends.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_TabItems.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(AppData_TabItems ... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Executes the DELETE once per item; the total of removed rows that handleMultiple returns
      // is dropped here.
      __deletionAdapterOfAppData_TabItems.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(AppData_TabItems item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The changed-row count from handle is discarded, so an item whose id and id_tab match
      // nothing is a silent no-op.
      __updateAdapterOfAppData_TabItems.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after endTransaction in finally, so the shared
    // statement is handed back even when the delete fails.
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
  public List<AppData_TabItems> getAllItems() {
    // Unlike getTabItems there is no ORDER BY, so rows come in SQLite's own order.
    final String _sql = "SELECT * FROM tab_items";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Indices are resolved once by name; a column absent from the result throws before any row
      // is read.
      final int _cursorIndexOfInternalOrdering = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_ordering");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdTab = CursorUtil.getColumnIndexOrThrow(_cursor, "id_tab");
      final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
      final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_name");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfI18nTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "i18n_title");
      final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
      // Presized from the row count; an empty table yields an empty list, not null.
      final List<AppData_TabItems> _result = new ArrayList<AppData_TabItems>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppData_TabItems _item;
        _item = new AppData_TabItems();
        final int _tmpInternal_ordering;
        // internal_ordering is read back with getInt to match the primitive setter, unlike the
        // eight text columns.
        _tmpInternal_ordering = _cursor.getInt(_cursorIndexOfInternalOrdering);
        _item.setInternal_ordering(_tmpInternal_ordering);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpId_tab;
        _tmpId_tab = _cursor.getString(_cursorIndexOfIdTab);
        _item.setId_tab(_tmpId_tab);
        final String _tmpSection;
        _tmpSection = _cursor.getString(_cursorIndexOfSection);
        _item.setSection(_tmpSection);
        final String _tmpScreen_name;
        _tmpScreen_name = _cursor.getString(_cursorIndexOfScreenName);
        _item.setScreen_name(_tmpScreen_name);
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        _item.setIcon(_tmpIcon);
        final String _tmpFlag;
        _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
        _item.setFlag(_tmpFlag);
        final String _tmpI18n_title;
        _tmpI18n_title = _cursor.getString(_cursorIndexOfI18nTitle);
        _item.setI18n_title(_tmpI18n_title);
        final String _tmpConfig;
        _tmpConfig = _cursor.getString(_cursorIndexOfConfig);
        _item.setConfig(_tmpConfig);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AppData_TabItems> getTabItems(String timeofyear, int id_version) {
    // The subquery picks the `tabs` id for the given timeofyear and id_version. If it finds none
    // it yields NULL, the outer WHERE matches nothing and the list is empty; if it finds several,
    // SQLite uses only the first. CAST sorts numerically, so values 2 and 10 come out 2 then 10
    // even if stored as text, where text order would put "10" first.
    final String _sql = "SELECT * FROM tab_items WHERE id_tab = ( SELECT id FROM tabs WHERE timeofyear = ? AND id_version = ?) ORDER BY CAST(internal_ordering AS INTEGER)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null timeofyear binds NULL, which matches no tab, so the result is an empty list.
    if (timeofyear == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, timeofyear);
    }
    // Positions follow the order of the ? marks in the SQL: timeofyear first, then id_version as
    // an integer.
    _argIndex = 2;
    _statement.bindLong(_argIndex, id_version);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfInternalOrdering = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_ordering");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdTab = CursorUtil.getColumnIndexOrThrow(_cursor, "id_tab");
      final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
      final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_name");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfI18nTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "i18n_title");
      final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
      final List<AppData_TabItems> _result = new ArrayList<AppData_TabItems>(_cursor.getCount());
      // Rows arrive already sorted by the query, and appending in cursor order keeps that sort in
      // the list.
      while(_cursor.moveToNext()) {
        final AppData_TabItems _item;
        _item = new AppData_TabItems();
        final int _tmpInternal_ordering;
        _tmpInternal_ordering = _cursor.getInt(_cursorIndexOfInternalOrdering);
        _item.setInternal_ordering(_tmpInternal_ordering);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpId_tab;
        _tmpId_tab = _cursor.getString(_cursorIndexOfIdTab);
        _item.setId_tab(_tmpId_tab);
        final String _tmpSection;
        _tmpSection = _cursor.getString(_cursorIndexOfSection);
        _item.setSection(_tmpSection);
        final String _tmpScreen_name;
        _tmpScreen_name = _cursor.getString(_cursorIndexOfScreenName);
        _item.setScreen_name(_tmpScreen_name);
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        _item.setIcon(_tmpIcon);
        final String _tmpFlag;
        _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
        _item.setFlag(_tmpFlag);
        final String _tmpI18n_title;
        _tmpI18n_title = _cursor.getString(_cursorIndexOfI18nTitle);
        _item.setI18n_title(_tmpI18n_title);
        final String _tmpConfig;
        _tmpConfig = _cursor.getString(_cursorIndexOfConfig);
        _item.setConfig(_tmpConfig);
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
    final String _sql = "SELECT COUNT(*) FROM tab_items";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) always returns one row, 0 on an empty table; the else branch only covers a cursor
      // with no rows.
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
  public AppData_TabItems getAppData_TabItems(String mid) {
    // Matches on id alone, not id_tab, so the same id under several tabs gives several rows, and
    // only the first is read below.
    final String _sql = "SELECT * FROM tab_items WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null mid binds NULL, which equals nothing, so the method then returns null.
    if (mid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfInternalOrdering = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_ordering");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdTab = CursorUtil.getColumnIndexOrThrow(_cursor, "id_tab");
      final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
      final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_name");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfI18nTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "i18n_title");
      final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
      final AppData_TabItems _result;
      // With no matching row the method returns null rather than an empty object, so callers must
      // check for null.
      if(_cursor.moveToFirst()) {
        _result = new AppData_TabItems();
        final int _tmpInternal_ordering;
        _tmpInternal_ordering = _cursor.getInt(_cursorIndexOfInternalOrdering);
        _result.setInternal_ordering(_tmpInternal_ordering);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpId_tab;
        _tmpId_tab = _cursor.getString(_cursorIndexOfIdTab);
        _result.setId_tab(_tmpId_tab);
        final String _tmpSection;
        _tmpSection = _cursor.getString(_cursorIndexOfSection);
        _result.setSection(_tmpSection);
        final String _tmpScreen_name;
        _tmpScreen_name = _cursor.getString(_cursorIndexOfScreenName);
        _result.setScreen_name(_tmpScreen_name);
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        _result.setIcon(_tmpIcon);
        final String _tmpFlag;
        _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
        _result.setFlag(_tmpFlag);
        final String _tmpI18n_title;
        _tmpI18n_title = _cursor.getString(_cursorIndexOfI18nTitle);
        _result.setI18n_title(_tmpI18n_title);
        final String _tmpConfig;
        _tmpConfig = _cursor.getString(_cursorIndexOfConfig);
        _result.setConfig(_tmpConfig);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor closed and query released in finally so both are freed even if mapping the row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
