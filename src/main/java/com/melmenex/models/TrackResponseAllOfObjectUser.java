/*
 * Carries only the username. There are no uuid or avatar fields here, so those JSON keys, if sent,
 * are dropped on deserialization.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Response model of the MelmeNex API, (de)serialized with Gson. */
public class TrackResponseAllOfObjectUser {

    @SerializedName("username")
    private String username;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
