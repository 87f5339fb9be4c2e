/*
 * Describes one photo of a track: its uuid, links to the full image, the thumbnail and a share
 * page, the resort and city it belongs to, when and where it was taken, and its likes. The resort
 * appears here only as a name and a uuid, not as the nested resort model the track uses.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;

/** Response model of the MelmeNex API, (de)serialized with Gson. */
public class TrackResponseAllOfObjectPhotos {

    @SerializedName("uuid")
    private String uuid;

    @SerializedName("urlPhoto")
    private String urlPhoto;

    @SerializedName("urlThumbnail")
    private String urlThumbnail;

    @SerializedName("shareUrl")
    private String shareUrl;

    @SerializedName("nameResort")
    private String nameResort;

    @SerializedName("resortUuid")
    private String resortUuid;

    @SerializedName("city")
    private String city;

    /**
     * The datetime is kept as the raw JSON String, and nothing here parses it, so its format is
     * whatever the payload sends.
     */
    @SerializedName("datetime")
    private String datetime;

    /**
     * Latitude and longitude are BigDecimal, so coordinate digits survive deserialization exactly.
     * Either may be null if its key is missing, so check both before converting with doubleValue.
     */
    @SerializedName("lat")
    private BigDecimal lat;

    @SerializedName("lon")
    private BigDecimal lon;

    @SerializedName("privacity")
    private Integer privacity;

    /**
     * Likes reuse a timeline model type, so a change to that type also changes how photo likes
     * deserialize.
     */
    @SerializedName("likes")
    private TimelineResponseAllOfObjectLikes likes;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUrlPhoto() {
        return urlPhoto;
    }

    public void setUrlPhoto(String urlPhoto) {
        this.urlPhoto = urlPhoto;
    }

    public String getUrlThumbnail() {
        return urlThumbnail;
    }

    public void setUrlThumbnail(String urlThumbnail) {
        this.urlThumbnail = urlThumbnail;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getNameResort() {
        return nameResort;
    }

    public void setNameResort(String nameResort) {
        this.nameResort = nameResort;
    }

    public String getResortUuid() {
        return resortUuid;
    }

    public void setResortUuid(String resortUuid) {
        this.resortUuid = resortUuid;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public BigDecimal getLat() {
        return lat;
    }

    public void setLat(BigDecimal lat) {
        this.lat = lat;
    }

    public BigDecimal getLon() {
        return lon;
    }

    public void setLon(BigDecimal lon) {
        this.lon = lon;
    }

    public Integer getPrivacity() {
        return privacity;
    }

    public void setPrivacity(Integer privacity) {
        this.privacity = privacity;
    }

    public TimelineResponseAllOfObjectLikes getLikes() {
        return likes;
    }

    public void setLikes(TimelineResponseAllOfObjectLikes likes) {
        this.likes = likes;
    }
}
