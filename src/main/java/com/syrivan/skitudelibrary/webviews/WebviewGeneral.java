/*
 * Shows a web page inside a fragment, chosen from launch arguments as a URL, as raw HTML for a
 * page reference, or as a URL looked up by reference in one of two local databases. Before the
 * first load the URL may get a user token appended, may be routed to the main activity when it
 * uses the app's own scheme, and may turn on push or replace navigation from markers it carries.
 * Each link the page follows then passes through shouldOverrideUrlLoading, which loads it in
 * place, pushes a new webview fragment, dials, emails or hands it to an external browser. Cookies
 * are copied per host between the CookieManager and a global store, so later loads and new
 * fragments get them back. Page scripts call the JSInterface methods to ask for location, photos,
 * QR and NFC scans and a fresh token, and the answers come back through EventBus subscribers or
 * host callbacks as JavaScript calls into the page.
 */
package com.syrivan.skitudelibrary.webviews;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.fragment.app.FragmentTransaction;

import com.syrivan.skitudelibrary.EventBusEvents;
import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.MainActivity;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeActivity;
import com.syrivan.skitudelibrary.SkitudeApplication;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.skitudelibrary.adskitude.AdsSkitude;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.challenge.ChallengeItem;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_AppFlags;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_AuthorizedDomains;
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBManagerRtData;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Urls;
import com.syrivan.skitudelibrary.helper.PermissionsHelper;
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper;
import com.facebook.FacebookSdk;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GetTokenResult;

import java.io.ByteArrayOutputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class WebviewGeneral extends SkitudeFragment {

	protected View view;
	protected WebView webview;
	protected ProgressBar progressBar;
    protected Location myLocation;

	/**
	 * "RTDATA" makes loadUrl look the reference up in the real-time store, and any other value
	 * uses the app data store.
	 */
	protected String database = "";
	protected String table = "urls";
	protected String column = "value";
	protected String key = "key";
	/**
	 * onCreateView replaces this with the argument value, whose default there is "language" rather
	 * than the value set here.
	 */
	protected String languageKey = "languageKey";
	/**
	 * Changed in place as the fragment works: setDefaultBehavior and loadUrl append parameters,
	 * and shouldOverrideUrlLoading overwrites it with every link the page follows.
	 */
	protected String url;
	protected String screenNameDetail;
	protected String reference = "";
	protected boolean openInApp = false;
	/**
	 * Behaves like openInApp only until the first page finishes loading, at which point
	 * onPageFinished clears both flags.
	 */
	protected boolean openInAppFirstTime = false;
	protected boolean showLoading = true;
	protected boolean showOnlyFirstLoading = false;
	protected boolean openQr = false;
	/**
	 * Holds the first URL seen by onPageStarted, so onPageFinished can tell when that first page
	 * is done.
	 */
	protected String firstUrl = "";
	protected String thirdDimension = "";
    /**
     * Holds the last URL intercepted, so a repeated request for the same URL falls back to the
     * WebView's default handling.
     */
    protected String urlAnt = "";

	protected AdsSkitude adsSkitude;
	protected boolean showAdsSkitude = false;
	protected boolean sendWebViewCallback = true;
	protected com.syrivan.skitudelibrary.webviews.OnBackbuttonCallback webViewCallback;

	protected boolean default_behavior_push = false;
	protected boolean default_behavior_replace = false;
	/**
	 * Switches on each pushed link while default_behavior_push is set: one link loads in place,
	 * the next opens a new fragment.
	 */
	protected boolean openNewWebview = false;
	/**
	 * Set once a page asks for location, so that onStop knows to lower the location update rate
	 * and unregister.
	 */
	protected boolean needLocation = false;

    protected String description = "";
	protected String id_challenge = "";
	protected boolean showChallengeDetail = false;
	protected boolean isPage = false;
	protected String imageHeader = "";
	protected boolean webcam = false;
	protected String source = "";
	/**
	 * Host of the starting URL, under which cookies are restored and consent cookies are stored.
	 */
	protected String hostInit = "";

	/**
	 * Host activity callbacks for login, scanners and opening a page in a new screen; calls to
	 * them are skipped while no listener is set.
	 */
	public interface mCallbackWebviewActivity {
        void goToLoginWindow();
		void openNFC();
		void openQR();
		void pushNewWebview(String url, boolean default_behavior_push, String title);
	}

	protected mCallbackWebviewActivity webviewActivityListener;
	protected boolean isWebviewGeneralActivity = false;

	protected ZXingScannerView mScannerView;

	public void setNewWebviewListener(mCallbackWebviewActivity webviewActivityListener) {
		this.webviewActivityListener = webviewActivityListener;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		try {
				adsSkitude = (AdsSkitude) context;
			webViewCallback = (com.syrivan.skitudelibrary.webviews.OnBackbuttonCallback) context;
			mCallback = (ChallangeListener) activity;
		} catch (ClassCastException e) {
			e.printStackTrace();
		}
	}

	// Container Activity must implement this interface
	public interface ChallangeListener {
		void openChallengeDetailWithId(int id, ChallengeItem challengeItem);
	}

	public ChallangeListener mCallback;

	@Override
	public void onCreate(Bundle savedInstanceState) {
	    // Set before super.onCreate runs, so the flag is already in place during the base
	    // onCreate.
	    checkConnectionQuality = true;
		super.onCreate(savedInstanceState);
		// Resize mode shrinks the window when the keyboard opens, so form fields inside the page
		// stay visible.
		activity.getWindow()
				.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Home goes back through the WebView history first, and only then pops the fragment back
		// stack. The event is reported as handled only when the pop succeeds; every other case
		// falls through to super.
		switch (item.getItemId()) {
			case android.R.id.home:
				try {
					if (canGoBack()) {
						goBack();
					} else if (getActivity() != null && getActivity().getSupportFragmentManager().popBackStackImmediate()) {
						return true;
					}
				} catch (IllegalStateException e) {
					// popBackStackImmediate throws IllegalStateException once the fragment manager
					// has saved its state, and that case is caught here.
					e.printStackTrace();
				}
				break;
			default:
		}
		return super.onOptionsItemSelected(item);
	}

	public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
	) {

        // Without this call the fragment would not receive onOptionsItemSelected for the home
        // button.
        setHasOptionsMenu(true);

	    // All setup depends on the arguments. With no arguments nothing is inflated and the method
	    // returns whatever view is already held, which may be null.
	    Bundle bundle = getArguments();
		if (bundle != null) {
            url = bundle.getString("url");
			database = bundle.getString("database");
			showLoading = bundle.getBoolean("showLoading", true);
			openInApp = bundle.getBoolean("openInApp", false);
			openInAppFirstTime = bundle.getBoolean("openInAppFirstTime", false);
			showOnlyFirstLoading = bundle.getBoolean("showOnlyFirstLoading", false);
            screenNameDetail = bundle.getString("screenNameDetail", "");
			thirdDimension = bundle.getString("thirdDimension", "");
			column = bundle.getString("column", "value");
			key = bundle.getString("key", "key");
			languageKey = bundle.getString("languageKey", "language");
			sendWebViewCallback = bundle.getBoolean("sendWebViewCallback", true);
			showAdsSkitude = bundle.getBoolean("showAdsSkitude",false);
			showChallengeDetail = bundle.getBoolean("showChallengeDetail");
			id_challenge = bundle.getString("id_challenge");
			description = bundle.getString("description", "");
			isPage = bundle.getBoolean("isPage", false);
			reference = bundle.getString("reference");
			title = bundle.getString("title");
			screenName = bundle.getString("screenName");
			default_behavior_push = bundle.getBoolean("default_behavior_push");
			imageHeader = bundle.getString("image_header");
			webcam = bundle.getBoolean("webcam", false);
			isWebviewGeneralActivity = bundle.getBoolean("isWebviewGeneralActivity", false);
			openQr = bundle.getBoolean("openQr", false);
			source = bundle.getString("source", "");

			// A tel: URL opens the dialer instead of a page. The view is still inflated and
			// configured further down, because that part sits outside this branch.
			if (!TextUtils.isEmpty(url) && url.startsWith("tel:")) {
				try {
					Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(intent);
				} catch (ActivityNotFoundException e) {
					e.printStackTrace();
					Toast.makeText(context, R.string.rss_not_available, Toast.LENGTH_SHORT)
							.show();
				}
			} else {
				// A page shows its stored HTML, read by reference in the page language when no
				// description was passed in, unless it is a challenge page, which opens the
				// challenge detail instead.
				if (isPage) {
					if (!showChallengeDetail) {
						if (TextUtils.isEmpty(description)) {
							String lang = DBManagerAppData.getPagesLang(context);
							description = DBManagerAppData.getPageInfo(context, lang, reference);
						}
					} else {
						openChallengeDetail();
					}
				}
				if (url != null) {
					setDefaultBehavior();
					RtData_Urls urlInfo = DBManagerRtData.getUrlInfo(context, url);
					if (urlInfo == null && url.contains("?")) {
						String urlFixed = url.substring(0, url.lastIndexOf("?"));
						urlInfo = DBManagerRtData.getUrlInfo(context, urlFixed);
					}
					// Tracking data is read from the real-time store first, and the app flags
					// store is used only when the first lookup has no action.
					if (urlInfo != null && urlInfo.getOpenlink_action() != null) {
						sendEventFirebaseUrls(urlInfo.getOpenlink_category(), urlInfo.getOpenlink_action(),
								urlInfo.getOpenlink_tag());
					} else {
						AppData_AppFlags appDataUrlInfo = DBManagerAppData.getUrlInfo(context, url);
						if (appDataUrlInfo != null && appDataUrlInfo.getOpenlink_action() != null) {
							sendEventFirebaseUrls(appDataUrlInfo.getOpenlink_category(), appDataUrlInfo.getOpenlink_action(),
									appDataUrlInfo.getOpenlink_tag());
						}
					}
				}

                // Asks the host to scan at once; the scanned text arrives later in onQRread.
                if (openQr) {
					skGetUserQR();
				}

				if (showAdsSkitude && adsSkitude != null) {
					adsSkitude.showAdsSkitude();
				}
            }
			// Only the first creation sends the screen analytics, inflates the layout and starts
			// loading. A reused fragment instance returns its existing view and WebView unchanged.
			if (view == null) {
				if (!TextUtils.isEmpty(screenName)) {
					if (thirdDimension.isEmpty()) {
						Utils.sendScreenNameToAnalytics(screenName, activity, null);
					} else {
						Utils.sendScreenNameToAnalytics(screenName, activity, thirdDimension);
					}
				} else {
					Utils.sendScreenNameToAnalytics("webview", activity, null);
				}

				setView(inflater, container);

				setWebview();
			}
		}

		if (getActivity() != null) {
			ImageView imgViewLogo = activity.findViewById(R.id.imageViewLogo);
			if (!TextUtils.isEmpty(imageHeader) && imgViewLogo != null) {
				if (activity.getSupportActionBar() != null) {
					// getIdentifier returns 0 when no drawable has that name.
					int resID = res.getIdentifier(imageHeader, "drawable",
							context.getPackageName());
					imgViewLogo.setImageResource(resID);
					if (activity instanceof MainActivity) {
						((MainActivity) activity).

								isLogoFragment = true;
					}
				}
			} else if (!TextUtils.isEmpty(title)){
				activity.setTitle(title);
			}
		}

		return view;
	}

    private void setDefaultBehavior() {
		String userToken = CorePreferences.getSuuid(context, "");
		if (!TextUtils.isEmpty(url) && url.contains("skitude.com")
				|| !TextUtils.isEmpty(url) && url.contains("skioo")) {
			if (!url.contains("user-token")) {
				url = url + (url.contains("?") ? "&" : "?") + "user-token=" + (userToken.isEmpty() || userToken.equals("0") ? "0" : userToken);
			}
		}

		if (url.startsWith(SharedPreferencesHelper.getInstance(activity)
				.getString("url_scheme", "") + "://")) {
			openMainActivity(url);
		}

		// Both the plain and the percent-encoded form are checked, so a marker inside an encoded
		// nested parameter also counts.
		if (url.contains("x_skitude_default_behavior=push") || url.contains("x_skitude_default_behavior%3Dpush")) {
			default_behavior_push = true;
		}

		if (url.contains("x_skitude_default_behavior=replace") || url.contains("x_skitude_default_behavior%3Dreplace")) {
			default_behavior_replace = true;
		}
	}

	
	/**
	 * Logs two events: a screen view for the current screenName, then a url_click event carrying
	 * the link's category, action and tag.
	 */
	public void sendEventFirebaseUrls(String category, String action, String tag) {
		FirebaseAnalytics firebaseAnalytics = ((SkitudeApplication) activity.getApplication()).getTrackerFirebaseAnalytics();

		Bundle params = new Bundle();
		params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
		firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);

		Bundle bundle = new Bundle();
		bundle.putString("category", category);
		bundle.putString("action", action);
		bundle.putString("tag", tag);
		firebaseAnalytics.logEvent("url_click", bundle);
	}

    /**
     * Needs setView to have run first, because every view it uses is looked up inside the inflated
     * layout.
     */
    public void setWebview() {
        progressBar = view.findViewById(R.id.progress_bar);

        webview = view.findViewById(R.id.webView);
        // Registers this fragment as the script bridge, so page scripts can call every
        // @JavascriptInterface method below.
        webview.addJavascriptInterface(this, "JSInterface");

		// Basic webview configuration
		webview.getSettings()
                .setMediaPlaybackRequiresUserGesture(false);
        webview.getSettings()
                .setJavaScriptEnabled(true);
        webview.getSettings()
                .setLoadWithOverviewMode(true);
        webview.getSettings()
                .setUseWideViewPort(true);
        webview.getSettings()
                .setSupportZoom(true);
        webview.getSettings()
                .setBuiltInZoomControls(true);
        webview.getSettings()
                .setDisplayZoomControls(false);
        webview.getSettings()
                .setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webview.getSettings()
                .setDomStorageEnabled(true);
		webview.getSettings().setAppCachePath(context.getCacheDir().getAbsolutePath());
		webview.getSettings().setAppCacheEnabled(true);
		webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
		// Pages loaded over https may still load http resources.
		webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
		CookieManager.getInstance().setAcceptThirdPartyCookies(webview, true);

		// Restores the saved cookies for the starting host one entry at a time, split on ';'. A
		// null or malformed URL, as on HTML pages, lands in the catch and leaves hostInit
		// unchanged.
		try {
			URL urlInit = new URL(url);
			hostInit = urlInit.getHost();
			String cookiesConsent =  Globalvariables.getCookies(hostInit);
			if (!TextUtils.isEmpty(cookiesConsent)) {
				String[] cookiesArray = cookiesConsent.split(";");
				for (int i = 0; i < cookiesArray.length; i++) {
					CookieManager.getInstance().setCookie(hostInit, cookiesArray[i]);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

        // Tints the spinner with the app's accent color.
        if (progressBar.getIndeterminateDrawable() != null) {
            progressBar.getIndeterminateDrawable()
                    .setColorFilter(
							BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
									AppColors.getInstance(context)
							                .getAccent_color(), BlendModeCompat.SRC_IN));
        }

        webview.setWebViewClient(new WebViewClient() {
	
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				if (url != null && firstUrl.isEmpty()) {
					firstUrl = url;
				}
				super.onPageStarted(view, url, favicon);
				// This method is called when webpage starts loading and in this method we shows
				// progress bar
		          if (progressBar != null && showLoading) {
		    				progressBar.setVisibility(View.VISIBLE);
		          }
				// A page that carries the location marker makes the fragment subscribe to location
				// events. If neither location permission is granted the user is asked; otherwise
				// an event with the faster update settings is posted, and onStop posts the slower
				// ones.
				if (url != null && url.contains("x_skitude_use_location=true")) {
					needLocation = true;
					if (!EventBus.getDefault()
							.isRegistered(WebviewGeneral.this)) {
						EventBus.getDefault()
								.register(WebviewGeneral.this);
					}

					if (!PermissionsHelper.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, activity)
							&& !PermissionsHelper.checkPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION, activity)) {
						Utils.requestLocation(activity);
					} else {
						EventBus.getDefault()
						.post(new EventBusEvents.UpdateLocationUpdates(4, 2000,
								2000, 100));
					}
				}
	
			}
	
			@Override
			public void onLoadResource(WebView view, String url) {
					try {

						// When the consent service's accept request goes out, its URL is stored as
						// the consent cookie under the starting host.
						if (url.startsWith("https://consent.cookiebot.com/logconsent.ashx?action=accept")) {
							String cookiesConsent = "CookieConsent=" + url;
							Globalvariables.setCookies(hostInit, cookiesConsent);
						}
					} catch (Exception e) {

					}

				super.onLoadResource(view, url);
			}

			@Override
			public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

				super.onReceivedError(view, request, error);
			}

            @Override
            public void onPageFinished(WebView view, String url) {
                // Everything here depends on the progress bar, which setWebview always sets before
                // the client is installed. Cookies for the finished page's host are copied into
                // the global store, so loadUrl can restore them on later loads.
                if (progressBar != null) {
                    Log.i("tram", "openInApp");
					try {
						URL fullUrl = new URL(url);
						String cookies = CookieManager.getInstance().getCookie(fullUrl.getHost());
						Globalvariables.setCookies(fullUrl.getHost(), cookies);
					} catch (Exception e) {
						e.printStackTrace();
					}
					// Once the first page has finished, openInAppFirstTime stops applying and
					// later links follow the default behavior flags.
					if (openInAppFirstTime && url != null && url.equals(firstUrl)) {
						openInApp = false;
						openInAppFirstTime = false;
					}

					progressBar.setVisibility(View.GONE);

                    // With showOnlyFirstLoading set, the spinner appears only for the first page.
                    if (showOnlyFirstLoading) {
                        showLoading = false;
                    }
                    // Starts video playback on webcam pages from that provider, which only works
                    // if the page defines videoPlay().
                    if (webcam && url.contains("feratel")) {
						webview.loadUrl("javascript:(function() { videoPlay(); })()");
					}
                }
            }

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest data) {
				// Overwrites the fragment's url field, so onQRread and the other loaders see the
				// most recent link.
				url = data.getUrl().toString();

				if (url.equals(urlAnt)) {
				    return super.shouldOverrideUrlLoading(view, data);
                }

                urlAnt = url;

				// The sign-up deep link is checked before the general app-scheme rule below, so it
				// opens the login window instead of the main activity.
				if (url != null && url.startsWith(SharedPreferencesHelper.getInstance(activity)
						.getString("url_scheme", "") + "://signup")) {
					if (webviewActivityListener != null) {
						webviewActivityListener.goToLoginWindow();
					}
					return true;
				}

				if (url != null && url.startsWith(SharedPreferencesHelper.getInstance(activity)
						.getString("url_scheme", "") + "://")) {
				    openMainActivity(url);
				    return true;
                }

                if (!screenNameDetail.isEmpty()) {
					Utils.sendScreenNameToAnalytics(screenNameDetail, activity, null);
				}

				// Opens the dialer and reloads the current page.
				if (url != null && url.startsWith("tel:")) {
					Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
					view.reload();
					return true;
				}

				if (url != null && url.startsWith("mailto:")) {
					// Drops the 7 characters of "mailto:"; any query part after the address is
					// kept.
					String emailAddress = url.substring(7);
					sendEmail(emailAddress);
					return true;
				}

				// Loads the link in place with cookies restored, and returning false also lets the
				// WebView go on with the request itself.
				if (url != null && url.contains("x_skitude_push_page=false")) {
					Log.i("tram", "x_skitude_push_page=false");
					progressBar.setVisibility(View.VISIBLE);
					loadUrl(view, url);
					return false;
				}

				if (url != null && url.contains("x_skitude_push_page=true")) {
					Log.i("tram", "x_skitude_push_page=true");
					String urlReplace = url.contains("?x_skitude_push_page=true") ? url.replace("?x_skitude_push_page=true", "")
							: url.contains("&x_skitude_push_page=true") ? url.replace("&x_skitude_push_page=true", "")
							: url.replace("x_skitude_push_page=true", "");
					pushNewWebview(urlReplace);
					return true;
				}

				if (url != null && url.contains("x_skitude_external_page=true")) {
					Utils.startChromeActivity(url, activity);
					return true;
				}

				// The push branches alternate: with openNewWebview false, link A loads in place
				// and arms the flag, then link B opens a new fragment and clears it. Without push,
				// in-app mode always loads in place.
				if (openInApp || openInAppFirstTime) {
					if (default_behavior_push) {
						if (openNewWebview) {
							openNewWebview = false;
							pushNewWebview(url);
							return true;
						} else {
							openNewWebview = true;
							progressBar.setVisibility(View.VISIBLE);
							loadUrl(view, url);
							return false;
						}
					} else {
						progressBar.setVisibility(View.VISIBLE);
						loadUrl(view, url);
						return false;
					}
				} else {
					if (default_behavior_push) {
						if (openNewWebview) {
							openNewWebview = false;
							pushNewWebview(url);
							return true;
						} else {
							openNewWebview = true;
							progressBar.setVisibility(View.VISIBLE);
							loadUrl(view, url);
							return false;
						}
					} else if (default_behavior_replace) {
						progressBar.setVisibility(View.VISIBLE);
						loadUrl(view, url);
						return false;
					} else {
						Utils.startChromeActivity(url, activity);
						return true;
					}
				}
			}
        });
		
		// HTML pages load with a null base URL, so their relative links have nothing to resolve
		// against.
		if (isPage) {
			webview.loadDataWithBaseURL(null, description, null, "UTF-8", null);
		} else {
			openUrl();
		}
	}

	/**
	 * Restores the saved cookies for the target host before loading. A malformed URL is only
	 * printed, and nothing is loaded.
	 */
	private void loadUrl(WebView view, String url) {
		try {
			URL fullUrl = new URL(url);
			String cookies = Globalvariables.getCookies(fullUrl.getHost());
			if (!TextUtils.isEmpty(cookies)) {
				String[] cookiesArray = cookies.split(";");
				for (int i = 0; i < cookiesArray.length; i++) {
					CookieManager.getInstance().setCookie(fullUrl.getHost(), cookiesArray[i]);
				}
			}
			view.loadUrl(url);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void openUrl() {
		// The token is refreshed when the stored expiry falls within the next 600 seconds.
		// Example: now is 1000 and expiry is 1500, so 1600 > 1500 and a refreshed token is
		// fetched; with expiry 2000 the stored token is used.
		CorePreferences.getFirebaseUserTimeStampExp((firebaseUserTimeStampExp) -> {
			long currentTimeStampSeconds = TimeUnit.MILLISECONDS.toSeconds(
					System.currentTimeMillis());
			long diffSeconds = currentTimeStampSeconds + 600L;
			if (diffSeconds > firebaseUserTimeStampExp) {
				// Get new token if there is no user token saved or the saved one is expired or about to expire
				CorePreferences.getUserTokenForApiRefreshing((userTokenForApi) -> {
					loadUrl(userTokenForApi);
				});
			} else {
				CorePreferences.getUserTokenForApi((userTokenForApi) -> {
					loadUrl(userTokenForApi);
				});
			}
		});
	}

    /**
     * Credentials are added only for a token whose URL host matches an authorized domain. The loop
     * stops at the first match, and that entry's login_method chooses between a query string and
     * an Authorization header, with header as the default.
     */
    private void loadUrl(String userTokenForApi) {
		Map<String, String> customHeaders = new HashMap<>();

		List<AppData_AuthorizedDomains> lAuthorizedDomains =
				DBManagerAppData.getAuthorizedDomains(context);

		if (!TextUtils.isEmpty(userTokenForApi)) {
			// Save token and user info in header
			boolean existAuthorizedDomains = false;
			String methodLogin = "header";
			for (int i = 0; !existAuthorizedDomains && i < lAuthorizedDomains.size(); i++) {
				existAuthorizedDomains = hostMatchesDomain(url, lAuthorizedDomains.get(i).getDomain());
				if (existAuthorizedDomains && lAuthorizedDomains.get(i).getLogin_method() != null) {
					methodLogin = lAuthorizedDomains.get(i).getLogin_method();
				}
			}
			if (existAuthorizedDomains) {
				if (methodLogin.equals("querystring")) {
					// Save user data in querystring
					String querystring = CorePreferences.getGenericKey(context, "query_string", "").toString();
					if (!TextUtils.isEmpty(querystring)) {
						url += (url.contains("?") ? "&" : "?") + querystring;
					}
				} else {
					customHeaders.put("Authorization", " Bearer " + userTokenForApi);
				}
			}
		}

		if (!TextUtils.isEmpty(url)) {
			// A PDF link opens in an outside viewer and the fragment backs out. If no app can open
			// it, a toast is shown and the fragment stays.
			if (url.endsWith(".pdf")) {
				try {
					startActivity(
							new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
					activity.onBackPressed();
				} catch (ActivityNotFoundException e) {
					e.printStackTrace();
					Toast.makeText(context, R.string.rss_not_available, Toast.LENGTH_SHORT)
							.show();
				}
			} else {
				progressBar.setVisibility(View.VISIBLE);
				// URLs containing "invision" are loaded without the custom headers.
				if (url.contains("invision")) {
					// Loaded without the custom headers
					webview.loadUrl(url);
				} else {
					webview.loadUrl(url, customHeaders);
				}
			}
		} else if (!TextUtils.isEmpty(reference)) {
			if (database.equals("RTDATA")) {
				url = DBManagerRtData.getUrlFQ(context, column, key, reference, languageKey);
			} else {
				url = DBManagerAppData.getUrl(context, column, key, reference, languageKey);
			}

			if (TextUtils.isEmpty(url)) {
				progressBar.setVisibility(View.GONE);
			} else {
				progressBar.setVisibility(View.VISIBLE);
				webview.loadUrl(url, customHeaders);
			}
			if (!TextUtils.isEmpty(url)) {
				progressBar.setVisibility(View.VISIBLE);
				webview.loadUrl(url, customHeaders);
			} else {
				progressBar.setVisibility(View.GONE);
			}
		}
    }

	/**
	 * Works only with a challenge id. Clearing the argument keeps a recreated fragment from
	 * opening the detail a second time, and nothing happens if the challenge is not found or no
	 * listener is attached.
	 */
	private void openChallengeDetail() {
		if (!TextUtils.isEmpty(id_challenge)) {
			String idLanguage = Utils.getLang(FacebookSdk.getApplicationContext());
			DBManagerAppData.getPushChallenge(FacebookSdk.getApplicationContext(), id_challenge, idLanguage, challengeItem -> {
				if (challengeItem != null) {
					int idChallenge = challengeItem.getId();
					if (mCallback != null) {
						if (getArguments() != null) {
							getArguments().putBoolean("showChallengeDetail", false);
						}
						mCallback.openChallengeDetailWithId(idChallenge, challengeItem);
					}
				}
			});
		}
	}

    /**
     * Opens a chooser of apps that can send plain text with the address filled in, and shows a
     * toast when none is installed.
     */
    private void sendEmail(String emailAddress) {
		Intent emailIntent = new Intent(Intent.ACTION_SEND);
		emailIntent.setType("text/plain");
		emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{emailAddress});
		try {
			startActivity(
					Intent.createChooser(emailIntent, getString(R.string.webview_choose_email)));
		} catch (android.content.ActivityNotFoundException ex) {
			Toast.makeText(context, getString(R.string.webview_error_no_clients),
					Toast.LENGTH_SHORT)
					.show();
		}
    }


	/**
	 * Inside the webview activity, the request goes to the listener along with the push flag and
	 * the title. Otherwise a new fragment replaces the main container, with the push flag carried
	 * over and openInApp set. The pop is queued before the commit, so the current back stack entry
	 * is dropped and the new page takes its place.
	 */
	public void pushNewWebview(String url) {
		if (isWebviewGeneralActivity) {
			if (webviewActivityListener != null) {
				webviewActivityListener.pushNewWebview(url, default_behavior_push, title);
			}
		} else {
			Bundle bundle = new Bundle();
			bundle.putString("url", url);
			bundle.putBoolean("default_behavior_push", default_behavior_push);
			bundle.putBoolean("openInApp", true);

			WebviewGeneral fragment = new WebviewGeneral();
			fragment.setArguments(bundle);

			FragmentTransaction transaction = mainFM.beginTransaction();
			transaction.replace(R.id.main_container, fragment, "fragmentWebviewDetail");

			mainFM.popBackStack();
			transaction.addToBackStack(null);
			transaction.commit();
		}
    }

    public void openMainActivity(String preUrl) {
		Intent i = Utils.goToMainActivity(activity);
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		Bundle b = new Bundle();

		String startFragment = preUrl.substring(preUrl.indexOf("://") + 3);

		if (preUrl.contains("?")) {
			startFragment = startFragment.replace(preUrl.substring(preUrl.indexOf("?")), "");
		}

		try {
			if (preUrl.contains("url=")) {
				int pos = preUrl.indexOf("url=") + 4;
				String paramUrl = preUrl.substring(pos);
				b.putString("url", paramUrl);
			}
			if (preUrl.contains("?")) {
				int pos = preUrl.indexOf("=") + 1;
				String paramUrl = preUrl.substring(pos);
				b.putString(preUrl.substring(preUrl.indexOf("?") + 1, preUrl.indexOf("=")), paramUrl);
			}
		} catch (Exception e) {
			Log.e("Error en obtenir la url", e.getMessage());
		}

		b.putString("startFragment", startFragment);
		if (preUrl.contains("id=")) {
			int pos = preUrl.indexOf("=") + 1;
			String urlparam = preUrl.substring(pos);
			b.putString("urlParam", urlparam);
		}
		i.putExtras(b);
		startActivity(i);
    }

    /**
     * Inflated without attaching, because the fragment manager adds the returned view to the
     * container.
     */
    public void setView(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.webview_fragment, container, false);
    }

    @Override
    public void onDestroyView() {
	    super.onDestroyView();
		if (showAdsSkitude && adsSkitude != null) {
			adsSkitude.removeAdsSktiude();
		}
	    if (webViewCallback != null) {
	    	webViewCallback.removeCustomBackButton();
		}
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
    }

    public boolean canGoBack() {
		return webview != null && webview.canGoBack();
    }

    public void goBack() {
		if (webview != null) {
			webview.goBack();
		}
    }

	/**
	 * Outside this screen, location updates drop to the slower settings, and only when a
	 * permission was granted. The fragment then unregisters, so location events stop updating it.
	 */
	@Override
	public void onStop() {
		super.onStop();
		if (needLocation) {
			if (PermissionsHelper.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, activity)
					|| PermissionsHelper.checkPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION, activity)) {
				EventBus.getDefault()
						.post(new EventBusEvents.UpdateLocationUpdates(5000, 30000,
								5000, 102));
			}
			if (EventBus.getDefault()
					.isRegistered(this)) {
				EventBus.getDefault()
						.unregister(this);
			}
		}
	}


	@JavascriptInterface
	public void get3dMapUserPosition() {
		// Bridge calls arrive off the UI thread, so the work is moved onto it before the WebView
		// is touched. With no location yet, the page gets no reply.
		SkitudeApplication.runOnUiThread(() -> {
			if (myLocation != null) {
				webview.evaluateJavascript("javascript: set3dMapUserPosition(" + myLocation.getLatitude() + "," + myLocation.getLongitude() + ")", null);
			}
		});
	}

	@JavascriptInterface
	public void getInteractivePlanUserPosition() {
		SkitudeApplication.runOnUiThread(() -> {
			if (myLocation != null) {
				webview.evaluateJavascript("javascript: setInteractivePlanUserPosition(" + myLocation.getLatitude() + "," + myLocation.getLongitude() + ")", null);
			}
		});
	}

	/**
	 * Target photo size sent by the page, read later when the photo is saved.
	 */
	protected int maxWidthPic;
	protected int maxHeightPic;

	@JavascriptInterface
	public void skGetUserMedia(int width, int height) {
		// Stores the target size, then subscribes for the photo and permission events. Request
		// code 8 is used both as the media request type and as the permission request code.
		SkitudeApplication.runOnUiThread(() -> {
			maxWidthPic = width;
			maxHeightPic = height;
			if (!EventBus.getDefault().isRegistered(this)) {
				EventBus.getDefault().register(this);
			}
			// Check if user have accepted the requested permissions
			if (PermissionsHelper.checkPermission(Manifest.permission.CAMERA, FacebookSdk.getApplicationContext())) {
				Log.i("Permissions", "Camera Permission OK");
				// User have already accepted the requested permissions, no need to ask for them
				if (getActivity() != null) {
					((SkitudeActivity) getActivity())
							.setCurrentMediaRequestType(8);
					((SkitudeActivity) getActivity())
							.callCameraActions();
				}
			} else {
				Log.i("Permissions", "Camera Permission NO OK");
				if (!PermissionsHelper.checkPermission(Manifest.permission.CAMERA,
						FacebookSdk.getApplicationContext())) {
					// Ask permissions to the user
					ActivityCompat.requestPermissions(activity,
							new String[]{Manifest.permission.CAMERA},
							8);
				}
			}
		});
	}
	@Subscribe
	public void OnPhotoSaved(EventBusEvents.OnPhotoSaved event) {
		// Fits the captured photo to the requested size, sends it to the page as base64 JPEG, then
		// clears it. Example with a 600x1000 photo and an 800x600 target: the width is not over
		// 800, so the width scaling is skipped; it is under 800 and the height is over 600, so
		// 600x600 is cut from row 200; the last step stretches that to 800x600.
		try {
			if (Globalvariables.getBitmapImageCameraWebview() != null) {
				// Init byte array
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				// Compress the bitmap and save into the byte array
				Bitmap bitmapImageCameraWebview = Globalvariables.getBitmapImageCameraWebview();

				float aspectRatio;
				float longEdge;
				float shortEdge;

				if (bitmapImageCameraWebview.getWidth() > bitmapImageCameraWebview.getHeight()) {
					longEdge = bitmapImageCameraWebview.getWidth();
					shortEdge = bitmapImageCameraWebview.getHeight();
				} else {
					longEdge = bitmapImageCameraWebview.getHeight();
					shortEdge = bitmapImageCameraWebview.getWidth();
				}
				// Calculate aspectRatio with bigger size divided by small size
				aspectRatio = longEdge/shortEdge;
				int maxImageSize = maxHeightPic;
				int finalWidth = maxWidthPic;
				int finalHeight = maxImageSize;
				// A wider photo is scaled to the target width, with height = width x long/short
				// edge; for example 4000x3000 scaled to width 800 becomes 800x1066.
				if (bitmapImageCameraWebview.getWidth() > maxWidthPic) {
					// If image is bigger than max configured size
					bitmapImageCameraWebview = Bitmap.createScaledBitmap(bitmapImageCameraWebview, maxWidthPic, (int)(maxWidthPic * aspectRatio), false);
				}
				if (bitmapImageCameraWebview.getWidth() < maxWidthPic && bitmapImageCameraWebview.getHeight() > maxHeightPic) {
					bitmapImageCameraWebview = Bitmap.createBitmap(bitmapImageCameraWebview, 0, (bitmapImageCameraWebview.getHeight() - maxHeightPic) / 2, bitmapImageCameraWebview.getWidth(), maxHeightPic);
				}
				Bitmap finalBitmap = Bitmap.createScaledBitmap(bitmapImageCameraWebview, finalWidth, finalHeight, false);
				// NO_WRAP keeps the base64 text on one line, so it fits inside the single-quoted
				// JavaScript argument.
				finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
				// Get base64 from byte array
				String img_str = Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
				// Send base64 string to JavaScript
				webview.loadUrl("javascript: skReturnUserMedia('" + img_str + "')");
				// Set global variable image to null to free memory
				Globalvariables.setBitmapImageCameraWebview(null);
				bitmapImageCameraWebview.recycle();
			} else {
				webview.loadUrl("javascript: skErrorUserMedia('error_generate_image')");
			}
		} catch (Exception e) {
			// Any failure while processing the photo is reported to the page as generic_error.
			webview.loadUrl("javascript: skErrorUserMedia('generic_error')");
		}
	}

	@Subscribe
	public void CameraPermissionResponse(EventBusEvents.CameraPermissionViewed event) {
		// Only a refusal is reported here; a grant goes on through the camera flow and ends in
		// OnPhotoSaved.
		if (!event.isCameraPermisionGranted()) {
			webview.loadUrl("javascript: skErrorUserMedia('permission_not_granted')");
		}
	}

    /***************************************************************************************************
     * JavaScript interactions start point
     */

    // Called from JavaScript, off the UI thread
    @JavascriptInterface
    public void skGetUserQR() {
		// The scan result comes back through onQRread or onQRerror, called by the host.
		SkitudeApplication.runOnUiThread(() -> {
			if (webviewActivityListener != null) {
				webviewActivityListener.openQR();
			}
		});
    }

    public void onQRread(String result) {
		// Sends the QR read into the webview
        if (!TextUtils.isEmpty(result)) {
            // JSONObject.quote turns the result into a quoted and escaped JavaScript string
            // literal.
            webview.loadUrl("javascript: skReturnUserQR(" + JSONObject.quote(result) + ")");
            // In QR-open mode the scanned text becomes the page URL and goes through the same
            // token and behavior steps before it is loaded.
            if (openQr) {
            	url = result;
            	setDefaultBehavior();
            	openUrl();
			}
        } else {
            webview.loadUrl("javascript: skErrorUserQR('error_reading_qr')");
        }
    }

    public void onQRerror(String stringError) {
			SkitudeApplication.runOnUiThread(() -> {
				webview.loadUrl("javascript: skErrorUserQR('" + stringError + "')");
			});
    }

	@JavascriptInterface
	public void skGetNFC() {
		// Open NFC scan and send NFC into webview
		if (webviewActivityListener != null) {
			webviewActivityListener.openNFC();
		}
	}

	public void onNFCRead(String result) {
		SkitudeApplication.runOnUiThread(() -> {
			webview.loadUrl("javascript: skReturnNFC(" + JSONObject.quote(result) + ")");
		});
	}

	public void onNFCerror(String stringError) {
		SkitudeApplication.runOnUiThread(() -> {
			webview.loadUrl("javascript: skErrorNFC('" + stringError + "')");
		});
	}

	public void onNFCcanceled() {
		SkitudeApplication.runOnUiThread(() -> {
			webview.loadUrl("javascript: skCancelledNFC()");
		});
	}

    @JavascriptInterface
    public void skRequestRefreshUserToken() {
		// Without internet the page gets no_internet. With a signed-in user, a new ID token is
		// forced first; in both cases the refreshed API token is sent only while the current
		// page's host is authorized.
		if (Utils.isInternetActive(context)) {
            if (FirebaseAuth.getInstance().getCurrentUser() != null) {
				FirebaseAuth.getInstance().getCurrentUser().getIdToken(true)
						.addOnSuccessListener(new OnSuccessListener<GetTokenResult>() {
							public void onSuccess(GetTokenResult result) {
								CorePreferences.getUserTokenForApiRefreshing((userTokenForApi) -> {
									SkitudeApplication.runOnUiThread(() -> {
										if (isAuthorizedPage(webview.getUrl())) {
											webview.loadUrl("javascript: skRecieveUserToken('" + userTokenForApi + "')");
										}
									});
								});
							}
						});
            } else {
				CorePreferences.getUserTokenForApiRefreshing((userTokenForApi) -> {
					SkitudeApplication.runOnUiThread(() -> {
						if (isAuthorizedPage(webview.getUrl())) {
							webview.loadUrl("javascript: skRecieveUserToken('" + userTokenForApi + "')");
						}
					});
				});
			}
        } else {
            SkitudeApplication.runOnUiThread(() -> {
                webview.loadUrl("javascript: skErrorUserToken('no_internet')");
            });
        }
    }

	/**
	 * Matches the host exactly or as a subdomain, ignoring case; a domain given with a scheme is
	 * cut down to its host. Example: "m.a.com" matches "a.com", but "bada.com" does not.
	 */
	private boolean hostMatchesDomain(String pageUrl, String domain) {
		String host = TextUtils.isEmpty(pageUrl) ? null : Uri.parse(pageUrl).getHost();
		if (TextUtils.isEmpty(host)) {
			return false;
		}
		if (!TextUtils.isEmpty(domain) && domain.contains("://")) {
			domain = Uri.parse(domain).getHost();
		}
		return !TextUtils.isEmpty(domain)
				&& (host.equalsIgnoreCase(domain) || host.toLowerCase().endsWith("." + domain.toLowerCase()));
	}

	/**
	 * Applies the same host rule as hostMatchesDomain against every authorized domain, and returns
	 * false for an empty URL or a URL without a host.
	 */
	private boolean isAuthorizedPage(String pageUrl) {
		if (TextUtils.isEmpty(pageUrl)) {
			return false;
		}
		String host = Uri.parse(pageUrl).getHost();
		if (TextUtils.isEmpty(host)) {
			return false;
		}
		for (AppData_AuthorizedDomains authorizedDomain : DBManagerAppData.getAuthorizedDomains(context)) {
			String domain = authorizedDomain.getDomain();
			if (!TextUtils.isEmpty(domain) && domain.contains("://")) {
				domain = Uri.parse(domain).getHost();
			}
			if (!TextUtils.isEmpty(domain)
					&& (host.equalsIgnoreCase(domain) || host.toLowerCase().endsWith("." + domain.toLowerCase()))) {
				return true;
			}
		}
		return false;
	}

	@Subscribe
	public void onLocationChanged(EventBusEvents.LocationChanged event) {
        // Keeps the latest fix, which the position bridge methods send to the page on request.
        myLocation = event.getmLastLocation();
    }

	/**
	 * JavaScript interactions end point
     ***************************************************************************************************/

}
