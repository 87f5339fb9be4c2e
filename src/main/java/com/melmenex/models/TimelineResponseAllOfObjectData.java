/*
 * Describes one timeline entry as Gson reads it. It holds identity and kind (uuid, type, activity,
 * name), media and sharing links, flags, time as both a timestamp and text, and nested location,
 * resort, user, likes and statistics objects. Every field is nullable and left null when its key
 * is missing, so check each nested object and array before use. Getters return the stored
 * references directly and setters overwrite them, so an entry can be edited in place after
 * parsing.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Response model of the MelmeNex API, (de)serialized with Gson. */
public class TimelineResponseAllOfObjectData {

    @SerializedName("uuid")
    private String uuid;

    /**
     * type and activity are free strings with no enum restricting them, so unexpected values pass
     * through unchanged.
     */
    @SerializedName("type")
    private String type;

    @SerializedName("activity")
    private String activity;

    @SerializedName("name")
    private String name;

    @SerializedName("thumbnailUrl")
    private String thumbnailUrl;

    /**
     * kml holds whatever string the reply carries under "kml"; this class neither fetches nor
     * parses it.
     */
    @SerializedName("kml")
    private String kml;

    @SerializedName("shareUrl")
    private String shareUrl;

    /**
     * privacity and valid are Integer codes whose meanings are not defined here, and unboxing a
     * missing one throws NullPointerException.
     */
    @SerializedName("privacity")
    private Integer privacity;

    @SerializedName("valid")
    private Integer valid;

    /**
     * A timestamp above 2147483647 overflows Integer, and Gson then rejects the whole reply; date
     * and hour stay as raw text.
     */
    @SerializedName("timestamp")
    private Integer timestamp;

    @SerializedName("date")
    private String date;

    @SerializedName("hour")
    private String hour;

    @SerializedName("city")
    private String city;

    @SerializedName("location")
    private TimelineResponseAllOfObjectLocation location;

    @SerializedName("resort")
    private TimelineResponseAllOfObjectResort resort;

    @SerializedName("user")
    private TimelineResponseAllOfObjectUser user;

    @SerializedName("likes")
    private TimelineResponseAllOfObjectLikes likes;

    /**
     * statistics is an array of key/value string pairs kept in reply order, so finding a value by
     * key needs a linear scan.
     */
    @SerializedName("statistics")
    private TimelineResponseAllOfObjectStatistics[] statistics;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getKml() {
        return kml;
    }

    public void setKml(String kml) {
        this.kml = kml;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public Integer getPrivacity() {
        return privacity;
    }

    public void setPrivacity(Integer privacity) {
        this.privacity = privacity;
    }

    public Integer getValid() {
        return valid;
    }

    public void setValid(Integer valid) {
        this.valid = valid;
    }

    public Integer getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Integer timestamp) {
        this.timestamp = timestamp;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public TimelineResponseAllOfObjectLocation getLocation() {
        return location;
    }

    public void setLocation(TimelineResponseAllOfObjectLocation location) {
        this.location = location;
    }

    public TimelineResponseAllOfObjectResort getResort() {
        return resort;
    }

    public void setResort(TimelineResponseAllOfObjectResort resort) {
        this.resort = resort;
    }

    public TimelineResponseAllOfObjectUser getUser() {
        return user;
    }

    public void setUser(TimelineResponseAllOfObjectUser user) {
        this.user = user;
    }

    public TimelineResponseAllOfObjectLikes getLikes() {
        return likes;
    }

    public void setLikes(TimelineResponseAllOfObjectLikes likes) {
        this.likes = likes;
    }

    /**
     * Returns the live array, so changes to its elements alter this entry.
     */
    public TimelineResponseAllOfObjectStatistics[] getStatistics() {
        return statistics;
    }

    public void setStatistics(TimelineResponseAllOfObjectStatistics[] statistics) {
        this.statistics = statistics;
    }
}
