/*
 * Declares the operations on the SummerReportDyn table: replacing inserts, aborting updates,
 * deletes, emptying, a count, a lookup by _id, and a raw query whose SQL the caller supplies.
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

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_SummerReportDyn;
import java.util.List;

/**
 * Room DAO; RtData_SummerReportDynDao_Impl is the code Room generated from it, so a change here has to be made
 * there too.
 */
@Dao
public interface RtData_SummerReportDynDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<RtData_SummerReportDyn> mRtData_SummerReportDyn);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RtData_SummerReportDyn mRtData_SummerReportDyn);

    @Delete
    void delete(RtData_SummerReportDyn... mRtData_SummerReportDyn);

    @Update( onConflict = OnConflictStrategy.ABORT)
    void update(RtData_SummerReportDyn mRtData_SummerReportDyn);

    @Query("DELETE FROM SummerReportDyn")
    void empty();

    @Query("SELECT * FROM SummerReportDyn")
    List<RtData_SummerReportDyn> getAllItems();

    /**
     * COUNT(*) counts every row, so an empty table gives 0.
     */
    @Query("SELECT COUNT(*) FROM SummerReportDyn")
    int getNumItems();

    /**
     * Returns the matching row, or null when no row has that _id.
     */
    @Query("SELECT * FROM SummerReportDyn WHERE _id = :_id")
    RtData_SummerReportDyn getRtData_SummerReportDyn(String _id);

    /**
     * Room fills each entity from the columns the caller's SQL returns, matching them by name.
     */
    @RawQuery
    List<RtData_SummerReportDyn> get(SupportSQLiteQuery query);
}
