/*
 * Declares the operations on the tabs table: upserts of one or many tabs, deletes and updates by
 * entity, a full wipe, a full read, a row count and a lookup by id.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Tabs;
import java.util.List;

/**
 * Room DAO; AppData_TabsDao_Impl is the code Room generated from it, so a change here has to be made
 * there too.
 */
@Dao
public interface AppData_TabsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AppData_Tabs> appData_tabs);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppData_Tabs appData_tabs);

    @Delete
    void delete(AppData_Tabs... appData_tabs);

    @Update( onConflict = OnConflictStrategy.ABORT)
    void update(AppData_Tabs appData_tabs);

    @Query("DELETE FROM tabs")
    void empty();

    @Query("SELECT * FROM tabs")
    List<AppData_Tabs> getAllItems();

    /**
     * Counts all rows; an empty table gives 0.
     */
    @Query("SELECT COUNT(*) FROM tabs")
    int getNumItems();

    /**
     * Returns the tab with this id, or null when there is none.
     */
    @Query("SELECT * FROM tabs WHERE id = :item_id")
    AppData_Tabs getAppData_Tabs(String item_id);
}
