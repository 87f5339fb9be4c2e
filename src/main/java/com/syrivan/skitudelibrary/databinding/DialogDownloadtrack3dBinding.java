/*
 * Binds the dialog_downloadtrack3d layout, whose root is a ConstraintLayout, to five typed child
 * views: a Button, a ProgressBar, a View, a TextView and a CardView. inflate creates the view tree
 * and forwards the root to bind. bind finds every child by id and constructs the binding only when
 * all five exist; otherwise it throws. getRoot and the public final fields are the only way out of
 * the object.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;

public final class DialogDownloadtrack3dBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView txtProgress;

  @NonNull
  public final CardView weightCardview;

  private DialogDownloadtrack3dBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull ProgressBar progressbar, @NonNull View separator,
      @NonNull TextView txtProgress, @NonNull CardView weightCardview) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.progressbar = progressbar;
    this.separator = separator;
    this.txtProgress = txtProgress;
    this.weightCardview = weightCardview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadtrack3dBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadtrack3dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root even when a parent is supplied, and
    // that root is the view bind must receive.
    View root = inflater.inflate(R.layout.dialog_downloadtrack3d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadtrack3dBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run btnCancel, progressbar, separator, txtProgress, weightCardview. If only
    // weightCardview is absent, every earlier lookup succeeds and id ends as R.id.weightCardview.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.txtProgress;
      TextView txtProgress = rootView.findViewById(id);
      if (txtProgress == null) {
        break missingId;
      }

      id = R.id.weightCardview;
      CardView weightCardview = rootView.findViewById(id);
      if (weightCardview == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all child
      // lookups have succeeded.
      return new DialogDownloadtrack3dBinding((ConstraintLayout) rootView, btnCancel, progressbar,
          separator, txtProgress, weightCardview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
