/*
 * Envelope for the coupon reply: a numeric code plus an object holding the coupon, each null when
 * its JSON key is missing.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Response model of the MelmeNex API, (de)serialized with Gson. */
public class AccountCouponResponse {

    @SerializedName("code")
    private Integer code;

    /**
     * Gson builds this nested object from the JSON value under the key object.
     */
    @SerializedName("object")
    private AccountCouponResponseObject object;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public AccountCouponResponseObject getObject() {
        return object;
    }

    public void setObject(AccountCouponResponseObject object) {
        this.object = object;
    }
}
