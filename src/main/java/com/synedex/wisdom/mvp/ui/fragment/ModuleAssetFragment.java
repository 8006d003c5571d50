/*
 * Shows an asset summary screen: three sale counters and a vertical vehicle list inside a
 * pull-to-refresh layout, plus three tappable labels. initData fills both parts with fixed in-code
 * values through showVehicles and showSaleData, not through the injected presenter. The list's
 * backing collection and its adapter are kept in fields and reused across calls. Two of the labels
 * open web pages under the configured domain host.
 */
package com.synedex.wisdom.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synedex.wisdom.AppManager;
import com.synedex.wisdom.R;
import com.synedex.wisdom.app.AppConfig;
import com.synedex.wisdom.app.MyApplication;
import com.synedex.wisdom.di.ModuleAssetComponentImpl;
import com.synedex.wisdom.di.module.ModuleAssetModule;
import com.synedex.wisdom.mvp.contract.ModuleAssetContract;
import com.synedex.wisdom.mvp.model.entity.PersonalSaleData;
import com.synedex.wisdom.mvp.model.entity.vehicle.VehicleDataBean;
import com.synedex.wisdom.mvp.model.inter.NamedItem;
import com.synedex.wisdom.mvp.presenter.ModuleAssetPresenter;
import com.synedex.wisdom.mvp.ui.adapter.AvailableSaleListAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class ModuleAssetFragment extends BaseFragment<ModuleAssetPresenter> implements ModuleAssetContract.View, NamedItem {

    @BindView(R.id.available_sale_recycler_view)
    RecyclerView available_sale_recycler_view;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipe_refresh_layout;

    @BindView(R.id.available_sale_num_text)
    TextView available_sale_num_text;
    @BindView(R.id.reservation_num_text)
    TextView reservation_num_text;
    @BindView(R.id.sold_out_num_text)
    TextView sold_out_num_text;

    /**
     * Backing list for saleListAdapter; it is created on the first showVehicles call and
     * afterwards cleared and refilled in place.
     */
    private List<VehicleDataBean> vehicleList;
    private AvailableSaleListAdapter saleListAdapter;

    /**
     * Factory with no arguments; nothing is put into a Bundle.
     */
    public static ModuleAssetFragment newInstance() {
        ModuleAssetFragment fragment = new ModuleAssetFragment();
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_module_asset, parent, false);
    }

    @Override
    public String getName() {
        // The title is read through the application instance, so it does not depend on this
        // fragment being attached.
        return MyApplication.getInstance().getString(R.string.module_asset);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The refresh gesture just turns the indicator back off and starts no reload.
        swipe_refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                swipe_refresh_layout.setRefreshing(false);
            }
        });
        // Both calls use fixed values, so the screen shows the same data on every start, with 13,
        // 43 and 55 as the three counts given to PersonalSaleData.
        showVehicles(null);
        showSaleData(new PersonalSaleData(13, 43, 55));
    }

    /**
     * Picture address shared by the first four fixed vehicles; the fifth entry gets an empty one.
     */
    private String imageUrl = "http://img.sccnn.com//simg/342/4857.jpg";

    /**
     * Each count is turned into text by concatenating it with "" and substituted into the
     * R.string.available_sale_num format for all three labels. A null saleData throws on the first
     * getter.
     */
    public void showSaleData(PersonalSaleData saleData) {

        available_sale_num_text.setText(getString(R.string.available_sale_num, "" + saleData.getAvailableSaleCount()));
        reservation_num_text.setText(getString(R.string.available_sale_num, "" + saleData.getReservationCount()));
        sold_out_num_text.setText(getString(R.string.available_sale_num, "" + saleData.getSoldOutCount()));
    }


    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        ModuleAssetComponentImpl
                .builder()
                .appComponent(appComponent)
                .moduleAssetModule(new ModuleAssetModule(this))
                .build()
                .inject(this);
    }

    public void showVehicles(List<VehicleDataBean> vehicles) {

        // The list shown is built here from five fixed VehicleDataBean entries.
        List<VehicleDataBean> list = new ArrayList<>();

        list.add(new VehicleDataBean("皖 A022U1", "2016款 起亚K3 1.6L AT 特供天窗版", "可租", "2018-11-01",
                "集采", imageUrl));
        list.add(new VehicleDataBean("皖 B022U1", "2034543K3 AT 特供天窗版", "不可租", "2018-11-01",
                "集采", imageUrl));
        list.add(new VehicleDataBean("皖 A4542U1", "20345款 起亚K3 1.6L 特供天窗版", "可租", "2018-11-01",
                "集采", imageUrl));

        list.add(new VehicleDataBean("粤 A022U1", "2017款 起亚K3 .6L A窗版", "可租", "2018-11-01",
                "集采", imageUrl));

        list.add(new VehicleDataBean("粤 A022U1", "2017款 起亚K3 .6L A窗版", "可租", "2018-11-01",
                "集采", ""));

        // Clearing the existing list, not assigning a new one, keeps the same object that
        // saleListAdapter was constructed with.
        if (vehicleList != null) {
            vehicleList.clear();
        } else {
            vehicleList = new ArrayList<>();
        }
        vehicleList.addAll(list);

        // A new LinearLayoutManager is attached on every call, replacing the previous one.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        available_sale_recycler_view.setLayoutManager(linearLayoutManager);
        // The adapter is constructed only on the first call; later calls reuse it with the
        // refilled vehicleList.
        if (saleListAdapter == null) {
            saleListAdapter = new AvailableSaleListAdapter(vehicleList);
        }
        available_sale_recycler_view.setAdapter(saleListAdapter);
        available_sale_recycler_view.setNestedScrollingEnabled(false);

        // The listener is set again on each call and replaces the old one. data is cast to
        // VehicleDataBean, and only its id is shown in a short message.
        saleListAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                VehicleDataBean task = (VehicleDataBean) data;
                String orderId = task.getId();
                com.jess.arms.utils.ArmsUtils.makeText(getActivity(), "跳转至车辆详情 ： id " + orderId);
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here, before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @OnClick({R.id.available_sale_text, R.id.sold_out_text, R.id.reservation_text})
    public void onClick(View v) {
        // available_sale_text is bound but does nothing. The other two labels open a page under
        // getDomainHost(): sold_out_text opens the root path and reservation_text opens
        // "/business-apply".
        switch (v.getId()) {

            case R.id.available_sale_text:
                break;


            case R.id.sold_out_text:

                AppManager.openUrl(getActivity(),
                        AppConfig.getInstance().getDomainHost() + "/");
                break;

            case R.id.reservation_text:

                AppManager.openUrl(getActivity(),
                        AppConfig.getInstance().getDomainHost() + "/business-apply");
                break;

        }

    }


}
