/*
 * Shows a scrolling timeline of photos and tracks that is fetched page by page from a remote API,
 * optionally preceded by local items that are not yet synced. onCreate reads the arguments and
 * preferences that set filter, type and resort scope. onCreateView builds the list, loads local
 * tracks and photos through chained callbacks, then calls configureRemoteTimeline, which requests
 * the first page and installs pull-to-refresh and scroll paging. makeMediaRequest runs the API
 * call on a worker thread, and UpdateMediaRequest applies the result on the UI thread; the two
 * coordinate through the shared fields loading, loadMore, loadMoreProgress, page and
 * isPullToRefresh. A click stores selectedPosition, and the later delete, privacy and result
 * callbacks act on that row.
 */
package com.syrivan.skitudelibrary.apptimeline;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syrivan.skitudelibrary.EventBusEvents;
import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.skitudelibrary.apiskitude.ApiTimeline;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.DetachableResultReceiver;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.DBManager;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData;
import com.syrivan.skitudelibrary.databaseroom.geophotos.DBManagerGeoPhotos;
import com.syrivan.skitudelibrary.databaseroom.tracking.DBManagerTracking;
import com.syrivan.skitudelibrary.gallery.interfaces.ViewInterface;
import com.syrivan.skitudelibrary.gallery.presenter.ImagePresenter;
import com.syrivan.skitudelibrary.map.ResortMapActivity;
import com.syrivan.skitudelibrary.trackdetail.trackdetail.view.TrackDetailView;
import com.syrivan.skitudelibrary.trackdetail.trackdetailnotprocessed.TrackDetailViewNotProcessed;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Timeline of gallery pictures
 */
public class Timeline extends SkitudeFragment implements DetachableResultReceiver.Receiver, ViewInterface, TimelineAdapter.timelineClickListener {
    /**
     * Number of rows before the end of the list at which the next page is requested by the scroll
     * listener.
     */
    private final int VISIBLE_THRESHOLD = 5;
    /**
     * Total item count reported by the last API response; makeMediaRequest adds a loading
     * placeholder only while the adapter holds fewer rows than this.
     */
    int mTotal;
    private View view;
    /**
     * One-based page number sent to the API; it is reset to 1 on the first load and on each
     * refresh, and increased by one per scroll-triggered request.
     */
    private int page = 1;
    private ProgressBar progressBar;
    private TimelineAdapter adapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * previousTotal is raised to the current item count while a load is running; goToFirstPosition
     * also reads it to choose between a jump and a smooth scroll.
     */
    private int totalItemCount, visibleItemCount, firstVisibleItem, previousTotal = 0;
    /**
     * Grows by limit for each requested page and is reset to 0 with page.
     */
    private int offset;
    /**
     * True from the start of a request until UpdateMediaRequest handles its result; while set, the
     * scroll listener starts no further request.
     */
    private boolean loading = false;
    /**
     * loadMoreProgress turns false once a page comes back shorter than limit or empty, which stops
     * further network requests; loadMore turns true on the first scroll and enables the null
     * placeholder row; isPullToRefresh records whether the latest request should replace the list.
     */
    private boolean loadMoreProgress = true, loadMore = false, isPullToRefresh = false;
    private RecyclerView timelineRecyclerView;
    private String username;
    private String filter = ""; //filter of timeline
    private String type = ""; //feed, own, friends, user
    /**
     * Page size sent as the item count per request; a page with fewer items than this ends paging.
     */
    private final int limit = 15;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private ImagePresenter presenterImages;
    private String mBundleUuid;
    /**
     * specificResort limits the request to the current resort, allResorts to the list of
     * configured resorts; filterActive shows the filter menu and derives the filter from
     * preferences.
     */
    private boolean specificResort = false, allResorts = false, filterActive = false;
    /**
     * Adapter position of the last clicked item; the delete, privacy and track-type updates all
     * target this row.
     */
    private int selectedPosition = 0;
    private boolean hideMenu = false;
    /**
     * filtersChanged forces onCreateView to rebuild the view; filterMedia and filterTracks hold
     * the preference values read at creation so onDestroy can restore them.
     */
    private boolean filtersChanged = false, filterMedia = true, filterTracks = true, fromProfile = false;
    /**
     * Ensures the powered-by row is inserted only once per fragment instance.
     */
    private boolean poweredAdded = false;

    private boolean promotePremiumAdded = false;
    /**
     * True when the app offers in-app purchases and at least one of the three premium features is
     * not yet unlocked.
     */
    private boolean promote_premium_module;

    public static Timeline newInstance() {
        return new Timeline();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run several times while the fragment lives, but unregistering only happens
        // in onDestroy, so registration is guarded to avoid registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Restores the media and tracks preferences that onCreate saved before overwriting them
        // with true.
        if ((specificResort || fromProfile) && getActivity() != null) {
            PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putBoolean("media", filterMedia).apply();
            PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putBoolean("tracks", filterTracks).apply();
        }

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("Nav", "Oncreate Timeline");
        mReceiver = new DetachableResultReceiver(new Handler());
        mReceiver.setReceiver(this);
        presenterImages = new ImagePresenter(activity, this);
        boolean premiumTracksSegmentation = CorePreferences.isPremiumTrackSegmentation(activity) || CorePreferences.isAppPremiumTrackSegmentation(activity);
        boolean premium3dTrack = CorePreferences.isPremium3dTracks(activity) || CorePreferences.isApp3dTracksPremium(activity);
        boolean premiumUserProfile = CorePreferences.isPremiumUserProfile(activity) || CorePreferences.isAppPremiumUserProfile(activity);

        // Example: with purchases available and only 3D tracks not premium, the flag is true; if
        // all three features are premium, the flag is false.
        promote_premium_module = Globalvariables.hasInAppPurchase() && (!premiumTracksSegmentation || !premium3dTrack || !premiumUserProfile);
        Bundle config = getArguments();
        if (config != null) {
            // getString returns null when the key is missing, so filter can become null here,
            // which skips the type override below.
            filter = config.getString("filter");
            type = config.getString("type", "");
            fromProfile = config.getBoolean("fromProfile", false);
            checkConnectionQuality = true;
            specificResort = config.getBoolean("specificResort", false);
            if ((specificResort || fromProfile) && getActivity() != null) {
                filterMedia = PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("media", false);
                filterTracks = PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("tracks", false);
                // Forces both preferences to true while this screen lives, so setFilter yields ""
                // (show all); onDestroy writes the saved originals back.
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
                editor.putBoolean("media", true);
                editor.putBoolean("tracks", true);
                editor.apply();
            }
            allResorts = config.getBoolean("allResorts", false);
            filterActive = config.getBoolean("filterActive");
            hideMenu = config.getBoolean("hideMenu");
            title = config.getString("title");

            String usernameFromBundle = config.getString("username");
            mBundleUuid = config.getString("uuid");
            // Falls back to the signed-in user's stored name and uuid when the arguments carry
            // none.
            username = TextUtils.isEmpty(usernameFromBundle) ? CorePreferences.getUsername(context) : usernameFromBundle;
            mBundleUuid = TextUtils.isEmpty(mBundleUuid) ? CorePreferences.getUserUuid(context, "") : mBundleUuid;
        }
        // A non-null filter always makes this an own timeline, including the default "" used when
        // there are no arguments.
        if (filter != null) {
            type = "own";
        }
    }

    @Subscribe
    public void OnFiltersChanged(EventBusEvents.FiltersChanged event) {
        // Only marks the state; the next onCreateView rebuilds the view and re-reads the filter.
        filtersChanged = true;
    }

    @Subscribe
    public void UserLiked(EventBusEvents.UserLiked event) {

        // EventBus delivers on the posting thread by default, so adapter changes are moved to the
        // UI thread.
        activity.runOnUiThread(() -> {
            if (adapter != null) {

                ArrayList<TimelineItem> items = adapter.getItems();
                boolean found = false;
                // Stops at the first row whose uuid matches the event and refreshes only that row.
                for (int i = 0; !found && i < items.size(); i++) {
                    if (items.get(i).getUuid() != null && items.get(i).getUuid().equals(event.getUuid())) {
                        adapter.getItemAtPosition(i).setLikes(event.getLikes());
                        adapter.notifyItemChanged(i);
                        found = true;
                    }

                }


            }
        });


    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // All menu changes are skipped when the arguments asked to hide the menu.
        if (!hideMenu) {

            if (menu.findItem(R.id.timeline_options) != null) {
                menu.findItem(R.id.timeline_options).setVisible(false);
            }

            // With a "tracks" or "media" filter the options item is hidden as well.
            if (filter != null && (filter.equals("tracks") || filter.equals("media"))) {
                MenuItem menuTimeline = menu.findItem(R.id.timeline_options);
                if (menuTimeline != null) {
                    menuTimeline.setVisible(false);
                }
            }
            if (filterActive) {

                inflater.inflate(R.menu.profile_settings, menu);
                MenuItem menuTimelineFilter = menu.findItem(R.id.timeline_filter);
                // The filter icon follows the summer or winter season setting.
                menuTimelineFilter.setIcon((CorePreferences.isSummer(context)) ? R.drawable.icon_navigationbar_filter_summer : R.drawable.icon_navigationbar_filter);
                menuTimelineFilter.setVisible(true);
                menu.findItem(R.id.timeline_options).setVisible(false);
            }

            super.onCreateOptionsMenu(menu, inflater);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == R.id.timeline_filter) {
            // Setting the flag before opening the filter screen makes the view rebuild with the
            // new filter when the user comes back.
            filtersChanged = true;
            TimeLineFilter fragment = new TimeLineFilter();
            FragmentTransaction transaction = mainFM.beginTransaction();
            transaction.replace(R.id.main_container, fragment).addToBackStack(null).commit();


            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The inflated view is cached across back-stack returns and rebuilt only on first creation
        // or after a filter change; rebuilding also creates a new adapter and reloads all data.
        if (view == null || filtersChanged) {
            // Inflate the mLayout for this fragment
            view = inflater.inflate(R.layout.fragment_timeline, container, false);
            mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);

            timelineRecyclerView = view.findViewById(R.id.my_recycler_view);
            progressBar = view.findViewById(R.id.progressBar);
            if (progressBar.getIndeterminateDrawable() != null) {
                // Tints the spinner with the app accent color.
                progressBar.getIndeterminateDrawable().setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(AppColors.getInstance(context).getAccent_color(), BlendModeCompat.SRC_IN));
            }
            timelineRecyclerView.setHasFixedSize(true);

            // use a linear layout manager
            mLayoutManager = new LinearLayoutManager(activity);
            timelineRecyclerView.setLayoutManager(mLayoutManager);

            // Adapter
            adapter = new TimelineAdapter(activity, mainFM, username);
            adapter.setTimelineClickListener(this);
            timelineRecyclerView.setAdapter(adapter);

            //Filter
            if (filterActive) {

                // The filter is derived from preferences before the code below decides which local
                // items to load.
                setFilter();
                filtersChanged = false;
            }

            // Check gallery photos
            if ((filter != null &&
                    ((filter.isEmpty() || filter.equals("tracks") || filter.equals("media")) &&
                            type.equals("own")))) {

                // tracks and all
                if (filter.isEmpty() || filter.equals("tracks")) {

                    getLocalTracks(() -> {
                        if (filter.isEmpty()) {
                            getLocalPhotos(this::configureRemoteTimeline);

                        } else {
                            configureRemoteTimeline();
                        }
                    });

                } else {

                    // only photos
                    getLocalPhotos(this::configureRemoteTimeline);
                }
            } else {

                configureRemoteTimeline();
            }

            // When a track type was changed elsewhere, the selected row is refreshed and its
            // position published.
            if (adapter != null && !Globalvariables.getTrackTypeSelectedUpdated().isEmpty()) {

                adapter.notifyItemChanged(selectedPosition);
                Globalvariables.setSelectedPositionTimeline(selectedPosition);
            }

        } else {
            // Reuse the existing view, detaching it from its previous parent
            ViewGroup parent = getView() != null ? (ViewGroup) getView().getParent() : null;
            // A view can have only one parent, and returning a cached view that is still attached
            // makes the fragment manager throw when it adds it again.
            if (parent != null) {
                parent.removeView(getView());
            }
        }

        // Uses the title from the arguments, otherwise the username.
        if (activity != null) {
            if (!TextUtils.isEmpty(title)) {
                activity.setTitle(title);

            } else {
                activity.setTitle(username);
            }
        }
        return view;

    }

    private void setFilter() {

        // If the fragment is detached, the previous filter is kept. Only media gives "media", only
        // tracks gives "tracks", and both or neither gives "".
        if (getActivity() != null) {
            boolean media = PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("media", false);
            boolean tracks = PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("tracks", false);


            if (media && !tracks) {
                filter = "media";
            } else if (!media && tracks) {

                filter = "tracks";
            } else {

                filter = "";
            }

        }
    }

    @Override
    public void onResume() {
        screenName = "timeline";
        super.onResume();

    }

    public void configureRemoteTimeline() {

        // Resets paging and requests the first page with the progress bar; this runs once per
        // rebuilt view, so each new RecyclerView gets exactly one scroll listener.
        offset = 0;
        page = 1;
        loadMoreProgress = true;

        makeMediaRequest(false, true);

        // A refresh resets paging and sends isPullToRefresh so the result replaces the list; the
        // progress bar stays hidden because the swipe indicator is already showing. When offline,
        // the indicator is stopped and a toast is shown.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            if (Utils.isInternetActive(activity)) {
                offset = 0;
                page=1;
                loadMoreProgress = true;
                makeMediaRequest(true, false);
            } else {
                if (mSwipeRefreshLayout.isRefreshing()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                Toast.makeText(activity, R.string.GUA_INTERNET_NOT_AVAILABLE, Toast.LENGTH_SHORT).show();
            }
        });

        timelineRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                totalItemCount = mLayoutManager.getItemCount();
                visibleItemCount = mLayoutManager.getChildCount();
                firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();

                // Set on any scroll, so from the first scroll on every request uses the
                // placeholder row path.
                loadMore = true;
                // Check if load is finished
                if (loading) {
                    if (totalItemCount > previousTotal) {
                        //If is currently in loading more, Total items has changed
                        previousTotal = totalItemCount;
                    }
                }

                // Example: 30 items, 8 visible and first visible at 17 gives 30-8=22 <= 17+5=22,
                // so the next page is requested.
                if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + VISIBLE_THRESHOLD)) {
                    // A list with one row or none does not trigger paging.
                    if (adapter.getItemCount() > 1) {
                        offset += limit; // add images to offset
                        page = page + 1; // increase page for paging

                        //Make the media request
                        makeMediaRequest(false, false);
                    }
                }
            }
        });
    }

    /**
     * Make the call to the api and treat the parameteres
     */
    private void makeMediaRequest(boolean isPullToRefresh, boolean showProgressBar) {
        this.isPullToRefresh = isPullToRefresh;

        // Set before the worker thread starts so scroll events during the request cannot start
        // another one.
        loading = true;

        // If load more is requested, add an item null to show loading view
        if (loadMore) {
            // The null entry is drawn as a loading row at the end and is removed again by
            // UpdateMediaRequest or onError.
            if (adapter.getItemCount() < mTotal) {
                if (adapter.getItemCount() > 0) {
                    adapter.addItem(null);
                    adapter.notifyDataSetChanged();
                }
            }
        }

        // If load more is requesting show loading progressbar
        if (loadMoreProgress && Utils.isInternetActive(activity)) {
            ProgressBar progressBar = view.findViewById(R.id.progressBar);
            if (progressBar.getIndeterminateDrawable() != null) {
                progressBar.getIndeterminateDrawable().setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(AppColors.getInstance(context).getAccent_color(), BlendModeCompat.SRC_IN));
            }

            progressBar.setVisibility(showProgressBar ? View.VISIBLE : View.GONE);

            // The API call runs off the UI thread; its results go back to the UI thread in
            // UpdateMediaRequest and onError.
            Thread networkthread = new Thread(() -> {

                String uuidUser = null;
                String imagesReceived = String.valueOf(limit);
                String resortsParam = "";

                // The page number, not the item offset, is sent in this position; for example, the
                // third page sends "3".
                String offsetStr = String.valueOf(page);
                String filterParam = filter;
                String uuidResort = null;

                String paramType = type;
                uuidUser = this.mBundleUuid;

                // For feed, friends and user timelines the uuid is dropped.
                if (!paramType.equals("own")) {
                    // the user uuid is only sent for own timelines
                    uuidUser = null;
                }

                // Resort UUID >> specific resort
                if (specificResort) {

                    uuidResort = String.valueOf(Globalvariables.getUuidResort(activity));
                } else if (allResorts && Boolean.parseBoolean(activity.getString(R.string.isMultiStation))) {
                    if (Globalvariables.getIdResortsArray().length() > 0) {
                        try {
                            // Comma-separated ids are mapped to resort UUIDs, ids without a UUID
                            // are skipped, and the rest are joined with commas. For example, ids
                            // "4,9" where only 4 has a UUID give just that UUID. If an exception
                            // occurs, the UUIDs gathered so far are kept. An empty id list leaves
                            // uuidResort null.
                            String[] idResorts = Globalvariables.getIdResortsArray().split(",");
                            for (String idResort : idResorts) {
                                String uuid = DBManagerAppData.getResortUUID(activity, idResort);
                                if (!TextUtils.isEmpty(uuid)) {
                                    if (TextUtils.isEmpty(resortsParam)) {
                                        resortsParam += uuid;
                                    } else {
                                        resortsParam += "," + uuid;
                                    }
                                }
                            }
                            uuidResort = resortsParam;
                        } catch (Exception e) {
                            uuidResort = resortsParam;
                            e.printStackTrace();
                        }
                    }
                }

                ApiTimeline.timelineGet(activity, uuidUser, imagesReceived, offsetStr, filterParam, paramType, uuidResort, new ApiTimeline.TimelineGetListener() {

                    @Override
                    public void onComplete(ArrayList<TimelineItem> items, String typeReceived, int totalimages) {


                        // The total is stored on the callback's thread before the UI work is
                        // posted.
                        mTotal = totalimages;
                        UpdateMediaRequest(items, typeReceived);

                    }

                    @Override
                    public void onError(String content) {
                        // Hides the spinners and drops a trailing placeholder row so the list does
                        // not keep showing a loading row.
                        activity.runOnUiThread(() -> {
                            progressBar.setVisibility(View.GONE);
                            if (mSwipeRefreshLayout.isRefreshing()) {
                                mSwipeRefreshLayout.setRefreshing(false);
                            }
                            int last = adapter.getItemCount() - 1;
                            if (last >= 0 && adapter.getItemAtPosition(last) == null) {
                                adapter.removeItem(last);
                                adapter.notifyDataSetChanged();
                            }
                        });

                    }


                });

            });
            networkthread.start();

        } else if (adapter.getItemCount() == 0) {

            setEmptyView();
        } else {
            if (mSwipeRefreshLayout.isRefreshing())
                mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Load the GUI interface with data retrieve from the APi call
     *
     * @param items returned
     */
    public void UpdateMediaRequest(ArrayList<TimelineItem> items, String typeReceived) {
        activity.runOnUiThread(() -> {

            // Avoid refresh timeline if goes to other activity in the meantime activations request is running
            if (typeReceived.equals(type)) {
                // The view or adapter may be gone by the time the result arrives.
                if (adapter == null || view == null) return;

                // Clear all if pull to refresh
                if (isPullToRefresh) {
                    // Clearing before adding makes a refresh replace the rows instead of appending
                    // duplicates.
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                }
                loading = false;

                // If load more is requested, remove the placeholder from the list and add the items
                if (loadMore) {
                    // The placeholder is removed before appending so the new items follow the last
                    // real row.
                    if (adapter.getItemCount() > 0 && adapter.getItemAtPosition(adapter.getItemCount() - 1) == null) {
                        adapter.removeItem(adapter.getItemCount() - 1);
                        adapter.notifyDataSetChanged();
                    }
                }

                // Get empty subtitle to turn off of visible when list is not empty
                TextView subtitle = view.findViewById(R.id.empty_subtitle);

                if (items != null && items.size() > 0) {
                    // Add the items to the adapter
                    if (adapter != null) {

                        for (TimelineItem item : items) {

                            adapter.addItem(item);
                        }

                    }

                    // Inserted once at the top for builds whose legal_name differs from the
                    // compared brand string.
                    if (!poweredAdded && !activity.getString(R.string.legal_name).equals("Skitude")) {
                        poweredAdded = true;
                        TimelineItem item = new TimelineItem();
                        item.setPoweredBySkitude(true);

                        adapter.addItemAtPosition(item, 0);
                    }

                    // Also inserted at position 0 after the powered row, so the premium bar ends
                    // up above it.
                    if (!promotePremiumAdded && promote_premium_module) {
                        promotePremiumAdded = true;
                        TimelineItem item = new TimelineItem();
                        item.setSkitudePremiumBar(true);

                        adapter.addItemAtPosition(item, 0);

                    }

                    progressBar.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();

                    //Stop showing refresh animation
                    if (mSwipeRefreshLayout.isRefreshing()) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                    if (adapter.getItemCount() < 1) {
                        setEmptyView();
                    } else {
                        // A non-empty list hides the empty message and clears the empty-state
                        // background.
                        view.findViewById(R.id.empty_message).setVisibility(View.GONE);
                        subtitle.setText("");
                        view.findViewById(R.id.content_frame).setBackgroundResource(0);
                    }

                    // Example: with limit 15, a page of 9 items stops all further network
                    // requests.
                    if (items.size() < limit) {
                        loadMoreProgress = false;
                    }


                } else {
                    //empty list or no more elements to load, disable load more
                    loadMore = false;
                    // An empty response ends paging and shows the empty-state message.
                    loadMoreProgress = false;
                    progressBar.setVisibility(View.GONE);
                    setEmptyView();
                }
            }

        });
    }

    private void setEmptyView() {
        int message = 0;
        TextView subtitle = view.findViewById(R.id.empty_subtitle);
        view.findViewById(R.id.empty_message).setVisibility(View.VISIBLE);
        // The message depends on filter, type and whether the timeline belongs to the signed-in
        // user. For example, filter "tracks" with type "friends" gives the no-contacts-activity
        // text, and offline always gives the no-internet text.
        if (Utils.isInternetActive(activity)) {

            if (filter != null && !filter.isEmpty()) {

                if (filter.equals("media")) {
                    if (type.equals("friends")) {
                        message = R.string.LAB_PLACEHOLDER_NO_CLOUD_FOTOS_OTHERS;
                    } else if (type.equals("own") && username.equals(CorePreferences.getUsername(activity))) {
                        message = R.string.LAB_PLACEHOLDER_NO_CLOUD_FOTOS;
                    } else {
                        message = R.string.LAB_PLACEHOLDER_NO_FOTOS_OTHERS;
                    }
                } else if (filter.equals("tracks")) {

                    if (type.equals("friends")) {
                        message = R.string.LAB_PLACEHOLDER_NO_CONTACTS_ACTIVITY;
                    } else if (type.equals("own") && username.equals(CorePreferences.getUsername(activity))) {
                        message = R.string.LAB_PLACEHOLDER_NO_CLOUD_TRACKS;
                    } else {
                        message = R.string.LAB_PLACEHOLDER_NO_OTHER_ACTIVITY;
                    }
                }
            } else {
                if (type.equals("friends")) {
                    message = R.string.LAB_PLACEHOLDER_NO_CONTACTS_ACTIVITY;
                } else if (type.equals("own") && username.equals(CorePreferences.getUsername(activity))) {
                    message = R.string.LAB_PLACEHOLDER_NO_OWN_ACTIVITY;
                } else {
                    message = R.string.LAB_PLACEHOLDER_NO_OTHER_ACTIVITY;
                }
            }


            Typeface _boldFont = Typeface.createFromAsset(context.getAssets(), "fonts/Ubuntu-Regular.ttf");
            subtitle.setTypeface(_boldFont);
            subtitle.setVisibility(View.VISIBLE);
        } else {
            message = R.string.GUA_INTERNET_NOT_AVAILABLE;
        }

        // When no case matched, message stays 0 and the subtitle keeps its previous text.
        if (message != 0) subtitle.setText(message);
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        // The empty-state illustration is set as the background; UpdateMediaRequest clears it when
        // rows appear.
        view.findViewById(R.id.content_frame).setBackgroundResource(R.drawable.background_emptystate_activitat);

    }


    public void openDetail(TimelineItem item) {

        // A photo opens in the image presenter as a one-item list at index 0; onDeleteClick relies
        // on that index.
        if (item.getType() != null && item.getType().equals("photo")) {
            ArrayList<TimelineItem> photoslist = new ArrayList<>();
            photoslist.add(item);
            presenterImages.openDetail(photoslist, 0);

        } else if (item.isLocal()) {

            TrackDetailViewNotProcessed fragment = new TrackDetailViewNotProcessed();
            Bundle args = new Bundle();

            // A local track needs a track type to open its unprocessed detail view; without one,
            // an error toast is shown.
            if (item.getTrackType() != null && !item.getTrackType().isEmpty()) {

                args.putString("type_track", item.getTrackType());

                // The id is passed only when it is positive.
                if (item.getId() > 0) {
                    args.putString("track_id", Integer.toString(item.getId()));
                }

                args.putBoolean("isOwnProfile", true);

                // The receiver and result code 17 let the detail screen report a deletion back to
                // onReceiveResult.
                args.putParcelable("receiver", mReceiver);
                args.putInt("ResultCode", 17);
                fragment.setArguments(args);
                FragmentTransaction transaction = mainFM.beginTransaction();
                transaction.replace(R.id.main_container, fragment, "TrackDetailViewNotProcessed");
                transaction.addToBackStack(null);
                transaction.commit();
            } else {
                Toast.makeText(activity, R.string.LERR_UNEXPECTED, Toast.LENGTH_LONG).show();
            }

        } else if (Utils.isInternetActive(activity)) {

            Bundle args = new Bundle();
            // A non-empty share URL selects the processed-track UI.
            if (item.getShareUrl() != null && !item.getShareUrl().isEmpty()) {
                args.putBoolean("trackProcessed", true);//Show track processed UI
            } else {
                args.putBoolean("trackProcessed", false);//Show track without processing
            }

            args.putString("track_id", item.getUuid());

            args.putInt("resort_id", item.getResort_id());

            args.putParcelable("receiver", mReceiver);
            args.putBoolean("isOwnProfile", true);

            // The isOwnProfile value set above is replaced by the username comparison below.
            TrackDetailView fragment = new TrackDetailView();

            if (item.getUserName().equals(CorePreferences.getUsername(context))){//Is own track
                args.putBoolean("isOwnProfile", true);
            }else {
                args.putBoolean("isOwnProfile", false);
            }

            args.putInt("ResultCode", 17);

            fragment.setArguments(args);
            FragmentTransaction transaction = mainFM.beginTransaction();
            transaction.replace(R.id.main_container, fragment, "fragmentTrackDetail");
            transaction.addToBackStack(null);
            transaction.commit();
        } else {
            // Remote tracks need a connection; otherwise only a toast is shown.
            Toast.makeText(activity, R.string.GUA_INTERNET_NOT_AVAILABLE, Toast.LENGTH_SHORT).show();
        }

    }

    public void getLocalTracks(DBManager.OnFinishListener callBack) {

        // Unsynced tracks of the signed-in user are appended on the UI thread, and the callback
        // runs after they are added, even when there are none.
        DBManagerTracking.getNotSynchroTracks(context, CorePreferences.getUsername(context), (tracks) -> activity.runOnUiThread(() -> {

            if (tracks.size() >= 1) {

                for (int i = 0; i < tracks.size(); i++) {

                    adapter.addItem(tracks.get(i));
                }

                // When offline, a default-constructed item is inserted at position 0 for builds
                // whose legal_name differs from the compared string, and the list is notified.
                if (!Utils.isInternetActive(activity)) {

                    if (!activity.getString(R.string.legal_name).equals("Skitude"))
                        adapter.addItemAtPosition(new TimelineItem(), 0);

                    adapter.notifyDataSetChanged();
                }
            }

            callBack.onFinish();
        }));
    }

    private void getLocalPhotos(DBManager.OnFinishListener callBack) {

        // The photo query uses the timeline's username, not the stored one.
        DBManagerGeoPhotos.getNotSynchroGeophotos(activity, username, (list) -> {
            if (list.size() >= 1) {
                // The leading default item is added only when the list is still empty, so it is
                // not inserted twice after local tracks.
                if (!activity.getString(R.string.legal_name).equals("Skitude") && adapter.getItemCount() == 0)
                    adapter.addItemAtPosition(new TimelineItem(), 0);

                for (TimelineItem item : list) {
                    adapter.addItem(item);
                }
                ArrayList<TimelineItem> arrayList = new ArrayList<>(list);
                // A copy of the local photos is published to Globalvariables.
                Globalvariables.setGalleryPhotos(arrayList);

                adapter.notifyDataSetChanged();
            }
            // The callback runs whether or not photos were found, so the remote load always
            // follows.
            callBack.onFinish();
        });
    }

    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        String result = resultData.getString("Result");
        String type = resultData.getString("type");
        // Reacts only to result code 17, which openDetail passed, and only on an "OK" result with
        // a type.
        if (resultCode == 17 && result != null && result.equals("OK") && type != null) {

            Toast.makeText(activity, type.equals("track") ? R.string.LAB_DELETED_TRACK : R.string.LAB_DELETED_PHOTO, Toast.LENGTH_SHORT).show();

            // Removes the row recorded by the last click.
            adapter.removeItem(selectedPosition);
            adapter.notifyDataSetChanged();

        }
    }

    @Override
    public void onDeleteClick(int idImage) {
        activity.runOnUiThread(() -> {

            // Removes the clicked row, then deletes index 0 from the presenter, matching the
            // one-item list openDetail passed.
            adapter.removeItem(selectedPosition);
            adapter.notifyDataSetChanged();

            presenterImages.deleteImage(0);
        });
    }

    @Override
    public void showImageOnMap(TimelineItem item) {

        activity.runOnUiThread(() -> {

            Intent intent = new Intent(activity, ResortMapActivity.class);
            intent.putExtra("screenName", "photo_detail");
            // Local photos pass their file path; remote ones pass the thumbnail URL.
            intent.putExtra("geophotoUrl", item.isLocal() ? item.getImageUri().getPath() : item.getActivityThumbnail());
            intent.putExtra("lat", item.getLat());
            intent.putExtra("lon", item.getLon());
            intent.putExtra("showMapBox", true);
            intent.putExtra("title", getString(R.string.LB_VIEW_ON_MAP));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        });
    }

    @Override
    public void privacyChanged(int id, int value) {
        // The id argument is ignored; the change is applied to the last clicked row.
        activity.runOnUiThread(() -> {

            // Reload adapter
            adapter.getItemAtPosition(selectedPosition).setPrivacy(value);
            adapter.notifyItemChanged(selectedPosition);
        });
    }

    public void goToFirstPosition() {
        if (timelineRecyclerView != null) {
            // Long lists jump straight to the top, because a smooth scroll over more than 50 rows
            // would take too long.
            if (previousTotal > 50) {
                timelineRecyclerView.scrollToPosition(0);
            } else {
                timelineRecyclerView.smoothScrollToPosition(0);
            }
        }
    }

    @Override
    public View getView() {
        // Returns the cached view, which the reuse branch of onCreateView detaches from its old
        // parent.
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    @Override
    public void goToLoginWindow() {
        Utils.goToLoginWindow(activity);
    }

    @Override
    public void onItemClick(TimelineItem items, Integer position) {

        // The position is stored before opening the detail so later callbacks update this row.
        selectedPosition = position;
        openDetail(items);

    }

}
