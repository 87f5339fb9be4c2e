/*
 * Gives typed access to the toolbar, loading indicator and main container of the
 * activity_with_fragment layout, and offers static factories to inflate that layout or wrap an
 * existing instance. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.activity_with_fragment. The bind overloads end in ViewDataBinding.bind, which builds
 * the concrete subclass that supplies the three views in constructor order.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

/**
 * Data-binding base for the activity_with_fragment layout; it exposes appBar, loading,
 * mainContainer, filled by the subclass from the mapped view tree.
 */
public abstract class ActivityWithFragmentBinding extends ViewDataBinding {
  /**
   * Typed as the AndroidX Toolbar, so the layout must use that class for this id or the subclass
   * cast fails.
   */
  @NonNull
  public final Toolbar appBar;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final FrameLayout mainContainer;

  /**
   * The views must be passed in this order, matching the slots the subclass fills: appBar,
   * loading, mainContainer.
   */
  protected ActivityWithFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar appBar, ProgressBar loading, FrameLayout mainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.loading = loading;
    this.mainContainer = mainContainer;
  }

  /**
   * Uses the default component; root only supplies layout parameters unless attachToRoot is true.
   */
  @NonNull
  public static ActivityWithFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithFragmentBinding>inflateInternal(inflater, R.layout.activity_with_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no parent layout parameters and stays detached.
   */
  @NonNull
  public static ActivityWithFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithFragmentBinding>inflateInternal(inflater, R.layout.activity_with_fragment, null, false, component);
  }

  public static ActivityWithFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_with_fragment layout, because the layout id
   * selects this binding.
   */
  @Deprecated
  public static ActivityWithFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWithFragmentBinding)bind(component, view, R.layout.activity_with_fragment);
  }
}
