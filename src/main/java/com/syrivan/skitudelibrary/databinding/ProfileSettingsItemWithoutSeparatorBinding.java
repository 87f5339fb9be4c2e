/*
 * Gives typed inflate and bind entry points for the profile_settings_item_without_separator
 * layout. Each overload narrows to one of two calls: inflateInternal with this layout's id, or the
 * base static bind. The convenience forms supply DataBindingUtil's default component. The returned
 * object is the concrete subclass, which maps the view tree when it is built.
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
 * Data-binding base for the profile_settings_item_without_separator layout; no view is read through
 * it, so it holds no fields and the subclass only tags the root.
 */
public abstract class ProfileSettingsItemWithoutSeparatorBinding extends ViewDataBinding {
  protected ProfileSettingsItemWithoutSeparatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ProfileSettingsItemWithoutSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null parent with attachToRoot false resolves the root's layout params against it while
    // leaving the view detached for the caller to add.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileSettingsItemWithoutSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileSettingsItemWithoutSeparatorBinding>inflateInternal(inflater, R.layout.profile_settings_item_without_separator, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileSettingsItemWithoutSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileSettingsItemWithoutSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with a null parent and attachToRoot false means layout params written on the root
    // element are not resolved against any container.
    return ViewDataBinding.<ProfileSettingsItemWithoutSeparatorBinding>inflateInternal(inflater, R.layout.profile_settings_item_without_separator, null, false, component);
  }

  public static ProfileSettingsItemWithoutSeparatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileSettingsItemWithoutSeparatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from profile_settings_item_without_separator, since the
    // result is cast to this type and a binding for another layout would make the cast throw.
    return (ProfileSettingsItemWithoutSeparatorBinding)bind(component, view, R.layout.profile_settings_item_without_separator);
  }
}
