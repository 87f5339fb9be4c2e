package com.syrivan.skitudelibrary.welcomescoorp;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databinding.ActivityWelcomeBinding;
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper;
import com.syrivan.skitudelibrary.loginregister.loginregister.LoginRegisterActivity;
import com.syrivan.skitudelibrary.welcomes.WelcomesBaseActivity;

import java.util.ArrayList;

/**
 * First-run and logged-out welcome (SplashGeneric.getWelcomeActivity): the welcome slides, if the
 * app has any, then the ways on: log in, register, or, when the app does not require login, go
 * straight to the main screen. Leaving it by any of them ends the first run.
 */
public class CoorpWelcomeActivity extends WelcomesBaseActivity {

    protected ActivityWelcomeBinding mBinding;
    protected ArrayList<CoorpWelcomeItem> slides = new ArrayList<>();
    protected int currentSlide = 0;

    protected ImageView slideImage;
    protected TextView slideTitle;
    protected TextView slideText;
    protected Button nextButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_welcome);
        // The welcome content is built here, inside the layout's root.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        int padding = dp(24);
        root.setPadding(padding, padding, padding, padding);
        ((ViewGroup) mBinding.getRoot()).addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        if (Globalvariables.getWelcomeSlides() != null) {
            slides.addAll(Globalvariables.getWelcomeSlides());
        }
        if (savedInstanceState != null) {
            currentSlide = savedInstanceState.getInt("currentSlide", 0);
        }

        slideImage = new ImageView(this);
        root.addView(slideImage, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        slideTitle = new TextView(this);
        slideTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        slideTitle.setGravity(Gravity.CENTER);
        root.addView(slideTitle);

        slideText = new TextView(this);
        slideText.setGravity(Gravity.CENTER);
        slideText.setPadding(0, padding / 2, 0, padding);
        root.addView(slideText);

        nextButton = addButton(root, R.id.later, R.string.LAB_NEXT);
        nextButton.setOnClickListener(v -> showSlide(currentSlide + 1));

        addButton(root, R.id.login, R.string.LAB_SKITUDE_LOGIN).setOnClickListener(v -> openLoginRegister(true));
        addButton(root, R.id.register, R.string.LAB_REGISTER).setOnClickListener(v -> openLoginRegister(false));
        // Without required login the app can be used logged out.
        if (!Utils.isRequiredLogin(this)) {
            addButton(root, R.id.signup, R.string.LAB_MAYBE_LATER).setOnClickListener(v -> openMain());
        }

        showSlide(currentSlide);
        Utils.setFontToViewUbuntuRegular(this, root);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("currentSlide", currentSlide);
    }

    protected Button addButton(LinearLayout root, int id, int text) {
        Button button = new Button(this);
        button.setId(id);
        button.setText(text);
        root.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return button;
    }

    /**
     * With no slides the welcome title is shown alone; "next" is offered until the last slide.
     */
    protected void showSlide(int position) {
        if (slides.isEmpty()) {
            slideTitle.setText(R.string.LAB_WELCOME);
            slideText.setVisibility(View.GONE);
            slideImage.setVisibility(View.GONE);
            nextButton.setVisibility(View.GONE);
            return;
        }
        currentSlide = Math.max(0, Math.min(position, slides.size() - 1));
        CoorpWelcomeItem slide = slides.get(currentSlide);
        slideTitle.setText(slide.getTitle());
        slideText.setText(slide.getDescription());
        slideText.setVisibility(TextUtils.isEmpty(slide.getDescription()) ? View.GONE : View.VISIBLE);
        int image = TextUtils.isEmpty(slide.getImage()) ? 0 : getResources().getIdentifier(slide.getImage(), "drawable", getPackageName());
        if (image != 0) {
            slideImage.setImageResource(image);
            slideImage.setVisibility(View.VISIBLE);
        } else {
            slideImage.setVisibility(View.GONE);
        }
        nextButton.setVisibility(currentSlide < slides.size() - 1 ? View.VISIBLE : View.GONE);
    }

    protected void openLoginRegister(boolean asLogin) {
        endFirstRun();
        LoginRegisterActivity.Companion.open(this, asLogin, false, false, false, null);
    }

    protected void openMain() {
        endFirstRun();
        startActivity(Utils.goToMainActivity(this));
        finish();
    }

    protected void endFirstRun() {
        SharedPreferencesHelper.getInstance(getApplicationContext()).putBoolean("first_time_run", false);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
