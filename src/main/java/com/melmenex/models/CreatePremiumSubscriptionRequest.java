/*
 * Sends three strings together, the subscription, the platform and a token, each under the JSON
 * key of the same name.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Request body of the MelmeNex API, (de)serialized with Gson. */
public class CreatePremiumSubscriptionRequest {

    @SerializedName("subscription")
    private String subscription;

    @SerializedName("platform")
    private String platform;

    @SerializedName("token")
    private String token;

    public CreatePremiumSubscriptionRequest() {
    }

    /**
     * Fills all three fields in the order subscription, platform, token. Swapping two of the
     * String arguments still compiles but sends the values under the wrong keys.
     */
    public CreatePremiumSubscriptionRequest(String subscription, String platform, String token) {
        this.subscription = subscription;
        this.platform = platform;
        this.token = token;
    }

    public String getSubscription() {
        return subscription;
    }

    public void setSubscription(String subscription) {
        this.subscription = subscription;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
