/*
 * Returns the module's GsonConfiguration as it is, with no null check, since that provider is
 * @Nullable. A null value means no Gson hook was set, and it is passed on to
 * AppModule.provideGson.
 */
package com.jess.arms.di.module;

import dagger.internal.Factory;

public final class GlobalConfigModule_ProvideGsonConfigurationFactory implements Factory<AppModule.GsonConfiguration> {
  private final GlobalConfigModule module;

  public GlobalConfigModule_ProvideGsonConfigurationFactory(GlobalConfigModule module) {
    this.module = module;
  }

  @Override
  public AppModule.GsonConfiguration get() {
    return proxyProvideGsonConfiguration(module);
  }

  public static GlobalConfigModule_ProvideGsonConfigurationFactory create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideGsonConfigurationFactory(module);
  }

  public static AppModule.GsonConfiguration proxyProvideGsonConfiguration(GlobalConfigModule instance) {
    return instance.provideGsonConfiguration();
  }
}
