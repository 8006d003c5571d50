/*
 * Drives a screen that combines a paged backlog, a user-chosen set of function shortcuts and a
 * vehicle count. loadBacklog and loadVelNum request on the io scheduler, run their subscribe hook
 * and deliver on the main thread, and are disposed with the view's lifecycle. The count is also
 * stored in PreferenceStore under "key_vel_num", so a failed request can still show the last known
 * value. The function list is stored and read only through the model. addFunction saves one item
 * and later redraws from the cached list, while showFunctions shows the selected set.
 */
package com.synedex.wisdom.mvp.presenter;

import android.app.Application;
import android.os.Handler;

import com.synedex.wisdom.app.util.PreferenceStore;
import com.synedex.wisdom.mvp.contract.FunctionBacklogContract;
import com.synedex.wisdom.mvp.model.entity.BacklogResponse;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.FunctionItem;
import com.synedex.wisdom.mvp.model.entity.SaleSearchVO;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import common.log.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ModuleErpPresenter extends BasePresenter<FunctionBacklogContract.Model, FunctionBacklogContract.View> {
    /**
     * Passed to both ErrorHandleSubscribers, so request errors are reported through it before the
     * local onError overrides run.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public ModuleErpPresenter(FunctionBacklogContract.Model model, FunctionBacklogContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base cleanup first, then the injected references are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Loads one backlog page. page and pageSize reach the model unchanged.
     */
    public void loadBacklog(int page, int pageSize) {
        // The request runs on io and is retried through RetryWithDelay(2, 1) before onError is
        // reached. The subscribeOn(mainThread) after doOnSubscribe makes the loading hook run on
        // the main thread, while the earlier io subscribeOn still decides where the request runs.
        // doFinally hides loading on completion, error or disposal. bindToLifecycle disposes the
        // chain with the view.
        mModel.loadBacklog(page, pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(new Consumer<Disposable>() {
                    // Shows the view's loading state when the chain is subscribed. accept only
                    // forwards to this method.
                    public void showLoadingOnSubscribe(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }

                    public void accept(Disposable disposable) throws Exception {
                        showLoadingOnSubscribe(disposable);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BacklogResponse>>(errorHandler) {
                    public void handleBacklogResponse(BaseResponse<BacklogResponse> response) {
                        // A success with null data shows nothing. A failed reply is only logged
                        // with its code and message.
                        if (response.isSuccess()) {
                            BacklogResponse data = response.getData();
                            if (data != null)
                                mRootView.showBacklog(data.getBacklogItemList(), data.getNewCount());
                        } else
                            Logger.warn(" code " + response.getCode() + " msg " + response.getMsg());
                        // Runs after every reply, success or not, so loading is turned off here
                        // and hidden again by doFinally.
                        mRootView.showLoading(false);
                    }

                    public void onError(Throwable t) {
                        // super.onError reports through errorHandler. The handler then logs a
                        // fixed message and turns loading off.
                        super.onError(t);
                        t.printStackTrace();
                        Logger.error("网络请求出错啦！");
                        mRootView.showLoading(false);
                    }

                    public void onNext(BaseResponse<BacklogResponse> response) {
                        handleBacklogResponse(response);
                    }
                });
    }

    /**
     * Saves the item first, then redraws 300 ms later from the model's cached list. new Handler()
     * binds to the calling thread's Looper, so the caller must be on a thread that has one, such
     * as the main thread.
     */
    public void addFunction(FunctionItem item) {
        mModel.saveFunctionItem(item);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                showCachedFunctions();
            }
        }, 300L);
    }

    public void saveFunctions(List<FunctionItem> items) {
        // Hands the whole list to the model. The view is not refreshed here.
        mModel.saveFunctionItems(items);
    }

    public void showFunctions() {
        // Reads the selected set synchronously from the model and passes it straight to
        // showFunctions.
        List<FunctionItem> selected = mModel.getSelectedFunctions();
        mRootView.showFunctions(selected);
    }

    public void showCachedFunctions() {
        // Shows the model's stored items through showSelectedFunctions; this is the list
        // addFunction has just written to.
        List<FunctionItem> cached = mModel.getFunctionItems();
        mRootView.showSelectedFunctions(cached);
    }

    public void loadVelNum() {
        // Requests sales with an empty SaleSearchVO. The subscribe hook and the doFinally action
        // do nothing here, so no loading is shown, but the thread and lifecycle rules match
        // loadBacklog.
        mModel.searchSales(new SaleSearchVO())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    public void onSubscribe(Disposable disposable) throws Exception {
                    }

                    public void accept(Disposable disposable) throws Exception {
                        onSubscribe(disposable);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> loadNothing())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
                    public void handleVelNum(BaseResponse<String> response) {
                        if (response.isSuccess()) {
                            String number = response.getData();
                            // A numeric string such as "42" is stored as 42 under "key_vel_num"
                            // and then shown. Integer.valueOf parses it once for each use.
                            if (number != null) {
                                Logger.info(" Vel num " + number);
                                PreferenceStore.getInstance().putInt("key_vel_num", Integer.valueOf(number).intValue());
                                mRootView.showCount(Integer.valueOf(number).intValue());
                            }
                        } else {
                            // Integer.MIN_VALUE means nothing is stored, so a failed reply falls
                            // back to the last saved count only when one exists.
                            int cached = PreferenceStore.getInstance().getInt("key_vel_num");
                            if (cached != Integer.MIN_VALUE)
                                mRootView.showCount(cached);
                            Logger.warn(" code " + response.getCode() + " msg " + response.getMsg());
                        }
                    }

                    public void onError(Throwable t) {
                        super.onError(t);
                        t.printStackTrace();
                        // Applies the same cached-count fallback to a thrown error, after
                        // errorHandler has seen it.
                        int cached = PreferenceStore.getInstance().getInt("key_vel_num");
                        if (cached != Integer.MIN_VALUE)
                            mRootView.showCount(cached);
                    }

                    public void onNext(BaseResponse<String> response) {
                        handleVelNum(response);
                    }
                });
    }

    // ==================== 私有辅助方法 ====================

    private static void loadNothing() throws Exception {
    }

    /**
     * Called from loadBacklog's doFinally, so loading is hidden however the chain ends.
     */
    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }
}
