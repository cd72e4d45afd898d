/*
 * Supplies the RxCache by reading the cache folder and the Gson from their providers on each get()
 * and passing them to ClientModule.provideRxCache, which puts the records in an "RxCache"
 * subfolder.
 */
package com.jess.arms.di.module;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.rx_cache2.internal.RxCache;

import java.io.File;
import javax.inject.Provider;

public final class ClientModule_ProvideRxCacheFactory implements Factory<RxCache> {
  private final Provider<File> cacheFileProvider;

  private final Provider<Gson> gsonProvider;

  public ClientModule_ProvideRxCacheFactory(Provider<File> cacheFileProvider, Provider<Gson> gsonProvider) {
    this.cacheFileProvider = cacheFileProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RxCache get() {
    return proxyProvideRxCache(cacheFileProvider.get(), gsonProvider.get());
  }

  public static ClientModule_ProvideRxCacheFactory create(Provider<File> cacheFileProvider, Provider<Gson> gsonProvider) {
    return new ClientModule_ProvideRxCacheFactory(cacheFileProvider, gsonProvider);
  }

  /**
   * A null RxCache from provideRxCache is turned into an exception here. The cacheFile argument
   * itself is not checked.
   */
  public static RxCache proxyProvideRxCache(File cacheFile, Gson gson) {
    return Preconditions.checkNotNull(
        ClientModule.provideRxCache(cacheFile, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
