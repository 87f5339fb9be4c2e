/*
 * Exposes the views of activity_recover_pwd as typed fields: the email EditText, the emailError
 * and emailSend TextViews, the logo ImageView, a ProgressBar and the recover Button. The static
 * inflate overloads pass R.layout.activity_recover_pwd to ViewDataBinding.inflateInternal. The two
 * overloads without a component argument fill in DataBindingUtil's default one. bind adopts a view
 * already inflated from this layout.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

/**
 * Data-binding base for the activity_recover_pwd layout; it exposes email, emailError, emailSend,
 * logo, progress, recover, filled by the subclass from the mapped view tree.
 */
public abstract class ActivityRecoverPwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText email;

  @NonNull
  public final TextView emailError;

  @NonNull
  public final TextView emailSend;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Button recover;

  /**
   * Fields are final and set only here, from the views the subclass resolved; _localFieldCount
   * goes to the superclass unchanged.
   */
  protected ActivityRecoverPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText email, TextView emailError, TextView emailSend, ImageView logo, ProgressBar progress,
      Button recover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.emailError = emailError;
    this.emailSend = emailSend;
    this.logo = logo;
    this.progress = progress;
    this.recover = recover;
  }

  @NonNull
  public static ActivityRecoverPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Routes through the overload that takes a component, passing the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecoverPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root becomes the parent or only lends its layout parameters.
    return ViewDataBinding.<ActivityRecoverPwdBinding>inflateInternal(inflater, R.layout.activity_recover_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecoverPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecoverPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent, so the root element's layout parameters are not applied
    // until the caller adds getRoot() to a container.
    return ViewDataBinding.<ActivityRecoverPwdBinding>inflateInternal(inflater, R.layout.activity_recover_pwd, null, false, component);
  }

  public static ActivityRecoverPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecoverPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result; the view must come from activity_recover_pwd for the cast to hold.
    return (ActivityRecoverPwdBinding)bind(component, view, R.layout.activity_recover_pwd);
  }
}
