/*
 * Shows one expandable card per GPS device of a vehicle, filling type, model, position times,
 * status, install data and device number from each VehicleGpsDeviceDetailVO. Taps on the card
 * title and the three location rows are reported to the BaseQuickAdapter child-click listener,
 * which gets the tapped view id. The item's isExpand flag decides on each bind whether the detail
 * section is visible, so a caller changes the flag and rebinds the row to toggle it.
 */
package com.synedex.wisdom.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.synedex.wisdom.R;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleGpsRelationDetailVO;

import java.util.List;

public class GpsFacilityAdapter extends BaseQuickAdapter<VehicleGpsRelationDetailVO.VehicleGpsDeviceDetailVO,BaseViewHolder> {
    public GpsFacilityAdapter(@Nullable List<VehicleGpsRelationDetailVO.VehicleGpsDeviceDetailVO> data) {
        super(R.layout.item_gps_facility, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VehicleGpsRelationDetailVO.VehicleGpsDeviceDetailVO item) {
        // Device type "0" shows the wired label and every other value shows wireless; the device
        // number field gets a fixed prefix before the serial.
        helper.setText(R.id.tv_type, item.getDeviceType().equals("0") ? "有线" : "无线")
                .setText(R.id.tv_model, item.getDeviceModel())
                .setText(R.id.tv_gps_time, item.getGpsTime())
                .setText(R.id.tv_base_time, item.getGsmTime())
                .setText(R.id.tv_wifi_time, item.getWifiTime())
                .setText(R.id.tv_facility_status, getStatusText(item.getDeviceStatus()))
                .setText(R.id.tv_last_upload, item.getUploadTime())
                .setText(R.id.tv_dead_line, item.getEndDate())
                .setText(R.id.tv_install_man, item.getInstaller())
                .setText(R.id.tv_install_time, item.getInstallDate())
                .setText(R.id.tv_send_interval, item.getSendInterval())
                .setText(R.id.tv_no, "设备号" + item.getDeviceSn());
        // register click listeners for these child views
        helper.addOnClickListener(new int[]{R.id.ll_title});
        // The listener set on the adapter tells these rows apart by view id, so these ids must
        // match what it checks.
        helper.addOnClickListener(new int[]{R.id.rl_gps_location});
        helper.addOnClickListener(new int[]{R.id.rl_base_location});
        helper.addOnClickListener(new int[]{R.id.rl_wifi_location});

        LinearLayout info = (LinearLayout) helper.getView(R.id.ll_content);
        ImageView arrow = (ImageView) helper.getView(R.id.iv_arrow_info);
        // isExpand true hides ll_content with the down arrow; false shows it with the up arrow.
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
     * Codes "1" to "4" map to offline, online without position, online driving and online
     * stationary; any other code yields an empty string.
     */
    private String getStatusText(String status) {
        String ret = "";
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
