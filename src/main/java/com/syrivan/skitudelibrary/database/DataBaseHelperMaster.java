/*
 * Manages one SQLite database file at dbPath plus dbName, filled either by copying a bundled asset
 * or by downloading and unpacking a ZIP, and opens it on demand. createDataBase copies, then
 * opens, and only then calls back. getMyDataBase opens lazily, and close drops the cached handle
 * so a later call reopens it. Downloads run on a new thread and set the static isDownloading flag,
 * which is shared by every instance. They record their result in a global download flag and
 * deliver the listener callback on the main thread.
 */
package com.syrivan.skitudelibrary.database;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseErrorHandler;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.syrivan.skitudelibrary.GlobalVariablesTest;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.hypertrack.hyperlog.HyperLog;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class DataBaseHelperMaster extends SQLiteOpenHelper implements DatabaseErrorHandler {

    /**
     * Bound to the main looper, so ui() runs its runnable on the main thread whichever thread
     * posts it; being static, it is shared by every instance.
     */
    private static final Handler mHandler = new Handler(Looper.getMainLooper());

    protected String tag;
    protected String dbName;
    /**
     * Paths are built by plain concatenation with dbName, so a set path needs its trailing
     * separator; left empty, the file name alone is used.
     */
    protected String dbPath = "";
    protected SQLiteDatabase myDataBase;
    /**
     * Static, so a download started by one instance shows through isDownloading() on every
     * instance; the download thread sets it true at the start and false on each exit path.
     */
    private static boolean isDownloading = false;

    public DataBaseHelperMaster(Context context, String nameDB, SQLiteDatabase.CursorFactory factory, int version, String tag) {
        super(context, nameDB, factory, version);
        this.tag=tag;
        dbName = nameDB;
    }

    // ##################### HANDLERS ################
    protected static void thread(Runnable r) {
        Thread th = new Thread(r);
        th.start();
    }

    protected static void ui(Runnable r) {
        mHandler.post(r);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        //Nothing
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        Log.i("onUpgrade", "OldVersion: " + oldVersion + " NewVersion: " + newVersion);
    }

    @Override
    public void onCorruption(SQLiteDatabase dbObj) {
        Log.e("Db Corrupted", "Db Name: " + dbName);
    }

    /**
     * Prefers a writable handle and falls back to a read-only one if opening for writing throws
     * SQLException; the handle is cached in myDataBase for getMyDataBase.
     */
    public void openDataBase() {
        Log.i(tag, "openDataBase");
        try{
            myDataBase = getWritableDatabase();
        }catch (SQLException e){
            e.printStackTrace();
            myDataBase = getReadableDatabase();
        }

        // Disable write-ahead logging on Android 9 (Pie)
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            myDataBase.disableWriteAheadLogging();
        }
    }
    void setDbPath(String path){
        dbPath=path;
    }

    protected void deleteDataBase() {
        Log.i(tag, "checkDataBase");
        // Deletes only the file at dbPath + dbName; the result of delete() is ignored, and any
        // open handle in myDataBase is left as it is.
        File file = new File(dbPath + dbName);
        file.delete();
    }

    /**
     * copyDataBase calls its listener on the calling thread before returning, so the database is
     * opened and then the caller's listener runs, both inside this synchronized call.
     */
    synchronized void createDataBase(Context c, Utils.FinishListener listener) {
        copyDataBase(c, () -> {
            openDataBase();
            listener.onFinish();
        });
    }

    protected void copyDataBase(Context c, Utils.FinishListener listener) {
        //Open your local db as the input stream
        try {
            // The name "pois" and any name starting with "RTDATA" (for example "RTDATA_3.db") are
            // not copied from assets; for these, only the listener fires.
            if (!dbName.equals("pois") && !dbName.startsWith("RTDATA")) {

                InputStream myInput = c.getAssets().open(dbName);

                //Open the empty db as the output stream
                String outFileName = dbPath + dbName;
                File file = new File(outFileName);
                File directory = new File(dbPath);
                if (!directory.exists()) {
                    // mkdir creates only the last path element, so the parent of dbPath must
                    // already exist.
                    directory.mkdir();
                }
                if (!file.exists()) {
                    file.createNewFile();
                }
                OutputStream  myOutput = null;
                try {
                    myOutput = new FileOutputStream(outFileName);

                    //transfer bytes from the inputfile to the outputfile
                    byte[] buffer = new byte[1024];
                    int length;
                    // read returns -1 at the end of the asset, which ends the loop; each chunk of
                    // up to 1024 bytes is written as it is read.
                    while ((length = myInput.read(buffer)) > 0) {
                        myOutput.write(buffer, 0, length);
                    }

                    //Close the streams
                    myOutput.flush();
                    myOutput.close();
                } catch (IOException e) {
                    HyperLog.e("DataBaseHelperMaster","copyDatabase " + dbName + " error: " + e.getMessage());
                    e.printStackTrace();
                    // A failed copy removes the partial file, so a truncated database is not left
                    // in place.
                    file.delete();
                }
                myInput.close();
            }
            // Reached even when the inner copy failed, because that IOException is caught above
            // after the partial file is deleted.
            // The listener fires once on every path.
            listener.onFinish();
        } catch (IOException e) {
            HyperLog.e("DataBaseHelperMaster","copyDatabase " + dbName + " error: " + e.getMessage());
            e.printStackTrace();
            listener.onFinish();
        }
    }

    protected synchronized SQLiteDatabase getMyDataBase() {
        // Opens on first use and again after close() or clearDDBB() has cleared the field.
        if (myDataBase != null)
            return myDataBase;

        openDataBase();
        return myDataBase;
    }

    @Override
    public synchronized void close() {
        Log.i(tag, "close");
        if (myDataBase != null) {
            myDataBase.close();
            // Clearing the field makes the next getMyDataBase() reopen instead of returning a
            // closed handle.
            myDataBase = null;
        }
        super.close();
    }

    public boolean isDownloading() {
        return isDownloading;
    }

    /**
     * Returns as soon as the worker thread starts, except under unit tests. The outcome arrives
     * through the global download flag and, when a listener is given, through a main-thread
     * callback with the context and a success flag.
     */
    protected void downloadAndUnzip(Context c, String urlStr, DataBaseHelperMaster db, UnzipListener listener) {
        Thread thread = new Thread(() -> {
            boolean unzipOK = false;
            isDownloading = true;
            //Nothing to download and unzip
            if (dbName.equals("RTDATA" + "_" + "0.db")) {
                isDownloading = false;
                GlobalVariablesTest.INSTANCE.setDownloadOK(false);
                if (listener != null) {
                    ui(() -> listener.onFinishUnzip(c, false));
                }

                return;
            }
            try {
                URL url = new URL(urlStr);
                HttpURLConnection uc = (HttpURLConnection) url.openConnection();
                uc.setConnectTimeout(5000);
                uc.connect();
                // Every entry is written to dbPath + dbName, whatever name it carries inside the
                // ZIP.
                String zipDBName = dbName;

                // Any status outside 200–299 skips extraction and reports false without throwing.
                if (uc.getResponseCode() >= 200 && uc.getResponseCode() < 300) {
                    int length = uc.getContentLength();
                    Log.i(tag, "urlConnection.getContentLength():" + length);

                    ZipInputStream inputStream = new ZipInputStream(uc.getInputStream());
                    ZipEntry zipEntry = inputStream.getNextEntry();

                    while (zipEntry != null) {
                        Log.i(tag, "Extracting: " + zipEntry.getName() + "...");

                        int bufferSize = 2048;

                        // An entry that reports a size of 0 is treated here as empty and counts as
                        // a failure. An entry of unknown size (-1) is extracted.
                        if (zipEntry.getSize() == 0) {
                            HyperLog.e("DataBaseHelperMaster","unzip " + dbName + " failed: Empty ZIP");
                            unzipOK = false;
                        } else {
                            File file = new File(dbPath);
                            file.mkdirs();

                            String destinationFilename = dbPath + zipDBName;

                            file = new File(destinationFilename);
                            // An existing destination file is overwritten from its start, because
                            // the stream opens without append.
                            if (file.exists()) {
                                Log.i(tag, "The Entry already exists!");
                                Log.i(tag, "The Entry is a file..");/* if the entry is a file, write the decompressed file to the disk
                                and close the file streams */
                                FileOutputStream outputStream = new FileOutputStream(file.getPath());
                                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(outputStream, bufferSize);
                                byte[] buffer = new byte[bufferSize];
                                int currentByte;
                                // ZipInputStream.read returns -1 at the end of the current entry,
                                // not of the whole stream, so this loop copies one entry.
                                while ((currentByte = inputStream.read(buffer, 0, bufferSize)) != -1) {
                                    bufferedOutputStream.write(buffer, 0, currentByte);
                                }/** close the output streams */
                                bufferedOutputStream.close();
                            } else if (!zipEntry.isDirectory()) {
                                Log.i(tag, "The Entry is a file..");
                                /* if the entry is a file, write the decompressed file to the disk
                                 * and close the file streams */
                                FileOutputStream outPutStream = new FileOutputStream(destinationFilename);

                                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(outPutStream, bufferSize);
                                byte[] buffer = new byte[bufferSize];
                                int currentByte;
                                while ((currentByte = inputStream.read(buffer, 0, bufferSize)) != -1) {
                                    bufferedOutputStream.write(buffer, 0, currentByte);
                                }/** close the output streams */
                                bufferedOutputStream.close();
                            } else {
                                /* if the entry is a directory, make the directory */
                                Log.i(tag, "The Entry is a directory..");
                                // Here file is dbPath + dbName, so a directory entry creates a
                                // directory at the database file's own path.
                                file.mkdirs();
                            }
                            inputStream.closeEntry();
                            HyperLog.i("DataBaseHelperMaster","unzip " + dbName + " ok");
                            // Set after the first non-empty entry is written; the exception that
                            // follows from the closed stream then reports this true through the
                            // catch block.
                            unzipOK = true;
                        }
                        // The stream is closed here, so reading the next entry throws and the result is reported from the catch block
                        inputStream.close();
                        Log.i(tag, "--------------------------------");
                        Log.i(tag, "Unzipping completed..");
                        zipEntry = inputStream.getNextEntry();
                    }
                } else {
                    unzipOK = false;
                }
                // Reached only for a non-2xx status or a ZIP with no entries, and in both cases
                // unzipOK is still false.
                isDownloading = false;
                GlobalVariablesTest.INSTANCE.setDownloadOK(unzipOK);
                if (listener != null) {
                    boolean result = unzipOK;
                    ui(() -> listener.onFinishUnzip(c, result));
                }
            } catch (Exception e) {
                // The stack trace is skipped when the message is empty or mentions "Stream
                // closed", which covers the expected end of the entry loop.
                if (!e.getClass().getName().equals("EOFException") && !TextUtils.isEmpty(e.getLocalizedMessage()) && !e.getLocalizedMessage().contains("Stream closed")) {
                    e.printStackTrace();
                }
                isDownloading = false;
                // A failure is logged only when no entry succeeded; after a good entry, the
                // closed-stream exception still reports success.
                if (!unzipOK) {
                    Log.e("DataBaseHelperMaster", "unzip " + dbName + " failed: " + e.getMessage());
                    HyperLog.e("DataBaseHelperMaster","unzip " + dbName + " failed: " + e.getMessage());
                }
                GlobalVariablesTest.INSTANCE.setDownloadOK(unzipOK);
                if (listener != null) {
                    boolean result = unzipOK;
                    ui(() -> listener.onFinishUnzip(c, result));
                }
            }
        });

        thread.start();

        if(GlobalVariablesTest.INSTANCE.isUnitTestRunning()){
            try {
                // Under unit tests the caller waits for the worker, so isDownloading and the
                // global flag are settled on return; the listener still runs later on the main
                // looper.
                thread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public void clearDDBB() {
        // Drops the cached handle without closing it, so the next getMyDataBase() opens a new one.
        myDataBase = null;
    }

    protected boolean tableExists(SQLiteDatabase db, String tableName) {
        try {
            Cursor mc;
            // A parameterised query against sqlite_master; DISTINCT collapses the rows that a
            // table and its indexes share under one tbl_name.
            mc = db.rawQuery("SELECT DISTINCT tbl_name from sqlite_master where tbl_name = ?", new String[]{tableName});
            if (mc != null) {
                if (mc.getCount() > 0) {
                    mc.close();
                    return true;
                }
                mc.close();
            }
        } catch (Exception e) {
            // Any failure, such as a closed database, reads as the table not existing.
            return false;
        }
        return false;
    }

    public interface UnzipListener {
        void onFinishUnzip(Context c, boolean unzipOK);
    }
}
