/*
 * Gives typed access to every view in a rankings list item, including a nested bar held as a
 * BarSkitudeBinding. inflate creates the LinearLayout hierarchy unattached, adds it to the parent
 * only on request, and passes it to bind. bind looks up each child by id in field order and stops
 * at the first missing one, throwing with that resource name. The nested bar is found as a plain
 * View and then handed to BarSkitudeBinding.bind. listItemRankingsLayout is the root itself.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.helper.AutoResizeTextView;

public final class ListItemRankingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backgroundRanking;

  /**
   * A BarSkitudeBinding built from the view with id bar_skitude, not the view itself; the bar's
   * own views are reached through it.
   */
  @NonNull
  public final BarSkitudeBinding barSkitude;

  @NonNull
  public final TextView data;

  @NonNull
  public final TextView data2;

  @NonNull
  public final LinearLayout dataContainer;

  @NonNull
  public final ImageView imageCupWinner;

  @NonNull
  public final LinearLayout linearDades;

  @NonNull
  public final LinearLayout listItemRankingsLayout;

  /**
   * AutoResizeTextView is this library's helper type. The layout must declare name and position
   * with that class, or bind fails with ClassCastException.
   */
  @NonNull
  public final AutoResizeTextView name;

  @NonNull
  public final TextView outOfRank;

  @NonNull
  public final AutoResizeTextView position;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textViewInfo;

  private ListItemRankingsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout backgroundRanking, @NonNull BarSkitudeBinding barSkitude,
      @NonNull TextView data, @NonNull TextView data2, @NonNull LinearLayout dataContainer,
      @NonNull ImageView imageCupWinner, @NonNull LinearLayout linearDades,
      @NonNull LinearLayout listItemRankingsLayout, @NonNull AutoResizeTextView name,
      @NonNull TextView outOfRank, @NonNull AutoResizeTextView position,
      @NonNull ImageView profileImage, @NonNull ProgressBar progressBar, @NonNull View separator,
      @NonNull TextView textViewInfo) {
    this.rootView = rootView;
    this.backgroundRanking = backgroundRanking;
    this.barSkitude = barSkitude;
    this.data = data;
    this.data2 = data2;
    this.dataContainer = dataContainer;
    this.imageCupWinner = imageCupWinner;
    this.linearDades = linearDades;
    this.listItemRankingsLayout = listItemRankingsLayout;
    this.name = name;
    this.outOfRank = outOfRank;
    this.position = position;
    this.profileImage = profileImage;
    this.progressBar = progressBar;
    this.separator = separator;
    this.textViewInfo = textViewInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRankingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRankingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root; the parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.list_item_rankings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRankingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.background_ranking;
      RelativeLayout backgroundRanking = rootView.findViewById(id);
      if (backgroundRanking == null) {
        break missingId;
      }

      id = R.id.bar_skitude;
      // Looked up as a plain View because only its presence is checked here; its typed children
      // are resolved by BarSkitudeBinding.bind on the next line.
      View barSkitude = rootView.findViewById(id);
      if (barSkitude == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception it throws surfaces ahead of a later
      // missing-id error.
      BarSkitudeBinding binding_barSkitude = BarSkitudeBinding.bind(barSkitude);

      id = R.id.data;
      TextView data = rootView.findViewById(id);
      if (data == null) {
        break missingId;
      }

      id = R.id.data2;
      TextView data2 = rootView.findViewById(id);
      if (data2 == null) {
        break missingId;
      }

      id = R.id.data_container;
      LinearLayout dataContainer = rootView.findViewById(id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.image_cup_winner;
      ImageView imageCupWinner = rootView.findViewById(id);
      if (imageCupWinner == null) {
        break missingId;
      }

      id = R.id.linearDades;
      LinearLayout linearDades = rootView.findViewById(id);
      if (linearDades == null) {
        break missingId;
      }

      // The root serves as this field. id is not updated, so it still holds R.id.linearDades,
      // which was already found.
      LinearLayout listItemRankingsLayout = (LinearLayout) rootView;

      id = R.id.name;
      AutoResizeTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.out_of_rank;
      TextView outOfRank = rootView.findViewById(id);
      if (outOfRank == null) {
        break missingId;
      }

      id = R.id.position;
      AutoResizeTextView position = rootView.findViewById(id);
      if (position == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // progressBar shares its id name with the load-more item's bar. findViewById searches only
      // this root's subtree, so the two do not clash.
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.textView_info;
      TextView textViewInfo = rootView.findViewById(id);
      if (textViewInfo == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The root appears twice, as rootView
      // and listItemRankingsLayout, and the bar is passed as its binding rather than its view.
      return new ListItemRankingsBinding((LinearLayout) rootView, backgroundRanking,
          binding_barSkitude, data, data2, dataContainer, imageCupWinner, linearDades,
          listItemRankingsLayout, name, outOfRank, position, profileImage, progressBar, separator,
          textViewInfo);
    }
    // Example: if data2 is missing, every earlier lookup succeeded, so id equals R.id.data2 and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
