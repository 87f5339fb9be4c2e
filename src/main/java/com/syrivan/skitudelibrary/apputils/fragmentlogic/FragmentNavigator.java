/*
 * Wraps one FragmentManager and one container view so callers can replace, add, hide, show and
 * remove fragments in that container and manage the back stack. Each method that builds a
 * transaction first opens a fresh one and stores it in a shared field. Methods that return without
 * committing leave it pending, and commit(), commitAllowingStateLoss() and addToBackStack() act on
 * whichever transaction was opened last.
 */
package com.syrivan.skitudelibrary.apputils.fragmentlogic;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.SkitudeFragment;

public class FragmentNavigator {

    private FragmentManager mFragmentManager;
    /**
     * Replaced by each initTransaction call, so a pending transaction is dropped if another method
     * begins a new one first. It is null until the first transaction-building call, so commit()
     * and addToBackStack() must follow one.
     */
    private FragmentTransaction mFragmentTransaction;
    private int mContainerViewId;

    public FragmentNavigator(FragmentManager fragmentManager, int containerViewId) {
        this.mFragmentManager = fragmentManager;
        this.mContainerViewId = containerViewId;
    }

    public FragmentManager getFM() {
        return mFragmentManager;
    }

    /**
     * Records the replace on the back stack so Back restores the previous content; the state-loss
     * commit also works after the host saved its state, but that change is then not restored.
     */
    private void loadFragment(Fragment mFragment, String id, boolean allowStateLoss) {
        initTransaction();
        mFragmentTransaction.replace(mContainerViewId, mFragment, id).addToBackStack(null);
        if (allowStateLoss) {
            commitAllowingStateLoss();
        } else {
            commit();
        }
    }

    private void initTransaction() {
        mFragmentTransaction = mFragmentManager.beginTransaction();
    }

    public void loadFragAllowingStateLoss(SkitudeFragment mFragment, String id) {
        loadFragment(mFragment, id, true);
    }

    public void loadFrag(SkitudeFragment mFragment, String id) {
        // An empty or null id falls back to the fragment's current tag, or to an empty string if
        // it has none; for example, id null with tag "map" gives "map".
        id = TextUtils.isEmpty(id) ? TextUtils.isEmpty(mFragment.getTag()) ? "" : mFragment.getTag() : id;
        loadFragment(mFragment, id, false);
    }

    public void loadFrag(SkitudePreferenceFragmentCompat mFragment, String id) {
        // Unlike the other overload, sets the global tab flag to false before loading.
        Globalvariables.setShowTabs(false);
        id = TextUtils.isEmpty(id) ? TextUtils.isEmpty(mFragment.getTag()) ? "" : mFragment.getTag() : id;
        loadFragment(mFragment, id, false);
    }

    public Fragment findFragment(int idFragment) {
        return mFragmentManager.findFragmentById(idFragment);
    }

    public Fragment findFragmentByTag(String tag) {
        return mFragmentManager.findFragmentByTag(tag);
    }

    /**
     * An IllegalStateException, such as one from popping after the host saved its state, is
     * printed and reported as false, the same result as an empty back stack.
     */
    public boolean popBackStackImmediate() {
        try {
            return mFragmentManager.popBackStackImmediate();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return false;
    }

    public void showDialog(SkitudeDialogFragment asDialog, Bundle bundle, String tag) {
        asDialog.setArgs(bundle).show(mFragmentManager, tag);
    }

    public void addOnBackStackChangedListener(FragmentManager.OnBackStackChangedListener listener) {
        mFragmentManager.addOnBackStackChangedListener(listener);
    }

    public void removeOnBackStackChangedListener(FragmentManager.OnBackStackChangedListener listener) {
        mFragmentManager.removeOnBackStackChangedListener(listener);
    }

    public FragmentNavigator show(SkitudeFragment mFragment) {
        initTransaction();
        mFragmentTransaction.show(mFragment);
        mFragmentTransaction.commit();
        return this;
    }

    public void popBackStack() {
        mFragmentManager.popBackStack();
    }

    /*
        borra todo el backstack dejando solo un fragmento visible
     */
    public void clearBackStack() {
        // Popping the first entry inclusively removes every entry above it too, so three entries
        // drop to zero; the pop is queued, not immediate.
        if (mFragmentManager.getBackStackEntryCount() > 0) {
            FragmentManager.BackStackEntry first = mFragmentManager.getBackStackEntryAt(0);
            mFragmentManager.popBackStack(first.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    public void commit() {
        mFragmentTransaction.commit();
    }

    public void commitAllowingStateLoss() {
        mFragmentTransaction.commitAllowingStateLoss();
    }

    public void addToBackStack(String s) {
        mFragmentTransaction.addToBackStack(s);
    }

    public int getBackStackEntryCount() {
        return mFragmentManager.getBackStackEntryCount();
    }

    /**
     * Builds a fade replace without committing or adding to the back stack, so the caller must
     * follow with commit() or commitAllowingStateLoss().
     */
    public FragmentNavigator replace(SkitudeFragment mFragment, String id) {
        initTransaction();
        mFragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        id = TextUtils.isEmpty(id) ? TextUtils.isEmpty(mFragment.getTag()) ? "" : mFragment.getTag() : id;
        mFragmentTransaction.replace(mContainerViewId, mFragment, id);
        return this;
    }

    public void addAndHide(SkitudeFragment mFragment, String id, SkitudeFragment fragmentToHide) {
        // Adds and hides in one commit so both changes land together; this does nothing unless
        // both fragments are given.
        if (mFragment != null && fragmentToHide != null) {
            initTransaction();
            mFragmentTransaction.add(mContainerViewId, mFragment, id);
            mFragmentTransaction.hide(fragmentToHide);
            mFragmentTransaction.commit();
        }

    }

    public void remove(SkitudeFragment mFragment) {
        initTransaction();
        mFragmentTransaction.remove(mFragment);
        commit();
    }

    /**
     * Returns the begun transaction even when mFragment is null or doCommit is false, so the
     * caller can add more operations and commit it.
     */
    public FragmentTransaction add(SkitudeFragment mFragment, String id, boolean doCommit) {
        initTransaction();
        if (mFragment != null) {
            id = TextUtils.isEmpty(id) ? TextUtils.isEmpty(mFragment.getTag()) ? "" : mFragment.getTag() : id;
            mFragmentTransaction.add(mContainerViewId, mFragment, id);
            if (doCommit) {
                mFragmentTransaction.commit();
            }
        }
        return mFragmentTransaction;
    }

    public FragmentNavigator hide(SkitudeFragment mFragment, boolean doCommit) {
        // Skips when there is no fragment to hide.
        if (mFragment == null) return this;
        initTransaction();
        mFragmentTransaction.hide(mFragment);
        if (doCommit) {
            commit();
        }
        return this;
    }
}
