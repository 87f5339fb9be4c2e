/*
 * Gives the app's folders for photos and other generated files, creating them when they are
 * missing.
 */
package com.syrivan.skitudelibrary.helper;

import android.content.Context;

import java.io.File;

/**
 * Folders the app writes its files to. Both lie in the app's own storage, which needs no storage
 * permission and is covered by the FileProvider paths (res/xml/file_paths.xml).
 */
public class StorageHelper {

    /**
     * Folder for the user's photos and avatar: "Pictures" in the app's external files, or in its
     * internal files when no external storage is mounted. Created if missing.
     */
    public static File getSkitudePhotosDirectory(Context context) {
        // getExternalFilesDir returns null when no shared storage is available; the internal files
        // folder is the fallback.
        File dir = context.getExternalFilesDir("Pictures");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "Pictures");
        }
        if (!dir.exists()) {
            // mkdirs also creates any missing parent folders.
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Path of the app's internal files folder (generated KML files and the like).
     */
    public static String getDefaultInternalStorageDirectory(Context context) {
        // Callers get a path string, not a File, for building file names.
        File dir = context.getFilesDir();
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
