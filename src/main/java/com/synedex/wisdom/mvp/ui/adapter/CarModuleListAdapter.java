/*
 * Shows a list of car models where every row uses the same layout and holder, and the last row
 * also carries a load-more footer. Paging code calls setFooterState, which stores the state and
 * refreshes the whole list so the last row rebinds with the new prompt. ItemViewHolder.setData
 * fills the model name, type, seat text and brand/series, then decides the footer from the row's
 * position and the shared footerState.
 */
package com.synedex.wisdom.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.synedex.wisdom.R;
import com.synedex.wisdom.mvp.model.entity.vehicle.CarModelBean;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class CarModuleListAdapter extends DefaultAdapter<CarModelBean> {

    /**
     * 0 shows the pull-up prompt without a spinner, 1 shows the loading text with a spinner; any
     * other value leaves the footer views as they were.
     */
    private int footerState = 0;//0:上拉加载更多, 1:正在加载更多...

    public CarModuleListAdapter(List<CarModelBean> infos) {
        super(infos);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.car_model_list_item_layout;
    }

    @Override
    public BaseHolder<CarModelBean> getHolder(View view, int viewType) {
        return new ItemViewHolder(view);
    }

    public void setFooterState(int state) {
        this.footerState = state;
        // A full refresh is needed because the footer lives inside the last item row, not in a
        // separate view type.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 0, so the list never creates a separate footer row; the
        // footer is drawn by the last item.
        return 0;
    }

    public class ItemViewHolder extends BaseHolder<CarModelBean> {

        @BindView(R.id.car_model_img)
        public ImageView car_model_img;

        @BindView(R.id.car_model_name_text)
        public TextView car_model_name_text;

        @BindView(R.id.vehicle_type_txt)
        public  TextView vehicle_type_txt;

        @BindView(R.id.seat_count_text)
        public TextView seat_count_text;

        @BindView(R.id.brand_and_series_text)
        public TextView brand_and_series_text;

        @BindView(R.id.foot_view_item_ll)
        public  View footViewItemLl;

        @BindView(R.id.foot_view_item_tv)
        public TextView footViewItemTv;

        @BindView(R.id.progress_circular)
        public ProgressBar progressCircular;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(CarModelBean data, int position) {
            car_model_name_text.setText(data.getVehicleModelName());
            vehicle_type_txt.setText(data.getVehicleTypelName());
            seat_count_text.setText(data.getSeatCountDes());
            // Brand and series are joined with a slash, e.g. brand A and series B give "A/B"; a
            // null part prints as "null".
            brand_and_series_text.setText(String.format("%s/%s",data.getVehicleBrandName(),data.getVehicleSeriesName()));

            // Only the final row shows the footer, e.g. with 10 items only position 9; all other
            // rows hide it so recycled rows don't keep it.
            if (position != CarModuleListAdapter.this.getItemCount() - 1) {
                footViewItemLl.setVisibility(View.GONE);
            } else {
                footViewItemLl.setVisibility(View.VISIBLE);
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

    public class FootViewHolder extends BaseHolder {
        @BindView(R.id.foot_view_item_tv)
        TextView footViewItemTv;

        @BindView(R.id.progress_circular)
        ProgressBar progressCircular;

        CarModuleListAdapter adapter;

        protected FootViewHolder() {
            super(null);
        }

        @Override
        public void setData(Object o, int pos) {
            // Reads the state through its adapter field and shows the same prompt and spinner as
            // the last item row.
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

}
