/*
 * Shows status tags as checkable bubbles, with only the bubble at selectedPosition checked. A
 * click goes to the listener unless it lands on the bubble already checked. The selection itself
 * changes only through setSelectedPosition, which redraws every row. Selection follows the same
 * flow as VehicleSourceAdapter, drawn with a CheckBox instead of an icon.
 */
package com.synedex.wisdom.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synedex.wisdom.R;
import com.synedex.wisdom.mvp.model.entity.vehicle.TagFilter;

import java.util.List;

/**
 * description：状态气泡，复用
 */
public class VehicleStatusAdapter extends RecyclerView.Adapter<VehicleStatusAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private List<TagFilter> tags;
    /**
     * -1 matches no position, so every bubble is unchecked until a position is set.
     */
    private int selectedPosition = -1;
    private OnStatusItemClickListener listener;
    private Context context;

    public VehicleStatusAdapter(Context context, List<TagFilter> tags) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.tags = tags;
    }

    private void onItemClick(int position, TagFilter tag, View view) {
        // Re-clicking the checked bubble reaches no listener. Any other click needs
        // setOnItemClickListener to have been called first.
        if (position == selectedPosition) return;

        listener.onItemClicked(position, tag);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_vehicle_status_item, parent, false);
        return new ViewHolder(view);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final TagFilter tag = tags.get(position);

        holder.btnStatus.setText(tag.getKey());
        // The checked state is set on every bind from selectedPosition alone, so a reused holder
        // never keeps the previous row's check.
        holder.btnStatus.setChecked(selectedPosition == position);
        // The click is taken on the whole row, and it reports the bind-time position and tag,
        // which the full refresh in setSelectedPosition keeps current.
        holder.itemView.setOnClickListener(v -> onItemClick(position, tag, v));
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.btn_status)
        CheckBox btnStatus;

        ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnStatusItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnStatusItemClickListener {
        void onItemClicked(int position, TagFilter tag);
    }
}
