/*
 * Shows the platform usage conditions in a WebView with two exits, accept or log out. Accepting
 * calls ApiAccount, stores the id from Globalvariables under "usageConditionsSkitudeId" and clears
 * the must-show flag. Logging out clears the same flag without storing any id, then opens the
 * logout window or the main screen, depending on whether login is required. Back does nothing, so
 * one of the two buttons must be used.
 */
package com.syrivan.skitudelibrary.usageconditionsapp;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebViewClient;

import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeActivity;
import com.syrivan.skitudelibrary.apiskitude.ApiAccount;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databinding.UsageConditionsSkitudeBinding;
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper;

/**
 * Shown to a logged-in user when the platform usage conditions changed (metadata
 * "usageConditionsSkitudeId" differs from the accepted one). Accepting sends the acceptance to the
 * account and stores the accepted id; the user may log out instead. Back does not skip it.
 */
public class UsageConditionsSkitudeActivity extends SkitudeActivity {

    private UsageConditionsSkitudeBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Plain view binding: the layout is inflated, and its root is then set as the content
        // view.
        mBinding = UsageConditionsSkitudeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mBinding.textviewUsageConditionsTitle.setText(R.string.LAB_SETTINGS_ITEM_LEGAL_SKITUDE);
        mBinding.acceptConditionsButton.setText(R.string.LAB_ACCEPT);
        mBinding.acceptConditionsButton.setOnClickListener(v -> acceptConditions());
        mBinding.logoutButton.setOnClickListener(v -> logout());

        // A plain WebViewClient keeps links that are followed inside this WebView instead of
        // handing them to a browser.
        mBinding.webView.setWebViewClient(new WebViewClient());
        // The same pattern-plus-language build as the app conditions screen, but there is no
        // loading view here; with no URL the page just stays blank.
        String url = String.format(SharedPreferencesHelper.getInstance(this).getString("usageConditionsSkitudeURL", ""), Utils.getLang(this));
        if (!TextUtils.isEmpty(url)) {
            mBinding.webView.loadUrl(url);
        }
    }

    /**
     * The accepted id is stored under the key the metadata check compares with.
     */
    protected void acceptConditions() {
        // The account call goes first; the local id and the flag are then updated whatever that
        // call does, and the screen closes.
        ApiAccount.setUsageConditions(this);
        SharedPreferencesHelper.getInstance(this).putString("usageConditionsSkitudeId", Globalvariables.getSkitudeUsageConditionsId());
        Globalvariables.setMustShowSkitudeUsageConditions(false);
        finish();
    }

    /**
     * Same exit as the validate-mail screen: the logout window when login is mandatory, otherwise
     * the main screen.
     */
    protected void logout() {
        Utils.logout(this, true);
        // On this path no id is stored; only the in-memory flag is cleared.
        Globalvariables.setMustShowSkitudeUsageConditions(false);
        if (Utils.isRequiredLogin(this))
            startActivity(Utils.goToLogoutWindowActivity(this));
        else
            startActivity(Utils.goToMainActivity(this));
        // finish comes after the next screen is started, so this screen is removed and is not
        // under it.
        finish();
    }

    /**
     * Back is ignored so that neither accepting nor logging out can be skipped.
     */
    @Override
    public void onBackPressed() {
    }
}
