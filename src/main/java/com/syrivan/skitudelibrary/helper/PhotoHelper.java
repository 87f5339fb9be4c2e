/*
 * Decodes, downsizes, rotates and saves photos, and records new photos and videos in the local
 * geophoto database. guardarFoto is the main path: it copies the picked content URI into the app's
 * external Pictures directory through getFilePathFromURI, reads EXIF from that copy, decodes a
 * half-size bitmap, shrinks it to at most 1080 px per side, rotates it by the EXIF orientation and
 * overwrites the copy as JPEG. It then inserts a database row, posts a local notification and,
 * when online, queues an upload. getImage and scaleImage share one BitmapFactory.Options: the
 * bounds read in the first pass decide the sample size and target size of the second.
 * Globalvariables supplies the last location, track id and resort id.
 */
package com.syrivan.skitudelibrary.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.location.Location;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.apputils.NotificationCenter;
import com.syrivan.skitudelibrary.apputils.UploadQueue;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.geophotos.DBManagerGeoPhotos;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.apache.commons.io.IOUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class PhotoHelper {

    /**
     * Opens the URL's connection and decodes the response body directly. Any exception, such as a
     * malformed URL or a network failure, is printed and null is returned.
     */
    public static Bitmap getBitmapFromUrlImage(String urlImage) {
        URL url;
        Bitmap bitmap = null;
        try {
            url = new URL(urlImage);
            InputStream inputStream = url.openConnection().getInputStream();
            bitmap = BitmapFactory.decodeStream(inputStream);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Decodes a downsized copy of the picked image, rotates it by its EXIF orientation and writes
     * it as JPEG at quality 100 to path/filename, replacing any existing file. EXIF is read from a
     * file path, so on Android N and later the URI content is first copied into the app's Pictures
     * directory and read from there; earlier versions use the URI path directly.
     */
    public static void guardarImatgePerfil(Context context, String path, String filename, Uri photoUri) {
        File file = new File(path, filename);

        Bitmap bitmap = getImage(photoUri, context);
        String mypath = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mypath = getFilePathFromURI(context, photoUri);
        } else {
            mypath = photoUri.getPath();
        }

        ExifInterface ei = null;
        // If the EXIF cannot be read, the IOException is printed and the bitmap is saved
        // unrotated.
        try {
            ei = new ExifInterface(mypath);
            bitmap = rotateImageIfRequired(bitmap, ei);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (file.exists()) file.delete();
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes an already decoded bitmap to path/filename as JPEG at quality 100, deleting any
     * existing file first; write failures are only printed.
     */
    public static void guardarImatgePerfil(Bitmap bitmap, String path, String filename) {
        File file = new File(path, filename);
        if (file.exists()) {
            file.delete();
            file = new File(path, filename);
        }
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates a uniquely named empty file in a temp folder under the app's external cache
     * directory and returns it, or null if creation fails. File.createTempFile needs part to be at
     * least three characters long and uses .tmp as the suffix when ext is null.
     */
    public static File createTemporaryFile(String part, String ext, Context context) {
        File tempDir = context.getExternalCacheDir();
        tempDir = new File(tempDir.getAbsolutePath() + "/temp/");
        if (!tempDir.exists()) {
            tempDir.mkdir();
        }
        try {
            return File.createTempFile(part, ext, tempDir);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Returns the image at photoUri fitted by scaleImage within 200x200. Both branches first read
     * only the image bounds into options, which scaleImage needs to choose the sample size and
     * target size.
     */
    public static Bitmap getImage(Uri photoUri, Context context) {
        InputStream input = null;
        Bitmap bitmap = null;

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // outWidth and outHeight are still 0 here, so calculateInSampleSize returns 1 and the
        // bounds pass reports the full image size; scaleImage sets its own sample size later.
        options.inSampleSize = calculateInSampleSize(options, 300, 300);

        // On Android P and later the bounds pass is followed by a full-size ImageDecoder decode,
        // which is what scaleImage returns if it cannot reopen the stream.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                input = context.getContentResolver().openInputStream(photoUri);
                BitmapFactory.decodeStream(input, null, options);
                ImageDecoder.Source source = ImageDecoder.createSource(context.getContentResolver(), photoUri);
                bitmap = ImageDecoder.decodeBitmap(source);
            } catch (final IOException e) {
                e.printStackTrace();
            }
        } else {
            // With inJustDecodeBounds set, decodeStream returns null here and only fills options,
            // so before P the result comes entirely from scaleImage.
            try {
                input = context.getContentResolver().openInputStream(photoUri);
                bitmap = BitmapFactory.decodeStream(input, null, options);
            } catch (final FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        return scaleImage(options, photoUri, 200, context, bitmap);
    }

    /**
     * Returns half the bit length of param - 1, rounded down: 1 gives 0, 4 gives 1, 8 gives 1, 16
     * gives 2 and 20 gives 2; 0 is special-cased to 0.
     */
    private static int nearest2pow(final int param) {
        return param == 0 ? 0 : (32 - Integer.numberOfLeadingZeros(param - 1)) / 2;
    }

    /**
     * Decodes photoUri again using the bounds already in opts and returns an image fitting within
     * size x size with the aspect ratio kept. For a 4000x3000 image and size 200, ratio is 0.05,
     * the target is 200x150, outDim is 20 and scale is 2, so the stream is decoded at 2000x1500
     * and then scaled to 200x150.
     */
    public static Bitmap scaleImage(BitmapFactory.Options opts, Uri photoUri, int size, Context context, Bitmap preview_bitmap) {
        // If the bounds pass failed, outWidth and outHeight are 0, the divisions give Infinity and
        // the target rounds to 0x0, but scale then falls to 1 and no resize is attempted.
        double ratio = Math.min((double) ((float) size / opts.outWidth), (double) ((float) size / opts.outHeight));
        int width = (int) Math.round(opts.outWidth * ratio);
        int height = (int) Math.round(opts.outHeight * ratio);

        // Images smaller than size give a ratio above 1, so outDim and scale are 0 and the image
        // is decoded at full size without upscaling. When scale comes out as 1, as for 800x600
        // with size 200 (ratio 0.25, outDim 4), the image is also decoded at full size and left
        // unresized, since the resize only runs for scale above 1.
        final int outDim = (int) Math.floor(1 / ratio);
        int scale = nearest2pow(outDim);
        opts.inJustDecodeBounds = false;
        opts.inSampleSize = scale > 0 ? scale : 1;
        try {
            InputStream input = context.getContentResolver().openInputStream(photoUri);
            preview_bitmap = BitmapFactory.decodeStream(input, null, opts);
            if (scale > 1) {
                preview_bitmap = Bitmap.createScaledBitmap(preview_bitmap, width, height, true);
            }
            input.close();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return preview_bitmap;
    }


    /**
     * Builds a URI for fileName in the app's photo directory. From Android N the URI comes from
     * FileProvider under the authority packageName.fileprovider, which must match a provider the
     * app declares; earlier versions use a plain file URI.
     */
    public static Uri getPhotoFileUri(Context context, String fileName) {
        File mediaStorageDir = StorageHelper.getSkitudePhotosDirectory(context);

        File myfile = new File(mediaStorageDir, fileName);
        Uri outputFileUri;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            outputFileUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".fileprovider", myfile);
        } else {
            outputFileUri = Uri.fromFile(myfile);
        }
        return outputFileUri;
    }

    /**
     * Copies the content behind contentUri into the app's external Pictures directory under the
     * URI's last path segment and returns the copy's absolute path, or null when that segment is
     * missing or empty. A file with the same name is overwritten, and the path is returned even if
     * the copy fails.
     */
    public static String getFilePathFromURI(Context context, Uri contentUri) {
        String fileName = getFileName(contentUri);

        if (!TextUtils.isEmpty(fileName)) {
            File copyFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) +
                    File.separator + fileName);
            copy(context, contentUri, copyFile);
            return copyFile.getAbsolutePath();
        }
        return null;

    }

    /**
     * Takes the text after the last '/' of the URI path, so a path /images/42 gives 42; a trailing
     * slash gives an empty name and a path with no slash gives null.
     */
    public static String getFileName(Uri uri) {
        if (uri == null) return null;
        String fileName = null;
        String path = uri.getPath();
        int cut = path.lastIndexOf('/');
        if (cut != -1) {
            fileName = path.substring(cut + 1);
        }
        return fileName;
    }

    /**
     * Streams the whole content of srcUri into dstFile, replacing what it held; a null stream from
     * the resolver means nothing is copied, and IOExceptions are only logged.
     */
    public static void copy(Context context, Uri srcUri, File dstFile) {
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(srcUri);
            if (inputStream == null) return;
            OutputStream outputStream = new FileOutputStream(dstFile);
            IOUtils.copy(inputStream, outputStream);
            inputStream.close();
            outputStream.close();
        } catch (IOException e) {
            Log.i("PohotoHelper", "copy IOException:" + e);
            e.printStackTrace();
        }
    }

    /**
     * Saves a picked or captured photo and registers it, returning the path of the local copy, or
     * null when the URI yields no file name. If reading EXIF or decoding throws an IOException, no
     * database row, notification or upload is made, yet the copy's path is still returned.
     */
    public static String guardarFoto(Uri photoUri, String filename, Context context) {
        Log.i("Photos", "guardarFoto ");

        Bitmap bitmap;
        File file;
        OutputStream outputStream;
        String mypath;
        try {
            // getFilePathFromURI returns null when there is no file name, and new File(null) then
            // throws the NullPointerException caught below.
            mypath = getFilePathFromURI(context, photoUri);
            file = new File(mypath);
        } catch (NullPointerException e) {
            Log.i("Photos", "NullPointerException: " + e);
            e.printStackTrace();
            return null;
        }
        try {
            // EXIF is read from the copy before it is overwritten below, so orientation and GPS
            // come from the original file.
            ExifInterface ei = new ExifInterface(mypath);
            bitmap = handleSamplingImage(context, photoUri, ei); // Imatge samplejada en cas que la imatge fos molt gran

            if (bitmap != null) {
                try {
                    outputStream = new FileOutputStream(file);
                    // Redueix l'imatge si fa falta
                    int h = bitmap.getHeight();
                    int max_size = 1080;
                    // For example a 4000x2000 photo is decoded at 2000x1000 by the sampling step
                    // and reduced here to 1080x540.
                    if (h > max_size || bitmap.getWidth() > max_size) {
                        bitmap = getResizedBitmap(bitmap, max_size);
                    }
                    // Roda la imatge si fa falta.
                    bitmap = rotateImageIfRequired(bitmap, ei);
                    // The reduced, rotated JPEG overwrites the copy at mypath, at quality 70
                    // rather than the 100 used for profile images.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 70, outputStream);
                    outputStream.flush();
                    outputStream.close();
                } catch (Exception e) {
                    // A failed rewrite keeps the copied original and the photo is still registered
                }
            }

            // The same Unix time in seconds is passed twice to the database insert and used as the
            // upload key, so two photos saved within the same second share it.
            long currentTimestamp = System.currentTimeMillis();
            long currentUnixTimestamp = currentTimestamp / 1000;
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
            String currentDate = dateFormat.format(new Date(currentTimestamp));
            SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
            String currentTime = timeFormat.format(new Date(currentTimestamp));
            double lat = 0.0;
            double lon = 0.0;
            float[] latLong = new float[2];
            // Coordinates come from the photo's EXIF if present, otherwise from the last known
            // device location, otherwise they stay 0.0, 0.0.
            if (ei.getLatLong(latLong)) {
                lat = latLong[0];
                lon = latLong[1];
            } else if (Globalvariables.getmLastLocation() != null) {
                lat = Globalvariables.getmLastLocation().getLatitude();
                lon = Globalvariables.getmLastLocation().getLongitude();
                ei.setAttribute(ExifInterface.TAG_GPS_LATITUDE, degToDMS(lat));
                ei.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, degToDMS(lon));
            }
            Log.i("Photos", "Insert call");
            long currentTrackId = Globalvariables.getCurrentTrackId();
            // The database row gets the current track id, while the notification and upload
            // payloads below send an empty id_track.
            DBManagerGeoPhotos.executeInsertQuery(context, currentUnixTimestamp, filename, currentDate, currentTime, currentUnixTimestamp, (int) currentTrackId, lat, lon, mypath);

            // If building the JSON fails, the notification is still posted, with a null payload.
            JSONObject jo = null;
            try {
                jo = new JSONObject();
                jo.put("id_resort", String.valueOf(Globalvariables.getIdResort(context)));
                jo.put("date", currentDate);
                jo.put("time", currentTime);
                jo.put("path", mypath);
                jo.put("name", filename);
                jo.put("id_track", "");
                jo.put("lat", lat + "");
                jo.put("long", lon + "");
                jo.put("app_timestamp", currentUnixTimestamp + "");

            } catch (JSONException e) {
                Log.i("Photos", "JSONException: " + e);
                e.printStackTrace();
                jo = null;
            }


            // Post the notification
            Log.i("Photos", "PostNotification: ");
            NotificationCenter.defaultCenter().postNotification(NotificationCenter.NOTIFICATION_IMAGE_SAVED_LOCAL, jo);

            // Llamar al servicio
            HashMap<String, String> params = new HashMap<>();
            // The upload parameters repeat the notification JSON field for field.
            params.put("id_resort", String.valueOf(Globalvariables.getIdResort(context)));
            params.put("date", currentDate);
            params.put("time", currentTime);
            params.put("path", mypath);
            params.put("name", filename);
            params.put("id_track", "");
            params.put("lat", lat + "");
            params.put("long", lon + "");
            params.put("app_timestamp", currentUnixTimestamp + "");

            Log.i("Photos", "Upload call");
            // Sube la foto
            if (Utils.isInternetActive(context)) {
                // When offline, this method queues no upload for the photo.
                UploadQueue.getInstance().addOperation(context, "photo", params, Long.toString(currentUnixTimestamp));
            }

            // Refresh profile
            Globalvariables.setRefreshProfile(true);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Log.i("Photos", "FileNotFoundException: " + e);
        } catch (IOException e) {
            Log.i("Photos", "IOException: " + e);
            e.printStackTrace();
        }

        return mypath;
    }

    /**
     * Scales so the longer side equals maxSize; a square image gets maxSize on both sides, and
     * smaller images would be scaled up, which is why guardarFoto calls it only when a side
     * exceeds the limit.
     */
    public static Bitmap getResizedBitmap(Bitmap image, int maxSize) {
        int width = image.getWidth();
        int height = image.getHeight();

        float bitmapRatio = (float) width / (float) height;
        // The longer side is set to maxSize, so a portrait 2000x3000 image becomes 720x1080.
        if (bitmapRatio > 1) {
            width = maxSize;
            height = (int) (maxSize / bitmapRatio);
        } else {
            height = maxSize;
            width = (int) (maxSize * bitmapRatio);
        }
        return Bitmap.createScaledBitmap(image, width, height, true);
    }

    /**
     * Records a video in the geophoto database with the current date, time and Unix timestamp and
     * the given location, using 0.0, 0.0 when location is null. Unlike guardarFoto it posts no
     * notification and queues no upload.
     */
    public static void guardarVideo(Location location, Context context, String fullfilename, String filename) {
        long currentTimestamp = System.currentTimeMillis();
        long currentUnixTimestamp = currentTimestamp / 1000;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
        String currentDate = dateFormat.format(new Date(currentTimestamp));
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        String currentTime = timeFormat.format(new Date(currentTimestamp));

        double lat = 0.0;
        double lon = 0.0;

        if (location != null) {
            lat = location.getLatitude();
            lon = location.getLongitude();
        }

        DBManagerGeoPhotos.executeInsertVideoQuery(context, currentUnixTimestamp, filename, currentDate, currentTime, currentUnixTimestamp, lat, lon, fullfilename);
    }

    /**
     * Decodes the whole image at half its width and height, a quarter of the pixels, whatever its
     * size; the stream is reopened from the resolver on each call.
     */
    public static Bitmap handleSamplingImage(Context context, Uri photoUri, ExifInterface ei) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 2;
        options.inJustDecodeBounds = false;
        InputStream imageStream = context.getContentResolver().openInputStream(photoUri);
        Bitmap img = BitmapFactory.decodeStream(imageStream, null, options);
        imageStream.close();
        return img;
    }

    /**
     * Half-size decode followed by EXIF rotation in one call.
     */
    public static Bitmap handleSamplingAndRotationBitmap(Context context, Uri photoUri, ExifInterface ei) throws IOException {
        Bitmap img = handleSamplingImage(context, photoUri, ei);
        return rotateImageIfRequired(img, ei);
    }

    /**
     * Picks a subsampling factor near the ratio of image to requested size, then raises it until
     * the pixels are at most twice the requested count. For 4000x3000 with 300x300 the ratios
     * round to 13 and 10, giving 10, and 12,000,000 / 100 is under the 180,000 cap. For a 6000x300
     * panorama the smaller ratio is 1, and the loop raises it to 4, the first value where
     * 1,800,000 / n² is at most 180,000.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // Images already within the requested size keep 1 and are never sampled down.
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = Math.round((float) height / (float) reqHeight);
            final int halfWidth = Math.round((float) width / (float) reqWidth);

            // Choose the smallest ratio as inSampleSize value, this will guarantee
            // a final image with both dimensions larger than or equal to the
            // requested height and width.
            inSampleSize = Math.min(halfHeight, halfWidth);

            // This offers some additional logic in case the image has a strange
            // aspect ratio. For example, a panorama may have a much larger
            // width than height. In these cases the total pixels might still
            // end up being too large to fit into memory. So we should be more
            // aggressive with sample down the image (=larger inSampleSize).
            final float totalPixels = width * height;

            // Anything more than 2x the requested pixels we'll sample down further
            final float totalReqPixelsCap = reqWidth * reqHeight * 2;

            while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                inSampleSize++;
            }
        }
        return inSampleSize;
    }

    /**
     * Formats one coordinate as the EXIF rational string degrees/1,minutes/1,seconds×10000/10000,
     * so 41.5 gives 41/1,30/1,0/10000. The sign is dropped, so the hemisphere is not encoded here.
     */
    private static String degToDMS(double coord) {

        coord = Math.abs(coord);
        int degrees = (int) coord;
        coord = (coord - degrees) * 60.0;
        int minutes = (int) coord;
        double decS = Math.rint((coord - minutes) * 60.0 * 10000.0) / 10000.0;
        // Seconds are rounded to four decimals; a value that rounds up to 60 carries into minutes,
        // and 60 minutes carry into degrees.
        if (decS == 60) {
            decS = 0.0;
            minutes += 1;
        }
        if (minutes == 60) {
            minutes = 0;
            degrees += 1;
        }

        return degrees + "/1," + minutes + "/1," + (int) (decS * 10000) + "/10000";
    }

    /**
     * Only the three pure rotation orientations are handled; mirrored orientations and a missing
     * tag return the bitmap as is. Glide's TransformationUtils performs the rotation.
     */
    private static Bitmap rotateImageIfRequired(Bitmap img, ExifInterface ei) {
        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return TransformationUtils.rotateImage(img, 90);
            case ExifInterface.ORIENTATION_ROTATE_180:
                return TransformationUtils.rotateImage(img, 180);
            case ExifInterface.ORIENTATION_ROTATE_270:
                return TransformationUtils.rotateImage(img, 270);
            default:
                return img;
        }
    }

    /**
     * Two-pass decode from a file path: the first pass fills only the bounds,
     * calculateInSampleSize picks the factor from them, and the second pass decodes the subsampled
     * pixels.
     */
    private static Bitmap getScaledBitmap(String imagePath, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        int sampleSize = calculateInSampleSize(options, width, height);
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(imagePath, options);
    }
}
