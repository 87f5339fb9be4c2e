/*
 * Binds the dialog_fita_acabada layout, a RelativeLayout root with a Button, an ImageView, a
 * LinearLayout and two TextViews. Callers get an instance from inflate, which creates the layout,
 * or from bind on an existing view tree. Both paths end in the same id lookups and the private
 * constructor, so every public field is non-null.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;

public final class DialogFitaAcabadaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOK;

  @NonNull
  public final ImageView imageView8;

  /**
   * Typed as LinearLayout, not View, so bind fails with ClassCastException if the layout declares
   * separator as another view type.
   */
  @NonNull
  public final LinearLayout separator;

  @NonNull
  public final TextView textScan2;

  @NonNull
  public final TextView textTimedRoutes;

  private DialogFitaAcabadaBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOK,
      @NonNull ImageView imageView8, @NonNull LinearLayout separator,
      @NonNull TextView textScan2, @NonNull TextView textTimedRoutes) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.imageView8 = imageView8;
    this.separator = separator;
    this.textScan2 = textScan2;
    this.textTimedRoutes = textTimedRoutes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFitaAcabadaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFitaAcabadaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView means bind always receives the inflated root,
    // whether or not a parent was given.
    View root = inflater.inflate(R.layout.dialog_fita_acabada, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFitaAcabadaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A break carries id out of the block. The code after it runs only for a missing view, because
    // a complete set returns from inside.
    missingId: {
      id = R.id.btnOK;
      Button btnOK = rootView.findViewById(id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.separator;
      LinearLayout separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.textScan2;
      TextView textScan2 = rootView.findViewById(id);
      if (textScan2 == null) {
        break missingId;
      }

      id = R.id.textTimedRoutes;
      TextView textTimedRoutes = rootView.findViewById(id);
      if (textTimedRoutes == null) {
        break missingId;
      }

      return new DialogFitaAcabadaBinding((RelativeLayout) rootView, btnOK, imageView8, separator,
          textScan2, textTimedRoutes);
    }
    // For example, with textScan2 absent, the message ends with the full resource name for
    // R.id.textScan2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
