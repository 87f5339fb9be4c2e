/*
 * One photo as returned in a reply: identifier and path strings, an Integer privacity,
 * coordinates, a city, nested resort and user objects, a share link, a datetime string and a likes
 * block. Gson fills every field from the key of the same name and parses the nested types
 * recursively. Each field is null when its key is absent.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;

/** Response model of the MelmeNex API, (de)serialized with Gson. */
public class PhotoResponseObject {

    @SerializedName("uuid")
    private String uuid;

    @SerializedName("path")
    private String path;

    /**
     * Integer here, while EditPhotoRequest sends the same key as a BigDecimal.
     */
    @SerializedName("privacity")
    private Integer privacity;

    /**
     * BigDecimal keeps the coordinate digits exactly as the JSON number gives them, with no
     * rounding through double. lat and lng are separate fields, and either may be null.
     */
    @SerializedName("lat")
    private BigDecimal lat;

    @SerializedName("lng")
    private BigDecimal lng;

    @SerializedName("city")
    private String city;

    @SerializedName("resort")
    private PhotoResponseObjectResort resort;

    @SerializedName("user")
    private PhotoResponseObjectUser user;

    @SerializedName("shareUrl")
    private String shareUrl;

    /**
     * Kept as the raw string from the reply, not parsed into a date type.
     */
    @SerializedName("datetime")
    private String datetime;

    @SerializedName("likes")
    private TimelineResponseAllOfObjectLikes likes;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Integer getPrivacity() {
        return privacity;
    }

    public void setPrivacity(Integer privacity) {
        this.privacity = privacity;
    }

    public BigDecimal getLat() {
        return lat;
    }

    public void setLat(BigDecimal lat) {
        this.lat = lat;
    }

    public BigDecimal getLng() {
        return lng;
    }

    public void setLng(BigDecimal lng) {
        this.lng = lng;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public PhotoResponseObjectResort getResort() {
        return resort;
    }

    public void setResort(PhotoResponseObjectResort resort) {
        this.resort = resort;
    }

    public PhotoResponseObjectUser getUser() {
        return user;
    }

    public void setUser(PhotoResponseObjectUser user) {
        this.user = user;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public TimelineResponseAllOfObjectLikes getLikes() {
        return likes;
    }

    public void setLikes(TimelineResponseAllOfObjectLikes likes) {
        this.likes = likes;
    }
}
