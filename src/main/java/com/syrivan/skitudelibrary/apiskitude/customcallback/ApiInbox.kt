/*
 * Wraps three inbox endpoints of the MelmeNex API: fetch one message, fetch a page of messages,
 * and mark a message read. Each call reads the stored installation id at once, then waits for
 * CorePreferences to supply a user token, and only inside that callback builds and enqueues the
 * Retrofit call. A response counts as success only when its status is exactly 200 and its body
 * carries an object; every other outcome goes to the listener's onError. InboxClient hands out the
 * InboxApi service used by all three calls.
 */
package com.syrivan.skitudelibrary.apiskitude.customcallback

import android.content.Context
import android.text.TextUtils
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.apiskitude.MelmeNexClient
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.helper.DateAndTimeHelper
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper
import com.melmenex.apis.InboxApi
import com.melmenex.models.DefaultResponse
import com.melmenex.models.MessageListResponse
import com.melmenex.models.MessageListResponseAllOfObject
import com.melmenex.models.MessageListResponseAllOfObjectData
import com.melmenex.models.MessageRequest
import com.melmenex.models.MessageResponse
import kotlin.jvm.JvmStatic
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object ApiInbox {
    @JvmStatic
    fun getMessage(context: Context, messageUuid: String, listener: GetMessageListener) {
        // A missing installation id falls back to an empty string and is sent as is.
        val installUuid =
            SharedPreferencesHelper.getInstance(context).getString("installation_uuid", "")
        // Everything in this block runs only once a user token is available, so api key, time zone
        // and language are read at that moment rather than when getMessage was called.
        CorePreferences.getUserTokenForApi { userToken: String ->
            val api_key = Globalvariables.getApi_key(context)
            val timeZone = DateAndTimeHelper.getTimeZone()
            val lang = Utils.getLang(context)
            val call = InboxClient.getApi(context)
                .inboxV3MessagesMessageUuidGet(
                    userToken,
                    api_key,
                    messageUuid,
                    timeZone,
                    installUuid,
                    lang
                )
            call.enqueue(object : Callback<MessageResponse> {
                override fun onResponse(
                    call: Call<MessageResponse>,
                    response: Response<MessageResponse>
                ) {
                    // The status code is matched as text against the pattern 200, so only exactly
                    // 200 passes; a 201 or 204 goes to onError even when a body with an object is
                    // present.
                    if (response.body()?.getObject() != null && response.code().toString()
                            .matches("200".toRegex())
                    ) {
                        listener.onSuccess(response.body()!!.getObject()!!)
                    } else {
                        // The flag is true because an HTTP response did arrive; the message is the
                        // string form of the error body, or empty when there is no error body.
                        listener.onError(
                            true,
                            if (response.errorBody() != null && !TextUtils.isEmpty(
                                    response.errorBody().toString()
                                )
                            ) response.errorBody().toString() else ""
                        )
                    }
                }

                override fun onFailure(call: Call<MessageResponse>, t: Throwable) {
                    // False marks a request that produced no HTTP response; the message may be
                    // null here.
                    listener.onError(false, t.localizedMessage)
                }
            })

        }

    }


    /**
     * Fetches one page of messages, sending perPage and page as decimal strings and passing readed
     * through unchanged; the listener receives the data array of the response object.
     */
    @JvmStatic
    fun getMessages(
        context: Context,
        perPage: Int,
        page: Int,
        readed: String,
        listener: GetMessagesListener
    ) {
        val installUuid =
            SharedPreferencesHelper.getInstance(context).getString("installation_uuid", "")
        CorePreferences.getUserTokenForApi { userToken: String ->
            val call: Call<MessageListResponse> =
                InboxClient.getApi(context).inboxV3MessagesGet(
                    userToken, Globalvariables.getApi_key(context), DateAndTimeHelper.getTimeZone(), readed,
                    Utils.getLang(context), perPage.toString() + "", installUuid!!,
                    page.toString() + ""
                )
            call.enqueue(object : Callback<MessageListResponse> {
                override fun onResponse(
                    call: Call<MessageListResponse>,
                    response: Response<MessageListResponse>
                ) {
                    if (response.body()?.getObject() != null && response.code().toString()
                            .matches("200".toRegex())
                    ) {
                        val `object`: MessageListResponseAllOfObject = response.body()!!.getObject()!!
                        listener.onSuccess(`object`.getData())
                    } else {
                        listener.onError(
                            if (response.errorBody() != null && !TextUtils.isEmpty(
                                    response.errorBody().toString()
                                )
                            ) response.errorBody().toString() else ""
                        )
                    }
                }

                override fun onFailure(call: Call<MessageListResponse>, t: Throwable) {
                    // Unlike getMessage, the listener gets no flag separating server errors from
                    // failed requests, and a null exception message becomes an empty string.
                    listener.onError(t.localizedMessage ?: "")
                }
            })
        }

    }

    /**
     * Both callbacks below are empty, so the caller learns nothing about whether the message was
     * marked.
     */
    @JvmStatic
    fun markAsReaded(context: Context, messageUuid: String) {
        val installUuid =
            SharedPreferencesHelper.getInstance(context).getString("installation_uuid", "")
        // The installation id is parsed as an integer before the token is requested. A non-numeric
        // id, such as an empty string, is sent as null, so the user token alone marks it read.
        val request = MessageRequest(installUuid?.toIntOrNull())
        CorePreferences.getUserTokenForApi { userToken: String ->
            InboxClient.getApi(context).inboxV3MessagesMessageUuidPatch(
                Globalvariables.getApi_key(context), userToken, messageUuid,
                request
            ).enqueue(object : Callback<DefaultResponse> {
                override fun onResponse(
                    call: Call<DefaultResponse>,
                    response: Response<DefaultResponse>
                ) {
                }

                override fun onFailure(call: Call<DefaultResponse>, t: Throwable) {}
            })
        }

    }

    object InboxClient {
        private lateinit var inboxApi: InboxApi
        private var initialized: Boolean = false
        fun getApi(context: Context): InboxApi {
            // The service is created from the default MelmeNex client of the given context and
            // stored in inboxApi before being returned.
            if (!initialized) inboxApi = MelmeNexClient.getDefaultClient(context)
                .createService(InboxApi::class.java)
            return inboxApi
        }
    }

    /**
     * serverWorked is true when the server replied without a usable message and false when the
     * request never completed.
     */
    interface GetMessageListener {
        fun onError(serverWorked: Boolean, message: String?)
        fun onSuccess(message: MessageListResponseAllOfObjectData)
    }

    interface GetMessagesListener {
        fun onSuccess(messages: Array<MessageListResponseAllOfObjectData>)
        fun onError(message: String)
    }
}
