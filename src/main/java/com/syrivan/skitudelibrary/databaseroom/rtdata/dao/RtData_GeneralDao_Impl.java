/*
 * Turns RtData_General objects into rows of the general table and reads them back. The constructor
 * creates one insertion adapter, two deletion/update adapters and one shared DELETE statement, all
 * on the same RoomDatabase. Each write method opens a transaction on that database, passes its
 * objects to the matching adapter, marks the transaction successful and ends it in finally, so a
 * throw rolls back every row the call touched. getAllItems looks up each column index by name
 * once, then copies every cursor row into a new object. In each SQL string the column order sets
 * the placeholder index that the adapter's bind method must use.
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

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_General;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for general: the code Room generates from RtData_GeneralDao.
 */
public final class RtData_GeneralDao_Impl implements RtData_GeneralDao {
  /**
   * The database that every adapter and the shared statement were created against; every
   * transaction in this class begins and ends on it.
   */
  private final RoomDatabase __db;

  /**
   * Used by both insert overloads; writes whole rows with INSERT OR REPLACE.
   */
  private final EntityInsertionAdapter<RtData_General> __insertionAdapterOfRtData_General;

  /**
   * Matches rows by id alone, so no other field of the object passed in affects which row is
   * deleted.
   */
  private final EntityDeletionOrUpdateAdapter<RtData_General> __deletionAdapterOfRtData_General;

  /**
   * Rewrites all 30 columns of the row matched by id and aborts on a constraint failure.
   */
  private final EntityDeletionOrUpdateAdapter<RtData_General> __updateAdapterOfRtData_General;

  /**
   * One reusable statement for empty(). Each acquire must be paired with a release so the
   * statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  /**
   * Only wires the adapters and the statement to the given database and runs no SQL itself. Each
   * adapter supplies its SQL text and how an object's fields fill the placeholders.
   */
  public RtData_GeneralDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRtData_General = new EntityInsertionAdapter<RtData_General>(__db) {
      @Override
      public String createQuery() {
        // The 30 listed columns fix the placeholder order that bind() follows: 1 is id, 2 to 7 are
        // the six lift and slope counters, 8 to 28 are the text columns in listed order, 29 is
        // updated and 30 is partial. nullif(?, 0) stores NULL when the bound id is 0. If id is an
        // INTEGER PRIMARY KEY, SQLite then assigns a new rowid. For example, an object with id 0
        // gets a fresh id, while one with id 5 replaces row 5.
        return "INSERT OR REPLACE INTO `general` (`id`,`open_lifts`,`total_lifts`,`expected_lifts`,`open_slopes`,`total_slopes`,`expected_slopes`,`widget_road_icon_bareges`,`widget_road_icon_lamongie`,`widget_road_icon`,`comments`,`avalanche`,`open_bareges`,`open_lamongie`,`open_liaison_baregesmongie`,`route_status_bareges`,`route_status_lamongie`,`etat_route_bareges`,`etat_route_lamongie`,`route_status_code_bareges`,`route_status_code_lamongie`,`etat_route_code_bareges`,`etat_route_code_lamongie`,`open`,`route_status`,`route_status_code`,`etat_route`,`etat_route_code`,`updated`,`partial`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_General value) {
        // The numeric fields go straight to bindLong with no null check. Only the String fields
        // below need one.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOpen_lifts());
        stmt.bindLong(3, value.getTotal_lifts());
        stmt.bindLong(4, value.getExpected_lifts());
        stmt.bindLong(5, value.getOpen_slopes());
        stmt.bindLong(6, value.getTotal_slopes());
        stmt.bindLong(7, value.getExpected_slopes());
        // bindString does not accept null, so each text field binds NULL explicitly when it is
        // null. The same pattern repeats for every text placeholder through 28, and again at 30.
        if (value.getWidget_road_icon_bareges() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWidget_road_icon_bareges());
        }
        if (value.getWidget_road_icon_lamongie() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWidget_road_icon_lamongie());
        }
        if (value.getWidget_road_icon() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getWidget_road_icon());
        }
        if (value.getComments() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getComments());
        }
        if (value.getAvalanche() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAvalanche());
        }
        if (value.getOpen_bareges() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOpen_bareges());
        }
        if (value.getOpen_lamongie() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOpen_lamongie());
        }
        if (value.getOpen_liaison_baregesmongie() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getOpen_liaison_baregesmongie());
        }
        if (value.getRoute_status_bareges() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getRoute_status_bareges());
        }
        if (value.getRoute_status_lamongie() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRoute_status_lamongie());
        }
        if (value.getEtat_route_bareges() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getEtat_route_bareges());
        }
        if (value.getEtat_route_lamongie() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getEtat_route_lamongie());
        }
        if (value.getRoute_status_code_bareges() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getRoute_status_code_bareges());
        }
        if (value.getRoute_status_code_lamongie() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getRoute_status_code_lamongie());
        }
        if (value.getEtat_route_code_bareges() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getEtat_route_code_bareges());
        }
        if (value.getEtat_route_code_lamongie() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getEtat_route_code_lamongie());
        }
        // The column `open` is quoted in the SQL text, so its name is passed through unchanged as
        // an identifier.
        if (value.getOpen() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getOpen());
        }
        if (value.getRoute_status() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getRoute_status());
        }
        if (value.getRoute_status_code() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getRoute_status_code());
        }
        if (value.getEtat_route() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getEtat_route());
        }
        if (value.getEtat_route_code() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getEtat_route_code());
        }
        // updated is the one numeric column after the text block. It sits at 29, between
        // etat_route_code and partial, and moving it in the column list means moving this index
        // too.
        stmt.bindLong(29, value.getUpdated());
        if (value.getPartial() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getPartial());
        }
      }
    };
    // The deletion adapter identifies a row only through getId(). An id that matches no row
    // deletes nothing and raises no error.
    this.__deletionAdapterOfRtData_General = new EntityDeletionOrUpdateAdapter<RtData_General>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `general` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_General value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRtData_General = new EntityDeletionOrUpdateAdapter<RtData_General>(__db) {
      @Override
      public String createQuery() {
        // SET lists all 30 columns, and WHERE `id` = ? adds a 31st placeholder. An object with id
        // 3 binds 3 at position 1 and at position 31, so row 3 is rewritten with its id unchanged.
        // Both values come from the same getId(), so update cannot move a row to a new id. If no
        // row has that id, nothing changes and no error arises.
        return "UPDATE OR ABORT `general` SET `id` = ?,`open_lifts` = ?,`total_lifts` = ?,`expected_lifts` = ?,`open_slopes` = ?,`total_slopes` = ?,`expected_slopes` = ?,`widget_road_icon_bareges` = ?,`widget_road_icon_lamongie` = ?,`widget_road_icon` = ?,`comments` = ?,`avalanche` = ?,`open_bareges` = ?,`open_lamongie` = ?,`open_liaison_baregesmongie` = ?,`route_status_bareges` = ?,`route_status_lamongie` = ?,`etat_route_bareges` = ?,`etat_route_lamongie` = ?,`route_status_code_bareges` = ?,`route_status_code_lamongie` = ?,`etat_route_code_bareges` = ?,`etat_route_code_lamongie` = ?,`open` = ?,`route_status` = ?,`route_status_code` = ?,`etat_route` = ?,`etat_route_code` = ?,`updated` = ?,`partial` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RtData_General value) {
        // Placeholders 1 to 30 repeat the insertion adapter's binding in the same order. A change
        // to one column list needs the same change in both adapters.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOpen_lifts());
        stmt.bindLong(3, value.getTotal_lifts());
        stmt.bindLong(4, value.getExpected_lifts());
        stmt.bindLong(5, value.getOpen_slopes());
        stmt.bindLong(6, value.getTotal_slopes());
        stmt.bindLong(7, value.getExpected_slopes());
        if (value.getWidget_road_icon_bareges() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWidget_road_icon_bareges());
        }
        if (value.getWidget_road_icon_lamongie() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWidget_road_icon_lamongie());
        }
        if (value.getWidget_road_icon() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getWidget_road_icon());
        }
        if (value.getComments() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getComments());
        }
        if (value.getAvalanche() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAvalanche());
        }
        if (value.getOpen_bareges() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOpen_bareges());
        }
        if (value.getOpen_lamongie() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOpen_lamongie());
        }
        if (value.getOpen_liaison_baregesmongie() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getOpen_liaison_baregesmongie());
        }
        if (value.getRoute_status_bareges() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getRoute_status_bareges());
        }
        if (value.getRoute_status_lamongie() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRoute_status_lamongie());
        }
        if (value.getEtat_route_bareges() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getEtat_route_bareges());
        }
        if (value.getEtat_route_lamongie() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getEtat_route_lamongie());
        }
        if (value.getRoute_status_code_bareges() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getRoute_status_code_bareges());
        }
        if (value.getRoute_status_code_lamongie() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getRoute_status_code_lamongie());
        }
        if (value.getEtat_route_code_bareges() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getEtat_route_code_bareges());
        }
        if (value.getEtat_route_code_lamongie() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getEtat_route_code_lamongie());
        }
        if (value.getOpen() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getOpen());
        }
        if (value.getRoute_status() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getRoute_status());
        }
        if (value.getRoute_status_code() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getRoute_status_code());
        }
        if (value.getEtat_route() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getEtat_route());
        }
        if (value.getEtat_route_code() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getEtat_route_code());
        }
        // Placeholder 29 again holds updated, so the positions match the SET list one to one.
        stmt.bindLong(29, value.getUpdated());
        if (value.getPartial() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getPartial());
        }
        // The 31st placeholder is the WHERE key, bound from the same getId() as placeholder 1.
        stmt.bindLong(31, value.getId());
      }
    };
    // Shared statement for empty(). Its SQL has no placeholders, so nothing is bound before it
    // runs.
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM general";
        return _query;
      }
    };
  }

  /**
   * Writes the whole list in one transaction. If any row throws, setTransactionSuccessful is never
   * reached, endTransaction rolls back, and none of the list is kept. An empty list commits an
   * empty transaction.
   */
  @Override
  public void insert(final List<RtData_General> items) {
    // Room's check that this blocking call is not made inside a suspending transaction on the same
    // database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRtData_General.insert(items);
      // Only this mark lets endTransaction commit; without it the transaction is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs whether or not the insert threw, so the transaction is always closed.
      __db.endTransaction();
    }
  }

  /**
   * Single-object form, with the same transaction and the same replace-on-conflict behavior as the
   * list form.
   */
  @Override
  public void insert(final RtData_General item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRtData_General.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each item by id inside one transaction, so either all the deletes are kept or none
   * are. Called with no arguments, it touches no row.
   */
  @Override
  public void delete(final RtData_General... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per item with that item's id bound.
      __deletionAdapterOfRtData_General.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the stored row whose id equals the item's id. handle runs the UPDATE once, and the
   * transaction makes a failure undo it.
   */
  @Override
  public void update(final RtData_General item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRtData_General.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row of general in a single statement inside a transaction.
   */
  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends. That
    // way it returns to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfEmpty.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, but empty() discards that count.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfEmpty.release(_stmt);
    }
  }

  /**
   * Reads every row into new RtData_General objects in cursor order. An empty table gives an empty
   * list, not null.
   */
  @Override
  public List<RtData_General> getAllItems() {
    final String _sql = "SELECT * FROM general";
    // Acquires a pooled query with zero arguments, since the SQL has no placeholders. It must be
    // released afterwards, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Every column index is found by name once, before the loop, so the column order of SELECT *
      // does not matter. A column missing from the result throws here, before any object is built.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOpenLifts = CursorUtil.getColumnIndexOrThrow(_cursor, "open_lifts");
      final int _cursorIndexOfTotalLifts = CursorUtil.getColumnIndexOrThrow(_cursor, "total_lifts");
      final int _cursorIndexOfExpectedLifts = CursorUtil.getColumnIndexOrThrow(_cursor, "expected_lifts");
      final int _cursorIndexOfOpenSlopes = CursorUtil.getColumnIndexOrThrow(_cursor, "open_slopes");
      final int _cursorIndexOfTotalSlopes = CursorUtil.getColumnIndexOrThrow(_cursor, "total_slopes");
      final int _cursorIndexOfExpectedSlopes = CursorUtil.getColumnIndexOrThrow(_cursor, "expected_slopes");
      final int _cursorIndexOfWidgetRoadIconBareges = CursorUtil.getColumnIndexOrThrow(_cursor, "widget_road_icon_bareges");
      final int _cursorIndexOfWidgetRoadIconLamongie = CursorUtil.getColumnIndexOrThrow(_cursor, "widget_road_icon_lamongie");
      final int _cursorIndexOfWidgetRoadIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "widget_road_icon");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final int _cursorIndexOfAvalanche = CursorUtil.getColumnIndexOrThrow(_cursor, "avalanche");
      final int _cursorIndexOfOpenBareges = CursorUtil.getColumnIndexOrThrow(_cursor, "open_bareges");
      final int _cursorIndexOfOpenLamongie = CursorUtil.getColumnIndexOrThrow(_cursor, "open_lamongie");
      final int _cursorIndexOfOpenLiaisonBaregesmongie = CursorUtil.getColumnIndexOrThrow(_cursor, "open_liaison_baregesmongie");
      final int _cursorIndexOfRouteStatusBareges = CursorUtil.getColumnIndexOrThrow(_cursor, "route_status_bareges");
      final int _cursorIndexOfRouteStatusLamongie = CursorUtil.getColumnIndexOrThrow(_cursor, "route_status_lamongie");
      final int _cursorIndexOfEtatRouteBareges = CursorUtil.getColumnIndexOrThrow(_cursor, "etat_route_bareges");
      final int _cursorIndexOfEtatRouteLamongie = CursorUtil.getColumnIndexOrThrow(_cursor, "etat_route_lamongie");
      final int _cursorIndexOfRouteStatusCodeBareges = CursorUtil.getColumnIndexOrThrow(_cursor, "route_status_code_bareges");
      final int _cursorIndexOfRouteStatusCodeLamongie = CursorUtil.getColumnIndexOrThrow(_cursor, "route_status_code_lamongie");
      final int _cursorIndexOfEtatRouteCodeBareges = CursorUtil.getColumnIndexOrThrow(_cursor, "etat_route_code_bareges");
      final int _cursorIndexOfEtatRouteCodeLamongie = CursorUtil.getColumnIndexOrThrow(_cursor, "etat_route_code_lamongie");
      final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
      final int _cursorIndexOfRouteStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "route_status");
      final int _cursorIndexOfRouteStatusCode = CursorUtil.getColumnIndexOrThrow(_cursor, "route_status_code");
      final int _cursorIndexOfEtatRoute = CursorUtil.getColumnIndexOrThrow(_cursor, "etat_route");
      final int _cursorIndexOfEtatRouteCode = CursorUtil.getColumnIndexOrThrow(_cursor, "etat_route_code");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfPartial = CursorUtil.getColumnIndexOrThrow(_cursor, "partial");
      // Sized to the cursor's row count, so the list never has to grow while it is filled.
      final List<RtData_General> _result = new ArrayList<RtData_General>(_cursor.getCount());
      // Each row creates a new object and copies all 30 columns through setters. Integer columns
      // use getInt, and text columns use getString, which returns null for SQL NULL, so null text
      // survives a write and read round trip.
      while(_cursor.moveToNext()) {
        final RtData_General _item;
        _item = new RtData_General();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpOpenLifts;
        _tmpOpenLifts = _cursor.getInt(_cursorIndexOfOpenLifts);
        _item.setOpen_lifts(_tmpOpenLifts);
        final int _tmpTotalLifts;
        _tmpTotalLifts = _cursor.getInt(_cursorIndexOfTotalLifts);
        _item.setTotal_lifts(_tmpTotalLifts);
        final int _tmpExpectedLifts;
        _tmpExpectedLifts = _cursor.getInt(_cursorIndexOfExpectedLifts);
        _item.setExpected_lifts(_tmpExpectedLifts);
        final int _tmpOpenSlopes;
        _tmpOpenSlopes = _cursor.getInt(_cursorIndexOfOpenSlopes);
        _item.setOpen_slopes(_tmpOpenSlopes);
        final int _tmpTotalSlopes;
        _tmpTotalSlopes = _cursor.getInt(_cursorIndexOfTotalSlopes);
        _item.setTotal_slopes(_tmpTotalSlopes);
        final int _tmpExpectedSlopes;
        _tmpExpectedSlopes = _cursor.getInt(_cursorIndexOfExpectedSlopes);
        _item.setExpected_slopes(_tmpExpectedSlopes);
        final String _tmpWidgetRoadIconBareges;
        _tmpWidgetRoadIconBareges = _cursor.getString(_cursorIndexOfWidgetRoadIconBareges);
        _item.setWidget_road_icon_bareges(_tmpWidgetRoadIconBareges);
        final String _tmpWidgetRoadIconLamongie;
        _tmpWidgetRoadIconLamongie = _cursor.getString(_cursorIndexOfWidgetRoadIconLamongie);
        _item.setWidget_road_icon_lamongie(_tmpWidgetRoadIconLamongie);
        final String _tmpWidgetRoadIcon;
        _tmpWidgetRoadIcon = _cursor.getString(_cursorIndexOfWidgetRoadIcon);
        _item.setWidget_road_icon(_tmpWidgetRoadIcon);
        final String _tmpComments;
        _tmpComments = _cursor.getString(_cursorIndexOfComments);
        _item.setComments(_tmpComments);
        final String _tmpAvalanche;
        _tmpAvalanche = _cursor.getString(_cursorIndexOfAvalanche);
        _item.setAvalanche(_tmpAvalanche);
        final String _tmpOpenBareges;
        _tmpOpenBareges = _cursor.getString(_cursorIndexOfOpenBareges);
        _item.setOpen_bareges(_tmpOpenBareges);
        final String _tmpOpenLamongie;
        _tmpOpenLamongie = _cursor.getString(_cursorIndexOfOpenLamongie);
        _item.setOpen_lamongie(_tmpOpenLamongie);
        final String _tmpOpenLiaisonBaregesmongie;
        _tmpOpenLiaisonBaregesmongie = _cursor.getString(_cursorIndexOfOpenLiaisonBaregesmongie);
        _item.setOpen_liaison_baregesmongie(_tmpOpenLiaisonBaregesmongie);
        final String _tmpRouteStatusBareges;
        _tmpRouteStatusBareges = _cursor.getString(_cursorIndexOfRouteStatusBareges);
        _item.setRoute_status_bareges(_tmpRouteStatusBareges);
        final String _tmpRouteStatusLamongie;
        _tmpRouteStatusLamongie = _cursor.getString(_cursorIndexOfRouteStatusLamongie);
        _item.setRoute_status_lamongie(_tmpRouteStatusLamongie);
        final String _tmpEtatRouteBareges;
        _tmpEtatRouteBareges = _cursor.getString(_cursorIndexOfEtatRouteBareges);
        _item.setEtat_route_bareges(_tmpEtatRouteBareges);
        final String _tmpEtatRouteLamongie;
        _tmpEtatRouteLamongie = _cursor.getString(_cursorIndexOfEtatRouteLamongie);
        _item.setEtat_route_lamongie(_tmpEtatRouteLamongie);
        final String _tmpRouteStatusCodeBareges;
        _tmpRouteStatusCodeBareges = _cursor.getString(_cursorIndexOfRouteStatusCodeBareges);
        _item.setRoute_status_code_bareges(_tmpRouteStatusCodeBareges);
        final String _tmpRouteStatusCodeLamongie;
        _tmpRouteStatusCodeLamongie = _cursor.getString(_cursorIndexOfRouteStatusCodeLamongie);
        _item.setRoute_status_code_lamongie(_tmpRouteStatusCodeLamongie);
        final String _tmpEtatRouteCodeBareges;
        _tmpEtatRouteCodeBareges = _cursor.getString(_cursorIndexOfEtatRouteCodeBareges);
        _item.setEtat_route_code_bareges(_tmpEtatRouteCodeBareges);
        final String _tmpEtatRouteCodeLamongie;
        _tmpEtatRouteCodeLamongie = _cursor.getString(_cursorIndexOfEtatRouteCodeLamongie);
        _item.setEtat_route_code_lamongie(_tmpEtatRouteCodeLamongie);
        final String _tmpOpen;
        _tmpOpen = _cursor.getString(_cursorIndexOfOpen);
        _item.setOpen(_tmpOpen);
        final String _tmpRouteStatus;
        _tmpRouteStatus = _cursor.getString(_cursorIndexOfRouteStatus);
        _item.setRoute_status(_tmpRouteStatus);
        final String _tmpRouteStatusCode;
        _tmpRouteStatusCode = _cursor.getString(_cursorIndexOfRouteStatusCode);
        _item.setRoute_status_code(_tmpRouteStatusCode);
        final String _tmpEtatRoute;
        _tmpEtatRoute = _cursor.getString(_cursorIndexOfEtatRoute);
        _item.setEtat_route(_tmpEtatRoute);
        final String _tmpEtatRouteCode;
        _tmpEtatRouteCode = _cursor.getString(_cursorIndexOfEtatRouteCode);
        _item.setEtat_route_code(_tmpEtatRouteCode);
        final int _tmpUpdated;
        _tmpUpdated = _cursor.getInt(_cursorIndexOfUpdated);
        _item.setUpdated(_tmpUpdated);
        final String _tmpPartial;
        _tmpPartial = _cursor.getString(_cursorIndexOfPartial);
        _item.setPartial(_tmpPartial);
        // An object is added only after every column has been set, so the list never holds a
        // half-filled item.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and releases the pooled query even when a column lookup throws, so
      // neither is left open.
      _cursor.close();
      _statement.release();
    }
  }
}
