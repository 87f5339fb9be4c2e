/*
 * Reads and writes the home_layouts table through Room. It offers REPLACE inserts, key-based
 * delete and update, a full wipe, a row count and a lookup by id.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_HomeLayouts;
import java.util.List;

/**
 * Room DAO; AppData_HomeLayoutsDao_Impl is the code Room generated from it, so a change here has to be made
 * there too.
 */
@Dao
public interface AppData_HomeLayoutsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AppData_HomeLayouts> items);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppData_HomeLayouts item);

    @Delete
    void delete(AppData_HomeLayouts... items);

    /**
     * The row is matched by primary key; a constraint conflict aborts the statement with an
     * exception instead of replacing anything.
     */
    @Update( onConflict = OnConflictStrategy.ABORT)
    void update(AppData_HomeLayouts item);

    @Query("DELETE FROM home_layouts")
    void empty();

    @Query("SELECT * FROM home_layouts")
    List<AppData_HomeLayouts> getAllItems();

    @Query("SELECT COUNT(*) FROM home_layouts")
    int getNumItems();

    /**
     * Returns null when no home_layouts row has this id.
     */
    @Query("SELECT * FROM home_layouts WHERE id = :id")
    AppData_HomeLayouts getAppData_HomeLayouts(String id);
}
