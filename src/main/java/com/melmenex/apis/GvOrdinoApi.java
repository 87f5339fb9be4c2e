/*
 * Reads whether the user must accept conditions, records the acceptance and fetches a coupon; each
 * call sends only the session token header.
 */
package com.melmenex.apis;

import com.melmenex.models.AccountConditionsResponse;
import com.melmenex.models.AccountCouponResponse;
import com.melmenex.models.GVAcceptConditionsRequest;
import com.melmenex.models.OkResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/** Retrofit service for the gv-ordino endpoints of the MelmeNex API. */
public interface GvOrdinoApi {

    @GET("/gv-ordino/v3/account/conditions")
    Call<AccountConditionsResponse> gvOrdinoV3AccountConditionsGet(@Header("user-token") String userToken);

    /**
     * Shares its path with the GET above, so the HTTP method alone decides whether conditions are
     * read or accepted; the acceptance goes as a JSON body.
     */
    @POST("/gv-ordino/v3/account/conditions")
    Call<OkResponse> gvOrdinoV3AccountConditionsPost(@Header("user-token") String userToken, @Body GVAcceptConditionsRequest gvAcceptConditionsRequest);

    @GET("/gv-ordino/v3/account/coupon")
    Call<AccountCouponResponse> gvOrdinoV3AccountCouponGet(@Header("user-token") String userToken);
}
