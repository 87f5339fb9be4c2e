/*
 * Implements one sign-in provider against a remote account API, covering email and password login,
 * registration, password reset, username and email availability checks, account fetching and
 * validation-mail resending. Most network calls start on a new background thread, go through a
 * lazily built Retrofit service and wrap their callback in CustomCallback. Results reach callers
 * only through the passed error, finish or listener callbacks. A successful login or account fetch
 * writes into the shared data map inherited from BaseAuth and hands control to BaseAuth steps such
 * as signInWithCustomToken, goTocheckUser or isMailValidated. getAccount uses a flag so that only
 * one account request runs at a time.
 */
package com.syrivan.skitudelibrary.auth

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apiskitude.MelmeNexClient
import com.syrivan.skitudelibrary.apiskitude.customcallback.CustomCallback
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.database.DataBaseHelperAppData
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.melmenex.apis.AccountApi
import com.melmenex.apis.CustomAuthApi
import com.melmenex.models.AccountResponse
import com.melmenex.models.DefaultResponse
import com.melmenex.models.OkResponse
import com.melmenex.models.PasswordForgetRequest
import com.melmenex.models.RegisterCheckResponse
import com.melmenex.models.RegisterRequest
import com.melmenex.models.SkitudeLoginRequest
import com.melmenex.models.SkitudeLoginResponse
import com.melmenex.models.ValidateRequest
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.concurrent.thread
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * One instance is bound to the Context passed in, which every call here uses for API keys,
 * preferences, database lookups and string resources.
 */
class SkitudeAuth(val context: Context) : BaseAuth()
{
    override fun getProvider(): Provider = Provider.skitude

    // Prevents launching a second account request while one is still running
    private var getAccountThread = false

    /**
     * Holds the custom-auth service in a process-wide object, so it is shared by every SkitudeAuth
     * instance rather than owned by one.
     */
    object CustomAuthClient {
        private lateinit var customAuthClient: CustomAuthApi
        private var initialized = false
        /**
         * Builds the CustomAuthApi from the default client when the initialized flag is false and
         * returns the stored field.
         */
        fun getApi(context: Context): CustomAuthApi {
            if (!initialized){
                customAuthClient = MelmeNexClient.getDefaultClient(context).createService(CustomAuthApi::class.java)
            }
            return customAuthClient
        }
    }

    /**
     * Process-wide holder for the account service; the service is created from the Context of the
     * first caller and reused by every later caller, whatever Context they pass.
     */
    object AccountClient {
        private var accountClient: AccountApi? = null
        /**
         * Creates the service only when the field is still null, then returns the cached instance.
         */
        fun getApi(context: Context): AccountApi {
            if (accountClient == null)
                accountClient = MelmeNexClient.getDefaultClient(context).createService(AccountApi::class.java)
            accountClient?.let{
                return it
            }
            // Reached only if the assignment above left the field null.
            throw UninitializedPropertyAccessException("lateinit property accountClient has not been initialized")
        }
    }

    /**
     * Exchanges mail and password for a token and, on success, continues the sign-in through
     * signInWithCustomToken; loginFB and googleAccount are not used here.
     */
    override fun customLogin(mail: String, password: String, loginFB: LoginButton?, googleAccount: GoogleSignInAccount?, asSocial: Boolean, onError: (message: String) -> Unit) {
        CustomAuthClient.getApi(context).customAuthV3SkitudeLoginPost(Globalvariables.getApi_key(context),
            SkitudeLoginRequest(password, mail)).enqueue(CustomCallback(context, object : Callback<SkitudeLoginResponse?> {
            override fun onResponse(call: Call<SkitudeLoginResponse?>, response: Response<SkitudeLoginResponse?>) {
                // Success is decided only by a non-null jwt inside the body's object, not by the
                // HTTP status.
                if (response.body()?.`object`?.jwt != null){
                    // Credentials go into the shared data map before the token sign-in so that
                    // later BaseAuth steps can read them.
                    data["email"] = mail
                    data["pwd"] = password
                    // The double-bang dereferences are reached only after the jwt null check
                    // above.
                    signInWithCustomToken(response.body()?.`object`!!.jwt!!, context, asSocial) { errorMessage: String -> onError(errorMessage) }
                }else{
                    // Stays empty when there is no error body, when it can't be read, or when it
                    // has no "description" string, so onError may receive "".
                    var errorMessage = ""
                    try {
                        val errorBody = response.errorBody()
                        if (errorBody != null)
                            errorMessage = JSONObject(errorBody.string()).getString("description")
                    }catch (e : IOException){
                        e.printStackTrace()
                    }
                    catch (e : JSONException){
                        e.printStackTrace()
                    }
                    onError(errorMessage)
                }
            }
            override fun onFailure(call: Call<SkitudeLoginResponse?>, t: Throwable) {
                // A transport failure with no message is reported as an empty string.
                onError(t.message ?: "")
            }
        }))
    }

    /**
     * Sends a registration request on a background thread; on success it either opens the
     * confirmation screen or links with Firebase, depending on which provider is the main one.
     */
    override fun customRegister(username: String?, email: String?, password: String?, name: String?, surname: String?, birthday: String?, acceptInfo: Boolean, onError: (message: String) -> Unit) {
        thread {
            try {
                // The usage-conditions id is read from the newer app-data store first; only when
                // that is empty does it fall back to the older database helper.
                var usageConditionsId = DBManagerAppData.getMetadata(context, "usageConditionsSkitudeId")
                if (TextUtils.isEmpty(usageConditionsId)) {
                    usageConditionsId = DataBaseHelperAppData.getInstance(context).getMetadata("usageConditionsSkitudeId")?.value
                }
                // Defaults to 1 so that a missing or non-numeric id, which throws in toInt and is
                // caught below, still sends a value; for example "7" becomes 7, while "abc" leaves
                // 1.
                var usageConditionsId2 = 1
                try {
                    usageConditionsId2 = usageConditionsId.toInt()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // If the package info can't be read, the request is sent with an empty version
                // name.
                val versionName = try {
                    context.packageManager.getPackageInfo(context.packageName, 0).versionName
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
                // Arguments are positional, so their order must match the RegisterRequest
                // constructor; acceptInfo is sent as 1 or 0, and the timezone is the device
                // default id.
                val registerRequest = RegisterRequest(
                        birthday, versionName, null, TimeZone.getDefault().id, usageConditionsId2, Utils.getLang(context),
                        Utils.getLangLocale(context), if (acceptInfo) 1 else 0, "android", password, surname,
                        context.packageName, name, email, "skitude", username
                )
                CorePreferences.getProfileSettingsNewsletter(context, acceptInfo)
                // Any exception thrown before the request is queued, including from the database
                // lookups, falls to the outer catch and reaches onError with its message.
                AccountClient.getApi(context).accountV3RegisterPost(registerRequest).enqueue(CustomCallback(context, object : Callback<OkResponse?> {
                    override fun onResponse(call: Call<OkResponse?>, response: Response<OkResponse?>) {
                        if (response.body() != null){
                            // When this provider is the main one the user is sent to the
                            // confirmation screen with the entered credentials; otherwise the new
                            // account is linked to the current Firebase session.
                            if (ProvidersStaticList(context).mainProvider == getProvider())
                                openRegistrationConfirmed(context, password, email, username)
                            else
                                linkWithFirebaseAndLogin(context){errorMessage: String -> onError(errorMessage)}
                        }else {
                            val errorBody = response.errorBody()
                            if (errorBody != null) {
                                try {
                                    val errorString = errorBody.string()
                                    var requestResponse = ""
                                    // Expects "description" to be an array of objects, each with
                                    // an "errors" array whose first entry is read. A missing key,
                                    // a non-array value or an empty errors array throws, and the
                                    // catch below then reports "".
                                    val descriptionLength = JSONObject(errorString).getJSONArray("description").length()
                                    if (descriptionLength > 0) {
                                        for (descriptionIndex in 0 until descriptionLength) {
                                            // The error text is re-parsed from the raw string on
                                            // each pass. For example, [{"errors":["The email has
                                            // already been taken."]},{"errors":["x"]}] yields the
                                            // localized email-exists message, a newline, then "x".
                                            val dataDescription = JSONObject(errorString).getJSONArray("description").getJSONObject(descriptionIndex).getJSONArray("errors")[0].toString()
                                            // Only these two exact English server texts are
                                            // replaced by localized strings; any other text is
                                            // passed through unchanged.
                                            if (dataDescription == "The username has already been taken.") {
                                                requestResponse += if (TextUtils.isEmpty(requestResponse)) "" else "\n"
                                                requestResponse += context.getString(R.string.ERR_USER_NAME_ALREADY_EXISTS)
                                            } else if (dataDescription == "The email has already been taken.") {
                                                requestResponse += if (TextUtils.isEmpty(requestResponse)) "" else "\n"
                                                requestResponse += context.getString(R.string.ERR_EMAIL_ALREADY_EXISTS)
                                            } else {
                                                requestResponse += if (TextUtils.isEmpty(requestResponse)) "" else "\n"
                                                requestResponse += dataDescription
                                            }
                                        }
                                    }
                                    if (TextUtils.isEmpty(requestResponse))
                                        requestResponse = ""
                                    onError(requestResponse)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    onError("")
                                }
                            } else {
                                onError("")
                            }
                        }
                    }

                    override fun onFailure(call: Call<OkResponse?>, t: Throwable) {
                        // Transport failures are reported with an empty message, unlike login,
                        // which passes the throwable's message.
                        onError("")
                    }
                }))
            } catch (e: Exception) {
                onError(e.message ?: "")
            }
        }
    }

    /**
     * Sends a reset request for the given email and reports through onFinish. Success is true with
     * an empty description; failure is false with the server's "description" text or the
     * throwable's message.
     */
    override fun passwordForget(context: Context, email: String, onFinish: (success: Boolean, description: String) -> Unit){
        thread {
            try {
                // The request is queued only after the user token callback fires; the token itself
                // is not sent with this request.
                CorePreferences.getUserTokenForApi { response: String ->
                    AccountClient.getApi(context).accountV3PasswordForgetPost(PasswordForgetRequest(email))
                        .enqueue(CustomCallback(context, object : Callback<DefaultResponse?> {
                            override fun onResponse(call: Call<DefaultResponse?>, response: Response<DefaultResponse?>) {
                                // Any response without an error body counts as success, so the
                                // body content is not checked.
                                if (response.errorBody() == null) {
                                    onFinish(true, "")
                                } else {
                                    var errorMessage = ""
                                    try {
                                        // If the body is not JSON or lacks "description", the
                                        // exception is logged and the failure is reported with an
                                        // empty description.
                                        errorMessage = JSONObject(response.errorBody()?.string()).getString("description")
                                    } catch (e : JSONException){
                                        e.printStackTrace()
                                    } catch (e : IOException){
                                        e.printStackTrace()
                                    }
                                    onFinish(false, errorMessage)
                                }
                            }
                            override fun onFailure(call: Call<DefaultResponse?>, t: Throwable) {
                                onFinish(false, t.message ?: "")
                            }
                        }))
                }
            }catch (e:Exception){
                onFinish(false, e.message ?: "")
            }
        }
    }

    /**
     * Checks whether the email stored in data already has an account, and continues to getAccount
     * or to the social registration step.
     */
    override fun checkUser(openRegisterSocialStep2: Boolean, onError: (message: String) -> Unit) {
        thread {
            try {
                // The username is sent empty so that only the email is checked. A missing
                // data["email"] becomes the string "null" through Kotlin's nullable toString.
                AccountClient.getApi(context).accountV3RegisterCheckGet("", data["email"].toString()).enqueue(
                        CustomCallback(context, object : Callback<RegisterCheckResponse?> {
                            override fun onResponse(call: Call<RegisterCheckResponse?>, response: Response<RegisterCheckResponse?>) {
                                // An existing account is fetched as a non-social login, with
                                // openValidateMailActivity set to true.
                                if (response.body()?.`object`?.exists == true)
                                    getAccount(true, asSocial = false) { errorMessage:String -> onError(errorMessage) }
                                else if (openRegisterSocialStep2)
                                    this@SkitudeAuth.openRegisterSocialStep2(context)
                            }
                            override fun onFailure(call: Call<RegisterCheckResponse?>, t: Throwable) {
                                onError("")
                            }
                        })
                )
            }catch (e:Exception){
                onError(e.message ?: "")
            }
        }
    }

// <editor-fold defaultstate="collapsed" desc="CHECK USER 2 Params">

    override fun checkUser(email: String, username: String, onFinish: (success: Boolean, exists: Boolean, description: String) -> Unit) {
        thread {
            try {
                AccountClient.getApi(context).accountV3RegisterCheckGet(username, email).enqueue(
                        CustomCallback(context, object : Callback<RegisterCheckResponse?> {
                            override fun onResponse(call: Call<RegisterCheckResponse?>, response: Response<RegisterCheckResponse?>) {
                                // Reports success with the server's exists value. If the body, its
                                // object or the exists field is null, the call reports success
                                // false and exists false with an empty description.
                                response.body()?.`object`?.exists?.let {
                                    onFinish(true, it, "")
                                } ?: onFinish(false, false, "")
                            }

                            override fun onFailure(call: Call<RegisterCheckResponse?>, t: Throwable) {
                                onFinish(false, false, t.message ?: "")
                            }
                        }
                        ))
            }catch (e:Exception){
                // Exceptions before queuing are reported the same way as transport failures,
                // through the description argument.
                onFinish(false, false, e.message ?: "")
            }
        }
    }

// </editor-fold>

    fun getAccountAndSavePreferences() {
        // Fetches the account and writes its fields straight into CorePreferences without touching
        // the data map or calling any follow-up step. Every failure path is swallowed, so callers
        // get no signal.
        thread {
            try {
                CorePreferences.getUserTokenForApi { userToken: String ->
                    AccountClient.getApi(context).accountV3Get(userToken, CorePreferences.getUnitSystem(context)).enqueue(CustomCallback(context, object : Callback<AccountResponse?> {
                        override fun onResponse(call: Call<AccountResponse?>, response: Response<AccountResponse?>) {
                            try {
                                // Requires the body's code to print as "200" and a non-null
                                // object; any other response leaves the stored preferences
                                // unchanged.
                                if (response.body()?.code.toString() == "200" && response.body() != null && response.body()?.`object` != null) {
                                    val body = response.body()?.`object`
                                    try {
                                        val newBirthday = body?.birthday.toString()
                                        // The birthday is treated as epoch seconds. A non-numeric
                                        // value throws inside toLong, the empty catch swallows it,
                                        // and the birthday is skipped while the other fields are
                                        // still saved.
                                        if (newBirthday.isNotEmpty() && newBirthday.toLong() > 0) {
                                            // Seconds are multiplied by 1000 for the formatter and
                                            // rendered in the Europe/London zone, so 946684800
                                            // becomes "01/01/2000" whatever the device timezone.
                                            val dateString = if (newBirthday == "0") "1/1/2000" else SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("Europe/London") }.format(newBirthday.toLong() * 1000)
                                            data["birthday"] = dateString
                                            CorePreferences.setUserBirthdayPref(context, dateString)
                                        }
                                    }catch (e:Exception){}
                                    CorePreferences.setUserUuid(context, body?.uuid)
                                    CorePreferences.setUsername(context, body?.username)
                                    CorePreferences.setProfileSettingsName(context, body?.name)
                                    CorePreferences.setSurname(context, body?.surname)
                                    CorePreferences.setUserUuid(context, body?.uuid)
                                    CorePreferences.setGenderPref(context, body?.gender)
                                    CorePreferences.setCountryPref(context, body?.country)
                                    CorePreferences.setUserWeightPref(context, body?.weight)
                                    CorePreferences.setUserHeightPref(context, body?.height)
                                    CorePreferences.setActivityPreferPref(context, body?.activityPrefer)
                                    CorePreferences.setEmail(context, body?.email)
                                    CorePreferences.setSuuid(context, body?.suuid)
                                    // Server value 0 maps to true; 1, any other number or null
                                    // maps to false. The same mapping is used for profile privacy
                                    // below.
                                    var privacyActivityPref = false
                                    body?.privacyActivity?.let {
                                        if (it == 0)
                                            privacyActivityPref = true
                                    }
                                    CorePreferences.setPrivacyActivityPref(context, privacyActivityPref)
                                    var profilePrivacy = false
                                    body?.privacyProfile?.let {
                                        if (it == 0)
                                            profilePrivacy = true
                                    }
                                    CorePreferences.setPrivateProfile(context, profilePrivacy)
                                    // getCommunications equal to 1 sets newsletter to true, and
                                    // the preference then receives the negation of that value.
                                    var newsletter = false
                                    body?.getCommunications?.let {
                                        if (it == 1)
                                            newsletter = true
                                    }
                                    CorePreferences.setProfileSettingsNewsletter(context, !newsletter)
                                }
                            }catch (e:Exception){

                            }
                        }
                        // A transport failure is ignored.
                        override fun onFailure(call: Call<AccountResponse?>, t: Throwable) { }
                    }))
                }
            }catch (e:Exception){

            }
        }
    }

    /**
     * Fetches the signed-in account into the data map, mirrors the privacy and newsletter flags
     * into CorePreferences, and then hands off to the social check or the mail-validation step.
     */
    override fun getAccount(openValidateMailActivity: Boolean, asSocial: Boolean, onError: (message: String) -> Unit) {
        try {
            CorePreferences.getUserTokenForApi { userToken: String ->
                if (!getAccountThread) {
                    // The flag is set before the thread starts, so a call arriving while the
                    // thread is spinning up is still blocked; every completion path below clears
                    // it.
                    getAccountThread = true
                    thread {
                        AccountClient.getApi(context).accountV3Get(userToken, CorePreferences.getUnitSystem(context)).enqueue(CustomCallback(context, object : Callback<AccountResponse?> {
                            override fun onResponse(call: Call<AccountResponse?>, response: Response<AccountResponse?>) {
                                try {
                                    // A null body prints as "null" and fails this test, so it goes
                                    // to onError with an empty message.
                                    if (response.body()?.code.toString() == "200") {
                                        if (response.body() != null && response.body()?.`object` != null) {
                                            val body = response.body()?.`object`
                                            try {
                                                val newBirthday = body?.birthday.toString()
                                                if (newBirthday.isNotEmpty() && newBirthday.toLong() > 0) {
                                                    // The pattern here is day first, "dd/MM/yyyy",
                                                    // the same pattern used when saving
                                                    // preferences. Code that reads data["birthday"] must
                                                    // expect day/month order after this call.
                                                    val dateString = if (newBirthday == "0") "1/1/2000" else SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("Europe/London") }.format(newBirthday.toLong() * 1000)
                                                    data["birthday"] = dateString
                                                }
                                            } catch (e: Exception) {
                                            }

                                            // These keys are what later BaseAuth steps and screens
                                            // read; a null body field is stored as null rather
                                            // than skipped.
                                            data["uuid"] = body?.uuid
                                            data["username"] = body?.username
                                            data["name"] = body?.name
                                            data["surname"] = body?.surname
                                            data["gender"] = body?.gender
                                            data["country"] = body?.country
                                            data["weight"] = body?.weight
                                            data["height"] = body?.height
                                            data["activitypref"] = body?.activityPrefer
                                            data["email"] = body?.email
                                            data["suuid"] = body?.suuid
                                            // The same 0-to-true mapping as in
                                            // getAccountAndSavePreferences; the activity flag is
                                            // also copied into data for screens that read the map.
                                            var privacyActivityPref = false
                                            body?.privacyActivity?.let {
                                                if (it == 0)
                                                    privacyActivityPref = true
                                            }
                                            CorePreferences.setPrivacyActivityPref(context, privacyActivityPref)
                                            var profilePrivacy = false
                                            body?.privacyProfile?.let {
                                                if (it == 0)
                                                    profilePrivacy = true
                                            }
                                            CorePreferences.setPrivateProfile(context, profilePrivacy)
                                            data["privacyActivityBool"] = privacyActivityPref
                                            var newsletter = false
                                            body?.getCommunications?.let {
                                                if (it == 1)
                                                    newsletter = true
                                            }
                                            CorePreferences.setProfileSettingsNewsletter(context, !newsletter)
                                            data["skitudeNewsletterBool"] = newsletter
                                            // Social logins go to goTocheckUser. Otherwise the
                                            // mail-validation step gets true only when
                                            // emailValidated is exactly 1.
                                            if (asSocial)
                                                goTocheckUser(context) { errorMessage: String -> onError(errorMessage) }
                                            else
                                                isMailValidated(body?.emailValidated == 1, context, openValidateMailActivity){ errorMessage: String -> onError(errorMessage)}
                                        }
                                    } else {
                                        onError("")
                                    }
                                    // Also reached when the code is 200 but the body or object is
                                    // null; in that case the flag is cleared and no callback runs.
                                    getAccountThread = false
                                } catch (e: Exception) {
                                    getAccountThread = false
                                    onError("")
                                }
                            }

                            // A network failure clears the flag so that a later call can retry.
                            override fun onFailure(call: Call<AccountResponse?>, t: Throwable) {
                                getAccountThread = false
                                onError(t.message ?: "")
                            }
                        }))
                    }
                }
            }
        }catch (e:Exception){
            // Clears the flag if the token request or the setup above throws synchronously.
            getAccountThread = false
            onError(e.message ?: "")
        }
    }

    /**
     * Asks the server to resend the validation mail in the device language locale, authenticated
     * with the user token; the email argument is not sent.
     */
    override fun resendEmail(email: String, listener: ValidateListener) {
        thread{
            try {
                val request = ValidateRequest(Utils.getLangLocale(context))
                CorePreferences.getUserTokenForApi { userToken: String ->
                    AccountClient.getApi(context).accountV3ValidatePost(userToken, request).enqueue(CustomCallback(context, object : Callback<OkResponse?> {
                        override fun onResponse(call: Call<OkResponse?>, response: Response<OkResponse?>) {
                            // The first flag is true only for code 200 and the second only for
                            // code 202; a missing body makes both false.
                            listener.onValidate(response.body()?.code.toString() == "200", response.body()?.code.toString() == "202")
                        }
                        override fun onFailure(call: Call<OkResponse?>, t: Throwable) {
                            // Transport failures and exceptions thrown before queuing both report
                            // the same generic localized error string.
                            listener.onError(context.getString(R.string.ALERT_ERR))
                        }
                    }))
                }
            }catch (e:Exception){
                listener.onError(context.getString(R.string.ALERT_ERR))
            }
        }
    }

    /**
     * No activity result is handled for this provider.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

}
