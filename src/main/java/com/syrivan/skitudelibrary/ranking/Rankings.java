package com.syrivan.skitudelibrary.ranking;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.melmenex.models.ProfileResponseAllOfObject;
import com.melmenex.models.UserFeaturedStatsResponseAllOfObjectActivities;
import com.melmenex.models.UserFeaturedStatsResponseAllOfObjectStatistics;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.skitudelibrary.apiskitude.ApiListener;
import com.syrivan.skitudelibrary.apiskitude.ApiProfile;
import com.syrivan.skitudelibrary.apiskitude.ErrorResponse;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databinding.ListItemRankingsBinding;

/**
 * Leaderboards tab and the profile's rankings ("uuid", "username", "userImageUrl",
 * "filterWithResortId"). The API client of this build has no leaderboard call, so the board shows
 * only the user's own row, out of rank, with the distance of the main activity from the profile
 * statistics. When the row could not be loaded, tapping the placeholder asks the host to rebuild
 * the board (RefreshRankings), or reloads in place when no host listens.
 */
public class Rankings extends SkitudeFragment {

    public interface RefreshRankings {
        void needToRefreshRankings();
    }

    private RefreshRankings refreshRankingListener;
    private ListItemRankingsBinding userRow;
    private TextView placeholder;
    private String uuid = "";
    private String username = "";
    private String userImageUrl = "";
    private boolean loadFailed = false;

    public void setRefreshRankingListener(RefreshRankings listener) {
        this.refreshRankingListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            uuid = args.getString("uuid", "");
            username = args.getString("username", "");
            userImageUrl = args.getString("userImageUrl", "");
        }
        if (TextUtils.isEmpty(uuid)) uuid = CorePreferences.getUserUuid(activity, "");
        if (TextUtils.isEmpty(username)) username = CorePreferences.getUsername(activity);
        title = getString(R.string.LAB_LEADERBOARDS);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);

        userRow = ListItemRankingsBinding.inflate(inflater, root, false);
        userRow.position.setText("-");
        userRow.name.setText(username);
        userRow.data.setText("");
        userRow.data2.setVisibility(View.GONE);
        userRow.imageCupWinner.setVisibility(View.GONE);
        userRow.outOfRank.setVisibility(View.VISIBLE);
        userRow.textViewInfo.setVisibility(View.GONE);
        userRow.barSkitude.getRoot().setVisibility(View.GONE);
        if (!TextUtils.isEmpty(userImageUrl)) {
            Glide.with(this).load(userImageUrl).apply(RequestOptions.circleCropTransform()).into(userRow.profileImage);
        }
        root.addView(userRow.getRoot());

        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        placeholder = new TextView(activity);
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setPadding(padding, padding, padding, padding);
        placeholder.setText(R.string.LAB_NO_RESULTS_FILTERS);
        placeholder.setOnClickListener(v -> {
            if (!loadFailed) return;
            if (refreshRankingListener != null) {
                refreshRankingListener.needToRefreshRankings();
            } else {
                loadUserRow();
            }
        });
        root.addView(placeholder);

        loadUserRow();
        return root;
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

    private void loadUserRow() {
        loadFailed = false;
        placeholder.setText(R.string.LAB_NO_RESULTS_FILTERS);
        if (!Utils.isInternetActive(activity) || TextUtils.isEmpty(uuid)) {
            userRow.progressBar.setVisibility(View.GONE);
            placeholder.setText(R.string.LAB_PLACEHOLDER_NO_INTERNET);
            loadFailed = true;
            return;
        }
        userRow.progressBar.setVisibility(View.VISIBLE);
        ApiProfile.getProfileStatistics(activity, uuid, new ApiListener<ProfileResponseAllOfObject>() {
            @Override
            public void onSuccess(ProfileResponseAllOfObject data) {
                if (!isAdded()) return;
                userRow.progressBar.setVisibility(View.GONE);
                userRow.data.setText(mainActivityDistance(data));
            }

            @Override
            public void onFailure(@NonNull ErrorResponse response) {
                if (!isAdded()) return;
                userRow.progressBar.setVisibility(View.GONE);
                placeholder.setText(R.string.MSG_SERVICE_NOT_AVAILABLE);
                loadFailed = true;
            }
        });
    }

    private String mainActivityDistance(ProfileResponseAllOfObject data) {
        if (data.getSummary() == null || data.getSummary().getActivities() == null) return "-";
        String mainActivity = data.getSummary().getMainActivity();
        for (UserFeaturedStatsResponseAllOfObjectActivities activityStats : data.getSummary().getActivities()) {
            if (mainActivity == null || mainActivity.equals(activityStats.getName())) {
                if (activityStats.getStatistics() != null) {
                    for (UserFeaturedStatsResponseAllOfObjectStatistics statistic : activityStats.getStatistics()) {
                        if ("LAB_TRACK_STATISTICS_DISTANCE".equals(statistic.getKey()) && !TextUtils.isEmpty(statistic.getValue())) {
                            return statistic.getValue();
                        }
                    }
                }
                break;
            }
        }
        return "-";
    }
}
