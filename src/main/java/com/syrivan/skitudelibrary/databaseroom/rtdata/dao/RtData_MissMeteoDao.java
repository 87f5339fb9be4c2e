/*
 * Declares the miss_meteo table operations that RtData_MissMeteoDao_Impl carries out: inserts that
 * replace, delete and update, clearing the table, and reading every row.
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

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_MissMeteo;

import java.util.List;

/**
 * Room DAO for the weather images.
 * Room generated RtData_MissMeteoDao_Impl from this interface; a change here has to be made there too.
 */
@Dao
public interface RtData_MissMeteoDao {

    /**
     * On a key conflict the stored row is replaced; the list form writes all items in one call.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<RtData_MissMeteo> items);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RtData_MissMeteo item);

    @Delete
    void delete(RtData_MissMeteo... items);

    /**
     * An update that hits a constraint failure throws and undoes this statement.
     */
    @Update( onConflict = OnConflictStrategy.ABORT)
    void update(RtData_MissMeteo item);

    @Query("DELETE FROM miss_meteo")
    void empty();

    @Query("SELECT * FROM miss_meteo")
    List<RtData_MissMeteo> getAllItems();
}
