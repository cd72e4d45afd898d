/*
 * Implements AppComponent by wiring every binding into a chain of providers once, in the
 * constructor. initialize wraps each module factory in DoubleCheck, so each binding is built on
 * its first get() and the same object is returned afterwards. The provision methods only call
 * get(). Nothing is created until it is requested: the first repositoryManager() call builds
 * Retrofit, with its OkHttpClient, base URL and Gson, and then RxCache. GlobalConfigModule values
 * come from the instance passed to Builder, which BaseApplication fills from the ConfigModules.
 */
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.AppModule_ProvideAppManagerFactory;
import com.jess.arms.di.module.AppModule_ProvideGsonFactory;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.ClientModule_ProvideClientFactory;
import com.jess.arms.di.module.ClientModule_ProvideRetrofitFactory;
import com.jess.arms.di.module.ClientModule_ProvideRxCacheFactory;
import com.jess.arms.di.module.ClientModule_ProvideRxErrorHandlerFactory;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.di.module.GlobalConfigModule_ProvideBaseUrlFactory;
import com.jess.arms.di.module.GlobalConfigModule_ProvideCacheFileFactory;
import com.jess.arms.di.module.GlobalConfigModule_ProvideGlobalHttpHandlerFactory;
import com.jess.arms.di.module.GlobalConfigModule_ProvideGsonConfigurationFactory;
import com.jess.arms.di.module.GlobalConfigModule_ProvideOkhttpConfigurationFactory;
import com.jess.arms.di.module.GlobalConfigModule_ProvideResponseErrorListenerFactory;
import com.jess.arms.di.module.GlobalConfigModule_ProvideRetrofitConfigurationFactory;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.ImageLoader_Factory;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.RepositoryManager_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import io.rx_cache2.internal.RxCache;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import java.io.File;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * This is kept next to applicationProvider so that application() can return it without a
   * provider lookup.
   */
  private Application application;

  private Provider<Application> applicationProvider;

  private Provider<AppModule.GsonConfiguration> provideGsonConfigurationProvider;

  /**
   * One Gson instance is shared by Retrofit, RxCache and gson().
   */
  private Provider<Gson> provideGsonProvider;

  private Provider<AppManager> provideAppManagerProvider;

  private Provider<ClientModule.RetrofitConfiguration> provideRetrofitConfigurationProvider;

  private Provider<ClientModule.OkhttpConfiguration> provideOkhttpConfigurationProvider;

  private Provider<GlobalHttpHandler> provideGlobalHttpHandlerProvider;

  private Provider<OkHttpClient> provideClientProvider;

  private Provider<HttpUrl> provideBaseUrlProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<File> provideCacheFileProvider;

  private Provider<RxCache> provideRxCacheProvider;

  private Provider<RepositoryManager> repositoryManagerProvider;

  private Provider<ResponseErrorListener> provideResponseErrorListenerProvider;

  private Provider<RxErrorHandler> provideRxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory receives the provider fields at the moment it is created, so
   * a provider must be assigned before any line that passes it on; moving one later would hand a
   * null Provider to its dependents.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.application = builder.application;
    // InstanceFactory simply returns the given Application, so it needs no DoubleCheck.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // DoubleCheck makes the configuration a single, lazily created value, even when it is read
    // from several threads.
    this.provideGsonConfigurationProvider =
        DoubleCheck.provider(
            GlobalConfigModule_ProvideGsonConfigurationFactory.create(builder.globalConfigModule));
    this.provideGsonProvider =
        DoubleCheck.provider(
            AppModule_ProvideGsonFactory.create(applicationProvider, provideGsonConfigurationProvider));
    this.provideAppManagerProvider =
        DoubleCheck.provider(AppModule_ProvideAppManagerFactory.create(applicationProvider));
    this.provideRetrofitConfigurationProvider =
        DoubleCheck.provider(
            GlobalConfigModule_ProvideRetrofitConfigurationFactory.create(builder.globalConfigModule));
    this.provideOkhttpConfigurationProvider =
        DoubleCheck.provider(
            GlobalConfigModule_ProvideOkhttpConfigurationFactory.create(builder.globalConfigModule));
    this.provideGlobalHttpHandlerProvider =
        DoubleCheck.provider(
            GlobalConfigModule_ProvideGlobalHttpHandlerFactory.create(builder.globalConfigModule));
    // The client combines the OkHttp configuration with the global HTTP handler, both taken from
    // GlobalConfigModule.
    this.provideClientProvider =
        DoubleCheck.provider(
            ClientModule_ProvideClientFactory.create(
                applicationProvider, provideOkhttpConfigurationProvider, provideGlobalHttpHandlerProvider));
    this.provideBaseUrlProvider =
        DoubleCheck.provider(GlobalConfigModule_ProvideBaseUrlFactory.create(builder.globalConfigModule));
    // Retrofit depends on the client, base URL and Gson providers, which is why those are assigned
    // above this line.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            ClientModule_ProvideRetrofitFactory.create(
                applicationProvider,
                provideRetrofitConfigurationProvider,
                provideClientProvider,
                provideBaseUrlProvider,
                provideGsonProvider));
    // The cache file comes from GlobalConfigModule, with the application available as its context.
    this.provideCacheFileProvider =
        DoubleCheck.provider(
            GlobalConfigModule_ProvideCacheFileFactory.create(
                builder.globalConfigModule, applicationProvider));
    this.provideRxCacheProvider =
        DoubleCheck.provider(
            ClientModule_ProvideRxCacheFactory.create(provideCacheFileProvider, provideGsonProvider));
    // RepositoryManager gets Retrofit and RxCache; AppModule binds it as IRepositoryManager, and
    // repositoryManager() returns this single instance.
    this.repositoryManagerProvider =
        DoubleCheck.provider(
            RepositoryManager_Factory.create(provideRetrofitProvider, provideRxCacheProvider));
    this.provideResponseErrorListenerProvider =
        DoubleCheck.provider(
            GlobalConfigModule_ProvideResponseErrorListenerFactory.create(builder.globalConfigModule));
    // The error handler is built from the application and the response error listener configured
    // in GlobalConfigModule.
    this.provideRxErrorHandlerProvider =
        DoubleCheck.provider(
            ClientModule_ProvideRxErrorHandlerFactory.create(
                applicationProvider, provideResponseErrorListenerProvider));
    // ImageLoader_Factory takes no module inputs here.
    this.imageLoaderProvider = DoubleCheck.provider(ImageLoader_Factory.create());
  }

  @Override
  public Application application() {
    // Returns the builder's instance directly; Builder has already checked that it is not null.
    return application;
  }

  @Override
  public AppManager appManager() {
    // The first call runs AppModule.provideAppManager, which initialises the shared AppManager
    // with the application; later calls return the same object.
    return provideAppManagerProvider.get();
  }

  @Override
  public IRepositoryManager repositoryManager() {
    return repositoryManagerProvider.get();
  }

  @Override
  public RxErrorHandler rxErrorHandler() {
    return provideRxErrorHandlerProvider.get();
  }

  @Override
  public ImageLoader imageLoader() {
    return imageLoaderProvider.get();
  }

  @Override
  public Gson gson() {
    return provideGsonProvider.get();
  }

  /**
   * Collects the two inputs; build checks globalConfigModule first, so when both are missing the
   * message names GlobalConfigModule.
   */
  private static final class Builder implements AppComponent.Builder {
    private GlobalConfigModule globalConfigModule;

    private Application application;

    @Override
    public AppComponent build() {
      if (globalConfigModule == null) {
        throw new IllegalStateException(
            GlobalConfigModule.class.getCanonicalName() + " must be set");
      }
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    @Override
    public Builder globalConfigModule(GlobalConfigModule globalConfigModule) {
      // A null value is rejected here, before build is ever reached.
      this.globalConfigModule = Preconditions.checkNotNull(globalConfigModule);
      return this;
    }

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}
