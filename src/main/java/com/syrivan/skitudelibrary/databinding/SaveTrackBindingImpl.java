/*
 * Binds the save_track layout: a LinearLayout root, one included appbar layout and seventeen views
 * found by id. Static tables tell mapBindings which slot each piece lands in, and the private
 * constructor casts those slots into the base fields. The included binding is treated as local
 * field 0, so changes to it set dirty bit 0x1 here. Invalidation, pending checks, rebinding and
 * the lifecycle owner are all passed down to it, while this binding's own flags are only set and
 * cleared.
 */
package com.syrivan.skitudelibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syrivan.skitudelibrary.BR;
import com.syrivan.skitudelibrary.R;

/**
 * Concrete binding for save_track. The layout declares no variables, so it only forwards
 * invalidation, pending checks and the lifecycle owner to the included appBarEditTrack.
 */
public class SaveTrackBindingImpl extends SaveTrackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, which holds the include directly.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The include tagged "appbar" inside slot 0 is inflated from R.layout.appbar, and its
        // binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"appbar"},
            new int[] {1},
            new int[] {R.layout.appbar});
        // Each id maps to a fixed slot from 2 to 18, and the constructor reads those same indices;
        // adding a view means extending both and raising the slot count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.LABNAME, 2);
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.button_discard_track, 4);
        sViewsWithIds.put(R.id.button_save_edit_track, 5);
        sViewsWithIds.put(R.id.button_save_track, 6);
        sViewsWithIds.put(R.id.edit_annotation, 7);
        sViewsWithIds.put(R.id.edit_text_name_track, 8);
        sViewsWithIds.put(R.id.image_drop_down, 9);
        sViewsWithIds.put(R.id.image_drop_down2, 10);
        sViewsWithIds.put(R.id.layout_buttons_edit_track, 11);
        sViewsWithIds.put(R.id.privacy_value, 12);
        sViewsWithIds.put(R.id.relative_private_tracks, 13);
        sViewsWithIds.put(R.id.text_activity, 14);
        sViewsWithIds.put(R.id.text_privacy, 15);
        sViewsWithIds.put(R.id.text_track_type, 16);
        sViewsWithIds.put(R.id.text_underlined, 17);
        sViewsWithIds.put(R.id.textwarning, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SaveTrackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 19 equals the root plus the include plus 17 ids, giving slots 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private SaveTrackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is the included appbar binding that onFieldChange routes.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.syrivan.skitudelibrary.databinding.AppbarBinding) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that appBarEditTrack is already assigned when invalidateAll forwards to it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is this binding's own flag; bit 0x1 is set only when the included
                // binding reports a change.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child before requestRebind makes the next pass refresh the appbar
        // layout as well.
        appBarEditTrack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The lock is released before the child is asked, so this binding never holds its own
        // monitor while the child takes another.
        if (appBarEditTrack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps the included layout observing on the same lifecycle as its
        // parent.
        appBarEditTrack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarEditTrack((com.syrivan.skitudelibrary.databinding.AppbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarEditTrack(com.syrivan.skitudelibrary.databinding.AppbarBinding AppBarEditTrack, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty; a change to any single
        // field id returns false and sets no flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first, then the child runs its pending bindings in the same pass.
        executeBindingsOn(appBarEditTrack);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarEditTrack
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
