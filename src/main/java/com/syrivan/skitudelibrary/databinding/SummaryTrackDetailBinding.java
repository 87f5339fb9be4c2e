/*
 * Exposes the thirteen views of summary_track_detail as public final fields, so callers reach them
 * directly instead of through findViewById. The subclass casts each slot of its mapped array and
 * hands the views in. This constructor only stores them, so the fields are set once and never
 * change. Static inflate and bind overloads load or wrap the layout through ViewDataBinding, and
 * the variants without a component fetch the default component first.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

/**
 * Data-binding base for the summary_track_detail layout; it exposes ConstraintDades, dadaFila1,
 * dadaFila2Col1, dadaFila2Col2, dadaFila3Col1, dadaFila3Col2, labelFila1, labelFila2Col1,
 * labelFila2Col2, labelFila3Col1, labelFila3Col2, separator, separator2, filled by the subclass
 * from the mapped view tree.
 */
public abstract class SummaryTrackDetailBinding extends ViewDataBinding {
  /**
   * The layout's root view, taken from slot 0 of the mapped array.
   */
  @NonNull
  public final ConstraintLayout ConstraintDades;

  /**
   * The TextViews are filled from slots 1 to 10 in the order the ids were registered, from
   * dada_fila1 at 1 through label_fila3_col2 at 10.
   */
  @NonNull
  public final TextView dadaFila1;

  @NonNull
  public final TextView dadaFila2Col1;

  @NonNull
  public final TextView dadaFila2Col2;

  @NonNull
  public final TextView dadaFila3Col1;

  @NonNull
  public final TextView dadaFila3Col2;

  @NonNull
  public final TextView labelFila1;

  @NonNull
  public final TextView labelFila2Col1;

  @NonNull
  public final TextView labelFila2Col2;

  @NonNull
  public final TextView labelFila3Col1;

  @NonNull
  public final TextView labelFila3Col2;

  /**
   * Typed as plain View, so only View methods apply to the two separators without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final View separator2;

  /**
   * Parameter order must match the subclass's bindings[0..12] casts; swapping two TextView
   * parameters would still compile but store the wrong view in each field.
   */
  protected SummaryTrackDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ConstraintDades, TextView dadaFila1, TextView dadaFila2Col1,
      TextView dadaFila2Col2, TextView dadaFila3Col1, TextView dadaFila3Col2, TextView labelFila1,
      TextView labelFila2Col1, TextView labelFila2Col2, TextView labelFila3Col1,
      TextView labelFila3Col2, View separator, View separator2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ConstraintDades = ConstraintDades;
    this.dadaFila1 = dadaFila1;
    this.dadaFila2Col1 = dadaFila2Col1;
    this.dadaFila2Col2 = dadaFila2Col2;
    this.dadaFila3Col1 = dadaFila3Col1;
    this.dadaFila3Col2 = dadaFila3Col2;
    this.labelFila1 = labelFila1;
    this.labelFila2Col1 = labelFila2Col1;
    this.labelFila2Col2 = labelFila2Col2;
    this.labelFila3Col1 = labelFila3Col1;
    this.labelFila3Col2 = labelFila3Col2;
    this.separator = separator;
    this.separator2 = separator2;
  }

  @NonNull
  public static SummaryTrackDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SummaryTrackDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SummaryTrackDetailBinding>inflateInternal(inflater, R.layout.summary_track_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller attaches the returned root
   * itself.
   */
  @NonNull
  public static SummaryTrackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SummaryTrackDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SummaryTrackDetailBinding>inflateInternal(inflater, R.layout.summary_track_detail, null, false, component);
  }

  /**
   * The view must come from summary_track_detail, since the layout id passed to bind is fixed.
   */
  public static SummaryTrackDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SummaryTrackDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (SummaryTrackDetailBinding)bind(component, view, R.layout.summary_track_detail);
  }
}
