/*
 * Declares Room access to the pages_actionbar table: replace-on-conflict inserts, key-matched
 * deletes, aborting updates, a full wipe and an ordered read of every row.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_PagesActionBar;

import java.util.List;

/**
 * Room DAO for the action bar pages.
 * Room generated AppData_PagesActionBarDao_Impl from this interface; a change here has to be made there too.
 */
@Dao
public interface AppData_PagesActionBarDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AppData_PagesActionBar> items);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppData_PagesActionBar item);

    @Delete
    void delete(AppData_PagesActionBar... items);

    @Update( onConflict = OnConflictStrategy.ABORT)
    void update(AppData_PagesActionBar item);

    @Query("DELETE FROM pages_actionbar")
    void empty();

    /**
     * Rows come back ascending by internal_order, which sets the order callers see.
     */
    @Query("SELECT * FROM pages_actionbar ORDER BY internal_order")
    List<AppData_PagesActionBar> getAllItems();
}
