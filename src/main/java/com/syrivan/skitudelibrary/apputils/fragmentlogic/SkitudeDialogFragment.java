/*
 * Dialog base whose show adds itself through a committed transaction and silently skips showing if
 * that throws IllegalStateException. setArgs returns the dialog so arguments and show can be
 * chained.
 */
package com.syrivan.skitudelibrary.apputils.fragmentlogic;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class SkitudeDialogFragment extends DialogFragment {
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commit();
        } catch (IllegalStateException e) {
            /* do nothing */
        }
    }

    public SkitudeDialogFragment setArgs(Bundle arguments) {
        super.setArguments(arguments);
        return this;
    }
}
