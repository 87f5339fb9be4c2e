/*
 * Declares the work done on the Resources table: upserts, deletes, updates, a wipe, a full
 * listing, and a lookup of one row by id_version.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Resources;
import java.util.List;

/**
 * Room DAO; AppData_ResourcesDao_Impl is the code Room generated from it, so a change here has to be made
 * there too.
 */
@Dao
public interface AppData_ResourcesDao {

    /**
     * Replacing on conflict lets a repeated insert overwrite the stored row with the same unique
     * key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AppData_Resources> objs);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppData_Resources obj);

    @Delete
    void delete(AppData_Resources... objs);

    @Update( onConflict = OnConflictStrategy.ABORT)
    void update(AppData_Resources obj);

    @Query("DELETE FROM Resources")
    void empty();

    @Query("SELECT * FROM Resources")
    List<AppData_Resources> getAllItems();

    /**
     * Returns a single object. It is null when no row has that id_version, and only the first row
     * is returned when several do.
     */
    @Query("SELECT * FROM Resources WHERE id_version = :id_version")
    AppData_Resources getResources(String id_version);
}
