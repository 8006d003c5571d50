/*
 * Shows one vehicle series, meaning its brand and series name, and lets a user with the update
 * permission edit it or create a new one. initData reads the launching intent: the is_add_type
 * flag starts an editable, empty bean, and otherwise a serialized VehicleSeriesBean is shown
 * read-only. The title-bar text switches between the two modes, and in edit mode it asks for
 * confirmation before save() validates the form and sends an insert or an update built from the
 * shared seriesBean. A successful reply posts a ListRefreshEvent on EventBus and shows a toast.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synedex.wisdom.R;
import com.synedex.wisdom.app.util.LoginPermissions;
import com.synedex.wisdom.mvp.model.api.VehicleApi;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.ListRefreshEvent;
import com.synedex.wisdom.mvp.model.entity.VehicleSeriesBean;
import com.synedex.wisdom.mvp.model.entity.VehicleSeriesUpdateVO;
import com.synedex.wisdom.mvp.ui.dialog.CommonInformDialog;
import com.synedex.wisdom.mvp.ui.fragment.VehicleBrandSelectFragment;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import common.log.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class VehicleSeriesDetailActivity extends BaseActivity {
    @BindView(R.id.choose_vehicle_brand_btn)
    TextView choose_vehicle_brand_btn;
    @BindView(R.id.vehicle_brand_text)
    TextView vehicle_brand_text;
    @BindView(R.id.choose_vehicle_series_btn)
    EditText choose_vehicle_series_btn;
    @BindView(R.id.vehicle_series_text)
    TextView vehicle_series_text;
    @BindView(R.id.title_right_text)
    TextView title_right_text;
    @BindView(R.id.content_items_ll)
    ViewGroup content_items_ll;

    /**
     * The series being shown or edited. Brand picks and the validated series name are written into
     * it, and both requests read from it. It stays null when neither add mode nor a
     * VehicleSeriesBean extra is given.
     */
    private VehicleSeriesBean seriesBean;
    /**
     * Decides in save() whether an insert or an update is sent, and picks the confirmation text.
     * It becomes false once an insert succeeds.
     */
    private boolean isAddMode=false;

    private BottomSheetDialog bottomSheetDialog;
    private VehicleBrandSelectFragment brandSelectFragment;
    private CommonInformDialog informDialog;
    /**
     * Read once in initData. When false the title-bar action is hidden, and that action is the
     * only way into edit mode or to save.
     */
    private boolean hasUpdatePermission;
    //  mode 1 修改模式，2显示模式
    private int mode = 2;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_vehicle_serise_detail_layout;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // White status bar with dark icons. keyboardEnable lets the layout adjust when the soft
        // keyboard opens for the series name field.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .navigationBarColor(R.color.black)
                .init();
        title_right_text.setVisibility(View.VISIBLE);

        // In add mode applyMode(1) runs straight away, so setEditable replaces this title with the
        // save label.
        isAddMode = getIntent().getBooleanExtra("is_add_type",false);
        if (isAddMode){
            title_right_text.setText(getString(R.string.vehicle_add_model_title_tip));
            seriesBean = new VehicleSeriesBean();
            mode = 1;
            applyMode(mode);
        }else {
            title_right_text.setText(getString(R.string.car_model_detail_title));
            // With no VehicleSeriesBean extra, mode stays 2 and no fields are filled in.
            Serializable serializable = getIntent().getSerializableExtra("data");
            if (serializable!=null && serializable instanceof VehicleSeriesBean){
                mode = 2;
                seriesBean = (VehicleSeriesBean) serializable;
                applyMode(mode);
                showSeries(seriesBean);
            }
        }
        bottomSheetDialog = new BottomSheetDialog(this);
        ViewGroup view1 = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.dialog_bottom_choose_layout,null);
        bottomSheetDialog.setContentView(view1);
        view1.findViewById(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        // Runs again after both branches, so the display case without data also gets its read-only
        // views and the edit label.
        applyMode(mode);

        hasUpdatePermission = LoginPermissions.getInstance().hasPermission("vehicle:series:updateById");
        title_right_text.setVisibility(hasUpdatePermission ? View.VISIBLE:View.INVISIBLE);

        Logger.log(" initData " + seriesBean);
    }

    /**
     * Enables or disables every leaf view under content_items_ll and swaps the title-bar text
     * between the save and edit labels. The arrow on the brand button shows only while editing.
     * setBounds is required because setCompoundDrawables draws a drawable at its own bounds, which
     * start empty.
     */
    private void setEditable(boolean isEditMode) {
        setViewsEnabled(content_items_ll,isEditMode);
        if (isEditMode){
            title_right_text.setText(getString(R.string.save_tip));
            Drawable rightDrawable = getResources().getDrawable(R.drawable.icon_contact_arrow);
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
            choose_vehicle_brand_btn.setCompoundDrawables(null, null, rightDrawable, null);
        }else {
            title_right_text.setText(getString(R.string.edit_tip));
            choose_vehicle_brand_btn.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * A title-bar click in display mode only switches to edit mode and sends nothing. In edit mode
     * it opens the confirmation dialog, whose right button dismisses and saves, while the left one
     * only dismisses. The dialog is built on first use and reused, with its message chosen by
     * isAddMode at that moment.
     */
    @OnClick({R.id.title_right_text,R.id.choose_vehicle_brand_btn})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.title_right_text:
                if (mode == 1) {
                    if (informDialog == null) {
                        informDialog = new CommonInformDialog(this, getString(isAddMode ? R.string.confirm_add_series_tip : R.string.confirm_modify_series_tip));
                        informDialog.setListener(new CommonInformDialog.ButtonClickListener() {
                            @Override
                            public void onRightClick() {

                                informDialog.dismiss();
                                save();
                            }

                            @Override
                            public void onLeftClick() {
                                informDialog.dismiss();
                            }
                        });
                    }
                    informDialog.show();
                } else {
                    mode = 1;
                    applyMode(mode);
                }
                break;
            case R.id.choose_vehicle_brand_btn:
                // A new picker is created on each click. The chosen id and name go into seriesBean
                // and onto the button, but nothing is sent until save.
                brandSelectFragment = new VehicleBrandSelectFragment();
                brandSelectFragment.setOnBrandSelectListener(new VehicleBrandSelectFragment.OnBrandSelectListener() {
                    @Override
                    public void onBrandSelected(int id, String brand) {
                        seriesBean.setVehicleBrandId(id);
                        seriesBean.setVehicleBrandName(brand);
                        choose_vehicle_brand_btn.setText(brand);
                        brandSelectFragment.dismiss();
                    }
                });
                brandSelectFragment.show(getSupportFragmentManager(), "choose_vehicle_brand");
                break;
        }
    }

    /**
     * If validation fails, the required-field toast appears and the screen stays in edit mode.
     * Otherwise the request is started and the screen returns to display mode at once, without
     * waiting for the reply. Add mode also sets result code 100.
     */
    private void save() {
        if (validateInput()){
            if (isAddMode){
                addSeries(seriesBean.getVehicleBrandId(),seriesBean.getVehicleSeriesName());
                setResult(100);
            }else {
                updateSeries(buildUpdateVO(seriesBean));
            }
            mode = 2;
            applyMode(mode);
        }else {
            ArmsUtils.makeText(this, "有必填字段未填写");
        }
    }

    /**
     * Mode 1 makes the form editable and mode 2 makes it read-only. Any other value returns
     * without touching the views.
     */
    private void applyMode(int mode) {
        boolean isEditable = false;
        switch (mode){
            case 1:
                isEditable = true;
                break;
            case 2:
                isEditable = false;
                break;
            default:
                return;
        }
        setEditable(isEditable);
    }

    /**
     * Inserts the series through VehicleApi and observes the reply on the main thread. A failed
     * call prints the trace, lets the shared RxErrorHandler run, then asks the user to retry.
     */
    private void addSeries(int brandId,String seriesName) {
        ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(VehicleApi.class)
                .insertSeries(brandId,seriesName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse<String> stringBaseResponse) {
                        handleResponse(stringBaseResponse);
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        super.onError(t);
                        ArmsUtils.makeText(VehicleSeriesDetailActivity.this,"请求出错请重试");
                    }

                    private void handleResponse(BaseResponse<String> resultData){
                        String message = resultData.getMsg();
                        // Success posts a refresh event with isReplaceItem false and no itemBean,
                        // and falls back to a default toast when the server message is empty. A
                        // failed reply shows the server message, or the retry text when it is
                        // empty.
                        if (resultData.isSuccess()){
                            ListRefreshEvent refreshEvent = new ListRefreshEvent();
                            refreshEvent.toType = 2;
                            refreshEvent.isReplaceItem = false;
                            // Later saves on this screen now send an update of the new id, which
                            // the reply carries, instead of another insert.
                            seriesBean.setVehicleSeriesId(Integer.parseInt(resultData.getData()));
                            isAddMode = false;
                            EventBus.getDefault().post(refreshEvent);
                            ArmsUtils.makeText(VehicleSeriesDetailActivity.this,TextUtils.isEmpty(message) ? "新增成功！" : message);
                        }else {
                            ArmsUtils.makeText(VehicleSeriesDetailActivity.this,TextUtils.isEmpty(message) ? "请求出错请重试" : message);
                        }
                    }
                });
    }

    /**
     * 递归设置View的enabled状态，ViewGroup只处理其子View
     */
    private void setViewsEnabled(View view, boolean enabled) {
        // Only leaves are toggled. For example, a layout holding a label and an EditText ends up
        // with both children changed and the layout itself left as it was.
        if (view instanceof ViewGroup) {
            for (int i=0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                setViewsEnabled(child, enabled);
            }
        } else {
            view.setEnabled(enabled);
        }
    }


    private void showSeries(VehicleSeriesBean seriesBean) {
        choose_vehicle_brand_btn.setText(seriesBean.getVehicleBrandName());
        choose_vehicle_series_btn.setText(seriesBean.getVehicleSeriesName());
    }

    /**
     * Sends the update VO and handles the reply on the main thread, with the same error path as
     * addSeries.
     */
    private void updateSeries(VehicleSeriesUpdateVO vo) {
        ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(VehicleApi.class)
                .updateSeries(vo)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse<String> stringBaseResponse) {
                        handleResponse(stringBaseResponse);
                    }

                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        super.onError(t);
                        ArmsUtils.makeText(VehicleSeriesDetailActivity.this,"请求出错请重试");
                    }

                    private void handleResponse(BaseResponse<String> resultData){
                        String message = resultData.getMsg();
                        if (resultData.isSuccess()){
                            ListRefreshEvent refreshEvent = new ListRefreshEvent();
                            refreshEvent.toType = 2;
                            // The event carries the edited seriesBean itself, so a receiver gets
                            // the new brand and name values.
                            refreshEvent.itemBean = seriesBean;
                            EventBus.getDefault().post(refreshEvent);
                            ArmsUtils.makeText(VehicleSeriesDetailActivity.this,TextUtils.isEmpty(message) ? "上传成功！" : message);
                        }else {
                            ArmsUtils.makeText(VehicleSeriesDetailActivity.this,TextUtils.isEmpty(message) ? "请求出错请重试" : message);
                        }
                    }
                });
    }

    /**
     * Copies only the series id, series name and brand id, so the brand name is not sent. After an
     * insert, the id comes from the value stored by the insert reply.
     */
    private VehicleSeriesUpdateVO buildUpdateVO(VehicleSeriesBean bean){
        VehicleSeriesUpdateVO vo = new VehicleSeriesUpdateVO();
        vo.setVehicleSeriesId(bean.getVehicleSeriesId());
        vo.setVehicleSeriesName(bean.getVehicleSeriesName());
        vo.setVehicleBrandId(bean.getVehicleBrandId());
        return vo;
    }

    /**
     * Both checks always run, so each missing field gets its warning icon in the same pass. The
     * brand needs a nonzero id and a non-empty name. For example, with a brand picked and a blank
     * name, the brand icon is cleared, the series icon is shown and the method returns false. The
     * series name is copied from the EditText into the bean only when it is non-empty.
     */
    private boolean validateInput() {
        boolean ifSuccess = true;
        Drawable rightDrawable = getResources().getDrawable(R.drawable.icon_notic_not_fill_content);
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());

        if ((0 == seriesBean.getVehicleBrandId()) || TextUtils.isEmpty(seriesBean.getVehicleBrandName())) {
            ifSuccess = false;
            vehicle_brand_text.setCompoundDrawables(rightDrawable, null, null, null);
        }else {
            vehicle_brand_text.setCompoundDrawables(null, null, null, null);
        }

        String seriesName = choose_vehicle_series_btn.getText().toString();
        if (TextUtils.isEmpty(seriesName)){
            vehicle_series_text.setCompoundDrawables(rightDrawable,null,null,null);
            ifSuccess = false;
        }else {
            seriesBean.setVehicleSeriesName(seriesName);
            vehicle_series_text.setCompoundDrawables(null,null,null,null);
        }

        Logger.log(" ifSuccess " + ifSuccess);
        return ifSuccess;
    }
}
