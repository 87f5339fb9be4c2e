/*
 * Top-level reply for session creation: a numeric code and an object whose only content is the
 * premium block. Reach it as getObject().getPremium(), where null is possible at each step.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Response model of the MelmeNex API, (de)serialized with Gson. */
public class CreateSessionResponse {

    @SerializedName("code")
    private Integer code;

    @SerializedName("object")
    private CreateSessionResponseObject object;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public CreateSessionResponseObject getObject() {
        return object;
    }

    public void setObject(CreateSessionResponseObject object) {
        this.object = object;
    }
}
