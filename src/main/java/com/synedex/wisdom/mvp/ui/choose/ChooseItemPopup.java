/*
 * Bottom popup with a title, a close icon and a scrollable list of ChooseItemBean choices. setData
 * fills the title and the list. show places the popup at the bottom of the activity window and
 * dims the window to half alpha, and dismiss restores full alpha, so the two must pair. Picking an
 * item reports it to the listener and closes the popup.
 */
package com.synedex.wisdom.mvp.ui.choose;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.synedex.wisdom.R;
import com.synedex.wisdom.app.listener.ItemClickListener;
import com.synedex.wisdom.app.util.AppUtils;
import com.synedex.wisdom.mvp.model.entity.ChooseItemBean;
import com.synedex.wisdom.mvp.ui.adapter.ChooseItemAdapter;

import java.util.List;

public class ChooseItemPopup extends PopupWindow implements View.OnClickListener {

    private Activity activity;
    private LinearLayout contentLayout;
    private RecyclerView recyclerView;
    private ChooseItemAdapter adapter;
    private ItemClickListener<ChooseItemBean> listener;

    private TextView titleView;
    private ImageView closeView;

    public ChooseItemPopup(Activity activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_choose_popup, null);
        setContentView(view);
        contentLayout = (LinearLayout) view.findViewById(R.id.ll_parent);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_item);
        titleView = (TextView) view.findViewById(R.id.tv_title);
        closeView = (ImageView) view.findViewById(R.id.iv_close);
        closeView.setOnClickListener(this);

        this.activity = activity;
        // A background drawable together with focus lets a touch outside the window or the back
        // key dismiss the popup.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(true);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private void notifyItemClicked(int position, ChooseItemBean bean) {
        // Without a listener, a tap does nothing and the popup stays open.
        if (listener != null) {
            listener.onItemClicked(position, bean);
            dismiss();
        }
    }

    public void show() {
        this.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        AppUtils.setWindowAlpha(activity, 0.5f);
    }

    public void setOnItemClickListener(ItemClickListener<ChooseItemBean> listener) {
        this.listener = listener;
    }

    public void setData(String title, List<ChooseItemBean> datas) {
        // A null list leaves the title, height and adapter unchanged.
        if (datas == null) {
            return;
        }
        titleView.setText(title);
        int maxHeight = (int) (AppUtils.getScreenHeight() * 0.7);
        // Height is capped at 70% of the screen when size - 1 rows of 55dp would exceed it. For
        // example, a 2000px screen gives a 1400px cap; if 55dp is 165px, 10 items give 9 × 165 =
        // 1485 > 1400, so the layout is fixed at 1400px.
        if ((datas.size() - 1) * AppUtils.dpToPx(55.0f) > maxHeight) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, maxHeight
            );
            contentLayout.setLayoutParams(params);
        }
        // Each call builds a new adapter, so calling setData again replaces the list.
        adapter = new ChooseItemAdapter(activity, datas);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::notifyItemClicked);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs on every close through dismiss and restores the dimming applied in show.
        AppUtils.setWindowAlpha(activity, 1.0f);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            dismiss();
        }
    }
}
