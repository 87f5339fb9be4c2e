/*
 * Shares its flows through request codes, EventBus and a few fields. Permission requests carry
 * codes that onRequestPermissionsResult routes back into the camera, gallery, geofence or EventBus
 * answers. The camera flow stores mediaUri before launching, so onActivityResult can read the
 * picture under the same code, which doubles as the media type. Fragments reach the activity only
 * through EventBus, which is registered between onStart and onStop, and the location updates they
 * ask for are removed in onStop. Subclasses must call the super lifecycle methods, or bundle, res
 * and these registrations are not kept.
 */
package com.syrivan.skitudelibrary;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.location.Location;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Lifecycle;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.syrivan.skitudelibrary.apiskitude.ApiAccount;
import com.syrivan.skitudelibrary.apiskitude.PushNotifications;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData;
import com.syrivan.skitudelibrary.geofence.GeofenceBroadcastReceiver;
import com.syrivan.skitudelibrary.helper.PhotoHelper;
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper;
import com.syrivan.skitudelibrary.helper.StorageHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of every activity of the app. It keeps the launch extras (bundle), the resources (res) and
 * an "alive" flag, is registered on EventBus while started, follows the app's foreground state
 * (BackgroundManager), and carries the flows every screen shares: storage, camera, gallery and
 * location permissions, taking a photo (to save as a geo-photo, as profile picture or for a
 * webview), location updates for the fragments, geofence registration, push token upload, push
 * analytics, the app version check and the bottom banner.
 *
 * Permission request codes and activity request codes are those of SkitudeConstants.
 */
public class SkitudeActivity extends AppCompatActivity {

    private static final String TAG = "SkitudeActivity";

    /** Extras of the intent that started the activity (may be null). */
    protected Bundle bundle;
    /** True between onCreate and onDestroy. */
    protected boolean isActivityAlive = false;
    /**
     * Set in onCreate and refreshed on every configuration change, so it matches the current
     * configuration.
     */
    protected Resources res;
    /**
     * Set by a subclass that handles a rotation itself, before calling super.onConfigurationChanged;
     * the base then refreshes res and clears it.
     */
    protected boolean orientationChanged = false;
    /** The kind of picture the camera is taking: a SkitudeConstants REQUEST_* code. */
    protected int currentMediaRequestType = SkitudeConstants.REQUEST_SAVE_PHOTO;
    /** Where the camera writes the picture being taken. */
    protected Uri mediaUri;
    /**
     * The cache file name behind mediaUri. The REQUEST_SAVE_PHOTO result passes it on to
     * PhotoHelper.guardarFoto.
     */
    protected String mediaFileName;
    /** Shown when a permission was refused, with a button to the app's system settings. */
    protected Snackbar settingsSnackBar;

    /** Location updates asked for by the screen's fragments (UpdateLocationUpdates). */
    protected FusedLocationProviderClient fusedLocationClient;
    /**
     * Non-null only while updates are requested. stopLocationUpdates uses it to unregister and
     * then clears it.
     */
    protected LocationCallback locationCallback;

    /**
     * These keep the askStoragePermission arguments until onRequestPermissionsResult, which only
     * receives the request code. They are read only for EXTERNAL_STORAGE_PERMISSIONS_REQUEST.
     */
    private boolean openMediaAfterPermission = false;
    private String permissionConsequence = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        res = getResources();
        // Null when there is no intent or it has no extras; subclasses must check before reading.
        bundle = getIntent() != null ? getIntent().getExtras() : null;
        isActivityAlive = true;
        // Called from every activity's onCreate, so the foreground tracking is attached whichever
        // screen opens first.
        BackgroundManager.get().attach(getApplication());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // EventBus throws when a subscriber registers twice, so registration happens only if it is
        // not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        // Location updates end with every stop. A fragment that wants them again must post
        // UpdateLocationUpdates after the activity starts again.
        stopLocationUpdates();
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onDestroy() {
        isActivityAlive = false;
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        res = getResources();
        if (orientationChanged) {
            orientationChanged = false;
        }
    }

    /**
     * A simple alert with an OK button.
     */
    public void showDialog(String title, String message) {
        // No alert is shown on an activity that is closing, since its window is going away.
        if (!isFinishing()) {
            Utils.showSimpleAlertDialog(this, title, message, getString(R.string.LAB_OK), false);
        }
    }

    // region permissions and camera

    /**
     * Asks for the storage permission (only needed before Android 10) and, when openMedia is true,
     * for the camera too; once granted and with openMedia true the camera opens for the request
     * type requestCode (3 = save a geo-photo). If the user refuses and consequenceText is not
     * empty, it is shown with a button to the app's settings.
     */
    public void askStoragePermission(int requestCode, Activity activity, boolean openMedia, String consequenceText) {
        // Kept for the permission result, because the request below returns asynchronously.
        openMediaAfterPermission = openMedia;
        permissionConsequence = consequenceText;
        // Example: on Android 10 or later with openMedia false the list is empty, nothing is asked
        // and nothing opens.
        List<String> needed = new ArrayList<>(storagePermissions());
        if (openMedia) {
            needed.add(Manifest.permission.CAMERA);
        }
        String[] missing = missingPermissions(needed);
        if (missing.length == 0) {
            if (openMedia) {
                setCurrentMediaRequestType(requestCode);
                callCameraActions();
            }
        } else {
            // The request goes through the given activity when one is passed, otherwise through
            // this one.
            ActivityCompat.requestPermissions(activity != null ? activity : this, missing, requestCode);
        }
    }

    /**
     * Picks a new profile picture from the gallery.
     */
    public void askPermissionsAndOpenGallery() {
        // On Android 10 or later no permission is needed, so the gallery opens at once.
        String[] missing = missingPermissions(storagePermissions());
        if (missing.length == 0) {
            openGallery();
        } else {
            ActivityCompat.requestPermissions(this, missing, SkitudeConstants.REQUEST_PROFILE_PICTURE_GALLERY);
        }
    }

    /**
     * Takes a new profile picture with the camera.
     */
    public void askPermissionsAndChangeProfilePicture() {
        List<String> needed = new ArrayList<>(storagePermissions());
        needed.add(Manifest.permission.CAMERA);
        String[] missing = missingPermissions(needed);
        if (missing.length == 0) {
            setCurrentMediaRequestType(SkitudeConstants.REQUEST_PROFILE_PICTURE_CAMERA);
            callCameraActions();
        } else {
            // A separate request code tells the result handler to resume the camera flow with
            // REQUEST_PROFILE_PICTURE_CAMERA.
            ActivityCompat.requestPermissions(this, missing, SkitudeConstants.EXTERNAL_STORAGE_CHANGE_PROFILE);
        }
    }

    public void setCurrentMediaRequestType(int currentMediaRequestType) {
        this.currentMediaRequestType = currentMediaRequestType;
    }

    /**
     * Opens the camera to take a picture into a new file of the cache (PhotoHelper keeps its own
     * copy in the photos folder); the result comes back in onActivityResult under the current
     * media request type.
     */
    public void callCameraActions() {
        // The current time in milliseconds makes a new file name on each capture, such as "IMG_"
        // followed by that number and ".jpg".
        mediaFileName = "IMG_" + System.currentTimeMillis() + ".jpg";
        // The authority must match a FileProvider declared as the package name plus
        // ".fileprovider"; otherwise getUriForFile throws IllegalArgumentException.
        mediaUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(getCacheDir(), mediaFileName));
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mediaUri);
        // These flags let the camera app write the picture into this app's content URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            // The media type is the request code, so onActivityResult can tell what the picture is
            // for.
            startActivityForResult(intent, currentMediaRequestType);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "No camera app");
            // Without a camera app the webview still gets an answer, a null picture, instead of
            // waiting forever.
            if (currentMediaRequestType == SkitudeConstants.REQUEST_TAKE_PHOTO_WEBVIEW) {
                Globalvariables.setBitmapImageCameraWebview(null);
                EventBus.getDefault().post(new EventBusEvents.OnPhotoSaved());
            }
        }
    }

    public void hideSettingsSnackBar() {
        if (settingsSnackBar != null) {
            settingsSnackBar.dismiss();
            settingsSnackBar = null;
        }
    }

    /**
     * A fragment asks for the camera (AppInfo's QR reader); the answer goes back as
     * CameraPermissionViewed. Only the resumed activity answers.
     */
    @Subscribe
    public void onGetCameraPermission(EventBusEvents.GetCameraPermission event) {
        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) return;
        if (hasPermission(Manifest.permission.CAMERA)) {
            EventBus.getDefault().post(new EventBusEvents.CameraPermissionViewed(true));
        } else {
            // The event's media type is the request code, so the answer lands in the
            // REQUEST_TAKE_PHOTO_WEBVIEW or REQUEST_QR_SCAN case below.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, event.getMediaType());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Granted only when there is at least one result and all are granted. An empty array, as
        // for a cancelled request, counts as refused.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        switch (requestCode) {
            case SkitudeConstants.ACCESS_FINE_LOCATION_PERMISSIONS_REQUEST:
                // Posted either way so waiting fragments learn the answer. Geofences are added
                // only after a grant.
                EventBus.getDefault().post(new EventBusEvents.LocationPermissionEnabled(granted));
                if (granted) {
                    addGeofences();
                }
                break;
            case SkitudeConstants.REQUEST_TAKE_PHOTO_WEBVIEW:
                EventBus.getDefault().post(new EventBusEvents.CameraPermissionViewed(granted));
                if (granted) {
                    setCurrentMediaRequestType(SkitudeConstants.REQUEST_TAKE_PHOTO_WEBVIEW);
                    callCameraActions();
                }
                break;
            case SkitudeConstants.REQUEST_QR_SCAN:
                // For the QR reader only the answer is sent; the fragment opens its own camera.
                EventBus.getDefault().post(new EventBusEvents.CameraPermissionViewed(granted));
                break;
            case SkitudeConstants.EXTERNAL_STORAGE_PERMISSIONS_REQUEST:
                if (granted) {
                    if (openMediaAfterPermission) {
                        setCurrentMediaRequestType(requestCode);
                        callCameraActions();
                    }
                } else {
                    // The consequence text stored by askStoragePermission is shown; an empty text
                    // shows nothing.
                    showPermissionConsequence(permissionConsequence);
                }
                break;
            case SkitudeConstants.EXTERNAL_STORAGE_CHANGE_PROFILE:
                if (granted) {
                    setCurrentMediaRequestType(SkitudeConstants.REQUEST_PROFILE_PICTURE_CAMERA);
                    callCameraActions();
                }
                // A refusal here, or for the gallery below, is silent.
                break;
            case SkitudeConstants.REQUEST_PROFILE_PICTURE_GALLERY:
                if (granted) {
                    openGallery();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SkitudeConstants.REQUEST_TAKE_PHOTO_WEBVIEW:
                // The webview reads the picture from Globalvariables; none makes it report an error.
                Bitmap bitmap = null;
                // A cancelled capture or a lost mediaUri leaves the bitmap null.
                if (resultCode == RESULT_OK && mediaUri != null) {
                    bitmap = PhotoHelper.getImage(mediaUri, this);
                }
                Globalvariables.setBitmapImageCameraWebview(bitmap);
                EventBus.getDefault().post(new EventBusEvents.OnPhotoSaved());
                break;
            case SkitudeConstants.REQUEST_SAVE_PHOTO:
                if (resultCode == RESULT_OK && mediaUri != null) {
                    // Copied into locals so the background thread keeps this capture's values even
                    // if another capture replaces the fields.
                    final Uri uri = mediaUri;
                    final String fileName = mediaFileName;
                    // Saving runs off the main thread and reports no result.
                    new Thread(() -> PhotoHelper.guardarFoto(uri, fileName, getApplicationContext())).start();
                }
                break;
            case SkitudeConstants.REQUEST_PROFILE_PICTURE_CAMERA:
                if (resultCode == RESULT_OK && mediaUri != null) {
                    saveProfilePicture(mediaUri);
                }
                break;
            case SkitudeConstants.REQUEST_PROFILE_PICTURE_GALLERY:
                // The gallery returns the picked picture as the data URI; without one nothing is
                // saved.
                if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                    saveProfilePicture(data.getData());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Stores the picture as the user's avatar (avatar_USERNAME.jpg in the photos folder, where the
     * profile reads it), sends it to the server as the new avatar and marks the profile for refresh.
     */
    protected void saveProfilePicture(Uri uri) {
        String path = StorageHelper.getSkitudePhotosDirectory(this).getAbsolutePath();
        String fileName = "avatar_" + CorePreferences.getUsername(this) + ".jpg";
        // The local file is written first, because changeAvatar is given the path of that file.
        PhotoHelper.guardarImatgePerfil(this, path, fileName, uri);
        ApiAccount.changeAvatar(this, path + "/" + fileName);
        // Tells the profile screen to reload the next time it checks this flag.
        Globalvariables.setRefreshProfile(true);
    }

    protected void openGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        try {
            startActivityForResult(intent, SkitudeConstants.REQUEST_PROFILE_PICTURE_GALLERY);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "No gallery app");
        }
    }

    protected void showPermissionConsequence(String consequenceText) {
        View root = findViewById(android.R.id.content);
        // With no text or no content view, nothing is shown.
        if (TextUtils.isEmpty(consequenceText) || root == null) return;
        // Any earlier snackbar is dismissed so only one shows.
        hideSettingsSnackBar();
        // LENGTH_INDEFINITE keeps it until hideSettingsSnackBar is called or another replaces it.
        settingsSnackBar = Snackbar.make(root, consequenceText, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.LAB_OPEN_SETTINGS, v -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // A "package" URI with this package name opens this app's own details page in
                    // system settings.
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                });
        settingsSnackBar.show();
    }

    /**
     * Writing to shared storage needs a permission only before Android 10.
     */
    private List<String> storagePermissions() {
        List<String> list = new ArrayList<>();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return list;
    }

    private String[] missingPermissions(List<String> permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!hasPermission(permission)) {
                missing.add(permission);
            }
        }
        // An empty result means every permission asked for is already granted.
        return missing.toArray(new String[0]);
    }

    private boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    // endregion

    // region location

    /**
     * A fragment sets the location updates: its mode (SkitudeConstants.LOCATION_*; LOCATION_STOP
     * asks for the slow background rate), interval, fastest interval and accuracy (a
     * LocationRequest priority). Each location is kept in Globalvariables and posted as
     * LocationChanged. Updates end when the activity stops.
     */
    @Subscribe
    public void onUpdateLocationUpdates(EventBusEvents.UpdateLocationUpdates event) {
        // Any earlier request is removed first, so each event replaces the previous updates rather
        // than adding to them.
        stopLocationUpdates();
        // Either fine or coarse location is enough; without both, updates stay stopped.
        if (!hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                && !hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) return;
        try {
            // The event's values go straight into the request; exceptions from invalid values are
            // caught below.
            LocationRequest request = LocationRequest.create()
                    .setInterval(event.locationInterval)
                    .setFastestInterval(event.locationFastestInterval)
                    .setPriority(event.locationAccuracy);
            locationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(@NonNull LocationResult result) {
                    Location location = result.getLastLocation();
                    if (location != null) {
                        Globalvariables.setmLastLocation(location);
                        EventBus.getDefault().post(new EventBusEvents.LocationChanged(location));
                    }
                }
            };
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
            // Callbacks run on the main looper, so Globalvariables is set and LocationChanged is
            // posted on the UI thread.
            fusedLocationClient.requestLocationUpdates(request, locationCallback, Looper.getMainLooper());
        } catch (SecurityException | IllegalArgumentException | IllegalStateException e) {
            Log.e(TAG, "location updates: " + e.getMessage());
            // Cleared so stopLocationUpdates does not try to remove a callback that was never
            // registered.
            locationCallback = null;
        }
    }

    protected void stopLocationUpdates() {
        if (fusedLocationClient != null && locationCallback != null) {
            try {
                fusedLocationClient.removeLocationUpdates(locationCallback);
            } catch (IllegalStateException e) {
                Log.e(TAG, "location updates: " + e.getMessage());
            }
        }
        // Always cleared, even when removal failed, so the next request starts fresh.
        locationCallback = null;
    }

    // endregion

    // region geofences

    /**
     * With the location permission, registers the contextual-message areas of the app data near
     * the last known location (DBManagerAppData.addResortCircularGeofences) with the system;
     * entering one is handled by GeofenceBroadcastReceiver. Without Play services nothing is
     * registered.
     */
    public void addGeofences() {
        // Unlike location updates, geofences need fine location; coarse alone registers nothing.
        if (!hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) return;
        try {
            LocationServices.getFusedLocationProviderClient(this).getLastLocation()
                    .addOnSuccessListener(location -> {
                        // A null last location, with no fix yet, registers nothing this time. The
                        // next grant or call tries again.
                        if (location == null) return;
                        Globalvariables.setmLastLocation(location);
                        // DBManagerAppData chooses the areas and hands them to registerGeofences.
                        DBManagerAppData.addResortCircularGeofences(getApplicationContext(), location, this::registerGeofences);
                    });
        } catch (SecurityException | IllegalStateException e) {
            Log.e(TAG, "addGeofences: " + e.getMessage());
        }
    }

    private void registerGeofences(ArrayList<Geofence> geofences) {
        // No areas near the user means no request is made.
        if (geofences == null || geofences.isEmpty()) return;
        GeofencingRequest request = new GeofencingRequest.Builder()
                .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
                .addGeofences(geofences)
                .build();
        // From Android 12 a PendingIntent must state its mutability. It is mutable here so the
        // system can add the geofence event to the intent.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_MUTABLE;
        }
        // The same request code and intent each time yield one shared PendingIntent, which
        // FLAG_UPDATE_CURRENT refreshes.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0,
                new Intent(this, GeofenceBroadcastReceiver.class), flags);
        try {
            GeofencingClient client = LocationServices.getGeofencingClient(this);
            client.addGeofences(request, pendingIntent)
                    .addOnFailureListener(e -> Log.e(TAG, "addGeofences failed: " + e.getMessage()));
        } catch (SecurityException | IllegalStateException e) {
            Log.e(TAG, "addGeofences: " + e.getMessage());
        }
    }

    // endregion

    /**
     * Sends this device's push token to the server: the stored one, or else the one Firebase
     * Messaging gives (which is then stored).
     */
    public void setdeviceToken() {
        // A stored token is sent as it is, without asking Firebase.
        String token = CorePreferences.getRegistrationId(this);
        if (!TextUtils.isEmpty(token)) {
            PushNotifications.setDeviceToken(getApplicationContext(), token);
            return;
        }
        try {
            // The token arrives asynchronously; an empty one is neither stored nor sent.
            FirebaseMessaging.getInstance().getToken().addOnSuccessListener(newToken -> {
                if (!TextUtils.isEmpty(newToken)) {
                    CorePreferences.setRegistrationId(getApplicationContext(), newToken);
                    PushNotifications.setDeviceToken(getApplicationContext(), newToken);
                }
            });
        } catch (IllegalStateException e) {
            Log.e(TAG, "setdeviceToken: " + e.getMessage());
        }
    }

    /**
     * Checks that the downloaded app data still has a version row this app's major version
     * qualifies for (DBManagerAppData.getIdVersion). If not, the app is too old for its content
     * and the user is offered the store page ("linkGooglePlay", or the market link of the
     * package). Nothing is checked before any app data was downloaded.
     */
    public void checkAppVersion() {
        // The stored app-data version defaults to "0", so the check is skipped until data has been
        // downloaded.
        if ("0".equals(CorePreferences.getLastAppDbVersion(this, "0"))) return;
        new Thread(() -> {
            int idVersion;
            try {
                // The database read runs off the main thread. A runtime error ends the check
                // quietly, with no alert.
                idVersion = DBManagerAppData.getIdVersion(getApplicationContext());
            } catch (RuntimeException e) {
                Log.e(TAG, "checkAppVersion: " + e.getMessage());
                return;
            }
            // Only an id of 0, meaning no matching version row, shows the alert. Any other id ends
            // the check.
            if (idVersion != 0) return;
            runOnUiThread(() -> {
                // The check may finish after the user left the screen, so no alert opens on a
                // finishing activity.
                if (isFinishing()) return;
                String link = SharedPreferencesHelper.getInstance(getApplicationContext())
                        .getString("linkGooglePlay", "market://details?id=" + getPackageName());
                Utils.showSimpleAlertDialog(this, getString(R.string.LAB_INFO_APP_VERSION),
                        Globalvariables.getAppVersionString(), getString(R.string.ALERT_ANDROID_BUTTON_GO),
                        getString(R.string.LAB_LATER), true,
                        (dialog, which) -> {
                            try {
                                // A device with no app for the link only logs the error.
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                            } catch (ActivityNotFoundException e) {
                                Log.e(TAG, "No app for " + link);
                            }
                        },
                        (dialog, which) -> dialog.dismiss());
            });
        }).start();
    }

    /**
     * The bottom ad banner (R.id.bannerBottom). No ad service is part of this app, so the banner
     * stays hidden.
     */
    public void configureBottomBanner() {
        View banner = findViewById(R.id.bannerBottom);
        if (banner != null) {
            banner.setVisibility(View.GONE);
        }
    }

    /**
     * Logs a push message event ("Notifications", category "Push Message"): opened or received.
     */
    public void sendPushEventToAnalytics(Object notificationId, boolean opened, String title, String type) {
        try {
            // The application's own tracker is used when the app is a SkitudeApplication;
            // otherwise the default Firebase instance is used.
            FirebaseAnalytics analytics = getApplication() instanceof SkitudeApplication
                    ? ((SkitudeApplication) getApplication()).getTrackerFirebaseAnalytics()
                    : FirebaseAnalytics.getInstance(this);
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "Push Message");
            // Example: notificationId 42, title "Sale" and type "promo" give "42 | Sale | promo".
            // A null part shows as "null" through string concatenation.
            params.putString(FirebaseAnalytics.Param.ITEM_VARIANT, notificationId + " | " + title + " | " + type);
            params.putString(FirebaseAnalytics.Param.CONTENT, opened ? "Open" : "Received");
            analytics.logEvent("Notifications", params);
        } catch (RuntimeException e) {
            Log.e(TAG, "sendPushEventToAnalytics: " + e.getMessage());
        }
    }
}
