/*
 * Builds a request body with three String fields, fites, device and version, which Gson writes
 * under those exact JSON names.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Request body of the MelmeNex API, (de)serialized with Gson. */
public class UploadGimcanaResultRequest {

    @SerializedName("fites")
    private String fites;

    @SerializedName("device")
    private String device;

    @SerializedName("version")
    private String version;

    /**
     * The empty constructor leaves all fields null. The other constructor takes fites, device and
     * version in that order, and since all three are Strings, a swapped argument still compiles.
     */
    public UploadGimcanaResultRequest() {
    }

    public UploadGimcanaResultRequest(String fites, String device, String version) {
        this.fites = fites;
        this.device = device;
        this.version = version;
    }

    public String getFites() {
        return fites;
    }

    public void setFites(String fites) {
        this.fites = fites;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
