/*
 * Lists vehicle series grouped under brand headings, with the load-more footer drawn inside the
 * last row rather than as a separate item. DefaultAdapter inflates vehicle_series_list_item_layout
 * and wraps it in an ItemViewHolder. setData shows a brand title only where the brand changes, and
 * shows the footer only at the last position. The footer text and spinner follow footerState.
 * setFooterState changes that state and redraws every row.
 */
package com.synedex.wisdom.mvp.ui.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.synedex.wisdom.R;
import com.synedex.wisdom.mvp.model.entity.VehicleSeriesBean;

import java.util.List;

public class VehicleSeriesListAdapter extends com.jess.arms.base.DefaultAdapter<VehicleSeriesBean> {

    // 0: idle, 1: loading more
    private int footerState = 0;

    public VehicleSeriesListAdapter(List<VehicleSeriesBean> infos) {
        super(infos);
    }

    @Override
    public com.jess.arms.base.BaseHolder<VehicleSeriesBean> getHolder(View view, int viewType) {
        return new ItemViewHolder(view);
    }

    /**
     * Always 0, so every position, the last one included, uses the same layout and holder.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.vehicle_series_list_item_layout;
    }

    public class ItemViewHolder extends com.jess.arms.base.BaseHolder<VehicleSeriesBean> {

        @BindView(R.id.title_text)
        public TextView titleText;
        @BindView(R.id.car_model_name_text)
        public TextView car_model_name_text;
        @BindView(R.id.progress_circular)
        public ProgressBar progressCircular;
        @BindView(R.id.foot_view_item_tv)
        public TextView footViewItemTv;
        @BindView(R.id.foot_view_item_ll)
        public View footViewItemLl;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(VehicleSeriesBean vehicleSeriesBean, int position) {
            // A heading appears at position 0 and wherever the brand id differs from the previous
            // item. For brands A, A, B the headings appear at 0 and 2. Each brand gets a single
            // heading only if the list is ordered by brand.
            if (position == 0 || VehicleSeriesListAdapter.this.mInfos.get(position - 1).getVehicleBrandId() != vehicleSeriesBean.getVehicleBrandId()) {
                titleText.setVisibility(View.VISIBLE);
                titleText.setText(vehicleSeriesBean.getVehicleBrandName());
            } else {
                titleText.setVisibility(View.GONE);
            }
            car_model_name_text.setText(vehicleSeriesBean.getVehicleSeriesName());
            // Only position getItemCount() - 1 shows the footer area. The others hide it
            // explicitly, because a reused holder may have last been the final row.
            if (position != getItemCount() - 1) {
                footViewItemLl.setVisibility(View.GONE);
            } else {
                footViewItemLl.setVisibility(View.VISIBLE);
                // Only states 0 and 1 have a case. Any other value leaves the footer text and
                // spinner as this holder last set them.
                switch (footerState) {
                    case 0:
                        footViewItemTv.setText("上拉加载更多...");
                        progressCircular.setVisibility(View.GONE);
                        break;
                    case 1:
                        footViewItemTv.setText("正在加载更多数据...");
                        progressCircular.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
    }

    /**
     * Shows the same two footer states as the last item row. setData reads footerState through the
     * adapter field, which must be set before it runs.
     */
    public class FootViewHolder extends com.jess.arms.base.BaseHolder {

        @BindView(R.id.progress_circular)
        ProgressBar progressCircular;
        @BindView(R.id.foot_view_item_tv)
        TextView footViewItemTv;
        VehicleSeriesListAdapter adapter;

        protected FootViewHolder() {
            super(null);
        }

        @Override
        public void setData(Object o, int position) {
            switch (adapter.footerState) {
                case 0:
                    footViewItemTv.setText("上拉加载更多...");
                    progressCircular.setVisibility(View.GONE);
                    break;
                case 1:
                    footViewItemTv.setText("正在加载更多数据...");
                    progressCircular.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, so the last row picks up the new footer text and
     * spinner. Of the possible values, only 0 (idle) and 1 (loading) are drawn.
     */
    public void setFooterState(int state) {
        this.footerState = state;
        notifyDataSetChanged();
    }
}
