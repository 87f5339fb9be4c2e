/*
 * Shows one challenge's details: its HTML description in a WebView, a standings button, and an
 * action button whose label and behavior depend on the challenge's status, enrollment mode and
 * joined state. setChallenge has to be called before the view is created, or the fragment pops
 * itself off the back stack. Joining and leaving go through ApiChallenges with a listener from
 * getGenericListener. On success that listener updates the joined flag, broadcasts an EventBus
 * event, notifies an optional result receiver, and rebuilds the action button and options menu.
 * Once the user has joined an open challenge, the button opens the gallery, the tracker or the
 * gimcana list, depending on the challenge type.
 */
package com.syrivan.skitudelibrary.challenge;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.syrivan.skitudelibrary.DialogSponsoredChallenge;
import com.syrivan.skitudelibrary.EventBusEvents;
import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.skitudelibrary.apiskitude.ApiChallenges;
import com.syrivan.skitudelibrary.apputils.Connections;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.DetachableResultReceiver;
import com.syrivan.skitudelibrary.apputils.HTTPFunctions;
import com.syrivan.skitudelibrary.apputils.LoadingDialog;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.gimcanes.DBManagerGimcanes;
import com.syrivan.skitudelibrary.gallery.SkitudeGallery;
import com.syrivan.skitudelibrary.gimcanes.gimcaneslist.GimcanaList;
import com.syrivan.skitudelibrary.helper.ChallengesHelper;
import com.syrivan.skitudelibrary.helper.ProfileHelper;
import com.syrivan.skitudelibrary.ranking.ChallengesRankings;
import com.syrivan.skitudelibrary.tracker.Tracker;
import com.syrivan.skitudelibrary.trackingservice.TrackingService;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the sponsored-dialog listener so that DialogSponsoredChallenge, shown from
 * showSponsoredDialog, can report back through onFinishSponsoredDialog, which finishes the join.
 */
public class ChallengeDetail extends SkitudeFragment implements DialogSponsoredChallenge.DialogSponsoredListener {

    /**
     * Supplied by the caller through setChallenge and changed in place by the join/leave listener.
     * When it is null, analytics are skipped and onCreateView pops the back stack.
     */
    private ChallengeItem challenge;

    /**
     * Compared against challenge.getStatus(); setSpecificActionButton matches the literal "open",
     * which equals STATE_OPEN.
     */
    private static final String STATE_CLOSED = "closed";
    private static final String STATE_OPEN = "open";
    private static final String STATE_NOT_STARTED = "notstarted";

    /**
     * Challenge types used in the switches of setSpecificActionButton and openSection. Any other
     * type gets the default branch in both.
     */
    private static final String TYPE_GEOPHOTOS = "geophotos";
    private static final String TYPE_TRACKING = "tracking";
    private static final String TYPE_MIXED = "mixed";
    private static final String TYPE_GIMCANA = "gimcana";

    protected static final String ACTION_JOIN = "join";

    /**
     * Root of the inflated layout. configureActionButton and setSpecificActionButton look up their
     * widgets here, so they can only run after onCreateView has assigned it.
     */
    protected View view;

    @Override
    public void onResume(){
        if(challenge != null){
            // String concatenation turns a null uuid into the text "null" instead of failing.
            Utils.sendScreenNameToAnalytics("challenge_detail",activity, challenge.getChallengeUuid() + "");
        }
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.challenge_detail_webview, container, false);

        // Leave the challenge when the challenges list has been flagged for reset
        if(Globalvariables.isResetChallengesList()){
            Globalvariables.setResetChallengesList(false);
            // Leaving is reported with join=false, so on success the challenge is marked as not
            // joined, a gimcana's local data is removed, and the action button is rebuilt. This
            // call is skipped when setChallenge was not called before the view is created.
            if (challenge != null) {
                ApiChallenges.challengeLeaveDelete(context, challenge.getChallengeUuid(), getGenericListener(false));
            }
        }


        // When the app's legal name is "Skitude", the powered-by bar is hidden. Otherwise the
        // powered-by label is bolded starting at the word "Skitude".
        if(res.getString(R.string.legal_name).equals("Skitude")){
            RelativeLayout enableSkitude = view.findViewById(R.id.bar_skitude);
            enableSkitude.setVisibility(View.GONE);
        }else {
            if(getString(R.string.LAB_POWERED_SKITUDE).contains("Skitude")) {
                TextView powered = view.findViewById(R.id.subbar_skitude_text);
                SpannableStringBuilder str = new SpannableStringBuilder(getString(R.string.LAB_POWERED_SKITUDE));
                // The bold span runs from the first "Skitude" to the end of the string. For
                // "Powered by Skitude", indexOf gives 11 and length gives 18, so exactly "Skitude"
                // is bold, but any text after it would be bold too.
                str.setSpan(new StyleSpan(Typeface.BOLD), getString(R.string.LAB_POWERED_SKITUDE).indexOf("Skitude"), getString(R.string.LAB_POWERED_SKITUDE).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                powered.setText(str);
            }
        }
        // The buttons are configured before the description loads, so they work while the page is
        // still rendering.
        if(challenge != null) {
            //challenge detail window
            activity.setTitle(challenge.getTitle());
            configureViewStandingsButton();
            configureActionButton();

            // The loading dialog and the WebView are set up only when there is description HTML to
            // show.
            if (challenge.getDescription() != null) {
                final LoadingDialog loading = new LoadingDialog();
                final Bundle b = new Bundle();
                b.putString("text", activity.getString(R.string.LAB_LOADING));
                loading.setArguments(b);
                // This dialog stays up until onPageFinished dismisses it.
                loading.show(activity.getSupportFragmentManager(), "DialogLoading");

                final WebView webView = view.findViewById(R.id.webView_window);
                webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
                // JavaScript is needed for the webViewLoaded call made in onPageFinished.
                webView.getSettings().setJavaScriptEnabled(true);

                webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

                webView.setWebViewClient(new WebViewClient(){
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest resourceRequest){
                        final String url = resourceRequest.getUrl().toString();
                        if ((url != null) && (url.startsWith("http://"))) {
                            view.getContext().startActivity(
                                    new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                            return true;
                        } else {
                            return false;
                        }
                    }
                    public void onPageFinished(WebView view, String url){

                        loading.dismissDialog();
                        // Calls a page-level function named webViewLoaded once the HTML has
                        // finished loading.
                        view.loadUrl("javascript:webViewLoaded()");
                    }

                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        // Each resource error raises its own alert containing the WebView's error
                        // description.
                        Utils.showSimpleAlertDialog(activity, getString(R.string.ALERT_ERR), error.getDescription().toString(), getString(R.string.LAB_OK), true);
                    }

                });
                // The null base URL and null MIME type make the WebView render the description
                // string as HTML in UTF-8.
                webView.loadDataWithBaseURL(null, challenge.getDescription(), null, "UTF-8", null);
            }
        }else{
            popBackStack();
        }

        // Applied after every view above is configured, so the font reaches the whole inflated
        // tree.
        Utils.setFontToViewUbuntuRegular(context, view);

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The abandon menu is shown only for a challenge the user joined by hand (automatic
        // enrollment is not 1). It also requires a connection and a challenge that is open or not
        // yet started. getAutomaticEnrollment returns a boxed value that configureActionButton
        // checks for null, and a null value here is treated as not automatic.
        if(challenge != null && (challenge.getAutomaticEnrollment() == null || challenge.getAutomaticEnrollment() != 1) && challenge.isUserJoined() && Utils.isInternetActive(context) && (challenge.getStatus().equals(STATE_OPEN) || challenge.getStatus().equals(STATE_NOT_STARTED))) {
            // getGenericListener calls invalidateOptionsMenu after a join or leave, which re-runs
            // this check so the abandon entry appears or disappears to match the new joined state.
            inflater.inflate(R.menu.challenge_detail_settings, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Abandoning uses the same leave call as the reset path in onCreateView, with join=false,
        // so success marks the challenge as not joined.
        if(item.getItemId() == R.id.action_abandon ){
            ApiChallenges.challengeLeaveDelete(context, challenge.getChallengeUuid(), getGenericListener(false));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void configureViewStandingsButton(){

        Button actionView = view.findViewById(R.id.view_standings);
        // The standings button is wired only when the challenge has rankings, and is hidden
        // otherwise.
        if(challenge.isHaveRankings()) {

            actionView.setOnClickListener(view -> {
                Bundle args = new Bundle();
                args.putString("challengeUuid", challenge.getChallengeUuid());
                args.putString("challengeTitle", challenge.getTitle());
                args.putBoolean("challengeUserJoined", challenge.isUserJoined());
                args.putString("screenName", "challenge_standings");
                if(getArguments() != null) {
                    // A username is added only when this fragment has arguments. It then falls
                    // back to the stored username when the arguments lack one.
                    args.putString("username", getArguments().getString("username", CorePreferences.getUsername(context)));
                }

                ChallengesRankings rankings = new ChallengesRankings();
                rankings.setArguments(args);

                // Replaces the main container and adds the transaction to the back stack, so Back
                // returns to this detail screen.
                FragmentTransaction transaction = mainFM.beginTransaction();
                transaction.replace(R.id.main_container, rankings, "rankingFragment");
                transaction.addToBackStack(null);
                transaction.commit();
            });

        }else{
            actionView.setVisibility(View.GONE);
        }
    }

    private void configureActionButton(){
        Button actionButton = view.findViewById(R.id.action_button);
        RelativeLayout automaticEnrollmentLayout = view.findViewById(R.id.automaticEnrollment);

        // Three cases: a closed challenge hides both the button and the enrollment notice;
        // automatic enrollment (value 1) shows only the notice, which explains itself on tap; any
        // other challenge shows the button.
        if(challenge.getStatus().equals(STATE_CLOSED)){
            actionButton.setVisibility(View.GONE);
            automaticEnrollmentLayout.setVisibility(View.GONE);
        }else if(challenge.getAutomaticEnrollment() != null && challenge.getAutomaticEnrollment() == 1){
            actionButton.setVisibility(View.GONE);
            automaticEnrollmentLayout.setVisibility(View.VISIBLE);
            automaticEnrollmentLayout.setOnClickListener(view -> Utils.showSimpleAlertDialog(activity,R.string.LAB_CHALLENGE_AUTOMATIC_ENROLLMENT,R.string.LAB_CHALLENGE_AUTOMATIC_ENROLLMENT_MESSAGE, R.string.LAB_OK, true));
        } else {
            actionButton.setVisibility(View.VISIBLE);
            // The join button is built only when online and not yet joined. When offline, or once
            // joined, control goes to setSpecificActionButton instead.
            if (Utils.isInternetActive(context) && !challenge.isUserJoined()) {
                actionButton.setBackgroundColor(Color.parseColor("#fa364a"));
                //Note: Sponsored challenges has its own process
                if (challenge.isSponsored()) {
                    actionButton.setText(getString(R.string.LAB_CHALLENGE_SPONSORED_JOIN));
                } else {
                    actionButton.setText(getString(R.string.LAB_CHALLENGE_JOIN));
                }
                // The checks run in this order: logged in, activity public, newsletter accepted,
                // sponsored conditions accepted, name and surname present, then join. For example,
                // a logged-in user with a public profile, the newsletter on and a non-sponsored
                // challenge goes straight to the join call. Each dialog on the way ends the click,
                // so the user has to tap again afterwards.
                actionButton.setOnClickListener(view -> {
                    if (!TextUtils.isEmpty(CorePreferences.getUsername(context))) {
                        // Both privacy preferences default to true, so a missing value counts as
                        // private and shows the make-public dialog.
                        boolean privateProfile = CorePreferences.getPrivateProfile(context, true);
                        boolean privacyActivityPref = CorePreferences.getPrivacyActivityPref(context, true);
                        if (privateProfile || privacyActivityPref) {
                            showPublicProfileDialog();
                        } else {
                            // The newsletter preference defaults to false, so a missing value
                            // leads to the communications dialog.
                            boolean newsletter = CorePreferences.getProfileSettingsNewsletter(context, false);
                            if (newsletter) {
                                String surname = CorePreferences.getSurname(context);
                                if (challenge.isSponsored() && !CorePreferences.getHasAcceptedChallengesSponsoredConditions(context, false)) {
                                    // 1. SHOW POPUP TO ACCEPT TERMS FIRST AND SPONSORED
                                    showSponsoredDialog();
                                } else if (challenge.isSponsored() &&
                                        (TextUtils.isEmpty(CorePreferences.getProfileSettingsName(context)) ||
                                                TextUtils.isEmpty(surname))) {
                                    // 2. ALERT MESSAGE NAME IS REQUIRED
                                    showNameDialog();
                                } else {
                                    // 3. JOIN CHALLENGE
                                    if (Utils.isInternetActive(context) && !challenge.isUserJoined()) {
                                        // Connection and joined state are checked again at tap
                                        // time, because either may have changed since the button
                                        // was built.
                                        ApiChallenges.challengeJoinPost(context, challenge.getChallengeUuid(), getGenericListener(true));
                                    }
                                }
                            } else {
                                showDialogNewsletter();
                            }
                        }

                    } else {
                        Toast.makeText(getActivity(), R.string.ALERT_LOGIN_REQUIRED_TITLE, Toast.LENGTH_LONG).show();
                        Utils.goToLoginWindow(activity);
                    }
                });
            } else {
                // Here the button reflects the joined state or the offline state: it opens the
                // section for open challenges and is hidden otherwise.
                setSpecificActionButton(challenge);
            }
        }
    }

    private void showDialogNewsletter() {
        // The same string resource is used for both the message and the confirm label. Confirming
        // stores the newsletter opt-in and pushes profile extra info, but it does not join; the
        // next tap on the button gets past the newsletter check.
        Utils.showAlertDialogNoTitle(activity,
                R.string.ALERT_BUTTON_RECEIVE_COMMUNICATIONS,
                R.string.ALERT_BUTTON_RECEIVE_COMMUNICATIONS,
                R.string.LAB_LATER, false, (dialog, id) -> {
                    CorePreferences.setProfileSettingsNewsletter(context, true);
                    ProfileHelper.updateExtraInfo(context, CorePreferences.getUsername(context));
                }, (dialog, id) -> {
                    // nothing
                });
    }

    private void showNameDialog(){
        Utils.showSimpleAlertDialog(activity, R.string.LAB_LOGIN_REGISTER_COMPLETE_DATA, R.string.LAB_ALERT_NAME_SURNAME_REQUIRED, R.string.LAB_ALERT_CONFIGURE, R.string.LAB_RESPONSE_NOT_NOW, false,
                (dialog, which) -> {
                    // Confirming stores the newsletter opt-in and calls updateExtraInfo for the
                    // current username. Nothing here joins the challenge or edits the name.
                    CorePreferences.setProfileSettingsNewsletter(context, true);
                    ProfileHelper.updateExtraInfo(context, CorePreferences.getUsername(context));
                }, (dialog, which) -> {
                    // nothing
                });
    }

    @Override
    public void onFinishSponsoredDialog(int resultCode){
        // Acceptance is recorded whatever resultCode the dialog passes, so later taps skip the
        // sponsored dialog. Joining then still depends on connectivity and on not being joined
        // already.
        CorePreferences.setHasAcceptedChallengesSponsoredConditions(context, true);
        if (Utils.isInternetActive(context) && !challenge.isUserJoined()) {
            ApiChallenges.challengeJoinPost(context, challenge.getChallengeUuid(), getGenericListener(true));
        } else {
            Toast.makeText(activity, activity.getString(R.string.GUA_INTERNET_REQUIRED), Toast.LENGTH_SHORT).show();
        }
    }

    private void showSponsoredDialog(){
        // Show pop up sponsored
        if (!TextUtils.isEmpty(challenge.getSponsortermlink())) {
            DialogSponsoredChallenge dialogSponsored = new DialogSponsoredChallenge();
            Bundle args = new Bundle();
            // The dialog reads the link under this exact key, so it has to stay spelled as it is.
            args.putString("sponsotermlink", challenge.getSponsortermlink());
            args.putString("sponsorName", challenge.getSponsor());
            dialogSponsored.setArguments(args);
            dialogSponsored.setListener(this);
            dialogSponsored.show(activity.getSupportFragmentManager(), "dialogSponsored");
        } else {
            Utils.showSimpleAlertDialog(activity, R.string.LAB_CHALLENGE_SPONSORED, R.string.LAB_CHALLENGE_SPONSORED_ALERT, R.string.LAB_YES, R.string.LAB_RESPONSE_NOT_NOW, false,
                    (dialog, which) -> {
                        CorePreferences.setHasAcceptedChallengesSponsoredConditions(context, true);
                        if (Utils.isInternetActive(context) && !challenge.isUserJoined()) {
                            ApiChallenges.challengeJoinPost(context, challenge.getChallengeUuid(), getGenericListener(true));
                        } else {
                            Toast.makeText(activity, activity.getString(R.string.GUA_INTERNET_REQUIRED), Toast.LENGTH_SHORT).show();
                        }
                    }, (dialog, which) -> {
                        // nothing
                    });
        }
    }

    private void showPublicProfileDialog(){
        // ACTIVITY IS PRIVATE
        Utils.showAlertDialogNoTitle(activity, R.string.ALERT_REQUIRE_PUBLIC_PROFILE_ACTIVITY, R.string.ALERT_BUTTON_MAKE_PUBLIC_PROFILE_ACTIVITY, R.string.LAB_LATER, false,
                (dialog, which) -> {
                    if(Utils.isInternetActive(activity)){
                        // Makes the activity public with no callback. The join is not retried
                        // here, so the user taps the button again.
                        HTTPFunctions.makeActivityPublic(activity, null);
                    }else{
                        Toast.makeText(activity, context.getString(R.string.GUA_INTERNET_REQUIRED), Toast.LENGTH_SHORT).show();
                    }
                },(dialog, which) -> {
                    //Nothing
                });

    }

    private void setSpecificActionButton(ChallengeItem challenge) {
        Button actionButton = view.findViewById(R.id.action_button);
        String status = challenge.getStatus();
        // Only "open" gets a usable button. "notstarted" and any other status hide it.
        switch(status){
            case "open":
                String type = challenge.getType();
                switch (type){
                    case TYPE_GEOPHOTOS:
                        actionButton.setText(getString(R.string.LAB_TRACKER_TAKE_PHOTO));
                        actionButton.setBackgroundResource(R.color.skitude_marsala);
                        break;
                    case TYPE_TRACKING:
                    case TYPE_MIXED:
                        actionButton.setText(getString(R.string.LAB_RECORD_TRACK));
                        actionButton.setBackgroundResource(R.color.skitude_marsala);
                        break;
                    case TYPE_GIMCANA:
                        // Gimcana challenges get their own label, and the same background color
                        // string and white text used by the join button.
                        actionButton.setText(getString(R.string.ALERT_TRACK_INVALID_CONTINUE));
                        actionButton.setBackgroundColor(Color.parseColor("#fa364a"));
                        actionButton.setTextColor(Color.WHITE);
                        break;
                    default:
                        actionButton.setText(getString(R.string.LAB_CHALLENGE_JOIN));
                        actionButton.setBackgroundResource(R.color.skitude_marsala);
                        break;
                }
                // Each open type shares one click handler, and openSection picks the destination
                // by type.
                actionButton.setOnClickListener(view -> openSection());
                break;
            default:
                actionButton.setVisibility(View.GONE);
                break;
        }
    }

    private void openSection(){
        // Three checks in order: a login is required, location services must be on, then any
        // running tracking service is updated before the section opens.
        if (CorePreferences.getUsername(context).isEmpty()) {
            Toast.makeText(context, R.string.ALERT_LOGIN_REQUIRED_TITLE, Toast.LENGTH_LONG).show();
            Utils.goToLoginWindow(activity);
            return;
        }

        if (!Connections.isLocationEnabled(context)) {
            // Returns after showing the GPS dialog, so no section opens until location is enabled.
            showGpsDialog();
            return;
        }

        //Open the correct tracking mode for this type of Challenge
        //In first place check whether the Tracking Service is running
        if (Utils.isMyServiceRunning(TrackingService.class, activity)) {
            // If the service is running, start it again with an intent containing the selected activity
            Intent stopTrackingService = new Intent(activity, TrackingService.class);
            // But first check if the Challenge has its own sport
            if (!TextUtils.isEmpty(challenge.getActivity())) {
                stopTrackingService.putExtra("trackTypeSelected", challenge.getActivity());
            }
            // From Android O on, a service in the foreground has to be started through
            // startForegroundService; older versions use startService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                activity.startForegroundService(stopTrackingService);
            } else {
                activity.startService(stopTrackingService);
            }
        }

        // Geophotos opens the gallery; tracking and mixed open the tracker; gimcana opens the
        // gimcana list. Unknown types do nothing, and break or return end the method the same way.
        switch (challenge.getType()) {
            case TYPE_GEOPHOTOS:
                openGeophotoSection();
                return;
            case TYPE_MIXED:
            case TYPE_TRACKING:
                openTrackingSection();
                return;
            case TYPE_GIMCANA:
                openGimcana(challenge);
                break;
            default:
                return;
        }
    }

    private void openTrackingSection(){
        // A fresh Tracker fragment replaces the main container and goes on the back stack, so Back
        // returns here.
        Tracker tracker = new Tracker();

        FragmentTransaction transaction = mainFM.beginTransaction();
        transaction.replace(R.id.main_container, tracker, "fragmentTracker");
        transaction.addToBackStack(null);
        transaction.commit();
    }

    private void openGeophotoSection(){
        Intent gallery = new Intent(activity, SkitudeGallery.class);
        // Opens the gallery activity for the user's own profile, where geophotos are taken.
        gallery.putExtra("isOwnProfile", true);
        activity.startActivity(gallery);
    }

    private void openGimcana(ChallengeItem challenge){
        Bundle b = new Bundle();
        // The gimcana list receives the challenge id and title, this fragment's result receiver
        // when one exists, and a fixed ResultCode of 17.
        b.putInt("challengeId", challenge.getId());
        b.putString("title", challenge.getTitle());
        if(getArguments() != null) {
            DetachableResultReceiver receiver = getArguments().getParcelable("receiver");
            if (receiver != null) {
                b.putParcelable("receiver", receiver);
            }
        }
        b.putInt("ResultCode",17);

        GimcanaList gimcanaList = new GimcanaList();

        if(getActivity() != null) {
            FragmentManager fM = getActivity().getSupportFragmentManager();
            FragmentTransaction transaction = fM.beginTransaction();
            gimcanaList.setArguments(b);
            transaction.replace(R.id.main_container, gimcanaList, "fragmentGimcanaList");
            transaction.addToBackStack(null);
            // Uses the activity's support fragment manager rather than mainFM.
            // commitAllowingStateLoss lets the transaction go through even after the activity has
            // saved its state.
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Returns the same instance the listener updates, so callers see joined-state changes.
     */
    public ChallengeItem getChallenge() {
        return challenge;
    }

    /**
     * Must be called before onCreateView; otherwise the fragment pops itself and draws nothing.
     */
    public void setChallenge(ChallengeItem challenge) {
        this.challenge = challenge;
    }


    /**
     * join is true for the join call and false for both leave calls. The same flag decides the new
     * joined state, the gimcana cleanup and the join message. All handling is posted through
     * runOnUiThread because it touches views, and it is skipped when no activity is attached.
     */
    private ApiChallenges.ChallengeGenericListener getGenericListener(final boolean join){
        return new ApiChallenges.ChallengeGenericListener() {
            @Override
            public void onComplete(String response) {
                if(activity != null) {
                    activity.runOnUiThread(() -> {
                        challenge.setUserJoined(join);

                        if (!join && challenge.getType().equals(TYPE_GIMCANA)) {
                            // Leaving a gimcana challenge deletes its locally stored gimcana data
                            // by challenge id.
                            DBManagerGimcanes.removeGimcana(context, challenge.getId());
                        }

                        // Broadcasts the change on the default EventBus for any subscriber, and is
                        // posted for leaving as well as joining.
                        EventBus.getDefault().post(new EventBusEvents.OnChallengeJoined());

                        if(join) {
                            // The join confirmation is shown only when joining.
                            ChallengesHelper.showJoinMessage(ChallengeDetail.this, mainFM, activity, challenge, true);
                        }

                        Bundle b = new Bundle();
                        b.putString("Result", "OK");
                        if(getArguments() != null) {
                            DetachableResultReceiver receiver = getArguments().getParcelable("receiver");
                            if (receiver != null) {
                                // Reports "OK" to the caller's receiver under the ResultCode from
                                // the arguments; Bundle.getInt gives 0 when that key is missing.
                                receiver.send(getArguments().getInt("ResultCode"), b);
                            }
                        }

                        // Rebuilding the button swaps the join button for the section button after
                        // a join, and back after a leave. Invalidating the menu re-runs
                        // onCreateOptionsMenu for the abandon entry.
                        configureActionButton();
                        if(getActivity() != null) {
                            getActivity().invalidateOptionsMenu();
                        }
                    });
                }
            }

            @Override
            public void onError(String response) {
                if(activity != null) {
                    activity.runOnUiThread(() -> {
                        // On failure only a generic toast is shown; the challenge and the views
                        // are left as they were.
                        Toast.makeText(activity, activity.getString(R.string.MSG_ALERT_UNEXPECTED), Toast.LENGTH_LONG).show();
                    });
                }
            }
        };
    }
}
