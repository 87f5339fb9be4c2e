/*
 * Offers static factories that inflate the challenge_intro layout or wrap an existing instance,
 * returning a binding with no view fields. The inflate overloads go through
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads go through
 * ViewDataBinding.bind, which creates the concrete subclass.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

/**
 * Data-binding base for the challenge_intro layout; no view is read through it, so it holds no
 * fields and the subclass only tags the root.
 */
public abstract class ChallengeIntroBinding extends ViewDataBinding {
  /**
   * No view arguments exist because the layout maps no ids; _localFieldCount passes straight to
   * the super class.
   */
  protected ChallengeIntroBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default component; root only supplies layout parameters unless attachToRoot is true.
   */
  @NonNull
  public static ChallengeIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChallengeIntroBinding>inflateInternal(inflater, R.layout.challenge_intro, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root stays detached and has no parent layout parameters.
   */
  @NonNull
  public static ChallengeIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChallengeIntroBinding>inflateInternal(inflater, R.layout.challenge_intro, null, false, component);
  }

  public static ChallengeIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated challenge_intro layout, because the layout id selects
   * this binding.
   */
  @Deprecated
  public static ChallengeIntroBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChallengeIntroBinding)bind(component, view, R.layout.challenge_intro);
  }
}
