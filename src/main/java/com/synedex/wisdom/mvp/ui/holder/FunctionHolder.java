/*
 * Shows one function menu entry in a recycled row. setData maps the item's id to an icon resource
 * through AppManager.getMenuIcon and shows the item's name as the label. onRelease nulls the view
 * and component references; the two views themselves are assigned by FunctionHolder_ViewBinding.
 */
package com.synedex.wisdom.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.synedex.wisdom.AppManager;
import com.synedex.wisdom.R;
import com.synedex.wisdom.mvp.model.entity.FunctionItem;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

public class FunctionHolder extends BaseHolder<FunctionItem> {

    @BindView(R.id.function_img)
    ImageView functionImg;
    @BindView(R.id.function_des_text)
    TextView functionDesText;

    private AppComponent appComponent;

    public FunctionHolder(View itemView) {
        super(itemView);
        appComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
    }

    @Override
    public void setData(FunctionItem functionItem, int position) {
        // The icon depends on the id alone, so two items with the same id show the same image
        // whatever their names.
        int imgId = AppManager.getMenuIcon(functionItem.getId());
        functionImg.setImageResource(imgId);
        functionDesText.setText(functionItem.getName());
    }

    @Override
    protected void onRelease() {
        functionImg = null;
        functionDesText = null;
        appComponent = null;
    }
}
