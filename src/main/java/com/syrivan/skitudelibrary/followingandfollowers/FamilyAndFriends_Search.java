/*
 * Adds a search box above the paged user list; the list itself, its paging and its follow buttons
 * come from ConnectionsList, and only loadPage is replaced so that it calls the profile search
 * service. Submitting the field stores the trimmed text in query and calls reload, which clears
 * the rows and asks again from page 1. Every page of one search therefore uses the same query.
 * While query is empty no request is sent and the list stays empty.
 */
package com.syrivan.skitudelibrary.followingandfollowers;

import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.melmenex.models.SearchProfileResponse;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apiskitude.ApiProfile;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databinding.FamilyandfriendsSearchBinding;
import com.syrivan.skitudelibrary.followingandfollowers.connections.connectionslist.ConnectionsList;

import java.util.ArrayList;

/**
 * Finds users by username to follow them: the search field over the paged list of results.
 */
public class FamilyAndFriends_Search extends ConnectionsList {

    /**
     * Starts empty, so the first page requested when the list is created comes back with no rows
     * and the list counts as fully loaded until a search is made.
     */
    private String query = "";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FamilyandfriendsSearchBinding binding = FamilyandfriendsSearchBinding.inflate(inflater, container, false);
        LinearLayout root = (LinearLayout) binding.getRoot();
        // Converts 12 dp to pixels, for example 24 px at density 2, and uses it as padding on all
        // four sides.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);

        EditText search = new EditText(activity);
        search.setHint(R.string.LAB_FF_SEARCH_SKITUDE);
        search.setSingleLine(true);
        search.setInputType(InputType.TYPE_CLASS_TEXT);
        search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        search.setPadding(padding, padding, padding, padding);
        search.setOnEditorActionListener((v, actionId, event) -> {
            // Accepts the keyboard's search action and a hardware Enter key; only the key-down
            // event counts, so the key-up of the same press does not search again.
            boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN;
            if (actionId == EditorInfo.IME_ACTION_SEARCH || enter) {
                // Trimming turns a query of only spaces into an empty one, which reload answers
                // with an empty list.
                query = v.getText().toString().trim();
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
                if (imm != null) imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                reload();
                return true;
            }
            return false;
        });
        root.addView(search, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Height 0 with weight 1 gives the list all the height left below the field.
        root.addView(createListView(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        Utils.sendScreenNameToAnalytics("search_friends", activity, null);
    }

    @Override
    protected void loadPage(int page, PageListener listener) {
        // Answers at once with an empty page, which has fewer than PER_PAGE rows, so the list
        // stops asking for more.
        if (query.isEmpty()) {
            listener.onPage(new ArrayList<>());
            return;
        }
        // The page number is sent as a string, and each result keeps the server's following flag.
        ApiProfile.searchUser(activity, query, String.valueOf(page), new ApiProfile.SearchUserListener() {
            @Override
            public void onComplete(@NonNull SearchProfileResponse response) {
                ArrayList<Contact> result = new ArrayList<>();
                if (response.getObject() != null && response.getObject().getData() != null) {
                    for (var user : response.getObject().getData()) {
                        result.add(new Contact(user.getUuid(), user.getUsername(), user.getAvatar(), user.getFollowing()));
                    }
                }
                listener.onPage(result);
            }

            @Override
            public void onError(@NonNull String message) {
                listener.onError();
            }
        });
    }
}
