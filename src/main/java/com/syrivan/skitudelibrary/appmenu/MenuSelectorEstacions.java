/*
 * Builds a full-size FrameLayout that holds the resort list as a child fragment, and later
 * replaces the main container with the chosen resort's home menu. The list is added only when the
 * child fragment manager has none under its tag, so a view created again does not stack a second
 * list over the one restored with the fragment state. pushResortFragment uses the inherited mainFM
 * and activity, and does nothing while mainFM is null.
 */
package com.syrivan.skitudelibrary.appmenu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.skitudelibrary.apputils.fragmentlogic.FragmentNavigator;
import com.syrivan.skitudelibrary.homelayouts.HomeLayout;
import com.syrivan.skitudelibrary.menudraganddrop.menuhome.ResortMenu;
import com.syrivan.skitudelibrary.resort.ResortList;

/**
 * Resort selector tab of multi-resort apps (the R.string.resort_selector first screen): shows the
 * resort list; once the user picks a resort, the host calls pushResortFragment, which opens that
 * resort's home menu on top.
 */
public class MenuSelectorEstacions extends SkitudeFragment {

    /**
     * Tag of the list in the child fragment manager; onCreateView looks it up to tell a first
     * creation from a restored one.
     */
    private static final String TAG_LIST = "resortSelectorList";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout layout = new FrameLayout(inflater.getContext());
        // The child transaction below places the list into the view with this id, so the two must
        // match.
        layout.setId(R.id.container);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (getChildFragmentManager().findFragmentByTag(TAG_LIST) == null) {
            ResortList resortList = new ResortList();
            Bundle args = new Bundle();
            // The list only reports the choice; this fragment opens the resort.
            args.putBoolean("pushResortFragment", false);
            resortList.setArguments(args);
            resortList.setTitle(getString(R.string.LAB_TITLE_RESORT));
            getChildFragmentManager().beginTransaction().replace(R.id.container, resortList, TAG_LIST).commit();
        }
        return layout;
    }

    /**
     * Opens the home menu of the selected resort (drag-and-drop or classic, as the home layout
     * says) in the main container.
     */
    public void pushResortFragment() {
        if (mainFM == null) return;
        // The drag-and-drop or classic menu is chosen on every call, so a change of home layout
        // applies to the next resort opened.
        SkitudeFragment home = HomeLayout.getInstance(activity).isDragAndDrop() ? new ResortMenu() : new CoorpMainResortMenu();
        // Loaded under the tag fragmentResortHome into R.id.main_container of the main manager,
        // not into this fragment's own container.
        new FragmentNavigator(mainFM, R.id.main_container).loadFrag(home, "fragmentResortHome");
    }
}
