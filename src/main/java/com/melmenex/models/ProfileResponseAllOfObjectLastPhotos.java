/*
 * Describes one entry of a profile's lastPhotos array: Gson fills the id, thumbnail, coordinates,
 * time, city and resort. The resort is typed as TimelineResponseAllOfObjectResort, so it carries a
 * uuid and a name.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Response model of the MelmeNex API, (de)serialized with Gson. */
public class ProfileResponseAllOfObjectLastPhotos {

    @SerializedName("uuid")
    private String uuid;

    @SerializedName("thumbnailUrl")
    private String thumbnailUrl;

    @SerializedName("location")
    private ProfileResponseAllOfObjectLocation location;

    /**
     * An Integer holds values up to 2147483647, and a larger JSON number makes Gson fail the whole
     * parse with JsonSyntaxException.
     */
    @SerializedName("timestamp")
    private Integer timestamp;

    /**
     * date is kept as the text received; nothing here parses it or checks it against timestamp.
     */
    @SerializedName("date")
    private String date;

    @SerializedName("city")
    private String city;

    /**
     * This field uses the timeline's resort model, so any change to that class also changes how
     * this field is read.
     */
    @SerializedName("resort")
    private TimelineResponseAllOfObjectResort resort;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public ProfileResponseAllOfObjectLocation getLocation() {
        return location;
    }

    public void setLocation(ProfileResponseAllOfObjectLocation location) {
        this.location = location;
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

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public TimelineResponseAllOfObjectResort getResort() {
        return resort;
    }

    public void setResort(TimelineResponseAllOfObjectResort resort) {
        this.resort = resort;
    }
}
