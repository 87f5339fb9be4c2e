/*
 * Stores and reads challenge records in the SQLite table skitude_challenges through the Room
 * library, mapping each row to and from an AppData_SkitudeChallenges object field by field. The
 * constructor builds three entity adapters (insert, delete, update) and one shared statement
 * (empty) against the same RoomDatabase. Each write method runs its adapter or statement inside a
 * transaction that commits only if the call returns normally. The fixed-SQL reads acquire a pooled
 * query, bind its arguments, copy the columns into new objects through setters, then close the
 * cursor and release the query in a finally block. getCustomItems runs a caller-built query and
 * fills only the columns that query returns.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_SkitudeChallenges;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the challenge DAO contract. Every public operation first calls
 * assertNotSuspendingTransaction on the shared database, and deletes and updates find the target
 * row by the internal_order column.
 */
@SuppressWarnings("unchecked")
public final class AppData_SkitudeChallengesDao_Impl implements AppData_SkitudeChallengesDao {
  /**
   * The one database handle that every adapter, shared statement and query in this class is bound
   * to and runs on.
   */
  private final RoomDatabase __db;

  /**
   * Runs INSERT OR REPLACE, so an incoming row that conflicts with an existing row on a unique or
   * primary key column replaces that row instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAppData_SkitudeChallenges;

  /**
   * Deletes by internal_order alone. Every other field of the passed object is ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAppData_SkitudeChallenges;

  /**
   * Rewrites all 25 columns of the row whose internal_order matches. OR ABORT makes a constraint
   * violation fail the statement instead of replacing or skipping rows.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAppData_SkitudeChallenges;

  /**
   * A single prepared statement reused across empty() calls through acquire and release, so the
   * DELETE is not recompiled each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  /**
   * Builds all write adapters once against the given database. The column lists in their SQL must
   * keep the same order as the bind indexes in their bind methods.
   */
  public AppData_SkitudeChallengesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter for both insert overloads. Room calls bind once per entity with a statement
    // compiled from createQuery.
    this.__insertionAdapterOfAppData_SkitudeChallenges = new EntityInsertionAdapter<AppData_SkitudeChallenges>(__db) {
      @Override
      public String createQuery() {
        // The position of each column in this list is the placeholder index used in bind below.
        // For example, title is the fourth column, so it is bound at index 4. Adding a column
        // means changing this list, the placeholder count and every index after it.
        return "INSERT OR REPLACE INTO `skitude_challenges`(`internal_order`,`id`,`uuid`,`title`,`activity`,`startdate`,`enddate`,`type`,`thumbnail`,`shortdescription`,`place`,`sponsor`,`prize`,`timeofyear`,`automatic_enrollment`,`sponsored`,`status`,`publish_result`,`description`,`participants`,`language`,`scope`,`id_resort`,`sponsor_link`,`sponsortermlink`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_SkitudeChallenges value) {
        // internal_order and id are bound as numbers with no null check, while every text field
        // gets one. The read methods load these two columns back with getInt.
        stmt.bindLong(1, value.getInternal_order());
        stmt.bindLong(2, value.getId());
        // For each text field, a null value is bound as SQL NULL instead of being passed to
        // bindString, so the stored column is NULL rather than an empty string.
        if (value.getUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUuid());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getActivity() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getActivity());
        }
        if (value.getStartdate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStartdate());
        }
        if (value.getEnddate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEnddate());
        }
        if (value.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getType());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getThumbnail());
        }
        if (value.getShortdescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getShortdescription());
        }
        if (value.getPlace() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPlace());
        }
        if (value.getSponsor() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSponsor());
        }
        if (value.getPrize() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPrize());
        }
        if (value.getTimeofyear() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTimeofyear());
        }
        // automatic_enrollment sits between the text columns at index 15 and is bound as a number.
        // It is read back with getInt.
        stmt.bindLong(15, value.getAutomatic_enrollment());
        if (value.getSponsored() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSponsored());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStatus());
        }
        if (value.getPublish_result() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPublish_result());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDescription());
        }
        if (value.getParticipants() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getParticipants());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLanguage());
        }
        if (value.getScope() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getScope());
        }
        // id_resort is the third numeric column, at index 23, and is also bound with no null
        // check.
        stmt.bindLong(23, value.getId_resort());
        if (value.getSponsor_link() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSponsor_link());
        }
        // sponsortermlink is the last of the 25 placeholders. The update adapter reuses indexes 1
        // to 25 identically and adds one more.
        if (value.getSponsortermlink() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSponsortermlink());
        }
      }
    };
    // The adapter behind delete(). Its single placeholder is the row key.
    this.__deletionAdapterOfAppData_SkitudeChallenges = new EntityDeletionOrUpdateAdapter<AppData_SkitudeChallenges>(__db) {
      @Override
      public String createQuery() {
        // Only rows whose internal_order equals the bound value are removed. A value that matches
        // no row deletes nothing and raises no error.
        return "DELETE FROM `skitude_challenges` WHERE `internal_order` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_SkitudeChallenges value) {
        // Only the key is bound. Two objects with the same internal_order delete the same row,
        // whatever their other fields hold.
        stmt.bindLong(1, value.getInternal_order());
      }
    };
    // The adapter behind update(). It writes every column back, not just the ones that changed.
    this.__updateAdapterOfAppData_SkitudeChallenges = new EntityDeletionOrUpdateAdapter<AppData_SkitudeChallenges>(__db) {
      @Override
      public String createQuery() {
        // There are 26 placeholders: 25 for the SET list in insert order, and a final one for the
        // WHERE key.
        return "UPDATE OR ABORT `skitude_challenges` SET `internal_order` = ?,`id` = ?,`uuid` = ?,`title` = ?,`activity` = ?,`startdate` = ?,`enddate` = ?,`type` = ?,`thumbnail` = ?,`shortdescription` = ?,`place` = ?,`sponsor` = ?,`prize` = ?,`timeofyear` = ?,`automatic_enrollment` = ?,`sponsored` = ?,`status` = ?,`publish_result` = ?,`description` = ?,`participants` = ?,`language` = ?,`scope` = ?,`id_resort` = ?,`sponsor_link` = ?,`sponsortermlink` = ? WHERE `internal_order` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_SkitudeChallenges value) {
        // Indexes 1 to 25 mirror the insert binding exactly, including the null handling for text
        // fields.
        stmt.bindLong(1, value.getInternal_order());
        stmt.bindLong(2, value.getId());
        if (value.getUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUuid());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getActivity() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getActivity());
        }
        if (value.getStartdate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStartdate());
        }
        if (value.getEnddate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEnddate());
        }
        if (value.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getType());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getThumbnail());
        }
        if (value.getShortdescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getShortdescription());
        }
        if (value.getPlace() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPlace());
        }
        if (value.getSponsor() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSponsor());
        }
        if (value.getPrize() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPrize());
        }
        if (value.getTimeofyear() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTimeofyear());
        }
        stmt.bindLong(15, value.getAutomatic_enrollment());
        if (value.getSponsored() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSponsored());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getStatus());
        }
        if (value.getPublish_result() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPublish_result());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDescription());
        }
        if (value.getParticipants() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getParticipants());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLanguage());
        }
        if (value.getScope() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getScope());
        }
        stmt.bindLong(23, value.getId_resort());
        if (value.getSponsor_link() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSponsor_link());
        }
        if (value.getSponsortermlink() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSponsortermlink());
        }
        // The key is bound again for the WHERE clause. Since index 1 sets internal_order to this
        // same value, the row keeps its key. For example, an object with internal_order 7 runs SET
        // internal_order = 7 … WHERE internal_order = 7.
        stmt.bindLong(26, value.getInternal_order());
      }
    };
    // The shared statement behind empty(). It takes no arguments, so it needs no binding before
    // execution.
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, this removes every row in the table, whatever its language or
        // resort.
        final String _query = "DELETE FROM skitude_challenges";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list inside one transaction. If any row throws, endTransaction runs without
   * the success mark and the rows already written in this call are rolled back.
   */
  @Override
  public void insert(List<AppData_SkitudeChallenges> items) {
    // Room throws here if the call is made from inside a coroutine-based suspending transaction.
    // Blocking transactions like this one must not nest into that kind.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_SkitudeChallenges.insert(items);
      // Marking success must come after the last write. If the insert throws first, the finally
      // block ends the transaction uncommitted.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing if setTransactionSuccessful was reached and
      // rolling back otherwise.
      __db.endTransaction();
    }
  }

  /**
   * Inserts a single object with the same replace-on-conflict rule and the same commit-or-rollback
   * handling as the list overload.
   */
  @Override
  public void insert(AppData_SkitudeChallenges item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_SkitudeChallenges.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each passed object by its internal_order inside one transaction. With zero arguments
   * nothing is deleted and an empty transaction commits.
   */
  @Override
  public void delete(AppData_SkitudeChallenges... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and executes the DELETE once per element, reusing one statement for
      // the whole array.
      __deletionAdapterOfAppData_SkitudeChallenges.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the stored row that has the same internal_order. If no row has that key, nothing is
   * written and no row is inserted. The affected-row count from handle is not returned.
   */
  @Override
  public void update(AppData_SkitudeChallenges data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAppData_SkitudeChallenges.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes all rows in one transaction using the shared statement.
   */
  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after it ends, so
    // the shared instance goes back for reuse even when executeUpdateDelete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfEmpty.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing inside finally lets a later empty() call reuse this compiled statement rather
      // than preparing a new one.
      __preparedStmtOfEmpty.release(_stmt);
    }
  }

  /**
   * Returns every stored challenge as a new list of fresh objects. The SQL has no ORDER BY, so row
   * order is whatever SQLite returns. An empty table gives an empty list, not null.
   */
  @Override
  public List<AppData_SkitudeChallenges> getAllItems() {
    final String _sql = "SELECT * FROM skitude_challenges";
    // Takes a pooled query sized for zero arguments. It is handed back through release in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument leaves out cancellation support, and the query runs on the calling
    // thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up once before the loop. getColumnIndexOrThrow fails here if
      // the table lacks any expected column, before any row is read.
      final int _cursorIndexOfInternalOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_order");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "activity");
      final int _cursorIndexOfStartdate = CursorUtil.getColumnIndexOrThrow(_cursor, "startdate");
      final int _cursorIndexOfEnddate = CursorUtil.getColumnIndexOrThrow(_cursor, "enddate");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfShortdescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortdescription");
      final int _cursorIndexOfPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "place");
      final int _cursorIndexOfSponsor = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsor");
      final int _cursorIndexOfPrize = CursorUtil.getColumnIndexOrThrow(_cursor, "prize");
      final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndexOrThrow(_cursor, "timeofyear");
      final int _cursorIndexOfAutomaticEnrollment = CursorUtil.getColumnIndexOrThrow(_cursor, "automatic_enrollment");
      final int _cursorIndexOfSponsored = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsored");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPublishResult = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_result");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "participants");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfScope = CursorUtil.getColumnIndexOrThrow(_cursor, "scope");
      final int _cursorIndexOfIdResort = CursorUtil.getColumnIndexOrThrow(_cursor, "id_resort");
      final int _cursorIndexOfSponsorLink = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsor_link");
      final int _cursorIndexOfSponsortermlink = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsortermlink");
      // The list is presized to the cursor's row count, so adding rows does not grow it.
      final List<AppData_SkitudeChallenges> _result = new ArrayList<AppData_SkitudeChallenges>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppData_SkitudeChallenges _item;
        _item = new AppData_SkitudeChallenges();
        // A NULL in a numeric column comes back from getInt as 0 on Android cursors. A NULL text
        // column comes back from getString as null.
        _item.setInternal_order(_cursor.getInt(_cursorIndexOfInternalOrder));
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setUuid(_cursor.getString(_cursorIndexOfUuid));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setActivity(_cursor.getString(_cursorIndexOfActivity));
        _item.setStartdate(_cursor.getString(_cursorIndexOfStartdate));
        _item.setEnddate(_cursor.getString(_cursorIndexOfEnddate));
        _item.setType(_cursor.getString(_cursorIndexOfType));
        _item.setThumbnail(_cursor.getString(_cursorIndexOfThumbnail));
        _item.setShortdescription(_cursor.getString(_cursorIndexOfShortdescription));
        _item.setPlace(_cursor.getString(_cursorIndexOfPlace));
        _item.setSponsor(_cursor.getString(_cursorIndexOfSponsor));
        _item.setPrize(_cursor.getString(_cursorIndexOfPrize));
        _item.setTimeofyear(_cursor.getString(_cursorIndexOfTimeofyear));
        _item.setAutomatic_enrollment(_cursor.getInt(_cursorIndexOfAutomaticEnrollment));
        _item.setSponsored(_cursor.getString(_cursorIndexOfSponsored));
        _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
        _item.setPublish_result(_cursor.getString(_cursorIndexOfPublishResult));
        _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
        _item.setParticipants(_cursor.getString(_cursorIndexOfParticipants));
        _item.setLanguage(_cursor.getString(_cursorIndexOfLanguage));
        _item.setScope(_cursor.getString(_cursorIndexOfScope));
        _item.setId_resort(_cursor.getInt(_cursorIndexOfIdResort));
        _item.setSponsor_link(_cursor.getString(_cursorIndexOfSponsorLink));
        _item.setSponsortermlink(_cursor.getString(_cursorIndexOfSponsortermlink));
        _result.add(_item);
      }
      // The finally block still runs after this return, so the cursor is closed and the query
      // released only once the list is built.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts stored rows with COUNT(*). That query always produces one row, so the zero fallback
   * only applies if the cursor turns up empty.
   */
  @Override
  public int getNumItems() {
    final String _sql = "SELECT COUNT(*) FROM skitude_challenges";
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
   * Looks up one challenge by language and id. Both arguments are bound as text. A null argument
   * binds SQL NULL, and `= NULL` never matches, so either argument being null makes the method
   * return null.
   */
  @Override
  public AppData_SkitudeChallenges getChallenge(String ilanguage, String id) {
    final String _sql = "SELECT * FROM skitude_challenges WHERE language = ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Placeholder indexes start at 1, not 0, matching the order of the question marks in the SQL.
    int _argIndex = 1;
    if (ilanguage == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ilanguage);
    }
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The check runs after binding but before the query executes, so a misuse fails before any
    // database access.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfInternalOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_order");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "activity");
      final int _cursorIndexOfStartdate = CursorUtil.getColumnIndexOrThrow(_cursor, "startdate");
      final int _cursorIndexOfEnddate = CursorUtil.getColumnIndexOrThrow(_cursor, "enddate");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfShortdescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortdescription");
      final int _cursorIndexOfPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "place");
      final int _cursorIndexOfSponsor = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsor");
      final int _cursorIndexOfPrize = CursorUtil.getColumnIndexOrThrow(_cursor, "prize");
      final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndexOrThrow(_cursor, "timeofyear");
      final int _cursorIndexOfAutomaticEnrollment = CursorUtil.getColumnIndexOrThrow(_cursor, "automatic_enrollment");
      final int _cursorIndexOfSponsored = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsored");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPublishResult = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_result");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "participants");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfScope = CursorUtil.getColumnIndexOrThrow(_cursor, "scope");
      final int _cursorIndexOfIdResort = CursorUtil.getColumnIndexOrThrow(_cursor, "id_resort");
      final int _cursorIndexOfSponsorLink = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsor_link");
      final int _cursorIndexOfSponsortermlink = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsortermlink");
      final AppData_SkitudeChallenges _result;
      // Only the first matching row is used. Any further rows with the same language and id are
      // ignored, and no match gives null.
      if(_cursor.moveToFirst()) {
        _result = new AppData_SkitudeChallenges();
        _result.setInternal_order(_cursor.getInt(_cursorIndexOfInternalOrder));
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setUuid(_cursor.getString(_cursorIndexOfUuid));
        _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _result.setActivity(_cursor.getString(_cursorIndexOfActivity));
        _result.setStartdate(_cursor.getString(_cursorIndexOfStartdate));
        _result.setEnddate(_cursor.getString(_cursorIndexOfEnddate));
        _result.setType(_cursor.getString(_cursorIndexOfType));
        _result.setThumbnail(_cursor.getString(_cursorIndexOfThumbnail));
        _result.setShortdescription(_cursor.getString(_cursorIndexOfShortdescription));
        _result.setPlace(_cursor.getString(_cursorIndexOfPlace));
        _result.setSponsor(_cursor.getString(_cursorIndexOfSponsor));
        _result.setPrize(_cursor.getString(_cursorIndexOfPrize));
        _result.setTimeofyear(_cursor.getString(_cursorIndexOfTimeofyear));
        _result.setAutomatic_enrollment(_cursor.getInt(_cursorIndexOfAutomaticEnrollment));
        _result.setSponsored(_cursor.getString(_cursorIndexOfSponsored));
        _result.setStatus(_cursor.getString(_cursorIndexOfStatus));
        _result.setPublish_result(_cursor.getString(_cursorIndexOfPublishResult));
        _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
        _result.setParticipants(_cursor.getString(_cursorIndexOfParticipants));
        _result.setLanguage(_cursor.getString(_cursorIndexOfLanguage));
        _result.setScope(_cursor.getString(_cursorIndexOfScope));
        _result.setId_resort(_cursor.getInt(_cursorIndexOfIdResort));
        _result.setSponsor_link(_cursor.getString(_cursorIndexOfSponsorLink));
        _result.setSponsortermlink(_cursor.getString(_cursorIndexOfSponsortermlink));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Works like getChallenge, but matches on uuid instead of id. A null language or uuid never
   * matches, so the method returns null.
   */
  @Override
  public AppData_SkitudeChallenges getChallengeFromUuid(String ilanguage, String uuid) {
    final String _sql = "SELECT * FROM skitude_challenges WHERE language = ? AND uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (ilanguage == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ilanguage);
    }
    _argIndex = 2;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfInternalOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_order");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "activity");
      final int _cursorIndexOfStartdate = CursorUtil.getColumnIndexOrThrow(_cursor, "startdate");
      final int _cursorIndexOfEnddate = CursorUtil.getColumnIndexOrThrow(_cursor, "enddate");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfShortdescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortdescription");
      final int _cursorIndexOfPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "place");
      final int _cursorIndexOfSponsor = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsor");
      final int _cursorIndexOfPrize = CursorUtil.getColumnIndexOrThrow(_cursor, "prize");
      final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndexOrThrow(_cursor, "timeofyear");
      final int _cursorIndexOfAutomaticEnrollment = CursorUtil.getColumnIndexOrThrow(_cursor, "automatic_enrollment");
      final int _cursorIndexOfSponsored = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsored");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPublishResult = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_result");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "participants");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfScope = CursorUtil.getColumnIndexOrThrow(_cursor, "scope");
      final int _cursorIndexOfIdResort = CursorUtil.getColumnIndexOrThrow(_cursor, "id_resort");
      final int _cursorIndexOfSponsorLink = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsor_link");
      final int _cursorIndexOfSponsortermlink = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsortermlink");
      final AppData_SkitudeChallenges _result;
      // When several rows share the language and uuid, only the first row returned is mapped.
      if(_cursor.moveToFirst()) {
        _result = new AppData_SkitudeChallenges();
        _result.setInternal_order(_cursor.getInt(_cursorIndexOfInternalOrder));
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setUuid(_cursor.getString(_cursorIndexOfUuid));
        _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _result.setActivity(_cursor.getString(_cursorIndexOfActivity));
        _result.setStartdate(_cursor.getString(_cursorIndexOfStartdate));
        _result.setEnddate(_cursor.getString(_cursorIndexOfEnddate));
        _result.setType(_cursor.getString(_cursorIndexOfType));
        _result.setThumbnail(_cursor.getString(_cursorIndexOfThumbnail));
        _result.setShortdescription(_cursor.getString(_cursorIndexOfShortdescription));
        _result.setPlace(_cursor.getString(_cursorIndexOfPlace));
        _result.setSponsor(_cursor.getString(_cursorIndexOfSponsor));
        _result.setPrize(_cursor.getString(_cursorIndexOfPrize));
        _result.setTimeofyear(_cursor.getString(_cursorIndexOfTimeofyear));
        _result.setAutomatic_enrollment(_cursor.getInt(_cursorIndexOfAutomaticEnrollment));
        _result.setSponsored(_cursor.getString(_cursorIndexOfSponsored));
        _result.setStatus(_cursor.getString(_cursorIndexOfStatus));
        _result.setPublish_result(_cursor.getString(_cursorIndexOfPublishResult));
        _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
        _result.setParticipants(_cursor.getString(_cursorIndexOfParticipants));
        _result.setLanguage(_cursor.getString(_cursorIndexOfLanguage));
        _result.setScope(_cursor.getString(_cursorIndexOfScope));
        _result.setId_resort(_cursor.getInt(_cursorIndexOfIdResort));
        _result.setSponsor_link(_cursor.getString(_cursorIndexOfSponsorLink));
        _result.setSponsortermlink(_cursor.getString(_cursorIndexOfSponsortermlink));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the uuid text of the first row with the given numeric id, whatever its language. A
   * null result means either that no row matched or that the matched row's uuid is NULL. The two
   * cases cannot be told apart.
   */
  @Override
  public String getUuiddFromId(int id) {
    final String _sql = "SELECT uuid FROM skitude_challenges WHERE id= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is bound as a number, unlike getChallenge, which binds id as text.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final String _result;
      // Only column 0 is read, because the query selects just uuid.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the id of the first row with the given uuid. It returns 0 both when nothing matches
   * and when the stored id is 0 or NULL, so callers cannot use 0 alone to detect a missing row.
   */
  @Override
  public int getIdFromUuid(String uuid) {
    final String _sql = "SELECT id FROM skitude_challenges WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // The single selected column is read with getInt. For example, a matching row with id 42
      // returns 42, and an unmatched uuid returns 0.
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
   * Looks up a challenge by id alone, across all languages. A null id never matches and returns
   * null. If the same id exists in several languages, only the first row returned is mapped.
   */
  @Override
  public AppData_SkitudeChallenges getAppData_SkitudeChallenges(String id) {
    final String _sql = "SELECT * FROM skitude_challenges WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfInternalOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_order");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "activity");
      final int _cursorIndexOfStartdate = CursorUtil.getColumnIndexOrThrow(_cursor, "startdate");
      final int _cursorIndexOfEnddate = CursorUtil.getColumnIndexOrThrow(_cursor, "enddate");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfShortdescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortdescription");
      final int _cursorIndexOfPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "place");
      final int _cursorIndexOfSponsor = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsor");
      final int _cursorIndexOfPrize = CursorUtil.getColumnIndexOrThrow(_cursor, "prize");
      final int _cursorIndexOfTimeofyear = CursorUtil.getColumnIndexOrThrow(_cursor, "timeofyear");
      final int _cursorIndexOfAutomaticEnrollment = CursorUtil.getColumnIndexOrThrow(_cursor, "automatic_enrollment");
      final int _cursorIndexOfSponsored = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsored");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPublishResult = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_result");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "participants");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfScope = CursorUtil.getColumnIndexOrThrow(_cursor, "scope");
      final int _cursorIndexOfIdResort = CursorUtil.getColumnIndexOrThrow(_cursor, "id_resort");
      final int _cursorIndexOfSponsorLink = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsor_link");
      final int _cursorIndexOfSponsortermlink = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsortermlink");
      final AppData_SkitudeChallenges _result;
      // No ORDER BY is given, so when several rows match, SQLite decides which one is first.
      if(_cursor.moveToFirst()) {
        _result = new AppData_SkitudeChallenges();
        _result.setInternal_order(_cursor.getInt(_cursorIndexOfInternalOrder));
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setUuid(_cursor.getString(_cursorIndexOfUuid));
        _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _result.setActivity(_cursor.getString(_cursorIndexOfActivity));
        _result.setStartdate(_cursor.getString(_cursorIndexOfStartdate));
        _result.setEnddate(_cursor.getString(_cursorIndexOfEnddate));
        _result.setType(_cursor.getString(_cursorIndexOfType));
        _result.setThumbnail(_cursor.getString(_cursorIndexOfThumbnail));
        _result.setShortdescription(_cursor.getString(_cursorIndexOfShortdescription));
        _result.setPlace(_cursor.getString(_cursorIndexOfPlace));
        _result.setSponsor(_cursor.getString(_cursorIndexOfSponsor));
        _result.setPrize(_cursor.getString(_cursorIndexOfPrize));
        _result.setTimeofyear(_cursor.getString(_cursorIndexOfTimeofyear));
        _result.setAutomatic_enrollment(_cursor.getInt(_cursorIndexOfAutomaticEnrollment));
        _result.setSponsored(_cursor.getString(_cursorIndexOfSponsored));
        _result.setStatus(_cursor.getString(_cursorIndexOfStatus));
        _result.setPublish_result(_cursor.getString(_cursorIndexOfPublishResult));
        _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
        _result.setParticipants(_cursor.getString(_cursorIndexOfParticipants));
        _result.setLanguage(_cursor.getString(_cursorIndexOfLanguage));
        _result.setScope(_cursor.getString(_cursorIndexOfScope));
        _result.setId_resort(_cursor.getInt(_cursorIndexOfIdResort));
        _result.setSponsor_link(_cursor.getString(_cursorIndexOfSponsorLink));
        _result.setSponsortermlink(_cursor.getString(_cursorIndexOfSponsortermlink));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs a query built by the caller and maps every result row with the tolerant converter below.
   * A projection that leaves out columns leaves those fields unset instead of throwing.
   */
  @Override
  public List<AppData_SkitudeChallenges> getCustomItems(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The caller's query is not a pooled RoomSQLiteQuery taken by this method, so only the cursor
    // is closed afterwards and nothing is released.
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final List<AppData_SkitudeChallenges> _result = new ArrayList<AppData_SkitudeChallenges>(_cursor.getCount());
      // An empty result gives an empty list, never null.
      while(_cursor.moveToNext()) {
        final AppData_SkitudeChallenges _item;
        _item = __entityCursorConverter_comSyrivanSkitudelibraryDatabaseroomAppdataObjectsAppDataSkitudeChallenges(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Builds one object from the cursor's current row. It does not move the cursor, so the caller
   * must already have positioned it.
   */
  private AppData_SkitudeChallenges __entityCursorConverter_comSyrivanSkitudelibraryDatabaseroomAppdataObjectsAppDataSkitudeChallenges(
      Cursor cursor) {
    // getColumnIndex returns -1 for a column the query did not select, instead of throwing like
    // getColumnIndexOrThrow in the fixed queries.
    final int _cursorIndexOfInternalOrder = cursor.getColumnIndex("internal_order");
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfUuid = cursor.getColumnIndex("uuid");
    final int _cursorIndexOfTitle = cursor.getColumnIndex("title");
    final int _cursorIndexOfActivity = cursor.getColumnIndex("activity");
    final int _cursorIndexOfStartdate = cursor.getColumnIndex("startdate");
    final int _cursorIndexOfEnddate = cursor.getColumnIndex("enddate");
    final int _cursorIndexOfType = cursor.getColumnIndex("type");
    final int _cursorIndexOfThumbnail = cursor.getColumnIndex("thumbnail");
    final int _cursorIndexOfShortdescription = cursor.getColumnIndex("shortdescription");
    final int _cursorIndexOfPlace = cursor.getColumnIndex("place");
    final int _cursorIndexOfSponsor = cursor.getColumnIndex("sponsor");
    final int _cursorIndexOfPrize = cursor.getColumnIndex("prize");
    final int _cursorIndexOfTimeofyear = cursor.getColumnIndex("timeofyear");
    final int _cursorIndexOfAutomaticEnrollment = cursor.getColumnIndex("automatic_enrollment");
    final int _cursorIndexOfSponsored = cursor.getColumnIndex("sponsored");
    final int _cursorIndexOfStatus = cursor.getColumnIndex("status");
    final int _cursorIndexOfPublishResult = cursor.getColumnIndex("publish_result");
    final int _cursorIndexOfDescription = cursor.getColumnIndex("description");
    final int _cursorIndexOfParticipants = cursor.getColumnIndex("participants");
    final int _cursorIndexOfLanguage = cursor.getColumnIndex("language");
    final int _cursorIndexOfScope = cursor.getColumnIndex("scope");
    final int _cursorIndexOfIdResort = cursor.getColumnIndex("id_resort");
    final int _cursorIndexOfSponsorLink = cursor.getColumnIndex("sponsor_link");
    final int _cursorIndexOfSponsortermlink = cursor.getColumnIndex("sponsortermlink");
    // The object starts with its constructor defaults. Any column missing from the cursor keeps
    // that default.
    final AppData_SkitudeChallenges _result = new AppData_SkitudeChallenges();
    // Each field is set only when its column is present. For example, SELECT id, title FROM
    // skitude_challenges sets just id and title and leaves the other 23 fields untouched.
    if (_cursorIndexOfInternalOrder != -1) {
      _result.setInternal_order(cursor.getInt(_cursorIndexOfInternalOrder));
    }
    if (_cursorIndexOfId != -1) {
      _result.setId(cursor.getInt(_cursorIndexOfId));
    }
    if (_cursorIndexOfUuid != -1) {
      _result.setUuid(cursor.getString(_cursorIndexOfUuid));
    }
    if (_cursorIndexOfTitle != -1) {
      _result.setTitle(cursor.getString(_cursorIndexOfTitle));
    }
    if (_cursorIndexOfActivity != -1) {
      _result.setActivity(cursor.getString(_cursorIndexOfActivity));
    }
    if (_cursorIndexOfStartdate != -1) {
      _result.setStartdate(cursor.getString(_cursorIndexOfStartdate));
    }
    if (_cursorIndexOfEnddate != -1) {
      _result.setEnddate(cursor.getString(_cursorIndexOfEnddate));
    }
    if (_cursorIndexOfType != -1) {
      _result.setType(cursor.getString(_cursorIndexOfType));
    }
    if (_cursorIndexOfThumbnail != -1) {
      _result.setThumbnail(cursor.getString(_cursorIndexOfThumbnail));
    }
    if (_cursorIndexOfShortdescription != -1) {
      _result.setShortdescription(cursor.getString(_cursorIndexOfShortdescription));
    }
    if (_cursorIndexOfPlace != -1) {
      _result.setPlace(cursor.getString(_cursorIndexOfPlace));
    }
    if (_cursorIndexOfSponsor != -1) {
      _result.setSponsor(cursor.getString(_cursorIndexOfSponsor));
    }
    if (_cursorIndexOfPrize != -1) {
      _result.setPrize(cursor.getString(_cursorIndexOfPrize));
    }
    if (_cursorIndexOfTimeofyear != -1) {
      _result.setTimeofyear(cursor.getString(_cursorIndexOfTimeofyear));
    }
    // automatic_enrollment is one of the four numeric columns read with getInt. A NULL there reads
    // as 0.
    if (_cursorIndexOfAutomaticEnrollment != -1) {
      _result.setAutomatic_enrollment(cursor.getInt(_cursorIndexOfAutomaticEnrollment));
    }
    if (_cursorIndexOfSponsored != -1) {
      _result.setSponsored(cursor.getString(_cursorIndexOfSponsored));
    }
    if (_cursorIndexOfStatus != -1) {
      _result.setStatus(cursor.getString(_cursorIndexOfStatus));
    }
    if (_cursorIndexOfPublishResult != -1) {
      _result.setPublish_result(cursor.getString(_cursorIndexOfPublishResult));
    }
    if (_cursorIndexOfDescription != -1) {
      _result.setDescription(cursor.getString(_cursorIndexOfDescription));
    }
    if (_cursorIndexOfParticipants != -1) {
      _result.setParticipants(cursor.getString(_cursorIndexOfParticipants));
    }
    if (_cursorIndexOfLanguage != -1) {
      _result.setLanguage(cursor.getString(_cursorIndexOfLanguage));
    }
    if (_cursorIndexOfScope != -1) {
      _result.setScope(cursor.getString(_cursorIndexOfScope));
    }
    // id_resort is likewise read as an int when present.
    if (_cursorIndexOfIdResort != -1) {
      _result.setId_resort(cursor.getInt(_cursorIndexOfIdResort));
    }
    if (_cursorIndexOfSponsorLink != -1) {
      _result.setSponsor_link(cursor.getString(_cursorIndexOfSponsorLink));
    }
    if (_cursorIndexOfSponsortermlink != -1) {
      _result.setSponsortermlink(cursor.getString(_cursorIndexOfSponsortermlink));
    }
    // The returned object is new for each row, so the list built in getCustomItems holds no shared
    // instances.
    return _result;
  }
}
