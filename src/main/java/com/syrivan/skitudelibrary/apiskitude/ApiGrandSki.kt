/*
 * Runs three account requests against the GvOrdinoApi service: saving the usage-conditions answer,
 * reading whether conditions must be accepted, and reading the account coupon. Each request first
 * gets the user's JWT from CorePreferences.getUserTokenForApi, then enqueues a Retrofit call on
 * the shared client from GrandSkiClient, wrapped in CustomCallback. Results go to the caller's
 * listener through ui, so they arrive on the main thread. setUsageConditions reports nothing back.
 */
package com.syrivan.skitudelibrary.apiskitude

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.syrivan.skitudelibrary.apiskitude.customcallback.CustomCallback
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.databaseroom.DBManager
import com.melmenex.apis.GvOrdinoApi
import com.melmenex.models.AccountConditionsResponse
import com.melmenex.models.AccountCouponResponse
import com.melmenex.models.GVAcceptConditionsRequest
import com.melmenex.models.OkResponse
import kotlin.concurrent.thread
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object ApiGrandSki {

    object GrandSkiClient {
        /**
         * Created on the first getApi call from MelmeNexClient's default client for that context;
         * later calls reuse it and ignore their context argument.
         */
        private var grandskiClient: GvOrdinoApi? = null
        fun getApi(context: Context): GvOrdinoApi {
            if (grandskiClient == null) {
                grandskiClient = MelmeNexClient.getDefaultClient(context).createService(GvOrdinoApi::class.java)
            }
            return grandskiClient!!
        }
    }

    /**
     * Posting to the main looper lets listeners touch UI state whatever thread the Retrofit
     * callback runs on.
     */
    private fun ui(run: Runnable) {
        Handler(Looper.getMainLooper()).post(run)
    }

    @JvmStatic
    fun setUsageConditions(context: Context, areAccepted: Boolean) {
        // The catch only covers exceptions thrown on this new thread while the request is built
        // and enqueued; a failed network call goes to onFailure instead.
        thread {
            try {
                val acceptConditionsRequest = GVAcceptConditionsRequest(areAccepted)
                CorePreferences.getUserTokenForApi { userJwtToken ->
                    GrandSkiClient.getApi(context).gvOrdinoV3AccountConditionsPost(
                        userJwtToken,
                        acceptConditionsRequest
                    ).enqueue(
                        CustomCallback(context, object : Callback<OkResponse> {
                            override fun onResponse(call: Call<OkResponse>, response: Response<OkResponse>) {
                            }

                            override fun onFailure(call: Call<OkResponse>, t: Throwable) {
                            }
                        })
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @JvmStatic
    fun areUsageConditionsAccepted(context: Context, listener: DBManager.BooleanListener?) {
        thread {
            try {
                CorePreferences.getUserTokenForApi { userJwtToken ->
                    GrandSkiClient.getApi(context).gvOrdinoV3AccountConditionsGet(
                        userJwtToken
                    ).enqueue(
                        CustomCallback(context, object : Callback<AccountConditionsResponse> {
                            override fun onResponse(
                                call: Call<AccountConditionsResponse>,
                                response: Response<AccountConditionsResponse>
                            ) {
                                // Reports true only when the body, its object and
                                // mustAcceptCondition are all present and mustAcceptCondition is
                                // true; an error response with no body gives false.
                                listener?.let { ui {it.onFinish(response.body()?.`object`?.mustAcceptCondition == true) } }
                            }

                            override fun onFailure(call: Call<AccountConditionsResponse>, t: Throwable) {
                                // A failed call is reported as false, the same value as a
                                // successful answer of false, so the listener cannot tell the two
                                // apart.
                                listener?.let { ui {it.onFinish(false) } }
                            }
                        })
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @JvmStatic
    fun getAccountCupon(context: Context,listener: GetAccountCuponListener?) {
         // Unlike the other two methods, this one starts no thread and has no try/catch, so it
         // runs on the caller's thread.
         CorePreferences.getUserTokenForApi { userJwtToken ->
            GrandSkiClient.getApi(context).gvOrdinoV3AccountCouponGet(
                userJwtToken
            ).enqueue(
                CustomCallback(context, object : Callback<AccountCouponResponse> {
                    override fun onResponse(
                        call: Call<AccountCouponResponse>,
                        response: Response<AccountCouponResponse>
                    ) {
                        listener?.let { ui {
                            // The match is exact and case-sensitive. A null coupon goes to
                            // onError(null), "fanatics" to isFanatics, "plus" to isPlus, and any
                            // other value, such as "Plus", to noFan.
                            val coupon = response.body()?.`object`?.coupon
                            if (coupon == null) {
                                listener.onError(null)
                            } else if (coupon == "fanatics"){
                                listener.isFanatics()
                            }else   if (coupon == "plus"){
                                listener.isPlus()
                            }else  listener.noFan()

                        } }
                    }

                    override fun onFailure(call: Call<AccountCouponResponse>, t: Throwable) {
                        // Failures pass the Throwable, while a response without a coupon passes
                        // null, which separates the two error cases.
                        listener?.let { ui {listener.onError(t) } }
                    }
                })
            )
        }

    }

    /**
     * For each response or failure, one of these four methods is called on the main thread, but
     * only when a listener was supplied.
     */
    interface GetAccountCuponListener {
        fun isFanatics ()
        fun isPlus ()
        fun noFan ()
        fun onError(exception: Throwable?)
    }

}
