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
public class AvailableSaleListAdapter extends com.jess.arms.a.h<VehicleDataBean> {

    public AvailableSaleListAdapter(List<VehicleDataBean> itemList){
        super(itemList);
    }


    /**
     * Every row uses the same layout, whatever viewType is.
     */
    @Override
    public int a(int viewType) {
        return R.layout.availiable_sale_list_itme;
    }

    @Override
    public com.jess.arms.a.g<VehicleDataBean> a(View v, int viewType) {
        return new AvailableSaleHolder(v);
    }

    public class AvailableSaleHolder extends com.jess.arms.a.g<VehicleDataBean>{
        private com.jess.arms.b.a.a_2 appComponent;
        private com.jess.arms.http.imageloader.c_2 imageLoader;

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


        /**
         * The component and image loader are fetched once per holder from the row's context, not
         * on every bind.
         */
        public AvailableSaleHolder(View itemView){
            super(itemView);
            appComponent = com.jess.arms.d.a_2.b(itemView.getContext());
            imageLoader = appComponent.e();
        }

        @Override
        public void a(VehicleDataBean bean, int position) {
            vehicle_number_text.setText(bean.getPlateNo());
            vehicle_des_text.setText(bean.getVehicleModelName());
            vehicle_status_text.setText(bean.getStatus());
            date_text.setText(bean.getBuyDate());

            String imageUrl = bean.getImageUrl();
            // A null or empty URL shows the default drawable directly. This also replaces a
            // picture left over when a recycled row is reused. A non-empty URL is trimmed before
            // it is loaded.
            if(!TextUtils.isEmpty(imageUrl)){
                imageLoader.a(itemView.getContext(), com.jess.arms.http.imageloader.glide.h.r().a(imageUrl.trim()).b(R.drawable.icon_default_avatar).a(R.drawable.icon_default_avatar).a(vehicle_img).a());
            }else{
                vehicle_img.setImageResource(R.drawable.icon_default_avatar);
            }

        }
    }
}
