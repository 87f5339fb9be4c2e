/*
 * Carries out the styles_dev DAO against a RoomDatabase. The constructor prepares an
 * insert-or-replace adapter, a delete-by-id adapter, an update-or-abort adapter and a shared
 * full-table DELETE. Each public method runs one of them inside its own transaction. The six
 * columns (id, id_version, timeofyear, styles, min_version_ios and min_version_android) must stay
 * in the same order across the SQL strings and the bind methods.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_StylesDev;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for styles_dev: the code Room generates from AppData_StylesDevDao.
 */
public final class AppData_StylesDevDao_Impl implements AppData_StylesDevDao {
  /**
   * Database that owns every statement here and every transaction the methods open.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppData_StylesDev> __insertionAdapterOfAppData_StylesDev;

  private final EntityDeletionOrUpdateAdapter<AppData_StylesDev> __deletionAdapterOfAppData_StylesDev;

  private final EntityDeletionOrUpdateAdapter<AppData_StylesDev> __updateAdapterOfAppData_StylesDev;

  /**
   * Pooled parameterless DELETE; acquire and release must be paired, as in empty().
   */
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_StylesDevDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppData_StylesDev = new EntityInsertionAdapter<AppData_StylesDev>(__db) {
      @Override
      public String createQuery() {
        // An existing row with the same id is replaced, so repeated inserts of the same id keep
        // one row holding the latest values.
        return "INSERT OR REPLACE INTO `styles_dev` (`id`,`id_version`,`timeofyear`,`styles`,`min_version_ios`,`min_version_android`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_StylesDev value) {
        // Null fields go through bindNull because bindString takes no null; index n is the nth
        // column named in the SQL above.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getId_version() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId_version());
        }
        if (value.getTimeofyear() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTimeofyear());
        }
        if (value.getStyles() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStyles());
        }
        if (value.getMin_version_ios() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMin_version_ios());
        }
        if (value.getMin_version_android() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMin_version_android());
        }
      }
    };
    this.__deletionAdapterOfAppData_StylesDev = new EntityDeletionOrUpdateAdapter<AppData_StylesDev>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `styles_dev` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_StylesDev value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfAppData_StylesDev = new EntityDeletionOrUpdateAdapter<AppData_StylesDev>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT turns a constraint violation into an exception that undoes this statement
        // instead of overwriting another row.
        return "UPDATE OR ABORT `styles_dev` SET `id` = ?,`id_version` = ?,`timeofyear` = ?,`styles` = ?,`min_version_ios` = ?,`min_version_android` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_StylesDev value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getId_version() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId_version());
        }
        if (value.getTimeofyear() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTimeofyear());
        }
        if (value.getStyles() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStyles());
        }
        if (value.getMin_version_ios() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMin_version_ios());
        }
        if (value.getMin_version_android() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMin_version_android());
        }
        // The seventh placeholder is the WHERE id, bound from the same getter as the first, so the
        // update targets the row whose id the object already holds.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getId());
        }
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM styles_dev";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<AppData_StylesDev> items) {
    // Throws if called from within a suspending transaction, before anything is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_StylesDev.insert(items);
      // Reached only if the whole list was inserted; otherwise endTransaction rolls all of it
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AppData_StylesDev item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_StylesDev.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AppData_StylesDev... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One delete per item within a single transaction; ids not present delete nothing.
      __deletionAdapterOfAppData_StylesDev.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AppData_StylesDev item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so an object whose id has no row is silently a no-op.
      __updateAdapterOfAppData_StylesDev.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The statement comes from the pool before the transaction and goes back after it ends, on
    // success or failure alike.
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
}
