/*
 * Holds direct references to the change_mode layout's RelativeLayout root and its one required
 * ProgressBar. Each inflate overload inflates the layout and passes the result to bind. bind finds
 * the progress bar by id and throws NullPointerException naming the id when it is not found.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;

public final class ChangeModeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressbarChangemode;

  private ChangeModeBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressbarChangemode) {
    this.rootView = rootView;
    this.progressbarChangemode = progressbarChangemode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout parameters. The view is
    // added afterwards only when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.change_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeModeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressbar_changemode;
      ProgressBar progressbarChangemode = rootView.findViewById(id);
      if (progressbarChangemode == null) {
        break missingId;
      }

      return new ChangeModeBinding((RelativeLayout) rootView, progressbarChangemode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through the break, with id still holding R.id.progressbar_changemode, which
    // getResourceName turns into a readable name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
