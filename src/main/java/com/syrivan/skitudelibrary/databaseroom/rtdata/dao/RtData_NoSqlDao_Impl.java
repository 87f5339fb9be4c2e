/*
 * Stores and reads key/value string pairs in the `nosql` table through one Room database handle.
 * The constructor builds an insert, an update and a delete adapter, plus a reusable statement that
 * clears the table. Each write method wraps its adapter call in a transaction that is committed
 * only if the call returns normally. Read methods borrow a pooled query, run it on the calling
 * thread, turn each cursor row into a new RtData_NoSql, and close the cursor and hand back the
 * query in a finally block.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_NoSql;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class RtData_NoSqlDao_Impl implements RtData_NoSqlDao {
    /**
     * Database handle shared by every adapter, statement and query below; all transactions and
     * cursors in this class go through it.
     */
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfRtData_NoSql;
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfRtData_NoSql;
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfRtData_NoSql;
    private final SharedSQLiteStatement __preparedStmtOfEmpty;

    public RtData_NoSqlDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Replace-on-conflict insert: a row that clashes with an existing row on a unique or
        // primary key overwrites that row instead of failing.
        this.__insertionAdapterOfRtData_NoSql = new EntityInsertionAdapter<RtData_NoSql>(__db) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `nosql`(`key`,`value`) VALUES (?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, RtData_NoSql value) {
                // Null fields are bound as SQL NULL rather than throwing, so a null key or value
                // reaches the statement as NULL.
                if (value.getKey() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getKey());
                }

                if (value.getValue() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getValue());
                }

            }
        };
        // The key is bound both as the new value (slot 1) and as the match (slot 3). For key "a"
        // the statement becomes SET key='a', value=? WHERE key='a', so an update can change the
        // value but never rename a key. OR ABORT makes a constraint failure throw and undo this
        // statement.
        this.__updateAdapterOfRtData_NoSql = new EntityDeletionOrUpdateAdapter<RtData_NoSql>(__db) {
            public String createQuery() {
                return "UPDATE OR ABORT `nosql` SET `key` = ?,`value` = ? WHERE `key` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, RtData_NoSql value) {
                if (value.getKey() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getKey());
                }

                if (value.getValue() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getValue());
                }

                // A null key binds NULL in the WHERE clause, and `key = NULL` is never true in
                // SQL, so such an update changes no rows.
                if (value.getKey() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getKey());
                }

            }
        };
        // Rows are matched by key alone; the value field of the object passed in plays no part in
        // the delete.
        this.__deletionAdapterOfRtData_NoSql = new EntityDeletionOrUpdateAdapter<RtData_NoSql>(__db) {
            public String createQuery() {
                return "DELETE FROM `nosql` WHERE `key` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, RtData_NoSql value) {
                if (value.getKey() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getKey());
                }

            }
        };
        // Compiled once and reused through acquire/release; it removes every row in a single
        // statement.
        this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                return "DELETE FROM nosql";
            }
        };
    }

    /**
     * If any row's insert throws, endTransaction runs without setTransactionSuccessful and the
     * whole batch is rolled back, so a list is stored entirely or not at all.
     */
    public void insert(List<RtData_NoSql> data) {
        // Guards against starting this blocking transaction from inside a suspending (coroutine)
        // transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try {
            this.__insertionAdapterOfRtData_NoSql.insert(data);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    public void insert(RtData_NoSql data) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try {
            this.__insertionAdapterOfRtData_NoSql.insert(data);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    /**
     * All listed objects are deleted inside one transaction, so on an exception none of the
     * deletions are kept. An empty call deletes nothing and still commits.
     */
    public void delete(RtData_NoSql... data) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try {
            this.__deletionAdapterOfRtData_NoSql.handleMultiple(data);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    /**
     * The count of changed rows that handle returns is discarded, so updating a key that is not in
     * the table silently does nothing.
     */
    public void update(RtData_NoSql data) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try {
            this.__updateAdapterOfRtData_NoSql.handle(data);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    public void empty() {
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released after it ends,
        // inside finally, so it is handed back even when the delete fails.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfEmpty.acquire();
        this.__db.beginTransaction();

        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfEmpty.release(_stmt);
        }

    }

    public List<RtData_NoSql> getAllItems() {
        // Zero bind arguments. The pooled query object must be released after use, which the
        // finally block does.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM nosql", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false);

        List<RtData_NoSql> items;
        try {
            int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            // The list is pre-sized to the row count; an empty table yields an empty list, never
            // null.
            List<RtData_NoSql> _result = new ArrayList<>(_cursor.getCount());

            while(_cursor.moveToNext()) {
                RtData_NoSql _item = new RtData_NoSql();
                // One local is reused for both columns. It is reassigned before each setter, so
                // nothing carries over from key to value.
                String columnValue;
                if (_cursor.isNull(_cursorIndexOfKey)) {
                    columnValue = null;
                } else {
                    columnValue = _cursor.getString(_cursorIndexOfKey);
                }

                _item.setKey(columnValue);
                if (_cursor.isNull(_cursorIndexOfValue)) {
                    columnValue = null;
                } else {
                    columnValue = _cursor.getString(_cursorIndexOfValue);
                }

                _item.setValue(columnValue);
                _result.add(_item);
            }

            items = _result;
        } finally {
            _cursor.close();
            _statement.release();
        }

        return items;
    }

    public int getNumItems() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM nosql", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false);

        try {
            int count;
            // COUNT(*) yields one row even for an empty table, so the 0 branch only covers a
            // cursor that has no rows at all.
            if (_cursor.moveToFirst()) {
                count = _cursor.getInt(0);
            } else {
                count = 0;
            }

            return count;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the first matching row, or null when none matches. A null key2 binds NULL, which
     * equals nothing in SQL, so the result is then always null.
     */
    public RtData_NoSql getRtData_NoSql(String key2) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM nosql WHERE `key` = ?", 1);
        if (key2 == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, key2);
        }

        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false);

        RtData_NoSql item;
        try {
            int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            RtData_NoSql _result;
            if (_cursor.moveToFirst()) {
                _result = new RtData_NoSql();
                String columnValue;
                if (_cursor.isNull(_cursorIndexOfKey)) {
                    columnValue = null;
                } else {
                    columnValue = _cursor.getString(_cursorIndexOfKey);
                }

                _result.setKey(columnValue);
                if (_cursor.isNull(_cursorIndexOfValue)) {
                    columnValue = null;
                } else {
                    columnValue = _cursor.getString(_cursorIndexOfValue);
                }

                _result.setValue(columnValue);
            } else {
                _result = null;
            }

            item = _result;
        } finally {
            _cursor.close();
            _statement.release();
        }

        return item;
    }
}
