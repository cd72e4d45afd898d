package com.jess.arms.integration;

import android.support.annotation.NonNull;

/**
 * The models' way to the network and the cache.
 */
public interface IRepositoryManager {

    /**
     * @return the Retrofit implementation of {@code service}, made once per class
     */
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);

    /**
     * @return the RxCache provider implementing {@code cache}, made once per class
     */
    @NonNull
    <T> T obtainCacheService(@NonNull Class<T> cache);
}
