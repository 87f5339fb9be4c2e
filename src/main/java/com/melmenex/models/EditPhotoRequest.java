/*
 * Sends an annotation string and a privacity number, each under the JSON key of the same name.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;

/** Request body of the MelmeNex API, (de)serialized with Gson. */
public class EditPhotoRequest {

    @SerializedName("annotation")
    private String annotation;

    /**
     * Typed BigDecimal here, while EditTrackRequest uses Integer for the same key. Gson writes it
     * as a JSON number, not a string.
     */
    @SerializedName("privacity")
    private BigDecimal privacity;

    public EditPhotoRequest() {
    }

    public EditPhotoRequest(String annotation, BigDecimal privacity) {
        this.annotation = annotation;
        this.privacity = privacity;
    }

    public String getAnnotation() {
        return annotation;
    }

    public void setAnnotation(String annotation) {
        this.annotation = annotation;
    }

    public BigDecimal getPrivacity() {
        return privacity;
    }

    public void setPrivacity(BigDecimal privacity) {
        this.privacity = privacity;
    }
}
