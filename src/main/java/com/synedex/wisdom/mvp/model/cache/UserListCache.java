/*
 * RxCache provider that caches a user list loaded through a supplied Observable.
 */
package com.synedex.wisdom.mvp.model.cache;

import com.synedex.wisdom.mvp.model.entity.User;

import io.reactivex.Observable;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;

import java.util.List;
import java.util.concurrent.TimeUnit;

public interface UserListCache {
    /**
     * Entries expire two minutes after caching. DynamicKey keeps a separate list per key, and
     * EvictProvider can force a reload.
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<List<User>>> loadUserList(Observable<List<User>> oUsers, DynamicKey providerKey,
        EvictProvider evictProvider);
}
