/*
 * Holds the avatar image references that Gson reads from the "original" and "100x100" keys.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Response model of the MelmeNex API, (de)serialized with Gson. */
public class ProfileResponseAllOfObjectAvatar {

    @SerializedName("original")
    private String original;

    /**
     * Java names cannot start with a digit, so the field is named _100x100 and the annotation maps
     * it to the "100x100" key.
     */
    @SerializedName("100x100")
    private String _100x100;

    public String getOriginal() {
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public String get100x100() {
        return _100x100;
    }

    public void set100x100(String _100x100) {
        this._100x100 = _100x100;
    }
}
