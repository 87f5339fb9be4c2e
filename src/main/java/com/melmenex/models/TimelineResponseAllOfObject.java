/*
 * Holds a timeline page made of a total and an array of entries.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;

/** Response model of the MelmeNex API, (de)serialized with Gson. */
public class TimelineResponseAllOfObject {

    /**
     * total is BigDecimal, so converting it with intValue() silently drops any fraction and any
     * high-order bits.
     */
    @SerializedName("total")
    private BigDecimal total;

    /**
     * An absent key yields null, while an empty JSON array yields a zero-length array.
     */
    @SerializedName("data")
    private TimelineResponseAllOfObjectData[] data;

    public BigDecimal getTotal() {
        return total;
    }

    public void setTotal(BigDecimal total) {
        this.total = total;
    }

    public TimelineResponseAllOfObjectData[] getData() {
        return data;
    }

    public void setData(TimelineResponseAllOfObjectData[] data) {
        this.data = data;
    }
}
