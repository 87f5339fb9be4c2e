/*
 * Reads and writes the join_AppData_Styles_AppData_Versions table through Room. It offers REPLACE
 * inserts, key-based delete and update, a full wipe, and a read filtered by time of year.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.Join_Styles_Versions;
import java.util.List;

/**
 * Room DAO; AppData_Join_Styles_VersionsDao_Impl is the code Room generated from it, so a change here has to be made
 * there too.
 */
@Dao
public interface AppData_Join_Styles_VersionsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Join_Styles_Versions item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<Join_Styles_Versions> item);

    @Delete
    void delete(Join_Styles_Versions... item);

    @Update( onConflict = OnConflictStrategy.ABORT)
    void update(Join_Styles_Versions item);

    @Query("DELETE FROM join_AppData_Styles_AppData_Versions")
    void empty();

    /**
     * Only rows whose timeofyear equals the argument come back; a null argument matches nothing,
     * since = NULL is never true.
     */
    @Query("SELECT * FROM join_AppData_Styles_AppData_Versions WHERE timeofyear = :timeOfYear")
    List<Join_Styles_Versions> getStylesVersions(String timeOfYear);
}
