/*
 * Concrete binding for the route_detail layout. The public constructor calls mapBindings, which
 * walks the inflated view tree and fills a 26-slot array using the id-to-slot table built in the
 * static block. The private constructor casts each slot to its field type and passes it to
 * RouteDetailBinding. The layout has no variables or expressions. So invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear mDirtyFlags under this object's
 * lock, and no views are ever written to.
 */
package com.syrivan.skitudelibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

public class RouteDetailBindingImpl extends RouteDetailBinding {

  /**
   * Null means mapBindings resolves no included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array; for example R.id.mapview maps to 4, and
   * bindings[4] is cast to MapView and passed as mapview.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_frame, 1);
    sViewsWithIds.put(R.id.map_track, 2);
    sViewsWithIds.put(R.id.container_map, 3);
    sViewsWithIds.put(R.id.mapview, 4);
    sViewsWithIds.put(R.id.routeDades, 5);
    sViewsWithIds.put(R.id.challengeImageView, 6);
    sViewsWithIds.put(R.id.challengeTextView, 7);
    sViewsWithIds.put(R.id.typeRoute, 8);
    sViewsWithIds.put(R.id.relativeItem, 9);
    sViewsWithIds.put(R.id.imagediff, 10);
    sViewsWithIds.put(R.id.difficulty, 11);
    sViewsWithIds.put(R.id.valueDifficulty, 12);
    sViewsWithIds.put(R.id.relativeItemDistance, 13);
    sViewsWithIds.put(R.id.imagedist, 14);
    sViewsWithIds.put(R.id.distance_label, 15);
    sViewsWithIds.put(R.id.valueDistance, 16);
    sViewsWithIds.put(R.id.separatorDistance, 17);
    sViewsWithIds.put(R.id.relativeItemTime, 18);
    sViewsWithIds.put(R.id.imagetime, 19);
    sViewsWithIds.put(R.id.time_label, 20);
    sViewsWithIds.put(R.id.valueTime, 21);
    sViewsWithIds.put(R.id.separatorTime, 22);
    sViewsWithIds.put(R.id.separatorDesnivell, 23);
    sViewsWithIds.put(R.id.labelDescription, 24);
    sViewsWithIds.put(R.id.webView, 25);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public RouteDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 26 slots: slot 0 for the root ScrollView plus 25 slots for the ids in sViewsWithIds,
    // numbered 1 to 25.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private RouteDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed local fields; this matches onFieldChange, which never reports a change.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[6]
      , (com.syrivan.skitudelibrary.helper.AutoResizeTextView) bindings[7]
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.RelativeLayout) bindings[1]
      , (com.syrivan.skitudelibrary.helper.AutoResizeTextView) bindings[11]
      , (com.syrivan.skitudelibrary.helper.AutoResizeTextView) bindings[15]
      , (android.widget.ImageView) bindings[10]
      , (android.widget.ImageView) bindings[14]
      , (android.widget.ImageView) bindings[19]
      , (com.syrivan.skitudelibrary.helper.AutoResizeTextView) bindings[24]
      , (android.widget.RelativeLayout) bindings[2]
      , (com.google.android.gms.maps.MapView) bindings[4]
      , (android.widget.RelativeLayout) bindings[9]
      , (android.widget.RelativeLayout) bindings[13]
      , (android.widget.RelativeLayout) bindings[18]
      , (android.widget.RelativeLayout) bindings[5]
      , (android.widget.RelativeLayout) bindings[23]
      , (android.view.View) bindings[17]
      , (android.view.View) bindings[22]
      , (com.syrivan.skitudelibrary.helper.AutoResizeTextView) bindings[20]
      , (com.syrivan.skitudelibrary.helper.AutoResizeTextView) bindings[8]
      , (com.syrivan.skitudelibrary.helper.AutoResizeTextView) bindings[12]
      , (com.syrivan.skitudelibrary.helper.AutoResizeTextView) bindings[16]
      , (com.syrivan.skitudelibrary.helper.AutoResizeTextView) bindings[21]
      , (android.webkit.WebView) bindings[25]
      );
    // Slot 0 is the layout root; the cast throws ClassCastException if that root is not a
    // ScrollView.
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // Clears the root's tag so that setRootTag, the next call, can record this binding on the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the field initializer has set mDirtyFlags to all ones, and narrows it to bit 1
    // while scheduling a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting any bit makes hasPendingBindings true until executeBindings clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the same lock that invalidateAll and executeBindings use when they write the
        // flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variableId and stores nothing, since the layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so nothing triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The binding has no expressions, so executing it only clears the flags.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
