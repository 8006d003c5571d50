/*
 * Presents an inner adapter's rows plus one extra row while a footer view is set, routing each
 * call by position. The index equal to the inner count is the footer, and every lower index goes
 * to the inner adapter unchanged. Footer holders are empty frames. Binding moves the single footer
 * view into whichever frame is bound, and recycling empties that frame, so the view never has two
 * parents.
 */
package com.synedex.wisdom.mvp.ui.widget.footerheaderrecycler;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wraps a list adapter and shows an optional footer view after its rows. The rows keep their
 * positions (the footer comes last), and changes the wrapped adapter announces are passed on, so
 * callers may keep calling notifyDataSetChanged on the wrapped adapter. Set the footer through
 * {@link FooterHeaderHelper}.
 */
public class FooterHeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** View type of the footer row; chosen so it does not meet the wrapped adapter's types. */
    public static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;

    /**
     * Row counts, types, ids and holders for the normal rows all come from here.
     */
    private final RecyclerView.Adapter innerAdapter;
    /**
     * Null means no footer. The item count and the footer test both depend on it.
     */
    private View footerView;

    public FooterHeaderAdapter(RecyclerView.Adapter adapter) {
        this.innerAdapter = adapter;
        // Inner positions equal outer positions because the footer is last, so ranges are
        // forwarded without shifting.
        this.innerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // A move is forwarded as a full refresh, which redraws every row, footer included.
                notifyDataSetChanged();
            }
        });
    }

    public RecyclerView.Adapter getInnerAdapter() {
        return innerAdapter;
    }

    public View getFooterView() {
        return footerView;
    }

    /**
     * Shows this view as the footer, in place of any footer shown before. The whole list is
     * refreshed: the screens change the inner list (a refresh's short last page) and then only set
     * the footer, so a single-item notification would not match the rows.
     */
    public void setFooterView(View view) {
        // Setting the same view, or null when no footer is set, returns without a refresh.
        if (view == footerView) {
            return;
        }
        footerView = view;
        notifyDataSetChanged();
    }

    /** Removes the footer, if one is shown. */
    public void removeFooterView() {
        setFooterView(null);
    }

    private boolean isFooter(int position) {
        // With 10 inner rows and a footer set, position 10 is the footer. With no footer set, no
        // position is.
        return footerView != null && position == innerAdapter.getItemCount();
    }

    @Override
    public int getItemCount() {
        return innerAdapter.getItemCount() + (footerView != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (isFooter(position)) {
            // This type is returned only for the footer position, so onCreateViewHolder builds a
            // frame holder only for it.
            return TYPE_FOOTER;
        }
        return innerAdapter.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        if (isFooter(position)) {
            // The footer has no stable id.
            return RecyclerView.NO_ID;
        }
        return innerAdapter.getItemId(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any other type is left to the inner adapter, which receives the same parent.
        if (viewType == TYPE_FOOTER) {
            // A fresh frame per holder: the footer view itself moves into whichever frame is bound.
            android.widget.FrameLayout frame = new android.widget.FrameLayout(parent.getContext());
            frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new FooterHolder(frame);
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer is recognised by holder class, not by position. A FooterHolder is created
        // only for TYPE_FOOTER.
        if (holder instanceof FooterHolder) {
            ((FooterHolder) holder).bind(footerView);
            return;
        }
        innerAdapter.onBindViewHolder(holder, position);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Binding null empties the frame, so the footer view is free to be adopted by another
        // frame.
        if (holder instanceof FooterHolder) {
            ((FooterHolder) holder).bind(null);
            return;
        }
        innerAdapter.onViewRecycled(holder);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Attach and detach are passed on so the inner adapter sees the RecyclerView it is shown
        // in.
        innerAdapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        innerAdapter.onDetachedFromRecyclerView(recyclerView);
    }

    /** Holds a frame into which the current footer view is put when bound. */
    static class FooterHolder extends RecyclerView.ViewHolder {
        private final ViewGroup frame;

        FooterHolder(ViewGroup frame) {
            super(frame);
            this.frame = frame;
        }

        void bind(View view) {
            // When the view is already in this frame there is nothing to do, which avoids removing
            // and re-adding it.
            if (view != null && view.getParent() == frame) {
                return;
            }
            frame.removeAllViews();
            if (view != null) {
                // A view can have only one parent, so it is first taken out of any group holding
                // it, such as an earlier frame.
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                frame.addView(view);
            }
        }
    }
}
