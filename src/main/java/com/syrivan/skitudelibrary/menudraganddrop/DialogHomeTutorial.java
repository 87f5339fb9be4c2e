/*
 * Shows the home tutorial as a full-screen, untitled dialog with a white background. It is built
 * from the tutorial_home layout, with Ubuntu fonts applied to four text views and a cross that
 * dismisses it. Building the dialog also stores showTutorial as false. The window's animation
 * style is set once the host activity has been created.
 */
package com.syrivan.skitudelibrary.menudraganddrop;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper;

public class DialogHomeTutorial extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog and the inflated view both come from getActivity(), so this must only run
        // while the fragment is attached. The view is inflated without a parent and takes its size
        // from the window layout set below.
        Dialog dialog = new Dialog(getActivity());
        View view = getActivity()
                .getLayoutInflater().inflate(R.layout.tutorial_home, null);
        ((ImageView) view.findViewById(R.id.cross))
                .setOnClickListener(v -> DialogHomeTutorial.this.dismiss());

        // Fonts are loaded from the app's assets each time the dialog is built. text1 and text3
        // get the bold face, and text2 and text4 get the regular one.
        Typeface boldTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Ubuntu-Bold.ttf");
        ((TextView) view.findViewById(R.id.text1)).setTypeface(boldTypeface);
        ((TextView) view.findViewById(R.id.text3)).setTypeface(boldTypeface);

        Typeface regularTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Ubuntu-Regular.ttf");
        TextView mBasicWeight1 = view.findViewById(R.id.text2);
        TextView mBasicWeight2 = view.findViewById(R.id.text4);

        mBasicWeight1.setTypeface(regularTypeface);
        mBasicWeight2.setTypeface(regularTypeface);

        RelativeLayout layout = new RelativeLayout(getActivity());
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The title feature has to be requested before setContentView adds content, or the
        // platform rejects the request.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // The window is null-checked before it is painted white and stretched to match the screen
        // in both directions.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // showTutorial is written as false as soon as the dialog is built, not when it is
        // dismissed. apply() saves the change asynchronously.
        SharedPreferences prefs = SharedPreferencesHelper.getInstance(getActivity()).getSP();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("showTutorial", false);
        editor.apply();
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle arg0) {
        super.onActivityCreated(arg0);
        // The animation style is applied here, after the dialog exists, and both the dialog and
        // its window are null-checked first.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        }
    }
}
