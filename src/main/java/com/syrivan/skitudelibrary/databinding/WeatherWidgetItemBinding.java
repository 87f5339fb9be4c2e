/*
 * Holds direct references to the views of the weather widget card so callers can set temperatures,
 * labels and the icon without repeated lookups. Either inflate overload creates the view tree and
 * hands it to bind, which finds each required child by id and builds the holder through the
 * private constructor. A missing child aborts with an exception instead of yielding a partly
 * filled binding. The card at the root serves as both the root view and the cardWeatherWidget
 * field.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;

public final class WeatherWidgetItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardWeatherWidget;

  @NonNull
  public final CardView cardview2;

  @NonNull
  public final ConstraintLayout constMinTemp;

  @NonNull
  public final TextView maxLabel;

  @NonNull
  public final TextView minLabel;

  @NonNull
  public final TextView tvMaxTemp;

  @NonNull
  public final TextView tvMaxTempUnit;

  @NonNull
  public final TextView tvMinTemp;

  @NonNull
  public final TextView tvMinTempUnit;

  @NonNull
  public final TextView tvWeatherToday;

  @NonNull
  public final TextView tvWeatherTodayTitle;

  @NonNull
  public final ImageView weatherIcon;

  private WeatherWidgetItemBinding(@NonNull CardView rootView,
      @NonNull CardView cardWeatherWidget, @NonNull CardView cardview2,
      @NonNull ConstraintLayout constMinTemp, @NonNull TextView maxLabel,
      @NonNull TextView minLabel, @NonNull TextView tvMaxTemp, @NonNull TextView tvMaxTempUnit,
      @NonNull TextView tvMinTemp, @NonNull TextView tvMinTempUnit,
      @NonNull TextView tvWeatherToday, @NonNull TextView tvWeatherTodayTitle,
      @NonNull ImageView weatherIcon) {
    this.rootView = rootView;
    this.cardWeatherWidget = cardWeatherWidget;
    this.cardview2 = cardview2;
    this.constMinTemp = constMinTemp;
    this.maxLabel = maxLabel;
    this.minLabel = minLabel;
    this.tvMaxTemp = tvMaxTemp;
    this.tvMaxTempUnit = tvMaxTempUnit;
    this.tvMinTemp = tvMinTemp;
    this.tvMinTempUnit = tvMinTempUnit;
    this.tvWeatherToday = tvWeatherToday;
    this.tvWeatherTodayTitle = tvWeatherTodayTitle;
    this.weatherIcon = weatherIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is left to the explicit addView below, so inflate returns the card itself rather
    // than the parent, and bind always receives the card.
    View root = inflater.inflate(R.layout.weather_widget_item, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherWidgetItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself is the card, so it needs no lookup; a layout whose root is not a CardView
      // fails this cast before any id check.
      CardView cardWeatherWidget = (CardView) rootView;

      // Each step sets id before calling findViewById, so when a check fails id still names the
      // missing view. For example, a layout without max_label leaves id at R.id.max_label, and the
      // message names that resource. The lookups run in a fixed order, so only the first missing
      // view is reported.
      id = R.id.cardview2;
      CardView cardview2 = rootView.findViewById(id);
      if (cardview2 == null) {
        break missingId;
      }

      id = R.id.constMinTemp;
      ConstraintLayout constMinTemp = rootView.findViewById(id);
      if (constMinTemp == null) {
        break missingId;
      }

      id = R.id.max_label;
      TextView maxLabel = rootView.findViewById(id);
      if (maxLabel == null) {
        break missingId;
      }

      id = R.id.min_label;
      TextView minLabel = rootView.findViewById(id);
      if (minLabel == null) {
        break missingId;
      }

      id = R.id.tv_max_temp;
      TextView tvMaxTemp = rootView.findViewById(id);
      if (tvMaxTemp == null) {
        break missingId;
      }

      id = R.id.tv_max_temp_unit;
      TextView tvMaxTempUnit = rootView.findViewById(id);
      if (tvMaxTempUnit == null) {
        break missingId;
      }

      id = R.id.tv_min_temp;
      TextView tvMinTemp = rootView.findViewById(id);
      if (tvMinTemp == null) {
        break missingId;
      }

      id = R.id.tv_min_temp_unit;
      TextView tvMinTempUnit = rootView.findViewById(id);
      if (tvMinTempUnit == null) {
        break missingId;
      }

      id = R.id.tv_weather_today;
      TextView tvWeatherToday = rootView.findViewById(id);
      if (tvWeatherToday == null) {
        break missingId;
      }

      id = R.id.tv_weather_today_title;
      TextView tvWeatherTodayTitle = rootView.findViewById(id);
      if (tvWeatherTodayTitle == null) {
        break missingId;
      }

      id = R.id.weather_icon;
      ImageView weatherIcon = rootView.findViewById(id);
      if (weatherIcon == null) {
        break missingId;
      }

      return new WeatherWidgetItemBinding((CardView) rootView, cardWeatherWidget, cardview2,
          constMinTemp, maxLabel, minLabel, tvMaxTemp, tvMaxTempUnit, tvMinTemp, tvMinTempUnit,
          tvWeatherToday, tvWeatherTodayTitle, weatherIcon);
    }
    // Reached only through a break, with id holding the failing view's id; the resource name makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
