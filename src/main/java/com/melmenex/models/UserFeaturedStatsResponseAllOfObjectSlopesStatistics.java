/*
 * Pairs a BigDecimal raw value with an Integer difficulty. The track's percents entry holds
 * difficulty as a String, so the two cannot be compared without converting one side.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;

/** Response model of the MelmeNex API, (de)serialized with Gson. */
public class UserFeaturedStatsResponseAllOfObjectSlopesStatistics {

    @SerializedName("raw")
    private BigDecimal raw;

    @SerializedName("difficulty")
    private Integer difficulty;

    public BigDecimal getRaw() {
        return raw;
    }

    public void setRaw(BigDecimal raw) {
        this.raw = raw;
    }

    public Integer getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(Integer difficulty) {
        this.difficulty = difficulty;
    }
}
