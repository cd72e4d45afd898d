/*
 * Wires ProductListV3Fragment to a ProductListV3Presenter. A Builder takes a ProductListV3Module
 * and an AppComponent, and build() refuses to continue unless both are present. initialize then
 * assigns each Provider field in dependency order, each capturing the ones before it. inject asks
 * the presenter provider for an instance and writes it into the fragment's mPresenter through
 * BaseFragment_MembersInjector. The app-level values are re-read from the AppComponent whenever
 * requested, while the model, the module bindings and the presenter are cached per component by
 * DoubleCheck.
 */
package cn.pritavio.loansupermarket.di.component;

import android.app.Application;

import cn.pritavio.loansupermarket.di.module.ProductListV3Module;
import cn.pritavio.loansupermarket.di.module.ProductListV3Module_ProvideProductListV3ModelFactory;
import cn.pritavio.loansupermarket.di.module.ProductListV3Module_ProvideProductListV3ViewFactory;
import cn.pritavio.loansupermarket.mvp.contract.ProductListV3Contract;
import cn.pritavio.loansupermarket.mvp.model.ProductListV3Model;
import cn.pritavio.loansupermarket.mvp.model.ProductListV3Model_Factory;
import cn.pritavio.loansupermarket.mvp.presenter.ProductListV3Presenter;
import cn.pritavio.loansupermarket.mvp.presenter.ProductListV3Presenter_Factory;
import cn.pritavio.loansupermarket.mvp.ui.fragment.ProductListV3Fragment;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger 2.16 form of ProductListV3Component: the app component's bindings come in through its provision
 * methods; model, module bindings and presenter are held once per component (activity scope).
 */
public final class DaggerProductListV3Component implements ProductListV3Component {
  /**
   * Reads from the app component on each get(), with no caching.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Concrete V3 model; DoubleCheck makes later requests return the first instance.
   */
  private Provider<ProductListV3Model> productListV3ModelProvider;

  /**
   * Module-produced contract Model built from the concrete model. Because it is memoized, the
   * provide method runs at most once per component.
   */
  private Provider<ProductListV3Contract.Model> provideProductListV3ModelProvider;

  /**
   * View comes purely from the module instance passed to the Builder.
   */
  private Provider<ProductListV3Contract.View> provideProductListV3ViewProvider;

  /**
   * Error handler, image loader and app manager adapters; only the presenter factory consumes
   * them.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Presenter provider read by inject; memoized, so one presenter exists per component.
   */
  private Provider<ProductListV3Presenter> productListV3PresenterProvider;

  /**
   * Private so callers must go through builder(), where the null checks happen.
   */
  private DaggerProductListV3Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory stores the provider references it receives, so every field must be assigned
   * before the line that passes it on. The presenter comes last because it depends on six of the
   * fields set above.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // Model creation is deferred: nothing calls the repository manager, Gson or Application here,
    // only on the first get().
    this.productListV3ModelProvider =
        DoubleCheck.provider(
            ProductListV3Model_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Uses the module object from the Builder together with the model provider assigned just
    // above.
    this.provideProductListV3ModelProvider =
        DoubleCheck.provider(
            ProductListV3Module_ProvideProductListV3ModelFactory.create(builder.productListV3Module, productListV3ModelProvider));
    // The view binding needs nothing but the module, so its position relative to the model lines
    // does not matter.
    this.provideProductListV3ViewProvider =
        DoubleCheck.provider(ProductListV3Module_ProvideProductListV3ViewFactory.create(builder.productListV3Module));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Parameter order mirrors ProductListV3Presenter_Factory.create: module Model, module View,
    // error handler, application, image loader, app manager.
    this.productListV3PresenterProvider =
        DoubleCheck.provider(
            ProductListV3Presenter_Factory.create(
                provideProductListV3ModelProvider,
                provideProductListV3ViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Forwards to the private helper and ignores its return value.
   */
  @Override
  public void inject(ProductListV3Fragment fragment) {
    injectProductListV3Fragment(fragment);
  }

  private ProductListV3Fragment injectProductListV3Fragment(ProductListV3Fragment instance) {
    // The first get() here constructs the presenter together with its model chain; later
    // injections through this component reuse those objects.
    BaseFragment_MembersInjector.injectMPresenter(instance, productListV3PresenterProvider.get());
    return instance;
  }

  /**
   * Holds the two inputs build() requires; a repeated setter call overwrites the previous value.
   */
  public static final class Builder {
    private ProductListV3Module productListV3Module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Validates the module first and then the app component, throwing IllegalStateException whose
     * message begins with the missing type's canonical name.
     */
    public ProductListV3Component build() {
      if (productListV3Module == null) {
        throw new IllegalStateException(ProductListV3Module.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProductListV3Component(this);
    }

    public Builder productListV3Module(ProductListV3Module productListV3Module) {
      // A null module is rejected at once with NullPointerException.
      this.productListV3Module = Preconditions.checkNotNull(productListV3Module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() calls the app component; a null result becomes a NullPointerException carrying the
   * message below.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed to both the model and the presenter factories, so both share the app component's
   * Application.
   */
  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Final adapter, consumed as the last presenter factory argument.
   */
  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
