/*
 * Builds the object graph that gives a HomeTabRecommendFragment its presenter. A Builder collects
 * the HomeTabRecommenedModule and the AppComponent and refuses to build without both. The
 * constructor then wires every provider once in initialize. App-wide objects are read from the
 * AppComponent through small adapter classes that reject null. The model, the module's contract
 * bindings and the presenter are each wrapped so that this component creates each of them at most
 * once. Nothing is built until inject asks for the presenter, and that request pulls the model and
 * the view through the chain.
 */
package cn.pritavio.loansupermarket.di.component;

import android.app.Application;

import cn.pritavio.loansupermarket.di.module.HomeTabRecommenedModule;
import cn.pritavio.loansupermarket.di.module.HomeTabRecommenedModule_ProvideHomeTabRecommenedModelFactory;
import cn.pritavio.loansupermarket.di.module.HomeTabRecommenedModule_ProvideHomeTabRecommenedViewFactory;
import cn.pritavio.loansupermarket.mvp.contract.HomeTabRecommenedContract;
import cn.pritavio.loansupermarket.mvp.model.HomeTabRecommenedModel;
import cn.pritavio.loansupermarket.mvp.model.HomeTabRecommenedModel_Factory;
import cn.pritavio.loansupermarket.mvp.presenter.HomeTabRecommendPresenter;
import cn.pritavio.loansupermarket.mvp.presenter.HomeTabRecommendPresenter_Factory;
import cn.pritavio.loansupermarket.mvp.ui.fragment.HomeTabRecommendFragment;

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
 * Dagger 2.16 form of HomeTabRecommenedComponent: the app component's bindings come in through its provision
 * methods; model, module bindings and presenter are held once per component (activity scope).
 */
public final class DaggerHomeTabRecommenedComponent implements HomeTabRecommenedComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Caches the concrete model. The contract Model binding is built from this cached instance, not
   * from a fresh one.
   */
  private Provider<HomeTabRecommenedModel> homeTabRecommenedModelProvider;

  private Provider<HomeTabRecommenedContract.Model> provideHomeTabRecommenedModelProvider;

  /**
   * View binding drawn only from the module passed to the Builder; it has no other inputs.
   */
  private Provider<HomeTabRecommenedContract.View> provideHomeTabRecommenedViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter: every inject through this component receives the same instance.
   */
  private Provider<HomeTabRecommendPresenter> homeTabRecommendPresenterProvider;

  /**
   * Only reachable through Builder.build, which has already checked both inputs, so initialize
   * never sees a null module or AppComponent.
   */
  private DaggerHomeTabRecommenedComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Set the module and the AppComponent on the returned Builder, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each provider must be assigned before it is passed to a factory below, because the factories
    // receive the field's value at that moment. Moving a line up would hand a factory null.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck runs the factory on the first get() and returns that same model afterwards, so
    // the model is built once from the repository manager, Gson and Application providers.
    this.homeTabRecommenedModelProvider =
        DoubleCheck.provider(
            HomeTabRecommenedModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Adapts the concrete model to the contract Model type through the module. It is cached as
    // well, so the presenter and any later caller share one value.
    this.provideHomeTabRecommenedModelProvider =
        DoubleCheck.provider(
            HomeTabRecommenedModule_ProvideHomeTabRecommenedModelFactory.create(builder.homeTabRecommenedModule, homeTabRecommenedModelProvider));
    this.provideHomeTabRecommenedViewProvider =
        DoubleCheck.provider(HomeTabRecommenedModule_ProvideHomeTabRecommenedViewFactory.create(builder.homeTabRecommenedModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The presenter takes six providers and is built lazily. For example, two inject calls on one
    // component create one presenter and assign it twice.
    this.homeTabRecommendPresenterProvider =
        DoubleCheck.provider(
            HomeTabRecommendPresenter_Factory.create(
                provideHomeTabRecommenedModelProvider,
                provideHomeTabRecommenedViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(HomeTabRecommendFragment fragment) {
    // Delegates to the private helper and discards the returned instance.
    injectHomeTabRecommendFragment(fragment);
  }

  /**
   * The first get() triggers the whole chain: presenter, then contract Model, then model and its
   * AppComponent lookups, plus the view binding. The result is stored in the fragment's mPresenter
   * through the base fragment's injector.
   */
  private HomeTabRecommendFragment injectHomeTabRecommendFragment(HomeTabRecommendFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, homeTabRecommendPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs. The setters may be called in any order or repeated, and the
   * last value wins.
   */
  public static final class Builder {
    private HomeTabRecommenedModule homeTabRecommenedModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException naming the missing type, and checks the module first.
     * With neither input set, the message names HomeTabRecommenedModule.
     */
    public HomeTabRecommenedComponent build() {
      if (homeTabRecommenedModule == null) {
        throw new IllegalStateException(HomeTabRecommenedModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeTabRecommenedComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException, so a null never reaches build().
     */
    public Builder homeTabRecommenedModule(HomeTabRecommenedModule homeTabRecommenedModule) {
      this.homeTabRecommenedModule = Preconditions.checkNotNull(homeTabRecommenedModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridges an AppComponent provision method to Provider. Each get() calls the method again, with
   * no caching here, and throws NullPointerException with the given message if it returns null.
   * The five adapter classes below follow the same pattern.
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
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
