/*
 * Declares Room access to the navigators table: inserts that overwrite a row with the same key,
 * deletes and aborting updates matched by key, a full wipe and a filter by season.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Navigators;

import java.util.List;

/**
 * Room DAO for the navigator examples.
 * Room generated AppData_NavigatorsDao_Impl from this interface; a change here has to be made there too.
 */
@Dao
public interface AppData_NavigatorsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AppData_Navigators> items);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppData_Navigators item);

    @Delete
    void delete(AppData_Navigators... items);

    @Update( onConflict = OnConflictStrategy.ABORT)
    void update(AppData_Navigators item);

    @Query("DELETE FROM navigators")
    void empty();

    /**
     * Returns the rows for the given season plus rows marked 'always' or with no timeofyear at
     * all; with season "winter", a row marked "summer" is left out.
     */
    @Query("SELECT * FROM navigators WHERE timeofyear = :season OR timeofyear = 'always' OR timeofyear IS NULL")
    List<AppData_Navigators> getNavExample(String season);
}
