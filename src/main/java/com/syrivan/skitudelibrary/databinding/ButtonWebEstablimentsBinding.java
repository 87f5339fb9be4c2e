/*
 * Gives typed access to the button_web_establiments layout: a LinearLayout root with an image
 * view, a RelativeLayout and a text view named web. Either inflate overload hands the new root to
 * bind. bind finds the three children in field order and, on the first absent one, throws with
 * that id's resource name. The class keeps nothing beyond these final view references, so each
 * bind call returns a fresh holder over the same views.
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

public final class ButtonWebEstablimentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconFletxa;

  @NonNull
  public final RelativeLayout linearlayoutBackGotogg;

  @NonNull
  public final TextView web;

  private ButtonWebEstablimentsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconFletxa, @NonNull RelativeLayout linearlayoutBackGotogg,
      @NonNull TextView web) {
    this.rootView = rootView;
    this.iconFletxa = iconFletxa;
    this.linearlayoutBackGotogg = linearlayoutBackGotogg;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonWebEstablimentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonWebEstablimentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, and the view is added to the parent by hand afterwards;
    // asking to attach with a null parent throws at addView.
    View root = inflater.inflate(R.layout.button_web_establiments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonWebEstablimentsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to the shared throw below; because id is assigned before every
    // lookup, the message names the view that failed, for example web if the first two are
    // present.
    missingId: {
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

      id = R.id.web;
      TextView web = (TextView) rootView.findViewById(id);
      if (web == null) {
        break missingId;
      }

      // The root cast throws ClassCastException instead of the missing-view error if the layout's
      // root is not a LinearLayout.
      return new ButtonWebEstablimentsBinding((LinearLayout) rootView, iconFletxa,
          linearlayoutBackGotogg, web);
    }
    // Resolves the failing int id to its package:type/entry name so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
