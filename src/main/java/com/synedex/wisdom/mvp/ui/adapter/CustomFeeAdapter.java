/*
 * Edits a list of user-defined fees, each a name and a value typed into two EditTexts. Typing
 * writes straight back into the bound CustomFeeBean, so the adapter's data list always holds the
 * current input. The delete icon is registered as a child click, which the host handles.
 */
package com.synedex.wisdom.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.support.annotation.Nullable;
import android.widget.EditText;

import com.synedex.wisdom.R;
import com.synedex.wisdom.app.util.DecimalInputWatcher;
import com.synedex.wisdom.mvp.model.entity.vehicle.CustomFeeBean;

import java.util.List;

/**
 * description : 自定义费用
 */
public class CustomFeeAdapter  extends com.chad.library.adapter.base.BaseQuickAdapter<CustomFeeBean,com.chad.library.adapter.base.BaseViewHolder>{

    public CustomFeeAdapter(@Nullable List<CustomFeeBean> data) {
        super(R.layout.item_custom_fee, data);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, CustomFeeBean item) {
        // Rows are never recycled, so the watcher and subscriptions added below stay tied to this
        // one item instead of writing into whatever item a reused row would show next.
        helper.setIsRecyclable(false);
        helper.setText(R.id.et_name, item.getName())
                .setText(R.id.et_value, item.getValue());
        helper.addOnClickListener(new int[] { R.id.iv_delete });
        EditText etName = (EditText) helper.getView(R.id.et_name);
        EditText etValue = (EditText) helper.getView(R.id.et_value);
        etValue.addTextChangedListener(new DecimalInputWatcher(etValue,2));
        // RxTextView.textChanges also emits the field's current text when subscribed, so the item
        // is first written with the text that setText just put in, then again on every edit.
        com.jakewharton.rxbinding2.widget.RxTextView.textChanges(etName).subscribe(s -> setNameFromText(item, s));
        com.jakewharton.rxbinding2.widget.RxTextView.textChanges(etValue).subscribe(s -> setValueFromText(item, s));
    }

    private static void setValueFromText(CustomFeeBean item, CharSequence text) throws Exception {
        item.setValue(text.toString());
    }

    private static void setNameFromText(CustomFeeBean item, CharSequence text) throws Exception {
        item.setName(text.toString());
    }
}
