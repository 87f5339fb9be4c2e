/*
 * Abstract data-binding class for the bar_skitude layout, holding its root RelativeLayout, logo
 * image and text view as final fields set once by the constructor. Every static factory hands off
 * to ViewDataBinding: the inflate overloads call inflateInternal with R.layout.bar_skitude, and
 * bind calls the base bind with the same layout id. Overloads that take no component pass
 * DataBindingUtil's default component. Each result is cast to this type, so the layout id must
 * resolve to a subclass such as BarSkitudeBindingImpl.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

public abstract class BarSkitudeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout subbarSkitude;

  @NonNull
  public final ImageView subbarSkitudeLogo;

  @NonNull
  public final TextView subbarSkitudeText;

  /**
   * _localFieldCount is passed on to ViewDataBinding, which uses it to size its tracking of
   * observed fields; the subclass in this document passes 0.
   */
  protected BarSkitudeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout subbarSkitude, ImageView subbarSkitudeLogo, TextView subbarSkitudeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subbarSkitude = subbarSkitude;
    this.subbarSkitudeLogo = subbarSkitudeLogo;
    this.subbarSkitudeText = subbarSkitudeText;
  }

  @NonNull
  public static BarSkitudeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The same call as the deprecated overload below, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BarSkitudeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the result type, and root and attachToRoot are passed through to the
    // library unchanged.
    return ViewDataBinding.<BarSkitudeBinding>inflateInternal(inflater, R.layout.bar_skitude, root, attachToRoot, component);
  }

  @NonNull
  public static BarSkitudeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BarSkitudeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated without parent layout params and is
    // not attached.
    return ViewDataBinding.<BarSkitudeBinding>inflateInternal(inflater, R.layout.bar_skitude, null, false, component);
  }

  @NonNull
  public static BarSkitudeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BarSkitudeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id given here resolving to a BarSkitudeBinding subclass.
    return (BarSkitudeBinding)bind(component, view, R.layout.bar_skitude);
  }
}
