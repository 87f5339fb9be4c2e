/*
 * Holds the five views of activity_registration_confirmed that code reads by id: the imageok
 * ImageView, a ProgressBar, the submit Button, and the text1 and welcomeUser TextViews. Static
 * inflate methods create the layout through ViewDataBinding.inflateInternal. When no binding
 * component is given, they default it from DataBindingUtil. bind wraps a view already inflated
 * from this layout, and the subclass supplies the views to the protected constructor.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

/**
 * Data-binding base for the activity_registration_confirmed layout; it exposes imageok, progress,
 * submit, text1, welcomeUser, filled by the subclass from the mapped view tree.
 */
public abstract class ActivityRegistrationConfirmedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageok;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView welcomeUser;

  /**
   * Stores each view once; the parameter order must match the order in which the subclass passes
   * its cast slots.
   */
  protected ActivityRegistrationConfirmedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageok, ProgressBar progress, Button submit, TextView text1,
      TextView welcomeUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageok = imageok;
    this.progress = progress;
    this.submit = submit;
    this.text1 = text1;
    this.welcomeUser = welcomeUser;
  }

  @NonNull
  public static ActivityRegistrationConfirmedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Shorthand that forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationConfirmedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false only uses root for layout parameters.
    return ViewDataBinding.<ActivityRegistrationConfirmedBinding>inflateInternal(inflater, R.layout.activity_registration_confirmed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistrationConfirmedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationConfirmedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same layout, inflated with no parent and attached to nothing.
    return ViewDataBinding.<ActivityRegistrationConfirmedBinding>inflateInternal(inflater, R.layout.activity_registration_confirmed, null, false, component);
  }

  public static ActivityRegistrationConfirmedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistrationConfirmedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to succeed.
    return (ActivityRegistrationConfirmedBinding)bind(component, view, R.layout.activity_registration_confirmed);
  }
}
