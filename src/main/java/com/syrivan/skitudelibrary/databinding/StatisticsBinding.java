/*
 * Binds the statistics layout: a RelativeLayout root with a no-data text, a progress bar and a
 * RecyclerView. inflate produces the root and passes it to bind, which looks up the three children
 * by ID in turn. It throws with the resource name of the first one missing. The root is returned
 * by getRoot() and also held as staticsLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;

public final class StatisticsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout staticsLayout;

  @NonNull
  public final RecyclerView statisticsRecyclerview;

  private StatisticsBinding(@NonNull RelativeLayout rootView, @NonNull TextView noDataText,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout staticsLayout,
      @NonNull RecyclerView statisticsRecyclerview) {
    this.rootView = rootView;
    this.noDataText = noDataText;
    this.progressBar = progressBar;
    this.staticsLayout = staticsLayout;
    this.statisticsRecyclerview = statisticsRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent only when attachToParent is true, which
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup breaks out with id still set to that view's ID. For example, if
    // statistics_recyclerview is absent, the first two checks pass and the message names
    // statistics_recyclerview.
    missingId: {
      id = R.id.no_data_text;
      TextView noDataText = rootView.findViewById(id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // No lookup here, so no null check. The cast requires the root passed to bind to be a
      // RelativeLayout.
      RelativeLayout staticsLayout = (RelativeLayout) rootView;

      id = R.id.statistics_recyclerview;
      RecyclerView statisticsRecyclerview = rootView.findViewById(id);
      if (statisticsRecyclerview == null) {
        break missingId;
      }

      return new StatisticsBinding((RelativeLayout) rootView, noDataText, progressBar,
          staticsLayout, statisticsRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
