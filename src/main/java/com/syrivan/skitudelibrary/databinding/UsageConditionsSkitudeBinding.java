/*
 * View-binding holder for R.layout.usage_conditions_skitude. inflate always inflates detached,
 * adds the root to the parent itself when asked, and passes the root to bind. bind looks up four
 * child views by ID and reuses the root itself as contentFrame. It then either builds the
 * immutable holder or throws an exception naming the first missing ID. getRoot returns the same
 * object as contentFrame.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;

public final class UsageConditionsSkitudeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button acceptConditionsButton;

  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final TextView logoutButton;

  @NonNull
  public final TextView textviewUsageConditionsTitle;

  @NonNull
  public final WebView webView;

  /**
   * Private so that instances come only from bind, which has checked each looked-up view for null.
   */
  private UsageConditionsSkitudeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button acceptConditionsButton, @NonNull RelativeLayout contentFrame,
      @NonNull TextView logoutButton, @NonNull TextView textviewUsageConditionsTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.acceptConditionsButton = acceptConditionsButton;
    this.contentFrame = contentFrame;
    this.logoutButton = logoutButton;
    this.textviewUsageConditionsTitle = textviewUsageConditionsTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsageConditionsSkitudeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsageConditionsSkitudeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes root the layout's own root view, which bind casts to
    // RelativeLayout; with true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.usage_conditions_skitude, parent, false);
    // If attachToParent is true, parent must be non-null; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsageConditionsSkitudeBinding bind(@NonNull View rootView) {
    // CHECKSTYLE:OFF:Unknown
    int id;
    // id is set before each lookup, so breaking out leaves it naming the view that was missing.
    missingId: {
      id = R.id.accept_conditions_button;
      Button acceptConditionsButton = rootView.findViewById(id);
      if (acceptConditionsButton == null) {
        break missingId;
      }

      // contentFrame is the root itself, so there is no lookup or null check and id is not
      // updated. A root that is not a RelativeLayout throws ClassCastException here, before the
      // later lookups run.
      RelativeLayout contentFrame = (RelativeLayout) rootView;

      id = R.id.logout_button;
      TextView logoutButton = rootView.findViewById(id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.textviewUsageConditionsTitle;
      TextView textviewUsageConditionsTitle = rootView.findViewById(id);
      if (textviewUsageConditionsTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new UsageConditionsSkitudeBinding((RelativeLayout) rootView, acceptConditionsButton,
          contentFrame, logoutButton, textviewUsageConditionsTitle, webView);
    }
    // For example, if accept_conditions_button is found but logout_button is not, id is
    // R.id.logout_button. The message then ends with getResourceName's
    // "<package>:id/logout_button" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // CHECKSTYLE:ON:Unknown
  }
}
