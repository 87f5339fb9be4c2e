/*
 * Pages through inbox messages, fetches one message and patches it, with every call sending both
 * the session token and the API key headers. Paging values are strings, so the caller converts
 * numbers: page 2 of 20 per page becomes perPage=20&page=2.
 */
package com.melmenex.apis;

import com.melmenex.models.DefaultResponse;
import com.melmenex.models.MessageListResponse;
import com.melmenex.models.MessageRequest;
import com.melmenex.models.MessageResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** Retrofit service for the inbox endpoints of the MelmeNex API. */
public interface InboxApi {

    /**
     * Any null filter is dropped from the query, so leaving readed null sends the request without
     * that filter; installationUuid travels as a query value, not a header.
     */
    @GET("/inbox/v3/messages")
    Call<MessageListResponse> inboxV3MessagesGet(@Header("user-token") String userToken, @Header("x-api-key") String apiKey, @Query("timezone") String timezone, @Query("readed") String readed, @Query("lang") String lang, @Query("perPage") String perPage, @Query("installationUuid") String installationUuid, @Query("page") String page);

    @GET("/inbox/v3/messages/{messageUuid}")
    Call<MessageResponse> inboxV3MessagesMessageUuidGet(@Header("user-token") String userToken, @Header("x-api-key") String apiKey, @Path("messageUuid") String messageUuid, @Query("timezone") String timezone, @Query("installationUuid") String installationUuid, @Query("lang") String lang);

    @PATCH("/inbox/v3/messages/{messageUuid}")
    Call<DefaultResponse> inboxV3MessagesMessageUuidPatch(@Header("x-api-key") String apiKey, @Header("user-token") String userToken, @Path("messageUuid") String messageUuid, @Body MessageRequest messageRequest);
}
