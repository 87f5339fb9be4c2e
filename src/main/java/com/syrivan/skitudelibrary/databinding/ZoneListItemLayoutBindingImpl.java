/*
 * Connects a zone_list_item_layout view tree to its three public fields and keeps one dirty bit
 * for pending rebinds. mapBindings walks the root into a four-slot array using the id table. The
 * private constructor casts slots 1 to 3 into the superclass fields and keeps slot 0, the
 * RelativeLayout root, for itself. It then clears the root's tag, stores the binding on the root
 * and calls invalidateAll, and executeBindings later clears the bit under the instance lock.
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
 * Concrete binding for zone_list_item_layout. The layout declares no variables or expressions, so
 * executeBindings only clears the dirty flags.
 */
public class ZoneListItemLayoutBindingImpl extends ZoneListItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 3 because slot 0 is reserved for the root, so iv_indicator at slot
        // 1 becomes ivIndicator.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_indicator, 1);
        sViewsWithIds.put(R.id.tv_status_value, 2);
        sViewsWithIds.put(R.id.tv_zone_name, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ZoneListItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root plus three ids, and it must exceed the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ZoneListItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 0 and asks for a rebind; executeBindings later resets the flags to 0.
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
