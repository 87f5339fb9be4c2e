/*
 * Carries an activity type string, an annotation string and an Integer privacity, each under the
 * JSON key of the same name.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Request body of the MelmeNex API, (de)serialized with Gson. */
public class EditTrackRequest {

    @SerializedName("activityType")
    private String activityType;

    @SerializedName("annotation")
    private String annotation;

    @SerializedName("privacity")
    private Integer privacity;

    public EditTrackRequest() {
    }

    /**
     * Arguments go in the order activityType, annotation, privacity. The two String parameters can
     * be swapped without a compile error, which would send each value under the other key.
     */
    public EditTrackRequest(String activityType, String annotation, Integer privacity) {
        this.activityType = activityType;
        this.annotation = annotation;
        this.privacity = privacity;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public String getAnnotation() {
        return annotation;
    }

    public void setAnnotation(String annotation) {
        this.annotation = annotation;
    }

    public Integer getPrivacity() {
        return privacity;
    }

    public void setPrivacity(Integer privacity) {
        this.privacity = privacity;
    }
}
