/*
 * Sends a logout request on a background thread. The user token comes from a CorePreferences
 * callback and the installation UUID from shared preferences, and both go to the auth API, which
 * is created lazily and then reused. The reply is ignored either way.
 */
package com.syrivan.skitudelibrary.apiskitude

import android.content.Context

import com.syrivan.skitudelibrary.apiskitude.customcallback.CustomCallback
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper
import com.melmenex.apis.AuthApi
import com.melmenex.models.LogoutRequest
import com.melmenex.models.LogoutResponse

import kotlin.concurrent.thread
import kotlin.jvm.JvmStatic

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * API for auth services
 */
object ApiAuth {

    @JvmStatic
    fun logout(context: Context) {
        thread {
            try {
                CorePreferences.getUserTokenForApi { userToken ->
                    val installationUuid = SharedPreferencesHelper.getInstance(context).getString("installation_uuid", "")
                    val logoutRequest = LogoutRequest(installationUuid)
                    AuthClient.getApi(context).authV3LogoutPost(userToken, logoutRequest)
                        .enqueue(CustomCallback(context, object : Callback<LogoutResponse> {
                            // Both callbacks are empty, so logout returns before the request
                            // finishes and never reports whether it succeeded.
                            override fun
                                    onResponse(call: Call<LogoutResponse>, result: Response<LogoutResponse>) {
                            }

                            override fun onFailure(call: Call<LogoutResponse>, t: Throwable) {
                            }
                        }))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    object AuthClient {
        private lateinit var authApi: AuthApi

        fun getApi(context: Context): AuthApi {
            // The first call builds the service from the given context. Later calls reuse it and
            // ignore their context argument.
            if (!::authApi.isInitialized) {
                authApi = MelmeNexClient.getDefaultClient(context).createService(AuthApi::class.java)
            }
            return authApi
        }
    }
}
