/*
 * Gives typed access to the save_track layout's buttons, text fields, drop-down images and
 * toolbar, and to the binding of its included appbar layout. Inflate and bind overloads all end in
 * inflateInternal or the base static bind, always with R.layout.save_track. The constructor
 * receives every view already cast by the subclass, stores it in a final field, and registers the
 * included binding as a contained child.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

/**
 * Data-binding base for the save_track layout; it exposes LABNAME, appBar, appBarEditTrack,
 * buttonDiscardTrack, buttonSaveEditTrack, buttonSaveTrack, editAnnotation, editTextNameTrack,
 * imageDropDown, imageDropDown2, layoutButtonsEditTrack, privacyValue, relativePrivateTracks,
 * textActivity, textPrivacy, textTrackType, textUnderlined, textwarning, filled by the subclass
 * from the mapped view tree. appBarEditTrack is the binding of an included layout, not a view.
 */
public abstract class SaveTrackBinding extends ViewDataBinding {
  @NonNull
  public final TextView LABNAME;

  @NonNull
  public final Toolbar appBar;

  /**
   * A binding object rather than a view; code reaches the included appbar layout's views through
   * its own fields.
   */
  @NonNull
  public final AppbarBinding appBarEditTrack;

  @NonNull
  public final Button buttonDiscardTrack;

  @NonNull
  public final Button buttonSaveEditTrack;

  @NonNull
  public final Button buttonSaveTrack;

  @NonNull
  public final TextView editAnnotation;

  @NonNull
  public final EditText editTextNameTrack;

  @NonNull
  public final ImageView imageDropDown;

  @NonNull
  public final ImageView imageDropDown2;

  @NonNull
  public final LinearLayout layoutButtonsEditTrack;

  @NonNull
  public final TextView privacyValue;

  @NonNull
  public final RelativeLayout relativePrivateTracks;

  @NonNull
  public final TextView textActivity;

  @NonNull
  public final TextView textPrivacy;

  @NonNull
  public final TextView textTrackType;

  @NonNull
  public final TextView textUnderlined;

  @NonNull
  public final TextView textwarning;

  protected SaveTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView LABNAME, Toolbar appBar, AppbarBinding appBarEditTrack, Button buttonDiscardTrack,
      Button buttonSaveEditTrack, Button buttonSaveTrack, TextView editAnnotation,
      EditText editTextNameTrack, ImageView imageDropDown, ImageView imageDropDown2,
      LinearLayout layoutButtonsEditTrack, TextView privacyValue,
      RelativeLayout relativePrivateTracks, TextView textActivity, TextView textPrivacy,
      TextView textTrackType, TextView textUnderlined, TextView textwarning) {
    // _localFieldCount is the number of observed local fields; the subclass passes 1, and that
    // slot is appBarEditTrack.
    super(_bindingComponent, _root, _localFieldCount);
    this.LABNAME = LABNAME;
    this.appBar = appBar;
    this.appBarEditTrack = appBarEditTrack;
    // Must follow the assignment because it reads the field; it links the included binding to this
    // one as its container.
    setContainedBinding(this.appBarEditTrack);
    this.buttonDiscardTrack = buttonDiscardTrack;
    this.buttonSaveEditTrack = buttonSaveEditTrack;
    this.buttonSaveTrack = buttonSaveTrack;
    this.editAnnotation = editAnnotation;
    this.editTextNameTrack = editTextNameTrack;
    this.imageDropDown = imageDropDown;
    this.imageDropDown2 = imageDropDown2;
    this.layoutButtonsEditTrack = layoutButtonsEditTrack;
    this.privacyValue = privacyValue;
    this.relativePrivateTracks = relativePrivateTracks;
    this.textActivity = textActivity;
    this.textPrivacy = textPrivacy;
    this.textTrackType = textTrackType;
    this.textUnderlined = textUnderlined;
    this.textwarning = textwarning;
  }

  @NonNull
  public static SaveTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the root's layout params be resolved against
    // it without attaching the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SaveTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SaveTrackBinding>inflateInternal(inflater, R.layout.save_track, root, attachToRoot, component);
  }

  @NonNull
  public static SaveTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SaveTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, layout params set on the root element are not resolved against any
    // container, and the view stays detached.
    return ViewDataBinding.<SaveTrackBinding>inflateInternal(inflater, R.layout.save_track, null, false, component);
  }

  public static SaveTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SaveTrackBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to SaveTrackBinding, so view must have been inflated from save_track, or
    // the cast throws.
    return (SaveTrackBinding)bind(component, view, R.layout.save_track);
  }
}
