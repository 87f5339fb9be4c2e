/*
 * Drives the photo gallery end to end under Robolectric as the demo account, against the HTTP
 * server that AppRun.server() exposes. Each test first calls AppRun.newProcess() and signs in. It
 * reaches the own gallery through the profile tab's photo strip, or reaches the timeline. It then
 * opens a photo's full-screen dialog, acts through its more menu, and checks both the screen and
 * the server. The private helpers at the bottom read the server as a separate client with their
 * own login token, so a check never goes through the app's network code. Row lookups always force
 * a layout first, because view holders exist only for laid-out rows.
 */
package com.syrivan.skitudelibrary.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renbevex.renbevex.AppRun;
import com.syrivan.skitudelibrary.MainActivity;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apptimeline.Timeline;
import com.syrivan.skitudelibrary.apptimeline.TimelineAdapter;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.reportuser.ReportActivity;
import com.syrivan.skitudelibrary.share.ShareOptionsDialog;
import com.syrivan.skitudelibrary.userprofile.userprofile.Profile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

/**
 * With the demo user: the own gallery opened from the profile's photo strip, and the
 * full-screen photo's actions: privacy both ways, share, delete; the report of another's photo
 * from the timeline.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class GalleryJobsTest {

    /**
     * Both uuids are only matched against getUuid() of gallery and timeline items. DEMO_PHOTO must
     * already be in the demo account's gallery, since myGallery waits for it, and FRIEND_PHOTO
     * must show up in the demo user's timeline.
     */
    private static final String DEMO_PHOTO = "9c3f0a1b-0000-4000-8000-000000000001";
    private static final String FRIEND_PHOTO = "9c3f0a1b-0000-4000-8000-000000000002";

    @Before
    public void newProcess() throws Exception {
        // Runs before every test, so each one starts from AppRun's new-process state rather than
        // from the previous test's screens and sign-in.
        AppRun.newProcess();
    }

    @Test
    public void myGalleryFromTheProfileOpensAPhotoFullScreen() {
        SkitudeGallery gallery = myGallery();
        Dialog viewer = openPhoto(gallery, DEMO_PHOTO);
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.icon_share).getVisibility());
        // The starting state for a photo that everyone may see: the share icon shows and the
        // privacy icon is hidden. The privacy test below expects these two to swap.
        assertEquals(View.GONE, viewer.findViewById(R.id.icon_privacity).getVisibility());
    }

    @Test
    public void privacyOfMyPhotoChangesBothWays() {
        SkitudeGallery gallery = myGallery();
        Dialog viewer = openPhoto(gallery, DEMO_PHOTO);
        choose(viewer, R.string.LAB_PRIVACY_SETTINGS_ACTION);
        // In the privacy dialog, the negative button is the only-me choice, after which the server
        // must report privacity 0 for the photo.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // only me
        assertTrue(AppRun.waitFor(() -> privacity(DEMO_PHOTO) == 0, 5000));
        // The server is polled first, and the viewer's icons are read only after AppRun.settle has
        // given the app another 300 ms.
        AppRun.settle(300);
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.icon_privacity).getVisibility());
        assertEquals(View.GONE, viewer.findViewById(R.id.icon_share).getVisibility());

        choose(viewer, R.string.LAB_PRIVACY_SETTINGS_ACTION);
        // Sets the photo back to everyone (privacity 1), the state that the first test's visible
        // share icon expects.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // all
        assertTrue(AppRun.waitFor(() -> privacity(DEMO_PHOTO) == 1, 5000));
    }

    @Test
    public void shareOfMyPhotoOffersTheShareOptions() {
        SkitudeGallery gallery = myGallery();
        Dialog viewer = openPhoto(gallery, DEMO_PHOTO);
        viewer.findViewById(R.id.icon_share).performClick();
        AppRun.settle(300);
        // The share icon leaves a ShareOptionsDialog fragment under the tag shareOptionsDialog,
        // and its shareUrl argument must end with the photo's uuid.
        ShareOptionsDialog share = (ShareOptionsDialog) gallery.getSupportFragmentManager().findFragmentByTag("shareOptionsDialog");
        assertNotNull("share options", share);
        assertTrue(share.requireArguments().getString("shareUrl", "").endsWith(DEMO_PHOTO));
    }

    @Test
    public void deleteOfMyPhotoRemovesItOnTheServerAndInTheGallery() throws Exception {
        // Deletes a photo uploaded just for this test rather than DEMO_PHOTO, which every other
        // test still opens.
        String uploaded = uploadPhoto(token("demo@example.com", "demo1234"));
        SkitudeGallery gallery = myGallery();
        Dialog viewer = openPhoto(gallery, uploaded);
        choose(viewer, R.string.LAB_DELETE);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // status() does not assert on the code, so a 404 from the photo endpoint is how the
        // deletion shows on the server.
        assertTrue(AppRun.waitFor(() -> status("GET", "photos/v3/" + uploaded) == 404, 5000));
        AppRun.settle(300);
        // The deleted uuid has no position any more while DEMO_PHOTO still has one, so only that
        // one row left the adapter.
        assertEquals(-1, position(gallery, uploaded));
        assertTrue(position(gallery, DEMO_PHOTO) >= 0);
    }

    @Test
    public void photoTakenWithTheCameraIsUploadedWithItsBytesAndShown() throws Exception {
        SkitudeGallery gallery = myGallery();
        // The CAMERA grant comes before the fab tap, which must then start an activity for result
        // whose intent carries EXTRA_OUTPUT.
        shadowOf(gallery.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        gallery.findViewById(R.id.fab).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(gallery).getNextStartedActivityForResult();
        // The app's EXTRA_OUTPUT uri is where a camera would write. The test writes a 64 by 48
        // JPEG there before reporting RESULT_OK.
        try (OutputStream out = gallery.getContentResolver().openOutputStream(camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", out);
        }
        shadowOf(gallery).receiveResult(camera.intent, Activity.RESULT_OK, null);

        GalleryAdapter adapter = (GalleryAdapter) ((RecyclerView) gallery.findViewById(R.id.my_recycler_view)).getAdapter();
        // The new photo is row 0. It must be local and have a share url from the server, polled
        // for up to 10 s since the upload completes later.
        assertTrue(AppRun.waitFor(() -> adapter.getItemAtPosition(0).isLocal() // shown, then uploaded: the server's url
                && adapter.getItemAtPosition(0).getShareUrl() != null, 10000));
        BufferedImage served = ImageIO.read(URI.create(adapter.getItemAtPosition(0).getShareUrl()).toURL());
        // Fetching that url gives back the uploaded image: 64x48 was written and 32x24 is served,
        // so each side was halved before upload.
        assertEquals("the camera's picture, halved by the app", "32x24", served.getWidth() + "x" + served.getHeight());
    }

    @Test
    public void reportOfAnotherUsersPhotoFromTheTimeline() {
        MainActivity main = mainAsDemo();
        ((AHBottomNavigation) main.findViewById(R.id.bottomBar)).setCurrentItem(1);
        AppRun.settle(500);
        // Bottom bar item 1 is found here under fragment tag "2", just as myGallery finds item 4
        // under tag "5".
        Timeline timeline = (Timeline) main.getSupportFragmentManager().findFragmentByTag("2");
        RecyclerView list = timeline.getView().findViewById(R.id.my_recycler_view);
        assertTrue(AppRun.waitFor(() -> timelinePosition(list, FRIEND_PHOTO) >= 0, 10000));
        // Waits for the friend's photo to reach the timeline, then taps its thumbnail, which opens
        // the same full-screen viewer as the gallery.
        row(list, timelinePosition(list, FRIEND_PHOTO)).findViewById(R.id.thumbnail).performClick();
        AppRun.settle(300);
        Dialog viewer = ShadowDialog.getLatestDialog();
        choose(viewer, R.string.LAB_REPORT);

        // Report must start ReportActivity for a photo. The extra defaults to true in this read,
        // so false proves the app set isProfile itself.
        Intent next = AppRun.nextStarted();
        assertEquals(ReportActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.getBooleanExtra("isProfile", true));
        ReportActivity report = (ReportActivity) AppRun.open(next);
        // Ticks the first reason and sends. Success shows as an alert whose message equals
        // LAB_REPORT_SUCCESS, polled for up to 5 s.
        report.findViewById(R.id.checkFirstItem).performClick();
        report.findViewById(R.id.send).performClick();
        String success = main.getString(R.string.LAB_REPORT_SUCCESS);
        assertTrue(AppRun.waitFor(() -> success.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())), 5000));
    }

    // ---------------------------------------------------------------------------------------

    private static MainActivity mainAsDemo() {
        // Waits up to 20 s for AppRun.contentArrived, signs in as the demo account, then starts
        // MainActivity from the intent that Utils.goToMainActivity builds.
        Application app = RuntimeEnvironment.getApplication();
        assertTrue("content", AppRun.waitFor(() -> AppRun.contentArrived(app), 20000));
        AppRun.login(app, "demo@example.com", "demo1234");
        return AppRun.startMain(Utils.goToMainActivity(app));
    }

    /** The own gallery, opened by a tap on the photo strip of the "My Skitude" tab. */
    private static SkitudeGallery myGallery() {
        MainActivity main = mainAsDemo();
        ((AHBottomNavigation) main.findViewById(R.id.bottomBar)).setCurrentItem(4);
        AppRun.settle(500);
        // Tab item 4 holds the Profile fragment under tag "5". Its photo strip fills from the
        // server, so the wait is for at least one item.
        Profile profile = (Profile) main.getSupportFragmentManager().findFragmentByTag("5");
        RecyclerView strip = profile.requireView().findViewById(R.id.recycler_photos);
        assertTrue(AppRun.waitFor(() -> strip.getAdapter() != null && strip.getAdapter().getItemCount() > 0, 10000));
        // The strip must be laid out before getChildAt(0) can return the first photo's view.
        layout(strip);
        strip.getChildAt(0).findViewById(R.id.photo).performClick();
        // The tap only records an intent. The test checks that it targets SkitudeGallery, then
        // AppRun.open starts it.
        Intent next = AppRun.nextStarted();
        assertEquals(SkitudeGallery.class.getName(), next.getComponent().getClassName());
        SkitudeGallery gallery = (SkitudeGallery) AppRun.open(next);
        // The gallery counts as ready only once DEMO_PHOTO has a position in its adapter.
        assertTrue(AppRun.waitFor(() -> position(gallery, DEMO_PHOTO) >= 0, 10000));
        return gallery;
    }

    /** Taps the photo in the gallery list and returns the full-screen viewer. */
    private static Dialog openPhoto(SkitudeGallery gallery, String uuid) {
        RecyclerView list = gallery.findViewById(R.id.my_recycler_view);
        // A uuid that is not loaded gives -1 here, which fails row()'s position assertion.
        row(list, position(gallery, uuid)).findViewById(R.id.thumbnail).performClick();
        AppRun.settle(300);
        Dialog viewer = ShadowDialog.getLatestDialog();
        // The ic_more view marks the full-screen viewer, telling it apart from any other latest
        // dialog.
        assertNotNull("full-screen viewer", viewer.findViewById(R.id.ic_more));
        return viewer;
    }

    /** The adapter position of a photo in the gallery (after the header when it is shown). */
    private static int position(SkitudeGallery gallery, String uuid) {
        RecyclerView list = gallery.findViewById(R.id.my_recycler_view);
        GalleryAdapter adapter = (GalleryAdapter) list.getAdapter();
        // getItemCount exceeds the photo count by the header rows. For example, 6 rows with photos
        // at item indexes 0 to 4 gives a header of 1, so the photo at index 2 sits at adapter
        // position 3.
        int header = adapter.getItemCount() - countItems(adapter);
        // Items are walked until getItemAtPosition returns null, which this loop and countItems
        // both treat as the end of the photos.
        for (int i = 0; adapter.getItemAtPosition(i) != null; i++) {
            if (uuid.equals(adapter.getItemAtPosition(i).getUuid())) return i + header;
        }
        return -1;
    }

    private static int countItems(GalleryAdapter adapter) {
        int n = 0;
        while (adapter.getItemAtPosition(n) != null) n++;
        return n;
    }

    private static int timelinePosition(RecyclerView list, String uuid) {
        TimelineAdapter adapter = (TimelineAdapter) list.getAdapter();
        // Unlike the gallery, the timeline list adds no header offset, and null items are skipped
        // rather than ending the walk.
        for (int i = 0; i < adapter.getItems().size(); i++) {
            if (adapter.getItems().get(i) != null && uuid.equals(adapter.getItems().get(i).getUuid())) return i;
        }
        return -1;
    }

    /** Picks an entry of the viewer's "more" menu. */
    private static void choose(Dialog viewer, int label) {
        // Each call opens the more menu again, so the privacy test can call choose twice on one
        // viewer.
        viewer.findViewById(R.id.ic_more).performClick();
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        String wanted = viewer.getContext().getString(label);
        for (int i = 0; i < menu.getListView().getCount(); i++) {
            // Entries are matched by label text, so the menu's order does not matter. A missing
            // label fails with the wanted text.
            if (wanted.contentEquals((CharSequence) menu.getListView().getItemAtPosition(i))) {
                shadowOf(menu).clickOnItem(i);
                AppRun.settle(200);
                return;
            }
        }
        throw new AssertionError("no \"" + wanted + "\" in the photo menu");
    }

    private static View row(RecyclerView list, int position) {
        // Scrolls, then lays out, because findViewHolderForAdapterPosition finds holders only for
        // rows that have been laid out.
        assertTrue("position " + position, position >= 0);
        list.scrollToPosition(position);
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    private static void layout(View list) {
        // An exact 1080 by 1920 measure and layout gives the list a size, so it creates and binds
        // holders for the rows in view.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    // The stand-in server as another client sees it.

    private static int privacity(String photo) {
        // Reads the photo as the demo account through the server API and takes privacity from the
        // reply's object field.
        return JsonParser.parseString(send("GET", "photos/v3/" + photo, token("demo@example.com", "demo1234"), null, null).body())
                .getAsJsonObject().getAsJsonObject("object").get("privacity").getAsInt();
    }

    private static int status(String method, String path) {
        return send(method, path, token("demo@example.com", "demo1234"), null, null).statusCode();
    }

    /**
     * Builds the login JSON by hand and returns the jwt. A fresh token is fetched on every call,
     * including each poll inside waitFor.
     */
    private static String token(String email, String password) {
        String body = "{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}";
        return JsonParser.parseString(send("POST", "custom-auth/v3/platform/login", null, "application/json",
                body.getBytes(StandardCharsets.UTF_8)).body()).getAsJsonObject().getAsJsonObject("object").get("jwt").getAsString();
    }

    private static String uploadPhoto(String token) throws IOException {
        // A two-part multipart body built by hand: a Type field set to photo, then an uploadedfile
        // part named p.png of type image/png, closed by the boundary with two trailing dashes.
        String b = "h12boundary";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(("--" + b + "\r\nContent-Disposition: form-data; name=\"Type\"\r\n\r\nphoto\r\n--" + b
                + "\r\nContent-Disposition: form-data; name=\"uploadedfile\"; filename=\"p.png\"\r\n"
                + "Content-Type: image/png\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        // The file part carries only these four bytes; the test reads just the uuid from the
        // reply.
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        out.write(("\r\n--" + b + "--\r\n").getBytes(StandardCharsets.UTF_8));
        JsonObject reply = JsonParser.parseString(send("POST", "user_data/upload.php", token,
                "multipart/form-data; boundary=" + b, out.toByteArray()).body()).getAsJsonObject();
        return reply.get("uuid").getAsString();
    }

    private static HttpResponse<String> send(String method, String path, String token, String type, byte[] body) {
        try {
            // A null body sends no content, and each header is added only when given, so login
            // goes out without user-token. The status is not checked here.
            HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(AppRun.server().baseUrl() + path))
                    .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofByteArray(body));
            if (type != null) request.header("Content-Type", type);
            if (token != null) request.header("user-token", token);
            return HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString());
        } catch (IOException | InterruptedException e) {
            // Checked exceptions become AssertionError, so the helpers can be called from waitFor
            // lambdas and still fail the test.
            throw new AssertionError(e);
        }
    }
}
