/*
 * Scroll listener that detects when a RecyclerView has been scrolled close to the end of its data
 * and then calls an overridable hook. onScrolled keeps lastVisiblePosition current for the
 * attached layout manager, and onScrollStateChanged compares it with the item count once scrolling
 * stops. Subclasses override onLoadMore to fetch the next page.
 */
package com.synedex.wisdom.app.listener;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

public class OnRecyclerViewScrollListener extends RecyclerView.OnScrollListener{

    /**
     * Resolved on the first onScrolled call and then reused, so swapping the layout manager later
     * keeps the first type.
     */
    private LAYOUT_MANAGER_TYPE layoutManagerType;
    /**
     * Written by onScrolled and read by onScrollStateChanged; it stays 0 until the first scroll
     * event.
     */
    private int lastVisiblePosition;
    /**
     * Per-span buffer for staggered grids, allocated once with the span count at first use.
     */
    private int[] lastPositions;
    private int scrollState = RecyclerView.SCROLL_STATE_IDLE;

    public OnRecyclerViewScrollListener(){
    }

    //获得最大值
    private int findMax(int[] lastPositions) {
        // Expects a non-empty array; for {7, 9, 8} the loop returns 9.
        int max = lastPositions[0];
        for(int value:lastPositions){
            if (value > max)
            {
                max = value;
            }
        }
        return max;
    }

    /**
     * Records the new state and fires onLoadMore only when the list has come to rest, so a fling
     * fires it once rather than on every frame.
     */
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        scrollState = newState;

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();

        // Fires when one of the last two items is visible: with 20 items, a lastVisiblePosition of
        // 18 or 19 passes because 18 >= 20 - 2.
        if(visibleItemCount > 0
                && scrollState == RecyclerView.SCROLL_STATE_IDLE
                && lastVisiblePosition >= totalItemCount-2){
            onLoadMore();
        }
    }

    /**
     * Caches the layout manager type, then refreshes lastVisiblePosition for that type on every
     * scroll frame.
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        if(layoutManagerType == null){
            if(layoutManager instanceof LinearLayoutManager){
                layoutManagerType = LAYOUT_MANAGER_TYPE.LINEAR;
            }else if(layoutManager instanceof GridLayoutManager){
                layoutManagerType = LAYOUT_MANAGER_TYPE.GRID;
            }else if(layoutManager instanceof StaggeredGridLayoutManager){
                layoutManagerType = LAYOUT_MANAGER_TYPE.STAGGERED_GRID;
            }else{
                // Fails fast for a custom layout manager, because no last-visible position could
                // be worked out for it.
                throw new RuntimeException("Unsupported LayoutManager used. " +
                        "Valid ones are LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager");
            }
        }

        switch (layoutManagerType){
            case LINEAR:
                lastVisiblePosition = ((LinearLayoutManager)layoutManager).findLastVisibleItemPosition();
                break;
            case GRID:
                lastVisiblePosition = ((GridLayoutManager)layoutManager).findLastVisibleItemPosition();
                break;
            case STAGGERED_GRID:
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager)layoutManager;
                // Staggered grids report one last position per span, so the largest of them is
                // taken as the last visible item.
                if(lastPositions == null){
                    lastPositions = new int[staggeredGridLayoutManager.getSpanCount()];
                }
                staggeredGridLayoutManager.findLastVisibleItemPositions(lastPositions);
                lastVisiblePosition = findMax(lastPositions);
                break;
            default:
                break;
        }
    }

    /**
     * Empty by default; subclasses override it to load more data.
     */
    public void onLoadMore(){}

    public enum LAYOUT_MANAGER_TYPE {
        LINEAR,
        GRID,
        STAGGERED_GRID
    }

}
