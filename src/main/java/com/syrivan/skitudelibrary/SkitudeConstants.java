/*
 * Holds integer codes: location modes, location intervals, dialog actions, permission request
 * codes and activity request codes. Values repeat across groups, for example 2 is both
 * CAMERA_PERMISSIONS_REQUEST and REQUEST_PROFILE_PICTURE_GALLERY, so a value names a constant only
 * within its own group.
 */
package com.syrivan.skitudelibrary;

public class SkitudeConstants {
    /**
     * The location mode values 0 to 6 are all distinct.
     */
    public static final int LOCATION_NORMAL = 0;
    public static final int LOCATION_WELCOME = 1;
    public static final int LOCATION_SOS= 2;
    public static final int LOCATION_MAPS = 3;
    public static final int LOCATION_TRACKER = 4;
    public static final int LOCATION_NAVIGATOR = 5;
    public static final int LOCATION_GEOFENCES = 6;

    /**
     * The intervals are ordered ultra high 2000, high 4000, normal 30000.
     */
    public static final int LOCATION_HIGH_INTERVAL = 4000;
    public static final int LOCATION_ULTRA_HIGH_INTERVAL = 2000;
    public static final int LOCATION_NORMAL_INTERVAL = 30000;
    public static final int LOCATION_STOP = 5000;

    public static final int DIALOG_ACTION_QUIT = 1;
    public static final int DIALOG_ACTION_STAY = 2;

    public static final int CAMERA_PERMISSIONS_REQUEST = 2;
    public static final int EXTERNAL_STORAGE_PERMISSIONS_REQUEST = 3;
    public static final int EXTERNAL_STORAGE_CHANGE_PROFILE = 4;
    /**
     * The permission codes 1, 2, 3, 4 and 9 are distinct from each other.
     */
    public static final int ACCESS_FINE_LOCATION_PERMISSIONS_REQUEST = 1;
    public static final int ACCESS_BACKGROUND_LOCATION_PERMISSION = 9;
    /**
     * The activity request codes run from 1 to 8 with no repeats; 6 is declared after 7.
     */
    public static final int REQUEST_PROFILE_PICTURE_CAMERA = 1;
    public static final int REQUEST_PROFILE_PICTURE_GALLERY = 2;
    public static final int REQUEST_SAVE_PHOTO = 3;
    public static final int REQUEST_VIDEO_CAPTURE = 4;
    public static final int REQUEST_QR_SCAN = 5;
    public static final int REQUEST_CHECK_SETTINGS = 7;
    public static final int REQUEST_STORAGE = 6;
    public static final int REQUEST_TAKE_PHOTO_WEBVIEW = 8;

}
