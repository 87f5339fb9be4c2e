/*
 * Holds typed references to the views of the tracker layout so callers can reach them without
 * repeated lookups. inflate creates the layout from R.layout.tracker, optionally adds it to a
 * parent, and passes the root to bind. bind finds every required child by ID and then either
 * builds the holder or throws an exception naming the first ID it could not find. The constructor
 * is private and is called only from bind, so every field of an instance a caller receives is
 * non-null and never changes.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;
import com.google.android.gms.maps.MapView;

/**
 * Implements ViewBinding, so the root is exposed through getRoot. The other views are public final
 * fields, each named after its layout ID in camel case: for example R.id.button_pause becomes
 * buttonPause and R.id.gps_icon becomes gpsIcon.
 */
public final class TrackerBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. bind casts the passed root to ConstraintLayout, so
   * a layout whose root has another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnCamera;

  @NonNull
  public final RelativeLayout btnFinish;

  @NonNull
  public final RelativeLayout btnPause;

  @NonNull
  public final RelativeLayout btnReStart;

  @NonNull
  public final RelativeLayout btnStart;

  @NonNull
  public final RelativeLayout btnTypeTrack;

  @NonNull
  public final ImageButton buttonAudio;

  @NonNull
  public final ImageButton buttonLayers;

  @NonNull
  public final ImageButton buttonMyPosition;

  @NonNull
  public final Button buttonPause;

  @NonNull
  public final Button buttonStopTracking;

  @NonNull
  public final LinearLayout containerMap;

  @NonNull
  public final RelativeLayout coundownLayout;

  @NonNull
  public final TextView countdownLabel;

  @NonNull
  public final ImageButton gpsIcon;

  @NonNull
  public final ImageView imageCamera;

  @NonNull
  public final ImageView imageTrackType;

  @NonNull
  public final ImageView imgWhiteCircle;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final LinearLayout layoutValues;

  @NonNull
  public final RelativeLayout mainTrackLayout;

  @NonNull
  public final RelativeLayout mapLayout;

  /**
   * A maps MapView that this holder only stores; forwarding lifecycle events to it is left to
   * whoever owns the binding.
   */
  @NonNull
  public final MapView mapview;

  @NonNull
  public final RelativeLayout relativeButtons;

  @NonNull
  public final LinearLayout relativeTrackPuased;

  @NonNull
  public final TextView txtBtnPause;

  @NonNull
  public final TextView txtBtnRestart;

  @NonNull
  public final TextView txtBtnStop;

  /**
   * Private so that only bind can create an instance, after it has checked each view for null. The
   * parameters follow the same order as the fields and as bind's lookups.
   */
  private TrackerBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout btnCamera,
      @NonNull RelativeLayout btnFinish, @NonNull RelativeLayout btnPause,
      @NonNull RelativeLayout btnReStart, @NonNull RelativeLayout btnStart,
      @NonNull RelativeLayout btnTypeTrack, @NonNull ImageButton buttonAudio,
      @NonNull ImageButton buttonLayers, @NonNull ImageButton buttonMyPosition,
      @NonNull Button buttonPause, @NonNull Button buttonStopTracking,
      @NonNull LinearLayout containerMap, @NonNull RelativeLayout coundownLayout,
      @NonNull TextView countdownLabel, @NonNull ImageButton gpsIcon,
      @NonNull ImageView imageCamera, @NonNull ImageView imageTrackType,
      @NonNull ImageView imgWhiteCircle, @NonNull LinearLayout layoutButtons,
      @NonNull LinearLayout layoutValues, @NonNull RelativeLayout mainTrackLayout,
      @NonNull RelativeLayout mapLayout, @NonNull MapView mapview,
      @NonNull RelativeLayout relativeButtons, @NonNull LinearLayout relativeTrackPuased,
      @NonNull TextView txtBtnPause, @NonNull TextView txtBtnRestart, @NonNull TextView txtBtnStop) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnFinish = btnFinish;
    this.btnPause = btnPause;
    this.btnReStart = btnReStart;
    this.btnStart = btnStart;
    this.btnTypeTrack = btnTypeTrack;
    this.buttonAudio = buttonAudio;
    this.buttonLayers = buttonLayers;
    this.buttonMyPosition = buttonMyPosition;
    this.buttonPause = buttonPause;
    this.buttonStopTracking = buttonStopTracking;
    this.containerMap = containerMap;
    this.coundownLayout = coundownLayout;
    this.countdownLabel = countdownLabel;
    this.gpsIcon = gpsIcon;
    this.imageCamera = imageCamera;
    this.imageTrackType = imageTrackType;
    this.imgWhiteCircle = imgWhiteCircle;
    this.layoutButtons = layoutButtons;
    this.layoutValues = layoutValues;
    this.mainTrackLayout = mainTrackLayout;
    this.mapLayout = mapLayout;
    this.mapview = mapview;
    this.relativeButtons = relativeButtons;
    this.relativeTrackPuased = relativeTrackPuased;
    this.txtBtnPause = txtBtnPause;
    this.txtBtnRestart = txtBtnRestart;
    this.txtBtnStop = txtBtnStop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent, so the root's layout params are
   * not resolved against any container and nothing is attached.
   */
  @NonNull
  public static TrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches the view afterwards. This way root is
    // the layout's own root view rather than the parent, which bind needs so it can cast it to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.tracker, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the 28 required child views in field order. id is assigned before each lookup, so
   * when a view is missing the labelled block is left with id still holding that view's ID.
   */
  @NonNull
  public static TrackerBinding bind(@NonNull View rootView) {
    // CHECKSTYLE:OFF:Unknown
    int id;
    // Breaking out of this block skips the constructor and falls through to the error path below.
    // The block itself ends in a return, so it never completes normally.
    missingId: {
      id = R.id.btnCamera;
      // findViewById returns null when no view in rootView's tree has this ID, and that is the
      // only case checked. A view of another class fails the cast on assignment with
      // ClassCastException instead.
      RelativeLayout btnCamera = rootView.findViewById(id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnFinish;
      RelativeLayout btnFinish = rootView.findViewById(id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btnPause;
      RelativeLayout btnPause = rootView.findViewById(id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.btnReStart;
      RelativeLayout btnReStart = rootView.findViewById(id);
      if (btnReStart == null) {
        break missingId;
      }

      id = R.id.btnStart;
      RelativeLayout btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btnTypeTrack;
      RelativeLayout btnTypeTrack = rootView.findViewById(id);
      if (btnTypeTrack == null) {
        break missingId;
      }

      id = R.id.buttonAudio;
      ImageButton buttonAudio = rootView.findViewById(id);
      if (buttonAudio == null) {
        break missingId;
      }

      id = R.id.buttonLayers;
      ImageButton buttonLayers = rootView.findViewById(id);
      if (buttonLayers == null) {
        break missingId;
      }

      id = R.id.buttonMyPosition;
      ImageButton buttonMyPosition = rootView.findViewById(id);
      if (buttonMyPosition == null) {
        break missingId;
      }

      id = R.id.button_pause;
      Button buttonPause = rootView.findViewById(id);
      if (buttonPause == null) {
        break missingId;
      }

      id = R.id.button_stop_tracking;
      Button buttonStopTracking = rootView.findViewById(id);
      if (buttonStopTracking == null) {
        break missingId;
      }

      id = R.id.container_map;
      LinearLayout containerMap = rootView.findViewById(id);
      if (containerMap == null) {
        break missingId;
      }

      id = R.id.coundownLayout;
      RelativeLayout coundownLayout = rootView.findViewById(id);
      if (coundownLayout == null) {
        break missingId;
      }

      id = R.id.countdown_label;
      TextView countdownLabel = rootView.findViewById(id);
      if (countdownLabel == null) {
        break missingId;
      }

      id = R.id.gps_icon;
      ImageButton gpsIcon = rootView.findViewById(id);
      if (gpsIcon == null) {
        break missingId;
      }

      id = R.id.image_camera;
      ImageView imageCamera = rootView.findViewById(id);
      if (imageCamera == null) {
        break missingId;
      }

      id = R.id.image_track_type;
      ImageView imageTrackType = rootView.findViewById(id);
      if (imageTrackType == null) {
        break missingId;
      }

      id = R.id.img_white_circle;
      ImageView imgWhiteCircle = rootView.findViewById(id);
      if (imgWhiteCircle == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = rootView.findViewById(id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layout_values;
      LinearLayout layoutValues = rootView.findViewById(id);
      if (layoutValues == null) {
        break missingId;
      }

      id = R.id.main_track_layout;
      RelativeLayout mainTrackLayout = rootView.findViewById(id);
      if (mainTrackLayout == null) {
        break missingId;
      }

      id = R.id.map_layout;
      RelativeLayout mapLayout = rootView.findViewById(id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.mapview;
      MapView mapview = rootView.findViewById(id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.relativeButtons;
      RelativeLayout relativeButtons = rootView.findViewById(id);
      if (relativeButtons == null) {
        break missingId;
      }

      id = R.id.relativeTrackPuased;
      LinearLayout relativeTrackPuased = rootView.findViewById(id);
      if (relativeTrackPuased == null) {
        break missingId;
      }

      id = R.id.txtBtnPause;
      TextView txtBtnPause = rootView.findViewById(id);
      if (txtBtnPause == null) {
        break missingId;
      }

      id = R.id.txtBtnRestart;
      TextView txtBtnRestart = rootView.findViewById(id);
      if (txtBtnRestart == null) {
        break missingId;
      }

      id = R.id.txtBtnStop;
      TextView txtBtnStop = rootView.findViewById(id);
      if (txtBtnStop == null) {
        break missingId;
      }

      // Reached only when all 28 lookups found a view. The root is cast only now, so a missing
      // child is reported before a wrong root type.
      return new TrackerBinding((ConstraintLayout) rootView, btnCamera, btnFinish, btnPause,
          btnReStart, btnStart, btnTypeTrack, buttonAudio, buttonLayers, buttonMyPosition,
          buttonPause, buttonStopTracking, containerMap, coundownLayout, countdownLabel, gpsIcon,
          imageCamera, imageTrackType, imgWhiteCircle, layoutButtons, layoutValues, mainTrackLayout,
          mapLayout, mapview, relativeButtons, relativeTrackPuased, txtBtnPause, txtBtnRestart,
          txtBtnStop);
    }
    // getResourceName returns the full "package:type/entry" form. For example, if btnCamera and
    // btnFinish are found but btnPause is not, id is R.id.btnPause and the message ends with
    // "<package>:id/btnPause".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null lets callers of inflate and bind rely on the NonNull
    // result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // CHECKSTYLE:ON:Unknown
  }
}
