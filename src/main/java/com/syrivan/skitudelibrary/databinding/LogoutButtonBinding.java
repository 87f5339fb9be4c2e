/*
 * Declares the data-binding base for the logout_button layout, exposing its RelativeLayout
 * relativeLogout and TextView title, and leaves the concrete view lookup to a subclass. Each
 * inflate and bind overload without a component argument fills in DataBindingUtil's default
 * component. It then forwards to the deprecated overload, which hands the layout id to
 * ViewDataBinding to inflate or bind.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

public abstract class LogoutButtonBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relativeLogout;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields this binding
   * tracks; LogoutButtonBindingImpl passes 0.
   */
  protected LogoutButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relativeLogout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeLogout = relativeLogout;
    this.title = title;
  }

  @NonNull
  public static LogoutButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogoutButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LogoutButtonBinding>inflateInternal(inflater, R.layout.logout_button, root, attachToRoot, component);
  }

  @NonNull
  public static LogoutButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LogoutButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument overload with no parent and no attaching, so the caller must
    // add the returned root to a view hierarchy itself.
    return ViewDataBinding.<LogoutButtonBinding>inflateInternal(inflater, R.layout.logout_button, null, false, component);
  }

  public static LogoutButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LogoutButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (LogoutButtonBinding)bind(component, view, R.layout.logout_button);
  }
}
