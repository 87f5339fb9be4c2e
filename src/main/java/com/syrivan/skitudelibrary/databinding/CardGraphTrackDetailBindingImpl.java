/*
 * Wires the card_graph_track_detail layout to its binding. The static tables map each view to a
 * slot in a seven-entry bindings array, and the constructor pulls its views from those slots. A
 * dirty-flag long tracks pending work, guarded by synchronizing on this. Every binding step here
 * forwards to the included SummaryTrackDetailBinding: invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings. In the other direction, onFieldChange marks this binding
 * dirty when the included binding reports a whole change.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrivan.skitudelibrary.BR;
import com.syrivan.skitudelibrary.R;

public class CardGraphTrackDetailBindingImpl extends CardGraphTrackDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root CardView, 1 the ConstraintLayout without an id, 2 the
        // include, and 3 to 6 the views with ids. The include sits inside slot 1, and its binding
        // lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"summary_track_detail"},
            new int[] {2},
            new int[] {R.layout.summary_track_detail});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.contenidor_grafic, 4);
        sViewsWithIds.put(R.id.chart, 5);
        sViewsWithIds.put(R.id.btnLoadMore, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public CardGraphTrackDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CardGraphTrackDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; the included binding is observed as local field 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.syrivan.skitudelibrary.databinding.SummaryTrackDetailBinding) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.syrivan.skitudelibrary.charting.charts.LineChart) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags mapBindings used to find views without ids. setRootTag then stores this
        // binding on the root view so DataBindingUtil.getBinding can find it.
        this.cardViewVelocity.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. executeBindings reads
                // neither flag, so the result is the same.
                mDirtyFlags = 0x2L;
        }
        ConstraintDades.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as well, so callers waiting for a settled
        // card also wait for it.
        if (ConstraintDades.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Both arguments are ignored and true is returned for every id; this binding stores no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        ConstraintDades.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Id 0 is ConstraintDades, the single local field; any other id returns false and
            // requests no rebind.
            case 0 :
                return onChangeConstraintDades((com.syrivan.skitudelibrary.databinding.SummaryTrackDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConstraintDades(com.syrivan.skitudelibrary.databinding.SummaryTrackDetailBinding ConstraintDades, int fieldId) {
        // Only a whole-binding change (BR._all) sets flag 0x1 and returns true to request a
        // rebind; any other field id is ignored.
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
            // Flags are cleared before the included binding runs, so a change it reports during
            // that pass marks this binding dirty again.
            mDirtyFlags = 0;
        }
        // Sets no views of this layout; the only work is executing the included binding's pending
        // bindings.
        executeBindingsOn(ConstraintDades);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ConstraintDades
        flag 1 (0x2L): null
    flag mapping end*/
}
