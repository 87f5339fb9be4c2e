/*
 * Asks the server whether a download is required, given the last stored app DB version, and tells
 * a ConfigurationListener the outcome. configuration runs on a background thread and obtains a
 * user token. It then sends the API key, token and stored version to appsV3ConfigurationGet
 * through a CustomCallback. A reply leads to one of mustDownload with the URL, dontDownload, or
 * onError.
 */
package com.syrivan.skitudelibrary.apiskitude

import android.content.Context
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.apiskitude.customcallback.CustomCallback
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.melmenex.apis.AppsApi
import com.melmenex.models.AppConfigurationResponse
import kotlin.concurrent.thread
import kotlin.jvm.JvmStatic
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object Apps {

    object AppsClient {
        private var appsClient: AppsApi? = null
        private var initialized = false
        /**
         * Assigns the AppsApi service created by MelmeNexClient's default client while the flag is
         * false, and throws UninitializedPropertyAccessException if the field is still null.
         */
        fun getApi(context: Context): AppsApi {
            if (!initialized)
                appsClient = MelmeNexClient.getDefaultClient(context).createService(AppsApi::class.java)
            return appsClient?: throw UninitializedPropertyAccessException("appsClient")
        }
    }

    interface ConfigurationListener {

        fun mustDownload(url: String)
        fun dontDownload()
        fun onError(error: String)
    }

    @JvmStatic
    fun configuration(context: Context, listener: ConfigurationListener) {
        thread(start = true){
            try {
                CorePreferences.getUserTokenForApi { userToken ->

                    val auth = Globalvariables.getApi_key(context)
                    // "0" is sent when no version has been stored yet.
                    val lastAppDbVersion = CorePreferences.getLastAppDbVersion(context, "0")

                    val call = AppsClient.getApi(context).appsV3ConfigurationGet(auth, userToken, lastAppDbVersion)
                    call.enqueue(CustomCallback(context, object: Callback<AppConfigurationResponse> {
                        override fun onResponse(call: Call<AppConfigurationResponse>, response: Response<AppConfigurationResponse>?) {
                            try {
                                // The server's error body is read as JSON and its "description" is
                                // passed on; parsing failures fall to the catch below.
                                if (response?.errorBody() != null){
                                    val jObjError = JSONObject(response.errorBody()!!.string())
                                    listener.onError(jObjError.getString("description"))
                                }else{
                                    if (response?.body()?.getObject() != null) {
                                        // Update must be present and not false, and url must be
                                        // present to trigger a download.
                                        if (response.body()?.getObject()?.getUpdate() != null && response.body()?.getObject()?.getUpdate() != false && response.body()?.getObject()?.getUrl() != null) {
                                            listener.mustDownload(response.body()?.getObject()?.getUrl()!!)
                                        } else {
                                            listener.dontDownload()
                                        }

                                    }else{
                                        listener.onError("")
                                    }

                                }

                            }catch (e: Exception) {
                                e.printStackTrace()
                                listener.onError(e.message?:"")
                            }
                        }

                        override fun onFailure(call: Call<AppConfigurationResponse>, t: Throwable?) {
                            // The throwable's message is forwarded, or an empty string when it has
                            // none.
                            listener.onError(t?.message?:"")

                        }}))
                }
            }catch (e: Exception) {
                // Exceptions here are only printed, so the listener receives no callback in this
                // case.
                e.printStackTrace()
            }
        }
    }
}
