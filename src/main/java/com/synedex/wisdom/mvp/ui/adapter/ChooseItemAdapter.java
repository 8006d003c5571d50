/*
 * Lists choice items as text rows and forwards a tap to an optional listener with the row's
 * position and item. RecyclerView's create and bind callbacks delegate to createItemViewHolder and
 * bindItemViewHolder, which inflate layout_choose_item and fill each row with the item name, a
 * click handler and a divider shown on every row but the last.
 */
package com.synedex.wisdom.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synedex.wisdom.R;
import com.synedex.wisdom.app.listener.ItemClickListener;
import com.synedex.wisdom.mvp.model.entity.ChooseItemBean;

import java.util.List;

public class ChooseItemAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    private Context context;
    private List<ChooseItemBean> items;
    private ItemClickListener<ChooseItemBean> itemClickListener;

    public ChooseItemAdapter(Context context, List<ChooseItemBean> items) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.items = items;
    }

    private void onItemClick(int position, ChooseItemBean item, View view) {
        // Taps made before a listener is set are dropped.
        if (itemClickListener != null)
            itemClickListener.onItemClicked(position, item);
    }

    @NonNull
    public ViewHolder createItemViewHolder(@NonNull ViewGroup viewGroup, int type) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new ViewHolder(inflater.inflate(R.layout.layout_choose_item, viewGroup, false));
    }

    public void setOnItemClickListener(ItemClickListener<ChooseItemBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void bindItemViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        final ChooseItemBean item = items.get(position);
        // The position and item are captured at bind time, so the listener gets the values from
        // the last bind of this row.
        viewHolder.itemView.setOnClickListener(view -> onItemClick(position, item, view));
        viewHolder.tvValue.setText(item.getName());
        // With 3 items, position 2 hides its divider and positions 0 and 1 show it.
        viewHolder.viewDivider.setVisibility(position == items.size() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        bindItemViewHolder((ViewHolder) viewHolder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createItemViewHolder(viewGroup, viewType);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_value)
        TextView tvValue;

        @BindView(R.id.view_divider)
        View viewDivider;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills tvValue and viewDivider from the row view before the holder is used.
            ButterKnife.bind(this, itemView);
        }
    }
}
