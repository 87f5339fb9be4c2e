/*
 * Declares the operations on the styles table: upserts of one or many rows, deletes and updates by
 * entity, a full wipe, a full read, a row count and a lookup by the styles column.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Styles;
import java.util.List;

/**
 * Room DAO; AppData_StylesDao_Impl is the code Room generated from it, so a change here has to be made
 * there too.
 */
@Dao
public interface AppData_StylesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AppData_Styles> objects);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppData_Styles object);

    @Delete
    void delete(AppData_Styles ... item);

    @Update( onConflict = OnConflictStrategy.ABORT)
    void update(AppData_Styles item);

    @Query("DELETE FROM styles")
    void empty();

    @Query("SELECT * FROM styles")
    List<AppData_Styles> getAllItems();

    /**
     * Counts all rows; an empty table gives 0.
     */
    @Query("SELECT COUNT(*) FROM styles")
    int getNumItems();

    /**
     * Matches on the styles column. Returns null when no row matches, and only the first row when
     * several do.
     */
    @Query("SELECT * FROM styles WHERE styles = :styles")
    AppData_Styles getAppData_Styles(String styles);
}
