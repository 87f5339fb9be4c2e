/*
 * Carries out the sponsors DAO against a RoomDatabase by pairing each operation with a prepared
 * SQL statement. The constructor builds three entity adapters (insert-or-replace, delete by id,
 * update-or-abort by id) and one shared DELETE statement, all tied to the same database. Each
 * write method wraps its adapter call in a transaction, and getAllItems maps a cursor back into
 * AppData_Sponsor objects. The thirteen columns appear in the same order in the insert SQL, the
 * update SQL, every bind method and the cursor reads, so adding or moving a column means changing
 * all of them together.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Sponsor;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for sponsors: the code Room generates from AppData_SponsorDao.
 */
public final class AppData_SponsorDao_Impl implements AppData_SponsorDao {
  /**
   * Database that every adapter and statement below is created against; all transactions in this
   * class begin and end on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole sponsor rows; built once in the constructor and reused for every insert call.
   */
  private final EntityInsertionAdapter<AppData_Sponsor> __insertionAdapterOfAppData_Sponsor;

  /**
   * Binds only the id, since the delete SQL filters on id alone.
   */
  private final EntityDeletionOrUpdateAdapter<AppData_Sponsor> __deletionAdapterOfAppData_Sponsor;

  /**
   * Binds all columns, plus the id a second time for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<AppData_Sponsor> __updateAdapterOfAppData_Sponsor;

  /**
   * Pooled statement for the full-table delete; it must be acquired before use and released
   * afterwards, as empty() does.
   */
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_SponsorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppData_Sponsor = new EntityInsertionAdapter<AppData_Sponsor>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an incoming row whose id already exists removes the old row before the
        // new one is written, so both insert methods act as upserts.
        return "INSERT OR REPLACE INTO `sponsors` (`id`,`name`,`content_en`,`content_default`,`content_es`,`content_ca`,`content_fr`,`content_de`,`content_it`,`content_pt`,`content_sl`,`content_sv`,`content_no`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Sponsor value) {
        // bindString does not take null, so each nullable field is checked and stored as SQL NULL
        // instead. The placeholder index is the field's position in the column list above, from id
        // at 1 through content_no at 13.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getContent_en() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent_en());
        }
        if (value.getContent_default() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContent_default());
        }
        if (value.getContent_es() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContent_es());
        }
        if (value.getContent_ca() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContent_ca());
        }
        if (value.getContent_fr() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContent_fr());
        }
        if (value.getContent_de() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContent_de());
        }
        if (value.getContent_it() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getContent_it());
        }
        if (value.getContent_pt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getContent_pt());
        }
        if (value.getContent_sl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getContent_sl());
        }
        if (value.getContent_sv() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getContent_sv());
        }
        if (value.getContent_no() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getContent_no());
        }
      }
    };
    this.__deletionAdapterOfAppData_Sponsor = new EntityDeletionOrUpdateAdapter<AppData_Sponsor>(__db) {
      @Override
      public String createQuery() {
        // Only the id decides which row goes; the other fields of the passed object are ignored.
        return "DELETE FROM `sponsors` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Sponsor value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfAppData_Sponsor = new EntityDeletionOrUpdateAdapter<AppData_Sponsor>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation, such as setting the id to one another row already
        // holds, undo this statement and throw instead of overwriting.
        return "UPDATE OR ABORT `sponsors` SET `id` = ?,`name` = ?,`content_en` = ?,`content_default` = ?,`content_es` = ?,`content_ca` = ?,`content_fr` = ?,`content_de` = ?,`content_it` = ?,`content_pt` = ?,`content_sl` = ?,`content_sv` = ?,`content_no` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_Sponsor value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getContent_en() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent_en());
        }
        if (value.getContent_default() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContent_default());
        }
        if (value.getContent_es() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContent_es());
        }
        if (value.getContent_ca() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContent_ca());
        }
        if (value.getContent_fr() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContent_fr());
        }
        if (value.getContent_de() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContent_de());
        }
        if (value.getContent_it() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getContent_it());
        }
        if (value.getContent_pt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getContent_pt());
        }
        if (value.getContent_sl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getContent_sl());
        }
        if (value.getContent_sv() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getContent_sv());
        }
        if (value.getContent_no() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getContent_no());
        }
        // Position 14 fills the WHERE clause with the same id as position 1, so the row updated is
        // the one whose id equals the object's id. A sponsor with id "s1" rewrites all thirteen
        // columns of row "s1", and if no row has that id nothing changes.
        if (value.getId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getId());
        }
      }
    };
    // Built once and shared; the SQL has no parameters, so nothing is bound before execution.
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sponsors";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<AppData_Sponsor> items) {
    // Rejects a blocking call made from inside a suspending transaction, before any transaction is
    // opened here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_Sponsor.insert(items);
      // Marks the work for commit. If the adapter throws first, this line is skipped and
      // endTransaction rolls the whole list back, so either every item is written or none is.
      __db.setTransactionSuccessful();
    } finally {
      // Always runs, so the transaction is closed even on failure.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AppData_Sponsor item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Single-row form of the same upsert; the transaction gives the same commit-or-rollback rule
      // for one row.
      __insertionAdapterOfAppData_Sponsor.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AppData_Sponsor... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per item inside one transaction. Items with no matching id delete
      // nothing, and an empty array just commits an empty transaction.
      __deletionAdapterOfAppData_Sponsor.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AppData_Sponsor item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows returned by handle is dropped, so callers cannot tell whether
      // any row matched.
      __updateAdapterOfAppData_Sponsor.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the shared pool before the transaction starts. It is handed back
    // in the finally block after the transaction ends, so it is returned even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfEmpty.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; the number of deleted rows it returns is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfEmpty.release(_stmt);
    }
  }

  @Override
  public List<AppData_Sponsor> getAllItems() {
    final String _sql = "SELECT * FROM sponsors";
    // Zero bind arguments, as the query has no placeholders; the statement is released in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws here
      // rather than yielding wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfContentEn = CursorUtil.getColumnIndexOrThrow(_cursor, "content_en");
      final int _cursorIndexOfContentDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "content_default");
      final int _cursorIndexOfContentEs = CursorUtil.getColumnIndexOrThrow(_cursor, "content_es");
      final int _cursorIndexOfContentCa = CursorUtil.getColumnIndexOrThrow(_cursor, "content_ca");
      final int _cursorIndexOfContentFr = CursorUtil.getColumnIndexOrThrow(_cursor, "content_fr");
      final int _cursorIndexOfContentDe = CursorUtil.getColumnIndexOrThrow(_cursor, "content_de");
      final int _cursorIndexOfContentIt = CursorUtil.getColumnIndexOrThrow(_cursor, "content_it");
      final int _cursorIndexOfContentPt = CursorUtil.getColumnIndexOrThrow(_cursor, "content_pt");
      final int _cursorIndexOfContentSl = CursorUtil.getColumnIndexOrThrow(_cursor, "content_sl");
      final int _cursorIndexOfContentSv = CursorUtil.getColumnIndexOrThrow(_cursor, "content_sv");
      final int _cursorIndexOfContentNo = CursorUtil.getColumnIndexOrThrow(_cursor, "content_no");
      // Sized from the row count; an empty table yields an empty list, never null.
      final List<AppData_Sponsor> _result = new ArrayList<AppData_Sponsor>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppData_Sponsor _item;
        // Each row becomes a fresh object filled through its setters. getString returns null for a
        // NULL column, so nulls written by bind come back as nulls.
        _item = new AppData_Sponsor();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpContentEn;
        _tmpContentEn = _cursor.getString(_cursorIndexOfContentEn);
        _item.setContent_en(_tmpContentEn);
        final String _tmpContentDefault;
        _tmpContentDefault = _cursor.getString(_cursorIndexOfContentDefault);
        _item.setContent_default(_tmpContentDefault);
        final String _tmpContentEs;
        _tmpContentEs = _cursor.getString(_cursorIndexOfContentEs);
        _item.setContent_es(_tmpContentEs);
        final String _tmpContentCa;
        _tmpContentCa = _cursor.getString(_cursorIndexOfContentCa);
        _item.setContent_ca(_tmpContentCa);
        final String _tmpContentFr;
        _tmpContentFr = _cursor.getString(_cursorIndexOfContentFr);
        _item.setContent_fr(_tmpContentFr);
        final String _tmpContentDe;
        _tmpContentDe = _cursor.getString(_cursorIndexOfContentDe);
        _item.setContent_de(_tmpContentDe);
        final String _tmpContentIt;
        _tmpContentIt = _cursor.getString(_cursorIndexOfContentIt);
        _item.setContent_it(_tmpContentIt);
        final String _tmpContentPt;
        _tmpContentPt = _cursor.getString(_cursorIndexOfContentPt);
        _item.setContent_pt(_tmpContentPt);
        final String _tmpContentSl;
        _tmpContentSl = _cursor.getString(_cursorIndexOfContentSl);
        _item.setContent_sl(_tmpContentSl);
        final String _tmpContentSv;
        _tmpContentSv = _cursor.getString(_cursorIndexOfContentSv);
        _item.setContent_sv(_tmpContentSv);
        final String _tmpContentNo;
        _tmpContentNo = _cursor.getString(_cursorIndexOfContentNo);
        _item.setContent_no(_tmpContentNo);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released whether mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }
}
