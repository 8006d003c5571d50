/*
 * Shows one backlog entry in a recycled list row. setData fills the outline line from a string
 * resource formatted with the item's business status, and fills the date line from the item's time
 * string. onRelease then drops the view and component references. The two TextView fields are
 * assigned from the row layout by BacklogOutlineHolder_ViewBinding.
 */
package com.synedex.wisdom.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.synedex.wisdom.R;
import com.synedex.wisdom.app.MyApplication;
import com.synedex.wisdom.app.util.DateUtils;
import com.synedex.wisdom.mvp.model.entity.BacklogItem;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

public class BacklogOutlineHolder extends BaseHolder<BacklogItem> {

    @BindView(R.id.outline_text)
    TextView outlineText;
    @BindView(R.id.date_text)
    TextView dateText;

    private AppComponent appComponent;

    public BacklogOutlineHolder(View itemView) {
        super(itemView);
        appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
    }

    @Override
    public void setData(BacklogItem backlogItem, int position) {
        // The resource string is used as the format pattern, and getBizStatus supplies its single
        // argument; it is looked up through the application instance, not the row's context.
        String outlineContent = String.format(
                MyApplication.getInstance().getString(R.string.notify_backlog_massage_tip),
                backlogItem.getBizStatus());
        outlineText.setText(outlineContent);

        // The time string is parsed as a long and passed to DateUtils.formatDate with DATE_FORMAT;
        // a non-numeric string makes Long.valueOf throw NumberFormatException.
        String date = backlogItem.getDataTime();
        if (!TextUtils.isEmpty(date)) {
            dateText.setText(DateUtils.formatDate(Long.valueOf(date), DateUtils.DATE_FORMAT));
        } else {
            // An empty or null time clears the label, so a recycled row never keeps the previous
            // item's date.
            dateText.setText("");
        }
    }

    @Override
    protected void onRelease() {
        outlineText = null;
        dateText = null;
        appComponent = null;
    }
}
