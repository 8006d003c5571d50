// Stand-in for MVPArms' IRepositoryManager: where the models get their Retrofit services and RxCache
// providers.
package com.jess.arms.integration;

import android.support.annotation.NonNull;

/**
 * RepositoryManager implements this interface and keeps one instance per class.
 */
public interface IRepositoryManager {
    /** The Retrofit implementation of this service interface (created once, then reused). */
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);

    /** The RxCache implementation of this provider interface (created once, then reused). */
    @NonNull
    <T> T obtainCacheService(@NonNull Class<T> cache);
}
