/*
 * Hands out one implementation per interface: obtainRetrofitService asks Retrofit.create for it
 * and obtainCacheService asks RxCache.using. Each result is kept in its own map, so later calls
 * return the same object. Both methods are synchronized on the manager, so two threads asking for
 * a new interface at once cannot both create it.
 */
package com.jess.arms.integration;

import android.support.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.Lazy;
import io.rx_cache2.internal.RxCache;
import retrofit2.Retrofit;

/**
 * Makes the Retrofit services over the one Retrofit instance and the cache providers over the one
 * RxCache, each once per interface.
 */
@Singleton
public class RepositoryManager implements IRepositoryManager {
    /**
     * Lazy defers building Retrofit and RxCache until the first service of that kind is asked for.
     */
    private final Lazy<Retrofit> mRetrofit;
    private final Lazy<RxCache> mRxCache;
    private final Map<Class<?>, Object> mRetrofitServiceCache = new HashMap<>();
    private final Map<Class<?>, Object> mCacheServiceCache = new HashMap<>();

    @Inject
    public RepositoryManager(Lazy<Retrofit> retrofit, Lazy<RxCache> rxCache) {
        this.mRetrofit = retrofit;
        this.mRxCache = rxCache;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainRetrofitService(@NonNull Class<T> service) {
        Object retrofitService = mRetrofitServiceCache.get(service);
        if (retrofitService == null) {
            retrofitService = mRetrofit.get().create(service);
            mRetrofitServiceCache.put(service, retrofitService);
        }
        // The cast holds because each map value was created for its key's class.
        return (T) retrofitService;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainCacheService(@NonNull Class<T> cache) {
        Object cacheService = mCacheServiceCache.get(cache);
        if (cacheService == null) {
            cacheService = mRxCache.get().using(cache);
            mCacheServiceCache.put(cache, cacheService);
        }
        return (T) cacheService;
    }
}
