/*
 * Keeps slope metadata as key-value rows in the ResortSlopesMetadata table. Rows are written by
 * insert-or-replace and looked up one key at a time.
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

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_ResortSlopesMetadata;

import java.util.List;

/**
 * Room DAO for the slopes metadata.
 * Room generated RtData_ResortSlopesMetadataDao_Impl from this interface; a change here has to be made there too.
 */
@Dao
public interface RtData_ResortSlopesMetadataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<RtData_ResortSlopesMetadata> items);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RtData_ResortSlopesMetadata item);

    @Delete
    void delete(RtData_ResortSlopesMetadata... items);

    @Update( onConflict = OnConflictStrategy.ABORT)
    void update(RtData_ResortSlopesMetadata item);

    @Query("DELETE FROM ResortSlopesMetadata")
    void empty();

    /**
     * `key` is backquoted because KEY is an SQL keyword. The method returns null when no row has
     * that key.
     */
    @Query("SELECT * FROM ResortSlopesMetadata WHERE `key` = :key")
    RtData_ResortSlopesMetadata getRtData_ResortSlopesMetadata(String key);
}
