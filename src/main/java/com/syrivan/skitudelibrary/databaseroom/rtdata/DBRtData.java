/*
 * Keeps one lazily built Room database for real-time resort data, stored in a file named after the
 * current resort id, and exposes its DAOs to code in the same package. get() creates the instance
 * on first use and returns the cached one on every later call. clearRtData() drops the cache, so
 * the next get() opens the file for whatever resort id is current at that moment.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_GeneralDao;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_MetadataDao;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_MissMeteoDao;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_NoSqlDao;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_NpyWeatherDao;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_PagesDao;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_PicDuMidiWeatherDao;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_PromosDao;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_ResortResourcesDao;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_ResortSlopesDao;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_ResortSlopesMetadataDao;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_ResortsTakeMeThereDao;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_ResortsTakeMeThereLangsDao;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_ShopsDao;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_SlopePlansDao;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_SnowReportDynDao;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_SnowZoneDao;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_SummerReportDynDao;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_UrlsDao;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_WebcamsDao;
import com.syrivan.skitudelibrary.databaseroom.rtdata.dao.RtData_WidgetResortConditionsDao;

public abstract class DBRtData extends RoomDatabase {
    /**
     * Cached instance shared by every caller of get(). It is null before the first use and after
     * clearRtData().
     */
    private static DBRtData mInstance;

    public static DBRtData get(Context context) {
        if (mInstance == null) {
            // The resort id is read only when the instance is built, so switching resort has no
            // effect until clearRtData() is called. For resort id 12 the file is named
            // RTDATA_12_room.db.
            int idResort = Globalvariables.getIdResort(context);
            // Queries are allowed on the main thread. A schema version change that has no
            // migration wipes and recreates the tables instead of failing to open.
            mInstance = (DBRtData)
                    Room.databaseBuilder(context, DBRtData.class, "RTDATA_" + idResort + "_room.db")
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
        }
        return mInstance;
    }

    /**
     * Only forgets the cached reference and does not close the old database, so callers still
     * holding that reference keep using it.
     */
    public static void clearRtData(){
        mInstance = null;
    }

    /**
     * Package-private accessors. Room supplies their implementations in the class that
     * databaseBuilder builds, and each accessor returns a DAO bound to this database.
     */
    abstract RtData_GeneralDao generalDao();
    abstract RtData_MetadataDao metadataDao();
    abstract RtData_MissMeteoDao missMeteoDao();
    abstract RtData_NoSqlDao noSqlDao();
    abstract RtData_NpyWeatherDao npyWeatherDao();
    abstract RtData_PagesDao pagesDao();
    abstract RtData_PicDuMidiWeatherDao picDuMidiWeatherDao();
    abstract RtData_PromosDao promosDao();
    abstract RtData_ResortResourcesDao resortResourcesDao();
    abstract RtData_ResortSlopesDao resortSlopesDao();
    abstract RtData_ResortSlopesMetadataDao resortSlopesMetadataDao();
    abstract RtData_ShopsDao shopsDao();
    abstract RtData_SlopePlansDao slopePlansDao();
    abstract RtData_SnowReportDynDao snowReportDynDao();
    abstract RtData_SnowZoneDao snowZoneDao();
    abstract RtData_SummerReportDynDao summerReportDynDao();
    abstract RtData_ResortsTakeMeThereDao takeMeThereDao();
    abstract RtData_ResortsTakeMeThereLangsDao takeMeThereLangsDao();
    abstract RtData_UrlsDao urlsDao();
    abstract RtData_WebcamsDao webcamsDao();
    abstract RtData_WidgetResortConditionsDao widgetResortConditionsDao();
}
