/*
 * onCreate settles the uuid, taking it from the arguments or else from the stored user uuid, and
 * onCreateView sets up the shared layout and calls loadRankings. loadRankings shows a placeholder
 * at once when offline or without a uuid; otherwise it asks ApiRankings for the board and then
 * shows the list or a placeholder. showPlaceholder is the single place that switches between list
 * and placeholder. It also records in loadFailed whether the last load failed, which is all the
 * placeholder's tap handler checks.
 */
package com.syrivan.skitudelibrary.ranking;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melmenex.models.RankingEntry;
import com.melmenex.models.RankingsResponseObject;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.skitudelibrary.apiskitude.ApiListener;
import com.syrivan.skitudelibrary.apiskitude.ApiRankings;
import com.syrivan.skitudelibrary.apiskitude.ErrorResponse;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databinding.ChallengesRankingsBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Leaderboards tab and the profile's rankings ("uuid" of the user whose row is marked; the
 * callers also pass "username", "userImageUrl" and "filterWithResortId" false): the users ranked
 * by distance, from the server. The user's own row is marked in the list, or follows it "out of
 * rank" when the user is not in it. When the board could not be loaded, tapping the placeholder
 * asks the host to rebuild it (RefreshRankings), or reloads in place when no host listens.
 */
public class Rankings extends SkitudeFragment {

    public interface RefreshRankings {
        void needToRefreshRankings();
    }

    private RefreshRankings refreshRankingListener;
    private ChallengesRankingsBinding mBinding;
    private String uuid = "";
    /**
     * True only while the placeholder shows the no-internet or service-unavailable message. It is
     * reset on every showPlaceholder call.
     */
    private boolean loadFailed = false;

    public void setRefreshRankingListener(RefreshRankings listener) {
        this.refreshRankingListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) uuid = args.getString("uuid", "");
        // An empty or missing argument falls back to the logged-in user's stored uuid. If that is
        // empty too, loadRankings asks for login.
        if (TextUtils.isEmpty(uuid)) uuid = CorePreferences.getUserUuid(activity, "");
        title = getString(R.string.LAB_LEADERBOARDS);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = ChallengesRankingsBinding.inflate(inflater, container, false);
        // No filter is offered: every caller asks for the whole board.
        mBinding.spinnerContainer.setVisibility(View.GONE);
        mBinding.btnGender.setVisibility(View.GONE);
        mBinding.myRecyclerview.setLayoutManager(new LinearLayoutManager(activity));
        mBinding.placeholderText.setOnClickListener(v -> {
            // Taps on a login or no-results placeholder do nothing; only a failed load can be
            // retried.
            if (!loadFailed) return;
            if (refreshRankingListener != null) {
                refreshRankingListener.needToRefreshRankings();
            } else {
                loadRankings();
            }
        });
        loadRankings();
        Utils.setFontToViewUbuntuRegular(activity, mBinding.getRoot());
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden tab resumes with its activity too; only the one on screen names the screen.
        if (activity != null && !isHidden()) {
            activity.setTitle(title);
        }
        Utils.sendScreenNameToAnalytics("leaderboards", activity, null);
    }

    private void loadRankings() {
        // Clears loadFailed and restores the list before each attempt, so a tap during loading
        // does nothing.
        showPlaceholder(0);
        // The connection is checked first. Offline gives the no-internet text even when there is
        // no uuid; online without a uuid asks for login.
        if (!Utils.isInternetActive(activity) || TextUtils.isEmpty(uuid)) {
            mBinding.progressBar.setVisibility(View.GONE);
            showPlaceholder(Utils.isInternetActive(activity) ? R.string.ALERT_LOGIN_REQUIRED_MESSAGE : R.string.LAB_PLACEHOLDER_NO_INTERNET);
            return;
        }
        mBinding.progressBar.setVisibility(View.VISIBLE);
        ApiRankings.getRankings(activity, uuid, new ApiListener<RankingsResponseObject>() {
            @Override
            public void onSuccess(RankingsResponseObject data) {
                // The answer can arrive after the fragment has left its activity; in that case the
                // binding is not touched.
                if (!isAdded()) return;
                mBinding.progressBar.setVisibility(View.GONE);
                // The board is copied so that appending the user below leaves the response's own
                // list untouched. A null list becomes empty.
                List<RankingEntry> rows = data.getRankings() == null ? new ArrayList<>() : new ArrayList<>(data.getRankings());
                RankingEntry user = data.getUser();
                // A user with a null position is appended as the last row. A user with a position
                // is not added again.
                if (user != null && user.getPosition() == null) rows.add(user);
                mBinding.myRecyclerview.setAdapter(new RankingsAdapter(rows, uuid));
                // No rows at all, meaning no board and no out-of-rank user, gives the no-results
                // text, which cannot be retried by tapping.
                showPlaceholder(rows.isEmpty() ? R.string.LAB_NO_RESULTS_FILTERS : 0);
            }

            @Override
            public void onFailure(@NonNull ErrorResponse response) {
                if (!isAdded()) return;
                mBinding.progressBar.setVisibility(View.GONE);
                showPlaceholder(R.string.MSG_SERVICE_NOT_AVAILABLE);
            }
        });
    }

    /** The placeholder with the text given, in place of the list; 0 shows the list. */
    private void showPlaceholder(int text) {
        // Example: showPlaceholder(R.string.MSG_SERVICE_NOT_AVAILABLE) hides the list, shows the
        // image and text, and makes a tap retry. showPlaceholder(0) shows the list, clears
        // loadFailed and leaves the old text hidden.
        loadFailed = text == R.string.LAB_PLACEHOLDER_NO_INTERNET || text == R.string.MSG_SERVICE_NOT_AVAILABLE;
        mBinding.myRecyclerview.setVisibility(text == 0 ? View.VISIBLE : View.GONE);
        mBinding.placeholderImage.setVisibility(text == 0 ? View.GONE : View.VISIBLE);
        mBinding.placeholderText.setVisibility(text == 0 ? View.GONE : View.VISIBLE);
        if (text != 0) mBinding.placeholderText.setText(text);
    }
}
