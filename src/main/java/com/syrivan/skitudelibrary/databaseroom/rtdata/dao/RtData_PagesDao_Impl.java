/*
 * Persists page rows in the `pages` table, each holding a reference, title, description, language
 * code and a numeric default_language field. Update and delete match a row on reference and
 * language together, while insert replaces any row it clashes with. Writes run inside a
 * transaction that commits only when the adapter call returns normally. Fixed-query reads borrow a
 * pooled query, map each cursor row onto a new RtData_Pages by column index, and release the
 * cursor and query in finally. getItems(SupportSQLiteQuery) instead takes a caller-built query and
 * looks up columns by name for each row.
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

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Pages;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class RtData_PagesDao_Impl implements RtData_PagesDao {
    /**
     * Database handle shared by every adapter, statement and query in this class; all transactions
     * and cursors go through it.
     */
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfRtData_Pages;
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfRtData_Pages;
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfRtData_Pages;
    private final SharedSQLiteStatement __preparedStmtOfEmpty;

    public RtData_PagesDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Replace-on-conflict insert: a row that clashes with an existing one on a unique or
        // primary key overwrites it instead of failing, so re-inserting a page simply refreshes
        // its fields.
        this.__insertionAdapterOfRtData_Pages = new EntityInsertionAdapter<RtData_Pages>(__db) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `pages`(`referencia`,`titol`,`descripcio`,`idioma`,`default_language`) VALUES (?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, RtData_Pages value) {
                // Each text field binds SQL NULL when its getter returns null, so no field is
                // required at this point.
                if (value.getReferencia() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getReferencia());
                }

                if (value.getTitol() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitol());
                }

                if (value.getDescripcio() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDescripcio());
                }

                if (value.getIdioma() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getIdioma());
                }

                // default_language is bound with bindLong and no null check, unlike the four text
                // columns, which may bind NULL.
                stmt.bindLong(5, value.getDefault_language());
            }
        };
        // Slots 1–5 set every column, and slots 6–7 match on referencia and idioma taken from the
        // same object. Updating ("home","ca") therefore rewrites only that pair's title,
        // description and flag; an update can never move a row to another reference or language.
        this.__updateAdapterOfRtData_Pages = new EntityDeletionOrUpdateAdapter<RtData_Pages>(__db) {
            public String createQuery() {
                return "UPDATE OR ABORT `pages` SET `referencia` = ?,`titol` = ?,`descripcio` = ?,`idioma` = ?,`default_language` = ? WHERE `referencia` = ? AND `idioma` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, RtData_Pages value) {
                if (value.getReferencia() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getReferencia());
                }

                if (value.getTitol() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitol());
                }

                if (value.getDescripcio() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDescripcio());
                }

                if (value.getIdioma() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getIdioma());
                }

                stmt.bindLong(5, value.getDefault_language());
                // A null referencia or idioma binds NULL in the WHERE clause. NULL never equals
                // anything in SQL, so the update then matches no row.
                if (value.getReferencia() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getReferencia());
                }

                if (value.getIdioma() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getIdioma());
                }

            }
        };
        // Matches on both referencia and idioma, so deleting one language of a page leaves the
        // rows for its other languages in place.
        this.__deletionAdapterOfRtData_Pages = new EntityDeletionOrUpdateAdapter<RtData_Pages>(__db) {
            public String createQuery() {
                return "DELETE FROM `pages` WHERE `referencia` = ? AND `idioma` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, RtData_Pages value) {
                if (value.getReferencia() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getReferencia());
                }

                if (value.getIdioma() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getIdioma());
                }

            }
        };
        // Compiled once and reused through acquire/release; it removes every row of the table in
        // one statement.
        this.__preparedStmtOfEmpty = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                return "DELETE FROM pages";
            }
        };
    }

    /**
     * If any insert throws, endTransaction runs without setTransactionSuccessful and the whole
     * list is rolled back; an empty list commits a transaction with no rows.
     */
    public void insert(List<RtData_Pages> data) {
        // Guards against starting this blocking transaction from inside a suspending (coroutine)
        // transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try {
            this.__insertionAdapterOfRtData_Pages.insert(data);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    public void insert(RtData_Pages data) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try {
            this.__insertionAdapterOfRtData_Pages.insert(data);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    /**
     * Every object is deleted inside one transaction, so an exception partway through leaves none
     * of the listed rows deleted.
     */
    public void delete(RtData_Pages... data) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try {
            this.__deletionAdapterOfRtData_Pages.handleMultiple(data);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    /**
     * The number of rows changed is discarded, so updating a reference/language pair that is not
     * stored silently does nothing.
     */
    public void update(RtData_Pages data) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();

        try {
            this.__updateAdapterOfRtData_Pages.handle(data);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }

    }

    public void empty() {
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released after
        // endTransaction in finally, so it is handed back even when the delete fails.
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

    public List<RtData_Pages> getAllItems() {
        // No ORDER BY clause, so rows come back in whatever order SQLite returns them.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM pages", 0);
        this.__db.assertNotSuspendingTransaction();
        // Passes false so the cursor is used as returned rather than copied first.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false);

        List<RtData_Pages> items;
        try {
            int _cursorIndexOfReferencia = CursorUtil.getColumnIndexOrThrow(_cursor, "referencia");
            int _cursorIndexOfTitol = CursorUtil.getColumnIndexOrThrow(_cursor, "titol");
            int _cursorIndexOfDescripcio = CursorUtil.getColumnIndexOrThrow(_cursor, "descripcio");
            int _cursorIndexOfIdioma = CursorUtil.getColumnIndexOrThrow(_cursor, "idioma");
            // getColumnIndexOrThrow fails at once if the result lacks any expected column, before
            // any row is read.
            int _cursorIndexOfDefaultLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "default_language");
            // Pre-sized to the row count; an empty table gives an empty list, never null.
            List<RtData_Pages> _result = new ArrayList<>(_cursor.getCount());

            while(_cursor.moveToNext()) {
                RtData_Pages _item = new RtData_Pages();
                // One local is reused for all four text columns and is reassigned before each
                // setter, so no value carries over from one field to the next.
                String columnValue;
                if (_cursor.isNull(_cursorIndexOfReferencia)) {
                    columnValue = null;
                } else {
                    columnValue = _cursor.getString(_cursorIndexOfReferencia);
                }

                _item.setReferencia(columnValue);
                if (_cursor.isNull(_cursorIndexOfTitol)) {
                    columnValue = null;
                } else {
                    columnValue = _cursor.getString(_cursorIndexOfTitol);
                }

                _item.setTitol(columnValue);
                if (_cursor.isNull(_cursorIndexOfDescripcio)) {
                    columnValue = null;
                } else {
                    columnValue = _cursor.getString(_cursorIndexOfDescripcio);
                }

                _item.setDescripcio(columnValue);
                if (_cursor.isNull(_cursorIndexOfIdioma)) {
                    columnValue = null;
                } else {
                    columnValue = _cursor.getString(_cursorIndexOfIdioma);
                }

                _item.setIdioma(columnValue);
                // Read without an isNull check, unlike the text columns above.
                _item.setDefault_language(_cursor.getInt(_cursorIndexOfDefaultLanguage));
                _result.add(_item);
            }

            items = _result;
        } finally {
            _cursor.close();
            _statement.release();
        }

        return items;
    }

    /**
     * Runs the same SELECT * as getAllItems and maps rows the same way, so both return the same
     * rows.
     */
    public List<RtData_Pages> getItems() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM pages", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false);

        List<RtData_Pages> items;
        try {
            int _cursorIndexOfReferencia = CursorUtil.getColumnIndexOrThrow(_cursor, "referencia");
            int _cursorIndexOfTitol = CursorUtil.getColumnIndexOrThrow(_cursor, "titol");
            int _cursorIndexOfDescripcio = CursorUtil.getColumnIndexOrThrow(_cursor, "descripcio");
            int _cursorIndexOfIdioma = CursorUtil.getColumnIndexOrThrow(_cursor, "idioma");
            int _cursorIndexOfDefaultLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "default_language");
            List<RtData_Pages> _result = new ArrayList<>(_cursor.getCount());

            while(_cursor.moveToNext()) {
                RtData_Pages _item = new RtData_Pages();
                String columnValue;
                if (_cursor.isNull(_cursorIndexOfReferencia)) {
                    columnValue = null;
                } else {
                    columnValue = _cursor.getString(_cursorIndexOfReferencia);
                }

                _item.setReferencia(columnValue);
                if (_cursor.isNull(_cursorIndexOfTitol)) {
                    columnValue = null;
                } else {
                    columnValue = _cursor.getString(_cursorIndexOfTitol);
                }

                _item.setTitol(columnValue);
                if (_cursor.isNull(_cursorIndexOfDescripcio)) {
                    columnValue = null;
                } else {
                    columnValue = _cursor.getString(_cursorIndexOfDescripcio);
                }

                _item.setDescripcio(columnValue);
                if (_cursor.isNull(_cursorIndexOfIdioma)) {
                    columnValue = null;
                } else {
                    columnValue = _cursor.getString(_cursorIndexOfIdioma);
                }

                _item.setIdioma(columnValue);
                _item.setDefault_language(_cursor.getInt(_cursorIndexOfDefaultLanguage));
                _result.add(_item);
            }

            items = _result;
        } finally {
            _cursor.close();
            _statement.release();
        }

        return items;
    }

    /**
     * Zero bind arguments; the pooled query is released in finally once the count has been read.
     */
    public int getNumItems() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM pages", 0);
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
     * Filters on referencia alone. When a page exists in several languages, only the first row the
     * cursor returns is mapped, and with no ORDER BY that choice is left to SQLite. Returns null
     * when no row matches or when referencia2 is null, since NULL equals nothing.
     */
    public RtData_Pages getRtData_Pages(String referencia2) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM pages WHERE referencia = ?", 1);
        if (referencia2 == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, referencia2);
        }

        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false);

        RtData_Pages item;
        try {
            int _cursorIndexOfReferencia = CursorUtil.getColumnIndexOrThrow(_cursor, "referencia");
            int _cursorIndexOfTitol = CursorUtil.getColumnIndexOrThrow(_cursor, "titol");
            int _cursorIndexOfDescripcio = CursorUtil.getColumnIndexOrThrow(_cursor, "descripcio");
            int _cursorIndexOfIdioma = CursorUtil.getColumnIndexOrThrow(_cursor, "idioma");
            int _cursorIndexOfDefaultLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "default_language");
            RtData_Pages _result;
            // Only the first row is read; any further rows for the same reference are ignored.
            if (_cursor.moveToFirst()) {
                _result = new RtData_Pages();
                String columnValue;
                if (_cursor.isNull(_cursorIndexOfReferencia)) {
                    columnValue = null;
                } else {
                    columnValue = _cursor.getString(_cursorIndexOfReferencia);
                }

                _result.setReferencia(columnValue);
                if (_cursor.isNull(_cursorIndexOfTitol)) {
                    columnValue = null;
                } else {
                    columnValue = _cursor.getString(_cursorIndexOfTitol);
                }

                _result.setTitol(columnValue);
                if (_cursor.isNull(_cursorIndexOfDescripcio)) {
                    columnValue = null;
                } else {
                    columnValue = _cursor.getString(_cursorIndexOfDescripcio);
                }

                _result.setDescripcio(columnValue);
                if (_cursor.isNull(_cursorIndexOfIdioma)) {
                    columnValue = null;
                } else {
                    columnValue = _cursor.getString(_cursorIndexOfIdioma);
                }

                _result.setIdioma(columnValue);
                _result.setDefault_language(_cursor.getInt(_cursorIndexOfDefaultLanguage));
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

    /**
     * The caller owns the query object, so unlike the other reads it is not released here; only
     * the cursor is closed. Because entityFromCursor looks up columns by name, the query may
     * select any subset of columns. For example, SELECT titol FROM pages gives objects with only a
     * title set.
     */
    public List<RtData_Pages> getItems(SupportSQLiteQuery query) {
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, query, false);

        List<RtData_Pages> items;
        try {
            // Pre-sized to the result's row count; a query that matches nothing returns an empty
            // list.
            List<RtData_Pages> _result = new ArrayList<>(_cursor.getCount());

            while(_cursor.moveToNext()) {
                // Column positions are resolved again for every row, because entityFromCursor
                // takes only the cursor.
                _result.add(this.entityFromCursor(_cursor));
            }

            items = _result;
        } finally {
            _cursor.close();
        }

        return items;
    }

    // Columns missing from a raw query result are left unset
    private final RtData_Pages entityFromCursor(Cursor cursor) {
        // getColumnIndex returns -1 for an absent column rather than throwing, and the checks
        // below rely on that.
        int referenciaColumnIndex = cursor.getColumnIndex("referencia");
        int titolColumnIndex = cursor.getColumnIndex("titol");
        int descripcioColumnIndex = cursor.getColumnIndex("descripcio");
        int idiomaColumnIndex = cursor.getColumnIndex("idioma");
        int default_languageColumnIndex = cursor.getColumnIndex("default_language");
        RtData_Pages item = new RtData_Pages();
        if (referenciaColumnIndex != -1) {
            // No isNull check here, unlike the fixed-column readers; the setter receives whatever
            // getString returns for the column.
            item.setReferencia(cursor.getString(referenciaColumnIndex));
        }

        if (titolColumnIndex != -1) {
            item.setTitol(cursor.getString(titolColumnIndex));
        }

        if (descripcioColumnIndex != -1) {
            item.setDescripcio(cursor.getString(descripcioColumnIndex));
        }

        if (idiomaColumnIndex != -1) {
            item.setIdioma(cursor.getString(idiomaColumnIndex));
        }

        if (default_languageColumnIndex != -1) {
            // Read with getInt and no isNull check, matching how the fixed-column readers handle
            // this field.
            item.setDefault_language(cursor.getInt(default_languageColumnIndex));
        }

        return item;
    }
}
