/*
 * Supplies the pages of MultiTimeline's ViewPager. Position 0 is a Timeline of type "friends", and
 * position 1 is a Timeline of type "others" that also carries the resort uuid from
 * Globalvariables. Both pages get the same title and the same filterActive, isProfileView and
 * hideMenu flags through their argument Bundle.
 */
package com.syrivan.skitudelibrary.apptimeline;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;

public class TimelinePagerAdapter extends FragmentStatePagerAdapter {

    int mNumOfTabs;
    Context context;

    public TimelinePagerAdapter(FragmentManager fm, int NumOfTabs, Context context) {
        // With this behavior only the page on screen is resumed, and the others stop at started.
        // Pages outside the pager's offscreen limit are destroyed with their state saved.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mNumOfTabs = NumOfTabs;
        this.context= context;

    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();

        // Only positions 0 and 1 yield a page; any other position returns null, so the count
        // passed in must not exceed 2.
        switch (position) {
            case 0:
                bundle.putString("type", "friends");
                bundle.putBoolean("filterActive", true);
                bundle.putBoolean("isProfileView", false);
                bundle.putString("title", context.getResources().getString(R.string.LAB_TITLE_TIMELINE));
                bundle.putBoolean("hideMenu", true);
                Timeline tab1 = new Timeline();
                tab1.setArguments(bundle);
                return tab1;

            case 1:
                bundle.putString("type", "others");
                bundle.putBoolean("filterActive", true);
                bundle.putBoolean("isProfileView", false);
                bundle.putString("title", context.getResources().getString(R.string.LAB_TITLE_TIMELINE));
                bundle.putBoolean("hideMenu", true);
                bundle.putString("uuid", Globalvariables.getUuidResort(context));
                Timeline tab2 = new Timeline();
                tab2.setArguments(bundle);
                return tab2;

            default:
                return null;
        }
    }


    @Override
    public int getCount() {
        // The count comes from the constructor; MultiTimeline passes its tab count, which is 2.
        return mNumOfTabs;
    }
}
