/*
 * Builds the end-of-gimcana dialog. It reads a challenge id from the fragment arguments, loads
 * that challenge's final text from app data, sets fonts and returns a borderless, full-width
 * Dialog whose OK button dismisses it.
 */
package com.syrivan.skitudelibrary.gimcanes;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData;
import com.syrivan.skitudelibrary.databinding.DialogGimcanaAcabadaBinding;

public class DialogGimcanaAcabada extends DialogFragment {


    /**
     * Left null when the fragment has no arguments; if arguments exist without the key,
     * Bundle.getInt gives 0.
     */
    private Integer challengeId;


    @Override
    public void show(FragmentManager manager, String tag) {
        // Adds the fragment with a plain commit; an IllegalStateException from the transaction is
        // caught and the dialog is then simply not shown.
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commit();
        } catch (IllegalStateException e) {

        }
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Inflated with no parent, so the root's own layout params are dropped; size comes from
        // the window layout set below.
        DialogGimcanaAcabadaBinding b = DataBindingUtil.inflate(

                LayoutInflater.from(getContext()),
                R.layout.dialog_gimcana_acabada,
                null,
                false
        );
        Context context = b.getRoot().getContext();

        Bundle args = getArguments();
        if (args != null){
            challengeId = args.getInt("challengeId");
        }

        b.btnOK.setOnClickListener(v -> DialogGimcanaAcabada.this.dismiss());

        String htmlTextGimcana = DBManagerAppData.getFinalTextGimcana(context, challengeId);
        b.textScan2.setText(htmlTextGimcana);

        // The title's medium face is set after the tree-wide regular font, so it is the last
        // typeface that view receives.
        Utils.setFontToViewUbuntuRegular(context, b.getRoot());
        Typeface tfBold = Typeface.createFromAsset(context.getAssets(),
                "fonts/Ubuntu-Medium.ttf");
        b.textTimedRoutes.setTypeface(tfBold);

        Dialog dialog = new Dialog(context);
        // Must come before setContentView, since Android accepts window features only before
        // content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(b.getRoot());

        // The transparent window background leaves only the layout's own drawn area visible, and
        // MATCH_PARENT makes the dialog as wide as its window allows.
        if (dialog.getWindow() != null){
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        return dialog;

    }

}
