/*
 * Shows a track that is stored only on the device and has not been processed, reusing the
 * TrackDetailView screen with trackProcessed set to false. Track data and points come from the
 * local tracking database rather than from a server response. onMapReady sets up the map, reads
 * the raw points to paint the line and feed the altitude and velocity graphs, then calls
 * setTrackData to fill the header, summary figures, avatar and extra data list. Deleting removes
 * the offline track and reports the result to the receiver given in the arguments before leaving
 * the screen.
 */
package com.syrivan.skitudelibrary.trackdetail.trackdetailnotprocessed;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.MainActivity;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.DetachableResultReceiver;
import com.syrivan.skitudelibrary.apputils.UnitConverter;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.tracking.DBManagerTracking;
import com.syrivan.skitudelibrary.databaseroom.tracking.objects.Tracking_Tracks;
import com.syrivan.skitudelibrary.helper.StorageHelper;
import com.syrivan.skitudelibrary.trackdetail.summary.SummaryAdapter;
import com.syrivan.skitudelibrary.trackdetail.summary.SummaryItem;
import com.syrivan.skitudelibrary.trackdetail.trackdetail.view.TrackDetailView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.signature.ObjectKey;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.material.snackbar.Snackbar;
import com.melmenex.models.ProfileResponseAllOfObject;

import java.io.File;
import java.util.ArrayList;

public class TrackDetailViewNotProcessed extends TrackDetailView implements DetachableResultReceiver.Receiver, OnMapReadyCallback {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate so that it wins over any value the parent's onCreate assigns.
        trackProcessed = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = super.onCreateView(inflater, container, savedInstanceState);
        // Hides the 3D and velocity buttons; the velocity graph data is still set in onMapReady.
        mBinding.button3D.setVisibility(View.GONE);
        mBinding.buttonVelocity.setVisibility(View.GONE);

        // Shows the disclaimer for unprocessed tracks each time the view is created, including
        // recreation after configuration changes.
        Snackbar snackbar = Snackbar.make(view, getString(R.string.LAB_DISCLAIMER_TRACKS), Snackbar.LENGTH_LONG);
        snackbar.setBackgroundTint(Color.parseColor("#e500c6c4"));
        // The snackbar's own text view is looked up by the Material library id so the message can
        // be recoloured.
        TextView textPromoTitle = (TextView) snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        textPromoTitle.setTextColor(Color.WHITE);
        snackbar.show();

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // An empty bundle is stored under mapData even without a map view, so that key is always
        // present on restore.
        Bundle mapViewBundle = new Bundle();
        if (mapView != null)
            mapView.onSaveInstanceState(mapViewBundle);
        outState.putBundle("mapData", mapViewBundle);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void deleteTrack() {
        // Asks for confirmation first; only the positive button deletes anything, and the rest of
        // the work runs in the callback after the offline delete completes.
        new AlertDialog.Builder(activity)
                .setMessage(getString(R.string.LAB_DELETE_TRACK))
                .setPositiveButton(getString(R.string.LAB_YES), (dialog, whichButton) -> DBManagerTracking.deleteOfflineTrack(context, track_id, () -> {
                    Bundle b = new Bundle();
                    b.putString("Result", "OK");
                    b.putString("type", "track");
                    if (getArguments() != null) {
                        // The receiver and ResultCode come from the fragment arguments; with no
                        // arguments or no receiver nothing is sent, but the screen still closes. A
                        // missing ResultCode reads as 0.
                        DetachableResultReceiver receiver = getArguments().getParcelable("receiver");

                        if (receiver != null)
                            receiver.send(getArguments().getInt("ResultCode"), b);
                    }
                    // Pops the main back stack to leave this screen once the track is gone.
                    mainFM.popBackStack();
                    dialog.dismiss();
                }))
                .setNegativeButton(getString(R.string.LAB_CANCEL), (dialog, whichButton) -> {
                    //do nothing
                }).show();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        // Zoom, map loading, lines and tile provider are configured before the points are read, so
        // the track is painted on a prepared map.
        mapPresenter.setZoom(14);
        mapPresenter.carregarMapa(googleMap, false, false, activity);
        mapPresenter.drawMapLines();
        mapPresenter.createTileProvider();

        if (googleMap != null) {
            // Points are read through a callback; painting, both graphs and the track position all
            // use the same list inside it, so nothing after this call waits for them.
            mapPresenter.readTrackNotProcessed(track_id, context, pointsList -> {
                mapPresenter.paintTrackNotProcessed(pointsList, context);

                presenter.setGraphAltitude(pointsList);
                presenter.setGraphVelocity(pointsList);
                mapPresenter.setTrackPosition();

            });
            // Called right after the points are requested, not inside their callback, so the
            // header data does not wait for the points.
            setTrackData();
        }
    }

    /**
     * Fills the three header figures: distance, duration and mean speed. Distance and speed are
     * converted to the user's unit system, and the two parts of each pair are joined with no space
     * between them; duration goes through Utils.milisTohourMinSec.
     */
    private void setSummary(Tracking_Tracks trackModel) {
        Pair<String, String> distance = UnitConverter.getDistanceWithCurrentUnitSystem(trackModel.getDistance(), CorePreferences.getUnitSystem(context), 2);
        Pair<String, String> speed = UnitConverter.getSpeedWithCurrentUnitSystem(trackModel.getMean_speed(), CorePreferences.getUnitSystem(context), 2);
        mBinding.dada1.setText(distance.first + distance.second);
        mBinding.dada1.setTypeface(ubuntuRegular);
        mBinding.labeldada1.setText(getString(R.string.LAB_TRACK_DISTANCE));
        mBinding.labeldada1.setTypeface(ubuntuLight);

        mBinding.dada2.setText(Utils.milisTohourMinSec(trackModel.getDuration()));
        mBinding.dada2.setTypeface(ubuntuRegular);
        mBinding.labeldada2.setText(getString(R.string.LAB_TRACK_STATISTICS_TIME));
        mBinding.labeldada2.setTypeface(ubuntuLight);

        mBinding.dada3.setText(speed.first + speed.second);
        mBinding.dada3.setTypeface(ubuntuRegular);
        mBinding.labeldada3.setText(getString(R.string.LAB_TRACK_STATISTICS_AVG_SPEED));
        mBinding.labeldada3.setTypeface(ubuntuLight);
    }

    public void setTrackData() {

        // Everything below runs in the database callback. trackModel may be null there, which
        // skips the title and summary but still updates the resort line, avatar and menu.
        DBManagerTracking.getTrack(context, track_id, (Tracking_Tracks trackModel) -> {
            mBinding.imageType.setImageResource(Utils.getTrackTypeIcon(type_track, res, activity.getPackageName()));
            mBinding.username.setTypeface(ubuntuRegular);
            mBinding.username.setText(CorePreferences.getUsername(activity));

            if (trackModel != null && trackModel.getName() != null) {
                activity.setTitle(trackModel.getName());
                setSummary(trackModel);
            }

            // Picks the subtitle in order: resort name, then city, then track name, with the
            // literal text null counting as missing. Only the resort case is clickable and it is
            // not recoloured, while the other two are greyed. With none of them available, the
            // text is left as it was.
            if (resortName != null && !resortName.equals("null") && !resortName.isEmpty()) {
                mBinding.resortTrack.setText(resortName);
                mBinding.resortTrack.setOnClickListener(v -> {
                    // getActivity can return null once the fragment is detached, so the result is
                    // checked before it is used at click time.
                    MainActivity ma = (MainActivity) getActivity();
                    if (ma != null) {
                        ma.loadResortAndOpenMenuResort(trackResortId, trackResortUuid, resortName);
                    }
                });
            } else if (city != null && !city.equals("null") && !city.isEmpty()) {
                mBinding.resortTrack.setText(city);
                mBinding.resortTrack.setTextColor(Color.parseColor("#7c7c7c"));
            } else if (trackModel != null && !TextUtils.isEmpty(trackModel.getName())) {
                mBinding.resortTrack.setText(trackModel.getName());
                mBinding.resortTrack.setTextColor(Color.parseColor("#7c7c7c"));
            }

            mBinding.resortTrack.setTypeface(ubuntuLight);

            final ImageView imageView = mBinding.avatarImage;

            ProfileResponseAllOfObject profile;

            //getting the profile
            String url = "";

            if(CorePreferences.getResponseProfile(context) != null) {
                profile = CorePreferences.getResponseProfile(context).getObject();
                if(profile != null && profile.getAvatar() != null && !TextUtils.isEmpty(profile.getAvatar().getOriginal()))
                    url = profile.getAvatar().getOriginal();
            }

            if (!TextUtils.isEmpty(url)) {
                RequestOptions requestOptions = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .error(R.drawable.icon_profile)
                        .centerCrop();

                Glide.with(activity)
                        .asBitmap().load(url).apply(requestOptions)
                        .into(new BitmapImageViewTarget(imageView) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                // Each of the three load paths uses the same kind of target,
                                // turning the bitmap into a circular drawable before setting it on
                                // the avatar view.
                                RoundedBitmapDrawable circularBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                                circularBitmapDrawable.setCircular(true);
                                imageView.setImageDrawable(circularBitmapDrawable);
                            }
                        });
            } else {
                // The file name is built from the stored username, so it matches only an avatar
                // saved for the current user.
                final File imgFile = new File(StorageHelper.getSkitudePhotosDirectory(activity)+"/avatar_"+CorePreferences.getUsername(activity)+".jpg");
                if (imgFile.exists()) {
                    // The file's last-modified time serves as the cache signature, so replacing
                    // the file gives a new cache key and the new image is shown instead of a
                    // cached one.
                    RequestOptions requestOptions = new RequestOptions()
                            .error(R.drawable.icon_profile)
                            .placeholder(R.drawable.icon_photo_emptystate)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .signature(new ObjectKey(String.valueOf(imgFile.lastModified())))
                            .centerCrop();

                    Glide.with(activity)
                            .asBitmap().load(imgFile).apply(requestOptions)
                            .into(new BitmapImageViewTarget(imageView) {
                                @Override
                                protected void setResource(Bitmap resource) {
                                    RoundedBitmapDrawable circularBitmapDrawable =
                                            RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                                    circularBitmapDrawable.setCircular(true);
                                    imageView.setImageDrawable(circularBitmapDrawable);
                                }
                            });

                } else {
                    RequestOptions requestOptions = new RequestOptions()
                            .centerCrop();

                    Glide.with(activity).asBitmap().load(R.drawable.icon_profile).apply(requestOptions)
                            .into(new BitmapImageViewTarget(imageView) {
                                @Override
                                protected void setResource(Bitmap resource) {
                                    RoundedBitmapDrawable circularBitmapDrawable =
                                            RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                                    circularBitmapDrawable.setCircular(true);
                                    imageView.setImageDrawable(circularBitmapDrawable);
                                }
                            });
                }
            }

            // Runs whether or not trackModel was found; configureOtrosDatos catches any exception
            // itself.
            configureOtrosDatos(trackModel);

            // Rebuilds the options menu as the last step of the callback, once the track data has
            // been applied.
            activity.invalidateOptionsMenu();

        });
    }

    /**
     * Builds the extra data card from the local track: a row under the date label (filled from the
     * track name), the start time, the descent and ascent distances, and the annotation when
     * present. Distances are the raw float values turned into text with no unit conversion, so
     * 1234.5f shows as 1234.5. Any exception is printed and the card is not made visible.
     */
    public void configureOtrosDatos(Tracking_Tracks trackModel) {

        try {
            // Stores the annotation in the shared field and also uses it for the list below.
            annotation = trackModel.getAnnotation();
            // Añadimos otros datos extra
            ArrayList<SummaryItem> otrosDatos = new ArrayList<>();
            otrosDatos.add(new SummaryItem(getString(R.string.LAB_TRACK_STATISTICS_DATE), trackModel.getName()));
            otrosDatos.add(new SummaryItem(getString(R.string.LAB_TRACK_STATISTICS_START_TIME), trackModel.getTime()));
            otrosDatos.add(new SummaryItem(getString(R.string.LAB_TRACK_STATISTICS_DESCENT_DISTANCE), Float.toString(trackModel.getDistance_neg())));
            otrosDatos.add(new SummaryItem(getString(R.string.LAB_TRACK_STATISTICS_ASCENT_DISTANCE), Float.toString(trackModel.getDistance_pos())));

            // A null or empty annotation adds no row.
            if (!TextUtils.isEmpty(annotation))
                otrosDatos.add(new SummaryItem(getString(R.string.annotation), annotation));

            RecyclerView rvOtrosDatos = mBinding.recyclerOtrosDatos;

            // A new layout manager and adapter are set on each call, replacing any list shown
            // before.
            RecyclerView.LayoutManager recyclerViewLayoutManager = new LinearLayoutManager(activity);
            rvOtrosDatos.setLayoutManager(recyclerViewLayoutManager);
            rvOtrosDatos.setAdapter(new SummaryAdapter(activity, otrosDatos, "bold", false));

            if (mBinding.cardViewOtrosDatos != null)
                mBinding.cardViewOtrosDatos.setVisibility(View.VISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void setMapCenterTo(double lat1, double lon1) {

    }

}
