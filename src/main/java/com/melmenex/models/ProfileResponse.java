/*
 * Top-level envelope of a profile reply: Gson fills a numeric code and the nested profile object
 * from the "code" and "object" keys.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Response model of the MelmeNex API, (de)serialized with Gson. */
public class ProfileResponse {

    /**
     * Boxed Integer, so a missing "code" key reads as null rather than 0.
     */
    @SerializedName("code")
    private Integer code;

    @SerializedName("object")
    private ProfileResponseAllOfObject object;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public ProfileResponseAllOfObject getObject() {
        return object;
    }

    public void setObject(ProfileResponseAllOfObject object) {
        this.object = object;
    }
}
