/*
 * Holds typed references to the views of the card_timeline_track layout, whose root is a CardView,
 * so callers can fill in a track card without repeated lookups. Both inflate overloads end in
 * bind, and callers with an already inflated root can call bind directly. bind looks each child up
 * by id in a fixed order and wraps the nested likes bar in its own LikesBarBinding. Only after
 * every lookup has succeeded does it call the private constructor. If any required id is absent,
 * bind throws a NullPointerException naming that resource, so a binding object only exists when
 * all its views were found.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.helper.AutoResizeTextView;

public final class CardTimelineTrackBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout activityInfo;

  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final LinearLayout cardtimelineData;

  @NonNull
  public final ConstraintLayout constLikes;

  /**
   * Same object as rootView: bind casts the root itself to CardView rather than searching for a
   * child with this name, so the card's outer view is exposed twice.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final View dividerLinearAscend;

  @NonNull
  public final View dividerLinearDescend;

  @NonNull
  public final View dividerLinearMeanSpeed;

  @NonNull
  public final View dividerLinearTime;

  @NonNull
  public final ImageView imageViewActivity;

  /**
   * Nested binding for the included likes bar, built by LikesBarBinding.bind from the view with id
   * likes, so the bar's own children are reached through this object rather than through fields
   * here.
   */
  @NonNull
  public final LikesBarBinding likes;

  @NonNull
  public final LinearLayout linearAscend;

  @NonNull
  public final LinearLayout linearDescend;

  @NonNull
  public final LinearLayout linearDistance;

  @NonNull
  public final LinearLayout linearMeanSpeed;

  @NonNull
  public final RelativeLayout linearTime;

  @NonNull
  public final ImageView privateActivity;

  @NonNull
  public final TextView resortDate;

  @NonNull
  public final TextView resortName;

  @NonNull
  public final View separatorLikes;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final AutoResizeTextView trackClimb;

  @NonNull
  public final AutoResizeTextView trackDistance;

  @NonNull
  public final AutoResizeTextView trackDrop;

  @NonNull
  public final AutoResizeTextView trackMeanSpeed;

  @NonNull
  public final AutoResizeTextView trackTime;

  @NonNull
  public final ConstraintLayout userInfo;

  @NonNull
  public final ImageView userPhoto;

  @NonNull
  public final TextView username;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null; it does nothing but store the references.
   */
  private CardTimelineTrackBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout activityInfo, @NonNull RelativeLayout cardView,
      @NonNull LinearLayout cardtimelineData, @NonNull ConstraintLayout constLikes,
      @NonNull CardView container, @NonNull View dividerLinearAscend,
      @NonNull View dividerLinearDescend, @NonNull View dividerLinearMeanSpeed,
      @NonNull View dividerLinearTime, @NonNull ImageView imageViewActivity,
      @NonNull LikesBarBinding likes, @NonNull LinearLayout linearAscend,
      @NonNull LinearLayout linearDescend, @NonNull LinearLayout linearDistance,
      @NonNull LinearLayout linearMeanSpeed, @NonNull RelativeLayout linearTime,
      @NonNull ImageView privateActivity, @NonNull TextView resortDate,
      @NonNull TextView resortName, @NonNull View separatorLikes, @NonNull ImageView thumbnail,
      @NonNull AutoResizeTextView trackClimb, @NonNull AutoResizeTextView trackDistance,
      @NonNull AutoResizeTextView trackDrop, @NonNull AutoResizeTextView trackMeanSpeed,
      @NonNull AutoResizeTextView trackTime, @NonNull ConstraintLayout userInfo,
      @NonNull ImageView userPhoto, @NonNull TextView username) {
    this.rootView = rootView;
    this.activityInfo = activityInfo;
    this.cardView = cardView;
    this.cardtimelineData = cardtimelineData;
    this.constLikes = constLikes;
    this.container = container;
    this.dividerLinearAscend = dividerLinearAscend;
    this.dividerLinearDescend = dividerLinearDescend;
    this.dividerLinearMeanSpeed = dividerLinearMeanSpeed;
    this.dividerLinearTime = dividerLinearTime;
    this.imageViewActivity = imageViewActivity;
    this.likes = likes;
    this.linearAscend = linearAscend;
    this.linearDescend = linearDescend;
    this.linearDistance = linearDistance;
    this.linearMeanSpeed = linearMeanSpeed;
    this.linearTime = linearTime;
    this.privateActivity = privateActivity;
    this.resortDate = resortDate;
    this.resortName = resortName;
    this.separatorLikes = separatorLikes;
    this.thumbnail = thumbnail;
    this.trackClimb = trackClimb;
    this.trackDistance = trackDistance;
    this.trackDrop = trackDrop;
    this.trackMeanSpeed = trackMeanSpeed;
    this.trackTime = trackTime;
    this.userInfo = userInfo;
    this.userPhoto = userPhoto;
    this.username = username;
  }

  /**
   * Narrows the View return type declared by ViewBinding to CardView, so callers can use card
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params declared on the root in XML are not resolved against
   * any container; the caller attaches the view later.
   */
  @NonNull
  public static CardTimelineTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTimelineTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and only added by hand afterwards, so inflate gets
    // the layout's own root rather than the parent, while passing parent still lets its layout
    // params be produced. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.card_timeline_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTimelineTrackBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the error message after the block reports.
    int id;
    // Each lookup that returns null breaks out of this block and skips the return at its end, so
    // the code after the block runs only on failure. Because lookups run in a fixed order, the
    // first missing id in that order is the one reported, even if several are missing.
    missingId: {
      id = R.id.activity_info;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth in the card.
      ConstraintLayout activityInfo = rootView.findViewById(id);
      if (activityInfo == null) {
        break missingId;
      }

      id = R.id.card_view;
      RelativeLayout cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardtimeline_data;
      LinearLayout cardtimelineData = rootView.findViewById(id);
      if (cardtimelineData == null) {
        break missingId;
      }

      id = R.id.constLikes;
      ConstraintLayout constLikes = rootView.findViewById(id);
      if (constLikes == null) {
        break missingId;
      }

      // Not a lookup: the root itself becomes the container. This cast throws ClassCastException
      // if the view passed to bind is not a CardView, and that happens before any lookup after
      // this point runs.
      CardView container = (CardView) rootView;

      id = R.id.divider_linearAscend;
      View dividerLinearAscend = rootView.findViewById(id);
      if (dividerLinearAscend == null) {
        break missingId;
      }

      id = R.id.divider_linearDescend;
      View dividerLinearDescend = rootView.findViewById(id);
      if (dividerLinearDescend == null) {
        break missingId;
      }

      id = R.id.divider_linearMeanSpeed;
      View dividerLinearMeanSpeed = rootView.findViewById(id);
      if (dividerLinearMeanSpeed == null) {
        break missingId;
      }

      id = R.id.divider_linearTime;
      View dividerLinearTime = rootView.findViewById(id);
      if (dividerLinearTime == null) {
        break missingId;
      }

      id = R.id.imageView_activity;
      ImageView imageViewActivity = rootView.findViewById(id);
      if (imageViewActivity == null) {
        break missingId;
      }

      id = R.id.likes;
      View likes = rootView.findViewById(id);
      if (likes == null) {
        break missingId;
      }
      // The likes view is only checked for existence here; LikesBarBinding.bind then resolves the
      // bar's inner views from it.
      LikesBarBinding binding_likes = LikesBarBinding.bind(likes);

      id = R.id.linearAscend;
      LinearLayout linearAscend = rootView.findViewById(id);
      if (linearAscend == null) {
        break missingId;
      }

      id = R.id.linearDescend;
      LinearLayout linearDescend = rootView.findViewById(id);
      if (linearDescend == null) {
        break missingId;
      }

      id = R.id.linearDistance;
      LinearLayout linearDistance = rootView.findViewById(id);
      if (linearDistance == null) {
        break missingId;
      }

      id = R.id.linearMeanSpeed;
      LinearLayout linearMeanSpeed = rootView.findViewById(id);
      if (linearMeanSpeed == null) {
        break missingId;
      }

      id = R.id.linearTime;
      RelativeLayout linearTime = rootView.findViewById(id);
      if (linearTime == null) {
        break missingId;
      }

      id = R.id.privateActivity;
      ImageView privateActivity = rootView.findViewById(id);
      if (privateActivity == null) {
        break missingId;
      }

      id = R.id.resort_date;
      TextView resortDate = rootView.findViewById(id);
      if (resortDate == null) {
        break missingId;
      }

      id = R.id.resort_name;
      TextView resortName = rootView.findViewById(id);
      if (resortName == null) {
        break missingId;
      }

      id = R.id.separator_likes;
      View separatorLikes = rootView.findViewById(id);
      if (separatorLikes == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.track_climb;
      AutoResizeTextView trackClimb = rootView.findViewById(id);
      if (trackClimb == null) {
        break missingId;
      }

      id = R.id.track_distance;
      AutoResizeTextView trackDistance = rootView.findViewById(id);
      if (trackDistance == null) {
        break missingId;
      }

      id = R.id.track_drop;
      AutoResizeTextView trackDrop = rootView.findViewById(id);
      if (trackDrop == null) {
        break missingId;
      }

      id = R.id.track_mean_speed;
      AutoResizeTextView trackMeanSpeed = rootView.findViewById(id);
      if (trackMeanSpeed == null) {
        break missingId;
      }

      id = R.id.track_time;
      AutoResizeTextView trackTime = rootView.findViewById(id);
      if (trackTime == null) {
        break missingId;
      }

      id = R.id.user_info;
      ConstraintLayout userInfo = rootView.findViewById(id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.user_photo;
      ImageView userPhoto = rootView.findViewById(id);
      if (userPhoto == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to CardView again for the
      // private rootView field, so rootView and container hold the same object.
      return new CardTimelineTrackBinding((CardView) rootView, activityInfo, cardView,
          cardtimelineData, constLikes, container, dividerLinearAscend, dividerLinearDescend,
          dividerLinearMeanSpeed, dividerLinearTime, imageViewActivity, binding_likes, linearAscend,
          linearDescend, linearDistance, linearMeanSpeed, linearTime, privateActivity, resortDate,
          resortName, separatorLikes, thumbnail, trackClimb, trackDistance, trackDrop,
          trackMeanSpeed, trackTime, userInfo, userPhoto, username);
    }
    // getResourceName turns the numeric id into a package:type/entry name, for example
    // com.syrivan.skitudelibrary:id/thumbnail, so the message names the view that was missing
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
