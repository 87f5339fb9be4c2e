/*
 * Stores and reads RtData_SummerReportDyn objects in the SummerReportDyn table of a Room database.
 * Thirteen entity properties map one-to-one onto thirteen columns, each bound and read as a string
 * or NULL. The constructor builds reusable statement holders for insert-or-replace, delete by _id,
 * update by _id and delete-all, and each write method runs one of them inside its own transaction
 * on the shared RoomDatabase. Read methods run a SELECT through DBUtil.query and copy cursor rows
 * into new entities, closing the cursor and returning any pooled query object in finally blocks.
 * Every public method calls assertNotSuspendingTransaction before touching the database, and all
 * of them are blocking calls that run on the calling thread.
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

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_SummerReportDyn;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements RtData_SummerReportDynDao against one RoomDatabase. The three entity adapters and the
 * shared statement below are created once per DAO instance, so their compiled SQL is reused across
 * calls instead of being prepared again each time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RtData_SummerReportDynDao_Impl implements RtData_SummerReportDynDao {
    // The database handle shared by every adapter and query in this class; it supplies the
    // transactions and the query execution that all methods go through.
    private final RoomDatabase __db;

    // Holds the INSERT OR REPLACE statement and binds an entity's thirteen properties into it;
    // both insert overloads delegate to it.
    private final EntityInsertionAdapter<RtData_SummerReportDyn> __insertionAdapterOfRtData_SummerReportDyn;

    // Deletes by matching only the entity's _id, so the other twelve properties of the object
    // passed in play no part in which row is removed.
    private final EntityDeletionOrUpdateAdapter<RtData_SummerReportDyn> __deletionAdapterOfRtData_SummerReportDyn;

    // Rewrites all thirteen columns of the row whose _id equals the entity's _id.
    private final EntityDeletionOrUpdateAdapter<RtData_SummerReportDyn> __updateAdapterOfRtData_SummerReportDyn;

    // Reusable DELETE FROM SummerReportDyn with no parameters, used by empty() through acquire and
    // release.
    private final SharedSQLiteStatement __preparedStmtOfEmpty;

    // Only builds the adapter objects and runs no SQL. The anonymous subclasses capture __db so
    // that their statements are compiled against this database.
    public RtData_SummerReportDynDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRtData_SummerReportDyn = new EntityInsertionAdapter<RtData_SummerReportDyn>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that collides with an existing row on a uniqueness
                // constraint replaces that row instead of failing the insert. The thirteen column
                // names fix the placeholder positions that bind() below must follow.
                return "INSERT OR REPLACE INTO `SummerReportDyn`(`_id`,`layout_order`,`key`,`value`,`value_metric`,`value_imperial`,`value_unit`,`report_type`,`zone`,`layout`,`icon_url`,`icon_url_base`,`icon_url_file`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Positions 1 to 13 must follow the column order in the INSERT text. For example,
            // index 9 is `zone`, so swapping two lines here would silently write one property into
            // the other's column.
            @Override
            public void bind(SupportSQLiteStatement stmt, RtData_SummerReportDyn value) {
                // A null property is bound as SQL NULL rather than passed to bindString, which
                // would reject a null argument. Every property below follows this same pattern.
                if (value.get_id() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.get_id());
                }
                if (value.getLayout_order() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getLayout_order());
                }
                if (value.getKey() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getKey());
                }
                if (value.getValue() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getValue());
                }
                if (value.getValue_metric() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getValue_metric());
                }
                if (value.getValue_imperial() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getValue_imperial());
                }
                if (value.getValue_unit() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getValue_unit());
                }
                if (value.getReport_type() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getReport_type());
                }
                if (value.getZone() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getZone());
                }
                if (value.getLayout() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getLayout());
                }
                if (value.getIcon_url() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getIcon_url());
                }
                if (value.getIcon_url_base() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getIcon_url_base());
                }
                if (value.getIcon_url_file() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getIcon_url_file());
                }
            }
        };
        this.__deletionAdapterOfRtData_SummerReportDyn = new EntityDeletionOrUpdateAdapter<RtData_SummerReportDyn>(__db) {
            @Override
            public String createQuery() {
                // Only the key column is referenced, so bind() has a single placeholder.
                return "DELETE FROM `SummerReportDyn` WHERE `_id` = ?";
            }

            // If get_id() is null, the clause becomes `_id = NULL`, which SQL never treats as
            // true, so no row is deleted and no error is raised.
            @Override
            public void bind(SupportSQLiteStatement stmt, RtData_SummerReportDyn value) {
                if (value.get_id() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.get_id());
                }
            }
        };
        this.__updateAdapterOfRtData_SummerReportDyn = new EntityDeletionOrUpdateAdapter<RtData_SummerReportDyn>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation fail this statement and throw. Because
                // update() then skips setTransactionSuccessful, the surrounding transaction is
                // rolled back.
                return "UPDATE OR ABORT `SummerReportDyn` SET `_id` = ?,`layout_order` = ?,`key` = ?,`value` = ?,`value_metric` = ?,`value_imperial` = ?,`value_unit` = ?,`report_type` = ?,`zone` = ?,`layout` = ?,`icon_url` = ?,`icon_url_base` = ?,`icon_url_file` = ? WHERE `_id` = ?";
            }

            // Binds fourteen values: the thirteen SET values in the same order as the insert, then
            // the _id again for the WHERE clause.
            @Override
            public void bind(SupportSQLiteStatement stmt, RtData_SummerReportDyn value) {
                if (value.get_id() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.get_id());
                }
                if (value.getLayout_order() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getLayout_order());
                }
                if (value.getKey() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getKey());
                }
                if (value.getValue() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getValue());
                }
                if (value.getValue_metric() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getValue_metric());
                }
                if (value.getValue_imperial() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getValue_imperial());
                }
                if (value.getValue_unit() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getValue_unit());
                }
                if (value.getReport_type() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getReport_type());
                }
                if (value.getZone() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getZone());
                }
                if (value.getLayout() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getLayout());
                }
                if (value.getIcon_url() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getIcon_url());
                }
                if (value.getIcon_url_base() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getIcon_url_base());
                }
                if (value.getIcon_url_file() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getIcon_url_file());
                }
                // Placeholder 14 reuses get_id(), so the row is located by the object's current
                // _id and `_id` is set to that same value. Changing the id on the object therefore
                // targets a different row rather than renaming the old one. A null id matches
                // nothing.
                if (value.get_id() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.get_id());
                }
            }
        };
        this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every row in the table. No WHERE clause and no bound arguments are
                // involved.
                final String _query = "DELETE FROM SummerReportDyn";
                return _query;
            }
        };
    }

    @Override
    public void insert(final List<RtData_SummerReportDyn> mRtData_SummerReportDyn) {
        // Throws if called from inside a coroutine-suspending Room transaction, which this
        // blocking API cannot take part in.
        __db.assertNotSuspendingTransaction();
        // One transaction covers the whole list. If any element fails, endTransaction runs without
        // setTransactionSuccessful and the rows already inserted from this list are rolled back,
        // so the list is all-or-nothing.
        __db.beginTransaction();
        try {
            __insertionAdapterOfRtData_SummerReportDyn.insert(mRtData_SummerReportDyn);
            // Marking success must come after the last statement and before endTransaction.
            // Without it, endTransaction in the finally block discards the insert.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final RtData_SummerReportDyn mRtData_SummerReportDyn) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Same flow as the list overload for one entity, still in its own transaction. The row
            // id that the adapter can report is not returned.
            __insertionAdapterOfRtData_SummerReportDyn.insert(mRtData_SummerReportDyn);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final RtData_SummerReportDyn... mRtData_SummerReportDyn) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Runs the delete once per argument inside one transaction. With zero arguments,
            // nothing is deleted and an empty transaction commits. Entities whose _id has no row
            // are skipped without error, and the affected-row count is not returned.
            __deletionAdapterOfRtData_SummerReportDyn.handleMultiple(mRtData_SummerReportDyn);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final RtData_SummerReportDyn mRtData_SummerReportDyn) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // An entity whose _id matches no row updates zero rows without throwing. Only a
            // constraint violation under OR ABORT causes an exception.
            __updateAdapterOfRtData_SummerReportDyn.handle(mRtData_SummerReportDyn);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void empty() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is taken before the transaction starts. It is returned in the
        // finally block after endTransaction, so another caller can reuse it even when the delete
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfEmpty.acquire();
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows removed, which this method discards;
            // empty() returns nothing.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfEmpty.release(_stmt);
        }
    }

    // Reads the entire table into memory. An empty table gives an empty list, never null.
    @Override
    public List<RtData_SummerReportDyn> getAllItems() {
        final String _sql = "SELECT * FROM SummerReportDyn";
        // Takes a query object from Room's pool with zero argument slots. It must be handed back
        // with release(), which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Passing false asks DBUtil not to copy the cursor first, so rows are read straight from
        // the live cursor, which must be closed afterwards.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Column positions are resolved once per query, not per row. getColumnIndexOrThrow
            // throws if a column is missing from the result, so a schema without one of these
            // thirteen columns fails here rather than yielding partial entities.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfLayoutOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "layout_order");
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfValueMetric = CursorUtil.getColumnIndexOrThrow(_cursor, "value_metric");
            final int _cursorIndexOfValueImperial = CursorUtil.getColumnIndexOrThrow(_cursor, "value_imperial");
            final int _cursorIndexOfValueUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "value_unit");
            final int _cursorIndexOfReportType = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type");
            final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "zone");
            final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
            final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
            final int _cursorIndexOfIconUrlBase = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url_base");
            final int _cursorIndexOfIconUrlFile = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url_file");
            // getCount sizes the list up front. For example, 25 rows gives capacity 25, so add()
            // never has to grow the backing array.
            final List<RtData_SummerReportDyn> _result = new ArrayList<RtData_SummerReportDyn>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RtData_SummerReportDyn _item;
                _item = new RtData_SummerReportDyn();
                final String _tmp;
                // A NULL column value comes back from getString as null, so the entity carries the
                // same nulls that the insert adapter wrote with bindNull.
                _tmp = _cursor.getString(_cursorIndexOfId);
                _item.set_id(_tmp);
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfLayoutOrder);
                _item.setLayout_order(_tmp_1);
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfKey);
                _item.setKey(_tmp_2);
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfValue);
                _item.setValue(_tmp_3);
                final String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfValueMetric);
                _item.setValue_metric(_tmp_4);
                final String _tmp_5;
                _tmp_5 = _cursor.getString(_cursorIndexOfValueImperial);
                _item.setValue_imperial(_tmp_5);
                final String _tmp_6;
                _tmp_6 = _cursor.getString(_cursorIndexOfValueUnit);
                _item.setValue_unit(_tmp_6);
                final String _tmp_7;
                _tmp_7 = _cursor.getString(_cursorIndexOfReportType);
                _item.setReport_type(_tmp_7);
                final String _tmp_8;
                _tmp_8 = _cursor.getString(_cursorIndexOfZone);
                _item.setZone(_tmp_8);
                final String _tmp_9;
                _tmp_9 = _cursor.getString(_cursorIndexOfLayout);
                _item.setLayout(_tmp_9);
                final String _tmp_10;
                _tmp_10 = _cursor.getString(_cursorIndexOfIconUrl);
                _item.setIcon_url(_tmp_10);
                final String _tmp_11;
                _tmp_11 = _cursor.getString(_cursorIndexOfIconUrlBase);
                _item.setIcon_url_base(_tmp_11);
                final String _tmp_12;
                _tmp_12 = _cursor.getString(_cursorIndexOfIconUrlFile);
                _item.setIcon_url_file(_tmp_12);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query is released, in all cases including exceptions
            // thrown while mapping rows.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the row count of the table.
    @Override
    public int getNumItems() {
        final String _sql = "SELECT COUNT(*) FROM SummerReportDyn";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _result;
            // COUNT(*) normally yields exactly one row. The fallback of 0 covers a cursor with no
            // first row, so the method never reads from an empty cursor.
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

    @Override
    public RtData_SummerReportDyn getRtData_SummerReportDyn(final String _id) {
        final String _sql = "SELECT * FROM SummerReportDyn WHERE _id = ?";
        // One argument slot for the single _id placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id is bound as NULL. Because `_id = NULL` is never true,
        // getRtData_SummerReportDyn(null) always returns null.
        if (_id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _id);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfLayoutOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "layout_order");
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfValueMetric = CursorUtil.getColumnIndexOrThrow(_cursor, "value_metric");
            final int _cursorIndexOfValueImperial = CursorUtil.getColumnIndexOrThrow(_cursor, "value_imperial");
            final int _cursorIndexOfValueUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "value_unit");
            final int _cursorIndexOfReportType = CursorUtil.getColumnIndexOrThrow(_cursor, "report_type");
            final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "zone");
            final int _cursorIndexOfLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "layout");
            final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
            final int _cursorIndexOfIconUrlBase = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url_base");
            final int _cursorIndexOfIconUrlFile = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url_file");
            final RtData_SummerReportDyn _result;
            // Only the first row is mapped. If the query ever returned several rows, the rest
            // would be ignored.
            if(_cursor.moveToFirst()) {
                _result = new RtData_SummerReportDyn();
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfId);
                _result.set_id(_tmp);
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfLayoutOrder);
                _result.setLayout_order(_tmp_1);
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfKey);
                _result.setKey(_tmp_2);
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfValue);
                _result.setValue(_tmp_3);
                final String _tmp_4;
                _tmp_4 = _cursor.getString(_cursorIndexOfValueMetric);
                _result.setValue_metric(_tmp_4);
                final String _tmp_5;
                _tmp_5 = _cursor.getString(_cursorIndexOfValueImperial);
                _result.setValue_imperial(_tmp_5);
                final String _tmp_6;
                _tmp_6 = _cursor.getString(_cursorIndexOfValueUnit);
                _result.setValue_unit(_tmp_6);
                final String _tmp_7;
                _tmp_7 = _cursor.getString(_cursorIndexOfReportType);
                _result.setReport_type(_tmp_7);
                final String _tmp_8;
                _tmp_8 = _cursor.getString(_cursorIndexOfZone);
                _result.setZone(_tmp_8);
                final String _tmp_9;
                _tmp_9 = _cursor.getString(_cursorIndexOfLayout);
                _result.setLayout(_tmp_9);
                final String _tmp_10;
                _tmp_10 = _cursor.getString(_cursorIndexOfIconUrl);
                _result.setIcon_url(_tmp_10);
                final String _tmp_11;
                _tmp_11 = _cursor.getString(_cursorIndexOfIconUrlBase);
                _result.setIcon_url_base(_tmp_11);
                final String _tmp_12;
                _tmp_12 = _cursor.getString(_cursorIndexOfIconUrlFile);
                _result.setIcon_url_file(_tmp_12);
            } else {
                // No matching row gives null rather than an exception, so callers must check the
                // result.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Runs a caller-built query whose SQL and arguments are not checked here. Its rows are mapped
    // by entityFromCursor, which tolerates missing columns.
    @Override
    public List<RtData_SummerReportDyn> get(final SupportSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        // The query object belongs to the caller, so unlike the other reads, only the cursor is
        // closed in finally and no release() is called.
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
            // An empty result gives an empty list. Each entity is built from whatever columns the
            // caller's query selected.
            final List<RtData_SummerReportDyn> _result = new ArrayList<RtData_SummerReportDyn>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RtData_SummerReportDyn _item;
                _item = entityFromCursor(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    // Copies the current cursor row into a new entity. It is called once per row from get(), and
    // column positions are looked up again on every call. Unlike the fixed queries, it uses
    // getColumnIndex, which returns -1 for an absent column, so arbitrary projections can be
    // mapped.
    private RtData_SummerReportDyn entityFromCursor(final Cursor cursor) {
        final RtData_SummerReportDyn item = new RtData_SummerReportDyn();
        final int _cursorIndexOfId = cursor.getColumnIndex("_id");
        final int _cursorIndexOfLayoutOrder = cursor.getColumnIndex("layout_order");
        final int _cursorIndexOfKey = cursor.getColumnIndex("key");
        final int _cursorIndexOfValue = cursor.getColumnIndex("value");
        final int _cursorIndexOfValueMetric = cursor.getColumnIndex("value_metric");
        final int _cursorIndexOfValueImperial = cursor.getColumnIndex("value_imperial");
        final int _cursorIndexOfValueUnit = cursor.getColumnIndex("value_unit");
        final int _cursorIndexOfReportType = cursor.getColumnIndex("report_type");
        final int _cursorIndexOfZone = cursor.getColumnIndex("zone");
        final int _cursorIndexOfLayout = cursor.getColumnIndex("layout");
        final int _cursorIndexOfIconUrl = cursor.getColumnIndex("icon_url");
        final int _cursorIndexOfIconUrlBase = cursor.getColumnIndex("icon_url_base");
        final int _cursorIndexOfIconUrlFile = cursor.getColumnIndex("icon_url_file");
        // Each property is set only when its column exists. For example, for `SELECT _id, key FROM
        // SummerReportDyn` only _id and key are filled, and the other eleven keep whatever the
        // no-argument constructor gave them.
        if (_cursorIndexOfId != -1) {
            final String _tmp;
            _tmp = cursor.getString(_cursorIndexOfId);
            item.set_id(_tmp);
        }
        if (_cursorIndexOfLayoutOrder != -1) {
            final String _tmp_1;
            _tmp_1 = cursor.getString(_cursorIndexOfLayoutOrder);
            item.setLayout_order(_tmp_1);
        }
        if (_cursorIndexOfKey != -1) {
            final String _tmp_2;
            _tmp_2 = cursor.getString(_cursorIndexOfKey);
            item.setKey(_tmp_2);
        }
        if (_cursorIndexOfValue != -1) {
            final String _tmp_3;
            _tmp_3 = cursor.getString(_cursorIndexOfValue);
            item.setValue(_tmp_3);
        }
        if (_cursorIndexOfValueMetric != -1) {
            final String _tmp_4;
            _tmp_4 = cursor.getString(_cursorIndexOfValueMetric);
            item.setValue_metric(_tmp_4);
        }
        if (_cursorIndexOfValueImperial != -1) {
            final String _tmp_5;
            _tmp_5 = cursor.getString(_cursorIndexOfValueImperial);
            item.setValue_imperial(_tmp_5);
        }
        if (_cursorIndexOfValueUnit != -1) {
            final String _tmp_6;
            _tmp_6 = cursor.getString(_cursorIndexOfValueUnit);
            item.setValue_unit(_tmp_6);
        }
        if (_cursorIndexOfReportType != -1) {
            final String _tmp_7;
            _tmp_7 = cursor.getString(_cursorIndexOfReportType);
            item.setReport_type(_tmp_7);
        }
        if (_cursorIndexOfZone != -1) {
            final String _tmp_8;
            _tmp_8 = cursor.getString(_cursorIndexOfZone);
            item.setZone(_tmp_8);
        }
        if (_cursorIndexOfLayout != -1) {
            final String _tmp_9;
            _tmp_9 = cursor.getString(_cursorIndexOfLayout);
            item.setLayout(_tmp_9);
        }
        if (_cursorIndexOfIconUrl != -1) {
            final String _tmp_10;
            _tmp_10 = cursor.getString(_cursorIndexOfIconUrl);
            item.setIcon_url(_tmp_10);
        }
        if (_cursorIndexOfIconUrlBase != -1) {
            final String _tmp_11;
            _tmp_11 = cursor.getString(_cursorIndexOfIconUrlBase);
            item.setIcon_url_base(_tmp_11);
        }
        if (_cursorIndexOfIconUrlFile != -1) {
            final String _tmp_12;
            _tmp_12 = cursor.getString(_cursorIndexOfIconUrlFile);
            item.setIcon_url_file(_tmp_12);
        }
        // The entity is returned even when none of the thirteen columns was present, so a
        // projection with unrelated columns yields entities holding only constructor defaults.
        return item;
    }
}
