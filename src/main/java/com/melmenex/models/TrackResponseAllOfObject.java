/*
 * Carries one whole track as Gson builds it from JSON. It holds plain descriptors (uuid, title,
 * activity type, city, layout, difficulty style), share, KML, 3D map and video links, the owning
 * user and resort, its photos, and the analysed parts. Statistics arrive as four arrays of the
 * same key/value/order entry type, split by theme. Slopes, segments and the difficulty percentages
 * are nested model types, so the full track is reached by walking down from here. Every field is a
 * boxed value or a reference, so any key the payload omits reads back as null; arrays are not
 * replaced with empty ones.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Response model of the MelmeNex API, (de)serialized with Gson. */
public class TrackResponseAllOfObject {

    @SerializedName("uuid")
    private String uuid;

    @SerializedName("title")
    private String title;

    @SerializedName("activityType")
    private String activityType;

    @SerializedName("city")
    private String city;

    @SerializedName("layout")
    private String layout;

    @SerializedName("difficultyStyle")
    private String difficultyStyle;

    /**
     * Kept under the JSON name privacity as it stands. It is an Integer, so a missing value is
     * null, and unboxing it into an int throws NullPointerException.
     */
    @SerializedName("privacity")
    private Integer privacity;

    /**
     * A Boolean rather than a boolean, so it has three states: true, false, or null when the key
     * is absent. Write Boolean.TRUE.equals(getValid()) to treat null as false.
     */
    @SerializedName("valid")
    private Boolean valid;

    /**
     * The four URL fields are plain Strings as received; nothing here checks their form.
     */
    @SerializedName("shareUrl")
    private String shareUrl;

    @SerializedName("kmlUrl")
    private String kmlUrl;

    @SerializedName("map3dUrl")
    private String map3dUrl;

    @SerializedName("trackVideoUrlShare")
    private String trackVideoUrlShare;

    /**
     * This user type carries only a username, unlike the timeline user model, which also has uuid
     * and avatar.
     */
    @SerializedName("user")
    private TrackResponseAllOfObjectUser user;

    @SerializedName("resort")
    private TrackResponseAllOfObjectResort resort;

    @SerializedName("photos")
    private TrackResponseAllOfObjectPhotos[] photos;

    /**
     * The four summary arrays share one entry type, and each entry carries an order field next to
     * its key and value.
     */
    @SerializedName("summary")
    private TrackResponseAllOfObjectSummary[] summary;

    @SerializedName("elevationSummary")
    private TrackResponseAllOfObjectSummary[] elevationSummary;

    @SerializedName("timeSpeedSummary")
    private TrackResponseAllOfObjectSummary[] timeSpeedSummary;

    @SerializedName("metadataSummary")
    private TrackResponseAllOfObjectSummary[] metadataSummary;

    /**
     * A single object, not an array; its percents array holds pairs of a raw amount and a
     * difficulty label.
     */
    @SerializedName("distancePercentSlopeDifficulty")
    private TrackResponseAllOfObjectDistancePercentSlopeDifficulty distancePercentSlopeDifficulty;

    @SerializedName("slopes")
    private TrackResponseAllOfObjectSlopes[] slopes;

    /**
     * Each segment only wraps an array of subsegments, which carry the heights, timestamps, speeds
     * and their own summaries.
     */
    @SerializedName("segments")
    private TrackResponseAllOfObjectSegments[] segments;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public String getDifficultyStyle() {
        return difficultyStyle;
    }

    public void setDifficultyStyle(String difficultyStyle) {
        this.difficultyStyle = difficultyStyle;
    }

    public Integer getPrivacity() {
        return privacity;
    }

    public void setPrivacity(Integer privacity) {
        this.privacity = privacity;
    }

    public Boolean getValid() {
        return valid;
    }

    public void setValid(Boolean valid) {
        this.valid = valid;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getKmlUrl() {
        return kmlUrl;
    }

    public void setKmlUrl(String kmlUrl) {
        this.kmlUrl = kmlUrl;
    }

    public String getMap3dUrl() {
        return map3dUrl;
    }

    public void setMap3dUrl(String map3dUrl) {
        this.map3dUrl = map3dUrl;
    }

    public String getTrackVideoUrlShare() {
        return trackVideoUrlShare;
    }

    public void setTrackVideoUrlShare(String trackVideoUrlShare) {
        this.trackVideoUrlShare = trackVideoUrlShare;
    }

    public TrackResponseAllOfObjectUser getUser() {
        return user;
    }

    public void setUser(TrackResponseAllOfObjectUser user) {
        this.user = user;
    }

    public TrackResponseAllOfObjectResort getResort() {
        return resort;
    }

    public void setResort(TrackResponseAllOfObjectResort resort) {
        this.resort = resort;
    }

    /**
     * Returns the stored array itself, not a copy, so element changes are seen by every holder of
     * this model; the same holds for the other array getters and setters.
     */
    public TrackResponseAllOfObjectPhotos[] getPhotos() {
        return photos;
    }

    public void setPhotos(TrackResponseAllOfObjectPhotos[] photos) {
        this.photos = photos;
    }

    public TrackResponseAllOfObjectSummary[] getSummary() {
        return summary;
    }

    public void setSummary(TrackResponseAllOfObjectSummary[] summary) {
        this.summary = summary;
    }

    public TrackResponseAllOfObjectSummary[] getElevationSummary() {
        return elevationSummary;
    }

    public void setElevationSummary(TrackResponseAllOfObjectSummary[] elevationSummary) {
        this.elevationSummary = elevationSummary;
    }

    public TrackResponseAllOfObjectSummary[] getTimeSpeedSummary() {
        return timeSpeedSummary;
    }

    public void setTimeSpeedSummary(TrackResponseAllOfObjectSummary[] timeSpeedSummary) {
        this.timeSpeedSummary = timeSpeedSummary;
    }

    public TrackResponseAllOfObjectSummary[] getMetadataSummary() {
        return metadataSummary;
    }

    public void setMetadataSummary(TrackResponseAllOfObjectSummary[] metadataSummary) {
        this.metadataSummary = metadataSummary;
    }

    public TrackResponseAllOfObjectDistancePercentSlopeDifficulty getDistancePercentSlopeDifficulty() {
        return distancePercentSlopeDifficulty;
    }

    public void setDistancePercentSlopeDifficulty(TrackResponseAllOfObjectDistancePercentSlopeDifficulty distancePercentSlopeDifficulty) {
        this.distancePercentSlopeDifficulty = distancePercentSlopeDifficulty;
    }

    public TrackResponseAllOfObjectSlopes[] getSlopes() {
        return slopes;
    }

    public void setSlopes(TrackResponseAllOfObjectSlopes[] slopes) {
        this.slopes = slopes;
    }

    public TrackResponseAllOfObjectSegments[] getSegments() {
        return segments;
    }

    public void setSegments(TrackResponseAllOfObjectSegments[] segments) {
        this.segments = segments;
    }
}
