/*
 * Holds typed references to the views of the card_routes layout, whose root is a RelativeLayout.
 * inflate creates the layout without attaching it, optionally adds it to a parent, and passes the
 * root to bind. bind looks up each required view by id in a fixed order and either builds the
 * binding or throws with the name of the first id it could not find. All fields are final and set
 * once in the private constructor, so an instance describes one view tree.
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
import com.syrivan.skitudelibrary.helper.AutoResizeTextView;

public final class CardRoutesBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind casts the view it receives to RelativeLayout, so a view of another
     * type fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView challengeImageView;

    @NonNull
    public final AutoResizeTextView challengeTextView;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageView imageViewDifficulty;

    @NonNull
    public final View separator;

    @NonNull
    public final AutoResizeTextView textViewDificulty;

    @NonNull
    public final AutoResizeTextView textViewDistance;

    @NonNull
    public final AutoResizeTextView textViewTime;

    @NonNull
    public final TextView typeRouteTextView;

    /**
     * Private, so instances come only from bind, after every view has been found non-null.
     */
    private CardRoutesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView challengeImageView,
            @NonNull AutoResizeTextView challengeTextView, @NonNull ImageView imageView2,
            @NonNull ImageView imageView3, @NonNull ImageView imageViewDifficulty, @NonNull View separator,
            @NonNull AutoResizeTextView textViewDificulty, @NonNull AutoResizeTextView textViewDistance,
            @NonNull AutoResizeTextView textViewTime, @NonNull TextView typeRouteTextView) {
        this.rootView = rootView;
        this.challengeImageView = challengeImageView;
        this.challengeTextView = challengeTextView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageViewDifficulty = imageViewDifficulty;
        this.separator = separator;
        this.textViewDificulty = textViewDificulty;
        this.textViewDistance = textViewDistance;
        this.textViewTime = textViewTime;
        this.typeRouteTextView = typeRouteTextView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardRoutesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout parameters are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardRoutesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToParent false and adds the view afterwards. This way the
        // returned root is the card view rather than the parent, which bind needs in order to cast
        // it to RelativeLayout.
        View root = inflater.inflate(R.layout.card_routes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardRoutesBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so when a lookup fails, the code after
        // the block knows which view was missing.
        int id;
        // Labeled block: each lookup breaks out on null and skips the return, so falling out of
        // the block means a view is absent. Views are checked in field order and only the first
        // missing one is reported. For instance, if imageView2 and separator are both absent, the
        // error names imageView2.
        missingId: {
            id = R.id.challengeImageView;
            ImageView challengeImageView = rootView.findViewById(id);
            if (challengeImageView == null) {
                break missingId;
            }

            id = R.id.challengeTextView;
            AutoResizeTextView challengeTextView = rootView.findViewById(id);
            if (challengeTextView == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = rootView.findViewById(id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = rootView.findViewById(id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.imageViewDifficulty;
            ImageView imageViewDifficulty = rootView.findViewById(id);
            if (imageViewDifficulty == null) {
                break missingId;
            }

            id = R.id.separator;
            // separator is typed as a plain View, so a view of any class with this id passes.
            View separator = rootView.findViewById(id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.textViewDificulty;
            AutoResizeTextView textViewDificulty = rootView.findViewById(id);
            if (textViewDificulty == null) {
                break missingId;
            }

            id = R.id.textViewDistance;
            AutoResizeTextView textViewDistance = rootView.findViewById(id);
            if (textViewDistance == null) {
                break missingId;
            }

            id = R.id.textViewTime;
            AutoResizeTextView textViewTime = rootView.findViewById(id);
            if (textViewTime == null) {
                break missingId;
            }

            id = R.id.typeRouteTextView;
            TextView typeRouteTextView = rootView.findViewById(id);
            if (typeRouteTextView == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded. The root itself is cast, not searched
            // for.
            return new CardRoutesBinding((RelativeLayout) rootView, challengeImageView, challengeTextView, imageView2,
                    imageView3, imageViewDifficulty, separator, textViewDificulty, textViewDistance, textViewTime,
                    typeRouteTextView);
        }
        // The id is turned into its resource name, for example
        // "com.syrivan.skitudelibrary:id/imageView2", so the message names the view that is
        // absent from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported here as a NullPointerException carrying its resource name,
        // rather than surfacing later as a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
