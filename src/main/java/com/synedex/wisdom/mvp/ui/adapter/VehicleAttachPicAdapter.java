/*
 * Shows vehicle attachments as thumbnails, each with a delete icon that can be shown or hidden,
 * and reports taps to one listener. onBindViewHolder builds an image address for each attachment
 * and has Picasso load it at a fixed thumbnail size computed in the constructor. Taps on the item
 * and on its delete icon both reach onOperate, told apart by the boolean argument.
 * setDeleteEnabled switches the icon for every row by rebinding them all.
 */
package com.synedex.wisdom.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synedex.wisdom.R;
import com.synedex.wisdom.app.util.AppUtils;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleAttachDataBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class VehicleAttachPicAdapter extends RecyclerView.Adapter<VehicleAttachPicAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private Context context;

    /**
     * Starts false, so delete icons stay hidden until setDeleteEnabled(true) is called.
     */
    private boolean deleteEnabled = false;

    private List<VehicleAttachDataBean> attachments;
    private OnOperateListener operateListener;

    /**
     * Thumbnail size in pixels, converted from 105 by 70 dp so that Picasso decodes and crops each
     * image to the item's size.
     */
    private int picWidth;
    private int picHeight;

    public VehicleAttachPicAdapter(Context context, List<VehicleAttachDataBean> repairs) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.attachments = repairs;
        this.picWidth = AppUtils.dpToPx(105.0F);
        this.picHeight = AppUtils.dpToPx(70.0F);
    }

    private void notifyDeleteClicked(int position, View view) {
        // The listener receives the adapter's own list, with true marking a delete tap.
        if (this.operateListener != null) this.operateListener.onOperate(position, attachments, true);
    }

    private void notifyItemClicked(int position, View view) {
        // This is the same call with false, marking a tap on the item itself.
        if (this.operateListener != null) this.operateListener.onOperate(position, attachments, false);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.layout_vehicle_attach_picture_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VehicleAttachDataBean attach = attachments.get(position);
        // click listener
        holder.itemView.setOnClickListener((v) -> notifyItemClicked(position, v));
        holder.ivDelete.setOnClickListener((v) -> notifyDeleteClicked(position, v));

        // set delete visibility
        holder.ivDelete.setVisibility(deleteEnabled ? View.VISIBLE : View.GONE);

        // set image: local file when not yet uploaded, otherwise remote preview
        String url = (attach.getBizAnnexId() == null ? "file://" : com.synedex.wisdom.app.AppConfig.getInstance().getDomainHost() + "/files/") + attach.getPreviewUrl();
        // The default picture shows while loading and on failure; centerCrop fills the box and
        // cuts off what overflows.
        Picasso.get().load(url).resize(this.picWidth, this.picHeight).centerCrop().placeholder(R.drawable.default_attach_pic).error(R.drawable.default_attach_pic).into(holder.ivPicture);
    }

    /**
     * @param listener set on operate listener
     */
    public void setOperateListener(OnOperateListener listener) {
        this.operateListener = listener;
    }

    /**
     * @return delete mode enabled or not
     */
    public boolean isDeleteEnabled() {
        return deleteEnabled;
    }

    /**
     * @param deleteEnabled set delete model enabled or not
     * @return if current enabled
     */
    public boolean setDeleteEnabled(boolean deleteEnabled) {
        this.deleteEnabled = deleteEnabled;
        // Rebinding every row makes each delete icon's visibility follow the new flag; the return
        // value is always the argument just passed.
        notifyDataSetChanged();
        return this.deleteEnabled;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return attachments == null ? 0 : attachments.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_picture)
        ImageView ivPicture;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnOperateListener {

        /**
         * remove is true for a delete icon tap and false for an item tap; position is the
         * bind-time index into attachments.
         */
        void onOperate(int position, List<VehicleAttachDataBean> attachments, boolean remove);
    }
}
