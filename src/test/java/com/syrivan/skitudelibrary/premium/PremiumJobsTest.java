/*
 * Drives the premium flow under Robolectric. Each test starts a fresh app process, waits for the
 * app content and logs in the demo user. It then opens MainActivity with intent extras that choose
 * the start screen and follows the screens the app starts, read one by one from
 * AppRun.nextStarted. Buttons are found by their visible text, and the result is read from the
 * message of the latest AlertDialog and the premium flags in CorePreferences. BillingManager's
 * test purchase is static state shared by every test, so a test sets it just before buying and the
 * @After hook always clears it.
 */
package com.syrivan.skitudelibrary.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.renbevex.renbevex.AppRun;
import com.syrivan.skitudelibrary.MainActivity;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.subscriptions.BillingManager;
import com.syrivan.skitudelibrary.subscriptions.SubscriptionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;

/**
 * With the demo user: the premium link with slides opens the premium slides, whose
 * subscribe button opens the subscription screen; buying a plan there stays unpaid (the store
 * stand-in answers unpaid), and a purchase the store holds is refused by the server.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class PremiumJobsTest {

    @Before
    public void newProcess() throws Exception {
        // Every test begins from a new process, so screens, preferences and flags left by an
        // earlier test do not leak into this one.
        AppRun.newProcess();
    }

    @After
    public void noPurchase() {
        // Runs after every test, passed or failed, so a purchase set by one test never reaches the
        // next.
        BillingManager.setPurchaseForTest(null, null);
    }

    @Test
    public void slidesLeadToASubscriptionThatStaysUnpaid() {
        Application app = RuntimeEnvironment.getApplication();
        // The startFragment and slides extras make MainActivity open on the premium slides.
        // mainAsDemo logs in first, so the screen opens for a signed-in user.
        MainActivity main = mainAsDemo(Utils.goToMainActivity(app).putExtra("startFragment", "premium").putExtra("slides", "true"));
        // The slides are a dialog fragment looked up by its tag, so their views sit in the
        // dialog's own window and not in the activity layout.
        SlidesSkitudePremium slides = (SlidesSkitudePremium) main.getSupportFragmentManager().findFragmentByTag("dialogSlidesPremium");
        assertNotNull("premium slides", slides);
        View root = slides.requireDialog().getWindow().getDecorView();
        // The failure message lists every text on the slides, which shows what was there when the
        // 3D map label is missing.
        assertTrue(AppRun.texts(root).toString(), AppRun.texts(root).contains(main.getString(R.string.LAB_3DMAP)));

        buttonWithText(root, main.getString(R.string.LAB_SKITUDE_SUBSCRIBE)).performClick();
        // The subscribe click must start SubscriptionActivity directly: only the next started
        // intent is checked here, unlike the started helper, which skips others.
        Intent next = AppRun.nextStarted();
        assertEquals(SubscriptionActivity.class.getName(), next.getComponent().getClassName());
        SubscriptionActivity subscription = (SubscriptionActivity) AppRun.open(next);
        // No test purchase is set in this test, so buying the monthly plan ends without a payment
        // and the error dialog follows.
        buy(subscription, R.string.LAB_PREMIUM_PLAN_MONTHLY);

        assertEquals(main.getString(R.string.LAB_PREMIUM_SUBSCRIPTION_PAYMENT_ERROR), errorShown());
        // One OR covers all three premium flags: the profile, 3D tracks and track segmentation
        // must all stay off.
        assertFalse(CorePreferences.isPremiumUserProfile(app) || CorePreferences.isPremium3dTracks(app)
                || CorePreferences.isPremiumTrackSegmentation(app));
    }

    @Test
    public void aStorePurchaseTheServerRefusesStaysUnpaidAndIsKeptForARetry() {
        Application app = RuntimeEnvironment.getApplication();
        // Without the slides extra, the premium start screen leads to SubscriptionActivity, which
        // started finds among the intents the app started.
        mainAsDemo(Utils.goToMainActivity(app).putExtra("startFragment", "premium"));
        SubscriptionActivity subscription = (SubscriptionActivity) AppRun.open(started(SubscriptionActivity.class));
        // The purchase is registered after the screen opens and before the plan click, so the
        // yearly buy gets this product id and token back; the @After hook clears it again.
        BillingManager.setPurchaseForTest("premium_yearly", "store-token-1");
        buy(subscription, R.string.LAB_PREMIUM_PLAN_YEARLY);

        assertEquals(app.getString(R.string.LAB_PREMIUM_SUBSCRIPTION_PAYMENT_ERROR), errorShown());
        assertFalse(CorePreferences.isPremiumUserProfile(app));
        // The refused purchase is not lost: the repeat flag is raised and the product id stored,
        // so the premium call can be made again later.
        assertTrue("kept for a retry", CorePreferences.mustRepeatPremiumCall(app));
        assertEquals("premium_yearly", CorePreferences.getSubscription(app));
    }

    // ---------------------------------------------------------------------------------------

    private static MainActivity mainAsDemo(Intent intent) {
        // Waits up to 20 seconds for the app content to arrive, then logs in before MainActivity
        // starts, so the screen opened by the intent sees a signed-in user.
        Application app = RuntimeEnvironment.getApplication();
        assertTrue("content", AppRun.waitFor(() -> AppRun.contentArrived(app), 20000));
        AppRun.login(app, "demo@example.com", "demo1234");
        return AppRun.startMain(intent);
    }

    /** The first screen of the given type that the app started since the step before. */
    private static Intent started(Class<?> type) {
        // Reads started intents in order until nextStarted gives null. It skips intents with no
        // component, such as implicit ones, and those for another class.
        for (Intent next = AppRun.nextStarted(); next != null; next = AppRun.nextStarted()) {
            if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) return next;
        }
        // Reaching null means the screen was never started, and the test fails with the simple
        // class name.
        throw new AssertionError("no " + type.getSimpleName() + " started");
    }

    private static void buy(SubscriptionActivity subscription, int plan) {
        // The plan button is chosen by its label, so changing the plan string changes which button
        // the test presses.
        buttonWithText(subscription.getWindow().getDecorView(), subscription.getString(plan)).performClick();
        // Waits up to 5 seconds for an AlertDialog to be the latest dialog. The result is ignored,
        // so a missing dialog only shows up later, in errorShown.
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 5000);
    }

    /** The message of the dialog SubscriptionActivity shows after a purchase. */
    private static String errorShown() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("payment error", dialog);
        // android.R.id.message is the framework id of the AlertDialog's message view.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Depth-first search over the view tree; the first Button in child order whose text matches is
     * returned.
     */
    private static Button buttonWithText(View view, String text) {
        // contentEquals compares the characters of the button's CharSequence, so styled text still
        // matches.
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) return (Button) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                Button found = buttonWithText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        // Only the call on the root view fails, with all its texts for context. Inner calls return
        // null so the search goes on to the next sibling.
        if (view.getRootView() == view) throw new AssertionError("no button \"" + text + "\" in " + AppRun.texts(view));
        return null;
    }
}
