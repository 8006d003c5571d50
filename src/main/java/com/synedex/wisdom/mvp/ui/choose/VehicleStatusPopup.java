/*
 * Dropdown popup showing vehicle status filters from TagFilter.getVehicleStatusFilterList in a
 * three-column grid. Tapping a cell reports it to the listener, marks it selected and closes the
 * popup. Tapping the background view closes it without a choice.
 */
package com.synedex.wisdom.mvp.ui.choose;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.synedex.wisdom.R;
import com.synedex.wisdom.mvp.model.entity.vehicle.TagFilter;
import com.synedex.wisdom.mvp.ui.adapter.VehicleStatusAdapter;

public class VehicleStatusPopup extends PopupWindow {

    private VehicleStatusAdapter adapter;
    private OnItemClickListener listener;

    public VehicleStatusPopup(Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.layout_vehicle_status_popup, null);
        setContentView(root);
        RecyclerView recyclerView = (RecyclerView) root.findViewById(R.id.rv_status);
        // Three columns: for example, seven statuses fill rows of 3, 3 and 1.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        adapter = new VehicleStatusAdapter(context, TagFilter.getVehicleStatusFilterList());
        adapter.setOnItemClickListener(this::notifyItemClicked);
        recyclerView.setAdapter(adapter);

        this.update();
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        this.setTouchable(true);
        root.findViewById(R.id.view_bg).setOnClickListener(this::onBackgroundClick);
    }

    private void notifyItemClicked(int position, TagFilter bean) {
        // A listener must be set before any cell can be tapped; it sees the choice before the
        // selection is updated and the popup closes.
        listener.onItemClicked(position, bean);
        selectItem(position);
        this.dismiss();
    }

    private void onBackgroundClick(View v) {
        dismiss();
    }

    public void selectItem(int selectedPosition) {
        // Lets callers restore a selection, such as one made earlier, without notifying the
        // listener.
        adapter.setSelectedPosition(selectedPosition);
    }

    public interface OnItemClickListener {
        void onItemClicked(int position, TagFilter bean);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
