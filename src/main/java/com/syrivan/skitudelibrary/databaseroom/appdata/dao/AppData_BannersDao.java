/*
 * Declares the Room operations on the banners table: bulk or single replace-inserts, deletes,
 * updates, clearing, and a lookup by reference and language.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Banners;

import java.util.List;

/**
 * Room DAO for the banners of a position, per language.
 * Room generated AppData_BannersDao_Impl from this interface; a change here has to be made there too.
 */
@Dao
public interface AppData_BannersDao {

    /**
     * A clash on the key that the implementation matches by (reference, language and image)
     * replaces the old row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AppData_Banners> items);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppData_Banners item);

    @Delete
    void delete(AppData_Banners... items);

    /**
     * ABORT fails the statement on a constraint clash, and the row is found by its reference,
     * language and image.
     */
    @Update( onConflict = OnConflictStrategy.ABORT)
    void update(AppData_Banners item);

    @Query("DELETE FROM banners")
    void empty();

    /**
     * Both parameters are compared with =, so a null argument matches no row and yields an empty
     * list.
     */
    @Query("SELECT * FROM banners WHERE reference = :reference AND language = :lang")
    List<AppData_Banners> getItems(String reference, String lang);
}
