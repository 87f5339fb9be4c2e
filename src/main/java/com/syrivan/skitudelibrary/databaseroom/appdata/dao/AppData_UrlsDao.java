/*
 * Declares writes on the urls table, plus a single read that runs whatever query the caller
 * builds.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Urls;

import java.util.List;

/**
 * Room DAO for the app data urls.
 * Room generated AppData_UrlsDao_Impl from this interface; a change here has to be made there too.
 */
@Dao
public interface AppData_UrlsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AppData_Urls> items);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppData_Urls item);

    @Delete
    void delete(AppData_Urls... items);

    @Update( onConflict = OnConflictStrategy.ABORT)
    void update(AppData_Urls item);

    @Query("DELETE FROM urls")
    void empty();

    /**
     * The caller supplies the whole SQL and its bound arguments. Only the first resulting row is
     * turned into an AppData_Urls, and null is returned when there are no rows.
     */
    @RawQuery
    AppData_Urls get(SupportSQLiteQuery query);
}
