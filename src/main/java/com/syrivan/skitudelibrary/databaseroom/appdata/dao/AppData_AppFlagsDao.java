/*
 * Declares the Room operations on app_flags. Writes overwrite clashing rows, and delete and update
 * work from given objects. The table can be emptied, and rows can be looked up by key, by key and
 * language, by url or by language.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_AppFlags;

import java.util.List;

/**
 * Room DAO for the app flags (key, value and url per language).
 * Room generated AppData_AppFlagsDao_Impl from this interface; a change here has to be made there too.
 */
@Dao
public interface AppData_AppFlagsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AppData_AppFlags> items);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppData_AppFlags item);

    @Delete
    void delete(AppData_AppFlags... items);

    @Update( onConflict = OnConflictStrategy.ABORT)
    void update(AppData_AppFlags item);

    @Query("DELETE FROM app_flags")
    void empty();

    /**
     * A key can have one row per language; this returns just one of them with no order given, so
     * use getItem when the language matters.
     */
    @Query("SELECT * FROM app_flags WHERE `key` = :key")
    AppData_AppFlags getAppData_AppFlags(String key);

    @Query("SELECT * FROM app_flags WHERE `key` = :key AND language = :lang")
    AppData_AppFlags getItem(String key, String lang);

    @Query("SELECT * FROM app_flags WHERE `key` = :key")
    List<AppData_AppFlags> getItems(String key);

    /**
     * A null url matches nothing, since url = NULL is never true in SQL, so the result is then
     * null.
     */
    @Query("SELECT * FROM app_flags WHERE url NOT null AND url = :url")
    AppData_AppFlags getItemFromUrl(String url);

    @Query("SELECT * FROM app_flags WHERE language = :lang")
    List<AppData_AppFlags> getItemsFromLang(String lang);
}
