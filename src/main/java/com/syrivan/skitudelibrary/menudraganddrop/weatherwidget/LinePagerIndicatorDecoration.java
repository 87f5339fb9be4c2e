/*
 * Draws one short line per adapter item, centred in a strip at the bottom of a RecyclerView, and
 * reserves that strip under every item. onDrawOver paints all lines dim first. Then, with a
 * LinearLayoutManager, it measures how far the first visible item has scrolled off and paints the
 * highlight over it. getItemOffsets and onDrawOver share indicatorHeight and verticalOffset, so
 * the reserved strip and the drawn row line up.
 */
package com.syrivan.skitudelibrary.menudraganddrop.weatherwidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Page indicator drawn under a horizontal, paged RecyclerView: one short line per item, the line
 * of the current page highlighted and filled in as the user swipes towards the next one.
 * verticalOffset (dp) moves the indicator up (negative) or down; a negative offset larger than the
 * indicator's height draws it over the items, leaving no room under them.
 */
public class LinePagerIndicatorDecoration extends RecyclerView.ItemDecoration {

    private static final int COLOR_ACTIVE = Color.WHITE;
    private static final int COLOR_INACTIVE = 0x66FFFFFF;

    /**
     * Pixels per dp; at density 2 a line is 32 px long with 8 px gaps.
     */
    private final float dp;
    private final int indicatorHeight;
    private final float indicatorStrokeWidth;
    private final float indicatorItemLength;
    private final float indicatorItemPadding;
    private final int verticalOffset;
    private final Interpolator interpolator = new AccelerateDecelerateInterpolator();
    /**
     * Shared by both draw passes, each of which sets its own colour before drawing.
     */
    private final Paint paint = new Paint();

    public LinePagerIndicatorDecoration(Context context) {
        this(context, 0);
    }

    public LinePagerIndicatorDecoration(Context context, int verticalOffset) {
        dp = context.getResources().getDisplayMetrics().density;
        indicatorHeight = (int) (dp * 16);
        indicatorStrokeWidth = dp * 2;
        indicatorItemLength = dp * 16;
        indicatorItemPadding = dp * 4;
        this.verticalOffset = (int) (verticalOffset * dp);
        // Round caps extend each line by half the stroke width at both ends, so drawn lines are
        // slightly longer than indicatorItemLength.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(indicatorStrokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }
        int itemCount = adapter.getItemCount();
        if (itemCount <= 0) {
            return;
        }

        // Centred horizontally, in the middle of the room under the items.
        float totalLength = indicatorItemLength * itemCount;
        // n lines have n-1 gaps: 5 items at density 2 span 5*32 + 4*8 = 192 px.
        float paddingBetweenItems = Math.max(0, itemCount - 1) * indicatorItemPadding;
        float indicatorTotalWidth = totalLength + paddingBetweenItems;
        float indicatorStartX = (parent.getWidth() - indicatorTotalWidth) / 2F;
        // Middle of the bottom strip, shifted by verticalOffset in pixels: a height of 1000, an
        // indicatorHeight of 32 and an offset of 0 give y = 984.
        float indicatorPosY = parent.getHeight() - indicatorHeight / 2F + verticalOffset;

        // Dim lines are drawn before the early returns below, so they show even when no highlight
        // can be found.
        drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount);

        if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int activePosition = layoutManager.findFirstVisibleItemPosition();
        if (activePosition == RecyclerView.NO_POSITION) {
            return;
        }
        View activeChild = layoutManager.findViewByPosition(activePosition);
        if (activeChild == null || activeChild.getWidth() == 0) {
            return;
        }
        // How far the first visible page has been swiped out, from 0 to 1.
        int left = activeChild.getLeft();
        int width = activeChild.getWidth();
        // Fraction of the first visible child scrolled off to the left, then eased: left -270 and
        // width 1080 give 0.25 before easing.
        float progress = interpolator.getInterpolation(left * -1 / (float) width);

        drawHighlights(c, indicatorStartX, indicatorPosY, activePosition, progress, itemCount);
    }

    private void drawInactiveIndicators(Canvas c, float indicatorStartX, float indicatorPosY, int itemCount) {
        paint.setColor(COLOR_INACTIVE);
        float itemWidth = indicatorItemLength + indicatorItemPadding;
        float start = indicatorStartX;
        for (int i = 0; i < itemCount; i++) {
            c.drawLine(start, indicatorPosY, start + indicatorItemLength, indicatorPosY, paint);
            start += itemWidth;
        }
    }

    /**
     * At rest one full line is lit; mid-swipe the current line shrinks from its left while the
     * next grows by the same partialLength, so the lit length totals one line.
     */
    private void drawHighlights(Canvas c, float indicatorStartX, float indicatorPosY,
                                int highlightPosition, float progress, int itemCount) {
        paint.setColor(COLOR_ACTIVE);
        float itemWidth = indicatorItemLength + indicatorItemPadding;

        if (progress == 0F) {
            float highlightStart = indicatorStartX + itemWidth * highlightPosition;
            c.drawLine(highlightStart, indicatorPosY, highlightStart + indicatorItemLength, indicatorPosY, paint);
        } else {
            float highlightStart = indicatorStartX + itemWidth * highlightPosition;
            float partialLength = indicatorItemLength * progress;
            // The current page's line empties from the left while the next one fills.
            c.drawLine(highlightStart + partialLength, indicatorPosY, highlightStart + indicatorItemLength, indicatorPosY, paint);
            // The last item has no next line to fill, so only the shrinking part is drawn.
            if (highlightPosition < itemCount - 1) {
                highlightStart += itemWidth;
                c.drawLine(highlightStart, indicatorPosY, highlightStart + partialLength, indicatorPosY, paint);
            }
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The bottom inset of every item is the strip the row is drawn in; Math.max keeps it at
        // zero when a negative offset exceeds the height, e.g. 32 px with a -40 px offset reserves
        // 0.
        outRect.bottom = Math.max(0, indicatorHeight + verticalOffset);
    }
}
