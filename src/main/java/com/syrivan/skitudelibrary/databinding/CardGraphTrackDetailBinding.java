/*
 * Gives typed, final references to the views of the card_graph_track_detail layout, and static
 * factories that produce them. The inflate overloads fill the layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view already inflated from that
 * layout. In both cases the implementing subclass hands the views to the protected constructor.
 * Overloads without a component argument delegate using DataBindingUtil.getDefaultComponent().
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.charting.charts.LineChart;
import com.google.android.material.button.MaterialButton;

public abstract class CardGraphTrackDetailBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included summary_track_detail layout rather than a view, so the views
   * of that layout are reached through its own fields.
   */
  @NonNull
  public final SummaryTrackDetailBinding ConstraintDades;

  @NonNull
  public final MaterialButton btnLoadMore;

  @NonNull
  public final CardView cardViewVelocity;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final RelativeLayout contenidorGrafic;

  @NonNull
  public final TextView title;

  protected CardGraphTrackDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SummaryTrackDetailBinding ConstraintDades, MaterialButton btnLoadMore,
      CardView cardViewVelocity, LineChart chart, RelativeLayout contenidorGrafic, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ConstraintDades = ConstraintDades;
    // Registers the included binding as contained by this one, so a rebind it requests is
    // forwarded here; it must follow the assignment because it reads the field.
    setContainedBinding(this.ConstraintDades);
    this.btnLoadMore = btnLoadMore;
    this.cardViewVelocity = cardViewVelocity;
    this.chart = chart;
    this.contenidorGrafic = contenidorGrafic;
    this.title = title;
  }

  @NonNull
  public static CardGraphTrackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the returned card.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardGraphTrackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardGraphTrackDetailBinding>inflateInternal(inflater, R.layout.card_graph_track_detail, root, attachToRoot, component);
  }

  @NonNull
  public static CardGraphTrackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardGraphTrackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the card has no parent and no parent-derived
    // layout parameters until the caller adds it.
    return ViewDataBinding.<CardGraphTrackDetailBinding>inflateInternal(inflater, R.layout.card_graph_track_detail, null, false, component);
  }

  public static CardGraphTrackDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardGraphTrackDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from card_graph_track_detail; the cast narrows the general
    // ViewDataBinding result to this type.
    return (CardGraphTrackDetailBinding)bind(component, view, R.layout.card_graph_track_detail);
  }
}
