/*
 * Gives typed access to the views of the dialog_new_follower layout, a RelativeLayout root with a
 * title, message, follower image, three text buttons and three separators. A caller either
 * inflates the layout through an inflate overload or hands an existing view to bind; both paths
 * end in bind. bind fetches every child by ID and builds the immutable holder only when all ten
 * are found, so a fully built instance never holds a null field. A layout that lacks any of these
 * IDs makes bind throw instead of returning a partly filled object.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;

public final class DialogNewFollowerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three actions are TextView fields, not Button fields, so the layout can declare them as
   * plain text views; click listeners still attach through the View API.
   */
  @NonNull
  public final TextView btnFollowBack;

  @NonNull
  public final TextView btnOK;

  @NonNull
  public final TextView btnViewProfile;

  @NonNull
  public final ImageView imageFollower;

  @NonNull
  public final TextView message;

  @NonNull
  public final RelativeLayout relativeMessage;

  /**
   * The separator fields are typed as plain View because bind only checks that they exist and
   * needs no widget-specific methods.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final TextView title;

  private DialogNewFollowerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnFollowBack, @NonNull TextView btnOK,
      @NonNull TextView btnViewProfile, @NonNull ImageView imageFollower,
      @NonNull TextView message, @NonNull RelativeLayout relativeMessage,
      @NonNull View separator, @NonNull View separator2, @NonNull View separator3,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnFollowBack = btnFollowBack;
    this.btnOK = btnOK;
    this.btnViewProfile = btnViewProfile;
    this.imageFollower = imageFollower;
    this.message = message;
    this.relativeMessage = relativeMessage;
    this.separator = separator;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewFollowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that root is the layout's own top view, which bind then
    // casts to RelativeLayout. When attachToParent is true, parent must be non-null, because it
    // receives the view through addView.
    View root = inflater.inflate(R.layout.dialog_new_follower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewFollowerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // Each lookup stores its ID in id before the search, so a break out of this block reports
    // exactly the view that failed. Lookups run in field order, so when several views are missing
    // only the first in this order is named; for example, if btnOK and title are both absent,
    // btnOK is reported.
    missingId: {
      id = R.id.btnFollowBack;
      TextView btnFollowBack = rootView.findViewById(id);
      if (btnFollowBack == null) {
        break missingId;
      }

      id = R.id.btnOK;
      TextView btnOK = rootView.findViewById(id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.btnViewProfile;
      TextView btnViewProfile = rootView.findViewById(id);
      if (btnViewProfile == null) {
        break missingId;
      }

      id = R.id.imageFollower;
      ImageView imageFollower = rootView.findViewById(id);
      if (imageFollower == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.relativeMessage;
      RelativeLayout relativeMessage = rootView.findViewById(id);
      if (relativeMessage == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = rootView.findViewById(id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separator3;
      View separator3 = rootView.findViewById(id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast requires the root of the bound view
      // to be a RelativeLayout; any other root type raises ClassCastException here.
      return new DialogNewFollowerBinding((RelativeLayout) rootView, btnFollowBack, btnOK,
          btnViewProfile, imageFollower, message, relativeMessage, separator, separator2,
          separator3, title);
    }
    // Converts the failed numeric ID to its resource name, for example package:id/separator2, so
    // the exception message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
