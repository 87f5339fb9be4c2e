/*
 * Adds spacing around each RecyclerView cell in proportion to the screen width, using a padding
 * ratio read from HomeLayout on every offset request. All four sides get the same margin, except
 * that the first position gets no top margin when hasHeader is true.
 */
package com.syrivan.skitudelibrary.appmenu;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.homelayouts.HomeLayout;

public class CoorpResortMenuMargins extends RecyclerView.ItemDecoration {

    protected Resources res;
    protected int screenWidth;
    protected int arrayListSize;
    protected boolean hasHeader;
    protected Context context;



    public CoorpResortMenuMargins(int screenWidth, Resources res, Context context){
        this.res= res;
        this.screenWidth = screenWidth;
        this.context = context;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        float percentualMargin = HomeLayout.getInstance(context).getHomeCellGeneralPaddingAspectRatio();
        // With screenWidth 1080 and a ratio of 0.02, the margin is 21.6, truncated to 21 pixels.
        int normalMargin = (int)((float)screenWidth*percentualMargin);
        int topMargin = normalMargin;
        if (hasHeader) {
            // The header sits at position 0, so it gets no top margin.
            if (parent.getChildLayoutPosition(view) == 0) {
                topMargin = 0;
            }
        }
        outRect.top = topMargin;
        outRect.bottom = normalMargin;
        outRect.left = normalMargin;
        outRect.right = normalMargin;
    }

}
