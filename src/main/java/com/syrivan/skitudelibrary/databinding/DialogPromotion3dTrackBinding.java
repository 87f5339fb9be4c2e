/*
 * Gives typed inflate and bind entry points for the layout. The overloads without a component fill
 * in DataBindingUtil's default one and forward to the deprecated overloads. These hand
 * R.layout.dialog_promotion_3d_track to ViewDataBinding, which builds the concrete subclass around
 * the views.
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
 * Data-binding base for the dialog_promotion_3d_track layout; no view is read through it, so it
 * holds no fields and the subclass only tags the root.
 */
public abstract class DialogPromotion3dTrackBinding extends ViewDataBinding {
  /**
   * _localFieldCount sets how many observed-field slots the base keeps; the subclass passes 0.
   */
  protected DialogPromotion3dTrackBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, root is used only for layout params, and the returned view has no
   * parent.
   */
  @NonNull
  public static DialogPromotion3dTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPromotion3dTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPromotion3dTrackBinding>inflateInternal(inflater, R.layout.dialog_promotion_3d_track, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPromotion3dTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent is null and attach is false, so the view is left without container layout params.
   */
  @NonNull
  @Deprecated
  public static DialogPromotion3dTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPromotion3dTrackBinding>inflateInternal(inflater, R.layout.dialog_promotion_3d_track, null, false, component);
  }

  /**
   * For a view already inflated; it must be the root of this layout.
   */
  public static DialogPromotion3dTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPromotion3dTrackBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPromotion3dTrackBinding)bind(component, view, R.layout.dialog_promotion_3d_track);
  }
}
