/*
 * Reads an InstalationItem from the Intent in onCreate and, when one is present, fills the layout
 * in showPoi. showPoi sets the header texts, icon and picture, rebuilds a container of key/value
 * lines with a web row and an optional map row, then sets up the call and booking buttons. Each
 * piece is hidden or skipped when its source text is empty. poi is shared by showPoi, the click
 * handlers and onResume's analytics call.
 */
package com.syrivan.skitudelibrary.poi;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeActivity;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databinding.ButtonPoiDetailBinding;
import com.syrivan.skitudelibrary.databinding.ButtonWebEstablimentsBinding;
import com.syrivan.skitudelibrary.databinding.DescriptionPoisBinding;
import com.syrivan.skitudelibrary.databinding.PoidetailsBinding;
import com.syrivan.skitudelibrary.installations.InstalationItem;
import com.syrivan.skitudelibrary.map.ResortMapActivity;

/**
 * Detail of a POI or service picked in a list (extra "itemPoi", an InstalationItem): its picture,
 * icon, name and type, its zone, distance and description, a link to its web page, and buttons to
 * call it and to book. With "showOnMap" a button opens it on the resort map. "title" names the
 * screen; "isService" marks services (shops, restaurants...), whose type is shown as is.
 */
public class PoiDetailsActivity extends SkitudeActivity {

    protected PoidetailsBinding mBinding;
    /**
     * Null when the extra is missing or is not an InstalationItem; onCreate then finishes the
     * screen, and onResume checks for it.
     */
    protected InstalationItem poi;
    private Typeface regular;
    private Typeface medium;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.poidetails);

        // The toolbar and status bar take the app's colour scheme before the toolbar is set as the
        // action bar.
        mBinding.appBar.setBackgroundColor(AppColors.getInstance(this).getPrimary_color());
        mBinding.appBar.setTitleTextColor(AppColors.getInstance(this).getTab_text());
        getWindow().setStatusBarColor(AppColors.getInstance(this).getDark_primary_color());
        setSupportActionBar(mBinding.appBar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // Replaces the default up arrow with the app's return icon.
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.icon_navigationbar_return);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        regular = loadTypeface("fonts/Ubuntu-Regular.ttf");
        medium = loadTypeface("fonts/Ubuntu-Medium.ttf");

        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        // An empty or missing title falls back to the generic services label.
        setTitle(TextUtils.isEmpty(title) ? getString(R.string.LAB_SERVICES) : title);

        Parcelable extra = intent.getParcelableExtra("itemPoi");
        // instanceof also rejects null, so a missing extra leaves poi null.
        if (extra instanceof InstalationItem) {
            poi = (InstalationItem) extra;
        }
        // Hidden whether or not a POI was found.
        mBinding.loading.setVisibility(View.GONE);
        if (poi == null) {
            finish();
            return;
        }
        showPoi(intent.getBooleanExtra("showOnMap", false), intent.getBooleanExtra("isService", false));
    }

    private Typeface loadTypeface(String path) {
        try {
            return Typeface.createFromAsset(getAssets(), path);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void showPoi(boolean showOnMap, boolean isService) {
        String name = Utils.getTranslation(poi.getName_i18n(), poi.getName(), null, this);
        mBinding.nameEntry.setText(name);
        if (medium != null) mBinding.nameEntry.setTypeface(medium);

        String type = poi.getType();
        // For non-services the zone is joined to the type with a middle dot, so type Restaurant
        // and zone Base give "Restaurant · Base"; services show the type alone, with the zone as
        // its own line below.
        if (!isService && !TextUtils.isEmpty(poi.getZone())) {
            type = TextUtils.isEmpty(type) ? poi.getZone() : type + " · " + poi.getZone();
        }
        mBinding.typeEntry.setText(type);
        mBinding.typeEntry.setVisibility(TextUtils.isEmpty(type) ? View.GONE : View.VISIBLE);
        if (regular != null) mBinding.typeEntry.setTypeface(regular);

        if (poi.getTypeResource() != 0) {
            mBinding.iconPoi.setImageResource(poi.getTypeResource());
            mBinding.iconPoi.setVisibility(View.VISIBLE);
        } else {
            mBinding.iconPoi.setVisibility(View.GONE);
        }

        // The full image URL is preferred over the thumbnail; with neither, the picture view is
        // hidden.
        String picture = !TextUtils.isEmpty(poi.getUrl_image()) ? poi.getUrl_image() : poi.getThumb();
        if (TextUtils.isEmpty(picture)) {
            mBinding.poiImage.setVisibility(View.GONE);
        } else {
            mBinding.poiImage.setVisibility(View.VISIBLE);
            // Glide caches both the source and the transformed image on disk, and centre-crops to
            // the view.
            Glide.with(this).load(picture)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop())
                    .into(mBinding.poiImage);
        }

        LayoutInflater inflater = LayoutInflater.from(this);
        // Cleared first, so the container holds only what this call adds.
        mBinding.listviewContainer.removeAllViews();

        if (isService && !TextUtils.isEmpty(poi.getZone())) {
            addLine(inflater, getString(R.string.LAB_TITLE_ZONE), poi.getZone());
        }
        if (!TextUtils.isEmpty(poi.getDistanceText())) {
            addLine(inflater, getString(R.string.LAB_TRACK_DISTANCE), poi.getDistanceText());
        }
        String description = Utils.getTranslation(poi.getDescription_i18n(), poi.getDescripcio(), null, this);
        if (!TextUtils.isEmpty(description)) {
            // The description gets an empty key, which addLine hides, so the text fills the row
            // alone.
            addLine(inflater, "", description);
        }

        // web is passed in preference to url_info as the untranslated value for the link.
        String web = Utils.getTranslation(poi.getWeb_link_i18n(), !TextUtils.isEmpty(poi.getWeb()) ? poi.getWeb() : poi.getUrl_info(), null, this);
        if (!TextUtils.isEmpty(web)) {
            ButtonWebEstablimentsBinding webRow = ButtonWebEstablimentsBinding.inflate(inflater, mBinding.listviewContainer, false);
            webRow.web.setText(web);
            if (regular != null) webRow.web.setTypeface(regular);
            webRow.getRoot().setOnClickListener(v -> openUrl(web));
            mBinding.listviewContainer.addView(webRow.getRoot());
        }

        // A position of exactly 0 on both axes counts as no position, so the map row is left out
        // even when showOnMap is set.
        if (showOnMap && (poi.getLat() != 0d || poi.getLon() != 0d)) {
            ButtonPoiDetailBinding mapRow = ButtonPoiDetailBinding.inflate(inflater, mBinding.listviewContainer, false);
            mapRow.buttonText.setText(getString(R.string.LB_VIEW_ON_MAP));
            if (regular != null) mapRow.buttonText.setTypeface(regular);
            mapRow.getRoot().setOnClickListener(v -> openOnMap(name));
            mBinding.listviewContainer.addView(mapRow.getRoot());
        }

        String phone = Utils.getTranslation(poi.getPhone_i18n(), poi.getTelf(), null, this);
        if (TextUtils.isEmpty(phone)) {
            mBinding.btnLlamar.setVisibility(View.GONE);
        } else {
            mBinding.btnLlamar.setVisibility(View.VISIBLE);
            mBinding.btnLlamar.setText(getString(R.string.LAB_SETTINGS_ITEM_CONTACT_CALL));
            mBinding.btnLlamar.setBackgroundColor(AppColors.getInstance(this).getAccent_color());
            mBinding.btnLlamar.setOnClickListener(v -> {
                // ACTION_DIAL opens the dialer with the trimmed number filled in and needs no call
                // permission; if no app handles it, the tap does nothing.
                Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim()));
                try {
                    startActivity(dial);
                } catch (ActivityNotFoundException ignored) {
                }
            });
        }

        // No untranslated fallback is passed, so the booking button appears only when
        // getTranslation returns non-empty text.
        String reservation = Utils.getTranslation(poi.getReservation_link_i18n(), null, null, this);
        if (TextUtils.isEmpty(reservation)) {
            mBinding.btnReservar.setVisibility(View.GONE);
        } else {
            mBinding.btnReservar.setVisibility(View.VISIBLE);
            mBinding.btnReservar.setBackgroundColor(AppColors.getInstance(this).getAccent_color());
            mBinding.btnReservar.setOnClickListener(v -> openUrl(reservation));
        }
    }

    private void addLine(LayoutInflater inflater, String key, String value) {
        DescriptionPoisBinding line = DescriptionPoisBinding.inflate(inflater, mBinding.listviewContainer, false);
        line.key.setText(key);
        line.key.setVisibility(TextUtils.isEmpty(key) ? View.GONE : View.VISIBLE);
        line.value.setText(value);
        if (regular != null) {
            // Keys use the medium face when it loaded, else regular; nothing is set when regular
            // failed to load.
            line.key.setTypeface(medium != null ? medium : regular);
            line.value.setTypeface(regular);
        }
        mBinding.listviewContainer.addView(line.getRoot());
    }

    private void openUrl(String url) {
        String target = url.trim();
        if (!target.startsWith("http://") && !target.startsWith("https://")) {
            target = "http://" + target;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(target)));
        } catch (ActivityNotFoundException ignored) {
        }
    }

    private void openOnMap(String name) {
        // Opens the resort map centred on the POI, passing its name as nameSlopeClicked and
        // reusing the button label as the map title.
        Intent map = new Intent(this, ResortMapActivity.class);
        map.putExtra("screenName", "poi_detail");
        map.putExtra("lat", poi.getLat());
        map.putExtra("lon", poi.getLon());
        map.putExtra("nameSlopeClicked", name);
        map.putExtra("title", getString(R.string.LB_VIEW_ON_MAP));
        startActivity(map);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The id is sent as text, or null when no POI was loaded.
        Utils.sendScreenNameToAnalytics("poi_detail", this, poi != null ? "" + poi.getId() : null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
