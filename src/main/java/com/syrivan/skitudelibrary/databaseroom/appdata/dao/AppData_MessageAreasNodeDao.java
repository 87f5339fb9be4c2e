package com.syrivan.skitudelibrary.databaseroom.appdata.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Update;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_MessageAreasNode;

import java.util.List;

/**
 * Room DAO for the message area polygon nodes.
 * Room generated AppData_MessageAreasNodeDao_Impl from this interface; a change here has to be made there too.
 */
@Dao
public interface AppData_MessageAreasNodeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AppData_MessageAreasNode> items);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppData_MessageAreasNode item);

    @Delete
    void delete(AppData_MessageAreasNode... items);

    @Update( onConflict = OnConflictStrategy.ABORT)
    void update(AppData_MessageAreasNode item);

    @Query("DELETE FROM message_areas_node")
    void empty();

    /**
     * areaIds is the list of area ids joined as "1, 2, 3".
     */
    @Query("SELECT * FROM message_areas_node WHERE (', ' || :areaIds || ', ') LIKE ('%, ' || area_id || ', %') ORDER BY area_id, nodeOrder")
    List<AppData_MessageAreasNode> getItemsOrdered(String areaIds);
}
