package com.syrivan.skitudelibrary.apputils;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.ShareCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.exifinterface.media.ExifInterface;
import androidx.preference.PreferenceManager;

import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.MainActivity;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeApplication;
import com.syrivan.skitudelibrary.apiskitude.ApiAccount;
import com.syrivan.skitudelibrary.apiskitude.ApiAuth;
import com.syrivan.skitudelibrary.apiskitude.PushNotifications;
import com.syrivan.skitudelibrary.apiskitude.Tracks;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.auth.SkitudeAuth;
import com.syrivan.skitudelibrary.database.DataBaseHelperSkitudeRTDATA;
import com.syrivan.skitudelibrary.databaseroom.DBManager;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.DBManagerPoisDynamic;
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBManagerRtData;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Metadata;
import com.syrivan.skitudelibrary.helper.DateAndTimeHelper;
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper;
import com.syrivan.skitudelibrary.likes.Likes;
import com.syrivan.skitudelibrary.resortconditions.ResortConditionsItem;
import com.syrivan.skitudelibrary.usageconditionsapp.UsageConditionsSkitudeActivity;
import com.syrivan.skitudelibrary.userprofile.myskitudeuser.WelcomeMySkitudeActivity;
import com.syrivan.skitudelibrary.webviews.WebviewGeneralActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.hypertrack.hyperlog.HyperLog;
import com.lokalise.sdk.LokaliseResources;
import com.melmenex.models.TrackVideoAlreadyGeneratedResponse;
import com.vdurmont.semver4j.Semver;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.StringTokenizer;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stateless helpers shared across the library; every member is static and most take the Context or
 * Activity they act on.
 */
public class Utils {
	/**
	 * Null until the first isRunningTest() call, then holds the cached answer for the life of the
	 * process.
	 */
	private static AtomicBoolean isRunningTest;

	//Set screen in full screen (without notification bar)
	public static void setStatusBarDrawable(Activity activity, int drawable) {
		Window window = activity.getWindow();
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(ContextCompat.getColor(activity, R.color.transparent));
		window.setBackgroundDrawableResource(drawable);
	}

	/**
	 * setDark true gives dark status bar icons, meant for a light background.
	 */
	public static void changeStatusBarIconsColor(Activity activity, boolean setDark) {
		Window window = activity.getWindow();
		View v = window.getDecorView();
		if (setDark) {
			// setSystemUiVisibility replaces every flag at once, so any other system UI flag set
			// on this decor view is cleared here too.
			v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		} else {
			v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
		}
	}

	/**
	 * Appends one line per call to log.txt; an IOException is only printed, never thrown to the
	 * caller.
	 */
	public static void logToFile(Context context, String str) {
		try {
			// create a File object for the parent directory
			File logDirectory = context.getExternalFilesDir(null);
			// create a BufferedWriter object for the output stream
			BufferedWriter output = new BufferedWriter(new FileWriter(logDirectory + "log.txt", true));
			// write detialed message to the file
			output.write(str);
			output.newLine();
			// clean up
			output.flush();
			output.close();
		}
		catch (IOException ioe) {
			ioe.printStackTrace();
		}
	}

	public static void closeKeyboard(Context context, View v) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}

	/**
	 * Get a locale from database resource.
	 * String that describes the locale in the form of String: “Language, Country”
	 * Example: “Ca,ES” (Catalan Spain and “En,GB” for English British)
	 */
	public static Locale stringToLocale(String localeStr) {
		StringTokenizer tempStringTokenizer = new StringTokenizer(localeStr, ",");
		// process temporary data
		String language = "";
		String country = "";
		if(tempStringTokenizer.hasMoreTokens())
			language = String.valueOf(tempStringTokenizer.nextElement());
		if(tempStringTokenizer.hasMoreTokens())
			country = String.valueOf(tempStringTokenizer.nextElement());
		Locale l = new Locale(language, country);
		return(l);
	}

	/**
	 * synchronized so that two threads cannot both run the class lookup and overwrite each other's
	 * cached value.
	 */
	public static synchronized boolean isRunningTest () {
		if (isRunningTest == null) {
			boolean istest;
			try {
				// The test counts as running when the Espresso class is present on the classpath;
				// the result never changes afterwards.
				Class.forName("androidx.test.espresso.Espresso");
				istest = true;
			} catch (ClassNotFoundException e) {
				istest = false;
			}
			isRunningTest = new AtomicBoolean(istest);
		}
		return isRunningTest.get();
	}

	/**
	 * Get main activity Class and return a Intent ready to start that Activity
	 */
	public  static Intent goToMainActivity(Context context) {
		Class<?> clazz = null;
		Intent i;

		String mainActivity = context.getString(R.string.main_activity);

		try {
			clazz = Class.forName(mainActivity);
			i = new Intent(context, clazz);
		} catch (ClassNotFoundException e) {
			i = new Intent(context, MainActivity.class);
		}

		return i;
	}

	/**
	 * Sends the saved push token to the server, refreshes the account if the user is logged
	 * and opens the main activity, unless login is required and the user is not logged.
	 *
	 * Adds boolean isContentLocal(boolean) and isProfileView(boolean) to Intent.
	 *
	 * Refreshes the metadata info and shows the usage conditions if needed.
	 * @param context
	 */
	public static void openApp(Context context) {

		//Get saved token (If it has been saved)
		String regId = CorePreferences.getRegistrationId(context);
		// The token is sent only when it is non-empty and an API key is configured.
		if(regId !=null && !regId.isEmpty() && !TextUtils.isEmpty(Globalvariables.getApi_key(context))) {
			PushNotifications.setDeviceToken(context, regId);
		}

		// check if user is logged
		CorePreferences.islogged(context, isLogged -> {
			// When login is required and the user is not logged, nothing below runs: no activity
			// is started and metadata is not refreshed.
			if (isRequiredLogin(context)){
				//Require login, if not logged nothing happens
				if (isLogged){
					SkitudeAuth skitudeAuth = new SkitudeAuth(context);
					skitudeAuth.getAccountAndSavePreferences();
				}else{
					return;
				}
			}else{
				//Not required login, still make getAccountAndSavePreferences if we have user data with saved session (on update scenario)
				if (isLogged){
					SkitudeAuth skitudeAuth = new SkitudeAuth(context);
					skitudeAuth.getAccountAndSavePreferences();
				}
			}
			Bundle b = new Bundle();
			//Always open MainActivity, first will be the first element of navigation drawer (main fragment of main activity)
			b.putBoolean("isContentLocal", true);
			b.putBoolean("isProfileView", true);
			Intent i = goToMainActivity(context);

			//Set the FLAG_ACTIVITY_NEW_TASK intent flag
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			i.putExtras(b);

			context.startActivity(i);

			//Refresh metadata info
			DBManagerAppData.getMetadataInfo(context);

			//Re-show usage conditions if needed
			if (Globalvariables.isMustShowSkitudeUsageConditions()){
				Intent skitudeTermsIntent = new Intent(context,UsageConditionsSkitudeActivity.class);
				skitudeTermsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(skitudeTermsIntent);
			}
		});
	}

	/**
	 * Open login window
	 * @param context
	 */
	public static void goToLoginWindow(Context context) {
		WelcomeMySkitudeActivity.Companion.open(context);
	}

	/**
	 * The value is cut to whole seconds and hours wrap at 24; hours are shown only when not zero.
	 * Examples: 65000 gives "01:05", 3725000 gives "01:02:05", and 90000000 (25 h) gives
	 * "01:00:00".
	 */
	public static String milisTohourMinSec(float milis){
		int time = (int)(milis / 1000);
		int hours;
        int minutes;
        int seconds;

        seconds = time % 60;
        minutes = time / 60;

        minutes = minutes % 60;
        hours = time / 3600;
        hours = hours % 24;

        String strTime = "";
        if (hours != 0)
        	strTime += (hours < 10 ? "0" : "" ) + hours + ":";
        strTime += ((minutes < 10 ? "0" : "" ) + minutes);
        strTime += ( seconds < 10 ? ":0" : ":" ) + seconds;
        return strTime;
	}

	/**
	 * Logs out from the server (if requested and there is connection), Google, Facebook and Firebase,
	 * and clears the saved user preferences.
	 * @param context
	 * @param sendRequestToServerToo
	 */
	public static void logout(Context context, boolean sendRequestToServerToo){

		if(sendRequestToServerToo){
			if (isInternetActive(context)){
				ApiAuth.logout(context);
			}
		}else{
			CorePreferences.setResponseProfile(context, null);
		}

		//Logout from google
		try {
			GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build();
			GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(context, gso);
			mGoogleSignInClient.signOut();
		} catch (Exception e) {
		}

		//Logout from facebook
		try {
			LoginManager.getInstance().logOut();
		} catch (Exception e) {
		}

		//Logout from firebase
		try {
			FirebaseAuth.getInstance().signOut();
		} catch (Exception e) {
		}

		//Delete user preferences
		CorePreferences.setUserUuid(context, "");
		CorePreferences.setSuuid(context,"");
		CorePreferences.setUsername(context, "");
		CorePreferences.setLoginTimestamp(context, 0);


		//Delete session and user token
		SharedPreferencesHelper.getInstance(context).getEditor().putString("sessionid", null).apply();
		SharedPreferencesHelper.getInstance(context).getEditor().putString("user_token", null).apply();
		SharedPreferencesHelper.getInstance(context).getEditor().putString("user_token", null).apply();

		CorePreferences.setPremium3dTracks(context, false);
		CorePreferences.setPremiumTrackSegmentation(context, false);
		CorePreferences.setPremiumUserProfile(context, false);

		CorePreferences.setUserBirthdayPref(context, "");
		CorePreferences.setGenderPref(context, "");
		CorePreferences.setCountryPref(context, "");
		CorePreferences.setUserWeightPref(context, "");
		CorePreferences.setUserHeightPref(context, "");
		CorePreferences.setActivityPreferPref(context, "");
		CorePreferences.setEmail(context, "");
		CorePreferences.setProfileSettingsName(context, "");
		CorePreferences.setSurname(context, "");
		CorePreferences.setPrivacyActivityPref(context, false);
		CorePreferences.setProfileSettingsNewsletter(context, false);
		CorePreferences.setModifiedPref(context, 0);
		CorePreferences.setPrivateProfile(context, false);
	}

	/**
	 * Get the Class to open after logout and return a Intent ready to start that Activity
	 */
	public static Intent goToLogoutWindowActivity(Context context) {
		Class<?> clazz = null;
		Intent i ;

		String logoutWindows = context.getString(R.string.redirectAfterLogout);

		try {
			clazz = Class.forName(logoutWindows);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}

		i = new Intent(context, clazz);
		return i;
	}

	/**
	 * Check if there is Internet connection
	 * @param context
	 * @return
	 */
	public static boolean isInternetActive(Context context){
		boolean hasConnection = false;
		try {
			ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkCapabilities netInfo = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
			if (netInfo != null) {
				hasConnection = netInfo.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
				hasConnection = netInfo.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || hasConnection;
				hasConnection = netInfo.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) || hasConnection;
			}
		}catch(NullPointerException e){
			e.printStackTrace();
		}

		return hasConnection;
	}

	public static String getLangLocale(Context context){
		return context.getResources().getString(R.string.locale);
	}

	public static String getLang(Context context){
		return context.getResources().getString(R.string.locale_stringsdb);
	}

	/**
	 * Change URL string to encoded URL string.
	 * @param s
	 * @return
	 */
	public static String urlEncode(String s) {
	    try {
	        return URLEncoder.encode(s, "UTF-8");
	    } catch (UnsupportedEncodingException e) {
	        throw new RuntimeException("URLEncoder.encode() failed for " + s);
	    }
	}

	/**
	 * An empty or null str never matches, even when the regex accepts an empty string.
	 */
	public static boolean validateRegularExpression(String str, String regex){
		if(!TextUtils.isEmpty(str) && str.matches(regex))
			return true;
		else
			return false;
	}

	/**
	 * Hash code of a random 130-bit number written in base 32
	 */
	public static long generateSecureRandom() {
		SecureRandom random = new SecureRandom();
		return new BigInteger(130, random).toString(32).hashCode();
	}

	/**
	 * True when any element is an object with key "open" and value "push"; invalid JSON gives
	 * false.
	 */
	public static Boolean mustOpenWebviewAsPushFragment(String variables) {
		boolean open = false;
		try {
			JSONArray arrayVariables = new JSONArray(variables);
			for (int i = 0; i < arrayVariables.length(); i++) {
				JSONObject row = new JSONObject(arrayVariables.get(i).toString());
				if(row.get("key").equals("open") && row.get("value").toString().equals("push")) {
					open = true;
					break;
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
			open = false;
		}
		return open;
	}

	/**
	 * Reads the "bdd" and "url_key" entries and looks the key up in the database that "bdd" names;
	 * an empty input, invalid JSON or an unknown "bdd" gives an empty string.
	 */
	public static String getUrlWebview(String variables, Context context) {
		String url = "";
		if(!TextUtils.isEmpty(variables)) {
			try {
				String bdd = "", url_key = "";
				JSONArray arrayVariables = new JSONArray(variables);
				for (int i = 0; i < arrayVariables.length(); i++) {
					JSONObject row = new JSONObject(arrayVariables.get(i).toString());
					if (row.get("key").equals("bdd"))
						bdd = row.get("value").toString();
					else if (row.get("key").equals("url_key"))
						url_key = row.get("value").toString();
				}

				// For rtdata the lookups run in order: the room table, then the older database
				// helper, then the metadata table; the first non-empty value wins.
				if (bdd.toLowerCase().equals("rtdata")) {
					// Get value from database Skitude RTDATA
					url = DBManagerRtData.getUrl(context,url_key);

					if (TextUtils.isEmpty(url)){
						// Get value from data base OLD
						url = DataBaseHelperSkitudeRTDATA.getInstance(context).getUrl(context,url_key);
					}

					if (TextUtils.isEmpty(url)){
						RtData_Metadata rtdataMetadata = DBManagerRtData.getMetadata(context, url_key);
						if (rtdataMetadata != null && !TextUtils.isEmpty(rtdataMetadata.getValue())){
							url = rtdataMetadata.getValue();
						}
					}
				}else
					if(bdd.toLowerCase().equals("appdb")) {
					// Get value of Skitude Flags or Pages
						url = DBManagerAppData.getFlag(context,url_key,Utils.getLangLocale(context));
						if(TextUtils.isEmpty(url)){
							//if we not found flag, try find a page
							url = DBManagerAppData.getFlag(context,url_key);
						}

						if(TextUtils.isEmpty(url)){
							//if we not found flag, try found page
							if(DBManagerAppData.existPage(context,url_key.replace("idresort", Integer.toString(Globalvariables.getIdResort(context))))){
								url = "ok";
							}else{
								url = "";
							}
						}

					} // if is local or skitude database
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
				
		return url;
	}

	/**
	 * Builds the support mail header after three asynchronous lookups (user token, app database
	 * version, POIs version) and hands it to stringListener from the innermost callback.
	 */
	public static void getEmailBody(Context context,String username,String uuid, DBManager.StringListener stringListener) {

		CorePreferences.getUserTokenForApi(userToken -> { DBManagerAppData.getDBVersionUi(context,  appVersion -> {

					DBManagerPoisDynamic.getDBVersionUi(context, poisVersion -> {

								String app = " \n-----------\n";
								try {
									PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
									app = " \n-----------\nApp: " + context.getString(R.string.legal_name) + " " + pInfo.versionName + "\n";
								} catch (PackageManager.NameNotFoundException e) {
									e.printStackTrace();
								}

								String device = "Device: " + Build.MANUFACTURER
										+ ", " + Build.MODEL + ", " + Build.PRODUCT + "\n";

								String androidVersion = "Operating system: Android "
										+ Build.VERSION.RELEASE + "\n";

								String lang = "Language: " + Locale.getDefault().getLanguage() + "\n";

								String user = "";
								if (!username.isEmpty())
									user = "Username: " + username + "\n";

								String resort = "Resort: ";
								String resortName = Globalvariables.getResortName();
								if (resortName == null || resortName.isEmpty())
									resort += "-";
								else
									resort += resortName;
								resort += "\n";

								String actualDate = "Current date: " + new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(new Date()) + "\n";

								// appVersion is in seconds, hence the multiplication by 1000 to
								// get milliseconds for Date.
								String appDBVersion = "Last app database update: " +
										DateAndTimeHelper.getFormattedDate(new Date(appVersion * 1000L),
												0,context) + "\n";

								String snowConditionsUpdated = "Last snow conditions update: "
										+ Globalvariables.getSnowConditionsUpdated() + "\n";

								String weatherUpdated = "Last weather forecast update: "
										+ Globalvariables.getWeatherDateUpdated() + "\n";

								// The last real time update is also stored in seconds and
								// converted the same way.
								String rtdataVersion = "Last real time database download: " +
										DateAndTimeHelper.getFormattedDate(new Date(Globalvariables.getLastRtdataUpdate() * 1000L),
												0, context) + "\n";

								String poisVer = "POIs version: " + poisVersion + "\n";

								String dbversion = "Skitude DBFavResorts version: "
										+ DBManagerAppData.getDBVersion(context) + "\n";

								String token = "";
								if (!TextUtils.isEmpty(uuid)) {
									token = "Device token: " + uuid.subSequence(0, 20) + "...\n";
								}

								String firebaseUid = FirebaseAuth.getInstance().getCurrentUser() == null
										? "" : FirebaseAuth.getInstance().getCurrentUser().getUid();

								// The Firebase uid is appended Base64 encoded with no label; an
								// empty string when no user is signed in.
								String headerStr = app + device + androidVersion + lang + user + resort + actualDate + appDBVersion + snowConditionsUpdated + weatherUpdated + rtdataVersion + poisVer + dbversion + token;
								headerStr += Base64.encodeToString(firebaseUid.getBytes(), Base64.NO_WRAP);
								headerStr += "\n";
								stringListener.onFinish(headerStr);
							}
					);
				}
			);
		}
		);
	}

	/**
	 * Open google map app with navigator, if the app does not exist open in play store
	 * @param context
	 * @param voiceTxt
	 */
	public static void openGoogleNavigator(Context context, String voiceTxt) {
		try {
			Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
					Uri.parse("google.navigation:q="+voiceTxt));
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
			Intent intent = new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=com.google.android.apps.maps"));
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
			context.startActivity(intent);
		}
	}

	/**
	 * Hours 0 to 11 are morning, 12 to 20 afternoon and 21 to 23 night, so the three checks cover
	 * the day without overlap.
	 */
	public static boolean isMorning(){
		Calendar date = Calendar.getInstance();
		date.get(Calendar.HOUR_OF_DAY);
		return date.get(Calendar.HOUR_OF_DAY) < 12;
	}

	public static boolean isAfternoon(){
		Calendar date = Calendar.getInstance();

		return (date.get(Calendar.HOUR_OF_DAY) >= 12 && date.get(Calendar.HOUR_OF_DAY) <= 20);
	}

	public static boolean isNight(){
		Calendar date = Calendar.getInstance();
		return date.get(Calendar.HOUR_OF_DAY) >= 21;
	}

	public static String getPackageName(Context context){
		return context.getPackageName();
	}

	/**
	 * When the column is missing, null or empty then pick up an empty string
	 * @param column
	 * @param cur
	 * @return
	 */
	public static String getDataBaseString(String column, Cursor cur){
		int columnIndex = cur.getColumnIndex(column);
		return columnIndex != -1
				&& cur.getString(columnIndex) != null && !cur.getString(columnIndex).isEmpty()
				? cur.getString(columnIndex)
				: "";
	}
	
	/**
	 * When the column is missing, null or empty then pick up 0
	 * @param column
	 * @param cur
	 * @return
	 */
	public static int getDataBaseInt(String column, Cursor cur){
		int columnIndex = cur.getColumnIndex(column);
		return columnIndex != -1
				&& cur.getString(columnIndex) != null && !cur.getString(columnIndex).isEmpty()
				? cur.getInt(columnIndex)
				: 0;
	}
	
	/**
	 * Same rule as getDataBaseInt: missing, null or empty gives 0.
	 */
	public static double getDataBaseDouble(String column, Cursor cur){
		int columnIndex = cur.getColumnIndex(column);
		return columnIndex != -1
				&& cur.getString(columnIndex) != null && !cur.getString(columnIndex).isEmpty()
				? cur.getDouble(columnIndex)
				: 0;
	}

	/**
	 * Decomposes to NFD and drops the combining marks, so "é" becomes "e".
	 */
	public static String removeDiacriticalMarks(String string) {
		return Normalizer.normalize(string, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
	}

	/**
	 * Applies the font to every TextView below the view through setFontToView; any exception is
	 * printed and stops the rest of the traversal.
	 */
	public static void setFontToViewUbuntuRegular(Context context, View view) {
		try {
			if (view instanceof ViewGroup) {
				ViewGroup vg = (ViewGroup) view;
				for (int i = 0; i < vg.getChildCount(); i++) {
					View child = vg.getChildAt(i);
					setFontToView(context, child, "fonts/Ubuntu-Regular.ttf");
				}
			} else if (view instanceof TextView) {
				((TextView) view).setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Ubuntu-Regular.ttf"));
			}
		} catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Walks the view tree recursively; a ViewGroup that is itself a TextView subclass is treated
	 * as a group, not given the font.
	 */
	public static void setFontToView(Context context, View view, String pathToFile) {
		try {
			if (view instanceof ViewGroup) {
				ViewGroup vg = (ViewGroup) view;
				for (int i = 0; i < vg.getChildCount(); i++) {
					View child = vg.getChildAt(i);
					setFontToView(context, child, pathToFile);
				}
			} else if (view instanceof TextView) {
				((TextView) view).setTypeface(Typeface.createFromAsset(context.getAssets(), pathToFile));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Tints a drawable with the given color state list
	 */
	public static Drawable tintDrawable(Drawable icon, ColorStateList color) {
		Drawable wrappedIcon = DrawableCompat.wrap(icon);
		DrawableCompat.setTintList(wrappedIcon, color);

		return wrappedIcon;
	}

	/**
	 * Loads the avatar picture as a circle into the image view
	 */
	public static void setAvatarPicture(ImageView imageView, String url, Context context) {
		imageView.setVisibility(View.VISIBLE);
		RequestOptions options = new RequestOptions()
				.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
				.error(R.drawable.icon_profile)
				.centerCrop();
		Glide.with(context).asBitmap().load(url).apply(options).into(new BitmapImageViewTarget(imageView) {
			@Override
			protected void setResource(Bitmap resource) {
				RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
				circularBitmapDrawable.setCircular(true);
				imageView.setImageDrawable(circularBitmapDrawable);
			}
		});
	}

	/**
	 * Loads the profile border as a circle into the image view
	 */
	public static void setAvatarBorders(ImageView borderProfile, Context context) {
		borderProfile.setVisibility(View.VISIBLE);
		RequestOptions options = new RequestOptions().centerCrop();
		Glide.with(context).asBitmap().load(R.drawable.border_profile).apply(options).into(new BitmapImageViewTarget(borderProfile) {
			@Override
			protected void setResource(Bitmap resource) {
				RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
				circularBitmapDrawable.setCircular(true);
				borderProfile.setImageDrawable(circularBitmapDrawable);
			}
		});
	}

	/**
	 * Builds the text that describes who liked an item
	 */
	public static String getLikesString(Likes likes, Context context) {
		if (likes == null) {
			return "";
		}
		if (likes.isLikedByUser() && likes.getTotalLikes() == 1) {
			return context.getString(R.string.LAB_LIKES_YOU);
		} else if (likes.isLikedByUser() && likes.getTotalLikes() == 2
				&& likes.getTotalLikes() == likes.getLikedUsersPreview().size()) {
			return String.format(context.getString(R.string.LAB_LIKES_YOU_AND_ONE_PERSON_ANDROID),
					likes.getLikedUsersPreview().get(1).getUsername());
		} else if (likes.isLikedByUser() && likes.getTotalLikes() > 2) {
			return String.format(context.getString(R.string.LAB_LIKES_YOU_AND_MULTIPLES_PERSONS_ANDROID),
					String.valueOf(likes.getTotalLikes() - 1));
		} else if (!likes.isLikedByUser() && likes.getTotalLikes() == 1
				&& likes.getTotalLikes() == likes.getLikedUsersPreview().size()) {
			return String.format(context.getString(R.string.LAB_LIKES_ONE_PERSON_ANDROID),
					likes.getLikedUsersPreview().get(0).getUsername());
		} else if (!likes.isLikedByUser() && likes.getTotalLikes() > 1) {
			return String.format(context.getString(R.string.LAB_LIKES_MULTIPLES_PERSONS_ANDROID),
					String.valueOf(likes.getTotalLikes()));
		} else {
			return context.getString(R.string.LAB_LIKES_NOTHING);
		}
	}

	/**
	 * Get the vector resource and build the drawable by id
	 * imagesView of the icon
	 */
	public static int getTrackTypeIcon(String type, Resources resources , 
			String packageName) {
		return resources.getIdentifier("icon_" + type, "drawable", packageName);
	}

	/**
	 * Null, empty, the text "null" and "untagged" all give the "others" label; an unknown type
	 * gives "-".
	 */
	public static String getTrackTypeTranslated(String type, Resources resources, String packageName){
		if(TextUtils.isEmpty(type) || type.equals("null")){
			return resources.getString(R.string.LAB_OTHERS);
		}
		switch (type){
			case "untagged":
				return resources.getString(R.string.LAB_OTHERS);
			case "all":
				int idTranslation  = resources.getIdentifier("LAB_" + type.toUpperCase(Locale.getDefault()), "string", packageName);
				return resources.getString(idTranslation);
			default:
				try {
					// getIdentifier returns 0 for an unknown name and getString(0) throws
					// NotFoundException, which the catch turns into "-".
					int trackTypeId = resources.getIdentifier("TRACK_TYPE_" + type.toUpperCase(Locale.getDefault()), "string", packageName);
					return resources.getString(trackTypeId);
				}catch (Resources.NotFoundException e){
					return "-";
				}
		}
	}

	/**
	 * Joins a string array, each value followed by a comma
	 */
	public static String stringArrayToString( String[] array) {
		StringBuilder arraySerialize = new StringBuilder();
		for (String value : array) {
			arraySerialize.append(value).append(",");
		}

		return arraySerialize.toString();
	}

	/**
	 * Calculates geographical distance between 2 points in meter
	 * Return double
	 */
	public static double distanceBetween(double latA, double lngA, double latB, double lngB) {
		if (latA == 0 || lngA == 0 || latB == 0 || lngB == 0)
			return Double.MAX_VALUE;
		double earthRadius = 6370693.48565; //meters
		double radLatA = latA * Math.PI / 180;
		double radLatB = latB * Math.PI / 180;
		double dLng = (lngB - lngA) * Math.PI / 180;
		return Math.acos(Math.sin(radLatB) * Math.sin(radLatA)
				+ Math.cos(radLatB) * Math.cos(radLatA) * Math.cos(dLng)) * earthRadius;
	}

	/**
	 * Compares fully qualified class names against every service the ActivityManager lists.
	 */
	public static boolean isMyServiceRunning(Class<?> serviceClass, Context c) {

		ActivityManager manager = (ActivityManager) c.getSystemService(Context.ACTIVITY_SERVICE);

		for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
			if (serviceClass.getName().equals(service.service.getClassName())) {
				return true;
			}
		}

		return false;

	}

	/**
	 * Detect if we are in landscape or portrait orientations
	 * Returns "horizontal" or "vertical"
	 * @param path
	 * @return
	 */
	public static String getExifOrientation(String path) {
		String mod = "horizontal";

		ExifInterface exif;
		try {
			exif = new ExifInterface(path);
			int rotation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
			if (rotation == ExifInterface.ORIENTATION_ROTATE_90 || rotation == ExifInterface.ORIENTATION_ROTATE_270) {
				mod =  "vertical";
			}
			else {
				mod =  "horizontal";
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return mod;
	}

	/**
	 * numCols 2: with startPoss 1 the even positions 2..20 match, otherwise the odd positions
	 * 1..19. numCols 3: with startPoss 1 positions 2, 5, ..., 29, otherwise 1, 4, ..., 28. Any
	 * other numCols gives false.
	 */
	public static boolean isFirstColum(int pos, int numCols, int startPoss){
		boolean is = false;

		switch (numCols){
			case 2:
				if(pos > 0 && pos < 21 && (pos % 2 == (startPoss == 1 ? 0 : 1))) is = true;
				break;
			case 3:
				int pos2 = pos + (startPoss == 1 ? 1 : 2);
				if(pos2 % 3 == 0 && pos2 > 2  && pos2 <= 30) is = true;
				break;
		}
		return is;
	}
	
	/**
	 * ncolums * k - ncolums equals ncolums * (k - 1), so this matches when count - position is 0
	 * or a multiple of ncolums up to 9 * ncolums. Example: count 10, ncolums 3 gives positions 10,
	 * 7, 4 and 1.
	 */
	public static boolean isLastColum(int count, int ncolums, int position) {
		int dif = count - position;

		if (dif == 0 || dif == ncolums * 2 - ncolums
				|| dif == ncolums * 3 - ncolums || dif == ncolums * 4 - ncolums
				|| dif == ncolums * 5 - ncolums || dif == ncolums * 6 - ncolums
				|| dif == ncolums * 7 - ncolums || dif == ncolums * 8 - ncolums
				|| dif == ncolums * 9 - ncolums
				|| dif == ncolums * 10 - ncolums)
			return true;
		else
			return false;
	}
	
	/**
	 * True for every pos up to ncolums + startPos; pos 0 and negative values also count as first
	 * row.
	 */
	public static boolean isFirstRow(int pos, int ncolums, int startPos){
		if(ncolums + startPos >= pos)
			return true;
		else
			return false;
	}
	
	/**
	 * startPos 0 means positions are 0-based, so they are shifted by one. Example: count 11,
	 * startPos 1, ncolums 3 gives dif 10 and maxPerfectGrid 9, so only position 10 is last row;
	 * with count 10 no position is, because the grid is full.
	 */
	public static boolean isLastRow(int position, int ncolums, int startPos, int count){
		int dif = count - startPos;
		int maxPerfectGrid = dif / ncolums * ncolums;
		if(startPos == 0) 
			position++;
		return (position > maxPerfectGrid && position <= dif) ? true : false;
	}
	
	
	/**
	 * True when the items after startPos fill whole rows; ncolums 0 throws ArithmeticException.
	 */
	public static boolean isPerfectGrid(int ncolums, int startPos, int count){
		int dif = count - startPos;
		return dif == (dif / ncolums * ncolums);
	}

	/**
	 * Returns 0 when no string has that name.
	 */
	public static int getStringIdByName(String idName, Context context) {
		int id = 0;
		try {
			String packageName = getPackageName(context);
			id = context.getResources().getIdentifier(idName, "string", packageName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return id;
	}

	/**
	 * An unknown name makes getString throw, which is caught and gives "".
	 */
	public static String getStringResourceByName(String aString, Context context) {
		String result = "";
		try {
			String packageName = getPackageName(context);
			int resId = context.getResources().getIdentifier(aString, "string", packageName);
			result = context.getString(resId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Trims first; null gives "" and a blank string gives "". Locale.US keeps the upper case
	 * independent of the device language.
	 */
	public static String makeFirstLetterUpperCase(String str) {
		if(str == null) {
			return "";
		}
		
		str = str.trim();
		
		if (str.length() < 1) {
			return str;
		}
		str = str.substring(0, 1).toUpperCase(Locale.US) + str.substring(1);
		return str;
	}

	/**
	 * Distance with the unit of the current unit system, empty if the distance is unknown
	 */
	public static String distanceWork(Context context, double distance) {
		if (distance == Double.MAX_VALUE) {
			return "";
		}
		Pair<String, String> distanceUnit = UnitConverter.getDistanceWithCurrentUnitSystem(distance,
				CorePreferences.getUnitSystem(context), 2);
		return distanceUnit.first + distanceUnit.second;
	}

	/**
	 * Distance value in the current unit system, Double.MAX_VALUE if unknown or not parseable
	 */
	public static double distanceWorkInt(Context context, double distance) {
		double result = Double.MAX_VALUE;
		if (distance < Double.MAX_VALUE) {
			Pair<String, String> distanceUnit = UnitConverter.getDistanceWithCurrentUnitSystem(distance,
					CorePreferences.getUnitSystem(context), 2);
			try {
				result = Double.parseDouble(distanceUnit.first.replace(",", "."));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * Get the system imperial or metric preference The default value of this preference is metric, if user has not change it in the config screen.
	 *
	 * Metric / imperial
	 * @param context
	 */
	public static boolean isModeImperial(Context context){
		return("imperial".equals(
				PreferenceManager.getDefaultSharedPreferences(context).getString(
						"UnitatsMesura", "metric")));
	}

	public static void requestLocation(Activity activity){
		requestLocation(activity, false);
	}

	/**
	 * The rationale check returns false both before the first request and after a permanent
	 * denial; the locationDialogSOshowed flag tells them apart, so the settings dialog is shown
	 * only after the system request has been made once.
	 */
	public static void requestLocation(Activity activity, boolean geofence) {
		// first we trying to get permission at system level
		boolean soLocationPermissionRequested = ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION);

		boolean soLocationPermissionRequestedBackground = false;
		// The background location permission exists only from Android Q.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
			soLocationPermissionRequestedBackground = ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
		}
		//Condition for show description of why we need location
		if (!soLocationPermissionRequested && !soLocationPermissionRequestedBackground && SharedPreferencesHelper.getInstance(activity).getBoolean("locationDialogSOshowed", false)) {
			showAlertDialog(activity, "", activity.getString(R.string.ALERT_MSG_PERMISSION_LOCATION_DENIED),
					activity.getString(R.string.ALERT_BUTTON_GO_PRIVACITY_APP),
					activity.getString(R.string.ALERT_BUTTON_WHY_LOCATION_WILL_BE_USED),
					activity.getString(R.string.LAB_CLOSE),
					false,
					(dialog, id) -> {
						//go to privacity if is enable the option of show description
						Intent intent = new Intent();
						intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
						Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
						intent.setData(uri);
						activity.startActivity(intent);
					},
					(dialog, id) -> showWhyWheNeedLocationDialog(activity),
					(dialog, id) -> Globalvariables.setOpenCamera(false)
			);
		} else {
			requestLocationSO(activity, geofence);
		}
	}
	
	/**
	 * Shows the app's explanation first; the system request is made only from the positive button,
	 * and nothing is shown when the activity is finishing.
	 */
	public static void requestLocationSO(Activity activity, boolean geofence) {

		//request permissions to the system
		if (!activity.isFinishing()) {
			showSimpleAlertDialog(
					activity,
					R.string.LAB_LOCATION_TITLE,
					(geofence ? R.string.ALERT_MSG_PERMISSION_LOCATION_GEOFENCES : R.string.NSLocationTemporaryUsageFineDescription),
					R.string.LAB_YES_CONTINUE, R.string.LAB_LATER, false,
					(dialog, id) -> {
						SharedPreferences.Editor editor =SharedPreferencesHelper.getInstance(activity).getEditor();
						// Stored before the request so the next requestLocation call knows the
						// system dialog has been shown.
						editor.putBoolean("locationDialogSOshowed", true);
						editor.apply();
						// Request code 1; the result comes back to the activity's
						// onRequestPermissionsResult with that code.
						ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
								1);
					},
					(dialog, id) -> Globalvariables.setOpenCamera(false)
			);
		}
	}

	/**
	 * Check if login is required for the installed app version
	 *  Using the semver4j semantic version library
	 * @return
	 */
	public static boolean isRequiredLogin(Context context){
		boolean require = false;
		PackageInfo pInfo = null;
		try {
			pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		Semver versionMin = Globalvariables.getLoginRequiredMinVersion();
		Semver versionMax = Globalvariables.getLoginRequiredMaxVersion();
		Semver initVersion = new Semver("0.0.0");
		if(pInfo != null) {
			Semver actualVersion = new Semver(pInfo.versionName);
			if (versionMin.isEqualTo(initVersion)) { //login required is empty or 0.0.0
				return false;
			} else if (versionMax.isEqualTo(initVersion)) { // if login required max version is empty
				if (actualVersion.isGreaterThan(versionMin) || actualVersion.isEqualTo(versionMin))
					return true;
			}else if(!versionMax.isEqualTo(initVersion) && (actualVersion.isEqualTo(versionMin) || actualVersion.isGreaterThan(versionMin)) && (actualVersion.isEqualTo(versionMax) || actualVersion.isLowerThan(versionMax)))
				return true; // actualVersion >=  min_version <= max_version
		}
		return require;
	}

	public static void showWhyWheNeedLocationDialog(Activity activity){
		showAlertDialogNoTitle(
				activity, R.string.NSLocationWhenInUseUsageDescription,
				R.string.LAB_CLOSE, true
		);
	}

	/*
	Analytics functions
	 */

	/*
	* Send screen_name variables to analytics
	* @param scrennname
	 */
	public static void sendScreenNameToAnalytics(String scrennname,Activity activity, String itemId){
		String screenName_database = DBManagerAppData.getScreenName(activity,scrennname);
		if(!TextUtils.isEmpty(screenName_database)){
			scrennname = screenName_database;
		}

		if(!TextUtils.isEmpty(scrennname)) {
			if (TextUtils.isEmpty(itemId)){
				sendScreenNameToFirebaseAnalytics(scrennname, null, activity);
			}else {
				sendScreenNameToFirebaseAnalytics(scrennname, itemId, activity);
			}
		}
	}

	/*
	* Send screen_name variables to Firebase analytics
	* @param scrennname and global variables dimensions
	 */
	public static void sendScreenNameToFirebaseAnalytics(String scrennname, String itemId,Activity activity){
		SkitudeApplication application = (SkitudeApplication) activity.getApplication();
		FirebaseAnalytics analytics = application.getTrackerFirebaseAnalytics();

		Bundle bundle = new Bundle();
		bundle.putString("screen_name", scrennname);
		analytics.logEvent("screen_view",bundle);

		//Send dimentions
		String resort = Globalvariables.getActualResort() != null ? Globalvariables.getActualResort().getName() : "";

		//Lang
		String lang = Utils.getLang(activity);

		Bundle bundle2 = new Bundle();
		bundle2.putString("item_category", scrennname);
		if(itemId != null){
			bundle2.putString("item_id", itemId);
		}
		bundle2.putString("location", resort);
		// Season mode falls back to "winter" when it was never saved.
		String mode = SharedPreferencesHelper.getInstance(activity).getString("seasonMode", "winter");
		bundle2.putString("content_type", mode);
		// Language
		bundle2.putString("Language", lang);
		analytics.logEvent("screen_view_with_dimensions",bundle2);
	}

	public static void ilog(String name, String message){
	}

	/**
	 * Only onResourceReady reaches the listener; getSize reports the original size, every other
	 * Target callback is ignored and getRequest always returns null.
	 */
	public static Target<Bitmap> glideTarget(GlideTarget listener){
		return new Target<Bitmap>() {
			@Override
			public void onLoadStarted( Drawable placeholder) {

			}

			@Override
			public void onLoadFailed( Drawable errorDrawable) {

			}

			@Override
			public void onResourceReady( Bitmap resource, Transition<? super Bitmap> transition) {
				listener.onResourceReady(resource, transition);
			}


			@Override
			public void onLoadCleared( Drawable placeholder) {

			}

			@Override
			public void getSize( SizeReadyCallback cb) {
				cb.onSizeReady(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);

			}

			@Override public void setRequest( Request request) {

			}

			@Override public Request getRequest() {
				return null;
			}

			@Override public void onStart() {

			}

			@Override public void onStop() {

			}

			@Override public void onDestroy() {

			}

			@Override
			public void removeCallback( SizeReadyCallback cb) {

			}
		};
	}

	/**
	 * Get challenge_id by challenge_name
	 * @param context
	 * @param challenge_name
	 * @return
	 */
	public static int getChallengeId(Context context,String challenge_name){
	return DBManagerAppData.getIdChallenge(context,challenge_name);
	}

	/**
	 * Get challenge_uuid by challenge_id
	 * @param context
	 * @param challenge_id
	 * @return
	 */
	public static String getChallengeUuid(Context context,int challenge_id){
		return DBManagerAppData.getUuidChallenge(context,challenge_id);
	}

	/**
	 * Open webpage in different way
	 * 1. By default open in application with "x_skitude_external_page=true" variable in URL, it will open of other way
	 * @param urlStr
	 * @param title
	 * @param screenName (For example screen/track/123/trackshare)
	 */
	public static void openWebWiewInApp(String urlStr, String title, String screenName, Activity activity){
		//Chech if must open in external browser
		if (urlStr.contains("x_skitude_external_page=true") || urlStr.contains("x_skitude_external_page%3Dtrue")){
			//change analytics parameters
			sendScreenNameToAnalytics(screenName, activity, null);
			startChromeActivity(urlStr, activity);
		}
		else {
			// open webviews in application
			String newtitle = title;
			// An empty title falls back to the resort name.
			if (newtitle == null || newtitle.isEmpty())
				newtitle = Globalvariables.getResortName();

			Intent intent = new Intent(activity, WebviewGeneralActivity.class);
			// URLs for the 3D or interactive maps ask the webview activity for location.
			if (urlStr.contains("3dmaps") || urlStr.contains("interactivemaps") || urlStr.contains("interactiveplan")){
				intent.putExtra("needLocation", true);
			}
			intent.putExtra("title", newtitle);

			//put screen name
			intent.putExtra("screenName", screenName);

			intent.putExtra("url", urlStr);
			intent.putExtra("openInAppFirstTime", true);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			activity.startActivity(intent);
		}
	}

	/*
	 * Show login alert dialog
	 * @param urlStr
	 */
	public static void loginDialog(String urlStr, AppCompatActivity context){
		new AlertDialog.Builder(context)
				.setTitle(context.getResources().getString(R.string.ALERT_LOGIN_REQUIRED_TITLE))
				.setMessage(context.getResources().getString(R.string.ALERT_LOGIN_REQUIRED_MESSAGE))
				.setCancelable(true)
				.setPositiveButton(context.getResources().getString(R.string.LAB_OK),
						(dialog, which) -> {
							// The URL is stored so the app can go there after login; an empty URL
							// leaves any earlier value in place.
							if (!TextUtils.isEmpty(urlStr))
								Globalvariables.setRedirectAfterLogin(urlStr);
							goToLoginWindow(context);
						})
				.setNegativeButton(context.getResources().getString(R.string.LAB_CANCEL),
						(dialog, which) -> {

						})
				.show();
	}

	/*
	 * Get parking occupation from resort condition
	 * @param item
	 */
	public static String getParkingOccupation(ArrayList<ResortConditionsItem> item){
		String value = null;
		boolean finded = false;
		int i = 0;
		while (!finded && i < item.size()) {
			if(item.get(i).getKey().equals("parking_perc_ocup")){
				finded = true;
				value = item.get(i).getValue();
			}
			i++;
		}
		return value;
		}

	/*
	* Create an interface for getLoginSource
	 */
	public interface LoginSourceListener {
		void isGrandSkiLogin();
		void isAramonLogin();
		void isSkitudeLogin();
	}

	/*
	 * Get login source, returns the name of the login source in the flavor
	 * @param context
	 */
	public static void getLoginSource(Context context, LoginSourceListener loginSourceListener){
		String loginSource = context.getString(R.string.login_source);

		switch (loginSource){
			case "skitude":
				loginSourceListener.isSkitudeLogin();
				break;
			case "grandski":
				loginSourceListener.isGrandSkiLogin();
				break;
			case "aramon":
				loginSourceListener.isAramonLogin();
				break;
			default:
				loginSourceListener.isSkitudeLogin();
				break;
		}
	}

	/**
	 * Show a clickable text in a dialog or a textView
	 * @param text
	 * @param clickTxt
	 * @param span
	 * @return
	 */
	public static SpannableString buildColoredString(String text , String clickTxt, MyClickableSpan span)
	{
		if (TextUtils.isEmpty(clickTxt)) {
			return new SpannableString(text);
		} else {
			SpannableString ss = new SpannableString(text);
			try {
				int index = text.indexOf(clickTxt);
				ss.setSpan(span, index, index + clickTxt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}catch (Exception e){
				e.printStackTrace();
			}
			return ss;
		}
	}

	/*
	method to convert float DP to float PX
	 */
	public static float convertDpToPixels(float dp, Context context) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
	}

	/*
	 * if subscription mustRepeatPremiumCall is true, repeat subscription call for premium features
	 * @param context
	 */
	public static void checkIfMustRepeatSubscriptionCall(Context context){
		if (CorePreferences.mustRepeatPremiumCall(context)) {
			ApiAccount.premiumSubscriptionPost(context, CorePreferences.getSubscription(context),
					CorePreferences.getSubscriptionToken(context), null);
		}
	}

	/*
	 * Check if user needs to open not public resorts
	 * @param resortId
	 * @param context
	 */

	public static boolean shouldOpenResort(int resortId, Context context){

		if(context.getString(R.string.app_type).equals("Skitude")) {
			if (context.getString(R.string.legal_name).equals("Skitude")) {
				return true;
			} else {
				for (int i = 0; i < DBManagerAppData.getIdsArray().size(); i++) {
					if (resortId == DBManagerAppData.getIdsArray().get(i)) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Downloads a file from a given URL.
	 * @param activity The activity that is requesting the download.
	 * @param url The URL of the file to be downloaded.
	 * @param onDownloadCompleteReceiver The BroadcastReceiver that will be notified when the download is complete.
	 * @return The download ID assigned by the Android system to the download request.
	 */
	public static long downloadFile(Activity activity, String url, BroadcastReceiver onDownloadCompleteReceiver) {

		activity.registerReceiver(onDownloadCompleteReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

		// The file name is everything after the last "/" of the URL, and the file goes to the
		// app's own Pictures directory with no system notification.
		String fileName = url.substring(url.lastIndexOf("/") + 1);

		DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
		request.setDescription("Track video");
		request.setTitle(fileName);
		request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
		request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
		request.setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_PICTURES, fileName);
		DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
		return Objects.requireNonNull(manager).enqueue(request);
	}

	/**
	 * Shares a 3D track with other apps.
	 * @param context The context to use for the download manager and file provider.
	 * @param downloadId The download ID of the 3D track to share.
	 */
	public static void shareTrack3D(Context context, long downloadId) {
		//share with other apps
		DownloadManager.Query query = new DownloadManager.Query();
		query.setFilterById(downloadId);
		DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
		Cursor c = manager.query(query);
		if (c.moveToFirst()) {
			int columnIndex = c.getColumnIndex(DownloadManager.COLUMN_STATUS);
			if (DownloadManager.STATUS_SUCCESSFUL == c.getInt(columnIndex)) {
				String uriString = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));

				try {
					Uri fileUrl;
					if (uriString.substring(0, 7).matches("file://")) {
						String relativePath = uriString.substring(7);
						File shareFile = new File(relativePath);
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
							// The authority must match the FileProvider declared in the manifest
							// as package name + ".fileprovider"; from Android N a raw file URI
							// cannot be shared with other apps.
							fileUrl = FileProvider.getUriForFile(
									context, context.getApplicationContext().getPackageName() + ".fileprovider", shareFile);
						} else {
							fileUrl = Uri.fromFile(shareFile);
						}
					} else {
						File shareFile = new File(uriString);
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
							fileUrl = FileProvider.getUriForFile(
									context, context.getApplicationContext().getPackageName() + ".fileprovider", shareFile);
						} else {
							fileUrl = Uri.fromFile(shareFile);
						}
					}

					new ShareCompat.IntentBuilder(context)
							.setStream(fileUrl)
							.setType("video/mp4")
							.setChooserTitle("Share video...")
							.startChooser();
				} catch (Exception e) {
					HyperLog.e("share track 3d", e.getMessage());
				}
			}
		}
	}

	/**
	 * Shows a simple alert dialog with a title, message, and buttons.
	 * @param context The context to use for the dialog.
	 * @param title The title of the dialog.
	 * @param message The message of the dialog.
	 * @param btnPositive The text of the positive button.
	 * @param cancelable Whether the dialog can be cancelled.
	 * @param positiveClick The action to perform when the positive button is clicked.
	 */
	public static void showSimpleAlertDialog(Context context, @StringRes int title,
											 @StringRes int message, @StringRes int btnPositive,
											 Boolean cancelable, DialogInterface.OnClickListener positiveClick) {
		String titleStr = context.getString(title);
		String messageStr = context.getString(message);
		String positiveStr = context.getString(btnPositive);
		showSimpleAlertDialog(context,
				titleStr, messageStr, positiveStr,"", "",
				cancelable, positiveClick, null, null);
	}

	/**
	 * Shows a simple alert dialog with a title, message, and buttons.
	 * @param context The context to use for the dialog.
	 * @param title The title of the dialog.
	 * @param message The message of the dialog.
	 * @param btnPositive The text of the positive button.
	 * @param cancelable Whether the dialog can be cancelled.
	 */
	public static void showSimpleAlertDialog(Context context, @StringRes int title,
											 @StringRes int message, @StringRes int btnPositive,
											 Boolean cancelable) {
		String titleStr = context.getString(title);
		String messageStr = context.getString(message);
		String positiveStr = context.getString(btnPositive);
		showSimpleAlertDialog(context,
				titleStr, messageStr, positiveStr,"", "",
				cancelable, null, null, null);
	}

	/**
	 * Shows a simple alert dialog with a title, message, and buttons.
	 * @param context The context to use for the dialog.
	 * @param title The title of the dialog.
	 * @param message The message of the dialog.
	 * @param btnPositive The text of the positive button.
	 * @param btnNegative The text of the negative button.
	 * @param cancelable Whether the dialog can be cancelled.
	 * @param positiveClick The action to perform when the positive button is clicked.
	 * @param negativeClick The action to perform when the negative button is clicked.
	 */
	public static void showSimpleAlertDialog(Context context, @StringRes int title,
											 @StringRes int message, @StringRes int btnPositive,
											 @StringRes int btnNegative, Boolean cancelable,
											 DialogInterface.OnClickListener positiveClick,
											 DialogInterface.OnClickListener negativeClick) {
		String titleStr = context.getString(title);
		String messageStr = context.getString(message);
		String positiveStr = context.getString(btnPositive);
		String negativeStr = context.getString(btnNegative);
		showSimpleAlertDialog(context,
				titleStr, messageStr, positiveStr, negativeStr, "",
				cancelable, positiveClick, negativeClick, null);
	}

		/**
         * Shows a simple alert dialog with a title, message, and buttons.
         * @param context The context to use for the dialog.
         * @param title The title of the dialog.
         * @param message The message of the dialog.
         * @param btnPositive The text of the positive button.
         * @param cancelable Whether the dialog can be cancelled.
         */
	public static void showSimpleAlertDialog(Context context, String title,
												 String message, String btnPositive,
												 Boolean cancelable) {
			showSimpleAlertDialog(context, title, message, btnPositive,
					"", "", cancelable, (dialog, id) -> dialog.cancel(),
					null, null);
	}

	/**
	 * Shows a simple alert dialog with a title, message, and buttons.
	 * @param context The context to use for the dialog.
	 * @param title The title of the dialog.
	 * @param message The message of the dialog.
	 * @param btnPositive The text of the positive button.
	 * @param btnNegative The text of the negative button.
	 * @param cancelable Whether the dialog can be cancelled.
	 * @param positiveClick The action to perform when the positive button is clicked.
	 * @param negativeClick The action to perform when the negative button is clicked.
	 */
	public static void showSimpleAlertDialog(Context context, String title,
											 String message, String btnPositive,
											 String  btnNegative, Boolean cancelable,
											 DialogInterface.OnClickListener positiveClick,
											 DialogInterface.OnClickListener negativeClick) {
		showSimpleAlertDialog(context, title, message, btnPositive,
				btnNegative, "", cancelable, positiveClick,
				negativeClick, null);
	}

	/**
	 * Shows a simple alert dialog with a message and one button.
	 * @param context The context to use for the dialog.
	 * @param message The message of the dialog.
	 * @param btnPositive The text of the positive button.
	 * @param cancelable Whether the dialog can be cancelled.
	 */
	public static void showAlertDialogNoTitle(Context context, @StringRes int message,
											  @StringRes int btnPositive,
											  Boolean cancelable) {
		String titleStr = "";
		String messageStr = context.getString(message);
		String positiveStr = context.getString(btnPositive);
		showSimpleAlertDialog(context,
				titleStr, messageStr, positiveStr, "","",
				cancelable, null, null, null);
	}

	/**
	 * Shows a simple alert dialog with a message and one button.
	 * @param context The context to use for the dialog.
	 * @param message The message of the dialog.
	 * @param btnPositive The text of the positive button.
	 * @param cancelable Whether the dialog can be cancelled.
	 * @param positiveClick The action to perform when the positive button is clicked.
	 */
	public static void showAlertDialogNoTitle(Context context, @StringRes int message,
											  @StringRes int btnPositive,
											  Boolean cancelable, DialogInterface.OnClickListener positiveClick) {
		String titleStr = "";
		String messageStr = context.getString(message);
		String positiveStr = context.getString(btnPositive);
		showSimpleAlertDialog(context,
				titleStr, messageStr, positiveStr, "","",
				cancelable, positiveClick, null, null);
	}

	/**
	 * Shows a simple alert dialog with a message and buttons.
	 * @param context The context to use for the dialog.
	 * @param message The message of the dialog.
	 * @param btnPositive The text of the positive button.
	 * @param btnNegative The text of the negative button.
	 * @param cancelable Whether the dialog can be cancelled.
	 * @param positiveClick The action to perform when the positive button is clicked.
	 * @param negativeClick The action to perform when the negative button is clicked.
	 */
	public static void showAlertDialogNoTitle(Context context, @StringRes int message,
											  @StringRes int btnPositive,
											  @StringRes int btnNegative, Boolean cancelable,
											  DialogInterface.OnClickListener positiveClick,
											  DialogInterface.OnClickListener negativeClick) {
		String titleStr = "";
		String messageStr = context.getString(message);
		String positiveStr = context.getString(btnPositive);
		String negativeStr = context.getString(btnNegative);

		showSimpleAlertDialog(context,
				titleStr, messageStr, positiveStr, negativeStr,"",
				cancelable, positiveClick, negativeClick, null);
	}

	/**
	 * Shows a simple alert dialog with a message and buttons.
	 * @param context The context to use for the dialog.
	 * @param message The message of the dialog.
	 * @param btnPositive The text of the positive button.
	 * @param btnNegative The text of the negative button.
	 * @param cancelable Whether the dialog can be cancelled.
	 * @param positiveClick The action to perform when the positive button is clicked.
	 * @param negativeClick The action to perform when the negative button is clicked.
	 */
	public static void showAlertDialogNoTitle(Context context, String message,
											  String btnPositive, String btnNegative,
											  Boolean cancelable,
											  DialogInterface.OnClickListener positiveClick,
											  DialogInterface.OnClickListener negativeClick) {
		String titleStr = "";
		String messageStr = message;
		String positiveStr = btnPositive;
		String negativeStr = btnNegative;

		showSimpleAlertDialog(context,
				titleStr, messageStr, positiveStr, negativeStr,"",
				cancelable, positiveClick, negativeClick, null);
	}

	/**
	 * Shows a simple alert dialog with a message and one button.
	 * @param context The context to use for the dialog.
	 * @param message The message of the dialog.
	 * @param btnPositive The text of the positive button.
	 * @param cancelable Whether the dialog can be cancelled.
	 * @param positiveClick The action to perform when the positive button is clicked.
	 */
	public static void showAlertDialogNoTitle(Context context, String message,
											  String btnPositive,
											  Boolean cancelable,
											  DialogInterface.OnClickListener positiveClick) {
		String titleStr = "";
		String messageStr = message;
		String positiveStr = btnPositive;
		showSimpleAlertDialog(context,
				titleStr, messageStr, positiveStr, "","",
				cancelable, positiveClick, null, null);
	}

	/**
	 * Shows a simple alert dialog with a title, message, and buttons.
	 * @param context The context to use for the dialog.
	 * @param title The title of the dialog.
	 * @param message The message of the dialog.
	 * @param btnPositive The text of the positive button.
	 * @param btnNegative The text of the negative button.
	 * @param cancelable Whether the dialog can be cancelled.
	 * @param positiveClick The action to perform when the positive button is clicked.
	 */
	public static void showAlertDialog(Context context, String title, String message, String btnPositive, String btnNegative, Boolean cancelable, DialogInterface.OnClickListener positiveClick) {
		showSimpleAlertDialog(context,
				title, message, btnPositive, btnNegative,"", cancelable, positiveClick, null, null);
	}

	/**
	 * Shows a simple alert dialog with a title and one button.
	 * @param context The context to use for the dialog.
	 * @param title The title of the dialog.
	 * @param btnPositive The text of the positive button.
	 * @param cancelable Whether the dialog can be cancelled.
	 */
	public static void showAlertDialogNoMessage(Context context, @StringRes int title,
											  @StringRes int btnPositive,
											  Boolean cancelable) {
		String titleStr = context.getString(title);
		String messageStr = "";
		String positiveStr = context.getString(btnPositive);

		showSimpleAlertDialog(context,
				titleStr, messageStr, positiveStr, "","", cancelable,
				null, null, null);
	}

	/**
	 * Shows a simple alert dialog with a title and buttons.
	 * @param context The context to use for the dialog.
	 * @param title The title of the dialog.
	 * @param btnPositive The text of the positive button.
	 * @param btnNegative The text of the negative button.
	 * @param cancelable Whether the dialog can be cancelled.
	 * @param positiveClick The action to perform when the positive button is clicked.
	 * @param negativeClick The action to perform when the negative button is clicked.
	 */
	public static void showAlertDialogNoMessage(Context context, @StringRes int title,
											  @StringRes int btnPositive, @StringRes int btnNegative,
											  Boolean cancelable,
											  DialogInterface.OnClickListener positiveClick,
											  DialogInterface.OnClickListener negativeClick) {
		String titleStr = context.getString(title);
		String messageStr = "";
		String positiveStr = context.getString(btnPositive);
		String negativeStr = context.getString(btnNegative);

		showSimpleAlertDialog(context,
				titleStr, messageStr, positiveStr, negativeStr, "",
				cancelable, positiveClick, negativeClick, null);
	}

	/**
	 * Shows a simple alert dialog with a title, message, and buttons.
	 * @param context The context to use for the dialog.
	 * @param title The title of the dialog.
	 * @param message The message of the dialog.
	 * @param btnPositive The text of the positive button.
	 * @param btnNegative The text of the negative button.
	 * @param btnNeutral The text of the neutral button.
	 * @param cancelable Whether the dialog can be cancelled.
	 * @param positiveClick The action to perform when the positive button is clicked.
	 * @param negativeClick The action to perform when the negative button is clicked.
	 * @param neutralClick The action to perform when the neutral button is clicked.
	 */
	public static void showAlertDialog(Context context, String title, String message, String btnPositive,
									   String btnNegative, String btnNeutral, Boolean cancelable,
									   DialogInterface.OnClickListener positiveClick,
									   DialogInterface.OnClickListener negativeClick,
									   DialogInterface.OnClickListener neutralClick) {

		showSimpleAlertDialog(context,
				title, message, btnPositive, btnNegative, btnNeutral, cancelable,
				positiveClick, negativeClick, neutralClick);
	}

	/**
	 * Shows a simple alert dialog.
	 * @param context The context.
	 * @param title The title.
	 * @param message The message.
	 * @param btnPositive The positive button text.
	 * @param btnNegative The negative button text.
	 * @param btnNeutral The neutral button text.
	 * @param cancelable Whether the dialog is cancelable.
	 * @param positiveClick The positive button listener.
	 * @param negativeClick The negative button listener.
	 * @param neutralClick The neutral button listener.
	 */
	private static void showSimpleAlertDialog(Context context, String title, String message, String btnPositive,
											  String btnNegative, String btnNeutral, Boolean cancelable,
											  DialogInterface.OnClickListener positiveClick,
											  DialogInterface.OnClickListener negativeClick,
											  DialogInterface.OnClickListener neutralClick) {

		AlertDialog.Builder builderInner = new AlertDialog.Builder(context);
		if(!title.isEmpty()) builderInner.setTitle(title);
		if(!message.isEmpty()) builderInner.setMessage(message);
		if(!btnPositive.isEmpty()) builderInner.setPositiveButton(btnPositive, positiveClick);
		if(!btnNegative.isEmpty()) builderInner.setNegativeButton(btnNegative, negativeClick);
		if(!btnNeutral.isEmpty()) builderInner.setNeutralButton(btnNeutral, neutralClick);
		builderInner.setCancelable(cancelable);
        builderInner.show();
	}

	public static void showMapboxAttributionsDialog(Activity activity) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("Mapbox Maps SDK for Android");
		ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(activity, R.layout.dialog_attributions_item);

		arrayAdapter.add("© MAPBOX");
		arrayAdapter.add("© OPENSTREETMAP");
		arrayAdapter.add("IMPROVE THIS MAP");
		arrayAdapter.add("© Maxar");

		builder.setAdapter(arrayAdapter, (dialog, which) -> {
			String url;
			switch (which){
				case 0:
					url = "https://www.mapbox.com/about/maps/";
					break;
				case 1:
					url = "http://www.openstreetmap.org/copyright";
					break;
				case 2:
					url = "https://www.mapbox.com/map-feedback/#/-74.5/40/10";
					break;
				case 3:
					url = "https://www.maxar.com/";
					break;
				default:
					url = "https://www.maxar.com/";
					break;
			}

			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			activity.startActivity(intent);

		});

		builder.show();
	}

	public static void openMapboxLogoAttribution(Activity activity){
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.mapbox.com/about/maps"));
		activity.startActivity(intent);
	}

	/**
	 * Opens the URL in a Custom Tab with the app's primary colour and slide animations.
	 */
	public static void startChromeActivity(String urlStr, Activity activity){
		try {
			CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

			// set toolbar color before invoking build()
			CustomTabColorSchemeParams defaultColors = new CustomTabColorSchemeParams.Builder()
					.setToolbarColor(AppColors.getInstance(activity).getPrimary_color())
					.build();

			builder.setShareState(CustomTabsIntent.SHARE_STATE_ON);
			builder.setDefaultColorSchemeParams(defaultColors);

			// Sets window transitions for new activity, close (exit) and back button.
			builder.setStartAnimations(activity, R.anim.slide_in_right, R.anim.slide_out_left);
			builder.setExitAnimations(activity, R.anim.slide_in_left, R.anim.slide_out_right);

			// Create instance of custom tab builds
			CustomTabsIntent customTabsIntent = builder.build();

			// and launch the desired Url with CustomTabsIntent.launchUrl()
			customTabsIntent.launchUrl(activity, Uri.parse(urlStr));
		} catch (SecurityException e) {
			// A SecurityException naming the two listed packages shows a specific message; any
			// other SecurityException is dropped without a dialog.
			if (e.getMessage() != null
					&& !TextUtils.isEmpty(e.getMessage())
					&& (e.getMessage().contains("com.alibaba.intl.android.apps.poseidon")
					|| e.getMessage().contains("com.alibaba.aliexpresshd"))) {
				Utils.showSimpleAlertDialog(activity, "Error opening link", "The Alibaba / Aliexpress app installed on your device is stopping links from being opened", "Ok", true);
			}
		} catch (Exception e) {

			Utils.showSimpleAlertDialog(activity, "Error opening link", e.getMessage(), "Ok", true);
		}
	}

	public static void incentivatePublicProfileModal(Activity context, ApiAccount.PublishListener publishListener) {
		Utils.showSimpleAlertDialog(context, "",
				context.getString(R.string.ALERT_PRIVACITY_INCENTIVATE_MESSAGE),
				context.getString(R.string.ALERT_BUTTON_MAKE_PUBLIC_PROFILE_ACTIVITY),
				context.getString(R.string.LAB_LATER),
				"",
				true,
				(dialogInterface, i) -> {
					if (Utils.isInternetActive(context)) {
						HTTPFunctions.makeActivityPublic(context, publishListener);
					} else {
						Toast.makeText(context, context.getString(R.string.GUA_INTERNET_REQUIRED), Toast.LENGTH_SHORT).show();
					}
				},
				(dialogInterface, i) -> {},
				null
			);
	}

	public static void requirePublicProfileModal(Activity context, ApiAccount.PublishListener publishListener) {
		Utils.showSimpleAlertDialog(context, "",
				context.getString(R.string.ALERT_REQUIRE_PUBLIC_PROFILE),
				context.getString(R.string.ALERT_BUTTON_MAKE_PUBLIC_PROFILE),
				context.getString(R.string.LAB_LATER),
				"",
				true,
				(dialogInterface, i) -> {
					if (Utils.isInternetActive(context)) {
						HTTPFunctions.makeActivityPublic(context, publishListener);
					} else {
						Toast.makeText(context, context.getString(R.string.GUA_INTERNET_REQUIRED), Toast.LENGTH_SHORT).show();
					}
				},
				(dialogInterface, i) -> {},
				null
		);
	}

	public static void showNoInternetMessage(Activity activity) {

		Utils.showSimpleAlertDialog(activity, "",
				activity.getString(R.string.GUA_INTERNET_REQUIRED),
				activity.getString(R.string.LAB_OK),
				"",
				"",
				true,
				(dialogInterface, i) -> {},
				null,
				null);
	}

	/**
	 * Needs notifications enabled; otherwise the user is offered the settings screen and onError
	 * gets "push not enabled".
	 */
	public static void downloadTrack3D(AppCompatActivity activity, String urlDownload, DownloadTrack3DListener listener) {
		//show message
		if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {

			Tracks.generateVideo(activity, urlDownload, new Tracks.GenerateVideoTrackListener() {
				@Override
				public void onComplete( TrackVideoAlreadyGeneratedResponse response) {
					SkitudeApplication.runOnUiThread(() -> {
						try {
							int code = 400;
							// A missing status code is handled as 400.
							if (response.getStatusCode() != null) {
								code = response.getStatusCode();
							}
							// 200 and 202 both end in beingProcessed; 4xx shows an error and calls
							// onError; 201 passes the download URL when present; any other code
							// does nothing.
							if (code == 200 || code == 202) {

								// 200 The video is already done, you get the link to download it
								// 202 The video is being processed, you must wait and try again later.
								activity.runOnUiThread(() -> {
									listener.beingProcessed();

									showAlertDialogNoTitle(activity,
											R.string.ALERT_VIDEO_PROCESSING,
											R.string.ALERT_BUTTON_CLOSE_PUSH, true);

								});

							} else if (code >= 400 && code < 500) {
								activity.runOnUiThread(() -> {
									AlertDialog.Builder builder = new AlertDialog.Builder(activity);
									builder.setMessage(R.string.MSG_ALERT_UNEXPECTED)
											.setPositiveButton(activity.getString(R.string.ALERT_BUTTON_CLOSE_PUSH),
													(dialogInterface, i) -> {
													});
									AlertDialog dialog = builder.create();
									dialog.show();
								});
								listener.onError("");
							} else if (code == 201) {
								activity.runOnUiThread(() -> {
									if (response.getObject() != null) {
										if (response.getObject().getDownloadUrl() != null) {
											listener.alreadyGenerated(response.getObject().getDownloadUrl());
										}
									}
								});
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					});
				}

				@Override
				public void onError( String string) {
					SkitudeApplication.runOnUiThread(() -> {

						AlertDialog.Builder builder = new AlertDialog.Builder(activity);

						builder.setMessage(R.string.MSG_SERVICE_NOT_AVAILABLE)
								.setPositiveButton(activity.getString(R.string.ALERT_BUTTON_CLOSE_PUSH),
										(dialogInterface, i) -> {
										});
						AlertDialog dialog = builder.create();
						dialog.show();
						listener.onError(string);
					});
				}
			});

		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);

			builder.setMessage(R.string.LAB_CONSEQUENCE_NOTIFICATIONS)
					.setPositiveButton(activity.getString(R.string.ALERT_BUTTON_GO_TO_CONFIG),
							(dialogInterface, i) -> {
								if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
									activity.startActivity(new Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS)
											.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
											.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName())
											.putExtra(Settings.EXTRA_CHANNEL_ID, 1));
								} else {
									Intent intent = new Intent();
									intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
									Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
									intent.setData(uri);
									intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
									activity.startActivity(intent);
								}
							}
					)
					.setNegativeButton(activity.getString(R.string.ALERT_BUTTON_CLOSE_PUSH),
							(dialogInterface, i) -> {
							});
			AlertDialog dialog = builder.create();
			dialog.show();
			listener.onError("push not enabled");
		}
	}

	public static void shareApp(AppCompatActivity activity) {
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		String shareTxt = String.format(activity.getString(R.string.LAB_APP_INVITE_ANDROID), activity.getString(R.string.legal_name));

		String shareAppUrl = DBManagerAppData.getMetadata(activity, "share_app_url");

		if(!TextUtils.isEmpty(shareAppUrl)){
			shareTxt += (" " + shareAppUrl);
		}
		shareIntent.putExtra(Intent.EXTRA_TEXT, shareTxt);
		shareIntent.setType("text/plain");
		// The share text is also used as the chooser title.
		activity.startActivity(Intent.createChooser(shareIntent, shareTxt));
	}

	/*
	 * Get lokalise translation of Database translation
	 * If the translations are not valid JSON, the raw text is returned
	 * @param translationsJson
	 * @param lokaliseString
	 * @param context
	 */
	public static String getTranslation(String translationsJson, String defaultString, String lokaliseString, Context context) {
		if (!TextUtils.isEmpty(translationsJson)) {
			try {
				JSONObject translations = new JSONObject(translationsJson);
				String databaseString = translations.optString(getLang(context), translations.optString("en", ""));

				if (!TextUtils.isEmpty(databaseString))
					return databaseString;
				else if (TextUtils.isEmpty(defaultString) && TextUtils.isEmpty(lokaliseString)) // if database, default and lokalise strings are all empty we return the empty string
					return databaseString;
				else if (TextUtils.isEmpty(defaultString) && !TextUtils.isEmpty(lokaliseString)) { //Lokalise string is a string key we search on db
					LokaliseResources lokalise = new LokaliseResources(context);
					try {
						return lokalise.getString(getStringIdByName(lokaliseString, context));
					} catch (Resources.NotFoundException e) {
						e.printStackTrace();
					}

				}
			} catch (JSONException e) {
				defaultString = translationsJson;
				e.printStackTrace();
			}
		} else { //retrieving other string on application
			if (TextUtils.isEmpty(defaultString) && TextUtils.isEmpty(lokaliseString)) //if the translation strings and lokalise string are all empty we return the translations string
				return translationsJson;
			else if (TextUtils.isEmpty(defaultString) && !TextUtils.isEmpty(lokaliseString)) { //Lokalise string is a string key we search on db
				LokaliseResources lokalise = new LokaliseResources(context);
				try {
					return lokalise.getString(getStringIdByName(lokaliseString, context));
				} catch (Resources.NotFoundException e) {
					e.printStackTrace();
				}
			}
		}

		return defaultString;
	}

	public interface DownloadTrack3DListener{
		void beingProcessed();
		void alreadyGenerated(String urlVideo);
		void onError(String string);
	}

	public interface FinishListener {
		void onFinish();
	}

	public interface GlideTarget {
		void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition);
	}
}
