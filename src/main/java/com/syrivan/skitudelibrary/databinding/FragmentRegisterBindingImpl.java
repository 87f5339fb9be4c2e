/*
 * Concrete binding for the fragment_register layout. A static table gives each of 40 view ids an
 * index from 1 to 40, and mapBindings fills an array of 41 entries by walking the view tree once.
 * The private constructor casts each entry into the matching superclass parameter and keeps the
 * root, at index 0, in a field of its own. With no variables or observable fields, the dirty-flag
 * cycle only sets a single bit in invalidateAll and clears it in executeBindings, so a rebind
 * changes no view.
 */
package com.syrivan.skitudelibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.customviews.SocialButton;

public class FragmentRegisterBindingImpl extends FragmentRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is held for the root, so the 41 passed to mapBindings must stay one more than
        // the highest index here. Adding a view needs a new index in this table, a larger count
        // and a new cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.logo, 4);
        sViewsWithIds.put(R.id.top_descr, 5);
        sViewsWithIds.put(R.id.login_fb, 6);
        sViewsWithIds.put(R.id.btn_facebook, 7);
        sViewsWithIds.put(R.id.login_google, 8);
        sViewsWithIds.put(R.id.btn_google, 9);
        sViewsWithIds.put(R.id.btn_skitude, 10);
        sViewsWithIds.put(R.id.layout_separador_social, 11);
        sViewsWithIds.put(R.id.email, 12);
        sViewsWithIds.put(R.id.view_email, 13);
        sViewsWithIds.put(R.id.email_error, 14);
        sViewsWithIds.put(R.id.yourname, 15);
        sViewsWithIds.put(R.id.view_yourname, 16);
        sViewsWithIds.put(R.id.yourname_error, 17);
        sViewsWithIds.put(R.id.surname, 18);
        sViewsWithIds.put(R.id.view_surname, 19);
        sViewsWithIds.put(R.id.surname_error, 20);
        sViewsWithIds.put(R.id.username, 21);
        sViewsWithIds.put(R.id.view_username, 22);
        sViewsWithIds.put(R.id.username_error, 23);
        sViewsWithIds.put(R.id.layout_borndate, 24);
        sViewsWithIds.put(R.id.borndate, 25);
        sViewsWithIds.put(R.id.view_borndate, 26);
        sViewsWithIds.put(R.id.borndate_error, 27);
        sViewsWithIds.put(R.id.password_text_input_layout, 28);
        sViewsWithIds.put(R.id.password, 29);
        sViewsWithIds.put(R.id.view_password, 30);
        sViewsWithIds.put(R.id.password_error, 31);
        sViewsWithIds.put(R.id.optional_field_text, 32);
        sViewsWithIds.put(R.id.linear_checks, 33);
        sViewsWithIds.put(R.id.register_layout, 34);
        sViewsWithIds.put(R.id.register, 35);
        sViewsWithIds.put(R.id.login_layout, 36);
        sViewsWithIds.put(R.id.login, 37);
        sViewsWithIds.put(R.id.recover_pwd, 38);
        sViewsWithIds.put(R.id.signup, 39);
        sViewsWithIds.put(R.id.progress, 40);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the array of 41 entries that the private constructor unpacks by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order of FragmentRegisterBinding, not index order. For
        // example, borndate comes first from bindings[25], while topbar, at index 1, is the
        // thirtieth view argument. Every cast must match the view's type in the layout, or
        // construction throws a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (SocialButton) bindings[7]
            , (SocialButton) bindings[9]
            , (SocialButton) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.Button) bindings[37]
            , (com.facebook.login.widget.LoginButton) bindings[6]
            , (com.google.android.gms.common.SignInButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[32]
            , (com.google.android.material.textfield.TextInputEditText) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (android.widget.Button) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.TextView) bindings[39]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[16]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[17]
            );
        // bindings[0] is the layout root that mapBindings puts in the first slot.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag; setRootTag then records this binding on the root, so a later
        // lookup on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings
        // all read or write.
        synchronized(this) {
                // A single bit is enough because no variables exist, and any nonzero value means a
                // pass is pending.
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
        // Accepts every id and value and stores nothing, so setting a variable never affects the
        // views.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is applied to the views; clearing the flags only makes hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
