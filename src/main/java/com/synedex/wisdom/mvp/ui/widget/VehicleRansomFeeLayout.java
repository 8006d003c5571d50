/*
 * A LinearLayout that holds fee views bound by id: two text rows, eight price views, a total, an
 * arrow and an info panel. Two setters write the remaining-month and overdue text. A click on the
 * arrow builds an ExpandConfig for the info panel and toggles it with an ExpandAnimator. Detaching
 * releases the bindings when an unbinder is set.
 */
package com.synedex.wisdom.mvp.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.synedex.wisdom.R;
import com.synedex.wisdom.app.util.AppUtils;
import com.synedex.wisdom.app.popup.ExpandAnimator;
import com.synedex.wisdom.app.popup.ExpandConfig;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleRansomApplyVO;

public class VehicleRansomFeeLayout extends LinearLayout implements View.OnClickListener{

    @BindView(R.id.tv_left_month)
    TextView tvLeftMonth;
    @BindView(R.id.tv_left_overdue)
    TextView tvleftOverdue;
    @BindView(R.id.mpv_park)
    ModifyPriceView mpvPark;
    @BindView(R.id.mpv_return)
    ModifyPriceView mpvReturn;
    @BindView(R.id.mpv_unlock)
    ModifyPriceView mpvUnlock;
    @BindView(R.id.mpv_guarantee)
    ModifyPriceView mpvGuarantee;
    @BindView(R.id.mpv_break_rule)
    ModifyPriceView mpvBreakRule;
    @BindView(R.id.mpv_insurance)
    ModifyPriceView mpvInsurance;
    /**
     * Bound to the mpv_gps id.
     */
    @BindView(R.id.mpv_gps)
    ModifyPriceView mpbGps;
    @BindView(R.id.mpv_transfer)
    ModifyPriceView mpvTransfer;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    private Unbinder unbinder;

    protected VehicleRansomFeeLayout() {
        super(null);
    }

    public void setleftOverdue(String leftOverdue) {
        this.tvleftOverdue.setText(leftOverdue);
    }

    public void setleftMonth(String leftMonth) {
        this.tvLeftMonth.setText(leftMonth);
    }



    public void setEditIconVisibility(boolean visibility){
    }



    @Override
    public void onClick(View v) {
        // Only the arrow's id is handled, and clicks on other views are ignored.
        switch (v.getId()){
            case R.id.iv_arrow:
                // The panel height is AppUtils.dpToPx(55) multiplied by 10. The clicked view is
                // cast to ImageView, which holds here because only iv_arrow reaches this case.
                ExpandConfig expandConfig = new ExpandConfig.Builder()
                        .setView(llInfo)
                        .setHeight(AppUtils.dpToPx(55) * 10)
                        .setDuration(350)
                        .setIcon((ImageView)v)
                        .build();
                // Each click builds a new animator and calls toggle on it.
                new ExpandAnimator(expandConfig).toggle();
                break;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unbinds only when an unbinder has been assigned.
        if(unbinder != null) {
            unbinder.unbind();
        }
    }

    public void setFeeInfo(VehicleRansomApplyVO feeInfo){
    }

}
