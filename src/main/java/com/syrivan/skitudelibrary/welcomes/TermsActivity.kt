package com.syrivan.skitudelibrary.welcomes

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databinding.ActivityTermsBinding
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper

/**
 * Usage conditions shown from the register screen: a custom conditions URL when the app has one
 * (flag "custom_usage_conditions"), otherwise the platform conditions in the app language.
 */
class TermsActivity : WelcomesBaseActivity() {

    companion object {
        const val KEY_CUSTOM_TERMS = "key_custom_terms"

        /**
         * Nothing is started without an activity; an empty or null URL means the platform terms.
         */
        fun open(activity: Activity?, customTermsFlag: String?) {
            activity ?: return
            val intent = Intent(activity, TermsActivity::class.java)
            intent.putExtra(KEY_CUSTOM_TERMS, customTermsFlag ?: "")
            activity.startActivity(intent)
        }
    }

    private lateinit var mBinding: ActivityTermsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_terms)
        mBinding.topbar.setOnClickListener { finish() }
        mBinding.webview.webViewClient = WebViewClient()

        val url = getTermsUrl(intent?.getStringExtra(KEY_CUSTOM_TERMS))
        if (!TextUtils.isEmpty(url)) mBinding.webview.loadUrl(url)
    }

    /**
     * The stored platform URL is a format pattern filled with the app language, as on the
     * settings screen.
     */
    private fun getTermsUrl(customTerms: String?): String {
        if (!TextUtils.isEmpty(customTerms)) return customTerms!!
        val pattern = SharedPreferencesHelper.getInstance(this).getString("usageConditionsSkitudeURL", "")
        return String.format(pattern, Utils.getLang(this))
    }
}
