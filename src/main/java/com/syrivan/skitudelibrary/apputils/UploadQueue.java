/*
 * Queues file uploads (tracks, photos, avatars and gimcana results) on a ten-thread pool and
 * reports the number still pending over EventBus. addOperation checks for a duplicate id/type pair
 * using the shared flags, then runs an UploadOperation on the pool. For tracks the operation first
 * writes a KML file from the tracking database; otherwise it uses the "path" entry of its data.
 * keepUploading opens the file, fetches the user token and posts a multipart request through
 * makeHttpRequest on a new thread, and finishUploading then updates the database or posts the
 * challenge result, clears the flags and removes the finished task. The executing, finished and
 * finishOK flags and the operation field are one set shared by every operation.
 */
package com.syrivan.skitudelibrary.apputils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.apiskitude.ApiChallenges;
import com.syrivan.skitudelibrary.databaseroom.geophotos.DBManagerGeoPhotos;
import com.syrivan.skitudelibrary.databaseroom.gimcanes.DBManagerGimcanes;
import com.syrivan.skitudelibrary.databaseroom.tracking.DBManagerTracking;
import com.syrivan.skitudelibrary.helper.StorageHelper;
import com.hypertrack.hyperlog.HyperLog;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadQueue {

    private static UploadQueue INSTANCE = null;

    /**
     * Each UploadOperation runs here, but it hands the network work to threads of its own, so a
     * pool thread is released soon after the file is opened.
     */
    private ExecutorService service;

    /**
     * Tag used for both Log and HyperLog entries about uploads.
     */
    private static String LOG_UPLOADQUEUE = "Upload";

    /**
     * Operations added and not yet finished; its size is the count sent in every
     * SendThreadPoolSize event.
     */
    private ArrayList<UploadOperation> tasks = new ArrayList<>();

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static UploadQueue getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new UploadQueue();
        }
        return (INSTANCE);
    }

    ///Inter thread communication
    boolean executing;
    /**
     * Reset to false by each new UploadOperation and set true in finishUploading, so with many
     * uploads these flags describe the latest events rather than one particular upload.
     */
    boolean finished;
    boolean finishOK;

    /**
     * Holds only the most recently added operation; the finish paths remove the operation that
     * completed (by its id and type) from tasks.
     */
    UploadOperation operation;

    /**
     * Number of operations still in the list, the same figure posted to EventBus.
     */
    public int getTasks() {
        return tasks.size();
    }

    private UploadQueue() {
        //create the thread pool
        service = Executors.newFixedThreadPool(10);
    }

    /**
     * A pending task with the same id and type blocks the new one only if the shared flags show a
     * finished-OK upload or one still executing. Example: photo "7" is pending and executing is
     * true, so a second call for photo "7" is logged as in queue and dropped. Synchronized so that
     * additions do not interleave with the removal block in finishUploading.
     */
    public synchronized void addOperation(Context context, String fileType, HashMap<String, String> data, String id) {
        boolean addOperation = true;
        for (UploadOperation operation : tasks) {
            if (operation.id.equals(id) && operation.fileType.equals(fileType)) {
                if (finished && finishOK) {
                    addOperation = false;
                    Log.i(LOG_UPLOADQUEUE, fileType + "id: " + id + " finish OK, no addOperation");
                } else if (executing) {
                    Log.i(LOG_UPLOADQUEUE, fileType + "id: " + id + " in queue, no addOperation");
                    addOperation = false;
                }
            }
        }

        // The UploadOperation constructor resets the shared flags before the pool runs it, and the
        // new size is posted so listeners see the added task.
        if (addOperation) {
            //add OP
            operation = new UploadOperation(context, fileType, data, id);
            tasks.add(operation);
            service.execute(operation);
            EventBus.getDefault().post(new UploadEvents.SendThreadPoolSize(tasks.size()));
            HyperLog.i("addOperation: ", fileType + "id: " + id + " addOperation");
            Log.i(LOG_UPLOADQUEUE, fileType + "id: " + id + " addOperation");
        } else {
            Log.i(LOG_UPLOADQUEUE, "No added operation");
        }
    }


    /**
     * Opening the stream here means a missing or unreadable file throws at once; the catch below
     * then calls finishUploading with an empty URL, which logs a failure and removes the task.
     */
    private void keepUploading(Context context, String fileType, HashMap<String, String> data, String id, String fileName) {
        Log.i(LOG_UPLOADQUEUE, "fileType: " + fileType);
        Log.i(LOG_UPLOADQUEUE, "fileName: " + fileName);
        Log.i(LOG_UPLOADQUEUE, "id: " + id);
        try {
            String url = com.syrivan.skitudelibrary.database.ContentServer.url("https://userdata.example/", "user_data/upload.php");
            FileInputStream mInputStream = new FileInputStream(fileName);

            // The token arrives through a callback, and that callback starts a further thread, so
            // the blocking request never runs on whichever thread delivers the token.
            Thread httpRequest = new Thread(() -> {
                CorePreferences.getUserTokenForApi(userToken -> {

                    Thread keepUploading = new Thread(() -> {
                        // makeHttpRequest returns the server body on success and null otherwise;
                        // finishUploading treats null or empty as a failure.
                        String fileUrl = makeHttpRequest(context, fileType, url, data, fileName, mInputStream, id, userToken);
                        finishUploading(context, fileType, data, id, fileUrl);
                    });
                    keepUploading.start();
                });
            });
            httpRequest.start();
        } catch (Exception e) {
            e.printStackTrace();
            HyperLog.i("Upload error (keepUploading method): ", " Exception: " + e + " DATA: " + data.toString());
            finishUploading(context, fileType, data, id, "");
            Log.i(LOG_UPLOADQUEUE, "Exception: " + e);
        }

    }

    /**
     * A non-gimcana upload fails when fileUrl is empty or null, or when id is null; gimcana always
     * goes on to post its challenge result whatever fileUrl holds. Example: a photo with fileUrl
     * null logs "upload failed", skips every database update, and still clears the flags and
     * removes its task below.
     */
    private void finishUploading(Context context, String fileType, HashMap<String, String> data, String id, String fileUrl) {
        if (!fileType.equals("gimcana") && (TextUtils.isEmpty(fileUrl) || id == null)) {
            HyperLog.e(LOG_UPLOADQUEUE, "upload failed " + fileType + ": " + id + " ,fileUrl: " + fileUrl);
            Log.i(LOG_UPLOADQUEUE, "upload failed " + fileType + ": " + id + " ,fileUrl: " + fileUrl);
        } else {
            if (fileType.equals("avatar")) {
                // A successful avatar upload clears the stored avatar URL.
                Globalvariables.setFacebookAvatarUrl("");
            } else if (fileType.equals("gimcana")) {
                // The challenge result is posted asynchronously with the device, fites and version
                // values of data; only a "success" reply marks the gimcana as uploaded, and errors
                // are ignored. The task is removed below without waiting for this reply.
                ApiChallenges.challengeResultPost(context, id, data.get("device"), data.get("fites"), data.get("version"), new ApiChallenges.ChallengeGenericListener() {
                    @Override
                    public void onComplete(String message) {
                        if (message.equals("success")) {
                            //Update database
                            try {
                                DBManagerGimcanes.updateGimcancaUploaded(context, id);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(String message) {

                    }
                });
            } else {
                // The server body is parsed as JSON and tagged with idObject; a body that is not
                // JSON leaves jObj null, and observers receive null, while the raw string is still
                // stored in the database.
                JSONObject jObj = null;
                try {
                    jObj = new JSONObject(fileUrl);
                    jObj.put("idObject", id);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.i("Upload", "JSONException: " + e);
                    jObj = null;
                }
                if (fileType.equals("photo")) {
                    // Photo and track observers get the parsed response through NotificationCenter
                    // before the stored URL is updated.
                    NotificationCenter.defaultCenter().postNotification(NotificationCenter.NOTIFICATION_IMAGE_UPLOAD, jObj);
                    //actualitzar a la base de dades...
                    DBManagerGeoPhotos.updateGeophotoUrl(context, fileUrl, id);
                } else if (fileType.equals("track")) {
                    NotificationCenter.defaultCenter().postNotification(NotificationCenter.NOTIFICATION_TRACK_UPLOAD, jObj);
                    //actualitzar a la base de dades...
                    DBManagerTracking.updateTrackUrl(context, fileUrl, id);
                }
                // Flags the profile for refresh after a photo, track or other non-avatar,
                // non-gimcana upload succeeds.
                Globalvariables.setRefreshProfile(true);
                // Clears the flags and reports the count; the shared code below removes the
                // finished operation.
                keepUploading();
            }
            finishOK = true;
            Log.i(LOG_UPLOADQUEUE, "upload ok " + fileType + ": " + id);
            HyperLog.i(LOG_UPLOADQUEUE, "upload ok " + fileType + ": " + id);
        }


        // These two assignments run after success and after failure alike.
        executing = false;
        finished=true;

        // The operation that finished leaves the list (not the latest added one, which may still
        // be running), so the count reaches 0 once every upload is over.
        // Uploads finish on their own threads: one removal at a time, so none is lost.
        synchronized (this) {
            tasks.removeIf(task -> task.id.equals(id) && task.fileType.equals(fileType));
        }
        // The count is posted from the main thread; tasks.size() is read only when the runnable
        // runs there, so it includes removals made up to that moment.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> EventBus.getDefault().post(new UploadEvents.SendThreadPoolSize(tasks.size())));

    }
    private void finishOk(String fileType, String id){
        finishOK = true;
        Log.i(LOG_UPLOADQUEUE, "upload ok " + fileType + ": " + id);
    }

    /**
     * Clears the shared flags and posts the current count from the main thread; finishUploading
     * calls it on the success path before doing the same again itself.
     */
    private void keepUploading(){
        executing = false;
        finished=true;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> EventBus.getDefault().post(new UploadEvents.SendThreadPoolSize(tasks.size())));
    }

    /**
     * Reads the track's coordinates and placemarks from the database and writes them to a KML file
     * in internal storage, returning its full path.
     */
    private String createKml(Context context, String folderName, String folderDescription, String trackId) {
        String fileDirectory = StorageHelper.getDefaultInternalStorageDirectory(context);
        ArrayList<String> trackList = new ArrayList<>(DBManagerTracking.getCoordinatesAndPlacemarkFromDb(context, trackId));
        return generateKml(folderName, folderDescription, fileDirectory, trackList);
    }

    /**
     * Only entries 1 and 2 of trackList are used: entry 1 fills the Folder and entry 2 the
     * MultiGeometry of the placemark. A list with fewer than three entries throws from get before
     * any file is written.
     */
    private String generateKml(String name, String description, String directory, ArrayList<String> trackList) {
        // The name is wrapped in CDATA, but the description is inserted as it stands in both
        // places.
        String header = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><kml xmlns=\"http://www.opengis.net/kml/2.2\"><Document><name><![CDATA[" + name + " ]]></name><description>" + description + "</description><Style id=\"yellowLineGreenPoly\"><LineStyle><color>7f00ffff</color><width>4</width></LineStyle><PolyStyle><color>7f00ff00</color></PolyStyle></Style>";
        String fullTrackFoldersString = "<Folder>" + trackList.get(1) + "</Folder>";
        String placemarkHeader = "<Placemark>" + "    <name><![CDATA[" + name + " ]]></name><description>" + description + "</description>" + "<styleUrl>#yellowLineGreenPoly</styleUrl>" + "<MultiGeometry>" + trackList.get(2) + "</MultiGeometry></Placemark>";

        String fileContent = header + fullTrackFoldersString + placemarkHeader + " </Document>\t</kml>";

        Log.i("Upload", "Start Generating KML name...");

        FileOutputStream mFileOutStream;
        //create a name with a unique id
        String fileName = System.currentTimeMillis() + String.valueOf(Utils.generateSecureRandom()) + ".kml";
        Log.i("Upload", "FileName: " + fileName);
        // A write failure is only logged; the path is still returned, so the upload later meets a
        // missing or partial file.
        try {
            mFileOutStream = new FileOutputStream(new File(directory, fileName));

            mFileOutStream.write(fileContent.getBytes());

            mFileOutStream.flush();
            mFileOutStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("Upload", "Exception: " + e);
        }
        String newfileName = "" + directory + "/" + fileName;
        return newfileName;
    }

    /**
     * Returns null without any request for a track, photo or avatar with no data, or for an empty
     * username. Otherwise it posts a multipart form with the file as "uploadedfile", a JSON "Data"
     * part, "Type", "AppId", "ResortId" and optional "lat"/"lng" parts, and returns the body only
     * when the server reports success.
     */
    private String makeHttpRequest(Context context, String fileType, String url, HashMap<String, String> data, String fileName, FileInputStream mInputStream, String id, String userToken) {
        Log.i("Upload", "MakeHTTp request");
        //Tracks, photos and avatars need metadata to be uploaded
        if ((fileType.equals("track") || fileType.equals("photo") || fileType.equals("avatar")) && (data == null || data.isEmpty())) {
            return null;
        }
        String serverResponseMessage = null;
        try {
            //----Connection config
            HttpURLConnection urlCon = (HttpURLConnection) (new URL(url)).openConnection();
            Log.i("Upload", "Connection timeout: " + urlCon.getConnectTimeout());
            Log.i("Upload", "Read timeout: " + urlCon.getReadTimeout());

            urlCon.setDoInput(true);
            urlCon.setDoOutput(true);
            urlCon.setUseCaches(false);
            urlCon.setRequestMethod("POST");
            //Change headers
            urlCon.setRequestProperty("user-token", userToken);

            String userId = CorePreferences.getUsername(context);
            String versionapp = "-";
            PackageManager packageManager = context.getPackageManager();

            if (packageManager != null) {
                try {
                    PackageInfo pInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                    // If the lookup throws, versionapp becomes null, and putting null into a
                    // JSONObject removes the key, so app_version is then left out of Data.
                    versionapp = pInfo.versionName;

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i("Upload", "Excetion: " + e);
                    versionapp = null;
                }
            }

            // An empty username stops here, after the connection object is created but before
            // anything is sent.
            if (userId.isEmpty()) {
                return null;
            }

            JSONObject jObj = new JSONObject();
            try {
                jObj.put("responsetype", "json");
                jObj.put("app_version", versionapp);

                String userLogged = CorePreferences.getUsername(context);

                if (!userLogged.isEmpty()) {
                    // Writes the Base64 username (without line breaks) into the caller's data map
                    // itself, so it is copied into Data by the loop below.
                    data.put("userlogged", android.util.Base64.encodeToString(userLogged.getBytes(), Base64.NO_WRAP));
                }

            } catch (JSONException e) {
                e.printStackTrace();
                Log.i("Upload", "JSONException: " + e);
            }

            // Every data entry is copied into the JSON, so a data key named responsetype or
            // app_version replaces the value set above.
            if (data != null) {
                for (String s : data.keySet()) {
                    try {
                        jObj.put(s, data.get(s));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.i("Upload", "JSONException: " + e);
                    }
                }
            }

            String existingFileName = fileName;

            ////----Send data
            String DOUBLE_DASH = "--";
            String BOUNDARY_STRING = "*****";
            String LINE_END = "\r\n";

            // Each part below starts with "--" plus this boundary, and the last line adds "--"
            // after it to close the form.
            urlCon.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + BOUNDARY_STRING);

            DataOutputStream request = new DataOutputStream(urlCon.getOutputStream());

            request.writeBytes(DOUBLE_DASH + BOUNDARY_STRING + LINE_END);
            request.writeBytes("Content-Disposition: form-data; name=\"uploadedfile\";filename="
                    + "\"" + existingFileName + "\"" + LINE_END);
            request.writeBytes(LINE_END);

            // Create a buffer of maximum size
            int bytesAvailable = mInputStream.available();
            int maxBufferSize = 1024;
            int sizeBuffer = Math.min(bytesAvailable, maxBufferSize);
            byte[] buffer = new byte[sizeBuffer];

            //Read file and write to the stream
            int bytesRead = mInputStream.read(buffer, 0, sizeBuffer);
            while (bytesRead > 0) {
                request.write(buffer, 0, sizeBuffer);
                //Read missing bytes

                bytesAvailable = mInputStream.available();
                sizeBuffer = Math.min(bytesAvailable, maxBufferSize);
                bytesRead = mInputStream.read(buffer, 0, sizeBuffer);
            }

            request.writeBytes(LINE_END);
            request.writeBytes(DOUBLE_DASH + BOUNDARY_STRING + LINE_END);
            request.writeBytes("Content-Disposition: form-data; name=\"Data\"" + LINE_END);
            request.writeBytes(LINE_END);
            request.writeBytes(jObj.toString() + LINE_END);

            request.writeBytes(DOUBLE_DASH + BOUNDARY_STRING + LINE_END);
            request.writeBytes("Content-Disposition: form-data; name=\"Type\"" + LINE_END);
            request.writeBytes(LINE_END);
            request.writeBytes(fileType + LINE_END);

            request.writeBytes(DOUBLE_DASH + BOUNDARY_STRING + LINE_END);
            request.writeBytes("Content-Disposition: form-data; name=\"AppId\"" + LINE_END);
            request.writeBytes(LINE_END);
            request.writeBytes(context.getPackageName() + LINE_END);

            request.writeBytes(DOUBLE_DASH + BOUNDARY_STRING + LINE_END);
            request.writeBytes("Content-Disposition: form-data; name=\"ResortId\"" + LINE_END);
            request.writeBytes(LINE_END);
            request.writeBytes(Globalvariables.getIdResort(context) + LINE_END);


            // The lat part takes the JSON key "lat", the lng part takes the JSON key "long", and
            // each part is written only when its value is non-empty.
            request.writeBytes(DOUBLE_DASH + BOUNDARY_STRING + LINE_END);
            String lat = jObj.optString("lat", "");
            if (lat != null && !lat.isEmpty()) {
                request.writeBytes("Content-Disposition: form-data; name=\"lat\"" + LINE_END);
                request.writeBytes(LINE_END);
                request.writeBytes(lat + LINE_END);
                request.writeBytes(DOUBLE_DASH + BOUNDARY_STRING + LINE_END);
            }

            String lng = jObj.optString("long", "");
            if (lng != null && !lng.isEmpty()) {
                request.writeBytes("Content-Disposition: form-data; name=\"lng\"" + LINE_END);
                request.writeBytes(LINE_END);
                request.writeBytes(lng + LINE_END);
                request.writeBytes(DOUBLE_DASH + BOUNDARY_STRING + LINE_END);
            }

            request.writeBytes(DOUBLE_DASH + BOUNDARY_STRING + DOUBLE_DASH + LINE_END);

            mInputStream.close();
            request.flush();

            //End and get server response
            // Response from the server
            InputStream responseStream = urlCon.getInputStream();

            StringBuffer finalStringBuffer = new StringBuffer();
            int read = 0;
            // The body is read one byte at a time until the end of the stream, and each byte is
            // appended as one char.
            while ((read = responseStream.read()) != -1) {
                finalStringBuffer.append((char) read);
            }
            serverResponseMessage = finalStringBuffer.toString();

            Log.i("Upload", "Tracklink " + id + " : " + serverResponseMessage);

            // An avatar succeeds on any non-empty body; the other types need a JSON object whose
            // result is "success". Example: {"result":"error"} or plain text makes the method
            // return null.
            if (fileType.equals("avatar")) {
                if (serverResponseMessage.isEmpty()) {
                    serverResponseMessage = null;
                }
            } else {
                JSONObject jResponse = null;
                try {
                    jResponse = new JSONObject(serverResponseMessage);
                    if (!jResponse.has("result") || !jResponse.optString("result").equals("success")) {
                        serverResponseMessage = null;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.i("Upload", "JSONException: " + e);
                    serverResponseMessage = null;
                }
            }

            // A failure while closing keeps the response already read
            try {
                request.close();
            } catch (Exception e) {
                e.printStackTrace();
                Log.i("Upload", "Exception: " + e);
            }

        } catch (Exception ex) {
            // Any failure while connecting, writing or reading ends in null, which finishUploading
            // reports as a failed upload.
            serverResponseMessage = null;
            ex.printStackTrace();
            Log.i("Upload", "Exception: " + ex);
        }
        return serverResponseMessage;
    }


    /**
     * One queued upload. The constructor resets the shared flags, so adding any operation also
     * clears the state left by the previous one.
     */
    private class UploadOperation implements Runnable {

        String fileType;
        String id;
        HashMap<String, String> associatedData;
        Context context;

        UploadOperation(Context context, String fileType, HashMap<String, String> associatedData, String id) {
            this.id = id;
            this.fileType = fileType;
            this.context = context;
            this.associatedData = associatedData;
            executing = false;
            finished = false;
            finishOK = false;
        }

        @Override
        public void run() {

            // Marks the shared state as executing, then builds the file to send: for a track, a
            // KML made from its name and description; for every other type, the "path" entry. A
            // missing "path" gives a null file name, which makes the FileInputStream in
            // keepUploading throw and the upload fail.
            executing = true;

            if (this.fileType.equals("track")) {
                String fileName = createKml(context, this.associatedData.get("name"), this.associatedData.get("description"), id);
                keepUploading(context, fileType, associatedData, id, fileName);
            } else {
                String fileName = this.associatedData.get("path");
                keepUploading(context, fileType, associatedData, id, fileName);
            }
        }

    }
}
