/*
 * Shows an approval process as a vertical timeline in a RecyclerView, one row per AuthProcessBean
 * in the list given to the constructor. onBindViewHolder maps each step's status code "0", "1" or
 * "2" through three lookup helpers to a dot drawable, a text colour and a label. It hides the
 * optional detail rows when their data is empty and draws connecting lines except above the first
 * and below the last step. A confirm button is visible only on an in-progress step for which the
 * bean reports approval rights, and tapping it passes the row position and bean to the
 * OnConfirmListener given at construction.
 */
package com.synedex.wisdom.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synedex.wisdom.R;
import com.synedex.wisdom.mvp.model.entity.vehicle.AuthProcessBean;

import java.util.List;

public class VehicleAuthProgressAdapter extends RecyclerView.Adapter<VehicleAuthProgressAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    /**
     * Kept by reference, not copied, so later changes to the caller's list show only after the
     * adapter is notified.
     */
    private List<AuthProcessBean> authProcessList;
    private OnConfirmListener listener;

    public VehicleAuthProgressAdapter(Context context, List<AuthProcessBean> authProcessList, OnConfirmListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.authProcessList = authProcessList;
        this.listener = listener;
    }

    /**
     * Chooses the timeline dot: "0" gives the not-started icon, "1" the complete icon and "2" the
     * underway icon; any other code leaves the result at 0.
     */
    private int getStatusIcon(String status) {
        int statusIcon = 0;
        switch (status) {
            case "0":
                statusIcon = R.drawable.icon_progress_not_started;
                break;
            case "1":
                statusIcon = R.drawable.icon_progress_complete;
                break;
            case "2":
                statusIcon = R.drawable.icon_progress_underway;
        }

        return statusIcon;
    }

    /**
     * Returns a colour resource id, not a colour; onBindViewHolder resolves it with
     * ContextCompat.getColor. "0" maps to text_third, "1" to green and "2" to text_blue.
     */
    private int getStatusColor(String status) {
        int statusColor = 0;
        switch (status) {
            case "0":
                statusColor = R.color.text_third;
                break;
            case "1":
                statusColor = R.color.green;
                break;
            case "2":
                statusColor = R.color.text_blue;
        }

        return statusColor;
    }

    /**
     * Returns the status label for "0", "1" or "2"; any other code returns null, which
     * TextView.setText shows as empty text.
     */
    private String getStatusText(String status) {
        String statusText = null;
        switch (status) {
            case "0":
                statusText = "未开启";
                break;
            case "1":
                statusText = "已完成";
                break;
            case "2":
                statusText = "进行中";
        }

        return statusText;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed only so the row's layout params are applied.
        return new ViewHolder(inflater.inflate(R.layout.layout_auth_progress_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AuthProcessBean bean = authProcessList.get(position);

        holder.tvName.setText(bean.getName());
        // Shows authValueName, or authValueUserName when authValueName is null or empty.
        holder.tvPosition.setText(!TextUtils.isEmpty(bean.getAuthValueName()) ? bean.getAuthValueName() : bean.getAuthValueUserName());
        holder.tvStatus.setTextColor(ContextCompat.getColor(context, getStatusColor(bean.getStatus())));
        holder.tvStatus.setText(getStatusText(bean.getStatus()));
        holder.tvDot.setBackgroundResource(getStatusIcon(bean.getStatus()));
        holder.tvAuthUser.setText(bean.getApproverName());
        holder.tvAuthResult.setText(bean.getMessage());
        holder.tvAuthDate.setText(bean.getApprovalTime());

        // The user row's visibility follows authValueUserName although tvAuthUser shows
        // approverName, and the result row follows handleType although tvAuthResult shows message;
        // the time row follows the approval time it shows.
        holder.llAuthUser.setVisibility(TextUtils.isEmpty(bean.getAuthValueUserName()) ? View.GONE : View.VISIBLE);
        holder.llAuthTime.setVisibility(TextUtils.isEmpty(bean.getApprovalTime()) ? View.GONE : View.VISIBLE);
        holder.llAuthResult.setVisibility(TextUtils.isEmpty(bean.getHandleType()) ? View.GONE : View.VISIBLE);

        // INVISIBLE keeps the top line's space in the layout, while the last row's bottom line is
        // GONE. With three steps: row 0 hides the top line, row 2 drops the bottom line and row 1
        // shows both; a single step hides both.
        holder.tvTopLine.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        holder.tvDownLine.setVisibility(position == authProcessList.size() - 1 ? View.GONE : View.VISIBLE);

        // Example: status "2" with isHasApprovalAuth "1" shows the button; status "1", or "2" with
        // "0", hides it. INVISIBLE keeps the button's space so rows keep the same layout.
        boolean firstProgress = bean.getStatus().equals("2") && bean.getIsHasApprovalAuth().equals("1");
        if (firstProgress) {
            holder.tvConfirm.setVisibility(View.VISIBLE);
        } else {
            holder.tvConfirm.setVisibility(View.INVISIBLE);
        }

        // The click listener is set on every bind because holders are reused for other positions;
        // the lambda captures the position and bean of this bind.
        holder.tvConfirm.setOnClickListener(view -> onConfirmClick(position, bean, view));
    }

    /**
     * Passes the tapped step to the listener given at construction, which must be non-null by the
     * time a confirm button is tapped.
     */
    private void onConfirmClick(int position, AuthProcessBean bean, View view) {
        listener.onConfirm(position, bean);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as zero rows, so onBindViewHolder is never called for it.
        return authProcessList == null ? 0 : authProcessList.size();
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor, which uses
     * VehicleAuthProgressAdapter$ViewHolder_ViewBinding to look up each annotated id.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTopLine)
        TextView tvTopLine;
        @BindView(R.id.tvDownLine)
        TextView tvDownLine;
        @BindView(R.id.tvDot)
        TextView tvDot;
        @BindView(R.id.rlTimeline)
        RelativeLayout rlTimeline;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_position)
        TextView tvPosition;
        @BindView(R.id.tv_auth_user)
        TextView tvAuthUser;
        @BindView(R.id.ll_auth_user)
        LinearLayout llAuthUser;
        @BindView(R.id.tv_auth_date)
        TextView tvAuthDate;
        @BindView(R.id.ll_auth_time)
        LinearLayout llAuthTime;
        @BindView(R.id.tv_auth_result)
        TextView tvAuthResult;
        @BindView(R.id.ll_auth_result)
        LinearLayout llAuthResult;
        @BindView(R.id.tv_confirm)
        TextView tvConfirm;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Receives the position and step of a tapped confirm button.
     */
    public interface OnConfirmListener {
        void onConfirm(int position, AuthProcessBean bean);
    }
}
