/*
 * Screen for adding, viewing and editing one car model record, built on the arms BaseActivity.
 * initData reads the "is_add_type" intent extra. Add mode starts an empty CarModelBean in edit
 * mode; otherwise the "data" extra is shown read-only. The brand and series picker fragments and a
 * shared bottom-sheet option list write their choices into the shared carModel field. The
 * title-right text switches from view to edit, and in edit mode it asks for confirmation before
 * submitCarModel validates the form and sends an insert or update through VehicleApi. Each
 * successful reply posts a ListRefreshEvent on EventBus.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synedex.wisdom.R;
import com.synedex.wisdom.app.util.LoginPermissions;
import com.synedex.wisdom.mvp.model.api.VehicleApi;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.DialogChooseItem;
import com.synedex.wisdom.mvp.model.entity.ListRefreshEvent;
import com.synedex.wisdom.mvp.model.entity.SeatCount;
import com.synedex.wisdom.mvp.model.entity.VehicleLevelBean;
import com.synedex.wisdom.mvp.model.entity.VehicleModelVO;
import com.synedex.wisdom.mvp.model.entity.VehicleOilType;
import com.synedex.wisdom.mvp.model.entity.VehicleTypeBean;
import com.synedex.wisdom.mvp.model.entity.vehicle.CarModelBean;
import com.synedex.wisdom.mvp.ui.dialog.CommonInformDialog;
import com.synedex.wisdom.mvp.ui.fragment.VehicleBrandSelectFragment;
import com.synedex.wisdom.mvp.ui.fragment.VehicleSeriesSelectFragment;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * 车型新增、修改、查看功能合一
 */
public class CarModelDetailActivity extends BaseActivity {

    /**
     * 新增模式
     */
    private boolean isAddMode = false;
    /**
     * 1 编辑模式，2 查看模式
     */
    private int pageMode = 2;

    /**
     * Acts as the mode button as well as a label: setEditMode replaces its text with the save or
     * edit string, and onClick uses it to move between view, edit and confirm. It is made
     * invisible, keeping its space, when the user lacks the update permission.
     */
    @BindView(R.id.title_right_text)
    TextView title_right_text;

    @BindView(R.id.choose_vehicle_brand_btn)
    TextView choose_vehicle_brand_btn;

    @BindView(R.id.choose_vehicle_series_btn)
    TextView choose_vehicle_series_btn;

    @BindView(R.id.choose_vehicle_level_btn)
    TextView choose_vehicle_level_btn;

    @BindView(R.id.choose_vehicle_type_btn)
    TextView choose_vehicle_type_btn;

    @BindView(R.id.choose_seat_count_btn)
    TextView choose_seat_count_btn;

    @BindView(R.id.choose_oil_type_btn)
    TextView choose_oil_type_btn;

    @BindView(R.id.choose_vehicle_version_edit)
    EditText choose_vehicle_version_edit;

    @BindView(R.id.choose_made_year_edit)
    EditText choose_made_year_edit;

    @BindView(R.id.choose_vol_edit)
    EditText choose_vol_edit;

    @BindView(R.id.choose_gearbox_edit)
    EditText choose_gearbox_edit;

    @BindView(R.id.choose_remark_btn)
    EditText choose_remark_btn;

    @BindView(R.id.choose_car_model_edit)
    TextView choose_car_model_edit;

    /**
     * Shows the maintenance cycle that the increase and decrease buttons step in 0.5 units; the
     * value itself lives in carModel as a string.
     */
    @BindView(R.id.maintain_cycle_count)
    TextView maintain_cycle_count;

    @BindView(R.id.increase_btn)
    Button increase_btn;

    @BindView(R.id.decrease_btn)
    Button decrease_btn;

    /**
     * Parent of the form's input views; setEditMode enables or disables every leaf view under it
     * in one pass.
     */
    @BindView(R.id.content_items_ll)
    ViewGroup content_items_ll;

    /**
     * The label views from here down are where validateInput puts or clears the not-filled icon
     * for their field.
     */
    @BindView(R.id.vehicle_brand_text)
    TextView vehicle_brand_text;

    @BindView(R.id.vehicle_series_text)
    TextView vehicle_series_text;

    @BindView(R.id.vehicle_model_text)
    TextView vehicle_model_text;

    @BindView(R.id.made_year_text)
    TextView made_year_text;

    @BindView(R.id.vol_text)
    TextView vol_text;

    @BindView(R.id.gearbox_tip_text)
    TextView gearbox_tip_text;

    @BindView(R.id.vehicle_version_text)
    TextView vehicle_version_text;


    /**
     * Both picker fragments are kept in fields so their own select callbacks can dismiss them
     * after writing the choice.
     */
    private VehicleBrandSelectFragment brandSelectFragment;
    private VehicleSeriesSelectFragment seriesSelectFragment;
    /**
     * One bottom sheet is built in initData and reused for all four option lists; only its title
     * text and recycler adapter change per opening.
     */
    private BottomSheetDialog chooseDialog;
    private TextView dialogTitleText;
    private RecyclerView dialogRecyclerView;

    /**
     * Created on the first save click and reused after that, so its message is chosen from
     * isAddMode at that first creation.
     */
    private CommonInformDialog informDialog;

    /**
     * Fixed option lists filled by initChooseOptions and handed to showChooseDialog by onClick.
     */
    private List<VehicleTypeBean> vehicleTypes;
    private List<VehicleLevelBean> vehicleLevels;
    private List<SeatCount> seatCounts;
    private List<VehicleOilType> oilTypes;

    /**
     * Working copy of the record: the pickers, updateChosenValue and validateInput write into it,
     * and toVehicleModelVO reads it for upload.
     */
    private CarModelBean carModel;
    private boolean hasEditPermission;

    /**
     * Gives the base activity the layout to inflate; the views bound by BindView come from this
     * layout.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_car_model_detail_layout;
    }

    /**
     * No injection is done here; the upload methods fetch the Retrofit service and error handler
     * directly through ArmsUtils.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Sets up the status bar, picks add or view mode from the intent, builds the shared bottom
     * sheet, loads the option lists and applies the update permission to the mode button.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .navigationBarColor(R.color.black)
                .init();
        // A true "is_add_type" extra means a new record: carModel starts empty and the page opens
        // in edit mode (1).
        isAddMode = getIntent().getBooleanExtra("is_add_type", false);
        if (isAddMode) {
            title_right_text.setText(getString(R.string.vehicle_add_model_title_tip));
            carModel = new CarModelBean();
            pageMode = 1;
            applyPageMode(pageMode);
        } else {
            title_right_text.setText(getString(R.string.car_model_detail_title));
            // Only a CarModelBean under "data" is accepted; it opens in view mode (2) and its
            // values are copied into the form.
            Serializable serializableExtra = getIntent().getSerializableExtra("data");
            if (serializableExtra != null && serializableExtra instanceof CarModelBean) {
                pageMode = 2;
                carModel = (CarModelBean) serializableExtra;
                applyPageMode(pageMode);
                fillCarModelViews(carModel);
            }
        }
        // The sheet's content view is inflated once here; its title and recycler view are kept in
        // fields so showChooseDialog can refill them.
        chooseDialog = new BottomSheetDialog(this);
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.dialog_bottom_choose_layout, null);
        chooseDialog.setContentView(viewGroup);
        dialogTitleText = viewGroup.findViewById(R.id.dialog_title_text);
        viewGroup.findViewById(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseDialog.dismiss();
            }
        });
        dialogRecyclerView = viewGroup.findViewById(R.id.content_recycler_view);
        applyPageMode(pageMode);
        initChooseOptions();
        // The same permission string gates both editing and saving, since the mode button is the
        // only way into edit mode.
        hasEditPermission = LoginPermissions.getInstance().hasPermission("vehicle:model:updateById");
        title_right_text.setVisibility(hasEditPermission ? View.VISIBLE : View.INVISIBLE);
        Timber.i(" initData " + carModel);
    }

    /**
     * Each entry pairs a display name with an id code. updateChosenValue stores the code on
     * carModel and shows the name, and the list order here is the order shown in the sheet.
     */
    private void initChooseOptions() {
        vehicleTypes = new ArrayList<>();
        vehicleTypes.add(new VehicleTypeBean("新能源", "09160001"));
        vehicleTypes.add(new VehicleTypeBean("微型车", "09160002"));
        vehicleTypes.add(new VehicleTypeBean("小型车", "09160003"));
        vehicleTypes.add(new VehicleTypeBean("紧凑型", "09160004"));
        vehicleTypes.add(new VehicleTypeBean("中型", "09160005"));
        vehicleTypes.add(new VehicleTypeBean("中大型", "09160006"));
        vehicleTypes.add(new VehicleTypeBean("大型", "09160007"));
        vehicleTypes.add(new VehicleTypeBean("小型SUV", "09160008"));
        vehicleTypes.add(new VehicleTypeBean("紧凑型SUV", "09160009"));
        vehicleTypes.add(new VehicleTypeBean("中型SUV", "09160010"));
        vehicleTypes.add(new VehicleTypeBean("中大型SUV", "09160011"));
        vehicleTypes.add(new VehicleTypeBean("大型SUV", "09160012"));
        vehicleTypes.add(new VehicleTypeBean("MPV", "09160013"));
        vehicleTypes.add(new VehicleTypeBean("跑车", "09160014"));
        vehicleTypes.add(new VehicleTypeBean("皮卡", "09160015"));
        vehicleTypes.add(new VehicleTypeBean("微面", "09160016"));
        vehicleTypes.add(new VehicleTypeBean("轻客", "09160017"));
        vehicleTypes.add(new VehicleTypeBean("微卡", "09160018"));
        vehicleTypes.add(new VehicleTypeBean("中型MPV", "09160019"));
        vehicleTypes.add(new VehicleTypeBean("小型MPV", "09160020"));

        vehicleLevels = new ArrayList<>();
        vehicleLevels.add(new VehicleLevelBean("A0级", "09150001"));
        vehicleLevels.add(new VehicleLevelBean("A级", "09150002"));
        vehicleLevels.add(new VehicleLevelBean("B级", "09150003"));
        vehicleLevels.add(new VehicleLevelBean("C级", "09150004"));
        vehicleLevels.add(new VehicleLevelBean("D级", "09150005"));

        seatCounts = new ArrayList<>();
        seatCounts.add(new SeatCount("2座", "09170001"));
        seatCounts.add(new SeatCount("4座", "09170002"));
        seatCounts.add(new SeatCount("5座", "09170003"));
        seatCounts.add(new SeatCount("6座", "09170004"));
        seatCounts.add(new SeatCount("7座", "09170005"));

        oilTypes = new ArrayList<>();
        oilTypes.add(new VehicleOilType("0#", "09180001"));
        oilTypes.add(new VehicleOilType("汽油", "09180002"));
        oilTypes.add(new VehicleOilType("柴油", "09180003"));
    }

    /**
     * Maps mode 1 to editing and mode 2 to viewing; any other value returns without touching the
     * views.
     */
    private void applyPageMode(int mode) {
        boolean editMode = false;
        switch (mode){
            case 1:
                editMode = true;
                break;
            case 2:
                editMode = false;
                break;
            default:
                return;
        }
        setEditMode(editMode);
    }

    // type: 1 车型类别，2 车辆级别，3 座位数，4 燃油类型
    private void updateChosenValue(int type, String id, String name) {
        // Stores the chosen id on the matching carModel field and shows the name on the matching
        // button. For example, type 3 with a seat entry calls setSeatCount with its code and puts
        // its name on the seat button. A type outside 1 to 4 changes nothing.
        TextView textView;
        switch (type) {
            case 1:
                carModel.setVehicleType(id);
                textView = choose_vehicle_type_btn;
                break;
            case 2:
                carModel.setVehicleLevel(id);
                textView = choose_vehicle_level_btn;
                break;
            case 3:
                carModel.setSeatCount(id);
                textView = choose_seat_count_btn;
                break;
            case 4:
                carModel.setOilType(id);
                textView = choose_oil_type_btn;
                break;
            default:
                return;
        }
        textView.setText(name);
    }

    /**
     * A new adapter is built for each opening, and its click listener captures choseType, so one
     * shared sheet writes to the right field. Every item in contentList must be a
     * DialogChooseItem, because the click handler and the view holder cast to it.
     */
    private void showChooseDialog(int choseType, String title, List contentList) {
        ChooseItemAdapter2 adapter = new ChooseItemAdapter2<>(contentList);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // The clicked item's id and name go to updateChosenValue, then the sheet closes,
                // so one tap makes one choice.
                DialogChooseItem item = (DialogChooseItem) data;
                String identityId = item.getIdentityId();
                String itemName = item.getItemName();
                Timber.i("  identityId " + identityId + " itemName " + itemName);
                updateChosenValue(choseType, identityId, itemName);
                chooseDialog.dismiss();
            }
        });
        dialogTitleText.setText(title);
        // The layout manager is replaced each time along with the adapter, so each list starts
        // from a fresh vertical layout.
        dialogRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        dialogRecyclerView.setAdapter(adapter);
        chooseDialog.show();
    }

    /**
     * Recurses through view groups and sets enabled only on leaf views, so the groups themselves
     * keep their own state. Disabling content_items_ll therefore turns off every edit text and
     * picker button inside it.
     */
    private void setViewTreeEnabled(View parent, boolean enable){
        if(parent instanceof ViewGroup){
            for(int i = 0; i < ((ViewGroup) parent).getChildCount(); i++){
                setViewTreeEnabled(((ViewGroup) parent).getChildAt(i),enable);
            }
        } else {
            parent.setEnabled(enable);
        }
    }

    /**
     * Sends the VO through VehicleApi.updateModel on the io scheduler and handles the reply on the
     * main thread.
     */
    private void updateVehicleModel(VehicleModelVO modelVO){
        ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(VehicleApi.class).updateModel(modelVO)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber(ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler()) {
                    @Override
                    public void onNext(Object baseResponse) {
                        // The reply is treated as a BaseResponse whose data is a string.
                        handleResponse((BaseResponse<String>) baseResponse);
                    }


                    @Override
                    public void onError(Throwable t) {
                        // The base ErrorHandleSubscriber still gets the error, and a retry toast
                        // is shown after it.
                        t.printStackTrace();
                        super.onError(t);
                        ArmsUtils.makeText(CarModelDetailActivity.this, "请求出错请重试");
                    }

                    // On success, posts a refresh event with toType 1, isReplaceItem true and the
                    // edited carModel, so a listener can replace the existing entry with it. A
                    // failed status only shows the retry toast.
                    public void handleResponse(BaseResponse<String> response) {
                        if(response.isSuccess()){
                            String msg = response.getMsg();
                            ListRefreshEvent refreshEvent = new ListRefreshEvent();
                            refreshEvent.toType = 1;
                            refreshEvent.isReplaceItem = true;
                            refreshEvent.itemBean = carModel;
                            EventBus.getDefault().post(refreshEvent);
                            ArmsUtils.makeText(CarModelDetailActivity.this, "上传成功！" + msg);
                        } else {
                            ArmsUtils.makeText(CarModelDetailActivity.this, "请求出错请重试");
                        }
                    }
                });
    }

    /**
     * Copies the record's names, codes' descriptions and free-text values into the form. The
     * maintenance cycle shows "0" when it is empty, otherwise its stored text as is.
     */
    private void fillCarModelViews(CarModelBean carModel) {
        choose_vehicle_brand_btn.setText(carModel.getVehicleBrandName());
        choose_vehicle_series_btn.setText(carModel.getVehicleSeriesName());
        choose_made_year_edit.setText(carModel.getMadeYear());
        choose_vol_edit.setText(carModel.getVol());
        choose_gearbox_edit.setText(carModel.getGearbox());
        choose_vehicle_version_edit.setText(carModel.getVehicleVersion());
        choose_vehicle_level_btn.setText(carModel.getVehicleLevelName());
        choose_vehicle_type_btn.setText(carModel.getVehicleTypelName());
        choose_seat_count_btn.setText(carModel.getSeatCountDes());
        choose_oil_type_btn.setText(carModel.getOilTypeDes());
        choose_remark_btn.setText(carModel.getRemark());
        maintain_cycle_count.setText(TextUtils.isEmpty(carModel.getMaintenanCycle()) ? "0" : ""+carModel.getMaintenanCycle());
        choose_car_model_edit.setText(carModel.getVehicleModelName());
    }

    /**
     * Enables or disables the whole form, then sets the mode button's text and the arrow icons on
     * the six picker buttons to match.
     */
    private void setEditMode(boolean editMode){
        setViewTreeEnabled(content_items_ll, editMode);
        if(editMode){ //set text and set img for both img and edittext
            title_right_text.setText(getString(R.string.save_tip));
            // setCompoundDrawables draws nothing unless bounds are set, so the bounds are sized
            // from the drawable's minimum size first; the one instance is shared by all six
            // buttons.
            Drawable rDrawable = getResources().getDrawable(R.drawable.icon_contact_arrow);
            rDrawable.setBounds(0, 0, rDrawable.getMinimumWidth(), rDrawable.getMinimumHeight());
            choose_vehicle_brand_btn.setCompoundDrawables(null, null, rDrawable, null);
            choose_vehicle_series_btn.setCompoundDrawables(null, null, rDrawable, null);
            choose_vehicle_level_btn.setCompoundDrawables(null, null, rDrawable, null);
            choose_vehicle_type_btn.setCompoundDrawables(null, null, rDrawable, null);
            choose_seat_count_btn.setCompoundDrawables(null, null, rDrawable, null);
            choose_oil_type_btn.setCompoundDrawables(null, null, rDrawable, null);
        } else {
            title_right_text.setText(getString(R.string.edit_tip));
            choose_vehicle_brand_btn.setCompoundDrawables(null, null, null, null);
            choose_vehicle_series_btn.setCompoundDrawables(null, null, null, null);
            choose_vehicle_level_btn.setCompoundDrawables(null, null, null, null);
            choose_vehicle_type_btn.setCompoundDrawables(null, null, null, null);
            choose_seat_count_btn.setCompoundDrawables(null, null, null, null);
            choose_oil_type_btn.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * Copies ids and codes, such as brand, series, type, level, seat and oil codes, plus the
     * free-text fields into the upload object. Display names other than the model name are not
     * sent.
     */
    private VehicleModelVO toVehicleModelVO(CarModelBean carModelBean){
        VehicleModelVO modelVO = new VehicleModelVO();
        modelVO.setGearbox(carModelBean.getGearbox());
        modelVO.setVehicleModelName(carModelBean.getVehicleModelName());
        modelVO.setMadeYear(carModelBean.getMadeYear());
        modelVO.setMaintenanCycle(carModelBean.getMaintenanCycle());
        modelVO.setOilType(carModelBean.getOilType());
        modelVO.setRemark(carModelBean.getRemark());
        modelVO.setSeatCount(carModelBean.getSeatCount());
        modelVO.setVehicleBrandId(carModelBean.getVehicleBrandId());
        modelVO.setVehicleLevel(carModelBean.getVehicleLevel());
        modelVO.setVehicleModelId(carModelBean.getVehicleModelId());
        modelVO.setVehicleSeriesId(carModelBean.getVehicleSeriesId());
        modelVO.setVehicleType(carModelBean.getVehicleType());
        modelVO.setVehicleVersion(carModelBean.getVehicleVersion());
        modelVO.setVol(carModelBean.getVol());
        return modelVO;
    }

    /**
     * Runs only after the confirm dialog. A valid form is sent as an insert or update depending on
     * isAddMode, and the page returns to view mode as soon as the request is sent rather than when
     * the reply arrives. An invalid form stays in edit mode with the missing fields marked.
     */
    private void submitCarModel() {
        if(validateInput()){
            if(isAddMode) {
                addVehicleModel(toVehicleModelVO(carModel));
            } else {
                updateVehicleModel(toVehicleModelVO(carModel));
            }
            pageMode = 2;
            applyPageMode(pageMode);
        } else {
            ArmsUtils.makeText(this, "有必填字段未填写");
        }
    }

    /**
     * Sends the VO through VehicleApi.insertModel, with the request on the io scheduler and the
     * reply on the main thread.
     */
    private void addVehicleModel(VehicleModelVO vehicleModelVO) {
        ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(VehicleApi.class).insertModel(vehicleModelVO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber(ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler()) {
                    @Override
                    public void onNext(Object baseResponse) {
                        handleResponse((BaseResponse<String>)baseResponse);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base error handler still runs, then a retry toast is shown.
                        t.printStackTrace();
                        super.onError(t);
                        ArmsUtils.makeText(CarModelDetailActivity.this, "请求出错请重试");
                    }

                    // On success the refresh event has isReplaceItem false and no item, so a
                    // listener treats it as an addition rather than a replacement. The reply's
                    // data string is parsed as the new integer id.
                    public void handleResponse(BaseResponse<String> response) {
                        if(response.isSuccess()){
                            String msg = response.getMsg();
                            ListRefreshEvent refreshEvent = new ListRefreshEvent();
                            refreshEvent.toType = 1;
                            refreshEvent.isReplaceItem = false;
                            // After a successful add, later saves from this screen go through
                            // updateVehicleModel, with the new id that the reply carries, instead
                            // of posting another add.
                            carModel.setVehicleModelId(Integer.parseInt(response.getData()));
                            isAddMode = false;
                            EventBus.getDefault().post(refreshEvent);
                            ArmsUtils.makeText(CarModelDetailActivity.this, "新增成功！" + msg);
                        } else {
                            ArmsUtils.makeText(CarModelDetailActivity.this, "请求出错请重试");
                        }
                    }
                });
    }

    /**
     * Runs every check without returning early, so all missing fields get marked in one pass.
     * Brand and series are checked on carModel, since only the pickers set them, while the text
     * fields are read from their edit views and copied into carModel only when non-empty.
     */
    private boolean validateInput(){
        boolean ifSucess = true;
        // The same icon instance marks each missing field; its bounds must be set for
        // setCompoundDrawables to draw it.
        Drawable notFillDrawable = getResources().getDrawable(R.drawable.icon_notic_not_fill_content);
        notFillDrawable.setBounds(0, 0, notFillDrawable.getMinimumWidth(), notFillDrawable.getMinimumHeight());
        // A brand counts as missing if either its id is 0 or its name is empty; 0 is the id left
        // by a new bean and by clearing the choice.
        if(carModel.getVehicleBrandId() == 0 || TextUtils.isEmpty(carModel.getVehicleBrandName())) {
            vehicle_brand_text.setCompoundDrawables(notFillDrawable, null, null, null);
            ifSucess = false;
        } else {
            vehicle_brand_text.setCompoundDrawables(null, null, null, null);
        }
        if(carModel.getVehicleSeriesId() == 0 || TextUtils.isEmpty(carModel.getVehicleSeriesName())) {
            vehicle_series_text.setCompoundDrawables(notFillDrawable, null, null, null);
            ifSucess = false;
        }else {
            vehicle_series_text.setCompoundDrawables(null, null, null, null);
        }
        // For example, a filled model name but an empty gearbox puts the icon on the gearbox label
        // and returns false. The model name, year and other filled values have still been written
        // into carModel.
        String modelName = choose_car_model_edit.getText().toString();
        if(TextUtils.isEmpty(modelName)) {
            vehicle_model_text.setCompoundDrawables(notFillDrawable, null, null, null);
            ifSucess = false;
        }else {
            vehicle_model_text.setCompoundDrawables(null, null, null, null);
            carModel.setVehicleModelName(modelName);
        }
        String madeYear = choose_made_year_edit.getText().toString();
        if(TextUtils.isEmpty(madeYear)) {
            made_year_text.setCompoundDrawables(notFillDrawable, null, null, null);
            ifSucess = false;
        }else {
            made_year_text.setCompoundDrawables(null, null, null, null);
            carModel.setMadeYear(madeYear);
        }
        String volText = choose_vol_edit.getText().toString();
        if(TextUtils.isEmpty(volText)) {
            vol_text.setCompoundDrawables(notFillDrawable, null, null, null);
            ifSucess = false;
        }else{
            vol_text.setCompoundDrawables(null, null, null, null);
            carModel.setVol(volText);
        }
        String gearbox = choose_gearbox_edit.getText().toString();
        if(TextUtils.isEmpty(gearbox)) {
            gearbox_tip_text.setCompoundDrawables(notFillDrawable, null, null, null);
            ifSucess = false;
        }else{
            carModel.setGearbox(gearbox);
            gearbox_tip_text.setCompoundDrawables(null, null, null, null);
        }
        String vehicleVersion = choose_vehicle_version_edit.getText().toString();
        if(TextUtils.isEmpty(vehicleVersion)) {
            vehicle_version_text.setCompoundDrawables(notFillDrawable, null, null, null);
            ifSucess = false;
        }else{
            vehicle_version_text.setCompoundDrawables(null, null, null, null);
            carModel.setVehicleVersion(vehicleVersion);
        }

        // Remark is optional: it is copied even when empty and never affects the result.
        String remark = choose_remark_btn.getText().toString();
        carModel.setRemark(remark);
        Timber.i(" ifSucess " + ifSucess);
        return ifSucess;
    }

    /**
     * Routes every clickable control in the form, plus the mode button, by view id.
     */
    @OnClick({R.id.choose_vehicle_brand_btn, R.id.choose_vehicle_series_btn, R.id.choose_vehicle_type_btn, R.id
            .choose_vehicle_level_btn, R.id.choose_seat_count_btn, R.id.choose_oil_type_btn,
            R.id.decrease_btn, R.id.increase_btn, R.id.title_right_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.choose_vehicle_brand_btn:
                brandSelectFragment = new VehicleBrandSelectFragment();
                brandSelectFragment.setOnBrandSelectListener(new VehicleBrandSelectFragment
                        .OnBrandSelectListener() {
                    @Override
                    public void onBrandSelected(int id, String name) {
                        carModel.setVehicleBrandId(id);
                        carModel.setVehicleBrandName(name);
                        choose_vehicle_brand_btn.setText(name);

                        // A series belongs to a brand, so a new brand resets the series id to 0
                        // and its name to empty, and puts the prompt text back on the series
                        // button. This also makes validateInput flag the series until one is
                        // picked again.
                        carModel.setVehicleSeriesId(0);
                        carModel.setVehicleSeriesName("");
                        choose_vehicle_series_btn.setText(getString(R.string.choose_vehicle_series_tip));
                        brandSelectFragment.dismiss();
                    }
                });
                brandSelectFragment.show(getSupportFragmentManager(), "choose_vehicle_brand");
                return;
            case R.id.choose_vehicle_series_btn:
                // The series picker needs a brand id to load from, so it refuses to open while the
                // brand id is still 0.
                if(carModel.getVehicleBrandId() == 0) {
                    ArmsUtils.makeText(this, "请先选择品牌");
                    return;
                }
                seriesSelectFragment = VehicleSeriesSelectFragment.newInstance(carModel
                        .getVehicleBrandId());
                seriesSelectFragment.setOnSeriesSelectedListener(new VehicleSeriesSelectFragment
                        .OnSeriesSelectedListener() {
                    @Override
                    public void onSeriesSelected(int id, String name) {
                        carModel.setVehicleSeriesId(id);
                        carModel.setVehicleSeriesName(name);
                        choose_vehicle_series_btn.setText(name);

                        seriesSelectFragment.dismiss();
                    }
                });
                seriesSelectFragment.show(getSupportFragmentManager(), "choose_vehicle_series");
                return;
            case R.id.choose_vehicle_type_btn:
                // The first argument is the type code that updateChosenValue uses to pick the
                // carModel field and button.
                showChooseDialog(1, getString(R.string
                        .choose_vehicle_type_tip), vehicleTypes);
                return;
            case R.id.choose_vehicle_level_btn:
                showChooseDialog(2, getString(R.string
                        .choose_vehicle_level_tip), vehicleLevels);
                return;
            case R.id.choose_seat_count_btn:
                showChooseDialog(3, getString(R.string
                        .choose_seat_count_tip), seatCounts);
                return;
            case R.id.choose_oil_type_btn:
                showChooseDialog(4, getString(R.string
                        .choose_oil_type_tip), oilTypes);
                return;
            case R.id.decrease_btn:
                // Lowers the cycle by 0.5 with a floor of 0.5. For example, "1.0" gives 0.5, "0.5"
                // gives 0 which is raised to 0.5, and an empty value gives -0.5 which is also
                // raised to 0.5. Text that fails to parse lands in the catch, which also sets 0.5.
                try {
                    String cycleText = carModel.getMaintenanCycle();
                    float cycleCount = TextUtils.isEmpty(cycleText) ? 0.f : Float.valueOf
                            (cycleText);
                    cycleCount -= 0.5f;
                    if (cycleCount < 0.5f) {
                        cycleCount = 0.5f;
                    }
                    carModel.setMaintenanCycle(String.valueOf(cycleCount));
                    maintain_cycle_count.setText(
                            String.valueOf(cycleCount));
                } catch (Exception e){
                    e.printStackTrace();
                    carModel.setMaintenanCycle(String.valueOf(0.5f));
                    maintain_cycle_count.setText(
                            String.valueOf(0.5f));
                }
                return;
            case R.id.increase_btn:
                // Raises the cycle by 0.5 with no upper bound: an empty value gives 0.5, and "1.5"
                // gives 2.0. String.valueOf on a float always keeps one decimal place, so whole
                // numbers are stored as "2.0".
                String cycleText = carModel.getMaintenanCycle();
                float cycleCount = !TextUtils.isEmpty(cycleText) ? Float.valueOf(cycleText) : 0.f;
                cycleCount += 0.5f;
                carModel.setMaintenanCycle(String.valueOf(cycleCount));
                maintain_cycle_count.setText(
                       String.valueOf(cycleCount));
                return;
            case R.id.title_right_text:
                // In view mode one tap opens editing. In edit mode a tap asks for confirmation
                // first, and only the right button goes on to submitCarModel.
                if(pageMode == 2) {
                    pageMode = 1;
                    applyPageMode(pageMode);
                } else {
                    if(informDialog == null){
                        informDialog = new CommonInformDialog(CarModelDetailActivity.this,
                                getString(isAddMode ? R.string.confirm_add_model_tip
                                        : R.string.confirm_modify_model_tip));
                        informDialog.setListener(new CommonInformDialog.ButtonClickListener() {
                            @Override
                            public void onRightClick() {
                                informDialog.dismiss();
                                submitCarModel();
                            }

                            @Override
                            public void onLeftClick() {
                                informDialog.dismiss();
                            }
                        });
                    }
                    informDialog.show();
                }
                return;
        }
    }

    /**
     * Adapter for any list of DialogChooseItem: one item layout and one holder type serve all four
     * option lists.
     */
    class ChooseItemAdapter2<T extends DialogChooseItem> extends DefaultAdapter {

        public ChooseItemAdapter2(List<T> list) {
            super(list);
        }

        @Override
        public int getLayoutId(int i) {
            return R.layout.dialog_bottom_choose_item_layout;
        }

        @Override
        public BaseHolder getHolder(View view, int i) {
            return new ChooseItemViewHolder<T>(view);
        }
    }

    /**
     * Binds one option row by showing the item's display name; the id is read only in the sheet's
     * click listener.
     */
    class ChooseItemViewHolder<T extends DialogChooseItem> extends BaseHolder {
        public TextView nameText;
        public ChooseItemViewHolder(View view) {
            super(view);
            nameText = (TextView) view.findViewById(R.id.content_name_text);
        }

        @Override
        public void setData(Object o, int i) {
            T bean = (T) o;
            nameText.setText(bean.getItemName());
        }
    }
}
