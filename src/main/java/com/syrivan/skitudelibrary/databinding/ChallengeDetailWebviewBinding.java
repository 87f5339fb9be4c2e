/*
 * Binds the challenge_detail_webview layout, whose root is a RelativeLayout, to typed fields for a
 * web view, two buttons, an enrollment row with its text, a separator and an included bar. Both
 * inflate overloads inflate the layout unattached and pass the root to bind. bind looks the
 * children up in a fixed order and wraps the included bar in BarSkitudeBinding. It then builds the
 * binding, or throws a NullPointerException naming the first id it could not find.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;

public final class ChallengeDetailWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final RelativeLayout automaticEnrollment;

  /**
   * Nested binding for the included bar, built from the view with id bar_skitude, so the bar's
   * children are reached through this object.
   */
  @NonNull
  public final BarSkitudeBinding barSkitude;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textAutomaticEnrollment;

  @NonNull
  public final Button viewStandings;

  @NonNull
  public final WebView webViewWindow;

  private ChallengeDetailWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button actionButton, @NonNull RelativeLayout automaticEnrollment,
      @NonNull BarSkitudeBinding barSkitude, @NonNull LinearLayout buttonsLayout,
      @NonNull View separator, @NonNull TextView textAutomaticEnrollment,
      @NonNull Button viewStandings, @NonNull WebView webViewWindow) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.automaticEnrollment = automaticEnrollment;
    this.barSkitude = barSkitude;
    this.buttonsLayout = buttonsLayout;
    this.separator = separator;
    this.textAutomaticEnrollment = textAutomaticEnrollment;
    this.viewStandings = viewStandings;
    this.webViewWindow = webViewWindow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeDetailWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeDetailWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; attaching happens afterwards, and a
    // null parent with attachToParent true makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.challenge_detail_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengeDetailWebviewBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still names the failed lookup for
    // the message below.
    int id;
    // A null from any lookup breaks out of this block; only a fully successful pass reaches the
    // return at its end.
    missingId: {
      id = R.id.action_button;
      Button actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.automaticEnrollment;
      RelativeLayout automaticEnrollment = rootView.findViewById(id);
      if (automaticEnrollment == null) {
        break missingId;
      }

      id = R.id.bar_skitude;
      View barSkitude = rootView.findViewById(id);
      if (barSkitude == null) {
        break missingId;
      }
      // Only the bar's existence is checked above; BarSkitudeBinding.bind resolves its inner
      // views.
      BarSkitudeBinding binding_barSkitude = BarSkitudeBinding.bind(barSkitude);

      id = R.id.buttons_layout;
      LinearLayout buttonsLayout = rootView.findViewById(id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.textAutomaticEnrollment;
      TextView textAutomaticEnrollment = rootView.findViewById(id);
      if (textAutomaticEnrollment == null) {
        break missingId;
      }

      id = R.id.view_standings;
      Button viewStandings = rootView.findViewById(id);
      if (viewStandings == null) {
        break missingId;
      }

      id = R.id.webView_window;
      WebView webViewWindow = rootView.findViewById(id);
      if (webViewWindow == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all lookups and throws ClassCastException if
      // the root is some other type.
      return new ChallengeDetailWebviewBinding((RelativeLayout) rootView, actionButton,
          automaticEnrollment, binding_barSkitude, buttonsLayout, separator,
          textAutomaticEnrollment, viewStandings, webViewWindow);
    }
    // Reached only through a break, so id holds the first missing view's id, for example
    // R.id.webView_window if only the web view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
