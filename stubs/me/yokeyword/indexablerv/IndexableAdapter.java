// Stand-in for IndexableRecyclerView's IndexableAdapter: the data and the title/content row holders
// of an IndexableLayout, which sorts the data into letter groups.
package me.yokeyword.indexablerv;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class IndexableAdapter<T extends IndexableEntity> {
    private List<T> mDatas;
    private OnItemContentClickListener<T> mContentClickListener;
    private IndexableLayout mLayout;

    public IndexableAdapter() {
    }

    /** The holder of a group's title row (showing the letter). */
    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    /** The holder of an item's row. */
    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    /** Sets the items and re-sorts the layout showing this adapter. */
    public void setDatas(List<T> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        this.mContentClickListener = listener;
    }

    /** Re-sorts and redraws the layout showing this adapter (after the items changed). */
    public void notifyDataSetChanged() {
        if (mLayout != null) {
            mLayout.onDataChanged();
        }
    }

    List<T> getItems() {
        return mDatas;
    }

    OnItemContentClickListener<T> getOnItemContentClickListener() {
        return mContentClickListener;
    }

    void attach(IndexableLayout layout) {
        this.mLayout = layout;
    }

    public interface OnItemContentClickListener<T> {
        /**
         * @param originalPosition the item's index in the list given to setDatas
         * @param currentPosition  the row's position in the sorted list (title rows included)
         */
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }
}
