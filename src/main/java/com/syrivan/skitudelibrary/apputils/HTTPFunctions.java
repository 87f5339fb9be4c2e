/*
 * Wraps HttpURLConnection for GET downloads and form-encoded POST requests. makeGetUrlRequest
 * returns the raw response stream only for HTTP 200, and makeGetUrlRequestWriteFile copies that
 * stream into a file. makePostUrlRequest temporarily prefixes the process-wide http.agent system
 * property with the app's legal name and version, optionally appends a timezone query parameter,
 * adds app_id and resort_id to the body, encodes it through getQuery, reads the reply as UTF-8
 * text and then strips the prefix again. Failures are printed and turn into null, false or an
 * empty string instead of exceptions.
 */
package com.syrivan.skitudelibrary.apputils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apiskitude.ApiAccount;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class HTTPFunctions {
    // Parameters
    private static final String TIMEZONE_PARAM = "timezone";
    private static final String LANGUAGE_PARAM = "language";
    private static final String LOCALE_PARAM = "locale";
    private static final String TEMPERATURE_UNIT_SYSTEM_PARAM = "temperature";
    private static final String REFERENCE_UNIT_SYSTEM_PARAM = "reference_system";

    /**
     * Returns null on any IOException or non-200 status; otherwise the caller owns the returned
     * stream and must close it.
     */
    public static InputStream makeGetUrlRequest(String url) {
        InputStream inputStream = null;
        try {
            URL realUrl = new URL(url);
            HttpURLConnection urlConnection = (HttpURLConnection) realUrl.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.connect();
            if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                inputStream = urlConnection.getInputStream();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return inputStream;
    }

    /**
     * fileFolder is joined to filename with plain concatenation, so it must end with a separator,
     * e.g. "/data/files/" + "a.json". Returns true only when the whole copy finished without an
     * IOException.
     */
    public static boolean makeGetUrlRequestWriteFile(String url, String filename, String fileFolder) {
        boolean success = false;
        InputStream inputStream = HTTPFunctions.makeGetUrlRequest(url);
        if (inputStream != null && fileFolder != null) {
            try {
                FileOutputStream outputStream = new FileOutputStream(fileFolder + filename);
                byte[] bytes = new byte[1024];
                int read;
                while ((read = inputStream.read(bytes)) > 0) {
                    outputStream.write(bytes, 0, read);
                }
                outputStream.flush();
                outputStream.close();
                success = true;
            } catch (IOException e) {
                e.printStackTrace();
                //FileNotFoundException || e.g. Permision denied
            }
        }
        return success;
    }


    /**
     * The caller's params object is modified: app_id and resort_id are added to it. Returns an
     * empty string when the request or the read fails.
     */
    public static String makePostUrlRequest(String urlStr, ContentValues params, Context context, boolean addSkituleParams) {
        InputStream stream = null;
        String postResult = "";
        String appPackageName = context.getPackageName();
        String userAgent = System.getProperty("http.agent");
        PackageInfo appVersionInfo = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            appVersionInfo = packageManager.getPackageInfo(appPackageName, 0);
            // The contains check avoids adding the prefix twice when the agent already carries
            // this version, e.g. "Dalvik/2.1.0" becomes "<legal_name> 3.2/Dalvik/2.1.0".
            if (userAgent != null && !userAgent.contains(appVersionInfo.versionName)) {
                System.setProperty("http.agent", context.getResources().getString(R.string.legal_name) + " " + appVersionInfo.versionName + "/" + userAgent);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        if (addSkituleParams) {
            urlStr = getUrlWithMainSkitudeParams(urlStr, context);
        }

        String activityTag = "HTTPFunctions";
        Log.i(activityTag, "------------------------------------");
        Log.i(activityTag, "makePostUrlRequest");

        // A null map is replaced so the two required fields below are always sent.
        if (params == null) {
            params = new ContentValues();
        }

        // put replaces any value the caller stored under these keys.
        params.put("app_id", context.getPackageName());
        params.put("resort_id", String.valueOf(Globalvariables.getIdResort(context)));

        try {
            URL url = new URL(urlStr);
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("POST");

            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);

            // The body is written before connect(); getOutputStream already opens the connection,
            // so the later connect() has no further effect.
            OutputStream os = urlConnection.getOutputStream();
            BufferedWriter writer = new BufferedWriter(
                    new OutputStreamWriter(os, StandardCharsets.UTF_8));
            writer.write(getQuery(params));
            writer.flush();
            writer.close();
            os.close();

            urlConnection.connect();

            // getInputStream throws for error statuses such as 404 or 500, which leaves stream
            // null and the result empty.
            stream = urlConnection.getInputStream();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // convert stream to string
        if (stream != null) {
            try {
                // readLine drops line endings and each line gets "\n" back, so "\r\n" endings
                // become "\n" and a non-empty result always ends with a newline.
                BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8), 8);
                StringBuilder sb = new StringBuilder();

                String line = null;
                while ((line = reader.readLine()) != null) {
                    sb.append(line).append("\n");
                }
                stream.close();
                postResult = sb.toString();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Restore default user agent and return response

        if (userAgent != null && appVersionInfo != null) {
            // Removes the prefix from the agent value read on entry, so the property ends without
            // it even when an earlier call had left it in place.
            System.setProperty("http.agent", userAgent.replace(context.getResources().getString(R.string.legal_name) + " " + appVersionInfo.versionName + "/", ""));
        }
        return postResult;
    }

    /**
     * Joins URL-encoded key=value pairs with "&", e.g. app_id=a.b and resort_id=7 give
     * "app_id=a.b&resort_id=7"; pair order follows the ContentValues iteration, not insertion.
     */
    private static String getQuery(ContentValues values) throws UnsupportedEncodingException {
        StringBuilder result = new StringBuilder();
        boolean first = true;

        for (Map.Entry<String, Object> entry : values.valueSet()) {
            if (first)
                first = false;
            else
                result.append("&");

            result.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
            result.append("=");
            result.append(URLEncoder.encode(entry.getValue().toString(), "UTF-8"));
        }

        return result.toString();
    }

    /**
     * Only the timezone parameter is appended and context is not read, e.g. "/api/x" becomes
     * "/api/x?timezone=Europe%2FMadrid".
     */
    public static String getUrlWithMainSkitudeParams(String url, Context context)
    {
        Uri.Builder builder = Uri.parse(url).buildUpon()
                .appendQueryParameter(TIMEZONE_PARAM, TimeZone.getDefault().getID());
        return builder.build().toString();
    }

    /**
     * Returns the default locale text such as "es_ES" when context is non-null, and "en"
     * otherwise.
     */
    private static String getCurrentDefaultLocaleStr(Context context) {
        String localeStr = "en";
        if (context != null) {
            localeStr = Locale.getDefault().toString();
        }
        return localeStr;
    }

    public static void makeActivityPrivate(Activity activity, ApiAccount.UnpublishListener listener) {
        ApiAccount.unpublish(activity, listener);
    }

    public static void makeActivityPublic(Activity activity, ApiAccount.PublishListener listener) {
        ApiAccount.publish(activity, listener);
    }
}
