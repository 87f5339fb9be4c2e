/*
 * Declares the Room access for the appdata_metadata table. Inserts replace a stored row that has
 * the same key, deletes and aborting updates match rows by key, and there is a full wipe. The
 * reads return all rows, the rows that have a value, a row count and one row by key.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Update;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Metadata;
import java.util.List;

/**
 * Room DAO; AppData_MetadataDao_Impl is the code Room generated from it, so a change here has to be made
 * there too.
 */
@Dao
public interface AppData_MetadataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AppData_Metadata> item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppData_Metadata item);

    @Delete
    void delete(AppData_Metadata... item);

    @Update( onConflict = OnConflictStrategy.ABORT)
    void update(AppData_Metadata item);

    @Query("DELETE FROM appdata_metadata")
    void empty();

    @Query("SELECT * FROM appdata_metadata")
    List<AppData_Metadata> getAllItems();

    /**
     * NOT null is SQLite's postfix form of IS NOT NULL, so rows whose value column holds NULL are
     * left out.
     */
    @Query("SELECT * FROM appdata_metadata WHERE value NOT null")
    List<AppData_Metadata> getNonNullItems();

    @Query("SELECT COUNT(*) FROM appdata_metadata")
    int getNumItems();

    /**
     * key is backtick-quoted because KEY is an SQLite keyword; the parameter is matched exactly.
     */
    @Query("SELECT * FROM appdata_metadata WHERE `key` = :key")
    AppData_Metadata getAppData_Metadata(String key);
}
