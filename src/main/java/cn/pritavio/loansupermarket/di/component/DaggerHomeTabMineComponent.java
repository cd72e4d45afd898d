/*
 * Supplies HomeTabMineFragment with its presenter. The presenter is built from a HomeTabMineModule
 * and the app-wide AppComponent. Both must be set on the builder before build. initialize then
 * connects the providers: the app component lookups first, then the model, the module's model and
 * view bindings, and finally the presenter. Nothing is constructed until inject calls get() on the
 * presenter provider. Each DoubleCheck-wrapped step is then built once and reused by every later
 * inject on the same component.
 */
package cn.pritavio.loansupermarket.di.component;

import android.app.Application;

import cn.pritavio.loansupermarket.di.module.HomeTabMineModule;
import cn.pritavio.loansupermarket.di.module.HomeTabMineModule_ProvideHomeTabMineModelFactory;
import cn.pritavio.loansupermarket.di.module.HomeTabMineModule_ProvideHomeTabMineViewFactory;
import cn.pritavio.loansupermarket.mvp.contract.HomeTabMineContract;
import cn.pritavio.loansupermarket.mvp.model.HomeTabMineModel;
import cn.pritavio.loansupermarket.mvp.model.HomeTabMineModel_Factory;
import cn.pritavio.loansupermarket.mvp.presenter.HomeTabMinePresenter;
import cn.pritavio.loansupermarket.mvp.presenter.HomeTabMinePresenter_Factory;
import cn.pritavio.loansupermarket.mvp.ui.fragment.HomeTabMineFragment;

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
 * Dagger 2.16 form of HomeTabMineComponent: the app component's bindings come in through its provision
 * methods; model, module bindings and presenter are held once per component (activity scope).
 */
public final class DaggerHomeTabMineComponent implements HomeTabMineComponent {
  /**
   * Forwards straight to the app component on each get(); no caching happens at this layer.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized model; the factory receives the repository manager, Gson and Application providers
   * rather than their values, so those lookups are also delayed to first use.
   */
  private Provider<HomeTabMineModel> homeTabMineModelProvider;

  private Provider<HomeTabMineContract.Model> provideHomeTabMineModelProvider;

  /**
   * Depends only on the module instance; the app component plays no part in the view binding.
   */
  private Provider<HomeTabMineContract.View> provideHomeTabMineViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Read only by injectHomeTabMineFragment; all other fields exist just to feed the chain that
   * ends here.
   */
  private Provider<HomeTabMinePresenter> homeTabMinePresenterProvider;

  /**
   * The builder's null checks have already run, so initialize can read builder.homeTabMineModule
   * and builder.appComponent without guarding.
   */
  private DaggerHomeTabMineComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order follows dependencies because each create stores the provider references as they are
   * at that moment. A field used before its assignment would still be null and fail only at first
   * get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.homeTabMineModelProvider =
        DoubleCheck.provider(
            HomeTabMineModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // A second DoubleCheck over the module's model method means the module is asked at most once
    // per component, even though the model below is cached too.
    this.provideHomeTabMineModelProvider =
        DoubleCheck.provider(
            HomeTabMineModule_ProvideHomeTabMineModelFactory.create(builder.homeTabMineModule, homeTabMineModelProvider));
    this.provideHomeTabMineViewProvider =
        DoubleCheck.provider(HomeTabMineModule_ProvideHomeTabMineViewFactory.create(builder.homeTabMineModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The presenter is created once on first get(). Example: injecting two fragments through one
    // component gives both the same presenter object.
    this.homeTabMinePresenterProvider =
        DoubleCheck.provider(
            HomeTabMinePresenter_Factory.create(
                provideHomeTabMineModelProvider,
                provideHomeTabMineViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(HomeTabMineFragment fragment) {
    // Returns nothing; the presenter is placed on the fragment itself.
    injectHomeTabMineFragment(fragment);
  }

  private HomeTabMineFragment injectHomeTabMineFragment(HomeTabMineFragment instance) {
    // Triggers the lazy build on the first call; later calls only read the cached presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, homeTabMinePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private HomeTabMineModule homeTabMineModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming whichever input is missing, checking the module before
     * the app component.
     */
    public HomeTabMineComponent build() {
      if (homeTabMineModule == null) {
        throw new IllegalStateException(HomeTabMineModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeTabMineComponent(this);
    }

    public Builder homeTabMineModule(HomeTabMineModule homeTabMineModule) {
      // Fails fast with NullPointerException on a null module, before build is reached.
      this.homeTabMineModule = Preconditions.checkNotNull(homeTabMineModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * One adapter per AppComponent method this graph needs; each holds the component passed by
   * initialize.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from repositoryManager() throws NullPointerException with the message below.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson is read only by the model factory.
   */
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
   * Application goes to both the model factory and the presenter factory.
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

  /**
   * Consumed only by the presenter factory, like the image loader and app manager adapters.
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

  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Calls appManager() on every get(); any reuse of the instance is decided by the app
      // component.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
