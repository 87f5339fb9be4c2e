/*
 * Pairs a raw value with a difficulty label. Raw is a BigDecimal, so the JSON number's decimal
 * digits are kept exactly. Difficulty is a String here, while the featured-stats slope entry holds
 * it as an Integer.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;

/** Response model of the MelmeNex API, (de)serialized with Gson. */
public class TrackResponseAllOfObjectDistancePercentSlopeDifficultyPercents {

    @SerializedName("raw")
    private BigDecimal raw;

    @SerializedName("difficulty")
    private String difficulty;

    public BigDecimal getRaw() {
        return raw;
    }

    public void setRaw(BigDecimal raw) {
        this.raw = raw;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }
}
