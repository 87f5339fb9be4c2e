/*
 * Holds one resort's current conditions summary as a mutable value object: open state, weather,
 * wind, snowfall alerts, skiable percentage, summary text, identity, image URLs, position and a
 * time-of-year tag. It can be filled field by field through setters, from the current row of a
 * database Cursor, or from a Parcel. The Cursor constructor copies whatever matching columns it
 * finds and leaves the rest at their defaults, so it tolerates partial projections. writeToParcel
 * and the protected Parcel constructor form a pair that must list the same 28 fields in the same
 * order with the same types, and CREATOR exposes that constructor so Android can rebuild instances
 * from a Parcel.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class AppData_ResortConditionsSummary implements Parcelable {

    /**
     * Numeric fields start at 0 (lat and lng at 0.0) and String fields at null, and these are the
     * values kept for any column the Cursor constructor does not find.
     */
    private int id = 0;
    /**
     * open is an int rather than a boolean, so it round-trips through Cursor.getInt and
     * Parcel.writeInt without conversion; nothing in this class gives particular values a meaning.
     */
    private int open = 0;
    private String snow_type;
    private String weather;
    private String weather_symbol;
    /**
     * weather_temperature and weather_temperature_fahrenheit are separate Strings and nothing here
     * converts one into the other, so each is filled from its own column and either may be null
     * while the other is set; the same holds for wind_speed and wind_speed_imperial.
     */
    private String weather_temperature;
    private String weather_temperature_fahrenheit;
    /**
     * The three alert fields are plain ints read with getInt and written with writeInt, and the
     * class puts no range on them.
     */
    private int wind_alert = 0;
    private String wind_speed;
    private String wind_speed_imperial;
    private int recent_snowfall_alert = 0;
    private int future_snowfall_alert = 0;
    private String percent_skiable;
    private String summary;
    private String summary_symbol;
    private String uuid;
    private String name;
    private String country_code;
    private String avatar;
    private String avatar_322x250;
    private String cover_625x250;
    private String cover_625x250_summer;
    /**
     * lat and lng are doubles read with getDouble, unlike take_me_there_lat and take_me_there_lng,
     * which are kept as Strings; a missing column leaves 0.0, which cannot be told apart from a
     * real coordinate of 0.0.
     */
    private double lat = 0.0;
    private double lng = 0.0;
    private String tw_account;
    private String take_me_there_lat;
    private String take_me_there_lng;
    private String timeofyear;

    /**
     * Constructor por defecto
     */
    public AppData_ResortConditionsSummary(){}

    /**
     * Constructor que recibe un cursor
     *
     * @param cursor cursor de datos
     */
    public AppData_ResortConditionsSummary(Cursor cursor){
        // A null cursor or one with no rows leaves every field at its default. Otherwise only the
        // row the cursor currently points at is read, and the cursor is never moved, so the caller
        // must position it on a valid row first (for example with moveToFirst) and build one
        // object per row.
        if(cursor != null && cursor.getCount() > 0){
            // Each column is looked up by name, and getColumnIndex returns -1 when the name is not
            // in the cursor's projection, so the > -1 guard skips that field instead of reading an
            // invalid index. For example, a query selecting only id and name yields an object with
            // those two fields set and every other field at its default.
            int id_col = cursor.getColumnIndex("id");
            if(id_col > -1){
                this.id = cursor.getInt(id_col);
            }

            int open_col = cursor.getColumnIndex("open");
            if(open_col > -1){
                this.open = cursor.getInt(open_col);
            }

            int snow_type_col = cursor.getColumnIndex("snow_type");
            if(snow_type_col > -1){
                this.snow_type = cursor.getString(snow_type_col);
            }

            int weather_col = cursor.getColumnIndex("weather");
            if(weather_col > -1){
                this.weather = cursor.getString(weather_col);
            }

            int weather_symbol_col = cursor.getColumnIndex("weather_symbol");
            if(weather_symbol_col > -1){
                this.weather_symbol = cursor.getString(weather_symbol_col);
            }

            int weather_temperature_col = cursor.getColumnIndex("weather_temperature");
            if(weather_temperature_col > -1){
                this.weather_temperature = cursor.getString(weather_temperature_col);
            }

            int weather_temperature_fahrenheit_col = cursor.getColumnIndex("weather_temperature_fahrenheit");
            if(weather_temperature_fahrenheit_col > -1){
                this.weather_temperature_fahrenheit = cursor.getString(weather_temperature_fahrenheit_col);
            }

            int wind_alert_col = cursor.getColumnIndex("wind_alert");
            if(wind_alert_col > -1){
                this.wind_alert = cursor.getInt(wind_alert_col);
            }

            int wind_speed_col = cursor.getColumnIndex("wind_speed");
            if(wind_speed_col > -1){
                this.wind_speed = cursor.getString(wind_speed_col);
            }

            int wind_speed_imperial_col = cursor.getColumnIndex("wind_speed_imperial");
            if(wind_speed_imperial_col > -1){
                this.wind_speed_imperial = cursor.getString(wind_speed_imperial_col);
            }

            int recent_snowfall_alert_col = cursor.getColumnIndex("recent_snowfall_alert");
            if(recent_snowfall_alert_col > -1){
                this.recent_snowfall_alert = cursor.getInt(recent_snowfall_alert_col);
            }

            int future_snowfall_alert_col = cursor.getColumnIndex("future_snowfall_alert");
            if(future_snowfall_alert_col > -1){
                this.future_snowfall_alert = cursor.getInt(future_snowfall_alert_col);
            }

            int percent_skiable_col = cursor.getColumnIndex("percent_skiable");
            if(percent_skiable_col > -1){
                this.percent_skiable = cursor.getString(percent_skiable_col);
            }

            int summary_col = cursor.getColumnIndex("summary");
            if(summary_col > -1){
                this.summary = cursor.getString(summary_col);
            }

            int summary_symbol_col = cursor.getColumnIndex("summary_symbol");
            if(summary_symbol_col > -1){
                this.summary_symbol = cursor.getString(summary_symbol_col);
            }

            int uuid_col = cursor.getColumnIndex("uuid");
            if(uuid_col > -1){
                this.uuid = cursor.getString(uuid_col);
            }

            int name_col = cursor.getColumnIndex("name");
            if(name_col > -1){
                this.name = cursor.getString(name_col);
            }

            int country_code_col = cursor.getColumnIndex("country_code");
            if(country_code_col > -1){
                this.country_code = cursor.getString(country_code_col);
            }

            int avatar_col = cursor.getColumnIndex("avatar");
            if(avatar_col > -1){
                this.avatar = cursor.getString(avatar_col);
            }

            int avatar_322x250_col = cursor.getColumnIndex("avatar_322x250");
            if(avatar_322x250_col > -1){
                this.avatar_322x250 = cursor.getString(avatar_322x250_col);
            }

            int cover_625x250_col = cursor.getColumnIndex("cover_625x250");
            if(cover_625x250_col > -1){
                this.cover_625x250 = cursor.getString(cover_625x250_col);
            }

            int cover_625x250_summer_col = cursor.getColumnIndex("cover_625x250_summer");
            if(cover_625x250_summer_col > -1){
                this.cover_625x250_summer = cursor.getString(cover_625x250_summer_col);
            }

            int lat_index = cursor.getColumnIndex("lat");
            if(lat_index > -1){
                this.lat = cursor.getDouble(lat_index);
            }

            int lng_index = cursor.getColumnIndex("lng");
            if(lng_index > -1){
                this.lng = cursor.getDouble(lng_index);
            }

            int tw_account_col = cursor.getColumnIndex("tw_account");
            if(tw_account_col > -1){
                this.tw_account = cursor.getString(tw_account_col);
            }

            int take_me_there_lat_col = cursor.getColumnIndex("take_me_there_lat");
            if(take_me_there_lat_col > -1){
                this.take_me_there_lat = cursor.getString(take_me_there_lat_col);
            }

            int take_me_there_lng_col = cursor.getColumnIndex("take_me_there_lng");
            if(take_me_there_lng_col > -1){
                this.take_me_there_lng = cursor.getString(take_me_there_lng_col);
            }

            // Each column block is independent, so the order of these blocks does not matter here,
            // unlike the order of writes and reads in the Parcel methods below.
            int timeofyear_col = cursor.getColumnIndex("timeofyear");
            if(timeofyear_col > -1){
                this.timeofyear = cursor.getString(timeofyear_col);
            }
        }
    }

    // Getter y setter
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns the raw int as read or set; callers decide which values count as open.
     */
    public int getOpen() {
        return open;
    }

    public void setOpen(int open) {
        this.open = open;
    }

    public String getSnow_type() {
        return snow_type;
    }

    public void setSnow_type(String snow_type) {
        this.snow_type = snow_type;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public String getWeather_symbol() {
        return weather_symbol;
    }

    public void setWeather_symbol(String weather_symbol) {
        this.weather_symbol = weather_symbol;
    }

    public String getWeather_temperature() {
        return weather_temperature;
    }

    public void setWeather_temperature(String weather_temperature) {
        this.weather_temperature = weather_temperature;
    }

    public String getWeather_temperature_fahrenheit() {
        return weather_temperature_fahrenheit;
    }

    public void setWeather_temperature_fahrenheit(String weather_temperature_fahrenheit) {
        this.weather_temperature_fahrenheit = weather_temperature_fahrenheit;
    }

    public int getWind_alert() {
        return wind_alert;
    }

    public void setWind_alert(int wind_alert) {
        this.wind_alert = wind_alert;
    }

    public String getWind_speed() {
        return wind_speed;
    }

    public void setWind_speed(String wind_speed) {
        this.wind_speed = wind_speed;
    }

    public String getWind_speed_imperial() {
        return wind_speed_imperial;
    }

    public void setWind_speed_imperial(String wind_speed_imperial) {
        this.wind_speed_imperial = wind_speed_imperial;
    }

    public int getRecent_snowfall_alert() {
        return recent_snowfall_alert;
    }

    public void setRecent_snowfall_alert(int recent_snowfall_alert) {
        this.recent_snowfall_alert = recent_snowfall_alert;
    }

    public int getFuture_snowfall_alert() {
        return future_snowfall_alert;
    }

    public void setFuture_snowfall_alert(int future_snowfall_alert) {
        this.future_snowfall_alert = future_snowfall_alert;
    }

    public String getPercent_skiable() {
        return percent_skiable;
    }

    public void setPercent_skiable(String percent_skiable) {
        this.percent_skiable = percent_skiable;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getSummary_symbol() {
        return summary_symbol;
    }

    public void setSummary_symbol(String summary_symbol) {
        this.summary_symbol = summary_symbol;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCountry_code() {
        return country_code;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar_322x250() {
        return avatar_322x250;
    }

    public void setAvatar_322x250(String avatar_322x250) {
        this.avatar_322x250 = avatar_322x250;
    }

    public String getCover_625x250() {
        return cover_625x250;
    }

    public void setCover_625x250(String cover_625x250) {
        this.cover_625x250 = cover_625x250;
    }

    public String getCover_625x250_summer() {
        return cover_625x250_summer;
    }

    public void setCover_625x250_summer(String cover_625x250_summer) {
        this.cover_625x250_summer = cover_625x250_summer;
    }

    /**
     * Returns 0.0 when the coordinate was never set or the lat column was missing from the cursor.
     */
    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getTw_account() {
        return tw_account;
    }

    public void setTw_account(String tw_account) {
        this.tw_account = tw_account;
    }

    /**
     * The take_me_there coordinates come back as the raw Strings from the cursor, a setter or a
     * Parcel, so callers must parse them before use and handle null.
     */
    public String getTake_me_there_lat() {
        return take_me_there_lat;
    }

    public void setTake_me_there_lat(String take_me_there_lat) {
        this.take_me_there_lat = take_me_there_lat;
    }

    public String getTake_me_there_lng() {
        return take_me_there_lng;
    }

    public void setTake_me_there_lng(String take_me_there_lng) {
        this.take_me_there_lng = take_me_there_lng;
    }

    public String getTimeofyear() {
        return timeofyear;
    }

    public void setTimeofyear(String timeofyear) {
        this.timeofyear = timeofyear;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds only primitives and Strings and no file descriptors,
        // so no CONTENTS_FILE_DESCRIPTOR flag is needed.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every field is written as a flat sequence with no names or length markers, and the
        // Parcel constructor reads it back purely by position. Inserting, removing or reordering a
        // line here without the matching change there shifts every later value into the wrong
        // field. The flags argument is not used, and writeString accepts null, so unset String
        // fields travel as null.
        dest.writeInt(this.id);
        dest.writeInt(this.open);
        dest.writeString(this.snow_type);
        dest.writeString(this.weather);
        dest.writeString(this.weather_symbol);
        dest.writeString(this.weather_temperature);
        dest.writeString(this.weather_temperature_fahrenheit);
        dest.writeInt(this.wind_alert);
        dest.writeString(this.wind_speed);
        dest.writeString(this.wind_speed_imperial);
        dest.writeInt(this.recent_snowfall_alert);
        dest.writeInt(this.future_snowfall_alert);
        dest.writeString(this.percent_skiable);
        dest.writeString(this.summary);
        dest.writeString(this.summary_symbol);
        dest.writeString(this.uuid);
        dest.writeString(this.name);
        dest.writeString(this.country_code);
        dest.writeString(this.avatar);
        dest.writeString(this.avatar_322x250);
        dest.writeString(this.cover_625x250);
        dest.writeString(this.cover_625x250_summer);
        // lat and lng are written with writeDouble between runs of writeString calls; reading them
        // back with any other typed method would desynchronize everything that follows.
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
        dest.writeString(this.tw_account);
        dest.writeString(this.take_me_there_lat);
        dest.writeString(this.take_me_there_lng);
        dest.writeString(this.timeofyear);
    }

    /**
     * Rebuilds an instance from a Parcel produced by writeToParcel by reading the same 28 values
     * in the same order: two ints, five strings, one int, two strings, two ints, ten strings, two
     * doubles and four strings. It is protected, so code outside the package and subclasses
     * reaches it through CREATOR.
     */
    protected AppData_ResortConditionsSummary(Parcel in){
        this.id = in.readInt();
        this.open = in.readInt();
        this.snow_type = in.readString();
        this.weather = in.readString();
        this.weather_symbol = in.readString();
        this.weather_temperature = in.readString();
        this.weather_temperature_fahrenheit = in.readString();
        this.wind_alert = in.readInt();
        this.wind_speed = in.readString();
        this.wind_speed_imperial = in.readString();
        this.recent_snowfall_alert = in.readInt();
        this.future_snowfall_alert = in.readInt();
        this.percent_skiable = in.readString();
        this.summary = in.readString();
        this.summary_symbol = in.readString();
        this.uuid = in.readString();
        this.name = in.readString();
        this.country_code = in.readString();
        this.avatar = in.readString();
        this.avatar_322x250 = in.readString();
        this.cover_625x250 = in.readString();
        this.cover_625x250_summer = in.readString();
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        this.tw_account = in.readString();
        this.take_me_there_lat = in.readString();
        this.take_me_there_lng = in.readString();
        this.timeofyear = in.readString();
    }

    /**
     * CREATOR is the public static field that Android's Parcelable machinery looks up by name to
     * recreate instances, so it must keep this exact name and stay static.
     */
    public static final Creator<AppData_ResortConditionsSummary> CREATOR = new Creator<AppData_ResortConditionsSummary>() {
        @Override
        public AppData_ResortConditionsSummary createFromParcel(Parcel source) {
            return new AppData_ResortConditionsSummary(source);
        }

        @Override
        public AppData_ResortConditionsSummary[] newArray(int size) {
            // Only allocates an array of the requested size with every slot null; the framework
            // fills it when reading arrays of this type from a Parcel.
            return new AppData_ResortConditionsSummary[size];
        }
    };

}
