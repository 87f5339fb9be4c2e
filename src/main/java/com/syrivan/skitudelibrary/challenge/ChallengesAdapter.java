/*
 * Binds a list of ChallengeItem objects to a RecyclerView as challenge cards, with an optional
 * single header row in front. When showHeader is true, adapter position 0 is the header and each
 * card sits one position after its index in data, so binding, row tags and the item click callback
 * all subtract that offset. Each card is styled by the item's status, gets a group separator when
 * the item is flagged with a header, and loads its thumbnail with Glide. Tapping a join button
 * runs a chain of preference checks before it posts a join request. The shared fields
 * clickedChallenge and clickedRow carry the tapped item and its row into later dialog callbacks
 * and into the request's completion listener.
 */
package com.syrivan.skitudelibrary.challenge;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.DialogSponsoredChallenge;
import com.syrivan.skitudelibrary.EventBusEvents;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apiskitude.ApiChallenges;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.HTTPFunctions;
import com.syrivan.skitudelibrary.apputils.SkitudeHeader;
import com.syrivan.skitudelibrary.apputils.SkitudeHeaderHolder;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.helper.ChallengesHelper;
import com.syrivan.skitudelibrary.helper.DateAndTimeHelper;
import com.syrivan.skitudelibrary.helper.ProfileHelper;
import com.syrivan.skitudelibrary.userprofile.ProfileSettingsFilter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the sponsored-dialog listener so that DialogSponsoredChallenge, shown from
 * showSponsoredDialog, can report acceptance back through onFinishSponsoredDialog and let the join
 * go ahead.
 */
public class ChallengesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements DialogSponsoredChallenge.DialogSponsoredListener {

    protected static final String TAG = "Challenges";
    protected Context context;

    /**
     * Status values matched against ChallengeItem.getStatus() in the separator and state switches.
     * In the state switch, any status other than open or notstarted, closed included, gets the
     * finished styling.
     */
    private final static String STATE_OPEN = "open";
    private final static String STATE_CLOSED = "closed";
    private final static String STATE_NOT_STARTED = "notstarted";
    private final static String ACTION_JOIN = "join";

    private OnItemClickListener mItemClickListener;
    /**
     * View types. TYPE_HEADER is returned only for position 0 and only while showHeader is true,
     * so a header holder never exists without a header.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_CHALLENGE = 1;
    /**
     * Fixed at construction. When true, it adds one to the item count and shifts every card
     * position by one relative to data.
     */
    private boolean showHeader;
    /**
     * Fetched only when showHeader is true. Header holders are created only in that case, so the
     * header bind can rely on it being set.
     */
    private SkitudeHeader skitudeHeader;
    /**
     * The three typefaces are loaded from assets once, in the constructor, and reapplied on every
     * bind instead of being read again from disk.
     */
    Typeface semiboldFace;

    Typeface normalFace;
    Typeface italicFace;

    private AppCompatActivity activity;
    private Resources res;
    /**
     * The constructor keeps the caller's list itself. Changes made through addItem, removeItem and
     * the other mutators, or by the caller, change what the adapter shows.
     */
    protected ArrayList<ChallengeItem> data;

    /**
     * Set by a join click once the login, privacy and newsletter checks pass. showSponsoredDialog,
     * its alert callback and onFinishSponsoredDialog all read it, so they depend on a click having
     * happened first.
     */
    private ChallengeItem clickedChallenge;

    /**
     * Set at the start of each join click to the button's third ancestor view. The completion
     * listener searches it for the join button and the joined band.
     */
    private View clickedRow;

    /**
     * Used to replace the main container with profile settings in showNameDialog and to show the
     * join confirmation after a successful join.
     */
    private FragmentManager fm;

    /**
     * Keeps the application context for preferences and strings, and keeps the activity for
     * dialogs, Glide, fragment transactions and runOnUiThread. The header is read only when it
     * will be shown.
     */
    public ChallengesAdapter(AppCompatActivity activity, boolean showHeader, ArrayList<ChallengeItem> data, FragmentManager fm) {
        this.showHeader = showHeader;
        if (showHeader) {
            skitudeHeader = SkitudeHeader.getHeader();
        }
        this.context = activity.getApplicationContext();
        this.data = data;
        this.fm = fm;
        this.activity = activity;
        res = activity.getResources();
        semiboldFace = Typeface.createFromAsset(this.res.getAssets(), "fonts/Ubuntu-Medium.ttf");
        normalFace = Typeface.createFromAsset(this.res.getAssets(), "fonts/Ubuntu-Regular.ttf");
        italicFace = Typeface.createFromAsset(this.res.getAssets(), "fonts/Ubuntu-LightItalic.ttf");
    }

    /**
     * Counts, by a linear scan over data, the items whose status equals the given value. Each
     * item's status must be non-null, because equals is called on it. Example: statuses open,
     * open, closed give 2 for "open" and 1 for "closed".
     */
    private int getNumChallenges(String stateChallenge) {
        int num = 0;
        for (ChallengeItem ci : data) {
            if (ci.getStatus().equals(stateChallenge)) {
                num++;
            }
        }
        return num;
    }

    /**
     * Inflates the header layout only when showHeader is true. Otherwise it inflates a challenge
     * card.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER && showHeader) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bar_skitude, parent, false);
            // If the powered-by label contains the literal word searched for, the span makes the
            // text bold from that word's first occurrence to the end of the label. Example: a
            // 20-character label with the word at index 11 is bold from 11 to 20.
            if (context.getString(R.string.LAB_POWERED_SKITUDE).contains("Skitude")) {
                TextView txtvw = (TextView) view.findViewById(R.id.subbar_skitude_text);
                Spannable spanStr = new SpannableStringBuilder(context.getString(R.string.LAB_POWERED_SKITUDE));
                spanStr.setSpan(new StyleSpan(Typeface.BOLD), context.getString(R.string.LAB_POWERED_SKITUDE).indexOf("Skitude"), context.getString(R.string.LAB_POWERED_SKITUDE).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                txtvw.setText(spanStr);
            }

            return new SkitudeHeaderHolder(view);
        } else if (viewType == TYPE_CHALLENGE) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_challenges, parent, false);
            return new ChallengeHolder(view);
        }
        // Reached only for a view type that getItemViewType never returns.
        throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure you are using types correctly");
    }

    /**
     * Takes a data index, not an adapter position, so callers must remove the header offset first.
     */
    private ChallengeItem getItem(int position) {
        return data.get(position);
    }

    /**
     * Header rows only get their title text. Card rows are fully reset on each bind, because
     * holders are recycled between items of different status, sponsorship and join state.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SkitudeHeaderHolder) {
            SkitudeHeaderHolder headerHolder = (SkitudeHeaderHolder) holder;
            if (skitudeHeader.getHeaderText() != null) headerHolder.getTxtTitle().setText(skitudeHeader.getHeaderText());
        } else if (holder instanceof ChallengeHolder) {
            // With an empty list nothing is bound. With showHeader true, getItemCount is then 1,
            // so only the header is shown.
            if (data.size() >= 1) {
                // Converts the adapter position to a data index. Example: with a header, position
                // 3 reads data index 2.
                ChallengeItem ci = getItem((showHeader) ? position-1 : position);
                ChallengeHolder challengeHolder = (ChallengeHolder) holder;
                challengeHolder.startdate_value.setTypeface(semiboldFace);
                challengeHolder.enddate_value.setTypeface(semiboldFace);
                // Lowercases whatever the tag currently shows, so binding the same holder again
                // leaves it lowercase.
                challengeHolder.startdate_tag.setText(challengeHolder.startdate_tag.getText().toString().toLowerCase());
                challengeHolder.startdate_tag.setTypeface(normalFace);
                challengeHolder.enddate_tag.setText(challengeHolder.enddate_tag.getText().toString().toLowerCase());
                challengeHolder.enddate_tag.setTypeface(normalFace);
                challengeHolder.title_value.setTypeface(normalFace);
                challengeHolder.sponsor_tag.setTypeface(italicFace);
                challengeHolder.sponsor_value.setTypeface(italicFace);
                challengeHolder.place_value.setTypeface(normalFace);
                challengeHolder.prize_value.setTypeface(semiboldFace);
                challengeHolder.description_value.setTypeface(normalFace);
                challengeHolder.participants_value.setTypeface(semiboldFace);
                challengeHolder.button_join.setTypeface(normalFace);
                challengeHolder.participants_lab.setTypeface(semiboldFace);
                Log.i("tram",ci.getTitle()+" "+ci.hasHeader());
                // Items flagged with a header start a status group. Open and closed labels append
                // the count of items in that status, for example " (3)" for three open items,
                // while the not-started label has no count. An unknown status leaves the label
                // empty.
                if (ci.hasHeader()) {
                    challengeHolder.separator.setVisibility(View.VISIBLE);
                    String statusValue = "";
                    switch (ci.getStatus()) {
                        case STATE_OPEN:
                            statusValue = activity.getString(R.string.LAB_CHALLENGE_ACTIVE_COL) + " (" + getNumChallenges(STATE_OPEN) + ")";
                            break;
                        case STATE_NOT_STARTED:
                            statusValue = activity.getString(R.string.LAB_CHALLENGE_NOT_STARTED_COL);
                            break;
                        case STATE_CLOSED:
                            statusValue = activity.getString(R.string.LAB_CHALLENGE_FINISHED_COL) + " (" + getNumChallenges(STATE_CLOSED) + ")";
                            break;
                    }
                    challengeHolder.separator.setText(statusValue);
                    challengeHolder.separator.setTextSize(15);
                    challengeHolder.separator.setTypeface(normalFace);
                } else {
                    challengeHolder.separator.setVisibility(View.GONE);
                }

                String challengeTitle;
                String challengeDescription;
                String challengePlace;
                String challengeParticipants;
                String challengeSponsor;
                String challengePrize;
                String challengeStartDateString;
                String challengeEndDateString;
                String stateChallenge;
                String imageChallengeUrl;

                // An empty title shows "-". A null title leaves the view as it is.
                challengeTitle = ci.getTitle();
                if (challengeTitle != null) {
                    challengeHolder.title_value.setText(TextUtils.isEmpty(challengeTitle) ? "-" : challengeTitle);
                }
                // Description, participants and the dates below share a rule: null hides the view,
                // while an empty string shows "-" for text fields or hides value and tag together
                // for dates.
                challengeDescription = ci.getShortDescription();
                if (challengeDescription != null) {
                    challengeHolder.description_value.setVisibility(View.VISIBLE);
                    challengeHolder.description_value.setText(TextUtils.isEmpty(challengeDescription) ? "-" : challengeDescription);
                } else {
                    challengeHolder.description_value.setVisibility(View.GONE);
                }
                challengeParticipants = ci.getParticipants();
                if (challengeParticipants != null) {
                    challengeHolder.participants_value.setVisibility(View.VISIBLE);
                    challengeHolder.participants_value.setText(TextUtils.isEmpty(challengeParticipants) ? "-" : challengeParticipants);
                } else {
                    challengeHolder.participants_value.setVisibility(View.GONE);
                }
                challengeStartDateString = ci.getStartDate();
                if (challengeStartDateString != null) {
                    if (challengeStartDateString.isEmpty()) {
                        challengeHolder.startdate_value.setVisibility(View.GONE);
                        challengeHolder.startdate_tag.setVisibility(View.GONE);
                    } else {
                        // The date string is turned into a timestamp and formatted with style 1
                        // through DateAndTimeHelper, using the activity for locale-aware output.
                        long timestamp = DateAndTimeHelper.getTimestampFromDate(challengeStartDateString);
                        String dateStart = DateAndTimeHelper.getFormattedDate(new Date(timestamp), 1, activity);
                        challengeHolder.startdate_value.setText(dateStart);
                        challengeHolder.startdate_value.setVisibility(View.VISIBLE);
                        challengeHolder.startdate_tag.setVisibility(View.VISIBLE);
                    }
                } else {
                    challengeHolder.startdate_value.setVisibility(View.GONE);
                    challengeHolder.startdate_tag.setVisibility(View.GONE);
                }
                challengeEndDateString = ci.getEndDate();
                if (challengeEndDateString != null) {
                    if (challengeEndDateString.isEmpty()) {
                        challengeHolder.enddate_value.setVisibility(View.GONE);
                        challengeHolder.enddate_tag.setVisibility(View.GONE);
                    } else {
                        long timestamp = DateAndTimeHelper.getTimestampFromDate(challengeEndDateString);
                        String dateEnd = DateAndTimeHelper.getFormattedDate(new Date(timestamp), 1, activity);
                        challengeHolder.enddate_value.setText(dateEnd);
                        challengeHolder.enddate_value.setVisibility(View.VISIBLE);
                        challengeHolder.enddate_tag.setVisibility(View.VISIBLE);
                    }
                } else {
                    challengeHolder.enddate_value.setVisibility(View.GONE);
                    challengeHolder.enddate_tag.setVisibility(View.GONE);
                }
                // Status picks the color scheme and the image saturation. Open and notstarted keep
                // the image in color. Every other non-empty value uses the finished styling with a
                // grayscale image.
                stateChallenge = ci.getStatus();
                if (stateChallenge != null && !stateChallenge.isEmpty()) {
                    challengeHolder.state_value.setVisibility(View.VISIBLE);
                    switch (stateChallenge) {
                        case STATE_OPEN:
                            challengeHolder.state_value.setText(R.string.LAB_CHALLENGE_ACTIVE);
                            setTextviewsEnabled(challengeHolder);
                            setBWOrColor(challengeHolder.image, true);
                            break;
                        case STATE_NOT_STARTED:
                            challengeHolder.state_value.setText(R.string.LAB_CHALLENGE_NOT_STARTED);
                            setTextviewsNotStarted(challengeHolder);
                            setBWOrColor(challengeHolder.image, true);
                            break;
                        default:
                            setTextviewsDisabled(challengeHolder);
                            challengeHolder.state_value.setText(R.string.LAB_CHALLENGE_FINISHED);
                            setBWOrColor(challengeHolder.image, false);
                            break;
                    }
                } else {
                    challengeHolder.state_value.setVisibility(View.GONE);
                }
                challengeHolder.state_value.setTypeface(semiboldFace);

                // fitCenter scales the thumbnail to fit inside the ImageView while keeping its
                // aspect ratio.
                RequestOptions requestOptions = new RequestOptions().fitCenter();

                imageChallengeUrl = ci.getThumbnail();

                // For an empty or null URL, clear cancels any load still aimed at this recycled
                // ImageView so an earlier item's image cannot appear. INVISIBLE keeps the image's
                // layout space.
                if (!TextUtils.isEmpty(imageChallengeUrl)) {
                    challengeHolder.image.setVisibility(View.VISIBLE);
                    try {
                        Glide.with(activity).load(imageChallengeUrl).apply(requestOptions).into(challengeHolder.image);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Glide.with(activity).clear(challengeHolder.image);
                    challengeHolder.image.setVisibility(View.INVISIBLE);
                }

                // Sponsor, place and prize are hidden when null or empty. Place and prize are
                // shown with their label in front, joined by a space.
                challengeSponsor = ci.getSponsor();
                if (!TextUtils.isEmpty(challengeSponsor)) {
                    challengeHolder.sponsor_value.setVisibility(View.VISIBLE);
                    challengeHolder.sponsor_value.setText((challengeSponsor.isEmpty()) ? "-" : challengeSponsor);
                } else {
                    challengeHolder.sponsor_value.setVisibility(View.GONE);
                }

                challengePlace = ci.getPlace();
                if (!TextUtils.isEmpty(challengePlace)) {
                    challengeHolder.place_value.setVisibility(View.VISIBLE);
                    challengeHolder.place_value.setText(String.format("%s %s", context.getString(R.string.LAB_CHALLENGE_PLACE), (challengePlace.isEmpty()) ? "-" : challengePlace));
                } else {
                    challengeHolder.place_value.setVisibility(View.GONE);
                }

                challengePrize = ci.getPrize();
                if (!TextUtils.isEmpty(challengePrize)) {
                    challengeHolder.prize_value.setVisibility(View.VISIBLE);
                    challengeHolder.prize_value.setText(String.format("%s %s", context.getString(R.string.LAB_CHALLENGE_PRIZE), (challengePrize.isEmpty()) ? "-" : challengePrize));
                } else {
                    challengeHolder.prize_value.setVisibility(View.GONE);
                }
                // The data index is stored as a tag on the card and on the join button. The join
                // click reads the button's tag to find its item in data.
                int posData = (showHeader) ? position-1 : position;
                challengeHolder.celaChallenge.setTag(posData);

                // Color sponsored challenges
                if (ci.isSponsored()) {
                    challengeHolder.celaChallenge.setBackgroundResource(R.color.background_sponsored);
                    challengeHolder.relChallenge.setBackgroundResource(R.color.background_sponsored);
                } else {
                    // Both containers are reset to the plain background, so a holder recycled from
                    // a sponsored item does not keep the sponsored color.
                    challengeHolder.celaChallenge.setBackgroundResource(R.color.background);
                    challengeHolder.relChallenge.setBackgroundResource(R.color.background);
                }

                // config action button
                if(!ci.getStatus().equals("closed")){

                    // This block runs after the setTextviews* calls, so its button visibility wins
                    // over theirs. An automatic enrollment value of exactly 1 replaces the join
                    // button with an info row that opens an explanatory dialog. Null or any other
                    // value shows the join button.
                    if(ci.getAutomaticEnrollment() != null && ci.getAutomaticEnrollment() == 1){
                        challengeHolder.button_join.setVisibility(View.GONE);

                        challengeHolder.textAutomaticEnrollment.setTypeface(normalFace);

                        challengeHolder.automaticEnrollment.setVisibility(View.VISIBLE);
                        challengeHolder.automaticEnrollment.setOnClickListener(v -> Utils.showSimpleAlertDialog(activity, R.string.LAB_CHALLENGE_AUTOMATIC_ENROLLMENT, R.string.LAB_CHALLENGE_AUTOMATIC_ENROLLMENT_MESSAGE, R.string.LAB_OK, true));

                    }else{
                        // The label depends on sponsorship, and the tag lets the click find the
                        // item. configureActionButton either attaches the join flow or hides the
                        // button.
                        challengeHolder.automaticEnrollment.setVisibility(View.GONE);
                        challengeHolder.button_join.setVisibility(View.VISIBLE);
                        challengeHolder.button_join.setText(context.getString((ci.isSponsored()) ? R.string.LAB_CHALLENGE_SPONSORED_JOIN : R.string.LAB_CHALLENGE_JOIN));
                        challengeHolder.button_join.setTag(posData);
                        configureActionButton(ci, challengeHolder, position);
                    }

                }else{
                    // Closed challenges show neither the join button nor the automatic enrollment
                    // row.
                    challengeHolder.automaticEnrollment.setVisibility(View.GONE);
                    challengeHolder.button_join.setVisibility(View.GONE);
                }
                // Runs last, so the joined band's image and visibility always match the item's
                // current joined flag, whatever configureActionButton set before.
                updateJoinedStatus(ci, challengeHolder);
            }
        }
    }

    /**
     * Saturation 1 leaves colors unchanged and 0 turns the image grayscale. A new filter is set on
     * every bind, so a recycled ImageView regains color after showing a finished item.
     */
    private void setBWOrColor(ImageView image, boolean isOpen) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation((isOpen) ? 1 : 0);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
        image.setColorFilter(filter);
    }

    /**
     * Only position 0 becomes a header, and only when showHeader is set.
     */
    @Override
    public int getItemViewType(int position) {
        return (isPositionHeader(position) && showHeader) ? TYPE_HEADER : TYPE_CHALLENGE;
    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }

    /**
     * Adds one row for the header when it is shown. Example: 4 challenges with a header give 5
     * rows. A null list gives 0, even with a header.
     */
    @Override
    public int getItemCount() {
        return (data == null) ? 0 : data.size() + ((showHeader) ? 1 : 0);
    }

    /**
     * Joined items get a band drawable chosen by language and by whether the challenge is closed.
     * Otherwise resource 0 removes the background and the band is hidden.
     */
    private void updateJoinedStatus(ChallengeItem ci, ChallengeHolder challengeHolder) {
        challengeHolder.joinedBand.setBackgroundResource((ci.isUserJoined()) ? getJoinedBand(activity, ci.getStatus().equals(STATE_CLOSED)) : 0);
        challengeHolder.joinedBand.setVisibility((ci.isUserJoined()) ? View.VISIBLE : View.GONE);
    }

    /**
     * Finished styling: one muted color for all texts, its own status bar color, and the
     * participants row and join button hidden.
     */
    protected void setTextviewsDisabled(ChallengeHolder ch) {
        int color_text = Color.parseColor("#7c7c7c");
        ch.state_layout.setBackgroundColor(Color.parseColor("#b3b3b3"));
        ch.startdate_value.setTextColor(color_text);
        ch.enddate_value.setTextColor(color_text);
        ch.startdate_tag.setTextColor(color_text);
        ch.enddate_tag.setTextColor(color_text);
        ch.title_value.setTextColor(color_text);
        ch.place_value.setTextColor(color_text);
        ch.sponsor_tag.setTextColor(color_text);
        ch.sponsor_value.setTextColor(color_text);
        ch.prize_value.setTextColor(color_text);
        ch.description_value.setTextColor(color_text);
        ch.participants.setVisibility(View.GONE);
        ch.button_join.setVisibility(View.GONE);
    }

    /**
     * Open styling: dark value texts, lighter tag texts and the open status bar color. It also
     * makes the participants row and the join button visible.
     */
    protected void setTextviewsEnabled(ChallengeHolder ch) {
        int color_text = Color.parseColor("#000000");
        ch.state_layout.setBackgroundColor(Color.parseColor("#09c6af"));
        ch.startdate_value.setTextColor(color_text);
        ch.enddate_value.setTextColor(color_text);
        ch.startdate_tag.setTextColor(Color.parseColor("#9B9B9B"));
        ch.enddate_tag.setTextColor(Color.parseColor("#9B9B9B"));
        ch.title_value.setTextColor(color_text);
        ch.place_value.setTextColor(color_text);
        ch.sponsor_tag.setTextColor(Color.parseColor("#9B9B9B"));
        ch.sponsor_value.setTextColor(color_text);
        ch.prize_value.setTextColor(color_text);
        ch.description_value.setTextColor(color_text);
        ch.participants.setVisibility(View.VISIBLE);
        ch.button_join.setVisibility(View.VISIBLE);
    }


    /**
     * Identical to the open styling except for the status bar background color.
     */
    protected void setTextviewsNotStarted(ChallengeHolder ch) {
        int color_text = Color.parseColor("#000000");
        ch.state_layout.setBackgroundColor(Color.parseColor("#FCC321"));
        ch.startdate_value.setTextColor(color_text);
        ch.enddate_value.setTextColor(color_text);
        ch.startdate_tag.setTextColor(Color.parseColor("#9B9B9B"));
        ch.enddate_tag.setTextColor(Color.parseColor("#9B9B9B"));
        ch.title_value.setTextColor(color_text);
        ch.place_value.setTextColor(color_text);
        ch.sponsor_tag.setTextColor(Color.parseColor("#9B9B9B"));
        ch.sponsor_value.setTextColor(color_text);
        ch.prize_value.setTextColor(color_text);
        ch.description_value.setTextColor(color_text);
        ch.participants.setVisibility(View.VISIBLE);
        ch.button_join.setVisibility(View.VISIBLE);
    }

    /**
     * The join click listener is attached only when the device is online and the user has not
     * joined. Otherwise the button is hidden, and updateJoinedStatus, which runs after this in
     * onBindViewHolder, settles the band.
     */
    private void configureActionButton(ChallengeItem ci, ChallengeHolder ch, final int position) {

        if (Utils.isInternetActive(context) && !ci.isUserJoined()) {
            ch.button_join.setOnClickListener(v -> {
                // Depends on the button being nested exactly three levels below the row view in
                // the card layout. The completion listener looks up views in this ancestor.
                clickedRow = (View) v.getParent().getParent().getParent();
                // Checks run in a fixed order: logged in, profile and activity public (both read
                // with default true), newsletter accepted (default false), sponsored conditions
                // accepted, then name and surname for sponsored items. A failing check shows its
                // dialog and stops, and only the sponsored-conditions path goes on to join by
                // itself.
                if (!TextUtils.isEmpty(CorePreferences.getUsername(context))) {
                    if (CorePreferences.getPrivateProfile(context, true) || CorePreferences.getPrivacyActivityPref(context, true)) {
                        showPublicProfileDialog();
                    } else if (!CorePreferences.getProfileSettingsNewsletter(context, false)) {
                        showDialogNewsletter();
                    } else {
                        // The button tag holds the data index, so this reads the item directly
                        // without any header offset.
                        clickedChallenge = data.get((Integer) v.getTag());
                        if (clickedChallenge.isSponsored() && !CorePreferences.getHasAcceptedChallengesSponsoredConditions(context, false)) {
                            showSponsoredDialog(position);
                        } else if (clickedChallenge.isSponsored() && (TextUtils.isEmpty(CorePreferences.getProfileSettingsName(context)) || TextUtils.isEmpty(CorePreferences.getSurname(context)))) {
                            showNameDialog();
                        } else {
                            // Connectivity and joined state are checked again because they may
                            // have changed since the row was bound.
                            if (Utils.isInternetActive(activity) && !clickedChallenge.isUserJoined()) {
                                ApiChallenges.challengeJoinPost(context, clickedChallenge.getChallengeUuid(), getGenericListener(clickedChallenge, position));
                            } else {
                                Utils.showAlertDialogNoTitle(activity, R.string.MSG_SERVICE_NOT_AVAILABLE, R.string.LAB_OK, true);
                            }
                        }
                    }
                } else {
                    // Without a stored username the user is told that login is required and is
                    // sent to the login screen.
                    Toast toast = Toast.makeText(activity, R.string.ALERT_LOGIN_REQUIRED_TITLE, Toast.LENGTH_LONG);
                    toast.show();
                    Utils.goToLoginWindow(activity);
                }
            });
        } else {
            setSpecificActionButton(ch.button_join, ch.joinedBand);
        }
    }

    /**
     * The positive action makes the user's activity public only when online, and otherwise shows
     * an internet-required toast. Afterwards the user must tap join again.
     */
    private void showPublicProfileDialog() {
        Utils.showAlertDialogNoTitle(activity,
                R.string.ALERT_REQUIRE_PUBLIC_PROFILE_ACTIVITY,
                R.string.ALERT_BUTTON_MAKE_PUBLIC_PROFILE_ACTIVITY,
                R.string.LAB_LATER,
                false,
                (dialog, which) -> {
                    if (Utils.isInternetActive(activity)) {
                        HTTPFunctions.makeActivityPublic(activity, null);
                    } else {
                        Toast.makeText(activity, context.getString(R.string.GUA_INTERNET_REQUIRED), Toast.LENGTH_SHORT).show();
                    }
                },
                (dialog, which) -> {

                });
    }

    /**
     * With a terms link, the dialog fragment gets the link and sponsor name and calls back
     * onFinishSponsoredDialog on acceptance. Without one, a yes or not-now alert stores acceptance
     * and posts the join directly. Both paths save the flag so later sponsored joins skip this
     * step.
     */
    private void showSponsoredDialog(int position) {
        if (!TextUtils.isEmpty(clickedChallenge.getSponsortermlink())) {
            final DialogSponsoredChallenge fragmentDialog = new DialogSponsoredChallenge();
            Bundle args = new Bundle();
            args.putString("sponsotermlink", clickedChallenge.getSponsortermlink());
            args.putString("sponsorName", clickedChallenge.getSponsor());
            fragmentDialog.setArguments(args);
            fragmentDialog.setListener(this);
            fragmentDialog.show(activity.getSupportFragmentManager(), "dialogSponsored");
        } else {
            Utils.showSimpleAlertDialog(activity,
                    R.string.LAB_CHALLENGE_SPONSORED,
                    R.string.LAB_CHALLENGE_SPONSORED_ALERT,
                    R.string.LAB_YES,
                    R.string.LAB_RESPONSE_NOT_NOW,
                    true,
                    (dialog, which) -> {
                        CorePreferences.setHasAcceptedChallengesSponsoredConditions(context, true);
                        if (Utils.isInternetActive(activity) && !clickedChallenge.isUserJoined()) {
                            ApiChallenges.challengeJoinPost(context, clickedChallenge.getChallengeUuid(), getGenericListener(clickedChallenge, position));
                        } else {
                            Toast.makeText(activity, activity.getString(R.string.GUA_INTERNET_REQUIRED), Toast.LENGTH_SHORT).show();
                        }
                    },
                    (dialog, which) -> {

                    }
            );
        }
    }

    /**
     * Going to profile swaps the main container to the profile settings fragment and adds it to
     * the back stack, so back returns to the challenge list. Declining does nothing.
     */
    private void showNameDialog() {
        Utils.showSimpleAlertDialog(activity,
                R.string.LAB_LOGIN_REGISTER_COMPLETE_DATA,
                R.string.LAB_ALERT_NAME_SURNAME_REQUIRED,
                R.string.LAB_GO_TO_PROFILE,
                R.string.LAB_RESPONSE_NOT_NOW,
                false,
                (dialog, which) -> {
                    FragmentManager fragmentManager = fm;
                    FragmentTransaction transaction = fragmentManager.beginTransaction();

                    transaction.replace(R.id.main_container, ProfileSettingsFilter.newInstance(activity), "fragmentProfileSettingsFilter");
                    transaction.addToBackStack(null);
                    transaction.commit();
                },
                (dialog, which) -> {

                }
        );
    }

    /**
     * Accepting saves the newsletter preference locally and then sends the user's extra profile
     * info through ProfileHelper.
     */
    private void showDialogNewsletter() {
        Utils.showAlertDialogNoTitle(activity, R.string.ALERT_REQUIRE_RECEIVE_COMMUNICATIONS, R.string.ALERT_BUTTON_RECEIVE_COMMUNICATIONS, R.string.LAB_LATER, false, (dialog, which) -> {
            CorePreferences.setProfileSettingsNewsletter(context, true);
            ProfileHelper.updateExtraInfo(context, CorePreferences.getUsername(context));
        }, (dialog, which) -> {

        });
    }

    /**
     * Relies on clickedChallenge from the click that opened the dialog. Acceptance is saved before
     * the connectivity check, so it persists even when offline.
     */
    @Override
    public void onFinishSponsoredDialog(int position) {
        CorePreferences.setHasAcceptedChallengesSponsoredConditions(context, true);
        if (Utils.isInternetActive(activity) && !clickedChallenge.isUserJoined()) {
            ApiChallenges.challengeJoinPost(context, clickedChallenge.getChallengeUuid(), getGenericListener(clickedChallenge, position));
        } else {
            Toast.makeText(this.activity, this.activity.getString(R.string.GUA_INTERNET_REQUIRED), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Built per join request and capturing the item and the adapter position from bind time. On
     * success, on the UI thread, it flips the joined flag, posts OnChallengeJoined, shows the join
     * message only when the item is now joined, and hides the button in clickedRow. It refreshes
     * the row only when the position is non-negative and below data.size().
     */
    private ApiChallenges.ChallengeGenericListener getGenericListener(ChallengeItem ci, int position) {
        return new ApiChallenges.ChallengeGenericListener() {

            @Override
            public void onComplete(String response) {
                if (activity != null) {
                    activity.runOnUiThread(() -> {
                        // Toggles instead of setting true, so the same listener reflects either
                        // direction of the change.
                        ci.setUserJoined(!ci.isUserJoined());
                        EventBus.getDefault().post(new EventBusEvents.OnChallengeJoined());
                        if (activity != null) {
                            if (ci.isUserJoined())
                                ChallengesHelper.showSimpleJoinMessage(fm, activity, ci, true);
                            setSpecificActionButton((Button) clickedRow.findViewById(R.id.button_join), (ImageView) clickedRow.findViewById(R.id.joined_band));
                        }
                        if (position > -1 && data.size() > position) {
                            notifyItemChanged(position);
                        }

                    });
                }

            }

            // Errors leave the item and its row unchanged.
            @Override
            public void onError(String response) {

            }
        };
    }

    /**
     * Hides the button and sets the open-state band image. It does not change the band's
     * visibility, which updateJoinedStatus controls.
     */
    private void setSpecificActionButton(Button buttonJoin, ImageView joinedBand) {
        buttonJoin.setVisibility(View.GONE);
        joinedBand.setBackgroundResource(getJoinedBand(activity, false));
    }

    /**
     * Keeps the language code when it is one of the four the drawables exist for and falls back to
     * "en" otherwise. The resource is looked up by name. Example: closed with "fr" looks up
     * resource_joinedband_closed_fr, and "de" looks up resource_joinedband_en. A missing name
     * yields 0.
     */
    private int getJoinedBand(final Context context, boolean closed) {
        String currentLangOS = Utils.getLang(context);
        if (currentLangOS.equals("es") | currentLangOS.equals("ca") | currentLangOS.equals("fr") | currentLangOS.equals("en")) {
            currentLangOS = currentLangOS;
        } else {
            currentLangOS = "en";
        }
        String idImage = (closed) ? "resource_joinedband_closed_" : "resource_joinedband_";
        return context.getResources().getIdentifier(idImage + currentLangOS, "drawable", context.getPackageName());
    }

    /**
     * Receives the tapped card's data index, with the header offset already removed.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * Empties the current list and then swaps in a new one. The list passed to the constructor
     * ends up empty, and later additions go to the new list only.
     */
    public void clear() {
        data.clear();
        data = new ArrayList<>();
    }

    /**
     * These mutators take data indices without the header offset. None of them notifies the
     * adapter, so callers must do that.
     */
    public void addItem(ChallengeItem ci) {
        data.add(ci);
    }

    public void addItemAtPosition(ChallengeItem ci, int position) {
        data.add(position, ci);
    }

    public void removeItem(int position) {
        data.remove(position);
    }

    public ChallengeItem getItemAtPosition(int position) {
        return data.get(position);
    }

    /**
     * Returns the live list that the adapter binds from.
     */
    public ArrayList<ChallengeItem> getChallengesList() {
        return data;
    }

    /**
     * Caches the card's child views once per inflation so binds avoid repeated lookups. It is an
     * inner class so that onClick can read showHeader and mItemClickListener.
     */
    public class ChallengeHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView image;
        public TextView startdate_value;
        public TextView enddate_value;
        public TextView startdate_tag;
        public TextView enddate_tag;
        public TextView participants_value;
        public LinearLayout participants;
        public TextView participants_lab;
        public TextView place_value;
        public TextView title_value;
        public TextView prize_value;
        public TextView description_value;
        public TextView sponsor_tag;
        public TextView sponsor_value;
        public TextView separator;
        public TextView state_value;
        public Button button_join;
        public LinearLayout state_layout;
        public LinearLayout celaChallenge;
        public RelativeLayout relChallenge;
        public RelativeLayout automaticEnrollment;
        public TextView textAutomaticEnrollment;
        public ImageView joinedBand;

        /**
         * The whole card is made clickable here, separately from the join button, which gets its
         * own listener during bind.
         */
        public ChallengeHolder(View view) {
            super(view);
            separator = (TextView) view.findViewById(R.id.challenge_status_header);
            image = (ImageView) view.findViewById(R.id.img_challenge);

            //Line states
            state_value = (TextView) view.findViewById(R.id.status_value);
            state_layout = (LinearLayout) view.findViewById(R.id.status_layout);

            //Container
            celaChallenge = (LinearLayout) view.findViewById(R.id.cela_challenge);
            relChallenge = (RelativeLayout) view.findViewById(R.id.relativeChallenge);

            automaticEnrollment = (RelativeLayout) view.findViewById(R.id.automaticEnrollment);
            startdate_value = (TextView) view.findViewById(R.id.startdate_value);
            enddate_value = (TextView) view.findViewById(R.id.enddate_value);
            startdate_tag = (TextView) view.findViewById(R.id.startdate_tag);
            enddate_tag = (TextView) view.findViewById(R.id.enddate_tag);

            title_value = (TextView) view.findViewById(R.id.title_value);

            participants = (LinearLayout) view.findViewById(R.id.participants);
            sponsor_tag = (TextView) view.findViewById(R.id.sponsor_tag);
            sponsor_value = (TextView) view.findViewById(R.id.sponsor_value);
            place_value = (TextView) view.findViewById(R.id.place_value);

            prize_value = (TextView) view.findViewById(R.id.prize_value);

            textAutomaticEnrollment = (TextView) view.findViewById(R.id.textAutomaticEnrollment);

            description_value = (TextView) view.findViewById(R.id.description_value);

            participants_value = (TextView) view.findViewById(R.id.participants_value);
            participants_lab = (TextView) view.findViewById(R.id.participants_lab);
            button_join = (Button) view.findViewById(R.id.button_join);

            //joined band
            joinedBand = (ImageView) view.findViewById(R.id.joined_band);
            //Set listener
            view.setOnClickListener(this);
        }


        /**
         * Removes the header offset before calling back. Example: with a header, the card at
         * adapter position 2 is reported as 1.
         */
        @Override
        public void onClick(View v) {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(itemView, (showHeader) ? getBindingAdapterPosition()-1 : getBindingAdapterPosition());
            }
        }

    }
}
