/*
 * Declares the Room operations on message_areas: REPLACE inserts, key-based delete and update, a
 * full wipe, and a read filtered by type.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_MessageAreas;

import java.util.List;

/**
 * Room DAO for the message areas.
 * Room generated AppData_MessageAreasDao_Impl from this interface; a change here has to be made there too.
 */
@Dao
public interface AppData_MessageAreasDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AppData_MessageAreas> items);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppData_MessageAreas item);

    @Delete
    void delete(AppData_MessageAreas... items);

    @Update( onConflict = OnConflictStrategy.ABORT)
    void update(AppData_MessageAreas item);

    @Query("DELETE FROM message_areas")
    void empty();

    /**
     * Only exact type matches are returned; a null type gives an empty list.
     */
    @Query("SELECT * FROM message_areas WHERE type = :type")
    List<AppData_MessageAreas> getAllItems(String type);
}
