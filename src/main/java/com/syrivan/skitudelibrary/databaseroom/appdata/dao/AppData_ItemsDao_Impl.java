/*
 * Stores and reads AppData_Items rows in the `items` table of a Room database. The constructor
 * builds four reusable statement helpers: insert-or-replace, delete by key, update by key, and
 * delete-all. Each write method runs its helper inside a transaction that it begins and ends on
 * __db. Each fixed read method takes a pooled RoomSQLiteQuery, binds its arguments, runs it
 * through DBUtil.query, and turns every cursor row into a new AppData_Items by column name. It
 * then closes the cursor and releases the statement in a finally block. runQuery instead takes a
 * query built by the caller and maps rows through a private converter that tolerates missing
 * columns.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Items;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter fields below are raw types, so calls such as insert(items) on them would otherwise
 * raise unchecked warnings.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppData_ItemsDao_Impl implements AppData_ItemsDao {
  // Every statement, cursor and transaction in this class goes through this database, which the
  // caller supplies and owns.
  private final RoomDatabase __db;

  // Writes all thirteen columns of an item; shared by both insert overloads.
  private final EntityInsertionAdapter __insertionAdapterOfAppData_Items;

  // Delete and update both find a row by the pair internal_ordering and id, not by id alone.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAppData_Items;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAppData_Items;

  // One compiled statement for empty(), borrowed with acquire and returned with release on every
  // call.
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_ItemsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With INSERT OR REPLACE, a row that clashes on a unique constraint is replaced by the new one
    // instead of making the insert fail.
    this.__insertionAdapterOfAppData_Items = new EntityInsertionAdapter<AppData_Items>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `items`(`internal_ordering`,`id`,`id_submenu_item`,`section`,`screen_name`,`icon`,`flag`,`highlighted`,`i18n_title`,`config`,`is_hidden`,`user_can_remove`,`hash`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Items value) {
        stmt.bindLong(1, value.getInternal_ordering());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getId_submenu_item() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId_submenu_item());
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
        // The int fields highlighted, is_hidden and user_can_remove are widened to long for
        // binding. Read methods get them back with getInt, so they round-trip unchanged.
        stmt.bindLong(8, value.getHighlighted());
        if (value.getI18n_title() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getI18n_title());
        }
        if (value.getConfig() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getConfig());
        }
        stmt.bindLong(11, value.getIs_hidden());
        stmt.bindLong(12, value.getUser_can_remove());
        if (value.getHash() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHash());
        }
      }
    };
    // An item whose id is null deletes nothing, because SQL's `=` is never true against NULL.
    this.__deletionAdapterOfAppData_Items = new EntityDeletionOrUpdateAdapter<AppData_Items>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `items` WHERE `internal_ordering` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Items value) {
        stmt.bindLong(1, value.getInternal_ordering());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
      }
    };
    // Under UPDATE OR ABORT, a constraint clash stops the statement with an exception. update()
    // then never marks its transaction successful. The SET and WHERE values come from the same
    // object. So the key columns are written back with the values they matched, and changing an
    // item's internal_ordering in memory makes it target a different row, or none.
    this.__updateAdapterOfAppData_Items = new EntityDeletionOrUpdateAdapter<AppData_Items>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `items` SET `internal_ordering` = ?,`id` = ?,`id_submenu_item` = ?,`section` = ?,`screen_name` = ?,`icon` = ?,`flag` = ?,`highlighted` = ?,`i18n_title` = ?,`config` = ?,`is_hidden` = ?,`user_can_remove` = ?,`hash` = ? WHERE `internal_ordering` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Items value) {
        // Placeholders 1 to 13 are the SET values in column order; 14 and 15 are the WHERE key.
        stmt.bindLong(1, value.getInternal_ordering());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getId_submenu_item() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId_submenu_item());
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
        stmt.bindLong(8, value.getHighlighted());
        if (value.getI18n_title() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getI18n_title());
        }
        if (value.getConfig() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getConfig());
        }
        stmt.bindLong(11, value.getIs_hidden());
        stmt.bindLong(12, value.getUser_can_remove());
        if (value.getHash() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getHash());
        }
        // The WHERE key repeats the values bound to 1 and 2. For example, an item with
        // internal_ordering 3 and id "a" rewrites only the row where internal_ordering = 3 and id
        // = 'a'.
        stmt.bindLong(14, value.getInternal_ordering());
        if (value.getId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getId());
        }
      }
    };
    // With no WHERE clause this removes every row of items and keeps the table itself.
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM items";
        return _query;
      }
    };
  }

  // The whole list goes in one transaction. If any row throws, setTransactionSuccessful is never
  // reached, and endTransaction in finally rolls back every row of the batch. An empty list writes
  // nothing and commits.
  @Override
  public void insert(List<AppData_Items> items) {
    // Room's guard against this blocking call being made from inside a suspending transaction; it
    // runs before any database work.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_Items.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction pattern as the list overload, for a single row.
  @Override
  public void insert(AppData_Items item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_Items.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the keyed DELETE once per item inside this transaction. Items that match
  // no row are passed over without error, the affected-row count it returns is not used, and an
  // empty varargs array is a no-op.
  @Override
  public void delete(AppData_Items... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAppData_Items.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The count from handle is not used, so an update whose key matches no row changes nothing and
  // reports nothing.
  @Override
  public void update(AppData_Items item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAppData_Items.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Clears the whole table in one transaction and returns nothing.
  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after it ends. The
    // finally block returns it to the shared holder even when the delete throws.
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

  // The query has no ORDER BY, so callers must not rely on the order of the returned list.
  @Override
  public List<AppData_Items> getAllItems() {
    final String _sql = "SELECT * FROM items";
    // Takes a pooled query object with zero arguments. The release in finally hands it back to the
    // pool, so every return path must pass through that block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are resolved once, before the loop. Because the query selects `*`, a
      // missing column throws here instead of silently reading the wrong field.
      final int _cursorIndexOfInternalOrdering = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_ordering");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdSubmenuItem = CursorUtil.getColumnIndexOrThrow(_cursor, "id_submenu_item");
      final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
      final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_name");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfHighlighted = CursorUtil.getColumnIndexOrThrow(_cursor, "highlighted");
      final int _cursorIndexOfI18nTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "i18n_title");
      final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
      final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hidden");
      final int _cursorIndexOfUserCanRemove = CursorUtil.getColumnIndexOrThrow(_cursor, "user_can_remove");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      // The list is presized to the row count. An empty table gives an empty list, never null.
      final List<AppData_Items> _result = new ArrayList<AppData_Items>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppData_Items _item;
        _item = new AppData_Items();
        final int _tmpInternal_ordering;
        // Each field is copied through its setter in turn. On Android's SQLite cursor a NULL
        // integer column reads as 0 and a NULL text column as null.
        _tmpInternal_ordering = _cursor.getInt(_cursorIndexOfInternalOrdering);
        _item.setInternal_ordering(_tmpInternal_ordering);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpId_submenu_item;
        _tmpId_submenu_item = _cursor.getString(_cursorIndexOfIdSubmenuItem);
        _item.setId_submenu_item(_tmpId_submenu_item);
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
        final int _tmpHighlighted;
        _tmpHighlighted = _cursor.getInt(_cursorIndexOfHighlighted);
        _item.setHighlighted(_tmpHighlighted);
        final String _tmpI18n_title;
        _tmpI18n_title = _cursor.getString(_cursorIndexOfI18nTitle);
        _item.setI18n_title(_tmpI18n_title);
        final String _tmpConfig;
        _tmpConfig = _cursor.getString(_cursorIndexOfConfig);
        _item.setConfig(_tmpConfig);
        final int _tmpIs_hidden;
        _tmpIs_hidden = _cursor.getInt(_cursorIndexOfIsHidden);
        _item.setIs_hidden(_tmpIs_hidden);
        final int _tmpUser_can_remove;
        _tmpUser_can_remove = _cursor.getInt(_cursorIndexOfUserCanRemove);
        _item.setUser_can_remove(_tmpUser_can_remove);
        final String _tmpHash;
        _tmpHash = _cursor.getString(_cursorIndexOfHash);
        _item.setHash(_tmpHash);
        _result.add(_item);
      }
      // The list is returned before finally runs, so closing the cursor afterwards does not affect
      // the already-built objects.
      return _result;
    } finally {
      // The cursor is closed first, then the statement is released back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the number of rows in items through a COUNT(*) query.
  @Override
  public int getNumItems() {
    final String _sql = "SELECT COUNT(*) FROM items";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) yields a row even on an empty table, giving 0 there. The else branch only covers
      // a cursor with no rows.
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

  // Because rows are keyed by internal_ordering together with id, several rows can share one id,
  // which is why a list is returned. A null id binds NULL and therefore yields an empty list.
  @Override
  public List<AppData_Items> getAppData_Items(String id) {
    final String _sql = "SELECT * FROM items WHERE id = ?";
    // One placeholder, bound at index 1 below; SQL arguments are 1-based.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // The rest of this method maps rows exactly as getAllItems does. Only the bound filter
    // differs.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfInternalOrdering = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_ordering");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdSubmenuItem = CursorUtil.getColumnIndexOrThrow(_cursor, "id_submenu_item");
      final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
      final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_name");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfHighlighted = CursorUtil.getColumnIndexOrThrow(_cursor, "highlighted");
      final int _cursorIndexOfI18nTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "i18n_title");
      final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
      final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hidden");
      final int _cursorIndexOfUserCanRemove = CursorUtil.getColumnIndexOrThrow(_cursor, "user_can_remove");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      // If no row has this id, the loop never runs and an empty list comes back.
      final List<AppData_Items> _result = new ArrayList<AppData_Items>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppData_Items _item;
        _item = new AppData_Items();
        final int _tmpInternal_ordering;
        _tmpInternal_ordering = _cursor.getInt(_cursorIndexOfInternalOrdering);
        _item.setInternal_ordering(_tmpInternal_ordering);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpId_submenu_item;
        _tmpId_submenu_item = _cursor.getString(_cursorIndexOfIdSubmenuItem);
        _item.setId_submenu_item(_tmpId_submenu_item);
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
        final int _tmpHighlighted;
        _tmpHighlighted = _cursor.getInt(_cursorIndexOfHighlighted);
        _item.setHighlighted(_tmpHighlighted);
        final String _tmpI18n_title;
        _tmpI18n_title = _cursor.getString(_cursorIndexOfI18nTitle);
        _item.setI18n_title(_tmpI18n_title);
        final String _tmpConfig;
        _tmpConfig = _cursor.getString(_cursorIndexOfConfig);
        _item.setConfig(_tmpConfig);
        final int _tmpIs_hidden;
        _tmpIs_hidden = _cursor.getInt(_cursorIndexOfIsHidden);
        _item.setIs_hidden(_tmpIs_hidden);
        final int _tmpUser_can_remove;
        _tmpUser_can_remove = _cursor.getInt(_cursorIndexOfUserCanRemove);
        _item.setUser_can_remove(_tmpUser_can_remove);
        final String _tmpHash;
        _tmpHash = _cursor.getString(_cursorIndexOfHash);
        _item.setHash(_tmpHash);
        _result.add(_item);
      }
      // Cursor and pooled statement are freed in finally on both the normal and the exception
      // path.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the children of one submenu item, sorted by internal_ordering. A null argument binds
  // NULL and matches no row.
  @Override
  public List<AppData_Items> getSubItems(String id_submenu_item) {
    // The sort uses the column's stored values with SQLite's ordinary comparison rules, unlike the
    // join query further down, which casts to INTEGER first.
    final String _sql = "SELECT * FROM items WHERE id_submenu_item = ? ORDER BY internal_ordering";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id_submenu_item == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id_submenu_item);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfInternalOrdering = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_ordering");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdSubmenuItem = CursorUtil.getColumnIndexOrThrow(_cursor, "id_submenu_item");
      final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
      final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_name");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfHighlighted = CursorUtil.getColumnIndexOrThrow(_cursor, "highlighted");
      final int _cursorIndexOfI18nTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "i18n_title");
      final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
      final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hidden");
      final int _cursorIndexOfUserCanRemove = CursorUtil.getColumnIndexOrThrow(_cursor, "user_can_remove");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      // An unknown parent id gives an empty, non-null list.
      final List<AppData_Items> _result = new ArrayList<AppData_Items>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppData_Items _item;
        _item = new AppData_Items();
        final int _tmpInternal_ordering;
        _tmpInternal_ordering = _cursor.getInt(_cursorIndexOfInternalOrdering);
        _item.setInternal_ordering(_tmpInternal_ordering);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpId_submenu_item;
        _tmpId_submenu_item = _cursor.getString(_cursorIndexOfIdSubmenuItem);
        _item.setId_submenu_item(_tmpId_submenu_item);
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
        final int _tmpHighlighted;
        _tmpHighlighted = _cursor.getInt(_cursorIndexOfHighlighted);
        _item.setHighlighted(_tmpHighlighted);
        final String _tmpI18n_title;
        _tmpI18n_title = _cursor.getString(_cursorIndexOfI18nTitle);
        _item.setI18n_title(_tmpI18n_title);
        final String _tmpConfig;
        _tmpConfig = _cursor.getString(_cursorIndexOfConfig);
        _item.setConfig(_tmpConfig);
        final int _tmpIs_hidden;
        _tmpIs_hidden = _cursor.getInt(_cursorIndexOfIsHidden);
        _item.setIs_hidden(_tmpIs_hidden);
        final int _tmpUser_can_remove;
        _tmpUser_can_remove = _cursor.getInt(_cursorIndexOfUserCanRemove);
        _item.setUser_can_remove(_tmpUser_can_remove);
        final String _tmpHash;
        _tmpHash = _cursor.getString(_cursorIndexOfHash);
        _item.setHash(_tmpHash);
        _result.add(_item);
      }
      // Same close-then-release order as the other reads.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the items linked through home_items to the single home chosen by resort, time of year
  // and version, ordered numerically by internal_ordering.
  @Override
  public List<AppData_Items> getAppData_Items(String timeofyear, int versionid, int resortid) {
    // The `=` compares id_home with a scalar subquery. SQLite takes the first row if several homes
    // match; if none match, the subquery is NULL and the outer query returns no rows. CAST(... AS
    // INTEGER) forces a numeric sort.
    final String _sql = "SELECT * FROM items inner join home_items ON items.id = home_items.id_item WHERE id_home = ( SELECT id FROM homes INNER JOIN home_resorts on homes.id = home_resorts.id_home WHERE home_resorts.id_resort = ? AND homes.timeofyear = ? AND homes.id_version = ?) ORDER BY CAST(internal_ordering AS INTEGER)";
    // Three placeholders. They appear in the SQL in the order resort, time of year, version, which
    // differs from the parameter order of this method.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Binding follows the placeholder order, not the parameter order. For example, resortid 12,
    // timeofyear "winter" and versionid 3 are bound as ?1 = 12, ?2 = 'winter', ?3 = 3.
    _statement.bindLong(_argIndex, resortid);
    _argIndex = 2;
    // A null timeofyear binds NULL, so `homes.timeofyear = ?` never holds and the result is empty.
    if (timeofyear == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, timeofyear);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, versionid);
    __db.assertNotSuspendingTransaction();
    // Rows come from a join, but only the items column names below are looked up by name and
    // copied into each object.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfInternalOrdering = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_ordering");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdSubmenuItem = CursorUtil.getColumnIndexOrThrow(_cursor, "id_submenu_item");
      final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
      final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_name");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfHighlighted = CursorUtil.getColumnIndexOrThrow(_cursor, "highlighted");
      final int _cursorIndexOfI18nTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "i18n_title");
      final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
      final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "is_hidden");
      final int _cursorIndexOfUserCanRemove = CursorUtil.getColumnIndexOrThrow(_cursor, "user_can_remove");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      // The list holds one object per joined row. An item linked to the chosen home by more than
      // one home_items row appears once per link.
      final List<AppData_Items> _result = new ArrayList<AppData_Items>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppData_Items _item;
        _item = new AppData_Items();
        final int _tmpInternal_ordering;
        _tmpInternal_ordering = _cursor.getInt(_cursorIndexOfInternalOrdering);
        _item.setInternal_ordering(_tmpInternal_ordering);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpId_submenu_item;
        _tmpId_submenu_item = _cursor.getString(_cursorIndexOfIdSubmenuItem);
        _item.setId_submenu_item(_tmpId_submenu_item);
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
        final int _tmpHighlighted;
        _tmpHighlighted = _cursor.getInt(_cursorIndexOfHighlighted);
        _item.setHighlighted(_tmpHighlighted);
        final String _tmpI18n_title;
        _tmpI18n_title = _cursor.getString(_cursorIndexOfI18nTitle);
        _item.setI18n_title(_tmpI18n_title);
        final String _tmpConfig;
        _tmpConfig = _cursor.getString(_cursorIndexOfConfig);
        _item.setConfig(_tmpConfig);
        final int _tmpIs_hidden;
        _tmpIs_hidden = _cursor.getInt(_cursorIndexOfIsHidden);
        _item.setIs_hidden(_tmpIs_hidden);
        final int _tmpUser_can_remove;
        _tmpUser_can_remove = _cursor.getInt(_cursorIndexOfUserCanRemove);
        _item.setUser_can_remove(_tmpUser_can_remove);
        final String _tmpHash;
        _tmpHash = _cursor.getString(_cursorIndexOfHash);
        _item.setHash(_tmpHash);
        _result.add(_item);
      }
      // Returned in the numeric order set by the ORDER BY above.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs a query built by the caller and maps each row through the converter below. Only the
  // cursor is closed here. The query object is not acquired by this method, so it is not released
  // here either.
  @Override
  public List<AppData_Items> runQuery(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // A query that returns no rows gives an empty list.
      final List<AppData_Items> _result = new ArrayList<AppData_Items>(_cursor.getCount());
      AppData_Items _ret;
      while(_cursor.moveToNext()) {
        // The converter looks up column indexes on every call, so each row repeats the thirteen
        // name lookups.
        _ret = __entityCursorConverter_comSyrivanSkitudelibraryDatabaseroomAppdataObjectsAppDataItems(_cursor);
        _result.add(_ret);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Builds one AppData_Items from the cursor's current row. It uses getColumnIndex, which returns
  // -1 for an absent column, so a query that selects only some columns still maps. Fields with no
  // column keep the values of a freshly constructed AppData_Items.
  private AppData_Items __entityCursorConverter_comSyrivanSkitudelibraryDatabaseroomAppdataObjectsAppDataItems(
      Cursor cursor) {
    final int colInternal_ordering = cursor.getColumnIndex("internal_ordering");
    final int colId = cursor.getColumnIndex("id");
    final int colId_submenu_item = cursor.getColumnIndex("id_submenu_item");
    final int colSection = cursor.getColumnIndex("section");
    final int colScreen_name = cursor.getColumnIndex("screen_name");
    final int colIcon = cursor.getColumnIndex("icon");
    final int colFlag = cursor.getColumnIndex("flag");
    final int colHighlighted = cursor.getColumnIndex("highlighted");
    final int colI18n_title = cursor.getColumnIndex("i18n_title");
    final int colConfig = cursor.getColumnIndex("config");
    final int colIs_hidden = cursor.getColumnIndex("is_hidden");
    final int colUser_can_remove = cursor.getColumnIndex("user_can_remove");
    final int colHash = cursor.getColumnIndex("hash");
    AppData_Items _ret = new AppData_Items();
    // Each field is set only when its column is present; the same -1 test repeats for all thirteen
    // columns.
    if (colInternal_ordering != -1) {
      final int _tmpInternal_ordering;
      _tmpInternal_ordering = cursor.getInt(colInternal_ordering);
      _ret.setInternal_ordering(_tmpInternal_ordering);
    }
    if (colId != -1) {
      final String _tmpId;
      _tmpId = cursor.getString(colId);
      _ret.setId(_tmpId);
    }
    if (colId_submenu_item != -1) {
      final String _tmpId_submenu_item;
      _tmpId_submenu_item = cursor.getString(colId_submenu_item);
      _ret.setId_submenu_item(_tmpId_submenu_item);
    }
    if (colSection != -1) {
      final String _tmpSection;
      _tmpSection = cursor.getString(colSection);
      _ret.setSection(_tmpSection);
    }
    if (colScreen_name != -1) {
      final String _tmpScreen_name;
      _tmpScreen_name = cursor.getString(colScreen_name);
      _ret.setScreen_name(_tmpScreen_name);
    }
    if (colIcon != -1) {
      final String _tmpIcon;
      _tmpIcon = cursor.getString(colIcon);
      _ret.setIcon(_tmpIcon);
    }
    if (colFlag != -1) {
      final String _tmpFlag;
      _tmpFlag = cursor.getString(colFlag);
      _ret.setFlag(_tmpFlag);
    }
    // Integer columns are read with getInt, matching the int setters used by the fixed queries.
    if (colHighlighted != -1) {
      final int _tmpHighlighted;
      _tmpHighlighted = cursor.getInt(colHighlighted);
      _ret.setHighlighted(_tmpHighlighted);
    }
    if (colI18n_title != -1) {
      final String _tmpI18n_title;
      _tmpI18n_title = cursor.getString(colI18n_title);
      _ret.setI18n_title(_tmpI18n_title);
    }
    if (colConfig != -1) {
      final String _tmpConfig;
      _tmpConfig = cursor.getString(colConfig);
      _ret.setConfig(_tmpConfig);
    }
    if (colIs_hidden != -1) {
      final int _tmpIs_hidden;
      _tmpIs_hidden = cursor.getInt(colIs_hidden);
      _ret.setIs_hidden(_tmpIs_hidden);
    }
    if (colUser_can_remove != -1) {
      final int _tmpUser_can_remove;
      _tmpUser_can_remove = cursor.getInt(colUser_can_remove);
      _ret.setUser_can_remove(_tmpUser_can_remove);
    }
    // hash is the last column checked. A cursor with none of the thirteen columns yields an object
    // with every field at its default.
    if (colHash != -1) {
      final String _tmpHash;
      _tmpHash = cursor.getString(colHash);
      _ret.setHash(_tmpHash);
    }
    // The cursor is not moved here. The caller's loop advances it and owns closing it.
    return _ret;
  }
}
