/*
 * Lists vehicle stock records for after-sale use, working like the plain vehicle list but
 * inflating its own row layout and adding the frame number to each row. onCreateViewHolder
 * inflates the row and the ViewHolder binds its views; onBindViewHolder fills the texts, the
 * purchase-type tag and the frame number from the record at that position and wires the row tap to
 * the optional listener. The list is kept by reference and read on each bind and count.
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

public class VehicleAfterSaleAdapter extends RecyclerView.Adapter<VehicleAfterSaleAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private Context context;

    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private List<VehicleStockDataBean> vehicles;
    private OnItemClickListener itemClickListener;
    /**
     * No setter changes this flag, so it stays true and the row at position 0 always shows its top
     * divider.
     */
    private boolean dividerTopVisible = true;

    public VehicleAfterSaleAdapter(Context context, List<VehicleStockDataBean> vehicles) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.vehicles = vehicles;
    }

    /**
     * Forwards position and record to the listener if one is set; the view argument is not used.
     */
    private void dispatchItemClick(int position, VehicleStockDataBean vehicle, View view) {
        if (itemClickListener != null) itemClickListener.onItemClicked(position, vehicle);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.layout_vehicle_after_sale_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position is within 0..getItemCount()-1, so a list with rows is present here.
        VehicleStockDataBean vehicle = vehicles.get(position);
        // set content
        holder.tvPlatNumber.setText(TextUtils.isEmpty(vehicle.getPlateNo()) ? "暂无车牌" : vehicle.getPlateNo());
        // Null or empty values fall back to placeholder text for the plate and date, and to an
        // empty string for the model and status.
        holder.tvType.setText(TextUtils.isEmpty(vehicle.getVehicleModelName()) ? "" : vehicle.getVehicleModelName());
        holder.tvTime.setText(TextUtils.isEmpty(vehicle.getBuyDate()) ? "无" : vehicle.getBuyDate());
        holder.tvStatus.setText(TextUtils.isEmpty(vehicle.getStatus()) ? "" : TagFilter.getVehicleStatusNameByCode(vehicle.getStatus()));

        // An empty purchase type shows a fixed label, while the tag background is still chosen by
        // TagFilter from that empty or null code.
        holder.tvSource.setText(TextUtils.isEmpty(vehicle.getPurchaseType()) ? "总部采集" : TagFilter.getPurchaseTypeNameByCode(vehicle.getPurchaseType()));
        holder.llTagBg.setBackgroundResource(TagFilter.getPurchaseTypeBgByCode(vehicle.getPurchaseType()));

        // set vin
        holder.tvFrameNo.setText(vehicle.getFrameNo());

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

    @Override
    public int getItemCount() {
        return vehicles == null ? 0 : vehicles.size();
    }

    /**
     * Its view fields are filled by ButterKnife.bind in the constructor and nulled by the matching
     * _ViewBinding unbind.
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
        @BindView(R.id.tv_frame_no)
        TextView tvFrameNo;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {

        /**
         * Receives the bind-time position and the record shown in that row.
         */
        void onItemClicked(int position, VehicleStockDataBean vehicle);
    }
}
