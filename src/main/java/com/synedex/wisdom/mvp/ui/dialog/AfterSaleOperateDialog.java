/*
 * Shows a full-screen after-sale action sheet. Its six option rows are revealed according to the
 * status string given to the constructor. The tapped row is reported to an ItemClickListener and
 * the sheet closes. onCreate inflates the layout, binds the views, applies the status-based
 * visibility and wires every row to onClick. The listener set through setListener is read only
 * when a row is tapped.
 */
package com.synedex.wisdom.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synedex.wisdom.R;
import com.synedex.wisdom.app.listener.ItemClickListener;

public class AfterSaleOperateDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private String status;
    private ItemClickListener<String> listener;

    @BindView(R.id.ll_recycle)
    LinearLayout llRecycle;
    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.ll_ransom)
    LinearLayout llRansom;
    @BindView(R.id.ll_prepare)
    LinearLayout llPrepare;
    @BindView(R.id.ll_instock)
    LinearLayout llInstock;
    @BindView(R.id.ll_transfer)
    LinearLayout llTransfer;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    /**
     * status is read only once, in onCreate, so the visible rows are fixed by the value given
     * here.
     */
    public AfterSaleOperateDialog(Context context, String status) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.status = status;
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * Rows are only ever made visible, never hidden, so a row left out of a case keeps the
     * visibility it has in the layout. Tracing the fall-through: 09000003 shows transfer, recycle
     * and return; 09000008 shows recycle, ransom and prepare; 09000017 shows transfer, prepare and
     * instock; 09000014 shows prepare and instock. A status with no case changes nothing, and a
     * null status makes the string switch throw NullPointerException.
     */
    private void showButtonsForStatus(String status) {
        // Cases fall through so that the buttons of the following cases are shown as well.
        switch (status) {
            case "09000003":
                llTransfer.setVisibility(View.VISIBLE);
            case "09000007":
                llRecycle.setVisibility(View.VISIBLE);
                llReturn.setVisibility(View.VISIBLE);
                break;
            case "09000008":
                llRecycle.setVisibility(View.VISIBLE);
                llRansom.setVisibility(View.VISIBLE);
            case "09000011":
            case "09000001":
                llPrepare.setVisibility(View.VISIBLE);
                break;
            case "09000017":
                llTransfer.setVisibility(View.VISIBLE);
            case "09000014":
                llPrepare.setVisibility(View.VISIBLE);
            case "09000018":
                llInstock.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void setListener(ItemClickListener<String> listener) {
        this.listener = listener;
    }

    /**
     * Each row maps to a fixed index, passed both as a number and as text; for example the
     * transfer row sends (5, "5"). The listener is called without a null check, so setListener
     * must come before any row tap. Any other view id skips the listener but still dismisses.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_recycle:
                listener.onItemClicked(0, "0");
                break;
            case R.id.ll_return:
                listener.onItemClicked(1, "1");
                break;
            case R.id.ll_ransom:
                listener.onItemClicked(2, "2");
                break;
            case R.id.ll_prepare:
                listener.onItemClicked(3, "3");
                break;
            case R.id.ll_instock:
                listener.onItemClicked(4, "4");
                break;
            case R.id.ll_transfer:
                listener.onItemClicked(5, "5");
                break;
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_after_sale_operation, null);
        setContentView(view);
        // For a Dialog, bind looks the views up in its window, so it has to follow setContentView
        // or the required lookups fail.
        ButterKnife.bind(this);
        // Visibility is applied only after binding, because showButtonsForStatus dereferences the
        // bound rows.
        showButtonsForStatus(status);
        tvCancel.setOnClickListener(this::onCancelClick);
        llRecycle.setOnClickListener(this);
        llReturn.setOnClickListener(this);
        llRansom.setOnClickListener(this);
        llPrepare.setOnClickListener(this);
        llInstock.setOnClickListener(this);
        llTransfer.setOnClickListener(this);
        // The window is stretched to MATCH_PARENT in both directions after the content is set, so
        // the layout fills the whole screen.
        if (getWindow() != null) {
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(layoutParams);
        }
    }
}
