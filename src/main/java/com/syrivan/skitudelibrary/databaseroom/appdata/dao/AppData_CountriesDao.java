/*
 * Declares the Room operations on the countries table: replace-inserts, deletes, updates,
 * clearing, full reads, a row count and a lookup by code.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Countries;
import java.util.List;

/**
 * Room DAO; AppData_CountriesDao_Impl is the code Room generated from it, so a change here has to be made
 * there too.
 */
@Dao
public interface AppData_CountriesDao {

    /**
     * A row clashing on an existing key is replaced, so reloading the list refreshes it instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AppData_Countries> items);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppData_Countries item);

    @Delete
    void delete(AppData_Countries... items);

    @Update( onConflict = OnConflictStrategy.ABORT)
    void update(AppData_Countries item);

    @Query("DELETE FROM countries")
    void empty();

    @Query("SELECT * FROM countries")
    List<AppData_Countries> getAllItems();

    /**
     * Row count of the whole table, for example 0 right after empty().
     */
    @Query("SELECT COUNT(*) FROM countries")
    int getNumItems();

    /**
     * Returns null when no row has that code, and also when code is null, since = NULL never
     * matches.
     */
    @Query("SELECT * FROM countries WHERE code = :code")
    AppData_Countries getAppData_Countries(String code);
}
