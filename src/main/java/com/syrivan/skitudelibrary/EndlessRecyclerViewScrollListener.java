/*
 * Detects when a paged list needs its next page, using three fields updated on every scroll.
 * previousTotalItemCount remembers the item count at the last page arrival, and loading blocks new
 * requests until the count grows past it. currentPage counts the pages asked for so far. The owner
 * calls resetState when it replaces the list.
 */
package com.syrivan.skitudelibrary;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener for paged lists: calls onLoadMore when the user gets within visibleThreshold
 * items of the end of the list, once per new page.
 */
public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
    // The minimum number of items below the current scroll position before more are loaded.
    private int visibleThreshold = 5;
    // The page index of the data loaded so far.
    private int currentPage = 0;
    // The total number of items after the last load.
    private int previousTotalItemCount = 0;
    // True while waiting for the last requested page to arrive.
    private boolean loading = true;
    // The page index to start from.
    private final int startingPageIndex = 0;

    private final RecyclerView.LayoutManager mLayoutManager;

    /**
     * Only a LinearLayoutManager, or one extending it, is accepted, because onScrolled casts to it
     * to read the last visible position.
     */
    public EndlessRecyclerViewScrollListener(LinearLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        // Both values are read fresh on every scroll event, so data changes between scrolls are
        // picked up here.
        int lastVisibleItemPosition = ((LinearLayoutManager) mLayoutManager).findLastVisibleItemPosition();
        int totalItemCount = mLayoutManager.getItemCount();

        // The list was emptied: start again from the first page.
        if (totalItemCount < previousTotalItemCount) {
            this.currentPage = this.startingPageIndex;
            this.previousTotalItemCount = totalItemCount;
            // Only an empty list sets loading again, so the next non-empty count is taken as the
            // first page arriving. A list that shrank but is not empty can ask for more right
            // away.
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }
        // The list grew, so the page asked for has arrived.
        if (loading && (totalItemCount > previousTotalItemCount)) {
            // The new count becomes the baseline that the next page must exceed.
            loading = false;
            previousTotalItemCount = totalItemCount;
        }

        // Near the end and not loading: ask for the next page.
        if (!loading && (lastVisibleItemPosition + visibleThreshold) > totalItemCount) {
            currentPage++;
            onLoadMore(currentPage, totalItemCount, view);
            // Set after the request, so further scroll events during the same load do not ask
            // again until the count grows.
            loading = true;
        }
    }

    /**
     * Call when the list is reloaded from the start (a new search or a refresh).
     */
    public void resetState() {
        // With a baseline of 0 and loading true, the next non-empty count counts as the first page
        // arriving.
        this.currentPage = this.startingPageIndex;
        this.previousTotalItemCount = 0;
        this.loading = true;
    }

    /**
     * Loads the given page; totalItemsCount is the number of items in the list now.
     */
    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);
}
