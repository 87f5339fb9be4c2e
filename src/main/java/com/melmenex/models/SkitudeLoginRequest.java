/*
 * Login body holding an email and a password, which Gson writes under the "email" and "password"
 * keys.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Request body of the MelmeNex API, (de)serialized with Gson. */
public class SkitudeLoginRequest {

    @SerializedName("password")
    private String password;

    @SerializedName("email")
    private String email;

    public SkitudeLoginRequest() {
    }

    /**
     * Takes password first and email second; both are Strings, so reversed arguments still compile
     * and send each value under the wrong key.
     */
    public SkitudeLoginRequest(String password, String email) {
        this.password = password;
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
