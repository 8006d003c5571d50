// Stand-in for MVPArms' RepositoryManager: creates each Retrofit service and each RxCache provider
// once and hands out the same instance afterwards.
package com.jess.arms.integration;

import android.support.annotation.NonNull;

import com.jess.arms.utils.Preconditions;

import io.rx_cache2.internal.RxCache;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

/**
 * Both getters are synchronized and keyed by the interface class, so the first call builds the
 * instance and every later call returns that same object.
 */
public class RepositoryManager implements IRepositoryManager {
    private final Retrofit mRetrofit;
    private final RxCache mRxCache;
    private final Map<Class<?>, Object> mRetrofitServiceCache = new HashMap<>();
    private final Map<Class<?>, Object> mCacheServiceCache = new HashMap<>();

    public RepositoryManager(Retrofit retrofit, RxCache rxCache) {
        this.mRetrofit = retrofit;
        this.mRxCache = rxCache;
    }

    @NonNull
    @Override
    public synchronized <T> T obtainRetrofitService(@NonNull Class<T> service) {
        Preconditions.checkNotNull(service, "service cannot be null");
        Object retrofitService = mRetrofitServiceCache.get(service);
        if (retrofitService == null) {
            retrofitService = mRetrofit.create(service);
            mRetrofitServiceCache.put(service, retrofitService);
        }
        return service.cast(retrofitService);
    }

    @NonNull
    @Override
    public synchronized <T> T obtainCacheService(@NonNull Class<T> cache) {
        Preconditions.checkNotNull(cache, "cache cannot be null");
        Object cacheService = mCacheServiceCache.get(cache);
        if (cacheService == null) {
            cacheService = mRxCache.using(cache);
            mCacheServiceCache.put(cache, cacheService);
        }
        return cache.cast(cacheService);
    }
}
