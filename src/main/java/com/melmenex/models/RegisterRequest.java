/*
 * Collects the sixteen values of a sign-up body and lets Gson turn them into the JSON keys named
 * by each @SerializedName. Callers either pass everything to the all-arguments constructor or
 * start empty and use the setters. Both paths store the values as given, with no checks or
 * defaults. Fields never set stay null, and under Gson's default settings null fields are left out
 * of the output instead of being written as null.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Request body of the MelmeNex API, (de)serialized with Gson. */
public class RegisterRequest {

    @SerializedName("birthday")
    private String birthday;

    @SerializedName("appVersion")
    private String appVersion;

    @SerializedName("avatar")
    private String avatar;

    @SerializedName("timezone")
    private String timezone;

    /**
     * usageConditionsId and newsletter are Integer, so they can be left unset (null) rather than
     * forced to 0.
     */
    @SerializedName("usageConditionsId")
    private Integer usageConditionsId;

    @SerializedName("lang")
    private String lang;

    /**
     * langLocale is sent separately from lang; both are plain strings, and neither gets a format
     * check here.
     */
    @SerializedName("langLocale")
    private String langLocale;

    @SerializedName("newsletter")
    private Integer newsletter;

    @SerializedName("platform")
    private String platform;

    /**
     * The password is stored and serialized exactly as passed in, and this class does not
     * transform it.
     */
    @SerializedName("password")
    private String password;

    @SerializedName("surname")
    private String surname;

    @SerializedName("packageName")
    private String packageName;

    @SerializedName("name")
    private String name;

    @SerializedName("email")
    private String email;

    @SerializedName("provider")
    private String provider;

    @SerializedName("username")
    private String username;

    /**
     * No-argument constructor for building a request step by step with setters; every field starts
     * as null.
     */
    public RegisterRequest() {
    }

    /**
     * Parameters follow the field declaration order, and many neighbouring parameters share the
     * String type, so swapped arguments still compile. For example, passing name and surname in
     * each other's place sends each value under the wrong key.
     */
    public RegisterRequest(String birthday, String appVersion, String avatar, String timezone, Integer usageConditionsId, String lang, String langLocale, Integer newsletter, String platform, String password, String surname, String packageName, String name, String email, String provider, String username) {
        this.birthday = birthday;
        this.appVersion = appVersion;
        this.avatar = avatar;
        this.timezone = timezone;
        this.usageConditionsId = usageConditionsId;
        this.lang = lang;
        this.langLocale = langLocale;
        this.newsletter = newsletter;
        this.platform = platform;
        this.password = password;
        this.surname = surname;
        this.packageName = packageName;
        this.name = name;
        this.email = email;
        this.provider = provider;
        this.username = username;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public Integer getUsageConditionsId() {
        return usageConditionsId;
    }

    public void setUsageConditionsId(Integer usageConditionsId) {
        this.usageConditionsId = usageConditionsId;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getLangLocale() {
        return langLocale;
    }

    public void setLangLocale(String langLocale) {
        this.langLocale = langLocale;
    }

    public Integer getNewsletter() {
        return newsletter;
    }

    public void setNewsletter(Integer newsletter) {
        this.newsletter = newsletter;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /**
     * Getters return the stored values unchanged, so each one reflects whatever the last
     * constructor or setter call stored.
     */
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
