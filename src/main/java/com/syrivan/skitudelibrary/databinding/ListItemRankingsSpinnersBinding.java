/*
 * Holds typed references to the rankings selector row: a LinearLayout root with a nested bar held
 * as a BarSkitudeBinding and four buttons. inflate builds the row unattached, adds it to the
 * parent only on request, and passes the root to bind. bind finds the bar first and wraps it, then
 * finds each button by id. It throws a NullPointerException with the resource name of the first
 * view not found. contenidorSpinners is the root itself.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;

public final class ListItemRankingsSpinnersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the bar layout; the bar's own views are reached through it, not through
   * this class.
   */
  @NonNull
  public final BarSkitudeBinding barSkitude;

  @NonNull
  public final Button btnComunity;

  @NonNull
  public final Button btnSeason;

  @NonNull
  public final Button btnStats;

  @NonNull
  public final LinearLayout contenidorSpinners;

  @NonNull
  public final Button trackSelectorButton;

  private ListItemRankingsSpinnersBinding(@NonNull LinearLayout rootView,
      @NonNull BarSkitudeBinding barSkitude, @NonNull Button btnComunity,
      @NonNull Button btnSeason, @NonNull Button btnStats,
      @NonNull LinearLayout contenidorSpinners, @NonNull Button trackSelectorButton) {
    this.rootView = rootView;
    this.barSkitude = barSkitude;
    this.btnComunity = btnComunity;
    this.btnSeason = btnSeason;
    this.btnStats = btnStats;
    this.contenidorSpinners = contenidorSpinners;
    this.trackSelectorButton = trackSelectorButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRankingsSpinnersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRankingsSpinnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root comes back for bind; the parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.list_item_rankings_spinners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRankingsSpinnersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bar_skitude;
      // The bar is looked up first. If it is missing, no button lookup runs and the error names
      // bar_skitude.
      View barSkitude = rootView.findViewById(id);
      if (barSkitude == null) {
        break missingId;
      }
      // Wraps the found bar before the buttons are checked, so a failure inside
      // BarSkitudeBinding.bind comes ahead of any missing-button error.
      BarSkitudeBinding binding_barSkitude = BarSkitudeBinding.bind(barSkitude);

      id = R.id.btnComunity;
      Button btnComunity = rootView.findViewById(id);
      if (btnComunity == null) {
        break missingId;
      }

      id = R.id.btnSeason;
      Button btnSeason = rootView.findViewById(id);
      if (btnSeason == null) {
        break missingId;
      }

      id = R.id.btnStats;
      Button btnStats = rootView.findViewById(id);
      if (btnStats == null) {
        break missingId;
      }

      // The root is used as this field with no lookup; a root that is not a LinearLayout fails
      // with ClassCastException instead of the missing-id error.
      LinearLayout contenidorSpinners = (LinearLayout) rootView;

      id = R.id.track_selector_button;
      Button trackSelectorButton = rootView.findViewById(id);
      if (trackSelectorButton == null) {
        break missingId;
      }

      // Constructor arguments must stay in parameter order; the root is passed both as rootView
      // and as contenidorSpinners.
      return new ListItemRankingsSpinnersBinding((LinearLayout) rootView, binding_barSkitude,
          btnComunity, btnSeason, btnStats, contenidorSpinners, trackSelectorButton);
    }
    // Reached only after a break, so id holds the last id tried. For example, it is
    // R.id.track_selector_button when every earlier view was found but that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
