/*
 * Declares Room access to the RtData_Metadata table: inserts that replace, delete and update,
 * clearing the table, single-row lookup by key, and reads that keep every row, only rows with a
 * non-null value, or rows whose include_apps is empty or matches the app argument.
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

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Metadata;
import java.util.List;

/**
 * Room DAO; RtData_MetadataDao_Impl is the code Room generated from it, so a change here has to be made
 * there too.
 */
@Dao
public interface RtData_MetadataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<RtData_Metadata> item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RtData_Metadata item);

    @Delete
    void delete(RtData_Metadata... item);

    @Update( onConflict = OnConflictStrategy.ABORT)
    void update(RtData_Metadata item);

    @Query("DELETE FROM RtData_Metadata")
    void empty();

    /**
     * A row passes when include_apps is NULL or empty, or when the list wrapped in commas matches
     * app used as a LIKE pattern. For example, ",a,b," LIKE "%,b,%" matches, while "%,ab,%" does
     * not, because the added commas stop a match against part of an entry.
     */
    @Query("SELECT * FROM RtData_Metadata WHERE (include_apps is NULL OR include_apps = ''  OR (',' || include_apps || ',') LIKE + :app)")
    List<RtData_Metadata> getAllItems(String app);

    /**
     * Same app filter as getAllItems(app), plus value NOT null, which drops rows that have no
     * value.
     */
    @Query("SELECT * FROM RtData_Metadata WHERE value NOT null AND (include_apps is NULL OR include_apps = ''  OR (',' || include_apps || ',') LIKE + :app)")
    List<RtData_Metadata> getNonNullItems(String app);

    @Query("SELECT * FROM RtData_Metadata WHERE value NOT null")
    List<RtData_Metadata> getNonNullItems();

    /**
     * Uses the same WHERE as getAllItems(app), so the count equals that list's size.
     */
    @Query("SELECT COUNT(*) FROM RtData_Metadata WHERE (include_apps is NULL OR include_apps = ''  OR (',' || include_apps || ',') LIKE + :app)")
    int getNumItems(String app);

    /**
     * Single-row lookup by the quoted key column. With no matching row, Room returns null for a
     * single-object result.
     */
    @Query("SELECT * FROM RtData_Metadata WHERE `key` = :key")
    RtData_Metadata getRtData_Metadata(String key);
}
