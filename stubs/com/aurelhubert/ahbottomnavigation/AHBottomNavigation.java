// Stand-in for AHBottomNavigation (com.aurelhubert.ahbottomnavigation), not the library itself: a bottom bar over
// plain Android views with only the members the app calls. The items sit in a horizontal row (icon over title); the
// current one takes the accent colour and the others the inactive colour; in coloured mode the bar's background is
// the current item's colour and, as in the library, the items are white (the current one) and translucent white. A tap, or setCurrentItem, asks the OnTabSelectedListener as the library does: with
// wasSelected true when the position is already current (the selection then stays), otherwise the selection moves
// only when the listener returns true. No animations and no notification badges.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AHBottomNavigation extends FrameLayout {

    private static final String TAG = "AHBottomNavigation";

    public enum TitleState {
        SHOW_WHEN_ACTIVE,
        SHOW_WHEN_ACTIVE_FORCE,
        ALWAYS_SHOW,
        ALWAYS_HIDE
    }

    public interface OnTabSelectedListener {
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private final List<AHBottomNavigationItem> items = new ArrayList<>();
    private final LinearLayout row;
    private OnTabSelectedListener tabSelectedListener;
    private int currentItem = 0;
    private int accentColor = Color.parseColor("#F63D2B");
    private int inactiveColor = Color.parseColor("#747474");
    private int defaultBackgroundColor = Color.WHITE;
    private final int coloredActiveColor = Color.WHITE;
    private final int coloredInactiveColor = Color.parseColor("#B3FFFFFF");
    private boolean colored = false;
    private TitleState titleState = TitleState.SHOW_WHEN_ACTIVE;
    private Typeface titleTypeface;
    private float titleActiveTextSize = 14;
    private float titleInactiveTextSize = 12;

    public AHBottomNavigation(Context context) {
        this(context, null);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setMinimumHeight(dp(56));
        setBackgroundColor(defaultBackgroundColor);
    }

    public void addItem(AHBottomNavigationItem item) {
        items.add(item);
        createItems();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int position) {
        setCurrentItem(position, true);
    }

    private void setCurrentItem(int position, boolean useCallback) {
        if (position < 0 || position >= items.size()) {
            Log.w(TAG, "The position is out of bounds of the items (" + items.size() + " elements)");
            return;
        }
        if (useCallback && tabSelectedListener != null) {
            boolean wasSelected = position == currentItem;
            boolean selectionAllowed = tabSelectedListener.onTabSelected(position, wasSelected);
            if (wasSelected || !selectionAllowed) {
                return;
            }
        }
        currentItem = position;
        updateItems();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.tabSelectedListener = listener;
    }

    public void setAccentColor(int accentColor) {
        this.accentColor = accentColor;
        updateItems();
    }

    public void setInactiveColor(int inactiveColor) {
        this.inactiveColor = inactiveColor;
        updateItems();
    }

    public void setColored(boolean colored) {
        this.colored = colored;
        updateItems();
    }

    public void setTitleState(TitleState titleState) {
        this.titleState = titleState;
        updateItems();
    }

    public void setTitleTypeface(Typeface typeface) {
        this.titleTypeface = typeface;
        updateItems();
    }

    public void setTitleTextSizeInSp(float activeSize, float inactiveSize) {
        this.titleActiveTextSize = activeSize;
        this.titleInactiveTextSize = inactiveSize;
        updateItems();
    }

    /** Rebuilds the item views from the items (titles and icons may have changed). */
    public void refresh() {
        createItems();
    }

    /** Shows the bar again where it was moved out of sight. */
    public void restoreBottomNavigation(boolean withAnimation) {
        // withAnimation is ignored and no hidden state is kept, so the bar jumps back at once; the
        // library animates it back when withAnimation is true.
        setTranslationY(0);
    }

    private void createItems() {
        row.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            LinearLayout itemView = new LinearLayout(getContext());
            itemView.setOrientation(LinearLayout.VERTICAL);
            itemView.setGravity(Gravity.CENTER);
            itemView.setClickable(true);
            itemView.setOnClickListener(v -> setCurrentItem(position, true));

            ImageView icon = new ImageView(getContext());
            icon.setImageDrawable(items.get(i).getDrawable(getContext()));
            itemView.addView(icon, new LinearLayout.LayoutParams(dp(24), dp(24)));

            TextView title = new TextView(getContext());
            title.setText(items.get(i).getTitle(getContext()));
            title.setGravity(Gravity.CENTER);
            title.setSingleLine(true);
            itemView.addView(title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));

            row.addView(itemView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        }
        updateItems();
    }

    private void updateItems() {
        for (int i = 0; i < row.getChildCount() && i < items.size(); i++) {
            boolean active = i == currentItem;
            int color = colored ? (active ? coloredActiveColor : coloredInactiveColor) : (active ? accentColor : inactiveColor);
            LinearLayout itemView = (LinearLayout) row.getChildAt(i);
            ImageView icon = (ImageView) itemView.getChildAt(0);
            TextView title = (TextView) itemView.getChildAt(1);

            icon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            title.setTextColor(color);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, active ? titleActiveTextSize : titleInactiveTextSize);
            if (titleTypeface != null) {
                title.setTypeface(titleTypeface);
            }
            // Titles show only for the active item unless the state is ALWAYS_SHOW, whatever the
            // item count. The library also shows every title when there are exactly three items
            // and the state is neither ALWAYS_HIDE nor SHOW_WHEN_ACTIVE_FORCE.
            boolean showTitle = titleState == TitleState.ALWAYS_SHOW
                    || (titleState != TitleState.ALWAYS_HIDE && active);
            title.setVisibility(showTitle ? View.VISIBLE : View.GONE);
            itemView.setSelected(active);
        }
        int itemColor = currentItem < items.size() ? items.get(currentItem).getColor(getContext()) : 0;
        setBackgroundColor(colored && itemColor != 0 ? itemColor : defaultBackgroundColor);
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }
}
