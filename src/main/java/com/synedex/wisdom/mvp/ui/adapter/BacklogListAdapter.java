/*
 * Lists backlog items and shows a load-more footer under the last row. Every row uses one layout
 * and ItemViewHolder, whose layout carries its own footer that is shown only at the final
 * position. The footer text and spinner follow loadState, which callers change through
 * setLoadState so that all rows rebind.
 */
package com.synedex.wisdom.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.synedex.wisdom.R;
import com.synedex.wisdom.app.MyApplication;
import com.synedex.wisdom.app.util.DateUtils;
import com.synedex.wisdom.mvp.model.entity.BacklogItem;

import java.util.List;

/**
 * 待办事项列表适配器
 */
public class BacklogListAdapter extends com.jess.arms.base.DefaultAdapter<BacklogItem> {

    /**
     * 0 shows the pull-to-load-more prompt with no spinner, and 1 shows the loading text with the
     * spinner; any other value leaves the footer as it was last drawn.
     */
    private int loadState = 0;

    /**
     * Refreshes every row, not just the last, because the footer lives inside whichever row
     * currently ends the list.
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
        this.notifyDataSetChanged();
    }

    public BacklogListAdapter(List<BacklogItem> itemList) {
        super(itemList);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.backlog_list_item_layout;
    }

    @Override
    public com.jess.arms.base.BaseHolder<BacklogItem> getHolder(View v, int viewType) {
        return new ItemViewHolder(v);
    }

    /**
     * Always 0, so every position goes through getHolder and gets an ItemViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }


    public class ItemViewHolder extends com.jess.arms.base.BaseHolder<BacklogItem> {

        @BindView(R.id.backlog_des_text)
        public TextView backlogDesText;
        @BindView(R.id.category_detail_text)
        public TextView categoryDetailText;
        @BindView(R.id.date_text)
        public TextView dateText;
        @BindView(R.id.foot_view_item_ll)
        public View footViewItemLl;
        @BindView(R.id.foot_view_item_tv)
        TextView footViewItemTv;
        @BindView(R.id.progress_circular)
        ProgressBar progressCircular;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(BacklogItem item, int position) {
            backlogDesText.setText(String.format(MyApplication.getInstance().getString(R.string.notify_backlog_massage_tip), item.getBizStatus()));
            // A missing user name prints as empty after the separator, for example "Leave | ".
            categoryDetailText.setText(String.format("%s | %s", item.getBizName(), TextUtils.isEmpty(item.getUserName()) ? "" : item.getUserName()));
            String time = item.getDataTime();
            // The time string is parsed with Long.valueOf, so a non-numeric value throws
            // NumberFormatException; an empty or null value shows blank.
            if(!TextUtils.isEmpty(time)){
                dateText.setText(DateUtils.formatTime(Long.valueOf(time), DateUtils.DATE_TIME_PATTERN));
            }else{
                dateText.setText("");
            }


            // With 10 items getItemCount() is 10, so positions 0 to 8 hide the footer and only
            // position 9 shows it.
            if (position != getItemCount() - 1) {
                footViewItemLl.setVisibility(View.GONE);
            } else {
                footViewItemLl.setVisibility(View.VISIBLE);
                switch (loadState) {
                    case 0:
                        footViewItemTv.setText("上拉加载更多...");
                        progressCircular.setVisibility(View.GONE);
                        break;
                    case 1:
                        footViewItemTv.setText("正在加载更多数据...");
                        progressCircular.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
    }

    public class FootViewHolder extends com.jess.arms.base.BaseHolder<BacklogItem> {
        @BindView(R.id.foot_view_item_tv)
        TextView footViewItemTv;
        @BindView(R.id.progress_circular)
        ProgressBar progressCircular;
        BacklogListAdapter adapter;

        protected FootViewHolder() {
            super(null);
        }

        @Override
        public void setData(BacklogItem item, int position) {
            // Reads loadState through the adapter field, which has to point at the owning adapter
            // before setData runs.
            switch (adapter.loadState) {
                case 0:
                    footViewItemTv.setText("上拉加载更多...");
                    progressCircular.setVisibility(View.GONE);
                    break;
                case 1:
                    footViewItemTv.setText("正在加载更多数据...");
                    progressCircular.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }
}
