/*
 * Binds each vehicle record from an annual-inspection search result into one row of the
 * item_business_search layout; BaseQuickAdapter calls convert once per row it shows. Each row
 * shows the plate, model, frame number, stock-in date, a status name looked up through TagFilter,
 * and the days left before the annual check expires, with a coloured tag.
 */
package com.synedex.wisdom.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.synedex.wisdom.R;
import com.synedex.wisdom.mvp.model.entity.vehicle.AnnualAuditListResVO;
import com.synedex.wisdom.mvp.model.entity.vehicle.TagFilter;

import java.util.List;

/**
 * description：年审查车，搜索结果
 */
public class AnnualAuditListAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<AnnualAuditListResVO, com.chad.library.adapter.base.BaseViewHolder> {

    public AnnualAuditListAdapter(@Nullable List<AnnualAuditListResVO> data) {
        super(R.layout.item_business_search, data);
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, AnnualAuditListResVO item) {

        // Only the row at position 0 shows the top divider, so the list gets a single line above
        // it; the lower divider is hidden on every row.
        helper.setVisible(R.id.view_divider_top, helper.getLayoutPosition() == 0);
        helper.setVisible(R.id.view_divider, false);
        helper.setText(R.id.tv_plate_number, item.getPlateNo())
                .setText(R.id.tv_model_name, item.getVehicleModelName())
                .setText(R.id.tv_frame_no, item.getFrameNo())
                .setText(R.id.tv_time, item.getInstockDate())
                .setText(R.id.tv_third_status, item.getAnnualVerificationExpdDays() + "天")
                .setText(R.id.tv_first_status, TagFilter.getVehicleStatusNameByCode(item.getStatus()));
        LinearLayout llTagBg = (LinearLayout) helper.getView(R.id.ll_tag_bg);
        String annualVerificationExpdDays = item.getAnnualVerificationExpdDays();
        // An empty or null day count hides the tag. Otherwise the colour steps by threshold: 12
        // days gives red (30 or less), 45 gives orange (31 to 90), and 120 gives blue.
        if (!TextUtils.isEmpty(annualVerificationExpdDays)) {
            llTagBg.setVisibility(View.VISIBLE);
            int days = Integer.parseInt(annualVerificationExpdDays);
            llTagBg.setBackgroundResource(days <= 30 ? R.drawable.bg_red_tag : (days <= 90 ? R.drawable.bg_orange_tag : R.drawable.bg_blue_tag));
        } else {
            llTagBg.setVisibility(View.GONE);
        }
    }
}
