/*
 * Concrete binding for the gallery layout. Its static tables tell mapBindings where each of the
 * twelve binding slots lives: slot 0 is the root, slot 1 the included appbar, slots 2 to 11 views
 * found by id, and the private constructor casts each slot into the matching field. Change
 * tracking is a dirty-flag word guarded by synchronized blocks: invalidateAll and appbar change
 * notices set bits, and executeBindings clears them and forwards the pass to the appbar binding.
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

public class GalleryBindingImpl extends GalleryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in total, matching the count passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Under the view in slot 0, the tag "appbar" includes R.layout.appbar, whose binding is
        // stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"appbar"},
            new int[] {1},
            new int[] {com.syrivan.skitudelibrary.R.layout.appbar});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot; for example fab lands in slot 6 and is read back
        // below as bindings[6].
        sViewsWithIds.put(com.syrivan.skitudelibrary.R.id.no_internet_alert, 2);
        sViewsWithIds.put(com.syrivan.skitudelibrary.R.id.no_internet_title, 3);
        sViewsWithIds.put(com.syrivan.skitudelibrary.R.id.swipe_refresh_layout, 4);
        sViewsWithIds.put(com.syrivan.skitudelibrary.R.id.my_recycler_view, 5);
        sViewsWithIds.put(com.syrivan.skitudelibrary.R.id.fab, 6);
        sViewsWithIds.put(com.syrivan.skitudelibrary.R.id.progressBar, 7);
        sViewsWithIds.put(com.syrivan.skitudelibrary.R.id.empty_message, 8);
        sViewsWithIds.put(com.syrivan.skitudelibrary.R.id.empty_title, 9);
        sViewsWithIds.put(com.syrivan.skitudelibrary.R.id.empty_subtitle, 10);
        sViewsWithIds.put(com.syrivan.skitudelibrary.R.id.main_container, 11);
    }

    public GalleryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private GalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the appbar binding, tracked as local field
        // 0.
        super(bindingComponent, root, 1
            , (com.syrivan.skitudelibrary.databinding.AppbarBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        // Clears the tag read during mapping; setRootTag then tags the root so the view can be
        // resolved back to this binding.
        this.contentFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is a bit outside the appbar flag 0x1, so after invalidateAll the word is
                // non-zero and hasPendingBindings reports true until the next pass.
                mDirtyFlags = 0x2L;
        }
        appBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included appbar counts as pending here too, even when this binding's
        // own flags are clear.
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included appbar binding uses the same lifecycle owner as this one.
        appBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the appbar binding; any other id is not tracked and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarLayout((com.syrivan.skitudelibrary.databinding.AppbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarLayout(com.syrivan.skitudelibrary.databinding.AppbarBinding AppBarLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks flag 0x1; changes to single properties of the
        // appbar return false and set nothing.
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
            // Flags are cleared before the included binding runs, so a change signalled during
            // that pass sets fresh bits for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBarLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarLayout
    flag mapping end*/
}
