/*
 * Binds ItemRoute entries to CardRoutesBinding cards and turns a tap into a RouteDetail fragment.
 * The constructor loads the two fonts once. onBindViewHolder fills every view of a recycled card
 * from its route and looks up the type's label and icon by name. difficultyLabel gives the
 * difficulty text, and openDetail does the navigation.
 */
package com.syrivan.skitudelibrary.route;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.databinding.CardRoutesBinding;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Cards of the routes list: name, type (label and icon as in RouteDetail), difficulty, distance
 * and duration. Tapping a card opens RouteDetail for that route in the main container, on the
 * back stack.
 */
public class RoutessAdapter extends RecyclerView.Adapter<RoutessAdapter.ViewHolder> {

    private final Activity activity;
    private final ArrayList<ItemRoute> dataset;
    private final Typeface medium;
    private final Typeface regular;

    public RoutessAdapter(Activity activity, ArrayList<ItemRoute> dataset) {
        this.activity = activity;
        // A null list becomes an empty one, so getItemCount returns 0 and binding never sees null.
        this.dataset = dataset != null ? dataset : new ArrayList<>();
        this.medium = loadTypeface(activity, "fonts/Ubuntu-Medium.ttf");
        this.regular = loadTypeface(activity, "fonts/Ubuntu-Regular.ttf");
    }

    /**
     * createFromAsset throws on a missing or bad font file; the card then keeps its layout's font.
     */
    private static Typeface loadTypeface(Context context, String path) {
        try {
            return Typeface.createFromAsset(context.getAssets(), path);
        } catch (RuntimeException e) {
            return null;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(CardRoutesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemRoute route = dataset.get(position);
        CardRoutesBinding binding = holder.binding;
        Resources res = activity.getResources();
        String packageName = activity.getPackageName();

        // Cards are recycled, so each bind sets every text and the icon's visibility again. The
        // fonts are the only thing left as they were, and only when they failed to load.
        binding.challengeTextView.setText(route.getName());
        if (medium != null) binding.challengeTextView.setTypeface(medium);
        if (regular != null) {
            binding.typeRouteTextView.setTypeface(regular);
            binding.textViewDificulty.setTypeface(regular);
            binding.textViewDistance.setTypeface(regular);
            binding.textViewTime.setTypeface(regular);
        }

        // Type label "TRACK_TYPE_<TYPE>" and icon "icon_<type>", as RouteDetail and RoutesFilter
        // name them; the raw type is shown when there is no label.
        String type = route.getType() != null ? route.getType() : "";
        // For example, type "ski" looks up the string TRACK_TYPE_SKI. Locale.ROOT keeps the
        // upper-casing the same in every device language. getIdentifier returns 0 for a missing
        // name, and an empty type skips the lookup.
        int labelId = TextUtils.isEmpty(type) ? 0 : res.getIdentifier("TRACK_TYPE_" + type.toUpperCase(Locale.ROOT), "string", packageName);
        binding.typeRouteTextView.setText(labelId != 0 ? activity.getString(labelId) : type);
        // The icon name uses the type as given, without changing its case, so "ski" looks up
        // icon_ski.
        int iconId = TextUtils.isEmpty(type) ? 0 : res.getIdentifier("icon_" + type, "drawable", packageName);
        if (iconId != 0) {
            binding.challengeImageView.setImageResource(iconId);
            binding.challengeImageView.setColorFilter(Color.BLACK);
            binding.challengeImageView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the icon's space in the layout.
            binding.challengeImageView.setVisibility(View.INVISIBLE);
        }

        binding.textViewDificulty.setText(difficultyLabel(route.getDifficulty()));
        binding.textViewDistance.setText(route.getLength() != null ? route.getLength() : "");
        binding.textViewTime.setText(route.getTime() != null ? route.getTime() : "");

        // The listener is set anew on each bind, so it captures the route that is now at this
        // position.
        binding.getRoot().setOnClickListener(v -> openDetail(route));
    }

    /**
     * The same labels RouteDetail shows for a difficulty.
     */
    private String difficultyLabel(String difficulty) {
        // Null, empty and "undefinedDifficulty" give the undefined label. The three medium
        // variants share one label, and any other text, such as "very-hard", falls to the highest
        // one.
        if (TextUtils.isEmpty(difficulty) || "undefinedDifficulty".equals(difficulty)) {
            return activity.getString(R.string.LAB_UNDEFINED);
        }
        switch (difficulty) {
            case "low":
                return activity.getString(R.string.LAB_DIFFICULTY_BAIXA);
            case "medium":
            case "low-medium":
            case "medium-hard":
                return activity.getString(R.string.LAB_DIFFICULTY_MITJANA);
            case "hard":
                return activity.getString(R.string.LAB_DIFFICULTY_ALTA);
            default:
                return activity.getString(R.string.LAB_DIFFICULTY_MOLT_ALTA);
        }
    }

    private void openDetail(ItemRoute route) {
        // The fragment manager comes from FragmentActivity; with any other Activity a tap does
        // nothing.
        if (!(activity instanceof FragmentActivity)) {
            return;
        }
        Bundle bundle = new Bundle();
        // The id goes under "IDROUTE" and the other fields under their own names, with lat and lon
        // as doubles.
        bundle.putLong("IDROUTE", route.getId());
        bundle.putString("name", route.getName());
        bundle.putString("difficulty", route.getDifficulty());
        bundle.putString("type", route.getType());
        bundle.putString("time", route.getTime());
        bundle.putString("length", route.getLength());
        bundle.putString("username", route.getUsername());
        bundle.putString("pageId", route.getPageId());
        bundle.putDouble("lat", route.getLat());
        bundle.putDouble("lon", route.getLon());

        RouteDetail routeDetail = new RouteDetail();
        routeDetail.setArguments(bundle);
        FragmentTransaction transaction = ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction();
        // Replaces what main_container shows, and the back stack entry lets Back return to this
        // list.
        transaction.replace(R.id.main_container, routeDetail, "RouteDetailFragment");
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public int getItemCount() {
        return dataset.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CardRoutesBinding binding;

        ViewHolder(CardRoutesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
