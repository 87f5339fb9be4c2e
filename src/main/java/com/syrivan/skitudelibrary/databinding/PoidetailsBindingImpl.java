/*
 * Binds the poidetails layout: eleven child views found by id go to the base class, and the root
 * LinearLayout is kept here as mboundView0. mapBindings fills a 12-slot array, with the root at
 * index 0 and the ids at the slots the static map gives. The constructor casts and forwards the
 * children, then tags the root and calls invalidateAll; executeBindings only resets mDirtyFlags to
 * 0.
 */
package com.syrivan.skitudelibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

/**
 * Concrete binding for poidetails. The layout declares no variables or expressions, so
 * executeBindings only clears the dirty flags.
 */
public class PoidetailsBindingImpl extends PoidetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are slots in the bindings array and must stay below 12, the size passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.btnLlamar, 3);
        sViewsWithIds.put(R.id.btnReservar, 4);
        sViewsWithIds.put(R.id.icon_poi, 5);
        sViewsWithIds.put(R.id.listview_container, 6);
        // For example, the view with id R.id.loading ends up in bindings[7] and reaches super as a
        // ProgressBar.
        sViewsWithIds.put(R.id.loading, 7);
        sViewsWithIds.put(R.id.name_entry, 8);
        sViewsWithIds.put(R.id.poi_image, 9);
        sViewsWithIds.put(R.id.scrollView1, 10);
        sViewsWithIds.put(R.id.type_entry, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PoidetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PoidetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run from bindings[1] to bindings[11] in slot order; a layout type not matching
        // its cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 is the root, which is not passed to super but held in mboundView0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after the root is tagged, and replaces the all-ones initial flags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist; every id is accepted and true returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
