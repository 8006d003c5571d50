/*
 * Shows one supplier record as a form that can be viewed, edited or filled in new, and sends it to
 * the server. initData picks the start state from the intent. The is_add_type flag opens an empty
 * bean in edit mode, a SupplierListDataBean under data is shown at once, and otherwise supplier_id
 * is fetched through loadSupplier. The mode field is turned into UI state by applyMode. In view
 * mode the title button unlocks the form; in edit mode it asks for confirmation and calls submit.
 * submit moves validated form text onto the shared supplier bean and sends it as a
 * SupplierUpdateVO, and a successful reply posts a ListRefreshEvent on EventBus.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synedex.wisdom.R;
import com.synedex.wisdom.mvp.model.api.VehicleApi;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.DialogChooseItem;
import com.synedex.wisdom.mvp.model.entity.ListRefreshEvent;
import com.synedex.wisdom.mvp.model.entity.SupplierType;
import com.synedex.wisdom.mvp.model.entity.SupplierUpdateVO;
import com.synedex.wisdom.mvp.model.entity.supplier.SupplierListDataBean;
import com.synedex.wisdom.mvp.ui.dialog.CommonInformDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

/**
 * 供应商
 */

public class SupplierDetailActivity extends BaseActivity {
    /**
     * Each *_text label below is marked with a left icon by validateInput when its row is empty,
     * and each edit field is written by fillForm and read back by validateInput.
     */
    @BindView(R.id.supplier_type_text)
    TextView supplier_type_text;    // 供应商类型 Block文本
    /**
     * Shows the chosen type name and opens the type sheet through onClick; setEditable adds or
     * removes its arrow. Its text is never read back, because the type id is kept on supplier.
     */
    @BindView(R.id.choose_supplier_type_btn)
    TextView choose_supplier_type_btn; // 选择供应商类型 按钮
    @BindView(R.id.registration_no_text)
    TextView registration_no_text;    // 注册号 Block文本
    @BindView(R.id.edit_registration_no_edit)
    EditText edit_registration_no_edit; // 注册号 编辑
    @BindView(R.id.supplier_name_text)
    TextView supplier_name_text; // 供应商名称 Block文本
    @BindView(R.id.edit_supplier_name_edit)
    EditText edit_supplier_name_edit; // 供应商名称 编辑
    @BindView(R.id.legal_person_name_text)
    TextView legal_person_name_text; // 法人 Block文本
    @BindView(R.id.edit_legal_person_name_edit)
    EditText edit_legal_person_name_edit; // 法人 名字 编辑
    @BindView(R.id.tel_text)
    TextView tel_text;   // 电话 Block文本
    @BindView(R.id.edit_tel_edit)
    EditText edit_tel_edit; // 电话 编辑
    @BindView(R.id.bank_name_text)
    TextView bank_name_text; // Block文本
    @BindView(R.id.edit_bank_name_edit)
    EditText edit_bank_name_edit; // 所属 银行 编辑
    @BindView(R.id.bank_branch_name_text)
    TextView bank_branch_name_text; // Block文本
    @BindView(R.id.edit_bank_branch_name_edit)
    EditText edit_bank_branch_name_edit; // 开户 支行 编辑
    @BindView(R.id.bank_acc_text)
    TextView bank_acc_text; // Block文本
    @BindView(R.id.edit_bank_acc_edit)
    EditText edit_bank_acc_edit; // 银行 账号 编辑


    /**
     * Serves as both the edit and the save button: setEditable sets its label, and onClick reads
     * mode to decide what a tap means.
     */
    @BindView(R.id.title_right_text)
    TextView title_right_text; // 标题栏 保存 编辑 按钮
    /**
     * Root of the form rows; setViewTreeEnabled walks it to lock or unlock the inputs.
     */
    @BindView(R.id.content_items_ll)
    ViewGroup content_items_ll;

    /**
     * True while the record does not yet exist on the server. submit uses it to choose insert over
     * update, and a successful insert clears it so later saves update the same record.
     */
    private boolean isAdd = false;
    /**
     * applyMode handles only 1 and 2; any other value leaves the UI as it is.
     */
    private int mode = 2; // 2 查看，1 编辑

    /**
     * Set only on the fetch-by-id path in initData, and read there only to start loadSupplier.
     */
    private String supplierId;

    /**
     * The bean the form edits. validateInput writes form text into it, updateSupplierType sets its
     * type id, and buildUpdateVO copies it for requests. It stays null while loadSupplier is
     * pending, after a failed fetch, or when no extra was given, and submit guards against that.
     */
    private SupplierListDataBean supplier;
    /**
     * One bottom sheet is built in initData and reused. Each showChooseDialog call sets a new
     * title and adapter on it.
     */
    private BottomSheetDialog bottomSheetDialog;
    private TextView dialogTitleText;
    private RecyclerView contentRecyclerView;
    /**
     * Fixed choice list filled by initSupplierTypes and passed as the items of the type sheet.
     */
    private List<SupplierType> supplierTypes;

    /**
     * Created on the first save tap and reused after that. Its message is picked from isAdd at the
     * moment it is created.
     */
    private CommonInformDialog confirmDialog;

    /**
     * Builds the nine selectable types in display order. Picking one stores its identity id on
     * supplier through updateSupplierType and shows its name on the type button.
     */
    private void initSupplierTypes() {
        supplierTypes = new ArrayList<>();

        supplierTypes.add(new SupplierType("09040001", "车辆供应商"));
        supplierTypes.add(new SupplierType("09040002", "维修供应商"));
        supplierTypes.add(new SupplierType("09040003", "保险供应商"));
        supplierTypes.add(new SupplierType("09040004", "GPS供应商"));
        supplierTypes.add(new SupplierType("09040005", "电子设备供应商"));
        supplierTypes.add(new SupplierType("09040006", "固定资产"));
        supplierTypes.add(new SupplierType("09040007", "低值易耗品供应商"));
        supplierTypes.add(new SupplierType("09040008", "抵押供应商"));
        supplierTypes.add(new SupplierType("09040009", "融资供应商"));
    }

    /**
     * Maps a mode value to setEditable: 1 unlocks the form, 2 locks it, and other values do
     * nothing. Callers set the mode field first and pass it here, so the field and the UI stay in
     * step.
     */
    private void applyMode(int applyMode) {
        switch (applyMode) {
            case 1: // 编辑
                setEditable(true);
                break;
            case 2:
                setEditable(false); // 查看
                break;
        }
    }

    /**
     * Returns the layout id for BaseActivity to inflate; the bound view fields can be used only
     * after that.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_supplier_detail_layout;
    }

    /**
     * Left empty because nothing is injected here; each request method gets its API service from
     * the app component instead.
     */
    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // White status bar with dark icons; keyboardEnable lets the layout adjust when the soft
        // keyboard opens over the form.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .fullScreen(false)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.black)
                .init();
        // The title button is shown in every mode; setEditable decides its text.
        title_right_text.setVisibility(View.VISIBLE);
        // The start state has three paths, checked in this order: the add flag, a bean passed
        // under data, then a supplier_id to fetch. If none is present, the activity stays in view
        // mode with a null supplier and an empty form.
        isAdd = getIntent().getBooleanExtra("is_add_type", false);
        if (isAdd) { // is add or modify
            title_right_text.setText(getString(R.string.vehicle_add_model_title_tip));
            // A fresh empty bean lets the form be filled and saved as a new record; mode 1 opens
            // it ready for input.
            supplier = new SupplierListDataBean();
            mode = 1;
            applyMode(mode);
        } else {
            title_right_text.setText(getString(R.string.car_model_detail_title));

            Serializable s = getIntent().getSerializableExtra("data");

            if (s != null && s instanceof SupplierListDataBean) {
                mode = 2;
                supplier = (SupplierListDataBean) s;
                applyMode(mode);
                fillForm(supplier);
            } else {
                // Fetch path: the form stays empty in view mode until the reply fills it.
                supplierId = getIntent().getStringExtra("supplier_id");
                timber.log.Timber.i(" supplierId " + supplierId);
                if (!TextUtils.isEmpty(supplierId)) {
                    loadSupplier(supplierId);
                } else {
                    // Without an id there is nothing to load. A toast is shown and the activity
                    // stays open.
                    com.jess.arms.utils.ArmsUtils.makeText(this, "供应商Id为空");
                }
            }
        }
        bottomSheetDialog = new BottomSheetDialog(this);
        ViewGroup dialogRootView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.dialog_bottom_choose_layout, null);
        bottomSheetDialog.setContentView(dialogRootView);
        dialogTitleText = dialogRootView.findViewById(R.id.dialog_title_text);
        // The close button only dismisses the sheet and leaves supplier unchanged.
        dialogRootView.findViewById(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        contentRecyclerView = dialogRootView.findViewById(R.id.content_recycler_view);

        // Applies mode for every path. On the fetch and missing-id paths this is the only call
        // before any reply, so the form starts locked in view mode.
        applyMode(mode);
        // The list is read only when the type button is tapped, and that can happen only after
        // initData returns.
        initSupplierTypes();
        timber.log.Timber.i(" initData " + supplier);
    }

    /**
     * Row holder for the choice sheet, showing the bound item's getItemName. The cast to T is
     * unchecked, so every item must implement DialogChooseItem or binding fails with a
     * ClassCastException.
     */
    class ItemViewHolder<T extends DialogChooseItem> extends BaseHolder {
        public TextView nameText;

        public ItemViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.content_name_text);
        }

        @Override
        public void setData(Object data, int position) {
            T t = (T) data;
            nameText.setText(t.getItemName());
        }
    }

    /**
     * Adapter for the bottom sheet. Every row uses the same item layout and ItemViewHolder, so
     * viewType is ignored.
     */
    class ChooseItemAdapter2<T extends DialogChooseItem> extends DefaultAdapter {

        public ChooseItemAdapter2(List list) {
            super(list);
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.dialog_bottom_choose_item_layout;
        }

        @Override
        public BaseHolder getHolder(View itemView, int viewType) {
            return new ItemViewHolder(itemView);
        }
    }

    /**
     * Opens the shared sheet with a fresh adapter over items. The what code is captured by the
     * click listener so updateSupplierType knows which field a choice belongs to; for example, 1
     * means supplier type. Picking a row applies the choice and then dismisses the sheet.
     */
    private void showChooseDialog(final int what, String title, List items) {
        ChooseItemAdapter2 adapter = new ChooseItemAdapter2(items);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                DialogChooseItem bean = (DialogChooseItem) data;
                String id = bean.getIdentityId();
                String name = bean.getItemName();

                timber.log.Timber.i("  identityId " + id + " itemName " + name);
                updateSupplierType(what, id, name);

                bottomSheetDialog.dismiss();
            }
        });
        dialogTitleText.setText(title);
        // The new layout manager and adapter replace the ones from the previous time the sheet was
        // opened.
        contentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        contentRecyclerView.setAdapter(adapter);
        bottomSheetDialog.show();
    }

    /**
     * Handles the two bound views. The title button means save, after confirmation, in edit mode
     * and means switch to edit in view mode.
     */
    @OnClick({R.id.title_right_text, R.id.choose_supplier_type_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_right_text:
                if (mode == 1) {
                    if (confirmDialog == null) {
                        confirmDialog = new CommonInformDialog(this, isAdd ?
                                getString(R.string.confirm_add_supplier_tip) : getString(R.string.confirm_modify_supplier_tip));
                        confirmDialog.setListener(new CommonInformDialog.ButtonClickListener() {
                            // The right button confirms and runs submit; the left button only
                            // closes the dialog.
                            @Override
                            public void onRightClick() {
                                confirmDialog.dismiss();
                                submit();
                            }

                            @Override
                            public void onLeftClick() {
                                confirmDialog.dismiss();
                            }
                        });
                    }
                    confirmDialog.show();
                } else {
                    // From view mode a tap only unlocks the form; nothing is sent.
                    mode = 1;
                    applyMode(mode);
                }
                break;

            case R.id.choose_supplier_type_btn: // 选择供应商类型

                // What code 1 routes the picked item to the supplier type in updateSupplierType.
                showChooseDialog(1, "请选择供应商类型", supplierTypes);
                break;

        }
    }

    /**
     * Fetches one supplier by id. On success with data it stores the bean in supplier and fills
     * the form. The subscribeOn nearest the source decides where the request subscribes, so the
     * call runs on the io scheduler. observeOn delivers the reply on the main thread, where views
     * may be touched.
     */
    private void loadSupplier(String supplierId) {
        com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(VehicleApi.class).selectSupplierById(supplierId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SupplierListDataBean>>(com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler()) {
                    public void handleResponse(BaseResponse<SupplierListDataBean> response) {
                        String msg = response.getMsg();
                        // There are three outcomes. Success with data fills the form, success
                        // without data shows a toast and closes the activity, and failure shows a
                        // toast and leaves the empty form open.
                        if (response.isSuccess()) {

                            SupplierListDataBean bean = response.getData();

                            if (bean != null) {
                                supplier = bean;
                                // mode is not reset here, so a fetched record opens in view mode
                                // unless the user already tapped edit while the request was
                                // pending.
                                applyMode(mode);
                                fillForm(supplier);
                            } else {
                                com.jess.arms.utils.ArmsUtils.makeText(SupplierDetailActivity.this, TextUtils.isEmpty(msg) ? "此供应商数据为空" : msg);
                                finish();
                            }

                        } else {
                            com.jess.arms.utils.ArmsUtils.makeText(SupplierDetailActivity.this, TextUtils.isEmpty(msg) ? "请求出错请重试" : msg);
                        }
                    }

                    // Network or parse errors go to the error handler given to the constructor
                    // through super, and then a generic retry toast is shown; supplier stays null.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        super.onError(e);
                        com.jess.arms.utils.ArmsUtils.makeText(SupplierDetailActivity.this, "请求出错请重试");
                    }

                    @Override
                    public void onNext(BaseResponse<SupplierListDataBean> response) {
                        handleResponse(response);
                    }
                });
    }

    /**
     * Copies the bean into the form. The type button gets the type name, while the type id stays
     * on the bean. Remark has no field here, so buildUpdateVO just carries it through.
     */
    private void fillForm(SupplierListDataBean bean) {
        choose_supplier_type_btn.setText(bean.getSupplierTypeName());
        edit_registration_no_edit.setText(bean.getRegistrationNo());
        edit_supplier_name_edit.setText(bean.getName());
        edit_legal_person_name_edit.setText(bean.getLegalPerson());
        edit_tel_edit.setText(bean.getTel());

        edit_bank_name_edit.setText(bean.getBankName());
        edit_bank_branch_name_edit.setText(bean.getBranchName());
        edit_bank_acc_edit.setText(bean.getBankAcc());
    }

    /**
     * Applies a sheet choice: what 1 stores the id on supplier and shows the name on the type
     * button, and other what values are ignored. It dereferences supplier, so it relies on a bean
     * being present.
     */
    private void updateSupplierType(int what, String id, String name) {
        switch (what) {
            case 1:
                supplier.setType(id);
                choose_supplier_type_btn.setText(name);
                break;

        }
    }

    // 只设置叶子控件的可用状态，ViewGroup 本身保持不变
    private void setViewTreeEnabled(View view, boolean enabled) {
        // Depth-first walk. For example, a row group holding a label and an EditText has both
        // leaves set to the flag. A ViewGroup with no children changes nothing.
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                setViewTreeEnabled(viewGroup.getChildAt(i), enabled);
            }
            return;
        }
        view.setEnabled(enabled);
    }

    /**
     * Switches the title label between save and edit and shows the type button's arrow only while
     * the form is editable. It then enables or disables every leaf under content_items_ll.
     */
    private void setEditable(boolean editable) {
        if (editable) {
            title_right_text.setText(getString(R.string.save_tip));

            Drawable right = getResources().getDrawable(R.drawable.icon_contact_arrow);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size here; with empty bounds no icon would show.
            right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());

            choose_supplier_type_btn.setCompoundDrawables(null, null, right, null);
        } else {
            title_right_text.setText(getString(R.string.edit_tip));
            choose_supplier_type_btn.setCompoundDrawables(null, null, null, null);
        }
        setViewTreeEnabled(content_items_ll, editable);
    }

    /**
     * Copies the bean into the request object field by field. It reads the bean, not the form, so
     * validateInput must run first to move the typed text onto the bean.
     */
    private SupplierUpdateVO buildUpdateVO(SupplierListDataBean supplier) {
        SupplierUpdateVO supplierVO = new SupplierUpdateVO();
        supplierVO.setType(supplier.getType());
        supplierVO.setRegistrationNo(supplier.getRegistrationNo());
        supplierVO.setName(supplier.getName());
        supplierVO.setLegalPerson(supplier.getLegalPerson());
        supplierVO.setRemark(supplier.getRemark());
        supplierVO.setTel(supplier.getTel());
        supplierVO.setBankName(supplier.getBankName());
        supplierVO.setBranchName(supplier.getBranchName());
        supplierVO.setBankAcc(supplier.getBankAcc());
        supplierVO.setSupplierId(supplier.getSupplierId());
        return supplierVO;
    }

    /**
     * Guards against a null bean, validates, and then sends an insert or an update depending on
     * isAdd. The form returns to view mode as soon as the request starts, not when the reply
     * arrives. If validation fails, the form stays in edit mode with the empty rows marked.
     */
    private void submit() {
        if (supplier == null) {
            com.jess.arms.utils.ArmsUtils.makeText(this, "此供应商数据为空");
            return;
        }
        if (validateInput()) {
            if (isAdd) {
                addSupplier(buildUpdateVO(supplier));
            } else {
                uploadSupplier(buildUpdateVO(supplier));
            }
            mode = 2;
            applyMode(mode);
        } else {
            com.jess.arms.utils.ArmsUtils.makeText(this, "有必填字段未填写");
        }
    }

    /**
     * Checks the type id on the bean and the seven form fields, giving each empty row's label a
     * left icon and clearing it on filled rows. It does not stop at the first empty field, so
     * every mark is refreshed in one pass. Each filled value is written to supplier as it is
     * checked, even when the pass fails. Example: with only the telephone empty, it returns false,
     * tel_text gets the icon, and the other six values are stored. Text made only of spaces counts
     * as filled.
     */
    private boolean validateInput() {
        boolean validate = true;

        // One drawable instance is shared by every empty label, with its bounds set so
        // setCompoundDrawables can draw it.
        Drawable noticRight = getResources().getDrawable(R.drawable.icon_notic_not_fill_content);
        noticRight.setBounds(0, 0, noticRight.getMinimumWidth(), noticRight.getMinimumHeight());

        if (TextUtils.isEmpty(supplier.getType())) {
            supplier_type_text.setCompoundDrawables(noticRight, null, null, null);
            validate = false;
        } else {
            supplier_type_text.setCompoundDrawables(null, null, null, null);
        }

        String registrationNo = edit_registration_no_edit.getText().toString();
        if (TextUtils.isEmpty(registrationNo)) {
            registration_no_text.setCompoundDrawables(noticRight, null, null, null);
            validate = false;
        } else {
            registration_no_text.setCompoundDrawables(null, null, null, null);
            supplier.setRegistrationNo(registrationNo);
        }
        String name = edit_supplier_name_edit.getText().toString();
        if (TextUtils.isEmpty(name)) {
            supplier_name_text.setCompoundDrawables(noticRight, null, null, null);
            validate = false;
        } else {
            supplier_name_text.setCompoundDrawables(null, null, null, null);
            supplier.setName(name);
        }
        String legalPerson = edit_legal_person_name_edit.getText().toString();
        if (TextUtils.isEmpty(legalPerson)) {
            legal_person_name_text.setCompoundDrawables(noticRight, null, null, null);
            validate = false;
        } else {
            legal_person_name_text.setCompoundDrawables(null, null, null, null);
            supplier.setLegalPerson(legalPerson);
        }
        String tel = edit_tel_edit.getText().toString();
        if (TextUtils.isEmpty(tel)) {
            tel_text.setCompoundDrawables(noticRight, null, null, null);
            validate = false;
        } else {
            tel_text.setCompoundDrawables(null, null, null, null);
            supplier.setTel(tel);
        }
        String bankName = edit_bank_name_edit.getText().toString();
        if (TextUtils.isEmpty(bankName)) {
            bank_name_text.setCompoundDrawables(noticRight, null, null, null);
            validate = false;
        } else {
            bank_name_text.setCompoundDrawables(null, null, null, null);
            supplier.setBankName(bankName);
        }
        String bankBranchName = edit_bank_branch_name_edit.getText().toString();
        if (TextUtils.isEmpty(bankBranchName)) {
            bank_branch_name_text.setCompoundDrawables(noticRight, null, null, null);
            validate = false;
        } else {
            bank_branch_name_text.setCompoundDrawables(null, null, null, null);
            supplier.setBranchName(bankBranchName);
        }
        String bankAcc = edit_bank_acc_edit.getText().toString();
        if (TextUtils.isEmpty(bankAcc)) {
            bank_acc_text.setCompoundDrawables(noticRight, null, null, null);
            validate = false;
        } else {
            bank_acc_text.setCompoundDrawables(null, null, null, null);
            supplier.setBankAcc(bankAcc);
        }

        return validate;
    }

    /**
     * Sends an update for an existing record. On success it posts a ListRefreshEvent with
     * isReplaceItem set and the activity's bean as the item. On failure it only shows a toast, and
     * by then the form is already back in view mode.
     */
    private void uploadSupplier(SupplierUpdateVO supplier) {
        com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(VehicleApi.class).updateSupplier(supplier)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler()) {
                    public void handleResponse(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            String msg = response.getMsg();
                            ListRefreshEvent event = new ListRefreshEvent();
                            // toType 4 reaches the supplier list (1 is the car model list, which
                            // would look this bean up among its models); that list reloads.
                            event.toType = 4;
                            event.isReplaceItem = true;
                            // The parameter named supplier hides the field, so the field's bean,
                            // not the request object, is reached through
                            // SupplierDetailActivity.this.
                            event.itemBean = SupplierDetailActivity.this.supplier;
                            EventBus.getDefault().post(event);
                            com.jess.arms.utils.ArmsUtils.makeText(SupplierDetailActivity.this, "上传成功！" + msg);
                        } else {
                            com.jess.arms.utils.ArmsUtils.makeText(SupplierDetailActivity.this, "请求出错请重试");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        super.onError(e);
                        com.jess.arms.utils.ArmsUtils.makeText(SupplierDetailActivity.this, "请求出错请重试");
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        handleResponse(response);
                    }
                });
    }

    /**
     * Creates the record. On success it clears isAdd and stores the returned id on the bean, so
     * the next save in this activity goes through uploadSupplier with that id. The posted event
     * has isReplaceItem false and carries no item.
     */
    private void addSupplier(SupplierUpdateVO supplier) {
        com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(VehicleApi.class).insertSupplier(supplier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler()) {
                    public void handleResponse(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            String msg = response.getMsg();
                            ListRefreshEvent event = new ListRefreshEvent();
                            event.toType = 4;
                            event.isReplaceItem = false;
                            isAdd = false;
                            // The reply's data is the new supplier's id, which later edits send.
                            SupplierDetailActivity.this.supplier.setSupplierId(response.getData());
                            EventBus.getDefault().post(event);
                            com.jess.arms.utils.ArmsUtils.makeText(SupplierDetailActivity.this, "新增成功！" + msg);
                        } else {
                            com.jess.arms.utils.ArmsUtils.makeText(SupplierDetailActivity.this, "请求出错请重试");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        super.onError(e);
                        com.jess.arms.utils.ArmsUtils.makeText(SupplierDetailActivity.this, "请求出错请重试");
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        handleResponse(response);
                    }
                });
    }
}
