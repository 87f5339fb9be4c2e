/*
 * Declares the operations on the widget_resort_conditions table: replacing inserts, aborting
 * updates, deletes, emptying, reading all rows or a count, a season filter, and a raw query whose
 * SQL the caller supplies.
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

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_WidgetResortConditions;
import java.util.List;

/**
 * Room DAO; RtData_WidgetResortConditionsDao_Impl is the code Room generated from it, so a change here has to be made
 * there too.
 */
@Dao
public interface RtData_WidgetResortConditionsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<RtData_WidgetResortConditions> list);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RtData_WidgetResortConditions conditions);

    @Delete
    void delete(RtData_WidgetResortConditions... conditions);

    @Update( onConflict = OnConflictStrategy.ABORT)
    void update(RtData_WidgetResortConditions conditions);

    @Query("DELETE FROM widget_resort_conditions")
    void empty();

    @Query("SELECT * FROM widget_resort_conditions")
    List<RtData_WidgetResortConditions> getAllItems();

    /**
     * Keeps rows whose timeofyear equals type or is 'always'. Unlike the webcams filter, rows with
     * a NULL timeofyear are left out, and a null type matches only the 'always' rows.
     */
    @Query("SELECT * FROM widget_resort_conditions WHERE timeofyear = :type OR timeofyear = 'always'")
    List<RtData_WidgetResortConditions> getWidgets(String type);

    @Query("SELECT COUNT(*) FROM widget_resort_conditions")
    int getNumItems();

    /**
     * Room fills each entity from the columns the caller's SQL returns, matching them by name.
     */
    @RawQuery
    List<RtData_WidgetResortConditions> getItems(SupportSQLiteQuery query);
}
