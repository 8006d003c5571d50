/*
 * Loads a page of users through a cache layer. The Retrofit request for the page is wrapped,
 * passed to the RxCache provider UserListCache, and the cached reply is unwrapped to a plain list.
 * The model also observes its owner's lifecycle and logs a message when the owner pauses.
 */
package com.synedex.wisdom.mvp.model;

import android.arch.lifecycle.Lifecycle;

import com.synedex.wisdom.mvp.contract.UserListContract;
import com.synedex.wisdom.mvp.model.cache.UserListCache;
import com.synedex.wisdom.mvp.model.api.LoginApi;
import com.synedex.wisdom.mvp.model.entity.User;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;

public class UserModel extends BaseModel implements UserListContract.Model {

    public UserModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    /**
     * Page size is fixed at 10. DynamicKey(page) keeps a separate cache entry for each page, and
     * EvictDynamicKey(update) drops that page's entry when update is true so a fresh network reply
     * replaces it.
     */
    @Override
    public Observable<List<User>> loadUsers(int page, boolean update) {
        // Observable.just wraps the request without subscribing to it, so the cache decides
        // whether the network call runs.
        return Observable.just(mRepositoryManager.obtainRetrofitService(LoginApi.class)
                .getUsers(page, 10))
                .flatMap(new Function<Observable<List<User>>, ObservableSource<List<User>>>() {
                    // Passes the request through the cache provider and unwraps the cached reply
                    public ObservableSource<List<User>> cacheUsers(@NonNull Observable<List<User>> listObservable) throws Exception {
                        return mRepositoryManager.obtainCacheService(UserListCache.class)
                                .loadUserList(listObservable, new io.rx_cache2.DynamicKey(page), new io.rx_cache2.EvictDynamicKey(update))
                                .map(n -> n.getData());
                    }

                    @Override
                    public ObservableSource<List<User>> apply(@NonNull Observable<List<User>> listObservable) throws Exception {
                        return cacheUsers(listObservable);
                    }
                });
    }


    /**
     * Runs on ON_PAUSE and only writes a debug log; no resource is released.
     */
    @android.arch.lifecycle.OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    void onPause() {
        timber.log.Timber.d("Release Resource", new Object[0]);
    }
}
