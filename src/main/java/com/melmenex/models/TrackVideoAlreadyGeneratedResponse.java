/*
 * Wraps a reply under the keys statusCode and object, where object holds only a download URL. The
 * key is statusCode, not code as in the track reply, so a payload that uses code leaves this field
 * null.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Response model of the MelmeNex API, (de)serialized with Gson. */
public class TrackVideoAlreadyGeneratedResponse {

    @SerializedName("statusCode")
    private Integer statusCode;

    @SerializedName("object")
    private TrackVideoAlreadyGeneratedResponseObject object;

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public TrackVideoAlreadyGeneratedResponseObject getObject() {
        return object;
    }

    public void setObject(TrackVideoAlreadyGeneratedResponseObject object) {
        this.object = object;
    }
}
