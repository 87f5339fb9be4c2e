/*
 * Describes which premium features the session has and its subscription state: three Boolean
 * feature flags, a status string and a management URL string.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Response model of the MelmeNex API, (de)serialized with Gson. */
public class CreateSessionResponseObjectPremium {

    /**
     * Boxed Booleans: an absent key leaves null. A check like Boolean.TRUE.equals(getTracks3d())
     * avoids the NullPointerException that unboxing in if (getTracks3d()) would throw.
     */
    @SerializedName("tracks3d")
    private Boolean tracks3d;

    @SerializedName("trackSegmentation")
    private Boolean trackSegmentation;

    @SerializedName("userProfile")
    private Boolean userProfile;

    @SerializedName("subscriptionStatus")
    private String subscriptionStatus;

    /**
     * This key string must keep exactly the spelling the reply sends, since Gson matches
     * SerializedName text literally and any other spelling leaves the field null.
     */
    @SerializedName("subscriptionManagmentUrl")
    private String subscriptionManagmentUrl;

    public Boolean getTracks3d() {
        return tracks3d;
    }

    public void setTracks3d(Boolean tracks3d) {
        this.tracks3d = tracks3d;
    }

    public Boolean getTrackSegmentation() {
        return trackSegmentation;
    }

    public void setTrackSegmentation(Boolean trackSegmentation) {
        this.trackSegmentation = trackSegmentation;
    }

    public Boolean getUserProfile() {
        return userProfile;
    }

    public void setUserProfile(Boolean userProfile) {
        this.userProfile = userProfile;
    }

    public String getSubscriptionStatus() {
        return subscriptionStatus;
    }

    public void setSubscriptionStatus(String subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
    }

    public String getSubscriptionManagmentUrl() {
        return subscriptionManagmentUrl;
    }

    public void setSubscriptionManagmentUrl(String subscriptionManagmentUrl) {
        this.subscriptionManagmentUrl = subscriptionManagmentUrl;
    }
}
