/*
 * Binds the dialog_custom_new layout, a RelativeLayout root holding a ConstraintLayout, two
 * TextViews, a ProgressBar and a plain View. inflate produces the root and passes it to bind. bind
 * looks up the six children in a fixed order and either builds the binding or throws, naming the
 * first absent id. Callers use the public final fields directly; there are no setters.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;

public final class DialogCustomNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView ok;

  @NonNull
  public final ProgressBar progressResend;

  @NonNull
  public final View separadorOk;

  @NonNull
  public final TextView textCustom;

  @NonNull
  public final TextView titleCustom;

  private DialogCustomNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout content, @NonNull TextView ok, @NonNull ProgressBar progressResend,
      @NonNull View separadorOk, @NonNull TextView textCustom, @NonNull TextView titleCustom) {
    this.rootView = rootView;
    this.content = content;
    this.ok = ok;
    this.progressResend = progressResend;
    this.separadorOk = separadorOk;
    this.textCustom = textCustom;
    this.titleCustom = titleCustom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the addView branch is never taken.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given, even though the view is not attached
    // yet. This way the root's width and height rules apply once addView runs.
    View root = inflater.inflate(R.layout.dialog_custom_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Some ids use underscores, such as R.id.progress_resend and R.id.separador_ok, while the
    // fields use camel case. The lookup goes by the resource id, so a rename in the layout must
    // match these constants.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.progress_resend;
      ProgressBar progressResend = rootView.findViewById(id);
      if (progressResend == null) {
        break missingId;
      }

      id = R.id.separador_ok;
      View separadorOk = rootView.findViewById(id);
      if (separadorOk == null) {
        break missingId;
      }

      id = R.id.text_custom;
      TextView textCustom = rootView.findViewById(id);
      if (textCustom == null) {
        break missingId;
      }

      id = R.id.title_custom;
      TextView titleCustom = rootView.findViewById(id);
      if (titleCustom == null) {
        break missingId;
      }

      return new DialogCustomNewBinding((RelativeLayout) rootView, content, ok, progressResend,
          separadorOk, textCustom, titleCustom);
    }
    // Throwing NullPointerException with the resource name makes a missing view fail at bind time
    // rather than at its first use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
