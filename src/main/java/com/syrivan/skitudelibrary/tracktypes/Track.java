/*
 * Holds one recorded track's summary figures together with the SQLite schema text for its "tracks"
 * table. The nested Tracks class builds the CREATE TABLE string and per-version ALTER TABLE arrays
 * from the column names and SQL type clauses defined in TracksColumns. Track instances carry the
 * same values as plain fields with getters and setters. The second constructor fills them from a
 * Tracking_Tracks object, turning its integer resort id into a string and parsing the text drop
 * counts into ints.
 */
package com.syrivan.skitudelibrary.tracktypes;

import android.provider.BaseColumns;

import com.syrivan.skitudelibrary.databaseroom.tracking.objects.Tracking_Tracks;

import org.apache.commons.lang3.math.NumberUtils;

public class Track {

    /**
     * Tracks gets the column names from TracksColumns and _ID from BaseColumns, so every statement
     * here can refer to columns without a prefix.
     */
    public static final class Tracks extends TracksColumns implements BaseColumns {

        public static final String TABLE = "tracks";

        /**
         * Lists only the columns up to sync; type, in_statistics, the height and distance splits,
         * url, challenge_id and the incline and drop columns appear only in the UPGRADE arrays
         * below.
         */
        public static final String CREATE_STATEMENT = "CREATE TABLE " + TABLE + "( "
                + _ID + " " + _ID_TYPE + ", "
                + NAME + " " + NAME_TYPE + ", "
                + TIME_CREATION + " " + TIME_CREATION_TYPE + ", "
                + DATE_CREATION + " " + DATE_CREATION_TYPE + ", "
                + DURATION + " " + DURATION_TYPE + ", "
                + RESORT + " " + RESORT_TYPE + ", "
                + DISTANCE + " " + DISTANCE_TYPE + ", "
                + MAX_SPEED + " " + MAX_SPEED_TYPE + ", "
                + MEAN_SPEED + " " + MEAN_SPEED_TYPE + ", "
                + HEIGHT_DIFF + " " + HEIGHT_DIFF_TYPE + ", "

                + DESCRIPTION + " " + DESCRIPTION_TYPE + ", "

                + SYNC + " " + SYNC_TYPE

                + ");";
        /**
         * Each UPGRADE array holds the statements for one schema step, named by its from and to
         * versions rather than by position in the file; this step adds type and in_statistics.
         */
        public static final String[] UPGRADE_STATEMENT_3_TO_4 = {

                "ALTER TABLE " + Tracks.TABLE + " ADD COLUMN " + Tracks.TYPE + " " + Tracks.TYPE_TYPE + ";",

                "ALTER TABLE " + Tracks.TABLE + " ADD COLUMN " + Tracks.IN_STATISTICS + " " + Tracks.IN_STATISTICS_TYPE + ";",


        };

        /**
         * Adds the six split height and distance columns, all REAL, that back the height_diff_pos,
         * height_diff_neg, distance_pos, distance_neg, max_height and min_height fields.
         */
        public static final String[] UPGRADE_STATEMENT_4_TO_5 = {

                "ALTER TABLE " + Tracks.TABLE + " ADD COLUMN " + Tracks.HEIGHT_DIFF_POS + " " + Tracks.HEIGHT_DIFF_POS_TYPE + ";",
                "ALTER TABLE " + Tracks.TABLE + " ADD COLUMN " + Tracks.HEIGHT_DIFF_NEG + " " + Tracks.HEIGHT_DIFF_NEG_TYPE + ";",
                "ALTER TABLE " + Tracks.TABLE + " ADD COLUMN " + Tracks.DISTANCE_POS + " " + Tracks.DISTANCE_POS_TYPE + ";",
                "ALTER TABLE " + Tracks.TABLE + " ADD COLUMN " + Tracks.DISTANCE_NEG + " " + Tracks.DISTANCE_NEG_TYPE + ";",
                "ALTER TABLE " + Tracks.TABLE + " ADD COLUMN " + Tracks.MAX_HEIGHT + " " + Tracks.MAX_HEIGHT_TYPE + ";",
                "ALTER TABLE " + Tracks.TABLE + " ADD COLUMN " + Tracks.MIN_HEIGHT + " " + Tracks.MIN_HEIGHT_TYPE + ";",




        };



        /**
         * Adds the sync column, which CREATE_STATEMENT also lists.
         */
        public static final String[] UPGRADE_STATEMENT_2_TO_3 = {

                "ALTER TABLE " + Tracks.TABLE + " ADD COLUMN " + Tracks.SYNC + " " + Tracks.SYNC_TYPE + ";",
        };

        /**
         * The second statement alters another table, subtracks, by its literal name and column
         * name, since neither is defined in this file.
         */
        public static final String[] UPGRADE_STATEMENT_5_TO_6 = {

                "ALTER TABLE " + Tracks.TABLE + " ADD COLUMN " + Tracks.URL+ " " + Tracks.URL_TYPE + ";",
                "ALTER TABLE subtracks ADD COLUMN isAscend INTEGER;",
        };
        /**
         * These four columns are written as literals with no constant in TracksColumns; the drop
         * counts are TEXT, which is why the copy constructor parses them into int fields.
         */
        public static final String[] UPGRADE_STATEMENT_6_TO_7 = {

                "ALTER TABLE " + Tracks.TABLE + " ADD COLUMN num_drops_ascend TEXT;",
                "ALTER TABLE " + Tracks.TABLE + " ADD COLUMN num_drops_descend TEXT;",

                "ALTER TABLE " + Tracks.TABLE + " ADD COLUMN mean_incline_ascend TEXT;",
                "ALTER TABLE " + Tracks.TABLE + " ADD COLUMN mean_incline_descend TEXT;",



        };

        /**
         * Adds challenge_id as INTEGER, read back into the int field challenge_id.
         */
        public static final String[] UPGRADE_STATEMENT_7_TO_8 = {

                "ALTER TABLE " + Tracks.TABLE + " ADD COLUMN " + Tracks.CHALLENGE_ID + " " + Tracks.CHALLENGE_ID_TYPE + ";",
        };



    }

    /**
     * Public constants are column names used outside; the package-private _TYPE strings are SQL
     * type clauses used only when the statements in Tracks are built.
     */
    public static class TracksColumns {

        /**
         * The type clause for BaseColumns._ID, so SQLite assigns ids that are never reused, even
         * after rows are deleted.
         */
        static final String _ID_TYPE = "INTEGER PRIMARY KEY AUTOINCREMENT";

        /**
         * time and date are NOT NULL, so an insert into a table made from CREATE_STATEMENT fails
         * unless both are given.
         */
        public static final String TIME_CREATION = "time";
        static final String TIME_CREATION_TYPE = "TEXT NOT NULL";

        public static final String DATE_CREATION = "date";
        static final String DATE_CREATION_TYPE = "TEXT NOT NULL";

        public static final String DURATION = "duration";
        static final String DURATION_TYPE = "REAL";

        public static final String NAME = "name";
        static final String NAME_TYPE = "TEXT";

        /**
         * The column is an INTEGER NOT NULL, while the matching Track field resort_id is a String.
         */
        public static final String RESORT = "resort_id";
        static final String RESORT_TYPE = "INTEGER NOT NULL";

        public static final String DISTANCE = "distance";
        static final String DISTANCE_TYPE = "REAL";

        public static final String MAX_SPEED = "max_speed";
        static final String MAX_SPEED_TYPE = "REAL";

        public static final String MEAN_SPEED = "mean_speed";
        static final String MEAN_SPEED_TYPE = "REAL";

        public static final String HEIGHT_DIFF = "height_diff";
        static final String HEIGHT_DIFF_TYPE = "REAL";


        public static final String DESCRIPTION = "description";
        static final String DESCRIPTION_TYPE = "TEXT";


        public static final String SYNC = "sync";
        static final String SYNC_TYPE = "INTEGER";

        public static final String TYPE = "type";
        static final String TYPE_TYPE = "TEXT";

        public static final String IN_STATISTICS = "in_statistics";
        static final String IN_STATISTICS_TYPE = "INTEGER";



        public static final String HEIGHT_DIFF_POS = "height_diff_pos";
        static final String HEIGHT_DIFF_POS_TYPE = "REAL";

        public static final String HEIGHT_DIFF_NEG = "height_diff_neg";
        static final String HEIGHT_DIFF_NEG_TYPE = "REAL";

        public static final String MAX_HEIGHT = "max_height";
        static final String MAX_HEIGHT_TYPE = "REAL";

        public static final String MIN_HEIGHT = "min_height";
        static final String MIN_HEIGHT_TYPE = "REAL";

        public static final String DISTANCE_POS = "distance_pos";
        static final String DISTANCE_POS_TYPE = "REAL";

        public static final String DISTANCE_NEG = "distance_neg";
        static final String DISTANCE_NEG_TYPE = "REAL";



        public static final String URL = "url";
        static final String URL_TYPE = "TEXT";

        public static final String CHALLENGE_ID = "challenge_id";
        static final String CHALLENGE_ID_TYPE = "INTEGER";




    }

    /**
     * Row id of the track, copied from get_id() in the copy constructor.
     */
    protected long trackId;           //SQLite id

    protected long timestamp;
    protected long duration;
    protected String date;
    /**
     * Resort id kept as a decimal string; the copy constructor turns an int 42 into "42".
     */
    protected String resort_id;        //Resort Id

    protected float distance;
    protected float max_speed;
    protected float mean_speed;
    protected float height_diff;
    protected double height_diff_pos;

    protected double height_diff_neg;

    protected double max_height;

    protected double min_height;

    /**
     * lastHeight and lastHeightDifference have no column in the schema text here; they are only
     * carried over from Tracking_Tracks.
     */
    protected double lastHeight;
    protected double lastHeightDifference;

    /**
     * Starts as an empty string rather than null, and stays that way when the copy constructor is
     * given null.
     */
    protected String name = "";
    protected String description;

    protected float distance_pos = 0;
    protected float distance_neg = 0;

    protected double mean_incline_ascend;

    protected double mean_incline_descend;

    /**
     * Stored as TEXT but held as int; stays 0 when the stored text is not plain digits.
     */
    protected int num_drops_ascend;

    protected int num_drops_descend;

    /**
     * The mean distances have no column here and are not copied by the copy constructor, so they
     * remain 0 unless a setter is called.
     */
    protected float mean_distance_ascend = 0;
    protected float mean_distance_descend = 0;


    protected String url;

    protected String type;
    protected int challenge_id;

    public long getTrackId() {
        return trackId;
    }

    public void setTrackId(long id) {
        this.trackId = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public double getMax_height() {
        return max_height;
    }

    public void setMax_height(double max_height) {
        this.max_height = max_height;
    }

    public double getMin_height() {
        return min_height;
    }

    public void setMin_height(double min_height) {
        this.min_height = min_height;
    }

    public double getLastHeight() {
        return lastHeight;
    }

    public void setLastHeight(double lastHeight) {
        this.lastHeight = lastHeight;
    }

    public double getLastHeightDifference() {
        return lastHeightDifference;
    }

    public void setLastHeightDifference(double lastHeightDifference) {
        this.lastHeightDifference = lastHeightDifference;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getResort_id() {
        return resort_id;
    }

    public void setResort_id(String resort_id) {
        this.resort_id = resort_id;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public float getDistance_pos() {
        return distance_pos;
    }

    public void setDistance_pos(float distance_pos) {
        this.distance_pos = distance_pos;
    }

    public float getDistance_neg() {
        return distance_neg;
    }

    public void setDistance_neg(float distance_neg) {
        this.distance_neg = distance_neg;
    }

    public float getMax_speed() {
        return max_speed;
    }

    public void setMax_speed(float max_speed) {
        this.max_speed = max_speed;
    }

    public float getMean_speed() {
        return mean_speed;
    }

    public void setMean_speed(float mean_speed) {
        this.mean_speed = mean_speed;
    }

    public float getHeight_diff() {
        return height_diff;
    }

    public void setHeight_diff(float height_diff) {
        this.height_diff = height_diff;
    }

    public double getHeight_diff_pos() {
        return height_diff_pos;
    }

    public void setHeight_diff_pos(double height_diff_pos) {
        this.height_diff_pos = height_diff_pos;
    }

    public double getHeight_diff_neg() {
        return height_diff_neg;
    }

    public void setHeight_diff_neg(double height_diff_neg) {
        this.height_diff_neg = height_diff_neg;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getMean_incline_descend() {
        return mean_incline_descend;
    }

    public void setMean_incline_descend(double mean_incline_descend) {
        this.mean_incline_descend = mean_incline_descend;
    }

    public double getMean_incline_ascend() {
        return mean_incline_ascend;
    }

    public void setMean_incline_ascend(double mean_incline_ascend) {
        this.mean_incline_ascend = mean_incline_ascend;
    }

    public int getNum_drops_ascend() {
        return num_drops_ascend;
    }

    public void setNum_drops_ascend(int num_drops_ascend) {
        this.num_drops_ascend = num_drops_ascend;
    }

    public int getNum_drops_descend() {
        return num_drops_descend;
    }

    public void setNum_drops_descend(int num_drops_descend) {
        this.num_drops_descend = num_drops_descend;
    }

    public float getMean_distance_ascend() {
        return mean_distance_ascend;
    }

    public void setMean_distance_ascend(float mean_distance_ascend) {
        this.mean_distance_ascend = mean_distance_ascend;
    }

    public float getMean_distance_descend() {
        return mean_distance_descend;
    }

    public void setMean_distance_descend(float mean_distance_descend) {
        this.mean_distance_descend = mean_distance_descend;
    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getChallenge_id() {
        return challenge_id;
    }

    public void setChallenge_id(int challenge_id) {
        this.challenge_id = challenge_id;
    }

    /**
     * Re-assigns the same values the field initializers give; every other field keeps its Java
     * default of 0 or null.
     */
    public Track() {
        name = "";
        distance_pos = 0;
        distance_neg = 0;
        mean_distance_ascend = 0;
        mean_distance_descend = 0;

    }

    /**
     * With a null argument nothing is copied and the instance looks like one made by the
     * no-argument constructor, with name as an empty string.
     */
    public Track(Tracking_Tracks tracking_tracks) {
        if (tracking_tracks != null) {
            this.name = tracking_tracks.getName();
            this.timestamp = tracking_tracks.getTimestamp();
            this.date = tracking_tracks.getDate();
            this.duration = tracking_tracks.getDuration();
            // Converts the int resort id to its decimal string, so 7 becomes "7".
            this.resort_id = Integer.toString(tracking_tracks.getResort_id());
            this.distance = tracking_tracks.getDistance();
            this.distance_pos = tracking_tracks.getDistance_pos();
            this.distance_neg = tracking_tracks.getDistance_neg();

            this.max_speed = tracking_tracks.getMax_speed();
            this.mean_speed = tracking_tracks.getMean_speed();
            this.height_diff = tracking_tracks.getHeight_diff();
            this.height_diff_pos = tracking_tracks.getHeight_diff_pos();
            this.height_diff_neg = tracking_tracks.getHeight_diff_neg();
            this.max_height = tracking_tracks.getMax_height();
            this.min_height = tracking_tracks.getMin_height();
            this.lastHeight = tracking_tracks.getLastHeight();
            this.lastHeightDifference = tracking_tracks.getLastHeightDifference();

            this.description = tracking_tracks.getDescription();

            this.mean_incline_descend = tracking_tracks.getMean_incline_descend();
            this.mean_incline_ascend = tracking_tracks.getMean_incline_ascend();

            // NumberUtils.isDigits is false for null, empty, signed or decimal text, so "12" gives
            // 12 while "-1" or "3.5" leave 0. Text of only digits that exceeds int range, such as
            // "99999999999", passes the check and makes Integer.parseInt throw
            // NumberFormatException.
            if(NumberUtils.isDigits(tracking_tracks.getNum_drops_ascend())) {
                this.num_drops_ascend = Integer.parseInt(tracking_tracks.getNum_drops_ascend());
            }
            if(NumberUtils.isDigits(tracking_tracks.getNum_drops_descend())) {
                this.num_drops_descend = Integer.parseInt(tracking_tracks.getNum_drops_descend());
            }
            this.trackId = tracking_tracks.get_id();
            this.url = tracking_tracks.getUrl();
            this.challenge_id = tracking_tracks.getChallenge_id();
            this.type = tracking_tracks.getType();
        }
    }

}
