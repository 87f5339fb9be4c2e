/*
 * Gives callers typed ways to inflate webview_fragment or wrap a view inflated from it. Overloads
 * without a component fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones. Those pass R.layout.webview_fragment to ViewDataBinding's inflateInternal or bind and cast
 * the result to this type.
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
 * Data-binding base for the webview_fragment layout; no view is read through it, so it holds no
 * fields and the subclass only tags the root.
 */
public abstract class WebviewFragmentBinding extends ViewDataBinding {
  /**
   * _localFieldCount arrives as 0 from the subclass, which observes nothing.
   */
  protected WebviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * root may be null; attachToRoot only matters when a parent is given.
   */
  @NonNull
  public static WebviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebviewFragmentBinding>inflateInternal(inflater, R.layout.webview_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates detached, because no parent is passed and attachToRoot is false.
   */
  @NonNull
  public static WebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WebviewFragmentBinding>inflateInternal(inflater, R.layout.webview_fragment, null, false, component);
  }

  public static WebviewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for view under the fixed webview_fragment layout id.
   */
  @Deprecated
  public static WebviewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (WebviewFragmentBinding)bind(component, view, R.layout.webview_fragment);
  }
}
