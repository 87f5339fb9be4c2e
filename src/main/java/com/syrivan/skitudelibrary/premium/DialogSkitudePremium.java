/*
 * Builds the offer dialog in code. The inflated binding supplies only the root LinearLayout; a
 * title, the explanatory text and three flat buttons are added to it top to bottom, and the root
 * becomes the content of a bare Dialog. Each button first dismisses this fragment and then acts,
 * so the offer is gone before the next screen opens. Subscribe checks the stored username: empty
 * sends the user to the login window, otherwise SubscriptionActivity starts. Know more replaces
 * this dialog with SlidesSkitudePremium on the activity's fragment manager.
 */
package com.syrivan.skitudelibrary.premium;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.apputils.fragmentlogic.SkitudeDialogFragment;
import com.syrivan.skitudelibrary.databinding.DialogSkitudePremiumBinding;
import com.syrivan.skitudelibrary.subscriptions.SubscriptionActivity;

/**
 * The "try premium" offer MainActivity shows once, on the fourth launch, when some premium feature
 * is missing: know more (the premium slides), subscribe (SubscriptionActivity, after login) or
 * close.
 */
public class DialogSkitudePremium extends SkitudeDialogFragment {

    public DialogSkitudePremium() {
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = requireActivity();
        DialogSkitudePremiumBinding binding = DialogSkitudePremiumBinding.inflate(activity.getLayoutInflater());
        LinearLayout root = (LinearLayout) binding.getRoot();
        // 16 dp converted to pixels, for example 32 px at density 2.0. It is used for the root's
        // four sides and for the text's top and bottom.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(activity);
        title.setText(R.string.LAB_SKITUDE_SUBSCRIBE);
        title.setTextSize(18);
        title.setGravity(Gravity.CENTER);
        root.addView(title);

        TextView text = new TextView(activity);
        text.setText(R.string.LAB_PREMIUM_PROFILE_TEXT);
        text.setGravity(Gravity.CENTER);
        text.setPadding(0, padding, 0, padding);
        root.addView(text);

        Button subscribe = addButton(root, R.string.LAB_SKITUDE_SUBSCRIBE, AppColors.getInstance(activity).getAccent_color());
        subscribe.setOnClickListener(v -> {
            dismiss();
            // TextUtils.isEmpty treats both a null and an empty username as logged out.
            if (TextUtils.isEmpty(CorePreferences.getUsername(activity))) {
                Utils.goToLoginWindow(activity);
            } else {
                activity.startActivity(new Intent(activity, SubscriptionActivity.class));
            }
        });

        Button knowMore = addButton(root, R.string.LAB_FF_KNOW_MORE, AppColors.getInstance(activity).getAccent_color());
        knowMore.setOnClickListener(v -> {
            dismiss();
            // The slides use the activity's fragment manager, because this fragment is being
            // dismissed and its own child manager would go with it.
            new SlidesSkitudePremium().show(activity.getSupportFragmentManager(), "dialogSlidesPremium");
        });

        Button close = addButton(root, R.string.LAB_CLOSE, Color.parseColor("#7c7c7c"));
        close.setOnClickListener(v -> dismiss());

        // The title's medium face is set after the tree-wide regular font, so the medium face is
        // the one that remains.
        Utils.setFontToViewUbuntuRegular(activity, root);
        title.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/Ubuntu-Medium.ttf"));

        Dialog dialog = new Dialog(activity);
        // With no title feature and a transparent window background, only the white padded root
        // shows. MATCH_PARENT width stretches it across the screen instead of using the dialog's
        // default width.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    /**
     * Adds a borderless, full-width button whose only colour is its text colour. It returns the
     * button so the caller can attach the click action.
     */
    private Button addButton(LinearLayout root, int textRes, int color) {
        Button button = new Button(root.getContext());
        button.setText(textRes);
        button.setTextColor(color);
        button.setBackgroundColor(Color.TRANSPARENT);
        root.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return button;
    }
}
