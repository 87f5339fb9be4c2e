/*
 * Concrete binding for the installation item layout. The public constructor gathers the root and
 * seven tagged children into an eight-slot array via mapBindings, and the private constructor
 * casts each slot into the matching base field and asks for an initial rebind. A single dirty flag
 * word tracks pending work: invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it without touching any view.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

public class InstallationItemLayoutBindingImpl extends InstallationItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 7 in the bindings array; slot 0 holds the root, which has no entry
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_state, 1);
        sViewsWithIds.put(R.id.icon_entry, 2);
        sViewsWithIds.put(R.id.relativeFletxa, 3);
        sViewsWithIds.put(R.id.icon_arrow, 4);
        sViewsWithIds.put(R.id.name_entry, 5);
        sViewsWithIds.put(R.id.text_groomed, 6);
        sViewsWithIds.put(R.id.separator, 7);
    }
    /**
     * All bits are set at construction, so a pending rebind is reported even before invalidateAll
     * sets the flag to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public InstallationItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private InstallationItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the constructor's parameter order: slot 4 (icon_arrow) goes to
        // iconArrow while slot 1 (icon_state) goes to iconState. Changing the slot numbers above
        // without updating these casts would put views in the wrong fields or fail a cast.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag on the root view, then setRootTag stores this binding on the root.
        this.RelativeLayout1.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass, which clears the dirty flag.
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
        // Reading under the same lock as the writers keeps this consistent with a concurrent
        // invalidateAll or executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
}
