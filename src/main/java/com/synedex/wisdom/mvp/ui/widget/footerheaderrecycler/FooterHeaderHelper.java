/*
 * Forwards footer changes from a RecyclerView to its adapter, but only when that adapter is a
 * FooterHeaderAdapter. The helper keeps no state and cannot be instantiated.
 */
package com.synedex.wisdom.mvp.ui.widget.footerheaderrecycler;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Sets and removes the footer of a RecyclerView whose adapter is a {@link FooterHeaderAdapter}.
 * On any other adapter (or none) the calls do nothing.
 */
public class FooterHeaderHelper {

    private FooterHeaderHelper() {
    }

    /** Shows view as the footer of the list, replacing the footer shown before. */
    public static void setFooterView(RecyclerView recyclerView, View view) {
        FooterHeaderAdapter adapter = getAdapter(recyclerView);
        if (adapter != null) {
            adapter.setFooterView(view);
        }
    }

    /** Removes the footer of the list, if one is shown. */
    public static void removeFooterView(RecyclerView recyclerView) {
        FooterHeaderAdapter adapter = getAdapter(recyclerView);
        if (adapter != null) {
            adapter.removeFooterView();
        }
    }

    /**
     * Answers null for a null view, a view with no adapter, or an adapter of any other type. The
     * public methods treat null as nothing to do.
     */
    private static FooterHeaderAdapter getAdapter(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return null;
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter instanceof FooterHeaderAdapter) {
            return (FooterHeaderAdapter) adapter;
        }
        return null;
    }
}
