// Stand-in for StfalconImageViewer (com.stfalcon.imageviewer), not the library itself: only the members the app
// calls. show() opens a full-screen dialog on the background colour with one ImageView, filled through the
// ImageLoader with the image at the current position, and the overlay view on top. No swipe, zoom or animations;
// updateImages() reloads the current position (the last one when the list got shorter) and dismisses on an empty list.
package com.stfalcon.imageviewer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.stfalcon.imageviewer.listeners.OnDismissListener;
import com.stfalcon.imageviewer.listeners.OnImageChangeListener;
import com.stfalcon.imageviewer.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class StfalconImageViewer<T> {

    private final Context context;
    private final Builder<T> builder;
    private List<T> images;
    private int currentPosition;
    private Dialog dialog;
    private ImageView imageView;

    private StfalconImageViewer(Context context, Builder<T> builder) {
        this.context = context;
        this.builder = builder;
        this.images = builder.images;
        this.currentPosition = builder.startPosition;
    }

    private StfalconImageViewer<T> show() {
        dialog = new Dialog(context, builder.hiddenStatusBar
                ? android.R.style.Theme_Black_NoTitleBar_Fullscreen
                : android.R.style.Theme_Black_NoTitleBar);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(builder.backgroundColor);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(imageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        View overlay = builder.overlayView;
        if (overlay != null) {
            if (overlay.getParent() instanceof ViewGroup) {
                ((ViewGroup) overlay.getParent()).removeView(overlay);
            }
            root.addView(overlay, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
        }
        dialog.setContentView(root);
        dialog.setOnDismissListener(d -> {
            if (builder.dismissListener != null) {
                builder.dismissListener.onDismiss();
            }
        });
        loadCurrentImage();
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public int currentPosition() {
        return currentPosition;
    }

    public void updateImages(List<T> images) {
        this.images = new ArrayList<>(images);
        if (this.images.isEmpty()) {
            dismiss();
            return;
        }
        if (currentPosition >= this.images.size()) {
            currentPosition = this.images.size() - 1;
            if (builder.imageChangeListener != null) {
                builder.imageChangeListener.onImageChange(currentPosition);
            }
        }
        loadCurrentImage();
    }

    private void loadCurrentImage() {
        if (imageView != null && currentPosition >= 0 && currentPosition < images.size()) {
            builder.imageLoader.loadImage(imageView, images.get(currentPosition));
        }
    }

    public static class Builder<T> {

        private final Context context;
        private final List<T> images;
        private final ImageLoader<T> imageLoader;
        private int startPosition = 0;
        private int backgroundColor = Color.BLACK;
        private boolean hiddenStatusBar = true;
        private View overlayView;
        private OnImageChangeListener imageChangeListener;
        private OnDismissListener dismissListener;

        public Builder(Context context, List<T> images, ImageLoader<T> imageLoader) {
            this.context = context;
            this.images = images;
            this.imageLoader = imageLoader;
        }

        public Builder<T> withStartPosition(int position) {
            this.startPosition = position;
            return this;
        }

        public Builder<T> withBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public Builder<T> withBackgroundColorResource(int colorRes) {
            return withBackgroundColor(ContextCompat.getColor(context, colorRes));
        }

        public Builder<T> withImageChangeListener(OnImageChangeListener listener) {
            this.imageChangeListener = listener;
            return this;
        }

        public Builder<T> withDismissListener(OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public Builder<T> withHiddenStatusBar(boolean value) {
            this.hiddenStatusBar = value;
            return this;
        }

        /** Accepted; this stand-in does not zoom. */
        public Builder<T> allowZooming(boolean value) {
            return this;
        }

        /** Accepted; this stand-in does not swipe. */
        public Builder<T> allowSwipeToDismiss(boolean value) {
            return this;
        }

        public Builder<T> withOverlayView(View view) {
            this.overlayView = view;
            return this;
        }

        public StfalconImageViewer<T> show() {
            return new StfalconImageViewer<>(context, this).show();
        }
    }
}
