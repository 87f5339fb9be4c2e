/*
 * Declares the write-only surface of the styles_dev table: upserting one or many rows, deleting or
 * updating rows by primary key, and clearing it. It has no read method.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_StylesDev;

import java.util.List;

/**
 * Room DAO for the development styles.
 * Room generated AppData_StylesDevDao_Impl from this interface; a change here has to be made there too.
 */
@Dao
public interface AppData_StylesDevDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AppData_StylesDev> items);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppData_StylesDev item);

    /**
     * Each passed object removes the row with its primary key; objects with no matching row are
     * ignored.
     */
    @Delete
    void delete(AppData_StylesDev... items);

    @Update( onConflict = OnConflictStrategy.ABORT)
    void update(AppData_StylesDev item);

    @Query("DELETE FROM styles_dev")
    void empty();
}
