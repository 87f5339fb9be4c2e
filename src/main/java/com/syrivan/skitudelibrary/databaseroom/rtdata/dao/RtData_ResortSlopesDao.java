/*
 * Reads and writes the ResortSlopes table, whose rows carry a type such as 'slope' or 'lift'. Most
 * queries keep only one season: a row counts for a season when its timeofyear equals the given
 * value or is 'always'.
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

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_ResortSlopes;
import java.util.List;

/**
 * Room DAO; RtData_ResortSlopesDao_Impl is the code Room generated from it, so a change here has to be made
 * there too.
 */
@Dao
public interface RtData_ResortSlopesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<RtData_ResortSlopes> objs);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RtData_ResortSlopes obj);

    @Delete
    void delete(RtData_ResortSlopes... obj);

    @Update( onConflict = OnConflictStrategy.ABORT)
    void update(RtData_ResortSlopes obj);

    void empty();

    @Query("SELECT * FROM ResortSlopes")
    List<RtData_ResortSlopes> getAllItems();

    /**
     * Returns the distinct types for the season in a fixed tab order: slope 0, bikepark-trail 1,
     * lift 2, link 3, activity 4, and the WHEN 1=1 branch ranks every other type 5. For example,
     * types lift, snowpark and slope come back as slope, lift, snowpark. Several unlisted types
     * all rank 5, so their order among themselves is not fixed. A null timeofyear matches only
     * 'always' rows.
     */
    @Query("SELECT DISTINCT(type) FROM ResortSlopes WHERE (timeofyear = :timeofyear OR timeofyear = 'always') ORDER BY CASE WHEN type = 'slope' THEN 0 WHEN type = 'bikepark-trail' THEN 1 WHEN type = 'lift' THEN 2 WHEN type = 'link' THEN 3 WHEN type = 'activity' THEN 4 WHEN 1=1 THEN 5 END")
    List<String> getInstalationsTabs(String timeofyear);

    /**
     * Uses the same tab order, but keeps only rows whose report_type equals redport_type.
     */
    @Query("SELECT DISTINCT(type) FROM ResortSlopes WHERE (timeofyear = :timeofyear OR timeofyear = 'always') AND report_type = :redport_type ORDER BY CASE WHEN type = 'slope' THEN 0 WHEN type = 'bikepark-trail' THEN 1 WHEN type = 'lift' THEN 2 WHEN type = 'link' THEN 3 WHEN type = 'activity' THEN 4 WHEN 1=1 THEN 5 END")
    List<String> getInstalationsTabsWithFilters(String timeofyear, String redport_type);

    @Query("SELECT COUNT(*) FROM ResortSlopes")
    int getNumItems();

    @Query("SELECT * FROM ResortSlopes where  type = :type and  (timeofyear = :timeofyear or timeofyear = 'always')")
    List<RtData_ResortSlopes> getResortSlopesOrLifts(String type, String timeofyear);

    /**
     * Runs a query the caller builds; its result columns must map onto RtData_ResortSlopes.
     */
    @RawQuery
    List<RtData_ResortSlopes> rawQuery(SupportSQLiteQuery sql);
}
