/*
 * Top-level reply pairing a numeric code with the standings payload. Callers read getObject() and
 * then its standings list and user entry, checking each for null, since Gson leaves absent keys
 * unset.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Response model of the MelmeNex API, (de)serialized with Gson. */
public class ChallengeStandingsResponse {

    @SerializedName("code")
    private Integer code;

    @SerializedName("object")
    private ChallengeStandingsResponseObject object;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public ChallengeStandingsResponseObject getObject() {
        return object;
    }

    public void setObject(ChallengeStandingsResponseObject object) {
        this.object = object;
    }
}
