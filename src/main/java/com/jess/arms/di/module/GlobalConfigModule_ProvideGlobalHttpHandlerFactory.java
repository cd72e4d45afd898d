/*
 * Supplies the GlobalHttpHandler straight from the stored module. It has no null check, because
 * the module's provider is @Nullable and returns null when the app set no handler. provideClient
 * then adds no interceptor.
 */
package com.jess.arms.di.module;

import com.jess.arms.http.GlobalHttpHandler;
import dagger.internal.Factory;

public final class GlobalConfigModule_ProvideGlobalHttpHandlerFactory implements Factory<GlobalHttpHandler> {
  private final GlobalConfigModule module;

  public GlobalConfigModule_ProvideGlobalHttpHandlerFactory(GlobalConfigModule module) {
    this.module = module;
  }

  @Override
  public GlobalHttpHandler get() {
    return proxyProvideGlobalHttpHandler(module);
  }

  public static GlobalConfigModule_ProvideGlobalHttpHandlerFactory create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideGlobalHttpHandlerFactory(module);
  }

  public static GlobalHttpHandler proxyProvideGlobalHttpHandler(GlobalConfigModule instance) {
    return instance.provideGlobalHttpHandler();
  }
}
