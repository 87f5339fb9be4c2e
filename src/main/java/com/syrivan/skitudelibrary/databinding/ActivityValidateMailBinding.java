/*
 * Gives typed access to the two buttons, the logout text and the progress bar of the
 * activity_validate_mail layout, and offers static factories to inflate that layout or wrap an
 * existing instance. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.activity_validate_mail. The bind overloads end in ViewDataBinding.bind, which builds
 * the concrete subclass that supplies the four views in constructor order.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

/**
 * Data-binding base for the activity_validate_mail layout; it exposes alreadyDone, logout,
 * progress, resendMail, filled by the subclass from the mapped view tree.
 */
public abstract class ActivityValidateMailBinding extends ViewDataBinding {
  @NonNull
  public final Button alreadyDone;

  /**
   * Typed as TextView rather than Button, so callers get only TextView methods on it.
   */
  @NonNull
  public final TextView logout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Button resendMail;

  /**
   * The four views must be passed in this order, matching the slots the subclass fills:
   * alreadyDone, logout, progress, resendMail.
   */
  protected ActivityValidateMailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button alreadyDone, TextView logout, ProgressBar progress, Button resendMail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alreadyDone = alreadyDone;
    this.logout = logout;
    this.progress = progress;
    this.resendMail = resendMail;
  }

  /**
   * Uses the default component; root only supplies layout parameters unless attachToRoot is true.
   */
  @NonNull
  public static ActivityValidateMailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityValidateMailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityValidateMailBinding>inflateInternal(inflater, R.layout.activity_validate_mail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no parent layout parameters and stays detached.
   */
  @NonNull
  public static ActivityValidateMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityValidateMailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityValidateMailBinding>inflateInternal(inflater, R.layout.activity_validate_mail, null, false, component);
  }

  public static ActivityValidateMailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_validate_mail layout, because the layout id
   * selects this binding.
   */
  @Deprecated
  public static ActivityValidateMailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityValidateMailBinding)bind(component, view, R.layout.activity_validate_mail);
  }
}
