package com.syrivan.skitudelibrary.loginregister;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.renbevex.renbevex.AppRun;
import com.syrivan.skitudelibrary.MainActivity;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.auth.GoogleAuth;
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper;
import com.syrivan.skitudelibrary.loginregister.loginregister.LoginRegisterActivity;
import com.syrivan.skitudelibrary.loginregister.recoverpassword.RecoverPassword;
import com.syrivan.skitudelibrary.loginregister.registrationconfirmed.RegistrationConfirmed;
import com.syrivan.skitudelibrary.loginregister.validatemail.ValidateMailActivity;
import com.syrivan.skitudelibrary.welcomes.TermsActivity;
import com.syrivan.skitudelibrary.DialogCustom;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * Log in with email and password, register (username check,
 * then account), registration confirmed, recover password, validate email and log out, each from
 * its screen against the stand-in server; the Google and Facebook hand-overs and the social
 * register's second step.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * This is the application under test; setUp fills it before each job.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        // The server is started first in every job, before the application is fetched or any wait
        // begins.
        AppRun.server();
        app = RuntimeEnvironment.getApplication();
        // The app's start-up work asks for this installation's uuid with a user token of its own
        // (an anonymous sign-in when nobody is signed in); a user comes to the log-in after it.
        AppRun.waitFor(() -> !SharedPreferencesHelper.getInstance(app).getString("installation_uuid", "").isEmpty(), 20000);
        // The Firebase stand-in keeps its user for the whole JVM; each job starts signed out.
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void logInWithEmailAndPasswordMakesTheUserLoggedAndOpensTheApp() throws Exception {
        logIn("demo@example.com", "demo1234");

        Intent main = waitForStarted(MainActivity.class);
        assertNotNull("a good log-in opens the app", main);
        assertEquals("demo", CorePreferences.getUsername(app));
        assertEquals("demo@example.com", CorePreferences.getEmail(app, ""));
        assertTrue("the user is logged", isLogged());
    }

    @Test
    public void logInWithAWrongPasswordShowsTheErrorAndStaysLoggedOut() throws Exception {
        logIn("demo@example.com", "wrong-password");

        AlertDialog alert = waitForAlert();
        assertEquals(app.getString(R.string.ALERT_ERR), shadowOf(alert).getTitle().toString());
        assertFalse("the server's reason is shown", shadowOf(alert).getMessage().toString().isEmpty());
        // A short 500 ms is enough here because the alert has already shown and the log-in has
        // finished.
        assertNull("the app does not open", AppRun.waitForStarted(MainActivity.class, 500));
        assertFalse(isLogged());
    }

    @Test
    public void registerWithATakenUsernameShowsTheUsernameError() throws Exception {
        // The username "demo" already exists while the random email is new, so only the username
        // clashes.
        Activity screen = fillRegister("demo", "taken" + UUID.randomUUID().toString().substring(0, 8) + "@example.com");
        screen.findViewById(R.id.register).performClick();

        String taken = app.getString(R.string.ERR_USER_NAME_ALREADY_EXISTS);
        TextView usernameError = screen.findViewById(R.id.username_error);
        // The inline username error comes first, from the username check; the alert only follows
        // once the account request returns.
        assertTrue(waitFor(() -> taken.contentEquals(usernameError.getText()), 10000));
        // The account request goes on and the server refuses it with the same, localized, reason.
        AlertDialog alert = waitForAlert();
        assertEquals(taken, shadowOf(alert).getMessage().toString());
        assertNull("no account is confirmed", AppRun.waitForStarted(RegistrationConfirmed.class, 500));
    }

    @Test
    public void registerWithATakenEmailShowsTheEmailErrorAndStopsLoading() throws Exception {
        // This mirrors the taken-username job: the random username is new and only the email
        // clashes.
        Activity screen = fillRegister("newcomer" + UUID.randomUUID().toString().substring(0, 8), "demo@example.com");
        screen.findViewById(R.id.register).performClick();

        String taken = app.getString(R.string.ERR_EMAIL_ALREADY_EXISTS);
        TextView emailError = screen.findViewById(R.id.email_error);
        assertTrue("the email error shows", waitFor(() -> taken.contentEquals(emailError.getText()), 10000));
        // The settle gives the loading view time to hide after the error text appears; checking at
        // once could still find it visible.
        AppRun.settle(1000);
        assertEquals("the loading view is gone, the user may correct the address",
                View.GONE, screen.findViewById(R.id.progress).getVisibility());
        assertNull("no account is made", AppRun.waitForStarted(RegistrationConfirmed.class, 300));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void registerANewAccountOpensRegistrationConfirmed() throws Exception {
        String suffix = UUID.randomUUID().toString().substring(0, 8);
        String username = "skier" + suffix;
        String email = "skier" + suffix + "@example.com";
        Activity screen = fillRegister(username, email);
        screen.findViewById(R.id.register).performClick();

        Intent confirmed = waitForStarted(RegistrationConfirmed.class);
        assertNotNull("the new account is confirmed", confirmed);
        // key_data carries the registration fields as a HashMap; "pwd" must be the "secret12" that
        // fillRegister typed.
        HashMap<String, Object> data = (HashMap<String, Object>) confirmed.getSerializableExtra("key_data");
        assertEquals(username, data.get("username"));
        assertEquals(email, data.get("email"));
        assertEquals("secret12", data.get("pwd"));
        // The check is asked with an empty email so only the username is tested. The match on
        // "\"exists\":true" depends on the server's JSON having no space after the colon.
        assertTrue("the server now holds the username", get("account/v3/register/check?username=" + username + "&email=")
                .contains("\"exists\":true"));
    }

    @Test
    public void recoverPasswordWithAnEmptyEmailShowsTheFieldError() throws Exception {
        Activity screen = openRecoverPassword();

        // The field was left empty by openRecoverPassword, so no request should be sent.
        screen.findViewById(R.id.recover).performClick();

        assertEquals(app.getString(R.string.LAB_LOGIN_REGISTER_EMPTY_FIELD),
                ((TextView) screen.findViewById(R.id.email_error)).getText().toString());
        // The button stays visible on a field error, whereas a sent mail hides it (see the next
        // job).
        assertEquals(View.VISIBLE, screen.findViewById(R.id.recover).getVisibility());
    }

    @Test
    public void recoverPasswordForAKnownEmailSaysTheMailIsSent() throws Exception {
        Activity screen = openRecoverPassword();

        ((EditText) screen.findViewById(R.id.email)).setText("demo@example.com");
        screen.findViewById(R.id.recover).performClick();

        assertTrue("the sent message shows", waitFor(() -> screen.findViewById(R.id.email_send).getVisibility() == View.VISIBLE, 10000));
        assertEquals(app.getString(R.string.LAB_RECOVER_PASSWORD_EMAIL_SENT), ((TextView) screen.findViewById(R.id.email_send)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.recover).getVisibility());
        // On success no alert shows at all; the only feedback is the email_send text.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void recoverPasswordForAnUnknownEmailShowsTheServerReason() throws Exception {
        Activity screen = openRecoverPassword();

        ((EditText) screen.findViewById(R.id.email)).setText("nobody@example.com");
        screen.findViewById(R.id.recover).performClick();

        AlertDialog alert = waitForAlert();
        // The server's English reason is compared verbatim, so a change to its wording breaks this
        // job.
        assertEquals("We can't find a user with that email address.", shadowOf(alert).getMessage().toString());
        assertEquals("the user may try again", View.VISIBLE, screen.findViewById(R.id.recover).getVisibility());
    }

    @Test
    public void logOutClearsTheLoggedState() throws Exception {
        logIn("friend@example.com", "friend1234");
        assertNotNull(waitForStarted(MainActivity.class));
        assertTrue(isLogged());

        // What MainActivity.logoutUser (the profile settings' log-out) runs first.
        Utils.logout(app, true);
        AppRun.settle(300);

        assertFalse(isLogged());
        // The stored username and email are cleared to empty strings, not left with the old
        // values.
        assertEquals("", CorePreferences.getUsername(app));
        assertEquals("", CorePreferences.getEmail(app, ""));
        // The server log-out call may sign in anonymously for its token; no account stays signed in.
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        // Both no user and an anonymous user are accepted; only a named account counts as still
        // signed in.
        assertTrue("signed out of Firebase too", user == null || user.isAnonymous());
    }

    @Test
    public void registrationConfirmedLogsTheNewAccountInAndOpensTheApp() throws Exception {
        String username = "fresh" + UUID.randomUUID().toString().substring(0, 8);
        Activity register = fillRegister(username, username + "@example.com");
        register.findViewById(R.id.register).performClick();
        // The RegistrationConfirmed intent is followed into a running activity so its views can be
        // read.
        Activity confirmed = AppRun.follow(waitForStarted(RegistrationConfirmed.class)).get();
        // The expected welcome text is LAB_WELCOME, a space, the username and "!"; for
        // fresh1a2b3c4d it ends " fresh1a2b3c4d!".
        assertEquals(app.getString(R.string.LAB_WELCOME) + " " + username + "!",
                ((TextView) confirmed.findViewById(R.id.welcome_user)).getText().toString());

        confirmed.findViewById(R.id.submit).performClick();

        assertNotNull("the new account enters the app", waitForStarted(MainActivity.class));
        assertEquals(username, CorePreferences.getUsername(app));
        assertTrue(isLogged());
    }

    @Test
    public void validateMailResendTellsAnUnvalidatedUserTheMailIsSent() throws Exception {
        String username = "unval" + UUID.randomUUID().toString().substring(0, 8);
        Activity register = fillRegister(username, username + "@example.com");
        register.findViewById(R.id.register).performClick();
        assertNotNull(waitForStarted(RegistrationConfirmed.class));
        // The new account logs in straight away without validating its mail, and the next line
        // asserts the app still opens.
        AppRun.login(app, username + "@example.com", "secret12");
        assertNotNull("an unvalidated user may use the app", waitForStarted(MainActivity.class));
        Activity screen = openValidateMail(username + "@example.com");

        screen.findViewById(R.id.resend_mail).performClick();

        // The result is a DialogCustom and not an AlertDialog, so ShadowDialog is polled and its
        // title view read directly.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogCustom, 10000));
        assertEquals(app.getString(R.string.LAB_RESEND_VALIDATION_EMAIL_OK_TITLE),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title_custom)).getText().toString());
        // Only 300 ms is waited because a resend must not lead into the app.
        assertNull("it stays until the mail is validated", AppRun.waitForStarted(MainActivity.class, 300));
    }

    @Test
    public void validateMailStatusCheckOfAValidatedUserGoesIntoTheApp() throws Exception {
        AppRun.login(app, "demo@example.com", "demo1234");
        assertNotNull(waitForStarted(MainActivity.class));
        Activity screen = openValidateMail("demo@example.com");
        // With the required flag passed to open, back must not finish the screen; isFinishing
        // stays false.
        screen.onBackPressed();
        assertFalse("back does not skip a required validation", screen.isFinishing());

        screen.findViewById(R.id.already_done).performClick();

        assertNotNull(waitForStarted(MainActivity.class));
    }

    @Test
    public void googleLogInHandsOverToGoogleSignInAndACancelGivesTheScreenBack() throws Exception {
        LoginRegisterActivity.Companion.open(app, true, false, null, null, null);
        Activity screen = AppRun.follow(AppRun.nextStarted()).get();
        // The short idle lets the new screen finish its start-up work before its buttons are
        // clicked.
        AppRun.idle(100);

        screen.findViewById(R.id.btn_google).performClick();

        // getNextStartedActivityForResult takes the next intent started for a result, so the click
        // must have asked for one.
        ShadowActivity.IntentForResult google = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("Google's sign-in is asked for a result", google);
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", google.intent.getComponent().getClassName());
        // Without Play services (as here) Google's sign-in can only come back cancelled.
        shadowOf(screen).receiveResult(google.intent, Activity.RESULT_CANCELED, null);
        AppRun.settle(500);
        // After the cancel the loading view must be gone again so the user can retry.
        assertEquals(View.GONE, screen.findViewById(R.id.progress).getVisibility());
        assertFalse(isLogged());
    }

    @Test
    public void facebookLogInHandsOverToFacebooksLoginActivity() throws Exception {
        LoginRegisterActivity.Companion.open(app, true, false, null, null, null);
        Activity screen = AppRun.follow(AppRun.nextStarted()).get();
        AppRun.idle(100);

        screen.findViewById(R.id.btn_facebook).performClick();

        ShadowActivity.IntentForResult facebook = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("Facebook's login is asked for a result", facebook);
        // The class name is compared as a string, so the test does not depend on the Facebook
        // classes being loaded.
        assertEquals("com.facebook.FacebookActivity", facebook.intent.getComponent().getClassName());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void socialRegisterStepTwoRegistersTheSignInsEmail() throws Exception {
        String username = "social" + UUID.randomUUID().toString().substring(0, 8);
        // What GoogleAuth.customLogin keeps of the Google account before its credential sign-in.
        GoogleAuth google = new GoogleAuth(app);
        google.getData().put("email", username + "@example.com");
        // The failure callback just returns Unit, so an error shows up only as a missing step-2
        // intent below.
        google.signInWithCredential(GoogleAuthProvider.getCredential("google-id-token", null), app, e -> kotlin.Unit.INSTANCE);
        Intent step2 = waitForStarted(LoginRegisterActivity.class);
        // The extra defaults to false, so an intent without it fails the assert.
        assertTrue("a new e-mail goes on to step 2", step2.getBooleanExtra(LoginRegisterActivity.KEY_ISREGISTERSOCIALSTEP2, false));
        Activity screen = AppRun.follow(step2).get();
        AppRun.idle(100);
        ((EditText) screen.findViewById(R.id.username)).setText(username);
        ((EditText) screen.findViewById(R.id.password)).setText("secret12");
        acceptTerms(screen);

        screen.findViewById(R.id.register).performClick();

        Intent confirmed = waitForStarted(RegistrationConfirmed.class);
        assertNotNull("the account is made", confirmed);
        assertEquals(username + "@example.com", ((HashMap<String, Object>) confirmed.getSerializableExtra("key_data")).get("email"));
    }

    @Test
    public void registerTermsLinkOpensTheTerms() throws Exception {
        // The terms row is taken as the last child of linear_checks, the same assumption
        // acceptTerms makes.
        ViewGroup checks = openRegister().findViewById(R.id.linear_checks);
        TextView terms = checks.getChildAt(checks.getChildCount() - 1).findViewById(R.id.text);
        Spanned text = (Spanned) terms.getText();
        // If the text holds no ClickableSpan, links[0] below throws instead of failing an assert.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The first link must cover exactly the LAB_LOGIN_REGISTER_TERMS_ACCEPT_LINK text.
        assertEquals(app.getString(R.string.LAB_LOGIN_REGISTER_TERMS_ACCEPT_LINK),
                text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());

        // The span is clicked by calling onClick directly, with no touch event.
        links[0].onClick(terms);

        assertNotNull(AppRun.waitForStarted(TermsActivity.class, 2000));
    }

    // ---------------------------------------------------------------------------------------------

    /** The log-in screen as the app opens it, filled and sent. */
    private void logIn(String email, String password) throws Exception {
        // Only the screen is opened, filled and submitted; each caller waits for its own outcome.
        LoginRegisterActivity.Companion.open(app, true, false, null, null, null);
        Activity screen = AppRun.follow(AppRun.nextStarted()).get();
        AppRun.idle(100);
        ((EditText) screen.findViewById(R.id.email)).setText(email);
        ((EditText) screen.findViewById(R.id.password)).setText(password);
        screen.findViewById(R.id.login).performClick();
    }

    /** The register screen as the log-in screen's sign-up opens it. */
    private Activity openRegister() throws Exception {
        // This differs from logIn only in the arguments passed to open, which give the register
        // screen.
        LoginRegisterActivity.Companion.open(app, false, false, false, false, null);
        Activity screen = AppRun.follow(AppRun.nextStarted()).get();
        AppRun.idle(100);
        return screen;
    }

    /** The register screen filled, terms accepted. */
    private Activity fillRegister(String username, String email) throws Exception {
        // The fixed names and the password "secret12" are relied on later: key_data's "pwd" and
        // AppRun.login both use them.
        Activity screen = openRegister();
        ((EditText) screen.findViewById(R.id.yourname)).setText("New");
        ((EditText) screen.findViewById(R.id.surname)).setText("Skier");
        ((EditText) screen.findViewById(R.id.username)).setText(username);
        ((EditText) screen.findViewById(R.id.email)).setText(email);
        ((EditText) screen.findViewById(R.id.password)).setText("secret12");
        acceptTerms(screen);
        return screen;
    }

    /**
     * This is static because it only touches the screen it is given; both fillRegister and the
     * social step two use it.
     */
    private static void acceptTerms(Activity register) {
        ViewGroup checks = register.findViewById(R.id.linear_checks);
        // The last check is the terms one; registering waits for it.
        checks.getChildAt(checks.getChildCount() - 1).findViewById(R.id.check).performClick();
    }

    /** Recover password as the log-in screen's "forgot" opens it, with an empty email field. */
    private Activity openRecoverPassword() throws Exception {
        LoginRegisterActivity.Companion.open(app, true, false, null, null, null);
        Activity login = AppRun.follow(AppRun.nextStarted()).get();
        AppRun.idle(100);
        login.findViewById(R.id.recover_pwd).performClick();
        Intent recover = AppRun.nextStarted();
        // The intent's class is asserted, so a click that opens another screen fails here rather
        // than inside the caller.
        assertEquals(RecoverPassword.class.getName(), recover.getComponent().getClassName());
        return AppRun.follow(recover).get();
    }

    /** The validate-mail screen as BaseAuth.isMailValidated opens it when the mail is required. */
    private Activity openValidateMail(String email) throws Exception {
        HashMap<String, Object> data = new HashMap<>();
        data.put("email", email);
        // Passing true marks the mail as required, which is what makes back do nothing in the
        // validated-user job.
        ValidateMailActivity.open(app, true, data);
        // The start is polled for up to 2 s instead of read at once with nextStarted.
        Intent validate = AppRun.waitForStarted(ValidateMailActivity.class, 2000);
        assertNotNull(validate);
        Activity screen = AppRun.follow(validate).get();
        AppRun.idle(100);
        return screen;
    }

    private boolean isLogged() {
        // The reference starts as null, which means the callback has not answered yet.
        AtomicReference<Boolean> logged = new AtomicReference<>();
        CorePreferences.islogged(app, logged::set);
        waitFor(() -> logged.get() != null, 5000);
        // If no answer comes within 5 s, Boolean.TRUE.equals(null) is false, so a timeout counts
        // as logged out.
        return Boolean.TRUE.equals(logged.get());
    }

    private Intent waitForStarted(Class<? extends Activity> type) {
        // All jobs share one 15 s limit for starts that wait on the server.
        return AppRun.waitForStarted(type, 15000);
    }

    private AlertDialog waitForAlert() {
        // Robolectric clears the latest dialog between tests, so an alert left by an earlier job
        // is not picked up.
        assertTrue("an error alert shows", waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 15000));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * The condition is tested before the deadline is checked, so one that already holds returns
     * true at once. False is returned only after a failed test made once the deadline has passed.
     * Between tests AppRun.settle(100) is called, so a 10000 ms limit allows roughly a hundred
     * rounds.
     */
    private static boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            AppRun.settle(100);
        }
        return true;
    }

    /**
     * The path is appended to the server's baseUrl as it stands. getInputStream throws on an HTTP
     * error status, so a refused request fails the job instead of returning an error body.
     * disconnect runs in the finally block even when reading fails.
     */
    private static String get(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppRun.server().baseUrl() + path).openConnection();
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            c.disconnect();
        }
    }
}
