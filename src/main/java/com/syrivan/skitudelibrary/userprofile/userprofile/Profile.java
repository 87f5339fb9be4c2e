/*
 * Shows a user's profile screen: avatar, follower counts, a short photo strip, a per-activity
 * statistics summary and, when premium options apply, difficulty and highlights tabs. onCreate
 * works out which user to show from the fragment arguments or the stored preferences, and
 * onCreateView inflates the layout once and calls configureProfile. configureProfile wires the
 * navigation buttons, then fetches profile statistics on a background thread, or reuses the cached
 * userStats when offline, and hands them to keepConfiguringProfile. keepConfiguringProfile fills
 * every data-driven view and may switch to the private or blocked layouts instead; it runs again
 * when the user picks another activity type. Fields such as currentStat, activityHasSegmentation,
 * tabSelected and showUnblockUser carry state between these calls and the options menu.
 */
package com.syrivan.skitudelibrary.userprofile.userprofile;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.syrivan.skitudelibrary.EventBusEvents;
import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.MainActivity;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeApplication;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.skitudelibrary.apiskitude.ApiListener;
import com.syrivan.skitudelibrary.apiskitude.ApiProfile;
import com.syrivan.skitudelibrary.apiskitude.ErrorResponse;
import com.syrivan.skitudelibrary.apiskitude.SkitudeError;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.apptimeline.Timeline;
import com.syrivan.skitudelibrary.apptimeline.TimelineItem;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.LoadingDialog;
import com.syrivan.skitudelibrary.apputils.UnitConverter;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.charting.components.Description;
import com.syrivan.skitudelibrary.charting.components.Legend;
import com.syrivan.skitudelibrary.charting.data.Entry;
import com.syrivan.skitudelibrary.charting.data.PieData;
import com.syrivan.skitudelibrary.charting.data.PieDataSet;
import com.syrivan.skitudelibrary.charting.data.PieEntry;
import com.syrivan.skitudelibrary.charting.highlight.Highlight;
import com.syrivan.skitudelibrary.charting.listener.OnChartValueSelectedListener;
import com.syrivan.skitudelibrary.databaseroom.geophotos.DBManagerGeoPhotos;
import com.syrivan.skitudelibrary.databinding.CardProfileBinding;
import com.syrivan.skitudelibrary.followingandfollowers.DialogBlockUser;
import com.syrivan.skitudelibrary.followingandfollowers.FamilyAndFriends_Search;
import com.syrivan.skitudelibrary.followingandfollowers.connections.ConnectionsTabs;
import com.syrivan.skitudelibrary.gallery.interfaces.ViewInterface;
import com.syrivan.skitudelibrary.gallery.presenter.ImagePresenter;
import com.syrivan.skitudelibrary.helper.PhotoHelper;
import com.syrivan.skitudelibrary.helper.StorageHelper;
import com.syrivan.skitudelibrary.likes.LikesListActivity;
import com.syrivan.skitudelibrary.premium.PieChartFormatter;
import com.syrivan.skitudelibrary.premium.PieChartItem;
import com.syrivan.skitudelibrary.premium.SlidesSkitudePremium;
import com.syrivan.skitudelibrary.ranking.Rankings;
import com.syrivan.skitudelibrary.reportuser.ReportActivity;
import com.syrivan.skitudelibrary.resort.ResortList;
import com.syrivan.skitudelibrary.route.ItemTypeRoute;
import com.syrivan.skitudelibrary.trackdetail.summary.SummaryItem;
import com.syrivan.skitudelibrary.tracker.TrackTypesDialog;
import com.syrivan.skitudelibrary.tracker.Tracker;
import com.syrivan.skitudelibrary.userprofile.ProfileSettingsFilter;
import com.syrivan.skitudelibrary.userstatistics.Statistics;
import com.syrivan.skitudelibrary.userstatistics.StatisticsItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.signature.ObjectKey;
import com.lokalise.sdk.LokaliseResources;
import com.melmenex.models.ProfileResponseAllOfObject;
import com.melmenex.models.ProfileResponseAllOfObjectLastPhotos;
import com.melmenex.models.UserFeaturedStatsResponseAllOfObjectActivities;
import com.melmenex.models.UserFeaturedStatsResponseAllOfObjectSlopesStatistics;
import com.melmenex.models.UserFeaturedStatsResponseAllOfObjectStatistics;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Profile fragment for the signed-in user or for another user. It is the callback target for the
 * block dialog (afterUserBlocked), the track type picker (onValuesSet) and the rankings screen
 * (needToRefreshRankings). It also implements the gallery ViewInterface, but only needs to be
 * passed to ImagePresenter, so those four methods are empty.
 */
public class Profile extends SkitudeFragment implements DialogBlockUser.afterUserBlockedListener, TrackTypesDialog.TypeTrackSelectedCallback, Rankings.RefreshRankings, ViewInterface {
    protected ProfileGalleryAdapter adapterPhotos;
    protected String username;
    /**
     * Starts true but is recomputed in onCreate by comparing the resolved username with the stored
     * one. It decides the options menu, swipe-to-refresh, the first-photo and first-track buttons,
     * and whether the follow button is wired.
     */
    protected boolean isOwnProfile = true;
    /**
     * Set by afterUserBlocked and cleared by afterUserUnBlocked. onCreateOptionsMenu reads it to
     * show "unblock" in place of "remove contact" after invalidateOptionsMenu rebuilds the menu.
     */
    protected boolean showUnblockUser = false;
    protected int numFollowers = 0;
    protected int numFollowing = 0;
    /**
     * Name of the activity type whose statistics are shown. It stays empty until
     * keepConfiguringProfile or addDataPieChart fills it from the summary's main activity or a
     * season default, and onValuesSet replaces it when the user picks another type.
     */
    protected String currentStat = "";
    /**
     * Rebuilt on every keepConfiguringProfile call: the current activity first, then the name of
     * every other activity found in the summary. Its size decides whether the type picker can
     * open.
     */
    protected ArrayList<String> categories;
    /**
     * UUID of the profile being shown, used in every API call, fragment argument and report
     * intent. It falls back to the stored user UUID when the arguments leave it empty.
     */
    protected String mBundleUuid;
    protected TextView textLoadMore, textLoadmorePremium;
    protected Typeface Boldface;
    protected Typeface normalFace;
    protected RecyclerView recyclerFeatured, recyclerFeaturedStatsPremium;
    protected RelativeLayout rectBluePremiumHighlights;
    /**
     * Last statistics response passed to keepConfiguringProfile, or null when the request failed.
     * It is reused offline, after a type change, and by addDataPieChart.
     */
    protected ProfileResponseAllOfObject userStats = null;
    /**
     * Becomes true when the summary holds an entry for currentStat. configurePremiumTabs uses it
     * with apiResponse to decide whether the first-track button may show.
     */
    protected boolean hasActivities = false;
    /**
     * 100x100 avatar URL taken from the response; empty until a response with an avatar arrives.
     * It is passed to Rankings and used as the fallback when no original-size avatar URL exists.
     */
    protected String imageAvatar = "";
    /**
     * Cleared by showNoActivityAvailable when the current activity lacks premium statistics or
     * slope distance, and set again by addDataPieChart when they exist. The difficulty and
     * highlights tabs read it to choose between data and a "no statistics" message.
     */
    protected boolean activityHasSegmentation = true;
    protected CardProfileBinding mBinding;
    protected TextView textNoPremiumHighlights;
    /**
     * Root view cached across view re-creation, so onCreateView inflates and configures only the
     * first time and returns the same view when the fragment comes back from the back stack.
     */
    protected View view;
    /**
     * Set once the summary is known to have no entry for the current activity; together with
     * hasActivities it lets the Activity tab show the first-track button.
     */
    protected boolean apiResponse = false;
    /**
     * Cleared only when this is the user's own profile with no avatar URL and no saved avatar
     * file; openProfilePhoto then offers the gallery or camera picker in place of the photo
     * viewer.
     */
    protected boolean hasProfilePic = true;
    /**
     * Selected premium tab; configurePremiumTabs treats "Activity" and "Difficulty" explicitly and
     * any other value, including the "Highlights" set by the statistics tab, as the highlights
     * tab.
     */
    protected String tabSelected = "Activity";
    /**
     * Upper bound on photos in the profile strip, counting local unsynced photos first and server
     * photos after them. It is also passed to ProfileGalleryAdapter.
     */
    protected Integer maxPhotos = 3;

    //<editor-fold desc="Profile Fragment Lifecycle">
    @Override
    public void onResume() {
        // Sets the screen name and title before super.onResume, which sits at the end of this
        // method.
        screenName = "user_profile";
        // An explicit title from the arguments wins; otherwise the username is shown.
        setTitle(!TextUtils.isEmpty(title) ? title : username);
        // After a block (afterUserBlocked sets the global refresh flag), returning to the own
        // profile posts an event so subscribers reload public tracks and the profile. Any
        // exception from posting is swallowed so the resume always completes.
        if (Globalvariables.isRefreshProfile() && isOwnProfile) {
            try {
                EventBus.getDefault().post(new EventBusEvents.publicTracksAndProfile(true));
            } catch (Exception e) {
            }
        }

        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are optional; without them, or with empty values, the stored user's name and
        // UUID are used, so a plain Profile instance shows the signed-in user.
        Bundle args = getArguments();
        if (args != null) {
            mBundleUuid = args.getString("uuid");
            username = args.getString("username");
            title = args.getString("title", "");
        }
        // TextUtils.isEmpty covers both a missing key (null) and an empty string, so either falls
        // back to the stored preference.
        username = TextUtils.isEmpty(username) ? CorePreferences.getUsername(context) : username;
        mBundleUuid = TextUtils.isEmpty(mBundleUuid) ? CorePreferences.getUserUuid(context, "") : mBundleUuid;

        // Own profile is decided by username alone, not UUID. A profile opened with the user's own
        // name but another UUID would still count as own.
        isOwnProfile = username.equals(CorePreferences.getUsername(context));
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // The view is cached in the field, so the binding, the listeners and the first data load
        // run only once per fragment instance, not on every onCreateView after a back-stack
        // return.
        if (view == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.card_profile, container, false);
            view = mBinding.getRoot();

            // Tints the indeterminate spinner with the app accent colour; the null check skips
            // tinting when the progress bar has no indeterminate drawable.
            if (mBinding.progressbarStats.getIndeterminateDrawable() != null) {
                mBinding.progressbarStats.getIndeterminateDrawable().setColorFilter(
                        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(AppColors.getInstance(context).getAccent_color(),
                                BlendModeCompat.SRC_IN));
            }

            mBinding.progressbarStats.setVisibility(View.VISIBLE);
            configureProfile();
        }

        // Applies the title to the host activity on every onCreateView. When hosted in
        // LikesListActivity with an explicit title, its support action bar is set too.
        activity.setTitle(!TextUtils.isEmpty(title) ? title : username);
        if (!TextUtils.isEmpty(title) && getActivity() instanceof LikesListActivity)
            ((LikesListActivity) getActivity()).getSupportActionBar().setTitle(!TextUtils.isEmpty(title) ? title : username);

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Own profiles get the settings menu; others get the friend menu. In summer mode the first
        // item's icon is swapped, so both menu resources are expected to keep their icon item at
        // index 0.
        if (isOwnProfile) {
            inflater.inflate(R.menu.profile, menu);
            if (CorePreferences.isSummer(context))
                menu.getItem(0).setIcon(R.drawable.icon_navigationbar_user_configuration_summer);
        } else {
            inflater.inflate(R.menu.friend_options, menu);
            if (CorePreferences.isSummer(context))
                menu.getItem(0).setIcon(R.drawable.icon_navigationbar_more_summer);

            // After a block the friend menu swaps "remove contact" for "unblock". The null checks
            // let the menu resource omit either item.
            if (showUnblockUser) {
                MenuItem unblockUserItem = menu.findItem(R.id.unblock_user);
                if (unblockUserItem != null)
                    unblockUserItem.setVisible(true);
                MenuItem removeContactItem = menu.findItem(R.id.remove_contact);
                if (removeContactItem != null)
                    removeContactItem.setVisible(false);
            }
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // "Remove contact" opens the block dialog through blockContact rather than unfollowing
        // directly.
        if (item.getItemId() == R.id.remove_contact) {
            blockContact();
            return true;
        } else if (item.getItemId() == R.id.unblock_user) {
            showUnblockUserDialog();
            return true;
        } else if (item.getItemId() == R.id.user_config) {
            // Opens profile settings in the main container with a back-stack entry, so the back
            // key returns to this profile.
            mainFM.beginTransaction()
                    .replace(R.id.main_container, ProfileSettingsFilter.newInstance(activity), "fragmentProfileSettingsFilter")
                    .addToBackStack(null)
                    .commit();
            return true;
        } else if (item.getItemId() == R.id.report_user) {
            // The report screen receives the profile UUID and a flag that the report is about a
            // profile. NEW_TASK is added because startActivity is called on the stored context,
            // not on an activity.
            Intent intent = new Intent(context, ReportActivity.class);
            intent.putExtra("uuidReport", mBundleUuid);
            intent.putExtra("isProfile", true);
            intent.putExtra("screenName", "user_profile_report");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    //</editor-fold>

    public void configureProfile() {

        //Data
        normalFace = Typeface.createFromAsset(activity.getResources().getAssets(), "fonts/Ubuntu-Regular.ttf");
        // Loads the bold face from the context's assets and the regular face from the activity's
        // assets; both are kept in fields for later calls of keepConfiguringProfile and
        // configurePremium.
        Boldface = Typeface.createFromAsset(context.getAssets(), "fonts/Ubuntu-Bold.ttf");
        // Tints the four menu shortcut icons with the accent colour.
        mBinding.imageMenuAction.setColorFilter(AppColors.getInstance(activity).getAccent_color(), PorterDuff.Mode.SRC_IN);
        mBinding.imageMenuStats.setColorFilter(AppColors.getInstance(activity).getAccent_color(), PorterDuff.Mode.SRC_IN);
        mBinding.imageMenuFavorites.setColorFilter(AppColors.getInstance(activity).getAccent_color(), PorterDuff.Mode.SRC_IN);
        mBinding.imageMenuLeaders.setColorFilter(AppColors.getInstance(activity).getAccent_color(), PorterDuff.Mode.SRC_IN);


        //Menu action
        mBinding.activityButton.setOnClickListener(view -> {
            // Opens the user's own timeline filtered to this profile's username and UUID, with the
            // activity label as title, replacing the main container and adding a back-stack entry.
            Utils.sendScreenNameToAnalytics("track_list", activity, null);
            Timeline profileTimeLineFragment = new Timeline();
            Bundle args = new Bundle();
            args.putString("username", username);
            args.putString("uuid", mBundleUuid);
            args.putString("type", "own");
            args.putBoolean("fromProfile", true);
            args.putString("title", activity.getString(R.string.LAB_ACTIVITY));
            args.putBoolean("filterActive", true);
            profileTimeLineFragment.setArguments(args);

            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.main_container, profileTimeLineFragment, "fragmentTimelineProfile");
            transaction.addToBackStack(null);
            transaction.commit();
        });

        // Opens Statistics for this user. currentStat is read when the button is clicked, so the
        // screen opens on whichever activity type is selected at that moment.
        mBinding.statsButton.setOnClickListener(view -> {
            Statistics statistics = new Statistics();
            Bundle args = new Bundle();
            args.putString("uuid", mBundleUuid);
            args.putString("username", username);
            args.putString("currentStat", currentStat);
            args.putString("selectedStatistic", StatisticsItem.SKITUDE_STATISTICS);

            statistics.setArguments(args);

            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.main_container, statistics, "fragmentStatistics");
            transaction.addToBackStack(null);
            transaction.commit();
        });

        // Rankings needs the network, so it opens only when online and shows a toast otherwise.
        // The avatar URL is passed only once imageAvatar has been filled from a response, and this
        // fragment becomes the refresh listener so Rankings can call needToRefreshRankings.
        mBinding.rankingsButton.setOnClickListener(view -> {

            if (Utils.isInternetActive(activity)) {
                Bundle args = new Bundle();
                args.putBoolean("filterWithResortId", false);
                args.putString("username", username);
                args.putString("uuid", mBundleUuid);
                if (!imageAvatar.isEmpty())
                    args.putString("userImageUrl", imageAvatar);

                Rankings rankings = new Rankings();
                rankings.setRefreshRankingListener(Profile.this);
                rankings.setArguments(args);
                FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.main_container, rankings, "fragmentRankings");
                transaction.addToBackStack(null);
                transaction.commit();
            } else
                Toast.makeText(activity, activity.getString(R.string.ERR_NO_INTERNET), Toast.LENGTH_LONG).show();
        });

        // Opens the resort list filtered to favourites and clears the global show-tabs flag first.
        // A country id is added only when the pais_id resource is non-empty; that resource must
        // then hold a decimal integer, because Integer.parseInt throws on anything else.
        mBinding.favsButton.setOnClickListener(v -> {
            Globalvariables.setShowTabs(false);

            Bundle args = new Bundle();
            args.putBoolean("favouritesFilter", true);
            if (!activity.getString(R.string.pais_id).isEmpty())
                args.putInt("paisId", Integer.parseInt(activity.getString(R.string.pais_id)));
            args.putBoolean("pushResortFragment", false);

            ResortList resortList = new ResortList();
            resortList.setArguments(args);
            FragmentTransaction transaction1 = activity.getSupportFragmentManager().beginTransaction();
            transaction1.replace(R.id.main_container, resortList, "fragmentPickerFavs");
            transaction1.addToBackStack(null);
            transaction1.commit();
        });

        // The follower and following labels and the separator share the navigation-bar text colour
        // with transparency 70 added by AppColors.
        int color = Color.parseColor(AppColors.getInstance(activity).addTransperency(AppColors.getInstance(activity).getNavigationbar_text_color_string(), 70));
        mBinding.textFollowers.setTextColor(color);
        mBinding.textFollowing.setTextColor(color);
        mBinding.separator.setBackgroundColor(color);

        // Despite its name, this variable holds a visibility constant: the favourites button shows
        // only on the own profile and only when the app_type string equals the literal compared
        // here.
        int secondsBetweenDownloads = isOwnProfile && activity.getString(R.string.app_type).equals("Skitude") ? View.VISIBLE : View.GONE;
        mBinding.favsButton.setVisibility(secondsBetweenDownloads);

        // Activity
        mBinding.titleActivitat.setTypeface(normalFace);
        mBinding.titleMenuStats.setTypeface(normalFace);
        mBinding.titleMenuLeaders.setTypeface(normalFace);
        mBinding.titleMenuFavorites.setTypeface(normalFace);
        // Premium upsell background: the normal button colour with transparency 50.
        mBinding.rectBluePremium.setBackgroundColor(Color.parseColor(AppColors.getInstance(activity).addTransperency(AppColors.getInstance(activity).getButton_normal_string(), 50)));

        // Applies the regular font to the whole view first; the three bold setTypeface calls after
        // it override it for the headings.
        Utils.setFontToView(activity, view, "fonts/Ubuntu-Regular.ttf");
        mBinding.textSummaryActivity.setTypeface(Boldface);
        mBinding.skitudePremium.textView7.setTypeface(Boldface);
        mBinding.titlePhotos.setTypeface(Boldface);

        mBinding.backgroundGradient.setBackgroundColor(AppColors.getInstance(activity).getPrimary_color());

        // Builds the first pager page from a separate summary layout inflated without a parent.
        // Its upsell rectangle is hidden because this page shows plain activity statistics, and
        // recyclerFeatured is kept for keepConfiguringProfile to fill.
        FrameLayout recy = (FrameLayout) LayoutInflater.from(activity).inflate(R.layout.recycler_view_summary_premium, null);
        recyclerFeatured = recy.findViewById(R.id.my_recycler_view);
        RelativeLayout rect = recy.findViewById(R.id.rectBluePremium);
        rect.setVisibility(View.GONE);

        mBinding.progressbarStats.setVisibility(View.VISIBLE);

        // "Load more" stays hidden until keepConfiguringProfile runs, and is hidden again when the
        // summary has no activities. It opens the same Statistics screen as the stats button.
        textLoadMore = recy.findViewById(R.id.textLoadMore);
        textLoadMore.setVisibility(View.GONE);
        textLoadMore.setTextColor(AppColors.getInstance(activity).getAccent_color());
        textLoadMore.setOnClickListener(v -> {
            Statistics statistics = new Statistics();
            Bundle args = new Bundle();
            args.putString("uuid", mBundleUuid);
            args.putString("username", username);
            args.putString("selectedStatistic", StatisticsItem.SKITUDE_STATISTICS);
            args.putString("currentStat", currentStat);
            statistics.setArguments(args);
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.main_container, statistics, "fragmentStatistics");
            transaction.addToBackStack(null);
            transaction.commit();
        });

        // Each pager gets an adapter holding ready-made views. Measuring with MATCH_PARENT and
        // WRAP_CONTENT passes these layout-param constants straight to measure as measure specs.
        MyPagerAdapterTimeline adapterTimeline = new MyPagerAdapterTimeline();
        mBinding.pager.setAdapter(adapterTimeline);
        mBinding.pager.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        //Highlights
        //----------
        MyPagerAdapterTimeline highlights = new MyPagerAdapterTimeline();
        mBinding.pagerPremiumHighlights.setAdapter(highlights);
        FrameLayout recyHigh = (FrameLayout) LayoutInflater.from(activity).inflate(R.layout.recycler_view_summary_premium, null);
        recyclerFeaturedStatsPremium = recyHigh.findViewById(R.id.my_recycler_view);
        rectBluePremiumHighlights = recyHigh.findViewById(R.id.rectBluePremium);
        rectBluePremiumHighlights.setBackgroundColor(Color.parseColor(AppColors.getInstance(activity).addTransperency(AppColors.getInstance(activity).getButton_normal_string(), 50)));

        textNoPremiumHighlights = recyHigh.findViewById(R.id.textPremium);
        textNoPremiumHighlights.setTypeface(Typeface.createFromAsset(activity.getResources().getAssets(), "fonts/Ubuntu-Regular.ttf"));
        textLoadmorePremium = recyHigh.findViewById(R.id.textLoadMore);

        // Each adapter holds one page at index 0. notifyDataSetChanged makes each pager ask
        // getCount again and show the page that was just added.
        adapterTimeline.addView(recy, 0);
        adapterTimeline.notifyDataSetChanged();
        highlights.addView(recyHigh, 0);
        highlights.notifyDataSetChanged();


        //Configure SWIPE FOR DOWNLOAD DATA API
        //If this profile doesn't belong to own user deactivate swipe to refresh
        if (isOwnProfile) {
            mBinding.btnSearchFriends.setVisibility(View.VISIBLE);
            mBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
                if (Utils.isInternetActive(getActivity()))
                    SkitudeApplication.downloadAllDb(activity, null);
                else {
                    if (mBinding.swipeRefreshLayout.isRefreshing())
                        mBinding.swipeRefreshLayout.setRefreshing(false);
                    Toast.makeText(getActivity(), R.string.ERR_NO_INTERNET, Toast.LENGTH_LONG).show();
                }

                configureProfile();
            });
        } else mBinding.swipeRefreshLayout.setEnabled(false);


        // Online, statistics are requested on a new thread and both callbacks continue in
        // keepConfiguringProfile, with null on failure. Offline, the cached userStats is used,
        // which is still null on the very first creation, so only the parts that need no data are
        // set up.
        if (Utils.isInternetActive(getActivity()))
            new Thread(() -> ApiProfile.getProfileStatistics(activity, mBundleUuid, new ApiListener<ProfileResponseAllOfObject>() {
                @Override
                public void onSuccess(ProfileResponseAllOfObject data) {
                    keepConfiguringProfile(data);
                }

                @Override
                public void onFailure(ErrorResponse response) {
                    keepConfiguringProfile(null);
                }
            })).start();
        else
            keepConfiguringProfile(userStats);

    }

    /**
     * Continues profile setup once statistics are known, or with null when they are missing. It
     * stores the response, picks the premium mode, fills the photo strip, avatar, follower counts,
     * follow or invite button and the activity summary, and stops early for private or blocked
     * profiles. It is re-entered from onValuesSet with the cached response whenever the activity
     * type changes.
     */
    public void keepConfiguringProfile(ProfileResponseAllOfObject userStats){
        this.userStats = userStats;

        // Each premium feature counts as owned when either the user or the app has it.
        boolean premiumTrack = CorePreferences.isPremiumTrackSegmentation(activity) || CorePreferences.isAppPremiumTrackSegmentation(activity);
        boolean premium3D = CorePreferences.isPremium3dTracks(activity) || CorePreferences.isApp3dTracksPremium(activity);
        boolean premiumProfile = CorePreferences.isPremiumUserProfile(activity) || CorePreferences.isAppPremiumUserProfile(activity);

        // Example: the profile feature not owned and in-app purchase available gives ispremium
        // true, so configurePremium(false) shows the tabs with upsell content. With the profile
        // feature owned, configurePremium(true) is used whatever the other flags are. With no
        // in-app purchase and no profile feature, the tab selector is hidden.
        boolean ispremium = Globalvariables.hasInAppPurchase() && (!premiumTrack || !premium3D || !premiumProfile);

        if (premiumProfile) {
            configurePremium(true);
        }
        else if (ispremium) {
            configurePremium(false);
        }
        else
            mBinding.selectorActDifStats.setVisibility(View.GONE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        // A new gallery adapter is built on every call; the adapterPhotos field is not used here,
        // so only this local adapter receives the photos loaded below.
        ProfileGalleryAdapter adapter = new ProfileGalleryAdapter(activity, username, mBundleUuid, maxPhotos);
        mBinding.recyclerPhotos.setLayoutManager(layoutManager);
        mBinding.recyclerPhotos.setAdapter(adapter);

        // Data has arrived, or failed, so the main spinner and any pull-to-refresh spinner stop
        // here.
        mBinding.progressbarStats.setVisibility(View.GONE);

        if (mBinding.swipeRefreshLayout.isRefreshing()) mBinding.swipeRefreshLayout.setRefreshing(false);
        textLoadMore.setVisibility(View.VISIBLE);
        mBinding.btnSearchFriends.setVisibility(View.VISIBLE);

        // imageAvatar keeps its old value when the new response has no avatar, so a previous URL
        // survives a failed refresh.
        if (this.userStats != null && this.userStats.getAvatar() != null){
            imageAvatar = this.userStats.getAvatar().get100x100();
        }

        // Loads this user's photos that are not yet synchronised, then fills the strip, local
        // photos first.
        DBManagerGeoPhotos.getNotSynchroGeophotos(activity, username, geophotos -> {

            // The adapter is cleared before new items are added, so a re-run of this callback
            // replaces the strip instead of appending to it.
            adapter.clear();
            ArrayList<TimelineItem> dataPhotos = new ArrayList<>();

            if (geophotos!=null && geophotos.size() > 0) {
                int index = 0;
                // Takes local photos in order until maxPhotos is reached.
                while (dataPhotos.size() < maxPhotos && index < geophotos.size()) {
                    dataPhotos.add(geophotos.get(index));
                    index++;
                }
            }

            if (this.userStats != null) {
                ProfileResponseAllOfObjectLastPhotos[] profilePhotos = this.userStats.getLastPhotos();
                if (profilePhotos != null && profilePhotos.length > 0) {
                    // Server photos only fill the remaining slots. Example with maxPhotos 3: two
                    // local photos and five server photos give the two local ones plus the first
                    // server photo; three local photos leave no room for any server photo.
                    if (dataPhotos.size() < maxPhotos) {
                        int index = 0;
                        while (dataPhotos.size() < maxPhotos && index < profilePhotos.length) {

                            // Converts each server photo into a TimelineItem marked as a non-local
                            // photo. Coordinates and resort fields are copied only when present,
                            // so missing location or resort data leaves the item's defaults.
                            TimelineItem item = new TimelineItem();
                            item.setUuid(profilePhotos[index].getUuid());
                            item.setActivityThumbnail(profilePhotos[index].getThumbnailUrl());
                            item.setUserName(username);
                            if (profilePhotos[index].getLocation() != null) {
                                if (profilePhotos[index].getLocation().getLat() != null)
                                    item.setLat(profilePhotos[index].getLocation().getLat().doubleValue());

                                if (profilePhotos[index].getLocation().getLon() != null)
                                    item.setLon(profilePhotos[index].getLocation().getLon().doubleValue());
                            }
                            item.setTimestamp(profilePhotos[index].getTimestamp());
                            item.setDate(profilePhotos[index].getDate());
                            item.setCity(profilePhotos[index].getCity());
                            if (profilePhotos[index].getResort() != null) {
                                if (profilePhotos[index].getResort().getName() != null)
                                    item.setResortName(profilePhotos[index].getResort().getName());
                                if (profilePhotos[index].getResort().getUuid() != null)
                                    item.setResort_uuid(profilePhotos[index].getResort().getUuid());
                            }

                            item.setIsLocal(false);
                            item.setType("photo");
                            dataPhotos.add(item);
                            index++;
                        }
                    }
                }
            }

            // Adapter and view changes are posted to the UI thread because this callback may
            // arrive on another thread.
            activity.runOnUiThread(() -> {
                adapter.addItems(dataPhotos);

                // The total count comes from the server, so the adapter can know about more photos
                // than the at most maxPhotos shown.
                if (this.userStats != null && this.userStats.getTotalPhotos() != null)
                    adapter.setNumTotatPhotos(this.userStats.getTotalPhotos());
                adapter.notifyDataSetChanged();

                Boolean hasPhotos = adapter.getItemCount() > 0;
                mBinding.recyclerPhotos.setVisibility(hasPhotos ? View.VISIBLE : View.GONE);

                // An empty strip on the own profile is replaced by a "first photo" button with a
                // transparent, rounded, accent-stroked background. It opens PhotoFragment with
                // this fragment and the current segmentation flag; on other users' profiles an
                // empty strip simply stays hidden.
                if (!hasPhotos && isOwnProfile) {

                    mBinding.textFirstPhoto.setTypeface(normalFace);
                    mBinding.textFirstPhoto.setTextColor(AppColors.getInstance(activity).getAccent_color());

                    mBinding.btnFirstPhoto.setVisibility(View.VISIBLE);
                    GradientDrawable firstButton = new GradientDrawable();
                    firstButton.setColor(Color.TRANSPARENT);
                    firstButton.setCornerRadius(70);
                    firstButton.setStroke(2, AppColors.getInstance(activity).getAccent_color());

                    mBinding.btnFirstPhoto.setBackground(firstButton);
                    mBinding.imageCameraFirstPhoto.setColorFilter(AppColors.getInstance(activity).getAccent_color());

                    mBinding.btnFirstPhoto.setOnClickListener(v -> mainFM.beginTransaction()
                            .replace(R.id.main_container, PhotoFragment.newInstance(username, mBundleUuid, Profile.this, activityHasSegmentation), "fragmentProfile")
                            .addToBackStack(null)
                            .commit());
                } else
                    mBinding.btnFirstPhoto.setVisibility(View.GONE);
            });
        });

        // The original-size avatar is preferred; otherwise imageAvatar, the 100x100 URL or an
        // earlier value, is used, and it may be empty.
        String avatarUrl = (this.userStats != null && this.userStats.getAvatar() != null && !TextUtils.isEmpty(this.userStats.getAvatar().getOriginal())) ?
                this.userStats.getAvatar().getOriginal() : imageAvatar;

        // The global avatar URL is updated only when the profile shown belongs to the signed-in
        // user.
        if (username.equals(CorePreferences.getUsername(activity))) {
            Globalvariables.setUserAvatarUrl(avatarUrl);
        }

        // For private or blocked profiles the alternative layout is set up inside
        // privateProfileOrBlocked and nothing after this point runs, so counts, statistics and the
        // follow button stay unset.
        if (privateProfileOrBlocked(this.userStats, avatarUrl))
            return;

        // Follower counts are shown only when both totals are present; otherwise the previous
        // texts and click handlers stay in place.
        if (this.userStats != null && this.userStats.getTotalFollowers() != null && this.userStats.getTotalFollowing() != null) {
            try {
                // The follower total is copied into numFollowers through its string form, and any
                // parse error is only logged.
                numFollowers = Integer.parseInt(this.userStats.getTotalFollowers().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }

            mBinding.numFollowing.setTextColor(AppColors.getInstance(activity).getNavigationbar_text_color());
            mBinding.numFollowers.setTextColor(AppColors.getInstance(activity).getNavigationbar_text_color());

            // Styles the follow/invite button as an outlined, rounded, transparent button in the
            // navigation-bar text colour, and dims the count labels with transparency 70.
            int colorWithTransperency = Color.parseColor(AppColors.getInstance(activity).addTransperency(AppColors.getInstance(activity).getNavigationbar_text_color_string(), 70));
            GradientDrawable btnFollow = new GradientDrawable();
            btnFollow.setColor(Color.TRANSPARENT);
            btnFollow.setCornerRadius(6);
            btnFollow.setStroke(2, AppColors.getInstance(activity).getNavigationbar_text_color());
            mBinding.btnSearchFriends.setTextColor(AppColors.getInstance(activity).getNavigationbar_text_color());
            mBinding.btnSearchFriends.setBackground(btnFollow);

            mBinding.textFollowing.setTextColor(colorWithTransperency);
            mBinding.textFollowers.setTextColor(colorWithTransperency);

            // A zero count is shown as "-" rather than "0"; otherwise the number is formatted with
            // the default locale.
            String numvar = String.format(Locale.getDefault(), "%d", this.userStats.getTotalFollowers());
            mBinding.numFollowers.setText(this.userStats.getTotalFollowers() == 0 ? "-" : numvar);
            // Tapping the followers block opens the connections screen on its followers tab,
            // passing whether the list belongs to the own profile.
            mBinding.relFollowers.setOnClickListener(v -> {
                ConnectionsTabs seguidores = new ConnectionsTabs();
                Bundle args = new Bundle();
                args.putBoolean("isOwnProfile", isOwnProfile);
                args.putString("uuid", mBundleUuid);
                args.putString("selected", "followers");
                seguidores.setArguments(args);
                FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.main_container, seguidores, "fragmentListContacts");
                transaction.addToBackStack(null);
                transaction.commit();
            });

            String numvar2 = String.format(Locale.getDefault(), "%d", this.userStats.getTotalFollowing());
            mBinding.numFollowing.setText(this.userStats.getTotalFollowing() == 0 ? "-" : numvar2);
            // Same as the followers block, but the connections screen opens on the following tab.
            mBinding.relFollowing.setOnClickListener(v -> {
                ConnectionsTabs follows = new ConnectionsTabs();
                Bundle args = new Bundle();
                args.putBoolean("isOwnProfile", isOwnProfile);
                args.putString("uuid", mBundleUuid);
                args.putString("selected", "following");
                follows.setArguments(args);
                FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.main_container, follows, "fragmentListContacts");
                transaction.addToBackStack(null);
                transaction.commit();
            });
        }

        // A missing response or block status is treated as 0, which matches neither the "blocked"
        // check (1) below nor the value that privateProfileOrBlocked handles.
        int statusFriend = this.userStats != null && this.userStats.getBlockStatus() != null ? this.userStats.getBlockStatus() : 0;
        categories = new ArrayList<>();

        //-----------------------------
        //CONFIGURE STATISTIC ITEMS DATA
        //-----------------------------

        try {
            // Without statistics the remaining setup, including the avatar and the follow button,
            // is skipped; the early return still passes through the try block, so no error is
            // logged.
            if (this.userStats == null)
                return;

            // An activity type chosen earlier is kept. Otherwise the main activity from the
            // summary is used, or "ski" in winter and "walking" otherwise when the summary has
            // none.
            if (TextUtils.isEmpty(currentStat)) {
                currentStat = this.userStats.getSummary() != null && this.userStats.getSummary().getMainActivity() != null ?
                        this.userStats.getSummary().getMainActivity() : CorePreferences.isWinter(activity) ? "ski" : "walking";
            }
            categories.add(currentStat);

            //----- Statistics summary -----
            if (this.userStats.getSummary() != null && this.userStats.getSummary().getActivities() != null) {
                mBinding.pager.setVisibility(View.VISIBLE);
                mBinding.textSummaryActivity.setVisibility(View.VISIBLE);

                ArrayList<SummaryItem> data = new ArrayList<>();
                if (this.userStats.getSummary().getActivities().length == 0)
                    textLoadMore.setVisibility(View.GONE);
                else {
                    // Localised labels are looked up by using each statistic key as a string
                    // resource name.
                    LokaliseResources lokaliseResources = new LokaliseResources(activity);
                    for (int i = 0; i < this.userStats.getSummary().getActivities().length; i++) {
                        UserFeaturedStatsResponseAllOfObjectActivities activityStats = this.userStats.getSummary().getActivities()[i];
                        if (activityStats != null) {
                            // Only the entry matching currentStat fills the summary; every other
                            // named entry is added to categories so the type picker can offer it.
                            if (activityStats.getName() != null && activityStats.getName().equals(currentStat)) {
                                hasActivities = true;

                                for (UserFeaturedStatsResponseAllOfObjectStatistics statisticItem : activityStats.getStatistics()) {
                                    // Statistics without a value are skipped. A key with no
                                    // matching string resource gets an empty label, because
                                    // NotFoundException is caught and ignored.
                                    if (statisticItem.getValue() != null) {
                                        String statisticLabel = "";
                                        try {
                                            statisticLabel = lokaliseResources.getString(Utils.getStringIdByName(statisticItem.getKey(), activity));
                                        } catch (Resources.NotFoundException nf) {
                                            //Do nothing
                                        }

                                        SummaryItem statisticSummary = new SummaryItem(statisticLabel, statisticItem.getValue(), 0, statisticItem.getOrder());
                                        data.add(statisticSummary);
                                    }
                                }

                                RelativeLayout.LayoutParams layoutParamsRecyclerFeaturedStats = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (data.size() >= 4) ? UnitConverter.dpToPx(244, activity.getResources()) : UnitConverter.dpToPx(214, activity.getResources()));

                                // Rows are sorted with SummaryItem's ORDER comparator, so the
                                // display order follows each statistic's order field from the
                                // response, not the order of the array.
                                Collections.sort(data, SummaryItem.SummaryItemSort.ORDER);

                                LinearLayoutManager recyclerLayoutManagerSummary = new LinearLayoutManager(activity);
                                recyclerFeatured.setLayoutManager(recyclerLayoutManagerSummary);
                                SummaryAdapterProfile adapterSummary = new SummaryAdapterProfile(activity, data, false);
                                recyclerFeatured.setAdapter(adapterSummary);

                                //Wait for layout ready to hide loading progresbar
                                ViewTreeObserver vto2 = recyclerFeatured.getViewTreeObserver();
                                if (vto2.isAlive()) {
                                    vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                        @Override
                                        public void onGlobalLayout() {
                                            mBinding.progressbarStats.setVisibility(View.GONE);
                                            recyclerFeatured.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                        }
                                    });
                                }
                            } else
                                categories.add(activityStats.getName());
                        }
                    }
                }

                // No entry for the current activity: the own profile offers a first-track button
                // that opens the tracker, and the summary shows distance, time and descent rows
                // with "-" values.
                if (!hasActivities) {
                    if (isOwnProfile) {
                        GradientDrawable buttonFirstTrack = new GradientDrawable();
                        buttonFirstTrack.setColor(AppColors.getInstance(activity).getButton_normal());
                        buttonFirstTrack.setCornerRadius(70);
                        buttonFirstTrack.setStroke(2, AppColors.getInstance(activity).getButton_normal());
                        mBinding.buttonFirstTrack.setBackground(buttonFirstTrack);
                        mBinding.buttonFirstTrack.setVisibility(View.VISIBLE);
                        mBinding.buttonFirstTrack.setOnClickListener(view -> {
                            Tracker frag = new Tracker();
                            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                            transaction.replace(R.id.main_container, frag, "fragmentTracker");
                            transaction.addToBackStack(null);
                            transaction.commit();
                        });
                    } else
                        mBinding.buttonFirstTrack.setVisibility(View.GONE);

                    // Recording that the response had no activity for currentStat lets
                    // configurePremiumTabs keep the first-track button visible when the Activity
                    // tab is re-selected.
                    apiResponse = true;
                    mBinding.textSummaryActivity.setVisibility(View.VISIBLE);

                    data.add(new SummaryItem(activity.getString(R.string.LAB_TRACK_STATISTICS_DISTANCE), "-"));
                    data.add(new SummaryItem(activity.getString(R.string.LAB_TRACK_STATISTICS_TIME), "-"));
                    data.add(new SummaryItem(activity.getString(R.string.LAB_PROFILE_LINEAR_DESCEND), "-"));

                    RelativeLayout.LayoutParams layoutParamsRecyclerFeaturedStats = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UnitConverter.dpToPx(170, activity.getResources()));

                    // The spinner is shown again and hidden by the one-shot layout listener below
                    // once the placeholder rows are laid out.
                    mBinding.progressbarStats.setVisibility(View.VISIBLE);
                    LinearLayoutManager recyclerLayoutManagerSummary = new LinearLayoutManager(activity);
                    recyclerFeatured.setLayoutManager(recyclerLayoutManagerSummary);
                    SummaryAdapterProfile adapterSummary = new SummaryAdapterProfile(activity, data, false);
                    recyclerFeatured.setAdapter(adapterSummary);

                    //Wait for layout ready to hide loading progresbar
                    recyclerFeatured.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            mBinding.progressbarStats.setVisibility(View.GONE);
                            recyclerFeatured.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    });
                }
            }

            //Configure activity options
            GradientDrawable trackTypeButton = new GradientDrawable();
            trackTypeButton.setColor(Color.TRANSPARENT);
            trackTypeButton.setCornerRadius(6);
            trackTypeButton.setStroke(3, Color.parseColor("#c9c9c9"));
            mBinding.relativeTypeTrack.setBackground(trackTypeButton);

            mBinding.imageTypeTrack.setColorFilter(AppColors.getInstance(activity).getAccent_color(), PorterDuff.Mode.SRC_IN);
            if (currentStat != null && !currentStat.isEmpty()) {
                mBinding.imageTypeTrack.setImageResource(Utils.getTrackTypeIcon(currentStat, activity.getResources(), activity.getPackageName()));
                // The picker opens only when categories holds at least one activity besides the
                // current one. Its callback, onValuesSet, runs keepConfiguringProfile again with
                // the new type.
                if (categories.size() > 1) {
                    mBinding.imageTypeTrack.setOnClickListener(v -> {

                        Bundle args = new Bundle();
                        args.putStringArrayList("trackTypesList", categories);
                        args.putString("currentActivity", currentStat);
                        TrackTypesDialog newFragment = new TrackTypesDialog();
                        newFragment.setArguments(args);
                        newFragment.show(activity.getSupportFragmentManager(), "trackTypesDialogFragment");
                        newFragment.setInterface(Profile.this);
                    });
                }
            }

            //Skitude/botiga icon and name
            if (activity.getResources().getString(R.string.legal_name).equals("Skitude"))
                mBinding.barSkitude.subbarSkitude.setVisibility(View.GONE);
            else {
                mBinding.barSkitude.subbarSkitude.setVisibility(View.VISIBLE);
                if (activity.getString(R.string.LAB_POWERED_SKITUDE).contains("Skitude")) {
                    SpannableStringBuilder str = new SpannableStringBuilder(activity.getString(R.string.LAB_POWERED_SKITUDE));
                    str.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), activity.getString(R.string.LAB_POWERED_SKITUDE).indexOf("Skitude"), activity.getString(R.string.LAB_POWERED_SKITUDE).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mBinding.barSkitude.subbarSkitudeText.setText(str);
                }
            }

            // With an avatar URL, the image is downloaded as a bitmap, cached on disk, and on
            // error replaced by the default profile icon.
            if (!TextUtils.isEmpty(avatarUrl)) { //If has profilePic show profilePic, if not show default image.

                RequestOptions options = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .error(R.drawable.icon_profile)
                        .centerCrop();

                Glide.with(activity).asBitmap()
                        .load(avatarUrl)
                        .apply(options)
                        .into(new BitmapImageViewTarget(mBinding.profilePicture) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                // Each downloaded avatar is also saved as avatar_<username>.jpg in
                                // the photos directory; the own-profile branch below reads that
                                // file when no URL is known.
                                String avatarPath = "/avatar_" + username + ".jpg";
                                if (resource != null) {
                                    PhotoHelper.guardarImatgePerfil(resource, StorageHelper.getSkitudePhotosDirectory(context).getAbsolutePath(), avatarPath);
                                }

                                // Wraps the bitmap in a circular drawable before it is shown.
                                RoundedBitmapDrawable circularBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                                circularBitmapDrawable.setCircular(true);
                                mBinding.profilePicture.setImageDrawable(circularBitmapDrawable);
                            }
                        });

                // Tapping the picture opens the avatar in the photo viewer through
                // openProfilePhoto.
                mBinding.profilePicture.setOnClickListener(v -> openProfilePhoto(avatarUrl, username));

                createBorderImageProfile();
            }
            else if (isOwnProfile) {
                File avatar = new File(StorageHelper.getSkitudePhotosDirectory(context) + "/avatar_" + CorePreferences.getUsername(context) + ".jpg");
                if (avatar.exists()) {
                    RequestOptions options = new RequestOptions()
                            .error(R.drawable.icon_profile)
                            .placeholder(R.drawable.icon_photo_emptystate)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .signature(new ObjectKey(String.valueOf((avatar.lastModified()))))
                            .centerCrop();

                    Glide.with(activity).asBitmap()
                            .load(avatar)
                            .apply(options)
                            .into(new BitmapImageViewTarget(mBinding.profilePicture) {
                                @Override
                                protected void setResource(Bitmap resource) {
                                    RoundedBitmapDrawable circularBitmapDrawable =
                                            RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                                    circularBitmapDrawable.setCircular(true);
                                    mBinding.profilePicture.setImageDrawable(circularBitmapDrawable);
                                }
                            });
                    createBorderImageProfile();
                }
                else {
                    // No URL and no saved file: the empty-state icon is shown and hasProfilePic is
                    // cleared, so a tap offers to pick a photo instead of viewing one.
                    hasProfilePic = false;
                    Glide.with(activity).asBitmap()
                            .load(R.drawable.icon_photo_emptystate)
                            .into(new BitmapImageViewTarget(mBinding.profilePicture));
                }
            }

            if (isOwnProfile) {
                // On the own profile the tap handler is set here as well, so it exists even when
                // no avatar URL is available.
                mBinding.profilePicture.setOnClickListener(v -> openProfilePhoto(avatarUrl, username));

                // On the own profile the follow button becomes an invite/search menu: index 0
                // shares the app, index 1 opens the friend search, and index 2 (cancel) matches no
                // case, so only the dialog closes.
                mBinding.btnSearchFriends.setOnClickListener(v -> {
                    ArrayList<String> options = new ArrayList<>();
                    options.add(activity.getString(R.string.LAB_INVITE_FRIENDS));
                    options.add(activity.getString(R.string.LAB_FF_SEARCH_SKITUDE));
                    options.add(activity.getString(R.string.LAB_CANCEL));
                    CharSequence[] list = options.toArray(new CharSequence[options.size()]);
                    new AlertDialog.Builder(activity)
                            .setItems(list, (dialog, which) -> {
                                switch (which) {
                                    case 0: //invite friends
                                        Utils.shareApp(activity);
                                        break;

                                    case 1: //Find friends
                                        searchContact();
                                        break;
                                }
                            })
                            .create()
                            .show();

                });

            } else {
                // A block status of 1 puts the screen in the blocked state, with the unblock menu
                // entry and the blocked-style button. Any other value sets up follow or unfollow
                // from the response's following flag, with false when it is missing.
                if (statusFriend == 1) {
                    afterUserBlocked();
                    configureBtnFollow(false, true);
                } else {
                    configureBtnFollow(this.userStats != null && this.userStats.getFollowing() != null ? this.userStats.getFollowing() : false, false);

                    mBinding.profilePicture.setOnClickListener(v -> openProfilePhoto(avatarUrl, username));
                }
            }
        } catch (Exception e) {
            // Any exception from the statistics, avatar or button setup is only logged, leaving
            // the views as far as they were configured.
            e.printStackTrace();
        }
    }

    /**
     * Sets the follow button to one of three states: blocked (tap to unblock), following (tap to
     * unfollow after confirming) or not following (tap to follow at once). Each successful API
     * call runs this method again with the new state, so the button is rebuilt after every change.
     */
    public void configureBtnFollow(boolean following, boolean blocked) {
        if (blocked) {
            // Blocked state: grey text with transparency 40, and a tap asks for confirmation
            // before unblocking.
            mBinding.btnSearchFriends.setText(activity.getString(R.string.LAB_FF_BLOCKED));


            GradientDrawable followButtonfollow2 = new GradientDrawable();
            followButtonfollow2.setColor(Color.TRANSPARENT);
            followButtonfollow2.setCornerRadius(6);
            followButtonfollow2.setStroke(2, Color.parseColor(AppColors.getInstance(activity).addTransperency(AppColors.getInstance(activity).getNavigationbar_text_color_string(), 40)));
            mBinding.btnSearchFriends.setTextColor(Color.parseColor(AppColors.getInstance(activity).addTransperency(AppColors.getInstance(activity).getNavigationbar_text_color_string(), 40)));
            mBinding.btnSearchFriends.setOnClickListener(view -> Utils.showAlertDialogNoTitle(activity, R.string.LAB_FF_UNBLOCK_ALERT, R.string.LAB_OK, R.string.LAB_CANCEL, true,
                    (dialog, which) -> {
                        // Here the network is checked after the user confirms; when offline the
                        // dialog closes and only a toast appears.
                        if (Utils.isInternetActive(activity)) {
                            LoadingDialog loadingDialog = new LoadingDialog();
                            loadingDialog.show(activity.getSupportFragmentManager(), "DialogLoading");

                            // While the call runs, a loading dialog is shown. On success it
                            // closes, a toast appears and the button switches to the following
                            // state; on failure the error response is cast to SkitudeError and its
                            // toast is shown.
                            ApiProfile.unBlockUser(activity, mBundleUuid, new ApiListener<Void>() {
                                @Override
                                public void onSuccess(Void response) {
                                    loadingDialog.dismiss();
                                    Toast.makeText(activity, activity.getString(R.string.LAB_FOLLOW_YOU), Toast.LENGTH_LONG).show();
                                    configureBtnFollow(true, false);
                                }

                                @Override
                                public void onFailure(ErrorResponse response) {
                                    loadingDialog.dismiss();
                                    ((SkitudeError) response.getErrorResponseTypes()).showToastError(activity);
                                }
                            });
                        } else
                            Toast.makeText(activity, activity.getString(R.string.GUA_INTERNET_REQUIRED), Toast.LENGTH_SHORT).show();
                    }, (dialog, which) -> {
                    }));
        } else {
            // Following state: dimmed text, and a tap first checks the network, then asks to
            // confirm the unfollow.
            if (following) {
                mBinding.btnSearchFriends.setText(activity.getString(R.string.LAB_FF_FOLLOWING));

                GradientDrawable followButtonfollow2 = new GradientDrawable();
                followButtonfollow2.setColor(Color.TRANSPARENT);
                followButtonfollow2.setCornerRadius(6);
                followButtonfollow2.setStroke(2, Color.parseColor(AppColors.getInstance(activity).addTransperency(AppColors.getInstance(activity).getNavigationbar_text_color_string(), 40)));
                mBinding.btnSearchFriends.setTextColor(Color.parseColor(AppColors.getInstance(activity).addTransperency(AppColors.getInstance(activity).getNavigationbar_text_color_string(), 40)));
                mBinding.btnSearchFriends.setOnClickListener(view -> {
                    if (Utils.isInternetActive(activity)) {
                        Utils.showAlertDialogNoTitle(activity, activity.getString(R.string.LAB_FF_UNFOLLOW) + "?", activity.getString(R.string.LAB_OK), activity.getString(R.string.LAB_CANCEL), true,
                                (dialog, which) -> {
                                    LoadingDialog loadingDialog = new LoadingDialog();
                                    loadingDialog.show(activity.getSupportFragmentManager(), "DialogLoading");
                                    // A successful unfollow closes the loading dialog, shows a
                                    // toast and switches the button to the not-following state; a
                                    // failure shows the error toast.
                                    ApiProfile.unFollowUser(activity, mBundleUuid, new ApiListener<Void>() {
                                        @Override
                                        public void onSuccess(Void response) {
                                            loadingDialog.dismiss();
                                            Toast.makeText(activity, activity.getString(R.string.LAB_UNFOLLOW_YOU), Toast.LENGTH_LONG).show();
                                            configureBtnFollow(false, false);
                                        }

                                        @Override
                                        public void onFailure(ErrorResponse response) {
                                            loadingDialog.dismiss();
                                            ((SkitudeError) response.getErrorResponseTypes()).showToastError(activity);
                                        }
                                    });
                                },
                                (dialog, which) -> {
                                });
                    } else
                        Toast.makeText(activity, activity.getString(R.string.GUA_INTERNET_REQUIRED), Toast.LENGTH_SHORT).show();

                });
            } else {
                // Not-following state: the text is set twice, and the later LAB_FF_FOLLOW text is
                // the one that stays, shown in full navigation-bar colour.
                mBinding.btnSearchFriends.setText(activity.getString(R.string.LAB_FF_FOLLOWING));

                GradientDrawable followButton = new GradientDrawable();
                followButton.setColor(Color.TRANSPARENT);
                followButton.setCornerRadius(6);
                followButton.setStroke(2, AppColors.getInstance(activity).getNavigationbar_text_color());
                mBinding.btnSearchFriends.setTextColor(AppColors.getInstance(activity).getNavigationbar_text_color());
                mBinding.btnSearchFriends.setText(activity.getString(R.string.LAB_FF_FOLLOW));

                // Following needs no confirmation. When online, the loading dialog shows, and a
                // success switches the button to the following state.
                mBinding.btnSearchFriends.setOnClickListener(view -> {
                    if (Utils.isInternetActive(activity)) {
                        LoadingDialog loadingDialog = new LoadingDialog();
                        loadingDialog.show(activity.getSupportFragmentManager(), "DialogLoading");
                        ApiProfile.followUser(activity, mBundleUuid, new ApiListener<Void>() {
                            @Override
                            public void onSuccess(Void response) {
                                loadingDialog.dismiss();
                                Toast.makeText(activity, activity.getString(R.string.LAB_FOLLOW_YOU), Toast.LENGTH_LONG).show();
                                configureBtnFollow(true, false);
                            }

                            @Override
                            public void onFailure(ErrorResponse response) {
                                loadingDialog.dismiss();
                                ((SkitudeError) response.getErrorResponseTypes()).showToastError(activity);
                            }
                        });
                    } else
                        Toast.makeText(activity, activity.getString(R.string.GUA_INTERNET_REQUIRED), Toast.LENGTH_SHORT).show();
                });
            }
        }
    }

    /**
     * The friend search needs the network; when offline only a toast is shown.
     */
    private void searchContact() {
        if (Utils.isInternetActive(activity)) {
            FamilyAndFriends_Search social = new FamilyAndFriends_Search();
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.main_container, social);
            transaction.addToBackStack(null);
            transaction.commit();
        } else {
            Toast.makeText(activity, R.string.ToastModeOfflineActive, Toast.LENGTH_LONG).show();
        }
    }

    //<editor-fold desc="Premium Profile">
    //----------------------------------------

    //EXTENDED STATISTICS
    protected void configurePremiumTabs(boolean isPremium) {

        activity.runOnUiThread(() -> {

            switch (tabSelected) {
                case "Activity":

                    // The first-track button returns on the Activity tab only for the own profile,
                    // and only after keepConfiguringProfile found no entry for the current
                    // activity.
                    mBinding.buttonFirstTrack.setVisibility(apiResponse && !hasActivities && isOwnProfile ? View.VISIBLE : View.GONE);

                    mBinding.pager.setVisibility(View.VISIBLE);
                    mBinding.pagerPremiumHighlights.setVisibility(View.GONE);

                    mBinding.contenidorGrafic.setVisibility(View.GONE);
                    mBinding.relativePremiumDiffulty.setVisibility(View.GONE);

                    mBinding.textSummaryActivity.setText(activity.getString(R.string.LAB_SUMMARY_ACTIVITY));

                    mBinding.textActivity.setBackgroundColor(Color.WHITE);
                    mBinding.textActivity.setTextColor(Color.parseColor("#1c1c1c"));

                    mBinding.textDifficulty.setBackgroundColor(Color.parseColor("#e4e9ea"));
                    mBinding.textDifficulty.setTextColor(Color.parseColor("#7c7c7c"));

                    mBinding.textStatistics.setBackgroundColor(Color.parseColor("#e4e9ea"));
                    mBinding.textStatistics.setTextColor(Color.parseColor("#7c7c7c"));

                    mBinding.blueLineStatistics.setVisibility(View.GONE);
                    mBinding.blueLineDifficulty.setVisibility(View.GONE);
                    mBinding.blueLineActivity.setVisibility(View.VISIBLE);
                    mBinding.blueLineActivity.setBackgroundColor(AppColors.getInstance(activity).getAccent_color());

                    break;

                case "Difficulty":

                    mBinding.pager.setVisibility(View.GONE);
                    mBinding.pagerPremiumHighlights.setVisibility(View.GONE);
                    mBinding.buttonFirstTrack.setVisibility(View.GONE);

                    // Without premium the difficulty panel shows the upsell text in white. With
                    // premium but no segmentation data it shows a grey "no statistics" message and
                    // hides the pie chart. With both, the chart from configurePieChart stays
                    // visible.
                    if (!isPremium) {
                        mBinding.relativePremiumDiffulty.setVisibility(View.VISIBLE);
                        mBinding.textNoPremium.setText(R.string.LAB_PREMIUM_PROFILE_TEXT);
                        mBinding.textNoPremium.setTextColor(Color.parseColor("#ffffff"));
                    } else if (!activityHasSegmentation) {
                        mBinding.relativePremiumDiffulty.setVisibility(View.VISIBLE);
                        mBinding.textNoPremium.setText(R.string.LAB_PREMIUM_NO_STATISTICS_AVAILABLE_ACTIVITY);
                        mBinding.textNoPremium.setTextColor(Color.parseColor("#7C7C7C"));
                        mBinding.relativePremiumDiffulty.setBackgroundColor(Color.parseColor("#E4E9EA"));
                        mBinding.rectBluePremium.setBackgroundColor(Color.parseColor("#E4E9EA"));
                        mBinding.pieChart.setVisibility(View.GONE);
                    }

                    mBinding.textSummaryActivity.setText(activity.getString(R.string.LAB_PREMIUM_PROFILE_DIFFICULTY));

                    mBinding.textDifficulty.setBackgroundColor(Color.WHITE);
                    mBinding.textDifficulty.setTextColor(Color.parseColor("#1c1c1c"));

                    mBinding.textActivity.setBackgroundColor(Color.parseColor("#e4e9ea"));
                    mBinding.textActivity.setTextColor(Color.parseColor("#7c7c7c"));

                    mBinding.textStatistics.setBackgroundColor(Color.parseColor("#e4e9ea"));
                    mBinding.textStatistics.setTextColor(Color.parseColor("#7c7c7c"));

                    mBinding.contenidorGrafic.setVisibility(View.VISIBLE);

                    mBinding.blueLineStatistics.setVisibility(View.GONE);
                    mBinding.blueLineDifficulty.setVisibility(View.VISIBLE);
                    mBinding.blueLineActivity.setVisibility(View.GONE);
                    mBinding.blueLineDifficulty.setBackgroundColor(AppColors.getInstance(activity).getAccent_color());
                    break;

                // Every tab name other than "Activity" and "Difficulty" lands here; the statistics
                // label sets "Highlights".
                default:

                    mBinding.pagerPremiumHighlights.setVisibility(View.VISIBLE);

                    mBinding.buttonFirstTrack.setVisibility(View.GONE);

                    mBinding.relativePremiumDiffulty.setVisibility(View.GONE);
                    mBinding.pager.setVisibility(View.GONE);

                    mBinding.contenidorGrafic.setVisibility(View.GONE);

                    mBinding.textSummaryActivity.setText(activity.getString(R.string.LAB_PREMIUM_PROFILE_HIGHLIGHTS));

                    mBinding.textStatistics.setBackgroundColor(Color.WHITE);
                    mBinding.textStatistics.setTextColor(Color.parseColor("#1c1c1c"));

                    mBinding.textDifficulty.setBackgroundColor(Color.parseColor("#e4e9ea"));
                    mBinding.textDifficulty.setTextColor(Color.parseColor("#7c7c7c"));

                    mBinding.textActivity.setBackgroundColor(Color.parseColor("#e4e9ea"));
                    mBinding.textActivity.setTextColor(Color.parseColor("#7c7c7c"));

                    mBinding.blueLineStatistics.setVisibility(View.VISIBLE);
                    mBinding.blueLineDifficulty.setVisibility(View.GONE);
                    mBinding.blueLineActivity.setVisibility(View.GONE);
                    mBinding.blueLineStatistics.setBackgroundColor(AppColors.getInstance(activity).getAccent_color());

                    // Without premium the highlights list gets placeholder rows and the upsell.
                    // With premium but no segmentation the grey "no statistics" panel is shown.
                    // Otherwise the rows from addDataPieChart stay in place.
                    if (!isPremium) {
                        setFeaturedStats(null, false);
                    } else if (!activityHasSegmentation) {
                        mBinding.relativePremiumDiffulty.setVisibility(View.VISIBLE);
                        mBinding.textNoPremium.setText(R.string.LAB_PREMIUM_NO_STATISTICS_AVAILABLE_ACTIVITY);
                        mBinding.textNoPremium.setTextColor(Color.parseColor("#7C7C7C"));
                        mBinding.relativePremiumDiffulty.setBackgroundColor(Color.parseColor("#E4E9EA"));
                        mBinding.rectBluePremium.setBackgroundColor(Color.parseColor("#E4E9EA"));
                        mBinding.pieChart.setVisibility(View.GONE);
                    }

                    break;

            }
        });
    }

    /**
     * Shows the three-tab selector and resets it to Activity. The pie chart is configured first,
     * because addDataPieChart may clear activityHasSegmentation (through showNoActivityAvailable)
     * and fills the highlights rows, and configurePremiumTabs reads both. Each tab listener
     * captures isPremium from this call.
     */
    protected void configurePremium(boolean isPremium) {

        mBinding.selectorActDifStats.setVisibility(View.VISIBLE);

        mBinding.textDifficulty.setTypeface(normalFace);
        mBinding.textStatistics.setTypeface(normalFace);
        mBinding.textActivity.setTypeface(normalFace);

        configurePieChart(isPremium);

        tabSelected = "Activity";
        configurePremiumTabs(isPremium);

        mBinding.textActivity.setOnClickListener(view -> {
            tabSelected = "Activity";
            configurePremiumTabs(isPremium);
        });

        mBinding.textDifficulty.setOnClickListener(view -> {
            tabSelected = "Difficulty";
            configurePremiumTabs(isPremium);
        });

        mBinding.textStatistics.setOnClickListener(view -> {
            tabSelected = "Highlights";
            configurePremiumTabs(isPremium);
        });


        // Without premium a promo bar appears, and tapping its inner layout opens the premium
        // slides dialog; with premium the bar is hidden.
        if (!isPremium) {

            mBinding.barSkitudePremium.setVisibility(View.VISIBLE);

            ((RelativeLayout) mBinding.barSkitudePremium.findViewById(R.id.constr)).setOnClickListener(v -> {
                SlidesSkitudePremium newFragment = new SlidesSkitudePremium();
                newFragment.show(activity.getSupportFragmentManager(), "dialogSlidesPremium");
            });
        } else {
            mBinding.barSkitudePremium.setVisibility(View.GONE);
        }

    }

    /**
     * Sets up the pie chart as a fixed, non-rotating ring with an empty description and a centre
     * text style, then fills it with real slope data for premium users or a fixed sample for
     * everyone else. The selection listener is empty, so taps on slices do nothing.
     */
    private void configurePieChart(boolean isPremium) {
        mBinding.pieChart.setVisibility(View.VISIBLE);
        mBinding.pieChart.setUsePercentValues(true);
        Description description = new Description();
        description.setText("");
        mBinding.pieChart.setDescription(description);
        mBinding.pieChart.setDrawHoleEnabled(true);
        mBinding.pieChart.setHoleColor(Color.TRANSPARENT);
        mBinding.pieChart.setHoleRadius(60f);
        mBinding.pieChart.setTransparentCircleRadius(60);

        mBinding.pieChart.setCenterTextColor(Color.parseColor("#1c1c1c"));
        mBinding.pieChart.setCenterTextSize(15);

        mBinding.pieChart.setRotation(0);
        mBinding.pieChart.setRotationEnabled(false);

        Typeface mTfLight = Typeface.createFromAsset(activity.getResources().getAssets(), "fonts/Ubuntu-Regular.ttf");
        mBinding.pieChart.setCenterTextTypeface(mTfLight);

        mBinding.pieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

            }

            @Override
            public void onNothingSelected() {

            }
        });

        if (isPremium) addDataPieChart();
        else addFakeDataPieChart();

    }

    /**
     * Fills the pie chart with the slope-difficulty split of the current activity and then the
     * highlights rows. A missing response, empty summary, missing premium statistics or missing
     * slope distance turns the panel into the "no statistics" state through
     * showNoActivityAvailable. Any exception is only logged.
     */
    private void addDataPieChart() {
        try {

            mBinding.pieChart.setVisibility(View.VISIBLE);
            if (userStats != null) {

                // Runs when the chart is configured before keepConfiguringProfile has chosen a
                // type; without a summary, "ski" is used.
                if (currentStat.isEmpty())
                    currentStat = userStats.getSummary() != null ? userStats.getSummary().getMainActivity() : "ski";

                if (userStats.getSummary() != null && userStats.getSummary().getActivities() != null && userStats.getSummary().getActivities().length > 0) {
                    for (UserFeaturedStatsResponseAllOfObjectActivities statistics : userStats.getSummary().getActivities()) {
                        // currentStat.equals(...) also handles activities whose name is null. If
                        // no activity matches, none of the branches inside the loop run and the
                        // chart keeps whatever data it had.
                        if (currentStat.equals(statistics.getName())) {
                            if (statistics.getPremiumStatistics() != null) {
                                activityHasSegmentation = true;

                                //Data Pie chart
                                String distanceIs = statistics.getDistanceSlopes();
                                if (distanceIs == null) {
                                    showNoActivityAvailable();
                                } else {
                                    // The slope difficulty preference is passed to PieChartItem,
                                    // which builds the centre text, colours and legend labels.
                                    String unitsDisplay = CorePreferences.getSlopesDifficulty(activity);

                                    PieChartItem pieChartItem = new PieChartItem(activity, unitsDisplay);
                                    mBinding.pieChart.setCenterText(pieChartItem.generateCenterSpannableText(distanceIs, false));

                                    ArrayList<PieEntry> values = new ArrayList<>();
                                    // Only slices with a raw value above 1 are drawn, and the
                                    // legend entry is added in the same step, so colours and
                                    // labels stay aligned with the kept slices. Example: raw
                                    // values 70, 29.5 and 0.5 give two slices; the 0.5 share is
                                    // dropped along with its legend line.
                                    for (UserFeaturedStatsResponseAllOfObjectSlopesStatistics item : statistics.getSlopesStatistics()) {
                                        double percentage = item.getRaw().doubleValue();
                                        if (percentage > 1) {
                                            values.add(new PieEntry((float) percentage, ""));
                                            pieChartItem.configureLegend(item.getDifficulty(), false);
                                        }
                                    }

                                    // Slices have no gap and no selection shift; values are drawn
                                    // in white using PieChartFormatter at size 11.
                                    PieDataSet dataSet = new PieDataSet(values, activity.getResources().getString(R.string.LAB_TRACK_DISTANCE));
                                    dataSet.setSliceSpace(0f);
                                    dataSet.setSelectionShift(0f);

                                    dataSet.setValueTextColor(Color.WHITE);

                                    dataSet.setColors(pieChartItem.getColors());

                                    // The legend shows the custom labels from PieChartItem,
                                    // stacked vertically on the right and vertically centred.
                                    Legend legend = mBinding.pieChart.getLegend();
                                    legend.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
                                    legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
                                    legend.setOrientation(Legend.LegendOrientation.VERTICAL);
                                    legend.setTextSize(13);
                                    legend.setTextColor(Color.parseColor("#7c7c7c"));
                                    legend.setYEntrySpace(10);
                                    legend.setCustom(pieChartItem.getLabels());

                                    PieData data = new PieData(dataSet);
                                    data.setValueFormatter(new PieChartFormatter());
                                    data.setValueTextSize(11);
                                    data.setValueTextColor(Color.WHITE);

                                    mBinding.pieChart.setData(data);
                                    // Clears any highlight and redraws with the new data.
                                    mBinding.pieChart.highlightValues(null);
                                    mBinding.pieChart.invalidate();

                                    //Data Area featured stats
                                    setFeaturedStats(statistics, true);
                                }
                            } else {
                                showNoActivityAvailable();
                            }
                        }
                    }
                } else {
                    showNoActivityAvailable();
                }

            } else {
                showNoActivityAvailable();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fills the highlights list. With premium and segmentation data it shows the first three
     * premium statistics without the upsell; otherwise it shows the upsell or "no statistics"
     * panel plus three rows with "-" values. The premiumText flag tells SummaryAdapterProfile
     * which of the two kinds of content it is showing.
     */
    private void setFeaturedStats(UserFeaturedStatsResponseAllOfObjectActivities stats, boolean isPremium) {
        ArrayList<SummaryItem> data = new ArrayList<>();
        textLoadmorePremium.setVisibility(View.GONE);
        boolean premiumText = true;
        if (isPremium && activityHasSegmentation) {
            rectBluePremiumHighlights.setVisibility(View.GONE);
            if (stats != null) {
                try {
                    if (stats.getPremiumStatistics() != null) {
                        // Exactly the first three premium statistics are read. If the array holds
                        // fewer, the index error is caught and the rows already added stay; for
                        // example, two statistics give two rows.
                        data.add(new SummaryItem(stats.getPremiumStatistics()[0].getKey(), stats.getPremiumStatistics()[0].getValue()));
                        data.add(new SummaryItem(stats.getPremiumStatistics()[1].getKey(), stats.getPremiumStatistics()[1].getValue()));
                        data.add(new SummaryItem(stats.getPremiumStatistics()[2].getKey(), stats.getPremiumStatistics()[2].getValue()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            premiumText = false;
        } else {
            rectBluePremiumHighlights.setVisibility(View.VISIBLE);

            // Without premium the upsell text shows, and tapping the upsell panel opens the
            // premium slides. With premium but no segmentation a grey "no statistics" message
            // replaces it and the blue upsell rectangle is hidden.
            if (!isPremium) {
                textNoPremiumHighlights.setText(activity.getString(R.string.LAB_PREMIUM_PROFILE_TEXT));
                mBinding.rectBluePremium.setOnClickListener(v -> {
                    SlidesSkitudePremium newFragment = new SlidesSkitudePremium();
                    newFragment.show(activity.getSupportFragmentManager(), "premiumSlides");
                });

                mBinding.textNoPremium.setTextColor(Color.parseColor("#ffffff"));
            } else {
                textNoPremiumHighlights.setText(activity.getString(R.string.LAB_PREMIUM_NO_STATISTICS_AVAILABLE_ACTIVITY));
                mBinding.rectBluePremium.setVisibility(View.GONE);
                mBinding.textNoPremium.setTextColor(Color.parseColor("#7C7C7C"));
                mBinding.relativePremiumDiffulty.setBackgroundColor(Color.parseColor("#E4E9EA"));
            }

            data.add(new SummaryItem(activity.getString(R.string.LAB_FAVOURITE_RESORT), "-"));
            data.add(new SummaryItem(activity.getString(R.string.LAB_PREMIUM_PISTA_MAS_BAJADA), "-"));
            data.add(new SummaryItem(activity.getString(R.string.LAB_TRACK_STATISTICS_NUMBER_OF_RUNS), "-"));
        }

        LinearLayoutManager recyclerLayoutManager3 = new LinearLayoutManager(activity);
        recyclerFeaturedStatsPremium.setLayoutManager(recyclerLayoutManager3);
        SummaryAdapterProfile adapterFeatured = new SummaryAdapterProfile(activity, data, premiumText);
        recyclerFeaturedStatsPremium.setAdapter(adapterFeatured);
    }

    /**
     * Draws a fixed sample chart for users without premium: slices of 65, 25, 7 and 3 (summing to
     * 100) with their legend lines, values hidden, and the whole panel opening the premium slides
     * when tapped.
     */
    private void addFakeDataPieChart() {
        mBinding.pieChart.setVisibility(View.VISIBLE);
        mBinding.relativePremiumDiffulty.setVisibility(View.VISIBLE);

        mBinding.relativePremiumDiffulty.setOnClickListener(v -> {
            SlidesSkitudePremium newFragment = new SlidesSkitudePremium();
            newFragment.show(activity.getSupportFragmentManager(), "premiumSlides");
        });

        String unitsDisplay = CorePreferences.getSlopesDifficulty(activity);

        PieChartItem pieChartItem = new PieChartItem(activity, unitsDisplay);

        // The centre text is cleared, so only the sample ring and legend show behind the upsell.
        mBinding.pieChart.setCenterText("");
        ArrayList<PieEntry> values = new ArrayList<>();

        values.add(new PieEntry(65, ""));
        pieChartItem.configureLegend(1, true);
        values.add(new PieEntry(25, ""));
        pieChartItem.configureLegend(2, true);
        values.add(new PieEntry(7, ""));
        pieChartItem.configureLegend(3, true);
        values.add(new PieEntry(3, ""));
        pieChartItem.configureLegend(-1, true);


        PieDataSet dataSet = new PieDataSet(values, "");
        dataSet.setSliceSpace(0f);

        dataSet.setSelectionShift(0f);
        dataSet.setValueTextColor(Color.WHITE);
        dataSet.setColors(pieChartItem.getColors());

        Legend legend = mBinding.pieChart.getLegend();
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        legend.setTextSize(13);
        legend.setTextColor(Color.parseColor("#7c7c7c"));
        legend.setYEntrySpace(8);
        legend.setCustom(pieChartItem.getLabels());

        PieData data = new PieData(dataSet);
        // The sample percentages are not drawn on the slices.
        data.setDrawValues(false);

        mBinding.pieChart.setData(data);
        mBinding.pieChart.highlightValues(null);
        mBinding.pieChart.invalidate();
    }
    //-----------------------------------------
    //</editor-fold>

    private void createBorderImageProfile() {

        mBinding.borderProfilePicture.setVisibility(View.VISIBLE);

        RequestOptions options2 = new RequestOptions()
                .centerCrop();

        Glide.with(activity).asBitmap()
                .load(R.drawable.border_profile)
                .apply(options2)
                .into(new BitmapImageViewTarget(mBinding.borderProfilePicture) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        mBinding.borderProfilePicture.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * Returns true and sets up the alternative layout when the profile must not be shown: a block
     * status of 2 leads to the blocked view, and, for other users only, a privacity of 0 leads to
     * the private view. The privacy check runs only when a block status is present, and a null
     * response always returns false.
     */
    private boolean privateProfileOrBlocked(ProfileResponseAllOfObject data, String avatarUrl) {
        if (data != null) {
            if (data.getBlockStatus() != null) {
                if (data.getBlockStatus() == 2) {
                    userBlocked(avatarUrl);
                    return true;
                } else if (!isOwnProfile && data.getPrivacity() != null) {
                    if (data.getPrivacity() == 0) { //private profile
                        privateProfile(avatarUrl);
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Own profile without a picture: offers gallery or camera. Otherwise it opens the viewer with
     * a single remote item marked as a profile photo, carrying the avatar URL and username, at
     * index 0.
     */
    public void openProfilePhoto(String avatarUrl, String username) {
        if (!hasProfilePic && isOwnProfile) {
            showPhotoProfileDialog();
        } else {
            ArrayList<TimelineItem> banana = new ArrayList<>();
            TimelineItem photo = new TimelineItem();
            photo.setActivityThumbnail(avatarUrl);
            photo.setIsLocal(false);
            photo.setUserName(username);
            photo.setProfilePhoto(true);
            banana.add(photo);

            new ImagePresenter(activity, this).openDetail(banana, 0);
        }
    }

    /**
     * Replaces the profile content with the private-profile panel: it hides the main layout and
     * the empty message, sets the message and an underlined "know more" link that opens an info
     * dialog, and loads the avatar. It runs on the UI thread because keepConfiguringProfile may
     * call it from a callback thread.
     */
    public void privateProfile(String avatarUrl) {

        activity.runOnUiThread(() -> {
            RelativeLayout rl = view.findViewById(R.id.content_frame);
            if (rl != null) rl.setBackgroundColor(Color.parseColor("#e4e9ea"));
            LinearLayout ll = view.findViewById(R.id.empty_message);
            // empty_message is expected in the layout, as it is used without a null check, unlike
            // content_frame just above.
            ll.setVisibility(View.GONE);

            RelativeLayout relLayout = view.findViewById(R.id.profile_blocked);
            LinearLayout linLayout = view.findViewById(R.id.profile_layout);
            linLayout.setVisibility(View.GONE);

            relLayout.setVisibility(View.VISIBLE);
            relLayout.setBackgroundColor(AppColors.getInstance(context).getPrimary_color());

            Typeface face = Typeface.createFromAsset(res.getAssets(), "fonts/Ubuntu-Regular.ttf");
            TextView text1 = view.findViewById(R.id.text1);
            text1.setText(activity.getString(R.string.LAB_FF_PRIVATE_PROFILE));

            text1.setTypeface(face);
            TextView saberMas = view.findViewById(R.id.txtSaberMas);
            saberMas.setTypeface(face);
            text1.setTextColor(AppColors.getInstance(context).getNavigationbar_text_color());
            saberMas.setTextColor(AppColors.getInstance(context).getNavigationbar_text_color());
            SpannableString textSaberMas = new SpannableString(activity.getString(R.string.LAB_FF_KNOW_MORE));
            textSaberMas.setSpan(new UnderlineSpan(), 0, textSaberMas.length(), 0);
            saberMas.setText(textSaberMas);
            saberMas.setOnClickListener(view -> Utils.showAlertDialogNoTitle(activity, R.string.LAB_FF_PRIVATE_INFO_MSG, R.string.LAB_OK, true));

            configureAvatar(avatarUrl);
        });
    }

    /**
     * Same layout swap as privateProfile, but it also shows blockeduser_layout with a grey
     * background and links to the blocked-user info message. text1 keeps the text from the layout
     * because it is not set here.
     */
    public void userBlocked(String avatarUrl) {

        activity.runOnUiThread(() -> {
            RelativeLayout fPrincipal = view.findViewById(R.id.blockeduser_layout);
            fPrincipal.setVisibility(View.VISIBLE);
            RelativeLayout relLayout = view.findViewById(R.id.profile_blocked);
            relLayout.setVisibility(View.VISIBLE);
            relLayout.setBackgroundColor(AppColors.getInstance(context).getPrimary_color());
            LinearLayout linLayout = view.findViewById(R.id.profile_layout);
            linLayout.setVisibility(View.GONE);

            fPrincipal.setBackgroundColor(Color.parseColor("#e4e9ea"));
            LinearLayout ll = view.findViewById(R.id.empty_message);
            ll.setVisibility(View.GONE);

            Typeface face = Typeface.createFromAsset(res.getAssets(), "fonts/Ubuntu-Regular.ttf");
            TextView text1 = view.findViewById(R.id.text1);
            text1.setTypeface(face);
            TextView saberMas = view.findViewById(R.id.txtSaberMas);
            saberMas.setTypeface(face);
            text1.setTextColor(AppColors.getInstance(context).getNavigationbar_text_color());
            saberMas.setTextColor(AppColors.getInstance(context).getNavigationbar_text_color());
            SpannableString textSaberMas = new SpannableString(activity.getString(R.string.LAB_FF_KNOW_MORE));
            textSaberMas.setSpan(new UnderlineSpan(), 0, textSaberMas.length(), 0);
            saberMas.setText(textSaberMas);
            saberMas.setOnClickListener(v -> Utils.showAlertDialogNoTitle(activity, R.string.LAB_FF_BLOCKED_INFO_MSG, R.string.LAB_OK, true));

            configureAvatar(avatarUrl);
        });
    }

    /**
     * Loads the avatar into the private or blocked panel's image view, cropped to a circle, using
     * the default profile icon when there is no URL or the download fails.
     */
    private void configureAvatar(String avatarUrl) {
        //configurar Avatar perfil

        ImageView profilePic = view.findViewById(R.id.profile_image);
        if (!TextUtils.isEmpty(avatarUrl)) {

            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .error(R.drawable.icon_profile)
                    .centerCrop();


            Glide.with(context).asBitmap().load(avatarUrl).apply(options).into(new BitmapImageViewTarget(profilePic) {
                @Override
                protected void setResource(Bitmap resource) {
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                    circularBitmapDrawable.setCircular(true);
                    profilePic.setImageDrawable(circularBitmapDrawable);
                }
            });

        } else {

            RequestOptions options = new RequestOptions()
                    .centerCrop();

            Glide.with(context).asBitmap()
                    .load(R.drawable.icon_profile)
                    .apply(options)
                    .into(new BitmapImageViewTarget(profilePic) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            profilePic.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
    }

    //FRAGMENT USER OPTIONS
    public void showUnblockUserDialog() {
        Utils.showAlertDialogNoTitle(activity, R.string.LAB_FF_UNBLOCK_ALERT, R.string.LAB_OK, R.string.LAB_CANCEL, true,
                (dialog, which) -> {

                    if (Utils.isInternetActive(context)) {
                        ApiProfile.unBlockUser(context, mBundleUuid, new ApiListener<Void>() {
                            @Override
                            public void onSuccess(Void response) {
                                Toast.makeText(context, R.string.LAB_FF_UNBLOCK_OK, Toast.LENGTH_SHORT).show();
                                afterUserUnBlocked();
                            }

                            @Override
                            public void onFailure(ErrorResponse response) {
                                ((SkitudeError) response.getErrorResponseTypes()).showToastError(context);
                            }
                        });
                    } else
                        Toast.makeText(context, activity.getString(R.string.GUA_INTERNET_REQUIRED), Toast.LENGTH_SHORT).show();
                }, (dialog, which) -> {
                });
    }

    /**
     * Opens the block dialog for this profile's UUID; when the block succeeds, the dialog calls
     * back afterUserBlocked on this fragment.
     */
    public void blockContact(){
        DialogBlockUser fragmentBlockUser = new DialogBlockUser();
        fragmentBlockUser.setListener(Profile.this);
        Bundle args = new Bundle();
        args.putString("uuidUserToBlock", mBundleUuid);
        fragmentBlockUser.setArguments(args);
        fragmentBlockUser.show(activity.getSupportFragmentManager(), "dialogBlockUser");
    }

    /**
     * Offers the gallery as the positive choice and the camera as the negative one. Both cast the
     * host to MainActivity, so this dialog works only inside that activity.
     */
    protected void showPhotoProfileDialog() {

        Utils.showAlertDialogNoMessage(activity, R.string.LAB_PICTURE_FROM, R.string.LAB_PHOTO_GALLERY, R.string.LAB_CAMERA, true,
                (dialog, which) -> {
                    ((MainActivity) activity).askPermissionsAndOpenGallery();
                    dialog.cancel();
                }, (dialog, which) -> {
                    ((MainActivity) activity).askPermissionsAndChangeProfilePicture();
                    dialog.cancel();
                });

    }

    /**
     * invalidateOptionsMenu makes onCreateOptionsMenu run again, which now leaves "remove contact"
     * visible and "unblock" hidden.
     */
    public void afterUserUnBlocked() {
        activity.runOnUiThread(() -> {
            showUnblockUser = false;
            activity.invalidateOptionsMenu();
        });
    }

    /**
     * Shows the blocked button, sets the global refresh flag that onResume checks for the own
     * profile, and rebuilds the menu so "unblock" appears.
     */
    @Override
    public void afterUserBlocked() {
        activity.runOnUiThread(() -> {
            configureBtnFollow(false, true);
            Globalvariables.setRefreshProfile(true);
            showUnblockUser = true;
            activity.invalidateOptionsMenu();
        });
    }

    /**
     * Re-runs the data setup with the cached response for the picked activity type, without a new
     * network request; the category list and summary are rebuilt around the new currentStat.
     */
    @Override
    public void onValuesSet(ItemTypeRoute trackTypeSelected) {
        activity.runOnUiThread(() -> {
            currentStat = trackTypeSelected.getType();
            keepConfiguringProfile(userStats);
        });
    }

    /**
     * Pushes a fresh Rankings screen with the same arguments as the rankings button, including
     * this fragment as refresh listener, but without the network check.
     */
    @Override
    public void needToRefreshRankings() {

        Bundle args = new Bundle();
        args.putBoolean("filterWithResortId", false);
        args.putString("username", username);
        args.putString("uuid", mBundleUuid);
        if (!imageAvatar.isEmpty())
            args.putString("userImageUrl", imageAvatar);

        Rankings rankings = new Rankings();
        rankings.setRefreshRankingListener(Profile.this);
        rankings.setArguments(args);
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.main_container, rankings, "fragmentRankings");
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Marks the current activity as having no segmentation data and shows the grey "no statistics"
     * panel with its click handler removed, so the upsell listener set by addFakeDataPieChart no
     * longer applies. It also resets the tab state to Activity and shows the summary pager on its
     * first page.
     */
    private void showNoActivityAvailable() {
        activityHasSegmentation = false;
        mBinding.contenidorGrafic.setVisibility(View.VISIBLE);
        mBinding.selectorActDifStats.setVisibility(View.VISIBLE);

        tabSelected = "Activity";

        mBinding.pager.setVisibility(View.VISIBLE);
        mBinding.pager.setCurrentItem(0);
        mBinding.pagerPremiumHighlights.setVisibility(View.VISIBLE);
        mBinding.relativePremiumDiffulty.setVisibility(View.VISIBLE);

        textLoadMore.setVisibility(View.GONE);
        mBinding.textSummaryActivity.setText(activity.getString(R.string.LAB_SUMMARY_ACTIVITY));

        mBinding.textNoPremium.setText(R.string.LAB_PREMIUM_NO_STATISTICS_AVAILABLE_ACTIVITY);
        mBinding.textNoPremium.setTextColor(Color.parseColor("#7C7C7C"));
        mBinding.relativePremiumDiffulty.setBackgroundColor(Color.parseColor("#E4E9EA"));
        mBinding.relativePremiumDiffulty.setOnClickListener(null);
    }

    @Override
    public void goToLoginWindow() {

    }

    @Override
    public void onDeleteClick(int position) {

    }

    @Override
    public void privacyChanged(int privacity, int position) {

    }

    @Override
    public void showImageOnMap(TimelineItem item) {

    }

    /**
     * Pager adapter over a list of ready-made views; the pager adds or removes those same views
     * instead of creating pages.
     */
    class MyPagerAdapterTimeline extends PagerAdapter {

        private ArrayList<View> views = new ArrayList<>();

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View v = views.get(position);
            container.addView(v);
            return v;
        }

        /**
         * Returns the stored index for a known view and POSITION_NONE for a view no longer in the
         * list, so notifyDataSetChanged drops removed pages and keeps the others in place.
         */
        @Override
        public int getItemPosition(Object object) {
            int index = views.indexOf(object);
            if (index == -1)
                return POSITION_NONE;
            else
                return index;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        public int addView(View v) {
            return addView(v, views.size());
        }

        /**
         * Inserts at the given index and shifts later views one place; the caller must call
         * notifyDataSetChanged afterwards, as configureProfile does.
         */
        public int addView(View v, int position) {
            views.add(position, v);
            return position;
        }

        public View getView(int position) {
            return views.get(position);
        }

        /**
         * Only detaches the view from the container; it stays in the list, so instantiateItem can
         * add the same view again later.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(views.get(position));
        }

        /**
         * Pages are the views themselves, so a page matches only by identity.
         */
        @Override
        public boolean isViewFromObject(View v, Object object) {
            return v == object;
        }
    }
}
