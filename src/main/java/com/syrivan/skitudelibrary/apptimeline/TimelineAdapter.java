/*
 * Binds a list of TimelineItem entries to RecyclerView rows of four kinds: an activity card, a
 * loading row for a null entry, a premium promotion bar and a powered-by bar. getItemViewType
 * picks the kind for each position, and onCreateViewHolder inflates the matching layout.
 * onBindViewHolder fills only activity cards: user, privacy icon, date, resort or city, avatar,
 * and either track statistics or a photo thumbnail, then hands the likes area to
 * configureLikesSection. A like calls the track or photo service, updates the item's Likes in
 * place, posts an EventBus event and redraws the section. The list methods do not notify the
 * adapter, so callers must do so, and a track type changed elsewhere reaches this adapter through
 * Globalvariables and is applied once.
 */
package com.syrivan.skitudelibrary.apptimeline;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.EventBusEvents;
import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.MainActivity;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.skitudelibrary.apiskitude.Photos;
import com.syrivan.skitudelibrary.apiskitude.Tracks;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.CoreShare;
import com.syrivan.skitudelibrary.apputils.SkitudeHeaderHolder;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.followingandfollowers.connections.connectionslist.PhotoLikesList;
import com.syrivan.skitudelibrary.followingandfollowers.connections.connectionslist.TrackLikesList;
import com.syrivan.skitudelibrary.helper.DateAndTimeHelper;
import com.syrivan.skitudelibrary.helper.ProfileHelper;
import com.syrivan.skitudelibrary.likes.Likes;
import com.syrivan.skitudelibrary.premium.SlidesSkitudePremium;
import com.syrivan.skitudelibrary.userprofile.userprofile.Profile;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;

/**
 * Adapter over a mutable list of TimelineItem entries in which a null entry stands for the loading
 * row; the card, loading and bar kinds share one list and one position space.
 */
public class TimelineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; any other
     * value falls back to a loading row there.
     */
    private final int VIEW_TIMELINE = 0;
    private final int VIEW_PROGRESS = 1;
    private final int VIEW_SKITUDE_PREMIUM_BAR = 2;
    private final int VIEW_POWERED_BY_SKITDUE = 3;
    /**
     * Used for strings, resources, fonts, Glide requests, preferences and the support fragment
     * manager; the resort link casts it to MainActivity.
     */
    final AppCompatActivity activity;
    /**
     * Backing list, empty at construction and changed only through clear, addItem,
     * addItemAtPosition and removeItem.
     */
    private final ArrayList<TimelineItem> timelineList;
    /**
     * Used only to open another user's Profile; openLikesList uses the activity's own support
     * fragment manager instead.
     */
    private final FragmentManager fragmentManager;
    /**
     * Receives taps on the whole card from TimelineViewHolder.onClick; stays null until
     * setOnItemClickListener is called, and then taps are dropped.
     */
    private OnItemClickListener mItemClickListener;
    /**
     * Fixed at construction: true when the timeline's username equals the logged-in username; only
     * then does the warning icon of an invalid track open the support dialog.
     */
    private final boolean isOwnProfile;

    /**
     * Shared by every row, not kept per item: it is set when a like request starts and cleared in
     * its callbacks. While it is true, a like tap sends no second request and instead opens the
     * likes list if the count is at least one.
     */
    boolean loadingLike = false;
    /**
     * Receives taps on a card's thumbnail with the item and the position it was bound at; when
     * null, such taps do nothing.
     */
    public TimelineAdapter.timelineClickListener mCallback = null;


    /**
     * username must be non-null because equals is called on it; the comparison with the stored
     * username is made once, so a later login change does not update isOwnProfile.
     */
    public TimelineAdapter(AppCompatActivity activity, FragmentManager fragmentManager, String username) {
        this.activity = activity;
        this.timelineList = new ArrayList<>();
        this.fragmentManager = fragmentManager;
        isOwnProfile = username.equals(CorePreferences.getUsername(activity));
    }


    /**
     * Replaces any earlier thumbnail callback; passing null turns thumbnail taps off.
     */
    void setTimelineClickListener(timelineClickListener callback) {
        mCallback = callback;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Each type inflates its own layout without attaching it to the parent, as RecyclerView
        // requires; ids that getItemViewType never returns get a loading row.
        switch (viewType) {
            case VIEW_TIMELINE:
                View destinationItem = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.card_timeline_track, parent, false);
                holder = new TimelineViewHolder(destinationItem);
                break;
            case VIEW_PROGRESS:
                View item_loadmore = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_item_loadmore, parent, false);
                holder = new ProgressViewHolder(item_loadmore);
                break;
            case VIEW_SKITUDE_PREMIUM_BAR:
                View bar_skitude = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.skitude_premium_bar, parent, false);

                holder = new PremiumBarViewholder(bar_skitude);
                break;
            case VIEW_POWERED_BY_SKITDUE:
                View bar_skitude_watermuark = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.bar_skitude, parent, false);
                // The bold span runs from the first occurrence of the word to the end of the
                // localized label. For a 20-character label whose word starts at index 11,
                // characters 11 to 19 are bold. When a translation lacks the word, the label keeps
                // the layout's own text and style.
                if(activity.getString(R.string.LAB_POWERED_SKITUDE).contains("Skitude")) {
                    TextView powered_by_skitude = bar_skitude_watermuark.findViewById(R.id.subbar_skitude_text);
                    SpannableStringBuilder spannnableBuilder = new SpannableStringBuilder(activity.getString(R.string.LAB_POWERED_SKITUDE));
                    spannnableBuilder.setSpan(new StyleSpan(Typeface.BOLD),
                            activity.getString(R.string.LAB_POWERED_SKITUDE).indexOf("Skitude"),
                            activity.getString(R.string.LAB_POWERED_SKITUDE).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    powered_by_skitude.setText(spannnableBuilder);
                }
                holder = new SkitudeHeaderHolder(bar_skitude_watermuark);
                break;
            default:
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_item_loadmore, parent, false);
                holder = new ProgressViewHolder(view);
        }
        return holder;


    }

    /**
     * Only activity cards are filled here; loading, premium and powered-by rows keep whatever
     * their holders' constructors set up.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {


        // A loading entry is null, but its holder is a ProgressViewHolder, so the instanceof test
        // fails first and no method is called on the null item.
        final TimelineItem timelineItem = timelineList.get(position);

        if (holder instanceof TimelineViewHolder && !timelineItem.isSkitudePremiumBar()) {
            String type = timelineItem.getType();
            String activityThumbnail = timelineItem.getActivityThumbnail();
            String activityUserImageUrlOrPath = timelineItem.getUserImageUrlOrPath();
            final String account_name = timelineItem.getUserName();
            boolean isLocal = timelineItem.isLocal();
            // The timestamp is formatted by DateAndTimeHelper; an empty result hides the date view
            // instead of showing a blank line.
            final String time = DateAndTimeHelper.getDateTimeline(timelineItem.getTimestamp(), activity);

            final TimelineViewHolder timelineViewHolder = (TimelineViewHolder) holder;
            timelineViewHolder.userName.setText(timelineItem.getUserName());

            // A privacy value of 0 shows the lock-style icon, and tapping it explains the private
            // state in a one-button dialog; every other value hides the icon.
            if (timelineItem.getPrivacy() == 0) {
                timelineViewHolder.privateActivity.setVisibility(View.VISIBLE);
                timelineViewHolder.privateActivity.setOnClickListener(v -> Utils.showAlertDialogNoTitle(activity, R.string.LAB_PRIVATE_ACTIVITY, R.string.LAB_OK, true));

            } else {
                timelineViewHolder.privateActivity.setVisibility( View.GONE);
            }
            if (!TextUtils.isEmpty(time)) {
                timelineViewHolder.resortDate.setVisibility(View.VISIBLE);
                timelineViewHolder.resortDate.setText(time);
            } else {
                timelineViewHolder.resortDate.setVisibility(View.GONE);
            }
            String resortName = timelineItem.getResortName();
            String city = timelineItem.getCity();
            // Holders are recycled, so the listener left by an earlier row is cleared before
            // deciding whether this row's resort name is clickable.
            timelineViewHolder.resortName.setOnClickListener(null);
            // The literal string "null" is treated like an empty name, so a serialized null does
            // not reach the screen.
            if (!TextUtils.isEmpty(resortName) && !resortName.equals("null")) {

                // The name becomes an accent-coloured link only when the legal_name resource
                // equals the fixed brand string and Utils.shouldOpenResort allows this resort id;
                // the link then opens the resort menu through MainActivity with the resort id,
                // item uuid and name.
                if (activity.getResources().getString(R.string.legal_name).equals("Skitude") && Utils.shouldOpenResort(timelineItem.getResort_id(), activity)) {
                    timelineViewHolder.resortName.setVisibility(View.VISIBLE);
                    timelineViewHolder.resortName.setTextColor(AppColors.getInstance(activity).getAccent_color());
                    timelineViewHolder.resortName.setText(resortName);
                    timelineViewHolder.resortName.setOnClickListener(v -> ((MainActivity) activity).loadResortAndOpenMenuResort(timelineItem.getResort_id(), timelineItem.getUuid(), timelineItem.getResortName()));
                } else {
                    timelineViewHolder.resortName.setVisibility(View.VISIBLE);
                    timelineViewHolder.resortName.setText(resortName);
                    timelineViewHolder.resortName.setOnClickListener(null);
                }
            } else {
                // With no usable resort name the city is shown in a fixed grey and is not
                // clickable; with neither value the whole view is hidden.
                if (!TextUtils.isEmpty(city) && !city.equals("null")) {
                    timelineViewHolder.resortName.setVisibility(View.VISIBLE);
                    timelineViewHolder.resortName.setText(city);
                    timelineViewHolder.resortName.setTextColor(Color.parseColor("#707070"));
                    timelineViewHolder.resortName.setOnClickListener(null);
                } else {
                    timelineViewHolder.resortName.setVisibility( View.GONE);
                    timelineViewHolder.resortName.setOnClickListener(null);
                }
            }
            timelineViewHolder.activityInfoLayout.setVisibility(timelineItem.getLayoutVisivility()==View.GONE ? View.GONE : View.VISIBLE);
            int placeHolder = R.drawable.placeholder_timeline;
            // An invalid track shows a warning icon in place of the avatar. Because the profile
            // listener below is set only for valid items or photos, this warning listener stays in
            // place for invalid tracks.
            if (!timelineItem.isValid() && type != null && type.equals("track")) {
                timelineViewHolder.userImage.setImageResource(R.drawable.icon_warning);
                timelineViewHolder.userImage.setOnClickListener(v -> {
                    if (isOwnProfile) {
                        showDialogtTrackNoComputable(timelineItem);
                    }
                });
            } else {
                // With an empty URL or path no request is started and the avatar view keeps its
                // current drawable.
                if (!TextUtils.isEmpty(activityUserImageUrlOrPath)) {
                    // A local path is wrapped in a file Uri, while a remote URL is passed to Glide
                    // as is. Both are decoded as a bitmap, centre-cropped, cached as the
                    // transformed resource and replaced by the profile icon on error.
                    if (isLocal) {
                        Uri uri = Uri.fromFile(new File(activityUserImageUrlOrPath));
                        RequestOptions requestOptions = new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .error(R.drawable.icon_profile)
                                .centerCrop();
                        // Overriding setResource replaces Glide's default bitmap display so the
                        // avatar is drawn as a circle through RoundedBitmapDrawable.
                        Glide.with(activity).asBitmap().load(uri).apply(requestOptions).into(new BitmapImageViewTarget(timelineViewHolder.userImage) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                RoundedBitmapDrawable circularBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                                circularBitmapDrawable.setCircular(true);
                                ((TimelineViewHolder) holder).userImage.setImageDrawable(circularBitmapDrawable);
                            }
                        });


                    } else {
                        RequestOptions requestOptions = new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .error(R.drawable.icon_profile)
                                .centerCrop();
                        Glide.with(activity).asBitmap().load(activityUserImageUrlOrPath).apply(requestOptions).into(new BitmapImageViewTarget(timelineViewHolder.userImage) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                RoundedBitmapDrawable circularBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                                circularBitmapDrawable.setCircular(true);
                                ((TimelineViewHolder) holder).userImage.setImageDrawable(circularBitmapDrawable);
                            }
                        });
                    }
                }
            }
            // Valid items and every photo get the profile link; the type is null-checked before
            // equals, so a null type is neither track nor photo here.
            if (timelineItem.isValid() || (type != null && type.equals("photo"))) {
                timelineViewHolder.userImage.setOnClickListener(v -> {
                    // Tapping one's own avatar does nothing. An empty stored username counts as
                    // logged out and shows the login dialog. Otherwise a Profile fragment with
                    // title, username and user uuid replaces the main container and is pushed on
                    // the back stack so Back returns to the timeline.
                    if (!account_name.equals(CorePreferences.getUsername(activity))) {
                        if (!CorePreferences.getUsername(activity).isEmpty()) {
                            Bundle bundle = new Bundle();
                            bundle.putString("title", account_name);
                            bundle.putString("username", account_name);
                            bundle.putString("uuid", timelineItem.getUserUuid());
                            Utils.sendScreenNameToAnalytics("user_profile", activity, null);
                            Profile profile = new Profile();
                            profile.setArguments(bundle);
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            transaction.replace(R.id.main_container, profile, "fragmentTimeline");
                            transaction.addToBackStack(null);
                            transaction.commit();
                        } else {
                            Utils.loginDialog("", activity);
                        }
                    }
                });
            }

            // Runs for tracks and photos alike, before the type-specific section, and is run again
            // after every successful like.
            configureLikesSection(timelineViewHolder, timelineItem);

            // Track cards always show the info block and the activity icon. Descent, time, climb
            // and mean-speed rows, each with its divider, are shown only when their text is
            // non-null and non-empty, and are hidden otherwise so that a recycled card does not
            // keep another track's figures.
            if (type != null && type.equals("track")) {  //track
                timelineViewHolder.activityInfoLayout.setVisibility(View.VISIBLE);
                timelineViewHolder.activityImage.setVisibility(View.VISIBLE);

                // The distance row has no divider of its own to toggle.
                if (timelineItem.getDistance() != null && !timelineItem.getDistance().isEmpty()) {
                    timelineViewHolder.distance.setText(timelineItem.getDistance());
                    timelineViewHolder.linearDistance.setVisibility(View.VISIBLE);

                }
                if (timelineItem.getDrop() != null && !timelineItem.getDrop().isEmpty()) {
                    timelineViewHolder.drop.setText(timelineItem.getDrop());
                    timelineViewHolder.linearDescend.setVisibility(View.VISIBLE);
                    timelineViewHolder.dividerLinearDescend.setVisibility(View.VISIBLE);

                } else {
                    timelineViewHolder.linearDescend.setVisibility(View.GONE);
                    timelineViewHolder.dividerLinearDescend.setVisibility(View.GONE);
                }

                if (timelineItem.getTime() != null && !timelineItem.getTime().isEmpty()) {
                    timelineViewHolder.time.setText(timelineItem.getTime());
                    timelineViewHolder.linearTime.setVisibility(View.VISIBLE);
                    timelineViewHolder.dividerLinearTime.setVisibility(View.VISIBLE);
                } else {
                    timelineViewHolder.linearTime.setVisibility(View.GONE);
                    timelineViewHolder.dividerLinearTime.setVisibility(View.GONE);
                }
                if (timelineItem.getClimb() != null && !timelineItem.getClimb().isEmpty()) {
                    timelineViewHolder.linearAscend.setVisibility(View.VISIBLE);
                    timelineViewHolder.dividerLinearAscend.setVisibility(View.VISIBLE);
                    timelineViewHolder.climb.setText(timelineItem.getClimb());
                } else {
                    timelineViewHolder.linearAscend.setVisibility(View.GONE);
                    timelineViewHolder.dividerLinearAscend.setVisibility(View.GONE);
                }
                if (timelineItem.getMeanSpeed() != null && !timelineItem.getMeanSpeed().isEmpty()) {
                    timelineViewHolder.linearMeanSpeed.setVisibility(View.VISIBLE);
                    timelineViewHolder.dividerLinearMeanSpeed.setVisibility(View.VISIBLE);
                    timelineViewHolder.meanSpeed.setText(timelineItem.getMeanSpeed());
                } else {
                    timelineViewHolder.linearMeanSpeed.setVisibility(View.GONE);
                    timelineViewHolder.dividerLinearMeanSpeed.setVisibility(View.GONE);
                }

                // A track type changed elsewhere is applied once to the row at the stored
                // position, then the global state is reset to "" and 0. The icon is drawn from the
                // new type, after setTrackType stores it.
                if (!Globalvariables.getTrackTypeSelectedUpdated().isEmpty() && position == Globalvariables.getSelectedPositionTimeline()) {
                    timelineItem.setTrackType(Globalvariables.getTrackTypeSelectedUpdated());
                    timelineViewHolder.activityImage.setImageResource(Utils.getTrackTypeIcon(timelineItem.getTrackType(), activity.getResources(), activity.getPackageName()));
                    timelineViewHolder.activityImage.setColorFilter(Color.parseColor("#1c1c1c"));
                    Globalvariables.setTrackTypeSelectedUpdated("");
                    Globalvariables.setSelectedPositionTimeline(0);
                } else {
                    // With no stored track type the icon is hidden, undoing the VISIBLE set at the
                    // start of the track branch.
                    if (timelineItem.getTrackType()!= null && !timelineItem.getTrackType().isEmpty()) {
                        timelineViewHolder.activityImage.setImageResource(Utils.getTrackTypeIcon(timelineItem.getTrackType(), activity.getResources(), activity.getPackageName()));
                        timelineViewHolder.activityImage.setColorFilter(Color.parseColor("#1c1c1c"));
                    } else {
                        timelineViewHolder.activityImage.setVisibility(View.GONE);
                    }
                }

                // Remote thumbnails are fitted inside the view, show the timeline placeholder
                // while loading and the standard cover on error, and cross-fade in; without a URL
                // the placeholder is set directly.
                if (activityThumbnail != null && !activityThumbnail.isEmpty()) {
                    RequestOptions requestOptions = new RequestOptions();
                    requestOptions = requestOptions.fitCenter()
                            .placeholder(R.drawable.placeholder_timeline)
                            .error(R.drawable.cover_std);


                    Glide.with(activity).load(activityThumbnail).
                            apply(requestOptions).
                            transition(DrawableTransitionOptions.withCrossFade()).into(timelineViewHolder.thumbnail);
                } else {
                    timelineViewHolder.thumbnail.setImageResource(R.drawable.placeholder_timeline);
                }
            } else { //photo
                // Photos use only a placeholder and no error drawable, so a failed load leaves the
                // placeholder in place.
                RequestOptions placeholder = new RequestOptions().placeholder(placeHolder);
                if (activityThumbnail != null && !activityThumbnail.isEmpty()) {

                    // A local file goes through a file Uri and a remote URL is passed as a string;
                    // exceptions thrown while building either request are caught so that binding
                    // still finishes the row.
                    if (isLocal) {

                        Uri uri = Uri.fromFile(new File(activityThumbnail));
                        try{
                            Glide.with(activity).load(uri).
                                    transition(DrawableTransitionOptions.withCrossFade()).
                                    apply(placeholder).into(((TimelineViewHolder) holder).thumbnail);
                        }catch (Exception e){
                            // image loading failures are ignored
                        }
                    } else {
                        try {
                            Glide.with(activity).
                                    load(activityThumbnail).transition(DrawableTransitionOptions.withCrossFade()).
                                    apply(placeholder).into(((TimelineViewHolder) holder).thumbnail);
                        }catch (Exception e){
                            // image loading failures are ignored
                        }

                    }
                }
                // Photo cards never show track statistics or the activity icon, whatever the
                // item's layout flag says.
                timelineViewHolder.activityInfoLayout.setVisibility(View.GONE);
                timelineViewHolder.activityImage.setVisibility(View.GONE);
            }
            // position is captured at bind time, so the callback receives the index the row had
            // when it was last bound.
            timelineViewHolder.thumbnail.setOnClickListener(v -> {
                if (mCallback != null)
                    mCallback.onItemClick(timelineItem, position);

            });
        }
    }

    /**
     * Redraws the likes area entirely from timelineItem.getLikes(). After a successful like the
     * like callbacks call it again, which refreshes the count text, the tint and the avatars from
     * the updated object without rebinding the whole card.
     */
    final void configureLikesSection(TimelineViewHolder timelineViewHolder, TimelineItem timelineItem) {
        Likes likes = timelineItem.getLikes();

        if (likes != null) {
            timelineViewHolder.likes.setVisibility(View.VISIBLE);
            // The label font is loaded from the app's assets on every call.
            timelineViewHolder.textLikes.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/Ubuntu-Light.ttf"));
            timelineViewHolder.textLikes.setText(Utils.getLikesString(likes, activity));

            // The heart is tinted with the accent colour when the user has liked the item;
            // otherwise any tint is cleared so a recycled row does not stay marked as liked.
            if (likes.isLikedByUser()) {
                timelineViewHolder.like.setColorFilter(AppColors.getInstance(activity).getAccent_color(), android.graphics.PorterDuff.Mode.SRC_ATOP);
            } else {
                timelineViewHolder.like.clearColorFilter();
            }

            // All three avatar slots and their borders are hidden first, then each preview is
            // drawn by index. Index 0 goes to slot 1, index 1 to slot 2, and index 2 and every
            // later index to slot 3. With four previews, for example, the fourth is the one left
            // in slot 3.
            if (likes.getLikedUsersPreview().size() > 0) {
                timelineViewHolder.constraintAvatars.setVisibility(View.VISIBLE);
                timelineViewHolder.profilePicture1.setVisibility(View.GONE);
                timelineViewHolder.borderProfilePicture1.setVisibility(View.GONE);
                timelineViewHolder.profilePicture2.setVisibility(View.GONE);
                timelineViewHolder.borderProfilePicture2.setVisibility(View.GONE);
                timelineViewHolder.profilePicture3.setVisibility(View.GONE);
                timelineViewHolder.borderProfilePicture3.setVisibility(View.GONE);

                for (int i = 0; i < likes.getLikedUsersPreview().size(); i++) {

                    Utils.setAvatarPicture(i == 0 ? timelineViewHolder.profilePicture1 : i == 1 ? timelineViewHolder.profilePicture2 : timelineViewHolder.profilePicture3, likes.getLikedUsersPreview().get(i).getAvatar(), activity);
                    Utils.setAvatarBorders(i == 0 ? timelineViewHolder.borderProfilePicture1 : (i == 1) ? timelineViewHolder.borderProfilePicture2 : timelineViewHolder.borderProfilePicture3, activity);
                }

            } else {
                timelineViewHolder.constraintAvatars.setVisibility(View.GONE);
            }

            // The login check is asynchronous and answers through the callback. Logged-in users
            // open the track or photo likes list only when the total is at least one, and
            // logged-out users get the login dialog.
            timelineViewHolder.likes.setOnClickListener(v -> CorePreferences.islogged(activity, isLogged -> {

                if (isLogged) {
                    if (likes.getTotalLikes() >= 1) {
                        openLikesList(timelineItem.getUuid(), timelineItem.getType().equals("track"));
                    }
                } else {
                    Utils.loginDialog("", activity);
                }

            }));


            // The order of checks is: logged in, then internet, then private profile, then whether
            // a new like can be sent. A private profile cannot like until it is made public: the
            // dialog's positive button checks the connection again, stores the public setting,
            // flags the profile for refresh and sends the extra info before confirming. An item
            // already liked, or a tap while a request is running, opens the likes list instead
            // when the count is at least one.
            timelineViewHolder.like.setOnClickListener(v -> CorePreferences.islogged(activity, isLogged -> {
                if (isLogged) {
                    if (Utils.isInternetActive(activity)) {
                        if (CorePreferences.getPrivateProfile(activity, true)) {
                            Utils.showAlertDialogNoTitle(activity, R.string.ALERT_REQUIRE_PUBLIC_PROFILE, R.string.ALERT_BUTTON_MAKE_PUBLIC_PROFILE, R.string.LAB_LATER, false,
                                    (dialog, which) -> {
                                        if (Utils.isInternetActive(activity)) {
                                            CorePreferences.setPrivateProfile(activity, false);
                                            Globalvariables.setRefreshProfile(true);
                                            String username = CorePreferences.getUsername(activity);
                                            ProfileHelper.updateExtraInfo(activity, username);
                                            Utils.showAlertDialogNoTitle(activity, R.string.ALERT_CONFIRM_SETTINGS_CHANGED, R.string.LAB_OK, false,
                                                    (dialog1, which1) -> {
                                                    });
                                        } else {
                                            Toast.makeText(activity, activity.getString(R.string.GUA_INTERNET_REQUIRED), Toast.LENGTH_SHORT).show();

                                        }
                                    }, (dialog, which) -> {
                                    });
                        } else if (!likes.isLikedByUser() && !loadingLike) {
                            // Set before the request starts so that taps arriving before the reply
                            // do not send a duplicate like.
                            loadingLike = true;
                            if (timelineItem.getType().equals("track")) {
                                Tracks.like(activity, timelineItem.getUuid(), new Tracks.LikeTrackListener() {
                                    @Override
                                    public void onComplete() {
                                        // View and data changes are posted to the UI thread with
                                        // runOnUiThread.
                                        activity.runOnUiThread(() -> {
                                            timelineViewHolder.like.setColorFilter(AppColors.getInstance(activity).getAccent_color(), PorterDuff.Mode.SRC_ATOP);
                                            // The current user's avatar, username and uuid are
                                            // added to the local Likes instead of fetching the
                                            // list again. The updated object is stored on the item
                                            // and posted with the item uuid so other subscribers
                                            // can update, and then the section is redrawn.
                                            likes.addUserLike(Globalvariables.getUserAvatarUrl(), CorePreferences.getUsername(activity), CorePreferences.getUserUuid(activity, ""));
                                            timelineItem.setLikes(likes);
                                            EventBus.getDefault().post(new EventBusEvents.UserLiked(likes, timelineItem.getUuid()));
                                            configureLikesSection(timelineViewHolder, timelineItem);
                                            loadingLike = false;
                                        });

                                    }

                                    @Override
                                    public void onError(String err) {
                                        // Only the dialog is posted to the UI thread, while the
                                        // flag is cleared at once so the user can retry.
                                        activity.runOnUiThread(() -> Utils.showAlertDialogNoTitle(activity, R.string.MSG_SERVICE_NOT_AVAILABLE, R.string.LAB_OK, false));
                                        loadingLike = false;
                                    }
                                });
                            } else {
                                // Photos follow the same flow through Photos.like, with the flag
                                // cleared before the section is redrawn.
                                Photos.like(activity, timelineItem.getUuid(), new Photos.LikePhotoListener() {
                                    @Override
                                    public void onComplete() {
                                        activity.runOnUiThread(() -> {
                                            timelineViewHolder.like.setColorFilter(AppColors.getInstance(activity).getAccent_color(), PorterDuff.Mode.SRC_ATOP);
                                            likes.addUserLike(Globalvariables.getUserAvatarUrl(), CorePreferences.getUsername(activity), CorePreferences.getUserUuid(activity, ""));
                                            timelineItem.setLikes(likes);
                                            EventBus.getDefault().post(new EventBusEvents.UserLiked(likes, timelineItem.getUuid()));
                                            loadingLike = false;
                                            configureLikesSection(timelineViewHolder, timelineItem);
                                        });

                                    }

                                    @Override
                                    public void onError(String err) {
                                        activity.runOnUiThread(() -> Utils.showAlertDialogNoTitle(activity, R.string.MSG_SERVICE_NOT_AVAILABLE, R.string.LAB_OK, false));
                                        loadingLike = false;
                                    }
                                });
                            }
                        } else if (likes.getTotalLikes() >= 1) {

                            openLikesList(timelineItem.getUuid(), timelineItem.getType().equals("track"));
                        }
                    } else {
                        Toast.makeText(activity, R.string.GUA_INTERNET_NOT_AVAILABLE, Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Utils.loginDialog("", activity);
                }
            }));
        } else {
            // Without a Likes object the whole likes section is hidden; it is made visible again
            // when the holder is bound to an item with likes.
            timelineViewHolder.likes.setVisibility(View.GONE);
        }


    }

    /**
     * Chooses the track or photo likes list fragment and passes it the item uuid, a localized
     * title and two fixed flags. It replaces the main container and is pushed on the back stack so
     * Back returns to the timeline.
     */
    private void openLikesList(String uuid, boolean isTrack) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        SkitudeFragment fragment = isTrack ? new TrackLikesList() : new PhotoLikesList();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isOwnProfile", false);
        bundle.putBoolean("likesList", true);
        bundle.putString("uuid", uuid);
        bundle.putString("title", activity.getString(R.string.LAB_LIKES_TITLE));
        fragment.setArguments(bundle);
        transaction.replace(R.id.main_container, fragment, "likesList");
        transaction.addToBackStack(null);
        transaction.commit();
    }


    /**
     * Builds the support mail body asynchronously, then shows a two-button dialog. The first
     * button only closes it; the second opens an email share whose text is the body followed by
     * the track uuid.
     */
    private void showDialogtTrackNoComputable(TimelineItem timelineItem) {

        Utils.getEmailBody(activity, CorePreferences.getUsername(activity), CorePreferences.getRegistrationId(activity), email_base -> Utils.showSimpleAlertDialog(activity, R.string.ALERT_TRACK_INVALID_TITLE, R.string.ALERT_TRACK_INVALID_MESSAGE, R.string.ALERT_TRACK_INVALID_CONTINUE, R.string.ALERT_TRACK_INVALID_CONTACT, true, (dialog, which) -> {
            // Do nothing, only close dialog
        }, (dialog1, which) -> {

            // The track uuid is appended after the built body so the recipient can identify the
            // rejected track.
            CoreShare.shareViaEmail(activity, "support@mail.example", "Invalidated track ", "Invalidated track  \n\n" + email_base + " " + "TRACK_ID" + ": " + timelineItem.getUuid());

        }));


    }


    /**
     * The count includes null loading entries and bar items, since each one takes a row.
     */
    @Override
    public int getItemCount() {
        return timelineList.size();
    }

    //allows clicks events to be caught

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * Callback for taps anywhere on an activity card, distinct from timelineClickListener, which
     * covers only the thumbnail.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Looks up every view of an activity card once per holder. The like-related views are searched
     * inside the likes container, so the layout must nest them there. The card itself is
     * registered as a click target.
     */
    public class TimelineViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView userName;
        TextView resortName;
        TextView resortDate;
        TextView distance;
        TextView drop;
        TextView climb;
        TextView time;
        TextView meanSpeed;
        ImageView userImage;
        ImageView thumbnail;
        ConstraintLayout activityInfoLayout;
        ImageView activityImage;
        ImageView privateActivity;
        RelativeLayout cardView;
        LinearLayout linearDistance;
        LinearLayout linearDescend;
        View dividerLinearDescend;
        LinearLayout linearAscend;
        View dividerLinearAscend;
        RelativeLayout linearTime;
        View dividerLinearTime;
        LinearLayout linearMeanSpeed;
        View dividerLinearMeanSpeed;


        ConstraintLayout likes;
        ConstraintLayout constraintAvatars;
        ImageView borderProfilePicture3;
        ImageView borderProfilePicture2;
        ImageView borderProfilePicture1;
        ImageView profilePicture3;
        ImageView profilePicture2;
        ImageView profilePicture1;
        ImageView like;
        TextView textLikes;


        /**
         * Views missing from card_timeline_track come back null; the likes container must exist,
         * because the later lookups call methods on it.
         */
        TimelineViewHolder(View v) {
            super(v);
            userName = v.findViewById(R.id.username);
            resortName = v.findViewById(R.id.resort_name);
            resortDate = v.findViewById(R.id.resort_date);
            distance = v.findViewById(R.id.track_distance);
            drop = v.findViewById(R.id.track_drop);
            climb = v.findViewById(R.id.track_climb);
            time = v.findViewById(R.id.track_time);
            meanSpeed = v.findViewById(R.id.track_mean_speed);
            userImage = v.findViewById(R.id.user_photo);
            thumbnail = v.findViewById(R.id.thumbnail);
            activityInfoLayout = v.findViewById(R.id.activity_info);
            activityImage = v.findViewById(R.id.imageView_activity);
            privateActivity = v.findViewById(R.id.privateActivity);
            cardView = v.findViewById(R.id.card_view);
            linearDistance = v.findViewById(R.id.linearDistance);
            linearDescend = v.findViewById(R.id.linearDescend);
            dividerLinearDescend = v.findViewById(R.id.divider_linearDescend);
            linearAscend = v.findViewById(R.id.linearAscend);
            dividerLinearAscend = v.findViewById(R.id.divider_linearAscend);
            linearTime = v.findViewById(R.id.linearTime);
            dividerLinearTime = v.findViewById(R.id.divider_linearTime);
            linearMeanSpeed = v.findViewById(R.id.linearMeanSpeed);
            dividerLinearMeanSpeed = v.findViewById(R.id.divider_linearMeanSpeed);
            likes = v.findViewById(R.id.likes);
            constraintAvatars = likes.findViewById(R.id.constraint_avatars);
            borderProfilePicture3 = likes.findViewById(R.id.border_profile_picture3);
            borderProfilePicture2 = likes.findViewById(R.id.border_profile_picture2);
            borderProfilePicture1 = likes.findViewById(R.id.border_profile_picture1);
            profilePicture3 = likes.findViewById(R.id.profile_picture3);
            profilePicture2 = likes.findViewById(R.id.profile_picture2);
            profilePicture1 = likes.findViewById(R.id.profile_picture1);
            like = likes.findViewById(R.id.like);
            textLikes = likes.findViewById(R.id.text_likes);


            // Taps on the card background are forwarded to mItemClickListener through onClick.
            v.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            if (mItemClickListener != null) {
                // getBindingAdapterPosition gives the current adapter position, which is
                // RecyclerView.NO_POSITION (-1) when the row is no longer bound to an item.
                mItemClickListener.onItemClick(itemView, getBindingAdapterPosition());
            }
        }
    }

    /**
     * None of these list methods notify the adapter, so the caller must call the matching notify
     * method or the display will fall out of step with the list.
     */
    public void clear() {
        timelineList.clear();
    }

    public void addItem(TimelineItem item) {
        timelineList.add(item);
    }

    /**
     * ArrayList.add throws IndexOutOfBoundsException when position is negative or greater than the
     * current size; position equal to the size appends.
     */
    public void addItemAtPosition(TimelineItem item, int position) {
        timelineList.add(position, item);
    }

    /**
     * An index outside 0 to size-1 is ignored, so the caller should notify only when the size
     * actually changed.
     */
    public void removeItem(int position) {
        if (position >= 0 && position < timelineList.size()) {
            timelineList.remove(position);
        }
    }

    /**
     * Returns the adapter's own list rather than a copy, so changes made through it affect the
     * rows directly and also need a notify call.
     */
    public ArrayList<TimelineItem> getItems() {
        try {
            return timelineList;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * An out-of-range index is caught and returns null, the same result as for a loading entry, so
     * a caller cannot tell the two apart.
     */
    public TimelineItem getItemAtPosition(int position) {
        try {
            return timelineList.get(position);
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * The checks run in a fixed order: null gives the loading row, then the premium flag, then the
     * powered-by flag, and anything else is a card. An item with both flags therefore becomes a
     * premium bar.
     */
    @Override
    public int getItemViewType(int position) {
        return timelineList.get(position) == null ? VIEW_PROGRESS : timelineList.get(position).isSkitudePremiumBar() ? VIEW_SKITUDE_PREMIUM_BAR : timelineList.get(position).isPoweredBySkitude() ? VIEW_POWERED_BY_SKITDUE : VIEW_TIMELINE;

    }

    /**
     * Loading row: the spinner is tinted with the accent colour using SRC_IN, so only its drawn
     * pixels take the colour.
     */
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;


        ProgressViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.progressBar);
            // Skips the tint when the progress bar has no indeterminate drawable.
            if (progressBar.getIndeterminateDrawable() != null) {
                progressBar.getIndeterminateDrawable().setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(AppColors.getInstance(v.getContext()).getAccent_color(), BlendModeCompat.SRC_IN));
            }

        }
    }


    /**
     * Premium bar: a tap shows the SlidesSkitudePremium dialog fragment under a fixed tag, and the
     * bar's label uses a medium-weight font loaded from the app's assets.
     */
    public class PremiumBarViewholder extends RecyclerView.ViewHolder {
        ConstraintLayout layoutPrmeiumBar;
        TextView textSkitudePremium;

        PremiumBarViewholder(View v) {
            super(v);
            layoutPrmeiumBar = v.findViewById(R.id.layoutPrmeiumBar);
            layoutPrmeiumBar.setOnClickListener(v1 -> {
                DialogFragment dialogfragment = new SlidesSkitudePremium();
                dialogfragment.show(activity.getSupportFragmentManager(), "dialogSlidesPremium");
            });
            Typeface BoldType = Typeface.createFromAsset(activity.getAssets(), "fonts/Ubuntu-Medium.ttf");
            textSkitudePremium = v.findViewById(R.id.textView7);
            textSkitudePremium.setTypeface(BoldType);


        }
    }

    /**
     * Receives the tapped item with its bound position; set through setTimelineClickListener or
     * the public mCallback field.
     */
    interface timelineClickListener {
        void onItemClick(TimelineItem timelineItem, Integer position);
    }
}
