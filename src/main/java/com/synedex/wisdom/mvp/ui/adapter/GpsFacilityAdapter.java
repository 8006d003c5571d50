package com.synedex.wisdom.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.a.a.a_2;
import com.chad.library.a.a.b_2;
import com.synedex.wisdom.R;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleGpsRelationDetailVO;

import java.util.List;

public class GpsFacilityAdapter extends a_2<VehicleGpsRelationDetailVO.VehicleGpsDeviceDetailVO,b_2> {
    public GpsFacilityAdapter(@Nullable List<VehicleGpsRelationDetailVO.VehicleGpsDeviceDetailVO> data) {
        super(R.layout.item_gps_facility, data);
    }

    @Override
    protected void a(b_2 helper, VehicleGpsRelationDetailVO.VehicleGpsDeviceDetailVO item) {
        // Device type must be non-null; "0" shows wired (有线) and any other value shows wireless
        // (无线).
        helper.a(R.id.tv_type, item.getDeviceType().equals("0") ? "有线" : "无线")
                .a(R.id.tv_model, item.getDeviceModel())
                .a(R.id.tv_gps_time, item.getGpsTime())
                .a(R.id.tv_base_time, item.getGsmTime())
                .a(R.id.tv_wifi_time, item.getWifiTime())
                .a(R.id.tv_facility_status, getStatusText(item.getDeviceStatus()))
                .a(R.id.tv_last_upload, item.getUploadTime())
                .a(R.id.tv_dead_line, item.getEndDate())
                .a(R.id.tv_install_man, item.getInstaller())
                .a(R.id.tv_install_time, item.getInstallDate())
                .a(R.id.tv_send_interval, item.getSendInterval())
                .a(R.id.tv_no, "设备号" + item.getDeviceSn());
        // register click listeners for these child views
        helper.a(new int[]{R.id.ll_title});
        helper.a(new int[]{R.id.rl_gps_location});
        helper.a(new int[]{R.id.rl_base_location});
        helper.a(new int[]{R.id.rl_wifi_location});

        // Rows are recycled, so both branches set visibility and arrow to overwrite the previous
        // item's state.
        LinearLayout info = (LinearLayout) helper.a(R.id.ll_content);
        ImageView arrow = (ImageView) helper.a(R.id.iv_arrow_info);
        if (item.isExpand()) {
            info.setVisibility(View.GONE);
            arrow.setImageResource(R.drawable.icon_vehicle_info_arrow_down);
        }
        else {
            info.setVisibility(View.VISIBLE);
            arrow.setImageResource(R.drawable.icon_vehicle_info_arrow_up);

        }
    }

    /**
     * Maps device status codes "1" to "4" to their labels; any other code yields an empty string.
     */
    private String getStatusText(String status) {
        String ret = "";
        // Switching on a String throws NullPointerException when status is null, so callers must
        // pass a code.
        switch (status) {
            case "1":
                ret = "离线";
                break;
            case "2":
                ret = "在线不定位";
                break;
            case "3":
                ret = "在线行驶";
                break;
            case "4":
                ret = "在线静止";
                break;
        }
        return ret;
    }
}
