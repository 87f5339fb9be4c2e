/*
 * Gives typed access to the cookie_resume_tracker layout: a RelativeLayout root, a TextView named
 * btnAction, three Buttons, an icon ImageView, and title and message TextViews. bind checks each
 * required id in turn inside the labelled block missingId, so the first failed lookup jumps
 * straight to the code that reports it. The root is reused as the cookie field. inflate creates
 * the view tree without attaching it and then calls bind.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;

public final class CookieResumeTrackerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a TextView, so it accepts whatever view has this id as long as it is a TextView or
   * a subclass such as Button.
   */
  @NonNull
  public final TextView btnAction;

  @NonNull
  public final RelativeLayout cookie;

  @NonNull
  public final Button customCookieBtnNew;

  @NonNull
  public final Button customCookieBtnOpen;

  @NonNull
  public final Button customCookieBtnSave;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private CookieResumeTrackerBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnAction,
      @NonNull RelativeLayout cookie, @NonNull Button customCookieBtnNew,
      @NonNull Button customCookieBtnOpen, @NonNull Button customCookieBtnSave,
      @NonNull ImageView ivIcon, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.cookie = cookie;
    this.customCookieBtnNew = customCookieBtnNew;
    this.customCookieBtnOpen = customCookieBtnOpen;
    this.customCookieBtnSave = customCookieBtnSave;
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CookieResumeTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CookieResumeTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout parameters. The view is
    // added only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.cookie_resume_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CookieResumeTrackerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_action;
      TextView btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      // The root itself is the cookie container. It is cast rather than looked up, so there is no
      // null check, and a root of another type fails with ClassCastException.
      RelativeLayout cookie = (RelativeLayout) rootView;

      id = R.id.custom_cookie_btn_new;
      Button customCookieBtnNew = rootView.findViewById(id);
      if (customCookieBtnNew == null) {
        break missingId;
      }

      id = R.id.custom_cookie_btn_open;
      Button customCookieBtnOpen = rootView.findViewById(id);
      if (customCookieBtnOpen == null) {
        break missingId;
      }

      id = R.id.custom_cookie_btn_save;
      Button customCookieBtnSave = rootView.findViewById(id);
      if (customCookieBtnSave == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CookieResumeTrackerBinding((RelativeLayout) rootView, btnAction, cookie,
          customCookieBtnNew, customCookieBtnOpen, customCookieBtnSave, ivIcon, tvMessage, tvTitle);
    }
    // Reached only through a break, while id still holds the lookup that failed. For example, a
    // missing custom_cookie_btn_open leaves id at R.id.custom_cookie_btn_open, and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
