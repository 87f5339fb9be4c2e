/*
 * Declares the typed views of the 3D map screen: a constraint layout root holding an app bar with
 * a toolbar and a frame container, with no data variables. The inflate and bind overloads pass the
 * layout id to the data binding library, which creates the concrete binding and returns it cast to
 * this type. The overloads without a component use the library's default one.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class Webview3dmapBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar appBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The layout's root view, taken from slot 0 when the implementation builds the binding.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final FrameLayout mainContainer;

  protected Webview3dmapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar appBar, AppBarLayout appBarLayout, ConstraintLayout layout_2,
      FrameLayout mainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.appBarLayout = appBarLayout;
    this.layout_2 = layout_2;
    this.mainContainer = mainContainer;
  }

  @NonNull
  public static Webview3dmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A root passed with attachToRoot false still lets the inflater build layout parameters from
    // it without attaching the result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Webview3dmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Webview3dmapBinding>inflateInternal(inflater, R.layout.webview_3dmap, root, attachToRoot, component);
  }

  @NonNull
  public static Webview3dmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Webview3dmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Webview3dmapBinding>inflateInternal(inflater, R.layout.webview_3dmap, null, false, component);
  }

  public static Webview3dmapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Webview3dmapBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which implementation the library builds, so the view must come from
    // webview_3dmap for this cast to hold.
    return (Webview3dmapBinding)bind(component, view, R.layout.webview_3dmap);
  }
}
