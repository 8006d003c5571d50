/*
 * Callback that receives a clicked contact entry's position and its item.
 */
package com.synedex.wisdom.mvp.model.inter;

import com.synedex.wisdom.mvp.model.entity.contact.BaseContactBean;

/**
 * 联系人点击
 *
 */
public interface ContactClickListener<T extends BaseContactBean> {

    void onItemClicked(int position, T item);


}
