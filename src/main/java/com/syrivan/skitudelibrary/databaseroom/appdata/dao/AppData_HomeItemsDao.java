/*
 * Reads and writes the home_items table through Room. It offers REPLACE inserts, key-based delete
 * and update, a full wipe, a row count and a lookup by id_home.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_HomeItems;
import java.util.List;

/**
 * Room DAO; AppData_HomeItemsDao_Impl is the code Room generated from it, so a change here has to be made
 * there too.
 */
@Dao
public interface AppData_HomeItemsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AppData_HomeItems> items);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppData_HomeItems item);

    /**
     * Each object is matched by its primary key; objects with no stored row are skipped.
     */
    @Delete
    void delete(AppData_HomeItems... items);

    @Update( onConflict = OnConflictStrategy.ABORT)
    void update(AppData_HomeItems item);

    @Query("DELETE FROM home_items")
    void empty();

    @Query("SELECT * FROM home_items")
    List<AppData_HomeItems> getAllItems();

    @Query("SELECT COUNT(*) FROM home_items")
    int getNumItems();

    /**
     * Returns null when no row has this id_home, and only the first row if several share it.
     */
    @Query("SELECT * FROM home_items WHERE id_home = :id_home")
    AppData_HomeItems getAppData_HomeItems(String id_home);
}
