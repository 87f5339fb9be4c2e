/*
 * Sets up app-wide services when the process starts, keeps a static instance, and drives the
 * database downloads, session start and upload queue. onCreate sets up logging, Lokalise
 * translations, fonts, preferences and global variables, then registers a connectivity receiver
 * and a foreground/background listener. downloadAllDb downloads app data on a new thread and then
 * chains into downloadOthersDb, which unzips the RTDATA and dynamic POI databases and either opens
 * a new session or first fetches an installation UUID. Globalvariables, SharedPreferences and the
 * static mInstance are the state shared between these steps.
 */
package com.syrivan.skitudelibrary;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.multidex.MultiDexApplication;
import androidx.preference.PreferenceManager;

import com.syrivan.skitudelibrary.apiskitude.ApiAccount;
import com.syrivan.skitudelibrary.apiskitude.Metrics;
import com.syrivan.skitudelibrary.apiskitude.PushNotifications;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.NetworkChangeReceiver;
import com.syrivan.skitudelibrary.apputils.StaticResources;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.auth.SkitudeAuth;
import com.syrivan.skitudelibrary.database.DataBaseHelperAppData;
import com.syrivan.skitudelibrary.database.DataBaseHelperMaster;
import com.syrivan.skitudelibrary.database.DataBaseHelperSkitudePois_Dynamic;
import com.syrivan.skitudelibrary.database.DataBaseHelperSkitudeRTDATA;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData;
import com.syrivan.skitudelibrary.databaseroom.geophotos.DBManagerGeoPhotos;
import com.syrivan.skitudelibrary.databaseroom.gimcanes.DBManagerGimcanes;
import com.syrivan.skitudelibrary.databaseroom.tracking.DBManagerTracking;
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper;
import com.syrivan.skitudelibrary.trackingservice.TrackingService;
import com.syrivan.skitudelibrary.weather.di.Injection;
import com.syrivan.skitudelibrary.weather.util.FontsTool;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hypertrack.hyperlog.HyperLog;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.lokalise.sdk.Lokalise;

import org.greenrobot.eventbus.EventBus;

public class SkitudeApplication extends MultiDexApplication implements BackgroundManager.Listener, DataBaseHelperMaster.UnzipListener {

	public static final String TAG = SkitudeApplication.class.getSimpleName();
	protected FirebaseAnalytics mFirebaseAnalytics = null;

	protected boolean isInBackground = false;

	public Injection injection;

	protected String userID = "";

	protected int openCount;
	protected NetworkChangeReceiver mNetworkChangeReceiver;
	/**
	 * True until the first onBecameForeground, which uses it to tell the launch open apart from
	 * later returns to the foreground.
	 */
	protected boolean firsTime = true;

	protected long lastForegroundCall; // Last time that onBecameForeground called.
	protected int code;

	protected Utils.FinishListener listener;

	@Override
	public void onCreate() {
		super.onCreate();

		// The callback handed to getInstance starts downloadAllDb with a null finish listener, so
		// nothing waits for that download.
		DataBaseHelperAppData.getInstance(this, () -> {
			downloadAllDb(SkitudeApplication.this, null);
		});


		// From here getInstance() returns this object; the static download helpers reach
		// setGlobalVariables through it.
		mInstance = this;
		injection = new Injection(this);

		// When the selected resort should not be remembered, the resort stack is emptied and
		// idLauncher is reset to 0 on every start.
		if (!CorePreferences.mustRememberSelectedResort(this)) {
			Globalvariables.emptyResortStack();
			SharedPreferencesHelper.getInstance(this).getEditor().putInt("idLauncher", 0).apply();
		}
		HyperLog.initialize(this);
		HyperLog.setLogLevel(Log.VERBOSE);

		// Becomes the handler for any thread that has no uncaught-exception handler of its own.
		Thread.setDefaultUncaughtExceptionHandler(new CustomizedExceptionHandler(getApplicationContext()));
		Lokalise.init(this, DBManagerAppData.getMetadata(this, "lokalise_api_token"), DBManagerAppData.getMetadata(this, "lokalise_project_id"));

		CorePreferences.setLokaliseBundleId(this, Lokalise.getCurrentBundleId());

		// A language code with an underscore is split: for "pt_br" the text after "_" is
		// upper-cased to "BR" and passed as the region.
		if (Utils.getLang(this).contains("_")) {
			Lokalise.setLocale(Utils.getLangLocale(this), Utils.getLang(this).substring(Utils.getLang(this).indexOf("_")+1).toUpperCase());
		} else {
			Lokalise.setLocale(Utils.getLang(this));
		}

		// Runs after the locale is set, so the update targets the chosen language.
		Lokalise.updateTranslations();

		FontsTool.getInstance()
				.loadFont(this, Fonts.UBUNTU_BOLD.key, Fonts.UBUNTU_BOLD.path)
				.loadFont(this, Fonts.UBUNTU_LIGHT.key, Fonts.UBUNTU_LIGHT.path)
				.loadFont(this, Fonts.UBUNTU_REGULAR.key, Fonts.UBUNTU_REGULAR.path);
		AndroidThreeTen.init(this);

		configPreferences = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());

		lastForegroundCall = System.currentTimeMillis();

		setGlobalVariables();

		// Facebook event logging is activated only when a non-empty id is stored under
		// "id_facebook_events".
		if  (!SharedPreferencesHelper.getInstance(getApplicationContext()).getString("id_facebook_events", "").isEmpty()) {
			AppEventsLogger.activateApp(this);
			AppEventsLogger.setUserID(SharedPreferencesHelper.getInstance(getApplicationContext()).getString("id_facebook_events", ""));
		}

		IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
		mNetworkChangeReceiver = new NetworkChangeReceiver();
		// Unregistered in onTerminate, which also clears the field.
		registerReceiver(mNetworkChangeReceiver, intentFilter);

		// Without this registration onBecameForeground and onBecameBackground would never be
		// called.
		BackgroundManager.get().registerListener(this);
	}

	/**
	 * Runs only when the network is up, and then does nothing at all, including never calling
	 * finishListener. The steps run in order: app data first, then global variables and metadata,
	 * static images, and finally the other databases.
	 */
	public static void downloadAllDb(Context context, Utils.FinishListener finishListener) {
		if (Utils.isInternetActive(context)) {
			// All of the download chain runs off the calling thread, so this method returns at
			// once.
			new Thread(() -> {
				DataBaseHelperAppData.getInstance(context).download(context, context1 -> {
					SkitudeApplication.getInstance().setGlobalVariables();
					DBManagerAppData.getMetadataInfo(context);
					StaticResources.downloadStaticImages(context);
					Utils.ilog("AppDataTags", "start onFinishUnzipAppData");
					// If RTDATA is already downloading, downloadOthersDb starts nothing and never
					// calls its listener, so finishListener is not reached either.
					downloadOthersDb(context, () -> {
						Utils.checkIfMustRepeatSubscriptionCall(context);
						if (finishListener != null) {
							finishListener.onFinish();
						}
					});
				});
			}).start();
		}
	}


	/**
	 * Offline, this only refreshes global variables and metadata from local data and never calls
	 * finishListener.
	 */
	public static void downloadOthersDb(Context context, Utils.FinishListener finishListener) {
		if (Utils.isInternetActive(context)) {
			new Thread(() -> {
				// A download already in progress makes this call do nothing, which prevents two
				// RTDATA unzips at once.
				if (!DataBaseHelperSkitudeRTDATA.getInstance(context).isDownloading()) {
					Utils.ilog("tram", "start DownloadingRtdata");
					DataBaseHelperSkitudeRTDATA.getInstance(context).unzipDB(context, (context1, isUnzipped) -> {
						try {
							DataBaseHelperSkitudePois_Dynamic.getInstance(context1).unzipDB(context1);
							SkitudeApplication.getInstance().setGlobalVariables();
							String installation = SharedPreferencesHelper.getInstance(context1).getString("installation_uuid", "");
							// Used when the stored value is empty or not a number.
							Integer installationPrevious = 1495601;
							try{
								if (!TextUtils.isEmpty(installation)) {
									installationPrevious = Integer.parseInt(installation);
								}
							} catch (NumberFormatException e) {
							}
							// "" goes to getUUidInstall; "2000000" and "abc" (parse fails, default
							// kept) go to setNewSession; "100" goes to getUUidInstall.
							if (installation == null || (!installation.isEmpty() && installationPrevious >= 1495600)) {
								SkitudeApplication.getInstance().setNewSession(context1);
							} else {
								SkitudeApplication.getInstance().getUUidInstall(context1);
							}
							// Account data is refreshed only for a logged-in user with network.
							if (!CorePreferences.getUsername(context1).isEmpty() && Utils.isInternetActive(context1)) {
								new SkitudeAuth(context1).getAccountAndSavePreferences();
							}
							finishListener.onFinish();
						} catch (Exception e) {
							e.printStackTrace();
							finishListener.onFinish();
						}
					});
				}
			}).start();
		} else {
			SkitudeApplication.getInstance().setGlobalVariables();
			DBManagerAppData.getMetadataInfo(context);
		}
	}


	public boolean isInBackground() {
		return isInBackground;
	}

	@Override
	public void onBecameForeground() {
		isInBackground = false;
		if (firsTime) {
			firsTime = false;
			// On the first foreground only the stored open count rises by one, for example from 4
			// to 5; no downloads run.
			openCount = CorePreferences.getOpenCount(getApplicationContext(),0);
			openCount += 1;
			CorePreferences.setOpenCount(getApplicationContext(), openCount);
		} else {
			lastForegroundCall = System.currentTimeMillis();
			Utils.checkIfMustRepeatSubscriptionCall(this);
			if (Utils.isInternetActive(this)) {
				// Uploads and the app data download run on separate threads so neither waits for
				// the other.
				new Thread(() -> {
					SkitudeApplication.getInstance().startUploadQueueIfNeeded();
				}).start();

				new Thread(() -> {
					DataBaseHelperAppData.getInstance(this).download(this, context -> {
						// Passes this as the unzip listener, so onFinishUnzip posts the RTDATA
						// event when the unzip ends.
						DataBaseHelperSkitudeRTDATA.getInstance(context, false).unzipDB(context, SkitudeApplication.this);
					});
				}).start();
			}
		}

		final String packageName = this.getPackageName();
		// Stays "-" in the log when package info cannot be read.
		String appVersion = "-";
		try {
			PackageInfo packageInfo = this.getPackageManager().getPackageInfo(packageName, 0);
			appVersion = packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}
		HyperLog.i("onBecameForeground:", "openCount: " + openCount + ", appVersion: " + appVersion);
	}

	@Override
	public void onBecameBackground() {
		isInBackground = true;
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
		if (mNetworkChangeReceiver != null) {
			unregisterReceiver(mNetworkChangeReceiver);
			mNetworkChangeReceiver = null;
		}
		BackgroundManager.get().unregisterListener(this);
	}

	/**
	 * new Handler() binds to the looper of the thread that first initializes this class;
	 * runOnUiThread posts to it from other threads.
	 */
	private static final Handler mHandler = new Handler();

	protected static SkitudeApplication mInstance;

	public static synchronized SkitudeApplication getInstance() {
		return mInstance;
	}

	public SharedPreferences configPreferences;

	public static void runOnUiThread(Runnable runnable) {
		// Runs the task inline on the main thread, otherwise queues it on mHandler.
		if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
			runnable.run();
		} else {
			mHandler.post(runnable);
		}
	}

	public void setLocaleLokalise(String lang, String locale) {
		// A null or empty locale uses the language-only form.
		if (TextUtils.isEmpty(locale)) {
			Lokalise.setLocale(lang);
		} else {
			Lokalise.setLocale(lang, locale);
		}
	}

	public void startUploadQueueIfNeeded() {
		Log.i("Upload", "Start analizeLocalTracksAndUpdateIfNeeded : ");
		// Nothing is uploaded while TrackingService runs; tracks also need trackFinished, which
		// counts as true when unset, while geophotos and gimcanes go whenever the service is
		// stopped.
		if (!Utils.isMyServiceRunning(TrackingService.class, this)) {
			if (SharedPreferencesHelper.getInstance(this).getBoolean("trackFinished", true)) {
				DBManagerTracking.uploadTracks(this, "");
			}
			DBManagerGeoPhotos.uploadGeophotosInCue(this, null);
			DBManagerGimcanes.uploadGimcanes(this);
		} else {
			HyperLog.i("startUploadQueueIfNeeded:", "User is tracking, will not update the tracks");
		}
	}

	public enum Fonts {
		UBUNTU_BOLD ("UBUNTU_BOLD","fonts/Ubuntu-Bold.ttf"),
		UBUNTU_LIGHT ("UBUNTU_LIGHT","fonts/Ubuntu-Light.ttf"),
		UBUNTU_REGULAR ("UBUNTU_REGULAR","fonts/Ubuntu-Regular.ttf");

		public final String path, key;

		Fonts(String key, String path) {
			this.path = path;
			this.key = key;
		}
	}

	/**
	 * Creates Firebase Analytics lazily and keeps userID in step with the stored user UUID; when
	 * the stored UUID becomes empty only the cached userID is cleared.
	 */
	public synchronized FirebaseAnalytics getTrackerFirebaseAnalytics() {
		if (mFirebaseAnalytics == null) {
			mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
			userID = CorePreferences.getUserUuid(this,"");
			if (!TextUtils.isEmpty(userID)) {
				mFirebaseAnalytics.setUserId(userID);
			}
		}
		if (!TextUtils.isEmpty(CorePreferences.getUserUuid(this,""))
				&& !CorePreferences.getUserUuid(this,"").equals(userID)) {
			userID = CorePreferences.getUserUuid(this,"");
			mFirebaseAnalytics.setUserId(userID);
		}

		if (TextUtils.isEmpty(CorePreferences.getUserUuid(this,"")) && !TextUtils.isEmpty(userID)) {
			userID = "";
		}

		return mFirebaseAnalytics;
	}

	/**
	 * Called from onCreate and after each download, so navigation state and the disclaimer flag go
	 * back to 0 and false every time.
	 */
	public void setGlobalVariables(){

        String appVersion = "";
        int index = 0;
        Resources res = getResources();
        // Must hold an integer, since it is parsed with Integer.parseInt below.
        String strResTxt=res.getString(R.string.resort_id); //recurs en xml
        String strResArray=res.getString(R.string.id_resorts_array); //recurs en xml
        Globalvariables.setPackageName(this.getPackageName());
        try {
            final PackageInfo packageInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
            appVersion = packageInfo.versionName;
            // Takes the part before the first dot: versionName "3.12.1" gives 3.
            index = Integer.parseInt(packageInfo.versionName.substring(0,packageInfo.versionName.indexOf(".")));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Globalvariables.setAppVersionString(appVersion);
        Globalvariables.setAppVersion(index);
        Globalvariables.setIdResort(Integer.parseInt(strResTxt));
        Globalvariables.setIdResortsArray(strResArray);
        Globalvariables.setEstatNavegacio(0);
        Globalvariables.setNavigatorDisclamerSeen(false);

		Log.i("season","Config app acabada");
	}

    /**
     * Without an API key this goes straight to setNewSession; otherwise a new session starts only
     * after the server call ends.
     */
    public void getUUidInstall(final Context context) {
        if(!TextUtils.isEmpty(Globalvariables.getApi_key(getApplicationContext()))) {
            ApiAccount.getUuidInstall(context, new ApiAccount.UserUuidListener() {
                @Override
                public void onComplete(String newUuid) {
                    runOnUiThread(() -> {
                        // A non-empty UUID is stored before the session starts; an empty one ends
                        // the flow with no session.
                        if (!TextUtils.isEmpty(newUuid)) {
                            SharedPreferences.Editor editor = SharedPreferencesHelper.getInstance(getApplicationContext()).getEditor();
                            editor.putString("installation_uuid", newUuid);
                            editor.apply();
                            setNewSession(getApplicationContext());
                        }
                    });
                }

                @Override
                public void onError(String error) {
                    HyperLog.e("getUUidInstall error: ", error);
                    setNewSession(context);
                }
            });
        } else {
            setNewSession(context);
        }
    }

	/**
	 * Runs on a new thread: registers the device token when both registration id and API key
	 * exist, starts the metrics session on its own thread, then runs the upload queue.
	 */
	public void setNewSession(Context context) {
		new Thread(()-> {
			try {
				String registrationId = CorePreferences.getRegistrationId(getApplicationContext());
				if (registrationId != null && !registrationId.isEmpty()) {
					if (!TextUtils.isEmpty(Globalvariables.getApi_key(getApplicationContext()))) {
						PushNotifications.setDeviceToken(getApplicationContext(), registrationId);
					}
				}
				new Thread(() -> {
					Metrics.newAppSession(getApplicationContext(), false, null);
				}).start();
				startUploadQueueIfNeeded();
			} catch (Exception e) {
				// Any failure in these steps is only logged, so the caller gets no error back.
				HyperLog.e("setNewSession error:", e.getMessage());
			}
		}).start();
	}

	@Override
	public void onFinishUnzip(Context context, boolean isFinish) {
		// Only a finished unzip posts the event; a false flag is ignored.
		if (isFinish) {
			EventBus.getDefault().post(new EventBusEvents.onFinishUnzipRtdata());
		}
	}
}
