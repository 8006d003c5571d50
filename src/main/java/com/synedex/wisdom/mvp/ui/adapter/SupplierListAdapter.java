/*
 * Lists suppliers in a RecyclerView, one row per SupplierListDataBean, each with a name, an arrow
 * and a collapsible block of bank details. The expanded state is kept on the bean itself. Tapping
 * the arrow flips that state and asks for only that row to be rebound, and onBindViewHolder then
 * chooses the arrow icon and the visibility of the details from it. Tapping elsewhere on the row
 * reports the position and bean to the OnItemClickListener.
 */
package com.synedex.wisdom.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synedex.wisdom.R;
import com.synedex.wisdom.mvp.model.entity.supplier.SupplierListDataBean;

import java.util.List;

public class SupplierListAdapter extends RecyclerView.Adapter<SupplierListAdapter.ViewHolder> {

    private OnItemClickListener itemClickListener;
    private LayoutInflater inflater;
    private Context context;
    private List<SupplierListDataBean> beans;

    /**
     * Receives the adapter position and the bean shown in the tapped row.
     */
    public interface OnItemClickListener{
        /**
         * item点击回调
         * @param position
         */
        void onItemClicked(int position, SupplierListDataBean bean);
    }

    public SupplierListAdapter(Context context, List<SupplierListDataBean> beans) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.beans = beans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_supplier_list_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    /**
     * The holder is static, so unlike the contact adapters' holders it keeps no reference to the
     * adapter.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;
        @BindView(R.id.tv_bank_name)
        TextView tvBankName;
        @BindView(R.id.tv_bank_full_name)
        TextView tvBankFullName;
        @BindView(R.id.tv_bank_account)
        TextView tvBankAccount;
        @BindView(R.id.ll_detail_info)
        LinearLayout llDetailInfo;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        SupplierListDataBean bean = beans.get(position);
        holder.tvName.setText(bean.getName());
        // The arrow has its own click listener, so a tap on it toggles the details and does not
        // reach the row's listener.
        holder.ivArrow.setOnClickListener(view -> toggleExpand(bean, position, view));
        holder.tvBankName.setText(bean.getBankName());
        holder.tvBankFullName.setText(bean.getBranchName());
        holder.tvBankAccount.setText(bean.getBankAcc());
        // The icon and the detail visibility are both set on every bind, because a recycled holder
        // still shows the state of the bean it displayed before.
        holder.ivArrow.setImageResource(bean.isExpand() ?
                R.drawable.icon_vehicle_info_arrow_up : R.drawable.icon_vehicle_info_arrow_down);
        holder.llDetailInfo.setVisibility(bean.isExpand() ?
                View.VISIBLE : View.GONE);

        holder.itemView.setOnClickListener(v-> handleItemClick(position, bean, v));

    }

    private void handleItemClick(int position, SupplierListDataBean bean, View v) {
        // setItemClickListener must have been called before the first row tap, since the listener
        // is invoked without a null check.
        itemClickListener.onItemClicked(position, bean);
    }

    private void toggleExpand(SupplierListDataBean bean, int position, View v) {
        // Flipping the flag on the bean keeps the state across recycling and scrolling.
        // notifyItemChanged then reruns onBindViewHolder for this position only: a collapsed bean
        // at position 2 becomes expanded and only row 2 is redrawn.
        bean.setExpand(!bean.isExpand());
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        // beans must be non-null, since it is read directly without a null check.
        return beans.size();
    }
}
