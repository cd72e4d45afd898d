/*
 * Supplies the cache folder by calling provideCacheFile on the stored module with the Application
 * read from its provider on each get(). The module returns the folder that was set, or the
 * application's cache dir when none was set. The Application is therefore read on every call but
 * used only in the fallback case.
 */
package com.jess.arms.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;
import javax.inject.Provider;

public final class GlobalConfigModule_ProvideCacheFileFactory implements Factory<File> {
  private final GlobalConfigModule module;

  private final Provider<Application> applicationProvider;

  public GlobalConfigModule_ProvideCacheFileFactory(GlobalConfigModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public File get() {
    return proxyProvideCacheFile(module, applicationProvider.get());
  }

  public static GlobalConfigModule_ProvideCacheFileFactory create(GlobalConfigModule module, Provider<Application> applicationProvider) {
    return new GlobalConfigModule_ProvideCacheFileFactory(module, applicationProvider);
  }

  public static File proxyProvideCacheFile(GlobalConfigModule instance, Application application) {
    return Preconditions.checkNotNull(
        instance.provideCacheFile(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
