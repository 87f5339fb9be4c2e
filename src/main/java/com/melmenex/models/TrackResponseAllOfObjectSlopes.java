/*
 * Names one slope with its percent and difficulty. Percent is a String, not a number, so it must
 * be parsed before any arithmetic, unlike the BigDecimal raw value in the difficulty percents
 * model.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Response model of the MelmeNex API, (de)serialized with Gson. */
public class TrackResponseAllOfObjectSlopes {

    @SerializedName("name")
    private String name;

    @SerializedName("percent")
    private String percent;

    @SerializedName("difficulty")
    private String difficulty;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }
}
