/*
 * Data-binding holder for R.layout.usage_conditions that exposes a Button, two RelativeLayouts, a
 * TextView and a WebView. Callers use the non-deprecated inflate and bind overloads, which pass
 * DataBindingUtil's default component to the deprecated ones. Those call ViewDataBinding's
 * inflateInternal or bind with this layout's ID. The views arrive already found, through the
 * protected constructor that subclasses such as UsageConditionsBindingImpl call.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

public abstract class UsageConditionsBinding extends ViewDataBinding {
  @NonNull
  public final Button acceptConditionsButton;

  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final RelativeLayout relativeLoading;

  @NonNull
  public final TextView textview;

  @NonNull
  public final WebView webView;

  /**
   * Parameters are in alphabetical field order, not in the order the subclass finds the views, so
   * a subclass must reorder its slots when calling this.
   */
  protected UsageConditionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button acceptConditionsButton, RelativeLayout contentFrame, RelativeLayout relativeLoading,
      TextView textview, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptConditionsButton = acceptConditionsButton;
    this.contentFrame = contentFrame;
    this.relativeLoading = relativeLoading;
    this.textview = textview;
    this.webView = webView;
  }

  @NonNull
  public static UsageConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UsageConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal; this class does not add the view to
    // root itself.
    return ViewDataBinding.<UsageConditionsBinding>inflateInternal(inflater, R.layout.usage_conditions, root, attachToRoot, component);
  }

  @NonNull
  public static UsageConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UsageConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UsageConditionsBinding>inflateInternal(inflater, R.layout.usage_conditions, null, false, component);
  }

  @NonNull
  public static UsageConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UsageConditionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding produced for R.layout.usage_conditions being a
    // UsageConditionsBinding.
    return (UsageConditionsBinding)bind(component, view, R.layout.usage_conditions);
  }
}
