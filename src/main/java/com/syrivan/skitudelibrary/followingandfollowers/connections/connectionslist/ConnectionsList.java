/*
 * Shows users in a RecyclerView and fetches them page by page through loadPage, which subclasses
 * replace to change the source while keeping the paging, rows and follow buttons. Rows build up in
 * contacts, and binding the last row calls loadNextPage. That method asks for the page in page,
 * appends the result and moves page on. The loading and allLoaded flags prevent overlapping or
 * useless requests, and generation discards answers to requests made before the last reload.
 * Answers are applied on the UI thread, and only while the fragment is attached.
 */
package com.syrivan.skitudelibrary.followingandfollowers.connections.connectionslist;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.skitudelibrary.apiskitude.ApiListener;
import com.syrivan.skitudelibrary.apiskitude.ApiProfile;
import com.syrivan.skitudelibrary.apiskitude.ErrorResponse;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databinding.ListItemContactFfBinding;
import com.syrivan.skitudelibrary.userprofile.userprofile.Profile;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of users (30 a page, the next page asked for when the last row shows): the followers
 * or the followed users of "uuid" ("selected" = "followers" or "following"); subclasses list the
 * likers of a photo or track, or search results. Each row opens the user's profile and, for other
 * users, follows or unfollows them.
 */
public class ConnectionsList extends SkitudeFragment {

    /**
     * A page with fewer rows than this is taken as the last one; a full page of 30 always leads to
     * one more request, which may come back empty.
     */
    protected static final int PER_PAGE = 30;

    /**
     * One user of the list.
     */
    public static class Contact {
        final String uuid;
        final String username;
        final String avatar;
        /**
         * Not final because toggleFollow flips it after the server accepts, and the row is then
         * rebound with the new label.
         */
        boolean following;

        /**
         * Takes a boxed Boolean so a server flag that may be null can be passed straight in; null
         * counts as not followed.
         */
        public Contact(String uuid, String username, String avatar, Boolean following) {
            this.uuid = uuid;
            this.username = username;
            this.avatar = avatar;
            this.following = following != null && following;
        }
    }

    /**
     * Result of one page.
     */
    protected interface PageListener {
        void onPage(List<Contact> contacts);

        void onError();
    }

    protected String uuid = "";
    protected String selected = "followers";
    protected boolean isOwnProfile = false;

    /**
     * Kept across view recreation, so returning to the fragment rebuilds the list from rows
     * already loaded instead of asking again.
     */
    private final ArrayList<Contact> contacts = new ArrayList<>();
    private ContactsAdapter adapter;
    private ProgressBar progressBar;
    private TextView emptyText;
    /**
     * The next page to request, counted from 1; it moves on only when a page arrives.
     */
    private int page = 1;
    private boolean loading = false;
    private boolean allLoaded = false;
    /**
     * Raised by reload; each request remembers the value it started with, and its answer is
     * dropped if the value has changed since.
     */
    private int generation = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            uuid = args.getString("uuid", "");
            selected = args.getString("selected", "followers");
            isOwnProfile = args.getBoolean("isOwnProfile", false);
            title = args.getString("title", "");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createListView();
    }

    /**
     * The list with its progress and empty text; subclasses may place it in their own layout.
     */
    protected View createListView() {
        FrameLayout root = new FrameLayout(activity);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.setBackgroundColor(0xFFFFFFFF);

        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new ContactsAdapter();
        list.setAdapter(adapter);
        root.addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        emptyText = new TextView(activity);
        emptyText.setGravity(Gravity.CENTER);
        emptyText.setVisibility(View.GONE);
        root.addView(emptyText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        progressBar = new ProgressBar(activity);
        root.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        // Loads only when nothing has been fetched yet; otherwise the spinner is hidden and the
        // kept rows show.
        if (contacts.isEmpty() && !allLoaded) {
            loadNextPage();
        } else {
            progressBar.setVisibility(View.GONE);
        }
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(title) && activity != null) {
            activity.setTitle(title);
        }
    }

    /**
     * Asks for one page; the base class lists followers or followed users.
     */
    protected void loadPage(int page, PageListener listener) {
        // Both endpoints answer with the same response type, so one listener serves either list.
        ApiProfile.GetFollowersListener followersListener = new ApiProfile.GetFollowersListener() {
            @Override
            public void onComplete(@NonNull com.melmenex.models.ListSearchProfileFollowsResponse response) {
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
        };
        // Only the exact value "following" asks for followed users; anything else, including the
        // default, asks for followers.
        if ("following".equals(selected)) {
            ApiProfile.getFollowings(activity, uuid, String.valueOf(page), followersListener);
        } else {
            ApiProfile.getFollowers(activity, uuid, String.valueOf(page), followersListener);
        }
    }

    /**
     * Text shown when the first page is empty.
     */
    protected String getEmptyText() {
        // Empty by default, which keeps the empty text hidden when no rows arrive; subclasses
        // return a message to show it.
        return "";
    }

    /**
     * Drops the rows and starts again from the first page.
     */
    protected void reload() {
        // Clearing the rows, resetting page and allLoaded and raising generation before
        // loadNextPage makes the code ignore any answer still on its way; clearing loading keeps
        // the old request from blocking the new one.
        contacts.clear();
        if (adapter != null) adapter.notifyDataSetChanged();
        page = 1;
        allLoaded = false;
        generation++;
        loading = false;
        loadNextPage();
    }

    private void loadNextPage() {
        // Stops a second request while one is pending and any request after the last page.
        if (loading || allLoaded) return;
        // When offline nothing is marked as loading, so a later bind of the last row or a reload
        // tries again.
        if (!Utils.isInternetActive(activity)) {
            progressBar.setVisibility(View.GONE);
            Toast.makeText(activity, R.string.GUA_INTERNET_REQUIRED, Toast.LENGTH_SHORT).show();
            return;
        }
        loading = true;
        progressBar.setVisibility(View.VISIBLE);
        // Page and generation are copied into locals so the callback knows which request it
        // answers even if the fields change meanwhile.
        int requested = page;
        int requestGeneration = generation;
        loadPage(requested, new PageListener() {
            @Override
            public void onPage(List<Contact> result) {
                runOnUi(() -> {
                    if (requestGeneration != generation) return;
                    loading = false;
                    progressBar.setVisibility(View.GONE);
                    // Example: page 1 brings 30 rows, so page becomes 2 and binding row 29 asks
                    // for page 2; if that page brings 12 rows, allLoaded is set and no further
                    // page is requested.
                    if (result.size() < PER_PAGE) allLoaded = true;
                    page = requested + 1;
                    int start = contacts.size();
                    contacts.addAll(result);
                    // Only the new range is announced, so rows already shown are not rebound.
                    adapter.notifyItemRangeInserted(start, result.size());
                    // The empty text shows only when there are no rows at all and a subclass
                    // supplies a message.
                    boolean empty = contacts.isEmpty() && !TextUtils.isEmpty(getEmptyText());
                    emptyText.setText(getEmptyText());
                    emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
                });
            }

            @Override
            public void onError() {
                runOnUi(() -> {
                    if (requestGeneration != generation) return;
                    loading = false;
                    progressBar.setVisibility(View.GONE);
                    // On failure page stays the same, so the next attempt asks for that page
                    // again.
                    Toast.makeText(activity, R.string.MSG_SERVICE_NOT_AVAILABLE, Toast.LENGTH_SHORT).show();
                });
            }
        });
    }

    /**
     * Callbacks may arrive off the UI thread or after detaching; attachment is checked before
     * posting and again when the task runs, since the fragment can leave in between.
     */
    private void runOnUi(Runnable runnable) {
        if (activity != null && isAdded()) {
            activity.runOnUiThread(() -> {
                if (isAdded()) runnable.run();
            });
        }
    }

    private void openProfile(Contact contact) {
        Bundle bundle = new Bundle();
        bundle.putString("username", contact.username);
        bundle.putString("uuid", contact.uuid);
        Profile profile = new Profile();
        profile.setArguments(bundle);
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.main_container, profile, "fragmentTimeline");
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * The position is taken when the button is tapped and refreshes that row after success; the
     * flag flips only on a successful answer, so a failure leaves the label as it was.
     */
    private void toggleFollow(Contact contact, int position) {
        if (!Utils.isInternetActive(activity)) {
            Toast.makeText(activity, R.string.GUA_INTERNET_REQUIRED, Toast.LENGTH_SHORT).show();
            return;
        }
        ApiListener<Void> listener = new ApiListener<Void>() {
            @Override
            public void onSuccess(Void data) {
                contact.following = !contact.following;
                Toast.makeText(activity, contact.following ? R.string.LAB_FOLLOW_YOU : R.string.LAB_UNFOLLOW_YOU, Toast.LENGTH_LONG).show();
                adapter.notifyItemChanged(position);
            }

            @Override
            public void onFailure(@NonNull ErrorResponse response) {
                Toast.makeText(activity, R.string.MSG_SERVICE_NOT_AVAILABLE, Toast.LENGTH_SHORT).show();
            }
        };
        // Chosen from the row's current flag: a followed user gets an unfollow request and any
        // other user a follow request.
        if (contact.following) {
            ApiProfile.unFollowUser(activity, contact.uuid, listener);
        } else {
            ApiProfile.followUser(activity, contact.uuid, listener);
        }
    }

    private class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ListItemContactFfBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Contact contact = contacts.get(position);
            holder.binding.nameEntry.setText(contact.username == null ? "" : contact.username);
            holder.binding.activities.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(contact.avatar)) {
                Glide.with(holder.binding.iconEntry).load(contact.avatar).apply(RequestOptions.circleCropTransform()).into(holder.binding.iconEntry);
            } else {
                holder.binding.iconEntry.setImageDrawable(null);
            }

            // Compared with the signed-in user's stored uuid; the user's own row and rows without
            // a uuid get no follow button.
            boolean isMe = contact.uuid != null && contact.uuid.equals(CorePreferences.getUserUuid(activity, ""));
            holder.binding.btnFollow.setVisibility(isMe || TextUtils.isEmpty(contact.uuid) ? View.GONE : View.VISIBLE);
            holder.binding.btnFollow.setText(contact.following ? R.string.LAB_FF_FOLLOWING : R.string.LAB_FF_FOLLOW);
            holder.binding.btnFollow.setTextColor(AppColors.getInstance(activity).getAccent_color());
            // Listeners are set on every bind because recycled rows show other contacts.
            holder.binding.btnFollow.setOnClickListener(v -> toggleFollow(contact, holder.getAdapterPosition()));
            holder.binding.getRoot().setOnClickListener(v -> {
                // Rows without a uuid do nothing when tapped.
                if (!TextUtils.isEmpty(contact.uuid)) openProfile(contact);
            });

            // Binding the last row triggers the next page; the guards in loadNextPage mean
            // repeated binds send no extra request while one is pending or after the last page.
            if (position == getItemCount() - 1) {
                loadNextPage();
            }
        }

        @Override
        public int getItemCount() {
            return contacts.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ListItemContactFfBinding binding;

            Holder(ListItemContactFfBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
