/*
 * Gives typed access to the views of the picker_estacions_item layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. A concrete
 * subclass finds each view and passes it through the protected constructor, which keeps it in a
 * final field. Callers can then reach the title, the status text, the icon and text pairs, the
 * separators and the enclosing card without calling findViewById. The factories that take no
 * component read the default binding component and then hand off to the overloads that do the
 * work.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

public abstract class PickerEstacionsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView EstacioTitle;

  @NonNull
  public final TextView EstatEstacio;

  @NonNull
  public final LinearLayout LineSeparator;

  @NonNull
  public final LinearLayout LineSeparator2;

  @NonNull
  public final RelativeLayout RelativeOtherInfo;

  @NonNull
  public final RelativeLayout RelativeTemperatura;

  @NonNull
  public final RelativeLayout RelativeTemps;

  @NonNull
  public final RelativeLayout RelativeTipusNeu;

  @NonNull
  public final CardView cardViewPickerEstacions;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageOtherInfo;

  @NonNull
  public final ImageView imageTemperatura;

  @NonNull
  public final ImageView imageTemps;

  @NonNull
  public final ImageView imageTipusNeu;

  @NonNull
  public final LinearLayout linearLayoutPickerEstacions;

  @NonNull
  public final TextView textDistance;

  @NonNull
  public final TextView textOtherInfo;

  @NonNull
  public final TextView textTemperatura;

  @NonNull
  public final TextView textTemps;

  @NonNull
  public final TextView textTipusNeu;

  /**
   * Only a subclass can call this. It forwards the root view and its count of observable local
   * fields to ViewDataBinding and stores every view argument as given, so each field holds exactly
   * what the subclass found in the layout.
   */
  protected PickerEstacionsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView EstacioTitle, TextView EstatEstacio, LinearLayout LineSeparator,
      LinearLayout LineSeparator2, RelativeLayout RelativeOtherInfo,
      RelativeLayout RelativeTemperatura, RelativeLayout RelativeTemps,
      RelativeLayout RelativeTipusNeu, CardView cardViewPickerEstacions, ImageView image,
      ImageView imageOtherInfo, ImageView imageTemperatura, ImageView imageTemps,
      ImageView imageTipusNeu, LinearLayout linearLayoutPickerEstacions, TextView textDistance,
      TextView textOtherInfo, TextView textTemperatura, TextView textTemps, TextView textTipusNeu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EstacioTitle = EstacioTitle;
    this.EstatEstacio = EstatEstacio;
    this.LineSeparator = LineSeparator;
    this.LineSeparator2 = LineSeparator2;
    this.RelativeOtherInfo = RelativeOtherInfo;
    this.RelativeTemperatura = RelativeTemperatura;
    this.RelativeTemps = RelativeTemps;
    this.RelativeTipusNeu = RelativeTipusNeu;
    this.cardViewPickerEstacions = cardViewPickerEstacions;
    this.image = image;
    this.imageOtherInfo = imageOtherInfo;
    this.imageTemperatura = imageTemperatura;
    this.imageTemps = imageTemps;
    this.imageTipusNeu = imageTipusNeu;
    this.linearLayoutPickerEstacions = linearLayoutPickerEstacions;
    this.textDistance = textDistance;
    this.textOtherInfo = textOtherInfo;
    this.textTemperatura = textTemperatura;
    this.textTemps = textTemps;
    this.textTipusNeu = textTipusNeu;
  }

  @NonNull
  public static PickerEstacionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read again on every call, so a component registered later through
    // DataBindingUtil applies to every binding inflated after that point.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PickerEstacionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates picker_estacions_item, using root for layout params and adding the result to it
    // only when attachToRoot is true, and returns the binding the data-binding runtime builds for
    // that layout id.
    return ViewDataBinding.<PickerEstacionsItemBinding>inflateInternal(inflater, R.layout.picker_estacions_item, root, attachToRoot, component);
  }

  @NonNull
  public static PickerEstacionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with no parent and no attachment, so the inflated root
    // gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PickerEstacionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root view stays detached and the caller must add it to a
    // container.
    return ViewDataBinding.<PickerEstacionsItemBinding>inflateInternal(inflater, R.layout.picker_estacions_item, null, false, component);
  }

  /**
   * Use this for a view already inflated from picker_estacions_item, for example an item view that
   * a list is reusing.
   */
  public static PickerEstacionsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PickerEstacionsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding class to build for the view, and the result is
    // cast to this type.
    return (PickerEstacionsItemBinding)bind(component, view, R.layout.picker_estacions_item);
  }
}
