/*
 * Declares the operations on the tab_items table. It includes one query that looks up a tab in the
 * tabs table to fetch that tab's items in display order.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_TabItems;
import java.util.List;

/**
 * Room DAO; AppData_TabItemsDao_Impl is the code Room generated from it, so a change here has to be made
 * there too.
 */
@Dao
public interface AppData_TabItemsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AppData_TabItems> objects);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppData_TabItems object);

    @Delete
    void delete(AppData_TabItems ... item);

    @Update( onConflict = OnConflictStrategy.ABORT)
    void update(AppData_TabItems item);

    @Query("DELETE FROM tab_items")
    void empty();

    @Query("SELECT * FROM tab_items")
    List<AppData_TabItems> getAllItems();

    /**
     * The subquery picks the id of the tab with the given timeofyear and id_version; if none
     * matches, it yields NULL and the list is empty. Items are sorted as integers, so
     * internal_ordering values "2", "10", "9" come back as 2, 9, 10 rather than the text order 10,
     * 2, 9.
     */
    @Query("SELECT * FROM tab_items WHERE id_tab = ( SELECT id FROM tabs WHERE timeofyear = :timeofyear AND id_version = :id_version) ORDER BY CAST(internal_ordering AS INTEGER)")
    List<AppData_TabItems> getTabItems(String timeofyear, int id_version);

    /**
     * Counts all rows; an empty table gives 0.
     */
    @Query("SELECT COUNT(*) FROM tab_items")
    int getNumItems();

    /**
     * Returns the item with this id, or null when there is none.
     */
    @Query("SELECT * FROM tab_items WHERE id = :mid")
    AppData_TabItems getAppData_TabItems(String mid);
}
