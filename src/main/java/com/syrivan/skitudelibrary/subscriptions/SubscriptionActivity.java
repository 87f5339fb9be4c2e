/*
 * Screen that lets a logged-in user pick a premium plan. It builds its view in code inside the
 * layout's root LinearLayout: a toolbar, an intro text, then one button per plan id found in
 * Globalvariables. A tap checks the connection, then hands the id to
 * BillingManager.launchPurchaseFlow. The listener either opens DialogAfterBecomePremium or shows a
 * payment error. Both are skipped once the activity is finishing.
 */
package com.syrivan.skitudelibrary.subscriptions;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeActivity;
import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databinding.ActivitySubscriptionBinding;
import com.syrivan.skitudelibrary.premium.DialogAfterBecomePremium;

/**
 * Premium subscription plans (the monthly and yearly subscription ids from the app data); a tap
 * buys the plan through BillingManager, and a registered purchase shows DialogAfterBecomePremium.
 * A plan whose id the app data does not give is not offered. Needs a logged-in user.
 */
public class SubscriptionActivity extends SkitudeActivity {

    private ActivitySubscriptionBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The user check runs before any layout is set. finish() plus return keeps the rest of
        // onCreate from running for a logged-out user.
        if (TextUtils.isEmpty(CorePreferences.getUsername(this))) {
            Utils.goToLoginWindow(this);
            finish();
            return;
        }
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_subscription);
        // The cast requires the layout's root to be a LinearLayout. Views are appended in the
        // order they are added here: toolbar, text, plans.
        LinearLayout root = (LinearLayout) mBinding.getRoot();

        Toolbar toolbar = new Toolbar(this);
        toolbar.setBackgroundColor(AppColors.getInstance(this).getPrimary_color());
        toolbar.setTitleTextColor(AppColors.getInstance(this).getNavigationbar_text_color());
        // The toolbar is made in code and added first, so it sits above everything else in the
        // root.
        root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        getWindow().setStatusBarColor(AppColors.getInstance(this).getDark_primary_color());
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(CorePreferences.isSummer(this) ? R.drawable.icon_navigationbar_return_summer : R.drawable.icon_navigationbar_return);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(R.string.LAB_SKITUDE_SUBSCRIBE);
        }

        // 16 dp in pixels. At density 2.0 that is 32 px, used for the text padding and the plan
        // margins.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        TextView text = new TextView(this);
        text.setText(R.string.LAB_PREMIUM_PROFILE_TEXT);
        text.setGravity(Gravity.CENTER);
        text.setPadding(padding, padding, padding, padding);
        root.addView(text);

        boolean anyPlan = addPlan(root, Globalvariables.getSubscriptionTypeMonthly(), R.string.LAB_PREMIUM_PLAN_MONTHLY, padding);
        // |= does not short-circuit, so the yearly button is added even when the monthly one was.
        // anyPlan is true if either id was present.
        anyPlan |= addPlan(root, Globalvariables.getSubscriptionTypeYearly(), R.string.LAB_PREMIUM_PLAN_YEARLY, padding);
        if (!anyPlan) {
            // With neither id, no button exists and the intro text becomes the not-available
            // message.
            text.setText(R.string.MSG_SERVICE_NOT_AVAILABLE);
        }

        // Applied last so the font also reaches the plan buttons added above.
        Utils.setFontToViewUbuntuRegular(this, root);
    }

    private boolean addPlan(LinearLayout root, String subscriptionId, int labelRes, int margin) {
        if (TextUtils.isEmpty(subscriptionId)) {
            return false;
        }
        Button plan = new Button(this);
        plan.setText(labelRes);
        plan.setTextColor(AppColors.getInstance(this).getAccent_color());
        // The id is captured per button, so each button buys its own plan.
        plan.setOnClickListener(v -> buy(subscriptionId));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Half the margin above and below. With 32 px, each button gets 16 px top and bottom, so
        // neighbouring buttons end up 32 px apart.
        params.setMargins(margin, margin / 2, margin, margin / 2);
        root.addView(plan, params);
        return true;
    }

    private void buy(String subscriptionId) {
        // The connection is checked before BillingManager is called, so no purchase flow starts
        // offline.
        if (!Utils.isInternetActive(this)) {
            showPaymentError(R.string.GUA_INTERNET_REQUIRED);
            return;
        }
        BillingManager.launchPurchaseFlow(this, subscriptionId, new BillingManager.PurchaseListener() {
            @Override
            public void onPurchased(String id) {
                // BillingManager posts results to the main thread, possibly after the user has
                // left. This check keeps a dialog from being shown on a closing activity.
                if (!isFinishing()) {
                    new DialogAfterBecomePremium().show(getSupportFragmentManager(), "dialogAfterBecomePremium");
                }
            }

            @Override
            public void onPurchaseFailed() {
                showPaymentError(R.string.LAB_PREMIUM_SUBSCRIPTION_PAYMENT_ERROR);
            }
        });
    }

    private void showPaymentError(int messageRes) {
        // The same guard serves the offline message and purchase failures.
        if (isFinishing()) {
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage(messageRes)
                .setPositiveButton(R.string.LAB_OK, (dialog, which) -> dialog.dismiss())
                .setCancelable(true).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow just closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sent on every resume, not only the first.
        Utils.sendScreenNameToAnalytics("premium_subscription", this, null);
    }
}
