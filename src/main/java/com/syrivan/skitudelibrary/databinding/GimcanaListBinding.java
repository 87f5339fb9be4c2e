/*
 * Declares the typed view references for the gimcana list layout under the data binding library: a
 * Button inside its own RelativeLayout, a RecyclerView, and the root RelativeLayout. The class is
 * abstract, so it is never built directly. The inflate and bind methods hand R.layout.gimcana_list
 * to ViewDataBinding, which produces a concrete subclass such as GimcanaListBindingImpl that fills
 * these fields through the constructor. Overloads without a component argument fall back to
 * DataBindingUtil's default component.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.R;

public abstract class GimcanaListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAbandonar;

  @NonNull
  public final RecyclerView gimcanaRecycler;

  @NonNull
  public final RelativeLayout relativeAbandon;

  @NonNull
  public final RelativeLayout resortMenuBackground;

  /**
   * _localFieldCount sizes the set of observed fields the base class tracks;
   * GimcanaListBindingImpl passes 0, matching its onFieldChange that ignores every change.
   */
  protected GimcanaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAbandonar, RecyclerView gimcanaRecycler, RelativeLayout relativeAbandon,
      RelativeLayout resortMenuBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAbandonar = btnAbandonar;
    this.gimcanaRecycler = gimcanaRecycler;
    this.relativeAbandon = relativeAbandon;
    this.resortMenuBackground = resortMenuBackground;
  }

  @NonNull
  public static GimcanaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static GimcanaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is forwarded to the inflation here, so when it is true the attaching is done
    // there rather than by a separate addView.
    return ViewDataBinding.<GimcanaListBinding>inflateInternal(inflater, R.layout.gimcana_list, parent, attachToParent, component);
  }

  @NonNull
  public static GimcanaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static GimcanaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the root unattached and without parent layout params.
    return ViewDataBinding.<GimcanaListBinding>inflateInternal(inflater, R.layout.gimcana_list, null, false, component);
  }

  @NonNull
  public static GimcanaListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static GimcanaListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the layout id, which is narrowed here to this
    // type by cast.
    return (GimcanaListBinding)bind(component, view, R.layout.gimcana_list);
  }
}
