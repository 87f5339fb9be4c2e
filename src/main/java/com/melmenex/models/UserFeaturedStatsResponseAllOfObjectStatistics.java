/*
 * Holds one statistic as a key, a value and an order. It has the same shape as the track summary
 * entry but is a separate type, so a helper written for one does not accept the other. The order
 * is nullable.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Response model of the MelmeNex API, (de)serialized with Gson. */
public class UserFeaturedStatsResponseAllOfObjectStatistics {

    @SerializedName("key")
    private String key;

    @SerializedName("value")
    private String value;

    @SerializedName("order")
    private Integer order;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }
}
