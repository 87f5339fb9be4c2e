/*
 * Inflates the sponsored_challenge_modal layout, or wraps a view already inflated from it, and
 * keeps typed references to its accept button, not-now text, title, subtitle and conditions text.
 * Both inflate methods end in bind, which resolves every child by ID and throws with the name of
 * the first one it cannot find. The root RelativeLayout serves as both getRoot() and contentFrame.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;

public final class SponsoredChallengeModalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final TextView btnNotNow;

  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtConditions;

  private SponsoredChallengeModalBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAccept,
      @NonNull TextView btnNotNow, @NonNull RelativeLayout contentFrame, @NonNull TextView subtitle,
      @NonNull TextView title, @NonNull TextView txtConditions) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnNotNow = btnNotNow;
    this.contentFrame = contentFrame;
    this.subtitle = subtitle;
    this.title = title;
    this.txtConditions = txtConditions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SponsoredChallengeModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SponsoredChallengeModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the result is the layout root and not parent. Passing
    // parent still lets the root's layout params be built from it. attachToParent true needs a
    // non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.sponsored_challenge_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SponsoredChallengeModalBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first null lookup breaks out of this block with id still holding that view's ID. For
    // example, if btnAccept is found but btnNotNow is not, id is R.id.btnNotNow when the message
    // is built below.
    missingId: {
      id = R.id.btnAccept;
      Button btnAccept = rootView.findViewById(id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnNotNow;
      TextView btnNotNow = rootView.findViewById(id);
      if (btnNotNow == null) {
        break missingId;
      }

      // contentFrame is the root itself, so no lookup can fail here. A root that is not a
      // RelativeLayout throws ClassCastException instead.
      RelativeLayout contentFrame = (RelativeLayout) rootView;

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtConditions;
      TextView txtConditions = rootView.findViewById(id);
      if (txtConditions == null) {
        break missingId;
      }

      return new SponsoredChallengeModalBinding((RelativeLayout) rootView, btnAccept, btnNotNow,
          contentFrame, subtitle, title, txtConditions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
