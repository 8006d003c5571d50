/*
 * Lists vehicle brands with one view type, grouped under letter headings. ItemViewHolder.setData
 * compares each row's first letter with the previous row's in the adapter's mInfos list and shows
 * a heading only where the letter changes. Only the last row shows a load-more footer, whose text
 * and spinner follow loadState. setLoadState changes that state and rebinds every row so the
 * footer updates.
 */
package com.synedex.wisdom.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.synedex.wisdom.LetterUtils;
import com.synedex.wisdom.R;
import com.synedex.wisdom.mvp.model.entity.VehicleBrandBean;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class VehicleBrandListAdapter extends DefaultAdapter<VehicleBrandBean> {
    /**
     * Footer state read when the last row is bound: 0 shows the pull-up prompt without a spinner,
     * 1 shows the loading text with a spinner.
     */
    private int loadState = 0;

    public VehicleBrandListAdapter(List<VehicleBrandBean> list) {
        super(list);
    }


    /**
     * Every position returns the same type, so all rows share one layout and holder class.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getLayoutId(int viewType) {
        int res = R.layout.vehicle_brand_list_item_layout;
        return res;
    }

    @Override
    public BaseHolder<VehicleBrandBean> getHolder(View v, int viewType) {
        return new ItemViewHolder(v);
    }

    public class ItemViewHolder extends BaseHolder<VehicleBrandBean> {
        @BindView(R.id.car_model_name_text)
        public TextView car_model_name_text;
        @BindView(R.id.foot_view_item_ll)
        public View footViewItemLl;
        @BindView(R.id.foot_view_item_tv)
        public TextView footViewItemTv;
        @BindView(R.id.progress_circular)
        public ProgressBar progressCircular;
        @BindView(R.id.title_text)
        public TextView titleText;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(VehicleBrandBean data, int pos) {

            // The heading letter comes from beginEnlishName, or from LetterUtils.getFirstLetter on
            // the brand name when that field is null or empty.
            String currentFirstLetter = data.getBeginEnlishName();
            if(TextUtils.isEmpty(currentFirstLetter)){
                currentFirstLetter = LetterUtils.getFirstLetter(data.getVehicleBrandName());
            }
            // Example: if the previous brand's letter is "A", a current "A" hides the heading and
            // a current "B" shows "B"; row 0 has no previous row and always shows its letter.
            if (pos != 0) {
                // Reads the neighbour from the outer adapter's data list, so grouping follows list
                // order, not which rows are on screen.
                VehicleBrandBean preData = (VehicleBrandBean) VehicleBrandListAdapter.this.mInfos.get(pos - 1);
                String preFirstLetter = preData.getBeginEnlishName();
                if(TextUtils.isEmpty(preFirstLetter)){
                    preFirstLetter = LetterUtils.getFirstLetter(preData.getVehicleBrandName());
                }
                if(preFirstLetter.equals(currentFirstLetter)) {
                    titleText.setVisibility(View.GONE);
                } else{
                    titleText.setVisibility(View.VISIBLE);
                    titleText.setText(currentFirstLetter);
                }
            } else {
                titleText.setVisibility(View.VISIBLE);
                titleText.setText(currentFirstLetter);
            }
            car_model_name_text.setText(data.getVehicleBrandName());
            //此刻是最后一个item
            if (pos == getItemCount() - 1) {
                footViewItemLl.setVisibility(View.VISIBLE);
                // Only states 0 and 1 are handled; each sets both the text and the spinner so a
                // reused footer never keeps the other state's spinner.
                switch (loadState) {
                    case 0:
                        footViewItemTv.setText("上拉加载更多...");
                        progressCircular.setVisibility(View.GONE);
                        break;
                    case 1:
                        footViewItemTv.setText("正在加载更多数据...");
                        progressCircular.setVisibility(View.VISIBLE);
                        break;
                }
            } else {
                footViewItemLl.setVisibility(View.GONE);
            }
        }

    }

    /**
     * notifyDataSetChanged rebinds all rows even though only the last row's footer depends on
     * loadState.
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
        notifyDataSetChanged();
    }
}
