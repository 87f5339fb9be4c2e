/*
 * Plain data holder for one timeline entry, covering both photo fields and track statistics, with
 * a getter and setter per field and no logic beyond them. Values are stored exactly as passed.
 * String fields such as distance, drop, climb and meanSpeed hold whatever text the caller
 * supplies, with no parsing or checking here. Object-typed fields (the Strings, lat, lon, likes,
 * imageUri) stay null until set. isValid starts true, privacy starts at 0, and the primitive flags
 * start false.
 */
package com.syrivan.skitudelibrary.apptimeline;

import android.net.Uri;

import com.syrivan.skitudelibrary.likes.Likes;
import com.melmenex.models.TimelineResponseAllOfObjectLikesLikedUsersPreview;

public class TimelineItem {
    private String userImageUrlOrPath;
    private String photoUrl;
    private String date;
    private String time;
    private String userName;
    private String activityName;
    private String activityThumbnail;
    private Likes likes;
    /**
     * Stored and returned as a plain int with no range check.
     */
    private int layoutVisivility;

    private String trackType;
    /**
     * lat and lon are boxed Doubles, so an entry without a position can leave them null. Reading a
     * null one into a double throws NullPointerException.
     */
    private Double lat;
    private Double lon;
    private String city;
    /**
     * Starts false until setWithoutInfo(true) is called.
     */
    private boolean withoutInfo;

    //Track variables
    private String distance;
    private String drop;
    private String climb;
    private String meanSpeed;
    private String type;
    private boolean isLocal;
    /**
     * Starts true, so an entry counts as valid unless setValid(false) is called.
     */
    private boolean isValid=true;
    private String trackUrl;
    private boolean isSkitudePremiumBar=false;
    private boolean isPoweredBySkitude=false;
    /**
     * Boxed Boolean starting false. setProfilePhoto(null) makes isProfilePhoto return null, which
     * throws NullPointerException if it is unboxed in a condition.
     */
    private Boolean isProfilePhoto=false;
    private String userUuid;
    private String resortName;
    private int resort_id;
    private String resort_uuid;
    /**
     * Held as an int in whatever unit the caller uses, so values are limited to the int range.
     */
    private int timestamp;
    private Uri imageUri;

    private int id;
    /**
     * Starts at 0 until setPrivacy is called; no range is checked.
     */
    private int privacy=0;
    private String shareUrl;
    private String kmlUrl;
    private String uuid;


    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getResortName() {
        return resortName;
    }

    public void setResortName(String resortName) {
        this.resortName = resortName;
    }

    public int getPrivacy() {
        return privacy;
    }

    public void setPrivacy(int privacy) {
        this.privacy = privacy;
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

    public void setKmlUrl(String urlKml) {
        this.kmlUrl = urlKml;
    }

    public int getResort_id() {
        return resort_id;
    }

    public void setResort_id(int resort_id) {
        this.resort_id = resort_id;
    }

    public String getResort_uuid() {
        return resort_uuid;
    }

    public void setResort_uuid(String resort_uuid) {
        this.resort_uuid = resort_uuid;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }

    public boolean isWithoutInfo() {
        return withoutInfo;
    }

    public void setWithoutInfo(boolean withoutInfo) {
        this.withoutInfo = withoutInfo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLon() {
        return lon;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getLayoutVisivility() {
        return layoutVisivility;
    }

    public void setLayoutVisivility(int layoutVisivility) {
        this.layoutVisivility = layoutVisivility;
    }

    public String getTrackType() {
        return trackType;
    }

    public void setTrackType(String trackType) {
        this.trackType = trackType;
    }

    public String getUserName() {
        return userName;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getActivityThumbnail() {
        return activityThumbnail;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setActivityThumbnail(String activityThumbnail) {
        this.activityThumbnail = activityThumbnail;
    }

    public String getUserImageUrlOrPath() {
        return userImageUrlOrPath;
    }

    public void setUserImageUrlOrPath(String userImageUrlOrPath) {
        this.userImageUrlOrPath = userImageUrlOrPath;
    }



    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getDrop() {
        return drop;
    }

    public void setDrop(String drop) {
        this.drop = drop;
    }

    public String getClimb() {
        return climb;
    }

    public void setClimb(String climb) {
        this.climb = climb;
    }

    public String getMeanSpeed() {
        return meanSpeed;
    }

    public void setMeanSpeed(String meanSpeed) {
        this.meanSpeed = meanSpeed;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isLocal() {
        return isLocal;
    }

    /**
     * setIsLocal and setLocal both write the same isLocal field, so either can be used and the
     * last call wins.
     */
    public void setIsLocal(boolean isLocal) {
        this.isLocal = isLocal;
    }

    public String getTrackUrl() {
        return trackUrl;
    }

    public void setTrackUrl(String trackUrl) {
        this.trackUrl = trackUrl;
    }

    public boolean isValid() {
        return isValid;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    public boolean isSkitudePremiumBar() {
        return isSkitudePremiumBar;
    }

    public void setSkitudePremiumBar(boolean skitudePremiumBar) {
        isSkitudePremiumBar = skitudePremiumBar;
    }

    public boolean isPoweredBySkitude() {
        return isPoweredBySkitude;
    }

    public void setPoweredBySkitude(boolean poweredBySkitude) {
        isPoweredBySkitude = poweredBySkitude;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public Boolean isProfilePhoto() {
        return isProfilePhoto;
    }

    public void setProfilePhoto(Boolean profilePhoto) {
        isProfilePhoto = profilePhoto;
    }

    public Likes getLikes() {
        return likes;
    }

    public void setLikes(Likes likes) {
        this.likes = likes;
    }

    /**
     * Replaces any existing Likes with a new one built from the liked flag, the count and the
     * preview array, all passed through as given. The one-argument setLikes stores a ready-made
     * object instead.
     */
    public void setLikes(Boolean liked, int amount, TimelineResponseAllOfObjectLikesLikedUsersPreview[] users2) {

        this.likes = new Likes(liked, amount, users2);
    }
}
