/*
 * Stores and reads rows of the `styles` table, mapping each row's four text columns to and from an
 * AppData_Styles object. The constructor sets up three adapters (insert-or-replace, delete and
 * update) and a shared statement that wipes the table. Each write runs inside its own transaction
 * on the one RoomDatabase held in __db. Deletes and updates find their row by the pair
 * min_version_android and timeofyear, while the single-row lookup matches on the styles column
 * instead. Reads build a fresh object per cursor row and free the cursor and query in finally.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Styles;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class AppData_StylesDao_Impl implements AppData_StylesDao {
  /**
   * Database that every statement and query in this class runs on, and whose transactions wrap
   * each write.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAppData_Styles;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAppData_Styles;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAppData_Styles;

  /**
   * Reused statement for empty(); it has no parameters, so nothing is bound before running it.
   */
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_StylesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the four columns in the order of the INSERT column list, and a null getter value is
    // stored as SQL NULL. With OR REPLACE, a row that clashes with an existing one on a unique
    // constraint replaces that row instead of failing.
    this.__insertionAdapterOfAppData_Styles = new EntityInsertionAdapter<AppData_Styles>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `styles`(`styles`,`min_version_ios`,`min_version_android`,`timeofyear`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Styles value) {
        if (value.getStyles() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStyles());
        }
        if (value.getMin_version_ios() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMin_version_ios());
        }
        if (value.getMin_version_android() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMin_version_android());
        }
        if (value.getTimeofyear() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTimeofyear());
        }
      }
    };
    // Matches rows by min_version_android and timeofyear only; the styles and min_version_ios
    // values of the passed object play no part. A null in either of the two fields binds NULL, and
    // since NULL = NULL is not true in SQL, such an item deletes nothing.
    this.__deletionAdapterOfAppData_Styles = new EntityDeletionOrUpdateAdapter<AppData_Styles>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `styles` WHERE `min_version_android` = ? AND `timeofyear` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Styles value) {
        if (value.getMin_version_android() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMin_version_android());
        }
        if (value.getTimeofyear() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTimeofyear());
        }
      }
    };
    // Parameters 1 to 4 set every column, and 5 and 6 repeat min_version_android and timeofyear
    // for the WHERE clause. Because one object fills both, an update cannot change a row's
    // min_version_android or timeofyear: altering them on the object makes the statement match a
    // different row, or none, with no error. OR ABORT turns a constraint clash into an exception.
    this.__updateAdapterOfAppData_Styles = new EntityDeletionOrUpdateAdapter<AppData_Styles>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `styles` SET `styles` = ?,`min_version_ios` = ?,`min_version_android` = ?,`timeofyear` = ? WHERE `min_version_android` = ? AND `timeofyear` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Styles value) {
        if (value.getStyles() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStyles());
        }
        if (value.getMin_version_ios() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMin_version_ios());
        }
        if (value.getMin_version_android() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMin_version_android());
        }
        if (value.getTimeofyear() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTimeofyear());
        }
        if (value.getMin_version_android() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMin_version_android());
        }
        if (value.getTimeofyear() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTimeofyear());
        }
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM styles";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<AppData_Styles> objects) {
    // Throws if a coroutine suspending transaction is active, since this blocking transaction
    // cannot join it.
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction: if any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of the batch. An empty list commits with no
    // change.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_Styles.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(AppData_Styles object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_Styles.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(AppData_Styles ... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE once per item; handleMultiple returns the total of rows removed, but it is
      // dropped here, so callers cannot tell whether any row matched.
      __deletionAdapterOfAppData_Styles.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(AppData_Styles item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The changed-row count from handle is discarded, so an item whose key pair matches no row
      // changes nothing and raises no error.
      __updateAdapterOfAppData_Styles.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and given back in finally after
    // endTransaction, so it returns for reuse even when the delete throws.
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
  public List<AppData_Styles> getAllItems() {
    // No ORDER BY, so the list order is whatever SQLite yields and should not be relied on.
    final String _sql = "SELECT * FROM styles";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up once, before the loop; a missing column throws here rather
      // than per row.
      final int _cursorIndexOfStyles = CursorUtil.getColumnIndexOrThrow(_cursor, "styles");
      final int _cursorIndexOfMinVersionIos = CursorUtil.getColumnIndexOrThrow(_cursor, "min_version_ios");
      final int _cursorIndexOfMinVersionAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "min_version_android");
      final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndexOrThrow(_cursor, "timeofyear");
      // Sized from the cursor's row count so the list need not grow; an empty table gives an empty
      // list, never null.
      final List<AppData_Styles> _result = new ArrayList<AppData_Styles>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppData_Styles _item;
        _item = new AppData_Styles();
        final String _tmpStyles;
        _tmpStyles = _cursor.getString(_cursorIndexOfStyles);
        _item.setStyles(_tmpStyles);
        final String _tmpMin_version_ios;
        _tmpMin_version_ios = _cursor.getString(_cursorIndexOfMinVersionIos);
        _item.setMin_version_ios(_tmpMin_version_ios);
        final String _tmpMin_version_android;
        _tmpMin_version_android = _cursor.getString(_cursorIndexOfMinVersionAndroid);
        _item.setMin_version_android(_tmpMin_version_android);
        final String _tmpTimeofyear;
        _tmpTimeofyear = _cursor.getString(_cursorIndexOfTimeofyear);
        _item.setTimeofyear(_tmpTimeofyear);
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
    final String _sql = "SELECT COUNT(*) FROM styles";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) always yields exactly one row, 0 for an empty table, so the else branch only
      // covers a cursor with no rows.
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
  public AppData_Styles getAppData_Styles(String styles) {
    // A null argument binds NULL, which never equals any value, so getAppData_Styles(null) returns
    // null.
    final String _sql = "SELECT * FROM styles WHERE styles = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (styles == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, styles);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfStyles = CursorUtil.getColumnIndexOrThrow(_cursor, "styles");
      final int _cursorIndexOfMinVersionIos = CursorUtil.getColumnIndexOrThrow(_cursor, "min_version_ios");
      final int _cursorIndexOfMinVersionAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "min_version_android");
      final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndexOrThrow(_cursor, "timeofyear");
      final AppData_Styles _result;
      // Only the first matching row is read; if several rows share this styles value the rest are
      // ignored, and with none the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new AppData_Styles();
        final String _tmpStyles;
        _tmpStyles = _cursor.getString(_cursorIndexOfStyles);
        _result.setStyles(_tmpStyles);
        final String _tmpMin_version_ios;
        _tmpMin_version_ios = _cursor.getString(_cursorIndexOfMinVersionIos);
        _result.setMin_version_ios(_tmpMin_version_ios);
        final String _tmpMin_version_android;
        _tmpMin_version_android = _cursor.getString(_cursorIndexOfMinVersionAndroid);
        _result.setMin_version_android(_tmpMin_version_android);
        final String _tmpTimeofyear;
        _tmpTimeofyear = _cursor.getString(_cursorIndexOfTimeofyear);
        _result.setTimeofyear(_tmpTimeofyear);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even if reading a column
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
