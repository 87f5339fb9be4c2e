/*
 * Drives a user's sign-in and registration through Firebase Authentication and a provider-specific
 * backend, then stores the resulting profile in local preferences. A single mutable map of user
 * fields is shared by reference with each provider-specific subclass instance created here, so
 * values one step writes are seen by the next. The usual path is a Firebase sign-in with a custom
 * token or a credential, then an account fetch or user check on the main provider, then a
 * mail-validation gate, then a check against the Skitude backend. On success, the profile is saved
 * and an app session is started. Errors from every stage reach the caller through one onError
 * callback, often as an empty string.
 */
package com.syrivan.skitudelibrary.auth

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apiskitude.Metrics
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper
import com.syrivan.skitudelibrary.loginregister.loginregister.LoginRegisterActivity
import com.syrivan.skitudelibrary.loginregister.registrationconfirmed.RegistrationConfirmed
import com.syrivan.skitudelibrary.loginregister.validatemail.ValidateMailActivity
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth

abstract class BaseAuth {

    /**
     * Keyed by the companion constants. Helpers assign this same map object to each subclass they
     * create, so writes made there land here too and are passed on to the activities opened later.
     */
    var data: HashMap<String, Any?> = HashMap()

    abstract fun getAccount(openValidateMailActivity: Boolean, asSocial: Boolean, onError: (String) -> Unit )

    abstract fun resendEmail(email: String, listener: ValidateListener)

    abstract fun checkUser(openRegisterSocialStep2: Boolean, onError: (String) -> Unit)

    /**
     * As checkUserInSkitude reads the callback, its first flag is whether the check succeeded, the
     * second is the other success condition, and the string is the error text.
     */
    abstract fun checkUser(email: String, username: String, onFinish: (Boolean, Boolean, String) -> Unit)

    abstract fun customLogin(mail: String, password: String,
                             loginFB: LoginButton? = null, googleAccount: GoogleSignInAccount? = null,
                             asSocial: Boolean, onError: (String) -> Unit)

    abstract fun customRegister(username: String?, email:String?, password: String?, name: String?,
                                surname: String?, birthday: String?, acceptInfo: Boolean, onError: (String) -> Unit)

    abstract fun passwordForget(context: Context, email: String, onFinish: (Boolean, String) -> Unit)

    abstract fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    abstract fun getProvider(): Provider

    /**
     * Replaces any current Firebase session with one from the given JWT. It then reads the ID
     * token claims and stores selected values in preferences before moving on to the account
     * fetch.
     */
    fun signInWithCustomToken(jwt: String, context: Context, asSocial: Boolean, onError: (String) -> Unit) {

        // Signs out first, so the custom token never runs while another user is still signed in.
        if (FirebaseAuth.getInstance().currentUser != null)
            FirebaseAuth.getInstance().signOut()

        FirebaseAuth.getInstance().signInWithCustomToken(jwt).addOnFailureListener {
            onError(it.localizedMessage?:"")
        }.addOnSuccessListener {
            if (it.user != null) {
                // Passing false asks for the cached ID token instead of forcing a refresh from the
                // server.
                it.user!!.getIdToken(false).addOnFailureListener {
                    onError(it.localizedMessage?:"")
                }.addOnSuccessListener { getTokenResult ->
                    if (!TextUtils.isEmpty(FirebaseAuth.getInstance().currentUser?.email)) {
                        // The Firebase email is recorded only when it is non-empty, so an email
                        // already in the map is kept otherwise.
                        data[BaseAuth.email] = FirebaseAuth.getInstance().currentUser?.email
                    }
                    if (!TextUtils.isEmpty(getTokenResult!!.token)) {

                        // Claims are untyped, so the namespaced claim object is cast to a map
                        // before its query_string entry is read and stored under a generic
                        // preference key.
                        if (getTokenResult.claims["skitude.com"] != null &&
                            (getTokenResult.claims["skitude.com"] as Map<*, *>)["query_string"] != null) {
                            CorePreferences.setGenericKey(
                                context,
                                "query_string",
                                (getTokenResult.claims["skitude.com"] as Map<*, *>)["query_string"])
                        }

                        // The identities map holds lists per identity domain. The first element of
                        // that domain's list is stored under a second generic key, and this step
                        // runs only when every level of the path exists.
                        if (getTokenResult.claims["skitude.com"] != null &&
                            (getTokenResult.claims["skitude.com"] as Map<*, *>)["identities"] != null &&
                            ((getTokenResult.claims["skitude.com"] as Map<*, *>)["identities"] as Map<*, *>)["grandvalira.com"] != null) {
                            CorePreferences.setGenericKey(context,
                                "SalesforceID",
                                (((getTokenResult.claims["skitude.com"] as Map<*, *>)["identities"] as Map<*, *>)["grandvalira.com"] as ArrayList<*>)[0])
                        }

                        if (getTokenResult.claims["skitude.com"] != null) {
                            CorePreferences.setGenericKey(context, "query_string",
                                (getTokenResult.claims["skitude.com"] as Map<*, *>)["query_string"])
                        }

                        // Passes true so that an unvalidated email opens the validation screen
                        // instead of ending in an error.
                        goToGetAccount(context, true, asSocial) {
                            onError(it)
                        }

                    }
                }
            } else {
                // A successful sign-in result with no user is reported as an empty error message.
                onError("")
            }
        }

    }

    /**
     * Signs in with a social or other credential. If that fails, it looks up which sign-in methods
     * already exist for the stored email, so the user can be told which provider owns the account.
     */
    fun signInWithCredential(credential: AuthCredential, context: Context, onError: (String) -> Unit){

        FirebaseAuth.getInstance().signInWithCredential(credential)
            .addOnCompleteListener { task: Task<AuthResult?> ->
                if (task.isSuccessful) {
                    // On success, the main provider checks the user with openRegisterSocialStep2
                    // set to true.
                    goTocheckUser(context){
                        onError(it)
                    }
                } else {
                    // The email must already be in the map. A missing key becomes the text "null"
                    // through toString.
                    FirebaseAuth.getInstance().fetchSignInMethodsForEmail(data[email].toString()).addOnCompleteListener { signInMethodsTask ->
                        if (signInMethodsTask.isSuccessful) {
                            if (signInMethodsTask.result?.signInMethods != null && signInMethodsTask.result!!.signInMethods!!.size > 0) {
                                val signInMethods = signInMethodsTask.result.signInMethods!!
                                // Names the first registered method in the dialog. Only OK clears
                                // the shared map and reports that method name through onError, so
                                // the caller can route to it. Cancel reports nothing.
                                AlertDialog.Builder(context)
                                    .setMessage(String.format(context.getString(R.string.ALERT_CREDENTIAL_LINKING_ANDROID), signInMethods[0].toString()))
                                    .setPositiveButton(R.string.LAB_OK) { _, _ ->
                                        data.clear()
                                        onError(signInMethods[0].toString())
                                    }
                                    .setNegativeButton(R.string.LAB_CANCEL) { _, _ -> }
                                    .show()
                            } else {
                                // With no methods on record, the dialog names email and password
                                // as the existing method. "cancelled" is reported at once, without
                                // waiting for either button.
                                AlertDialog.Builder(context)
                                    .setMessage(String.format(context.getString(R.string.ALERT_CREDENTIAL_LINKING_ANDROID), context.getString(R.string.LAB_EMAIL_PASSWORD)))
                                    .setPositiveButton(R.string.LAB_OK) { _, _ -> }
                                    .setNegativeButton(R.string.LAB_CANCEL) { _, _ -> }
                                    .show()

                                onError("cancelled")
                            }
                        } else {
                            // A failed lookup reports the exception text, or an empty string if
                            // there is none.
                            onError(signInMethodsTask.exception?.toString()?:"")
                        }
                    }
                }
            }
    }

    /**
     * Dispatches the account fetch to the configured main provider, handing it this instance's
     * map. The facebook and google branches do nothing, so for those onError is never called.
     */
    fun goToGetAccount(context: Context, openValidateMailActivity: Boolean, asSocial: Boolean, onError: (String) -> Unit) {
        when (ProvidersStaticList(context).mainProvider) {
            Provider.grandski -> {
                GrandskiAuth(context).apply {
                    this.data = this@BaseAuth.data
                    this.getAccount(openValidateMailActivity, asSocial){
                        onError(it)
                    }
                }
            }
            Provider.aramon -> {
                AramonAuth(context).apply {
                    this.data = this@BaseAuth.data
                    this.getAccount(openValidateMailActivity, asSocial){
                        onError(it)
                    }
                }
            }
            Provider.skitude -> {
                SkitudeAuth(context).apply {
                    this.data = this@BaseAuth.data
                    this.getAccount(openValidateMailActivity, asSocial){
                        onError(it)
                    }
                }
            }
            Provider.facebook -> {}
            Provider.google -> {}
        }
    }

    /**
     * Same dispatch as goToGetAccount, but runs the user check with openRegisterSocialStep2 set to
     * true. The facebook and google branches do nothing.
     */
    fun goTocheckUser(context: Context, onError: (String) -> Unit) {
        when (ProvidersStaticList(context).mainProvider) {
            Provider.grandski -> {
                GrandskiAuth(context).apply {
                    this.data = this@BaseAuth.data
                    this.checkUser(true){
                        onError(it)
                    }
                }
            }
            Provider.aramon -> {
                AramonAuth(context).apply {
                    this.data = this@BaseAuth.data
                    this.checkUser(true){
                        onError(it)
                    }
                }
            }
            Provider.skitude -> {
                SkitudeAuth(context).apply {
                    this.data = this@BaseAuth.data
                    this.checkUser(true){
                        onError(it)
                    }
                }
            }
            Provider.facebook -> {}
            Provider.google -> {}
        }
    }

    /**
     * Acts as the mail-validation gate. The flow goes on when the provider list does not require
     * mail or the mail is already validated. Otherwise it either opens the validation screen or
     * fails with an empty error.
     */
    fun isMailValidated(emailValidated: Boolean, context: Context, openValidateMailActivity: Boolean, onError: (String) -> Unit) {

        if (!ProvidersStaticList(context).isMailRequired || emailValidated) {
            // The login time is recorded before the API token is fetched. That token is saved as
            // user_token before the backend check runs.
            CorePreferences.setLoginTimestamp(
                context, System.currentTimeMillis())
            CorePreferences.getUserTokenForApi { token ->
                SharedPreferencesHelper.getInstance(context).putString("user_token", token)
                checkUserInSkitude(context){
                    onError(it)
                }
            }
        } else {
            if (openValidateMailActivity) {
                val intent = Intent(context, ValidateMailActivity::class.java)
                // Required because the Context passed in need not be an Activity, and starting an
                // activity from one without this flag throws.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("validationRequired", ProvidersStaticList(context).isMailRequired)
                // The whole map goes to the screen as a Serializable HashMap extra, so the screen
                // can carry on with the same fields.
                intent.putExtra("key_data", data)
                context.startActivity(intent)
            }else{
                onError("")
            }
        }
    }

    /**
     * Checks the stored email and username against SkitudeAuth, then branches on the two flags.
     * Both true saves the profile and starts a session. Only the first true opens
     * LoginRegisterActivity with the map. Otherwise it reports an error.
     */
    fun checkUserInSkitude(context: Context, onError: (String) -> Unit) {
        SkitudeAuth(context).apply {
            this.data = this@BaseAuth.data
            // Missing email or username are sent as empty strings.
            this.checkUser(data[email]?.toString()?:"", data[username]?.toString()?:""){ checked, sent, errorString ->
                if (checked && sent) {
                    this@BaseAuth.saveCorePreferences(context)
                    // Without a connection, no metrics session is created. The app is opened
                    // directly and a no-internet message is still reported through onError.
                    if (Utils.isInternetActive(context)) {
                        Metrics.newAppSession(context, true,
                            AppSessionListener(context){
                                onError.invoke(it)
                            })
                    } else {
                        Utils.openApp(context)
                        onError.invoke(context.getString(R.string.LAB_PLACEHOLDER_NO_INTERNET))
                    }
                }else{
                    if (checked){
                        LoginRegisterActivity.open(context,
                            false, false, false,
                            true, this@BaseAuth.data)
                    }else{
                        // Connectivity is checked again here, so a lost connection shows the
                        // no-internet message instead of the backend error text.
                        onError.invoke(if (!Utils.isInternetActive(context)){
                            context.getString(R.string.LAB_PLACEHOLDER_NO_INTERNET)
                        }else{
                            errorString
                        })
                    }
                }
            }
        }
    }

    /**
     * Saves the chosen username into the shared map and registers with SkitudeAuth using the other
     * collected fields. Any missing field is passed as the text "null".
     */
    fun registerInSkitude(context: Context, acceptInfo: Boolean, user: String, onError: (String) -> Unit) {
        SkitudeAuth(context).apply {
            this.data = this@BaseAuth.data
            this.data[BaseAuth.username] = user
            this.customRegister(user, data[email].toString(), data[pwd].toString(),
                data[name].toString(), data[surname].toString(), data[birthday].toString(), acceptInfo){
                onError.invoke(it)
            }
        }
    }

    /**
     * Only non-null arguments overwrite map entries, so earlier values stay when an argument is
     * null.
     */
    fun openRegistrationConfirmed(context: Context, pass: String?, mail: String?, userName: String?) {

        if (pass != null){
            data[BaseAuth.pwd] = pass
        }
        if (mail != null){
            data[BaseAuth.email] = mail
        }
        if (userName != null){
            data[BaseAuth.username] = userName
        }

        RegistrationConfirmed.open(context, data)
    }

    /**
     * Opens the same activity as the checked-only branch of checkUserInSkitude, but with the
     * fourth flag set instead of the fifth.
     */
    fun openRegisterSocialStep2(context: Context) {
        LoginRegisterActivity.open(
            context,
            false,
            false,
            true,
            false,
            data
        )
    }

    /**
     * Two cases. If a non-anonymous Firebase user is already signed in, it goes straight to the
     * backend check, or to this instance's getAccount when mail is required and the provider is
     * not Provider.skitude. Otherwise it logs in to the main provider with the stored email and
     * password.
     */
    fun linkWithFirebaseAndLogin(context: Context, onError: (String) -> Unit) {

        // Anonymous users count as not signed in and take the custom-login branch.
        if (FirebaseAuth.getInstance().currentUser != null && !FirebaseAuth.getInstance().currentUser!!.isAnonymous) {
            if (!ProvidersStaticList(context).isMailRequired || getProvider() == Provider.skitude) {
                checkUserInSkitude(context){
                    onError(it)
                }
            } else {
                getAccount(true, false){
                    onError(it)
                }
            }
        } else {

            // Each branch shares the map and reads email and pwd from it, so both must already be
            // stored. The facebook and google branches do nothing.
            when(ProvidersStaticList(context).mainProvider){
                Provider.grandski -> {
                    GrandskiAuth(context).apply {
                        data = this@BaseAuth.data
                        customLogin(mail = data[email].toString(), password = data[pwd].toString(), asSocial = false){
                            onError(it)
                        }
                    }
                }
                Provider.aramon -> {
                    AramonAuth(context).apply {
                        data = this@BaseAuth.data
                        customLogin(mail = data[email].toString(), password = data[pwd].toString(), asSocial = false){
                            onError(it)
                        }
                    }
                }
                Provider.skitude -> {
                    SkitudeAuth(context).apply {
                        data = this@BaseAuth.data
                        customLogin(mail = data[email].toString(), password = data[pwd].toString(), asSocial = false){
                            onError(it)
                        }
                    }
                }
                Provider.facebook -> {
                }
                Provider.google -> {
                }
            }
        }

    }

    // Copies the collected user data into the stored core preferences
    private fun saveCorePreferences(context: Context) {
        // Each field is written only when its key holds a non-null value, so absent keys leave
        // earlier preferences unchanged.
        data[username]?.toString()?.let { CorePreferences.setUsername(context, it) }
        data[name]?.toString()?.let { CorePreferences.setProfileSettingsName(context, it) }
        data[userUuid]?.toString()?.let { CorePreferences.setUserUuid(context, it) }
        data[surname]?.toString()?.let { CorePreferences.setSurname(context, it) }
        data[birthday]?.toString()?.let { CorePreferences.setUserBirthdayPref(context, it) }
        data[gender]?.toString()?.let { CorePreferences.setGenderPref(context, it) }
        data[country]?.toString()?.let { CorePreferences.setCountryPref(context, it) }
        data[weight]?.toString()?.let { CorePreferences.setUserWeightPref(context, it) }
        data[height]?.toString()?.let { CorePreferences.setUserHeightPref(context, it) }
        data[activitypref]?.toString()?.let { CorePreferences.setActivityPreferPref(context, it) }
        data[email]?.toString()?.let { CorePreferences.setEmail(context, it) }
        data[suuid]?.toString()?.let { CorePreferences.setSuuid(context, it) }
        // The flags are stored as text and parsed with toBoolean, so only "true", in any letter
        // case, gives true. For example, "1" gives false.
        data[privacyActivity]?.toString()?.let { CorePreferences.setPrivacyActivityPref(context, it.toBoolean()) }
        data[skitudeNewsletter]?.toString()?.let { CorePreferences.setProfileSettingsNewsletter(context, it.toBoolean()) }
    }

    /**
     * Key names for the shared data map. The values are the strings actually used as keys,
     * including those passed in extras to the opened activities.
     */
    companion object{

        const val email = "email"
        const val privacyActivity = "privacyActivityBool"
        const val skitudeNewsletter = "skitudeNewsletterBool"

        const val pwd = "pwd"
        const val username = "username"

        const val photoUrl = "photoUrl"
        const val userUuid = "uuid"
        const val name = "name"
        const val surname = "surname"

        const val birthday = "birthday"
        const val gender = "gender"
        const val country = "country"
        const val weight = "weight"
        const val height = "height"
        const val activitypref = "activitypref"
        const val suuid = "suuid"

        /**
         * Builds the auth object for whichever provider the provider list marks as main.
         */
        fun generateMainAuth(context: Context): BaseAuth{
            return generateAuthWith(ProvidersStaticList(context).mainProvider, context)
        }

        /**
         * Unlike the goTo helpers, this when covers every Provider value with a concrete subclass,
         * including facebook and google.
         */
        fun generateAuthWith(provider: Provider, context: Context): BaseAuth{
            return when(provider){
                Provider.skitude -> SkitudeAuth(context)
                Provider.grandski -> GrandskiAuth(context)
                Provider.aramon -> AramonAuth(context)
                Provider.facebook -> FacebookAuth(context)
                Provider.google -> GoogleAuth(context)
            }
        }
    }

    /**
     * Callback used by resendEmail, reporting whether the mail is validated and whether a mail was
     * sent, or an error message.
     */
    interface ValidateListener{
        fun onValidate(validated: Boolean, mailSended: Boolean)
        fun onError(message: String)
    }

}
