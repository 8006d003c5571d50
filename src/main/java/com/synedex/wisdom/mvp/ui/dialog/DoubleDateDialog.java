/*
 * Collects a date range in two steps using one date picker. The first confirm stores the start
 * date, retitles the picker and changes its bounds; the second confirm hands the start and end
 * strings to the listener and dismisses. The firstDate field is the only state that tells the two
 * steps apart. Both dates are capped at the current time, and the end date cannot be set before
 * midnight of the start date.
 */
package com.synedex.wisdom.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synedex.wisdom.R;
import com.synedex.wisdom.app.util.DateUtils;

public class DoubleDateDialog extends Dialog {

    @BindView(R.id.datePicker)
    DatePicker datePicker;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.btn_confirm)
    TextView btnConfirm;
    @BindView(R.id.tv_date_title)
    TextView tvDateTitle;

    private Context context;

    public interface OnDoubleDateSelectedListener {
        void onDateSelected(String startDate, String endDate);
    }

    private OnDoubleDateSelectedListener listener;

    /**
     * Null until the first confirm; after that it holds the start date as year-month-day without
     * zero padding.
     */
    private String firstDate;

    public DoubleDateDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }

    private void onDateConfirmClick(View view) {
        String confirmDate = datePicker.getYear() + "-" + (datePicker.getMonth() + 1) + "-" + datePicker.getDayOfMonth();
        if (firstDate == null) {
            firstDate = confirmDate;
            tvDateTitle.setText("结束日期");
            // Midnight of the start day, parsed by DateUtils, becomes the lower bound, so the
            // picker cannot offer an end date before the start. The upper bound is set to now
            // again.
            long currentMilis = DateUtils.stringToMillis(confirmDate + " 00:00:00");
            datePicker.setMinDate(currentMilis);
            datePicker.setMaxDate(System.currentTimeMillis());
        } else {
            listener.onDateSelected(firstDate, confirmDate);
            dismiss();
        }
    }

    private void onDateCancelClick(View view) {
        dismiss();
    }

    public void setOnDoubleDateSelectedListener(OnDoubleDateSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View dialogV = LayoutInflater.from(context).inflate(R.layout.layout_dialog_date, null);
        setContentView(dialogV);
        ButterKnife.bind(this, dialogV);

        tvDateTitle.setVisibility(View.VISIBLE);
        datePicker.setMaxDate(System.currentTimeMillis());
        btnCancel.setOnClickListener(this::onDateCancelClick);
        btnConfirm.setOnClickListener(this::onDateConfirmClick);
    }
}
