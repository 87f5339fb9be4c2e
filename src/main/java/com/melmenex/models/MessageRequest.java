/*
 * Sends one Integer under the key "installationUuid", which Gson writes as a JSON number. An
 * instance left empty omits the key under Gson's default settings.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Request body of the MelmeNex API, (de)serialized with Gson. */
public class MessageRequest {

    @SerializedName("installationUuid")
    private Integer installationUuid;

    public MessageRequest() {
    }

    public MessageRequest(Integer installationUuid) {
        this.installationUuid = installationUuid;
    }

    public Integer getInstallationUuid() {
        return installationUuid;
    }

    public void setInstallationUuid(Integer installationUuid) {
        this.installationUuid = installationUuid;
    }
}
