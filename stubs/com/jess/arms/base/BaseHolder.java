// Stand-in for MVPArms' BaseHolder: a RecyclerView holder bound with ButterKnife whose row clicks go
// to the DefaultAdapter's item click listener.
package com.jess.arms.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public abstract class BaseHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {
    protected final String TAG = this.getClass().getSimpleName();
    private OnViewClickListener mOnViewClickListener;

    public BaseHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
        ButterKnife.bind(this, itemView);
    }

    /** Shows this item of the list at this position. */
    public abstract void setData(T data, int position);

    /** Releases what the holder holds (called by DefaultAdapter.releaseAllHolder). */
    protected void onRelease() {
    }

    @Override
    public void onClick(View view) {
        int position = getAdapterPosition();
        if (mOnViewClickListener != null && position != RecyclerView.NO_POSITION) {
            mOnViewClickListener.onViewClick(view, position);
        }
    }

    void setOnItemClickListener(OnViewClickListener listener) {
        this.mOnViewClickListener = listener;
    }

    interface OnViewClickListener {
        void onViewClick(View view, int position);
    }
}
