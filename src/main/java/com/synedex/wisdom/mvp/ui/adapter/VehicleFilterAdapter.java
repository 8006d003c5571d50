/*
 * Shows the active filters as a horizontal run of tags, each with text and a delete icon.
 * onBindViewHolder gives the first tag a wider start margin and formats the text from the filter's
 * type, key and value. A delete tap reports the tag's position to the OnFilterDeletedListener set
 * through setListener. OnFilterRemoveListener lets a caller implement onRemove instead, and its
 * default onFilterDeleted forwards to it.
 */
package com.synedex.wisdom.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synedex.wisdom.R;
import com.synedex.wisdom.app.util.AppUtils;
import com.synedex.wisdom.mvp.model.entity.vehicle.TagFilter;

import java.util.List;

public class VehicleFilterAdapter extends RecyclerView.Adapter<VehicleFilterAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    private List<TagFilter> filters;
    private OnFilterDeletedListener listener;

    public VehicleFilterAdapter(Context context, List<TagFilter> tags) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.filters = tags;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.layout_vehicle_filter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The margin is written on every bind because a reused holder may move between position 0
        // and later positions: 17 dp for the first tag, 10 dp for the rest, converted to pixels by
        // AppUtils.dpToPx.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        params.setMarginStart(AppUtils.dpToPx(position == 0 ? 17.0F : 10.0F));
        holder.itemView.setLayoutParams(params);

        TagFilter filter = filters.get(position);
        // Types 1 and 2 show only the key; any other type shows key and value, e.g. key "Color"
        // and value "Red" give "Color: Red".
        if (filter.getType() == 1 || filter.getType() == 2) {
            holder.tvFilter.setText(filter.getKey());
        } else {
            holder.tvFilter.setText(String.format("%s: %s", filter.getKey(), filter.getValue()));
        }

        // The lambda captures the position of this bind, so the listener receives that index in
        // the filter list.
        holder.ivDelete.setOnClickListener(view -> onDeleteClick(position, view));
    }

    /**
     * The listener is null until setListener is called, so it has to be set before the first
     * delete tap.
     */
    private void onDeleteClick(int position, View view) {
        listener.onFilterDeleted(position);
    }

    public void setListener(OnFilterDeletedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Counts the list given to the constructor directly; removals made by the listener show
        // only after the adapter is notified.
        return filters.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_filter)
        TextView tvFilter;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public interface OnFilterDeletedListener {
        void onFilterDeleted(int position);
    }

    /** The delete callback under its remove name; it is an OnFilterDeletedListener for setListener. */
    public interface OnFilterRemoveListener extends OnFilterDeletedListener {
        /**
         * Receives the same position that onFilterDeleted would.
         */
        void onRemove(int index);

        /**
         * Routes the adapter's callback to onRemove, so a lambda written for onRemove can be
         * passed to setListener.
         */
        @Override
        default void onFilterDeleted(int position) {
            onRemove(position);
        }
    }
}
