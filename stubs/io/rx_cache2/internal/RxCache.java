// Stand-in for RxCache's RxCache: implements a provider interface (using) whose methods take the
// loader Observable, an optional DynamicKey and an optional EvictProvider and return
// Observable<Reply<T>>. The loader's data is kept in memory per method and key for the method's
// @LifeCache time; on a loader error the expired data is served when
// useExpiredDataIfLoaderNotAvailable is set.
package io.rx_cache2.internal;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;
import io.rx_cache2.Source;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Entries last only as long as this object, so every new process starts with an empty cache.
 * RxCache would read them back from its persistence directory.
 */
public final class RxCache {
    private final boolean useExpiredDataIfLoaderNotAvailable;
    /** The directory given to Builder.persistence; nothing is written there (entries stay in memory). */
    private final File cacheDirectory;
    /** "method name$key" -> entry */
    private final Map<String, Entry> entries = new HashMap<>();

    private RxCache(Builder builder) {
        this.useExpiredDataIfLoaderNotAvailable = builder.useExpiredDataIfLoaderNotAvailable;
        this.cacheDirectory = builder.cacheDirectory;
    }

    @SuppressWarnings("unchecked")
    public <T> T using(Class<T> providers) {
        if (!providers.isInterface()) {
            throw new IllegalArgumentException(providers + " must be an interface");
        }
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        switch (method.getName()) {
                            case "equals":
                                return proxy == args[0];
                            case "hashCode":
                                return System.identityHashCode(proxy);
                            default:
                                return providers.getName() + " (RxCache provider)";
                        }
                    }
                    return call(method, args == null ? new Object[0] : args);
                });
    }

    private Observable<Reply<Object>> call(Method method, Object[] args) {
        Observable<Object> loader = null;
        DynamicKey dynamicKey = null;
        EvictProvider evictProvider = null;
        for (Object arg : args) {
            if (arg instanceof Observable) {
                @SuppressWarnings("unchecked")
                Observable<Object> observable = (Observable<Object>) arg;
                loader = observable;
            } else if (arg instanceof DynamicKey) {
                dynamicKey = (DynamicKey) arg;
            } else if (arg instanceof EvictProvider) {
                evictProvider = (EvictProvider) arg;
            }
        }
        LifeCache lifeCache = method.getAnnotation(LifeCache.class);
        final long lifeMillis = lifeCache == null ? 0 : lifeCache.timeUnit().toMillis(lifeCache.duration());
        final String methodKey = method.getName() + "$";
        final String key = methodKey + (dynamicKey == null ? "" : String.valueOf(dynamicKey.getDynamicKey()));
        final Observable<Object> source = loader;
        final EvictProvider evict = evictProvider;

        return Observable.defer(() -> {
            final Entry cached;
            synchronized (entries) {
                if (evict != null && evict.evict()) {
                    if (evict instanceof EvictDynamicKey) {
                        entries.remove(key);
                    } else {
                        for (Iterator<String> it = entries.keySet().iterator(); it.hasNext(); ) {
                            if (it.next().startsWith(methodKey)) {
                                it.remove();
                            }
                        }
                    }
                }
                cached = entries.get(key);
            }
            if (cached != null && !cached.isExpired(lifeMillis)) {
                return Observable.just(new Reply<>(cached.data, Source.MEMORY));
            }
            if (source == null) {
                return Observable.error(new IllegalArgumentException(
                        method + " was called without a loader Observable and nothing is cached"));
            }
            return source
                    .map(data -> {
                        synchronized (entries) {
                            entries.put(key, new Entry(data, System.currentTimeMillis()));
                        }
                        return new Reply<>(data, Source.CLOUD);
                    })
                    .onErrorResumeNext((Throwable error) -> {
                        if (useExpiredDataIfLoaderNotAvailable && cached != null) {
                            return Observable.just(new Reply<>(cached.data, Source.MEMORY));
                        }
                        return Observable.error(error);
                    });
        });
    }

    private static final class Entry {
        final Object data;
        final long savedAt;

        Entry(Object data, long savedAt) {
            this.data = data;
            this.savedAt = savedAt;
        }

        boolean isExpired(long lifeMillis) {
            return lifeMillis > 0 && System.currentTimeMillis() - savedAt >= lifeMillis;
        }
    }

    public static final class Builder {
        private boolean useExpiredDataIfLoaderNotAvailable;
        private File cacheDirectory;

        /** Serve expired data when the loader fails. */
        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredDataIfLoaderNotAvailable) {
            this.useExpiredDataIfLoaderNotAvailable = useExpiredDataIfLoaderNotAvailable;
            return this;
        }

        /** The cache's directory (entries are kept in memory only). */
        public Builder persistence(File cacheDirectory) {
            this.cacheDirectory = cacheDirectory;
            return this;
        }

        public RxCache build() {
            return new RxCache(this);
        }
    }
}
