/*
 * Connects the challenges rankings layout's views to the fields of ChallengesRankingsBinding, with
 * no variables or expressions to bind. The constructor asks mapBindings to walk the view tree once
 * and fill a seven-slot array. Slot 0 holds the tagged root, and slots 1 to 6 hold the views
 * listed in sViewsWithIds. Each slot is then cast into the superclass constructor. One dirty-flag
 * field, locked on this, is set by invalidateAll and cleared by executeBindings, and that is the
 * whole rebind cycle.
 */
package com.syrivan.skitudelibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.R;

public class ChallengesRankingsBindingImpl extends ChallengesRankingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.btnGender maps to
        // 2, so bindings[2] is the view cast to Button below. Every slot number must stay below
        // the count of 7 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinner_container, 1);
        sViewsWithIds.put(R.id.btnGender, 2);
        sViewsWithIds.put(R.id.my_recyclerview, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.placeholder_image, 5);
        sViewsWithIds.put(R.id.placeholder_text, 6);
    }

    public ChallengesRankingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChallengesRankingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[3]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (ProgressBar) bindings[4]
            , (LinearLayout) bindings[1]
            );
        // Clears the binding tag on the root RelativeLayout once mapping has read it. setRootTag
        // then stores this binding on the root view so it can be found from that view.
        this.contentFrame.setTag(null);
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
            // The layout has no expressions, so a rebind only resets the flags, and
            // hasPendingBindings returns false from then on.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
