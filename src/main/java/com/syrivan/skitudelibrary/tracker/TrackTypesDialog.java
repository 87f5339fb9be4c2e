/*
 * Builds a single-choice list from the track types that DBManagerAppData returns, filters it by
 * the optional argument list, drops separators left empty and preselects the row that matches the
 * current activity. The RecyclerView adapter reads the shared items list and the selected field by
 * position. A tap on a type row goes to onItemClicked, which moves the selection, redraws the rows
 * and swaps Cancel for OK. OK passes the selection to the listener given to setInterface; with no
 * listener set, the dialog just closes.
 */
package com.syrivan.skitudelibrary.tracker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData;
import com.syrivan.skitudelibrary.databinding.DialogTypeTrackBinding;
import com.syrivan.skitudelibrary.databinding.ListItemTypeSeparatorBinding;
import com.syrivan.skitudelibrary.databinding.ListItemTypeWayTrackBinding;
import com.syrivan.skitudelibrary.route.ItemTypeRoute;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * Single-choice picker of the activity type of a track, over the app data's track types grouped by
 * season (separator rows between the groups). Arguments: "currentActivity", the type (or its
 * translated name) shown as chosen; "trackTypesList", optional, limits the list to those types.
 * OK reports the chosen item through TypeTrackSelectedCallback.
 */
public class TrackTypesDialog extends DialogFragment {

    /**
     * Receiver of the OK result; it may be null, and then OK only dismisses.
     */
    protected TypeTrackSelectedCallback mInterfaceListener;
    /**
     * Rows in display order, separators included; filled in onCreateDialog and read by the adapter
     * by position.
     */
    protected ArrayList<ItemTypeRoute> items = new ArrayList<>();
    /**
     * Chosen type row, compared by reference in the adapter; it stays null until a row matches the
     * current activity or is tapped, and while it is null OK stays hidden.
     */
    protected ItemTypeRoute selected;

    public void setInterface(TypeTrackSelectedCallback listener) {
        this.mInterfaceListener = listener;
    }

    /**
     * Adds the fragment with commit(); an IllegalStateException after the host state was saved is
     * swallowed and the dialog does not appear.
     */
    @Override
    public void show(@NonNull FragmentManager fragmentManager, String tag) {
        // The transaction only adds the fragment; DialogFragment builds and shows the dialog
        // itself once the fragment starts.
        try {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(this, tag);
            ft.commit();
        } catch (IllegalStateException ignored) {

        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireActivity();
        DialogTypeTrackBinding binding = DialogTypeTrackBinding.inflate(requireActivity().getLayoutInflater());

        // Defaults to empty so the equals checks below need no null test.
        String current = "";
        ArrayList<String> onlyTypes = null;
        Bundle args = getArguments();
        if (args != null) {
            current = args.getString("currentActivity", "");
            onlyTypes = args.getStringArrayList("trackTypesList");
        }

        // Every track type, ordered with a comparator on the translated name that puts null names
        // last.
        ArrayList<ItemTypeRoute> all = DBManagerAppData.getTracktypesOrdered(context,
                "SELECT * FROM track_types", Comparator.comparing(ItemTypeRoute::getTranslatedName, Comparator.nullsLast(String::compareTo)));
        for (ItemTypeRoute item : all) {
            // A null filter keeps every row. Rows with type letter "S" are the season separators
            // and pass any filter, so a group can end up empty and is pruned next; a type row
            // passes only if its getType() value is in the list.
            if (onlyTypes == null || "S".equals(item.getType_letter()) || onlyTypes.contains(item.getType())) {
                // isClickable is what the adapter and the pruning loop use to tell separators from
                // types.
                item.setClickable(!"S".equals(item.getType_letter()));
                items.add(item);
            }
        }
        // A separator left without any type under it is dropped.
        for (int i = items.size() - 1; i >= 0; i--) {
            // Walking backwards keeps the indices after i valid and lets runs of separators
            // collapse: with [S1, S2, walk, S3], S3 goes as last, walk stays, S2 stays because
            // walk follows it, and S1 goes because S2 follows it, leaving [S2, walk].
            if (!items.get(i).isClickable() && (i == items.size() - 1 || !items.get(i + 1).isClickable())) {
                items.remove(i);
            }
        }
        // Either the type code or the translated name matches; if several rows match, the last one
        // wins, and separators are never preselected.
        for (ItemTypeRoute item : items) {
            if (item.isClickable() && (current.equals(item.getType()) || current.equals(item.getTranslatedName()))) {
                selected = item;
            }
        }

        binding.listTrackTypes.setLayoutManager(new LinearLayoutManager(context));
        binding.listTrackTypes.setAdapter(new TrackTypesAdapter());
        // OK is shown only once a row is chosen and Cancel only while none is; onItemClicked swaps
        // them later.
        binding.btnOK.setVisibility(selected != null ? View.VISIBLE : View.GONE);
        binding.btnCancel.setVisibility(selected != null ? View.GONE : View.VISIBLE);
        binding.btnOK.setOnClickListener(v -> {
            // The listener check covers a dialog opened without setInterface.
            if (mInterfaceListener != null && selected != null) {
                mInterfaceListener.onValuesSet(selected);
            }
            dismiss();
        });
        binding.btnCancel.setOnClickListener(v -> dismiss());

        Utils.setFontToView(context, binding.getRoot(), "fonts/Ubuntu-Regular.ttf");

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(binding.getRoot());
        return builder.create();
    }

    /**
     * Called from a type row's click listener. notifyDataSetChanged rebinds every row, so the old
     * check goes away and the new one shows; the buttons are looked up through the dialog because
     * the binding from onCreateDialog is not kept in a field.
     */
    protected void onItemClicked(ItemTypeRoute item, RecyclerView.Adapter<?> adapter) {
        selected = item;
        adapter.notifyDataSetChanged();
        Dialog dialog = getDialog();
        if (dialog != null) {
            View ok = dialog.findViewById(R.id.btnOK);
            View cancel = dialog.findViewById(R.id.btnCancel);
            if (ok != null) ok.setVisibility(View.VISIBLE);
            if (cancel != null) cancel.setVisibility(View.GONE);
        }
    }

    /**
     * onValuesSet receives the ItemTypeRoute object held in items, the same one that selected
     * points to.
     */
    public interface TypeTrackSelectedCallback {
        void onValuesSet(ItemTypeRoute item);
    }

    /**
     * Type rows (icon, translated name, check when chosen) and separator rows (season label, kept
     * in the item's layout field by DBManagerAppData).
     */
    protected class TrackTypesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_SEPARATOR = 0;
        private static final int TYPE_ITEM = 1;

        @Override
        public int getItemViewType(int position) {
            // The view type comes from clickability alone, the flag that onCreateDialog set on
            // each row.
            return items.get(position).isClickable() ? TYPE_ITEM : TYPE_SEPARATOR;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == TYPE_SEPARATOR) {
                ListItemTypeSeparatorBinding b = ListItemTypeSeparatorBinding.inflate(inflater, parent, false);
                return new SeparatorHolder(b);
            }
            ListItemTypeWayTrackBinding b = ListItemTypeWayTrackBinding.inflate(inflater, parent, false);
            return new ItemHolder(b);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ItemTypeRoute item = items.get(position);
            if (holder instanceof SeparatorHolder) {
                ((SeparatorHolder) holder).binding.typeLabel.setText(item.getLayout());
            } else {
                ListItemTypeWayTrackBinding b = ((ItemHolder) holder).binding;
                b.typeLabel.setText(item.getTranslatedName());
                // Zero means no icon resource; the image view is then left as it is.
                if (item.getResourceId() != 0) {
                    b.iconTypeWay.setImageResource(item.getResourceId());
                }
                // INVISIBLE keeps the check's space, so rows keep the same width whether they are
                // checked or not.
                b.blueCheck.setVisibility(item == selected ? View.VISIBLE : View.INVISIBLE);
                // The listener is set again on every bind, so a recycled holder acts on its
                // current item.
                b.getRoot().setOnClickListener(v -> onItemClicked(item, this));
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /**
     * Holders only keep their binding; the adapter creates them by view type and tells them apart
     * with instanceof when binding.
     */
    protected static class SeparatorHolder extends RecyclerView.ViewHolder {
        final ListItemTypeSeparatorBinding binding;

        SeparatorHolder(ListItemTypeSeparatorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    protected static class ItemHolder extends RecyclerView.ViewHolder {
        final ListItemTypeWayTrackBinding binding;

        ItemHolder(ListItemTypeWayTrackBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
