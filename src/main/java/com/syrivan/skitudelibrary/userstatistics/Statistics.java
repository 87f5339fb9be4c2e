package com.syrivan.skitudelibrary.userstatistics;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lokalise.sdk.LokaliseResources;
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
import com.syrivan.skitudelibrary.databinding.StatisticsBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

/**
 * A user's statistics for one activity (arguments "uuid", "username", "currentStat" = activity
 * name, "selectedStatistic" = StatisticsItem.SKITUDE_STATISTICS), from the profile statistics.
 * Without "currentStat" the user's main activity is shown. The premium statistics are listed only
 * for a viewer with the premium profile.
 */
public class Statistics extends SkitudeFragment {

    private StatisticsBinding mBinding;
    private String uuid = "";
    private String currentStat = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            uuid = args.getString("uuid", "");
            currentStat = args.getString("currentStat", "");
            title = args.getString("username", "");
        }
        if (TextUtils.isEmpty(uuid)) {
            uuid = CorePreferences.getUserUuid(activity, "");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = StatisticsBinding.inflate(inflater, container, false);
        mBinding.statisticsRecyclerview.setLayoutManager(new LinearLayoutManager(activity));
        mBinding.noDataText.setVisibility(View.GONE);
        loadStatistics();
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (activity != null && !TextUtils.isEmpty(title)) {
            activity.setTitle(title);
        }
        Utils.sendScreenNameToAnalytics("user_statistics", activity, null);
    }

    private void loadStatistics() {
        if (!Utils.isInternetActive(activity)) {
            showNoData(R.string.GUA_INTERNET_REQUIRED);
            return;
        }
        mBinding.progressBar.setVisibility(View.VISIBLE);
        ApiProfile.getProfileStatistics(activity, uuid, new ApiListener<ProfileResponseAllOfObject>() {
            @Override
            public void onSuccess(ProfileResponseAllOfObject data) {
                if (mBinding == null || !isAdded()) return;
                mBinding.progressBar.setVisibility(View.GONE);
                ArrayList<StatisticsItem> items = buildItems(data);
                if (items.isEmpty()) {
                    showNoData(R.string.LAB_PREMIUM_NO_STATISTICS_AVAILABLE_ACTIVITY);
                } else {
                    mBinding.statisticsRecyclerview.setAdapter(new StatisticsAdapter(items));
                }
            }

            @Override
            public void onFailure(@NonNull ErrorResponse response) {
                if (mBinding == null || !isAdded()) return;
                mBinding.progressBar.setVisibility(View.GONE);
                showNoData(R.string.MSG_SERVICE_NOT_AVAILABLE);
            }
        });
    }

    private ArrayList<StatisticsItem> buildItems(ProfileResponseAllOfObject data) {
        ArrayList<StatisticsItem> items = new ArrayList<>();
        if (data.getSummary() == null || data.getSummary().getActivities() == null) {
            return items;
        }
        String activityName = !TextUtils.isEmpty(currentStat) ? currentStat : data.getSummary().getMainActivity();
        boolean premium = CorePreferences.isPremiumUserProfile(activity) || CorePreferences.isAppPremiumUserProfile(activity);
        for (UserFeaturedStatsResponseAllOfObjectActivities stats : data.getSummary().getActivities()) {
            if (activityName != null && activityName.equals(stats.getName())) {
                addAll(items, stats.getStatistics());
                if (premium) {
                    addAll(items, stats.getPremiumStatistics());
                }
            }
        }
        return items;
    }

    private void addAll(ArrayList<StatisticsItem> items, UserFeaturedStatsResponseAllOfObjectStatistics[] statistics) {
        if (statistics == null) return;
        UserFeaturedStatsResponseAllOfObjectStatistics[] sorted = statistics.clone();
        Arrays.sort(sorted, Comparator.comparingInt(s -> s == null || s.getOrder() == null ? Integer.MAX_VALUE : s.getOrder()));
        for (UserFeaturedStatsResponseAllOfObjectStatistics statistic : sorted) {
            if (statistic != null && statistic.getKey() != null) {
                items.add(new StatisticsItem(statistic.getKey(), statistic.getValue() == null ? "-" : statistic.getValue()));
            }
        }
    }

    private void showNoData(int messageRes) {
        mBinding.statisticsRecyclerview.setVisibility(View.GONE);
        mBinding.noDataText.setVisibility(View.VISIBLE);
        mBinding.noDataText.setText(messageRes);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
    }

    /**
     * Key/value rows in the profile's simple_item_profile layout; keys are translated as string
     * resource names, unknown ones shown as they come.
     */
    private class StatisticsAdapter extends RecyclerView.Adapter<StatisticsAdapter.Holder> {

        private final ArrayList<StatisticsItem> items;

        StatisticsAdapter(ArrayList<StatisticsItem> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.simple_item_profile, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            StatisticsItem item = items.get(position);
            String label = item.getKey();
            try {
                label = new LokaliseResources(activity).getString(Utils.getStringIdByName(label, activity));
            } catch (Resources.NotFoundException e) {
                // Keys without a string resource are shown as they come.
            }
            holder.key.setText(label);
            holder.value.setText(item.getValue());
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final TextView key;
            final TextView value;

            Holder(View v) {
                super(v);
                key = v.findViewById(R.id.key);
                value = v.findViewById(R.id.value);
            }
        }
    }
}
