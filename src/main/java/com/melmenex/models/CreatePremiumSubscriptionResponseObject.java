/*
 * Three Integer values returned after a subscription is created, one per premium feature key. They
 * are boxed, so a key the reply leaves out reads back as null rather than 0.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Response model of the MelmeNex API, (de)serialized with Gson. */
public class CreatePremiumSubscriptionResponseObject {

    /**
     * This key is all lower case after "premium" while the other two are camel case. Gson matches
     * SerializedName strings exactly, so keep them as written.
     */
    @SerializedName("premium3dtracks")
    private Integer premium3dtracks;

    @SerializedName("premiumTrackSegmentation")
    private Integer premiumTrackSegmentation;

    @SerializedName("premiumUserProfile")
    private Integer premiumUserProfile;

    public Integer getPremium3dtracks() {
        return premium3dtracks;
    }

    public void setPremium3dtracks(Integer premium3dtracks) {
        this.premium3dtracks = premium3dtracks;
    }

    public Integer getPremiumTrackSegmentation() {
        return premiumTrackSegmentation;
    }

    public void setPremiumTrackSegmentation(Integer premiumTrackSegmentation) {
        this.premiumTrackSegmentation = premiumTrackSegmentation;
    }

    public Integer getPremiumUserProfile() {
        return premiumUserProfile;
    }

    public void setPremiumUserProfile(Integer premiumUserProfile) {
        this.premiumUserProfile = premiumUserProfile;
    }
}
