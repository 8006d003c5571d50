/*
 * Shows a list of vehicle stock records in a RecyclerView and reports row taps to an optional
 * listener. onCreateViewHolder inflates one row layout, and the ViewHolder binds its views.
 * onBindViewHolder then fills in the plate, model, purchase date, status and purchase-type tag
 * from the record at that position, using TagFilter to turn codes into labels and a background.
 * The constructor's list is kept by reference and read on every bind and count, so callers that
 * change it must notify the adapter themselves.
 */
package com.synedex.wisdom.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synedex.wisdom.R;
import com.synedex.wisdom.mvp.model.entity.vehicle.TagFilter;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleStockDataBean;

import java.util.List;

public class VehicleAdapter extends RecyclerView.Adapter<VehicleAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private Context context;

    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private List<VehicleStockDataBean> vehicles;
    private OnItemClickListener itemClickListener;
    /**
     * When true, only the row at position 0 shows its top divider; when false, no row shows one.
     */
    private boolean dividerTopVisible = true;

    public VehicleAdapter(Context context, List<VehicleStockDataBean> vehicles) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.vehicles = vehicles;
    }

    /**
     * Passes the tapped position and record on, and does nothing when no listener is set; the view
     * argument is not forwarded.
     */
    private void dispatchItemClick(int position, VehicleStockDataBean vehicle, View view) {
        if (itemClickListener != null) itemClickListener.onItemClicked(position, vehicle);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.layout_vehicle_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // RecyclerView supplies a position within 0..getItemCount()-1, so the list is non-null
        // here.
        VehicleStockDataBean vehicle = vehicles.get(position);
        // set content
        holder.tvPlatNumber.setText(TextUtils.isEmpty(vehicle.getPlateNo()) ? "暂无车牌" : vehicle.getPlateNo());
        // A null or empty field gets a fallback: fixed placeholder text for the plate and purchase
        // date, and an empty string for the model and status.
        holder.tvType.setText(TextUtils.isEmpty(vehicle.getVehicleModelName()) ? "" : vehicle.getVehicleModelName());
        holder.tvTime.setText(TextUtils.isEmpty(vehicle.getBuyDate()) ? "无" : vehicle.getBuyDate());
        holder.tvStatus.setText(TextUtils.isEmpty(vehicle.getStatus()) ? "" : TagFilter.getVehicleStatusNameByCode(vehicle.getStatus()));

        // An empty purchase type shows a fixed label, but the background below is still looked up
        // from TagFilter with that same empty or null code.
        holder.tvSource.setText(TextUtils.isEmpty(vehicle.getPurchaseType()) ? "总部采集" : TagFilter.getPurchaseTypeNameByCode(vehicle.getPurchaseType()));
        holder.llTagBg.setBackgroundResource(TagFilter.getPurchaseTypeBgByCode(vehicle.getPurchaseType()));

        // set divider visibility
        holder.viewDividerTop.setVisibility(position == 0 && dividerTopVisible ? View.VISIBLE : View.GONE);
        // click listener
        holder.itemView.setOnClickListener((v) -> {
            dispatchItemClick(position, vehicle, v);
        });
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Nothing is notified here, so rows already on screen keep their old divider until they are
     * rebound.
     */
    public void setDividerTopVisible(boolean dividerTopVisible) {
        this.dividerTopVisible = dividerTopVisible;
    }

    @Override
    public int getItemCount() {
        return vehicles == null ? 0 : vehicles.size();
    }

    /**
     * Its view fields are filled by ButterKnife.bind in the constructor, and the matching
     * _ViewBinding class nulls them on unbind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_divider_top)
        View viewDividerTop;
        @BindView(R.id.tv_source)
        TextView tvSource;
        @BindView(R.id.ll_tag_bg)
        LinearLayout llTagBg;
        @BindView(R.id.tv_plat_number)
        TextView tvPlatNumber;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_status)
        TextView tvStatus;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {

        /**
         * Receives the adapter position at bind time and the record shown in that row.
         */
        void onItemClicked(int position, VehicleStockDataBean vehicle);
    }
}
