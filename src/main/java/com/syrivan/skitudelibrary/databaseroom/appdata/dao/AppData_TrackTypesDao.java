/*
 * Declares the operations on the `track_types` table for AppData_TrackTypes: replacing inserts,
 * delete and update keyed on `_id`, clearing the table, listing, counting, single lookup by id,
 * and queries built by the caller.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_TrackTypes;

import java.util.List;

@Dao
public interface AppData_TrackTypesDao{

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(List<AppData_TrackTypes> users);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(AppData_TrackTypes users);


    @Delete
    void delete(AppData_TrackTypes... user);


    /**
     * ABORT rolls back this update if it breaks a table constraint, rather than replacing the
     * conflicting row.
     */
    @Update( onConflict = OnConflictStrategy.ABORT)
    public void update(AppData_TrackTypes user);

    @Query("DELETE FROM track_types")
    public void empty();

    @Query("SELECT * FROM track_types")
    public List<AppData_TrackTypes> getAllItems();

    @Query("SELECT COUNT(*) FROM track_types")
    public int getNumItems();

    /**
     * Returns null when no row carries the given id.
     */
    @Query("SELECT * FROM track_types WHERE _id = :item_id")
    public AppData_TrackTypes getAppData_TrackTypes(String item_id);

    /**
     * The caller supplies the whole SQL. Columns it leaves out of the result stay unset on the
     * returned objects, not raising an error.
     */
    @RawQuery
    List<AppData_TrackTypes> getTrackTypesRawQuery(SupportSQLiteQuery sql);



}
