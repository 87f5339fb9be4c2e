/*
 * Stores and reads RtData_Urls rows in the RtData_urls SQLite table through a Room database. The
 * constructor builds four reusable statements against one shared database: an insert-or-replace, a
 * delete and an update that both pick rows by id, key and language together, and a delete of every
 * row. Write methods run their statement inside a transaction and commit only if no exception
 * escapes before setTransactionSuccessful. Read methods acquire a pooled query, bind arguments,
 * copy each cursor row field by field into a new RtData_Urls, and then close the cursor and
 * release the query in a finally block. Every method first calls
 * db.assertNotSuspendingTransaction().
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

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Urls;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements RtData_UrlsDao over a RoomDatabase. The adapters and the shared statement are created
 * once per instance and reused on every call, so their SQL is compiled once rather than per
 * operation.
 */
public final class RtData_UrlsDao_Impl implements RtData_UrlsDao {

	/**
	 * The database that owns every transaction and query here. The constructor also hands it to
	 * each adapter and to the shared statement.
	 */
	private final RoomDatabase db;

	/**
	 * Writes all nine columns. A row that conflicts on a unique constraint is replaced rather than
	 * rejected.
	 */
	private final EntityInsertionAdapter<RtData_Urls> insertionAdapter;

	/**
	 * Deletes the row whose id, key and language all equal those of the given entity. Other
	 * columns of the entity are ignored.
	 */
	private final EntityDeletionOrUpdateAdapter<RtData_Urls> deletionAdapter;

	/**
	 * Rewrites all nine columns of the row found by id, key and language.
	 */
	private final EntityDeletionOrUpdateAdapter<RtData_Urls> updateAdapter;

	/**
	 * Single reusable statement that clears the whole table. It is acquired and released around
	 * each use in empty().
	 */
	private final SharedSQLiteStatement emptyStatement;

	/**
	 * The parameter rtData_UrlsDao is the RoomDatabase itself. It is stored in db and given to
	 * every adapter so their statements run on the same connection pool as the queries below.
	 */
	public RtData_UrlsDao_Impl(RoomDatabase rtData_UrlsDao) {
		this.db = rtData_UrlsDao;
		this.insertionAdapter = new EntityInsertionAdapter<RtData_Urls>(rtData_UrlsDao) {
			public String createQuery() {
				// The column list fixes placeholder order: id is 1, key is 2, through openlink_tag
				// at 9. The bind method below must follow the same order. With OR REPLACE,
				// inserting an entity whose unique columns match an existing row deletes that row
				// first and writes the new one, so repeated inserts of the same item update it
				// instead of failing.
				return "INSERT OR REPLACE INTO `RtData_urls`(`id`,`key`,`value`,`url`,`language`,`source`,`openlink_action`,`openlink_category`,`openlink_tag`) VALUES (?,?,?,?,?,?,?,?,?)";
			}

			// Each getter that returns null is bound with bindNull rather than passed to
			// bindString, so a null field is stored as SQL NULL.
			public void bind(SupportSQLiteStatement stmt, RtData_Urls value) {
				if (value.getId() == null) {
					stmt.bindNull(1);
				} else {
					stmt.bindString(1, value.getId());
				}
				if (value.getKey() == null) {
					stmt.bindNull(2);
				} else {
					stmt.bindString(2, value.getKey());
				}
				if (value.getValue() == null) {
					stmt.bindNull(3);
				} else {
					stmt.bindString(3, value.getValue());
				}
				if (value.getUrl() == null) {
					stmt.bindNull(4);
				} else {
					stmt.bindString(4, value.getUrl());
				}
				if (value.getLanguage() == null) {
					stmt.bindNull(5);
				} else {
					stmt.bindString(5, value.getLanguage());
				}
				if (value.getSource() == null) {
					stmt.bindNull(6);
				} else {
					stmt.bindString(6, value.getSource());
				}
				if (value.getOpenlink_action() == null) {
					stmt.bindNull(7);
				} else {
					stmt.bindString(7, value.getOpenlink_action());
				}
				if (value.getOpenlink_category() == null) {
					stmt.bindNull(8);
				} else {
					stmt.bindString(8, value.getOpenlink_category());
				}
				if (value.getOpenlink_tag() == null) {
					stmt.bindNull(9);
				} else {
					stmt.bindString(9, value.getOpenlink_tag());
				}
			}
		};
		this.deletionAdapter = new EntityDeletionOrUpdateAdapter<RtData_Urls>(rtData_UrlsDao) {
			public String createQuery() {
				// Matching uses plain =, and in SQL a comparison with NULL is never true. An
				// entity whose id, key or language is null therefore deletes nothing, even if a
				// row with NULL in that column exists.
				return "DELETE FROM `RtData_urls` WHERE `id` = ? AND `key` = ? AND `language` = ?";
			}

			// Binds only the three WHERE placeholders, in the order id, key, language.
			public void bind(SupportSQLiteStatement stmt, RtData_Urls value) {
				if (value.getId() == null) {
					stmt.bindNull(1);
				} else {
					stmt.bindString(1, value.getId());
				}
				if (value.getKey() == null) {
					stmt.bindNull(2);
				} else {
					stmt.bindString(2, value.getKey());
				}
				if (value.getLanguage() == null) {
					stmt.bindNull(3);
				} else {
					stmt.bindString(3, value.getLanguage());
				}
			}
		};
		this.updateAdapter = new EntityDeletionOrUpdateAdapter<RtData_Urls>(rtData_UrlsDao) {
			public String createQuery() {
				// Placeholders 1 to 9 feed SET and 10 to 12 feed WHERE. Both sets come from the
				// same object, so the identity columns are rewritten with the values they already
				// have. OR ABORT makes a constraint violation fail this statement and undo its
				// changes. That exception then skips setTransactionSuccessful in update(), so the
				// transaction rolls back.
				return "UPDATE OR ABORT `RtData_urls` SET `id` = ?,`key` = ?,`value` = ?,`url` = ?,`language` = ?,`source` = ?,`openlink_action` = ?,`openlink_category` = ?,`openlink_tag` = ? WHERE `id` = ? AND `key` = ? AND `language` = ?";
			}

			public void bind(SupportSQLiteStatement stmt, RtData_Urls value) {
				if (value.getId() == null) {
					stmt.bindNull(1);
				} else {
					stmt.bindString(1, value.getId());
				}
				if (value.getKey() == null) {
					stmt.bindNull(2);
				} else {
					stmt.bindString(2, value.getKey());
				}
				if (value.getValue() == null) {
					stmt.bindNull(3);
				} else {
					stmt.bindString(3, value.getValue());
				}
				if (value.getUrl() == null) {
					stmt.bindNull(4);
				} else {
					stmt.bindString(4, value.getUrl());
				}
				if (value.getLanguage() == null) {
					stmt.bindNull(5);
				} else {
					stmt.bindString(5, value.getLanguage());
				}
				if (value.getSource() == null) {
					stmt.bindNull(6);
				} else {
					stmt.bindString(6, value.getSource());
				}
				if (value.getOpenlink_action() == null) {
					stmt.bindNull(7);
				} else {
					stmt.bindString(7, value.getOpenlink_action());
				}
				if (value.getOpenlink_category() == null) {
					stmt.bindNull(8);
				} else {
					stmt.bindString(8, value.getOpenlink_category());
				}
				if (value.getOpenlink_tag() == null) {
					stmt.bindNull(9);
				} else {
					stmt.bindString(9, value.getOpenlink_tag());
				}
				// Primary key columns for the WHERE clause
				if (value.getId() == null) {
					// A null key field here has the same effect as in the delete: the row cannot
					// be matched and the update changes nothing.
					stmt.bindNull(10);
				} else {
					stmt.bindString(10, value.getId());
				}
				if (value.getKey() == null) {
					stmt.bindNull(11);
				} else {
					stmt.bindString(11, value.getKey());
				}
				if (value.getLanguage() == null) {
					stmt.bindNull(12);
				} else {
					stmt.bindString(12, value.getLanguage());
				}
			}
		};
		this.emptyStatement = new SharedSQLiteStatement(rtData_UrlsDao) {
			public String createQuery() {
				// Has no WHERE clause, so every row is removed whatever its language or source.
				return "DELETE FROM RtData_urls";
			}
		};
	}

	@Override
	public void insert(List<RtData_Urls> rtData_Urls) {
		db.assertNotSuspendingTransaction();
		db.beginTransaction();
		try {
			insertionAdapter.insert(rtData_Urls);
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	/**
	 * Same transaction pattern as the list overload, for a single entity.
	 */
	@Override
	public void insert(RtData_Urls rtData_Urls) {
		db.assertNotSuspendingTransaction();
		db.beginTransaction();
		try {
			insertionAdapter.insert(rtData_Urls);
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	@Override
	public void delete(RtData_Urls... rtData_Urls) {
		db.assertNotSuspendingTransaction();
		db.beginTransaction();
		try {
			deletionAdapter.handleMultiple(rtData_Urls);
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	@Override
	public void update(RtData_Urls rtData_Urls) {
		db.assertNotSuspendingTransaction();
		db.beginTransaction();
		try {
			updateAdapter.handle(rtData_Urls);
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	@Override
	public void empty() {
		db.assertNotSuspendingTransaction();
		// The shared statement is acquired before the transaction begins and released only after
		// endTransaction in the finally block. This returns it for reuse even when
		// executeUpdateDelete throws.
		SupportSQLiteStatement stmt = emptyStatement.acquire();
		db.beginTransaction();
		try {
			stmt.executeUpdateDelete();
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
			emptyStatement.release(stmt);
		}
	}

	@Override
	public List<RtData_Urls> getAllItems() {
		final String _sql = "SELECT * FROM RtData_urls";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(db, _statement, false);
		try {
			// Column positions are looked up once before the loop instead of once per row.
			// getColumnIndexOrThrow throws if the table lacks a listed column, so the table schema
			// must keep all nine.
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
			final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
			final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
			final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
			final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
			final int _cursorIndexOfOpenlinkAction = CursorUtil.getColumnIndexOrThrow(_cursor, "openlink_action");
			final int _cursorIndexOfOpenlinkCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "openlink_category");
			final int _cursorIndexOfOpenlinkTag = CursorUtil.getColumnIndexOrThrow(_cursor, "openlink_tag");
			// The list is presized to the row count, so adding one item per row does not regrow
			// it.
			final List<RtData_Urls> _result = new ArrayList<RtData_Urls>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final RtData_Urls _item;
				_item = new RtData_Urls();
				final String _tmpId;
				// Cursor.getString returns null for a NULL column, so null fields come back as
				// null, as they were stored.
				_tmpId = _cursor.getString(_cursorIndexOfId);
				_item.setId(_tmpId);
				final String _tmpKey;
				_tmpKey = _cursor.getString(_cursorIndexOfKey);
				_item.setKey(_tmpKey);
				final String _tmpValue;
				_tmpValue = _cursor.getString(_cursorIndexOfValue);
				_item.setValue(_tmpValue);
				final String _tmpUrl;
				_tmpUrl = _cursor.getString(_cursorIndexOfUrl);
				_item.setUrl(_tmpUrl);
				final String _tmpLanguage;
				_tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
				_item.setLanguage(_tmpLanguage);
				final String _tmpSource;
				_tmpSource = _cursor.getString(_cursorIndexOfSource);
				_item.setSource(_tmpSource);
				final String _tmpOpenlink_action;
				_tmpOpenlink_action = _cursor.getString(_cursorIndexOfOpenlinkAction);
				_item.setOpenlink_action(_tmpOpenlink_action);
				final String _tmpOpenlink_category;
				_tmpOpenlink_category = _cursor.getString(_cursorIndexOfOpenlinkCategory);
				_item.setOpenlink_category(_tmpOpenlink_category);
				final String _tmpOpenlink_tag;
				_tmpOpenlink_tag = _cursor.getString(_cursorIndexOfOpenlinkTag);
				_item.setOpenlink_tag(_tmpOpenlink_tag);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	@Override
	public int getNumItems() {
		final String _sql = "SELECT COUNT(*) FROM RtData_urls";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(db, _statement, false);
		try {
			final int _result;
			if (_cursor.moveToFirst()) {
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
	public RtData_Urls getRtData_Urls(String id) {
		final String _sql = "SELECT * FROM RtData_urls WHERE id = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		if (id == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, id);
		}
		db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(db, _statement, false);
		try {
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
			final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
			final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
			final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
			final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
			final int _cursorIndexOfOpenlinkAction = CursorUtil.getColumnIndexOrThrow(_cursor, "openlink_action");
			final int _cursorIndexOfOpenlinkCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "openlink_category");
			final int _cursorIndexOfOpenlinkTag = CursorUtil.getColumnIndexOrThrow(_cursor, "openlink_tag");
			final RtData_Urls _result;
			// Only the first row is read. Any further matches are ignored and closed with the
			// cursor.
			if (_cursor.moveToFirst()) {
				_result = new RtData_Urls();
				final String _tmpId;
				_tmpId = _cursor.getString(_cursorIndexOfId);
				_result.setId(_tmpId);
				final String _tmpKey;
				_tmpKey = _cursor.getString(_cursorIndexOfKey);
				_result.setKey(_tmpKey);
				final String _tmpValue;
				_tmpValue = _cursor.getString(_cursorIndexOfValue);
				_result.setValue(_tmpValue);
				final String _tmpUrl;
				_tmpUrl = _cursor.getString(_cursorIndexOfUrl);
				_result.setUrl(_tmpUrl);
				final String _tmpLanguage;
				_tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
				_result.setLanguage(_tmpLanguage);
				final String _tmpSource;
				_tmpSource = _cursor.getString(_cursorIndexOfSource);
				_result.setSource(_tmpSource);
				final String _tmpOpenlink_action;
				_tmpOpenlink_action = _cursor.getString(_cursorIndexOfOpenlinkAction);
				_result.setOpenlink_action(_tmpOpenlink_action);
				final String _tmpOpenlink_category;
				_tmpOpenlink_category = _cursor.getString(_cursorIndexOfOpenlinkCategory);
				_result.setOpenlink_category(_tmpOpenlink_category);
				final String _tmpOpenlink_tag;
				_tmpOpenlink_tag = _cursor.getString(_cursorIndexOfOpenlinkTag);
				_result.setOpenlink_tag(_tmpOpenlink_tag);
			} else {
				_result = null;
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	@Override
	public RtData_Urls getRtData_UrlsFromKeyAndLang(String key, String lang) {
		// key must match exactly, but language uses LIKE, so % and _ in lang act as wildcards. For
		// example, "en%" matches both "en" and "en_GB". SQLite's default LIKE also ignores ASCII
		// case, so "EN" matches "en". When several rows match, only the first is returned, with no
		// ORDER BY to fix which one.
		final String _sql = "SELECT * FROM RtData_urls WHERE `key` = ? AND language LIKE ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
		int _argIndex = 1;
		if (key == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, key);
		}
		// Placeholders are numbered from 1 in the order they appear in the SQL, so lang takes slot
		// 2.
		_argIndex = 2;
		if (lang == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, lang);
		}
		db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(db, _statement, false);
		try {
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
			final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
			final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
			final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
			final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
			final int _cursorIndexOfOpenlinkAction = CursorUtil.getColumnIndexOrThrow(_cursor, "openlink_action");
			final int _cursorIndexOfOpenlinkCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "openlink_category");
			final int _cursorIndexOfOpenlinkTag = CursorUtil.getColumnIndexOrThrow(_cursor, "openlink_tag");
			final RtData_Urls _result;
			if (_cursor.moveToFirst()) {
				_result = new RtData_Urls();
				final String _tmpId;
				_tmpId = _cursor.getString(_cursorIndexOfId);
				_result.setId(_tmpId);
				final String _tmpKey;
				_tmpKey = _cursor.getString(_cursorIndexOfKey);
				_result.setKey(_tmpKey);
				final String _tmpValue;
				_tmpValue = _cursor.getString(_cursorIndexOfValue);
				_result.setValue(_tmpValue);
				final String _tmpUrl;
				_tmpUrl = _cursor.getString(_cursorIndexOfUrl);
				_result.setUrl(_tmpUrl);
				final String _tmpLanguage;
				_tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
				_result.setLanguage(_tmpLanguage);
				final String _tmpSource;
				_tmpSource = _cursor.getString(_cursorIndexOfSource);
				_result.setSource(_tmpSource);
				final String _tmpOpenlink_action;
				_tmpOpenlink_action = _cursor.getString(_cursorIndexOfOpenlinkAction);
				_result.setOpenlink_action(_tmpOpenlink_action);
				final String _tmpOpenlink_category;
				_tmpOpenlink_category = _cursor.getString(_cursorIndexOfOpenlinkCategory);
				_result.setOpenlink_category(_tmpOpenlink_category);
				final String _tmpOpenlink_tag;
				_tmpOpenlink_tag = _cursor.getString(_cursorIndexOfOpenlinkTag);
				_result.setOpenlink_tag(_tmpOpenlink_tag);
			} else {
				_result = null;
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	@Override
	public List<RtData_Urls> getRtData_UrlsFromLang(String lang) {
		// SQLite reads "value NOT null" as "value IS NOT NULL", so rows without a value are left
		// out. language is compared with =, unlike the LIKE in getRtData_UrlsFromKeyAndLang, so
		// wildcards in lang are not expanded.
		final String _sql = "SELECT * FROM RtData_urls WHERE value NOT null AND language = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		if (lang == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, lang);
		}
		db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(db, _statement, false);
		try {
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
			final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
			final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
			final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
			final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
			final int _cursorIndexOfOpenlinkAction = CursorUtil.getColumnIndexOrThrow(_cursor, "openlink_action");
			final int _cursorIndexOfOpenlinkCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "openlink_category");
			final int _cursorIndexOfOpenlinkTag = CursorUtil.getColumnIndexOrThrow(_cursor, "openlink_tag");
			final List<RtData_Urls> _result = new ArrayList<RtData_Urls>(_cursor.getCount());
			// moveToNext starts before the first row, so the loop visits every row once and does
			// not run at all on an empty result.
			while (_cursor.moveToNext()) {
				final RtData_Urls _item;
				_item = new RtData_Urls();
				final String _tmpId;
				_tmpId = _cursor.getString(_cursorIndexOfId);
				_item.setId(_tmpId);
				final String _tmpKey;
				_tmpKey = _cursor.getString(_cursorIndexOfKey);
				_item.setKey(_tmpKey);
				final String _tmpValue;
				_tmpValue = _cursor.getString(_cursorIndexOfValue);
				_item.setValue(_tmpValue);
				final String _tmpUrl;
				_tmpUrl = _cursor.getString(_cursorIndexOfUrl);
				_item.setUrl(_tmpUrl);
				final String _tmpLanguage;
				_tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
				_item.setLanguage(_tmpLanguage);
				final String _tmpSource;
				_tmpSource = _cursor.getString(_cursorIndexOfSource);
				_item.setSource(_tmpSource);
				final String _tmpOpenlink_action;
				_tmpOpenlink_action = _cursor.getString(_cursorIndexOfOpenlinkAction);
				_item.setOpenlink_action(_tmpOpenlink_action);
				final String _tmpOpenlink_category;
				_tmpOpenlink_category = _cursor.getString(_cursorIndexOfOpenlinkCategory);
				_item.setOpenlink_category(_tmpOpenlink_category);
				final String _tmpOpenlink_tag;
				_tmpOpenlink_tag = _cursor.getString(_cursorIndexOfOpenlinkTag);
				_item.setOpenlink_tag(_tmpOpenlink_tag);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	@Override
	public RtData_Urls getRtData_UrlsFromUrl(String url) {
		final String _sql = "SELECT * FROM RtData_urls WHERE url NOT null AND url = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		if (url == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, url);
		}
		db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(db, _statement, false);
		try {
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
			final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
			final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
			final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
			final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
			final int _cursorIndexOfOpenlinkAction = CursorUtil.getColumnIndexOrThrow(_cursor, "openlink_action");
			final int _cursorIndexOfOpenlinkCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "openlink_category");
			final int _cursorIndexOfOpenlinkTag = CursorUtil.getColumnIndexOrThrow(_cursor, "openlink_tag");
			final RtData_Urls _result;
			if (_cursor.moveToFirst()) {
				_result = new RtData_Urls();
				final String _tmpId;
				_tmpId = _cursor.getString(_cursorIndexOfId);
				_result.setId(_tmpId);
				final String _tmpKey;
				_tmpKey = _cursor.getString(_cursorIndexOfKey);
				_result.setKey(_tmpKey);
				final String _tmpValue;
				_tmpValue = _cursor.getString(_cursorIndexOfValue);
				_result.setValue(_tmpValue);
				final String _tmpUrl;
				_tmpUrl = _cursor.getString(_cursorIndexOfUrl);
				_result.setUrl(_tmpUrl);
				final String _tmpLanguage;
				_tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
				_result.setLanguage(_tmpLanguage);
				final String _tmpSource;
				_tmpSource = _cursor.getString(_cursorIndexOfSource);
				_result.setSource(_tmpSource);
				final String _tmpOpenlink_action;
				_tmpOpenlink_action = _cursor.getString(_cursorIndexOfOpenlinkAction);
				_result.setOpenlink_action(_tmpOpenlink_action);
				final String _tmpOpenlink_category;
				_tmpOpenlink_category = _cursor.getString(_cursorIndexOfOpenlinkCategory);
				_result.setOpenlink_category(_tmpOpenlink_category);
				final String _tmpOpenlink_tag;
				_tmpOpenlink_tag = _cursor.getString(_cursorIndexOfOpenlinkTag);
				_result.setOpenlink_tag(_tmpOpenlink_tag);
			} else {
				_result = null;
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	@Override
	public RtData_Urls get(SupportSQLiteQuery query) {
		db.assertNotSuspendingTransaction();
		// Unlike the fixed queries, the columns here depend on the caller's SELECT. That is why
		// the converter below tolerates missing ones instead of using getColumnIndexOrThrow.
		final Cursor _cursor = DBUtil.query(db, query, false);
		try {
			final RtData_Urls _result;
			if (_cursor.moveToFirst()) {
				_result = __entityCursorConverter_comSyrivanSkitudelibraryDatabaseroomRtdataObjectsRtDataUrls(_cursor);
			} else {
				_result = null;
			}
			return _result;
		} finally {
			_cursor.close();
		}
	}

	// Raw queries may select only some columns, so missing ones are skipped
	private RtData_Urls __entityCursorConverter_comSyrivanSkitudelibraryDatabaseroomRtdataObjectsRtDataUrls(
			Cursor cursor) {
		// getColumnIndex returns -1 for a column the cursor does not have, and each setter below
		// is skipped in that case. For example, a query "SELECT url, language FROM RtData_urls"
		// gives an item with only url and language set. Every other field keeps whatever the
		// RtData_Urls constructor gave it.
		final int columnIndexOfId = cursor.getColumnIndex("id");
		final int columnIndexOfKey = cursor.getColumnIndex("key");
		final int columnIndexOfValue = cursor.getColumnIndex("value");
		final int columnIndexOfUrl = cursor.getColumnIndex("url");
		final int columnIndexOfLanguage = cursor.getColumnIndex("language");
		final int columnIndexOfSource = cursor.getColumnIndex("source");
		final int columnIndexOfOpenlinkAction = cursor.getColumnIndex("openlink_action");
		final int columnIndexOfOpenlinkCategory = cursor.getColumnIndex("openlink_category");
		final int columnIndexOfOpenlinkTag = cursor.getColumnIndex("openlink_tag");
		// A new item is created even if none of the nine columns are present. In that case it is
		// returned with no field set from the cursor.
		RtData_Urls item = new RtData_Urls();
		if (columnIndexOfId != -1) {
			final String _tmp;
			_tmp = cursor.getString(columnIndexOfId);
			item.setId(_tmp);
		}
		if (columnIndexOfKey != -1) {
			final String _tmp_1;
			_tmp_1 = cursor.getString(columnIndexOfKey);
			item.setKey(_tmp_1);
		}
		if (columnIndexOfValue != -1) {
			final String _tmp_2;
			_tmp_2 = cursor.getString(columnIndexOfValue);
			item.setValue(_tmp_2);
		}
		if (columnIndexOfUrl != -1) {
			final String _tmp_3;
			_tmp_3 = cursor.getString(columnIndexOfUrl);
			item.setUrl(_tmp_3);
		}
		if (columnIndexOfLanguage != -1) {
			final String _tmp_4;
			_tmp_4 = cursor.getString(columnIndexOfLanguage);
			item.setLanguage(_tmp_4);
		}
		if (columnIndexOfSource != -1) {
			final String _tmp_5;
			_tmp_5 = cursor.getString(columnIndexOfSource);
			item.setSource(_tmp_5);
		}
		if (columnIndexOfOpenlinkAction != -1) {
			final String _tmp_6;
			_tmp_6 = cursor.getString(columnIndexOfOpenlinkAction);
			item.setOpenlink_action(_tmp_6);
		}
		if (columnIndexOfOpenlinkCategory != -1) {
			final String _tmp_7;
			_tmp_7 = cursor.getString(columnIndexOfOpenlinkCategory);
			item.setOpenlink_category(_tmp_7);
		}
		if (columnIndexOfOpenlinkTag != -1) {
			final String _tmp_8;
			_tmp_8 = cursor.getString(columnIndexOfOpenlinkTag);
			item.setOpenlink_tag(_tmp_8);
		}
		// The cursor is positioned by the caller and closed by get() afterwards, so this method
		// neither moves nor closes it.
		return item;
	}
}
