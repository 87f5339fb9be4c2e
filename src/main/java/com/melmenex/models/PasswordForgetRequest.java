/*
 * Sends one email string under the key "email". The class stores whatever text it is given, with
 * no format check.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Request body of the MelmeNex API, (de)serialized with Gson. */
public class PasswordForgetRequest {

    @SerializedName("email")
    private String email;

    public PasswordForgetRequest() {
    }

    public PasswordForgetRequest(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
