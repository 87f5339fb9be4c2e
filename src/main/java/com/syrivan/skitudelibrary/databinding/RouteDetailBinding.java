/*
 * Declares the typed view fields of the route_detail layout for the data binding library, along
 * with static inflate and bind entry points. The class is abstract: its constructor only hands the
 * binding component, root and observed-field count to ViewDataBinding and stores the view
 * references it is given. Creating an instance goes through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the route_detail layout id, and those calls return a concrete
 * subclass. The overloads without a component use DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads that take one.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.helper.AutoResizeTextView;
import com.google.android.gms.maps.MapView;

/**
 * Fields are final and set once in the constructor, so each field keeps the same view for the life
 * of the binding.
 */
public abstract class RouteDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView challengeImageView;

  @NonNull
  public final AutoResizeTextView challengeTextView;

  @NonNull
  public final LinearLayout containerMap;

  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final AutoResizeTextView difficulty;

  @NonNull
  public final AutoResizeTextView distanceLabel;

  @NonNull
  public final ImageView imagediff;

  @NonNull
  public final ImageView imagedist;

  @NonNull
  public final ImageView imagetime;

  @NonNull
  public final AutoResizeTextView labelDescription;

  @NonNull
  public final RelativeLayout mapTrack;

  @NonNull
  public final MapView mapview;

  @NonNull
  public final RelativeLayout relativeItem;

  @NonNull
  public final RelativeLayout relativeItemDistance;

  @NonNull
  public final RelativeLayout relativeItemTime;

  @NonNull
  public final RelativeLayout routeDades;

  @NonNull
  public final RelativeLayout separatorDesnivell;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View separatorDistance;

  @NonNull
  public final View separatorTime;

  @NonNull
  public final AutoResizeTextView timeLabel;

  @NonNull
  public final AutoResizeTextView typeRoute;

  @NonNull
  public final AutoResizeTextView valueDifficulty;

  @NonNull
  public final AutoResizeTextView valueDistance;

  @NonNull
  public final AutoResizeTextView valueTime;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; ViewDataBinding uses
   * it to size its listener storage.
   */
  protected RouteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView challengeImageView, AutoResizeTextView challengeTextView,
      LinearLayout containerMap, RelativeLayout contentFrame, AutoResizeTextView difficulty,
      AutoResizeTextView distanceLabel, ImageView imagediff, ImageView imagedist,
      ImageView imagetime, AutoResizeTextView labelDescription, RelativeLayout mapTrack,
      MapView mapview, RelativeLayout relativeItem, RelativeLayout relativeItemDistance,
      RelativeLayout relativeItemTime, RelativeLayout routeDades,
      RelativeLayout separatorDesnivell, View separatorDistance, View separatorTime,
      AutoResizeTextView timeLabel, AutoResizeTextView typeRoute, AutoResizeTextView valueDifficulty,
      AutoResizeTextView valueDistance, AutoResizeTextView valueTime, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.challengeImageView = challengeImageView;
    this.challengeTextView = challengeTextView;
    this.containerMap = containerMap;
    this.contentFrame = contentFrame;
    this.difficulty = difficulty;
    this.distanceLabel = distanceLabel;
    this.imagediff = imagediff;
    this.imagedist = imagedist;
    this.imagetime = imagetime;
    this.labelDescription = labelDescription;
    this.mapTrack = mapTrack;
    this.mapview = mapview;
    this.relativeItem = relativeItem;
    this.relativeItemDistance = relativeItemDistance;
    this.relativeItemTime = relativeItemTime;
    this.routeDades = routeDades;
    this.separatorDesnivell = separatorDesnivell;
    this.separatorDistance = separatorDistance;
    this.separatorTime = separatorTime;
    this.timeLabel = timeLabel;
    this.typeRoute = typeRoute;
    this.valueDifficulty = valueDifficulty;
    this.valueDistance = valueDistance;
    this.valueTime = valueTime;
    this.webView = webView;
  }

  @NonNull
  public static RouteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers that never set one pass it through as
    // returned by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RouteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attachToRoot goes straight to the inflate machinery, which
    // attaches the view itself; the layout id selects which binding class is built.
    return ViewDataBinding.<RouteDetailBinding>inflateInternal(inflater, R.layout.route_detail, root, attachToRoot, component);
  }

  @NonNull
  public static RouteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component path as the three-argument overload, but with a null root and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RouteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach: the layout root's layout params are not resolved against a
    // parent.
    return ViewDataBinding.<RouteDetailBinding>inflateInternal(inflater, R.layout.route_detail, null, false, component);
  }

  public static RouteDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RouteDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // This three-argument bind is ViewDataBinding's static method, taking component, view and
    // layout id; it returns ViewDataBinding, hence the cast.
    return (RouteDetailBinding)bind(component, view, R.layout.route_detail);
  }
}
