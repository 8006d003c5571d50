/*
 * Shows fees by name, each with its price in a ModifyPriceView. Every price change is copied back
 * into the item's value, so getFeeList returns the edited amounts. showOldPrice is fixed when the
 * adapter is built and is applied to every row.
 */
package com.synedex.wisdom.mvp.ui.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;

import com.synedex.wisdom.R;
import com.synedex.wisdom.mvp.model.entity.vehicle.CustomFeeBean;
import com.synedex.wisdom.mvp.ui.widget.ModifyPriceView;

import java.text.DecimalFormat;
import java.util.List;

public class CustomFeeEditAdapter  extends com.chad.library.adapter.base.BaseQuickAdapter<CustomFeeBean,com.chad.library.adapter.base.BaseViewHolder> {

    private Activity activity;
    private boolean showOldPrice;

    public CustomFeeEditAdapter(Activity activity,boolean showOldPrice,@Nullable List<CustomFeeBean> data) {
        super(R.layout.item_custom_fee_edit, data);
        this.activity = activity;
        this.showOldPrice = showOldPrice;
    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, CustomFeeBean item) {
        helper.setText(R.id.tv_name, item.getName());
        ModifyPriceView modifyPriceView = (ModifyPriceView) helper.getView(R.id.mpv_value);
        modifyPriceView.setShowOldPrice(showOldPrice);
        // "#.00" always prints two decimals but no leading zero: "5" becomes "5.00" and "0.5"
        // becomes ".50". The stored value must parse as a double before it can be shown.
        DecimalFormat dfPrice = new DecimalFormat("#.00");
        String decimalPrice = dfPrice.format(Double.parseDouble(item.getValue()));
        modifyPriceView.bindPrice(activity,null,decimalPrice);
        // On each change the view's new price is read and stored in this row's item, replacing the
        // formatted starting value.
        modifyPriceView.setonPriceChangeListener(() -> setPriceValue(item, modifyPriceView));
    }

    private static void setPriceValue(CustomFeeBean item, ModifyPriceView modifyPriceView) {
        item.setValue(modifyPriceView.getNewPrice());
    }

    /**
     * Shows the given fees; the list itself becomes the adapter's data, so edits land in it.
     */
    public void setFeeList(@Nullable List<CustomFeeBean> feeList) {
        setNewData(feeList);
    }

    /**
     * The fees as edited so far (the adapter's live data list).
     */
    public List<CustomFeeBean> getFeeList() {
        return getData();
    }
}
