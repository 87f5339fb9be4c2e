/*
 * Wraps a reply whose object key holds an array of entries, each with only a uuid, beside a
 * numeric code. A missing array reads as null, not empty, so check it before looping.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Response model of the MelmeNex API, (de)serialized with Gson. */
public class UserChallengesResponse {

    @SerializedName("code")
    private Integer code;

    @SerializedName("object")
    private UserChallengesResponseObject[] object;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public UserChallengesResponseObject[] getObject() {
        return object;
    }

    public void setObject(UserChallengesResponseObject[] object) {
        this.object = object;
    }
}
