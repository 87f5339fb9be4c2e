/*
 * Wraps each new location fix in a Point that, as it is built, checks the fix against recently
 * saved points. It marks the fix uncertain, or strips a speed or altitude value it rejects. The
 * checks share static state across all instances: the last five saved points, a count of
 * consecutive uncertain fixes and the most accurate of them. Fixes should therefore be constructed
 * and saved one at a time in arrival order. Saving writes a Tracking_Points row through
 * DBManagerTracking and then adds the point to the history that later fixes are checked against.
 * The nested classes hold column names and SQL statements for a points table.
 */
package com.syrivan.skitudelibrary.tracktypes;

import android.content.Context;
import android.location.Location;
import android.provider.BaseColumns;
import android.util.Log;

import com.syrivan.skitudelibrary.databaseroom.tracking.DBManagerTracking;
import com.syrivan.skitudelibrary.databaseroom.tracking.objects.Tracking_Points;

import java.util.LinkedList;

public class Point extends android.location.Location {
    /**
     * Oldest first; capped at five entries by addPreviousPoint and read by getPreviousPoint and
     * the altitude average.
     */
    private static LinkedList<Point> previousPoints = new LinkedList<>();
    /**
     * How many uncertain fixes in a row setUncertainPoint has let through; reset to 0 by
     * clearUncertainPoint.
     */
    private static int consecutiveUncertainPoints = 0;
    private static final String LOG_TAG = Point.class.getSimpleName();
    protected boolean uncertainPoint = false;
    /**
     * Most accurate fix of the current run of uncertain fixes; its fields are copied into the fix
     * that would exceed the run limit.
     */
    private static Point bestUncertainPoint;

    /**
     * Every check runs in the constructor, so isUncertain is settled once the object exists and
     * the static counters have already moved.
     */
    public Point(Location p) {
        super(p);
        Log.w("accuracy_tracker", String.valueOf(getAccuracy()));
        enhance();
    }

    /*
     * Save the point
     */
    public long save(Context context, long track, long subtrack, boolean isPause) {
        Tracking_Points point = new Tracking_Points();

        // The id comes from DBManagerTracking for this track, and time is the moment of saving,
        // not the fix time held by the location.
        point.set_id(DBManagerTracking.nextPointId(context,track));
        point.setTime(System.currentTimeMillis());
        point.setLat(getLatitude());
        point.setLng(getLongitude());
        point.setSubtrack(subtrack);
        point.setTrack(track);
        point.setSpeed(getSpeed());
        point.setAccuracy(getAccuracy());
        point.setAltitude(getAltitude());
        point.setPause(isPause ? 1 : 0);

        DBManagerTracking.saveTrackingPoint(context,point);

        // The point joins the history only after its row is written; the method returns 1 whatever
        // the insert did.
        addPreviousPoint();

        return 1;
    }

    /*
     * Whether the point is uncertain
     */
    public boolean isUncertain() {
        return uncertainPoint;
    }

    /**
     * Checks location correctness
     */
    private void enhance() {
        // A coordinate of exactly 0 marks the point uncertain directly, bypassing
        // setUncertainPoint, so it neither counts toward the run of uncertain fixes nor becomes
        // the best one.
        if( getLatitude()==0 || getLongitude()==0 ) {
            Log.w(LOG_TAG, "Punt incorrecte: la longitud o la latitud es 0");
            uncertainPoint = true;
        }

        // TODO: Settings, max permitted
        int maxAccuracy = 20;
        // Each check runs only while the point is still certain, so the first failing check
        // decides. When setUncertainPoint returns false it has already copied in the best
        // uncertain fix, and the later checks test those copied values.
        if(! uncertainPoint && getAccuracy()>maxAccuracy) {
            Log.w(LOG_TAG, String.format("Punt amb incertesa excessiva (%d > %d)", (int)getAccuracy(), maxAccuracy));
            uncertainPoint = setUncertainPoint();
        }

        Point previous = getPreviousPoint();

        // Uncertain when the accuracy radius exceeds the distance moved since the last saved
        // point, e.g. accuracy 15 m after moving 10 m.
        if(!uncertainPoint && previous!=null && getAccuracy()>previous.distanceTo(this)) {
            Log.w(LOG_TAG, "El punt es pot trobar dins de la incertesa del punt anterior");
            uncertainPoint = setUncertainPoint();
        }

        float speed;

        if(previous!=null) {
            // Nanoseconds divided by 1,000,000,000 gives seconds, so speed is metres per second;
            // for example, 10 m in 1 s gives 10. A zero time gives infinity or NaN.
            float time = (getElapsedRealtimeNanos()-previous.getElapsedRealtimeNanos())/1000000000f;
            speed = distanceTo(previous)/(time);

            // TODO: Settings, max permitted
            float maxSpeed = 60;
            // Example: 700 m in 10 s gives 70 m/s, above 60, so the point is uncertain.
            if(! uncertainPoint && speed>maxSpeed){
                Log.w(LOG_TAG, "La velocitat " + speed + " exedeix la permesa");
                uncertainPoint = setUncertainPoint();
                Log.i("UNCERTAIN","La velocitat " + speed + " exedeix la permesa");
            }


            // The device-reported speed is checked separately from the computed one; failing it
            // only drops the speed value and keeps the point certain.
            if(! uncertainPoint && getSpeed()>maxSpeed) {
                Log.w(LOG_TAG, "La velocitat " + speed + " excedeix la permesa. No la tindrem en compte)");
                // We don't want to save incorrect speeds
                removeSpeed();
                Log.i("UNCERTAIN","La velocitat " + speed + " excedeix la permesa. No la tindrem en compte)");
            }
        }

        // The altitude is dropped rather than the point flagged, and checkAltitude is skipped when
        // the fix has no altitude.
        if(! uncertainPoint && hasAltitude() && ! checkAltitude()) {
            Log.w(LOG_TAG, "L'altura del punt es massa diferent de les altures dels punts anteriors");
            removeAltitude();
        }

        // A certain point ends the run, so the next uncertain fix starts counting from 1 again.
        if (! uncertainPoint) {
            clearUncertainPoint();
        }

        Log.i("UNCERTAIN","uncertainPoint:" + uncertainPoint);
    }

    /**
     *
     * @return true if the point has uncertainty, false otherwise
     */

    private boolean setUncertainPoint() {
        // Lets up to three uncertain fixes in a row through as uncertain while remembering the
        // best; the fourth gets the best one's fields instead. Example: accuracies 40, 25, 30
        // leave the 25 m fix as best. A fourth failing fix copies it, resets the run and returns
        // false, so that point is kept.
        if(consecutiveUncertainPoints<3) {
            consecutiveUncertainPoints++;
            // Replaced when there is no best yet, when only this fix has an accuracy, or when this
            // fix's getAccuracy value is strictly lower; on a tie the earlier fix stays.
            if( bestUncertainPoint == null ||
                (hasAccuracy() && !bestUncertainPoint.hasAccuracy()) ||
                    getAccuracy()<bestUncertainPoint.getAccuracy() ) {
                bestUncertainPoint = this;
            }

            return true;
        }

        if(bestUncertainPoint!=null) {
            set(bestUncertainPoint);
            clearUncertainPoint();

            return false;
        }

        // Reached when the count is already 3 but no best fix is held, so the point stays
        // uncertain without counting.
        return true;
    }

    private boolean checkAltitude() {
        double lastPointsAverageAltitude = getLastPointsAverageAltitude();
        // -1 means no saved point has an altitude, so there is nothing to compare against and the
        // altitude is kept.
        if(lastPointsAverageAltitude == -1)
            return true;

        // TODO: Settings, max permitted
        int maxDifference = 150;
        // Example: an average of 1000 m keeps an altitude of 1149 m and rejects 1150 m.
        return Math.abs(lastPointsAverageAltitude - getAltitude()) < maxDifference;
    }

    private void clearUncertainPoint() {
        bestUncertainPoint = null;
        consecutiveUncertainPoints = 0;
    }

    /**
     * Method that adds a new point to the list and removes previous points if necessary.
     */
    public void addPreviousPoint() {
        previousPoints.add(this);
        // Example: the sixth add makes six entries, and poll removes the oldest from the head,
        // leaving the last five.
        if (previousPoints.size() > 5) {
            previousPoints.poll();
        }
    }

    /**
     * Empties the history, so a new track's first fix is not compared with another track's points.
     */
    public static void clearPreviousPoints() {
        previousPoints.clear();
    }

    public static Point getPreviousPoint() {
        if(previousPoints.size()==0)
            return null;

        // getLast is the most recently added entry, that is, the last saved point.
        return previousPoints.getLast();
    }

    /**
     * @return average altitude of last points or -1 if no previous point has an altitude
     */
    private double getLastPointsAverageAltitude() {
        // Only points with an altitude count, so a dropped altitude does not pull the average
        // toward 0.
        double sum = 0, points=0;

        for (Point p: previousPoints) {
            if(p.hasAltitude()) {
                sum += p.getAltitude();
                points++;
            }
        }

        if(points>0)
            return sum / points;

        return -1;
    }

    /**
     * Table schema for saved points; the column names are inherited from PointColumns and _ID from
     * BaseColumns.
     */
    public static final class Points extends PointColumns implements BaseColumns {
        public static final String TABLE = "points";

        public static final String CREATE_STATEMENT = "CREATE TABLE " + TABLE + "( "
                + _ID + " " + _ID_TYPE + ", "
                + LATITUDE + " " + LATITUDE_TYPE + ", "
                + LONGITUDE + " " + LONGITUDE_TYPE + ", "
                + TIME + " " + TIME_TYPE + ", "
                + SPEED + " " + SPEED_TYPE + ", "
                + TRACK + " " + TRACK_TYPE + ", "
                + SUBTRACK + " " + SUBTRACK_TYPE + ", "
                + ACCURACY + " " + ACCURACY_TYPE + ", "
                + ALTITUDE + " " + ALTITUDE_TYPE + ", "
                + BEARING + " " + BEARING_TYPE
                + ");";

        /**
         * Each upgrade array holds the ALTER statements for one schema step, adding the track
         * column here and the pause column below.
         */
        public static final String[] UPGRADE_STATEMENT_1_TO_2 = {
                "ALTER TABLE " + TABLE + " ADD COLUMN " + TRACK + " " + TRACK_TYPE + ";"
        };

        public static final String[] UPGRADE_STATEMENT_8_TO_9 = {
                "ALTER TABLE " + TABLE + " ADD COLUMN " + PAUSE + " " + PAUSE_TYPE + ";"
        };
    }

    /**
     * Pairs each column name with its SQL type; the type strings are package-private and feed the
     * statements in Points.
     */
    public static class PointColumns {
        public static final String LATITUDE = "lat";
        static final String LATITUDE_TYPE = "REAL NOT NULL";
        public static final String LONGITUDE = "lng";
        static final String LONGITUDE_TYPE = "REAL NOT NULL";
        public static final String TIME = "time";
        static final String TIME_TYPE = "INTEGER";
        public static final String BEARING = "bearing";
        static final String BEARING_TYPE = "REAL";
        public static final String SPEED = "speed";
        static final String SPEED_TYPE = "REAL";
        public static final String TRACK = "track";
        static final String TRACK_TYPE = "NUMERIC";
        public static final String SUBTRACK = "subtrack";
        static final String SUBTRACK_TYPE = "INTEGER NOT NULL";
        public static final String ACCURACY = "accuracy";
        static final String ACCURACY_TYPE = "REAL";
        public static final String ALTITUDE = "altitude";
        static final String ALTITUDE_TYPE = "REAL";
        public static final String PAUSE = "pause";
        static final String PAUSE_TYPE = "INTEGER";
        static final String _ID_TYPE = "INTEGER PRIMARY KEY AUTOINCREMENT";
    }
}
