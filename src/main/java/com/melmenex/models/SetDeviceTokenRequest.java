/*
 * Carries a device registration body: the device token plus app, platform, locale, country and
 * position details, each mapped by @SerializedName to its JSON key. Values are set through the
 * full constructor or the setters and stored exactly as given, and nothing here validates them.
 * Unset fields remain null and, under Gson defaults, are dropped from the serialized JSON.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;

/** Request body of the MelmeNex API, (de)serialized with Gson. */
public class SetDeviceTokenRequest {

    @SerializedName("appVersion")
    private String appVersion;

    /**
     * Coordinates use BigDecimal so Gson writes them with the exact digits they hold; for example,
     * new BigDecimal("41.3874") is sent as 41.3874.
     */
    @SerializedName("lon")
    private BigDecimal lon;

    @SerializedName("timezone")
    private String timezone;

    @SerializedName("lang")
    private String lang;

    @SerializedName("platform")
    private String platform;

    @SerializedName("resortUuid")
    private String resortUuid;

    /**
     * deviceToken is sent as given, and this class does not reject an empty or null token.
     */
    @SerializedName("deviceToken")
    private String deviceToken;

    @SerializedName("country")
    private String country;

    /**
     * os, platform and devicePlatform are three separate string keys, and setting one does not
     * fill the others.
     */
    @SerializedName("os")
    private String os;

    @SerializedName("phone")
    private String phone;

    /**
     * installationUuid is typed BigDecimal, so Gson writes it as a JSON number, not a string.
     */
    @SerializedName("installationUuid")
    private BigDecimal installationUuid;

    @SerializedName("devicePlatform")
    private String devicePlatform;

    @SerializedName("lat")
    private BigDecimal lat;

    /**
     * No-argument constructor for building the request field by field; all fields start as null.
     */
    public SetDeviceTokenRequest() {
    }

    /**
     * Parameters follow declaration order, which puts lon second and lat last. Both are
     * BigDecimal, so swapping them compiles and sends each coordinate under the other's key; for
     * example, a latitude of 41.38 would go out as "lon".
     */
    public SetDeviceTokenRequest(String appVersion, BigDecimal lon, String timezone, String lang, String platform, String resortUuid, String deviceToken, String country, String os, String phone, BigDecimal installationUuid, String devicePlatform, BigDecimal lat) {
        this.appVersion = appVersion;
        this.lon = lon;
        this.timezone = timezone;
        this.lang = lang;
        this.platform = platform;
        this.resortUuid = resortUuid;
        this.deviceToken = deviceToken;
        this.country = country;
        this.os = os;
        this.phone = phone;
        this.installationUuid = installationUuid;
        this.devicePlatform = devicePlatform;
        this.lat = lat;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public BigDecimal getLon() {
        return lon;
    }

    public void setLon(BigDecimal lon) {
        this.lon = lon;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getResortUuid() {
        return resortUuid;
    }

    public void setResortUuid(String resortUuid) {
        this.resortUuid = resortUuid;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public BigDecimal getInstallationUuid() {
        return installationUuid;
    }

    public void setInstallationUuid(BigDecimal installationUuid) {
        this.installationUuid = installationUuid;
    }

    public String getDevicePlatform() {
        return devicePlatform;
    }

    public void setDevicePlatform(String devicePlatform) {
        this.devicePlatform = devicePlatform;
    }

    public BigDecimal getLat() {
        return lat;
    }

    public void setLat(BigDecimal lat) {
        this.lat = lat;
    }
}
