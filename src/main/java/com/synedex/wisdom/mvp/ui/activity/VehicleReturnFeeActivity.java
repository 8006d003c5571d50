/*
 * Screen showing a vehicle return's client, vehicle and fee details, wired into the MVP base
 * activity and a Dagger component. The base class uses setupActivityComponent to inject this
 * activity, initView to pick the layout and style the system bars, and initData to attach the
 * toggles. Two arrow icons each collapse or expand one section, the retrieve detail block and the
 * fee block, by running an ExpandAnimator over that section's layout.
 */
package com.synedex.wisdom.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.synedex.wisdom.R;
import com.synedex.wisdom.app.util.AppUtils;
import com.synedex.wisdom.app.popup.ExpandAnimator;
import com.synedex.wisdom.app.popup.ExpandConfig;
import com.synedex.wisdom.di.DaggerVehicleReturnFeeComponent;
import com.synedex.wisdom.di.module.VehicleReturnFeeModule;
import com.synedex.wisdom.mvp.contract.EmptyContract;
import com.synedex.wisdom.mvp.presenter.VehicleReturnFeePresenter;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class VehicleReturnFeeActivity extends BaseActivity<VehicleReturnFeePresenter> implements EmptyContract.View {

    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.tv_client_name)
    TextView tvClientName;
    @BindView(R.id.tv_plat_no)
    TextView tvPlatNo;
    @BindView(R.id.tv_engine_no)
    TextView tvEngineNo;
    @BindView(R.id.tv_frame_no)
    TextView tvFrameNo;
    @BindView(R.id.tv_model_str)
    TextView tvModelStr;
    @BindView(R.id.tv_model)
    TextView tvModel;
    @BindView(R.id.tv_vehicle_color)
    TextView tvVehicleColor;
    @BindView(R.id.et_return_place)
    EditText etReturnPlace;
    @BindView(R.id.tv_gps_miles)
    TextView tvGpsMiles;
    @BindView(R.id.ll_retrieve_detail)
    LinearLayout llRetrieveDetail;
    @BindView(R.id.iv_arrow_fee)
    ImageView ivArrowFee;
    @BindView(R.id.tv_unpaid_fee)
    TextView tvUnpaidFee;
    @BindView(R.id.tv_overdue_fine)
    TextView tvOverdueFine;
    @BindView(R.id.et_voilation_fee)
    EditText etVoilationFee;
    @BindView(R.id.et_gps_fee)
    EditText etGpsFee;
    @BindView(R.id.et_repair_fee)
    EditText etRepairFee;
    @BindView(R.id.et_long_distance_return_fee)
    EditText etLongDistanceReturnFee;
    @BindView(R.id.et_receive_fee)
    EditText etReceiveFee;
    @BindView(R.id.ll_fee)
    LinearLayout llFee;
    @BindView(R.id.tv_attach)
    TextView tvAttach;
    @BindView(R.id.rv_attach)
    RecyclerView rvAttach;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ImmersionBar state set up in initView, after the base class has run its own
        // teardown.
        ImmersionBar.with(this).destroy();
    }

    @Override
    public int initView(@Nullable Bundle arg0) {
        // Sets a white status bar with dark icons and a black navigation bar. keyboardEnable has
        // the bar adjust the layout when the soft keyboard opens over the EditText fields. The
        // returned id is the layout the base class inflates.
        ImmersionBar.with(this).fitsSystemWindows(true).keyboardEnable(true).statusBarColor(R.color.white).statusBarDarkFont(true).navigationBarColor(R.color.black).init();
        return R.layout.activity_vehicle_return_fee;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Needs ivArrow and ivArrowFee already bound, since initClickListeners dereferences both.
        initClickListeners();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component plus a module holding this view,
        // then injects this activity.
        DaggerVehicleReturnFeeComponent
                .builder()
                .initialize(appComponent)
                .vehicleReturnFeeModule(new VehicleReturnFeeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void hideLoading() {

    }

    private void showRetrieveDetailLayout(View view) {
        // Target height is seven rows of 55 dp; if dpToPx returns 110 for 55 dp, the section opens
        // to 770 px. The cast to ImageView holds because only ivArrow registers this handler.
        ExpandConfig config = new ExpandConfig.Builder()
                .setView(llRetrieveDetail)
                .setHeight(AppUtils.dpToPx(55.0F) * 7)
                .setDuration(350)
                .setIcon((ImageView) view)
                .build();
        // A new animator is built on every click, so this method keeps nothing between taps.
        new ExpandAnimator(config).toggle();
    }

    private void showFeeLayout(View view) {
        // Uses the same height and duration as the detail section, applied to llFee. The cast
        // holds because only ivArrowFee calls this.
        ExpandConfig config = new ExpandConfig.Builder()
                .setView(llFee)
                .setHeight(AppUtils.dpToPx(55.0F) * 7)
                .setDuration(350)
                .setIcon((ImageView) view)
                .build();
        new ExpandAnimator(config).toggle();
    }

    private void initClickListeners() {
        // Both sections start expanded; ExpandAnimator reads and flips this Boolean tag.
        ivArrow.setTag(true);
        ivArrowFee.setTag(true);
        // Each arrow passes itself as view, which the handler then uses as the icon to animate.
        ivArrow.setOnClickListener(view -> showRetrieveDetailLayout(view));
        ivArrowFee.setOnClickListener(view -> showFeeLayout(view));
    }
}
