/*
 * Shows the legal usage-conditions page in a web view inside a fragment. onCreateView hides the
 * layout's top bar, picks one of two title strings depending on whether the app's legal-name
 * resource equals a fixed name, and loads the address that getPolicy builds from a stored pattern
 * and the device language.
 */
package com.syrivan.skitudelibrary.userprofile.myskitudeuser.terms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databinding.ActivityTermsBinding;
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper;

public class TermsMySkitude extends SkitudeFragment {

    ActivityTermsBinding mBinding;

    public TermsMySkitude() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment hands the root back to its container rather
        // than adding it itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.activity_terms, container, false);

        mBinding.topbar.setVisibility(View.GONE);
        if (getString(R.string.legal_name).equals("Nivora"))
            activity.setTitle(getResources().getString(R.string.LAB_SETTINGS_ITEM_LEGAL_SKITUDE));
        else
            activity.setTitle(getResources().getString(R.string.LAB_SETTINGS_ITEM_LEGAL_APP));

        String policy = getPolicy();
        // With no stored pattern, the "" default formats to an empty string, so the web view is
        // left blank instead of loading a bad address.
        if (policy!= null && !policy.isEmpty())
            mBinding.webview.loadUrl(policy);

        return mBinding.getRoot();
    }


    public String getPolicy()
    {
        SharedPreferencesHelper sharedHelper = SharedPreferencesHelper.getInstance(activity);
        String lang = Utils.getLang(activity);
        // The stored value is a format pattern: a pattern holding one %s with lang "es" yields the
        // pattern with "es" in its place, and a pattern without a placeholder comes back
        // unchanged, since String.format ignores extra arguments.
        String policy = String.format(sharedHelper.getString("usageConditionsSkitudeURL", ""), lang);
        return policy;
    }
}
