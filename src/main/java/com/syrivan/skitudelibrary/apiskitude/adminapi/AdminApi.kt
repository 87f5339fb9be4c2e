/*
 * Sends HTTP requests for the current user: calls under the automated-testing path that remove
 * premium, delete a sign-up test user and trigger several push notifications, plus account calls
 * that write privacy and profile fields and read them back. Each admin call builds a fresh
 * Retrofit service with buildService, fills URL path segments from CorePreferences and enqueues
 * the request wrapped in CustomCallback, so the function returns before any response arrives. The
 * account functions first get a user token through CorePreferences.getUserTokenForApi and then
 * call the account endpoints. The readers write privacy flags to CorePreferences before calling
 * the listener, and only do so when the body's code is 200 and it carries an object. Birthdays
 * travel as seconds since the epoch and are read and written as a day in Europe/London.
 */
package com.syrivan.skitudelibrary.apiskitude.adminapi

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apiskitude.ApiAccount
import com.syrivan.skitudelibrary.apiskitude.MelmeNexClient
import com.syrivan.skitudelibrary.apiskitude.SupportInterceptor
import com.syrivan.skitudelibrary.apiskitude.customcallback.CustomCallback
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.auth.SkitudeAuth
import com.melmenex.models.AccountEditRequest
import com.melmenex.models.AccountResponse
import com.melmenex.models.OkResponse
import java.sql.Timestamp
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.concurrent.thread
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

object AdminApi {
    /**
     * Creates a new OkHttpClient and Retrofit instance on every call, with no caching. Every
     * request passes through SupportInterceptor, and Gson turns bodies into OkResponse or
     * AccountResponse. The base URL comes from the MelmeNexClient.SERVER_PROPERTY system property,
     * and the built-in host is used only when that property is unset.
     */
    private fun <T> buildService(service: Class<T>, context: Context): T {
        var retrofit: Retrofit

        val client = OkHttpClient.Builder().addInterceptor(SupportInterceptor(context)).build()

        retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty(MelmeNexClient.SERVER_PROPERTY) ?: "https://adminapi.skitude.com")
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()

        return retrofit.create(service)
    }

    @JvmStatic
    fun removePremium(context: Context) {
        // buildService runs outside the try, so an exception while building the service reaches
        // the caller instead of being printed.
        val service = buildService(DeletePremiumEndpoint::class.java, context)

        try {
            val userUuid = CorePreferences.getUserUuid(context, "")
            val call =
                service.deletePremium("ADMIN_USER_TOKEN_PLACEHOLDER",
                    userUuid)

            // enqueue returns at once and runs the request in the background. Both callbacks have
            // empty bodies, so the result of this call is discarded.
            call.enqueue(CustomCallback(context, object : Callback<OkResponse> {
                override fun onResponse(call: Call<OkResponse>, response: Response<OkResponse>) {
                }

                override fun onFailure(call: Call<OkResponse>, t: Throwable) {

                }
            }))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    @JvmStatic
    fun deleteSignUpUser(context: Context) {
        val service = buildService(DeleteSignUpUserEndpoint::class.java, context)

        try {
            // The method is named deletePremium, but on DeleteSignUpUserEndpoint it maps to DELETE
            // /automated-testing/v3/users/test, which has no user path segment.
            val call =
                service.deletePremium("ADMIN_USER_TOKEN_PLACEHOLDER")

            call.enqueue(CustomCallback(context, object : Callback<OkResponse> {
                override fun onResponse(call: Call<OkResponse>, response: Response<OkResponse>) {
                }

                override fun onFailure(call: Call<OkResponse>, t: Throwable) {

                }
            }))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    @JvmStatic
    fun sendPush(context: Context) {
        val service = buildService(SendPushEndpoint::class.java, context)

        try {
            val userUuid = CorePreferences.getUserUuid(context, "")
            // This stored value fills the application_uuid path segment through the tokenV4
            // parameter of each SendPushEndpoint method.
            val certificadosPrueba = CorePreferences.getUuidCertificados(context)

            val call = service.sendPush(
                "ADMIN_USER_TOKEN_PLACEHOLDER",
                userUuid,
                certificadosPrueba
            )

            call.enqueue(CustomCallback(context, object : Callback<OkResponse> {
                override fun onResponse(call: Call<OkResponse>, response: Response<OkResponse>) {
                    // Only the HTTP status is logged. Every push function uses this same log tag.
                    Log.d("TESTING SEND PUSH", "Response : ${response.code()}")
                }

                override fun onFailure(call: Call<OkResponse>, t: Throwable) {
                    Log.d("TESTING SEND PUSH", "Error")
                }
            }))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    @JvmStatic
    fun sendPushChallenge(context: Context) {
        // sendPush, sendPushChallenge and sendPushImage differ only in the endpoint path suffix
        // they hit.
        val service = buildService(SendPushEndpoint::class.java, context)

        try {
            val userUuid = CorePreferences.getUserUuid(context, "")
            val certificadosPrueba = CorePreferences.getUuidCertificados(context)

            val call = service.sendPushChallenge(
                "ADMIN_USER_TOKEN_PLACEHOLDER",
                userUuid,
                certificadosPrueba
            )

            call.enqueue(CustomCallback(context, object : Callback<OkResponse> {
                override fun onResponse(call: Call<OkResponse>, response: Response<OkResponse>) {
                    Log.d("TESTING SEND PUSH", "Response : ${response.code()}")

                    try {
                        // This reads the code field inside the JSON body, not the HTTP status. If
                        // the body is missing, status is null, and Kotlin's nullable equals then
                        // returns false instead of throwing.
                        val status = response.body()?.code?.toString()
                        if (status.equals("200")) {

                        } else {

                        }

                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

                override fun onFailure(call: Call<OkResponse>, t: Throwable) {

                }
            }))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    @JvmStatic
    fun sendPushImage(context: Context) {
        val service = buildService(SendPushEndpoint::class.java, context)

        try {
            val userUuid = CorePreferences.getUserUuid(context, "")
            val certificadosPrueba = CorePreferences.getUuidCertificados(context)

            val call = service.sendPushImage(
                "ADMIN_USER_TOKEN_PLACEHOLDER",
                userUuid,
                certificadosPrueba
            )

            call.enqueue(CustomCallback(context, object : Callback<OkResponse> {
                override fun onResponse(call: Call<OkResponse>, response: Response<OkResponse>) {
                    Log.d("TESTING SEND PUSH", "Response : ${response.code()}")

                    try {
                        val status = response.body()?.code?.toString()
                        if (status.equals("200")) {

                        } else {

                        }

                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

                override fun onFailure(call: Call<OkResponse>, t: Throwable) {

                }
            }))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    @JvmStatic
    fun sendTracksVideoShare(context: Context) {
        val service = buildService(SendPushEndpoint::class.java, context)

        try {
            val userUuid = CorePreferences.getUserUuid(context, "")
            val certificadosPrueba = CorePreferences.getUuidCertificados(context)


            // The third argument binds to @Path("tracks_uuid") even though that segment comes last
            // in the URL. Retrofit matches path values by name, not by position. The fixed hex
            // string is passed as the track uuid.
            val call = service.sendInboxTrackVideoShare(
                "ADMIN_USER_TOKEN_PLACEHOLDER",
                userUuid,
                "d122f47fcd7ee97b328d3223d514cbd6bfcddef0cc1bbe34dca972c5796ebdc4",
                certificadosPrueba
            )

            call.enqueue(CustomCallback(context, object : Callback<OkResponse> {
                override fun onResponse(call: Call<OkResponse>, response: Response<OkResponse>) {
                    Log.d("TESTING SEND PUSH", "Response : ${response.code()}")
                }

                override fun onFailure(call: Call<OkResponse>, t: Throwable) {

                }
            }))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Each endpoint interface sends the token in the user-token header and returns
     * Call<OkResponse>.
     */
    interface DeleteSignUpUserEndpoint {
        @DELETE("/automated-testing/v3/users/test")
        fun deletePremium(
            @Header("user-token") user_token: String
        ): Call<OkResponse>
    }

    interface DeletePremiumEndpoint {
        @DELETE("/automated-testing/v3/{user_uuid}")
        fun deletePremium(
            @Header("user-token") user_token: String,
            @Path("user_uuid") user_uuid: String
        ): Call<OkResponse>
    }

    interface SendPushEndpoint {
        @POST("/automated-testing/v3/{user_uuid}/apps/{application_uuid}/push-no-photo-nor-link")
        fun sendPush(
            @Header("user-token") user_token: String,
            @Path("user_uuid") user_uuid: String,
            @Path("application_uuid") tokenV4: String
        ): Call<OkResponse>

        @POST("/automated-testing/v3/{user_uuid}/apps/{application_uuid}/push-challenge")
        fun sendPushChallenge(
            @Header("user-token") user_token: String,
            @Path("user_uuid") user_uuid: String,
            @Path("application_uuid") tokenV4: String
        ): Call<OkResponse>

        @POST("/automated-testing/v3/{user_uuid}/apps/{application_uuid}/push")
        fun sendPushImage(
            @Header("user-token") user_token: String,
            @Path("user_uuid") user_uuid: String,
            @Path("application_uuid") tokenV4: String
        ): Call<OkResponse>

        /**
         * The parameter order here differs from the order of segments in the URL. Callers must
         * pass the track uuid third and the application value fourth.
         */
        @POST("/automated-testing/v3/{user_uuid}/apps/{application_uuid}/tracks/{tracks_uuid}/inbox-track-video-share")
        fun sendInboxTrackVideoShare(
            @Header("user-token") user_token: String,
            @Path("user_uuid") user_uuid: String,
            @Path("tracks_uuid") track_uuid: String,
            @Path("application_uuid") tokenV4: String
        ): Call<OkResponse>
    }

    /**
     * Reads every stored profile field and sends them all in a single AccountEditRequest PATCH, so
     * changing privacy also resends name, birthday, country and the other fields. Only the three
     * public wrappers below call it, each with a fixed pair of flags.
     */
    private fun setPrivacySettings(
        context: Context, privateProfile: Boolean, privacyActivity: Boolean
    ) {
        val birthdayBuild = CorePreferences.getUserBirthdayPref(context, "")
        val defaultLocale = Locale.getDefault()
        // hh is the 1–12 hour field. With no AM/PM marker, the appended "05:00" resolves to the
        // morning.
        val dfBirthday = SimpleDateFormat("dd/MM/yyyy hh:mm", defaultLocale)
        dfBirthday.timeZone = TimeZone.getTimeZone("Europe/London")
        // Stays null when the stored birthday does not parse, and the request then carries null
        // for the birthday.
        var birthDateTimestamp: Int? = null

        var date: Date? = null
        try {
            // A stored value that does not match dd/MM/yyyy throws ParseException, which is caught
            // here, so date stays null.
            date = dfBirthday.parse("$birthdayBuild 05:00")
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // Converts milliseconds to whole seconds, for example 638254800000 ms / 1000 = 638254800.
        // toInt keeps the value as long as it fits in a signed 32-bit Int.
        date?.let { dateToSend ->
            birthDateTimestamp = (dateToSend.time / 1000).toInt()
        }

        ///COUNTRY
        val countryBuild = CorePreferences.getCountryPref(context, "")

        ///NEWSLETTER
        val receiveNewsletter = CorePreferences.getProfileSettingsNewsletter(context, true)

        ///GENDER
        val genderBuild = CorePreferences.getGenderPref(context, "")

        val surname = CorePreferences.getSurname(context)
        val name = CorePreferences.getProfileSettingsName(context)
        val timezone: String = TimeZone.getDefault().id
        val language: String = Utils.getLang(context)

        val preferenceActivity = CorePreferences.getActivityPreferPref(context, "")

        // 0 = privado, 1 = público
        var profile = 0
        // A true flag keeps 0 and a false flag switches to 1. For example, setPrivateProfile
        // passes (true, false), which gives profile 0 and activity 1.
        if (!privateProfile) {
            profile = 1
        }

        var activity = 0
        if (!privacyActivity) {
            activity = 1
        }

        // The arguments are positional and must follow the AccountEditRequest constructor order.
        // The newsletter value is inverted: receiveNewsletter defaults to true when unset and is
        // sent as 0, while false is sent as 1.
        val accountEditRequest = AccountEditRequest(
            birthDateTimestamp,
            countryBuild,
            if (receiveNewsletter) {
                0
            } else {
                1
            },
            genderBuild,
            profile,
            surname,
            timezone,
            activity,
            name,
            language,
            preferenceActivity
        )

        // accountEditRequest is built before the token is requested, so a preference changed after
        // this point is not included in the request.
        CorePreferences.getUserTokenForApi { userToken ->
            val accountService = ApiAccount.AccountClient.getApi(context)
            // Writes go through the ApiAccount client, while getPrivacySettings and getUserData
            // read through SkitudeAuth.AccountClient.
            val call = accountService.accountV3Patch(userToken, accountEditRequest)
            call.enqueue(CustomCallback(context, object : Callback<OkResponse> {
                override fun onResponse(call: Call<OkResponse>, response: Response<OkResponse>) {
                    try {
                        val status = response.body()?.code?.toString()

                        // A body code of 200 records true through setSentPref. Any other code,
                        // including a missing body, shows the GUA_INTERNET_NOT_AVAILABLE toast
                        // even though the server did answer.
                        if (status.equals("200")) {
                            CorePreferences.setSentPref(context, true)
                        } else {
                            Toast.makeText(
                                context, context.getString(R.string.GUA_INTERNET_NOT_AVAILABLE),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

                // A transport failure is ignored here, with no toast and no preference change.
                override fun onFailure(call: Call<OkResponse>, t: Throwable) {

                }
            }))
        }
    }

    //Setea privacyProfile y activity como 1
    fun setPublicSettings(context: Context) {
        // Passing false for both flags sends profile 1 and activity 1.
        setPrivacySettings(
            context, false, false
        )
    }

    //Profile Private y Activity Public
    fun setPrivateProfile(context: Context) {
        setPrivacySettings(
            context, true, false
        )
    }

    // Setea ambas privacidades como 0
    fun setPrivateSettings(context: Context) {
        setPrivacySettings(
            context, true, true
        )
    }

    /**
     * Fetches the account and calls listener(privacyProfile, privacyActivity), where true means
     * the server value was 0. The listener is not called on failure, on a non-200 code or when the
     * body has no object, so a caller waiting on it gets no signal in those cases.
     */
    fun getPrivacySettings(context: Context, listener: (Boolean, Boolean) -> Unit) {
        thread {
            // This try covers only the token request and enqueue. Errors raised while handling the
            // response are caught by the inner try in onResponse.
            try {
                CorePreferences.getUserTokenForApi { userToken ->
                    val accountService = SkitudeAuth.AccountClient.getApi(context)

                    // The stored unit system is sent along with the token on the account GET.
                    val systemPref = CorePreferences.getUnitSystem(context)
                    val call = accountService.accountV3Get(userToken, systemPref)
                    call.enqueue(CustomCallback(context, object : Callback<AccountResponse> {
                        override fun onResponse(
                            call: Call<AccountResponse>, response: Response<AccountResponse>
                        ) {
                            try {
                                val status = response.body()?.code?.toString()

                                if (status.equals("200")) {

                                    response.body()?.let {
                                        it.`object`?.let { accountEdit ->
                                            val privacyActivity =
                                                accountEdit.privacyActivity == 0
                                            // The preference is written before the listener runs,
                                            // so a listener that reads CorePreferences already
                                            // sees the new value.
                                            CorePreferences.setPrivacyActivityPref(
                                                context, privacyActivity
                                            )

                                            val privacyProfile = accountEdit.privacyProfile == 0
                                            CorePreferences.setPrivateProfile(
                                                context, privacyProfile
                                            )

                                            // The listener runs on the thread that delivers
                                            // Retrofit callbacks, not on the thread started by
                                            // thread above.
                                            listener(privacyProfile, privacyActivity)
                                        }
                                    }

                                }
                            } catch (ex: java.lang.Exception) {
                            }
                        }

                        override fun onFailure(call: Call<AccountResponse>, t: Throwable) {
                        }

                    }))
                }
            } catch (ex: Exception) { }
        }
    }

    /**
     * Runs the same account GET as getPrivacySettings and has the same side effect of storing both
     * privacy flags. It then passes six strings to the listener, with each missing field replaced
     * by an empty string.
     */
    fun getUserData(
        context: Context, listener: (String, String, String, String, String, String) -> Unit
    ) {
        thread {
            try {
                CorePreferences.getUserTokenForApi { userToken ->
                    val accountService = SkitudeAuth.AccountClient.getApi(context)

                    val call = accountService.accountV3Get(
                        userToken,
                        CorePreferences.getUnitSystem(context)
                    )
                    call.enqueue(CustomCallback(context, object : Callback<AccountResponse> {
                        override fun onResponse(
                            call: Call<AccountResponse>, response: Response<AccountResponse>
                        ) {
                            try {
                                val status = response.body()?.code?.toString()

                                if (status.equals("200")) {
                                    response.body()?.let {

                                        it.`object`?.let { accountEdit ->

                                            val privacyActivity =
                                                accountEdit.privacyActivity == 0
                                            CorePreferences.setPrivacyActivityPref(
                                                context, privacyActivity
                                            )

                                            val privacyProfile = accountEdit.privacyProfile == 0
                                            CorePreferences.setPrivateProfile(
                                                context, privacyProfile
                                            )

                                            // birthday llega en segundos
                                            val defaultLocale = Locale.getDefault()
                                            // The date is formatted in Europe/London.
                                            // setPrivacySettings parses it in Europe/London
                                            // at 05:00, so both sides agree on the day.
                                            val df = SimpleDateFormat("dd/MM/yyyy", defaultLocale)
                                            df.timeZone = TimeZone.getTimeZone("Europe/London")
                                            val birthday = accountEdit.birthday?.let {
                                                // Multiplies seconds by 1000 to get milliseconds.
                                                // toLong comes first because 638254800 × 1000 =
                                                // 638254800000 exceeds the Int range. Timestamp is a
                                                // Date subclass, so SimpleDateFormat.format accepts
                                                // it.
                                                df.format(Timestamp(it.toLong() * 1000L))
                                            } ?: ""

                                            val name = accountEdit.name ?: ""
                                            val surname = accountEdit.surname ?: ""

                                            val gender = accountEdit.gender ?: ""
                                            val country = accountEdit.country ?: ""
                                            val preferActivity = accountEdit.activityPrefer ?: ""

                                            // The listener receives its values in this order:
                                            // name, surname, birthday, gender, country,
                                            // preferActivity. Callers depend on this order because
                                            // the values are positional.
                                            listener(
                                                name, surname, birthday, gender, country, preferActivity
                                            )
                                        }
                                    }
                                }
                            } catch (ex: java.lang.Exception) {
                            }
                        }

                        // A transport failure leaves both the preferences and the listener
                        // untouched.
                        override fun onFailure(call: Call<AccountResponse>, t: Throwable) { }

                    }))
                }
            } catch (ex: Exception) { }
        }
    }
}
