/*
 * Binds the dialog_change_mode layout: a RelativeLayout root with a Button btnYes, an ImageView
 * and three TextViews. Both inflate overloads end in bind, which resolves the five children by id
 * and throws if any is missing, so a constructed binding always has every field filled. getRoot
 * returns the same RelativeLayout that bind received.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;

public final class DialogChangeModeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ImageView imageok;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView textNO;

  private DialogChangeModeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnYes,
      @NonNull ImageView imageok, @NonNull TextView text, @NonNull TextView text1,
      @NonNull TextView textNO) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.imageok = imageok;
    this.text = text;
    this.text1 = text1;
    this.textNO = textNO;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root instead of the parent is what lets bind receive the layout's
    // RelativeLayout; attaching afterwards with addView leaves that result unchanged.
    View root = inflater.inflate(R.layout.dialog_change_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeModeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order, btnYes through textNO. The first null ends the block with id
    // still set to that view's id, and the constructor is skipped.
    missingId: {
      id = R.id.btnYes;
      Button btnYes = rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.imageok;
      ImageView imageok = rootView.findViewById(id);
      if (imageok == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.textNO;
      TextView textNO = rootView.findViewById(id);
      if (textNO == null) {
        break missingId;
      }

      // The cast relies on the root being a RelativeLayout; any other root type throws
      // ClassCastException after all five lookups have succeeded.
      return new DialogChangeModeBinding((RelativeLayout) rootView, btnYes, imageok, text, text1,
          textNO);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
