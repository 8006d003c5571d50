/*
 * Dialog that lists the vehicle series of one brand and reports the one tapped. onCreate reads the
 * brand id from the arguments, and onViewCreated requests its series through the Retrofit
 * VehicleApi, with a loading dialog shown while subscribed. A successful response fills
 * SeriesAdapter. An error or unsuccessful response shows a message and dismisses the dialog. Taps
 * go to the listener set by setOnSeriesSelectedListener, and the dialog stays open.
 */
package com.synedex.wisdom.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synedex.wisdom.R;
import com.synedex.wisdom.mvp.model.api.VehicleApi;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.VehicleSeriesBean;
import com.synedex.wisdom.mvp.model.entity.VehicleSeriesInfoVO;
import com.synedex.wisdom.mvp.model.entity.VehicleSeriesListResponse;
import com.synedex.wisdom.mvp.ui.dialog.LoadingDialog;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 筛选车系
 */
public class VehicleSeriesSelectFragment extends DialogFragment {

    /**
     * Read from the "vehicle_brand_id" argument, so the fragment must be created through
     * newInstance or getArguments() is null in onCreate.
     */
    private int brandId;
    private SeriesAdapter adapter;
    private List<VehicleSeriesBean> seriesList;

    /**
     * Created on the first showLoading and reused afterwards.
     */
    private LoadingDialog loadingDialog;

    /**
     * Bound to the toolbar close button.
     */
    @OnClick(R.id.toolbar_back)
    public void onClick(){
        dismiss();
    }

    /**
     * Receives the id and name of the tapped series.
     */
    public interface OnSeriesSelectedListener{
        public void onSeriesSelected(int id, String name);
    }

    /**
     * May stay null; taps are then only logged.
     */
    private OnSeriesSelectedListener listener;

    public static VehicleSeriesSelectFragment newInstance(int brandId){
        Bundle bundle = new Bundle();
        bundle.putInt("vehicle_brand_id",brandId);
        VehicleSeriesSelectFragment fragment = new VehicleSeriesSelectFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.select_window_theme);
        brandId = getArguments().getInt("vehicle_brand_id");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root layout params are not resolved against a
        // container.
        View view = inflater.inflate(R.layout.fragment_vehicle_series_select_layout, null, false);
        // Binding here fills the fields before onViewCreated uses them.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbarTitle.setText(getString(R.string.vehicle_series_title_tip));
        toolbarBack.setImageResource(R.drawable.icon_dialog_close_btn);
        loadSeries();
    }

    @BindView(R.id.content_recycler_view)
    RecyclerView indexAbleLayout;

    private void loadSeries(){
        // Page 1 with a page size of 1000 asks for the brand's series in one request; there is no
        // paging here.
        VehicleSeriesInfoVO vehicleSeriesInfoVO = new VehicleSeriesInfoVO(brandId,1,1000);

        // The request runs on the io scheduler. The second subscribeOn makes doOnSubscribe, which
        // shows the dialog, run on the main thread. doFinally hides the dialog on completion,
        // error or disposal, and results arrive on the main thread.
        com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(VehicleApi.class).selectSeriesByPage(vehicleSeriesInfoVO)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> onSubscribe(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<VehicleSeriesListResponse>>(com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(getActivity()).rxErrorHandler()) {
                    @Override
                    public void onError(Throwable t) {
                        // Prints the trace, passes the error to the shared RxErrorHandler, then
                        // closes the dialog.
                        t.printStackTrace();
                        super.onError(t);
                        dismiss();
                    }

                    @Override
                    public void onNext(BaseResponse<VehicleSeriesListResponse> tWXBaseResponse) {
                        handleResponse(tWXBaseResponse);
                    }

                    public void handleResponse(BaseResponse<VehicleSeriesListResponse> response){
                        if(response.isSuccess()){

                            // On success both getData() and getRecords() are dereferenced, so they
                            // must be non-null.
                            List<VehicleSeriesBean> list = response.getData().getRecords();

                            // An empty record list shows a toast and dismisses the dialog.
                            if(list.isEmpty()){
                                com.jess.arms.utils.ArmsUtils.makeText(getActivity(),"没有对应车系，请重试");
                                dismiss();
                            }

                            showSeries(list);

                        } else {
                            com.jess.arms.utils.ArmsUtils.makeText(getActivity(),"请求出错请重试");
                            dismiss();
                        }
                    }
                });
    }

    /**
     * Runs from doOnSubscribe; the throws clause fits that callback's signature.
     */
    private void onSubscribe(Disposable disposable) throws Exception{
        showLoading();
    }

    private void showSeries(List<VehicleSeriesBean> list){
        // The adapter is built once, over the first list passed in; later calls only rebind and
        // notify.
        seriesList = list;
        if(adapter == null) {
            adapter = new SeriesAdapter(seriesList);
        }
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        indexAbleLayout.setLayoutManager(layoutManager);
        indexAbleLayout.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Re-set on each call; a tap casts the model to VehicleSeriesBean and forwards its id and
        // name if a listener is set.
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object model, int type) {
                VehicleSeriesBean entity = (VehicleSeriesBean)model;
                int id = entity.getVehicleSeriesId();
                String name = entity.getVehicleSeriesName();

                timber.log.Timber.i(" entity.getVehicleSeriesId() "+id+" vehicleSeriesName "+name);
                if(listener != null){
                    listener.onSeriesSelected(id,name);
                }
            }
        });

    }

    /**
     * Each row inflates vehicle_series_choose_item_layout and is held by a SeriesViewHolder.
     */
    class SeriesAdapter extends DefaultAdapter<VehicleSeriesBean>{

        public SeriesAdapter(List list){
            super(list);
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.vehicle_series_choose_item_layout;
        }

        @Override
        public BaseHolder getHolder(View view, int viewType) {
            return new SeriesViewHolder(view);
        }
    }

    /**
     * Shows only the series name in content_name_text.
     */
    class SeriesViewHolder extends BaseHolder<VehicleSeriesBean>{

        public TextView nameText;

        public SeriesViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.content_name_text);
        }

        @Override
        public void setData(VehicleSeriesBean data, int pos) {
            nameText.setText(data.getVehicleSeriesName());
        }
    }

    /**
     * Builds the dialog with its loading text on first use, then shows it.
     */
    private void showLoading(){

        if(loadingDialog == null){
            loadingDialog = new LoadingDialog(getActivity(),"加载中...");
        }
        loadingDialog.show();

    }

    /**
     * Does nothing if the dialog was never created.
     */
    private void hideLoading(){
        if(loadingDialog != null){
            loadingDialog.dismiss();
        }

    }

    /**
     * Set before the user taps to receive selections; it stays until replaced.
     */
    public void setOnSeriesSelectedListener(OnSeriesSelectedListener listener) {
        this.listener = listener;
    }
}
