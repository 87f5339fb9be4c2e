/*
 * Login reply envelope holding a numeric code and an object that carries the returned jwt string.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Response model of the MelmeNex API, (de)serialized with Gson. */
public class SkitudeLoginResponse {

    @SerializedName("code")
    private Integer code;

    /**
     * This is null when the reply lacks "object", so reading the jwt needs a null check on
     * getObject() first.
     */
    @SerializedName("object")
    private SkitudeLoginResponseObject object;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public SkitudeLoginResponseObject getObject() {
        return object;
    }

    public void setObject(SkitudeLoginResponseObject object) {
        this.object = object;
    }
}
