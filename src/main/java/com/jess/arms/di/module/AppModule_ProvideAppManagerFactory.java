/*
 * Supplies an AppManager by reading the Application from its provider on each get() and passing it
 * to AppModule.provideAppManager. The static proxy holds the null check, so a caller that already
 * has an Application can skip the Provider.
 */
package com.jess.arms.di.module;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppManagerFactory implements Factory<AppManager> {
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideAppManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppManager get() {
    return proxyProvideAppManager(applicationProvider.get());
  }

  public static AppModule_ProvideAppManagerFactory create(Provider<Application> applicationProvider) {
    return new AppModule_ProvideAppManagerFactory(applicationProvider);
  }

  /**
   * A null result from AppModule.provideAppManager becomes an exception here rather than a null
   * AppManager.
   */
  public static AppManager proxyProvideAppManager(Application application) {
    return Preconditions.checkNotNull(
        AppModule.provideAppManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
