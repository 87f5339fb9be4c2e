/*
 * Holds the account fields Gson reads from the object in the account reply, each tied to its JSON
 * key by @SerializedName, so a Java field can be renamed without changing the wire format. Every
 * field is boxed or a String, so a key the server leaves out stays null rather than becoming 0 or
 * false.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Response model of the MelmeNex API, (de)serialized with Gson. */
public class AccountResponseObject {

    /**
     * uuid and suuid are separate keys, both kept as strings with no format check here.
     */
    @SerializedName("uuid")
    private String uuid;

    @SerializedName("suuid")
    private String suuid;

    @SerializedName("username")
    private String username;

    @SerializedName("name")
    private String name;

    @SerializedName("surname")
    private String surname;

    @SerializedName("email")
    private String email;

    @SerializedName("gender")
    private String gender;

    @SerializedName("country")
    private String country;

    /**
     * weight and height are Strings, and Gson's string adapter also accepts JSON numbers, so
     * "weight": 70 arrives as "70"; any unit handling falls to the caller.
     */
    @SerializedName("weight")
    private String weight;

    @SerializedName("height")
    private String height;

    @SerializedName("activityPrefer")
    private String activityPrefer;

    /**
     * birthday is read as a Long, so values beyond the int range parse here, though
     * AccountEditRequest sends birthday as an Integer.
     */
    @SerializedName("birthday")
    private Long birthday;

    /**
     * privacyActivity, privacyProfile, getCommunications and emailValidated are Integers, not
     * Booleans, so a reply with true in one of them makes Gson throw JsonSyntaxException instead
     * of mapping it.
     */
    @SerializedName("privacyActivity")
    private Integer privacyActivity;

    @SerializedName("privacyProfile")
    private Integer privacyProfile;

    /**
     * The JSON key itself begins with get, which gives the getter the doubled name
     * getGetCommunications; the key stays the same on a rename as long as the annotation does.
     */
    @SerializedName("getCommunications")
    private Integer getCommunications;

    @SerializedName("emailValidated")
    private Integer emailValidated;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getSuuid() {
        return suuid;
    }

    public void setSuuid(String suuid) {
        this.suuid = suuid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getActivityPrefer() {
        return activityPrefer;
    }

    public void setActivityPrefer(String activityPrefer) {
        this.activityPrefer = activityPrefer;
    }

    public Long getBirthday() {
        return birthday;
    }

    public void setBirthday(Long birthday) {
        this.birthday = birthday;
    }

    public Integer getPrivacyActivity() {
        return privacyActivity;
    }

    public void setPrivacyActivity(Integer privacyActivity) {
        this.privacyActivity = privacyActivity;
    }

    public Integer getPrivacyProfile() {
        return privacyProfile;
    }

    public void setPrivacyProfile(Integer privacyProfile) {
        this.privacyProfile = privacyProfile;
    }

    public Integer getGetCommunications() {
        return getCommunications;
    }

    public void setGetCommunications(Integer getCommunications) {
        this.getCommunications = getCommunications;
    }

    public Integer getEmailValidated() {
        return emailValidated;
    }

    public void setEmailValidated(Integer emailValidated) {
        this.emailValidated = emailValidated;
    }
}
