/*
 * Plain Dialog subclass. The constructor only stores the texts and the listener, and onCreate
 * inflates the layout, styles the window and fills the views. When a listener is given it alone
 * decides what the button does, including dismissing; without one the button just closes the
 * dialog.
 */
package com.syrivan.skitudelibrary;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.databinding.DialogCustomNewBinding;

/**
 * Alert in the app's style (dialog_custom_new): a title, a message and one button. The button
 * calls the listener with BUTTON_POSITIVE; the listener decides whether to dismiss.
 */
public class DialogCustom extends Dialog {

    private final String title;
    private final String message;
    private final String buttonText;
    /**
     * May be null, in which case the button only dismisses.
     */
    private final DialogInterface.OnClickListener listener;

    public DialogCustom(Context context, String title, String message, String buttonText, DialogInterface.OnClickListener listener) {
        super(context);
        this.title = title;
        this.message = message;
        this.buttonText = buttonText;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects window features requested after
        // the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogCustomNewBinding binding = DialogCustomNewBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        if (getWindow() != null) {
            // A transparent window background leaves only the layout's own background visible
            // instead of the default dialog frame.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Full screen width and content height, set after the content so the window keeps
            // these sizes.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        binding.titleCustom.setText(title);
        binding.textCustom.setText(message);
        binding.ok.setText(buttonText);
        binding.ok.setTextColor(AppColors.getInstance(getContext()).getAccent_color());
        // The layout's progress indicator is not used by this dialog, so it is hidden.
        binding.progressResend.setVisibility(android.view.View.GONE);
        binding.ok.setOnClickListener(v -> {
            if (listener != null) {
                // The dialog itself is passed, so the listener can dismiss it, as
                // DialogValidateMail's listener does.
                listener.onClick(DialogCustom.this, DialogInterface.BUTTON_POSITIVE);
            } else {
                dismiss();
            }
        });
    }
}
