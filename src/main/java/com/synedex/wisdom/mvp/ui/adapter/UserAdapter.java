/*
 * Shows User entries through the DefaultAdapter base, inflating recycle_list for every view type
 * and binding each row with a UserItemHolder.
 */
package com.synedex.wisdom.mvp.ui.adapter;

import android.view.View;

import com.synedex.wisdom.R;
import com.synedex.wisdom.mvp.model.entity.User;
import com.synedex.wisdom.mvp.ui.holder.UserItemHolder;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

/**
 * 返回View的Holder
 */

public class UserAdapter extends DefaultAdapter<User> {

    public UserAdapter(List<User> infos) {
        super(infos);
    }


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.recycle_list;
    }

    @Override
    public BaseHolder<User> getHolder(View view, int viewType) {
        return new UserItemHolder(view);
    }
}
