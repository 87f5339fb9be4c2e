/*
 * Creates one ResortInstallations page per tab. Each page gets its type key and the shared report
 * filter through its arguments bundle. The page count is fixed when the adapter is constructed.
 */
package com.syrivan.skitudelibrary.installations;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class InstalationsPagerAdapter extends FragmentStatePagerAdapter {

    private int mNumOfTabs;
    private ArrayList<String> types ;
    private String report_type = "";

    public InstalationsPagerAdapter(FragmentManager fm, int NumOfTabs, ArrayList<String> types,String report_type) {
        // Only the visible page is moved to resumed; as a state adapter, it can destroy off-screen
        // pages and rebuild them from saved state.
        super(fm,FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mNumOfTabs = NumOfTabs;
        this.types = types;
        this.report_type = report_type;
    }

    @Override
    public Fragment getItem(int position) {
        // The position indexes the key list directly, so the list must hold at least mNumOfTabs
        // entries.
        String type = types.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        bundle.putString("report_type",report_type);

        ResortInstallations tab = new ResortInstallations();
        tab.setArguments(bundle);

        return tab;
    }

    @Override
    public int getCount() {
        // This is the tab count passed in by the caller, not the size of the key list.
        return mNumOfTabs;
    }
}
