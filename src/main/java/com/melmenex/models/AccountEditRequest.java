/*
 * Body for the account PATCH: the caller fills any subset of fields through the all-argument
 * constructor or the setters, and Gson writes each field under its @SerializedName key. Under
 * Gson's default settings a null field is left out of the JSON, so setting only name yields
 * {"name":"…"} and no other key is sent.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Request body of the MelmeNex API, (de)serialized with Gson. */
public class AccountEditRequest {

    /**
     * birthday is an Integer here but a Long in AccountResponseObject, so copying a fetched value
     * into this request needs a narrowing cast, and a value outside the int range changes in that
     * cast.
     */
    @SerializedName("birthday")
    private Integer birthday;

    @SerializedName("country")
    private String country;

    /**
     * newsletter, publicProfile and publicActivities are Integers rather than Booleans, so Gson
     * writes them as JSON numbers such as 1, not true.
     */
    @SerializedName("newsletter")
    private Integer newsletter;

    @SerializedName("gender")
    private String gender;

    @SerializedName("publicProfile")
    private Integer publicProfile;

    @SerializedName("surname")
    private String surname;

    @SerializedName("timezone")
    private String timezone;

    @SerializedName("publicActivities")
    private Integer publicActivities;

    @SerializedName("name")
    private String name;

    @SerializedName("lang")
    private String lang;

    @SerializedName("activityPrefer")
    private String activityPrefer;

    /**
     * No-argument constructor for building the body with setters; Gson also uses it when it reads
     * this type.
     */
    public AccountEditRequest() {
    }

    /**
     * Arguments follow field order, and several share the String type, so swapping name and
     * surname, for example, still compiles; a null argument keeps that key out of the body under
     * Gson's defaults.
     */
    public AccountEditRequest(Integer birthday, String country, Integer newsletter, String gender, Integer publicProfile, String surname, String timezone, Integer publicActivities, String name, String lang, String activityPrefer) {
        this.birthday = birthday;
        this.country = country;
        this.newsletter = newsletter;
        this.gender = gender;
        this.publicProfile = publicProfile;
        this.surname = surname;
        this.timezone = timezone;
        this.publicActivities = publicActivities;
        this.name = name;
        this.lang = lang;
        this.activityPrefer = activityPrefer;
    }

    public Integer getBirthday() {
        return birthday;
    }

    public void setBirthday(Integer birthday) {
        this.birthday = birthday;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public Integer getNewsletter() {
        return newsletter;
    }

    public void setNewsletter(Integer newsletter) {
        this.newsletter = newsletter;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public Integer getPublicProfile() {
        return publicProfile;
    }

    public void setPublicProfile(Integer publicProfile) {
        this.publicProfile = publicProfile;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public Integer getPublicActivities() {
        return publicActivities;
    }

    public void setPublicActivities(Integer publicActivities) {
        this.publicActivities = publicActivities;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getActivityPrefer() {
        return activityPrefer;
    }

    public void setActivityPrefer(String activityPrefer) {
        this.activityPrefer = activityPrefer;
    }
}
