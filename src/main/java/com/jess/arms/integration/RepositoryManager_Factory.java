/*
 * Dagger factory for RepositoryManager: create stores the two providers, and get builds a new
 * manager from them each time it is called.
 */
package com.jess.arms.integration;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import io.rx_cache2.internal.RxCache;
import retrofit2.Retrofit;

import javax.inject.Provider;

public final class RepositoryManager_Factory implements Factory<RepositoryManager> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<RxCache> rxCacheProvider;

  public RepositoryManager_Factory(Provider<Retrofit> retrofitProvider, Provider<RxCache> rxCacheProvider) {
    this.retrofitProvider = retrofitProvider;
    this.rxCacheProvider = rxCacheProvider;
  }

  @Override
  public RepositoryManager get() {
    // DoubleCheck.lazy wraps each provider so the manager's Lazy calls it at most once and then
    // returns the same Retrofit or RxCache.
    return new RepositoryManager(DoubleCheck.lazy(retrofitProvider), DoubleCheck.lazy(rxCacheProvider));
  }

  public static RepositoryManager_Factory create(
      Provider<Retrofit> retrofitProvider, Provider<RxCache> rxCacheProvider) {
    return new RepositoryManager_Factory(retrofitProvider, rxCacheProvider);
  }

  /**
   * Builds a manager straight from Lazy values, without providers.
   */
  public static RepositoryManager newRepositoryManager(
      dagger.Lazy<Retrofit> retrofit, dagger.Lazy<RxCache> rxCache) {
    return new RepositoryManager(retrofit, rxCache);
  }
}
