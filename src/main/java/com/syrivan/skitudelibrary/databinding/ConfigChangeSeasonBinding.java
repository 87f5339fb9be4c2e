/*
 * Binds the config_change_season layout, whose RelativeLayout root also serves as
 * relativeChangeSeason, to typed fields for an inner RelativeLayout, an ImageView and a TextView.
 * inflate builds the view tree detached and hands it to bind. bind finds the three views by id and
 * throws NullPointerException naming the first one that is missing.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;

public final class ConfigChangeSeasonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout buttonChangeMode;

  @NonNull
  public final ImageView iconSeason;

  @NonNull
  public final RelativeLayout relativeChangeSeason;

  @NonNull
  public final TextView textButton;

  private ConfigChangeSeasonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout buttonChangeMode, @NonNull ImageView iconSeason,
      @NonNull RelativeLayout relativeChangeSeason, @NonNull TextView textButton) {
    this.rootView = rootView;
    this.buttonChangeMode = buttonChangeMode;
    this.iconSeason = iconSeason;
    this.relativeChangeSeason = relativeChangeSeason;
    this.textButton = textButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigChangeSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigChangeSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout parameters. The view is
    // added only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.config_change_season, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigChangeSeasonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonChangeMode;
      RelativeLayout buttonChangeMode = rootView.findViewById(id);
      if (buttonChangeMode == null) {
        break missingId;
      }
      id = R.id.iconSeason;
      ImageView iconSeason = rootView.findViewById(id);
      if (iconSeason == null) {
        break missingId;
      }

      // Taken from the root instead of by id, so no null check is needed here and id keeps its
      // last looked-up value. A root that is not a RelativeLayout fails here with
      // ClassCastException.
      RelativeLayout relativeChangeSeason = (RelativeLayout) rootView;

      id = R.id.textButton;
      TextView textButton = rootView.findViewById(id);
      if (textButton == null) {
        break missingId;
      }

      // rootView and relativeChangeSeason end up as the same object.
      return new ConfigChangeSeasonBinding((RelativeLayout) rootView, buttonChangeMode, iconSeason,
          relativeChangeSeason, textButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only a failed lookup reaches this point, with id naming the missing view; for example,
    // R.id.iconSeason when the icon is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
