/*
 * onCreate reads the challenge id, the title and the analytics screen name from the arguments.
 * onCreateView inflates the shared rankings layout, hides the filters and the list, and calls
 * loadStandings. loadStandings either shows the placeholder at once, when there is no id or no
 * connection, or asks ApiChallenges for the standings. It passes the response, or null on error,
 * to showStandings on the UI thread, which builds a RankingsAdapter that marks the user's row by
 * uuid.
 */
package com.syrivan.skitudelibrary.ranking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.skitudelibrary.apiskitude.ApiChallenges;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databinding.ChallengesRankingsBinding;
import com.melmenex.models.ChallengeStandingsResponseObject;
import com.melmenex.models.RankingEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Standings of one challenge, read from the server. Arguments: "challengeUuid", "challengeTitle",
 * "challengeUserJoined", "screenName" and "username".
 */
public class ChallengesRankings extends SkitudeFragment {

    protected ChallengesRankingsBinding mBinding;
    protected String challengeUuid;
    protected String challengeTitle;

    public ChallengesRankings() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            challengeUuid = args.getString("challengeUuid");
            challengeTitle = args.getString("challengeTitle");
            // Without a "screenName" argument, the analytics name defaults to
            // "challenge_standings".
            screenName = args.getString("screenName", "challenge_standings");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = ChallengesRankingsBinding.inflate(inflater, container, false);
        // The title is set only when one was passed.
        if (challengeTitle != null) activity.setTitle(challengeTitle);
        // No gender or period filter is offered for a challenge's standings.
        mBinding.spinnerContainer.setVisibility(View.GONE);
        mBinding.btnGender.setVisibility(View.GONE);
        // The list stays hidden until showStandings knows whether there are rows.
        // showPlaceholder(false) hides the placeholder too, so only the progress bar can show
        // while loading.
        mBinding.myRecyclerview.setVisibility(View.GONE);
        showPlaceholder(false);
        loadStandings();
        Utils.setFontToViewUbuntuRegular(context, mBinding.getRoot());
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reported on every resume, with the challenge uuid as the extra value, so returning to
        // the screen counts again.
        Utils.sendScreenNameToAnalytics(screenName, activity, challengeUuid);
    }

    protected void loadStandings() {
        if (challengeUuid == null || !Utils.isInternetActive(context)) {
            mBinding.progressBar.setVisibility(View.GONE);
            showPlaceholder(true);
            return;
        }
        mBinding.progressBar.setVisibility(View.VISIBLE);
        ApiChallenges.challengeStandings(context, challengeUuid, new ApiChallenges.ChallengeStandingsGetListener() {
            @Override
            public void onComplete(ChallengeStandingsResponseObject response) {
                // Results are posted to the UI thread; when activity is null the result is
                // dropped.
                if (activity != null) activity.runOnUiThread(() -> showStandings(response));
            }

            @Override
            public void onError(String error) {
                // An error is treated as empty standings, which shows the placeholder.
                if (activity != null) activity.runOnUiThread(() -> showStandings(null));
            }
        });
    }

    /**
     * Lists the participants in their order, the user's own row marked; the placeholder only when
     * there are none (or the standings could not be read).
     */
    protected void showStandings(ChallengeStandingsResponseObject standings) {
        if (mBinding == null) return;
        mBinding.progressBar.setVisibility(View.GONE);
        List<RankingEntry> entries = standings == null || standings.getStandings() == null
                ? new ArrayList<>() : standings.getStandings();
        RankingEntry user = standings == null ? null : standings.getUser();
        mBinding.myRecyclerview.setLayoutManager(new LinearLayoutManager(context));
        // Without a user object no uuid is passed, so no row is marked.
        mBinding.myRecyclerview.setAdapter(new RankingsAdapter(entries, user == null ? null : user.getUuid()));
        mBinding.myRecyclerview.setVisibility(entries.isEmpty() ? View.GONE : View.VISIBLE);
        showPlaceholder(entries.isEmpty());
    }

    protected void showPlaceholder(boolean show) {
        mBinding.placeholderImage.setVisibility(show ? View.VISIBLE : View.GONE);
        mBinding.placeholderText.setVisibility(show ? View.VISIBLE : View.GONE);
        // The text follows the connection state at call time: connected gives the unavailable
        // message, offline the no-internet one.
        mBinding.placeholderText.setText(Utils.isInternetActive(context) ? R.string.LAB_UNVAILABLE : R.string.GUA_INTERNET_NOT_AVAILABLE);
    }
}
