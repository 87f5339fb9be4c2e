/*
 * Wraps the messages in a "data" array, which stays null rather than empty when the reply omits
 * that key.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Response model of the MelmeNex API, (de)serialized with Gson. */
public class MessageListResponseAllOfObject {

    @SerializedName("data")
    private MessageListResponseAllOfObjectData[] data;

    public MessageListResponseAllOfObjectData[] getData() {
        return data;
    }

    public void setData(MessageListResponseAllOfObjectData[] data) {
        this.data = data;
    }
}
