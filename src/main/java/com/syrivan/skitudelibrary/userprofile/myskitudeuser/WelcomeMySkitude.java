/*
 * Builds in code a centred, vertical white layout with a title, a subtitle and two buttons, login
 * and register. Both buttons call openLoginRegister, which opens LoginRegisterActivity and differs
 * only in its asLogin flag. Padding is 24dp turned into pixels, and the app font is applied to the
 * finished layout.
 */
package com.syrivan.skitudelibrary.userprofile.myskitudeuser;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.loginregister.loginregister.LoginRegisterActivity;

/**
 * The "My platform" tab of a logged-out user (and the login window): a short invitation with the
 * two ways in, log in and register, both on the login/register screen.
 */
public class WelcomeMySkitude extends SkitudeFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // Converts 24dp to pixels; at density 2.0 this is 48 px, truncated by the int cast.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        layout.setPadding(padding, padding, padding, padding);
        // -1 is opaque white as an ARGB int.
        layout.setBackgroundColor(-1);

        TextView title = new TextView(getActivity());
        title.setText(R.string.LAB_LOGIN_REGISTER_SKITUDE);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        title.setGravity(Gravity.CENTER);
        layout.addView(title);

        TextView subtitle = new TextView(getActivity());
        subtitle.setText(R.string.LAB_LOGIN_REGISTER_SKITUDE_SUBTITLE);
        subtitle.setGravity(Gravity.CENTER);
        // Half the padding above the subtitle and the full padding below; at 48 px that is 24
        // above and 48 below.
        subtitle.setPadding(0, padding / 2, 0, padding);
        layout.addView(subtitle);

        Button login = new Button(getActivity());
        // Ids come from resources, so the buttons can be found by id like views from a layout.
        login.setId(R.id.login);
        login.setText(R.string.LAB_SKITUDE_LOGIN);
        login.setOnClickListener(v -> openLoginRegister(true));
        layout.addView(login, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Button register = new Button(getActivity());
        register.setId(R.id.register);
        register.setText(R.string.LAB_REGISTER);
        register.setOnClickListener(v -> openLoginRegister(false));
        layout.addView(register, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Runs after all children are added, so the font reaches the buttons too.
        Utils.setFontToViewUbuntuRegular(getActivity(), layout);
        return layout;
    }

    /**
     * asLogin true opens the screen for logging in, and false opens it for registering; the other
     * arguments are fixed.
     */
    protected void openLoginRegister(boolean asLogin) {
        // No activity when detached, so nothing opens.
        if (getActivity() != null) {
            LoginRegisterActivity.Companion.open(getActivity(), asLogin, false, false, false, null);
        }
    }
}
