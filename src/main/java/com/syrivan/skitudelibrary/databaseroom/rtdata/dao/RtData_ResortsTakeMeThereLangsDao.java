/*
 * Declares the operations on the ResortsTakeMeThereLangs table: list and single inserts that
 * overwrite rows with the same key, deletes and updates by key, a full wipe, a full read, and a
 * lookup that returns one value string for a destination, chosen by position.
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

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_ResortsTakeMeThereLangs;

import java.util.List;

/**
 * Room DAO for the take-me-there names.
 * Room generated RtData_ResortsTakeMeThereLangsDao_Impl from this interface; a change here has to be made there too.
 */
@Dao
public interface RtData_ResortsTakeMeThereLangsDao {

    /**
     * A row whose key already exists is replaced by the new one instead of making the insert fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<RtData_ResortsTakeMeThereLangs> items);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RtData_ResortsTakeMeThereLangs item);

    @Delete
    void delete(RtData_ResortsTakeMeThereLangs... items);

    /**
     * ABORT makes a constraint clash throw and leaves the stored row unchanged.
     */
    @Update( onConflict = OnConflictStrategy.ABORT)
    void update(RtData_ResortsTakeMeThereLangs item);

    @Query("DELETE FROM ResortsTakeMeThereLangs")
    void empty();

    @Query("SELECT * FROM ResortsTakeMeThereLangs")
    List<RtData_ResortsTakeMeThereLangs> getAllItems();

    /**
     * The name of a destination; offline_index picks one of its language rows.
     */
    @Query("SELECT value FROM ResortsTakeMeThereLangs WHERE resorts_take_me_there_id = :id ORDER BY id LIMIT 1 OFFSET :offline_index")
    String getName(String id, int offline_index);
}
