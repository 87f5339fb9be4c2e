/*
 * Holds typed references to the children of the resort_menu_draganddrop layout, which has a
 * button, a LinearLayout, two placeholder texts, a RecyclerView, a background image and a
 * SwipeRefreshLayout under a RelativeLayout root. The inflate overloads inflate the layout and
 * hand its root to bind. bind resolves each child by id in a fixed order and either returns the
 * holder or throws a NullPointerException naming the first id not found. The root is stored twice,
 * as rootView, which getRoot returns, and as resortMenuBackground.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;

public final class ResortMenuDraganddropBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonOK;

  @NonNull
  public final LinearLayout linearLayoutHome;

  @NonNull
  public final TextView placeholderSubtitle;

  @NonNull
  public final TextView placeholderTitle;

  @NonNull
  public final RecyclerView recyclerViewDasboard;

  /**
   * Same object as rootView; it comes from casting the root, not from an id lookup.
   */
  @NonNull
  public final RelativeLayout resortMenuBackground;

  @NonNull
  public final ImageView resortMenuBackgroundImage;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ResortMenuDraganddropBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonOK,
      @NonNull LinearLayout linearLayoutHome, @NonNull TextView placeholderSubtitle,
      @NonNull TextView placeholderTitle, @NonNull RecyclerView recyclerViewDasboard,
      @NonNull RelativeLayout resortMenuBackground, @NonNull ImageView resortMenuBackgroundImage,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.buttonOK = buttonOK;
    this.linearLayoutHome = linearLayoutHome;
    this.placeholderSubtitle = placeholderSubtitle;
    this.placeholderTitle = placeholderTitle;
    this.recyclerViewDasboard = recyclerViewDasboard;
    this.resortMenuBackground = resortMenuBackground;
    this.resortMenuBackgroundImage = resortMenuBackgroundImage;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResortMenuDraganddropBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the layout root's layout params are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResortMenuDraganddropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used here to build layout params; the view is added afterwards by hand,
    // which is why a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.resort_menu_draganddrop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResortMenuDraganddropBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the error.
    int id;
    // Each missing view breaks out with id set to its id; only when all seven lookups succeed is
    // the return inside reached. They run from buttonOK down to swipe_refresh_layout, so with
    // several views absent the error names only the earliest.
    missingId: {
      id = R.id.buttonOK;
      // findViewById infers Button from the variable. A view with this id but of another type
      // throws ClassCastException here rather than taking the missing-view path.
      Button buttonOK = rootView.findViewById(id);
      if (buttonOK == null) {
        break missingId;
      }

      id = R.id.linearLayoutHome;
      LinearLayout linearLayoutHome = rootView.findViewById(id);
      if (linearLayoutHome == null) {
        break missingId;
      }

      id = R.id.placeholder_subtitle;
      TextView placeholderSubtitle = rootView.findViewById(id);
      if (placeholderSubtitle == null) {
        break missingId;
      }

      id = R.id.placeholder_title;
      TextView placeholderTitle = rootView.findViewById(id);
      if (placeholderTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view_dasboard;
      RecyclerView recyclerViewDasboard = rootView.findViewById(id);
      if (recyclerViewDasboard == null) {
        break missingId;
      }

      // The root doubles as the background; if the layout's root is not a RelativeLayout this cast
      // throws ClassCastException.
      RelativeLayout resortMenuBackground = (RelativeLayout) rootView;

      id = R.id.resort_menu_background_image;
      ImageView resortMenuBackgroundImage = rootView.findViewById(id);
      if (resortMenuBackgroundImage == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through resortMenuBackground, as a field, so both
      // references point at one view.
      return new ResortMenuDraganddropBinding((RelativeLayout) rootView, buttonOK, linearLayoutHome,
          placeholderSubtitle, placeholderTitle, recyclerViewDasboard, resortMenuBackground,
          resortMenuBackgroundImage, swipeRefreshLayout);
    }
    // getResourceName gives the id's full name in package:type/entry form, so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
