/*
 * Shows the app usage conditions in a WebView under a loading view and records their acceptance.
 * onCreate sets the labels, then loads a URL built from a stored pattern and the app language; the
 * loading view goes away when a page finishes, or at once when there is no URL. acceptConditions
 * stores the id held in Globalvariables through CorePreferences, clears the must-show flag, then
 * finishes. Back is swallowed, so accepting is the only way out.
 */
package com.syrivan.skitudelibrary.usageconditionsapp;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeActivity;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databinding.UsageConditionsBinding;
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper;

/**
 * Shown over the first screen when the app usage conditions changed (metadata "usageConditionsAppId"
 * differs from the accepted one): the conditions page and an accept button. Accepting stores the
 * new id, which the next app session sends to the server; the screen cannot be left without
 * accepting.
 */
public class UsageConditionsActivity extends SkitudeActivity {

    private UsageConditionsBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.usage_conditions);

        mBinding.textview.setText(R.string.LAB_SETTINGS_ITEM_LEGAL_APP);
        mBinding.acceptConditionsButton.setText(R.string.LAB_ACCEPT);
        mBinding.acceptConditionsButton.setOnClickListener(v -> acceptConditions());

        // The loading view stays until the page has finished loading.
        mBinding.relativeLoading.setVisibility(View.VISIBLE);
        // A custom client is set only to learn when a page is done; hiding an already hidden view
        // again is harmless if this fires more than once.
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mBinding.relativeLoading.setVisibility(View.GONE);
            }
        });
        // The stored URL is a format pattern filled with the app language, as on the settings
        // screen.
        String url = String.format(SharedPreferencesHelper.getInstance(this).getString("usageConditionsAppURL", ""), Utils.getLang(this));
        if (!TextUtils.isEmpty(url)) {
            mBinding.webView.loadUrl(url);
        } else {
            // With nothing loading, onPageFinished never fires, so the loading view must be hidden
            // here or it would cover the screen.
            mBinding.relativeLoading.setVisibility(View.GONE);
        }
    }

    protected void acceptConditions() {
        // The stored id is written before the in-memory flag is cleared, and finish runs last so
        // the screen closes only after both are set.
        CorePreferences.setUsageConditionsAppId(this, Globalvariables.getAppUsageConditionsId());
        Globalvariables.setMustShowAppUsageConditions(false);
        finish();
    }

    // The conditions must be accepted to go on.
    @Override
    public void onBackPressed() {
    }
}
