/*
 * Wraps one track reply: a numeric code, and the track itself under the JSON key object. The code
 * is an Integer, so a reply without it yields null rather than zero; check it before unboxing.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Response model of the MelmeNex API, (de)serialized with Gson. */
public class TrackResponse {

    @SerializedName("code")
    private Integer code;

    @SerializedName("object")
    private TrackResponseAllOfObject object;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public TrackResponseAllOfObject getObject() {
        return object;
    }

    public void setObject(TrackResponseAllOfObject object) {
        this.object = object;
    }
}
