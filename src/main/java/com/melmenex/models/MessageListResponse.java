/*
 * Reply for a message list: a numeric code and an object wrapping a data array of messages. Reach
 * each message through getObject().getData(), guarding against null at both steps.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Response model of the MelmeNex API, (de)serialized with Gson. */
public class MessageListResponse {

    @SerializedName("code")
    private Integer code;

    @SerializedName("object")
    private MessageListResponseAllOfObject object;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public MessageListResponseAllOfObject getObject() {
        return object;
    }

    public void setObject(MessageListResponseAllOfObject object) {
        this.object = object;
    }
}
