/*
 * Fills each row of a vehicle GPS business search list from a VehicleGpsPageVO, using the
 * BaseQuickAdapter base to call convert once per bound row. convert shortens the in-stock
 * timestamp to a date, shows the plate, model and frame number, and turns three status codes into
 * display text through DataProvider. It then tints the tag background from the device status code.
 * Both date formats are created once per adapter and reused for every row.
 */
package com.synedex.wisdom.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.synedex.wisdom.R;
import com.synedex.wisdom.mvp.model.entity.DataProvider;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleGpsPageVO;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class BusinessSearchAdapter extends BaseQuickAdapter<VehicleGpsPageVO, BaseViewHolder> {

    /**
     * Parses in-stock values written as yyyy-MM-dd HH:mm:ss; dateFormat then keeps only the
     * yyyy-MM-dd part for display.
     */
    private SimpleDateFormat dateTimeFormat;
    private SimpleDateFormat dateFormat;

    public BusinessSearchAdapter(@Nullable List<VehicleGpsPageVO> data) {
        super(R.layout.item_business_search, data);
        dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    }

    @Override
    protected void convert(BaseViewHolder helper, VehicleGpsPageVO item) {

        // Stays empty when the source value is empty or fails to parse, so the time field shows
        // blank instead of the raw string.
        String date = "";
        if (!TextUtils.isEmpty(item.getInstockDate())) {
            try {
                Date d = dateTimeFormat.parse(item.getInstockDate());
                date = dateFormat.format(d);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Only the row at layout position 0 shows the top divider.
        helper.setVisible(R.id.view_divider_top, helper.getLayoutPosition() == 0)
                .setText(R.id.tv_plate_number, item.getPlateNo())
                .setText(R.id.tv_model_name, item.getVehicleModelName())
                .setText(R.id.tv_frame_no, item.getFrameNo())
                .setText(R.id.tv_first_status, DataProvider.getGpsApplyType(item.getCurApplyType()))
                .setText(R.id.tv_second_status, DataProvider.getBusinessStatus(item.getBusinessStatus()))
                .setText(R.id.tv_third_status, DataProvider.getDeviceStatus(item.getDeviceStatus()))
                .setText(R.id.tv_time, date);

        LinearLayout ll = (LinearLayout) helper.getView(R.id.ll_tag_bg);
        // Codes "0", "1" and "2" pick blue, orange and gray tags; any other value leaves the
        // background unchanged.
        if (item.getDeviceStatus().equals("0")) {
            ll.setBackgroundResource(R.drawable.bg_blue_tag);
        }
        else if (item.getDeviceStatus().equals("1")) {
            ll.setBackgroundResource(R.drawable.bg_orange_tag);
        }
        else if (item.getDeviceStatus().equals("2")) {
            ll.setBackgroundResource(R.drawable.bg_gray_tag);
        }
    }
}
