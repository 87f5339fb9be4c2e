/*
 * Envelope of a registration check: a numeric code plus an object whose exists flag Gson reads
 * from the nested JSON.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Response model of the MelmeNex API, (de)serialized with Gson. */
public class RegisterCheckResponse {

    @SerializedName("code")
    private Integer code;

    /**
     * This is null when the reply has no "object" key, so check it before calling getExists().
     */
    @SerializedName("object")
    private RegisterCheckResponseObject object;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public RegisterCheckResponseObject getObject() {
        return object;
    }

    public void setObject(RegisterCheckResponseObject object) {
        this.object = object;
    }
}
