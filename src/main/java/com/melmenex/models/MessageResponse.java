/*
 * Reply holding a numeric code and a single message. The message uses the same entry class as the
 * items inside the message list, so a single message and list items share every field.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Response model of the MelmeNex API, (de)serialized with Gson. */
public class MessageResponse {

    @SerializedName("code")
    private Integer code;

    @SerializedName("object")
    private MessageListResponseAllOfObjectData object;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public MessageListResponseAllOfObjectData getObject() {
        return object;
    }

    public void setObject(MessageListResponseAllOfObjectData object) {
        this.object = object;
    }
}
