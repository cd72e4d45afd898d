/*
 * Connects HomeTabRecommendV3Fragment to a presenter built from a HomeTabRecommendV3Module and the
 * app-wide AppComponent. The builder rejects null inputs in its setters and missing ones in build.
 * The private constructor then runs initialize, which creates provider objects in dependency order
 * without building anything. The six nested adapters call AppComponent provision methods and
 * reject null results. The model, the module's model and view bindings, and the presenter are each
 * memoized with DoubleCheck. So the first inject builds them and every later inject on this
 * component receives the same presenter.
 */
package cn.pritavio.loansupermarket.di.component;

import android.app.Application;

import cn.pritavio.loansupermarket.di.module.HomeTabRecommendV3Module;
import cn.pritavio.loansupermarket.di.module.HomeTabRecommendV3Module_ProvideHomeTabRecommendV3ModelFactory;
import cn.pritavio.loansupermarket.di.module.HomeTabRecommendV3Module_ProvideHomeTabRecommendV3ViewFactory;
import cn.pritavio.loansupermarket.mvp.contract.HomeTabRecommendV3Contract;
import cn.pritavio.loansupermarket.mvp.model.HomeTabRecommendV3Model;
import cn.pritavio.loansupermarket.mvp.model.HomeTabRecommendV3Model_Factory;
import cn.pritavio.loansupermarket.mvp.presenter.HomeTabRecommendV3Presenter;
import cn.pritavio.loansupermarket.mvp.presenter.HomeTabRecommendV3Presenter_Factory;
import cn.pritavio.loansupermarket.mvp.ui.fragment.HomeTabRecommendV3Fragment;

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
 * Dagger 2.16 form of HomeTabRecommendV3Component: the app component's bindings come in through its provision
 * methods; model, module bindings and presenter are held once per component (activity scope).
 */
public final class DaggerHomeTabRecommendV3Component implements HomeTabRecommendV3Component {
  /**
   * Does no caching of its own; each get() calls the app component's repositoryManager method.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized: the first get() builds the model from the repository manager, Gson and Application
   * providers, and later calls reuse that instance.
   */
  private Provider<HomeTabRecommendV3Model> homeTabRecommendV3ModelProvider;

  /**
   * The module's contract-typed model binding, wrapped on top of the cached model. The module's
   * method runs at most once for this component.
   */
  private Provider<HomeTabRecommendV3Contract.Model> provideHomeTabRecommendV3ModelProvider;

  /**
   * Built from the module alone, without any app component value.
   */
  private Provider<HomeTabRecommendV3Contract.View> provideHomeTabRecommendV3ViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * The field the inject path reads; every other field exists to feed it.
   */
  private Provider<HomeTabRecommendV3Presenter> homeTabRecommendV3PresenterProvider;

  /**
   * Private, so the only route is Builder.build, which has already verified that both inputs are
   * present.
   */
  private DaggerHomeTabRecommendV3Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The fields passed to each create must already be assigned, because create captures their
   * current values. Swapping two steps would leave a factory holding a null provider that fails
   * only on first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck memoizes the first result with double-checked locking, so concurrent first calls
    // still share one model.
    this.homeTabRecommendV3ModelProvider =
        DoubleCheck.provider(
            HomeTabRecommendV3Model_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideHomeTabRecommendV3ModelProvider =
        DoubleCheck.provider(
            HomeTabRecommendV3Module_ProvideHomeTabRecommendV3ModelFactory.create(builder.homeTabRecommendV3Module, homeTabRecommendV3ModelProvider));
    this.provideHomeTabRecommendV3ViewProvider =
        DoubleCheck.provider(HomeTabRecommendV3Module_ProvideHomeTabRecommendV3ViewFactory.create(builder.homeTabRecommendV3Module));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The presenter factory receives six providers in its own parameter order. The first get()
    // resolves them and the built presenter is kept. For example, three injects through one
    // component yield one presenter, created once.
    this.homeTabRecommendV3PresenterProvider =
        DoubleCheck.provider(
            HomeTabRecommendV3Presenter_Factory.create(
                provideHomeTabRecommendV3ModelProvider,
                provideHomeTabRecommendV3ViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(HomeTabRecommendV3Fragment fragment) {
    injectHomeTabRecommendV3Fragment(fragment);
  }

  private HomeTabRecommendV3Fragment injectHomeTabRecommendV3Fragment(HomeTabRecommendV3Fragment instance) {
    // The first call here triggers the whole lazy chain. A null from any app component method
    // surfaces at this point as a NullPointerException.
    BaseFragment_MembersInjector.injectMPresenter(instance, homeTabRecommendV3PresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private HomeTabRecommendV3Module homeTabRecommendV3Module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing input, checking the module first. Each
     * successful call yields a separate component with its own caches.
     */
    public HomeTabRecommendV3Component build() {
      if (homeTabRecommendV3Module == null) {
        throw new IllegalStateException(HomeTabRecommendV3Module.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeTabRecommendV3Component(this);
    }

    public Builder homeTabRecommendV3Module(HomeTabRecommendV3Module homeTabRecommendV3Module) {
      // A null module throws NullPointerException immediately; calling the setter again replaces
      // the stored module.
      this.homeTabRecommendV3Module = Preconditions.checkNotNull(homeTabRecommendV3Module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns AppComponent.repositoryManager() into a Provider by keeping the component and calling
   * that method on each get().
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // The binding is not nullable, so a null result throws NullPointerException with this
      // message rather than reaching the model factory.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson reaches only the model factory.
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
   * Used only by the presenter factory.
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
   * Also used only by the presenter factory; nothing is cached at this layer.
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

  /**
   * Like every adapter here, it returns whatever the app component hands out, after a null check.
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
