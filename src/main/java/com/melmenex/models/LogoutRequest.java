/*
 * Sends the installation uuid string under "installationUuid". Build it with the one-argument
 * constructor, or build it empty and then call setInstallationUuid, before it is serialized.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Request body of the MelmeNex API, (de)serialized with Gson. */
public class LogoutRequest {

    @SerializedName("installationUuid")
    private String installationUuid;

    public LogoutRequest() {
    }

    public LogoutRequest(String installationUuid) {
        this.installationUuid = installationUuid;
    }

    public String getInstallationUuid() {
        return installationUuid;
    }

    public void setInstallationUuid(String installationUuid) {
        this.installationUuid = installationUuid;
    }
}
