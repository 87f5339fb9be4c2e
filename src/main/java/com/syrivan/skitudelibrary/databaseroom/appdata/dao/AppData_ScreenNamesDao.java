/*
 * Declares the reads and writes on the screennames table. It covers bulk and single upserts,
 * deletes and updates by entity, a full wipe, and lookups of every row or of only the rows with a
 * given internal_name.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_ScreenNames;
import java.util.List;

/**
 * Room DAO; AppData_ScreenNamesDao_Impl is the code Room generated from it, so a change here has to be made
 * there too.
 */
@Dao
public interface AppData_ScreenNamesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AppData_ScreenNames> objs);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppData_ScreenNames obj);

    @Delete
    void delete(AppData_ScreenNames... objs);

    /**
     * Rows are matched by primary key. A constraint violation aborts the statement and surfaces as
     * an exception.
     */
    @Update( onConflict = OnConflictStrategy.ABORT)
    void update(AppData_ScreenNames obj);

    @Query("DELETE FROM screennames")
    void empty();

    @Query("SELECT * FROM screennames")
    List<AppData_ScreenNames> getAllItems();

    /**
     * Returns every row whose internal_name equals the argument, as a list that is empty rather
     * than null when none match.
     */
    @Query("SELECT * FROM screennames WHERE internal_name = :internal_name")
    List<AppData_ScreenNames> getScreenName(String internal_name);
}
