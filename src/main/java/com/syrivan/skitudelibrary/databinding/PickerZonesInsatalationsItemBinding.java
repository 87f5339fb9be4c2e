/*
 * Binds the picker_zones_insatalations_item layout with plain view binding, giving its root
 * LinearLayout and the button inside it. The inflate methods finish in bind, which returns the
 * binding or throws naming the missing id.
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

public final class PickerZonesInsatalationsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonZoneSelector;

  @NonNull
  public final LinearLayout filtreZones;

  private PickerZonesInsatalationsItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonZoneSelector, @NonNull LinearLayout filtreZones) {
    this.rootView = rootView;
    this.buttonZoneSelector = buttonZoneSelector;
    this.filtreZones = filtreZones;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerZonesInsatalationsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerZonesInsatalationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the item root rather than the
    // parent. The parent only supplies layout params here.
    View root = inflater.inflate(R.layout.picker_zones_insatalations_item, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerZonesInsatalationsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is the only view looked up by id, so it is the only cause of the missing-id
      // exception.
      id = R.id.buttonZoneSelector;
      Button buttonZoneSelector = rootView.findViewById(id);
      if (buttonZoneSelector == null) {
        break missingId;
      }

      // filtreZones is the root itself, so it and rootView point to the same LinearLayout. A root
      // of another type throws ClassCastException.
      LinearLayout filtreZones = (LinearLayout) rootView;

      return new PickerZonesInsatalationsItemBinding((LinearLayout) rootView, buttonZoneSelector,
          filtreZones);
    }
    // Reached only after the button lookup failed. The message includes the resource name of that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
