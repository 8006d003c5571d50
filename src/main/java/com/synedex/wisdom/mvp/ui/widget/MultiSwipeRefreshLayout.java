package com.synedex.wisdom.mvp.ui.widget;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ScrollView;

/**
 * 解决滑动问题的SwipeRefreshLayout
 */
public class MultiSwipeRefreshLayout extends SwipeRefreshLayout {
    private View target;

    public MultiSwipeRefreshLayout(Context context) {
        super(context);
    }

    public MultiSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 如果此视图可以向上滚动，则返回true
     *
     * @param view The view to check.
     * @return Whether {@link View#canScrollVertically(int)} returns true for the view.
     */
    public boolean canViewScrollUp(View view) {
        // Direction -1 asks about scrolling toward the top.
        return ViewCompat.canScrollVertically(view, -1);
    }


    /**
     * @return Whether it is possible for the child view of this layout to
     * scroll up. Override this if the child view is a custom view.
     */
    @Override
    public boolean canChildScrollUp() {
        // Only these container types are asked. Any other target, or none, returns true, so the
        // refresh gesture never starts.
        if (target instanceof AbsListView || target instanceof RecyclerView ||
                target instanceof ScrollView || target instanceof NestedScrollView) {
            return canViewScrollUp(target);
        }
        return true;
    }

    public void setTarget(View target) {
        this.target = target;
    }
}
