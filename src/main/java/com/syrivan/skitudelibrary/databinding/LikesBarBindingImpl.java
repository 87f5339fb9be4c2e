/*
 * Binds the likes bar layout through androidx data binding. A static table pairs view ids with
 * slots in a ten-element array. The constructor maps the inflated hierarchy into that array and
 * hands each slot to the superclass. One dirty-flag word tracks whether a rebind is pending:
 * invalidateAll sets it and requests a rebind, and executeBindings only clears it, because no
 * variables or observed fields exist.
 */
package com.syrivan.skitudelibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

public class LikesBarBindingImpl extends LikesBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is not listed here; the constructor reads the root ConstraintLayout from
        // bindings[0], so the ids start at slot 1 and mapBindings places each found view at its
        // paired slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_avatars, 1);
        sViewsWithIds.put(R.id.border_profile_picture3, 2);
        sViewsWithIds.put(R.id.profile_picture3, 3);
        sViewsWithIds.put(R.id.border_profile_picture2, 4);
        sViewsWithIds.put(R.id.profile_picture2, 5);
        sViewsWithIds.put(R.id.border_profile_picture1, 6);
        sViewsWithIds.put(R.id.profile_picture1, 7);
        sViewsWithIds.put(R.id.text_likes, 8);
        sViewsWithIds.put(R.id.like, 9);
    }

    /**
     * Starts at -1 so every bit is set before the constructor's invalidateAll narrows it to 0x1.
     * Any non-zero value means a binding pass is pending.
     */
    private long mDirtyFlags = -1L;

    public LikesBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the array size: slots 0 through 9, matching the highest index in sViewsWithIds
        // plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LikesBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which fits onFieldChange always returning
        // false. Each cast must match the view type that the id table puts at that slot, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.syrivan.skitudelibrary.helper.AutoResizeTextView) bindings[8]
            );
        this.layout_2.setTag(null);
        setRootTag(root);
        // Runs last so the first requested rebind sees a fully constructed binding with every view
        // reference set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares this monitor with hasPendingBindings and executeBindings, so reads and writes of
        // mDirtyFlags do not interleave.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to any view; the pass only resets mDirtyFlags to 0, so
        // hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
