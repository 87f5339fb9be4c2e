/*
 * Gives typed access to the top bar and web view of the activity_terms layout, and offers static
 * factories that either inflate that layout or wrap a view tree already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_terms. Every
 * bind overload ends in ViewDataBinding.bind, which builds the concrete subclass that fills both
 * view fields.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

/**
 * Data-binding base for the activity_terms layout; it exposes topbar, webview, filled by the
 * subclass from the mapped view tree.
 */
public abstract class ActivityTermsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout topbar;

  @NonNull
  public final WebView webview;

  /**
   * The view arguments arrive already cast by the subclass after it maps the tree;
   * _localFieldCount tells the super class how many observable fields to track.
   */
  protected ActivityTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout topbar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topbar = topbar;
    this.webview = webview;
  }

  /**
   * Uses the default binding component; root only lends layout parameters unless attachToRoot is
   * true, in which case the new view is also added to it.
   */
  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTermsBinding>inflateInternal(inflater, R.layout.activity_terms, root, attachToRoot, component);
  }

  /**
   * With no parent the root view gets no parent layout parameters and stays detached until the
   * caller adds it.
   */
  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTermsBinding>inflateInternal(inflater, R.layout.activity_terms, null, false, component);
  }

  public static ActivityTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_terms layout, because the layout id decides
   * which binding is built for it.
   */
  @Deprecated
  public static ActivityTermsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTermsBinding)bind(component, view, R.layout.activity_terms);
  }
}
