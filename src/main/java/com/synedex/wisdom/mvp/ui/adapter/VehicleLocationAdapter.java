/*
 * Lists locations by their abbreviated organisation name, one row per VehicleLocationBean in the
 * constructor's list. Only the first row shows the top divider. Tapping a row passes its position
 * and bean to the OnItemClickListener set through setListener.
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
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleLocationBean;

import java.util.List;

public class VehicleLocationAdapter extends RecyclerView.Adapter<VehicleLocationAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    private List<VehicleLocationBean> locations;
    private OnItemClickListener listener;

    public VehicleLocationAdapter(Context context, List<VehicleLocationBean> locations) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.locations = locations;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.layout_vehicle_location_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder h, int position) {
        VehicleLocationBean vlb = locations.get(position);
        // Both branches are set on every bind because a reused holder can move to or from position
        // 0; GONE keeps later rows from reserving space for the divider.
        h.viewDividerTop.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        h.tvName.setText(vlb.getOrgAbbrName());
        // The whole row is clickable; the lambda keeps the position and bean from this bind.
        h.itemView.setOnClickListener(view -> onItemClick(position, vlb, view));
    }

    /**
     * setListener has to be called before the first row tap, since the listener starts as null.
     */
    private void onItemClick(int position, VehicleLocationBean bean, View view) {
        listener.onItemClicked(position, bean);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Counts the constructor's list directly; changes to it appear only after the adapter is
        // notified.
        return locations.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_divider_top)
        View viewDividerTop;
        @BindView(R.id.tv_name)
        TextView tvName;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public interface OnItemClickListener {
        void onItemClicked(int position, VehicleLocationBean bean);
    }
}
