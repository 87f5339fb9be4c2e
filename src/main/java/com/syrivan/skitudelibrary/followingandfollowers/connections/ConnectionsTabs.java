/*
 * Shows two ConnectionsList pages in a ViewPager with a tab strip. Both pages are built for the
 * same uuid and isOwnProfile and differ only in their "selected" argument, which is taken from
 * TABS by position. Arguments are read in onCreate, before the view exists, so the adapter and the
 * first-tab choice can use them. The tab strip takes its colours from AppColors.
 */
package com.syrivan.skitudelibrary.followingandfollowers.connections;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databinding.FragmentMultiTabsBinding;
import com.syrivan.skitudelibrary.followingandfollowers.connections.connectionslist.ConnectionsList;

/**
 * Followers and followed users of "uuid" in two tabs; "selected" ("followers" or "following")
 * picks the tab shown first.
 */
public class ConnectionsTabs extends SkitudeFragment {

    /**
     * The order sets the positions: 0 is followers and 1 is following, matching getPageTitle and
     * the initial tab choice.
     */
    private static final String[] TABS = {"followers", "following"};

    private FragmentMultiTabsBinding mBinding;
    private String uuid = "";
    private String selected = "followers";
    private boolean isOwnProfile = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            uuid = args.getString("uuid", "");
            // Any value other than "following" opens the first tab.
            selected = args.getString("selected", "followers");
            isOwnProfile = args.getBoolean("isOwnProfile", false);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentMultiTabsBinding.inflate(inflater, container, false);
        mBinding.pager.setAdapter(new TabsAdapter());
        mBinding.tabLayout.setupWithViewPager(mBinding.pager);
        mBinding.tabLayout.setBackgroundColor(AppColors.getInstance(activity).getPrimary_color());
        mBinding.tabLayout.setSelectedTabIndicatorColor(AppColors.getInstance(activity).getAccent_color());
        mBinding.tabLayout.setTabTextColors(AppColors.getInstance(activity).getNavigationbar_text_color(), AppColors.getInstance(activity).getNavigationbar_text_color());
        // Set after setupWithViewPager so the tab strip follows the page; for example, selected
        // "following" opens page 1.
        mBinding.pager.setCurrentItem("following".equals(selected) ? 1 : 0);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        Utils.sendScreenNameToAnalytics("user_connections", activity, null);
    }

    private class TabsAdapter extends FragmentPagerAdapter {

        TabsAdapter() {
            // Uses the child fragment manager so the list pages belong to this fragment; with this
            // behaviour only the visible tab is resumed.
            super(getChildFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Called only when the pager needs a page it has not created yet; each list gets a new
            // arguments bundle.
            ConnectionsList list = new ConnectionsList();
            Bundle args = new Bundle();
            args.putString("uuid", uuid);
            args.putString("selected", TABS[position]);
            args.putBoolean("isOwnProfile", isOwnProfile);
            list.setArguments(args);
            return list;
        }

        @Override
        public int getCount() {
            return TABS.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(position == 0 ? R.string.LAB_FF_FOLLOWERS : R.string.LAB_FF_FOLLOWING);
        }
    }
}
