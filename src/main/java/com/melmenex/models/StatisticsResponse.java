/*
 * Statistics reply envelope holding a numeric code and an object payload.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Response model of the MelmeNex API, (de)serialized with Gson. */
public class StatisticsResponse {

    @SerializedName("code")
    private Integer code;

    /**
     * StatisticsResponseObject declares no fields, so Gson creates it but drops every key inside
     * "object".
     */
    @SerializedName("object")
    private StatisticsResponseObject object;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public StatisticsResponseObject getObject() {
        return object;
    }

    public void setObject(StatisticsResponseObject object) {
        this.object = object;
    }
}
