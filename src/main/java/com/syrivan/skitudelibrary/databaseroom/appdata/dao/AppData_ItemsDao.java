/*
 * Reads and writes the items table through Room and answers menu-style queries. Besides the usual
 * writes, it returns items by id, by parent submenu item, or for the home picked from resort, time
 * of year and version. runQuery passes any caller-built SELECT through.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Items;
import java.util.List;

/**
 * Room DAO; AppData_ItemsDao_Impl is the code Room generated from it, so a change here has to be made
 * there too.
 */
@Dao
public interface AppData_ItemsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AppData_Items> items);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppData_Items item);

    @Delete
    void delete(AppData_Items... items);

    @Update( onConflict = OnConflictStrategy.ABORT)
    void update(AppData_Items item);

    @Query("DELETE FROM items")
    void empty();

    @Query("SELECT * FROM items")
    List<AppData_Items> getAllItems();

    @Query("SELECT COUNT(*) FROM items")
    int getNumItems();

    /**
     * Returns a list, which is empty when no row has this id.
     */
    @Query("SELECT * FROM items WHERE id = :id")
    List<AppData_Items> getAppData_Items(String id);

    /**
     * Rows come back in internal_ordering as stored, without the integer cast that the home query
     * below applies.
     */
    @Query("SELECT * FROM items WHERE id_submenu_item = :id_submenu_item ORDER BY internal_ordering")
    List<AppData_Items> getSubItems(String id_submenu_item);

    /**
     * The subquery picks the home whose home_resorts row has this resort and whose timeofyear and
     * id_version match. The item ids linked to it in home_items select the items. If no home
     * matches, the subquery yields NULL and the list is empty. Casting internal_ordering sorts
     * numerically, so "2" comes before "10".
     */
    @Query("SELECT * FROM items inner join home_items ON items.id = home_items.id_item WHERE id_home = ( SELECT id FROM homes INNER JOIN home_resorts on homes.id = home_resorts.id_home WHERE home_resorts.id_resort = :resortid AND homes.timeofyear = :timeofyear AND homes.id_version = :versionid) ORDER BY CAST(internal_ordering AS INTEGER)")
    List<AppData_Items> getAppData_Items(String timeofyear, int versionid, int resortid);

    /**
     * The caller's SELECT must return columns named like the AppData_Items fields, because Room
     * maps the result by column name.
     */
    @RawQuery
    List<AppData_Items> runQuery(SupportSQLiteQuery query);
}
