/*
 * Zips the files in the app's databases folder whose names start with USERDATA and hands the zip
 * to an email chooser. getDatabases does the zipping on a new thread and then returns to the UI
 * thread, where a null result gives an error toast and a file is shared. zipUserDatabases writes
 * into files/export and returns null on any failure. share wraps the file in a FileProvider URI,
 * adds the support address when one is stored, and grants read access to the receiving app.
 */
package com.syrivan.skitudelibrary.userdbexport;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Hidden support tool of the about-data screen: packs the user's local databases (USERDATA*, with
 * their journal files) into one zip and offers it to send by email, to the resort support address
 * when one is configured.
 */
public class UserDatabaseExport {

    private static final String TAG = "UserDatabaseExport";
    private static final String USER_DB_PREFIX = "USERDATA";

    private UserDatabaseExport() {
    }

    public static void getDatabases(final Activity activity) {
        // Copying database files can be slow, so it runs off the UI thread; Toast and
        // startActivity need the UI thread, hence runOnUiThread.
        new Thread(() -> {
            final File zip = zipUserDatabases(activity);
            activity.runOnUiThread(() -> {
                if (zip == null) {
                    Toast.makeText(activity, R.string.ALERT_ERR, Toast.LENGTH_SHORT).show();
                } else {
                    share(activity, zip);
                }
            });
        }).start();
    }

    /**
     * The zip is written under the app's files folder (served by the app's FileProvider). Returns
     * null when there is no user database or it cannot be written.
     */
    static File zipUserDatabases(Activity activity) {
        // The parent of any database path is the databases folder, so "USERDATA.db" does not have
        // to exist for this to work.
        File dbDir = activity.getDatabasePath(USER_DB_PREFIX + ".db").getParentFile();
        // The prefix filter picks up both the database and its side files, for example USERDATA.db
        // and USERDATA.db-journal; listFiles gives null if the folder cannot be read.
        File[] dbs = dbDir == null ? null : dbDir.listFiles((dir, name) -> name.startsWith(USER_DB_PREFIX));
        if (dbs == null || dbs.length == 0) {
            return null;
        }
        File outDir = new File(activity.getFilesDir(), "export");
        if (!outDir.exists() && !outDir.mkdirs()) {
            return null;
        }
        // The name depends only on the username, so each export overwrites the previous zip,
        // because FileOutputStream truncates the file.
        File zip = new File(outDir, "user_databases_" + CorePreferences.getUsername(activity) + ".zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            byte[] buffer = new byte[8192];
            for (File db : dbs) {
                // Entries are flat, named after each file without its folder.
                out.putNextEntry(new ZipEntry(db.getName()));
                try (InputStream in = new FileInputStream(db)) {
                    int read;
                    // read gives -1 at end of stream, which ends the copy; the 8 KB buffer is
                    // reused for every file.
                    while ((read = in.read(buffer)) > 0) {
                        out.write(buffer, 0, read);
                    }
                }
                out.closeEntry();
            }
        } catch (IOException e) {
            Log.e(TAG, "export failed", e);
            return null;
        }
        return zip;
    }

    private static void share(Activity activity, File zip) {
        // The authority must match the FileProvider declared for the package, or getUriForFile
        // throws.
        Uri uri = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".fileprovider", zip);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("application/zip");
        String supportMail = SharedPreferencesHelper.getInstance(activity).getString("email_resort_support", "");
        // With no stored address no recipient is set, and the user types one in the mail app.
        if (!supportMail.isEmpty()) {
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{supportMail});
        }
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.legal_name) + " - " + CorePreferences.getUsername(activity));
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Without this grant the receiving app could not open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.LAB_SHARE_EMAIL)));
        } catch (android.content.ActivityNotFoundException e) {
            Toast.makeText(activity, R.string.webview_error_no_clients, Toast.LENGTH_SHORT).show();
        }
    }
}
