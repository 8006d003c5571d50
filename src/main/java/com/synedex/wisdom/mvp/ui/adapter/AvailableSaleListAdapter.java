/*
 * Shows vehicles as list rows. The adapter supplies one row layout and one holder type, and each
 * holder writes a VehicleDataBean's plate, model, status and buy date into text views and loads
 * the vehicle picture through the app-wide image loader.
 */
package com.synedex.wisdom.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.synedex.wisdom.R;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleDataBean;

import java.util.List;

/**
 * 可售车辆列表
 */
public class AvailableSaleListAdapter extends com.jess.arms.base.DefaultAdapter<VehicleDataBean> {

    public AvailableSaleListAdapter(List<VehicleDataBean> itemList){
        super(itemList);
    }


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.availiable_sale_list_itme;
    }

    @Override
    public com.jess.arms.base.BaseHolder<VehicleDataBean> getHolder(View v, int viewType) {
        return new AvailableSaleHolder(v);
    }

    /**
     * Fetches the app component's image loader once, in the constructor, and reuses it for every
     * row it binds.
     */
    public class AvailableSaleHolder extends com.jess.arms.base.BaseHolder<VehicleDataBean>{
        private com.jess.arms.di.component.AppComponent appComponent;
        private com.jess.arms.http.imageloader.ImageLoader imageLoader;

        @BindView(R.id.vehicle_number_text)
        TextView vehicle_number_text;
        @BindView(R.id.vehicle_img)
        ImageView vehicle_img;
        @BindView(R.id.vehicle_des_text)
        TextView vehicle_des_text;
        @BindView(R.id.vehicle_status_text)
        TextView vehicle_status_text;
        @BindView(R.id.date_text)
        TextView date_text;
        @BindView(R.id.buy_type)
        ImageView buy_type;


        public AvailableSaleHolder(View itemView){
            super(itemView);
            appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
            imageLoader = appComponent.imageLoader();
        }

        /**
         * Runs on each bind, including when a recycled holder is reused for another bean, so every
         * view is overwritten here.
         */
        @Override
        public void setData(VehicleDataBean bean, int position) {
            vehicle_number_text.setText(bean.getPlateNo());
            vehicle_des_text.setText(bean.getVehicleModelName());
            vehicle_status_text.setText(bean.getStatus());
            date_text.setText(bean.getBuyDate());

            String imageUrl = bean.getImageUrl();
            // An empty or null URL skips the loader. Otherwise the trimmed URL is loaded, with the
            // default drawable shown while loading and on failure.
            if(!TextUtils.isEmpty(imageUrl)){
                imageLoader.loadImage(itemView.getContext(), com.jess.arms.http.imageloader.glide.ImageConfigImpl.builder().url(imageUrl.trim()).errorPic(R.drawable.icon_default_avatar).placeholder(R.drawable.icon_default_avatar).imageView(vehicle_img).build());
            }else{
                // Setting the default explicitly matters because a recycled holder would otherwise
                // keep the previous vehicle's picture.
                vehicle_img.setImageResource(R.drawable.icon_default_avatar);
            }

        }
    }
}
