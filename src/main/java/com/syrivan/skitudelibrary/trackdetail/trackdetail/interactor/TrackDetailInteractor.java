/*
 * Builds the track detail screen from a server track response and responds to taps on it.
 * readTrackFromServer copies the response fields it needs into instance state, then runs the
 * section builders in a fixed order: summary, the elevation and speed graphs from decoded points,
 * the other-data list, the premium promotion, photos and the run breakdown. Results go to
 * TrackDetailPresenter through callbacks. The isTram flag decides whether section data comes from
 * the selected tram or from the whole track, and trackProcessed hides several sections. Taps open
 * summaries, runs or photos by replacing main_container or by delegating to the image presenter,
 * and the share methods build localized share text from the stored fields.
 */
package com.syrivan.skitudelibrary.trackdetail.trackdetail.interactor;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.ShareActionProvider;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.ItemClickSupport;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeApplication;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.apptimeline.TimelineItem;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.CoreShare;
import com.syrivan.skitudelibrary.apputils.DetachableResultReceiver;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.charting.charts.LineChart;
import com.syrivan.skitudelibrary.charting.charts.PieChart;
import com.syrivan.skitudelibrary.charting.components.Description;
import com.syrivan.skitudelibrary.charting.components.Legend;
import com.syrivan.skitudelibrary.charting.components.XAxis;
import com.syrivan.skitudelibrary.charting.components.YAxis;
import com.syrivan.skitudelibrary.charting.data.Entry;
import com.syrivan.skitudelibrary.charting.data.LineData;
import com.syrivan.skitudelibrary.charting.data.LineDataSet;
import com.syrivan.skitudelibrary.charting.data.PieData;
import com.syrivan.skitudelibrary.charting.data.PieDataSet;
import com.syrivan.skitudelibrary.charting.data.PieEntry;
import com.syrivan.skitudelibrary.charting.highlight.Highlight;
import com.syrivan.skitudelibrary.charting.listener.OnChartValueSelectedListener;
import com.syrivan.skitudelibrary.charts.AxisValueStringsAltitude;
import com.syrivan.skitudelibrary.charts.AxisValueStringsDistance;
import com.syrivan.skitudelibrary.charts.AxisValueStringsVelocity;
import com.syrivan.skitudelibrary.databaseroom.tracking.objects.Tracking_Points;
import com.syrivan.skitudelibrary.databinding.CardGraphTrackDetailBinding;
import com.syrivan.skitudelibrary.databinding.SummaryTrackDetailBinding;
import com.syrivan.skitudelibrary.databinding.TrackDetailBinding;
import com.syrivan.skitudelibrary.gallery.interfaces.PresenterInterface;
import com.syrivan.skitudelibrary.gallery.presenter.ImagePresenter;
import com.syrivan.skitudelibrary.helper.SharingHelper;
import com.syrivan.skitudelibrary.likes.Likes;
import com.syrivan.skitudelibrary.premium.PieChartFormatter;
import com.syrivan.skitudelibrary.premium.PieChartItem;
import com.syrivan.skitudelibrary.premium.SlidesSkitudePremium;
import com.syrivan.skitudelibrary.trackdetail.SlopesAdapter;
import com.syrivan.skitudelibrary.trackdetail.TrackDetailGalleryAdapter;
import com.syrivan.skitudelibrary.trackdetail.summary.SummaryAdapter;
import com.syrivan.skitudelibrary.trackdetail.summary.SummaryItem;
import com.syrivan.skitudelibrary.trackdetail.summary.SummaryLoadMore;
import com.syrivan.skitudelibrary.trackdetail.trackdetail.presenter.TrackDetailPresenter;
import com.syrivan.skitudelibrary.trackdetail.tramdetail.interactor.TramItem;
import com.syrivan.skitudelibrary.trackdetail.tramdetail.view.TramDetailView;
import com.syrivan.skitudelibrary.tracker.SaveOrEditTrackActivity;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.maps.android.PolyUtil;
import com.lokalise.sdk.LokaliseResources;
import com.melmenex.models.TrackResponseAllOfObject;
import com.melmenex.models.TrackResponseAllOfObjectDistancePercentSlopeDifficulty;
import com.melmenex.models.TrackResponseAllOfObjectDistancePercentSlopeDifficultyPercents;
import com.melmenex.models.TrackResponseAllOfObjectPhotos;
import com.melmenex.models.TrackResponseAllOfObjectSegments;
import com.melmenex.models.TrackResponseAllOfObjectSlopes;
import com.melmenex.models.TrackResponseAllOfObjectSubsegmentsHeight;
import com.melmenex.models.TrackResponseAllOfObjectSummary;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Acts as both the gallery PresenterInterface and the click listener of the summary list. Gallery
 * calls go to imagePresenter or presenter, while summary taps open a run detail.
 */
public class TrackDetailInteractor implements PresenterInterface, SummaryLoadMore.SummaryLoadMoreClickListener {
    /**
     * Set only by the full constructor. The three-argument constructor leaves this and
     * imagePresenter null.
     */
    private TrackDetailPresenter presenter;
    private ImagePresenter imagePresenter;
    /**
     * Root binding of the detail layout. The graph cards and their summary blocks are reached
     * through nested bindings such as cardViewElevation.
     */
    protected TrackDetailBinding mBinding;
    protected boolean specificResort;
    /**
     * isTram makes summaries, graph summaries, slopes and the pie chart read from tram instead of
     * object. valid starts true and changes only when the response carries a non-null value.
     */
    protected boolean isTram, isOwnProfile, mapVelocity, valid = true;
    protected double traveledDistance;
    protected AppCompatActivity activity;
    /**
     * distance_s is replaced by setSummary when the summary has the distance key. annotation is
     * taken from the summary or metadata row whose translated label matches LAB_ANNOTATION.
     * locationToShare is written by getShareText and read later by shareViaEmail.
     */
    protected String title = "", type_track, username = "", distance_s = "", track_id,
    city = "", resortName, kmlUrl, shareUrl, annotation, urlMap3D, share3DUrl, locationToShare = "";
    private AtomicInteger mCounter = new AtomicInteger();
    private Runnable mRunnable = () -> mCounter = new AtomicInteger();
    /**
     * Privacy value from the response, passed as a decimal string to the edit screen.
     */
    protected int privacity;
    protected ViewPager pager;
    /**
     * Translated rows of the full summary, rebuilt by setSummary only when the source summary is
     * non-empty.
     */
    protected ArrayList<SummaryItem> allSummaries;
    /**
     * One entry per listed run, in the same order as the totalRuns list handed to the presenter,
     * so a row position from that list can index this list in openTram.
     */
    protected ArrayList<TramItem> trams;
    /**
     * Read from Globalvariables in the constructor when isTram is true, so the caller must select
     * the tram first, as openTram does.
     */
    protected TramItem tram;
    /**
     * When false, several sections are hidden and each graph step distance is divided by 100
     * before it is added up.
     */
    protected boolean trackProcessed = true;

    protected long timestamp;
    protected LokaliseResources resources;

    /**
     * These four flags are computed once in the full constructor and are not refreshed later.
     */
    protected boolean premium_track_segmentation;
    protected boolean premium_3dtracks;
    protected boolean premium_user_profile;
    protected boolean promote_premium_module;
    protected boolean createMenu = true;

    protected static final String BUNDLE_KEY_MAP_STATE = "mapData";
    /**
     * setGraph compares typeGraph against TRACK_ELEVATION only, so any other string, this one
     * included, plots speed.
     */
    public static final String TRACK_ELEVATION = "elevation";
    public static final String TRACK_VELOCITY = "velocity";
    protected List<Entry> lineaAltituds;
    private Handler handler = new Handler();
    protected MapView mapView;
    protected Bundle savedState;
    /**
     * Set only when the response has a resort with a non-null id. Otherwise it keeps its earlier
     * value, zero at first.
     */
    protected int trackResortId;
    protected String trackResortUuid;
    protected ImageView padlock;
    /**
     * Passed as a parcelable extra to the edit activity so that screen can send its result back.
     */
    protected DetachableResultReceiver mReceiver;
    protected Menu menu;
    /**
     * Loaded once from assets in the full constructor and reused for every label and axis.
     */
    protected Typeface ubuntuLight, ubuntuRegular;
    /**
     * Null when the response has no photos, which is how configurePhotosSection decides to hide
     * the card.
     */
    protected TrackResponseAllOfObjectPhotos[] photos;
    /**
     * Null until readTrackFromServer stores the response. Most builders dereference it, so they
     * must run after that call.
     */
    protected TrackResponseAllOfObject object = null;


    /**
     * Marker for setGraph's typeGraph parameter. With SOURCE retention it is dropped at compile
     * time and checks nothing at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface
    TypeGraphDef {
    }

    /**
     * Gallery callbacks are forwarded unchanged: photo viewing goes to imagePresenter, and map,
     * privacy and login actions go to presenter.
     */
    @Override
    public void openDetail(ArrayList<TimelineItem> timeline, int position) {
        imagePresenter.openDetail(timeline, position);
    }

    @Override
    public void openPhoto(String photo_url) {
        imagePresenter.openPhoto(photo_url);
    }

    @Override
    public void showImageOnMap(TimelineItem item) {
        presenter.showImageOnMap(item);
    }

    @Override
    public void privacyChanged(int position, int privacity) {
        presenter.privacyChanged(position, privacity);
    }

    @Override
    public void onDeleteClick(int position) {
    }

    @Override
    public void goToLoginWindow() {
        presenter.goToLoginWindow();
    }

    /**
     * Sorts raw summary rows ascending by the natural ordering of getOrder(). Every summary
     * builder here sorts with it before laying rows out, so display follows the order value rather
     * than the position in the server array.
     */
    public enum TrackSummarySort implements Comparator<TrackResponseAllOfObjectSummary> {

        ORDER {
            @Override
            public int compare(TrackResponseAllOfObjectSummary o1, TrackResponseAllOfObjectSummary o2) {
                return o1.getOrder().compareTo(o2.getOrder());
            }
        }
    }

    /**
     * The tapped position is used directly as an index into trams, so it only lines up when the
     * shown list has the same order as trams.
     */
    @Override
    public void onSummaryClick(int position) {
        openTram(position, activity.getSupportFragmentManager());
    }

    /**
     * Interactor per al detall d'un track
     *
     * @param activity     instancia del AppCompatActivity
     * @param type_track   tipus de track
     * @param distance_s   distancia del track carregat en format string per mostrar
     */
    public TrackDetailInteractor(AppCompatActivity activity,
                                 String type_track,
                                 String distance_s) {

        // Only the activity, track type, distance text and localized resources are set. Presenter,
        // binding, premium flags and typefaces stay at their defaults, so the methods that use
        // them need the full constructor.
        this.activity = activity;
        this.type_track = type_track;
        this.distance_s = distance_s;
        this.resources = new LokaliseResources(activity);
    }

    /**
     * Interactor per al detall del track identificat per track_id
     *
     * @param presenter    instancia del TrackDetailPresenter
     * @param imagePresenter instancia del ImagePresenter
     * @param activity          instancia del AppCompatActivity
     * @param isTram                indica si es mostra un tram en lloc del track sencer
     * @param track_id              id del track
     * @param trackProcessed        indica si el track està processat o no
     * @param isOwnProfile          indica si el track a mostrar correspon a l'usuari logat
     * @param type_track            tipus de track
     * @param mBinding              binding del layout del detall del track
     * @param mReceiver             receiver que es passa a l'edició del track
     */
    public TrackDetailInteractor(TrackDetailPresenter presenter,
                                 ImagePresenter imagePresenter, AppCompatActivity activity,
                                 boolean isTram,
                                 String track_id,
                                 boolean trackProcessed,
                                 boolean isOwnProfile,
                                 String type_track,
                                 TrackDetailBinding mBinding,
                                 DetachableResultReceiver mReceiver) {
        // The tram is taken from global state rather than from a parameter, so
        // Globalvariables.setSelectedTram must have run before this.
        this.isTram = isTram;
        if (isTram) {
            tram = Globalvariables.getSelectedTram();
        }
        this.track_id = track_id;
        this.trackProcessed = trackProcessed;
        this.isOwnProfile = isOwnProfile;
        this.type_track = type_track;
        this.presenter = presenter;
        this.imagePresenter = imagePresenter;
        this.activity = activity;
        this.mBinding = mBinding;
        this.mReceiver = mReceiver;
        this.resources = new LokaliseResources(activity);

        valid = true;

        specificResort = false;

        // Each module counts as premium when either the user flag or the app-level flag in
        // CorePreferences is set.
        premium_track_segmentation = CorePreferences.isPremiumTrackSegmentation(activity) || CorePreferences.isAppPremiumTrackSegmentation(activity);
        premium_3dtracks = CorePreferences.isPremium3dTracks(activity) || CorePreferences.isApp3dTracksPremium(activity);
        premium_user_profile = CorePreferences.isPremiumUserProfile(activity) || CorePreferences.isAppPremiumUserProfile(activity);
        // The promotion is shown only when in-app purchase exists and at least one module is still
        // locked. For example, segmentation and 3D premium with profile not premium gives true,
        // and all three premium gives false.
        promote_premium_module = Globalvariables.hasInAppPurchase() && !(premium_track_segmentation && premium_3dtracks && premium_user_profile);
        ubuntuLight = Typeface.createFromAsset(activity.getAssets(), "fonts/Ubuntu-Light.ttf");
        ubuntuRegular = Typeface.createFromAsset(activity.getAssets(), "fonts/Ubuntu-Regular.ttf");
    }

    /**
     * Llegir les dades del track
     *
     * @param obj objecte amb les dades del track carregat a partir de la resposta del servidor
     */
    public void readTrackFromServer(TrackResponseAllOfObject obj) {
        // A single try covers every step. An exception anywhere skips all later steps, including
        // presenter.onFinishReadTrackFromServer, and is only printed.
        try {
            // Stored first because setSummary, the graph summaries, configureOtrosDatos and the
            // other builders called below read this field.
            this.object = obj;
            type_track = obj.getActivityType();
            urlMap3D = obj.getMap3dUrl();
            share3DUrl = obj.getTrackVideoUrlShare();
            shareUrl = obj.getShareUrl();
            username = obj.getUser().getUsername();
            kmlUrl = obj.getKmlUrl();
            privacity = obj.getPrivacity();
            // The uuid is taken whenever a resort exists, even when its id is null.
            if (obj.getResort() != null) {
                if (obj.getResort().getId() != null) {
                    trackResortId = obj.getResort().getId();
                }

                trackResortUuid = obj.getResort().getUuid();
            }

            title = obj.getTitle();
            if (obj.getValid() != null) {
                valid = obj.getValid();
            }

            // Reset first so a response without photos clears photos kept from an earlier load.
            photos = null;
            if (obj.getPhotos().length > 0) {
                photos = obj.getPhotos();

            }

            if (obj.getResort() != null) {
                resortName = obj.getResort().getName();
            }

            city = obj.getCity();
            // setSummary runs before the presenter receives the track and before sharing can run,
            // because it fills distance_s and annotation.
            setSummary();
            presenter.setTrackData(obj);
            // The points are decoded once and the same list feeds both graphs. If decoding fails
            // part way, the graphs get the points decoded up to that moment.
            ArrayList<Tracking_Points> tracks = getPointsTrack();
            setGraphAltitude(tracks);
            setGraphVelocity(tracks);
            // Runs after setSummary, so an annotation found in the metadata replaces one found in
            // the summary.
            configureOtrosDatos();


            configurePromotePremium();

            configurePhotosSection();

            // Fills trams and gives the run lists to the presenter, which makes onSummaryClick and
            // openTram usable.
            getDesglosePorBajadas();


            presenter.onFinishReadTrackFromServer();

        }catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *
     * @param tracks path del gràfic d'altitud
    */
    public void setGraphAltitude(ArrayList<Tracking_Points> tracks) {
            // The graph is always drawn from the points. Only the summary block under it depends
            // on whether the tram or the track object is available.
            setGraph(mBinding.cardViewElevation, tracks, TRACK_ELEVATION);
            if ((isTram && tram != null) || (!isTram && object != null)) {
                TrackResponseAllOfObjectSummary[] elevationSummary = isTram ? tram.getElevationSummary() : object.getElevationSummary();
                // A null summary array becomes a null list, which makes setSummaryGraph hide the
                // data block.
                List<TrackResponseAllOfObjectSummary> alList = elevationSummary != null ? Arrays.asList(elevationSummary) : null;
                setSummaryGraph(mBinding.cardViewElevation.ConstraintDades, alList, mBinding.cardViewElevation.btnLoadMore);
            } else {
                // Reached when the chosen source is missing: isTram with no tram, or no track
                // object yet.
                mBinding.cardViewElevation.btnLoadMore.setVisibility(View.GONE);
            }
    }

    /**
     *
     * @param tracks path del gràfic de velocitat
     */
    public void setGraphVelocity(ArrayList<Tracking_Points> tracks) {
           // Same flow as the elevation card, but the summary rows come from the time-speed
           // summary.
           setGraph(mBinding.cardViewVelocity, tracks, TRACK_VELOCITY);
            if ((isTram && tram != null) || (!isTram && object != null)) {
                TrackResponseAllOfObjectSummary[] speedSummary = isTram ? tram.getTimeSpeedSummary() : object.getTimeSpeedSummary();
                List<TrackResponseAllOfObjectSummary> vlList = speedSummary != null ? Arrays.asList(speedSummary) : null;
                setSummaryGraph(mBinding.cardViewVelocity.ConstraintDades, vlList, mBinding.cardViewVelocity.btnLoadMore);
            }else {
                mBinding.cardViewVelocity.btnLoadMore.setVisibility(View.GONE);
            }
    }

    /**
     * Creació de la gràfica d'altitud o de velocitat
     *
      * @param binding identifier del binding
     * @param tracks path per a la construcció del gràfic de velocitat o altitud
     * @param typeGraph tipus de gràfic (elevation o velocity)
     */
    public void setGraph(CardGraphTrackDetailBinding binding, ArrayList<Tracking_Points> tracks, @TypeGraphDef String typeGraph) {
        // Turns points into chart entries. x is the running distance along the track and y is the
        // altitude or the speed. A step adds distance only when the coordinates change from the
        // previous point, and the first point always sits at x = 0. For example, steps of 120 and
        // 80 give x values 0, 120 and 200 on a processed track, and 0, 1.2 and 2.0 when
        // trackProcessed is false.
        try {
            List<Entry> list = new ArrayList<Entry>();
            double lat;
            double lng;
            double incremental_distances;
            double stepDistance;
            double value;
            double distance = 0;
            Entry entry;


            // Null points are skipped and add no entry, but the next point is still compared with
            // the entry at i - 1.
            for (int i = 0; i < tracks.size(); i++) {
                if (tracks.get(i) != null) {
                    value = typeGraph.equals(TRACK_ELEVATION) ? tracks.get(i).getAltitude() : tracks.get(i).getSpeed();
                    lat = tracks.get(i).getLatLng().latitude;
                    lng = tracks.get(i).getLatLng().longitude;
                    stepDistance = 0;
                    if (i > 0) {
                        if ((lat != tracks.get(i - 1).getLatLng().latitude) || (lng != tracks.get(i - 1).getLatLng().longitude)) {
                            stepDistance = Utils.distanceBetween(lat, lng, tracks.get(i - 1).getLatLng().latitude, tracks.get(i - 1).getLatLng().longitude);
                        }
                    }
                    incremental_distances = !trackProcessed ? stepDistance / 100 : stepDistance;
                    distance += incremental_distances;
                    entry = new Entry((float) distance, (float) value);
                    list.add(entry);
                }
            }


            // With no entries, the whole graph container is hidden instead of showing an empty
            // chart.
            if (list.size() > 0) {
               LineChart mChart = binding.chart;
                mChart.setGridBackgroundColor(ContextCompat.getColor(activity, R.color.grid_chart_color));
                mChart.setBorderColor(ContextCompat.getColor(activity, R.color.border_chart_color));
                Description desc = new Description();
                desc.setText("");
                mChart.setDescription(desc);
                mChart.getLegend().setEnabled(false);
                // Touch, drag and scale are all turned off, so the chart is a static picture
                // inside the scrolling detail screen.
                mChart.setTouchEnabled(false);
                mChart.setDragEnabled(false);
                mChart.setScaleEnabled(false);
                LineDataSet dataSet = new LineDataSet(list, "");
                dataSet.setColor(AppColors.getInstance(activity).getAccent_color());
                dataSet.setFillColor(Color.parseColor("#F1F3F4"));
                dataSet.setMode(LineDataSet.Mode.LINEAR);
                dataSet.setDrawFilled(true);
                dataSet.setDrawCircles(false);
                dataSet.setLineWidth(1f);
                dataSet.setCubicIntensity(1f);
                dataSet.setFillAlpha(200);
                dataSet.setDrawHorizontalHighlightIndicator(false);
                XAxis xAxis = mChart.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.setLabelCount(6);
                xAxis.setDrawGridLines(false);
                xAxis.setDrawAxisLine(false);
                xAxis.setAxisLineColor(Color.parseColor("#EEEEEE"));
                // The x axis starts at zero to match the first entry, whose running distance is
                // always 0.
                xAxis.setAxisMinimum(0f);
                xAxis.setTextSize(10f);
                xAxis.setTextColor(Color.parseColor("#7c7c7c"));
                xAxis.setTypeface(ubuntuRegular);
                xAxis.setValueFormatter(new AxisValueStringsDistance(activity));
                YAxis leftAxis = mChart.getAxisLeft();
                leftAxis.setEnabled(true);
                leftAxis.setLabelCount(6);
                leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
                leftAxis.setAxisLineColor(Color.parseColor("#EEEEEE"));
                leftAxis.setDrawAxisLine(false);
                leftAxis.setTypeface(ubuntuRegular);
                leftAxis.setTextColor(Color.parseColor("#7c7c7c"));
               // The y labels use the same elevation-or-speed test as the values, so the units
               // shown match the data drawn.
               leftAxis.setValueFormatter(typeGraph.equals(TRACK_ELEVATION) ? new AxisValueStringsAltitude(activity) : new AxisValueStringsVelocity(activity));
                YAxis rightAxis = mChart.getAxisRight();
                rightAxis.setEnabled(false);
                rightAxis.setDrawLabels(false);
                rightAxis.setDrawAxisLine(false);
                LineData lineData = new LineData(dataSet);
                lineData.setDrawValues(false);
                mChart.setData(lineData);
                mChart.invalidate();
            } else {
                binding.contenidorGrafic.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            Log.e("setGraphAltitude : ", ex.getMessage());
        }

    }

    /**
     * Fills a fixed layout of up to five slots: one in row 1 and two each in rows 2 and 3. The
     * separators appear once a fourth row exists. Every row, including those beyond five, also
     * goes into sum for the load-more list. For example, seven rows show the first five and turn
     * the button on, and the button opens all seven.
     */
    public void setSummaryGraph(SummaryTrackDetailBinding binding, List<TrackResponseAllOfObjectSummary> summary, Button buttonLoadMore) {
        try {
            String label;

            ArrayList<SummaryItem> sum = new ArrayList<SummaryItem>();

            if (summary != null && summary.size() > 0) {
                // The sort is in place. For lists made with Arrays.asList, this also reorders the
                // response's own array.
                Collections.sort(summary,TrackSummarySort.ORDER);
                for (int i = 0; i < summary.size(); i++) {
                    String key = summary.get(i).getKey();
                    try {
                        // Label lookup runs in two stages. First it tries the localized string
                        // named by the key. If that is missing, or if it returns the key itself,
                        // it tries an Android string resource of that name. If both fail, the raw
                        // key is shown.
                        label = resources.getString(Utils.getStringIdByName(key, activity));
                    } catch(Resources.NotFoundException ex) {
                        label = key;
                    }
                    if (label.equals(key)) {
                        int id = activity.getResources().getIdentifier(label, "string", activity.getPackageName());
                        label = ((id != 0) ? activity.getString(id) : label);
                    }
                    String value = summary.get(i).getValue();
                    // The order value is kept on the item so openSummaryLoadMore can sort the list
                    // again by SummaryItem order.
                    sum.add(new SummaryItem(label, value, -1, summary.get(i).getOrder()));
                    switch (i) {
                        case 0:
                            binding.labelFila1.setTypeface(ubuntuLight);
                            binding.labelFila1.setVisibility(View.VISIBLE);
                            binding.labelFila1.setText(label);
                            binding.dadaFila1.setTypeface(ubuntuRegular);
                            binding.dadaFila1.setVisibility(View.VISIBLE);
                            binding.dadaFila1.setText(value);
                            break;
                        case 1:
                            binding.labelFila2Col1.setTypeface(ubuntuLight);
                            binding.labelFila2Col1.setVisibility(View.VISIBLE);
                            binding.labelFila2Col1.setText(label);
                            binding.dadaFila2Col1.setTypeface(ubuntuRegular);
                            binding.dadaFila2Col1.setText(value);
                            binding.dadaFila2Col1.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            binding.labelFila2Col2.setTypeface(ubuntuLight);
                            binding.labelFila2Col2.setText(label);
                            binding.labelFila2Col2.setVisibility(View.VISIBLE);
                            binding.dadaFila2Col2.setTypeface(ubuntuRegular);
                            binding.dadaFila2Col2.setText(value);
                            binding.dadaFila2Col2.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            binding.labelFila3Col1.setTypeface(ubuntuLight);
                            binding.labelFila3Col1.setText(label);
                            binding.labelFila3Col1.setVisibility(View.VISIBLE);
                            binding.dadaFila3Col1.setTypeface(ubuntuRegular);
                            binding.dadaFila3Col1.setText(value);
                            binding.dadaFila3Col1.setVisibility(View.VISIBLE);
                            binding.separator.setVisibility(View.VISIBLE);
                            binding.separator2.setVisibility(View.VISIBLE);
                            break;
                        case 4:
                            binding.labelFila3Col2.setTypeface(ubuntuLight);
                            binding.labelFila3Col2.setText(label);
                            binding.labelFila3Col2.setVisibility(View.VISIBLE);
                            binding.dadaFila3Col2.setTypeface(ubuntuRegular);
                            binding.dadaFila3Col2.setText(value);
                            binding.dadaFila3Col2.setVisibility(View.VISIBLE);
                            break;
                    }
                }
                if (buttonLoadMore != null) {
                    // The threshold is 5 because the layout has exactly five slots, so the button
                    // only appears when some rows would otherwise not be visible.
                    if (summary != null && summary.size() > 5) {
                        buttonLoadMore.setVisibility(View.VISIBLE);
                        buttonLoadMore.setBackgroundColor(AppColors.getInstance(activity).getAccent_color());
                        buttonLoadMore.setOnClickListener(view -> {
                            final Bundle bundle = new Bundle();
                            // The analytics screen name passed in the bundle depends on whether a
                            // run or the whole track is shown.
                            if (isTram) {
                                bundle.putString("screenname", "track_detail_runs_stats");
                            } else {
                                bundle.putString("screenname", "track_detail_summary");
                            }
                            // The last argument is false, so the opened list gets no click
                            // listener and its rows do not open run details.
                            openSummaryLoadMore(sum, bundle, false);
                        });
                    } else {
                        buttonLoadMore.setVisibility(View.GONE);
                    }
                }
            } else {
                // An empty or null summary hides the whole data block of the card.
                binding.ConstraintDades.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            Log.e("setSummaryGraph : ", ex.getMessage());
        }

    }

    /**
     * The card is hidden for unprocessed tracks, for runs, and when there are no photos. Otherwise
     * the photos are shown in a horizontal list.
     */
    public void configurePhotosSection() {
        if (!trackProcessed || isTram || photos == null || photos.length == 0) {
            mBinding.cardViewPhotos.setVisibility(View.GONE);
            return;
        }

        RecyclerView rv = mBinding.recyclerPhotos;
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        rv.setHasFixedSize(true);
        TrackDetailGalleryAdapter sp = new TrackDetailGalleryAdapter(activity, photos);
        rv.setAdapter(sp);
        ScrollingPagerIndicator indicator = mBinding.indicator;
        // With several photos, a dot indicator and a snap helper make the list page one photo at a
        // time. A single photo gets 50 pixel top and bottom margins instead. That cast needs the
        // list's parent to be a RelativeLayout.
        if (photos.length > 1) {
            indicator.setVisibility(View.VISIBLE);
            indicator.setSelectedDotColor(AppColors.getInstance(activity).getAccent_color());
            indicator.attachToRecyclerView(rv);
            PagerSnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(rv);
        } else {
            indicator.setVisibility(View.GONE);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rv.getLayoutParams();
            lp.setMargins(0, 50, 0, 50);
            rv.requestLayout();
        }
        // The adapter is built from the same photos array that openPhotoDetail walks, so the
        // tapped position picks the same photo in the detail view.
        ItemClickSupport.addTo(rv).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                if (sp.getItemAtPosition(position) != null) {
                   openPhotoDetail(position);
                }
            }
        });
    }


    public void configurePromotePremium() {
        // Shown only for a processed track, when promotion is enabled and the response layout is
        // exactly "A". In that case only the button is made visible, and the card itself keeps the
        // visibility the layout gives it.
        if (trackProcessed && promote_premium_module && object.getLayout() != null && object.getLayout().equals("A")) {
            mBinding.titlePromotePremium.setTypeface(ubuntuRegular);
            mBinding.textPromotePremium.setTypeface(ubuntuLight);
            Button btnLoadMorePromotePremium = mBinding.btnLoadMorePromotePremium;
            btnLoadMorePromotePremium.setTextColor(AppColors.getInstance(activity).getAccent_color());
            btnLoadMorePromotePremium.setVisibility(View.VISIBLE);
            btnLoadMorePromotePremium.setOnClickListener(v -> {
                SlidesSkitudePremium dialog = new SlidesSkitudePremium();
                dialog.show(activity.getSupportFragmentManager(), "premiumSlides");
            });
        } else {
            if (mBinding.cardViewPromotePremium != null) {
                mBinding.cardViewPromotePremium.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the metadata rows as a vertical list in the other-data card. The card is hidden for
     * unprocessed tracks and for runs. When metadata is null or empty, the card is left unchanged.
     */
    public void configureOtrosDatos() {
        if (!trackProcessed || isTram) {
            if (mBinding.cardViewOtrosDatos != null) {
                mBinding.cardViewOtrosDatos.setVisibility(View.GONE);
            }
            return;
        } else {
            try {
                if (object.getMetadataSummary() != null) {
                    List<TrackResponseAllOfObjectSummary> md = Arrays.asList(object.getMetadataSummary());
                    if (md.size() > 0) {
                        String label;
                        ArrayList<SummaryItem> mdList = new ArrayList<SummaryItem>();
                        // Sorted in place with the same order comparator as the other summaries,
                        // and labels are resolved with the same two-stage lookup.
                        Collections.sort(md,TrackSummarySort.ORDER);
                        for (TrackResponseAllOfObjectSummary sum : md) {

                            String key = sum.getKey();
                            try {
                                label = resources.getString(Utils.getStringIdByName(key, activity));
                            } catch(Resources.NotFoundException ex) {
                                label = key;
                            }
                            if (label.equals(key)) {
                                int id = activity.getResources().getIdentifier(label, "string", activity.getPackageName());
                                label = ((id != 0) ? activity.getString(id) : label);
                            }
                            String value = sum.getValue();
                            mdList.add(new SummaryItem(label, value));
                            // The match is case-insensitive against the translated annotation
                            // label, so a metadata row with that label sets the annotation passed
                            // to the edit screen.
                            if (label.toLowerCase().equals(activity.getResources().getString(R.string.LAB_ANNOTATION).toLowerCase())) {
                                annotation = value;
                            }
                        }

                        RecyclerView recyclerViewDatesAmbDraps = mBinding.recyclerOtrosDatos;
                        // The "bold" and false arguments are passed straight to SummaryAdapter and
                        // decide how it draws the rows.
                        final SummaryAdapter adapter = new SummaryAdapter(activity, mdList, "bold", false);
                        recyclerViewDatesAmbDraps.setLayoutManager(new LinearLayoutManager(activity));
                        recyclerViewDatesAmbDraps.setAdapter(adapter);
                    }
                   }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the distance-by-difficulty pie, but only with segmentation premium. Without it, the
     * chart is not touched. Percentages are taken from the tram or the track, and a slice and a
     * legend entry are added for each difficulty that passes the filter.
     */
    public void configurePieChart () {

        if (premium_track_segmentation) {
            PieChart mChart = mBinding.pieChart;
            mChart.setUsePercentValues(true);
            Description desc = new Description();
            desc.setText("");
            mChart.setDescription(desc);
            mChart.setDrawHoleEnabled(true);
            mChart.setHoleColor (Color.TRANSPARENT);
            mChart.setHoleRadius(60f);
            mChart.setTransparentCircleRadius(60f);
            mChart.setCenterTextColor(Color.parseColor("#1c1c1c"));
            mChart.setCenterTextSize(16f);
            // A new typeface is created from assets here instead of reusing ubuntuRegular.
            mChart.setCenterTextTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/Ubuntu-Regular.ttf"));
            mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {

                }

                @Override
                public void onNothingSelected() {
                }
            });
            try {
                // Rotation is fixed at zero and disabled, so slice positions stay fixed.
                mChart.setRotation(0f);
                mChart.setRotationEnabled(false);

                // This local name hides the field. The difficulty style below still reads
                // this.object, so the track object must be loaded even when a run is shown.
                TrackResponseAllOfObjectDistancePercentSlopeDifficulty object = isTram ? tram.getPercentSlopeDifficulty() : this.object.getDistancePercentSlopeDifficulty();
                PieChartItem item = new PieChartItem(activity, this.object.getDifficultyStyle());
                TrackResponseAllOfObjectDistancePercentSlopeDifficultyPercents[] percents = object.getPercents();
                List<PieEntry> distanciaPorDificultad = new ArrayList<>();
                // only difficulties covering more than 1% get a slice and a legend entry
                for (int i = 0; i < percents.length; i++) {
                    // For example, raw percents 60, 30, 9.5 and 0.5 keep three slices. The 0.5
                    // share is dropped from both the slices and the legend.
                    float percent = percents[i].getRaw().floatValue();
                    if (percent > 1) {
                       distanciaPorDificultad.add(new PieEntry(percent, ""));
                        // The difficulty string is parsed as an int. A non-numeric value throws,
                        // and the outer catch leaves the chart configured but without data.
                        item.configureLegend(Integer.parseInt(percents[i].getDifficulty()), false);
                    }
                }
                    PieDataSet dataSet = new PieDataSet(distanciaPorDificultad, activity.getString(R.string.LAB_TRACK_DISTANCE));
                    dataSet.setSliceSpace(0f);
                    dataSet.setSelectionShift(0f);
                    dataSet.setValueTextColor(Color.WHITE);
                    // Colors and labels come from PieChartItem after configureLegend has run for
                    // every kept difficulty, so the slices, colors and legend entries come out in
                    // the same order.
                    dataSet.setColors(item.getColors());
                    Legend legend = mChart.getLegend();
                    legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
                    legend.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
                    legend.setOrientation(Legend.LegendOrientation.VERTICAL);
                    legend.setTextSize(13f);
                    legend.setTextColor(Color.parseColor("#7c7c7c"));
                    legend.setYEntrySpace(10f);
                    legend.setCustom(item.getLabels());
                    PieData data = new PieData(dataSet);
                    data.setValueFormatter(new PieChartFormatter());
                    data.setValueTextSize(11f);
                    data.setValueTextColor(Color.WHITE);
                    mChart.setData(data);
                    // Passing null clears any highlighted slice before the redraw.
                    mChart.highlightValues(null);
                    mChart.invalidate();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Lists slopes with their translated name, percent and difficulty. The difficulty is -1 when
     * absent. The list shows the first three slopes in array order, and the full list is reachable
     * through the load-more button when there are more than three. Unprocessed tracks, empty slope
     * data and any exception all hide the card.
     */
    public void configureSlopes() {
        if (!trackProcessed) {
            if (mBinding.cardViewSlopesDetail != null) {
                mBinding.cardViewSlopesDetail.setVisibility(View.GONE);
            }
            return;
        }
        RecyclerView recyclerViewPistaMasEsquiada = mBinding.recyclerPistaMasEsquiada;
        recyclerViewPistaMasEsquiada.setFocusable(false);
        recyclerViewPistaMasEsquiada.setNestedScrollingEnabled(false);
        final SlopesAdapter adapter;
        ArrayList<SummaryItem> top3PistasMasEsquiadas = new ArrayList<SummaryItem>();
        ArrayList<SummaryItem> pistas = new ArrayList<SummaryItem>();
        try {
            TrackResponseAllOfObjectSlopes[] slopes = isTram ? tram.getSlopes() : object.getSlopes();
            String label;
            if (slopes != null && slopes.length > 0) {
                    for (int i = 0; i < slopes.length; i++) {
                        String name = slopes[i].getName();

                        try {
                            label = resources.getString(Utils.getStringIdByName(name, activity));
                        } catch(Resources.NotFoundException ex) {
                            label = name;
                        }
                        if (label.equals(name)) {
                            int id = activity.getResources().getIdentifier(label, "string", activity.getPackageName());
                            // A failure of this second lookup is ignored, so the label keeps the
                            // name or the first lookup's result.
                            try {
                                label = ((id != 0) ? activity.getString(id) : label);
                            } catch(Exception exx) {

                            }
                        }
                        String value = slopes[i].getPercent();
                        int difficulty = -1;
                        if (slopes[i].getDifficulty() != null) {
                            difficulty = Integer.parseInt(slopes[i].getDifficulty());
                        }
                        pistas.add(new SummaryItem(label, value, difficulty));

                        // The first three are taken in the order the server sent them. This list
                        // is not sorted.
                        if (top3PistasMasEsquiadas.size() < 3) {
                            top3PistasMasEsquiadas.add(new SummaryItem(label, value, difficulty));

                        }
                    }
                    Button btnLoadMorePistas = mBinding.btnLoadMore3;
                    if (pistas.size() > 3) {
                        btnLoadMorePistas.setVisibility(View.VISIBLE);
                        btnLoadMorePistas.setBackgroundColor(AppColors.getInstance(activity).getAccent_color());
                        btnLoadMorePistas.setOnClickListener(view -> {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isSlopes", true);
                            bundle.putString("screenname", "track_detail_slopes");
                            bundle.putString("difficulty_style", object.getDifficultyStyle());
                            // This list opens through presenter.openSummaryLoadMore, while the
                            // graph summaries call this class's own method directly.
                            presenter.openSummaryLoadMore(pistas, bundle, false);
                        });
                    } else {
                        btnLoadMorePistas.setVisibility(View.GONE);
                    }
                    recyclerViewPistaMasEsquiada.setLayoutManager(new LinearLayoutManager(activity));
                    // The fourth argument passes whether segmentation premium is missing. The
                    // difficulty style comes from the track object even when a run is shown.
                    adapter = new SlopesAdapter(activity, top3PistasMasEsquiadas, object.getDifficultyStyle(), !premium_track_segmentation);
                    recyclerViewPistaMasEsquiada.setAdapter(adapter);

            } else {
                if (mBinding.cardViewSlopesDetail != null) {
                    mBinding.cardViewSlopesDetail.setVisibility(View.GONE);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            if (mBinding.cardViewSlopesDetail != null) {
                mBinding.cardViewSlopesDetail.setVisibility(View.GONE);
            }

        }

    }

    /**
     * Obrir la llista de summaries per llegir algun dada en concret
     * @param summaries dades per mostrar
     * @param args arguments que defineixen el screen des d'on s'ha invocat (llista de pistes o dades del track)
     * @param hasClickLisnter si controla el click des d'on s'han carregat
     */
    public void openSummaryLoadMore(ArrayList<SummaryItem> summaries, Bundle args, boolean hasClickLisnter) {
        // Analytics always logs "track_detail_summary", whatever screen name the caller put in
        // args.
        Utils.sendScreenNameToAnalytics("track_detail_summary", activity, null);
        // The caller's list is sorted in place and passed to the fragment through Globalvariables
        // instead of through the arguments bundle.
        Collections.sort(summaries, SummaryItem.SummaryItemSort.ORDER);
        Globalvariables.setListSummaries(summaries);
        SummaryLoadMore summaryLoadMore = new SummaryLoadMore();
        args.putString("trackUuid", track_id);
        summaryLoadMore.setArguments(args);
        // The listener is attached only on request. When attached, row taps come back to
        // onSummaryClick and open a run.
        if (hasClickLisnter) {
            summaryLoadMore.setClickListener(this);
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // The fragment replaces main_container and is added to the back stack, so Back returns to
        // the track detail.
        fragmentTransaction.replace(R.id.main_container, summaryLoadMore, "fragmentLoadMore");
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
   }

    /**
     * Dades per al resum de pestanyes
     */
    public void setSummary() {
        // Builds allSummaries from the tram or track summary, sorted by order. The first four
        // rows, indices 0 to 3, also go to the presenter with their index and raw key. With an
        // empty list, allSummaries keeps its earlier value, which is null on a first load.
        try {
            List<TrackResponseAllOfObjectSummary> list = Arrays.asList(isTram ? tram.getSummary() : object.getSummary());

            if (list.size() > 0) {
                Collections.sort(list, TrackSummarySort.ORDER);
                allSummaries = new ArrayList<SummaryItem>();
                String label;
                for (int i = 0; i < list.size(); i++) {
                    TrackResponseAllOfObjectSummary sum = list.get(i);
                    String key = sum.getKey();
                    try {
                        label = resources.getString(Utils.getStringIdByName(key, activity));
                    } catch(Resources.NotFoundException ex) {
                        label = key;
                    }
                    if (label.equals(key)) {
                        int id = activity.getResources().getIdentifier(label, "string", activity.getPackageName());
                        label = ((id != 0) ? activity.getString(id) : label);
                    }
                    String value = sum.getValue();
                    allSummaries.add(new SummaryItem(label, value));
                    if (i <= 3) {
                        presenter.setDadaSummary(label, value, i, key);
                    }
                    // The distance text for sharing is matched on the raw key, not on the
                    // translated label.
                    if (key.equals("LAB_TRACK_STATISTICS_DISTANCE")) {
                        distance_s = value;
                    }
                    if (label.toLowerCase().equals(activity.getString(R.string.LAB_ANNOTATION).toLowerCase())) {
                        annotation = value;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Always decodes the whole track from object, even when isTram is true. Segments and
     * subsegments are walked in order and their points are appended one after another. Because
     * count always equals the list size, add(count, tp) is a plain append.
     */
    public ArrayList<Tracking_Points> getPointsTrack() {
        ArrayList<Tracking_Points> result = new ArrayList<>();
        try {
            TrackResponseAllOfObjectSegments[] segments = this.object.getSegments();

            int count = 0;
            for (int i = 0; i < segments.length; i++) {
                TrackResponseAllOfObjectSubsegmentsHeight[] subsegments_height = segments[i].getSubsegmentsHeight();
                for (int s = 0; s < subsegments_height.length; s++) {
                    TrackResponseAllOfObjectSubsegmentsHeight sub = subsegments_height[s];
                    // Each subsegment path is an encoded polyline, and decoding gives its points
                    // in order.
                    List<LatLng> decodedPath = PolyUtil.decode(sub.getPath());
                    String speeds[] = sub.getSpeeds();
                    Integer heights[] = sub.getHeights();
                    Integer timestamps[] = sub.getTimestamps();
                    // Every point of the decoded path becomes a tracking point. Speeds, heights
                    // and timestamps are read at the same index k, so each of those arrays must
                    // hold at least N entries.
                    for (int k = 0; k < decodedPath.size(); k++) {
                        double speed = Double.parseDouble(speeds[k]);
                        double actualHeight = heights[k].doubleValue();
                        long timestamp = timestamps[k].longValue();
                        Tracking_Points tp = new Tracking_Points();
                        tp.setSpeed((float) speed);
                        tp.setAltitude((float) actualHeight);
                        tp.setTime(timestamp);
                        tp.setLat(decodedPath.get(k).latitude);
                        tp.setLng(decodedPath.get(k).longitude);
                        result.add(count, tp);
                        count++;

                    }
                }
            }
        } catch (Exception e) {
            // On failure, the points decoded before the failing element are still returned instead
            // of an empty list.
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Builds the run list from every subsegment marked for the run list whose type is not "lift".
     * Each row reads runIndex, a space and the translated name, so index 2 with a name translating
     * to "Slope" gives "2 Slope". trams is rebuilt to match totalRuns row for row. The short list
     * holds the first three runs met. With no track object, the presenter gets two nulls. An
     * exception stops the method before the presenter is told.
     */
    public void getDesglosePorBajadas() {
        try {
            if (object != null) {
                ArrayList<SummaryItem> tresRunsMasLargas = new ArrayList<SummaryItem>();
                ArrayList<SummaryItem> totalRuns = new ArrayList<SummaryItem>();
                trams = new ArrayList<>();
                TrackResponseAllOfObjectSegments[] segments = object.getSegments();
                for (int i = 0; i < segments.length; i++) {
                    TrackResponseAllOfObjectSubsegmentsHeight[] subsegments_height = segments[i].getSubsegmentsHeight();
                    for (int s = 0; s < subsegments_height.length; s++) {
                        TrackResponseAllOfObjectSubsegmentsHeight sub = subsegments_height[s];
                        String realTag = sub.getType();
                        if (sub.getShowInRunList() && !realTag.equals("lift")) {
                            String tagTraduit;
                            String traduit = sub.getName();
                            try {
                                // Only the localized lookup is tried here. Unlike the summaries,
                                // there is no fallback to an Android string resource, so an
                                // unknown name is shown as is.
                                tagTraduit = resources.getString(Utils.getStringIdByName(traduit, activity));
                            } catch(Resources.NotFoundException ex) {
                                tagTraduit = traduit;
                            }
                            String text = sub.getRunIndex() + " " + tagTraduit;
                            String distance = sub.getDistance();
                            totalRuns.add(new SummaryItem(text, distance));
                            trams.add(new TramItem(sub, text, distance));
                            if (tresRunsMasLargas.size() < 3) {
                                tresRunsMasLargas.add(new SummaryItem(text, distance));
                            }
                        }
                    }
                }
                presenter.onFinishDesglosePorBajadas(totalRuns, tresRunsMasLargas);
            } else {
                presenter.onFinishDesglosePorBajadas(null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the photo array into timeline items for the image detail view, keeping the same order
     * so position still points to the tapped photo.
     */
    public void openPhotoDetail(int position) {
        Utils.sendScreenNameToAnalytics("track_detail_photos", activity, null);
        ArrayList<TimelineItem> photos = new ArrayList<TimelineItem>();
        String nameResort, city;

        for(TrackResponseAllOfObjectPhotos image: this.photos) {
            TimelineItem timelineItem = new TimelineItem();
            if (image.getUrlPhoto() != null) {
                timelineItem.setPhotoUrl(image.getUrlPhoto());
            }
            if (image.getShareUrl() != null) {
                timelineItem.setShareUrl(image.getShareUrl());
            }
            // Coordinates are copied only when both are present and neither is zero. Otherwise the
            // item gets no location.
            if (image.getLat() != null && image.getLon() != null) {
                double lat = image.getLat().doubleValue();
                double lon = image.getLon().doubleValue();
                if(lat != 0 && lon != 0) {
                    timelineItem.setLat(lat);
                    timelineItem.setLon(lon);
                }
            }


            if (image.getUrlThumbnail() != null) {
                timelineItem.setActivityThumbnail(image.getUrlThumbnail());
            }
            timelineItem.setUserName(username);
            timelineItem.setUuid(image.getUuid());
            // Likes are read without null checks, so every photo is expected to carry a likes
            // object with both fields set.
            timelineItem.setLikes(new Likes(image.getLikes().getLikedByUser().booleanValue(), image.getLikes().getTotal().intValue(), image.getLikes().getLikedUsersPreview()));
            if (image.getPrivacity() != null) {
                timelineItem.setPrivacy(image.getPrivacity());
            }
            nameResort = image.getNameResort();
            city = image.getCity();

            // The resort name is preferred over the city. A null, empty or literal "null" string
            // counts as missing, so at most one of the two is set.
            if (nameResort != null && !nameResort.equals("null") && !nameResort.isEmpty()) {
                timelineItem.setResortName(nameResort);
            } else if (city != null && !city.equals("null") && !city.isEmpty()) {
                timelineItem.setCity(city);
            }
            timelineItem.setDate(image.getDatetime());
            timelineItem.setResort_uuid(image.getResortUuid());
            photos.add(timelineItem);
        }
        openDetail(photos, position);
    }

    @Override
    public void deleteImage(int position) {
        imagePresenter.deleteImage(position);
    }


    /**
     * The selected run is stored globally before the fragment is created, so the tram detail can
     * read it the same way the full constructor does. The position must be within trams.
     */
    public void openTram(int position, FragmentManager fragmentManager) {
        Globalvariables.setSelectedTram(trams.get(position));
        Bundle args = new Bundle();
        // The difficulty style always comes from the whole track object.
        args.putString("difficulty_style", this.object.getDifficultyStyle());
        TramDetailView trackDetailFragment = new TramDetailView();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        trackDetailFragment.setArguments(args);
        ft.replace(R.id.main_container, trackDetailFragment, "tramDetailFragment");
        ft.addToBackStack(null);
        ft.commit();

    }



    /**
     * Despite the name, this starts the edit activity directly with the track's current values. No
     * dialog is shown.
     */
    public void showEditTrackDialog() {
        Bundle extras = new Bundle();
        extras.putString("username", username);
        extras.putString("annotation", annotation);
        extras.putString("track_id", track_id);
        extras.putString("trackTypeSelected", type_track);
        extras.putBoolean("isEditTrack", true);
        extras.putString("privacity", Integer.toString(privacity));


        extras.putParcelable("receiver", mReceiver);
        // The edit screen receives this result code together with the receiver.
        extras.putInt("ResultCode", 18);
        Intent editTrackIntent = new Intent(activity, SaveOrEditTrackActivity.class);
        editTrackIntent.putExtras(extras);
        activity.startActivity(editTrackIntent);
    }


    /**
     * Logs a share event and then attaches a share intent with the localized message to the menu
     * item's action provider. The menu item must use a ShareActionProvider, or the cast fails.
     */
    public void setTextToShare(MenuItem item, String url_share) {
        trackFirebaseAnalytics();
        int id;
        String typeTraduit="";
        String typeText = "";

        // For example, the type "ski" is looked up as LAB_ACTIVITY_SHARE_SKI. If no such string
        // exists, the raw type text is used.
        typeTraduit = "LAB_ACTIVITY_SHARE_" + type_track.toUpperCase(Locale.getDefault());
        id = activity.getResources().getIdentifier(typeTraduit, "string", activity.getPackageName());
        typeText = ((id != 0) ? activity.getString(id) : type_track);
        String localidad = "";
        // The resort name is preferred over the city. Empty, null or literal "null" values fall
        // through, and the location is blank when both are missing.
        if (resortName != null && !resortName.equals("null") && !resortName.isEmpty()) {

            localidad = resortName;
        } else if (city != null && !city.equals("null") && !city.isEmpty()) {
            localidad = city;
        }

        String lugar = activity.getString(R.string.LAB_TIMELINE_USER_IN_RESORT) + " " + localidad;

            // The format arguments are, in order: the distance text filled by setSummary, the
            // translated type, the place phrase and the legal name string.
            String messageToSend = String.format(activity.getString(R.string.LAB_SHARE_TRACK_DEFAULT_ANDROID), distance_s, typeText, lugar, activity.getString(R.string.legal_name));

            ShareActionProvider actionProvider = (ShareActionProvider) MenuItemCompat.getActionProvider(item);
            Intent shareIntent = SharingHelper.shareText(messageToSend, url_share);
            actionProvider.setShareIntent(shareIntent);

    }

    /**
     * Shares the KML URL with empty accompanying text.
     */
    public void shareKML(String url_kml) {
        CoreShare.shareUrl(activity, "", url_kml);
        }

    /**
     * The application object is cast to the app's own Application subclass to get the analytics
     * tracker. The event is SHARE with content type "track", method "share" and the track id.
     */
    public void trackFirebaseAnalytics() {
        FirebaseAnalytics firebaseAnalytics = ((SkitudeApplication)activity.getApplication()).getTrackerFirebaseAnalytics();
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "track");
        params.putString(FirebaseAnalytics.Param.METHOD, "share");
        params.putString(FirebaseAnalytics.Param.ITEM_ID, track_id);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SHARE, params);

    }

    /**
     * Same lookup as in setTextToShare: the string resource named after the uppercased type, or
     * the raw type when none exists.
     */
    private String getTypeTraduit() {
        String typeTraduit = "LAB_ACTIVITY_SHARE_" + type_track.toUpperCase(Locale.getDefault());
        int id = activity.getResources().getIdentifier(typeTraduit, "string", activity.getPackageName());
        String typeText = ((id != 0) ? activity.getString(id) : type_track);
        return typeText;

    }

    /**
     * Builds the share message and, as a side effect, leaves the place phrase in locationToShare.
     * The "in resort" prefix is always added, so with no location the phrase ends with a bare
     * space.
     */
    private String getShareText() {
        if (resortName != null && !resortName.equals("null") && !resortName.isEmpty()) {

            locationToShare = resortName;
        } else if (city != null && !city.equals("null") && !city.isEmpty()) {
            locationToShare = city;
        } else {
            locationToShare = "";
        }
        locationToShare = activity.getString(R.string.LAB_TIMELINE_USER_IN_RESORT) + " " + locationToShare;
        return String.format(activity.getString(R.string.LAB_SHARE_TRACK_DEFAULT_ANDROID), distance_s, getTypeTraduit(), locationToShare, activity.getString(R.string.legal_name));

    }



    /**
     * The item order fixes the switch indices: 0 is shareOnFacebook, 1 is shareOnTwitter, 2 is
     * email and 3 is the generic chooser. getShareText runs once before the dialog so
     * locationToShare is filled before shareViaEmail reads it.
     */
    public void showShareDialog() {
        CharSequence items[] = new CharSequence[]{activity.getString(R.string.LAB_SHARE_FB), activity.getString(R.string.LAB_CHECKIN_SHARE_TWITTER), activity.getString(R.string.LAB_SHARE_EMAIL), activity.getString(R.string.LAB_SHARE)};

        getShareText();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setItems(items, (dialog, which) -> {
            switch (which) {
                case 0:
                    shareOnFacebook(shareUrl);
                    break;
                case 1:
                    shareOnTwitter(shareUrl);
                    break;
                case 2:
                    shareViaEmail(shareUrl);
                    break;
                case 3:
                    // The generic share is skipped when there is no share URL. The other three
                    // options pass shareUrl even when it is null.
                    if (shareUrl != null) {
                        CoreShare.share(activity,getShareText() + " " + shareUrl);
                    }
                    break;
            }

        });

        // create the alert dialog and show it
        builder.create().show();
    }

    public void shareOnFacebook(String shareUrl) {
        CoreShare.shareOnFacebook(activity, shareUrl, title, getShareText(), Globalvariables.getShareHashtag());
    }

    /**
     * Of the per-service methods, only this one logs the analytics share event.
     */
    public void shareOnTwitter(String shareUrl) {
        trackFirebaseAnalytics();
        CoreShare.shareOnTwitter(activity,getShareText(), shareUrl);
    }

    public void shareViaEmail(String shareUrl) {
        // The subject is built before getShareText runs as the body argument, so it uses the
        // locationToShare value left by an earlier getShareText call, which already includes the
        // "in resort" prefix.
        CoreShare.shareViaEmail(activity, null, String.format(activity.getString(R.string.LAB_SHARE_TRACK_EMAIL_SUBJECT_ANDROID), getTypeTraduit(), locationToShare), getShareText() + " " + shareUrl);
    }

}
