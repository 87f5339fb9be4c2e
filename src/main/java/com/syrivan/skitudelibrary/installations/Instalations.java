/*
 * Builds a tabbed screen of installation types in which each tab's page is a ResortInstallations
 * fragment created by InstalationsPagerAdapter. The list of type keys comes from the "filter"
 * argument, or, when that list is missing or empty, from DBManagerRtData using the "reportFilter"
 * argument. setTextTabs turns each key into a tab label. The tab strip and the pager are then
 * linked so that each one follows the other. The inflated view is kept in a field, so later
 * onCreateView calls reuse it and only set the activity title again.
 */
package com.syrivan.skitudelibrary.installations;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBManagerRtData;
import com.google.android.material.tabs.TabLayout;
import com.lokalise.sdk.LokaliseResources;

import java.util.ArrayList;

public class Instalations extends SkitudeFragment {
    /**
     * Ordered type keys; the pager adapter reads the key for page i from this list at position i.
     */
    ArrayList<String> instalationsTabs;
    /**
     * Cached root view; the tabs and pager are built only on the first onCreateView, while it is
     * still null.
     */
    private View view;
    /**
     * Value of the "reportFilter" argument; it is used for the database query and forwarded to
     * every page.
     */
    private String report_type = "";
    private String title = "";

    public Instalations() {

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // While attached, the action bar has no shadow; onDetach puts the elevation back to 4.
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setElevation(0);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setElevation(4);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.i("Lifecycle", "onCreateView: ");

        if (view == null) {
            Log.i("Lifecycle", "onCreateView view==null ");

            view = inflater.inflate(R.layout.fragment_multi_tabs, container, false);

            instalationsTabs = new ArrayList<>();
            Bundle bundle = getArguments();
            if (bundle != null) {
                title =bundle.getString("title", "");
                // Tab keys passed in by the caller; a null or empty list falls through to the
                // database lookup below.
                ArrayList<String> tabs = (ArrayList<String>) getArguments().getSerializable("filter");
                report_type =bundle.getString("reportFilter", "");

                if (tabs != null && tabs.size() > 0) {
                    instalationsTabs = tabs;
                } else {
                    instalationsTabs = DBManagerRtData.getInstalationsTabs(context, report_type);
                }
            } else {
                // With no arguments at all, the tabs are loaded with an empty report filter and
                // the title falls back to the slopes label.
                instalationsTabs = DBManagerRtData.getInstalationsTabs(context, "");
                title =getString(R.string.LAB_SLOPES);
            }

            // Initializing the TabLayout
            final TabLayout tabLayout = view.findViewById(R.id.tab_layout);
            tabLayout.setBackgroundColor(AppColors.getInstance(context).getPrimary_color());

            // Null keys are skipped, and a key that setTextTabs cannot resolve adds no tab, so the
            // loops below and the adapter use getTabCount rather than the list size.
            if (instalationsTabs != null) {
                for (String t : instalationsTabs) {
                    if (t != null) {
                        setTextTabs(tabLayout, t);
                    }
                }
            }
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);


            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TextView textView;
                // The layout depends on the number of tabs; for example, three tabs use
                // text_tabs_slopes and two tabs use text_tabs_timeline.
                if (tabLayout.getTabCount() > 2) {
                    textView = (TextView) LayoutInflater.from(context).inflate(R.layout.text_tabs_slopes, null);
                } else {
                    textView = (TextView) LayoutInflater.from(context).inflate(R.layout.text_tabs_timeline, null);
                }

                tabLayout.setBackgroundColor(Color.WHITE);
                textView.setTextColor(Color.parseColor("#1C1C1C"));

                tabLayout.setSelectedTabIndicatorColor(AppColors.getInstance(context).getAccent_color());
                // The font is read from assets through the inherited res field, once for each tab.
                textView.setTypeface(Typeface.createFromAsset(res.getAssets(), "fonts/Ubuntu-Medium.ttf"));

                tabLayout.getTabAt(i).setCustomView(textView);
            }

            // Initializing ViewPager
            final ViewPager viewPager = (ViewPager) view.findViewById(R.id.pager);

            // Creating TabPagerAdapter adapter

            InstalationsPagerAdapter pagerAdapter = new InstalationsPagerAdapter(getChildFragmentManager(), tabLayout.getTabCount(), instalationsTabs, report_type);
            viewPager.setAdapter(pagerAdapter);

            // Set TabSelectedListener
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    viewPager.setCurrentItem(tab.getPosition());

                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        }

        // This runs on every call, including when the cached view is returned, so coming back to
        // the fragment restores its title; an empty title leaves the activity title unchanged.
        if (getActivity() != null && !TextUtils.isEmpty(title))
            getActivity().setTitle(title);
        return view;
    }

    /**
     * Maps one type key to a tab label. The known keys use their custom string when it is
     * non-empty and otherwise a default string, and "bikepark" and "bikepark-trail" share one
     * label. Any other key is used directly as a string resource name through LokaliseResources,
     * and when no such resource exists no tab is added.
     */
    private void setTextTabs(TabLayout tabLayout, String t) {
        if (t.equals("slope")) {
            String slopesText = getString(R.string.LAB_SLOPES_CUSTOM);
            // An empty custom string means none was configured; for example, an empty
            // LAB_SLOPES_CUSTOM gives a tab labelled with LAB_SLOPES.
            if (slopesText != null && !slopesText.isEmpty()) {
                tabLayout.addTab(tabLayout.newTab().setText(slopesText));
            } else {
                tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.LAB_SLOPES)));
            }
        } else if (t.equals("lift")) {
            String liftsText = getString(R.string.LAB_LIFTS_CUSTOM);
            if (liftsText != null && !liftsText.isEmpty()) {
                tabLayout.addTab(tabLayout.newTab().setText(liftsText));
            } else {
                LokaliseResources resourcesl = new LokaliseResources(context);
                tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.LAB_LIFTS)));
                try {
                    TextUtils.isEmpty(resourcesl.getString(Utils.getStringIdByName("LAB_LIFTS", context)));
                } catch (Resources.NotFoundException e) {
                    // No text to replace
                }
            }
        } else if (t.equals("bikepark") || t.equals("bikepark-trail")) {
            String biketrailText = getString(R.string.LAB_BIKEPARK_CUSTOM);
            if (biketrailText != null && !biketrailText.isEmpty()) {
                tabLayout.addTab(tabLayout.newTab().setText(biketrailText));
            } else {
                tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.LAB_BIKEPARK)));
            }
        } else if (t.equals("link")) {
            String linkText = getString(R.string.LAB_LINKS_CUSTOM);
            if (linkText != null && !linkText.isEmpty()) {
                tabLayout.addTab(tabLayout.newTab().setText(linkText));
            } else {
                tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.LAB_LINKS)));
            }
        } else if (t.equals("activity")) {
            String activityText = getString(R.string.LAB_ACTIVITIES_CUSTOM);
            if (activityText != null && !activityText.isEmpty()) {
                tabLayout.addTab(tabLayout.newTab().setText(activityText));
            } else {
                tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.LAB_ACTIVITIES)));
            }
        } else {
            // The key itself is used as the resource name; Utils.getStringIdByName resolves it
            // against this context.
            LokaliseResources resources = new LokaliseResources(context);
            try {
                String nameTab = resources.getString(Utils.getStringIdByName(t, context));
                tabLayout.addTab(tabLayout.newTab().setText(nameTab));
            } catch (Resources.NotFoundException e) {
                // No text to replace
            }
        }
    }
}
