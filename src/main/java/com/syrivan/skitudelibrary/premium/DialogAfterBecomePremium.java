/*
 * Builds a plain AlertDialog with a title, a message and one OK button that dismisses the
 * fragment. It holds no state, so the empty constructor is all the fragment manager needs to
 * recreate it.
 */
package com.syrivan.skitudelibrary.premium;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.fragmentlogic.SkitudeDialogFragment;

/**
 * Confirmation for a user who holds every premium feature (3D tracks, track segmentation, premium
 * profile): shown after a registered purchase and by the "premium" deep link instead of the offer.
 */
public class DialogAfterBecomePremium extends SkitudeDialogFragment {

    public DialogAfterBecomePremium() {
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The activity themes the builder; requireActivity throws if the fragment is detached.
        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.LAB_PREMIUM_AFTER_PURCHASE_TITLE)
                .setMessage(R.string.LAB_PREMIUM_AFTER_PURCHASE_MSG)
                .setPositiveButton(R.string.LAB_OK, (dialog, which) -> dismiss())
                .create();
    }
}
