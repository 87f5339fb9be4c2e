/*
 * Concrete binding for the update-date layout, which has no variables. The constructor maps the
 * views into a two-slot array, hands them to UpdateDateBinding and marks itself dirty.
 * executeBindings only clears that mark. mDirtyFlags, guarded by synchronized(this), is the state
 * shared by invalidateAll, hasPendingBindings and executeBindings.
 */
package com.syrivan.skitudelibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

public class UpdateDateBindingImpl extends UpdateDateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Puts the updated_data view in slot 1. Slot 0 is not listed here and becomes
        // relativeUpdateDate, which is why mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.updated_data, 1);
    }

    public UpdateDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private UpdateDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears relativeUpdateDate's tag before setRootTag(root) is applied.
        this.relativeUpdateDate.setTag(null);
        setRootTag(root);
        // Runs after the field initialiser, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x1 before the constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single bit 0x1 marks the whole binding as dirty; requestRebind then asks
            // ViewDataBinding to run executeBindings.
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
        // The layout declares no variables, yet variable is ignored and true is returned for any
        // variableId.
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
            // No view depends on a variable, so executing bindings only resets the flags. After
            // this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
