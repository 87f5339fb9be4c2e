/*
 * Declares the operations on the RtData_urls table: replacing inserts, aborting updates, deletes,
 * emptying and a count. It also has lookups by id, by key and language, by language and by url,
 * plus a raw query that returns one entry.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Update;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Urls;
import java.util.List;

/**
 * Room DAO; RtData_UrlsDao_Impl is the code Room generated from it, so a change here has to be made
 * there too.
 */
@Dao
public interface RtData_UrlsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<RtData_Urls> rtData_Urls);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RtData_Urls rtData_Urls);

    @Delete
    void delete(RtData_Urls... rtData_Urls);

    @Update( onConflict = OnConflictStrategy.ABORT)
    void update(RtData_Urls rtData_Urls);

    @Query("DELETE FROM `RtData_urls`")
    void empty();

    @Query("SELECT * FROM RtData_urls")
    List<RtData_Urls> getAllItems();

    @Query("SELECT COUNT(*) FROM RtData_urls")
    int getNumItems();

    @Query("SELECT * FROM RtData_urls WHERE id = :id")
    RtData_Urls getRtData_Urls(String id);

    /**
     * lang is a LIKE pattern. SQLite ignores ASCII case, so "EN" also matches "en", and % or _ in
     * lang act as wildcards. When several rows match, only one is returned.
     */
    @Query("SELECT * FROM RtData_urls WHERE `key` = :key AND language LIKE :lang")
    RtData_Urls getRtData_UrlsFromKeyAndLang(String key, String lang);

    /**
     * Here language must match exactly, and rows with a null value are left out.
     */
    @Query("SELECT * FROM RtData_urls WHERE value NOT null AND language = :lang")
    List<RtData_Urls> getRtData_UrlsFromLang(String lang);

    /**
     * A null url matches nothing, because url = NULL is never true.
     */
    @Query("SELECT * FROM RtData_urls WHERE url NOT null AND url = :url")
    RtData_Urls getRtData_UrlsFromUrl(String url);

    @RawQuery
    RtData_Urls get(SupportSQLiteQuery query);
}
