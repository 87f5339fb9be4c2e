/*
 * Gives typed access to the button_poi_detail layout: a LinearLayout root holding a text view, an
 * image view and a RelativeLayout. Both inflate overloads end in bind, which looks up the three
 * children in a fixed order and throws a NullPointerException on the first one that is absent. The
 * constructor is private, so bind is the only way to get an instance, and every field it sets is
 * already checked to be non-null.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;

public final class ButtonPoiDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final ImageView iconFletxa;

  @NonNull
  public final RelativeLayout linearlayoutBackGotogg;

  private ButtonPoiDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonText,
      @NonNull ImageView iconFletxa, @NonNull RelativeLayout linearlayoutBackGotogg) {
    this.rootView = rootView;
    this.buttonText = buttonText;
    this.iconFletxa = iconFletxa;
    this.linearlayoutBackGotogg = linearlayoutBackGotogg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonPoiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonPoiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false and added by hand afterwards, so bind always works on
    // the layout's own root; passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.button_poi_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonPoiDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and id keeps the last one tried; if button_text is found but
    // icon_fletxa is missing, for example, the exception names icon_fletxa.
    missingId: {
      id = R.id.button_text;
      TextView buttonText = (TextView) rootView.findViewById(id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.icon_fletxa;
      ImageView iconFletxa = (ImageView) rootView.findViewById(id);
      if (iconFletxa == null) {
        break missingId;
      }

      id = R.id.linearlayout_back_gotogg;
      RelativeLayout linearlayoutBackGotogg = (RelativeLayout) rootView.findViewById(id);
      if (linearlayoutBackGotogg == null) {
        break missingId;
      }

      // The root cast throws ClassCastException rather than the NullPointerException used for
      // missing children if the layout's root is not a LinearLayout.
      return new ButtonPoiDetailBinding((LinearLayout) rootView, buttonText, iconFletxa,
          linearlayoutBackGotogg);
    }
    // getResourceName turns the int id into a package:type/entry string so the message shows which
    // view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
