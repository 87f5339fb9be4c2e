/*
 * Declares the write operations on the resort_resources table, which holds the resort icon and
 * cover image. Insert overwrites clashing rows, delete and update match existing rows, and empty
 * clears the table.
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

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_ResortResources;

import java.util.List;

/**
 * Room DAO for the resort icon and cover.
 * Room generated RtData_ResortResourcesDao_Impl from this interface; a change here has to be made there too.
 */
@Dao
public interface RtData_ResortResourcesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<RtData_ResortResources> items);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RtData_ResortResources item);

    @Delete
    void delete(RtData_ResortResources... items);

    /**
     * With ABORT, a constraint violation throws and this update is undone rather than replacing
     * another row.
     */
    @Update( onConflict = OnConflictStrategy.ABORT)
    void update(RtData_ResortResources item);

    @Query("DELETE FROM resort_resources")
    void empty();
}
