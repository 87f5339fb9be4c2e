/*
 * Reuses the dashboard adapter for binding, then adapts each row for add mode. After the dashboard
 * binds a row, onBindViewHolder finds the add, added and close icons on whichever holder type it
 * is, hides the close icon, shows the icon that matches the item's flags, and routes every tap to
 * toggle. toggle flips the item's two flags, reports the change to the listener, and rebinds the
 * row. Removals that the dashboard code reports reach the same listener through RemovalOnly.
 */
package com.syrivan.skitudelibrary.menudraganddrop.menuhome;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.appmenu.CoorpResortMenuAdapter;
import com.syrivan.skitudelibrary.appmenu.CoorpResortMenuHelper;
import com.syrivan.skitudelibrary.appmenu.CoorpResortMenuItem;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_WidgetResortConditions;
import com.syrivan.skitudelibrary.webcams.model.WebcamItem;
import com.syrivan.skitudelibrary.widgetbanners.BannerItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Adapter of the "add" mode of the drag-and-drop home: the items the user hid, drawn as on the
 * dashboard, each with a green "+" while it is hidden. Tapping an item puts it back on the
 * dashboard (its mark turns to "added") and the listener saves it; tapping an added item hides it
 * again. Sections are not opened from here.
 */
public class ResortMenuAdapterAddMode extends ResortMenuAdapterDashboard {

    /**
     * May be null; every call through it is guarded.
     */
    private final OnItemAddListener onItemAddListener;

    public ResortMenuAdapterAddMode(AppCompatActivity activity, ArrayList<BannerItem> bannerItems,
                                    OnItemAddListener onItemAddListener, View.OnLongClickListener onLongClickListener,
                                    CoorpResortMenuHelper resortMenuHelper,
                                    ArrayList<RtData_WidgetResortConditions> rtdataWidget,
                                    ArrayList<WebcamItem> webcamItems, boolean hasWidgetResort) {
        // RemovalOnly wraps the same listener, so a removal reported by the dashboard code and one
        // made by toggle both end in onItemRemove.
        super(activity, bannerItems, new ArrayList<>(), onLongClickListener,
                new RemovalOnly(onItemAddListener), resortMenuHelper, rtdataWidget, webcamItems,
                null, true, hasWidgetResort);
        this.onItemAddListener = onItemAddListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The dashboard binding runs first. The lines below then set icon visibility and click
        // handlers; setOnClickListener replaces any handler that binding put on the same views.
        super.onBindViewHolder(holder, position);
        final CoorpResortMenuItem item = resortMenuList.get(position);

        // A holder of none of the listed types leaves all three icons null, so only the whole-row
        // click is wired.
        ImageView imgAdd = null, imgAddOk = null, imgClose = null;
        if (holder instanceof CoorpResortMenuAdapter.ResortMenuViewHolder) {
            CoorpResortMenuAdapter.ResortMenuViewHolder h = (CoorpResortMenuAdapter.ResortMenuViewHolder) holder;
            imgAdd = h.imgAdd;
            imgAddOk = h.imgAddOk;
            imgClose = h.imgClose;
        } else if (holder instanceof CoorpResortMenuAdapter.WeatherViewHolder) {
            CoorpResortMenuAdapter.WeatherViewHolder h = (CoorpResortMenuAdapter.WeatherViewHolder) holder;
            imgAdd = h.imgAdd;
            imgAddOk = h.imgAddOk;
            imgClose = h.imgClose;
        } else if (holder instanceof CoorpResortMenuAdapter.WebcamViewHolder) {
            CoorpResortMenuAdapter.WebcamViewHolder h = (CoorpResortMenuAdapter.WebcamViewHolder) holder;
            imgAdd = h.imgAdd;
            imgAddOk = h.imgAddOk;
            imgClose = h.imgClose;
        } else if (holder instanceof CoorpResortMenuAdapter.BannerViewHolder) {
            CoorpResortMenuAdapter.BannerViewHolder h = (CoorpResortMenuAdapter.BannerViewHolder) holder;
            imgAdd = h.imgAdd;
            imgAddOk = h.imgAddOk;
            // BannerViewHolder names its close icon imageClose, unlike the other holders.
            imgClose = h.imageClose;
        } else if (holder instanceof ResortMenuAdapterDashboard.FullWidthViewHolder) {
            ResortMenuAdapterDashboard.FullWidthViewHolder h = (ResortMenuAdapterDashboard.FullWidthViewHolder) holder;
            imgAdd = h.imgAdd;
            imgAddOk = h.imgAddOk;
            imgClose = h.imgClose;
        }

        if (imgClose != null) {
            // Removing through the close icon is not offered in add mode.
            imgClose.setVisibility(View.GONE);
        }
        if (imgAdd != null) {
            // toggle always leaves isSelectedAdd and isSelectedAddOk opposite, so after a tap
            // exactly one of the two icons shows.
            imgAdd.setVisibility(item.isSelectedAdd() ? View.VISIBLE : View.GONE);
            // The lambda captures the holder, not the position, so toggle reads the current
            // position at click time; a position captured here could be stale after items move.
            imgAdd.setOnClickListener(v -> toggle(holder));
        }
        if (imgAddOk != null) {
            imgAddOk.setVisibility(item.isSelectedAddOk() ? View.VISIBLE : View.GONE);
            imgAddOk.setOnClickListener(v -> toggle(holder));
        }
        // The whole row toggles too, so a tap anywhere has the same effect as tapping the icon.
        holder.itemView.setOnClickListener(v -> toggle(holder));
    }

    /**
     * Adds the item back to the dashboard, or hides it again if it was just added.
     */
    private void toggle(RecyclerView.ViewHolder holder) {
        // NO_POSITION means the holder is no longer bound to this adapter. The size check covers a
        // list that shrank before the tap was handled.
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION || position >= resortMenuList.size()) {
            return;
        }
        CoorpResortMenuItem item = resortMenuList.get(position);
        // Example: a hidden item has selectedAdd = true. The first tap makes it added
        // (selectedAddOk = true) and reports it in a one-item list. A second tap makes it hidden
        // again and reports it through onItemRemove.
        if (item.isSelectedAdd()) {
            item.setSelectedAdd(false);
            item.setSelectedAddOk(true);
            if (onItemAddListener != null) {
                // Collections.singletonList returns an immutable list, so the listener must copy
                // it before changing it.
                onItemAddListener.onItemListConfigured(Collections.singletonList(item));
            }
        } else {
            item.setSelectedAddOk(false);
            item.setSelectedAdd(true);
            if (onItemAddListener != null) {
                onItemAddListener.onItemRemove(item);
            }
        }
        // Rebinding this one row runs onBindViewHolder again, which swaps the icons to match the
        // new flags.
        notifyItemChanged(position);
    }

    /**
     * Implemented by the add-mode screen, which saves the user's menu.
     */
    public interface OnItemAddListener {
        /**
         * The items put back on the dashboard.
         */
        void onItemListConfigured(List<CoorpResortMenuItem> menuItemsAdd);

        /**
         * An item hidden again.
         */
        void onItemRemove(CoorpResortMenuItem item);
    }

    /**
     * In add mode nothing is dragged or reordered; a removal reported by the dashboard code is
     * passed on as a hidden item.
     */
    private static class RemovalOnly implements OnMenuItemsListChanged {
        private final OnItemAddListener listener;

        RemovalOnly(OnItemAddListener listener) {
            this.listener = listener;
        }

        @Override
        public void onMenuItemsListChanged(ArrayList<CoorpResortMenuItem> resortMenuList) {
        }

        @Override
        public void onItemRemoved(CoorpResortMenuItem item) {
            // Guards against the null listener that the constructor may pass in.
            if (listener != null) {
                listener.onItemRemove(item);
            }
        }

        @Override
        public void onMenuStateChangedToAddMode(boolean addMode) {
        }
    }
}
