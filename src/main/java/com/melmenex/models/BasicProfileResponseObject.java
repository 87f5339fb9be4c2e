/*
 * Holds one following flag read from the "following" key. It is a Boolean rather than a boolean,
 * so an absent key stays null instead of becoming false.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Response model of the MelmeNex API, (de)serialized with Gson. */
public class BasicProfileResponseObject {

    @SerializedName("following")
    private Boolean following;

    public Boolean getFollowing() {
        return following;
    }

    public void setFollowing(Boolean following) {
        this.following = following;
    }
}
