/*
 * Builds its dialog by hand in onCreateDialog. The current season is read from CorePreferences and
 * the target is its opposite; texts, icon, button label and analytics name are all chosen from
 * that one flag. The yes button stores the target mode before opening ChangeModeActivity, which
 * reloads data for whatever mode is stored. It then finishes the host activity, so only the
 * transition screen remains.
 */
package com.syrivan.skitudelibrary;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.content.ContextCompat;

import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.apputils.fragmentlogic.SkitudeDialogFragment;
import com.syrivan.skitudelibrary.databinding.DialogChangeModeBinding;

/**
 * Offers to switch the season mode (winter/summer) to the other one. Accepting stores the new mode
 * and restarts the screens through ChangeModeActivity, as the settings switch does.
 */
public class DialogChangeMode extends SkitudeDialogFragment {

    /**
     * Public no-argument constructor, which the fragment framework needs to recreate the dialog
     * after a configuration change or process death.
     */
    public DialogChangeMode() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Activity activity = requireActivity();
        DialogChangeModeBinding binding = DialogChangeModeBinding.inflate(activity.getLayoutInflater());

        // Example: the current mode is winter, so isSummer is false and toSummer is true; the
        // summer texts, the summer icon, the analytics name "change_mode_to_summer" and the stored
        // value "summer" are all used.
        final boolean toSummer = !CorePreferences.isSummer(activity);

        binding.text.setText(R.string.LAB_CHANGE_MODE_TITLE);
        binding.text1.setText(toSummer ? R.string.LAB_SUMMER_MODE : R.string.LAB_WINTER_MODE);
        // Only the summer target swaps the icon; for winter the layout's own image stays.
        if (toSummer) {
            binding.imageok.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.icon_summer));
        }
        binding.btnYes.setText(toSummer ? R.string.LAB_CHANGE_SUMMER : R.string.LAB_CHANGE_WINTER);
        binding.btnYes.setBackgroundColor(AppColors.getInstance(activity).getButton_normal());
        binding.textNO.setText(R.string.LAB_MAYBE_LATER);

        binding.btnYes.setOnClickListener(v -> {
            Utils.sendScreenNameToAnalytics(toSummer ? "change_mode_to_summer" : "change_mode_to_winter", activity, null);
            // The new mode must be stored before ChangeModeActivity starts, since that screen
            // loads styles and home values for the stored mode.
            CorePreferences.setSeasonMode(activity, toSummer ? "summer" : "winter");
            dismiss();
            activity.startActivity(new Intent(activity, ChangeModeActivity.class));
            // The host activity is finished so that the old-mode screen does not stay under the
            // transition screen.
            activity.finish();
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        });
        binding.textNO.setOnClickListener(v -> dismiss());

        Utils.setFontToViewUbuntuRegular(activity, binding.getRoot());

        // A plain Dialog with the inflated view replaces the fragment's default dialog, so the
        // window is styled below.
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }
}
