/*
 * Drives the library's API helpers end to end under Robolectric. Each test optionally signs in,
 * fires one asynchronous helper call and collects whatever the callback hands back into the shared
 * results list, then asserts on its first entries. setUp starts the server through AppRun, takes
 * the application context and signs out, so every test begins with no user. signInAsDemo fetches a
 * jwt with a blocking execute() call and hands it to FirebaseAuth. Because the helpers answer on
 * other threads and on the main looper, each call is followed by settleUntil, which polls results
 * until something arrives.
 */
package com.syrivan.skitudelibrary.apiskitude;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;
import com.melmenex.models.MessageListResponseAllOfObjectData;
import com.melmenex.models.ProfileResponseAllOfObject;
import com.melmenex.models.RegisterRequest;
import com.melmenex.models.SkitudeLoginRequest;
import com.renbevex.renbevex.AppRun;
import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.apiskitude.adminapi.AdminApi;
import com.syrivan.skitudelibrary.apiskitude.customcallback.ApiInbox;
import com.syrivan.skitudelibrary.apptimeline.TimelineItem;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.auth.SkitudeAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

/**
 * One call per API area through the apiskitude helpers against the stand-in server (its seeded
 * users demo and friend), and the error path: an error body's description reaches the caller's
 * error callback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiJobsTest {

    /**
     * Seeded user uuids: DEMO is put in CorePreferences as the current user for the admin calls,
     * and FRIEND is the profile looked up by another user.
     */
    private static final String DEMO = "5b1e6a0e-0000-4000-8000-000000000001";
    private static final String FRIEND = "5b1e6a0e-0000-4000-8000-000000000002";
    private static final String DEMO_TRACK = "7a0c1d2e-0000-4000-8000-000000000001";

    private Context context;
    /**
     * Callbacks append here, and settleUntil treats a non-empty list as "the answer arrived", so
     * it must be cleared before a second call in the same test. JUnit makes a new instance per
     * test, so each test starts with it empty.
     */
    private final List<Object> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Runs first so every helper call in the test has AppRun's server to reach.
        AppRun.server();
        context = RuntimeEnvironment.getApplication();
        // Clears any session left by an earlier test; tests that need a user sign in explicitly
        // afterwards.
        FirebaseAuth.getInstance().signOut();
    }

    /** Lets the main looper and the helpers' threads run until the condition holds (at most 10 s). */
    private static void settleUntil(BooleanSupplier done) {
        // 50 rounds of 200 ms give the 10 s ceiling; the loop stops early once done holds. On
        // timeout it returns quietly, and the caller's results.get(0) or assertion then reports
        // the failure.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) AppRun.settle(200);
    }

    /** Signs in as demo the way the login does: the server's jwt handed to the sign-in. */
    private void signInAsDemo() throws Exception {
        // The login goes out synchronously with the app's api key, and the jwt is read from
        // body().getObject(), so a login that fails breaks here instead of in an assertion.
        String jwt = SkitudeAuth.CustomAuthClient.INSTANCE.getApi(context)
                .customAuthV3SkitudeLoginPost(Globalvariables.getApi_key(context),
                        new SkitudeLoginRequest("demo1234", "demo@example.com"))
                .execute().body().getObject().getJwt();
        FirebaseAuth.getInstance().signInWithCustomToken(jwt);
    }

    private Activity activity() {
        // A fresh, fully set-up Activity for helpers that take an Activity rather than a Context.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void registerCheckTellsAFreeEmail() {
        // Neither value belongs to a seeded user, so results should read [success = true, exists =
        // false].
        registerCheckOf("new@example.com", "newcomer");

        assertEquals(true, results.get(0));
        assertEquals(false, results.get(1));
    }

    private void registerCheckOf(String email, String username) {
        // The callback is a Kotlin function type, so it must return Unit.INSTANCE. It adds success
        // first and exists second, the order the tests read back.
        new SkitudeAuth(context).checkUser(email, username, (success, exists, description) -> {
            results.add(success);
            results.add(exists);
            return Unit.INSTANCE;
        });
        settleUntil(() -> !results.isEmpty());
    }

    /** The profile call as the profile screen makes it; its results come back through an ApiListener. */
    private void getProfile(String uuid) {
        // onSuccess adds the profile object and onFailure adds the error message, so a test tells
        // the two outcomes apart by the type of results.get(0).
        ApiProfile.getProfileStatistics(activity(), uuid, new ApiListener<ProfileResponseAllOfObject>() {
            @Override
            public void onSuccess(ProfileResponseAllOfObject data) {
                results.add(data);
            }

            @Override
            public void onFailure(ErrorResponse response) {
                // The cast expects the error type this helper builds to be SkitudeError, whose
                // message carries the description from the error body.
                results.add(((SkitudeError) response.getErrorResponseTypes()).getMessage());
            }
        });
        settleUntil(() -> !results.isEmpty());
    }

    @Test
    public void profileOfAnotherUser() throws Exception {
        signInAsDemo();
        getProfile(FRIEND);

        assertTrue("error: " + results, results.get(0) instanceof ProfileResponseAllOfObject);
        ProfileResponseAllOfObject profile = (ProfileResponseAllOfObject) results.get(0);
        // The friend's seeded profile follows exactly one user, and demo does not follow the
        // friend.
        assertEquals(Integer.valueOf(1), profile.getTotalFollowing());
        assertEquals(false, profile.getFollowing());
    }

    @Test
    public void errorDescriptionReachesTheCaller() throws Exception {
        signInAsDemo();
        // No seeded user has this uuid, so the server answers with an error body whose description
        // the test expects verbatim.
        getProfile("5b1e6a0e-0000-4000-8000-00000000dead");

        assertEquals("User not found.", results.get(0));
    }

    @Test
    public void adminCallsReachTheServerSetAndDoWhatTheySay() throws Exception {
        // The account created here, through the account client and before any sign-in, is the one
        // deleteSignUpUser is expected to remove.
        RegisterRequest signUp = new RegisterRequest();
        signUp.setUsername("signup");
        signUp.setEmail("signup@example.com");
        signUp.setPassword("signup1");
        assertTrue(SkitudeAuth.AccountClient.INSTANCE.getApi(context).accountV3RegisterPost(signUp).execute().isSuccessful());
        signInAsDemo();
        // The admin calls take only a context, so the user and the certificates flag they act on
        // are put in CorePreferences first.
        CorePreferences.setUserUuid(context, DEMO);
        CorePreferences.setUuidCertificados(context, "1");
        AdminApi.sendPush(context);
        AdminApi.sendPushChallenge(context);
        AdminApi.sendPushImage(context);
        AdminApi.sendTracksVideoShare(context);
        AdminApi.removePremium(context);
        AdminApi.deleteSignUpUser(context);
        // The admin calls report nothing back to wait on, so a fixed 2 s settle gives all six time
        // to reach the server before the checks.
        AppRun.settle(2000);

        List<String> titles = inboxTitles();
        // sendPush and sendPushImage each leave one "Message" entry.
        assertEquals(titles.toString(), 2, Collections.frequency(titles, "Message")); // with and without photo
        assertTrue(titles.toString(), titles.contains("Challenge") && titles.contains("Your video"));
        // inboxTitles left its array in results, so the profile call would otherwise see it as an
        // answer at once.
        results.clear();
        getProfile(DEMO); // premium removed, the user kept
        assertTrue("error: " + results, results.get(0) instanceof ProfileResponseAllOfObject);
        results.clear();
        registerCheckOf("signup@example.com", "signup");
        // "[true, false]" means the check succeeded and found no user with that email or name.
        assertEquals("the signed-up user is gone", "[true, false]", results.toString());
    }

    @Test
    public void inboxMessages() throws Exception {
        signInAsDemo();
        List<String> titles = inboxTitles();
        assertTrue(titles.toString(), titles.contains("Welcome"));
    }

    private List<String> inboxTitles() {
        // Either callback appends to results: the message array on success, the error text on
        // failure.
        ApiInbox.getMessages(context, 20, 1, "", new ApiInbox.GetMessagesListener() {
            @Override
            public void onSuccess(MessageListResponseAllOfObjectData[] messages) {
                results.add(messages);
            }

            @Override
            public void onError(String message) {
                results.add(message);
            }
        });
        settleUntil(() -> !results.isEmpty());
        // On failure the message shows what arrived instead of an array.
        assertTrue("error: " + results, results.get(0) instanceof MessageListResponseAllOfObjectData[]);
        List<String> titles = new ArrayList<>();
        for (MessageListResponseAllOfObjectData m : (MessageListResponseAllOfObjectData[]) results.get(0)) titles.add(m.getTitle());
        return titles;
    }
}
