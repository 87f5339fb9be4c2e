/*
 * Declares typed fields for the challenges layout's content frame, recycler view, placeholder text
 * and progress bar on top of ViewDataBinding. The static inflate and bind overloads all delegate
 * to ViewDataBinding with R.layout.challenges. They use DataBindingUtil's default component unless
 * one is passed in. A concrete subclass fills the fields through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.R;

public abstract class ChallengesBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final RecyclerView myRecyclerview;

  @NonNull
  public final TextView placeholderText;

  @NonNull
  public final ProgressBar progressBarChallenges;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks;
   * ChallengesBindingImpl passes 0 because it observes nothing.
   */
  protected ChallengesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout contentFrame, RecyclerView myRecyclerview, TextView placeholderText,
      ProgressBar progressBarChallenges) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.myRecyclerview = myRecyclerview;
    this.placeholderText = placeholderText;
    this.progressBarChallenges = progressBarChallenges;
  }

  @NonNull
  public static ChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent(), so the deprecated
    // overload taking an explicit component does the actual work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.challenges and returns the binding for it, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ChallengesBinding>inflateInternal(inflater, R.layout.challenges, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChallengesBinding>inflateInternal(inflater, R.layout.challenges, null, false, component);
  }

  public static ChallengesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengesBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind picks the binding from the layout id, so the cast assumes the view
    // was inflated from R.layout.challenges.
    return (ChallengesBinding)bind(component, view, R.layout.challenges);
  }
}
