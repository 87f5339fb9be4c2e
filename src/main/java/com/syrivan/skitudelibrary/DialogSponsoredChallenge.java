/*
 * Builds the sponsor-conditions dialog in onCreateDialog from its two string arguments. Missing
 * arguments fall back to empty strings, giving a generic subtitle and a conditions link that does
 * nothing. The only result is one callback with RESULT_OK on accept, made before the dialog
 * dismisses itself. show is overridden so that a show attempted after the host saved its state is
 * dropped instead of crashing.
 */
package com.syrivan.skitudelibrary;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.apputils.MyClickableSpan;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databinding.SponsoredChallengeModalBinding;

/**
 * Asks the user to accept the sponsor's conditions before joining a sponsored challenge.
 * Arguments: "sponsotermlink" (the conditions page, opened from the link) and "sponsorName".
 * Accepting reports RESULT_OK to the listener, which stores the acceptance and joins; "not now"
 * only closes.
 */
public class DialogSponsoredChallenge extends DialogFragment {

    /**
     * Set through setListener. When it is null, accepting only closes the dialog.
     */
    protected DialogSponsoredListener listener;

    public interface DialogSponsoredListener {
        /**
         * Called only from the accept button, always with Activity.RESULT_OK. "Not now" or
         * dismissing another way never calls it.
         */
        void onFinishSponsoredDialog(int resultCode);
    }

    public void setListener(DialogSponsoredListener listener) {
        this.listener = listener;
    }

    /**
     * An IllegalStateException after the host state was saved is swallowed; the dialog is not shown.
     */
    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        // The fragment is added by tag in the host's manager. commit throws IllegalStateException
        // once the host has saved its state, which is the case caught below.
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commit();
        } catch (IllegalStateException ignored) {

        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        SponsoredChallengeModalBinding b = SponsoredChallengeModalBinding.inflate(requireActivity().getLayoutInflater());

        // Empty defaults, so a missing argument bundle gives no link and the generic subtitle.
        String termsLink = "";
        String sponsorName = "";
        Bundle args = getArguments();
        if (args != null) {
            termsLink = args.getString("sponsotermlink", "");
            sponsorName = args.getString("sponsorName", "");
        }

        b.title.setText(getString(R.string.LAB_CHALLENGE_SPONSORED));
        // Example: sponsorName "Acme" gives the LAB_SPONSOR label followed by ": Acme". An empty
        // or missing name gives the generic sponsored-challenge alert text.
        b.subtitle.setText(sponsorName == null || sponsorName.isEmpty()
                ? getString(R.string.LAB_CHALLENGE_SPONSORED_ALERT)
                : getString(R.string.LAB_SPONSOR) + ": " + sponsorName);

        // The conditions text is a link to the sponsor's page.
        final String link = termsLink;
        // The conditions text is the same alert string, shown here as a clickable span.
        String conditions = getString(R.string.LAB_CHALLENGE_SPONSORED_ALERT);
        b.txtConditions.setText(Utils.buildColoredString(conditions, conditions, new MyClickableSpan(requireActivity()) {
            @Override
            public void onClick(@NonNull View widget) {
                // With an empty link a tap does nothing. Otherwise the page opens in whatever app
                // handles ACTION_VIEW for that URI.
                if (link != null && !link.isEmpty()) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                }
            }
        }));
        // LinkMovementMethod is what lets the clickable span receive taps; without it the text
        // shows but ignores clicks.
        b.txtConditions.setMovementMethod(LinkMovementMethod.getInstance());

        b.btnAccept.setText(getString(R.string.LAB_ACCEPT));
        b.btnAccept.setBackgroundColor(AppColors.getInstance(requireActivity()).getButton_normal());
        b.btnAccept.setOnClickListener(v -> {
            if (listener != null) {
                // The listener runs before dismiss, while the fragment is still attached to its
                // host.
                listener.onFinishSponsoredDialog(Activity.RESULT_OK);
            }
            dismiss();
        });
        b.btnNotNow.setText(getString(R.string.LAB_RESPONSE_NOT_NOW));
        b.btnNotNow.setOnClickListener(v -> dismiss());

        // Applied after all texts are set, to every view under the root.
        Utils.setFontToViewUbuntuRegular(requireActivity(), b.getRoot());

        Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(b.getRoot());
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }
}
