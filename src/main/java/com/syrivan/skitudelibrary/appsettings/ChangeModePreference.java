/*
 * Preference row that draws a season-switch button in the app's colors and, once the user
 * confirms, flips the stored season mode between summer and winter and restarts into
 * ChangeModeActivity. The constructor keeps the Activity for assets, dialogs and starting
 * activities, while the Preference itself is built on the application context. Styling and the
 * click handler are applied again each time the row is bound.
 */
package com.syrivan.skitudelibrary.appsettings;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import com.syrivan.skitudelibrary.ChangeModeActivity;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.Utils;

public class ChangeModePreference extends Preference {

    /**
     * Kept so the confirm handler can start an activity, finish this one and set its transition,
     * which the application context given to super cannot do.
     */
    protected Activity activity;

    public ChangeModePreference(Activity ctx) {
        super(ctx.getApplicationContext());
        this.activity = ctx;
        setLayoutResource(R.layout.config_change_season);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);

        TextView changeButton = (TextView) holder.findViewById(R.id.textButton);
        AssetManager assetManager = activity.getAssets();
        Typeface tf = Typeface.createFromAsset(assetManager, "fonts/Ubuntu-Regular.ttf");
        changeButton.setTypeface(tf);
        changeButton.setTextColor(AppColors.getInstance(getContext()).getNavigationbar_text_color());
        ((RelativeLayout) changeButton.getParent().getParent()).setBackgroundColor(AppColors.getInstance(getContext()).getPrimary_color());
        // The layout's icon is replaced by the summer icon only in summer mode.
        if (CorePreferences.isSummer(getContext())) {
            ((ImageView)holder.findViewById(R.id.iconSeason)).setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_summer)); }
            ((ImageView)holder.findViewById(R.id.iconSeason)).setColorFilter(AppColors.getInstance(getContext()).getNavigationbar_text_color());


        RelativeLayout buttonWrapper = (RelativeLayout) holder.findViewById(R.id.buttonChangeMode);

        // Button background: primary color, 6 px rounded corners and a 3 px border in the
        // navigation-bar text color.
        GradientDrawable gD = new GradientDrawable();

        gD.setColor(AppColors.getInstance(getContext()).getPrimary_color());
        gD.setCornerRadius(6f);
        gD.setStroke(3, AppColors.getInstance(getContext()).getNavigationbar_text_color());

        buttonWrapper.setBackground(gD);



        buttonWrapper.setOnClickListener(v -> {


            // The confirm label names the season to switch to: winter mode offers summer, anything
            // else offers winter.
            int buttonText = CorePreferences.isWinter(getContext()) ? R.string.LAB_CHANGE_SUMMER : R.string.LAB_CHANGE_WINTER;

            Utils.showAlertDialogNoTitle(activity, R.string.LAB_CHANGE_MODE_TITLE, buttonText, R.string.LAB_CANCEL, false, (dialog, which) -> {

                // Both the analytics name and the new mode are chosen from the current mode before
                // it changes, so summer becomes winter and anything else becomes summer.
                Utils.sendScreenNameToAnalytics(CorePreferences.isSummer(activity) ? "change_mode_to_winter" : "change_mode_to_summer", activity, null);

                CorePreferences.setSeasonMode(activity, CorePreferences.isSummer(getContext()) ? "winter" : "summer");
                // Starting ChangeModeActivity and then finishing this activity replaces the
                // current screen, and the fade animations apply to that switch.
                Intent intent = new Intent(activity, ChangeModeActivity.class);
                activity.startActivity(intent);
                activity.finish();
                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

            }, (dialog, which) -> {
                dialog.dismiss();
            });
        });
    }
}
