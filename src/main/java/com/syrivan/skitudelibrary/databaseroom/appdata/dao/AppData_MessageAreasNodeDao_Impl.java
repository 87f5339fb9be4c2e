/*
 * Implements AppData_MessageAreasNodeDao on top of a RoomDatabase for message_areas_node. Each row
 * is a lat/lon pair tied to an area_id and a position nodeOrder. Writes go through adapters built
 * in the constructor and run inside a transaction. The insert lets SQLite pick the id when the
 * object holds 0. getItemsOrdered selects the nodes of several areas from one comma-separated id
 * string and returns them grouped by area_id, in nodeOrder within each area.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_MessageAreasNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for message_areas_node: the code Room generates from AppData_MessageAreasNodeDao.
 */
public final class AppData_MessageAreasNodeDao_Impl implements AppData_MessageAreasNodeDao {
  private final RoomDatabase __db;

  /**
   * Inserts with OR REPLACE; an id of 0 counts as "no id yet".
   */
  private final EntityInsertionAdapter<AppData_MessageAreasNode> __insertionAdapterOfAppData_MessageAreasNode;

  private final EntityDeletionOrUpdateAdapter<AppData_MessageAreasNode> __deletionAdapterOfAppData_MessageAreasNode;

  private final EntityDeletionOrUpdateAdapter<AppData_MessageAreasNode> __updateAdapterOfAppData_MessageAreasNode;

  /**
   * The compiled DELETE-all statement, reused across calls through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfEmpty;

  public AppData_MessageAreasNodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppData_MessageAreasNode = new EntityInsertionAdapter<AppData_MessageAreasNode>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns a new key. Two new nodes with id 0
        // both get fresh ids, while a node with id 7 replaces the stored row 7.
        return "INSERT OR REPLACE INTO `message_areas_node` (`id`,`lat`,`lon`,`area_id`,`nodeOrder`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_MessageAreasNode value) {
        // Bound to placeholder 1, which goes through the nullif above.
        stmt.bindLong(1, value.getId());
        // lat and lon are stored as doubles, and area_id and nodeOrder as integers.
        stmt.bindDouble(2, value.getLat());
        stmt.bindDouble(3, value.getLon());
        stmt.bindLong(4, value.getArea_id());
        stmt.bindLong(5, value.getNodeOrder());
      }
    };
    this.__deletionAdapterOfAppData_MessageAreasNode = new EntityDeletionOrUpdateAdapter<AppData_MessageAreasNode>(__db) {
      @Override
      public String createQuery() {
        // Deletes by id only; an object still holding 0 matches no stored row.
        return "DELETE FROM `message_areas_node` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_MessageAreasNode value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAppData_MessageAreasNode = new EntityDeletionOrUpdateAdapter<AppData_MessageAreasNode>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 6 is the WHERE key and carries the same id as the SET clause, so the key
        // never changes.
        return "UPDATE OR ABORT `message_areas_node` SET `id` = ?,`lat` = ?,`lon` = ?,`area_id` = ?,`nodeOrder` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppData_MessageAreasNode value) {
        stmt.bindLong(1, value.getId());
        stmt.bindDouble(2, value.getLat());
        stmt.bindDouble(3, value.getLon());
        stmt.bindLong(4, value.getArea_id());
        stmt.bindLong(5, value.getNodeOrder());
        // insert returns nothing, so an object inserted with id 0 still holds 0 and this update
        // finds no row to change.
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM message_areas_node";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<AppData_MessageAreasNode> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All nodes of the list go in one transaction, so one failing row undoes the whole batch.
      __insertionAdapterOfAppData_MessageAreasNode.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AppData_MessageAreasNode item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppData_MessageAreasNode.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AppData_MessageAreasNode... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAppData_MessageAreasNode.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AppData_MessageAreasNode item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAppData_MessageAreasNode.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void empty() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfEmpty.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Handed back in finally so the shared statement stays reusable after a failure.
      __preparedStmtOfEmpty.release(_stmt);
    }
  }

  @Override
  public List<AppData_MessageAreasNode> getItemsOrdered(final String areaIds) {
    // Both sides are padded with ", " so an id only matches as a whole entry. With areaIds "1, 2,
    // 3" the left side is ", 1, 2, 3, "; area_id 2 gives pattern "%, 2, %", which matches, while
    // area_id 12 gives "%, 12, %", which does not. The ids must be separated by exactly ", ".
    final String _sql = "SELECT * FROM message_areas_node WHERE (', ' || ? || ', ') LIKE ('%, ' || area_id || ', %') ORDER BY area_id, nodeOrder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null areaIds makes the concatenation NULL, so LIKE matches nothing and the list is empty.
    if (areaIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, areaIds);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly, not copied, and is closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "area_id");
      final int _cursorIndexOfNodeOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "nodeOrder");
      // The list is sized from the row count and comes back empty, never null, when no area
      // matches.
      final List<AppData_MessageAreasNode> _result = new ArrayList<AppData_MessageAreasNode>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AppData_MessageAreasNode _item;
        _item = new AppData_MessageAreasNode();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        _item.setLat(_tmpLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        _item.setLon(_tmpLon);
        final int _tmpAreaId;
        // Rows arrive sorted by area_id and then nodeOrder, so all nodes of one area are
        // consecutive and in order.
        _tmpAreaId = _cursor.getInt(_cursorIndexOfAreaId);
        _item.setArea_id(_tmpAreaId);
        final int _tmpNodeOrder;
        _tmpNodeOrder = _cursor.getInt(_cursorIndexOfNodeOrder);
        _item.setNodeOrder(_tmpNodeOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query run even when a row fails to map.
      _cursor.close();
      _statement.release();
    }
  }
}
