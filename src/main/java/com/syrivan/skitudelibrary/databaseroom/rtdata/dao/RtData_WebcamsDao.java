/*
 * Gives Room access to the webcams table. Both season-aware reads keep the rows whose timeofyear
 * is 'always', equals the season argument, or is NULL, and that belong to the given resort_id.
 * Inserts replace conflicting rows and update aborts on a conflict.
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

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Webcams;
import java.util.List;

/**
 * Room DAO; RtData_WebcamsDao_Impl is the code Room generated from it, so a change here has to be made
 * there too.
 */
@Dao
public interface RtData_WebcamsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<RtData_Webcams> items);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RtData_Webcams items);

    @Delete
    void delete(RtData_Webcams... items);

    @Update( onConflict = OnConflictStrategy.ABORT)
    void update(RtData_Webcams items);

    @Query("DELETE FROM webcams")
    void empty();

    @Query("SELECT * FROM webcams")
    List<RtData_Webcams> getAllItems();

    @Query("SELECT COUNT(*) FROM webcams")
    int getNumItems();

    /**
     * This query also keeps only rows whose type is in the list. It has no ORDER BY, so the order
     * of the result is not fixed.
     */
    @Query("SELECT * FROM webcams WHERE (timeofyear = 'always' OR timeofyear = :timeofyear OR timeofyear IS NULL) AND resort_id = :resortId AND type IN (:types)")
    List<RtData_Webcams> getItemsWithTypesString(String timeofyear, int resortId,
      List<String> types);

    /**
     * Rows come sorted by internal_order, lowest first. For example, orders 1, 2 and 3 come out in
     * that order whatever their ids are.
     */
    @Query("SELECT * FROM webcams WHERE (timeofyear = 'always' OR timeofyear = :timeofyear OR timeofyear IS NULL) AND resort_id = :resortId ORDER BY internal_order ASC")
    List<RtData_Webcams> getItems(String timeofyear, int resortId);
}
