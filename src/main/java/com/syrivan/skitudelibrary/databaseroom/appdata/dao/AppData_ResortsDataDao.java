/*
 * Declares Room access to the Resorts_data table: replace-on-conflict inserts, key-matched
 * deletes, aborting updates and a full wipe. It also has a raw query whose rows are mapped onto
 * AppData_ResortConditionsSummary.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_ResortConditionsSummary;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_ResortsData;

import java.util.List;

/**
 * Room DAO for the resorts data.
 * Room generated AppData_ResortsDataDao_Impl from this interface; a change here has to be made there too.
 */
@Dao
public interface AppData_ResortsDataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AppData_ResortsData> items);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppData_ResortsData item);

    @Delete
    void delete(AppData_ResortsData... items);

    @Update( onConflict = OnConflictStrategy.ABORT)
    void update(AppData_ResortsData item);

    @Query("DELETE FROM Resorts_data")
    void empty();

    /**
     * Results use the summary type, not AppData_ResortsData, so whatever columns the caller
     * selects are filled into AppData_ResortConditionsSummary fields by name.
     */
    @RawQuery
    List<AppData_ResortConditionsSummary> getItems(SupportSQLiteQuery query);
}
