/*
 * Carries out the slope_plans operations against a RoomDatabase. The constructor builds one
 * prepared-statement adapter per kind of write, each bound to the columns key, url and nom_fitxer.
 * Each write method runs its adapter inside a begin/commit transaction. The lookup binds the key
 * into a pooled query, reads at most the first matching row into a new RtData_SlopePlans, and
 * always releases the cursor and the query. Every method blocks the calling thread.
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

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_SlopePlans;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for slope_plans: the code Room generates from RtData_SlopePlansDao.
 */
public final class RtData_SlopePlansDao_Impl implements RtData_SlopePlansDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RtData_SlopePlans> __insertionAdapterOfRtData_SlopePlans;

  private final EntityDeletionOrUpdateAdapter<RtData_SlopePlans> __deletionAdapterOfRtData_SlopePlans;

  private final EntityDeletionOrUpdateAdapter<RtData_SlopePlans> __updateAdapterOfRtData_SlopePlans;

  /**
   * One compiled DELETE statement is reused across calls to empty(); acquire() hands it out and
   * release() gives it back.
   */
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public RtData_SlopePlansDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRtData_SlopePlans = new EntityInsertionAdapter<RtData_SlopePlans>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `slope_plans` (`key`,`url`,`nom_fitxer`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_SlopePlans value) {
        // Null fields are bound as SQL NULL because bindString takes no null. The order key, url,
        // nom_fitxer must match the column list in the query above.
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrl());
        }
        if (value.getNom_fitxer() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNom_fitxer());
        }
      }
    };
    // Deletes match on key alone. An entity with a null key binds NULL, and `key` = NULL is never
    // true in SQL, so nothing is deleted.
    this.__deletionAdapterOfRtData_SlopePlans = new EntityDeletionOrUpdateAdapter<RtData_SlopePlans>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `slope_plans` WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_SlopePlans value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
      }
    };
    this.__updateAdapterOfRtData_SlopePlans = new EntityDeletionOrUpdateAdapter<RtData_SlopePlans>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `slope_plans` SET `key` = ?,`url` = ?,`nom_fitxer` = ? WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_SlopePlans value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrl());
        }
        if (value.getNom_fitxer() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNom_fitxer());
        }
        // Parameter 4 feeds the WHERE clause, so the row is found by the entity's own key.
        // Parameter 1 sets key to that same value, so the key does not change.
        if (value.getKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getKey());
        }
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM slope_plans";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<RtData_SlopePlans> items) {
    __db.assertNotSuspendingTransaction();
    // The commit happens only if setTransactionSuccessful is reached. If the adapter throws on the
    // second of three plans, endTransaction rolls back and none of the three are kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRtData_SlopePlans.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final RtData_SlopePlans item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRtData_SlopePlans.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RtData_SlopePlans... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE once per entity inside one transaction; an empty array deletes nothing.
      __deletionAdapterOfRtData_SlopePlans.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RtData_SlopePlans item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A plan whose key matches no row changes zero rows, and since the count is dropped this
      // returns normally. Under OR ABORT, a constraint failure throws and the transaction rolls
      // back.
      __updateAdapterOfRtData_SlopePlans.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after the
    // transaction ends, so the pooled statement goes back even when the delete fails.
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
  public RtData_SlopePlans getRtData_SlopePlans(final String key) {
    final String _sql = "SELECT * FROM slope_plans WHERE `key` = ?";
    // A pooled query with one argument slot; it is released in the finally block after the cursor
    // is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, which matches no row, so the method then returns null.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name, so a missing column throws instead of reading the
      // wrong field.
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfNomFitxer = CursorUtil.getColumnIndexOrThrow(_cursor, "nom_fitxer");
      final RtData_SlopePlans _result;
      // Only the first row is read. When nothing matches the result is null, so callers must check
      // for it.
      if(_cursor.moveToFirst()) {
        _result = new RtData_SlopePlans();
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfKey);
        _result.setKey(_tmpKey);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _result.setUrl(_tmpUrl);
        final String _tmpNomFitxer;
        _tmpNomFitxer = _cursor.getString(_cursorIndexOfNomFitxer);
        _result.setNom_fitxer(_tmpNomFitxer);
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
