/*
 * Declares Room access to the pages table. Inserts replace a row that shares a key, deletes and
 * aborting updates match rows by key, and there is a full wipe. The reads give a row count, a
 * lookup by referencia and every row.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Pages;
import java.util.List;

/**
 * Room DAO; AppData_PagesDao_Impl is the code Room generated from it, so a change here has to be made
 * there too.
 */
@Dao
public interface AppData_PagesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AppData_Pages> countries);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppData_Pages country);

    @Delete
    void delete(AppData_Pages... country);

    @Update( onConflict = OnConflictStrategy.ABORT)
    void update(AppData_Pages country);

    @Query("DELETE FROM pages")
    void empty();

    @Query("SELECT * FROM pages")
    List<AppData_Pages> getAllItems();

    /**
     * Runs the same query as getAllItems; both return every row, in no set order.
     */
    @Query("SELECT * FROM pages")
    List<AppData_Pages> getItems();

    @Query("SELECT COUNT(*) FROM pages")
    int getNumItems();

    @Query("SELECT * FROM pages WHERE referencia = :referencia")
    AppData_Pages getAppData_Pages(String referencia);

    /**
     * The caller supplies the full SQL and its bound arguments; Room maps the result columns onto
     * AppData_Pages by name.
     */
    @RawQuery
    List<AppData_Pages> getItems(SupportSQLiteQuery dbQuery);
}
