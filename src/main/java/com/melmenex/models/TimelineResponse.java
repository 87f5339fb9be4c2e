/*
 * Envelope of a timeline reply: Gson reads a numeric code and the "object" payload, which holds
 * the total and the data entries.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Response model of the MelmeNex API, (de)serialized with Gson. */
public class TimelineResponse {

    @SerializedName("code")
    private Integer code;

    /**
     * This is null when "object" is missing, so check it before reading total or data.
     */
    @SerializedName("object")
    private TimelineResponseAllOfObject object;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public TimelineResponseAllOfObject getObject() {
        return object;
    }

    public void setObject(TimelineResponseAllOfObject object) {
        this.object = object;
    }
}
