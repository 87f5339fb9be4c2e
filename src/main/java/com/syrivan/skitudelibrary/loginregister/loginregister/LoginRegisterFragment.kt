/*
 * Drives four screens from one layout: email or username login, email registration, a second step
 * after social sign-in, and a username-only step. The flags set by newInstance choose the mode in
 * onCreateView, and each init method hides or relabels views on top of the method it calls. Field
 * validators show inline errors when the user leaves a field, and the login and register buttons
 * run them again before passing input to LoginRegisterPresenter. The presenter reports back
 * through ViewInterface, mainly onLoginError, while setLoading and clearLoading fade one shared
 * progress view in and out around each network step. Google and Facebook results arrive in
 * onActivityResult and go on to the presenter.
 */
package com.syrivan.skitudelibrary.loginregister.loginregister

import android.animation.Animator
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeFragment
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.MyClickableSpan
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.auth.Provider
import com.syrivan.skitudelibrary.auth.ProvidersStaticList
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData
import com.syrivan.skitudelibrary.databinding.CheckRegisterBinding
import com.syrivan.skitudelibrary.databinding.FragmentRegisterBinding
import com.syrivan.skitudelibrary.helper.DateAndTimeHelper
import com.syrivan.skitudelibrary.loginregister.loginregister.interactor.LoginRegisterInteractor
import com.syrivan.skitudelibrary.loginregister.loginregister.interfaces.ViewInterface
import com.syrivan.skitudelibrary.loginregister.loginregister.presenter.LoginRegisterPresenter
import com.syrivan.skitudelibrary.loginregister.recoverpassword.RecoverPassword
import com.syrivan.skitudelibrary.webviews.WebviewGeneralActivity
import com.syrivan.skitudelibrary.welcomes.TermsActivity
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth

import java.util.Calendar
import java.util.HashMap
import java.util.Locale

class LoginRegisterFragment() : SkitudeFragment(), ViewInterface {
    /**
     * Request code for the Google sign-in intent; onActivityResult compares against it to keep the
     * Google result away from the presenter's generic handler.
     */
    private val GOOGLE_SIGN_IN = 1000

    /**
     * Mode flags are set only by newInstance; onCreateView tests them in the order login, social
     * step 2, username step, register, so when several are set the first one wins.
     */
    private var mIsLogin = false
    /**
     * When true, the login screen hides the social buttons and the sign-up link and sends the
     * credentials to presenter.initSkitudeButton instead of initCustomLogin; the login field then
     * also accepts non-email text.
     */
    private var mAsSocial = false
    private var mIsRegisterSocialStep2 = false
    var mIsSetUsernameSkitude = false
    /**
     * Birth date in epoch milliseconds from the picker. A value of 0 means no date has been
     * picked, and the picker, isBorndateValid and the birth-date error overload each handle 0 as
     * its own case.
     */
    var mBorndate: Long = 0
    /**
     * Flipped by the optional consent or information checkbox and passed unchanged to
     * createEmailAccount.
     */
    var conditionsNewsletterAccepted = false
    /**
     * Flipped by the terms checkbox; the register button goes no further than validation while
     * this is false.
     */
    private var conditionsAccepted = false

    lateinit var presenter: LoginRegisterPresenter
    /**
     * Extra values handed to presenter.setData in onCreateView; newInstance replaces this map only
     * when given a non-null one, otherwise it stays an empty map.
     */
    var data = HashMap<String, Any?>()
    lateinit var mBinding: FragmentRegisterBinding

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment LoginRegisterFragment.
         */
        fun newInstance(isLogin: Boolean, asSocial: Boolean, isRegisterSocialStep2: Boolean, isSetUserNameSkitude: Boolean, mData: HashMap<String, Any?>?): LoginRegisterFragment {
            // The flags are written straight into the fields of this instance rather than into an
            // arguments Bundle.
            val fragment = LoginRegisterFragment()
            fragment.mIsLogin = isLogin
            fragment.mAsSocial = asSocial
            fragment.mIsRegisterSocialStep2 = isRegisterSocialStep2
            fragment.mIsSetUsernameSkitude = isSetUserNameSkitude
            if (mData != null) fragment.data = mData
            return fragment
        }
    }

    override fun onPause() {
        super.onPause()
        // Fades the spinner out only if it is showing; clearLoading does the fade asynchronously
        // on the UI thread.
        if (mBinding.progress.visibility == View.VISIBLE) clearLoading()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding must exist before anything else, because every listener and init method
        // reads mBinding; the presenter comes next because setData and the availability checks
        // call into it.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_register, container, false)
        presenter = LoginRegisterPresenter(activity, this)
        presenter.setData(data, mIsSetUsernameSkitude, activity)

        //Fonts
        val typeface = Typeface.createFromAsset(activity.assets, "fonts/Ubuntu-Regular.ttf")
        mBinding.title.typeface = typeface
        mBinding.login.typeface = typeface
        mBinding.recoverPwd.typeface = typeface

        mBinding.topDescr.typeface = typeface

        mBinding.email.typeface = typeface
        mBinding.yourname.typeface = typeface

        mBinding.surname.typeface = typeface
        mBinding.username.typeface = typeface

        mBinding.surnameError.typeface = typeface
        mBinding.usernameError.typeface = typeface
        mBinding.yournameError.typeface = typeface

        mBinding.password.typeface = typeface
        mBinding.passwordError.typeface = typeface

        mBinding.borndate.typeface = typeface
        // The birth-date label serves as the placeholder until a date is picked, when the picker
        // callback overwrites it with the formatted date.
        mBinding.borndate.text = getString(R.string.LAB_USER_BIRTHDAY) + "*"
        mBinding.borndateError.typeface = typeface

        mBinding.optionalFieldText.typeface = typeface

        mBinding.signup.typeface = typeface
        mBinding.register.typeface = typeface

        //Listeners
        mBinding.ivBack.setOnClickListener {
            // Runs this fragment's onBackPressed first, so the Firebase sign-out for the social
            // and username steps happens before the activity closes.
            onBackPressed()
            activity.finish()
        }

        mBinding.email.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Any edit clears the email error at once; the error returns only when a validator
                // runs again on focus loss or on a button press.
                removeErrorMessage(mBinding.email, mBinding.emailError)
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        mBinding.password.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                removeErrorMessage(mBinding.password, mBinding.passwordError)
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        // Validating on focus loss shows the password error as soon as the user leaves the field,
        // without waiting for a button press.
        mBinding.password.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) isPasswordValid()
        }
        mBinding.password.setOnEditorActionListener { v, actionId, event ->
            if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                Utils.closeKeyboard(context, mBinding.root)
            }
            return@setOnEditorActionListener false
        }

        mBinding.btnGoogle.setListener {
            signInWithGoogle()
        }
        mBinding.btnFacebook.setListener {
            signInWithFacebook()
        }
        mBinding.btnSkitude.setListener {
            signInWithSkitude()
        }

        // The branches build on one another: initForSetUserNameSkitude calls
        // initForRegisterSocialStep2, which calls initForRegister, and each hides or relabels more
        // views.
        if (mIsLogin) initForLogin() else if (mIsRegisterSocialStep2) initForRegisterSocialStep2() else if (mIsSetUsernameSkitude) initForSetUserNameSkitude() else initForRegister()

        // Runs after the mode setup, so its provider-based visibility for the social buttons, logo
        // and username overrides what the init methods set. The username step skips it and keeps
        // the buttons hidden by initForRegisterSocialStep2.
        if (!mIsSetUsernameSkitude) initCustomViews()

        // Screenshot mode fills in the saved credentials, then waits for a 3000 ms post and a 2000
        // ms sleep on the UI thread and taps login, about five seconds after the view is created.
        if (Globalvariables.getScreenShotMode()) {
            mBinding.email.setText(CorePreferences.getGenericKey(context, "screenshotsmode_user", "") as String)
            mBinding.password.setText(CorePreferences.getGenericKey(context, "screenshotsmode_pass", "") as String)
            Handler().postDelayed(Runnable {
                if (activity != null) activity.runOnUiThread(Runnable {
                    try {
                        Thread.sleep(2000)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                    mBinding.login.performClick()
                })
            }, 3000)
        }


        return mBinding.root
    }

    /**
     * Builds a Google client that requests an ID token for default_web_client_id plus the email
     * scope, then starts its sign-in activity; the account comes back in onActivityResult under
     * GOOGLE_SIGN_IN.
     */
    private fun signInWithGoogle() {
        //Google signIn
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(activity.getString(R.string.default_web_client_id))
                .requestEmail()
                .build()
        var googleSignInClient = GoogleSignIn.getClient(activity, gso)
        val signInIntent = googleSignInClient.signInIntent
        startActivityForResult(signInIntent, GOOGLE_SIGN_IN)
    }

    /**
     * Logs out any Facebook session held by LoginManager, shows the spinner and clicks the hidden
     * loginFb button with the email and public_profile permissions. setFragment(this) makes the
     * SDK start its activity from this fragment, so the result reaches onActivityResult, which
     * forwards it to presenter.onActivityResult.
     */
    private fun signInWithFacebook() {
        LoginManager.getInstance().logOut()
        setLoading()
        mBinding.loginFb.setPermissions("email", "public_profile")
        mBinding.loginFb.setFragment(this)
        mBinding.loginFb.performClick()
        presenter.initFacebookButton(mBinding.loginFb, activity)
    }

    /**
     * Opens another LoginRegisterActivity with true for the first three flags, false for the
     * fourth and no data map.
     */
    private fun signInWithSkitude() {
        LoginRegisterActivity.open(activity, true, true, true, false, null)
    }

    /**
     * Login mode hides every registration-only field and shows the login block and the password
     * recovery link. With mAsSocial it also hides the social buttons and the sign-up link and
     * shows a logo with an explanatory text.
     */
    private fun initForLogin() {
        mBinding.title.setText(R.string.LAB_SKITUDE_LOGIN)
        mBinding.registerLayout.visibility = View.GONE
        mBinding.yourname.visibility = View.GONE
        mBinding.viewYourname.visibility = View.GONE
        mBinding.surname.visibility = View.GONE
        mBinding.viewSurname.visibility = View.GONE
        mBinding.username.visibility = View.GONE
        mBinding.viewUsername.visibility = View.GONE
        mBinding.layoutBorndate.visibility = View.GONE
        mBinding.viewBorndate.visibility = View.GONE
        mBinding.loginLayout.visibility = View.VISIBLE

        mBinding.recoverPwd.visibility = View.VISIBLE

        mBinding.topDescr.visibility = View.GONE

        if (mAsSocial) {
            mBinding.btnGoogle.visibility = View.GONE
            mBinding.btnFacebook.visibility = View.GONE
            mBinding.signup.visibility = View.GONE
            mBinding.layoutSeparadorSocial.visibility = View.GONE
            mBinding.topDescr.visibility = View.VISIBLE
            mBinding.topDescr.setText(R.string.LAB_LOGIN_REGISTER_SOCIAL)
            mBinding.logo.visibility = View.VISIBLE
            mBinding.logo.setImageResource(R.drawable.img_logo_skitude)
        }
        // Set after the mAsSocial block, but initCustomViews may change this hint again for the
        // two main providers it checks when mAsSocial is false.
        mBinding.email.hint = getString(R.string.LAB_TITLE_USER_EMAIL).uppercase(Locale.ROOT)
        mBinding.btnFacebook.setText(R.string.LAB_LOGIN_WITH_FACEBOOK)
        mBinding.btnGoogle.setText(R.string.LAB_LOGIN_WITH_GOOGLE)
        mBinding.btnSkitude.setText(R.string.LAB_LOGIN_WITH_SKITUDE)

        mBinding.signup.setOnClickListener {
            openLoginRegisterActivity()
        }
        mBinding.recoverPwd.setOnClickListener {
            // Passes whatever is in the email field, which may be empty, to prefill the recovery
            // screen.
            RecoverPassword.open(context, mBinding.email.text.toString())
        }
        mBinding.login.setOnClickListener {
            Utils.closeKeyboard(context, mBinding.root)
            val email = mBinding.email.text.toString()
            // EditText.text is platform-typed, so this guards against null and falls back to an
            // empty password.
            val pass = if (mBinding.password.text != null) mBinding.password.text.toString() else ""

            // When offline, a tap only shows an alert. When online, the spinner starts before
            // validation and is cleared again if either check fails; both validators run before
            // the && test, so both fields show their errors at once.
            if (Utils.isInternetActive(context)) {
                setLoading()
                val emailOrUsernameValid = isEmailOrUsernameValid(email)
                val passwordValid = isPasswordValid()
                if (emailOrUsernameValid && passwordValid) {
                    // With mAsSocial the credentials go to initSkitudeButton, otherwise to
                    // initCustomLogin.
                    if (mAsSocial) {
                        presenter.initSkitudeButton(activity, email, pass)
                    } else {
                        presenter.initCustomLogin(email, pass)
                    }
                } else {
                    activity.runOnUiThread {
                        clearLoading()
                    }
                }
            } else {
                Utils.showSimpleAlertDialog(activity, getString(R.string.ALERT_ERR), getString(R.string.ERR_NO_INTERNET_REGISTER), getString(R.string.LAB_OK), true)
            }
        }
    }

    /**
     * Full registration mode adds the checkbox rows and shows name, surname, username and the
     * optional-field note. It hides the login-only views and wires validation on text change and
     * on focus loss for each field.
     */
    private fun initForRegister() {
        // initChecks appends rows to linearChecks; social step 2 and the username step get the
        // same rows because they run this method first.
        initChecks()

        mBinding.title.setText(R.string.LAB_SKITUDE_SUBSCRIBE)
        mBinding.registerLayout.visibility = View.VISIBLE
        mBinding.yourname.visibility = View.VISIBLE
        mBinding.viewYourname.visibility = View.VISIBLE
        mBinding.optionalFieldText.visibility = View.VISIBLE
        mBinding.surname.visibility = View.VISIBLE
        mBinding.viewSurname.visibility = View.VISIBLE
        mBinding.username.visibility = View.VISIBLE
        mBinding.viewUsername.visibility = View.VISIBLE
        mBinding.loginLayout.visibility = View.GONE
        mBinding.recoverPwd.visibility = View.GONE
        mBinding.signup.visibility = View.GONE

        mBinding.btnFacebook.setText(R.string.LAB_REGISTER_WITH_FACEBOOK)
        mBinding.btnGoogle.setText(R.string.LAB_REGISTER_WITH_GOOGLE)
        mBinding.btnSkitude.setText(R.string.LAB_REGISTER_WITH_SKITUDE)

        mBinding.yourname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                removeErrorMessage(mBinding.yourname, mBinding.yournameError)
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        mBinding.yourname.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) isNameValid()
        }

        mBinding.surname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                removeErrorMessage(mBinding.surname, mBinding.surnameError)
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        mBinding.surname.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) isSurnameValid()
        }

        // The picker opens on today when no date is stored (mBorndate == 0) and on the stored date
        // otherwise. Months stay zero-based from Calendar through the dialog and back.
        mBinding.borndate.setOnClickListener {
            // date picker
            var year: Int = 0
            var month: Int = 0
            var day: Int = 0

            var cal = Calendar.getInstance()

            if (mBorndate == 0.toLong()) {
                year = cal.get(Calendar.YEAR)
                month = cal.get(Calendar.MONTH)
                day = cal.get(Calendar.DAY_OF_MONTH)
            } else {
                cal = Calendar.getInstance()
                cal.setTimeInMillis(mBorndate)
                year = cal.get(Calendar.YEAR)
                month = cal.get(Calendar.MONTH)
                day = cal.get(Calendar.DAY_OF_MONTH)
            }

            val datePickerDialog = DatePickerDialog(activity, R.style.SpinnerDatePickerStyle,
                    DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                        val newDate = Calendar.getInstance()
                        // Only year, month and day are set, so the saved millis keep the clock
                        // time of the moment the date was confirmed, not midnight.
                        newDate.set(Calendar.YEAR, year)
                        newDate.set(Calendar.MONTH, monthOfYear)
                        newDate.set(Calendar.DAY_OF_MONTH, dayOfMonth)

                        mBorndate = newDate.getTimeInMillis()
                        mBinding.borndate.text = DateAndTimeHelper.convert(mBorndate, "dd/MM/yyyy")
                        // Picking any date enables register and validates again, so an underage
                        // date shows its error straight away.
                        mBinding.register.isEnabled = true
                        isBorndateValid()
                    }, year, month, day)

            // Capping maxDate at the current time keeps future dates out of the picker.
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
            datePickerDialog.show()
        }

        mBinding.username.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                removeErrorMessage(mBinding.username, mBinding.usernameError)
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        // Leaving the username field runs the full check, including the lookup through
        // presenter.checkUser; passing null means no caller waits on the answer.
        mBinding.username.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) isUsernameValid(null)
        }

        // In register mode the email gets its format and existence checks on focus loss; typing
        // only clears the error through the watcher set in onCreateView.
        mBinding.email.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) isEmailValid(null)
        }

        //Listeners
        mBinding.register.setOnClickListener {
            Utils.closeKeyboard(context, mBinding.root)
            if (Utils.isInternetActive(context)) {
                activity.runOnUiThread {
                    // All six checks are stored before the test, so every field shows its error in
                    // one tap. checkEmailEmpty returns true when it set an error, the opposite
                    // sense of the other checks, hence the negation below.
                    val emailValid = checkEmailEmpty()
                    // isUsernameValid returns true as soon as length and characters pass; the
                    // availability answer from checkUser only updates the username error view
                    // later and does not gate this branch.
                    val validUsername = isUsernameValid(null)
                    val validName = isNameValid()
                    val validSurname = isSurnameValid()
                    val validPwd = isPasswordValid()
                    val validBorndate = isBorndateValid()

                    // Registration needs every check passing plus the terms box ticked; the
                    // newsletter box is optional and is only passed along.
                    if (!emailValid && validName && validSurname && validPwd && validBorndate && validUsername && conditionsAccepted) {
                        setLoading()
                        // The spinner is cleared here when the email already exists or fails
                        // the format check. The listener receives true in both cases, and the
                        // error text is shown.
                        isEmailValid(object : LoginRegisterInteractor.CheckUserListener {
                            override fun onComplete(emailExists: Boolean) {
                                if (!emailExists) {
                                    presenter.createEmailAccount(mBinding.username.text.toString(), mBinding.yourname.text.toString(), mBinding.surname.text.toString(), mBinding.email.text.toString(), mBinding.password.text.toString(), mBorndate, conditionsNewsletterAccepted, activity)
                                } else {
                                    clearLoading()
                                }
                            }
                        })
                    }
                }

            } else {
                // This overload takes resource ids rather than strings, unlike the login path.
                Utils.showSimpleAlertDialog(activity, R.string.ALERT_ERR, R.string.ERR_NO_INTERNET_REGISTER, R.string.LAB_OK, true)
            }
        }
    }

    /**
     * Public, so a caller can set a birth date without the picker: it stores a fixed millisecond
     * value with a fixed label, enables register and validates again just as the picker callback
     * does.
     */
    fun setTestValidBornDate() {
        mBorndate = 743516146697
        mBinding.borndate.text = "24/07/1993"
        mBinding.register.isEnabled = true
        isBorndateValid()
    }

    /**
     * The step after social sign-in reuses the register layout but hides name, surname, email and
     * the social buttons and relabels the button as next. With email hidden, checkEmailEmpty
     * passes, and isEmailValid tells its listener the email is free without checking it.
     */
    private fun initForRegisterSocialStep2() {
        initForRegister()

        mBinding.yourname.visibility = View.GONE
        mBinding.viewYourname.visibility = View.GONE
        mBinding.surname.visibility = View.GONE
        mBinding.viewSurname.visibility = View.GONE
        mBinding.email.visibility = View.GONE
        mBinding.viewEmail.visibility = View.GONE
        mBinding.username.visibility = View.VISIBLE
        mBinding.viewUsername.visibility = View.VISIBLE

        mBinding.btnFacebook.visibility = View.GONE
        mBinding.btnGoogle.visibility = View.GONE
        mBinding.btnSkitude.visibility = View.GONE
        mBinding.layoutSeparadorSocial.visibility = View.GONE

        mBinding.topDescr.visibility = View.VISIBLE
        mBinding.logo.visibility = View.GONE

        mBinding.register.text = getString(R.string.LAB_NEXT)
        mBinding.topDescr.text = getString(R.string.LAB_REGISTER_COMPLETE_DESCR)
    }

    /**
     * The username-only step builds on the social step 2 layout and also hides password and birth
     * date. isPasswordValid and isBorndateValid skip their checks in this mode, and initChecks
     * always falls through to its generic branch here.
     */
    private fun initForSetUserNameSkitude() {
        initForRegisterSocialStep2()
        mBinding.title.text = getString(R.string.LAB_LOGIN_REGISTER_SKITUDE)
        mBinding.borndate.visibility = View.GONE
        mBinding.viewBorndate.visibility = View.GONE
        mBinding.password.visibility = View.GONE
        mBinding.viewPassword.visibility = View.GONE
        mBinding.layoutBorndate.visibility = View.GONE
        mBinding.passwordTextInputLayout.visibility = View.GONE
        mBinding.register.text = getString(R.string.LAB_REGISTER)
        mBinding.topDescr.text = getString(R.string.LAB_LOGIN_REGISTER_SKITUDE_SUBTITLE)
    }

    /**
     * Callback for one checkbox row; it receives the row's check image so the handler can swap its
     * icon.
     */
    interface CheckClickListener {
        fun onClick(check: ImageView?)
    }

    /**
     * Inflates one row and attaches it to linearChecks at once (attachToRoot true), so rows appear
     * in the order of the calls. LinkMovementMethod lets the clickable span in the text respond to
     * taps, the zero highlight colour hides the tap flash, and a tap on the text forwards to the
     * check.
     */
    private fun addNewCheck(text: SpannableString, c: CheckClickListener) {
        val binding = DataBindingUtil.inflate<CheckRegisterBinding>(LayoutInflater.from(context), R.layout.check_register, mBinding.linearChecks, true)
        val typeface = Typeface.createFromAsset(activity.assets, "fonts/Ubuntu-Regular.ttf")
        binding.text.typeface = typeface
        binding.check.setOnClickListener {
            c.onClick(binding.check)
        }
        binding.text.text = text
        binding.text.movementMethod = LinkMovementMethod.getInstance()
        binding.text.highlightColor = 0x00000000
        binding.text.isEnabled = true
        binding.text.setOnClickListener { binding.check.performClick() }
    }

    /**
     * Plain-text version of the row above, with no link handling; tapping the text toggles the box
     * in the same way.
     */
    private fun addNewCheck(text: String, c: CheckClickListener) {
        val binding = DataBindingUtil.inflate<CheckRegisterBinding>(LayoutInflater.from(context), R.layout.check_register, mBinding.linearChecks, true)
        val typeface = Typeface.createFromAsset(activity.assets, "fonts/Ubuntu-Regular.ttf")
        binding.text.typeface = typeface
        binding.check.setOnClickListener {
            c.onClick(binding.check)
        }
        binding.text.text = text
        binding.text.setOnClickListener { binding.check.performClick() }
    }

    /**
     * Picks one of three row sets by main provider, with the provider-specific sets turned off in
     * the username step. The first provider gets a consent row linking to a web page plus a terms
     * row, the second gets only a terms row, and any other gets a plain information row plus a
     * terms row. The terms row is appended last in every case and drives conditionsAccepted.
     */
    private fun initChecks() {
        val withNewsletter = (ProvidersStaticList(activity).mainProvider == Provider.grandski) && !mIsSetUsernameSkitude

        val spanTxt1: SpannableString
        if (withNewsletter) {
            val lab1 = getString(R.string.GV_LAB_REGISTER_RECEIVE_INFORMATION) + " " +
                    getString(R.string.GV_LAB_REGISTER_CONSENT_CLAUSE)
            val link1 = getString(R.string.GV_LAB_REGISTER_CONSENT_CLAUSE)
            // The second argument, the consent clause label, is also the end of lab1, which is
            // built from the information text, a space and that same label.
            val spanTxt0 = Utils.buildColoredString(lab1, link1, object : MyClickableSpan(context) {
                override fun onClick(textView: View) {
                    if (Utils.isInternetActive(context)) {
                        val intent = Intent(activity, WebviewGeneralActivity::class.java)
                        intent.putExtra("title", getString(R.string.LAB_REGISTER_CONSENT_CLAUSE))
                        // The consent page URL comes from a stored app flag looked up by language;
                        // FLAG_ACTIVITY_NEW_TASK is added to the intent as well.
                        intent.putExtra("url", DBManagerAppData.getFlag(context, "consent_clause", Utils.getLang(context)))
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        activity.startActivity(intent)
                    } else {
                        Utils.showSimpleAlertDialog(activity, getString(R.string.ALERT_ERR), getString(R.string.LAB_PLACEHOLDER_NO_INTERNET), getString(R.string.LAB_OK), true)
                    }
                }
            })

            addNewCheck(spanTxt0, object : CheckClickListener {
                override fun onClick(check: ImageView?) {
                    // Each tap flips the flag and redraws the icon from its new value, so icon and
                    // flag stay in step while only this handler changes them.
                    conditionsNewsletterAccepted = !conditionsNewsletterAccepted

                    check?.setImageResource(if (conditionsNewsletterAccepted) R.drawable.icon_checkbox_on else R.drawable.icon_checkbox_off)
                }
            })

            val terminiConditionsTxt = getString(R.string.GV_LAB_REGISTER_ACCEPT_CONDITIONS)
            val terminiConditionsClickHere = getString(R.string.GV_LAB_REGISTER_ACCEPT_CONDITIONS_LINK)

            spanTxt1 = Utils.buildColoredString(terminiConditionsTxt, terminiConditionsClickHere, object : MyClickableSpan(context) {
                override fun onClick(textView: View) {
                    if (Utils.isInternetActive(context)) {
                        // A missing usage-conditions flag falls back to an empty string before
                        // TermsActivity opens.
                        TermsActivity.open(activity, DBManagerAppData.getFlag(activity, "custom_usage_conditions", Utils.getLang(activity)) ?: "")
                    } else {
                        Utils.showSimpleAlertDialog(activity, getString(R.string.ALERT_ERR), getString(R.string.LAB_PLACEHOLDER_NO_INTERNET), getString(R.string.LAB_OK), true)
                    }
                }
            })
        } else {
            // This branch adds no newsletter row, so conditionsNewsletterAccepted stays at its
            // starting value of false through the checkboxes.
            if (ProvidersStaticList(activity).mainProvider == Provider.aramon && !mIsSetUsernameSkitude) {
                val terminiConditionsTxt = getString(R.string.ARAMON_LAB_REGISTER_ACCEPT_CONDITIONS)
                val terminiConditionsClickHere = getString(R.string.ARAMON_LAB_REGISTER_ACCEPT_CONDITIONS_LINK)

                spanTxt1 = Utils.buildColoredString(terminiConditionsTxt, terminiConditionsClickHere, object : MyClickableSpan(context) {
                    override fun onClick(textView: View) {
                        if (Utils.isInternetActive(context)) {
                            TermsActivity.open(activity, DBManagerAppData.getFlag(activity, "custom_usage_conditions", Utils.getLang(activity)))
                        } else {
                            Utils.showSimpleAlertDialog(activity, getString(R.string.ALERT_ERR), getString(R.string.LAB_PLACEHOLDER_NO_INTERNET), getString(R.string.LAB_OK), true)
                        }
                    }
                })
            } else {
                val spanTxt0 = getString(R.string.LAB_ACCEPT_SKITUDE_INFO)
                addNewCheck(spanTxt0, object : CheckClickListener {
                    override fun onClick(check: ImageView?) {
                        conditionsNewsletterAccepted = !conditionsNewsletterAccepted

                        check?.setImageResource(if (conditionsNewsletterAccepted) R.drawable.icon_checkbox_on else R.drawable.icon_checkbox_off)
                    }
                })

                val terminiConditionsTxt = activity.getString(R.string.LAB_LOGIN_REGISTER_TERMS_ACCEPT)
                val terminiConditionsClickHere = activity.getString(R.string.LAB_LOGIN_REGISTER_TERMS_ACCEPT_LINK)

                spanTxt1 = Utils.buildColoredString(terminiConditionsTxt, terminiConditionsClickHere, object : MyClickableSpan(activity) {
                    override fun onClick(textView: View) {
                        if (Utils.isInternetActive(activity)) {
                            // The generic branch opens TermsActivity with an empty string instead
                            // of a stored flag URL.
                            TermsActivity.open(activity, "")
                        } else {
                            // Passes an empty button label, unlike the other offline alerts.
                            Utils.showSimpleAlertDialog(activity, getString(R.string.ALERT_ERR), getString(R.string.LAB_PLACEHOLDER_NO_INTERNET), "", true)
                        }
                    }
                })
            }
        }

        addNewCheck(spanTxt1, object : CheckClickListener {
            override fun onClick(check: ImageView?) {
                conditionsAccepted = !conditionsAccepted

                check?.setImageResource(if (conditionsAccepted) R.drawable.icon_checkbox_on else R.drawable.icon_checkbox_off)
            }
        })

    }

    /**
     * Each social button shows only when its provider is in thirdProviders and none of mAsSocial,
     * mIsRegisterSocialStep2 or mIsSetUsernameSkitude is set. For example, a plain register screen
     * whose thirdProviders lacks facebook hides btnFacebook even though initForRegister relabelled
     * it.
     */
    private fun initCustomViews() {
        //activem logins
        mBinding.btnSkitude.visibility = if (ProvidersStaticList(activity).thirdProviders.contains(Provider.skitude) && !mAsSocial && !mIsRegisterSocialStep2 && !mIsSetUsernameSkitude) View.VISIBLE else View.GONE
        mBinding.btnFacebook.visibility = if (ProvidersStaticList(activity).thirdProviders.contains(Provider.facebook) && !mAsSocial && !mIsRegisterSocialStep2 && !mIsSetUsernameSkitude) View.VISIBLE else View.GONE
        mBinding.btnGoogle.visibility = if (ProvidersStaticList(activity).thirdProviders.contains(Provider.google) && !mAsSocial && !mIsRegisterSocialStep2 && !mIsSetUsernameSkitude) View.VISIBLE else View.GONE

        // For these two main providers: hide the social separator for the first one, show the
        // login logo outside social step 2, use the registration email hint unless mAsSocial is
        // set, and hide username in every non-login mode. Hiding username undoes initForRegister,
        // and isUsernameValid then passes it because it tests visibility.
        if (ProvidersStaticList(activity).mainProvider == Provider.grandski || ProvidersStaticList(activity).mainProvider == Provider.aramon) {
            if (ProvidersStaticList(activity).mainProvider == Provider.grandski) mBinding.layoutSeparadorSocial.visibility = View.GONE

            if (!mIsRegisterSocialStep2) {
                mBinding.logo.visibility = View.VISIBLE
                mBinding.logo.setImageResource(R.drawable.logo_login)
                mBinding.topDescr.visibility = View.GONE
            }

            if (!mAsSocial) {
                mBinding.email.hint = getString(R.string.LAB_REGISTER_EMAIL).uppercase(Locale.ROOT)
            }

            if (!mIsLogin) {
                mBinding.username.visibility = View.GONE
                mBinding.viewUsername.visibility = View.GONE
            }
        }
    }

    /**
     * Opens registration: all four flags are false, so the new screen takes the initForRegister
     * path.
     */
    private fun openLoginRegisterActivity() {
        LoginRegisterActivity.open(context, false, false, false, false, null)
    }

    /**
     * Fades the spinner to full opacity on the UI thread and makes it visible when the animation
     * starts; does nothing once the fragment has no activity. Each call replaces the animator
     * listener.
     */
    private fun setLoading() {
        if (activity != null) activity.runOnUiThread {
            mBinding.progress.animate().alpha(1.0f).setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    mBinding.progress.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }
    }

    /**
     * Counterpart of setLoading and public; it hides the view only when the fade-out ends, so
     * until then the spinner still takes up its space.
     */
    fun clearLoading() {
        if (activity != null) activity.runOnUiThread {
            mBinding.progress.animate().alpha(0.0f).setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    mBinding.progress.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }
    }

    private fun isEmailOrUsernameValid(value: String): Boolean {
        val valid: Boolean
        when (ProvidersStaticList(activity).mainProvider) {
            Provider.grandski, Provider.aramon -> {
                val emailValid = Regex("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}").matches(value)
                if (!TextUtils.isEmpty(value)) {
                    valid = mAsSocial || emailValid
                    if (!mAsSocial && !emailValid) {
                        setErrorMessage(mBinding.email, mBinding.emailError, context.getString(R.string.ERR_EMAIL_INVALID))
                    }
                } else {
                    valid = false
                    setErrorMessage(mBinding.email, mBinding.emailError, context.getString(R.string.LAB_ERROR_FIELD_EMPTY))
                }
            }
            else -> if (!TextUtils.isEmpty(value)) {
                valid = true
            } else {
                valid = false
                setErrorMessage(mBinding.email, mBinding.emailError, context.getString(R.string.LAB_ERROR_FIELD_EMPTY))
            }
        }

        return valid
    }

    /**
     * Returns true when it set an error, the inverse of the is-prefixed validators. A hidden email
     * field, as in social step 2 and the username step, never produces an error.
     */
    private fun checkEmailEmpty(): Boolean {
        var error = false

        if (mBinding.email.visibility == View.VISIBLE) {
            if (mBinding.email.text.toString().isEmpty()) {
                setErrorMessage(mBinding.email, mBinding.emailError, context.getString(R.string.LAB_LOGIN_REGISTER_EMPTY_FIELD))
                error = true
            }
        }

        if (!error) removeErrorMessage(mBinding.email, mBinding.emailError)
        return error
    }

    /**
     * In register mode both branches return false, so callers must rely on the listener. It gets
     * true at once for a bad format, or the result of presenter.checkUser later; in social step 2
     * and the username step it gets false immediately and nothing is checked.
     */
    private fun isEmailValid(listener: LoginRegisterInteractor.CheckUserListener?): Boolean {
        val email = mBinding.email.text.toString()

        if (!mIsRegisterSocialStep2 && !mIsSetUsernameSkitude) {
            if (!mIsSetUsernameSkitude && !mIsRegisterSocialStep2 && !Regex("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}").matches(email)) {
                setErrorMessage(mBinding.email, mBinding.emailError, context.getString(R.string.ERR_EMAIL_INVALID))
                if (listener != null) listener.onComplete(true)
                return false
            } else {
                // Sends an empty username and the typed email to checkUser; the callback paints
                // the field and the error text, then forwards the answer to the caller's listener.
                presenter.checkUser("", mBinding.email.text.toString(), activity, object : LoginRegisterInteractor.CheckUserListener {
                    override fun onComplete(alreadyExists: Boolean) {
                        if (!alreadyExists) {
                            mBinding.email.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                            removeErrorMessage(mBinding.email, mBinding.emailError)
                        } else {
                            mBinding.email.setBackgroundColor(Color.parseColor("#ffe8e3"))
                            mBinding.emailError.setText(R.string.ERR_EMAIL_ALREADY_EXISTS)
                            mBinding.emailError.visibility = View.VISIBLE
                        }

                        if (listener != null) listener.onComplete(alreadyExists)
                    }
                })
                return false
            }
        } else {
            if (listener != null) listener.onComplete(false)
            return true
        }
    }

    /**
     * Checks run in this order: a hidden field passes at once, then empty, shorter than 4, longer
     * than 31 and allowed characters (letters, digits, '_' and '-'). "abc" fails as too short, a
     * 32-character name as too long and "ann.lee" on the characters, while "ann_lee" passes and
     * starts the lookup. A true return means only that the format is fine.
     */
    fun isUsernameValid(listener: LoginRegisterInteractor.CheckUserListener?): Boolean {
        val username = mBinding.username.text.toString()

        if (mBinding.username.visibility == View.VISIBLE) {
            if (username.isEmpty()) {
                setErrorMessage(mBinding.username, mBinding.usernameError, context.getString(R.string.LAB_LOGIN_REGISTER_EMPTY_FIELD))
                return false
            } else {
                if (username.length < 4) {
                    setErrorMessage(mBinding.username, mBinding.usernameError, context.getString(R.string.ERR_USER_NAME_SHORT))
                    return false
                } else {
                    if (username.length > 31) {
                        setErrorMessage(mBinding.username, mBinding.usernameError, context.getString(R.string.ERR_USER_NAME_LONG))
                        return false
                    } else {
                        if (username.matches("([A-Z0-9a-z_-])*".toRegex())) {

                            presenter.checkUser(mBinding.username.text.toString(), "", activity, object : LoginRegisterInteractor.CheckUserListener {
                                override fun onComplete(alreadyExists: Boolean) {
                                    if (!alreadyExists) {
                                        mBinding.username.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                                        removeErrorMessage(mBinding.username, mBinding.usernameError)
                                    } else {
                                        mBinding.username.setBackgroundColor(Color.parseColor("#ffe8e3"))
                                        mBinding.usernameError.setText(R.string.ERR_USER_NAME_ALREADY_EXISTS)
                                        mBinding.usernameError.visibility = View.VISIBLE
                                    }

                                    if (listener != null) listener.onComplete(alreadyExists)
                                }
                            })
                            return true
                        } else {
                            setErrorMessage(mBinding.username, mBinding.usernameError, context.getString(R.string.MSG_ALERT_NOUSERNAME))
                            return false
                        }
                    }
                }
            }
        } else {
            // A hidden username counts as valid and tells the listener the name does not exist, so
            // callers go on.
            if (listener != null) listener.onComplete(false)
            return true
        }
    }

    /**
     * Only plain register mode checks the name, and only for emptiness; in every other mode this
     * passes and clears the error.
     */
    private fun isNameValid(): Boolean {
        var error = false

        if (!mIsSetUsernameSkitude && !mIsRegisterSocialStep2) {
            if (mBinding.yourname.text.toString().isEmpty()) {
                val err = when (mBinding.yourname.text.toString().length) {
                    0 -> R.string.LAB_LOGIN_REGISTER_EMPTY_FIELD
                    else -> R.string.ERR_NAME_SHORT
                }
                setErrorMessage(mBinding.yourname, mBinding.yournameError, context.getString(err))
                error = true
            }
        }

        if (!error) removeErrorMessage(mBinding.yourname, mBinding.yournameError)
        return !error
    }

    private fun isSurnameValid(): Boolean {
        var error = false

        if (!mIsSetUsernameSkitude && !mIsRegisterSocialStep2) {
            if (mBinding.surname.text.toString().isEmpty()) {
                val err = when (mBinding.surname.text.toString().length) {
                    0 -> R.string.LAB_LOGIN_REGISTER_EMPTY_FIELD
                    else -> R.string.ERR_SURNAME_SHORT
                }
                setErrorMessage(mBinding.surname, mBinding.surnameError, context.getString(err))
                error = true
            }
        }

        if (!error) removeErrorMessage(mBinding.surname, mBinding.surnameError)
        return !error
    }

    /**
     * Skipped entirely in the username step. An empty password returns early with the empty-field
     * message. Outside login mode fewer than 6 characters fails, so "abc12" (5) shows
     * ERR_PASSWORD_SHORT while "abc123" passes; login accepts any non-empty password.
     */
    private fun isPasswordValid(): Boolean {
        var error = false

        if (!mIsSetUsernameSkitude) {
            if (mBinding.password.text == null || TextUtils.isEmpty(mBinding.password.text)) {
                val err = when (TextUtils.isEmpty(mBinding.password.text)) {
                    true -> R.string.LAB_LOGIN_REGISTER_EMPTY_FIELD
                    else -> R.string.LERR_WRONGPASSWORD
                }
                setErrorMessage(mBinding.password, mBinding.passwordError, context.getString(err))
                return false
            }
        }

        if (!mIsSetUsernameSkitude) {
            if (mBinding.password.text != null && !mIsLogin) {
                if (mBinding.password.text!!.length < 6) {
                    setErrorMessage(mBinding.password, mBinding.passwordError, context.getString(R.string.ERR_PASSWORD_SHORT))
                    error = true
                }
            }
        }

        if (!error) removeErrorMessage(mBinding.password, mBinding.passwordError)
        return !error
    }

    /**
     * Only a date that DateAndTimeHelper.esMenorEdat flags fails; an unset date (0) passes here.
     */
    private fun isBorndateValid(): Boolean {
        var error = false

        if (!mIsSetUsernameSkitude) {
            if (mBorndate != 0.toLong() && DateAndTimeHelper.esMenorEdat(mBorndate)) {
                mBinding.borndateError.visibility = View.VISIBLE
                mBinding.borndate.setBackgroundColor(Color.parseColor("#ffe8e3"))
                mBinding.borndateError.setText(R.string.ERR_UNDERAGE)
                error = true
            }
        }

        if (!error) removeErrorMessage(mBinding.borndate, mBinding.borndateError)
        return !error
    }

    /**
     * Shows the error view even for a null field, but sets the background and the text only when a
     * field is given; an empty message leaves the text empty.
     */
    private fun setErrorMessage(editText: EditText?, error: TextView, simpleMsg: String) {
        error.visibility = View.VISIBLE
        if (editText != null) {
            editText.setBackgroundColor(Color.parseColor("#ffe8e3"))
            error.text = if (TextUtils.isEmpty(simpleMsg)) "" else simpleMsg
        }
    }

    /**
     * Birth-date version: shows the empty-field text when mBorndate is 0 and the underage text
     * otherwise.
     */
    private fun setErrorMessage(textView: TextView?, error: TextView) {
        error.visibility = View.VISIBLE
        if (textView != null) {
            textView.setBackgroundColor(Color.parseColor("#ffe8e3"))
            error.setText(if (mBorndate == 0.toLong()) R.string.LAB_LOGIN_REGISTER_EMPTY_FIELD else R.string.ERR_UNDERAGE)
        }
    }

    /**
     * Gives a field a white background and hides and empties its error view; the text watchers,
     * the validators and the availability callbacks all use it.
     */
    fun removeErrorMessage(editText: EditText, error: TextView) {
        editText.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        error.visibility = View.GONE
        error.text = ""
    }

    /**
     * The same reset for a plain TextView such as the birth-date label; Kotlin sends EditText
     * arguments to the more specific version above.
     */
    private fun removeErrorMessage(textView: TextView, error: TextView) {
        textView.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        error.visibility = View.GONE
        error.text = ""
    }

    /**
     * Google results (GOOGLE_SIGN_IN) are read here and handed to
     * presenter.firebaseAuthWithGoogle. Every other request code, such as the Facebook login
     * started through loginFb, goes to presenter.onActivityResult, and both paths show the spinner
     * first.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == GOOGLE_SIGN_IN) {
            setLoading()
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // Google Sign In was successful, authenticate with Firebase
                val account = task.getResult()
                if (account != null) presenter.firebaseAuthWithGoogle(account, activity)
            } catch (e: Exception) {
                e.printStackTrace()
                clearLoading()
            }
        } else {
            setLoading()
            presenter.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The presenter passes either a provider id or a message. "skitude", "google.com" and
     * "facebook.com" restart that provider's sign-in, "Invalid credentials" shows the credentials
     * alert, "cancelled" only clears the spinner, and any other string is shown as the alert text.
     */
    override fun onLoginError(providerId: String) {
        when (providerId) {
            "skitude" -> {
                signInWithSkitude()
            }
            "google.com" -> {
                signInWithGoogle()
            }
            "facebook.com" -> {
                signInWithFacebook()
            }
            "Invalid credentials" -> {
                activity.runOnUiThread {
                    clearLoading()
                    Utils.showSimpleAlertDialog(activity, getString(R.string.ALERT_ERR), getString(R.string.LERR_INVALID_CREDENTIALS), getString(R.string.LAB_OK), true)
                }
            }
            "cancelled" -> {
                activity.runOnUiThread {
                    clearLoading()
                }
            }
            else -> {
                activity.runOnUiThread {
                    try {
                        clearLoading()
                        var providerId = providerId
                        val title = getString(R.string.ALERT_ERR)
                        // The raw string becomes the message, replaced by the no-internet text
                        // when offline or by the unexpected-error text when empty; for example, an
                        // empty string while online shows MSG_ALERT_UNEXPECTED.
                        if (!Utils.isInternetActive(activity)) providerId = getString(R.string.LAB_PLACEHOLDER_NO_INTERNET) else if (TextUtils.isEmpty(providerId)) providerId = getString(R.string.MSG_ALERT_UNEXPECTED)
                        Utils.showSimpleAlertDialog(activity, title, providerId, getString(R.string.LAB_OK), true)
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    /**
     * In social step 2 and the username step, going back signs out any current Firebase user, then
     * calls CorePreferences.getUserTokenForApiRefreshing with an empty callback.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if ((mIsSetUsernameSkitude || mIsRegisterSocialStep2) && FirebaseAuth.getInstance().currentUser != null) {
            FirebaseAuth.getInstance().signOut()

            CorePreferences.getUserTokenForApiRefreshing { }
        }
    }
}
