/*
 * Binds the track detail screen's view tree, which holds six nested layout bindings, and keeps
 * their refresh in step. The static tables tell mapBindings where each included layout and each
 * view with an id lands in a 74-slot array, and the private constructor hands those slots to the
 * superclass fields. Changes reported by the nested bindings arrive through onFieldChange, which
 * sets one bit per nested binding in mDirtyFlags, while invalidateAll sets a separate bit.
 * executeBindings clears the bits and runs each nested binding's pending work. hasPendingBindings,
 * setLifecycleOwner and invalidateAll forward to the same six children, and this class sets no
 * values on its own views.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.BR;
import com.syrivan.skitudelibrary.R;

public class TrackDetailBindingImpl extends TrackDetailBinding  {

    /**
     * Describes the included layouts. For each parent slot it gives the include's layout name, the
     * slot its binding takes in the bindings array, and its layout resource.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots. mapBindings stores each view it finds at its slot:
     * for example, R.id.mapview goes to slot 23, which the constructor passes on as the MapView
     * argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 74 is the size of the bindings array and must match the value passed to mapBindings in
        // the public constructor, so slots run from 0 to 73.
        sIncludes = new ViewDataBinding.IncludedLayouts(74);
        // Three layouts are included under the view in slot 1, and their bindings take slots 5, 7
        // and 10. The two card_graph_track_detail includes share one layout resource and differ
        // only by slot.
        sIncludes.setIncludes(1, 
            new String[] {"bar_skitude", "card_graph_track_detail", "card_graph_track_detail"},
            new int[] {5, 7, 10},
            new int[] {R.layout.bar_skitude, R.layout.card_graph_track_detail, R.layout.card_graph_track_detail});
        sIncludes.setIncludes(2, 
            new String[] {"likes_bar"},
            new int[] {6},
            new int[] {R.layout.likes_bar});
        // Slots 3 and 4 each hold one summary_track_detail include, bound into slots 8 and 9. The
        // constructor passes these first and second to the superclass.
        sIncludes.setIncludes(3, 
            new String[] {"summary_track_detail"},
            new int[] {8},
            new int[] {R.layout.summary_track_detail});
        sIncludes.setIncludes(4, 
            new String[] {"summary_track_detail"},
            new int[] {9},
            new int[] {R.layout.summary_track_detail});
        // The id-mapped slots run from 11 to 73, after the include slots, so no view with an id
        // collides with slots 0 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_track_detail, 11);
        sViewsWithIds.put(R.id.dayTrack, 12);
        sViewsWithIds.put(R.id.avatar_image, 13);
        sViewsWithIds.put(R.id.username, 14);
        sViewsWithIds.put(R.id.padlock, 15);
        sViewsWithIds.put(R.id.image_type, 16);
        sViewsWithIds.put(R.id.text_day_of_year_track, 17);
        sViewsWithIds.put(R.id.resort_track, 18);
        sViewsWithIds.put(R.id.map_track, 19);
        sViewsWithIds.put(R.id.progressbar_map, 20);
        sViewsWithIds.put(R.id.container_map, 21);
        sViewsWithIds.put(R.id.testButtonOpenTrackDetailMap, 22);
        sViewsWithIds.put(R.id.mapview, 23);
        sViewsWithIds.put(R.id.button3D, 24);
        sViewsWithIds.put(R.id.buttonVelocity, 25);
        sViewsWithIds.put(R.id.relativeImagePremiumVelocity, 26);
        sViewsWithIds.put(R.id.imagePremiumVelocity, 27);
        sViewsWithIds.put(R.id.textPremiumVelocity, 28);
        sViewsWithIds.put(R.id.dadesTrack, 29);
        sViewsWithIds.put(R.id.viewToGetUuid, 30);
        sViewsWithIds.put(R.id.guideline, 31);
        sViewsWithIds.put(R.id.dada1, 32);
        sViewsWithIds.put(R.id.labeldada1, 33);
        sViewsWithIds.put(R.id.separator, 34);
        sViewsWithIds.put(R.id.barrierHoritzontal, 35);
        sViewsWithIds.put(R.id.dada3, 36);
        sViewsWithIds.put(R.id.labeldada3, 37);
        sViewsWithIds.put(R.id.dada2, 38);
        sViewsWithIds.put(R.id.labeldada2, 39);
        sViewsWithIds.put(R.id.separator2, 40);
        sViewsWithIds.put(R.id.dada4, 41);
        sViewsWithIds.put(R.id.labeldada4, 42);
        sViewsWithIds.put(R.id.separator_likes, 43);
        sViewsWithIds.put(R.id.cardViewTram, 44);
        sViewsWithIds.put(R.id.dadesTram, 45);
        sViewsWithIds.put(R.id.titleTram, 46);
        sViewsWithIds.put(R.id.recyclerTrams, 47);
        sViewsWithIds.put(R.id.summaryloadMoreTram, 48);
        sViewsWithIds.put(R.id.cardViewPhotos, 49);
        sViewsWithIds.put(R.id.recyclerPhotos, 50);
        sViewsWithIds.put(R.id.indicator, 51);
        sViewsWithIds.put(R.id.cardViewBaixades, 52);
        sViewsWithIds.put(R.id.titleDesglose, 53);
        sViewsWithIds.put(R.id.titleDesgloseDistance, 54);
        sViewsWithIds.put(R.id.recycler_desglose, 55);
        sViewsWithIds.put(R.id.summaryloadMore2, 56);
        sViewsWithIds.put(R.id.btnLoadMore2, 57);
        sViewsWithIds.put(R.id.cardViewSlopesDetail, 58);
        sViewsWithIds.put(R.id.titleSlopesDetail, 59);
        sViewsWithIds.put(R.id.pieChart, 60);
        sViewsWithIds.put(R.id.titlePistasMasEsquiada, 61);
        sViewsWithIds.put(R.id.textPercentTime, 62);
        sViewsWithIds.put(R.id.recycler_pista_mas_esquiada, 63);
        sViewsWithIds.put(R.id.btnLoadMore3, 64);
        sViewsWithIds.put(R.id.cardViewPromotePremium, 65);
        sViewsWithIds.put(R.id.titlePromotePremium, 66);
        sViewsWithIds.put(R.id.imagePromotePremium, 67);
        sViewsWithIds.put(R.id.textPromotePremium, 68);
        sViewsWithIds.put(R.id.btnLoadMorePromotePremium, 69);
        sViewsWithIds.put(R.id.cardViewOtrosDatos, 70);
        sViewsWithIds.put(R.id.relativeOtrosDatos, 71);
        sViewsWithIds.put(R.id.titleOtrosDatos, 72);
        sViewsWithIds.put(R.id.recycler_otros_datos, 73);
    }
    /**
     * Holds one bit per nested binding, 0x1 to 0x20, matching local field ids 0 to 5, plus 0x40
     * for a full invalidation. Starting at -1 sets every bit, so the binding reports pending work
     * until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public TrackDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 74-slot array from the include and id
        // tables, then the result goes to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 74, sIncludes, sViewsWithIds));
    }
    private TrackDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of local field ids that onFieldChange dispatches, 0 to 5. Each cast must
        // match the type found at the slot the static tables assign, or a ClassCastException is
        // thrown here.
        super(bindingComponent, root, 6
            , (com.syrivan.skitudelibrary.databinding.SummaryTrackDetailBinding) bindings[8]
            , (com.syrivan.skitudelibrary.databinding.SummaryTrackDetailBinding) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (com.syrivan.skitudelibrary.databinding.BarSkitudeBinding) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[35]
            , (com.google.android.material.button.MaterialButton) bindings[57]
            , (com.google.android.material.button.MaterialButton) bindings[64]
            , (com.google.android.material.button.MaterialButton) bindings[69]
            , (android.widget.ImageButton) bindings[24]
            , (android.widget.ImageButton) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[52]
            , (com.syrivan.skitudelibrary.databinding.CardGraphTrackDetailBinding) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[70]
            , (androidx.cardview.widget.CardView) bindings[49]
            , (androidx.cardview.widget.CardView) bindings[65]
            , (androidx.cardview.widget.CardView) bindings[58]
            , (androidx.cardview.widget.CardView) bindings[44]
            , (com.syrivan.skitudelibrary.databinding.CardGraphTrackDetailBinding) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[16]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[51]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[42]
            , (com.syrivan.skitudelibrary.databinding.LikesBarBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.google.android.gms.maps.MapView) bindings[23]
            , (android.widget.ImageView) bindings[15]
            , (com.syrivan.skitudelibrary.charting.charts.PieChart) bindings[60]
            , (android.widget.ProgressBar) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[73]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[63]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[71]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.syrivan.skitudelibrary.helper.AutoResizeTextView) bindings[18]
            , (android.widget.ScrollView) bindings[11]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[43]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[48]
            , (android.widget.Button) bindings[22]
            , (com.syrivan.skitudelibrary.helper.AutoResizeTextView) bindings[17]
            , (android.widget.TextView) bindings[62]
            , (com.syrivan.skitudelibrary.helper.AutoResizeTextView) bindings[28]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[46]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.syrivan.skitudelibrary.helper.AutoResizeTextView) bindings[14]
            , (android.view.View) bindings[30]
            );
        // The tags were only needed while mapBindings located these views, so they are reset once
        // the slots are filled.
        this.constLikes.setTag(null);
        this.contentFrame.setTag(null);
        this.relativeDesglose.setTag(null);
        this.relativeSlopesDetail.setTag(null);
        this.trackDetailLayout.setTag(null);
        // Associates the root view with this binding so that later lookups from the view find it.
        setRootTag(root);
        // Schedules the first bind pass. invalidateAll replaces the initial -1 with 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, which drops any per-child bits, since every child is
        // invalidated just below anyway.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        barSkitude.invalidateAll();
        likes.invalidateAll();
        cardViewElevation.invalidateAll();
        ConstraintDadesDesglose.invalidateAll();
        ConstraintDadesSlopesDetail.invalidateAll();
        cardViewVelocity.invalidateAll();
        // The rebind is requested only after all six children are invalidated, so the scheduled
        // pass sees every one of them dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock, but the children are queried outside it, in the same
        // order executeBindings runs them. The first true answer ends the check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (barSkitude.hasPendingBindings()) {
            return true;
        }
        if (likes.hasPendingBindings()) {
            return true;
        }
        if (cardViewElevation.hasPendingBindings()) {
            return true;
        }
        if (ConstraintDadesDesglose.hasPendingBindings()) {
            return true;
        }
        if (ConstraintDadesSlopesDetail.hasPendingBindings()) {
            return true;
        }
        if (cardViewVelocity.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each nested binding gets the same owner, so all six observe data under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        barSkitude.setLifecycleOwner(lifecycleOwner);
        likes.setLifecycleOwner(lifecycleOwner);
        cardViewElevation.setLifecycleOwner(lifecycleOwner);
        ConstraintDadesDesglose.setLifecycleOwner(lifecycleOwner);
        ConstraintDadesSlopesDetail.setLifecycleOwner(lifecycleOwner);
        cardViewVelocity.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the nested binding: 0 and 2 are the two summary includes, 1 and 3 the
        // two graph cards, 4 the bar and 5 the likes bar. Any other id returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeConstraintDadesDesglose((com.syrivan.skitudelibrary.databinding.SummaryTrackDetailBinding) object, fieldId);
            case 1 :
                return onChangeCardViewElevation((com.syrivan.skitudelibrary.databinding.CardGraphTrackDetailBinding) object, fieldId);
            case 2 :
                return onChangeConstraintDadesSlopesDetail((com.syrivan.skitudelibrary.databinding.SummaryTrackDetailBinding) object, fieldId);
            case 3 :
                return onChangeCardViewVelocity((com.syrivan.skitudelibrary.databinding.CardGraphTrackDetailBinding) object, fieldId);
            case 4 :
                return onChangeBarSkitude((com.syrivan.skitudelibrary.databinding.BarSkitudeBinding) object, fieldId);
            case 5 :
                return onChangeLikes((com.syrivan.skitudelibrary.databinding.LikesBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConstraintDadesDesglose(com.syrivan.skitudelibrary.databinding.SummaryTrackDetailBinding ConstraintDadesDesglose, int fieldId) {
        // Only BR._all, meaning the child as a whole changed, marks this binding dirty. Any other
        // fieldId is ignored and returns false, so no rebind is requested. For example, with flags
        // at 0 this call leaves them at 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardViewElevation(com.syrivan.skitudelibrary.databinding.CardGraphTrackDetailBinding CardViewElevation, int fieldId) {
        // Follows the same rule as the summary handler, using bit 0x2. For example, flags of 0x1
        // become 0x3 if the first summary had already changed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConstraintDadesSlopesDetail(com.syrivan.skitudelibrary.databinding.SummaryTrackDetailBinding ConstraintDadesSlopesDetail, int fieldId) {
        // Uses bit 0x4 for the second summary include, distinct from the first summary's 0x1 even
        // though both children have the same binding type.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardViewVelocity(com.syrivan.skitudelibrary.databinding.CardGraphTrackDetailBinding CardViewVelocity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBarSkitude(com.syrivan.skitudelibrary.databinding.BarSkitudeBinding BarSkitude, int fieldId) {
        // Uses bit 0x10. Together with 0x20 from onChangeLikes, the six child bits fill 0x1 to
        // 0x20 and stay below the 0x40 full-invalidate bit, so they never overlap.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLikes(com.syrivan.skitudelibrary.databinding.LikesBarBinding Likes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the children run, so a change reported during the pass sets a
        // fresh bit and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The individual bits are not consulted here. Each child runs in a fixed order: bar,
        // likes, elevation card, the two summaries, then the velocity card.
        executeBindingsOn(barSkitude);
        executeBindingsOn(likes);
        executeBindingsOn(cardViewElevation);
        executeBindingsOn(ConstraintDadesDesglose);
        executeBindingsOn(ConstraintDadesSlopesDetail);
        executeBindingsOn(cardViewVelocity);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is accepted and nothing is stored, since this class has no variable
        // fields, so callers always receive true.
        boolean variableSet = true;
        return variableSet;
    }
}
