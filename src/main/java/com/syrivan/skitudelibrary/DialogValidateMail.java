/*
 * Reminds the user that the e-mail is not validated and lets them resend the validation mail. The
 * binding is kept as a field because resend changes its views after the dialog was built. Resend
 * checks the network, swaps the button for a progress indicator and asks BaseAuth to resend to the
 * stored e-mail. Callbacks may arrive on another thread, so results are posted to the UI thread.
 * Every outcome except "already validated" closes this dialog and shows a DialogCustom with the
 * matching message.
 */
package com.syrivan.skitudelibrary;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.apputils.fragmentlogic.SkitudeDialogFragment;
import com.syrivan.skitudelibrary.auth.BaseAuth;
import com.syrivan.skitudelibrary.databinding.DialogValidateMailBinding;

/**
 * Reminder that the user's e-mail address is not validated yet. "Resend" asks the server to send
 * the validation mail again (through the app's main auth) and reports the outcome; "later" closes.
 * Arguments: "app_version" and "lang" (informative).
 */
public class DialogValidateMail extends SkitudeDialogFragment {

    /**
     * Assigned in onCreateDialog and read later by resend to toggle the button and the progress
     * indicator.
     */
    private DialogValidateMailBinding binding;

    /**
     * Public no-argument constructor, which the fragment framework needs to recreate the dialog.
     */
    public DialogValidateMail() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Activity activity = requireActivity();
        binding = DialogValidateMailBinding.inflate(activity.getLayoutInflater());

        binding.textTitle1.setText(R.string.LAB_EMAIL_NOT_VALIDATED_TITLE);
        binding.textTitle2.setText(R.string.LAB_EMAIL_NOT_VALIDATED_MSG);
        binding.later.setText(R.string.LAB_LATER);
        binding.resend.setTextColor(AppColors.getInstance(activity).getAccent_color());
        binding.progressResend.setVisibility(View.GONE);

        binding.later.setOnClickListener(v -> dismiss());
        // The activity is captured here so the asynchronous callbacks can still post to its UI
        // thread and build the result dialog.
        binding.resend.setOnClickListener(v -> resend(activity));

        Utils.setFontToViewUbuntuRegular(activity, binding.getRoot());

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    private void resend(Activity activity) {
        // Offline, no request is sent and the dialog is replaced by the no-internet alert.
        if (!Utils.isInternetActive(activity)) {
            showResult(activity, R.string.ERR_NO_INTERNET, R.string.GUA_INTERNET_REQUIRED);
            return;
        }
        // INVISIBLE rather than GONE keeps the button's space in the layout while the progress
        // indicator shows.
        binding.resend.setVisibility(View.INVISIBLE);
        binding.progressResend.setVisibility(View.VISIBLE);
        BaseAuth auth = BaseAuth.Companion.generateMainAuth(activity);
        // The address comes from CorePreferences, with an empty string when none is stored.
        auth.resendEmail(CorePreferences.getEmail(activity, ""), new BaseAuth.ValidateListener() {
            @Override
            public void onValidate(boolean validated, boolean mailSended) {
                // The callback's thread is not fixed, so all view and dialog work is posted to the
                // main thread.
                activity.runOnUiThread(() -> {
                    // validated means the address is already validated, so the dialog just closes.
                    // mailSended means a new mail went out, which gives the OK alert. Neither
                    // shows the not-validated text again.
                    if (validated) {
                        dismissAllowingStateLoss();
                    } else if (mailSended) {
                        showResult(activity, R.string.LAB_RESEND_VALIDATION_EMAIL_OK_TITLE, R.string.LAB_RESEND_VALIDATION_EMAIL_OK_MESSAGE);
                    } else {
                        showResult(activity, R.string.LAB_EMAIL_NOT_VALIDATED_TITLE, R.string.LAB_EMAIL_NOT_VALIDATED_MSG);
                    }
                });
            }

            @Override
            public void onError(String message) {
                // The error message is not shown; the user sees the same not-validated alert as
                // when no mail was sent.
                activity.runOnUiThread(() -> showResult(activity, R.string.LAB_EMAIL_NOT_VALIDATED_TITLE, R.string.LAB_EMAIL_NOT_VALIDATED_MSG));
            }
        });
    }

    /**
     * Closes this dialog and shows the outcome in a DialogCustom.
     */
    private void showResult(Activity activity, int title, int message) {
        // dismissAllowingStateLoss because the answer may arrive after the host saved its state,
        // when a plain dismiss would throw.
        dismissAllowingStateLoss();
        // A finishing activity cannot host a new window, so in that case this dialog only closes.
        if (activity.isFinishing()) return;
        // The listener dismisses the DialogCustom itself, because DialogCustom leaves dismissing
        // to its listener.
        new DialogCustom(activity, activity.getString(title), activity.getString(message),
                activity.getString(R.string.LAB_OK), (d, which) -> d.dismiss()).show();
    }
}
