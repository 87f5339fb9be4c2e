/*
 * Binds the card_challenges layout into final public fields: a LinearLayout root, 31 child views
 * looked up by id, and one nested binding for an included bar_skitude layout. Both inflate
 * overloads end in bind, which walks the ids in the same order as the fields and throws a
 * NullPointerException naming the first one that is missing. The included bar is handed to
 * BarSkitudeBinding.bind, so it brings that class's data-binding machinery with it. This class
 * itself holds nothing but the view references.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;

public final class CardChallengesBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind's cast fixes its type as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout automaticEnrollment;

  /**
   * Holds the binding of the included bar rather than its view; the view itself is reachable
   * through this binding's getRoot.
   */
  @NonNull
  public final BarSkitudeBinding barSkitude;

  /**
   * Typed as Button, so the layout's button_join element must be a Button or a subclass of it, or
   * the cast in bind throws.
   */
  @NonNull
  public final Button buttonJoin;

  @NonNull
  public final LinearLayout celaChallenge;

  @NonNull
  public final RelativeLayout challengeInfo;

  @NonNull
  public final TextView challengeStatusHeader;

  @NonNull
  public final TextView descriptionValue;

  @NonNull
  public final LinearLayout descriptionchallenge;

  @NonNull
  public final LinearLayout enddateLayout;

  @NonNull
  public final TextView enddateTag;

  @NonNull
  public final TextView enddateValue;

  @NonNull
  public final ImageView iconPart;

  @NonNull
  public final ImageView imgChallenge;

  @NonNull
  public final ImageView joinedBand;

  @NonNull
  public final LinearLayout linearLayoutimg;

  @NonNull
  public final LinearLayout participants;

  @NonNull
  public final TextView participantsLab;

  @NonNull
  public final TextView participantsValue;

  @NonNull
  public final LinearLayout placeLayout;

  @NonNull
  public final TextView placeValue;

  @NonNull
  public final TextView prizeValue;

  @NonNull
  public final RelativeLayout relativeChallenge;

  @NonNull
  public final LinearLayout sponsorLayout;

  @NonNull
  public final TextView sponsorTag;

  @NonNull
  public final TextView sponsorValue;

  @NonNull
  public final LinearLayout startdateLayout;

  @NonNull
  public final TextView startdateTag;

  @NonNull
  public final TextView startdateValue;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView statusValue;

  @NonNull
  public final TextView textAutomaticEnrollment;

  @NonNull
  public final TextView titleValue;

  /**
   * Takes each lookup result by position in field order. bind is the only caller, so every
   * argument has already been checked for null.
   */
  private CardChallengesBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout automaticEnrollment, @NonNull BarSkitudeBinding barSkitude,
      @NonNull Button buttonJoin, @NonNull LinearLayout celaChallenge,
      @NonNull RelativeLayout challengeInfo, @NonNull TextView challengeStatusHeader,
      @NonNull TextView descriptionValue, @NonNull LinearLayout descriptionchallenge,
      @NonNull LinearLayout enddateLayout, @NonNull TextView enddateTag,
      @NonNull TextView enddateValue, @NonNull ImageView iconPart, @NonNull ImageView imgChallenge,
      @NonNull ImageView joinedBand, @NonNull LinearLayout linearLayoutimg,
      @NonNull LinearLayout participants, @NonNull TextView participantsLab,
      @NonNull TextView participantsValue, @NonNull LinearLayout placeLayout,
      @NonNull TextView placeValue, @NonNull TextView prizeValue,
      @NonNull RelativeLayout relativeChallenge, @NonNull LinearLayout sponsorLayout,
      @NonNull TextView sponsorTag, @NonNull TextView sponsorValue,
      @NonNull LinearLayout startdateLayout, @NonNull TextView startdateTag,
      @NonNull TextView startdateValue, @NonNull LinearLayout statusLayout,
      @NonNull TextView statusValue, @NonNull TextView textAutomaticEnrollment,
      @NonNull TextView titleValue) {
    this.rootView = rootView;
    this.automaticEnrollment = automaticEnrollment;
    this.barSkitude = barSkitude;
    this.buttonJoin = buttonJoin;
    this.celaChallenge = celaChallenge;
    this.challengeInfo = challengeInfo;
    this.challengeStatusHeader = challengeStatusHeader;
    this.descriptionValue = descriptionValue;
    this.descriptionchallenge = descriptionchallenge;
    this.enddateLayout = enddateLayout;
    this.enddateTag = enddateTag;
    this.enddateValue = enddateValue;
    this.iconPart = iconPart;
    this.imgChallenge = imgChallenge;
    this.joinedBand = joinedBand;
    this.linearLayoutimg = linearLayoutimg;
    this.participants = participants;
    this.participantsLab = participantsLab;
    this.participantsValue = participantsValue;
    this.placeLayout = placeLayout;
    this.placeValue = placeValue;
    this.prizeValue = prizeValue;
    this.relativeChallenge = relativeChallenge;
    this.sponsorLayout = sponsorLayout;
    this.sponsorTag = sponsorTag;
    this.sponsorValue = sponsorValue;
    this.startdateLayout = startdateLayout;
    this.startdateTag = startdateTag;
    this.startdateValue = startdateValue;
    this.statusLayout = statusLayout;
    this.statusValue = statusValue;
    this.textAutomaticEnrollment = textAutomaticEnrollment;
    this.titleValue = titleValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind cast and stored.
    return rootView;
  }

  @NonNull
  public static CardChallengesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card is inflated without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false and added afterwards, so bind always receives the
    // card's own root; attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.card_challenges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardChallengesBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the failure path after the block can still read the
    // last id tried.
    int id;
    // Every failed lookup breaks to the single throw after this block instead of repeating the
    // exception code for each view.
    missingId: {
      id = R.id.automaticEnrollment;
      RelativeLayout automaticEnrollment = (RelativeLayout) rootView.findViewById(id);
      if (automaticEnrollment == null) {
        break missingId;
      }

      // The included bar is found as a plain View, because what the field stores is a binding, not
      // a view.
      id = R.id.bar_skitude;
      View barSkitude = rootView.findViewById(id);
      if (barSkitude == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so if a later id is missing the
      // exception is still thrown and the nested binding just created is dropped with it.
      BarSkitudeBinding binding_barSkitude = BarSkitudeBinding.bind(barSkitude);

      id = R.id.button_join;
      // Each cast here fixes the view type the layout must use for that id; a mismatch throws
      // ClassCastException at this point, not the missing-view error.
      Button buttonJoin = (Button) rootView.findViewById(id);
      if (buttonJoin == null) {
        break missingId;
      }

      id = R.id.cela_challenge;
      LinearLayout celaChallenge = (LinearLayout) rootView.findViewById(id);
      if (celaChallenge == null) {
        break missingId;
      }

      id = R.id.challengeInfo;
      RelativeLayout challengeInfo = (RelativeLayout) rootView.findViewById(id);
      if (challengeInfo == null) {
        break missingId;
      }

      id = R.id.challenge_status_header;
      TextView challengeStatusHeader = (TextView) rootView.findViewById(id);
      if (challengeStatusHeader == null) {
        break missingId;
      }

      id = R.id.description_value;
      TextView descriptionValue = (TextView) rootView.findViewById(id);
      if (descriptionValue == null) {
        break missingId;
      }

      id = R.id.descriptionchallenge;
      LinearLayout descriptionchallenge = (LinearLayout) rootView.findViewById(id);
      if (descriptionchallenge == null) {
        break missingId;
      }

      id = R.id.enddate_layout;
      LinearLayout enddateLayout = (LinearLayout) rootView.findViewById(id);
      if (enddateLayout == null) {
        break missingId;
      }

      id = R.id.enddate_tag;
      TextView enddateTag = (TextView) rootView.findViewById(id);
      if (enddateTag == null) {
        break missingId;
      }

      id = R.id.enddate_value;
      TextView enddateValue = (TextView) rootView.findViewById(id);
      if (enddateValue == null) {
        break missingId;
      }

      id = R.id.icon_part;
      ImageView iconPart = (ImageView) rootView.findViewById(id);
      if (iconPart == null) {
        break missingId;
      }

      id = R.id.img_challenge;
      ImageView imgChallenge = (ImageView) rootView.findViewById(id);
      if (imgChallenge == null) {
        break missingId;
      }

      id = R.id.joined_band;
      ImageView joinedBand = (ImageView) rootView.findViewById(id);
      if (joinedBand == null) {
        break missingId;
      }

      // Ids are referenced exactly as the layout names them, so renaming an id in the layout
      // without changing the matching R.id name here breaks the build.
      id = R.id.linearLayoutimg;
      LinearLayout linearLayoutimg = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutimg == null) {
        break missingId;
      }

      id = R.id.participants;
      LinearLayout participants = (LinearLayout) rootView.findViewById(id);
      if (participants == null) {
        break missingId;
      }

      id = R.id.participants_lab;
      TextView participantsLab = (TextView) rootView.findViewById(id);
      if (participantsLab == null) {
        break missingId;
      }

      id = R.id.participants_value;
      TextView participantsValue = (TextView) rootView.findViewById(id);
      if (participantsValue == null) {
        break missingId;
      }

      id = R.id.place_layout;
      LinearLayout placeLayout = (LinearLayout) rootView.findViewById(id);
      if (placeLayout == null) {
        break missingId;
      }

      id = R.id.place_value;
      TextView placeValue = (TextView) rootView.findViewById(id);
      if (placeValue == null) {
        break missingId;
      }

      id = R.id.prize_value;
      TextView prizeValue = (TextView) rootView.findViewById(id);
      if (prizeValue == null) {
        break missingId;
      }

      id = R.id.relativeChallenge;
      RelativeLayout relativeChallenge = (RelativeLayout) rootView.findViewById(id);
      if (relativeChallenge == null) {
        break missingId;
      }

      id = R.id.sponsor_layout;
      LinearLayout sponsorLayout = (LinearLayout) rootView.findViewById(id);
      if (sponsorLayout == null) {
        break missingId;
      }

      id = R.id.sponsor_tag;
      TextView sponsorTag = (TextView) rootView.findViewById(id);
      if (sponsorTag == null) {
        break missingId;
      }

      id = R.id.sponsor_value;
      TextView sponsorValue = (TextView) rootView.findViewById(id);
      if (sponsorValue == null) {
        break missingId;
      }

      id = R.id.startdate_layout;
      LinearLayout startdateLayout = (LinearLayout) rootView.findViewById(id);
      if (startdateLayout == null) {
        break missingId;
      }

      id = R.id.startdate_tag;
      TextView startdateTag = (TextView) rootView.findViewById(id);
      if (startdateTag == null) {
        break missingId;
      }

      id = R.id.startdate_value;
      TextView startdateValue = (TextView) rootView.findViewById(id);
      if (startdateValue == null) {
        break missingId;
      }

      id = R.id.status_layout;
      LinearLayout statusLayout = (LinearLayout) rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.status_value;
      TextView statusValue = (TextView) rootView.findViewById(id);
      if (statusValue == null) {
        break missingId;
      }

      // The order of these lookups sets which view is reported when several are missing: the first
      // absent one in this sequence wins.
      id = R.id.textAutomaticEnrollment;
      TextView textAutomaticEnrollment = (TextView) rootView.findViewById(id);
      if (textAutomaticEnrollment == null) {
        break missingId;
      }

      id = R.id.title_value;
      TextView titleValue = (TextView) rootView.findViewById(id);
      if (titleValue == null) {
        break missingId;
      }

      // Arguments are matched by position, and many share the type TextView or LinearLayout;
      // swapping two of the same type still compiles but wires the wrong view into a field. When a
      // view is added, its lookup, constructor parameter and argument here must all go in the same
      // position.
      return new CardChallengesBinding((LinearLayout) rootView, automaticEnrollment,
          binding_barSkitude, buttonJoin, celaChallenge, challengeInfo, challengeStatusHeader,
          descriptionValue, descriptionchallenge, enddateLayout, enddateTag, enddateValue, iconPart,
          imgChallenge, joinedBand, linearLayoutimg, participants, participantsLab,
          participantsValue, placeLayout, placeValue, prizeValue, relativeChallenge, sponsorLayout,
          sponsorTag, sponsorValue, startdateLayout, startdateTag, startdateValue, statusLayout,
          statusValue, textAutomaticEnrollment, titleValue);
    }
    // For example, if place_layout is found but place_value is missing, id still holds
    // R.id.place_value, and the message ends in id/place_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
