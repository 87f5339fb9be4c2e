/*
 * Binds the profile card layout by filling a 69-slot array from two static tables and handing
 * those slots to the superclass as typed views. Two included layouts become nested bindings: a bar
 * stored in slot 3 inside the container at slot 1, and a premium bar stored in slot 4 inside the
 * container at slot 2. No variables or expressions belong to this layout. The dirty-flag bitmask
 * therefore tracks only the two nested bindings plus an invalidate-all bit, and a rebind just
 * forwards to them. Invalidation, pending-binding checks and lifecycle owners are all passed down
 * to both nested bindings.
 */
package com.syrivan.skitudelibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.BR;
import com.syrivan.skitudelibrary.R;

public class CardProfileBindingImpl extends CardProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 69 is the total number of binding slots: slot 0 is the root, 1 and 2 are tagged
        // containers, 3 and 4 hold the two included bindings, and 5 to 68 come from the id table
        // below. It must equal the count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(69);
        // The container in slot 1 includes the bar_skitude layout, and its binding is stored in
        // slot 3. The constructor reads that slot back as a BarSkitudeBinding.
        sIncludes.setIncludes(1, 
            new String[] {"bar_skitude"},
            new int[] {3},
            new int[] {R.layout.bar_skitude});
        // Same pattern for the container in slot 2: its included skitude_premium_bar binding lands
        // in slot 4, which the constructor casts to SkitudePremiumBarBinding.
        sIncludes.setIncludes(2, 
            new String[] {"skitude_premium_bar"},
            new int[] {4},
            new int[] {R.layout.skitude_premium_bar});
        // Maps views found by resource id to slot indexes. Each value is the index the constructor
        // casts from, so changing a number here without changing the matching cast would put the
        // wrong view in the wrong field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blockeduser_layout, 5);
        sViewsWithIds.put(R.id.profile_blocked, 6);
        sViewsWithIds.put(R.id.profile_image, 7);
        sViewsWithIds.put(R.id.text1, 8);
        sViewsWithIds.put(R.id.txtSaberMas, 9);
        sViewsWithIds.put(R.id.empty_message, 10);
        sViewsWithIds.put(R.id.empty_title, 11);
        sViewsWithIds.put(R.id.empty_subtitle, 12);
        sViewsWithIds.put(R.id.background_gradient, 13);
        sViewsWithIds.put(R.id.border_profile_picture, 14);
        sViewsWithIds.put(R.id.profile_picture, 15);
        sViewsWithIds.put(R.id.relFollowing, 16);
        sViewsWithIds.put(R.id.numFollowing, 17);
        sViewsWithIds.put(R.id.textFollowing, 18);
        sViewsWithIds.put(R.id.separator, 19);
        sViewsWithIds.put(R.id.relFollowers, 20);
        sViewsWithIds.put(R.id.numFollowers, 21);
        sViewsWithIds.put(R.id.textFollowers, 22);
        sViewsWithIds.put(R.id.btnSearchFriends, 23);
        sViewsWithIds.put(R.id.selectorActDifStats, 24);
        sViewsWithIds.put(R.id.text_activity, 25);
        sViewsWithIds.put(R.id.blueLineActivity, 26);
        sViewsWithIds.put(R.id.text_difficulty, 27);
        sViewsWithIds.put(R.id.blueLineDifficulty, 28);
        sViewsWithIds.put(R.id.text_statistics, 29);
        sViewsWithIds.put(R.id.blueLineStatistics, 30);
        sViewsWithIds.put(R.id.track_selector, 31);
        sViewsWithIds.put(R.id.text_summary_activity, 32);
        sViewsWithIds.put(R.id.relativeTypeTrack, 33);
        sViewsWithIds.put(R.id.imageTypeTrack, 34);
        sViewsWithIds.put(R.id.rel_contenidor_grafic, 35);
        sViewsWithIds.put(R.id.contenidor_grafic, 36);
        sViewsWithIds.put(R.id.pieChart, 37);
        sViewsWithIds.put(R.id.pager, 38);
        sViewsWithIds.put(R.id.pagerPremiumHighlights, 39);
        sViewsWithIds.put(R.id.progressbar_stats, 40);
        sViewsWithIds.put(R.id.relativePremiumDiffulty, 41);
        sViewsWithIds.put(R.id.rectBluePremium, 42);
        sViewsWithIds.put(R.id.textNoPremium, 43);
        sViewsWithIds.put(R.id.button_first_track, 44);
        sViewsWithIds.put(R.id.rel1, 45);
        sViewsWithIds.put(R.id.relative_photos, 46);
        sViewsWithIds.put(R.id.title_photos, 47);
        sViewsWithIds.put(R.id.btnFirstPhoto, 48);
        sViewsWithIds.put(R.id.imageCameraFirstPhoto, 49);
        sViewsWithIds.put(R.id.textFirstPhoto, 50);
        sViewsWithIds.put(R.id.recycler_photos, 51);
        sViewsWithIds.put(R.id.activity_button, 52);
        sViewsWithIds.put(R.id.image_menu_action, 53);
        sViewsWithIds.put(R.id.title_activitat, 54);
        sViewsWithIds.put(R.id.arrow_activitat, 55);
        sViewsWithIds.put(R.id.separator1, 56);
        sViewsWithIds.put(R.id.stats_button, 57);
        sViewsWithIds.put(R.id.image_menu_stats, 58);
        sViewsWithIds.put(R.id.title_menu_stats, 59);
        sViewsWithIds.put(R.id.arrow, 60);
        sViewsWithIds.put(R.id.rankings_button, 61);
        sViewsWithIds.put(R.id.image_menu_leaders, 62);
        sViewsWithIds.put(R.id.title_menu_leaders, 63);
        sViewsWithIds.put(R.id.arrow_leaders, 64);
        sViewsWithIds.put(R.id.favs_button, 65);
        sViewsWithIds.put(R.id.image_menu_favorites, 66);
        sViewsWithIds.put(R.id.title_menu_favorites, 67);
        sViewsWithIds.put(R.id.arrow_favorites, 68);
    }

    public CardProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills a 69-slot array using the include
        // and id tables, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    private CardProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two nested bindings that
        // onFieldChange handles as ids 0 and 1. The casts follow the superclass parameter order,
        // not slot order. For example, bindings[52] becomes the first view, and bindings[0], the
        // SwipeRefreshLayout root, appears near the end.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.syrivan.skitudelibrary.databinding.BarSkitudeBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[44]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[65]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (androidx.viewpager.widget.ViewPager) bindings[38]
            , (androidx.viewpager.widget.ViewPager) bindings[39]
            , (com.syrivan.skitudelibrary.charting.charts.PieChart) bindings[37]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ProgressBar) bindings[40]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.RelativeLayout) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.view.View) bindings[56]
            , (com.syrivan.skitudelibrary.databinding.SkitudePremiumBarBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[57]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[29]
            , (com.syrivan.skitudelibrary.helper.AutoResizeTextView) bindings[32]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[47]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[9]
            );
        // Slots 2, 1 and 0 were located through view tags rather than ids, and those tags are
        // cleared after mapping. setRootTag then records this binding on the root view.
        this.barSkitudePremium.setTag(null);
        this.profileLayout.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the nested bindings are executed once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the invalidate-all bit. Assigning instead of OR-ing replaces the
                // initial all-ones value and any child bits, since a full rebind covers them.
                mDirtyFlags = 0x4L;
        }
        // Both nested bindings are invalidated as well, so a full rebind here also refreshes the
        // included layouts.
        barSkitude.invalidateAll();
        skitudePremium.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x4 invalidate-all bit, counts as pending. The two nested
            // bindings are asked only when all bits are zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (barSkitude.hasPendingBindings()) {
            return true;
        }
        if (skitudePremium.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to both nested bindings, so the included layouts follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        barSkitude.setLifecycleOwner(lifecycleOwner);
        skitudePremium.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the index under which a nested binding is observed: 0 is the
        // premium bar and 1 is the skitude bar, matching bits 0x1 and 0x2 of the dirty flags. Any
        // other id is reported as unhandled by returning false.
        switch (localFieldId) {
            case 0 :
                return onChangeSkitudePremium((com.syrivan.skitudelibrary.databinding.SkitudePremiumBarBinding) object, fieldId);
            case 1 :
                return onChangeBarSkitude((com.syrivan.skitudelibrary.databinding.BarSkitudeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSkitudePremium(com.syrivan.skitudelibrary.databinding.SkitudePremiumBarBinding SkitudePremium, int fieldId) {
        // Only a change to all fields (BR._all) of the premium bar sets bit 0x1 and returns true.
        // A change to a single field leaves the flags untouched and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBarSkitude(com.syrivan.skitudelibrary.databinding.BarSkitudeBinding BarSkitude, int fieldId) {
        // Same rule for the skitude bar: only BR._all sets bit 0x2 and reports the change as
        // handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset under the lock before any work starts. A change that arrives while
            // the nested bindings execute therefore sets fresh bits that this reset does not wipe
            // out.
            mDirtyFlags = 0;
        }
        // With no expressions of its own, executing this binding only means executing the two
        // nested bindings, the skitude bar first and then the premium bar.
        executeBindingsOn(barSkitude);
        executeBindingsOn(skitudePremium);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): skitudePremium
        flag 1 (0x2L): barSkitude
        flag 2 (0x4L): null
    flag mapping end*/
}
