/*
 * Injects a presenter into a HomeTab1Fragment through the fragment base-class injector. A Builder
 * takes a HomeTab1Module and an AppComponent, and initialize() builds a chain of providers from
 * them. Six adapters read repository manager, Gson, Application, error handler, app manager and
 * image loader from the AppComponent. The first three build the model, which the module wraps as
 * the contract Model next to a module-made View. The presenter factory then takes Model, View, the
 * last three adapters and Application. DoubleCheck caches every link past the adapters, and
 * nothing is constructed until inject() fetches the presenter.
 */
package myxy.melomobile.cn.miyou.di.component;

import android.app.Application;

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

import myxy.melomobile.cn.miyou.di.module.HomeTab1Module;
import myxy.melomobile.cn.miyou.di.module.HomeTab1Module_ProvideHomeTab1ModelFactory;
import myxy.melomobile.cn.miyou.di.module.HomeTab1Module_ProvideHomeTab1ViewFactory;
import myxy.melomobile.cn.miyou.mvp.contract.HomeTab1Contract;
import myxy.melomobile.cn.miyou.mvp.model.HomeTab1Model;
import myxy.melomobile.cn.miyou.mvp.model.HomeTab1Model_Factory;
import myxy.melomobile.cn.miyou.mvp.presenter.HomeTab1Presenter;
import myxy.melomobile.cn.miyou.mvp.presenter.HomeTab1Presenter_Factory;
import myxy.melomobile.cn.miyou.mvp.ui.fragment.HomeTab1Fragment;

public final class DaggerHomeTab1Component implements HomeTab1Component {
  /**
   * Adapter fields may each be shared among factories; applicationProvider is passed to both the
   * model and the presenter factories.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<HomeTab1Model> homeTab1ModelProvider;

  private Provider<HomeTab1Contract.Model> provideHomeTab1ModelProvider;

  private Provider<HomeTab1Contract.View> provideHomeTab1ViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private Provider<HomeTab1Presenter> homeTab1PresenterProvider;

  /**
   * Private, so a component exists only after Builder.build() has verified both inputs.
   */
  private DaggerHomeTab1Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order because factories capture the provider objects passed
   * to them. The error-handler, app-manager and image-loader adapters only have to precede the
   * presenter line.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck keeps the first model built and returns it on later get() calls, so the
    // component holds one model.
    this.homeTab1ModelProvider =
        DoubleCheck.provider(
            HomeTab1Model_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module gets the cached model provider, and its own result is cached too.
    this.provideHomeTab1ModelProvider =
        DoubleCheck.provider(
            HomeTab1Module_ProvideHomeTab1ModelFactory.create(builder.homeTab1Module, homeTab1ModelProvider));
    // The View depends only on the module.
    this.provideHomeTab1ViewProvider =
        DoubleCheck.provider(HomeTab1Module_ProvideHomeTab1ViewFactory.create(builder.homeTab1Module));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    // Arguments follow the order of the factory's create parameters: Model, View, error handler,
    // app manager, image loader, Application. The presenter is cached once built.
    this.homeTab1PresenterProvider =
        DoubleCheck.provider(
            HomeTab1Presenter_Factory.create(
                provideHomeTab1ModelProvider,
                provideHomeTab1ViewProvider,
                rxErrorHandlerProvider,
                appManagerProvider,
                imageLoaderProvider,
                applicationProvider));
  }

  @Override
  public void inject(HomeTab1Fragment fragment) {
    injectHomeTab1Fragment(fragment);
  }

  /**
   * The first get() constructs the presenter and its model and view, reaching into the
   * AppComponent along the way. Later injections through the same component receive that same
   * presenter.
   */
  private HomeTab1Fragment injectHomeTab1Fragment(HomeTab1Fragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, homeTab1PresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private HomeTab1Module homeTab1Module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are mandatory, with the module checked first. A missing one throws
     * IllegalStateException with its type's canonical name followed by " must be set".
     */
    public HomeTab1Component build() {
      if (homeTab1Module == null) {
        throw new IllegalStateException(HomeTab1Module.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeTab1Component(this);
    }

    /**
     * NullPointerException on a null argument here, before build(); calling again replaces the
     * module.
     */
    public Builder homeTab1Module(HomeTab1Module homeTab1Module) {
      this.homeTab1Module = Preconditions.checkNotNull(homeTab1Module);
      return this;
    }

    /**
     * Same rule as the module setter; only the last AppComponent passed is kept.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls AppComponent.repositoryManager() each time get() runs, with no caching, and a null
   * result raises NullPointerException with the message below.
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

  /**
   * Each get() asks the AppComponent for its RxErrorHandler again; a null answer throws
   * NullPointerException.
   */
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

  /**
   * Uncached bridge to AppComponent.appManager(), with the same null check as the other adapters.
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

  /**
   * Each get() reads AppComponent.imageLoader() again, so any sharing depends on the AppComponent.
   */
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
}
