/*
 * Connects the summary_track_detail view tree to its fields and tracks one dirty bit for pending
 * rebinds. mapBindings walks the root into a thirteen-slot array using the id table. The private
 * constructor then casts the slots into the superclass fields, clears the root's tag and calls
 * invalidateAll. executeBindings later just clears the bit under the instance lock.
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
 * Concrete binding for summary_track_detail. The layout declares no variables or expressions, so
 * executeBindings only clears the dirty flags.
 */
public class SummaryTrackDetailBindingImpl extends SummaryTrackDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, a view with
        // R.id.separator2 lands at index 12 and becomes the separator2 field through the last
        // constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dada_fila1, 1);
        sViewsWithIds.put(R.id.dada_fila2_col1, 2);
        sViewsWithIds.put(R.id.dada_fila2_col2, 3);
        sViewsWithIds.put(R.id.dada_fila3_col1, 4);
        sViewsWithIds.put(R.id.dada_fila3_col2, 5);
        sViewsWithIds.put(R.id.label_fila1, 6);
        sViewsWithIds.put(R.id.label_fila2_col1, 7);
        sViewsWithIds.put(R.id.label_fila2_col2, 8);
        sViewsWithIds.put(R.id.label_fila3_col1, 9);
        sViewsWithIds.put(R.id.label_fila3_col2, 10);
        sViewsWithIds.put(R.id.separator, 11);
        sViewsWithIds.put(R.id.separator2, 12);
    }

    public SummaryTrackDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is root slot 0 plus the twelve id slots 1 to 12; the count must stay one more than
        // the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SummaryTrackDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            );
        // ConstraintDades is the root from slot 0, so its tag is cleared before setRootTag stores
        // this binding on root.
        this.ConstraintDades.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, so any invalidation sets 0x1 and requestRebind schedules
                // executeBindings.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so this never asks for a rebind.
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
