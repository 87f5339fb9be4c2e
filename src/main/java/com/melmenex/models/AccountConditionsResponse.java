/*
 * Wraps the conditions check in an envelope of a numeric code and a nested object, both filled by
 * Gson through reflection.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Response model of the MelmeNex API, (de)serialized with Gson. */
public class AccountConditionsResponse {

    /**
     * Boxed, so a reply without a code leaves null instead of 0.
     */
    @SerializedName("code")
    private Integer code;

    @SerializedName("object")
    private AccountConditionsResponseObject object;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public AccountConditionsResponseObject getObject() {
        return object;
    }

    public void setObject(AccountConditionsResponseObject object) {
        this.object = object;
    }
}
