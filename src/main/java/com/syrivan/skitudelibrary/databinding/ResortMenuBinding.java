/*
 * Holds typed references to the children of the resort_menu layout. Both inflate overloads inflate
 * that layout and pass its root to bind. bind looks up each required child by id and either builds
 * the holder or throws, naming the first id it could not find. The root RelativeLayout fills two
 * fields: the private rootView, which getRoot returns, and the public resortMenuBackground.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;

public final class ResortMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView myRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout resortMenuBackground;

  @NonNull
  public final ImageView resortMenuBackgroundImage;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ResortMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView myRecyclerView, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout resortMenuBackground, @NonNull ImageView resortMenuBackgroundImage,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.myRecyclerView = myRecyclerView;
    this.progressBar = progressBar;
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
  public static ResortMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to resolve the layout root's layout params
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResortMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent without adding the view; attaching is done by hand below, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.resort_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResortMenuBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this block with id still holding the failing id; the return
    // inside is reached only when all four lookups succeed. The order is fixed, so if several
    // views are absent only the first one, starting with my_recycler_view, is reported.
    missingId: {
      id = R.id.my_recycler_view;
      RecyclerView myRecyclerView = rootView.findViewById(id);
      if (myRecyclerView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is the background; this cast throws ClassCastException if the layout's root is
      // not a RelativeLayout.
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

      return new ResortMenuBinding((RelativeLayout) rootView, myRecyclerView, progressBar,
          resortMenuBackground, resortMenuBackgroundImage, swipeRefreshLayout);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
