/*
 * Exercises the inbox under Robolectric. The toolbar's inbox action opens MessagesListActivity, a
 * message opens MessageDetailActivity, and pushes go straight to
 * FCMMessageService.onMessageReceived. Push and app start are linked through the message uuid in
 * CorePreferences: the service stores it, and the next MainActivity start shows the matching
 * dialog and clears it. Expectations are checked against the server as a second client through
 * send(), which asserts a 200 on every request. AppRun.newProcess runs before each test.
 */
package com.syrivan.skitudelibrary.inbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renbevex.renbevex.AppRun;
import com.renbevex.renbevex.CoorpSplashActivity;
import com.syrivan.skitudelibrary.MainActivity;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.pushmessages.FCMMessageService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPendingIntent;
import org.robolectric.shadows.ShadowView;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;

/**
 * With the demo user: the inbox from MainActivity's toolbar, a message's detail
 * (marked read), the unread badge, and a push message turned into a notification and shown as
 * its dialog when the app opens.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class InboxJobsTest {

    /**
     * User uuids. DEMO goes into server paths for pushes and follows, and FRIEND is looked for in
     * DEMO's followed list.
     */
    private static final String DEMO = "5b1e6a0e-0000-4000-8000-000000000001";
    private static final String FRIEND = "5b1e6a0e-0000-4000-8000-000000000002";

    @Before
    public void newProcess() throws Exception {
        AppRun.newProcess();
    }

    @Test
    public void inboxListOpensAMessageAndMarksItRead() throws Exception {
        MainActivity main = mainAsDemo();
        // The click goes to the inbox item's action view, not the MenuItem. The intent is only
        // recorded until AppRun.open starts it.
        inboxItem(main).getActionView().performClick();
        Intent list = AppRun.nextStarted();
        assertEquals(MessagesListActivity.class.getName(), list.getComponent().getClassName());
        MessagesListActivity inbox = (MessagesListActivity) AppRun.open(list);
        RecyclerView messages = inbox.findViewById(R.id.list);
        // Messages load from the server, so the wait is on the Welcome text. New follower must be
        // listed too, with the list's texts as the failure message.
        assertTrue(AppRun.waitFor(() -> AppRun.texts(messages).contains("Welcome"), 10000));
        assertTrue(AppRun.texts(messages).toString(), AppRun.texts(messages).contains("New follower"));
        // The unread total is taken before a message is opened, so the later check can expect
        // exactly one less. This needs Welcome to be unread at this point.
        int unread = unreadCount();

        AppRun.itemWithText(messages, "Welcome").performClick();
        Intent detail = AppRun.nextStarted();
        assertEquals(MessageDetailActivity.class.getName(), detail.getComponent().getClassName());
        MessageDetailActivity message = (MessageDetailActivity) AppRun.open(detail);
        assertEquals("Welcome to the app, Demo!", ((TextView) message.findViewById(R.id.message)).getText().toString());
        // Opening the detail must mark Welcome read on the server, polled until the unread total
        // drops by one.
        assertTrue(AppRun.waitFor(() -> unreadCount() == unread - 1, 5000));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // drawn frames end the pull's animation, which starts the refresh
    public void pullToRefreshAfterTheLastPageStillLoadsLaterPages() {
        // Real draw traversals are switched on for this test only and off again in finally,
        // because the flag is static and would carry into later tests.
        ShadowView.setUseRealDrawTraversals(true);
        try {
            // A reader of her own, with more than one page (MessagesListActivity.PERPAGE, 20) of messages.
            String reader = send("POST", "account/v3/register", null,
                    "{\"username\":\"reader\",\"email\":\"reader@example.com\",\"password\":\"reader1\"}")
                    .getAsJsonObject("object").get("uuid").getAsString();
            // Twenty pushes to the new account. The waits below expect exactly 21 messages in all:
            // a first page of 20 and one more on page two.
            for (int i = 0; i < 20; i++) call("POST", "automated-testing/v3/" + reader + "/apps/1/push-no-photo-nor-link", null);
            MessagesListActivity inbox = inboxOf(mainAs("reader@example.com", "reader1"));
            RecyclerView list = inbox.findViewById(R.id.list);
            // The first page must hold exactly 20 rows before the scroll to its end.
            assertTrue(AppRun.waitFor(() -> list.getAdapter().getItemCount() == 20, 10000));
            // Scrolling to the last row asks for page two, which brings the count to 21.
            scrollToEnd(list);
            assertTrue("second page", AppRun.waitFor(() -> list.getAdapter().getItemCount() == 21, 10000));

            // Back at the top, the pull starts a refresh that reloads page one, so the count must
            // fall from 21 to 20.
            list.scrollToPosition(0);
            AppRun.idle(100);
            pullDown(inbox.findViewById(R.id.swipe));
            assertTrue("first page again", AppRun.waitFor(() -> list.getAdapter().getItemCount() == 20, 10000));
            scrollToEnd(list);
            // The wait's result is not asserted; the assertEquals after it reports the actual
            // count if page two never comes back.
            AppRun.waitFor(() -> list.getAdapter().getItemCount() == 21, 5000);
            assertEquals("messages after the refresh", 21, list.getAdapter().getItemCount());
        } finally {
            ShadowView.setUseRealDrawTraversals(false);
        }
    }

    @Test
    public void unreadBadgeFollowsTheServer() {
        MainActivity main = mainAsDemo();
        // The badge view is taken once, before the push, so the same view is watched across both
        // resumes.
        View badge = inboxItem(main).getActionView().findViewById(R.id.badge);
        call("POST", "automated-testing/v3/" + DEMO + "/apps/1/push-no-photo-nor-link", null); // a new unread message
        // A pause and resume reruns onResume, which asks the server again. Only then can the badge
        // turn visible.
        backToMain(main);
        assertTrue("unread messages", AppRun.waitFor(() -> badge.getVisibility() == View.VISIBLE, 5000));

        String token = demoToken();
        // A PATCH on each message, sent with call()'s empty JSON body, must mark them all read on
        // the server, after which the badge must be GONE.
        for (JsonObject m : messages(token)) call("PATCH", "inbox/v3/messages/" + m.get("uuid").getAsString(), token);
        backToMain(main);
        assertTrue("all read", AppRun.waitFor(() -> badge.getVisibility() == View.GONE, 5000));
    }

    @Test
    public void pushBecomesANotificationAndItsDialogOnOpen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue("content", AppRun.waitFor(() -> AppRun.contentArrived(app), 20000));
        AppRun.login(app, "demo@example.com", "demo1234");
        // The server creates the message and returns its uuid, which the push then carries in its
        // data.
        String uuid = call("POST", "automated-testing/v3/" + DEMO + "/apps/1/push-no-photo-nor-link", null)
                .getAsJsonObject("object").get("uuid").getAsString();

        // Robolectric.setupService creates the service, and onMessageReceived is called by hand
        // with the uuid, title and message data keys.
        FCMMessageService service = Robolectric.setupService(FCMMessageService.class);
        service.onMessageReceived(new RemoteMessage.Builder("server@fcm").addData("uuid", uuid)
                .addData("title", "Message").addData("message", "A message without photo nor link").build());
        AppRun.settle(300);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        // Exactly one notification, titled from the push's title, whose tap intent targets
        // CoorpSplashActivity.
        assertEquals(1, shown.size());
        assertEquals("Message", shadowOf(shown.get(0)).getContentTitle().toString());
        ShadowPendingIntent tap = shadowOf(shown.get(0).contentIntent);
        assertEquals(CoorpSplashActivity.class.getName(), tap.getSavedIntent().getComponent().getClassName());
        // The service stores the uuid, so the next app start can show that message.
        assertEquals(uuid, CorePreferences.getMessageUuid(app));

        AppRun.startMain(Utils.goToMainActivity(app));
        assertTrue(AppRun.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 5000));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(AppRun.texts(dialog.getWindow().getDecorView()).contains("A message without photo nor link"));
        // Showing the dialog clears the stored uuid to an empty string and marks the message read
        // on the server.
        assertEquals("", CorePreferences.getMessageUuid(app));
        assertTrue(AppRun.waitFor(() -> isRead(uuid), 5000));
    }

    @Test
    public void newFollowerPushOpensItsDialogWhichFollowsBack() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue("content", AppRun.waitFor(() -> AppRun.contentArrived(app), 20000));
        AppRun.login(app, "demo@example.com", "demo1234");
        String token = demoToken();
        // Takes the first message of type newfollower from the demo inbox; Optional.get() throws
        // if there is none.
        String uuid = messages(token).stream().filter(m -> m.get("type").getAsString().equals("newfollower"))
                .findFirst().get().get("uuid").getAsString();
        CorePreferences.setMessageUuid(app, uuid); // what FCMMessageService stores for the push

        MainActivity main = AppRun.startMain(Utils.goToMainActivity(app));
        // Starting MainActivity with that stored uuid must show the DialogNewFollower fragment.
        assertTrue(AppRun.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("DialogNewFollower") != null, 5000));
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("DialogNewFollower");
        View followBack = dialog.requireDialog().findViewById(R.id.btnFollowBack);
        assertEquals(View.VISIBLE, followBack.getVisibility());
        followBack.performClick();
        // Follow back counts as done once DEMO's followed list on the server contains FRIEND.
        assertTrue(AppRun.waitFor(() -> call("GET", "profile/v3/followed/" + DEMO, token).toString().contains(FRIEND), 5000));
    }

    @Test
    public void silentOrUnknownPushesShowNothing() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue("content", AppRun.waitFor(() -> AppRun.contentArrived(app), 20000));
        AppRun.login(app, "demo@example.com", "demo1234");
        FCMMessageService service = Robolectric.setupService(FCMMessageService.class);
        // A push with silent set to TRUE and a uuid the server does not know must show no
        // notification.
        service.onMessageReceived(new RemoteMessage.Builder("server@fcm").addData("uuid", "no-such-message")
                .addData("title", "Quiet").addData("message", "Not shown").addData("silent", "TRUE").build());
        AppRun.settle(300);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("silent", 0, shadowOf(manager).size());
        // Even a silent push stores its uuid, so the start below must cope with a uuid the server
        // does not know.
        assertEquals("no-such-message", CorePreferences.getMessageUuid(app));

        MainActivity main = AppRun.startMain(Utils.goToMainActivity(app));
        // The unknown uuid is cleared on start, and neither an alert nor the new-follower dialog
        // may appear.
        assertTrue("an unknown message is forgotten", AppRun.waitFor(() -> CorePreferences.getMessageUuid(app).isEmpty(), 5000));
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(null, main.getSupportFragmentManager().findFragmentByTag("DialogNewFollower"));
    }

    // ---------------------------------------------------------------------------------------

    private static MainActivity mainAsDemo() {
        return mainAs("demo@example.com", "demo1234");
    }

    /**
     * Waits up to 20 s for AppRun.contentArrived, signs in with the given account, then starts
     * MainActivity.
     */
    private static MainActivity mainAs(String email, String password) {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue("content", AppRun.waitFor(() -> AppRun.contentArrived(app), 20000));
        AppRun.login(app, email, password);
        return AppRun.startMain(Utils.goToMainActivity(app));
    }

    /** The inbox, opened from MainActivity's toolbar. */
    private static MessagesListActivity inboxOf(MainActivity main) {
        inboxItem(main).getActionView().performClick();
        // Clicks the inbox action and starts the recorded intent, cast to MessagesListActivity.
        return (MessagesListActivity) AppRun.open(AppRun.nextStarted());
    }

    /** Scrolls a list to its last row, whose binding asks for the next page. */
    private static void scrollToEnd(RecyclerView list) {
        // AppRun.idle(100) gives the scroll time to bind the last row before the caller checks the
        // count.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppRun.idle(100);
    }

    /** A finger dragging the list down from its top and lifting: a pull to refresh. */
    private static void pullDown(View swipe) {
        // All times share one uptime base, so the events form a single gesture. It goes down at y
        // 10 in the middle of the width, then makes 20 moves of 15 px, 10 ms apart, up to y 310,
        // and lifts there at 200 ms.
        long t = SystemClock.uptimeMillis();
        float x = swipe.getWidth() / 2f;
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int i = 1; i <= 20; i++) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, 10 + i * 15, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, 310, 0));
    }

    /** Back on the main screen (after the inbox, say): its onResume asks the server again. */
    private static void backToMain(MainActivity main) {
        // A pause followed by a resume runs MainActivity's onResume again without leaving the
        // activity.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
    }

    /** The inbox action of MainActivity's toolbar menu (MainActivity.APP_MENU_INBOX_ITEM_CODE). */
    private static android.view.MenuItem inboxItem(MainActivity main) {
        // Looks up item id 90 in the amvMenu ActionMenuView and fails the test if it is absent.
        android.view.MenuItem item = ((ActionMenuView) main.findViewById(R.id.amvMenu)).getMenu().findItem(90);
        assertNotNull("inbox item", item);
        return item;
    }

    private int unreadCount() {
        // The total of messages with readed=0 for the demo account, fetched with a fresh token
        // each call.
        return call("GET", "inbox/v3/messages?readed=0", demoToken()).getAsJsonObject("object").get("total").getAsInt();
    }

    private boolean isRead(String uuid) {
        // The read flag of one message, as the demo account sees it on the server.
        return call("GET", "inbox/v3/messages/" + uuid, demoToken()).getAsJsonObject("object").get("read").getAsBoolean();
    }

    private static List<JsonObject> messages(String token) {
        // Collects the data array of the inbox listing as JSON objects. Only the listing returned
        // without query parameters is read.
        List<JsonObject> list = new java.util.ArrayList<>();
        call("GET", "inbox/v3/messages", token).getAsJsonObject("object").getAsJsonArray("data")
                .forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    // The stand-in server as another client of the demo user sees it.

    private static String demoToken() {
        // Logs the demo account in and returns the jwt from the reply's object field.
        return send("POST", "custom-auth/v3/platform/login", null, "{\"email\":\"demo@example.com\",\"password\":\"demo1234\"}")
                .getAsJsonObject("object").get("jwt").getAsString();
    }

    private static JsonObject call(String method, String path, String token) {
        // GET goes without a body; every other method sends an empty JSON object.
        return send(method, path, token, method.equals("GET") ? null : "{}");
    }

    private static JsonObject send(String method, String path, String token, String json) {
        try {
            HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(AppRun.server().baseUrl() + path))
                    .method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json))
                    .header("Content-Type", "application/json");
            if (token != null) request.header("user-token", token);
            HttpResponse<String> response = HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString());
            // Any status other than 200 fails the test, and the failure names the method and path.
            assertEquals(method + " " + path, 200, response.statusCode());
            return JsonParser.parseString(response.body()).getAsJsonObject();
        } catch (IOException | InterruptedException e) {
            // Checked exceptions become AssertionError, so callers inside waitFor lambdas need no
            // try.
            throw new AssertionError(e);
        }
    }
}
