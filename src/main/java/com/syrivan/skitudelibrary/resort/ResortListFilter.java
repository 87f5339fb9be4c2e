/*
 * Builds a single-choice list in code, with an "all" row whose code is empty placed first. It then
 * loads the countries on a worker thread and appends their names and codes in the same order, so a
 * row's position always indexes its code. The stored choice is read once, and its check mark is
 * restored after the load. A click stores the row's code and goes back, and the resort list
 * applies the new code when it resumes.
 */
package com.syrivan.skitudelibrary.resort;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData;
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper;

import java.util.ArrayList;

/**
 * Filter screen of the resort list: the countries (the user's own first), with "all" on top.
 * Picking one stores it (ResortList.PREFERENCE_KEY_COUNTRY_FILTER) and goes back to the list,
 * which shows only that country's resorts.
 */
public class ResortListFilter extends SkitudeFragment {

    private ListView listView;
    /**
     * Runs parallel to the adapter's names list; the position of a clicked row is used directly as
     * an index here.
     */
    private final ArrayList<String> codes = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new ListView(inflater.getContext());
        listView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        listView.setBackgroundColor(0xFFFFFFFF);

        ArrayList<String> names = new ArrayList<>();
        names.add(getString(R.string.LAB_RESORTS));
        // The empty code is what ResortList treats as having no country filter.
        codes.add("");
        listView.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_single_choice, names));

        // Read before the countries load and used by both the early check and the later one.
        String selected = SharedPreferencesHelper.getInstance(context).getString(ResortList.PREFERENCE_KEY_COUNTRY_FILTER, "");
        new Thread(() -> {
            CountryItem countries = DBManagerAppData.getCountriesString(context);
            // The fragment was detached during the query, so nothing is posted.
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(() -> {
                // Skipped when the view is gone or the query returned nothing, leaving only the
                // "all" row.
                if (!isAdded() || countries == null) {
                    return;
                }
                names.addAll(countries.getNames());
                codes.addAll(countries.getCodes());
                ((ArrayAdapter<?>) listView.getAdapter()).notifyDataSetChanged();
                // The match ignores case. When the stored code is no longer listed, indexOfCode
                // returns -1 and Math.max turns it into row 0, the "all" row.
                int index = TextUtils.isEmpty(selected) ? 0 : indexOfCode(selected);
                listView.setItemChecked(Math.max(index, 0), true);
            });
        }).start();
        // Before the countries arrive, only the "all" row exists, so it is checked only when no
        // filter is stored.
        listView.setItemChecked(0, TextUtils.isEmpty(selected));

        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Depends on names and codes staying aligned: row 0 stores "", and any other row
            // stores its country's code.
            SharedPreferencesHelper.getInstance(context).putString(ResortList.PREFERENCE_KEY_COUNTRY_FILTER, codes.get(position));
            mainFM.popBackStack();
        });
        return listView;
    }

    /**
     * A linear search that ignores case; it returns -1 when there is no match.
     */
    private int indexOfCode(String code) {
        for (int i = 0; i < codes.size(); i++) {
            if (code.equalsIgnoreCase(codes.get(i))) {
                return i;
            }
        }
        return -1;
    }
}
