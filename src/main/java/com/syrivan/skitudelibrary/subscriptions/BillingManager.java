/*
 * Runs purchase flows for the premium subscriptions and sends each purchase to the server through
 * ApiAccount.premiumSubscriptionPost. Three static fields guarded by the class lock record the
 * held purchase, its token and whether the server has accepted it. launchPurchaseFlow serves a tap
 * on a plan. checkPendingPurchases, run on resume, registers a held purchase that was not yet
 * accepted, or else retries a stored failed subscription call. registerPurchase is shared by both,
 * and every listener callback is posted to the main thread.
 */
package com.syrivan.skitudelibrary.subscriptions;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hypertrack.hyperlog.HyperLog;
import com.syrivan.skitudelibrary.apiskitude.ApiAccount;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.Utils;

/**
 * Store purchases of the premium subscriptions and their registration with the server
 * (ApiAccount.premiumSubscriptionPost, which stores the premium flags).
 *
 * Google Play Billing is not available in this build, so the store is a stand-in kept here: it
 * answers unpaid. Launching a purchase never buys anything, no purchase is ever pending or on hold,
 * and the store holds a purchase only when a test sets one through setPurchaseForTest.
 */
public class BillingManager {

    private static final String LOG_TAG = "BillingManager";

    /**
     * Result of a purchase flow.
     */
    public interface PurchaseListener {
        void onPurchased(String subscriptionId);

        void onPurchaseFailed();
    }

    // Purchase held by the store stand-in: none unless a test sets it.
    private static String purchasedSubscriptionId = null;
    /**
     * Token sent with the held purchase. Both methods that read it take it under the class lock.
     */
    private static String purchaseToken = null;
    /**
     * Set true only when the server accepts the currently held id. setPurchaseForTest resets it to
     * false. While it is true, checkPendingPurchases does not send the same purchase again.
     */
    private static boolean purchaseRegistered = false;

    /**
     * Only static members: no instances.
     */
    private BillingManager() {
    }

    /**
     * For tests only (no app code calls it): makes the store stand-in hold a purchase of
     * subscriptionId with purchaseToken, not yet registered with the server. A null id clears it.
     */
    public static synchronized void setPurchaseForTest(String subscriptionId, String token) {
        purchasedSubscriptionId = subscriptionId;
        purchaseToken = token;
        purchaseRegistered = false;
    }

    /**
     * Whether the store holds a purchase of subscriptionId.
     */
    private static synchronized boolean isPurchased(String subscriptionId) {
        // A null or empty id never counts as purchased, even when no purchase is held (null equals
        // null is never reached).
        return !TextUtils.isEmpty(subscriptionId) && subscriptionId.equals(purchasedSubscriptionId);
    }

    /**
     * Purchase started but not paid yet: the store stand-in has none.
     */
    private static boolean hasPendingPurchase(Context context) {
        // Always false, so the pending check in checkPendingPurchases never blocks a registration.
        return false;
    }

    /**
     * Run on every resume of the main screen: a purchase the store holds that the server has not
     * registered yet (made outside the app, or whose registration failed) is sent to the server,
     * and a stored failed registration is retried. Only for a logged-in user. The store stand-in
     * has no subscription on hold, so no EventBusEvents.SubscriptionOnHold is posted from here.
     */
    public static void checkPendingPurchases(Activity activity) {
        // Without a logged-in user nothing runs, not even the retry of a failed subscription call.
        if (activity == null || TextUtils.isEmpty(CorePreferences.getUsername(activity))) {
            return;
        }
        Context context = activity.getApplicationContext();

        String subscriptionId;
        String token;
        // The id and the token are read in one locked block so they come from the same
        // setPurchaseForTest call. An already registered purchase yields a null id, which sends
        // control to the retry branch.
        synchronized (BillingManager.class) {
            subscriptionId = purchaseRegistered ? null : purchasedSubscriptionId;
            token = purchaseToken;
        }
        if (!TextUtils.isEmpty(subscriptionId) && !hasPendingPurchase(context)) {
            // A null listener: the result only updates purchaseRegistered and is never shown to
            // the user.
            registerPurchase(context, subscriptionId, token, null);
        } else {
            // Reached only when there is nothing to register, so one resume never sends a
            // registration and a retry together.
            Utils.checkIfMustRepeatSubscriptionCall(context);
        }
    }

    /**
     * Buys subscriptionId. The store stand-in answers unpaid, so the listener hears
     * onPurchaseFailed; a purchase the store already holds is registered with the server instead.
     */
    public static void launchPurchaseFlow(Activity activity, String subscriptionId, PurchaseListener listener) {
        // The listener must not be null. The method references below evaluate it at once, and each
        // result is posted so the listener runs on the main thread.
        Handler main = new Handler(Looper.getMainLooper());
        if (activity == null || TextUtils.isEmpty(subscriptionId)) {
            // A null activity or an empty id fails at once, without logging.
            main.post(listener::onPurchaseFailed);
            return;
        }
        if (!isPurchased(subscriptionId)) {
            HyperLog.i(LOG_TAG, "purchase of " + subscriptionId + " not paid");
            main.post(listener::onPurchaseFailed);
            return;
        }
        String token;
        synchronized (BillingManager.class) {
            // The token is read under a separate lock from the isPurchased check. A
            // setPurchaseForTest between the two could pair the checked id with a newer token.
            token = purchaseToken;
        }
        registerPurchase(activity.getApplicationContext(), subscriptionId, token, listener);
    }

    private static void registerPurchase(Context context, String subscriptionId, String token, PurchaseListener listener) {
        ApiAccount.premiumSubscriptionPost(context, subscriptionId, token, new ApiAccount.PremiumSubscriptionListener() {
            @Override
            public void onSuccess() {
                synchronized (BillingManager.class) {
                    // The flag is set only if the store still holds the same id. If the purchase
                    // was replaced while the request ran, the new one stays unregistered and is
                    // sent on the next resume.
                    if (subscriptionId.equals(purchasedSubscriptionId)) {
                        purchaseRegistered = true;
                    }
                }
                if (listener != null) {
                    new Handler(Looper.getMainLooper()).post(() -> listener.onPurchased(subscriptionId));
                }
            }

            @Override
            public void onError(String message) {
                // purchaseRegistered stays false after an error, so the next checkPendingPurchases
                // sends the purchase again.
                HyperLog.e(LOG_TAG, "register purchase error: " + message);
                if (listener != null) {
                    new Handler(Looper.getMainLooper()).post(listener::onPurchaseFailed);
                }
            }
        });
    }
}
