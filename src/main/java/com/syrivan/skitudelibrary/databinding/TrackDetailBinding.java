/*
 * Holds typed references to the views of the track_detail layout and to the bindings of the
 * layouts it includes, so callers reach views as fields instead of looking them up by id. The
 * static inflate and bind methods pass R.layout.track_detail to the ViewDataBinding base class,
 * which builds the instance and hands the views to the protected constructor. The constructor
 * stores each view unchanged and registers the six nested bindings as contained bindings, so a
 * rebind they request is routed through this binding.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.charting.charts.PieChart;
import com.syrivan.skitudelibrary.helper.AutoResizeTextView;
import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Declared abstract: code gets an instance only through inflate or bind, which return a subclass
 * that the data binding library creates for R.layout.track_detail, while callers keep working with
 * this type.
 */
public abstract class TrackDetailBinding extends ViewDataBinding {
  /**
   * Binding of an included layout rather than a plain view; ConstraintDadesSlopesDetail has the
   * same SummaryTrackDetailBinding type, so the two blocks are copies of one layout and differ
   * only in the data written into them.
   */
  @NonNull
  public final SummaryTrackDetailBinding ConstraintDadesDesglose;

  @NonNull
  public final SummaryTrackDetailBinding ConstraintDadesSlopesDetail;

  @NonNull
  public final ImageView avatarImage;

  /**
   * Nested binding of an included layout; its own views are reached through it, and the
   * constructor registers it as a contained binding.
   */
  @NonNull
  public final BarSkitudeBinding barSkitude;

  /**
   * Barrier and Guideline are ConstraintLayout helpers that only position sibling views and draw
   * nothing, so code needs them only to change constraints at runtime.
   */
  @NonNull
  public final Barrier barrierHoritzontal;

  @NonNull
  public final MaterialButton btnLoadMore2;

  @NonNull
  public final MaterialButton btnLoadMore3;

  @NonNull
  public final MaterialButton btnLoadMorePromotePremium;

  @NonNull
  public final ImageButton button3D;

  @NonNull
  public final ImageButton buttonVelocity;

  @NonNull
  public final CardView cardViewBaixades;

  /**
   * cardViewElevation and cardViewVelocity are both CardGraphTrackDetailBinding, two copies of one
   * included layout; their inner views share ids, so reach them through these bindings rather than
   * with findViewById on the root, which returns only the first match.
   */
  @NonNull
  public final CardGraphTrackDetailBinding cardViewElevation;

  @NonNull
  public final CardView cardViewOtrosDatos;

  @NonNull
  public final CardView cardViewPhotos;

  @NonNull
  public final CardView cardViewPromotePremium;

  @NonNull
  public final CardView cardViewSlopesDetail;

  @NonNull
  public final CardView cardViewTram;

  @NonNull
  public final CardGraphTrackDetailBinding cardViewVelocity;

  @NonNull
  public final ConstraintLayout constLikes;

  @NonNull
  public final LinearLayout containerMap;

  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final TextView dada1;

  @NonNull
  public final TextView dada2;

  @NonNull
  public final TextView dada3;

  @NonNull
  public final TextView dada4;

  @NonNull
  public final ConstraintLayout dadesTrack;

  @NonNull
  public final RelativeLayout dadesTram;

  @NonNull
  public final RelativeLayout dayTrack;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imagePremiumVelocity;

  @NonNull
  public final ImageView imagePromotePremium;

  @NonNull
  public final ImageView imageType;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final TextView labeldada1;

  @NonNull
  public final TextView labeldada2;

  @NonNull
  public final TextView labeldada3;

  @NonNull
  public final TextView labeldada4;

  /**
   * Included layout bound separately; constLikes and separatorLikes are plain views of this
   * layout, not part of this nested binding.
   */
  @NonNull
  public final LikesBarBinding likes;

  @NonNull
  public final RelativeLayout mapTrack;

  /**
   * A Google Maps MapView draws only after its host forwards lifecycle calls such as onCreate,
   * onResume and onDestroy to it; this class forwards none, so the screen that owns the binding
   * has to do it.
   */
  @NonNull
  public final MapView mapview;

  @NonNull
  public final ImageView padlock;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final ProgressBar progressbarMap;

  @NonNull
  public final RecyclerView recyclerDesglose;

  @NonNull
  public final RecyclerView recyclerOtrosDatos;

  @NonNull
  public final RecyclerView recyclerPhotos;

  @NonNull
  public final RecyclerView recyclerPistaMasEsquiada;

  @NonNull
  public final RecyclerView recyclerTrams;

  @NonNull
  public final RelativeLayout relativeDesglose;

  @NonNull
  public final RelativeLayout relativeImagePremiumVelocity;

  @NonNull
  public final RelativeLayout relativeOtrosDatos;

  @NonNull
  public final RelativeLayout relativeSlopesDetail;

  @NonNull
  public final AutoResizeTextView resortTrack;

  @NonNull
  public final ScrollView scrollTrackDetail;

  @NonNull
  public final View separator;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separatorLikes;

  @NonNull
  public final TextView summaryloadMore2;

  @NonNull
  public final TextView summaryloadMoreTram;

  @NonNull
  public final Button testButtonOpenTrackDetailMap;

  @NonNull
  public final AutoResizeTextView textDayOfYearTrack;

  @NonNull
  public final TextView textPercentTime;

  @NonNull
  public final AutoResizeTextView textPremiumVelocity;

  @NonNull
  public final TextView textPromotePremium;

  @NonNull
  public final TextView titleDesglose;

  @NonNull
  public final TextView titleDesgloseDistance;

  @NonNull
  public final TextView titleOtrosDatos;

  @NonNull
  public final TextView titlePistasMasEsquiada;

  @NonNull
  public final TextView titlePromotePremium;

  @NonNull
  public final TextView titleSlopesDetail;

  @NonNull
  public final TextView titleTram;

  @NonNull
  public final CoordinatorLayout trackDetailLayout;

  @NonNull
  public final AutoResizeTextView username;

  @NonNull
  public final View viewToGetUuid;

  /**
   * Parameters arrive in the same order as the fields they fill; a new view in the layout means a
   * new parameter, a new field and a new assignment here, kept in that order.
   */
  protected TrackDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SummaryTrackDetailBinding ConstraintDadesDesglose,
      SummaryTrackDetailBinding ConstraintDadesSlopesDetail, ImageView avatarImage,
      BarSkitudeBinding barSkitude, Barrier barrierHoritzontal, MaterialButton btnLoadMore2,
      MaterialButton btnLoadMore3, MaterialButton btnLoadMorePromotePremium, ImageButton button3D,
      ImageButton buttonVelocity, CardView cardViewBaixades,
      CardGraphTrackDetailBinding cardViewElevation, CardView cardViewOtrosDatos,
      CardView cardViewPhotos, CardView cardViewPromotePremium, CardView cardViewSlopesDetail,
      CardView cardViewTram, CardGraphTrackDetailBinding cardViewVelocity,
      ConstraintLayout constLikes, LinearLayout containerMap, RelativeLayout contentFrame,
      TextView dada1, TextView dada2, TextView dada3, TextView dada4,
      ConstraintLayout dadesTrack, RelativeLayout dadesTram, RelativeLayout dayTrack,
      Guideline guideline, ImageView imagePremiumVelocity, ImageView imagePromotePremium,
      ImageView imageType, ScrollingPagerIndicator indicator, TextView labeldada1,
      TextView labeldada2, TextView labeldada3, TextView labeldada4, LikesBarBinding likes,
      RelativeLayout mapTrack, MapView mapview, ImageView padlock, PieChart pieChart,
      ProgressBar progressbarMap, RecyclerView recyclerDesglose, RecyclerView recyclerOtrosDatos,
      RecyclerView recyclerPhotos, RecyclerView recyclerPistaMasEsquiada,
      RecyclerView recyclerTrams, RelativeLayout relativeDesglose,
      RelativeLayout relativeImagePremiumVelocity, RelativeLayout relativeOtrosDatos,
      RelativeLayout relativeSlopesDetail, AutoResizeTextView resortTrack,
      ScrollView scrollTrackDetail, View separator, View separator2, View separatorLikes,
      TextView summaryloadMore2, TextView summaryloadMoreTram, Button testButtonOpenTrackDetailMap,
      AutoResizeTextView textDayOfYearTrack, TextView textPercentTime,
      AutoResizeTextView textPremiumVelocity, TextView textPromotePremium, TextView titleDesglose,
      TextView titleDesgloseDistance, TextView titleOtrosDatos, TextView titlePistasMasEsquiada,
      TextView titlePromotePremium, TextView titleSlopesDetail, TextView titleTram,
      CoordinatorLayout trackDetailLayout, AutoResizeTextView username, View viewToGetUuid) {
    // super must run first, as Java requires; the base class keeps _root as the value of
    // getRoot(), and _localFieldCount sets how many observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ConstraintDadesDesglose = ConstraintDadesDesglose;
    // setContainedBinding makes this binding the container of the nested one, so a rebind that the
    // nested binding requests is passed up to this binding instead of running alone; every
    // included binding field gets this call right after it is assigned.
    setContainedBinding(this.ConstraintDadesDesglose);
    this.ConstraintDadesSlopesDetail = ConstraintDadesSlopesDetail;
    setContainedBinding(this.ConstraintDadesSlopesDetail);
    this.avatarImage = avatarImage;
    this.barSkitude = barSkitude;
    setContainedBinding(this.barSkitude);
    this.barrierHoritzontal = barrierHoritzontal;
    this.btnLoadMore2 = btnLoadMore2;
    this.btnLoadMore3 = btnLoadMore3;
    this.btnLoadMorePromotePremium = btnLoadMorePromotePremium;
    this.button3D = button3D;
    this.buttonVelocity = buttonVelocity;
    this.cardViewBaixades = cardViewBaixades;
    this.cardViewElevation = cardViewElevation;
    setContainedBinding(this.cardViewElevation);
    this.cardViewOtrosDatos = cardViewOtrosDatos;
    this.cardViewPhotos = cardViewPhotos;
    this.cardViewPromotePremium = cardViewPromotePremium;
    this.cardViewSlopesDetail = cardViewSlopesDetail;
    this.cardViewTram = cardViewTram;
    this.cardViewVelocity = cardViewVelocity;
    setContainedBinding(this.cardViewVelocity);
    this.constLikes = constLikes;
    this.containerMap = containerMap;
    this.contentFrame = contentFrame;
    this.dada1 = dada1;
    this.dada2 = dada2;
    this.dada3 = dada3;
    this.dada4 = dada4;
    this.dadesTrack = dadesTrack;
    this.dadesTram = dadesTram;
    this.dayTrack = dayTrack;
    this.guideline = guideline;
    this.imagePremiumVelocity = imagePremiumVelocity;
    this.imagePromotePremium = imagePromotePremium;
    this.imageType = imageType;
    this.indicator = indicator;
    this.labeldada1 = labeldada1;
    this.labeldada2 = labeldada2;
    this.labeldada3 = labeldada3;
    this.labeldada4 = labeldada4;
    this.likes = likes;
    setContainedBinding(this.likes);
    this.mapTrack = mapTrack;
    this.mapview = mapview;
    this.padlock = padlock;
    this.pieChart = pieChart;
    this.progressbarMap = progressbarMap;
    this.recyclerDesglose = recyclerDesglose;
    this.recyclerOtrosDatos = recyclerOtrosDatos;
    this.recyclerPhotos = recyclerPhotos;
    this.recyclerPistaMasEsquiada = recyclerPistaMasEsquiada;
    this.recyclerTrams = recyclerTrams;
    this.relativeDesglose = relativeDesglose;
    this.relativeImagePremiumVelocity = relativeImagePremiumVelocity;
    this.relativeOtrosDatos = relativeOtrosDatos;
    this.relativeSlopesDetail = relativeSlopesDetail;
    this.resortTrack = resortTrack;
    this.scrollTrackDetail = scrollTrackDetail;
    this.separator = separator;
    this.separator2 = separator2;
    this.separatorLikes = separatorLikes;
    this.summaryloadMore2 = summaryloadMore2;
    this.summaryloadMoreTram = summaryloadMoreTram;
    this.testButtonOpenTrackDetailMap = testButtonOpenTrackDetailMap;
    this.textDayOfYearTrack = textDayOfYearTrack;
    this.textPercentTime = textPercentTime;
    this.textPremiumVelocity = textPremiumVelocity;
    this.textPromotePremium = textPromotePremium;
    this.titleDesglose = titleDesglose;
    this.titleDesgloseDistance = titleDesgloseDistance;
    this.titleOtrosDatos = titleOtrosDatos;
    this.titlePistasMasEsquiada = titlePistasMasEsquiada;
    this.titlePromotePremium = titlePromotePremium;
    this.titleSlopesDetail = titleSlopesDetail;
    this.titleTram = titleTram;
    this.trackDetailLayout = trackDetailLayout;
    this.username = username;
    this.viewToGetUuid = viewToGetUuid;
  }

  /**
   * Common entry point: it supplies the default binding component, so inflate(inflater, parent,
   * false) ends in inflateInternal(inflater, R.layout.track_detail, parent, false,
   * defaultComponent).
   */
  @NonNull
  public static TrackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false still lets the root's layout_ attributes be
    // resolved against that parent, while the caller stays responsible for adding the root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding in one step; the explicit type
    // argument fixes the return type, so no cast is needed here.
    return ViewDataBinding.<TrackDetailBinding>inflateInternal(inflater, R.layout.track_detail, parent, attachToParent, component);
  }

  /**
   * Without a parent the root's layout_ attributes have no container to be resolved against, so
   * the caller sets its size when adding it, for instance as a dialog or activity content view.
   */
  @NonNull
  public static TrackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Traced: inflate(inflater) calls inflate(inflater, defaultComponent), which calls
    // inflateInternal with a null parent and attachToParent false, so the root is returned
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, but with no parent, so attaching is always off.
    return ViewDataBinding.<TrackDetailBinding>inflateInternal(inflater, R.layout.track_detail, null, false, component);
  }

  /**
   * For a view tree that is already inflated from R.layout.track_detail, for example by
   * setContentView; it wraps that tree instead of inflating a second copy.
   */
  public static TrackDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrackDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed picks the binding class that the data binding
    // library registered for track_detail; a view from another layout does not yield a
    // TrackDetailBinding.
    return (TrackDetailBinding)bind(component, view, R.layout.track_detail);
  }
}
