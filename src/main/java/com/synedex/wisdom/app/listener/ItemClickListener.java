/*
 * Generic click callback that gives the implementer both the adapter position and the item of type
 * T at that position.
 */
package com.synedex.wisdom.app.listener;

public interface ItemClickListener<T> {
    void onItemClicked(int position, T t);
}
