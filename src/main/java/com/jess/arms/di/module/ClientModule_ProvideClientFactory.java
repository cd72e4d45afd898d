/*
 * Supplies the OkHttpClient by reading the Application, the OkhttpConfiguration and the
 * GlobalHttpHandler from their providers on each get() and passing them to
 * ClientModule.provideClient. The last two may be null, and provideClient then leaves them out. A
 * null client is rejected.
 */
package com.jess.arms.di.module;

import android.app.Application;

import com.jess.arms.http.GlobalHttpHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class ClientModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final Provider<Application> applicationProvider;

  private final Provider<ClientModule.OkhttpConfiguration> configurationProvider;

  private final Provider<GlobalHttpHandler> handlerProvider;

  public ClientModule_ProvideClientFactory(Provider<Application> applicationProvider, Provider<ClientModule.OkhttpConfiguration> configurationProvider, Provider<GlobalHttpHandler> handlerProvider) {
    this.applicationProvider = applicationProvider;
    this.configurationProvider = configurationProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public OkHttpClient get() {
    // This factory keeps no client, so each get() builds a new one from the current provider
    // values.
    return proxyProvideClient(applicationProvider.get(), configurationProvider.get(), handlerProvider.get());
  }

  public static ClientModule_ProvideClientFactory create(Provider<Application> applicationProvider, Provider<ClientModule.OkhttpConfiguration> configurationProvider, Provider<GlobalHttpHandler> handlerProvider) {
    return new ClientModule_ProvideClientFactory(applicationProvider, configurationProvider, handlerProvider);
  }

  /**
   * Static entry that takes ready values, so it can be called without Provider objects.
   */
  public static OkHttpClient proxyProvideClient(Application application, ClientModule.OkhttpConfiguration configuration, GlobalHttpHandler handler) {
    return Preconditions.checkNotNull(
        ClientModule.provideClient(application, configuration, handler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
