/*
 * Supplies the challenge-list fragments for a tabbed pager. Position 0 shows global challenges,
 * and position 1 shows local ones, limited to the resort id from the bundle given at construction.
 * Both tabs pass the stored username and the "challenge_list" screen name. getCount returns the
 * tab count given by the caller, and positions other than 0 and 1 get null. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible tab's fragment reaches the resumed
 * state.
 */
package com.syrivan.skitudelibrary.challenge;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.syrivan.skitudelibrary.apputils.CorePreferences;

public class ChallengesPagerAdapter extends FragmentStatePagerAdapter {
    private Context context;
    private int mNumOfTabs;
    private Bundle bundle;

    ChallengesPagerAdapter(Context context, FragmentManager fm, int NumOfTabs, Bundle bundle) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.mNumOfTabs = NumOfTabs;
        this.bundle = bundle;
    }

    @Override
    public Fragment getItem(int position) {

        switch (position) {
            case 0:
                Bundle bundleChallengeGlobal = new Bundle();
                bundleChallengeGlobal.putString("username", CorePreferences.getUsername(context));
                bundleChallengeGlobal.putString("scope", "global");
                bundleChallengeGlobal.putString("screenName", "challenge_list");

                Challenges challengesGlobal = new Challenges();
                challengesGlobal.setArguments(bundleChallengeGlobal);
                return challengesGlobal;
            case 1:
                Bundle bundleChallengeLocal = new Bundle();
                bundleChallengeLocal.putString("scope", "local");
                // An idResort of "0" is left out, so the local tab gets no resort filter in
                // buildQuery and shows every local challenge.
                if (!"0".equals(bundle.getString("idResort")))
                    bundleChallengeLocal.putString("idResort", bundle.getString("idResort"));
                bundleChallengeLocal.putString("username", CorePreferences.getUsername(context));
                bundleChallengeLocal.putString("screenName", "challenge_list");
                Challenges challengesLocal = new Challenges();
                challengesLocal.setArguments(bundleChallengeLocal);
                return challengesLocal;
        }
        // Only positions 0 and 1 have fragments.
        return null;
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
