/*
 * Supplies the Retrofit instance. get() reads the Application, the RetrofitConfiguration, the
 * OkHttpClient, the base HttpUrl and the Gson from five providers and passes them, in that order,
 * to ClientModule.provideRetrofit. Each field holds a source that is asked only when get() runs,
 * so none of the five dependencies is created while this factory is being built.
 */
package com.jess.arms.di.module;

import android.app.Application;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import javax.inject.Provider;

public final class ClientModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Application> applicationProvider;

  private final Provider<ClientModule.RetrofitConfiguration> configurationProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<HttpUrl> httpUrlProvider;

  private final Provider<Gson> gsonProvider;

  public ClientModule_ProvideRetrofitFactory(Provider<Application> applicationProvider, Provider<ClientModule.RetrofitConfiguration> configurationProvider, Provider<OkHttpClient> clientProvider, Provider<HttpUrl> httpUrlProvider, Provider<Gson> gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.configurationProvider = configurationProvider;
    this.clientProvider = clientProvider;
    this.httpUrlProvider = httpUrlProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The argument order must match provideRetrofit's parameters: application, configuration,
    // client, httpUrl, gson.
    return proxyProvideRetrofit(applicationProvider.get(), configurationProvider.get(), clientProvider.get(), httpUrlProvider.get(), gsonProvider.get());
  }

  public static ClientModule_ProvideRetrofitFactory create(Provider<Application> applicationProvider, Provider<ClientModule.RetrofitConfiguration> configurationProvider, Provider<OkHttpClient> clientProvider, Provider<HttpUrl> httpUrlProvider, Provider<Gson> gsonProvider) {
    return new ClientModule_ProvideRetrofitFactory(applicationProvider, configurationProvider, clientProvider, httpUrlProvider, gsonProvider);
  }

  /**
   * Only the Retrofit result is checked for null. The configuration may be null, and
   * provideRetrofit then skips it.
   */
  public static Retrofit proxyProvideRetrofit(Application application, ClientModule.RetrofitConfiguration configuration, OkHttpClient client, HttpUrl httpUrl, Gson gson) {
    return Preconditions.checkNotNull(
        ClientModule.provideRetrofit(application, configuration, client, httpUrl, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
