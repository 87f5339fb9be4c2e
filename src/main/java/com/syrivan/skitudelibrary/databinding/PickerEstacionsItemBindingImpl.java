/*
 * Binds the picker_estacions_item layout, whose root is a CardView, and hands twenty views to the
 * base class. A static SparseIntArray maps each view id to a slot in the array mapBindings fills:
 * slot 0 is the tagged root and slots 1 to 19 come from the id map. The private constructor casts
 * each slot to its widget type and passes it to super. It then clears the root's tag, attaches
 * itself to the root and calls invalidateAll; executeBindings only zeroes mDirtyFlags.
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
 * Concrete binding for picker_estacions_item. The layout declares no variables or expressions, so
 * executeBindings only clears the dirty flags.
 */
public class PickerEstacionsItemBindingImpl extends PickerEstacionsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's value is its slot in the bindings array; values must stay unique and below the
        // 20 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.EstacioTitle, 1);
        sViewsWithIds.put(R.id.EstatEstacio, 2);
        sViewsWithIds.put(R.id.LineSeparator, 3);
        sViewsWithIds.put(R.id.LineSeparator2, 4);
        sViewsWithIds.put(R.id.RelativeOtherInfo, 5);
        sViewsWithIds.put(R.id.RelativeTemperatura, 6);
        sViewsWithIds.put(R.id.RelativeTemps, 7);
        sViewsWithIds.put(R.id.RelativeTipusNeu, 8);
        sViewsWithIds.put(R.id.image, 9);
        sViewsWithIds.put(R.id.imageOtherInfo, 10);
        sViewsWithIds.put(R.id.imageTemperatura, 11);
        sViewsWithIds.put(R.id.imageTemps, 12);
        sViewsWithIds.put(R.id.imageTipusNeu, 13);
        sViewsWithIds.put(R.id.linearLayoutPickerEstacions, 14);
        // Example: a view with id R.id.textDistance is stored at bindings[15] and passed to super
        // as a TextView.
        sViewsWithIds.put(R.id.textDistance, 15);
        sViewsWithIds.put(R.id.textOtherInfo, 16);
        sViewsWithIds.put(R.id.textTemperatura, 17);
        sViewsWithIds.put(R.id.textTemps, 18);
        sViewsWithIds.put(R.id.textTipusNeu, 19);
    }

    public PickerEstacionsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: index 0 for the root plus the 19 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private PickerEstacionsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: the root CardView at
        // bindings[0] goes ninth. A view whose layout type differs from its cast here fails with
        // ClassCastException, and a mapped id absent from the layout leaves that slot null.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // The root is reached through the base field, since no separate root field is kept here.
        this.cardViewPickerEstacions.setTag(null);
        setRootTag(root);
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
        // Any variable id is accepted without effect.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false; nothing is observed.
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
