/*
 * Declares the Room operations on the nosql table: replacing inserts, deletes and updates matched
 * by primary key, clearing the table, and reads of all rows, the row count, or one row by its key
 * column.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Update;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_NoSql;
import java.util.List;

/**
 * Room DAO; RtData_NoSqlDao_Impl is the code Room generated from it, so a change here has to be made
 * there too.
 */
@Dao
public interface RtData_NoSqlDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<RtData_NoSql> data);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RtData_NoSql data);

    @Delete
    void delete(RtData_NoSql... data);

    @Update( onConflict = OnConflictStrategy.ABORT)
    void update(RtData_NoSql data);

    @Query("DELETE FROM nosql")
    void empty();

    @Query("SELECT * FROM nosql")
    List<RtData_NoSql> getAllItems();

    @Query("SELECT COUNT(*) FROM nosql")
    int getNumItems();

    /**
     * The column is quoted with backticks because KEY is an SQL keyword; when no row has that key
     * the result is null.
     */
    @Query("SELECT * FROM nosql WHERE `key` = :key2")
    RtData_NoSql getRtData_NoSql(String key2);
}
