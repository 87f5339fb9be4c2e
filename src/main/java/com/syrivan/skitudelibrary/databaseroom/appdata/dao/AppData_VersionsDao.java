/*
 * Declares the Room operations on the versions table: list and single upserts, a delete matched on
 * the entity key, an update, a full wipe, and reads of every row, the row count, or one row by its
 * text id. Each call runs synchronously on the caller's thread and returns once the statement
 * finishes.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Versions;
import java.util.List;

/**
 * Room DAO; AppData_VersionsDao_Impl is the code Room generated from it, so a change here has to be made
 * there too.
 */
@Dao
public interface AppData_VersionsDao {

    /**
     * REPLACE removes any row whose key clashes and then inserts the new one, so resending a list
     * upserts it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AppData_Versions> items);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppData_Versions item);

    @Delete
    void delete(AppData_Versions... items);

    @Update( onConflict = OnConflictStrategy.ABORT)
    void update(AppData_Versions item);

    @Query("DELETE FROM versions")
    void empty();

    @Query("SELECT * FROM versions")
    List<AppData_Versions> getAllItems();

    @Query("SELECT COUNT(*) FROM versions")
    int getNumItems();

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM versions WHERE id = :id")
    AppData_Versions getAppData_Versions(String id);
}
