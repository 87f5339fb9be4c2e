/*
 * Stores RtData_MissMeteo objects as rows of miss_meteo and reads them back. The write adapters
 * match rows by name rather than by a numeric id. The constructor wires the insertion, deletion
 * and update adapters and one shared DELETE statement to one RoomDatabase. Each write method wraps
 * its adapter call in a transaction that commits only if setTransactionSuccessful is reached. All
 * four columns are text, so every bind checks for null first, and reads copy the columns back by
 * name.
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

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_MissMeteo;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for miss_meteo: the code Room generates from RtData_MissMeteoDao.
 */
public final class RtData_MissMeteoDao_Impl implements RtData_MissMeteoDao {
  /**
   * The database that every adapter and the shared statement here run against.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RtData_MissMeteo> __insertionAdapterOfRtData_MissMeteo;

  private final EntityDeletionOrUpdateAdapter<RtData_MissMeteo> __deletionAdapterOfRtData_MissMeteo;

  private final EntityDeletionOrUpdateAdapter<RtData_MissMeteo> __updateAdapterOfRtData_MissMeteo;

  /**
   * Reused by every empty() call through paired acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public RtData_MissMeteoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRtData_MissMeteo = new EntityInsertionAdapter<RtData_MissMeteo>(__db) {
      @Override
      public String createQuery() {
        // Placeholders follow type, image, url, name. Unlike the general table, there is no
        // nullif, because the name the other adapters match on is text.
        return "INSERT OR REPLACE INTO `miss_meteo` (`type`,`image`,`url`,`name`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_MissMeteo value) {
        if (value.getType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getType());
        }
        if (value.getImage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImage());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
      }
    };
    this.__deletionAdapterOfRtData_MissMeteo = new EntityDeletionOrUpdateAdapter<RtData_MissMeteo>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by name only. A null name binds NULL, and `name` = NULL is never true
        // in SQL, so such an object deletes nothing.
        return "DELETE FROM `miss_meteo` WHERE `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_MissMeteo value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
      }
    };
    this.__updateAdapterOfRtData_MissMeteo = new EntityDeletionOrUpdateAdapter<RtData_MissMeteo>(__db) {
      @Override
      public String createQuery() {
        // The SET and WHERE clauses both take their name from getName(), so an update cannot
        // rename a row. Giving an item a new name takes a delete followed by an insert.
        return "UPDATE OR ABORT `miss_meteo` SET `type` = ?,`image` = ?,`url` = ?,`name` = ? WHERE `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_MissMeteo value) {
        if (value.getType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getType());
        }
        if (value.getImage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImage());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        // Placeholder 5 is the WHERE name, bound the same way as placeholder 4.
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM miss_meteo";
        return _query;
      }
    };
  }

  /**
   * Inserts all items in one transaction; a failure part way through rolls back the items already
   * written.
   */
  @Override
  public void insert(final List<RtData_MissMeteo> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRtData_MissMeteo.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-object insert with the same replace behavior and transaction handling.
   */
  @Override
  public void insert(final RtData_MissMeteo item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRtData_MissMeteo.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Each item is removed by name, all inside one transaction, so the deletes are kept together or
   * not at all.
   */
  @Override
  public void delete(final RtData_MissMeteo... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRtData_MissMeteo.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handle runs the UPDATE once; if no row has the item's name, nothing changes.
   */
  @Override
  public void update(final RtData_MissMeteo item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRtData_MissMeteo.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the shared statement is always
    // returned.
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

  /**
   * Reads every row in cursor order into new objects; an empty table gives an empty list.
   */
  @Override
  public List<RtData_MissMeteo> getAllItems() {
    final String _sql = "SELECT * FROM miss_meteo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // The four indexes are found by name before the loop. A missing column throws before any row
      // is read.
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<RtData_MissMeteo> _result = new ArrayList<RtData_MissMeteo>(_cursor.getCount());
      // getString returns null for SQL NULL, so null fields come back as null.
      while(_cursor.moveToNext()) {
        final RtData_MissMeteo _item;
        _item = new RtData_MissMeteo();
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _item.setUrl(_tmpUrl);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if reading throws.
      _cursor.close();
      _statement.release();
    }
  }
}
