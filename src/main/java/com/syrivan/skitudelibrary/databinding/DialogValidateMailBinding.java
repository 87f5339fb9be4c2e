/*
 * Exposes the views of the dialog_validate_mail layout as typed fields: a ConstraintLayout content
 * area, a validation image, two title texts, "later" and "resend" text actions with their
 * separators, and a progress bar for resending. Callers either inflate the layout through an
 * inflate overload or pass an existing view to bind, and both paths end in bind. bind resolves the
 * nine children in a fixed order and creates the holder only when all are present. If one is
 * absent, it throws an exception that names the missing view instead of returning a partial
 * object.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;

public final class DialogValidateMailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is the inner ConstraintLayout found under the ID content, not the RelativeLayout
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView imgValidate;

  @NonNull
  public final TextView later;

  /**
   * bind only finds this progress bar; its visibility and progress are left as the layout sets
   * them, so callers switch it while a resend runs.
   */
  @NonNull
  public final ProgressBar progressResend;

  @NonNull
  public final TextView resend;

  @NonNull
  public final View separadorLater;

  @NonNull
  public final View separadorResend;

  @NonNull
  public final TextView textTitle1;

  @NonNull
  public final TextView textTitle2;

  private DialogValidateMailBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ImageView imgValidate,
      @NonNull TextView later, @NonNull ProgressBar progressResend,
      @NonNull TextView resend, @NonNull View separadorLater,
      @NonNull View separadorResend, @NonNull TextView textTitle1,
      @NonNull TextView textTitle2) {
    this.rootView = rootView;
    this.content = content;
    this.imgValidate = imgValidate;
    this.later = later;
    this.progressResend = progressResend;
    this.resend = resend;
    this.separadorLater = separadorLater;
    this.separadorResend = separadorResend;
    this.textTitle1 = textTitle1;
    this.textTitle2 = textTitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogValidateMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogValidateMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_validate_mail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogValidateMailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // Each assignment to id comes before its lookup. A break therefore exits with id naming the
    // view that was not found, and checks after the first failure never run.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img_validate;
      ImageView imgValidate = rootView.findViewById(id);
      if (imgValidate == null) {
        break missingId;
      }

      id = R.id.later;
      TextView later = rootView.findViewById(id);
      if (later == null) {
        break missingId;
      }

      // The resource ID is progress_resend, while the field is progressResend. Layout IDs written
      // with underscores map to camel-case field names, so searches in the layout should use the
      // underscore form.
      id = R.id.progress_resend;
      ProgressBar progressResend = rootView.findViewById(id);
      if (progressResend == null) {
        break missingId;
      }

      id = R.id.resend;
      TextView resend = rootView.findViewById(id);
      if (resend == null) {
        break missingId;
      }

      id = R.id.separador_later;
      View separadorLater = rootView.findViewById(id);
      if (separadorLater == null) {
        break missingId;
      }

      id = R.id.separador_resend;
      View separadorResend = rootView.findViewById(id);
      if (separadorResend == null) {
        break missingId;
      }

      id = R.id.textTitle1;
      TextView textTitle1 = rootView.findViewById(id);
      if (textTitle1 == null) {
        break missingId;
      }

      id = R.id.textTitle2;
      TextView textTitle2 = rootView.findViewById(id);
      if (textTitle2 == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root is cast to RelativeLayout, so the
      // layout's top element must be of that type.
      return new DialogValidateMailBinding((RelativeLayout) rootView, content, imgValidate, later,
          progressResend, resend, separadorLater, separadorResend, textTitle1, textTitle2);
    }
    // Builds the exception message from the resource entry name, for example
    // package:id/separador_later, so the missing layout element is identified without looking up
    // its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
