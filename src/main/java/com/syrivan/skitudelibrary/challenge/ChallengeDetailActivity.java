/*
 * Opens the detail screen for one challenge, identified by the uuid that open() puts in the
 * intent. onCreate styles the app bar and reads that uuid, then passes it to
 * DBManagerAppData.getPushChallengeFromUuid. The item from that lookup is checked against
 * ApiChallenges.challengeGet for the stored user uuid to decide whether the user has joined it. If
 * the activity is still alive, a ChallengeDetail fragment is built with that item and swapped in
 * on the UI thread. An API error closes the activity, and both the Up arrow and Back close it as
 * well.
 */
package com.syrivan.skitudelibrary.challenge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeActivity;
import com.syrivan.skitudelibrary.apiskitude.ApiChallenges;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData;
import com.syrivan.skitudelibrary.databinding.ActivityWithFragmentBinding;
import com.melmenex.models.UserChallengesResponseObject;

public class ChallengeDetailActivity extends SkitudeActivity {

    private static final String KEY_CHALLENGE_UUID = "key_challengeUuid";

    ActivityWithFragmentBinding mBinding;
    ChallengeDetail mFragment;

    private String mChallengeUuid;

    ChallengeItem challengeItem;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers pass a non-Activity context, such as the application
     * context, since Android requires that flag to start an activity from outside an activity.
     */
    public static void open(Context context, String challengeUuid) {

        Intent i = new Intent(context, ChallengeDetailActivity.class);
        i.putExtra(KEY_CHALLENGE_UUID, challengeUuid);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_with_fragment);

        // Bars
        mBinding.appBar.setBackgroundColor(AppColors.getInstance(this).getPrimary_color());
        mBinding.appBar.setTitleTextColor(AppColors.getInstance(this).getTab_text());
        getWindow().setStatusBarColor(AppColors.getInstance(this).getDark_primary_color());
        setSupportActionBar(mBinding.appBar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.icon_navigationbar_return);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(R.string.LAB_INBOX_MESSAGE);
        }

        // Get Uuid from intent
        if (getIntent().getExtras() != null) {
            // Without extras the uuid stays null and is still handed to the database lookup below.
            mChallengeUuid = getIntent().getExtras().getString(KEY_CHALLENGE_UUID);
        }

        // Bars
        mBinding.appBar.setBackgroundColor(AppColors.getInstance(ChallengeDetailActivity.this).getPrimary_color());
        mBinding.appBar.setTitleTextColor(AppColors.getInstance(this).getTab_text());
        getWindow().setStatusBarColor(AppColors.getInstance(ChallengeDetailActivity.this).getDark_primary_color());
        setSupportActionBar(mBinding.appBar);
        if (getSupportActionBar() != null) {
            // This block runs after the first one, so the title the user sees is LAB_CHALLENGES,
            // not LAB_INBOX_MESSAGE.
            getSupportActionBar().setTitle(getResources().getString(R.string.LAB_CHALLENGES));
        }

        // The lookup chains two callbacks: the database item comes first, and then the current
        // user's joined challenges. The catch only logs exceptions thrown while these calls are
        // being started.
        try {
            // Detail
            DBManagerAppData.getPushChallengeFromUuid(getApplicationContext(), mChallengeUuid, (item) -> ApiChallenges.challengeGet(ChallengeDetailActivity.this, CorePreferences.getUserUuid(ChallengeDetailActivity.this, ""), new ApiChallenges.ChallengeGetListener() {
                @Override
                public void onComplete(UserChallengesResponseObject[] userChallenges) {
                    // The item is stored even when the activity is no longer alive.
                    ChallengeDetailActivity.this.challengeItem = item;

                    boolean userJoined = false;
                    if (userChallenges != null) {
                        for (UserChallengesResponseObject challenge : userChallenges) {
                            // The user counts as joined when any non-null entry has the same uuid
                            // as the item. A null array, or one with no match, leaves the flag
                            // false.
                            if (challenge != null && item.getChallengeUuid().equals(challenge.getUuid()))
                                userJoined = true;
                        }
                    }

                    // Skips the fragment work once the activity is gone, because replacing
                    // fragments on a destroyed activity would fail.
                    if (ChallengeDetailActivity.this.isActivityAlive) {
                        item.setUserJoined(userJoined);

                        // Pass parameters to the challenges fragment
                        Bundle bundle = new Bundle();
                        bundle.putString("username", CorePreferences.getUsername(ChallengeDetailActivity.this));

                        mFragment = new ChallengeDetail();
                        mFragment.setArguments(bundle);
                        mFragment.setChallenge(item);

                        // View and fragment changes must run on the main thread, and the API
                        // callback may arrive on another thread.
                        runOnUiThread(() -> {
                            mBinding.loading.setVisibility(View.GONE);
                            mBinding.mainContainer.setVisibility(View.VISIBLE);

                            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                            fragmentTransaction.replace(R.id.main_container, mFragment);
                            // The back-stack entry is never popped by Back, because onBackPressed
                            // finishes the activity directly.
                            fragmentTransaction.addToBackStack(null);
                            // commitAllowingStateLoss avoids an exception if the callback arrives
                            // after the activity has saved its state.
                            fragmentTransaction.commitAllowingStateLoss();
                        });
                    }

                }

                @Override
                public void onError(String message) {
                    // With no joined state to show, the screen closes instead of showing a partial
                    // detail.
                    ChallengeDetailActivity.this.finish();
                }
            }));
        } catch(Exception ex) {
            Log.e("challenges push error:", (ex.getMessage()==null?ex.getClass().toString():ex.getMessage()));
        }

        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up simply finishes this activity instead of navigating to a declared parent.
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // A single Back press closes the whole screen, skipping the fragment back stack.
        finish();
    }
}
