/*
 * Keeps a per-app folder of downloaded images and fonts up to date and maps names to files in it.
 * downloadStaticImages compares the bundle version in the app data with the version saved after
 * the last good unpack, and fetches the density's zip only when they differ or the folder is
 * empty. getImage and getTypeface read from the same folder through getFolder, which creates it on
 * first use. Unpacking overwrites files of the same name and never deletes any, so files of an
 * earlier bundle stay in the folder.
 */
package com.syrivan.skitudelibrary.apputils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;

import com.syrivan.skitudelibrary.EventBusEvents;
import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData;
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The app's downloaded images and fonts (tab and home icons, logos, home backgrounds). The app
 * data names a resource bundle per app version (DBManagerAppData.getVersionResources) with one
 * zip URL per screen density (getUrlResources); its files are unpacked flat into the
 * "static_resources" folder of the app's files. Images are looked up by name, "NAME.png".
 */
public class StaticResources {

    private static final String TAG = "StaticResources";
    private static final String FOLDER = "static_resources";
    /**
     * Preference key of the last version unpacked with at least one file written; reads as 0 when
     * never set.
     */
    private static final String PREF_VERSION = "static_resources_version";

    /**
     * On a background thread, downloads and unpacks the resource bundle when its version differs
     * from the one unpacked last. Posts dynamicResourcesUpdated when new files are in place.
     */
    public static void downloadStaticImages(Context context) {
        // The thread keeps the application context so it holds no activity; the given context is
        // used when none is returned.
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        new Thread(() -> {
            try {
                int version = DBManagerAppData.getVersionResources(appContext);
                // Version 0 means the app data names no bundle, so nothing is fetched.
                if (version == 0) return;
                File dir = getFolder(appContext);
                String[] present = dir.list();
                // Skipped only when the saved version matches and the folder has files. Example:
                // saved 3, data 3, empty folder gives a new download of bundle 3.
                if (SharedPreferencesHelper.getInstance(appContext).getInt(PREF_VERSION, 0) == version
                        && present != null && present.length > 0) {
                    return;
                }
                String density = Globalvariables.getDeviceDensity();
                // An unknown density falls back to the xhdpi bundle.
                if (TextUtils.isEmpty(density)) density = "xhdpi";
                String url = DBManagerAppData.getUrlResources(density, version, appContext);
                if (TextUtils.isEmpty(url)) return;
                // The version is saved and the event posted only when unzip returns true, so a
                // failed or empty zip leaves the old version and the next call tries again.
                if (unzip(url, dir)) {
                    SharedPreferencesHelper.getInstance(appContext).getEditor().putInt(PREF_VERSION, version).apply();
                    EventBus.getDefault().post(new EventBusEvents.dynamicResourcesUpdated());
                }
            } catch (RuntimeException e) {
                // Only runtime exceptions are caught here; unzip handles its own IO errors.
                Log.e(TAG, "downloadStaticImages: " + e.getMessage());
            }
        }).start();
    }

    /**
     * The file of the downloaded image; it need not exist (callers check exists()).
     */
    public static File getImage(String name, Context context) {
        // Null and an empty name give the same file.
        String fileName = name == null ? "" : name;
        // Names without a dot get .png; a name with any dot, such as "logo.v2", is used unchanged.
        if (!fileName.contains(".")) {
            fileName = fileName + ".png";
        }
        return new File(getFolder(context), fileName);
    }

    /**
     * The font file of that name: downloaded, else from the assets' fonts folder, else the
     * default typeface.
     */
    public static Typeface getTypeface(String fontName, Context context) {
        if (TextUtils.isEmpty(fontName)) return Typeface.DEFAULT;
        // The downloaded folder is checked first, so a font of the same name in the zip replaces
        // the bundled one.
        File file = new File(getFolder(context), fontName);
        try {
            if (file.exists()) {
                return Typeface.createFromFile(file);
            }
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + fontName);
        } catch (RuntimeException e) {
            // createFromAsset throws a RuntimeException for a missing asset, so both lookups fall
            // back to the default here.
            Log.e(TAG, "Font not found: " + fontName);
            return Typeface.DEFAULT;
        }
    }

    private static File getFolder(Context context) {
        // Every reader and writer goes through here, so the folder exists before any file is made
        // or listed in it.
        File dir = new File(context.getFilesDir(), FOLDER);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Writes every file of the zip at url into dir under its own name (folders inside the zip are
     * flattened). False when nothing could be downloaded or a file could not be written.
     */
    private static boolean unzip(String url, File dir) {
        InputStream input = HTTPFunctions.makeGetUrlRequest(url);
        // A null stream counts as a failed download.
        if (input == null) return false;
        boolean any = false;
        // Closing the zip stream also closes the download stream, on every path out of the block.
        try (ZipInputStream zip = new ZipInputStream(input)) {
            byte[] buffer = new byte[4096];
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                if (entry.isDirectory()) continue;
                // Only the last path segment is kept, so "a/b/icon.png" is written as icon.png and
                // of two entries with the same file name the later one wins.
                String name = new File(entry.getName()).getName();
                // Names starting with a dot are skipped.
                if (name.isEmpty() || name.startsWith(".")) continue;
                File out = new File(dir, name);
                try (FileOutputStream output = new FileOutputStream(out)) {
                    int read;
                    // read returns -1 at the end of the current entry, not of the whole archive,
                    // so each pass copies one file.
                    while ((read = zip.read(buffer)) != -1) {
                        output.write(buffer, 0, read);
                    }
                }
                any = true;
            }
        } catch (IOException e) {
            Log.e(TAG, "unzip " + url + ": " + e.getMessage());
            // Any IO error fails the whole unpack, even after some files were written.
            return false;
        }
        return any;
    }
}
