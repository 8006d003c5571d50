/*
 * Logs a user in and stores the session before telling the view. The model returns a raw
 * ResponseBody, which is read to text on the main thread and parsed into a BaseResponse of
 * LoginBean. Its raw "data" text is cached in UserCache. An inner Observable then saves the bean
 * on io and, back on the main thread, saves the account and reports whether fingerprint login is
 * available. A failed or null reply, a request error and a failed save each end in showLoginError.
 * Only a failed reply carries the server's message.
 */
package com.synedex.wisdom.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.support.annotation.NonNull;

import com.synedex.wisdom.UserCache;
import com.synedex.wisdom.app.MyApplication;
import com.synedex.wisdom.app.util.AppUtils;
import com.synedex.wisdom.app.util.LoadingTransformer;
import com.synedex.wisdom.mvp.contract.LoginContract;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.mine.LoginBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter for login
 *
 */
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    /**
     * Handed to the ErrorHandleSubscriber, so request errors go through it before the local
     * onError.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Hides loading and drops the fields first. super.onDestroy runs last here.
        mRootView.hideLoading();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
        super.onDestroy();
    }

    /**
     * The flow reads the raw body, parses it, and caches the "data" JSON text. It then saves the
     * login bean on an io thread, and finally saves the account and reports to the view.
     */
    public void login(@NonNull String account, @NonNull String password) {
        // Loading is shown before the request starts, in addition to what LoadingTransformer does
        // around the call.
        mRootView.showLoading();
        mModel.login(account, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LoadingTransformer.withLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(errorHandler) {

                    // Runs inside Observable.create on the io scheduler. The empty string emitted
                    // only signals that saving finished. An exception from saveLoginInfo goes to
                    // the error consumer instead.
                    private void saveLoginInfoInBackground(BaseResponse<LoginBean> response, ObservableEmitter<String> emitter) throws Exception {
                        mModel.saveLoginInfo(response.getData());
                        emitter.onNext("");
                        emitter.onComplete();
                    }

                    // Runs on the main thread after the save. result is the empty signal and is
                    // not read. response.getData() is dereferenced, so a successful reply must
                    // carry data.
                    private void onLoginInfoSaved(BaseResponse<LoginBean> response, String result) throws Exception {
                        String account = response.getData().getAccount();
                        mModel.saveAccount(account);
                        boolean fingerprintAvailable = AppUtils.isFingerprintAvailable(MyApplication.getInstance());
                        mRootView.showLoginResult(fingerprintAvailable);
                    }

                    // If saving fails, no account is saved and the view gets an empty message.
                    private void onLoginInfoFailed(Throwable t) throws Exception {
                        t.printStackTrace();
                        mRootView.showLoginError("");
                    }

                    @SuppressLint("CheckResult")
                    public void handleLoginResponse(ResponseBody responseBody) {
                        // Loading is hidden as soon as a body arrives, before any parsing, so
                        // every path below starts with the indicator gone.
                        mRootView.hideLoading();

                        String body;
                        try {
                            // bytes() reads the whole body once. On an IOException the method logs
                            // and returns, and nothing further is shown.
                            body = new String(responseBody.bytes());
                        } catch (IOException e) {
                            e.printStackTrace();
                            return;
                        }

                        // The TypeToken keeps the generic LoginBean type for Gson. An empty body
                        // gives null, which the check below treats as a failure with an empty
                        // message.
                        BaseResponse<LoginBean> response = new Gson().fromJson(body, new TypeToken<BaseResponse<LoginBean>>() {
                        }.getType());
                        if (response == null || !response.isSuccess()) {
                            mRootView.showLoginError(response == null ? "" : response.getMsg());
                            return;
                        }

                        try {
                            // The same text is parsed again with org.json to keep "data" as raw
                            // JSON text. optString returns a default instead of throwing when the
                            // key is missing. A JSONException is only logged, so login still
                            // continues to the save step.
                            JSONObject jsonObject = new JSONObject(body);
                            String blob = jsonObject.optString("data");
                            UserCache.getInstance().saveLoginData(blob);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // Both lambdas capture response. Saving runs off the main thread and the
                        // follow-up returns to it. The returned Disposable is not kept, which
                        // matches the CheckResult suppression.
                        Observable.<String>create(emitter -> saveLoginInfoInBackground(response, emitter))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(result -> onLoginInfoSaved(response, result),
                                        throwable -> onLoginInfoFailed(throwable));
                    }

                    public void onError(Throwable t) {
                        // super.onError hands the error to errorHandler. Loading is then hidden
                        // and the view gets an empty error message.
                        super.onError(t);
                        t.printStackTrace();
                        mRootView.hideLoading();
                        mRootView.showLoginError("");
                    }

                    @SuppressLint("CheckResult")
                    public void onNext(ResponseBody responseBody) {
                        handleLoginResponse(responseBody);
                    }
                });
    }
}
