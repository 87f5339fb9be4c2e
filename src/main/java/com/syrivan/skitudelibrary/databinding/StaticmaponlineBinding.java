/*
 * Binds the staticmaponline layout: a ConstraintLayout root holding a SubsamplingScaleImageView
 * for the map image, a placeholder text and a progress bar. The inflate methods inflate the layout
 * and hand the root to bind. bind finds each child by ID in declaration order and throws naming
 * the first one missing. The root is exposed both by getRoot() and as contentFrame.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public final class StaticmaponlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentFrame;

  @NonNull
  public final SubsamplingScaleImageView paperMapImage;

  @NonNull
  public final TextView placeholderNoPapermap;

  @NonNull
  public final ProgressBar progressBar;

  private StaticmaponlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentFrame, @NonNull SubsamplingScaleImageView paperMapImage,
      @NonNull TextView placeholderNoPapermap, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.paperMapImage = paperMapImage;
    this.placeholderNoPapermap = placeholderNoPapermap;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaticmaponlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaticmaponlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. With attachToParent true it is added to parent
    // afterwards, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.staticmaponline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaticmaponlineBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before a missing child could be reported.
      ConstraintLayout contentFrame = (ConstraintLayout) rootView;

      id = R.id.paper_map_image;
      SubsamplingScaleImageView paperMapImage = rootView.findViewById(id);
      if (paperMapImage == null) {
        break missingId;
      }

      id = R.id.placeholder_no_papermap;
      TextView placeholderNoPapermap = rootView.findViewById(id);
      if (placeholderNoPapermap == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new StaticmaponlineBinding((ConstraintLayout) rootView, contentFrame, paperMapImage,
          placeholderNoPapermap, progressBar);
    }
    // Reached only through a break. id holds the last ID tried, which is the one whose
    // findViewById returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
