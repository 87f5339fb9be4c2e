/*
 * Keeps one SQLite helper per resort for its RTDATA file, fetches a zipped copy of that file over
 * the network, and copies its tables into Room through DBManagerRtData. Callers get the shared
 * instance from getInstance. Building it runs createDataBase with a callback into
 * migrateDataToRoom. unzipDB and downloadRTDataForUnitTest pass this object to downloadAndUnzip as
 * its UnzipListener. onFinishUnzip then sets a first-download flag, migrates when the unzip
 * worked, reloads metadata and URLs, and forwards the outcome to the stored listener. The database
 * handle held by the parent class is shared by every method here, and both migrateDataToRoom and
 * getUrl close it at the end, so each of them reopens it when needed.
 */
package com.syrivan.skitudelibrary.database;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBManagerRtData;
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBRtData;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_General;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Metadata;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_MissMeteo;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_NoSql;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_NpyWeather;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Pages;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_PicDuMidiWeather;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Promos;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_ResortResources;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_ResortSlopes;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_ResortSlopesMetadata;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_ResortsTakeMeThere;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_ResortsTakeMeThereLangs;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Shops;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_SlopePlans;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_SnowReportDyn;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_SnowZone;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_SummerReportDyn;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Urls;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Videos;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Webcams;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_WidgetResortConditions;
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper;
import com.hypertrack.hyperlog.HyperLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own UnzipListener so that the Room migration in onFinishUnzip runs before the
 * outside listener is notified.
 */
public class DataBaseHelperSkitudeRTDATA extends DataBaseHelperMaster implements DataBaseHelperMaster.UnzipListener {

    /**
     * The shared helper. Its file name is fixed by the resort id read when it was built, and
     * getInstance(c) never checks that id again, so a different resort needs getInstance(c, true)
     * or clearInstance first.
     */
    private static DataBaseHelperSkitudeRTDATA RTDATAInstance;
    /**
     * Outside callback set by unzipDB or downloadRTDataForUnitTest. Each call overwrites it, so
     * only the most recent caller is notified in onFinishUnzip.
     */
    private DataBaseHelperMaster.UnzipListener listener;

    /**
     * Creates the helper lazily under the class lock, so concurrent first calls still build only
     * one instance. The Context passed on later calls is ignored.
     */
    public static synchronized DataBaseHelperSkitudeRTDATA getInstance(Context c) {
        if (RTDATAInstance == null) {
            RTDATAInstance = new DataBaseHelperSkitudeRTDATA(c);
        }
        return RTDATAInstance;
    }

    /**
     * With reset true it always discards the current helper through clearInstance and builds a new
     * one, even when one already exists. With reset false it behaves like getInstance(c).
     */
    public static synchronized DataBaseHelperSkitudeRTDATA getInstance(Context c, boolean reset) {
        if (RTDATAInstance == null || reset) {
            if (reset) {
                clearInstance(c);
            }
            RTDATAInstance = new DataBaseHelperSkitudeRTDATA(c);
        }
        return RTDATAInstance;
    }

    /**
     * Clears the RtData state kept by DBRtData and forgets both the database handle and the
     * instance. The next getInstance call therefore builds a new helper and reruns the
     * constructor's setup.
     */
    public static synchronized void clearInstance(Context c) {
        DBRtData.clearRtData();
        if (RTDATAInstance != null && RTDATAInstance.myDataBase != null) {
            RTDATAInstance.myDataBase = null;
        }
        RTDATAInstance = null;
    }

    public DataBaseHelperSkitudeRTDATA(Context c) {
        // The file name embeds the resort id read now; for example, resort 42 gives
        // "RTDATA_42.db". The other arguments are passed to DataBaseHelperMaster unchanged.
        super(c, "RTDATA_" + Globalvariables.getIdResort(c) + ".db", null, 1, "RTDATA");
        // dbPath is the directory Android assigns for dbName, with a trailing slash added.
        dbPath = c.getDatabasePath(dbName).getParent() + "/";
        // A resort id of 0 skips createDataBase, so neither file setup nor migration runs during
        // construction.
        if (Globalvariables.getIdResort(c) != 0) {
            // The callback only starts migrateDataToRoom. When createDataBase invokes it is
            // decided in DataBaseHelperMaster.
            createDataBase(c, () -> {
                //migrate and convert to Room
                migrateDataToRoom(c);
            });
        }
    }

    /**
     * Stores the listener, builds the zip location for the current resort and runs
     * downloadAndUnzip on a new thread. The method returns without waiting for the download, which
     * also releases this instance's lock.
     */
    public synchronized void unzipDB(Context context, DataBaseHelperMaster.UnzipListener listener) {
        this.listener = listener;
        // The remote path follows the local naming; for example, resort 42 gives
        // "rtdata/RTDATA_42.db.zip".
        final String url = ContentServer.url("https://datacloudfront.skitude.com/", "rtdata/RTDATA_" + Globalvariables.getIdResort(context) + ".db.zip");

        // The singleton is passed as the helper to fill, and this is passed as the listener, so
        // downloadAndUnzip reports back through onFinishUnzip.
        Thread thread = new Thread(() ->  downloadAndUnzip(context, url, DataBaseHelperSkitudeRTDATA.getInstance(context), this));

        thread.start();

    }
    /**
     * Performs the same download as unzipDB, but on the calling thread. This instance's lock is
     * held for the whole download, so getUrl or migrateDataToRoom called from other threads waits
     * until it returns.
     */
    public synchronized void downloadRTDataForUnitTest(Context context, DataBaseHelperMaster.UnzipListener listener) {
        this.listener = listener;
        downloadAndUnzip(context, ContentServer.url("https://datacloudfront.skitude.com/", "rtdata/RTDATA_" + Globalvariables.getIdResort(context) + ".db.zip"), DataBaseHelperSkitudeRTDATA.getInstance(context), this);
    }

    /**
     * Reads each listed table of the open SQLite file into an in-memory list, then writes all
     * lists to Room with one DBManagerRtData.clearAndSaveAll call. Each table is read in its own
     * try block, so one table failing never stops the rest. A missing table is skipped silently,
     * and any other error is logged while the list keeps rows already added. Some tables drop rows
     * whose identifying fields are null. The SQLite file is closed before anything is handed to
     * Room.
     */
    public synchronized void migrateDataToRoom(Context context) {

        String sql;
        // A single cursor variable is reused by every table block and closed in each block's
        // finally.
        Cursor cursor = null;


        // One list per source table. They start empty, so a table that is missing or fails reaches
        // Room as an empty list rather than null.
        List<RtData_Metadata> rtData_metadata = new ArrayList<>();
        List<RtData_NoSql> nosql = new ArrayList<>();
        List<RtData_ResortResources> resort_resources = new ArrayList<>();
        List<RtData_ResortSlopesMetadata> resort_slopes_metadata = new ArrayList<>();
        List<RtData_SnowReportDyn> snow_report_dyn = new ArrayList<>();
        List<RtData_Urls> rtData_urls = new ArrayList<>();
        List<RtData_Videos> videos = new ArrayList<>();
        List<RtData_Webcams> webcams = new ArrayList<>();
        List<RtData_Promos> promos = new ArrayList<>();
        List<RtData_ResortSlopes> resort_slopes = new ArrayList<>();
        List<RtData_Shops> shops = new ArrayList<>();
        List<RtData_SlopePlans> slopePlans = new ArrayList<>();
        List<RtData_ResortsTakeMeThere> resortsTakeMeThere = new ArrayList<>();
        List<RtData_ResortsTakeMeThereLangs> takeMeThereLangs = new ArrayList<>();

        List<RtData_SummerReportDyn> summer_report_dyn = new ArrayList<>();
        List<RtData_MissMeteo> miss_meteo = new ArrayList<>();
        List<RtData_NpyWeather> npy_weather = new ArrayList<>();
        List<RtData_PicDuMidiWeather> pic_du_midi_weather = new ArrayList<>();

        List<RtData_General> rtData_general = new ArrayList<>();
        List<RtData_SnowZone> snowZones = new ArrayList<>();

        List<RtData_Pages> pages = new ArrayList<>();

        List<RtData_WidgetResortConditions> widget_resort_conditions = new ArrayList<>();

        // The outer try covers opening the file and starting the transaction. Every per-table
        // catch swallows its own error, so the outer catch only sees failures outside those
        // blocks.
        try {

            // Reopens the file when an earlier getUrl or migration left it closed.
            if (!getMyDataBase().isOpen()) {
                openDataBase();
            }
            // All reads run inside one transaction, which is marked successful only if no
            // exception reaches the outer catch and is ended in the finally. No writes are made to
            // SQLite here.
            getMyDataBase().beginTransaction();

            //get RtData_Metadata cursor
            sql = "SELECT * FROM Metadata";
            // Each table block has the same shape: query the table, pass every row to the row
            // class's cursor constructor, optionally drop rows with null fields, and close the
            // cursor in finally.
            try {
                cursor = getMyDataBase().rawQuery(sql, null);
                // An empty table leaves its list empty. moveToFirst runs only when there is at
                // least one row, so the do-while never reads from an empty cursor.
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        RtData_Metadata rtData_metadataSingle = new RtData_Metadata(cursor);
                        // Metadata rows without a key are dropped. This list also decides whether
                        // anything is saved to Room at the end.
                        if (rtData_metadataSingle.getKey() != null) {
                            rtData_metadata.add(rtData_metadataSingle);
                        }
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                // A "no such table" error is skipped with no log line. Any other error logs only
                // the table name under the "Room" tag, not the exception.
                if (!e.getMessage().contains("no such table")) {
                    Log.e("Room", "Table from RtData - conversion to Room Error: RtData_Metadata");
                }
            } finally {
                // The close runs on success and on failure, so no cursor is left open while the
                // next table is queried.
                if (cursor != null) {
                    cursor.close();
                }
            }

            //get RtData_NoSql cursor
            sql = "SELECT * FROM nosql";
            try {
                cursor = getMyDataBase().rawQuery(sql, null);
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        RtData_NoSql nosqlSingle = new RtData_NoSql(cursor);
                        if (nosqlSingle.getKey() != null) {
                            nosql.add(nosqlSingle);
                        }
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                if (!e.getMessage().contains("no such table")) {
                    Log.e("Room", "Table from RtData - conversion to Room Error: nosql");
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            //get RtData_ResortResources cursor
            sql = "SELECT * FROM resort_resources";
            try {
                cursor = getMyDataBase().rawQuery(sql, null);
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        RtData_ResortResources rtData_resortRecources = new RtData_ResortResources(cursor);
                        // resort_resources rows are kept without filtering. The same holds for
                        // videos, ResortSlopes, shops, ResortsTakeMeThereLangs,
                        // ResortsTakeMeThere, missmeteo, npy_weather, pic_du_midi_weather,
                        // general, snow_zone, pages and widget_resort_conditions.
                        resort_resources.add(rtData_resortRecources);
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                if (!e.getMessage().contains("no such table")) {
                    Log.e("Room", "Table from RtData - conversion to Room Error: resort_resources");
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            //get RtData_ResortSlopesMetadata cursor
            sql = "SELECT * FROM ResortSlopesMetadata";
            try {
                cursor = getMyDataBase().rawQuery(sql, null);
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        RtData_ResortSlopesMetadata rtData_resortSlopesMetadata = new RtData_ResortSlopesMetadata(cursor);
                        if (rtData_resortSlopesMetadata.getKey() != null) {
                            resort_slopes_metadata.add(rtData_resortSlopesMetadata);
                        }
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                if (!e.getMessage().contains("no such table")) {
                    Log.e("Room", "Table from RtData - conversion to Room Error: ResortSlopesMetadata");
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            //get RtData_SnowReportDyn cursor
            sql = "SELECT * FROM SnowReportDyn";
            try {
                cursor = getMyDataBase().rawQuery(sql, null);
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        RtData_SnowReportDyn rtData_snowReportDyn = new RtData_SnowReportDyn(cursor);
                        // A snow report row needs both an _id and a layout_order; a row with an
                        // _id but a null layout_order is skipped.
                        if (rtData_snowReportDyn.get_id() != null &&
                                rtData_snowReportDyn.getLayout_order() != null) {
                            snow_report_dyn.add(rtData_snowReportDyn);
                        }
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                if (!e.getMessage().contains("no such table")) {
                    Log.e("Room", "Table from RtData - conversion to Room Error: SnowReportDyn");
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            //get RtData_Url cursor
            sql = "SELECT * FROM urls";
            try {
                cursor = getMyDataBase().rawQuery(sql, null);
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        RtData_Urls rtData_urls_item = new RtData_Urls(cursor);
                        // A URL row needs both id and key. getUrl looks rows up by key and
                        // language.
                        if (rtData_urls_item.getId() != null && rtData_urls_item.getKey() != null) {
                            rtData_urls.add(rtData_urls_item);
                        }
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                if (!e.getMessage().contains("no such table")) {
                    Log.e("Room", "Table from RtData - conversion to Room Error: urls");
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            //get RtData_Videos cursor
            sql = "SELECT * FROM videos";
            try {
                cursor = getMyDataBase().rawQuery(sql, null);
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        RtData_Videos videosSingle = new RtData_Videos(cursor);
                        videos.add(videosSingle);
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                if (!e.getMessage().contains("no such table")) {
                    Log.e("Room", "Table from RtData - conversion to Room Error: videos");
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            //get RtData_Webcams cursor
            sql = "SELECT * FROM webcams";
            try {
                cursor = getMyDataBase().rawQuery(sql, null);
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        RtData_Webcams webcamsSingle = new RtData_Webcams(cursor);
                        // Webcams are filtered on a non-null name rather than on an id.
                        if (webcamsSingle.getName() != null) {
                            webcams.add(webcamsSingle);
                        }
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                if (!e.getMessage().contains("no such table")) {
                    Log.e("Room", "Table from RtData - conversion to Room Error: webcams");
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            //get RtData_Promos cursor
            sql = "SELECT * FROM promos";
            try {
                cursor = getMyDataBase().rawQuery(sql, null);
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        RtData_Promos promosSingle = new RtData_Promos(cursor);
                        // Promos are kept only when _id is non-null.
                        if (promosSingle.get_id() != null) {
                            promos.add(promosSingle);
                        }
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                if (!e.getMessage().contains("no such table")) {
                    Log.e("Room", "Table from RtData - conversion to Room Error: promos");
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            //get RtData_ResortSlopes cursor
            sql = "SELECT * FROM ResortSlopes";
            try {
                cursor = getMyDataBase().rawQuery(sql, null);
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        RtData_ResortSlopes rtData_resortSlopes = new RtData_ResortSlopes(cursor);
                        resort_slopes.add(rtData_resortSlopes);
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                if (!e.getMessage().contains("no such table")) {
                    Log.e("Room", "Table from RtData - conversion to Room Error: ResortSlopes");
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            //get RtData_Shops cursor
            sql = "SELECT * FROM shops";
            try {
                cursor = getMyDataBase().rawQuery(sql, null);
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        RtData_Shops shopsSingle = new RtData_Shops(cursor);
                        shops.add(shopsSingle);
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                if (!e.getMessage().contains("no such table")) {
                    Log.e("Room", "Table from RtData - conversion to Room Error: shops");
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            //get RtData_SlopePlans cursor
            sql = "SELECT * FROM slope_plans";
            try {
                cursor = getMyDataBase().rawQuery(sql, null);
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        RtData_SlopePlans slopePlansSingle = new RtData_SlopePlans(cursor);
                        // Only slope plans with a non-null key are kept.
                        if (slopePlansSingle.getKey() != null) {
                            slopePlans.add(slopePlansSingle);
                        }
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                if (!e.getMessage().contains("no such table")) {
                    Log.e("Room", "Table from RtData - conversion to Room Error: slope_plans");
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            // RESORT INFORMATION
            //get RtData_ResortsTakeMeThereLangs cursor
            sql = "SELECT * FROM ResortsTakeMeThereLangs";
            try {
                cursor = getMyDataBase().rawQuery(sql, null);
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        RtData_ResortsTakeMeThereLangs take = new RtData_ResortsTakeMeThereLangs(cursor);
                        takeMeThereLangs.add(take);
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                if (!e.getMessage().contains("no such table")) {
                    Log.e("Room", "Table from RtData - conversion to Room Error: ResortsTakeMeThereLangs");
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            //get RtData_ResortsTakeMeThereLangs cursor END

            //get RtData_ResortsTakeMeThere cursor
            sql = "SELECT * FROM ResortsTakeMeThere";
            try {
                cursor = getMyDataBase().rawQuery(sql, null);
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        RtData_ResortsTakeMeThere take = new RtData_ResortsTakeMeThere(cursor);
                        resortsTakeMeThere.add(take);
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                if (!e.getMessage().contains("no such table")) {
                    Log.e("Room", "Table from RtData - conversion to Room Error: ResortsTakeMeThere");
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            //get RtData_SlopePlans cursor (second pass, replaces the list read above)
            sql = "SELECT * FROM slope_plans";
            try {
                cursor = getMyDataBase().rawQuery(sql, null);
                // Clearing right after the query stops the rows from the earlier read from being
                // counted twice. If rawQuery itself throws, the clear is skipped and the earlier
                // rows remain.
                slopePlans.clear();
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        RtData_SlopePlans slopePlansSingle = new RtData_SlopePlans(cursor);
                        if (slopePlansSingle.getKey() != null) {
                            slopePlans.add(slopePlansSingle);
                        }
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                if (!e.getMessage().contains("no such table")) {
                    Log.e("Room", "Table from RtData - conversion to Room Error: slope_plans");
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            //get RtData_SlopePlans cursor END2

            /*
             * SUMMER REPORTS
             */
            try {
                sql = "SELECT * FROM SummerReportDyn";
                cursor = getMyDataBase().rawQuery(sql, null);
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        RtData_SummerReportDyn summer_dyn = new RtData_SummerReportDyn(cursor);
                        // Summer report rows are kept only when _id is non-null.
                        if (summer_dyn.get_id() != null) {
                            summer_report_dyn.add(summer_dyn);
                        }
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                if (!e.getMessage().contains("no such table")) {
                    Log.e("Room", "Table from RtData - conversion to Room Error: SummerReportDyn");
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            /*
             * SUMMER REPORTS END
             */

            /*
             * METEO
             */
            //get RtData_MissMeteo cursor
            sql = "SELECT * FROM missmeteo";
            try {
                cursor = getMyDataBase().rawQuery(sql, null);
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        RtData_MissMeteo meteo = new RtData_MissMeteo(cursor);
                        miss_meteo.add(meteo);
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                if (!e.getMessage().contains("no such table")) {
                    Log.e("Room", "Table from RtData - conversion to Room Error: missmeteo");
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            //get RtData_MissMeteo cursor END

            //get RtData_NpyWeather cursor
            sql = "SELECT * FROM npy_weather";
            try {
                cursor = getMyDataBase().rawQuery(sql, null);
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        RtData_NpyWeather weather = new RtData_NpyWeather(cursor);
                        npy_weather.add(weather);
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                if (!e.getMessage().contains("no such table")) {
                    Log.e("Room", "Table from RtData - conversion to Room Error: npy_weather");
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            //get RtData_NpyWeather cursor END

            //get RtData_PicDuMidiWeather cursor
            sql = "SELECT * FROM pic_du_midi_weather";
            try {
                cursor = getMyDataBase().rawQuery(sql, null);
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        RtData_PicDuMidiWeather weather = new RtData_PicDuMidiWeather(cursor);
                        pic_du_midi_weather.add(weather);
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                if (!e.getMessage().contains("no such table")) {
                    Log.e("Room", "Table from RtData - conversion to Room Error: pic_du_midi_weather");
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            //get RtData_PicDuMidiWeather cursor END
            /*
             * METEO END
             */

            /*
             * HORAIRES
             */

            // GENERAL
            //get RtData_General cursor
            sql = "SELECT * FROM general";
            try {
                cursor = getMyDataBase().rawQuery(sql, null);
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        RtData_General general = new RtData_General(cursor);
                        rtData_general.add(general);
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                if (!e.getMessage().contains("no such table")) {
                    Log.e("Room", "Table from RtData - conversion to Room Error: general");
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            // GENERAL

            // Snow Zones INIT
            //get RtData_SnowZone cursor
            sql = "SELECT * FROM snow_zone";
            try {
                cursor = getMyDataBase().rawQuery(sql, null);
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        RtData_SnowZone snow_zone = new RtData_SnowZone(cursor);
                        snowZones.add(snow_zone);
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                if (!e.getMessage().contains("no such table")) {
                    Log.e("Room", "Table from RtData - conversion to Room Error: snow_zones");
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }


            /*
             * HORAIRES END
             */

            /*
             * PAGES
             */
            sql = "SELECT * FROM pages";
            try {
                cursor = getMyDataBase().rawQuery(sql, null);
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        RtData_Pages pages_list = new RtData_Pages(cursor);
                        pages.add(pages_list);
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                if (!e.getMessage().contains("no such table")) {
                    Log.e("Room", "Table from RtData - conversion to Room Error: pages");
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            /*
             * PAGES END
             */


            /*
             * CONDITIONS PAGES
             */
            //get RtData_WidgetResortConditions cursor
            sql = "SELECT * FROM widget_resort_conditions";
            // widget_resort_conditions is the last table read, and its list is the final argument
            // to clearAndSaveAll.
            try {
                cursor = getMyDataBase().rawQuery(sql, null);
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        RtData_WidgetResortConditions wrc = new RtData_WidgetResortConditions(cursor);
                        widget_resort_conditions.add(wrc);
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                // This block alone also sends every error to HyperLog with its message, including
                // missing-table errors.
                HyperLog.e("DataBaseHelperRTData", "migrateToRoom error: " + e.getMessage());
                if (!e.getMessage().contains("no such table")) {
                    Log.e("Room", "Table from RtData - conversion to Room Error: widget_resort_conditions");
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            /*
             * CONDITIONS PAGES END
             */



            getMyDataBase().setTransactionSuccessful();

        } catch (Exception e) {
            // Reached when opening the file, starting the transaction or committing it fails.
            // setTransactionSuccessful is skipped, yet any lists gathered so far still reach the
            // save step below.
            e.printStackTrace();
        } finally {
            // endTransaction runs only while the handle is open and a transaction is active, so a
            // failure before beginTransaction does not end a transaction that never started.
            if (getMyDataBase().isOpen()) {
                if (getMyDataBase().inTransaction()) {
                    getMyDataBase().endTransaction();
                }
            }
            // The file is closed after every migration, so later readers such as getUrl reopen it.
            getMyDataBase().close();
        }

        //save data in room
        if (rtData_metadata.size() > 0) {
            // Room is written only when at least one Metadata row with a key was read. For
            // example, a file with no Metadata table but five webcams saves nothing. The argument
            // order must match clearAndSaveAll's parameters and differs from the read order: both
            // take-me-there lists come after snowZones. A new table needs its list at the matching
            // parameter position.
            DBManagerRtData.clearAndSaveAll(context, rtData_metadata, nosql, resort_resources, resort_slopes_metadata,
                    snow_report_dyn, rtData_urls, videos, webcams, promos, resort_slopes,
                    shops, slopePlans, summer_report_dyn, miss_meteo, npy_weather, pic_du_midi_weather,
                    rtData_general, snowZones, resortsTakeMeThere, takeMeThereLangs,
                    pages, widget_resort_conditions);
        }

    }

    /**
     * Looks up the URL stored for key in the language from Utils.getLang and returns the url
     * column of the first matching row. It returns "" when no row matches or any error occurs. The
     * file is opened if needed, the single query runs inside a transaction, and the file is closed
     * again before returning.
     */
    public synchronized String getUrl(Context c, String key) {
        // The empty default is what callers receive both for a missing key and for a failed query.
        String url = "";
        try {
            if (!getMyDataBase().isOpen()) {
                openDataBase();
            }
            getMyDataBase().beginTransaction();
            // Both values pass through String.valueOf, so a null key is sent as the text "null"
            // and matches only a row whose key is that text.
            Cursor cURL = getMyDataBase().rawQuery("SELECT * FROM " + "urls" + " WHERE key = ? and language = ?",
                    new String[]{String.valueOf(key), String.valueOf(Utils.getLang(c))});
            // If several rows share the key and language, only the first row the cursor returns is
            // used.
            if (cURL.getCount() > 0) {
                cURL.moveToFirst();
                url = cURL.getString(cURL.getColumnIndex("url"));
            }
            if (cURL != null) {
                cURL.close();
            }


            getMyDataBase().setTransactionSuccessful();
        } catch (Exception e) {
            // Errors are logged to HyperLog and printed; the caller sees only the empty default.
            HyperLog.e("DataBaseHelperRTData", "getURL error: " + e.getMessage());
            e.printStackTrace();
        } finally {
            if (getMyDataBase().isOpen()) {
                if (getMyDataBase().inTransaction()) {
                    getMyDataBase().endTransaction();
                }
            }
            // Closing here means the next getUrl or migrateDataToRoom call reopens the file.
            getMyDataBase().close();
        }
        return url;
    }

    /**
     * Receives the outcome of downloadAndUnzip. For a nonzero resort id it sets
     * "dbDownloadedOneTime", migrates into Room only when unzipped is true, and calls
     * getResortMetadata and getResortUrls whether or not the unzip worked. The stored listener is
     * notified last with the same flag, even when the resort id is 0.
     */
    @Override
    public void onFinishUnzip(Context context, boolean unzipped) {
        if (Globalvariables.getIdResort(context) != 0) {
            //set state our cloudDB and RtData has been downloaded one time

            if (!SharedPreferencesHelper.getInstance(context).getBoolean("dbDownloadedOneTime", false)) {
                // The flag is written only while it is still false, so it is set on the first
                // finished download whether or not that unzip succeeded. apply updates it in
                // memory at once and writes it to disk in the background.
                SharedPreferences.Editor editor = SharedPreferencesHelper.getInstance(context).getEditor();
                editor.putBoolean("dbDownloadedOneTime", true);
                editor.apply();
            }

            // After a failed unzip this method leaves Room as the last migration stored it.
            if (unzipped) {
                migrateDataToRoom(context);
            }
            DBManagerRtData.getResortMetadata(context);
            DBManagerRtData.getResortUrls(context);

        }
        // The listener is optional. With none set, the migration and reloads above still run.
        if (listener != null) {
            listener.onFinishUnzip(context, unzipped);
        }
    }
}
