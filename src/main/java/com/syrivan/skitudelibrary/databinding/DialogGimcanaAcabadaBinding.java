/*
 * Declares the typed view fields for the dialog_gimcana_acabada layout on top of the data binding
 * library's ViewDataBinding and leaves rebinding logic to a subclass. Every inflate and bind
 * overload ends in the library's inflateInternal or bind with this layout id. Each passes either
 * an explicit component or DataBindingUtil.getDefaultComponent(). The library creates the concrete
 * object, and the protected constructor receives the child views already resolved.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

public abstract class DialogGimcanaAcabadaBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOK;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final LinearLayout separator;

  @NonNull
  public final TextView textScan2;

  @NonNull
  public final TextView textTimedRoutes;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged. The five views arrive already looked
   * up, so this constructor only stores them.
   */
  protected DialogGimcanaAcabadaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOK, ImageView imageView8, LinearLayout separator, TextView textScan2,
      TextView textTimedRoutes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOK = btnOK;
    this.imageView8 = imageView8;
    this.separator = separator;
    this.textScan2 = textScan2;
    this.textTimedRoutes = textTimedRoutes;
  }

  @NonNull
  public static DialogGimcanaAcabadaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGimcanaAcabadaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and returns the binding for it. Unlike the ViewBinding
    // classes, attaching to root is handled inside inflateInternal rather than by an explicit
    // addView.
    return ViewDataBinding.<DialogGimcanaAcabadaBinding>inflateInternal(inflater, R.layout.dialog_gimcana_acabada, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGimcanaAcabadaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGimcanaAcabadaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGimcanaAcabadaBinding>inflateInternal(inflater, R.layout.dialog_gimcana_acabada, null, false, component);
  }

  @NonNull
  public static DialogGimcanaAcabadaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGimcanaAcabadaBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, which assumes view was inflated
    // from dialog_gimcana_acabada.
    return (DialogGimcanaAcabadaBinding)bind(component, view, R.layout.dialog_gimcana_acabada);
  }
}
