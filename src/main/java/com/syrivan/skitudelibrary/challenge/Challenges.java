/*
 * Lists challenges from the local database and marks each one with whether the user has joined it.
 * onCreate reads the filters from the arguments (scope, resort or resort list, types, user).
 * onCreateView then runs buildQuery, fetches the user's joined challenges through
 * getChallengesFromWS, and picks what the list shows. That is either the joined challenges only
 * (showOnlyUser) or a filteredList grouped as open, not started, then closed, with a header on the
 * first item of each group. If filteredList ends up empty, the full list is shown, and a
 * placeholder appears when there is nothing to show. A tap opens ChallengeDetail with a
 * DetachableResultReceiver, and an "OK" result with code 17 refreshes the adapter.
 */
package com.syrivan.skitudelibrary.challenge;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.skitudelibrary.apiskitude.ApiChallenges;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.DetachableResultReceiver;
import com.syrivan.skitudelibrary.apputils.SkitudeHeader;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData;
import com.syrivan.skitudelibrary.databinding.ChallengesBinding;
import com.syrivan.skitudelibrary.databinding.PlaceholderBinding;
import com.syrivan.skitudelibrary.helper.ChallengesHelper;
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper;
import com.melmenex.models.UserChallengesResponseObject;

import java.util.ArrayList;

public class Challenges extends SkitudeFragment implements DetachableResultReceiver.Receiver {

    /**
     * These values are compared with ChallengeItem.getStatus(), and the order of the calls in
     * getChallengesByStatus sets the order of the groups.
     */
    private static final String STATE_OPEN = "open";
    private static final String STATE_NOT_STARTED = "notstarted";
    private static final String STATE_CLOSED = "closed";

    protected ChallengesBinding mBinding;
    protected PlaceholderBinding mPlaceholderBinding;

    /**
     * Holds every row returned by buildQuery. It is replaced when another user's profile is shown.
     */
    protected ArrayList<ChallengeItem> challengesList;
    /**
     * Built only after the web response arrives. It stays empty if that request fails.
     */
    private ArrayList<ChallengeItem> filteredList;

    ChallengesAdapter challengesAdapter;

    private String username;
    private String title;

    private String scope;
    private String idResort;
    private String idResortsArrayString;
    private String types;
    /**
     * Keeps only joined challenges and changes the placeholder text.
     */
    private boolean showOnlyUser;

    /**
     * -1 means no challenge should open automatically. Once the matching item opens, it is reset
     * so that recreating the view does not open it again.
     */
    private int challengeId;

    /**
     * The adapter index refreshed in onReceiveResult.
     */
    int selectedPosition = 0;

    private String uuid;
    private boolean challengeIntro = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        checkConnectionQuality = true;
        super.onCreate(savedInstanceState);
        // A Handler built with no arguments uses the current thread's looper, which is the main
        // thread in onCreate, so results reach onReceiveResult on that thread.
        mReceiver = new DetachableResultReceiver(new Handler());
        mReceiver.setReceiver(this);

        final Bundle args = getArguments();
        if (args != null) {
            this.challengeIntro = args.getBoolean("challengeIntro", false);
            this.scope = args.getString("scope");
            this.idResort = args.getString("idResort");
            // Turns an array of resort ids into an SQL list such as "(3,5)", or "" when there are
            // none.
            this.idResortsArrayString = formatResortIdArray(args.getStringArray("idResortsArray"));
            this.showOnlyUser = args.getBoolean("showOnlyUser", false);
            this.title = args.getString("title");
            this.types = args.getString("types");
            this.username = args.getString("username", CorePreferences.getUsername(context));
            this.challengeId = args.getInt("idChallenge", -1);
            this.uuid = args.getString("uuid", "");
            this.screenName = args.getString("screenName");

            // When no uuid is passed, the logged-in user's uuid is used to ask which challenges
            // are joined.
            if (TextUtils.isEmpty(uuid)) {
                uuid = CorePreferences.getUserUuid(context, "");
            }

            if (types == null) {
                // An empty types value makes buildQuery exclude skimo challenges instead of
                // filtering by type.
                types = "";
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.challenges, container, false);
        // Inflated every time, because it becomes the returned view whenever the database has no
        // matching challenges.
        mPlaceholderBinding = DataBindingUtil.inflate(inflater, R.layout.placeholder, container, false);

        // Color Progress wheel View.
        if (mBinding.progressBarChallenges.getIndeterminateDrawable() != null)
            mBinding.progressBarChallenges.getIndeterminateDrawable().setColorFilter(
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                            AppColors.getInstance(context).getAccent_color(),
                            BlendModeCompat.SRC_IN
                    )
            );

        activity.setTitle(TextUtils.isEmpty(title)
                ? getString(R.string.LAB_CHALLENGES)
                : title
        );

        // Passing null for the joined challenges leaves out the uuid restriction, so every
        // matching challenge in the local language is loaded.
        challengesList = DBManagerAppData
                .getChallengesFromDB(context, buildQuery(Utils.getLangLocale(activity), null));

        if (challengeId > -1 && challengesList != null && !challengesList.isEmpty()) {
            for (ChallengeItem item : challengesList) {
                // The loop keeps scanning after a match, but challengeId is then -1, so only the
                // first matching item opens.
                if (item.getId() == challengeId) {
                    challengeId = -1;
                    openDetail(item);
                }
            }
        }

        // When the local query returns nothing, no web request is made and the placeholder layout
        // is returned.
        if (challengesList != null && challengesList.size() > 0) {
            mBinding.myRecyclerview.setHasFixedSize(true);
            mBinding.myRecyclerview.setLayoutManager(new LinearLayoutManager(activity));
            mBinding.progressBarChallenges.setVisibility(View.VISIBLE);
            filteredList = new ArrayList<>();

            if (activity != null) {
                // Retrieve dynamic challenges from WS
                getChallengesFromWS(username, () -> {
                    mBinding.progressBarChallenges.setVisibility(View.GONE);

                    if (filteredList.size() > 0) {
                        setAdapter(true);
                    } else if (challengesList.size() > 0) {
                        setAdapter(false);
                    } else {
                        setPlaceholderUI();
                    }
                });
            }

            return mBinding.getRoot();
        } else {
            mPlaceholderBinding.placeholderText.setText(getString(R.string.LAB_PLACEHOLDER_NO_CHALLENGES));
            return mPlaceholderBinding.getRoot();
        }
    }

    @Override
    public void isActive() {
        if (activity != null) {
            boolean privacyActivity = CorePreferences.getPrivacyActivityPref(context, true);
            String username = CorePreferences.getUsername(context);
            if ((CorePreferences.getPrivateProfile(context, true) || privacyActivity) && !username.isEmpty()) {
                Utils.incentivatePublicProfileModal(activity,null);
            }
        }
    }

    private void setAdapter(boolean filtered) {

        // The header flag is passed to the adapter so it can offset its rows.
        challengesAdapter = new ChallengesAdapter(activity, SkitudeHeader.showHeader(context), filtered ? filteredList : challengesList, mainFM);
        ChallengesAdapter.OnItemClickListener listener = (view, position) -> {
            // slide one position below if header is shown
            selectedPosition = SkitudeHeader.showHeader(context) ? position - 1 : position;
            openDetail(challengesAdapter.getItemAtPosition(position));
        };
        challengesAdapter.setOnItemClickListener(listener);

        mBinding.myRecyclerview.setAdapter(challengesAdapter);
    }

    private void openDetail(ChallengeItem item) {
        Bundle params = new Bundle();
        params.putString("username", username);
        // The receiver and result code 17 let ChallengeDetail report back; onReceiveResult only
        // acts on code 17.
        params.putParcelable("receiver", mReceiver);
        params.putInt("ResultCode", 17);

        ChallengeDetail challengeDetail = new ChallengeDetail();

        // The joined flag is fetched again before opening, so the detail shows the current state.
        // The transaction is skipped if the fragment has since become inactive.
        ChallengesHelper.getUserJoinedChallenge(context, item.getChallengeUuid(), uuid, userJoined -> {
            item.setUserJoined(userJoined);

            if (activity != null && isFragmentActive())
                activity.runOnUiThread(() -> {
                    // Pass parameters to the Challenge Detail fragment
                    challengeDetail.setChallenge(item);
                    challengeDetail.setArguments(params);

                    FragmentTransaction ft = mainFM.beginTransaction();
                    ft.replace(R.id.main_container, challengeDetail);
                    // Adding to the back stack lets Back return from the detail to this list.
                    ft.addToBackStack(null);
                    ft.commit();

                });
        });

    }

    /**
     * Appends to filteredList without clearing it, and marks the first matching item of the status
     * as a header. For example, [A closed, B open, C open] after the open, not started and closed
     * calls becomes [B(header), C, A(header)]. Nothing in this class clears the header flag again.
     */
    public void getChallengesByStatus(String status) {
        Log.i("tram", "status: " + status);
        boolean filtered = false;
        for (ChallengeItem item : challengesList) {
            String itemStatus = item.getStatus();
            if (itemStatus != null && itemStatus.equals(status)) {
                if (!filtered) {
                    // Add header to the first item of this status
                    item.setHeader(true);
                    filtered = true;
                }

                // Avoid including possible duplicates
                if (!filteredList.contains(item))
                    filteredList.add(item);
            }
        }
    }

    /**
     * Starts a new list and relies on the isUserJoined flags set earlier by getChallengesFromWS.
     */
    void filterByMyUserJoinStatus() {
        filteredList = new ArrayList<>();

        for (ChallengeItem item : challengesList) {
            if (item.isUserJoined()) {
                // Avoid including possible duplicates
                if (!filteredList.contains(item))
                    filteredList.add(item);
            }
        }
    }

    /**
     * A linear scan that stops at the first entry whose uuid matches.
     */
    private boolean checkUserJoined(String uuid, UserChallengesResponseObject[] response) {
        boolean challengeJoined = false;
        for (UserChallengesResponseObject challenge : response) {
            if (challenge.getUuid().equals(uuid)) {
                challengeJoined = true;
                break;
            }
        }
        return challengeJoined;
    }

    public void setPlaceholderUI() {
        mBinding.contentFrame.setBackgroundResource(R.drawable.background_emptystate);
        // Set view's behaviour:
        mBinding.myRecyclerview.setVisibility(View.GONE);

        // placeholder text
        mPlaceholderBinding.placeholderText.setText(showOnlyUser ?
                username.equals(CorePreferences.getUsername(context)) ?
                        R.string.LAB_PLACEHOLDER_NO_OWN_CHALLENGES :
                        R.string.LAB_PLACEHOLDER_NO_OTHER_CHALLENGES :
                R.string.LAB_PLACEHOLDER_NO_CHALLENGES);
        mPlaceholderBinding.placeholderText.setVisibility(View.VISIBLE);
    }

    /**
     * After any response the listener runs on the UI thread. A null or empty response skips the
     * joined marking and still groups by status.
     */
    private void getChallengesFromWS(final String username, final Utils.FinishListener listener) {
        ApiChallenges.challengeGet(context, uuid, new ApiChallenges.ChallengeGetListener() {
            @Override
            public void onComplete(final UserChallengesResponseObject[] response) {
                if (response != null && response.length > 0) {
                    for (ChallengeItem item : challengesList) {
                        boolean challengeJoined = checkUserJoined(item.getChallengeUuid(), response);
                        item.setUserJoined(challengeJoined);
                    }

                    // For another user's profile the list is reloaded restricted to that user's
                    // joined uuids, and filteredList starts empty.
                    if (!username.equals(CorePreferences.getUsername(context))) {
                        challengesList = DBManagerAppData.getChallengesFromDB(context, buildQuery(Utils.getLangLocale(activity), response));
                    }
                    // Reset here so that grouping starts from an empty list each time the response
                    // arrives.
                    filteredList = new ArrayList<>();

                    if (showOnlyUser) {
                        // Filter only joined challenges
                        filterByMyUserJoinStatus();
                    } else {
                        getChallengesByStatus(STATE_OPEN);
                        getChallengesByStatus(STATE_NOT_STARTED);
                        getChallengesByStatus(STATE_CLOSED);
                    }
                } else {
                    getChallengesByStatus(STATE_OPEN);
                    getChallengesByStatus(STATE_NOT_STARTED);
                    getChallengesByStatus(STATE_CLOSED);
                }

                if (listener != null) {
                    activity.runOnUiThread(listener::onFinish);
                }
            }

            @Override
            public void onError(String error) {
                // filteredList is left as it was, so the finish callback falls back to the full
                // list.
                if (listener != null) {
                    activity.runOnUiThread(listener::onFinish);
                }
            }
        });
    }

    // Escapes single quotes for use inside an SQL string literal
    private static String escapeSql(String value) {
        // For example, O'Brien becomes O''Brien. A null value stays null, which string
        // concatenation writes as "null".
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * The filters are appended in a fixed order: language, scope, type, resort, season and joined
     * uuids, then grouping and sorting.
     */
    private String buildQuery(String lang, UserChallengesResponseObject[] userChallengesJoined) {
        String query = "SELECT * FROM skitude_challenges WHERE language = '" + escapeSql(lang) + "'";
        String scopeQuery = "";
        String typesQuery = "";

        if (scope != null && !scope.isEmpty()) {
            scopeQuery = " AND scope = '" + escapeSql(scope) + "'";
        }

        if(types!=null && !types.isEmpty()){
            // types is inserted as written, so it must already be a valid SQL value list for IN.
            typesQuery = " AND type IN (" + types + ")";
        } else {
            //hide skimo challenges
            typesQuery = " AND type != 'skimo'";
        }

        query += scopeQuery + typesQuery;

        String resortOrQueryForLacalChallenges = "";
        if(TextUtils.isEmpty(scope)){
            // With no scope, challenges not tied to any resort (id 0 or NULL) are kept alongside
            // the chosen resorts.
            resortOrQueryForLacalChallenges = " OR id_resort = 0 OR id_resort IS NULL ";
        }

        // A resort list takes priority, and the single idResort is used only when no list was
        // given.
        if(!TextUtils.isEmpty(idResortsArrayString)){
            query += " AND (id_resort in " + idResortsArrayString + resortOrQueryForLacalChallenges + ")";
        } else if(!TextUtils.isEmpty(idResort)){
            query += " AND (id_resort = '" + escapeSql(idResort) + "'" + resortOrQueryForLacalChallenges + ")";
        }

        SharedPreferencesHelper preferencesHelper = SharedPreferencesHelper.getInstance(context);

        if(preferencesHelper.getBoolean("check_season", false)) {
            // Only applied when the check_season preference is true, and the season defaults to
            // "winter" when none is stored.
            query += " AND (timeofyear = 'always' OR timeofyear = '" + CorePreferences.getSeasonMode(context, "winter") + "' OR timeofyear IS NULL)";
        }

        // Restrict to the uuids of the joined challenges
        StringBuilder staticUuid = new StringBuilder();
        if (userChallengesJoined != null && userChallengesJoined.length > 0) {
            staticUuid.append(" AND uuid IN ('");
            for (int i = 0; i < userChallengesJoined.length; i++) {
                // For joined uuids a and b this produces " AND uuid IN ('a', 'b')".
                staticUuid.append(i > 0 ? "', '" : "").append(escapeSql(userChallengesJoined[i].getUuid()));
            }
            staticUuid.append("')");
        }

        query += staticUuid;

        // GROUP BY uuid returns one row for each challenge uuid, ordered by internal_order.
        query += " GROUP BY uuid ORDER BY internal_order ASC ";

        return query;

    }

    private String formatResortIdArray(String[] resortIdArray) {
        String array = "";

        if (resortIdArray != null && resortIdArray.length != 0) {
            array = Utils.stringArrayToString(resortIdArray);
            if (!TextUtils.isEmpty(array)) {
                if (array.endsWith(",")) {
                    // For example, "3,5," becomes "3,5", which is then wrapped as "(3,5)".
                    array = array.substring(0, array.length() - 1);
                }
                array = "(" + array + ")";
            }
        }

        return array;
    }

    @Override
    public void onReceiveResult(int resultCode, Bundle resultDate) {
        String mResult = resultDate.getString("Result");

        // Only code 17 with the text "OK" triggers a refresh. notifyDataSetChanged then redraws
        // every row anyway.
        if (resultCode == 17 && mResult != null && mResult.equals("OK")) {
            Log.i("tram", "message received");
            if (challengesAdapter != null) {
                challengesAdapter.notifyItemChanged(selectedPosition);
                challengesAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
