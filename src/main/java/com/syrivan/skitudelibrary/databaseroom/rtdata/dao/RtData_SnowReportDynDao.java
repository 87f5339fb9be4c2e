/*
 * Declares the operations on the SnowReportDyn table. It covers replacing inserts, aborting
 * updates, emptying and counts, lookups by _id and by zone, the distinct report types, and two raw
 * queries whose SQL the caller supplies.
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

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_SnowReportDyn;
import java.util.List;

/**
 * Room DAO; RtData_SnowReportDynDao_Impl is the code Room generated from it, so a change here has to be made
 * there too.
 */
@Dao
public interface RtData_SnowReportDynDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<RtData_SnowReportDyn> objs);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RtData_SnowReportDyn obj);

    @Delete
    void delete(RtData_SnowReportDyn... objs);

    @Update( onConflict = OnConflictStrategy.ABORT)
    void update(RtData_SnowReportDyn obj);

    @Query("DELETE FROM SnowReportDyn")
    void empty();

    @Query("SELECT * FROM SnowReportDyn")
    List<RtData_SnowReportDyn> getAllItems();

    @Query("SELECT COUNT(*) FROM SnowReportDyn")
    int getNumItems();

    /**
     * Each report_type value appears once in the list, in no set order.
     */
    @Query("SELECT DISTINCT(report_type) FROM SnowReportDyn")
    List<String> getReportType();

    @Query("SELECT * FROM SnowReportDyn WHERE _id = :id")
    RtData_SnowReportDyn getRtData_SnowReportDyn(String id);

    /**
     * layout_order is cast to an integer before sorting, so "10" comes after "9" rather than
     * before it as it would in text order.
     */
    @Query("SELECT * from SnowReportDyn WHERE zone = :zone ORDER BY CAST (layout_order AS INTEGER)")
    List<RtData_SnowReportDyn> getResortConditionsByZone(String zone);

    /**
     * Room fills each entity from the columns the caller's SQL returns, matching them by name.
     */
    @RawQuery
    List<RtData_SnowReportDyn> get(SupportSQLiteQuery query);

    /**
     * The caller's SQL should return a single text column; each row becomes one string in the
     * list.
     */
    @RawQuery
    List<String> getResortConditionsZones(SupportSQLiteQuery query);
}
