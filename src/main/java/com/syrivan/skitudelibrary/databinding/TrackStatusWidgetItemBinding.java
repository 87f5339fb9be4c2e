/*
 * Holds direct references to the views of the track_status_widget_item layout, whose root is a
 * CardView. inflate creates the layout and passes it to bind, which finds each of seventeen child
 * views by id in a fixed order. bind stops at the first missing view and throws a
 * NullPointerException that names its id. The root itself is kept twice, as rootView for getRoot
 * and as cardTrackStatusWidget.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;

public final class TrackStatusWidgetItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as cardTrackStatusWidget.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardTrackStatusWidget;

  @NonNull
  public final CardView cardViewProgress1;

  @NonNull
  public final CardView cardViewProgress2;

  @NonNull
  public final CardView cardview2;

  @NonNull
  public final View firstLine;

  @NonNull
  public final ProgressBar firstProgressbar;

  @NonNull
  public final ConstraintLayout second;

  @NonNull
  public final View secondLine;

  @NonNull
  public final ProgressBar secondProgressbar;

  @NonNull
  public final ConstraintLayout textLayout1;

  @NonNull
  public final ConstraintLayout textLayout2;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvFirstData;

  @NonNull
  public final TextView tvFirstKey;

  @NonNull
  public final TextView tvFirstTotal;

  @NonNull
  public final TextView tvSecondKey;

  @NonNull
  public final TextView tvSecondTotal;

  @NonNull
  public final TextView tvSecondValue;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private TrackStatusWidgetItemBinding(@NonNull CardView rootView,
      @NonNull CardView cardTrackStatusWidget, @NonNull CardView cardViewProgress1,
      @NonNull CardView cardViewProgress2, @NonNull CardView cardview2, @NonNull View firstLine,
      @NonNull ProgressBar firstProgressbar, @NonNull ConstraintLayout second,
      @NonNull View secondLine, @NonNull ProgressBar secondProgressbar,
      @NonNull ConstraintLayout textLayout1, @NonNull ConstraintLayout textLayout2,
      @NonNull TextView title, @NonNull TextView tvFirstData, @NonNull TextView tvFirstKey,
      @NonNull TextView tvFirstTotal, @NonNull TextView tvSecondKey,
      @NonNull TextView tvSecondTotal, @NonNull TextView tvSecondValue) {
    this.rootView = rootView;
    this.cardTrackStatusWidget = cardTrackStatusWidget;
    this.cardViewProgress1 = cardViewProgress1;
    this.cardViewProgress2 = cardViewProgress2;
    this.cardview2 = cardview2;
    this.firstLine = firstLine;
    this.firstProgressbar = firstProgressbar;
    this.second = second;
    this.secondLine = secondLine;
    this.secondProgressbar = secondProgressbar;
    this.textLayout1 = textLayout1;
    this.textLayout2 = textLayout2;
    this.title = title;
    this.tvFirstData = tvFirstData;
    this.tvFirstKey = tvFirstKey;
    this.tvFirstTotal = tvFirstTotal;
    this.tvSecondKey = tvSecondKey;
    this.tvSecondTotal = tvSecondTotal;
    this.tvSecondValue = tvSecondValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackStatusWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackStatusWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but never attaches here, so the parent can supply layout params. Attaching
    // happens through addView, and only when asked.
    View root = inflater.inflate(R.layout.track_status_widget_item, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackStatusWidgetItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id kept for the error below.
    int id;
    missingId: {
      // The root is taken as the card itself without a lookup, so it can never be the missing
      // view.
      CardView cardTrackStatusWidget = (CardView) rootView;

      // id is updated before each lookup so that, after a break, it names the view that failed.
      // For example, if title is absent, id holds R.id.title and every lookup after it is skipped.
      id = R.id.cardViewProgress1;
      CardView cardViewProgress1 = rootView.findViewById(id);
      if (cardViewProgress1 == null) {
        break missingId;
      }

      id = R.id.cardViewProgress2;
      CardView cardViewProgress2 = rootView.findViewById(id);
      if (cardViewProgress2 == null) {
        break missingId;
      }

      id = R.id.cardview2;
      CardView cardview2 = rootView.findViewById(id);
      if (cardview2 == null) {
        break missingId;
      }

      id = R.id.first_line;
      View firstLine = rootView.findViewById(id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.first_progressbar;
      ProgressBar firstProgressbar = rootView.findViewById(id);
      if (firstProgressbar == null) {
        break missingId;
      }

      id = R.id.second;
      ConstraintLayout second = rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      id = R.id.second_line;
      View secondLine = rootView.findViewById(id);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.second_progressbar;
      ProgressBar secondProgressbar = rootView.findViewById(id);
      if (secondProgressbar == null) {
        break missingId;
      }

      id = R.id.text_layout_1;
      ConstraintLayout textLayout1 = rootView.findViewById(id);
      if (textLayout1 == null) {
        break missingId;
      }

      id = R.id.text_layout_2;
      ConstraintLayout textLayout2 = rootView.findViewById(id);
      if (textLayout2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_first_data;
      TextView tvFirstData = rootView.findViewById(id);
      if (tvFirstData == null) {
        break missingId;
      }

      id = R.id.tv_first_key;
      TextView tvFirstKey = rootView.findViewById(id);
      if (tvFirstKey == null) {
        break missingId;
      }

      id = R.id.tv_first_total;
      TextView tvFirstTotal = rootView.findViewById(id);
      if (tvFirstTotal == null) {
        break missingId;
      }

      id = R.id.tv_second_key;
      TextView tvSecondKey = rootView.findViewById(id);
      if (tvSecondKey == null) {
        break missingId;
      }

      id = R.id.tv_second_total;
      TextView tvSecondTotal = rootView.findViewById(id);
      if (tvSecondTotal == null) {
        break missingId;
      }

      id = R.id.tv_second_value;
      TextView tvSecondValue = rootView.findViewById(id);
      if (tvSecondValue == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups have succeeded.
      return new TrackStatusWidgetItemBinding((CardView) rootView, cardTrackStatusWidget,
          cardViewProgress1, cardViewProgress2, cardview2, firstLine, firstProgressbar, second,
          secondLine, secondProgressbar, textLayout1, textLayout2, title, tvFirstData, tvFirstKey,
          tvFirstTotal, tvSecondKey, tvSecondTotal, tvSecondValue);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
