/*
 * Builds a body with a single langLocale String. The empty constructor leaves it null, and nothing
 * here checks the locale text's format.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Request body of the MelmeNex API, (de)serialized with Gson. */
public class ValidateRequest {

    @SerializedName("langLocale")
    private String langLocale;

    public ValidateRequest() {
    }

    public ValidateRequest(String langLocale) {
        this.langLocale = langLocale;
    }

    public String getLangLocale() {
        return langLocale;
    }

    public void setLangLocale(String langLocale) {
        this.langLocale = langLocale;
    }
}
