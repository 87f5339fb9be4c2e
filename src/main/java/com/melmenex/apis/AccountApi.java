/*
 * Declares the account calls as Retrofit methods; each returns a Call that sends nothing until
 * execute() or enqueue() runs, and a Call runs only once, so a retry needs clone(). Most calls
 * carry the session token in a user-token header, while register, the register check and password
 * reset send none. Every path starts with a slash, so Retrofit resolves it against the host of the
 * base URL and drops any path the base URL has.
 */
package com.melmenex.apis;

import com.melmenex.models.AccountEditRequest;
import com.melmenex.models.AccountResponse;
import com.melmenex.models.CreatePremiumSubscriptionRequest;
import com.melmenex.models.CreatePremiumSubscriptionResponse;
import com.melmenex.models.DefaultResponse;
import com.melmenex.models.InstallationUuidResponse;
import com.melmenex.models.OkResponse;
import com.melmenex.models.PasswordForgetRequest;
import com.melmenex.models.RegisterCheckResponse;
import com.melmenex.models.RegisterRequest;
import com.melmenex.models.UsageConditionsRequest;
import com.melmenex.models.ValidateRequest;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/** Retrofit service for the account endpoints of the MelmeNex API. */
public interface AccountApi {

    @POST("/account/v3/usage-conditions")
    Call<OkResponse> accountV3UsageConditionsPost(@Header("user-token") String userToken, @Body UsageConditionsRequest usageConditionsRequest);

    @PATCH("/account/v3")
    Call<OkResponse> accountV3Patch(@Header("user-token") String userToken, @Body AccountEditRequest accountEditRequest);

    /**
     * Retrofit leaves a null query value out, so passing null for unitSystem requests /account/v3
     * with no query string.
     */
    @GET("/account/v3")
    Call<AccountResponse> accountV3Get(@Header("user-token") String userToken, @Query("unitSystem") String unitSystem);

    @GET("/account/v3/installation-uuid")
    Call<InstallationUuidResponse> accountV3InstallationUuidGet(@Header("user-token") String userToken);

    @POST("/account/v3/activity/publish")
    Call<OkResponse> accountV3ActivityPublishPost(@Header("user-token") String userToken);

    @POST("/account/v3/activity/unpublish")
    Call<OkResponse> accountV3ActivityUnpublishPost(@Header("user-token") String userToken);

    /**
     * The caller builds the avatar part, including its form name and media type, because the
     * annotation names no part; platform goes as a query value, not a form field.
     */
    @Multipart
    @POST("/account/v3/avatar")
    Call<OkResponse> accountV3AvatarPost(@Header("user-token") String userToken, @Part MultipartBody.Part avatar, @Query("platform") String platform);

    @POST("/account/v3/export")
    Call<OkResponse> accountV3ExportPost(@Header("user-token") String userToken);

    /**
     * This is the only account call that sends the x-api-key header as well as user-token.
     */
    @POST("/account/v3/premium-subscription")
    Call<CreatePremiumSubscriptionResponse> accountV3PremiumSubscriptionPost(@Header("x-api-key") String apiKey, @Header("user-token") String userToken, @Body CreatePremiumSubscriptionRequest createPremiumSubscriptionRequest);

    @POST("/account/v3/register")
    Call<OkResponse> accountV3RegisterPost(@Body RegisterRequest registerRequest);

    /**
     * Both filters are optional query values: with username "a" and email null, the request is
     * /account/v3/register/check?username=a.
     */
    @GET("/account/v3/register/check")
    Call<RegisterCheckResponse> accountV3RegisterCheckGet(@Query("username") String username, @Query("email") String email);

    @POST("/account/v3/password/forget")
    Call<DefaultResponse> accountV3PasswordForgetPost(@Body PasswordForgetRequest passwordForgetRequest);

    @POST("/account/v3/validate")
    Call<OkResponse> accountV3ValidatePost(@Header("user-token") String userToken, @Body ValidateRequest validateRequest);
}
