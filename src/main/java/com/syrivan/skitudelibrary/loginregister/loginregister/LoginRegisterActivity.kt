/*
 * Hosts the login/register screen. A caller starts it through open, which packs the mode flags and
 * an optional data map into intent extras. onCreate reads them back, then either reuses the
 * fragment already in the container or builds one through the overridable getInstance. Later calls
 * such as clearLoading, the back press and the test birth-date setter are forwarded to that
 * fragment, so they need onCreate to have run first.
 */
package com.syrivan.skitudelibrary.loginregister.loginregister

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databinding.ActivityLoginRegisterBinding
import com.syrivan.skitudelibrary.welcomes.WelcomesBaseActivity

open class LoginRegisterActivity : WelcomesBaseActivity() {

    companion object {
        const val KEY_ISLOGIN = "key_islogin"
        const val KEY_ISREGISTERSOCIALSTEP2 = "key_isregistersocialstep2"
        const val KEY_ISSETUSERNAMESKITUDE = "key_issetusernameskitude"
        const val KEY_ISSKITUDELOGIN = "key_isskitudelogin"
        const val KEY_DATA = "key_data"

        fun open(
            context: Context,
            asLogin: Boolean,
            asSkitudeLogin: Boolean,
            isRegisterSocialStep2: Boolean?  = null,
            isSetUserNameSkitude: Boolean?  = null,
            data: HashMap<String, Any?>? = null
        ) {
            val intent = Intent(context, LoginRegisterActivity::class.java)
            intent.putExtra(KEY_ISLOGIN, asLogin)
            // The two optional flags are put only when given; onCreate's getBoolean then reads a
            // missing one as false.
            isRegisterSocialStep2?.let {intent.putExtra(KEY_ISREGISTERSOCIALSTEP2, isRegisterSocialStep2) }
            isSetUserNameSkitude?.let { intent.putExtra(KEY_ISSETUSERNAMESKITUDE, isSetUserNameSkitude) }
            intent.putExtra(KEY_ISSKITUDELOGIN, asSkitudeLogin)
            data?.let { intent.putExtra(KEY_DATA, data) }
            // NEW_TASK lets open be called with a context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    /**
     * Set in onCreate and stays null before it; the other fields hold the flags and data read from
     * the intent.
     */
    var mBinding: ActivityLoginRegisterBinding? = null
    private var mFragment: LoginRegisterFragment? = null
    private var mIsLogin = false
    private var mIsRegisterStep2 = false
    private var mIsSetUsernameSkitude = false
    private var mIsSkitudeLogin = false
    private var data = HashMap<String, Any?>()

    override fun onResume() {
        // mIsLogin is already set here, because onCreate runs before the first onResume.
        Utils.sendScreenNameToAnalytics(if (mIsLogin)  "login" else "register", this, null)
        super.onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login_register)
        this.intent?.extras?.let {
            mIsLogin = it.getBoolean(KEY_ISLOGIN)
            mIsRegisterStep2 = it.getBoolean(KEY_ISREGISTERSOCIALSTEP2)
            mIsSetUsernameSkitude = it.getBoolean(KEY_ISSETUSERNAMESKITUDE)
            mIsSkitudeLogin = it.getBoolean(KEY_ISSKITUDELOGIN)
            // When no map was passed, data keeps its empty default map, so getInstance never gets
            // null.
            if (it.getSerializable(KEY_DATA) != null)
                data = it.getSerializable(KEY_DATA) as HashMap<String, Any?>
        }
        // A fragment restored into the container is reused; otherwise one is created from the
        // flags read above.
        if (mFragment == null) mFragment = supportFragmentManager.findFragmentById(R.id.container) as? LoginRegisterFragment
        // Recorded before the fallback below fills mFragment, since after that line mFragment is
        // always non-null.
        val restored = mFragment != null
        if (mFragment == null) mFragment = getInstance(mIsLogin, mIsSkitudeLogin, mIsRegisterStep2, mIsSetUsernameSkitude, data)
        Utils.setStatusBarDrawable(this, R.color.white)
        Utils.changeStatusBarIconsColor(this, true)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        // The replace is committed only when no fragment was restored, so the container holds
        // the fragment this instance uses.
        if (!restored) supportFragmentManager.beginTransaction()
            .replace(R.id.container, mFragment!!)
            .addToBackStack(null)
            .commit()
    }

    fun clearLoading() {
        mFragment!!.clearLoading()
    }


    /**
     * Subclasses can override this to supply another fragment; onCreate passes mIsSkitudeLogin as
     * asSocial.
     */
    protected open fun getInstance(
        isLogin: Boolean,
        asSocial: Boolean,
        isRegisterSocialStep2: Boolean,
        isSetUserNameSkitude: Boolean,
        data: HashMap<String, Any?>
    ): LoginRegisterFragment {
        return LoginRegisterFragment.newInstance(isLogin, asSocial, isRegisterSocialStep2, isSetUserNameSkitude, data)
    }

    /**
     * The fragment handles the back press first, then the activity finishes rather than popping
     * the back stack entry added in onCreate.
     */
    override fun onBackPressed() {
        mFragment!!.onBackPressed()
        finish()
    }

    /**
     * Posted to the UI thread, so callers on other threads can use it.
     */
    fun setTestValidBornDate() {
        runOnUiThread{
            mFragment!!.setTestValidBornDate()
        }
    }

}
