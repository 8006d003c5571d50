/*
 * Shows a single date picker in a dialog and hands the chosen day to a listener as a
 * year-month-day string. The caller constructs it with optional bounds and sets the listener.
 * onCreate inflates the layout, lets ButterKnife fill the bound fields, applies the bounds and
 * attaches the button handlers. Confirm reports the date and then dismisses; cancel only
 * dismisses.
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

public class DateDialog extends Dialog {

    private Context context;
    @BindView(R.id.datePicker)
    DatePicker datePicker;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.btn_confirm)
    TextView btnConfirm;

    private long maxDate; // 可以选择的最近日期
    private long minDate; // 可以选择的最远日期

    private OnDateSelectedListener dateSelectedListener;

    public DateDialog(Context context, long maxDate, long minDate) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.maxDate = maxDate;
        this.minDate = minDate;
    }

    /**
     * Builds an unpadded string, and adds 1 because DatePicker counts months from 0, so month
     * index 0 becomes 1 and single-digit days and months stay single digits. The listener must be
     * set before this tap, since it is called without a null check.
     */
    private void confirmDate(View view) {
        String confirmDate = datePicker.getYear() + "-" + (datePicker.getMonth() + 1) + "-" + datePicker.getDayOfMonth();
        dateSelectedListener.onDateSelected(confirmDate);
        dismiss();
    }

    private void cancelDate(View view) {
        dismiss();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener dateSelectedListener) {
        this.dateSelectedListener = dateSelectedListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View dialogV = LayoutInflater.from(context).inflate(R.layout.layout_dialog_date, null);
        setContentView(dialogV);
        ButterKnife.bind(this, dialogV);

        // A bound of 0 means none was given, so the picker keeps its default limit on that side.
        if (maxDate != 0){
            datePicker.setMaxDate(maxDate);
        }
        if (minDate != 0){
            datePicker.setMinDate(minDate);
        }
        btnCancel.setOnClickListener(this::cancelDate);
        btnConfirm.setOnClickListener(this::confirmDate);
    }

    public interface OnDateSelectedListener {
        void onDateSelected(String date);
    }
}
