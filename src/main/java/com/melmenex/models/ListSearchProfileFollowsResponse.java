/*
 * Reply for profile lists: a numeric code and an object whose data array holds user entries. The
 * same object type also backs the photo and track likes replies, so changing it changes all three.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Response model of the MelmeNex API, (de)serialized with Gson. */
public class ListSearchProfileFollowsResponse {

    @SerializedName("code")
    private Integer code;

    @SerializedName("object")
    private ListSearchProfileFollowsResponseAllOfObject object;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public ListSearchProfileFollowsResponseAllOfObject getObject() {
        return object;
    }

    public void setObject(ListSearchProfileFollowsResponseAllOfObject object) {
        this.object = object;
    }
}
