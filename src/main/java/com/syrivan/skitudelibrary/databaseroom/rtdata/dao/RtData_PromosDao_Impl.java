/*
 * Writes RtData_Promos rows to the `promos` table through four prepared SQL paths built once in
 * the constructor: an insert-or-replace, a delete matched on `_id`, a full-row update matched on
 * `_id`, and a delete of the whole table. Each public method runs its statement inside its own
 * transaction on the shared RoomDatabase. It marks success only after the statement returns, so an
 * exception rolls the work back. The adapters and the shared statement live as long as the DAO and
 * are reused on every call. No method here reads rows back.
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

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Promos;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for promos: the code Room generates from RtData_PromosDao.
 */
public final class RtData_PromosDao_Impl implements RtData_PromosDao {
  /**
   * All five operations run through this database, so their transactions nest inside any
   * transaction the caller already has open on it.
   */
  private final RoomDatabase __db;

  /**
   * Runs INSERT OR REPLACE: a new row that clashes with an existing one on a uniqueness constraint
   * replaces it, so writing a promo twice overwrites rather than fails.
   */
  private final EntityInsertionAdapter<RtData_Promos> __insertionAdapterOfRtData_Promos;

  /**
   * Matches rows on `_id` alone, so the other fields of the item passed in play no part in the
   * delete.
   */
  private final EntityDeletionOrUpdateAdapter<RtData_Promos> __deletionAdapterOfRtData_Promos;

  private final EntityDeletionOrUpdateAdapter<RtData_Promos> __updateAdapterOfRtData_Promos;

  /**
   * Compiled once and reused by empty(); each use must pair acquire with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public RtData_PromosDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRtData_Promos = new EntityInsertionAdapter<RtData_Promos>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions follow this column list, so bind must fill indexes 1 to 17 in the
        // same order; adding a column means changing both.
        return "INSERT OR REPLACE INTO `promos` (`_id`,`language`,`id_shop`,`titulo`,`slogan`,`descripcion`,`condiciones`,`fechainicio`,`fechafinal`,`foto`,`foto2`,`url`,`precio`,`precio_descuento`,`tipo`,`status`,`url_coupon`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_Promos value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLanguage());
        }
        if (value.getId_shop() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId_shop());
        }
        if (value.getTitulo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitulo());
        }
        if (value.getSlogan() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSlogan());
        }
        if (value.getDescripcion() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescripcion());
        }
        if (value.getCondiciones() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCondiciones());
        }
        if (value.getFechainicio() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFechainicio());
        }
        if (value.getFechafinal() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFechafinal());
        }
        if (value.getFoto() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFoto());
        }
        if (value.getFoto2() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFoto2());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUrl());
        }
        if (value.getPrecio() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPrecio());
        }
        if (value.getPrecio_descuento() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPrecio_descuento());
        }
        if (value.getTipo() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTipo());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStatus());
        }
        if (value.getUrl_coupon() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUrl_coupon());
        }
      }
    };
    this.__deletionAdapterOfRtData_Promos = new EntityDeletionOrUpdateAdapter<RtData_Promos>(__db) {
      @Override
      public String createQuery() {
        // A promo whose `_id` is null binds NULL, and `_id` = NULL is never true in SQL, so that
        // delete removes nothing.
        return "DELETE FROM `promos` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_Promos value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
      }
    };
    this.__updateAdapterOfRtData_Promos = new EntityDeletionOrUpdateAdapter<RtData_Promos>(__db) {
      @Override
      public String createQuery() {
        // Uses the same 17 SET columns in the same order as the insert, plus an 18th placeholder
        // for the WHERE. OR ABORT makes a constraint violation throw and undo this statement
        // instead of replacing another row.
        return "UPDATE OR ABORT `promos` SET `_id` = ?,`language` = ?,`id_shop` = ?,`titulo` = ?,`slogan` = ?,`descripcion` = ?,`condiciones` = ?,`fechainicio` = ?,`fechafinal` = ?,`foto` = ?,`foto2` = ?,`url` = ?,`precio` = ?,`precio_descuento` = ?,`tipo` = ?,`status` = ?,`url_coupon` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_Promos value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLanguage());
        }
        if (value.getId_shop() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId_shop());
        }
        if (value.getTitulo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitulo());
        }
        if (value.getSlogan() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSlogan());
        }
        if (value.getDescripcion() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescripcion());
        }
        if (value.getCondiciones() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCondiciones());
        }
        if (value.getFechainicio() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFechainicio());
        }
        if (value.getFechafinal() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFechafinal());
        }
        if (value.getFoto() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFoto());
        }
        if (value.getFoto2() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFoto2());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUrl());
        }
        if (value.getPrecio() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPrecio());
        }
        if (value.getPrecio_descuento() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPrecio_descuento());
        }
        if (value.getTipo() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTipo());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStatus());
        }
        if (value.getUrl_coupon() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUrl_coupon());
        }
        if (value.get_id() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.get_id());
        }
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every promo row is removed, whatever its language or shop.
        final String _query = "DELETE FROM promos";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<RtData_Promos> items) {
    // Throws before any work if a suspending transaction is open on the database and this thread
    // is not part of it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so a failure on any item leaves none of this call's
      // rows written; an empty list writes nothing.
      __insertionAdapterOfRtData_Promos.insert(items);
      // Reached only when every insert returned; if an exception skips it, endTransaction rolls
      // the work back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final RtData_Promos item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRtData_Promos.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RtData_Promos... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per element inside the one transaction. Elements whose `_id` matches
      // no row are skipped, and the removed-row count that handleMultiple returns is dropped.
      __deletionAdapterOfRtData_Promos.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RtData_Promos item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The changed-row count is dropped, so the caller cannot tell a missed `_id` from a success.
      __updateAdapterOfRtData_Promos.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally after endTransaction, so the
    // shared statement goes back for reuse even when the delete throws.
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
