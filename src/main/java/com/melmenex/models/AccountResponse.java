/*
 * Envelope for the account GET: a numeric code plus an AccountResponseObject that Gson fills from
 * the object key, each null when its key is missing.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Response model of the MelmeNex API, (de)serialized with Gson. */
public class AccountResponse {

    @SerializedName("code")
    private Integer code;

    @SerializedName("object")
    private AccountResponseObject object;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public AccountResponseObject getObject() {
        return object;
    }

    public void setObject(AccountResponseObject object) {
        this.object = object;
    }
}
