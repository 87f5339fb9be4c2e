/*
 * Builds the carousel dialog in code on the inflated root. The root holds a 200 dp ViewPager with
 * one centred text page per entry of SLIDES, the shared premium text, a filled accent-coloured
 * subscribe button and a grey close button. Subscribe dismisses the dialog, logs the tap to
 * analytics as a screen name, then routes by stored username the same way DialogSkitudePremium
 * does. The result is a bare, transparent, full-width Dialog.
 */
package com.syrivan.skitudelibrary.premium;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.apputils.fragmentlogic.SkitudeDialogFragment;
import com.syrivan.skitudelibrary.databinding.SlidesSkitudePremiumBinding;
import com.syrivan.skitudelibrary.subscriptions.SubscriptionActivity;

/**
 * Carousel of the premium features (3D tracks, slope difficulty of the profile, premium highlights)
 * with a subscribe button that opens SubscriptionActivity, or the login for a logged-out user.
 */
public class SlidesSkitudePremium extends SkitudeDialogFragment {

    /**
     * The order of this array is the order of the pages. Adding an entry adds a page, since
     * getCount and instantiateItem both read it.
     */
    private static final int[] SLIDES = {
            R.string.LAB_3DMAP,
            R.string.LAB_PREMIUM_PROFILE_DIFFICULTY,
            R.string.LAB_PREMIUM_PROFILE_HIGHLIGHTS
    };

    public SlidesSkitudePremium() {
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = requireActivity();
        SlidesSkitudePremiumBinding binding = SlidesSkitudePremiumBinding.inflate(activity.getLayoutInflater());
        LinearLayout root = (LinearLayout) binding.getRoot();
        float density = activity.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);

        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new SlidesAdapter());
        // A ViewPager does not size itself to its pages, so it gets a fixed 200 dp, for example
        // 400 px at density 2.0.
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (200 * density)));

        TextView text = new TextView(activity);
        text.setText(R.string.LAB_PREMIUM_PROFILE_TEXT);
        text.setGravity(Gravity.CENTER);
        text.setPadding(0, padding, 0, padding);
        root.addView(text);

        Button subscribe = new Button(activity);
        subscribe.setText(R.string.LAB_SKITUDE_SUBSCRIBE);
        subscribe.setTextColor(Color.WHITE);
        subscribe.setBackgroundColor(AppColors.getInstance(activity).getAccent_color());
        subscribe.setOnClickListener(v -> {
            dismiss();
            // The tap is recorded before the login check, so it is counted for logged-out users
            // too.
            Utils.sendScreenNameToAnalytics("premium_slides_subscribe", activity, null);
            // A null or empty username means logged out, so the user goes to login instead of the
            // subscription screen.
            if (TextUtils.isEmpty(CorePreferences.getUsername(activity))) {
                Utils.goToLoginWindow(activity);
            } else {
                activity.startActivity(new Intent(activity, SubscriptionActivity.class));
            }
        });
        root.addView(subscribe, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Button close = new Button(activity);
        close.setText(R.string.LAB_CLOSE);
        close.setTextColor(Color.parseColor("#7c7c7c"));
        close.setBackgroundColor(Color.TRANSPARENT);
        close.setOnClickListener(v -> dismiss());
        root.addView(close, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Runs after every view above has been added, so the regular font reaches the whole tree
        // built here.
        Utils.setFontToViewUbuntuRegular(activity, root);

        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        // The transparent background lets the white root show without the default dialog frame.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    /**
     * One centred caption per premium feature.
     */
    private static class SlidesAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // SLIDES is fixed, so the count never changes.
            return SLIDES.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is the view that instantiateItem returned, so an identity
            // comparison is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The pager asks for pages on demand and keeps only nearby ones. A page destroyed
            // earlier is rebuilt here, with SLIDES[position] as its caption.
            TextView slide = new TextView(container.getContext());
            slide.setText(SLIDES[position]);
            slide.setTextSize(20);
            slide.setGravity(Gravity.CENTER);
            container.addView(slide, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return slide;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Undoes instantiateItem: object is the TextView it returned, removed when the pager
            // drops that page.
            container.removeView((View) object);
        }
    }
}
