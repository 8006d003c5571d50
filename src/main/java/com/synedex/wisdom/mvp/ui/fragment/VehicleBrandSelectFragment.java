/*
 * A full-screen dialog that fetches vehicle brands from VehicleApi and shows them in an
 * IndexableLayout grouped under index titles. Tapping a brand passes its id and name to the
 * OnBrandSelectListener set by the caller. onCreateView binds the views, and onViewCreated sets up
 * the toolbar and calls loadBrands. A loading dialog is shown while the request runs and hidden
 * when it ends. If the response is unsuccessful or the request errors, the user or the error
 * handler is told and the dialog dismisses itself.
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
import com.synedex.wisdom.mvp.model.entity.SearchByPromotionVO;
import com.synedex.wisdom.mvp.model.entity.VehicleBrandBean;
import com.synedex.wisdom.mvp.ui.dialog.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.yokeyword.indexablerv.IndexableLayout;

public class VehicleBrandSelectFragment extends DialogFragment {
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.index_able_Layout)
    IndexableLayout indexAbleLayout;
    private LoadingDialog loadingDialog;

    /**
     * Created on the first load and reused; later loads only replace its data.
     */
    private me.yokeyword.indexablerv.IndexableAdapter<VehicleBrandBean> indexAdapter;
    private List<VehicleBrandBean> brands;
    /**
     * May stay null; a tap then only logs the brand id.
     */
    private OnBrandSelectListener listener;


    private void loadBrands() {
        SearchByPromotionVO condition = new SearchByPromotionVO();
        // The request runs on the io scheduler. doOnSubscribe sits before subscribeOn(mainThread),
        // so the loading dialog is shown from the main thread. observeOn delivers onNext and
        // onError on the main thread, where they touch views and dismiss the dialog. doFinally
        // hides the loader on success, error or disposal.
        com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(getActivity())
                .repositoryManager()
                .obtainRetrofitService(VehicleApi.class)
                .selectBrandInfoByPromotion(condition)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingOnSubscribe)
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<VehicleBrandBean>>>(com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(getActivity()).rxErrorHandler()) {

                    @Override
                    public void onNext(BaseResponse<List<VehicleBrandBean>> listResponse) {
                        handleResponse(listResponse);
                    }

                    void handleResponse(BaseResponse<List<VehicleBrandBean>> listResponse) {
                        // A non-success response shows a toast and closes the dialog, since there
                        // is no list to show.
                        if (listResponse.isSuccess()) {
                            List<VehicleBrandBean> result = listResponse.getData();
                            setupIndexList(result);
                        } else {
                            com.jess.arms.utils.ArmsUtils.makeText(getActivity(), "请求出错请重试");
                            dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The trace is printed, super passes the error to the app's
                        // rxErrorHandler, and then the dialog closes.
                        t.printStackTrace();
                        super.onError(t);
                        dismiss();
                    }
                });
    }

    /**
     * Matches the Consumer<Disposable> shape that doOnSubscribe needs; the Disposable itself is
     * ignored.
     */
    private void showLoadingOnSubscribe(Disposable d) throws Exception {
        showLoading();
    }

    private void setupIndexList(List<VehicleBrandBean> data) {
        brands = data;
        // Each call reuses the adapter but sets the layout manager, adapter and click listener
        // again, so a repeat load simply redraws the list.
        if (indexAdapter == null) {
            indexAdapter = new BrandIndexAdapter();
        }
        indexAdapter.setDatas(brands);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        indexAbleLayout.setLayoutManager(layoutManager);
        indexAbleLayout.setAdapter(indexAdapter);
        indexAdapter.notifyDataSetChanged();
        indexAdapter.setOnItemContentClickListener(new me.yokeyword.indexablerv.IndexableAdapter.OnItemContentClickListener<VehicleBrandBean>() {
            @Override
            public void onItemClick(View view, int originalPosition, int currentPosition, VehicleBrandBean entity) {
                handleBrandClick(view, originalPosition, currentPosition, entity);
            }
        });
    }

    /**
     * Only the brand's id and name leave the dialog; the view and position values are not passed
     * to the listener.
     */
    private void handleBrandClick(View v, int section, int position, VehicleBrandBean entity) {
        timber.log.Timber.i(" entity.getVehicleBrandId() " + entity.getVehicleBrandId());
        if (listener != null) {
            listener.onBrandSelected(entity.getVehicleBrandId(), entity.getVehicleBrandName());
        }
    }


    public void setOnBrandSelectListener(OnBrandSelectListener listener) {
        this.listener = listener;
    }

    private void showLoading() {
        // The dialog is built lazily on first show and reused after that.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity(), "加载中...");
        }
        loadingDialog.show();
    }

    private void hideLoading() {
        // Does nothing if the loader was never shown.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @OnClick(R.id.toolbar_back)
    public void onClick() {
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style is set in onCreate, before the dialog window is created, so the
        // select_window_theme applies to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.select_window_theme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        View v = inflater.inflate(R.layout.fragment_vehicle_brand_select_layout, null, false);
        // Fills the @BindView fields and wires the @OnClick close handler; onViewCreated relies on
        // these fields being set.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        toolbarTitle.setText(getString(R.string.vehicle_brand_title_tip));
        toolbarBack.setImageResource(R.drawable.icon_dialog_close_btn);
        // Runs after the toolbar is set up and the views are bound, because the response handler
        // writes into indexAbleLayout.
        loadBrands();
    }


    /**
     * Row holder for a brand name. onBindContentViewHolder casts to it, which relies on
     * onCreateContentViewHolder returning this type.
     */
    class ContentViewHolder extends RecyclerView.ViewHolder {
        TextView contentText;

        public ContentViewHolder(View v) {
            super(v);
            contentText = v.findViewById(R.id.content_text);
        }
    }


    /**
     * Holder for an index title row, cast the same way in onBindTitleViewHolder.
     */
    class TitleViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;

        public TitleViewHolder(View v) {
            super(v);
            titleText = v.findViewById(R.id.title_index_text);
        }
    }

    /**
     * The IndexableLayout library calls these create/bind pairs separately for title rows, which
     * receive the index string, and for content rows, which receive a brand.
     */
    class BrandIndexAdapter extends me.yokeyword.indexablerv.IndexableAdapter<VehicleBrandBean> {

        @Override
        public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.select_title_brand_layout, parent, false);
            return new TitleViewHolder(view);
        }

        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder holder, VehicleBrandBean entity) {
            ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
            contentViewHolder.contentText.setText(entity.getVehicleBrandName());
        }


        @Override
        public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
            TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
            titleViewHolder.titleText.setText(indexTitle);
        }

        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.select_brand_item_layout, parent, false);
            return new ContentViewHolder(view);
        }
    }


    /**
     * Receives the numeric brand id and display name of the tapped brand.
     */
    public interface OnBrandSelectListener {
        void onBrandSelected(int brandId, String name);
    }
}
