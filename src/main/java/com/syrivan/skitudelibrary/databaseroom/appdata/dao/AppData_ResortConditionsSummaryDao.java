/*
 * Gives Room access to the resort_conditions_summary table. The annotated methods are write
 * methods (insert, delete, update, empty) and read methods that look up rows by id, uuid or name.
 * Both insert forms replace a row that conflicts with an existing one, while update fails on a
 * conflict. The raw-query method lets callers run their own SELECT against the table.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_ResortConditionsSummary;
import java.util.List;

/**
 * Room DAO; AppData_ResortConditionsSummaryDao_Impl is the code Room generated from it, so a change here has to be made
 * there too.
 */
@Dao
public interface AppData_ResortConditionsSummaryDao {

    /**
     * With REPLACE, a row whose key is already stored overwrites the stored row, so loading the
     * same summaries again does not fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AppData_ResortConditionsSummary> item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppData_ResortConditionsSummary item);

    @Delete
    void delete(AppData_ResortConditionsSummary... item);

    /**
     * With ABORT, an update that breaks a constraint throws, and only that statement is rolled
     * back.
     */
    @Update( onConflict = OnConflictStrategy.ABORT)
    void update(AppData_ResortConditionsSummary item);

    @Query("DELETE FROM resort_conditions_summary")
    void empty();

    @Query("SELECT * FROM resort_conditions_summary")
    List<AppData_ResortConditionsSummary> getAllItems();

    @Query("SELECT COUNT(*) FROM resort_conditions_summary")
    int getNumItems();

    @Query("SELECT * FROM resort_conditions_summary WHERE id = :id")
    AppData_ResortConditionsSummary getAppData_ResortConditionsSummary(String id);

    /**
     * Room binds one placeholder per list element. Rows come back sorted by uuid, not in the order
     * of the argument, so a caller that needs its own order must reorder them.
     */
    @Query("SELECT * FROM resort_conditions_summary WHERE uuid in (:resortNamesByUuid) ORDER BY uuid")
    List<AppData_ResortConditionsSummary> getResortNamesByUUID(List<String> resortNamesByUuid);

    /**
     * LIKE with no wildcard in the argument matches the whole name, ignoring ASCII case. For this
     * primitive int result, Room returns 0 when no row matches.
     */
    @Query("SELECT id FROM resort_conditions_summary WHERE name LIKE :name")
    int getIdFromName(String name);

    @Query("SELECT * FROM resort_conditions_summary WHERE id = :id")
    AppData_ResortConditionsSummary getItem(int id);

    @Query("SELECT id FROM resort_conditions_summary WHERE uuid LIKE :uuid")
    int getResortIdFromUUID(String uuid);

    /**
     * The id column is matched with LIKE against a String, so the value is compared as text.
     */
    @Query("SELECT uuid FROM resort_conditions_summary WHERE id LIKE :id")
    String getResortUUIDfromID(String id);

    @Query("SELECT * FROM resort_conditions_summary WHERE id = :id")
    List<AppData_ResortConditionsSummary> getItems(int id);

    /**
     * Room cannot check this SQL at build time, so the caller's query must return the entity's
     * columns.
     */
    @RawQuery
    List<AppData_ResortConditionsSummary> getItems(SupportSQLiteQuery query);
}
