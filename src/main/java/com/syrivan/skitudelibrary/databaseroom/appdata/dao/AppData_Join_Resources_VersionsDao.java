/*
 * Reads and writes the join_AppData_Resources_AppData_Versions table through Room. It offers
 * REPLACE inserts, key-based delete and update, a full wipe, and a read of all rows.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.Join_Resources_Versions;
import java.util.List;

/**
 * Room DAO; AppData_Join_Resources_VersionsDao_Impl is the code Room generated from it, so a change here has to be made
 * there too.
 */
@Dao
public interface AppData_Join_Resources_VersionsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Join_Resources_Versions joinResourcesVersions);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<Join_Resources_Versions> joinResourcesVersions);

    @Delete
    void delete(Join_Resources_Versions... joinResourcesVersions);

    @Update( onConflict = OnConflictStrategy.ABORT)
    void update(Join_Resources_Versions joinResourcesVersions);

    /**
     * Deletes every row in one statement, for example before the whole set is loaded again.
     */
    @Query("DELETE FROM join_AppData_Resources_AppData_Versions")
    void empty();

    /**
     * Returns all rows unfiltered, or an empty list when there are none.
     */
    @Query("SELECT * FROM join_AppData_Resources_AppData_Versions")
    List<Join_Resources_Versions> getResourcesVersions();
}
