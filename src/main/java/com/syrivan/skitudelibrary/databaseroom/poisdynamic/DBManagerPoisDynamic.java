/*
 * Reads the resort's dynamic POIs database. Its helper may hand back null, in which case each
 * method yields an empty list, false or "". Routes, route points and the version are read inside
 * thread() and passed to a listener, while linkSlopesLifts and isInstalationAvailableInMapAerial
 * query on the caller's thread and return directly. Query errors are printed, and the methods go
 * on with whatever they had gathered.
 */
package com.syrivan.skitudelibrary.databaseroom.poisdynamic;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.database.DataBaseHelperSkitudePois_Dynamic;
import com.syrivan.skitudelibrary.databaseroom.DBManager;
import com.syrivan.skitudelibrary.installations.InstalationItem;
import com.syrivan.skitudelibrary.route.ItemRoute;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the dynamic POIs database of the resort: the routes with their points (tables routes and
 * route_points), the slope and lift ways drawn on the map (table ways) and its metadata.
 */
public class DBManagerPoisDynamic extends DBManager {

    private static SQLiteDatabase db(Context context) {
        return DataBaseHelperSkitudePois_Dynamic.getInstance(context).getPoisDataBase();
    }

    /**
     * The routes of the current season in their order; the callback runs on the main thread.
     * sharedPref holds the choices of the routes filter (RoutesFilter): routes whose difficulty or
     * duration band is switched off are left out, and so are those whose type is switched off
     * unless "allTypes" is set (a new list shows every type).
     */
    public static void getRoutesList(Context context, SharedPreferences sharedPref, final RoutesListener listener) {
        thread(() -> {
            final ArrayList<ItemRoute> routes = new ArrayList<>();
            SQLiteDatabase db = db(context);
            if (db != null) {
                // The season comes from preferences and defaults to "winter"; routes with no
                // season or with "always" show in every season.
                try (Cursor cursor = db.rawQuery("SELECT * FROM routes WHERE timeofyear IS NULL OR timeofyear = 'always' OR timeofyear = ? ORDER BY internal_order, name",
                        new String[]{CorePreferences.getSeasonMode(context, "winter")})) {
                    while (cursor.moveToNext()) {
                        ItemRoute route = new ItemRoute(
                                cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                                cursor.getString(cursor.getColumnIndexOrThrow("name")),
                                cursor.getString(cursor.getColumnIndexOrThrow("type")),
                                cursor.getString(cursor.getColumnIndexOrThrow("difficulty")),
                                cursor.getString(cursor.getColumnIndexOrThrow("time")),
                                cursor.getString(cursor.getColumnIndexOrThrow("length")),
                                cursor.getDouble(cursor.getColumnIndexOrThrow("lat")),
                                cursor.getDouble(cursor.getColumnIndexOrThrow("lon")),
                                cursor.getString(cursor.getColumnIndexOrThrow("username")),
                                cursor.getString(cursor.getColumnIndexOrThrow("page_id")));
                        // A null sharedPref means no filtering, so every route of the season is
                        // kept.
                        if (sharedPref == null || isShown(sharedPref, route)) routes.add(route);
                    }
                } catch (Exception e) {
                    // After an error, the routes read so far are still delivered.
                    e.printStackTrace();
                }
            }
            ui(() -> listener.onFinish(routes));
        });
    }

    /**
     * Every filter key defaults to true, so empty preferences show everything. A route is dropped
     * by the first switched-off key among its type, its difficulty and its duration band.
     */
    private static boolean isShown(SharedPreferences filter, ItemRoute route) {
        String type = route.getType();
        // A route with an empty type is never dropped by the type check.
        if (!filter.getBoolean("allTypes", true) && !TextUtils.isEmpty(type) && !filter.getBoolean(type, true)) return false;
        String difficulty = route.getDifficulty();
        // Difficulties other than the four listed, null included, are checked under
        // "undefinedDifficulty"; for example, "easy" is hidden only when that key is false.
        boolean known = "low".equals(difficulty) || "medium".equals(difficulty) || "hard".equals(difficulty) || "very hard".equals(difficulty);
        if (!filter.getBoolean(known ? difficulty : "undefinedDifficulty", true)) return false;
        String band;
        if (TextUtils.isEmpty(route.getTime())) {
            band = "undefinedDuration";
        } else {
            try {
                int minutes = Integer.parseInt(route.getTime());
                // The time is taken as minutes. For example, 90 gives lessThan2, 120 and 240 give
                // between2And4, 241 and 480 give between4And8, and 481 gives moreThan8.
                band = minutes < 120 ? "lessThan2" : minutes <= 240 ? "between2And4" : minutes <= 480 ? "between4And8" : "moreThan8";
            } catch (NumberFormatException e) {
                // A non-numeric time keeps the route no matter how the duration filter is set.
                return true;
            }
        }
        return filter.getBoolean(band, true);
    }

    /**
     * The points of a route in order; the callback runs on the main thread.
     */
    public static void loadRoutePointsFromDB(Context context, long idWay, final LatLngListener listener) {
        thread(() -> {
            final ArrayList<LatLng> points = new ArrayList<>();
            SQLiteDatabase db = db(context);
            if (db != null) {
                // Points come back ordered by point_order, with idWay bound as its decimal text.
                try (Cursor cursor = db.rawQuery("SELECT lat, lon FROM route_points WHERE id_way = ? ORDER BY point_order", new String[]{Long.toString(idWay)})) {
                    while (cursor.moveToNext()) {
                        // Column 0 is lat and column 1 is lon, in the order the SELECT names them.
                        points.add(new LatLng(cursor.getDouble(0), cursor.getDouble(1)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The listener runs exactly once, even when the list is empty.
            ui(() -> listener.onFinish(points));
        });
    }

    /**
     * The references of the given slopes or lifts (type "slope" or "lift") that have a way on
     * the map.
     */
    public static List<String> linkSlopesLifts(Context context, ArrayList<InstalationItem> items, String type) {
        List<String> links = new ArrayList<>();
        SQLiteDatabase db = db(context);
        // A missing database or a null items list gives an empty list, never null.
        if (db == null || items == null) return links;
        List<String> mapped = new ArrayList<>();
        // All references of that type are loaded once, and the items are then matched against them
        // in memory.
        try (Cursor cursor = db.rawQuery("SELECT DISTINCT reference FROM ways WHERE type = ?", new String[]{type})) {
            while (cursor.moveToNext()) mapped.add(cursor.getString(0));
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (InstalationItem item : items) {
            String reference = item.getReference();
            // References keep the order of items, and empty ones, ones with no way and repeats are
            // skipped; for example, items A, B, A with only A mapped give [A].
            if (!TextUtils.isEmpty(reference) && mapped.contains(reference) && !links.contains(reference))
                links.add(reference);
        }
        return links;
    }

    /**
     * Whether the slope or lift can be shown on the aerial map.
     */
    public static boolean isInstalationAvailableInMapAerial(Context context, String reference, boolean isLift) {
        SQLiteDatabase db = db(context);
        if (db == null || TextUtils.isEmpty(reference)) return false;
        // Only ways flagged aerial = 1 count, and the type is chosen by isLift.
        try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM ways WHERE reference = ? AND type = ? AND aerial = 1",
                new String[]{reference, isLift ? "lift" : "slope"})) {
            // No row or a count of 0 gives false, and so does any query error.
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The version of the POIs file (metadata key "version"), "" when unknown; the callback runs on
     * the main thread.
     */
    public static void getDBVersionUi(Context context, final StringListener listener) {
        thread(() -> {
            String version = "";
            SQLiteDatabase db = db(context);
            if (db != null) {
                try (Cursor cursor = db.rawQuery("SELECT value FROM metadata WHERE key = ?", new String[]{"version"})) {
                    // A missing row or a null value keeps "".
                    if (cursor.moveToFirst() && cursor.getString(0) != null) version = cursor.getString(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Copied into a final local because the lambda cannot capture version, which is
            // reassigned.
            final String result = version;
            ui(() -> listener.onFinish(result));
        });
    }

    public interface RoutesListener {
        void onFinish(ArrayList<ItemRoute> routes);
    }

    public interface LatLngListener {
        void onFinish(ArrayList<LatLng> points);
    }
}
