/*
 * Receives Firebase Cloud Messaging data messages and turns them into system notifications. A
 * payload with "_sid" is read as alert, title and subtitle, queued in SalesForcePushArray and
 * flagged in shared preferences. Any other payload is read as message, title and uuid, and gets a
 * new id from CorePreferences; it is skipped when message is null or "silent" is true. On either
 * path, an image URL triggers a background download followed by a big-picture notification, while
 * no image gives a big-text notification. Since each message overwrites the fields, downloadImage
 * copies them before its thread starts.
 */
package com.syrivan.skitudelibrary.pushmessages;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.syrivan.skitudelibrary.BackgroundManager;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeApplication;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.hypertrack.hyperlog.HyperLog;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

//Clase que nos sirve para capturar las notificaciones recibidas Push
public class FCMMessageService extends FirebaseMessagingService {

    /**
     * Instance fields hold the message state; createPush copies it before posting to the UI thread.
     */
    public Bitmap imagePush;
    /**
     * title is forced to "" when absent, but message can become null from data.get.
     */
    public String message="";
    public String title="";
    /**
     * Must stay non-null because createPush calls isEmpty on it. The core path never assigns it,
     * so it keeps the subtitle of the last "_sid" message this instance handled.
     */
    public String subtext ="";
    /**
     * Used as both the PendingIntent request code and the notification id. notify with an id
     * already showing replaces that notification. Only the core path assigns a new one.
     */
    public int idPush;
    /**
     * Only passed to the pre-Android 8 builder, where NotificationCompat ignores channel ids.
     */
    public String CHANNEL_ID = "channel_01";
    public String messageUuid;
    public int id;
    private static String LOG_TAG = FCMMessageService.class.getSimpleName();

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        HyperLog.i("onMessageReceived","");
        // A message whose data map is empty produces no notification here.
        if(data.size() > 0) {
            sendNotification(data);
        }
    }

    private void sendNotification(Map<String, String> data)
    {
        String mediaUrl = "";
        // The "_sid" branch returns early, so none of the core handling below runs for it.
        if( data.containsKey("_sid") ){
            //esto es el caso de Salesforce
            message=data.get("alert");
            title=data.get("title");
            if(title==null) title="";

           subtext ="";
            if( data.containsKey("subtitle") ){
                subtext =data.get("subtitle");
            }

            SalesForcePushItem pusharraysf;
            if( data.containsKey("_od") ){
                String _od=data.get("_od");
                // The four-argument item is built only when "_od" is present and non-empty;
                // otherwise the three-argument item is used.
                if(_od!=null && !_od.isEmpty())
                    pusharraysf= new SalesForcePushItem(title, subtext, message, _od);
                else
                    pusharraysf= new SalesForcePushItem(title, subtext, message);
            }else{
                pusharraysf= new SalesForcePushItem(title, subtext, message);
            }
            // Appended to a static list with no size limit; it grows until
            // SalesForcePushArray.clear() is called.
            SalesForcePushArray.addPush(pusharraysf);

            SharedPreferences.Editor editor = SharedPreferencesHelper.getInstance(this.getApplicationContext()).getEditor();
            editor.putBoolean("newMessageSalesForce", true);
            // commit writes synchronously before the notification is built.
            editor.commit();

            mediaUrl = data.get("_mediaUrl");
            // An absent "_mediaUrl" gives null, which TextUtils.isEmpty treats as empty, so a
            // plain notification follows.
            if (!TextUtils.isEmpty(mediaUrl)) {
                downloadImage(mediaUrl);
            }else {
                createPush(false);
            }
            return;
        }

        //esto es el caso del CORE
        message=data.get("message");
        title=data.get("title");
        if(title==null) title="";
        HyperLog.i("sendNotification title:", data.get("title"));
        HyperLog.i("sendNotification message", data.get("message"));

        messageUuid = data.get("uuid");
        HyperLog.i("sendNotification messageUuid", messageUuid);

        // The id and uuid are stored before the silent and null-message checks, so they are
        // recorded even when nothing is shown.
        idPush=CorePreferences.getNewIdPush(getApplicationContext());
        CorePreferences.setMessageUuid(getApplicationContext(), messageUuid);
        // parseBoolean accepts only "true", in any case, so a value such as "yes" or "1" still
        // shows the notification.
        if (message != null && (!data.containsKey("silent") || !Boolean.parseBoolean(data.get("silent"))))
        {
            if (!TextUtils.isEmpty(data.get("url_image"))) {
                downloadImage(data.get("url_image"));
            }else{
                createPush(false);
            }
        }
    }

    /**
     * Reads the current fields; it is called only on paths with no background thread, where the
     * fields still hold this message.
     */
    private void createPush(boolean withImage) {
        createPush(withImage, imagePush, title, message, subtext, idPush);
    }

    private void createPush(boolean withImage, Bitmap imagePush, String title, String message, String subtext, int idPush) {
        SkitudeApplication.runOnUiThread(() -> {

            HyperLog.i("createPush withimage?:", withImage ? "true" : "false");

            Class splashActivity = null;
            // The activity to open is named by a string resource; if that class is not found,
            // splashActivity stays null.
            try { splashActivity = Class.forName(getString(R.string.splash_screen)); } catch (ClassNotFoundException e) { e.printStackTrace(); }

            Intent intent = new Intent(this, splashActivity);

            // The flags depend on whether BackgroundManager reports the app as running.
            if (BackgroundManager.isAppRunning(getApplicationContext(), getPackageName())) {
                //La aplicación está en primer plano
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            } else {
                //La aplicación está en background
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }

            // The message text travels to the opened activity under the "notification" extra.
            intent.putExtra("notification",message);

            // FLAG_ONE_SHOT lets the intent fire once, and using idPush as the request code keeps
            // intents from different pushes apart.
            PendingIntent pendingIntent = PendingIntent.getActivity(this,idPush , intent, PendingIntent.FLAG_ONE_SHOT);

            Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);

            // Android 8 and later require a channel. Creating it again with the same id keeps the
            // user's settings, so doing it on every push is harmless.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelId = "my_channel_01";// The id of the channel.
                CharSequence name = getString(R.string.LAB_INBOX);// The user-visible name of the channel.
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel notificationChannel = new NotificationChannel(channelId, name, importance);

                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, channelId)
                        .setLargeIcon(icon)
                        .setSmallIcon(R.drawable.icon_ff_notification)
                        .setContentTitle(title)
                        .setContentText(message);
                // Subtext is shown only when non-empty, for example a "_sid" subtitle.
                if (!subtext.isEmpty())
                    mBuilder.setSubText(subtext);
                // withImage is true only when downloadImage decoded a non-null bitmap.
                if (withImage) {
                    NotificationCompat.BigPictureStyle bpStyle = new NotificationCompat.BigPictureStyle();
                    // On Android 8 and later the picture summary repeats the message; the branch
                    // below uses the LAB_TRACKER_NOTIFICATION string instead.
                    bpStyle.setSummaryText(message);
                    bpStyle.bigPicture(imagePush);
                    mBuilder.setStyle(bpStyle);
                    // The downloaded image also replaces the launcher icon as the large icon.
                    mBuilder.setLargeIcon(imagePush);
                } else {
                    mBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
                }

                mBuilder.setContentIntent(pendingIntent);
                mBuilder.setAutoCancel(true);
                NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
                // Matches channelId above, so the notification is posted to the channel created on
                // the next line.
                mBuilder.setChannelId("my_channel_01");
                notificationManager.createNotificationChannel(notificationChannel);
                notificationManager.notify(idPush, mBuilder.build());
                HyperLog.i("createPush notify (>Android 8):", "idPush:" + idPush);
            } else {
                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                        .setLargeIcon(icon)
                        .setSmallIcon(R.drawable.icon_ff_notification)
                        .setContentTitle(title)
                        .setContentText(message);
                if (!subtext.isEmpty())
                    mBuilder.setSubText(subtext);
                if (withImage) {
                    NotificationCompat.BigPictureStyle bpStyle = new NotificationCompat.BigPictureStyle();
                    bpStyle.setSummaryText(getString(R.string.LAB_TRACKER_NOTIFICATION));
                    bpStyle.bigPicture(imagePush);
                    mBuilder.setStyle(bpStyle);
                    mBuilder.setLargeIcon(imagePush);
                } else {
                    mBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
                }
                mBuilder.setContentIntent(pendingIntent);
                mBuilder.setAutoCancel(true);

                NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
                notificationManager.notify(idPush, mBuilder.build());
                HyperLog.i("createPush notify:", "idPush:" + idPush);
            }
        });
    }

    /**
     * The copies keep this notification's text and id fixed even if another message overwrites the
     * fields while the download runs.
     */
    private void downloadImage(final String mediaUrl) {
        final String pushTitle = title;
        final String pushMessage = message;
        final String pushSubtext = subtext;
        final int pushId = idPush;
        new Thread(() -> {
            HttpURLConnection connection = null;
            try {
                URL url = new URL(mediaUrl);
                connection = (HttpURLConnection) url.openConnection();

                connection.setDoInput(true);
                // Waits up to 2 s to connect and 8 s for each read before the catch block falls
                // back to a plain notification.
                connection.setConnectTimeout(2000);
                connection.setReadTimeout(8000);
                connection.connect();
                // HttpURLConnection returns an error stream only for an error response, such as
                // status 404; then the body is logged and no image is used.
                InputStream errorStream = connection.getErrorStream();

                if (errorStream != null) {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream));
                    String response = "", inputLine;
                    while ((inputLine = reader.readLine()) != null) {
                        response += inputLine;
                    }
                    HyperLog.e("Error Stream:", response);
                    createPush(false, null, pushTitle, pushMessage, pushSubtext, pushId);
                } else {
                    InputStream input = connection.getInputStream();
                    // decodeStream returns null for data that is not an image, which makes
                    // withImage false below.
                    Bitmap image = BitmapFactory.decodeStream(input);

                    // Switches to the main looper to store the bitmap in imagePush; createPush
                    // then queues its own UI-thread work.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        try {
                            this.imagePush = image;
                            createPush(image != null, image, pushTitle, pushMessage, pushSubtext, pushId);
                        }catch (Exception e){
                            HyperLog.e("Error push1",e.getMessage());
                            createPush(false, null, pushTitle, pushMessage, pushSubtext, pushId);
                        }
                    });
                }

            } catch (Exception e) {
                // Any failure (malformed URL, timeout, I/O error) still produces the notification,
                // just without an image.
                HyperLog.e("Error push2", e.getMessage());
                createPush(false, null, pushTitle, pushMessage, pushSubtext, pushId);
            }
        }).start();
    }
}
