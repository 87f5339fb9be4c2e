/*
 * Stores the resort icon and cover image in resort_resources, where delete and update match rows
 * on the `iconResort` value. The constructor builds an insert-or-replace, a delete by
 * `iconResort`, a two-column update by `iconResort` and a shared delete of the whole table. Each
 * public method wraps one of these in its own transaction on the given database and commits only
 * if the statement returns. Nothing here reads the table.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.dao;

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

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_ResortResources;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for resort_resources: the code Room generates from RtData_ResortResourcesDao.
 */
public final class RtData_ResortResourcesDao_Impl implements RtData_ResortResourcesDao {
  private final RoomDatabase __db;

  /**
   * With INSERT OR REPLACE, a new row that clashes with an existing one on a uniqueness constraint
   * replaces it rather than failing.
   */
  private final EntityInsertionAdapter<RtData_ResortResources> __insertionAdapterOfRtData_ResortResources;

  private final EntityDeletionOrUpdateAdapter<RtData_ResortResources> __deletionAdapterOfRtData_ResortResources;

  private final EntityDeletionOrUpdateAdapter<RtData_ResortResources> __updateAdapterOfRtData_ResortResources;

  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public RtData_ResortResourcesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRtData_ResortResources = new EntityInsertionAdapter<RtData_ResortResources>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `resort_resources` (`iconResort`,`coverImage`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_ResortResources value) {
        if (value.getIconResort() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIconResort());
        }
        if (value.getCoverImage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCoverImage());
        }
      }
    };
    this.__deletionAdapterOfRtData_ResortResources = new EntityDeletionOrUpdateAdapter<RtData_ResortResources>(__db) {
      @Override
      public String createQuery() {
        // Only `iconResort` identifies the row. A null icon binds NULL, which never equals
        // anything in SQL, so that delete removes nothing.
        return "DELETE FROM `resort_resources` WHERE `iconResort` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_ResortResources value) {
        if (value.getIconResort() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIconResort());
        }
      }
    };
    this.__updateAdapterOfRtData_ResortResources = new EntityDeletionOrUpdateAdapter<RtData_ResortResources>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `resort_resources` SET `iconResort` = ?,`coverImage` = ? WHERE `iconResort` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_ResortResources value) {
        if (value.getIconResort() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIconResort());
        }
        if (value.getCoverImage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCoverImage());
        }
        if (value.getIconResort() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIconResort());
        }
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM resort_resources";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<RtData_ResortResources> items) {
    // Throws at once if a suspending transaction is open on the database and this thread is not in
    // it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so one failing row also rolls back the rows written
      // before it.
      __insertionAdapterOfRtData_ResortResources.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final RtData_ResortResources item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRtData_ResortResources.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RtData_ResortResources... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each element in turn inside the shared transaction; the count of removed rows is
      // not returned.
      __deletionAdapterOfRtData_ResortResources.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RtData_ResortResources item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An item whose icon matches no row changes nothing and raises no error.
      __updateAdapterOfRtData_ResortResources.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired outside the transaction and handed back in the finally
    // after endTransaction, so it is reused even after a failed delete.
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
