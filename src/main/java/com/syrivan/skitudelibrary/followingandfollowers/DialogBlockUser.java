/*
 * Shows a confirm dialog and, on OK, asks ApiProfile to block the user named by the
 * uuidUserToBlock argument. The click handler checks connectivity, then disables the OK button so
 * only one request is in flight. On success the callback notifies the listener and posts a
 * dismissal to the main looper. On error it posts a re-enable of the button and a toast.
 * setListener must be called before the click for the notification to happen.
 */
package com.syrivan.skitudelibrary.followingandfollowers;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apiskitude.ApiProfile;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databinding.DialogBlockUserBinding;

/**
 * Asks before blocking the user whose uuid comes in "uuidUserToBlock"; on a confirmed block the
 * listener hears afterUserBlocked once the server has answered.
 */
public class DialogBlockUser extends DialogFragment {

    public interface afterUserBlockedListener {
        void afterUserBlocked();
    }

    /**
     * May stay null, and onComplete checks for that before calling it.
     */
    private afterUserBlockedListener listener;

    public DialogBlockUser() {
    }

    public void setListener(afterUserBlockedListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DialogBlockUserBinding binding = DialogBlockUserBinding.inflate(requireActivity().getLayoutInflater());
        // Falls back to an empty string when no arguments were set, and that value is sent as is.
        String uuidUserToBlock = getArguments() != null ? getArguments().getString("uuidUserToBlock", "") : "";

        binding.title.setText(R.string.LAB_FF_BLOCKED);
        binding.message.setText(R.string.LAB_FF_BLOCKED_INFO_MSG);
        binding.btnBlockUser.setText(R.string.LAB_OK);
        binding.btnCancel.setText(R.string.LAB_CANCEL);

        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.btnBlockUser.setOnClickListener(v -> {
            if (!Utils.isInternetActive(requireActivity())) {
                Toast.makeText(requireActivity(), R.string.GUA_INTERNET_REQUIRED, Toast.LENGTH_SHORT).show();
                return;
            }
            // Disabled before the request so repeated taps cannot send it again; only onError
            // turns it back on.
            binding.btnBlockUser.setEnabled(false);
            // Captured now so the error toast does not need requireActivity, which throws once the
            // fragment is detached.
            Context appContext = requireActivity().getApplicationContext();
            ApiProfile.INSTANCE.blockUser(appContext, uuidUserToBlock, new ApiProfile.BlockUserListener() {
                @Override
                public void onComplete() {
                    // The listener runs directly in this callback, before the dismissal below is
                    // posted to the main looper.
                    if (listener != null) {
                        listener.afterUserBlocked();
                    }
                    // dismissAllowingStateLoss still dismisses if the activity has already saved
                    // its state.
                    new Handler(Looper.getMainLooper()).post(() -> dismissAllowingStateLoss());
                }

                @Override
                public void onError(@NonNull String message) {
                    new Handler(Looper.getMainLooper()).post(() -> {
                        binding.btnBlockUser.setEnabled(true);
                        Toast.makeText(appContext, R.string.MSG_SERVICE_NOT_AVAILABLE, Toast.LENGTH_SHORT).show();
                    });
                }
            });
        });

        Utils.setFontToViewUbuntuRegular(getActivity(), binding.getRoot());

        Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        if (dialog.getWindow() != null) {
            // Transparent so only the layout's own background shows, stretched to full width by
            // MATCH_PARENT.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }
}
