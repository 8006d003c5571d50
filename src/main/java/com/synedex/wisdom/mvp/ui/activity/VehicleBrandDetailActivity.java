/*
 * Shows one vehicle brand and saves it to the server; the form is blank for a new brand or filled
 * from a passed VehicleBrandBean. The title's right-hand text is both the Edit and the Save
 * button. In view state a tap makes the form editable; in edit state it opens a confirmation
 * dialog whose confirm button runs validateInput and then an insert or update call. validateInput
 * writes the typed name and a derived index letter into the shared brand bean, and toUpdateVO
 * copies that bean into the request. A successful reply posts a ListRefreshEvent so that list
 * screens can reload or replace the entry.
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
import com.synedex.wisdom.app.util.RegexMatcher;
import com.synedex.wisdom.mvp.model.api.VehicleApi;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.ListRefreshEvent;
import com.synedex.wisdom.mvp.model.entity.VehicleBrandBean;
import com.synedex.wisdom.mvp.model.entity.VehicleBrandUpdateVO;
import com.synedex.wisdom.mvp.ui.dialog.CommonInformDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

/**
 * 新增车型品牌 详情页
 */
public class VehicleBrandDetailActivity extends BaseActivity {
    @BindView(R.id.title_right_text)
    TextView title_right_text;

    /**
     * Despite its name, this is the text box for the brand name. validateInput reads it and
     * showBrandName fills it.
     */
    @BindView(R.id.choose_vehicle_brand_btn)
    EditText choose_vehicle_brand_btn;


    /**
     * Manual entry for the index letter. It is shown only when a Chinese first character gives no
     * pinyin.
     */
    @BindView(R.id.begin_english_name_edit)
    EditText begin_english_name_edit;

    @BindView(R.id.begin_english_name_rl)
    ViewGroup begin_english_name_rl;

    /**
     * Label next to the name box. validateInput puts a warning icon on it when the name is empty.
     */
    @BindView(R.id.vehicle_brand_text)
    TextView vehicle_brand_text;


    /**
     * Container whose leaf views setFormEditable enables or disables together.
     */
    @BindView(R.id.content_items_ll)
    ViewGroup content_items_ll;


    /**
     * True when the screen is opened with is_add_type. It is set to false after a successful
     * insert, so the next save sends an update.
     */
    private boolean isAddMode = false;

    private BottomSheetDialog bottomDialog;

    /**
     * Holds the form's values: a new empty bean in add mode, the passed data otherwise.
     * validateInput writes into it and both network calls read from it.
     */
    private VehicleBrandBean brand;
    private boolean hasUpdatePermission;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_vehicle_brand_detail_layout;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {

    }

    /**
     * Starts as EDIT_VIEW. EDIT_NEW (1) makes the form editable and the right text read Save;
     * EDIT_VIEW (2) locks the form and shows Edit.
     */
    private int editState = EDIT_VIEW;
    //仅查看、浏览状态
    private final static int EDIT_VIEW = 2;
    //编辑状态
    private final static int EDIT_NEW = 1;

    private CommonInformDialog informDialog;


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .navigationBarColor(R.color.black)
                .init();

        title_right_text.setVisibility(View.VISIBLE);
        // Add mode comes only from this boolean extra. Without it the screen expects a
        // VehicleBrandBean under the key data.
        isAddMode = getIntent().getBooleanExtra("is_add_type", false);
        if (isAddMode) {
            title_right_text.setText(getString(R.string.vehicle_add_model_title_tip));
            brand = new VehicleBrandBean();
            editState = EDIT_NEW;
            applyEditState(editState);
        } else {
            title_right_text.setText(getString(R.string.car_model_detail_title));

            Serializable data = getIntent().getSerializableExtra("data");
            // If data is missing or of another type, no bean is taken and the name box stays
            // empty.
            if (data != null && (data instanceof VehicleBrandBean)) {
                editState = EDIT_VIEW;
                brand = (VehicleBrandBean) data;
                applyEditState(editState);
                showBrandName(brand);
            }
        }
        // The bottom sheet is inflated once here, and its close button only dismisses it.
        bottomDialog = new BottomSheetDialog(this);
        ViewGroup contentView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.dialog_bottom_choose_layout, null);
        bottomDialog.setContentView(contentView);
        contentView.findViewById(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });

        // Applied again after the branches, so the form state is set even when neither branch
        // above ran, for example a view-mode open without valid data.
        applyEditState(editState);

        //修改车型品牌权限
        hasUpdatePermission = LoginPermissions.getInstance().hasPermission("vehicle:brand:updateById");
        title_right_text.setVisibility(hasUpdatePermission ? View.VISIBLE : View.INVISIBLE);

        timber.log.Timber.i(" initData " + brand);
    }

    /**
     * Maps the state constant to an editable flag and applies it through setFormEditable. Any
     * other value returns before the form is touched.
     */
    private void applyEditState(int editState) {
        boolean status = false;
        switch (editState){
            //编辑状态
            case EDIT_NEW:
                status = true;
                break;
            case EDIT_VIEW:
                status = false;
                break;
            default:
                return;
        }
        setFormEditable(status);
    }

    /**
     * Recurses through ViewGroups and calls setEnabled only on leaf views, leaving each group's
     * own flag unchanged. For a container holding a row with an EditText and a TextView, both
     * children are toggled and the row and container stay as they were.
     */
    private void setViewTreeEnabled(View view, boolean enabled) {   ///递归设置整个view树的可用状态
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                setViewTreeEnabled(((ViewGroup) view).getChildAt(i), enabled);
            }
        } else {
            view.setEnabled(enabled);
        }
    }

    private void showBrandName(VehicleBrandBean brand) {
        choose_vehicle_brand_btn.setText(brand.getVehicleBrandName());
    }


    @OnClick({R.id.title_right_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_right_text:
                //保存按钮

                if (editState == EDIT_NEW) {
                    // The dialog is created once, so its add or modify message is chosen from
                    // isAddMode at the first tap and reused after that.
                    if (informDialog == null) {
                        informDialog = new CommonInformDialog(this, getString(isAddMode ?
                                R.string.confirm_add_brand_tip :
                                R.string.confirm_modify_brand_tip));
                        informDialog.setListener(new CommonInformDialog.ButtonClickListener() {
                            @Override
                            public void onRightClick() {
                                informDialog.dismiss();
                                saveBrand();
                            }

                            @Override
                            public void onLeftClick() {
                                informDialog.dismiss();
                            }
                        });
                    }
                    informDialog.show();
                }
                // 编辑按钮
                else {
                    // In view state the same tap only unlocks the form; nothing is sent.
                    editState = EDIT_NEW;
                    applyEditState(editState);
                }
                break;
        }
    }


    /**
     * Validates first. If validation fails nothing is sent, the form stays editable and a toast
     * reports unfilled required fields.
     */
    private void saveBrand() {

        boolean ifSuccess = validateInput();

        if (ifSuccess == true) {
            // isAddMode chooses the request. The form is locked right after the call starts,
            // before any reply arrives.
            if (isAddMode) {
                addBrand(toUpdateVO(brand));
            } else {
                updateBrand(toUpdateVO(brand));
            }

            editState = EDIT_VIEW;
            applyEditState(editState);
        } else {
            com.jess.arms.utils.ArmsUtils.makeText(this, "有必填字段未填写");
        }

    }

    /**
     * Sets the right text to Save when the form is editable and Edit when it is not, then toggles
     * every leaf view inside content_items_ll.
     */
    private void setFormEditable(boolean b) {
        title_right_text.setText(b ? getString(R.string.save_tip)
                : getString(R.string.edit_tip));
        setViewTreeEnabled(content_items_ll, b);
    }

    /**
     * Copies only the id, name and index letter from the bean. In add mode the id is whatever a
     * new bean holds until an insert reply sets it.
     */
    private VehicleBrandUpdateVO toUpdateVO(VehicleBrandBean bean) {
        VehicleBrandUpdateVO target = new VehicleBrandUpdateVO();
        target.setVehicleBrandId(bean.getVehicleBrandId());
        target.setVehicleBrandName(bean.getVehicleBrandName());
        target.setBeginEnlishName(bean.getBeginEnlishName());


        return target;
    }


    /**
     * Subscribes on the io scheduler for the insert request and observes the reply on the main
     * thread, where the toasts and view updates run.
     */
    private void addBrand(VehicleBrandUpdateVO updateVO) {

        com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(this)
                .repositoryManager()
                .obtainRetrofitService(VehicleApi.class).insertBrand(updateVO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber(com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler()) {
                    // On success it posts a refresh event with toType 3 and isReplaceItem false,
                    // so listeners reload instead of replacing one entry. The screen then switches
                    // to update mode.
                    public void handleResponse(BaseResponse<String> baseResponse) {

                        if (baseResponse.isSuccess()) {
                            String successMsg = baseResponse.getMsg();
                            ListRefreshEvent refreshEvent = new ListRefreshEvent();
                            refreshEvent.toType = 3;
                            refreshEvent.isReplaceItem = false;
                            EventBus.getDefault().post(refreshEvent);

                            // Later saves update the new brand, whose id the reply carries.
                            brand.setVehicleBrandId(Integer.parseInt(baseResponse.getData()));
                            isAddMode = false;

                            com.jess.arms.utils.ArmsUtils.makeText(VehicleBrandDetailActivity.this, "新增成功！" + successMsg);
                        } else {
                            com.jess.arms.utils.ArmsUtils.makeText(VehicleBrandDetailActivity.this, "请求出错请重试");

                        }


                    }


                    // Request or response failures end here. The base handler built from
                    // rxErrorHandler runs first, then a retry toast is shown.
                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        super.onError(t);

                        com.jess.arms.utils.ArmsUtils.makeText(VehicleBrandDetailActivity.this, "请求出错请重试");
                    }

                    // The subscriber is untyped, so each item is cast to BaseResponse<String>
                    // before it is handled.
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse<String>) o);
                    }
                });
    }

    private void updateBrand(VehicleBrandUpdateVO updateVO) {

        com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(this)
                .repositoryManager()
                .obtainRetrofitService(VehicleApi.class).updateBrand(updateVO)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber(com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler()) {
                    // On success the event carries isReplaceItem true and the edited brand as
                    // itemBean, so a listener can swap that single entry in place.
                    public void handleResponse(BaseResponse<String> baseResponse) {

                        if (baseResponse.isSuccess()) {
                            String successMsg = baseResponse.getMsg();
                            ListRefreshEvent refreshEvent = new ListRefreshEvent();
                            refreshEvent.toType = 3;
                            refreshEvent.isReplaceItem = true;
                            refreshEvent.itemBean = brand;
                            EventBus.getDefault().post(refreshEvent);
                            com.jess.arms.utils.ArmsUtils.makeText(VehicleBrandDetailActivity.this, "上传成功！" + successMsg);
                        } else {
                            com.jess.arms.utils.ArmsUtils.makeText(VehicleBrandDetailActivity.this, "请求出错请重试");

                        }


                    }


                    @Override
                    public void onError(Throwable t) {
                        t.printStackTrace();
                        super.onError(t);

                        com.jess.arms.utils.ArmsUtils.makeText(VehicleBrandDetailActivity.this, "请求出错请重试");
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse<String>) o);
                    }
                });
    }


    /**
     * Returns true only when the name is filled and, when a Chinese first character gives no
     * pinyin, the manual letter box is filled too. Along the way it stores the name and a derived
     * index letter in brand, and sets or clears the warning icons.
     */
    private boolean validateInput() {
        boolean ifSuccess = true;
        Drawable right = getResources().getDrawable(R.drawable.icon_notic_not_fill_content);
        // setCompoundDrawables draws nothing without bounds, so the icon is given its minimum size
        // first.
        right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
        String name = choose_vehicle_brand_btn.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ///提示输入类
            vehicle_brand_text.setCompoundDrawables(right, null, null, null);
            ifSuccess = false;
        } else {
            //首字母
            char firstWord = name.charAt(0);
            timber.log.Timber.i(" firstWord " + firstWord);
            ///汉字
            if (com.github.promeg.pinyinhelper.Pinyin.isChinese(firstWord)) {
                // The first character's pinyin is upper-cased and its first letter kept. For
                // example, 奥 gives AO, so the index letter is A.
                String spell = com.github.promeg.pinyinhelper.Pinyin.toPinyin(firstWord).toUpperCase();
                if (!TextUtils.isEmpty(spell)) {

                    char beginDeplySpell = spell.charAt(0);
                    begin_english_name_rl.setVisibility(View.GONE);
                    brand.setBeginEnlishName(String.valueOf(beginDeplySpell));

                } else {
                    // When no pinyin comes back, the manual box is shown and must not be empty;
                    // its warning icon shows whether it is empty.
                    begin_english_name_rl.setVisibility(View.VISIBLE);

                    if (TextUtils.isEmpty(begin_english_name_edit.getText().toString())) {
                        begin_english_name_edit.setCompoundDrawables(right, null, null, null);
                        ifSuccess = false;
                    } else {
                        begin_english_name_edit.setCompoundDrawables(null, null, null, null);
                    }
                }

            } else {
                String deplySpell = "";
                ///字母或数字
                if (RegexMatcher.matches("[a-zA-Z0-9]", String.valueOf(firstWord))) {

                    begin_english_name_rl.setVisibility(View.GONE);
                    deplySpell = String.valueOf(firstWord).toUpperCase();

                } else {
                    // 其他符号
                    deplySpell = "#";

                }
                brand.setBeginEnlishName(deplySpell);


            }

            // The name is stored and its warning icon cleared only on this non-empty path. An
            // empty name leaves brand unchanged.
            brand.setVehicleBrandName(name);

            vehicle_brand_text.setCompoundDrawables(null, null, null, null);


        }

        timber.log.Timber.i(" ifSuccess " + ifSuccess);
        return ifSuccess;
    }


}
