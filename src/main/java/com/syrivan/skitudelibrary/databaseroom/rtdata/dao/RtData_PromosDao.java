/*
 * Declares Room write operations on the promos table: inserts that replace a row with the same
 * primary key, deletes and updates matched by that key, and clearing the table. No read method is
 * declared.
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

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Promos;

import java.util.List;

/**
 * Room DAO for the promotions.
 * Room generated RtData_PromosDao_Impl from this interface; a change here has to be made there too.
 */
@Dao
public interface RtData_PromosDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<RtData_Promos> items);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RtData_Promos item);

    @Delete
    void delete(RtData_Promos... items);

    /**
     * With OR ABORT, a constraint failure throws and undoes this statement; an item matching no
     * row changes nothing.
     */
    @Update( onConflict = OnConflictStrategy.ABORT)
    void update(RtData_Promos item);

    @Query("DELETE FROM promos")
    void empty();
}
