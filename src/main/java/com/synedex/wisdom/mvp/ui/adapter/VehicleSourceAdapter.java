/*
 * Shows a single-choice list of source tags, each row a name with a check mark. A click does not
 * change the selection. onItemClick passes it to the registered listener, and the selection moves
 * only when the host calls setSelectedPosition, which redraws every row. A click on the row
 * already selected is ignored.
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
import com.synedex.wisdom.mvp.model.entity.vehicle.TagFilter;

import java.util.List;

public class VehicleSourceAdapter extends RecyclerView.Adapter<VehicleSourceAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private Context context;
    private List<TagFilter> tags;
    /**
     * -1 matches no position, so every check mark starts hidden and every name starts in the
     * secondary colour.
     */
    private int selectedPosition = -1;
    private OnSourceItemClickListener listener;

    public VehicleSourceAdapter(Context context, List<TagFilter> tags) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.tags = tags;
    }

    private void onItemClick(int position, TagFilter tag, View view) {
        // Re-clicking the selected row is dropped, so the listener hears only clicks that would
        // change the selection. The listener must be set before any such click arrives.
        if (position == selectedPosition) return;

        listener.onItemClicked(position, tag);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_vehicle_source_item, parent, false);
        return new ViewHolder(view);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final TagFilter tag = tags.get(position);

        // INVISIBLE rather than GONE keeps the icon's space, so names stay aligned whether or not
        // their row is checked.
        holder.ivSelect.setVisibility(selectedPosition == position ? View.VISIBLE : View.INVISIBLE);
        holder.tvName.setTextColor(context.getResources().getColor(selectedPosition == position ? R.color.blue : R.color.text_second));
        holder.tvName.setText(tag.getKey());
        // The click reports the position and tag from this bind. Every change through
        // setSelectedPosition rebinds all rows, which refreshes both.
        holder.itemView.setOnClickListener(v -> onItemClick(position, tag, v));
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.tv_name)
        TextView tvName;

        ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnSourceItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnSourceItemClickListener {
        void onItemClicked(int position, TagFilter tag);
    }
}
