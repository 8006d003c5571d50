/*
 * Dropdown popup listing vehicle source filters from TagFilter.getVehicleSourceFilterList. A tap
 * reports the position and filter to the listener, marks that row selected in the adapter and
 * closes the popup. A tap on the background view also closes it. selectItem lets callers mark a
 * row without a tap.
 */
package com.synedex.wisdom.mvp.ui.choose;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.synedex.wisdom.R;
import com.synedex.wisdom.mvp.model.entity.vehicle.TagFilter;
import com.synedex.wisdom.mvp.ui.adapter.VehicleSourceAdapter;

import java.util.ArrayList;
import java.util.List;

public class VehicleSourcePopup extends PopupWindow {

    private Context context;
    private VehicleSourceAdapter adapter;
    private OnItemClickListener listener;
    private List<RelativeLayout> itemViews = new ArrayList<>();

    public VehicleSourcePopup(Context context) {
        this.context = context;
        View root = LayoutInflater.from(context).inflate(R.layout.layout_vehicle_source_popup, null);
        setContentView(root);
        RecyclerView recyclerView = (RecyclerView) root.findViewById(R.id.rv_source);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The filter list is loaded once, at construction.
        adapter = new VehicleSourceAdapter(context, TagFilter.getVehicleSourceFilterList());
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
        // setOnItemClickListener must be called before any row can be tapped; the listener runs
        // before the row is marked selected and the popup closes.
        listener.onItemClicked(position, bean);
        selectItem(position);
        this.dismiss();
    }

    private void onBackgroundClick(View v) {
        dismiss();
    }

    public void selectItem(int selectedPosition) {
        // Only the adapter's selection changes; the listener is not called.
        adapter.setSelectedPosition(selectedPosition);
    }

    public interface OnItemClickListener {
        void onItemClicked(int position, TagFilter bean);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
