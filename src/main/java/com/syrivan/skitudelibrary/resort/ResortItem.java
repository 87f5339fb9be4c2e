/*
 * A plain value holder that is filled in three ways: one constructor for identity, position and
 * images, another for a conditions snapshot, and the leader setters afterwards. Any field a given
 * path does not set stays null or zero. ResortList keeps objects of the first kind in its list and
 * objects of the second kind in a map keyed by id, so one resort can exist as two separate
 * objects. Those objects share only id, uuid and country, and equals and hashCode use id alone, so
 * the two count as the same resort.
 */
package com.syrivan.skitudelibrary.resort;

/**
 * A resort: its identity and images (resort lists, the current resort stack), its conditions
 * snapshot (resort data lists) and the leader of its ranking (from the resort metadata).
 * Two items are equal when their ids are.
 */
public class ResortItem {
    /**
     * The sole key for equality and hashing, and the key ResortList uses to look up a resort's
     * conditions.
     */
    private int id;
    private String uuid;
    private String name;
    private String country;
    /**
     * Together with lng, this is passed with the user's last location to Utils.distanceBetween,
     * both for sorting and for the distance label; objects built by the conditions constructor
     * leave both at 0.
     */
    private double lat;
    private double lng;
    private String avatar;
    private String avatarSmall;
    private String cover;
    private String coverSummer;
    /**
     * Filled only by the listing constructor; ResortList works out its shown distance from lat and
     * lng instead of using this value.
     */
    private int distance;
    private int open;
    /**
     * ResortList passes snow_type, weather and summary through a string-resource lookup by name
     * and shows the raw text when no resource matches.
     */
    private String snow_type;
    private String weather;
    private String weather_symbol;
    /**
     * weather_temperature and percent_skiable are shown exactly as stored, and are hidden when
     * empty.
     */
    private String weather_temperature;
    private int wind_alert;
    private String wind_speed;
    private int recent_snowfall_alert;
    private int future_snowfall_alert;
    private String percent_skiable;
    private String summary;
    private String summary_symbol;
    /**
     * None of the leader fields are set by any constructor, so each stays null until its setter is
     * called.
     */
    private String leaderId;
    private String leaderUsername;
    private String leaderAvatar;
    private String leaderDistance;
    private String leaderDistanceMetric;
    private String leaderDistanceImperial;

    /**
     * Leaves every field at its default: ids at 0 and strings null.
     */
    public ResortItem() {
    }

    /**
     * Listing form: leaves the conditions fields and the leader fields unset.
     */
    public ResortItem(int id, String uuid, String name, String country, double lat, double lng, String avatar, String avatarSmall, String cover, String coverSummer, int distance) {
        this.id = id;
        this.uuid = uuid;
        this.name = name;
        this.country = country;
        this.lat = lat;
        this.lng = lng;
        this.avatar = avatar;
        this.avatarSmall = avatarSmall;
        this.cover = cover;
        this.coverSummer = coverSummer;
        this.distance = distance;
    }

    /**
     * Conditions form: it takes country but no name, coordinates or images, so getName returns
     * null on these objects and their distance works out from 0, 0.
     */
    public ResortItem(int id, String uuid, int open, String snow_type, String weather, String country, String weather_symbol, String weather_temperature, int wind_alert, String wind_speed, int recent_snowfall_alert, int future_snowfall_alert, String percent_skiable, String summary, String summary_symbol) {
        this.id = id;
        this.uuid = uuid;
        this.open = open;
        this.snow_type = snow_type;
        this.weather = weather;
        this.country = country;
        this.weather_symbol = weather_symbol;
        this.weather_temperature = weather_temperature;
        this.wind_alert = wind_alert;
        this.wind_speed = wind_speed;
        this.recent_snowfall_alert = recent_snowfall_alert;
        this.future_snowfall_alert = future_snowfall_alert;
        this.percent_skiable = percent_skiable;
        this.summary = summary;
        this.summary_symbol = summary_symbol;
    }

    public int getId() {
        return id;
    }

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public String getCountry() {
        return country;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAvatarSmall() {
        return avatarSmall;
    }

    public String getCover() {
        return cover;
    }

    public String getCoverSummer() {
        return coverSummer;
    }

    public int getDistance() {
        return distance;
    }

    public int getOpen() {
        return open;
    }

    public String getSnow_type() {
        return snow_type;
    }

    public String getWeather() {
        return weather;
    }

    public String getWeather_symbol() {
        return weather_symbol;
    }

    public String getWeather_temperature() {
        return weather_temperature;
    }

    public int getWind_alert() {
        return wind_alert;
    }

    public String getWind_speed() {
        return wind_speed;
    }

    public int getRecent_snowfall_alert() {
        return recent_snowfall_alert;
    }

    public int getFuture_snowfall_alert() {
        return future_snowfall_alert;
    }

    public String getPercent_skiable() {
        return percent_skiable;
    }

    public String getSummary() {
        return summary;
    }

    public String getSummary_symbol() {
        return summary_symbol;
    }

    public String getLeaderId() {
        return leaderId;
    }

    public void setLeaderId(String leaderId) {
        this.leaderId = leaderId;
    }

    public String getLeaderUsername() {
        return leaderUsername;
    }

    public void setLeaderUsername(String leaderUsername) {
        this.leaderUsername = leaderUsername;
    }

    public String getLeaderAvatar() {
        return leaderAvatar;
    }

    public void setLeaderAvatar(String leaderAvatar) {
        this.leaderAvatar = leaderAvatar;
    }

    public String getLeaderDistance() {
        return leaderDistance;
    }

    public void setLeaderDistance(String leaderDistance) {
        this.leaderDistance = leaderDistance;
    }

    public String getLeaderDistanceMetric() {
        return leaderDistanceMetric;
    }

    public void setLeaderDistanceMetric(String leaderDistanceMetric) {
        this.leaderDistanceMetric = leaderDistanceMetric;
    }

    public String getLeaderDistanceImperial() {
        return leaderDistanceImperial;
    }

    public void setLeaderDistanceImperial(String leaderDistanceImperial) {
        this.leaderDistanceImperial = leaderDistanceImperial;
    }

    /**
     * Only the ids are compared, so a listing object and a conditions object with id 5 are equal.
     * A null or foreign argument fails the instanceof test and returns false.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof ResortItem && ((ResortItem) o).id == id;
    }

    @Override
    public int hashCode() {
        // Returning the id itself keeps hashCode consistent with equals.
        return id;
    }
}
