/*
 * Gson maps one profile's JSON into this object: avatar and summary arrive as nested objects,
 * lastPhotos as an array of photo entries, and the counts and the block and privacy values as
 * boxed numbers. Every field stays null when its key is missing from the reply, so readers must
 * null-check before unboxing or iterating. Getters hand back the stored references and setters
 * replace them, with no checks in between.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Response model of the MelmeNex API, (de)serialized with Gson. */
public class ProfileResponseAllOfObject {

    @SerializedName("avatar")
    private ProfileResponseAllOfObjectAvatar avatar;

    @SerializedName("summary")
    private ProfileResponseAllOfObjectSummary summary;

    /**
     * Deserialized as a Java array: an absent key gives null, while an empty JSON array gives a
     * zero-length array, so callers must tell the two apart.
     */
    @SerializedName("lastPhotos")
    private ProfileResponseAllOfObjectLastPhotos[] lastPhotos;

    /**
     * The counts are Integer, not int, so unboxing a null from a missing key throws
     * NullPointerException.
     */
    @SerializedName("totalPhotos")
    private Integer totalPhotos;

    @SerializedName("totalFollowers")
    private Integer totalFollowers;

    @SerializedName("totalFollowing")
    private Integer totalFollowing;

    @SerializedName("blockStatus")
    private Integer blockStatus;

    /**
     * The key is spelled "privacity" on the wire, so keep the annotation if the field is renamed.
     */
    @SerializedName("privacity")
    private Integer privacity;

    @SerializedName("following")
    private Boolean following;

    public ProfileResponseAllOfObjectAvatar getAvatar() {
        return avatar;
    }

    public void setAvatar(ProfileResponseAllOfObjectAvatar avatar) {
        this.avatar = avatar;
    }

    public ProfileResponseAllOfObjectSummary getSummary() {
        return summary;
    }

    public void setSummary(ProfileResponseAllOfObjectSummary summary) {
        this.summary = summary;
    }

    /**
     * Returns the array itself, so changing its elements changes this model.
     */
    public ProfileResponseAllOfObjectLastPhotos[] getLastPhotos() {
        return lastPhotos;
    }

    public void setLastPhotos(ProfileResponseAllOfObjectLastPhotos[] lastPhotos) {
        this.lastPhotos = lastPhotos;
    }

    public Integer getTotalPhotos() {
        return totalPhotos;
    }

    public void setTotalPhotos(Integer totalPhotos) {
        this.totalPhotos = totalPhotos;
    }

    public Integer getTotalFollowers() {
        return totalFollowers;
    }

    public void setTotalFollowers(Integer totalFollowers) {
        this.totalFollowers = totalFollowers;
    }

    public Integer getTotalFollowing() {
        return totalFollowing;
    }

    public void setTotalFollowing(Integer totalFollowing) {
        this.totalFollowing = totalFollowing;
    }

    public Integer getBlockStatus() {
        return blockStatus;
    }

    public void setBlockStatus(Integer blockStatus) {
        this.blockStatus = blockStatus;
    }

    public Integer getPrivacity() {
        return privacity;
    }

    public void setPrivacity(Integer privacity) {
        this.privacity = privacity;
    }

    public Boolean getFollowing() {
        return following;
    }

    public void setFollowing(Boolean following) {
        this.following = following;
    }
}
