/*
 * Hosts a two-tab timeline screen: a tab strip above a ViewPager whose pages come from
 * TimelinePagerAdapter, one Timeline page for followed users and one for others. The "media" and
 * "tracks" boolean preferences are shared with TimeLineFilter, which this fragment opens from its
 * filter menu item. filtersChanged records that the filter may have changed, so the next
 * onCreateView builds the layout again instead of returning the cached one. While the fragment is
 * attached, the action bar elevation is set to 0, and it is set back to 4 on detach.
 */
package com.syrivan.skitudelibrary.apptimeline;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;

import com.syrivan.skitudelibrary.EventBusEvents;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;

public class MultiTimeline extends SkitudeFragment{

    public static MultiTimeline newInstance() {
        return new MultiTimeline();
    }

    /**
     * The inflated layout is kept across view recreations. onCreateView returns it unchanged
     * unless it is null or filtersChanged is set.
     */
    private View view;
    private boolean filtersChanged = false;

    public MultiTimeline(){
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Either filter being off sets filtersChanged. For example, media true and tracks false
        // gives !(true && false) = true; only both true leave it false.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        boolean media = preferences.getBoolean("media", true);
        boolean tracks = preferences.getBoolean("tracks", true);
        if (!(media && tracks)) {
            filtersChanged= true;
        }


    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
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
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.profile_settings, menu);
        // Only the filter entry of the shared profile_settings menu is shown here, and its icon
        // follows CorePreferences.isSummer.
        menu.findItem(R.id.timeline_options).setVisible(false);
        menu.findItem(R.id.timeline_filter).setVisible(true);
        menu.findItem(R.id.timeline_filter).setIcon(CorePreferences.isSummer(context)?R.drawable.icon_navigationbar_filter_summer:R.drawable.icon_navigationbar_filter);
        super.onCreateOptionsMenu(menu, inflater);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.timeline_filter) {
            // Set before the filter screen replaces this one, so that when the back stack returns
            // here, onCreateView rebuilds the tabs and pages rather than reusing the cached view.
            filtersChanged= true;
            TimeLineFilter fragment = new TimeLineFilter();
            mainFM.beginTransaction().replace(R.id.main_container, fragment).addToBackStack(null).commit();
            // Posted right after the filter screen transaction is committed, before the user has
            // changed anything in it.
            EventBus.getDefault().post(new EventBusEvents.FiltersChanged());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment

        if (view == null || filtersChanged){
            // On the very first build both filters are reset to true, so a filter choice stored
            // earlier does not carry into a fresh instance of this screen, whatever onCreate read.
            if (view == null) {
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("media", true);
                editor.putBoolean("tracks", true);
                editor.apply();
            }
            view = inflater.inflate(R.layout.fragment_multi_tabs, container, false);
            final TabLayout tabLayout = view.findViewById(R.id.tab_layout);
            tabLayout.setBackgroundColor(AppColors.getInstance(context).getPrimary_color());
            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.LAB_FF_FOLLOWING)));
            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.LAB_OTHERS)));
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            // Each tab gets its own inflated TextView with dark text and the medium typeface
            // loaded from assets. The strip ends with a white background and an accent-colored
            // selection indicator.
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.text_tabs_timeline, null);

                tabLayout.setBackgroundColor(Color.WHITE);
                tv.setTextColor(Color.parseColor("#1C1C1C"));
                tabLayout.setSelectedTabIndicatorColor(AppColors.getInstance(context).getAccent_color());
                Typeface mediumtype = Typeface.createFromAsset(res.getAssets(), "fonts/Ubuntu-Medium.ttf");
                tv.setTypeface(mediumtype);

                TabLayout.Tab tab1 = tabLayout.getTabAt(i);
                if (tab1 != null) {
                    tab1.setCustomView(tv);
                }
            }

            final ViewPager viewPager = view.findViewById(R.id.pager);
            final TimelinePagerAdapter adapter = new TimelinePagerAdapter
                    (getChildFragmentManager(), tabLayout.getTabCount(), context);
            viewPager.setAdapter(adapter);
            // A limit of 2 covers both pages, so switching tabs keeps them alive rather than
            // tearing one down and rebuilding it.
            viewPager.setOffscreenPageLimit(2);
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
                    // instantiateItem returns the page fragment the adapter already holds for that
                    // position, so tapping the current tab again scrolls that existing Timeline
                    // back to its first position. The cast relies on every page being a Timeline,
                    // which holds for positions 0 and 1 of TimelinePagerAdapter.
                    Timeline f = (Timeline) adapter.instantiateItem(viewPager, tab.getPosition());
                    f.goToFirstPosition();
                }
            });
            // Cleared only after a full rebuild, so the cached view is reused until the next
            // filter change.
            filtersChanged= false;
        }

        return view;
    }

}
