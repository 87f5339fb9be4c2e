/*
 * Runs as an Android service that records a GPS track. Fused location fixes arrive through the
 * inner callback, are turned into points, saved to the tracking database and folded into running
 * statistics on the current track. A handler tick loop adds up elapsed time and broadcasts it.
 * Each processed fix, once more than three points have been counted, also broadcasts distance,
 * heights, speeds and position, all on one reused local-broadcast intent. Start intents carry
 * commands as extras: "order" picks stop, stop for routes, stop and delete, pause toggle or a
 * spoken status. Other extras set audio, track continuation, track type and the notification. When
 * the location settings check completes and a location permission is held, the track is created
 * before location updates are requested.
 */
package com.syrivan.skitudelibrary.trackingservice;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;
import android.util.Pair;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.syrivan.skitudelibrary.GlobalVariablesTest;
import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.UnitConverter;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.tracking.DBManagerTracking;
import com.syrivan.skitudelibrary.databaseroom.tracking.objects.Tracking_Tracks;
import com.syrivan.skitudelibrary.route.RouteMapGlobalvariables;
import com.syrivan.skitudelibrary.tracktypes.Point;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.Locale;
import java.util.TimerTask;

import org.apache.commons.lang3.math.NumberUtils;

/**
 * Besides the fused callback, it implements the location listener interface so fixes reach
 * onLocationChanged, and the TTS init listener so onInit configures the speaker.
 */
public class TrackingService extends Service implements LocationListener, TextToSpeech.OnInitListener {
    /**
     * Action of the single broadcast intent every UI update uses; receivers must register for it
     * through LocalBroadcastManager.
     */
    public static final String BROADCAST_ACTION = "trackerInfo";
    /**
     * Sliding window of at most three altitude trends, +1 for a non-negative height difference and
     * -1 for a negative one; isLastHeightsPositives takes a majority vote over it.
     */
    LinkedList<Integer> altitudeList = new LinkedList<>();

    /**
     * Created in onCreate and set to null after shutdown, in onDestroy or after an utterance with
     * id "dieOnFinish" finishes, so every use checks for null first.
     */
    public TextToSpeech speaker; // mTTS object
    protected FusedLocationProviderClient mFusedLocationClient;
    /**
     * Instance of the inner callback class; it is registered in createLocationRequest and removed
     * in onDestroy.
     */
    protected locationCallback locationCallback;
    /**
     * Stays null until createLocationRequest builds it.
     */
    private LocationRequest mLocationRequest;
    /**
     * Newest fix delivered by the callback; pause saves one last point from it.
     */
    protected Location mLastLocation;

    /**
     * One intent is reused for every broadcast, so extras put by any method stay on it and ride
     * along with later broadcasts. For example, "speaked" stays true after the first spoken
     * status.
     */
    private Intent intent;
    /**
     * Last point that passed the uncertainty check; it gives speed and distance between fixes, and
     * while it is null the next certain point stamps the track's start time.
     */
    protected Point lastPoint;
    protected Tracking_Tracks currentTrack;
    /**
     * Database id of the subtrack that new points are saved under; replaced when newSubtrack is
     * set.
     */
    protected long currentSubTrackId;
    /**
     * Tick period of the chronometer loop in milliseconds; updateLocationTime is the requested gap
     * between fixes, also in milliseconds.
     */
    protected int updateTime = 1000;
    protected int updateLocationTime = 2000;
    protected int idTrackingService = 101;
    /**
     * Set when the altitude trend flips; the next certain point first opens a new subtrack and
     * then saves into it.
     */
    protected boolean newSubtrack = false;
    protected int savedPointsCounter = 0;

    /**
     * Cycles 0, 1, 2: on 0 and 1 the trend is evaluated and the counter increments, and on 2 it
     * resets to 0. So the trend is evaluated on two of every three points with altitude.
     */
    protected int contadorPuntsAltitud = 0;

    /**
     * Current trend, true while ascending; isFirst lets the first evaluation adopt the voted trend
     * without counting a change.
     */
    protected boolean isPujada = true;
    protected boolean isFirst = true;

    /**
     * While true the tick loop is stopped and keepTracking ignores fixes.
     */
    protected boolean paused = false;


    /**
     * Incremented for each saved point, and a second time in the branch without altitude;
     * statistics broadcasts start once it exceeds 3.
     */
    protected int numPoints = 0;

    /**
     * Overwritten by every start command and null when the extra is absent.
     */
    protected String trackTypeSelected = "";
    /**
     * Baseline for the next distance announcement: metres in steps of 1000 for metric, whole miles
     * in steps of 1 for imperial.
     */
    protected int kmCount = 0;
    /**
     * When true, createTrack reuses the last not-synchronized track instead of creating one.
     */
    protected boolean continueTrack = false;
    /**
     * Read from each start command; speak does nothing while it is false.
     */
    private boolean audioON = false;

    /**
     * Bound to the looper of the thread that creates the service; it runs the tick loop.
     */
    private final Handler handler = new Handler();
    private TimerTask infoRouteTask;

    /**
     * Text-to-speech state: 999 before onInit, 1 after a successful init, 0 after a failed one.
     */
    protected int ready = 999;

    String challengeId = "";

    /**
     * mTotalMilis is the total kept by the tick loop, mLastMilis the monotonic time of the
     * previous tick, and mElapsedTime the gap measured by the last tick.
     */
    private long mTotalMilis;
    private long mLastMilis;
    private long mElapsedTime;

    /**
     * Each tick adds the monotonic time since the previous tick. For example, ticks at 5000 and
     * 6003 ms add 1003. Then it broadcasts the time and reposts itself. System.nanoTime keeps
     * wall-clock changes out of the total.
     */
    private Runnable sendUpdatesToUI = new Runnable() {
        public void run() {
            long now = System.nanoTime() / 1000000;
            mElapsedTime = now - mLastMilis;
            mLastMilis = now;
            mTotalMilis += mElapsedTime;

            sendChronoTime();
            // Reposting keeps the loop alive; removeCallbacks in pause and onDestroy is what ends
            // it.
            handler.postDelayed(this, updateTime);
            Log.d("run()",String.valueOf(mTotalMilis));
        }
    };

    /**
     * Builds the spoken duration from the hour, minute and second parts, skipping any part that is
     * zero, with a singular or plural hour unit. For example, 3725000 ms is 3725 s, giving 1 hour,
     * 2 minutes and 5 seconds. A zero total gives an empty string.
     */
    private String getTotalTimeAudio() {
        String durationString = "";
        int seconds = (int) (mTotalMilis / 1000) ;
        // The modulo makes hours wrap at 24. For example, 90061 s is 25 h, which becomes 1.
        int hours = (seconds / 3600) % 24;
        int minutes = (seconds / 60) % 60;
        seconds = seconds % 60;

        if (hours == 1) {
            durationString = hours + " " + getString(R.string.AMSG_UNITS_HOUR);
        } else if (hours > 1) {
            durationString = hours + " " + getString(R.string.AMSG_UNITS_HOURS);
        }

        if (minutes > 0) {
            durationString += minutes + " " + getString(R.string.AMSG_UNITS_MINUTES) + " ";
        }

        if (seconds > 0) {
            durationString += seconds + " " + getString(R.string.AMSG_UNITS_SECONDS);
        }

        return durationString;
    }

    /**
     * Formats the total as zero-padded HH:MM:SS. For example, 3725000 ms gives "01:02:05". Hours
     * wrap at 24, as in the spoken form.
     */
    private String getTotalTime() {
        String totalTimeString = "";

        int seconds = (int) (mTotalMilis / 1000) ;
        int hours = (seconds / 3600) % 24;
        int minutes = (seconds / 60) % 60;
        seconds = seconds % 60;

        if (hours < 10) {
            totalTimeString += "0" + hours + ":";
        } else {
            totalTimeString += hours + ":";
        }

        if (minutes < 10) {
            totalTimeString += "0" + minutes;
        } else {
            totalTimeString += minutes;
        }

        if (seconds < 10) {
            totalTimeString += ":0" + seconds;
        } else {
            totalTimeString += ":" + seconds;
        }

        return totalTimeString;
    }

    /**
     * Converts local-time fields to epoch milliseconds. Month is zero-based as in Calendar, and
     * milliseconds are cleared, so the result is a whole second.
     */
    public static long getDate(int year, int month, int day, int hour, int minute, int second) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month);
        c.set(Calendar.DAY_OF_MONTH, day);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, second);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /**
     * Sends the formatted time, the raw total and the paused flag; extras left on the shared
     * intent by the last fix go out again with them.
     */
    private void sendChronoTime() {
        String totalTimeString = getTotalTime();

        intent.putExtra("tiempo", totalTimeString);
        intent.putExtra("milis", mTotalMilis);
        intent.putExtra("paused", paused);
        LocalBroadcastManager.getInstance(TrackingService.this).sendBroadcast(intent);
    }

    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    @Override
    public void onCreate() {
        Log.i("trackingService", "oncreate: ");
        buildGoogleApi();
        Globalvariables.setArrayLocationsTracker(null);
        speaker = new TextToSpeech(getApplicationContext(), this);
        intent = new Intent(BROADCAST_ACTION);
        mLastMilis=mElapsedTime=System.nanoTime()/1000000;
        // The intent was just created without extras, so the total starts at 0.
        mTotalMilis = intent.getLongExtra("milis", 0);
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int id) {
        Log.i("trackingService", "onStartCommand: ");

        // Resetting the baseline makes the first tick after this command measure from now.
        mLastMilis=mElapsedTime=System.nanoTime()/1000000;
        // The shared intent holds the total from the last chrono broadcast, so a running timer
        // keeps its value. Only when that is 0 does the caller's "milis" extra seed it.
        mTotalMilis = this.intent.getLongExtra("milis", 0);
        if (mTotalMilis == 0) {
            mTotalMilis = intent.getLongExtra("milis", 0);

        }
        // Every start command while not paused posts another runnable; repeated commands can leave
        // more than one tick loop running, each adding elapsed time.
        if (!paused) {
            handler.postDelayed(sendUpdatesToUI, updateTime);
        }
        // A command without the extra turns audio off.
        audioON = intent.getBooleanExtra("audioON", false);

        // Gives a status announcement on start when the track already has some distance.
        if (audioON && currentTrack != null && currentTrack.getDistance() > 0) {



            constructAudioMessage(CorePreferences.getUnitSystem(getApplicationContext()), null);

        }

        continueTrack = intent.getBooleanExtra("continueTrack", false);
        // Only the "tracker" type promotes the service to the foreground with its notification.
        if (intent.getStringExtra("notificationType") != null && intent.getStringExtra("notificationType").equals("tracker")) {
            createNotification("tracker");
        }
        trackTypeSelected = intent.getStringExtra("trackTypeSelected");

        // A missing or unknown order does nothing further.
        if (intent.getStringExtra("order") != null && intent.getStringExtra("order").equals("stop")) {
            stopTracking();
        } else if (intent.getStringExtra("order") != null && intent.getStringExtra("order").equals("stopForRoutes")) {
            stopTrackingForRoutes();
        } else if (intent.getStringExtra("order") != null && intent.getStringExtra("order").equals("stopAndDelete")) {
            // Only an existing track is deleted; the service stops either way.
            if (currentTrack != null) {
                DBManagerTracking.deleteCurrentTrack(getApplicationContext(), Integer.toString(currentTrack.get_id()));
            }
            stopForeground(true);
            stopSelf();
        } else if (intent.getStringExtra("order") != null && intent.getStringExtra("order").equals("pause")) {
            // The "pause" order toggles between pause and resume.
            if (!paused) {
                paused = true;
                pause();
            }else{
                paused = false;
                resume();
            }
        } else if (intent.getStringExtra("order") != null && intent.getStringExtra("order").equals("speak") && currentTrack != null) {

            // The pair's second value is the unit suffix, which picks the sentence template. A
            // suffix other than the four handled speaks nothing, but "speaked" is still broadcast.
            Pair distanceStringInfo = UnitConverter.getDistanceWithKmOrMiles(Math.rint(currentTrack.getDistance()), CorePreferences.getUnitSystem(getApplicationContext()), 2);

            switch ((String) distanceStringInfo.second) {
                case " m":

                    // The metres template uses the rounded raw distance; climb and mean speed are
                    // cut to whole numbers.
                    this.speak(String.format(getString(R.string.AUDIO_ROUTE_STATUS_ANDROID_M), Math.rint(currentTrack.getDistance())+"", (int) currentTrack.getHeight_diff_pos()+"", (int) currentTrack.getMean_speed()+""), "");


                    break;

                case " km":

                    this.speak(String.format(getString(R.string.AUDIO_ROUTE_STATUS_ANDROID_KM), (String) distanceStringInfo.first+" ", (int) currentTrack.getHeight_diff_pos()+"", (int) currentTrack.getMean_speed()+""), "");


                    break;

                case " mile":
                case " miles":



                    // For imperial units, mean speed and climb are converted too, instead of being
                    // spoken as raw values.
                    Pair speedInfo = UnitConverter.getSpeedWithCurrentUnitSystem(currentTrack.getMean_speed(), CorePreferences.getUnitSystem(getApplicationContext()), 2);

                    Pair heightDiffPos = UnitConverter.getSkiableDropWithCurrentUnitSystem(Math.rint(currentTrack.getHeight_diff_pos()), CorePreferences.getUnitSystem(getApplicationContext()));

                    this.speak(String.format(getString(R.string.AUDIO_ROUTE_STATUS_ANDROID_MILES), (String) distanceStringInfo.first+" ",  ""+heightDiffPos.first, ""+speedInfo.first), "");

                    break;
            }

              // The flag stays on the shared intent, so every later broadcast also carries it.
              this.intent.putExtra("speaked", true);
            LocalBroadcastManager.getInstance(TrackingService.this).sendBroadcast(intent);

        }
        // Not sticky: the system will not recreate the service after killing it.
        return START_NOT_STICKY;
    }

    /**
     * Saves a point from the last fix, passing true where keepTracking passes false. It then
     * broadcasts the paused state and stops the tick loop.
     */
    public void pause() {

        if (mLastLocation != null && currentTrack!=null) {


            Point p = new Point(mLastLocation);
            p.save(getApplicationContext(), currentTrack.get_id(), currentSubTrackId, true);


        }

        // Set here as well as by onStartCommand, so a direct call also pauses.
        paused = true;

        intent.putExtra("paused", true);
        LocalBroadcastManager.getInstance(TrackingService.this).sendBroadcast(intent);

        handler.removeCallbacks(sendUpdatesToUI);
    }

    /**
     * Starts a new location array in Globalvariables and restarts the tick loop. The paused flag
     * goes out with the next tick's broadcast rather than its own.
     */
    public void resume() {
        Globalvariables.addNewLocationsArray();
        paused = false;

        intent.putExtra("paused", false);

        handler.postDelayed(sendUpdatesToUI, updateTime);
    }

    @Override
    public void onDestroy() {
        Log.i("trackingService", "onDestroy: ");
        handler.removeCallbacks(sendUpdatesToUI);
        if (mFusedLocationClient != null && locationCallback != null) {
            mFusedLocationClient.removeLocationUpdates(locationCallback);
        }
        if (speaker != null) {
            speaker.stop();
            speaker.shutdown();
            speaker = null;
        }
        if (infoRouteTask != null) {
            infoRouteTask.cancel();
        }
    }

    /**
     * The completion listener runs whether the settings check succeeds or fails. It returns
     * silently when none of the three location permissions is granted. createTrack runs before
     * createLocationRequest so the first fix finds a track, and any exception is only printed.
     */
    protected synchronized void buildGoogleApi() {
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest);
        SettingsClient client = LocationServices.getSettingsClient(this);
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());
        task.addOnCompleteListener(task1 -> {
            try {
                if (ActivityCompat.checkSelfPermission(TrackingService.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(TrackingService.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(TrackingService.this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                createTrack();
                createLocationRequest();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Asks for high-accuracy fixes every updateLocationTime ms; the fastest interval is the same,
     * so fixes do not come faster than that.
     */
    protected void createLocationRequest() {
        mLocationRequest = LocationRequest.create();
        mLocationRequest.setInterval(updateLocationTime);
        mLocationRequest.setFastestInterval(updateLocationTime);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        locationCallback = new locationCallback();


        // It returns early only when the client exists and none of the three location permissions
        // is granted.
        if (mFusedLocationClient != null
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        mFusedLocationClient.requestLocationUpdates(mLocationRequest, locationCallback, null);
    }

    /**
     * Puts the service in the foreground with id idTrackingService. Tapping the notification opens
     * the main activity with the given action, so that activity can tell where it was opened from.
     */
    protected void createNotification(String action) {


        Intent goToMain = Utils.goToMainActivity(this);

        goToMain.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        goToMain.setAction(action);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, goToMain, 0);
        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        Notification notification;
        String NOTIFICATION_CHANNEL_ID = "my_channel_01";
        // From Android O a channel must be created before the notification is posted, so that
        // branch creates a high-importance channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {


            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, getResources().getString(R.string.legal_name), NotificationManager.IMPORTANCE_HIGH);



            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                    .setLargeIcon(icon)
                    .setSmallIcon(R.drawable.icon_tracker_notification)
                    .setContentTitle(getResources().getString(R.string.legal_name))
                    .setContentText(getString(R.string.LAB_TRACKER_NOTIFICATION))
                    ;

            notificationBuilder.setContentIntent(pendingIntent);
            // Auto-cancel is set only in this branch.
            notificationBuilder.setAutoCancel(true);


        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);

            notificationBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);


            notificationManager.createNotificationChannel(notificationChannel);


            startForeground(idTrackingService, notificationBuilder.build());

        }else{

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                    .setLargeIcon(icon)
                    .setSmallIcon(R.drawable.icon_tracker_notification)
                    .setContentTitle(getResources().getString(R.string.legal_name))
                    .setContentText(getString(R.string.LAB_TRACKER_NOTIFICATION))
                    ;

            notificationBuilder.setContentIntent(pendingIntent);

            notification = notificationBuilder.build();

            startForeground(idTrackingService, notification);

        }
    }


    @Override
    public void onLocationChanged(Location location) {
        if (currentTrack != null) {
            trackingProcess(location);
        }
    }

    /**
     * Either reloads the last not-synchronized track or creates a new one and clears previous
     * points. If a track is obtained, it opens the first subtrack and publishes the track id
     * globally. A null result leaves currentTrack null, so onLocationChanged keeps ignoring fixes.
     */
    private void createTrack() {
        Context context = getApplicationContext();
        if (continueTrack) {
            currentTrack = DBManagerTracking.getLastNotSynchroTrack(context);
        } else {
            currentTrack = DBManagerTracking.createTrackInDB(context, challengeId, trackTypeSelected);
            Point.clearPreviousPoints();
        }
        if (currentTrack != null) {
            currentSubTrackId = DBManagerTracking.saveSubtrack(context, currentTrack.get_id());
            Globalvariables.setCurrentTrackId(currentTrack.get_id());
        }
    }

    /**
     * Stores the chrono total as duration and finishes the track with false and an empty type.
     * Stopping the service then triggers onDestroy's cleanup. currentTrack may still be null here.
     */
    protected void stopTracking() {
        if (currentTrack != null) {
            currentTrack.setDuration(mTotalMilis);
        }

        DBManagerTracking.finishOrUpdateTrackData(getApplicationContext(), currentTrack, mTotalMilis, false, "");


        stopForeground(true);
        stopSelf();
    }

    /**
     * Same as stopTracking but passes true and the selected track type to the database.
     */
    protected void stopTrackingForRoutes() {
        if (currentTrack != null) {

            currentTrack.setDuration(mTotalMilis);

        }
        DBManagerTracking.finishOrUpdateTrackData(getApplicationContext(), currentTrack, mTotalMilis, true, trackTypeSelected);
        stopForeground(true);
        stopSelf();
    }

    /**
     * Saves each certain fix as a point and updates speed, height, distance, subtrack and incline
     * statistics. Uncertain fixes are neither saved nor counted, yet still reach the broadcast
     * block below once more than three points exist.
     */
    private void keepTracking(Location origlocation) {
        if (origlocation != null && !paused) {
            Point point = new Point(origlocation);

            if (!point.isUncertain()) {
                // The new subtrack is opened before saving, so the point belongs to the new
                // segment.
                if (newSubtrack) {
                    newSubtrack = false;
                    currentSubTrackId = DBManagerTracking.saveSubtrack(getApplicationContext(), currentTrack.get_id());
                }

                point.save(getApplicationContext(), currentTrack.get_id(), currentSubTrackId, false);

                numPoints++;
                float currentSpeed;
                if (lastPoint != null) {
                    // Speed uses the exact elapsed time between fixes; without a positive gap the
                    // fix's own speed is kept.
                    long elapsedNanos = point.getElapsedRealtimeNanos() - lastPoint.getElapsedRealtimeNanos();
                    currentSpeed = elapsedNanos > 0 ? lastPoint.distanceTo(point) / (elapsedNanos / 1000000000f) : point.getSpeed();
                } else {
                    currentSpeed = point.getSpeed();
                }

                // The computed speed replaces the fix's own speed on the point.
                point.setSpeed(currentSpeed);
                intent.putExtra("speed", String.valueOf(currentSpeed));

                if (currentSpeed > currentTrack.getMax_speed()) {
                    currentTrack.setMax_speed(currentSpeed);
                }

                // Mean speed is distance over duration in seconds. Duration is still the value
                // from the previous fix, since setDuration runs later. For example, 1200 m over
                // 600000 ms gives 2 m/s. A zero duration gives Infinity in float division, or NaN
                // when distance is also 0.
                float speedTrack = (currentTrack.getDistance() / (currentTrack.getDuration() / (float) 1000));
                currentTrack.setMean_speed(speedTrack);

                savedPointsCounter++;
                if (point.hasAltitude()) {
                    double altitude = point.getAltitude();
                    // When Point reports no previous point, the baseline becomes this altitude, so
                    // the first difference is 0.
                    if (Point.getPreviousPoint() == null) {
                        currentTrack.setLastHeight(altitude);
                    }
                    // A last height of 0 counts as unset, and the previous difference is kept.
                    if (currentTrack.getLastHeight() != 0) {
                        currentTrack.setHeight_diff((float) (altitude - currentTrack.getLastHeight()));
                    }

                    currentTrack.setLastHeight(altitude);

                    // Upward jumps of more than 150 m between fixes are set to 0; large drops are
                    // not filtered.
                    if (currentTrack.getHeight_diff() > 150) {
                        currentTrack.setHeight_diff(0);
                    }

                    // calculo alturas máximas y mínimas
                    if (currentTrack.getMax_height() < altitude) {
                        currentTrack.setMax_height(altitude);
                    }
                    if (currentTrack.getMin_height() > altitude) {
                        currentTrack.setMin_height(altitude);
                    }

                    // Keeps the window at three entries. For example, [1,1,-1] followed by a drop
                    // becomes [1,-1,-1].
                    if (altitudeList != null) {

                        if (altitudeList.size() >= 3) {
                            altitudeList.pollFirst();
                        }

                        if (currentTrack.getHeight_diff() < 0) {

                            altitudeList.add(-1);
                        } else {
                            altitudeList.add(1);
                        }
                    }

                    // Majority vote over the window. For example, [1,-1,-1] gives false.
                    boolean esPositivo = isLastHeightsPositives();

                    if (contadorPuntsAltitud != 2) {
                        if (isFirst) {
                            isPujada = esPositivo;
                            isFirst = false;
                        }

                        // On a flip to ascending, the finished subtrack is marked with 0 and a new
                        // one is requested. The string counter is bumped only when it holds
                        // digits.
                        if (esPositivo && !isPujada) {
                            isPujada = true;
                            newSubtrack = true;

                            DBManagerTracking.setAscend(getApplicationContext(), currentSubTrackId, 0);

                            if (NumberUtils.isDigits(currentTrack.getNum_drops_ascend())) {
                                currentTrack.setNum_drops_ascend(Integer.toString(Integer.parseInt(currentTrack.getNum_drops_ascend()) + 1));
                            }

                        } else if (!esPositivo && isPujada) {
                            isPujada = false;
                            newSubtrack = true;

                            DBManagerTracking.setAscend(getApplicationContext(), currentSubTrackId, 1);

                            if (NumberUtils.isDigits(currentTrack.getNum_drops_descend())) {
                                currentTrack.setNum_drops_descend(Integer.toString(Integer.parseInt(currentTrack.getNum_drops_descend()) + 1));
                            }
                        }

                        contadorPuntsAltitud++;
                    } else {
                        contadorPuntsAltitud = 0;
                    }
                    // Distance uses latitude and longitude only, ignoring altitude. It goes to the
                    // positive bucket when the height difference is above 0, and otherwise to the
                    // negative bucket, including a difference of exactly 0.
                    if (lastPoint != null) {
                        Location oldLocation = new Location("");
                        oldLocation.setLatitude(lastPoint.getLatitude());
                        oldLocation.setLongitude(lastPoint.getLongitude());

                        Location newLocation = new Location("");
                        newLocation.setLatitude(point.getLatitude());
                        newLocation.setLongitude(point.getLongitude());

                        float distanceInMeters = oldLocation.distanceTo(newLocation);
                        if (currentTrack.getHeight_diff() > 0) {
                            currentTrack.setHeight_diff_pos(currentTrack.getHeight_diff_pos() + Math.abs(currentTrack.getHeight_diff()));
                            currentTrack.setDistance_pos(currentTrack.getDistance_pos() + distanceInMeters);
                        } else {
                            currentTrack.setHeight_diff_neg(currentTrack.getHeight_diff_neg() + Math.abs(currentTrack.getHeight_diff()));
                            currentTrack.setDistance_neg(currentTrack.getDistance_neg() + distanceInMeters);
                        }
                        currentTrack.setDistance(currentTrack.getDistance() + distanceInMeters);

                         String unitSystem = CorePreferences.getUnitSystem(getApplicationContext());

                        if (unitSystem.equals("imperial")) {

                            // The converter's number string is parsed with German number format.
                            // For example, "1,25" becomes 1.25. A parse failure leaves 0, so no
                            // announcement follows.
                            Pair distanceStringInfo = UnitConverter.getDistanceWithKmOrMiles(Math.rint(currentTrack.getDistance()), CorePreferences.getUnitSystem(getApplicationContext()), 2);
                            NumberFormat format = NumberFormat.getInstance(Locale.GERMAN);
                            Double number = null;
                            try {

                                number = format.parse((String) distanceStringInfo.first).doubleValue();
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            double distMiles = 0;
                            if (number != null) {
                                distMiles = number;
                            }

                            // Announces only when the value is in miles and has passed the next
                            // whole mile. For example, with kmCount 0, 1.02 miles speaks and moves
                            // kmCount to 1.
                            if (distMiles >= kmCount + 1 && (((String) distanceStringInfo.second).equals(" mile") || ((String) distanceStringInfo.second).equals(" miles"))) {

                                if (audioON) {
                                    constructAudioMessage(unitSystem, distMiles);
                                }
                                kmCount++;
                            }
                        } else {
                            // For example, with kmCount 1000 and a distance of 2003 m, it speaks
                            // and moves kmCount to 2000. Each fix advances by at most one step.
                            if (currentTrack.getDistance() >= kmCount + 1000) {

                                if (audioON) {

                                    constructAudioMessage(unitSystem, null);
                                }
                                kmCount = kmCount + 1000;
                            }
                        }
                    }
                } else {
                    // Without altitude, the distance is still added, and its bucket is chosen by
                    // the current window vote.
                    if (lastPoint != null) {
                        numPoints++;
                        Location oldLocation = new Location("");
                        oldLocation.setLatitude(lastPoint.getLatitude());
                        oldLocation.setLongitude(lastPoint.getLongitude());

                        Location newLocation = new Location("");
                        newLocation.setLatitude(point.getLatitude());
                        newLocation.setLongitude(point.getLongitude());

                        float distanceInMeters = oldLocation.distanceTo(newLocation);
                        if (altitudeList != null) {
                            if (isLastHeightsPositives()) {
                                currentTrack.setDistance_pos(currentTrack.getDistance_pos() + distanceInMeters);
                            } else {
                                currentTrack.setDistance_neg(currentTrack.getDistance_neg() + distanceInMeters);
                            }
                            currentTrack.setDistance(currentTrack.getDistance() + distanceInMeters);
                        }
                    }
                }
                // The first certain point stamps the start time in epoch seconds.
                if (lastPoint == null) {
                    Date date = new Date();
                    currentTrack.setTimestamp(date.getTime() / 1000);
                }
                currentTrack.setDuration(mTotalMilis);

                // Incline is a percentage of height over distance. For example, 50 m over 500 m
                // gives 10; a zero operand gives 0.
                if (currentTrack.getDistance_neg() != 0 && currentTrack.getDistance_neg() != 0 && currentTrack.getHeight_diff_neg() != 0) {
                    currentTrack.setMean_incline_descend(currentTrack.getHeight_diff_neg() * 100 / currentTrack.getDistance_neg());
                } else {
                    currentTrack.setMean_incline_descend(0);
                }

                if (currentTrack.getDistance_pos() != 0 && currentTrack.getDistance_pos() != 0 && currentTrack.getHeight_diff_pos() != 0) {
                    currentTrack.setMean_incline_ascend(currentTrack.getHeight_diff_pos() * 100 / currentTrack.getDistance_pos());
                } else {
                    currentTrack.setMean_incline_ascend(0);
                }


                // Only certain points become the reference for the next speed and distance.
                lastPoint = point;
            }

            float meters = currentTrack.getDistance();

            // Rounds to one decimal. For example, 1234.56 becomes 1234.6.
            double metrosRounded = Math.rint(10 * meters) / 10;

            if (numPoints > 3) {


                // For a certain point this is the speed set above; for an uncertain one it is
                // whatever Point reports.
                intent.putExtra("uncertain_speed", Float.toString(point.getSpeed()));
                intent.putExtra("distance", meters);
                intent.putExtra("distanciaString", String.valueOf(metrosRounded));
                intent.putExtra("heightDiffPos", currentTrack.getHeight_diff_pos());
                intent.putExtra("heightDiffNeg", currentTrack.getHeight_diff_neg());
                intent.putExtra("meanInclineAscend", currentTrack.getMean_incline_ascend());
                intent.putExtra("maxSpeed", currentTrack.getMax_speed());
                intent.putExtra("meanSpeed", currentTrack.getMean_speed());
                // Appends to the global tracker list only while broadcasting, so the first fixes
                // are not added.
                Globalvariables.addLocationTracker(new LatLng(origlocation.getLatitude(), origlocation.getLongitude()));
                intent.putExtra("lat", origlocation.getLatitude());
                intent.putExtra("lon", origlocation.getLongitude());
                intent.putExtra("savedPointsCounter", savedPointsCounter);
                intent.putExtra("paused", paused);
                if (altitudeList != null) {
                    // Diagnostic text with the trend window and ids.
                    intent.putExtra("INFO", "CUE:  " + altitudeList.toString() + " ///// -savedpointscounter: " + savedPointsCounter + " -currentTrackId: " + currentTrack.get_id() + " -currentSubTrackId: " + currentSubTrackId + " -heightDifference: " + currentTrack.getHeight_diff() + " -lastHeight: " + currentTrack.getLastHeight());
                }
                intent.putExtra("mElapsedTime", mElapsedTime);
                LocalBroadcastManager.getInstance(TrackingService.this).sendBroadcast(intent);

                // The track row is saved only inside this block, so database updates also wait
                // until more than three points have been counted.
                DBManagerTracking.updateTrack(getApplicationContext(), currentTrack, mTotalMilis);

            }
        }
    }

    /**
     * Makes sure a track exists, then processes the fix.
     */
    protected void trackingProcess(Location location) {
        if (currentTrack == null) {
            createTrack();
        }
        keepTracking(location);
    }


    /**
     * Queues three utterances in order: distance, elapsed time, mean speed. Speed is parsed from
     * the converter's string with a comma turned into a dot. For example, "12,4" becomes 12.4. Any
     * exception is logged and skips the rest of the message.
     */
    public void constructAudioMessage(String unitSystem, Double distanceMi) {

        String audioMessage = getString(R.string.AMSG_TRACKER_STATISTICS_DISTANCE) + ": ";
        double speedTrack;

        Pair speedInfo = UnitConverter.getSpeedWithCurrentUnitSystem(currentTrack.getMean_speed(), CorePreferences.getUnitSystem(getApplicationContext()), 2);

        try {
            speedTrack = Double.parseDouble(((String) speedInfo.first).replace(",", "."));

            DecimalFormat df = new DecimalFormat("0.0");

            if (unitSystem.equals("imperial")) {

                // For imperial units, the distance comes from the caller and is rounded to whole
                // miles.
                audioMessage += " . " + Math.round(distanceMi) + " " + getString(R.string.AMSG_UNITS_MILES);

                this.speak(audioMessage, "");
                this.speak(getString(R.string.AMSG_TRACKER_STATISTICS_TIME) + " : " + getTotalTimeAudio() + " . ", "");
                this.speak(getString(R.string.AMSG_TRACK_STATISTICS_AVG_SPEED) + " : " + speedTrack + " " + getString(R.string.AMSG_UNITS_MPH), "");

            } else {
                // Under 500 m this rounds to 0, so kilometres are spoken with one decimal. For
                // example, 430 m is spoken as 0.4. The singular unit is used only when the rounded
                // value is exactly 1.
                int distKm = Math.round((float) currentTrack.getDistance() / 1000);

                audioMessage += " " + (distKm >= 1 ? distKm : df.format(currentTrack.getDistance() / 1000f)) + " " + (distKm == 1 ? getString(R.string.AMSG_UNITS_KILOMETER) : getString(R.string.AMSG_UNITS_KILOMETERS));


                // Rounded to a whole number but kept as a double, so it is spoken with a trailing
                // ".0".
                speedTrack = Math.round(speedTrack);

                this.speak(audioMessage, "");
                this.speak(getString(R.string.AMSG_TRACKER_STATISTICS_TIME) + " : " + getTotalTimeAudio() + " . ", "");
                this.speak(getString(R.string.AMSG_TRACK_STATISTICS_AVG_SPEED) + " : " + speedTrack + " " + getString(R.string.AMSG_UNITS_KPH), "");


            }

        } catch (Exception exception) {
            Log.e("audioMessage error:", exception.getMessage());

        }

    }

    /**
     * True only when +1 entries strictly outnumber -1 entries. An empty window or a tie such as
     * [1,-1] gives false.
     */
    public boolean isLastHeightsPositives() {
        boolean positive = false;

        if (altitudeList != null) {

            int positivos = 0;
            int negativos = 0;

            for (int i = 0; i < altitudeList.size(); i++) {
                if (altitudeList.get(i) > 0) {
                    positivos++;
                } else {
                    negativos++;
                }
            }

            if (positivos > negativos) {
                positive = true;
            }

        }

        return positive;
    }

    @Override
    public void onInit(int status) {

        if (status == TextToSpeech.SUCCESS) {
            try {
                ready = 1;

                String lang = Utils.getLang(getApplicationContext());

                if (lang.equalsIgnoreCase("es")) {
                    speaker.setLanguage(new Locale("ES_es"));
                } else if (lang.equalsIgnoreCase("fr")) {
                    speaker.setLanguage(new Locale("fr"));
                } else if (lang.equalsIgnoreCase("en")) {
                    speaker.setLanguage(new Locale("en"));
                } else if (lang.equalsIgnoreCase("ca")) {
                    speaker.setLanguage(new Locale("ES_es"));
                } else if (lang.equalsIgnoreCase("it")) {
                    speaker.setLanguage(new Locale("it_IT"));
                } else if (lang.equalsIgnoreCase("pt")) {
                    speaker.setLanguage(new Locale("pt"));
                } else if (lang.equalsIgnoreCase("no")) {
                    speaker.setLanguage(new Locale("no"));
                } else if (lang.equalsIgnoreCase("sv")) {
                    speaker.setLanguage(new Locale("sv"));
                } else if (lang.equalsIgnoreCase("de")) {
                    speaker.setLanguage(new Locale("de"));
                } else {
                    speaker.setLanguage(new Locale("en"));
                }

                if (speaker != null) {
                    speaker.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                        @Override
                        public void onStart(String utteranceId) {
                        }

                        @Override
                        public void onDone(String utteranceId) {

                            if (utteranceId.equals("dieOnFinish") && speaker != null) {
                                speaker.stop();
                                speaker.shutdown();
                                speaker = null;
                            }
                        }

                        @Override
                        public void onError(String utteranceId, int i) {

                        }

                        @Override
                        public void onError(String utteranceId) {
                        }
                    });
                }

            } catch (Exception e) {
                ready = 0;
            }

        } else {
            ready = 0;
            Log.i("SpeakService", "Could not initialize TextToSpeech.");
        }

    }

    /**
     * Adds the text to the queue after any pending speech, on the music stream, followed by 2
     * seconds of silence so consecutive messages stay apart. The text is also recorded as the last
     * audio played.
     */
    public void speak(String text, String id) {

        if (speaker != null && audioON) {

            Bundle params = new Bundle();
            params.putString(
                    TextToSpeech.Engine.KEY_PARAM_STREAM,
                    String.valueOf(AudioManager.STREAM_MUSIC));

            params.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, id);

            speaker.speak(text, TextToSpeech.QUEUE_ADD, params, null);
            speaker.playSilentUtterance(2000, TextToSpeech.QUEUE_ADD, null);

            RouteMapGlobalvariables.setLastAudioPlayed(text);
        }
    }



    /**
     * Under tests it takes the location from the test globals instead of the result. It publishes
     * the location globally, then routes it through onLocationChanged.
     */
    private class locationCallback extends LocationCallback {
        @Override
        public void onLocationResult(LocationResult locationResult) {




            if (Utils.isRunningTest()) {
                mLastLocation = GlobalVariablesTest.INSTANCE.getMLastLocation();

            }else{
                mLastLocation = locationResult.getLastLocation();

            }
            Globalvariables.setmLastLocation(mLastLocation);

            onLocationChanged(mLastLocation);

        }

        @Override
        public void onLocationAvailability(LocationAvailability locationAvailability) {
        }
    }

}
