/*
 * Holds direct references to the five views of the recycler_view_summary_premium layout, whose
 * root is a FrameLayout, so callers reach them without repeated lookups. Either inflate overload
 * builds the view tree and hands it to bind. bind looks up each view by id in a fixed order and
 * builds the holder only when all five are found. A missing view ends binding with a
 * NullPointerException whose message gives the resource name of the first absent id.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;

public final class RecyclerViewSummaryPremiumBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to FrameLayout only after every lookup
   * succeeds, so a root of another type throws ClassCastException at that point.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView myRecyclerView;

  @NonNull
  public final RelativeLayout rectBluePremium;

  @NonNull
  public final RelativeLayout resortMenuBackground;

  @NonNull
  public final TextView textLoadMore;

  @NonNull
  public final TextView textPremium;

  private RecyclerViewSummaryPremiumBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView myRecyclerView, @NonNull RelativeLayout rectBluePremium,
      @NonNull RelativeLayout resortMenuBackground, @NonNull TextView textLoadMore,
      @NonNull TextView textPremium) {
    this.rootView = rootView;
    this.myRecyclerView = myRecyclerView;
    this.rectBluePremium = rectBluePremium;
    this.resortMenuBackground = resortMenuBackground;
    this.textLoadMore = textLoadMore;
    this.textPremium = textPremium;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewSummaryPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build layout params for the root from its XML
    // attributes, so the returned root has none until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewSummaryPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the root itself afterwards, while still
    // passing parent so the root's layout params are built from it. With attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.recycler_view_summary_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewSummaryPremiumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.my_recycler_view;
      RecyclerView myRecyclerView = rootView.findViewById(id);
      if (myRecyclerView == null) {
        break missingId;
      }

      id = R.id.rectBluePremium;
      RelativeLayout rectBluePremium = rootView.findViewById(id);
      if (rectBluePremium == null) {
        break missingId;
      }

      id = R.id.resort_menu_background;
      RelativeLayout resortMenuBackground = rootView.findViewById(id);
      if (resortMenuBackground == null) {
        break missingId;
      }

      id = R.id.textLoadMore;
      TextView textLoadMore = rootView.findViewById(id);
      if (textLoadMore == null) {
        break missingId;
      }

      id = R.id.textPremium;
      TextView textPremium = rootView.findViewById(id);
      if (textPremium == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null.
      return new RecyclerViewSummaryPremiumBinding((FrameLayout) rootView, myRecyclerView,
          rectBluePremium, resortMenuBackground, textLoadMore, textPremium);
    }
    // Runs only after a break, so id still holds the id of the lookup that failed, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
