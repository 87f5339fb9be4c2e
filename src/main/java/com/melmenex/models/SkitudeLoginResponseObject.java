/*
 * Holds the "jwt" string from a login reply as plain text; nothing here decodes or checks it.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Response model of the MelmeNex API, (de)serialized with Gson. */
public class SkitudeLoginResponseObject {

    @SerializedName("jwt")
    private String jwt;

    public String getJwt() {
        return jwt;
    }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }
}
