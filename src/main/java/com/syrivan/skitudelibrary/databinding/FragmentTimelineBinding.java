/*
 * Holds typed references to the views of the fragment_timeline layout. inflate builds the view
 * tree, and bind finds six required views under the root, throwing with the resource name of the
 * first one missing. The root RelativeLayout is also stored as contentFrame. The other fields
 * cover a RecyclerView, a SwipeRefreshLayout, a ProgressBar and a LinearLayout holding empty-state
 * title and subtitle TextViews.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;

public final class FragmentTimelineBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as contentFrame.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same view as rootView, exposed under the root's own name.
   */
  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final LinearLayout emptyMessage;

  @NonNull
  public final TextView emptySubtitle;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final RecyclerView myRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentTimelineBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentFrame, @NonNull LinearLayout emptyMessage,
      @NonNull TextView emptySubtitle, @NonNull TextView emptyTitle,
      @NonNull RecyclerView myRecyclerView, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.emptyMessage = emptyMessage;
    this.emptySubtitle = emptySubtitle;
    this.emptyTitle = emptyTitle;
    this.myRecyclerView = myRecyclerView;
    this.progressBar = progressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout detached; the caller is responsible for adding getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view itself, so the returned root is the
    // inflated layout rather than the parent. With attachToParent true and a null parent, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimelineBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before it can break out, so after the block, id names the view
    // that was not found.
    missingId: {
      // Throws a ClassCastException before any lookup if the root is not a RelativeLayout.
      RelativeLayout contentFrame = (RelativeLayout) rootView;

      // Lookups run in this order, and only the first failure is reported. If both empty_title and
      // progressBar are missing, the message names empty_title.
      id = R.id.empty_message;
      LinearLayout emptyMessage = rootView.findViewById(id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.empty_subtitle;
      TextView emptySubtitle = rootView.findViewById(id);
      if (emptySubtitle == null) {
        break missingId;
      }

      id = R.id.empty_title;
      TextView emptyTitle = rootView.findViewById(id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.my_recycler_view;
      RecyclerView myRecyclerView = rootView.findViewById(id);
      if (myRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentTimelineBinding((RelativeLayout) rootView, contentFrame, emptyMessage,
          emptySubtitle, emptyTitle, myRecyclerView, progressBar, swipeRefreshLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
