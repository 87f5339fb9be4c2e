/*
 * Gives typed access to the skitude_premium_bar layout's one named view, textView7, together with
 * inflate and bind entry points. Every overload ends in inflateInternal or the base static bind
 * with R.layout.skitude_premium_bar. The shorter ones fill in DataBindingUtil's default component.
 * The subclass maps the view tree and passes textView7 already cast into the constructor.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

/**
 * Data-binding base for the skitude_premium_bar layout; it exposes textView7, filled by the
 * subclass from the mapped view tree.
 */
public abstract class SkitudePremiumBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView7;

  protected SkitudePremiumBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView7 = textView7;
  }

  @NonNull
  public static SkitudePremiumBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A parent with attachToRoot false resolves the root's layout params against it without adding
    // the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkitudePremiumBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SkitudePremiumBarBinding>inflateInternal(inflater, R.layout.skitude_premium_bar, root, attachToRoot, component);
  }

  @NonNull
  public static SkitudePremiumBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkitudePremiumBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so layout params on the root element are not resolved against any container.
    return ViewDataBinding.<SkitudePremiumBarBinding>inflateInternal(inflater, R.layout.skitude_premium_bar, null, false, component);
  }

  public static SkitudePremiumBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkitudePremiumBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts to this type, so view must have been inflated from skitude_premium_bar or the cast
    // throws.
    return (SkitudePremiumBarBinding)bind(component, view, R.layout.skitude_premium_bar);
  }
}
