/*
 * Shows a fixed end-of-fita dialog with an OK button that dismisses it. Unlike the gimcana dialog,
 * it reads no arguments and loads no data, and it takes its inflater, assets and context from the
 * host activity.
 */
package com.syrivan.skitudelibrary.gimcanes.fita;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.Utils;

public class DialogFitaAcabada extends DialogFragment {

    @Override
    public void show(FragmentManager manager, String tag) {
        // An IllegalStateException from the commit is swallowed, in which case nothing is shown.
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commit();
        } catch (IllegalStateException e) {

        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Needs an attached activity, because getActivity() supplies the inflater, the font assets
        // and the Dialog's context.
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_fita_acabada, null);
        Button btnOK = (Button) view.findViewById(R.id.btnOK);
        btnOK.setOnClickListener(v -> DialogFitaAcabada.this.dismiss());
        Utils.setFontToViewUbuntuRegular(getActivity(), view);
        Typeface tfBold = Typeface.createFromAsset(getActivity().getAssets(),
                "fonts/Ubuntu-Medium.ttf");
        TextView textView = (TextView) view.findViewById(R.id.textTimedRoutes);
        textView.setTypeface(tfBold);
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // A Dialog creates its window in its constructor, so getWindow() is available here; the
        // transparent background leaves only the layout's own drawn area visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

}
