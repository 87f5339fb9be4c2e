/*
 * Gathers the device, locale, location and consent values sent when a session is created, each
 * under the JSON key of the same name. The twelve-argument constructor assigns every field at
 * once. The no-arg constructor plus setters lets a caller fill only some fields, and under Gson's
 * default settings the fields left null are omitted from the JSON rather than sent as null.
 * Coordinates travel as strings, not numbers, so the caller formats them before setting.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Request body of the MelmeNex API, (de)serialized with Gson. */
public class CreateSessionRequest {

    @SerializedName("idResort")
    private String idResort;

    /**
     * Integer, not Boolean, so the value is sent as a JSON number. The V3 and V4 fields are
     * separate keys, and both are sent when set.
     */
    @SerializedName("usageConditionsV3")
    private Integer usageConditionsV3;

    @SerializedName("appVersion")
    private String appVersion;

    @SerializedName("os")
    private String os;

    /**
     * Longitude and latitude are separate strings set independently. The constructor takes
     * longitude fifth and latitude eleventh, not side by side.
     */
    @SerializedName("longitude")
    private String longitude;

    @SerializedName("phone")
    private String phone;

    @SerializedName("lang")
    private String lang;

    @SerializedName("country")
    private String country;

    @SerializedName("usageConditionsV4")
    private Integer usageConditionsV4;

    @SerializedName("platform")
    private String platform;

    @SerializedName("latitude")
    private String latitude;

    @SerializedName("registrationId")
    private String registrationId;

    public CreateSessionRequest() {
    }

    /**
     * Argument order follows the field order, not any grouping. With ten String parameters, a
     * misordered call still compiles and sends values under the wrong keys, so match each position
     * to the field it assigns.
     */
    public CreateSessionRequest(String idResort, Integer usageConditionsV3, String appVersion, String os, String longitude, String phone, String lang, String country, Integer usageConditionsV4, String platform, String latitude, String registrationId) {
        this.idResort = idResort;
        this.usageConditionsV3 = usageConditionsV3;
        this.appVersion = appVersion;
        this.os = os;
        this.longitude = longitude;
        this.phone = phone;
        this.lang = lang;
        this.country = country;
        this.usageConditionsV4 = usageConditionsV4;
        this.platform = platform;
        this.latitude = latitude;
        this.registrationId = registrationId;
    }

    public String getIdResort() {
        return idResort;
    }

    public void setIdResort(String idResort) {
        this.idResort = idResort;
    }

    public Integer getUsageConditionsV3() {
        return usageConditionsV3;
    }

    public void setUsageConditionsV3(Integer usageConditionsV3) {
        this.usageConditionsV3 = usageConditionsV3;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public Integer getUsageConditionsV4() {
        return usageConditionsV4;
    }

    public void setUsageConditionsV4(Integer usageConditionsV4) {
        this.usageConditionsV4 = usageConditionsV4;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }
}
