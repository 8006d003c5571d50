/*
 * Shows FunctionItem entries through the DefaultAdapter base, which asks this class for a layout
 * and a holder, each FunctionHolder binding one item.
 */
package com.synedex.wisdom.mvp.ui.adapter;

import android.view.View;

import com.synedex.wisdom.R;
import com.synedex.wisdom.mvp.model.entity.FunctionItem;
import com.synedex.wisdom.mvp.ui.holder.FunctionHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class FunctionAdapter extends DefaultAdapter<FunctionItem> {
    public FunctionAdapter(List<FunctionItem> infos) {
        super(infos);
    }

    @Override
    public int getLayoutId(int viewType) {
        // The same layout is returned for every viewType, so the list has one row kind.
        return R.layout.function_list_item;
    }

    @Override
    public BaseHolder<FunctionItem> getHolder(View view, int viewType) {
        return new FunctionHolder(view);
    }
}
