/*
 * Read-only after parsing: Gson sets the fields by reflection and the class offers only getters,
 * so code cannot change an entry once it is built.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/**
 * Response model of the MelmeNex API, (de)serialized with Gson: one user's place in a challenge's
 * standings or in the leaderboard. A user outside the list has no position.
 */
public class RankingEntry {

    /**
     * Boxed, so a missing "position" key comes through as null.
     */
    @SerializedName("position")
    private Integer position;

    @SerializedName("uuid")
    private String uuid;

    @SerializedName("username")
    private String username;

    @SerializedName("avatar")
    private String avatar;

    /**
     * value is text, not a number, so the caller must parse it before any ordering or arithmetic.
     */
    @SerializedName("value")
    private String value;

    public Integer getPosition() {
        return position;
    }

    public String getUuid() {
        return uuid;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getValue() {
        return value;
    }
}
