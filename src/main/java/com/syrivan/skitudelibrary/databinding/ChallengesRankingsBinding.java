/*
 * Declares typed fields for the challenges_rankings layout on top of ViewDataBinding: a button, a
 * content frame, a recycler view, a placeholder image and text, a progress bar and a LinearLayout
 * container. The static inflate and bind overloads delegate to ViewDataBinding with
 * R.layout.challenges_rankings. They use DataBindingUtil's default component unless one is passed
 * in. A concrete subclass fills the fields through the protected constructor.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.R;

public abstract class ChallengesRankingsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGender;

  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final RecyclerView myRecyclerview;

  @NonNull
  public final ImageView placeholderImage;

  @NonNull
  public final TextView placeholderText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout spinnerContainer;

  /**
   * The subclass passes the views in this fixed parameter order along with how many observable
   * fields it tracks; this constructor only stores them after the superclass setup.
   */
  protected ChallengesRankingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGender, RelativeLayout contentFrame, RecyclerView myRecyclerview,
      ImageView placeholderImage, TextView placeholderText, ProgressBar progressBar,
      LinearLayout spinnerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGender = btnGender;
    this.contentFrame = contentFrame;
    this.myRecyclerview = myRecyclerview;
    this.placeholderImage = placeholderImage;
    this.placeholderText = placeholderText;
    this.progressBar = progressBar;
    this.spinnerContainer = spinnerContainer;
  }

  @NonNull
  public static ChallengesRankingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil.getDefaultComponent() and end in the
    // deprecated overload that takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengesRankingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.challenges_rankings and returns its binding, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ChallengesRankingsBinding>inflateInternal(inflater, R.layout.challenges_rankings, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengesRankingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengesRankingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the root's XML layout params are not resolved
    // against a container.
    return ViewDataBinding.<ChallengesRankingsBinding>inflateInternal(inflater, R.layout.challenges_rankings, null, false, component);
  }

  public static ChallengesRankingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengesRankingsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind picks the binding by layout id, so the cast assumes the view came
    // from R.layout.challenges_rankings.
    return (ChallengesRankingsBinding)bind(component, view, R.layout.challenges_rankings);
  }
}
