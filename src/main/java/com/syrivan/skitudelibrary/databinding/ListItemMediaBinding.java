/*
 * Holds typed references to the views of the media list item: an image, a title, an update label
 * and a play button inside a RelativeLayout root. inflate builds the layout unattached, adds it to
 * the parent only on request, and passes the root to bind. bind resolves each child by id in turn
 * and throws, naming the first one absent. areaVideo is the root itself, so it and getRoot refer
 * to the same view.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;

public final class ListItemMediaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout areaVideo;

  @NonNull
  public final ImageView mediaImage;

  @NonNull
  public final TextView mediaTitle;

  @NonNull
  public final TextView mediaUpdated;

  @NonNull
  public final ImageView playButton;

  private ListItemMediaBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout areaVideo, @NonNull ImageView mediaImage,
      @NonNull TextView mediaTitle, @NonNull TextView mediaUpdated, @NonNull ImageView playButton) {
    this.rootView = rootView;
    this.areaVideo = areaVideo;
    this.mediaImage = mediaImage;
    this.mediaTitle = mediaTitle;
    this.mediaUpdated = mediaUpdated;
    this.playButton = playButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the item itself and the addView below is
    // the only attachment.
    View root = inflater.inflate(R.layout.list_item_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMediaBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error after the block names the view that came back null.
    int id;
    missingId: {
      // The cast comes first and needs no id, so a root that is not a RelativeLayout fails with
      // ClassCastException before any lookup runs.
      RelativeLayout areaVideo = (RelativeLayout) rootView;

      id = R.id.mediaImage;
      ImageView mediaImage = rootView.findViewById(id);
      if (mediaImage == null) {
        break missingId;
      }

      id = R.id.mediaTitle;
      TextView mediaTitle = rootView.findViewById(id);
      if (mediaTitle == null) {
        break missingId;
      }

      id = R.id.mediaUpdated;
      TextView mediaUpdated = rootView.findViewById(id);
      if (mediaUpdated == null) {
        break missingId;
      }

      id = R.id.playButton;
      ImageView playButton = rootView.findViewById(id);
      if (playButton == null) {
        break missingId;
      }

      // Every child was found. The root is passed twice, once as the private root and once as
      // areaVideo.
      return new ListItemMediaBinding((RelativeLayout) rootView, areaVideo, mediaImage, mediaTitle,
          mediaUpdated, playButton);
    }
    // Example: if mediaTitle is absent, id still equals R.id.mediaTitle, and the message ends with
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
