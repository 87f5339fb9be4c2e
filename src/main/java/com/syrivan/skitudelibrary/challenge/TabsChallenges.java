/*
 * Builds a two-tab screen. The tab strip gets two tabs with custom text views, and a pager adapter
 * receives the tab count and the fragment arguments. Two listeners keep the selected tab and the
 * shown page in step in both directions. The action bar elevation is dropped while the fragment is
 * attached and put back on detach.
 */
package com.syrivan.skitudelibrary.challenge;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.databinding.FragmentMultiTabsBinding;
import com.google.android.material.tabs.TabLayout;

/**
 * The challenges of the platform app in two tabs: all challenges (global) and those of the
 * resorts (local, limited to the "idResort" argument unless it is "0").
 */
public class TabsChallenges extends SkitudeFragment {

    /**
     * Set in onCreateView; it holds the tab strip and the pager that the tab listener uses.
     */
    protected FragmentMultiTabsBinding mBinding;

    public TabsChallenges() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        // The action bar sits flush on the tab strip while this screen is shown.
        if (activity != null && activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setElevation(0);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (activity != null && activity.getSupportActionBar() != null) {
            // Restored to 4 whatever the elevation was before onAttach; the old value is not
            // saved.
            activity.getSupportActionBar().setElevation(4);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentMultiTabsBinding.inflate(inflater, container, false);
        // The title argument is optional; without it the activity keeps its current title.
        if (getArguments() != null && getArguments().getString("title") != null) {
            activity.setTitle(getArguments().getString("title"));
        }

        final TabLayout tabLayout = mBinding.tabLayout;
        tabLayout.setBackgroundColor(Color.WHITE);
        tabLayout.setSelectedTabIndicatorColor(AppColors.getInstance(context).getAccent_color());
        // The selection listener uses tab positions as pager positions, so the order of these two
        // calls is the order of the pages.
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.LAB_CHALLENGES)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.LAB_RESORTS)));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        Typeface medium = Typeface.createFromAsset(res.getAssets(), "fonts/Ubuntu-Medium.ttf");
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                // Inflated without a parent, so the layout's root layout parameters are not
                // applied. The tab text is copied over and the view replaces the default tab
                // label.
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.text_tabs_timeline, null);
                tv.setText(tab.getText());
                tv.setTextColor(Color.parseColor("#1C1C1C"));
                tv.setTypeface(medium);
                tab.setCustomView(tv);
            }
        }

        // An empty Bundle keeps the adapter from receiving null when the fragment has no
        // arguments.
        Bundle bundle = getArguments() != null ? getArguments() : new Bundle();
        final ChallengesPagerAdapter adapter = new ChallengesPagerAdapter(context, getChildFragmentManager(), tabLayout.getTabCount(), bundle);
        mBinding.pager.setAdapter(adapter);
        // With two pages, a limit of 2 keeps both alive, so switching tabs does not rebuild
        // either.
        mBinding.pager.setOffscreenPageLimit(2);
        mBinding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mBinding.pager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        return mBinding.getRoot();
    }
}
