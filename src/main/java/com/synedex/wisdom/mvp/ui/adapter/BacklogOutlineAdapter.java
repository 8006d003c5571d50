/*
 * Shows BacklogItem rows through the DefaultAdapter framework. Every view type inflates
 * backlog_outline_list, and each inflated view is wrapped in a BacklogOutlineHolder, which does
 * all the binding of item data to the row.
 */
package com.synedex.wisdom.mvp.ui.adapter;

import android.view.View;

import com.synedex.wisdom.R;
import com.synedex.wisdom.mvp.model.entity.BacklogItem;
import com.synedex.wisdom.mvp.ui.holder.BacklogOutlineHolder;

import java.util.List;

public class BacklogOutlineAdapter extends com.jess.arms.base.DefaultAdapter<BacklogItem> {

    public BacklogOutlineAdapter(List<BacklogItem> infos) {
        super(infos);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.backlog_outline_list;
    }

    @Override
    public com.jess.arms.base.BaseHolder<BacklogItem> getHolder(View view, int viewType) {
        return new BacklogOutlineHolder(view);
    }
}
