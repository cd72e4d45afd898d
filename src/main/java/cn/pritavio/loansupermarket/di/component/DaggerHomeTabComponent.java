/*
 * Builds the home tab presenter from a HomeTabModule and an AppComponent and hands it to
 * HomeTabActivity on inject. The builder collects both inputs, and build passes them to the
 * private constructor. That constructor links providers in initialize but creates no model, view
 * or presenter yet. Nested adapters turn each AppComponent provision method into a Provider. The
 * first inject call then builds the whole chain, and DoubleCheck keeps the results for later
 * calls.
 */
package cn.pritavio.loansupermarket.di.component;

import android.app.Application;

import cn.pritavio.loansupermarket.di.module.HomeTabModule;
import cn.pritavio.loansupermarket.di.module.HomeTabModule_ProvideHomeTabModelFactory;
import cn.pritavio.loansupermarket.di.module.HomeTabModule_ProvideHomeTabViewFactory;
import cn.pritavio.loansupermarket.mvp.contract.HomeTabContract;
import cn.pritavio.loansupermarket.mvp.model.HomeTabModel;
import cn.pritavio.loansupermarket.mvp.model.HomeTabModel_Factory;
import cn.pritavio.loansupermarket.mvp.presenter.HomeTabPresenter;
import cn.pritavio.loansupermarket.mvp.presenter.HomeTabPresenter_Factory;
import cn.pritavio.loansupermarket.mvp.ui.activity.HomeTabActivity;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger 2.16 form of HomeTabComponent: the app component's bindings come in through its provision
 * methods; model, module bindings and presenter are held once per component (activity scope).
 */
public final class DaggerHomeTabComponent implements HomeTabComponent {
  /**
   * Not cached here: every get() asks the app component again, so whether the same repository
   * manager comes back depends on the app component.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * The first get() builds a HomeTabModel from repository manager, Gson and Application, and later
   * calls return that same model.
   */
  private Provider<HomeTabModel> homeTabModelProvider;

  private Provider<HomeTabContract.Model> provideHomeTabModelProvider;

  private Provider<HomeTabContract.View> provideHomeTabViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * The only field read outside initialize; injectHomeTabActivity pulls the presenter from it.
   */
  private Provider<HomeTabPresenter> homeTabPresenterProvider;

  private DaggerHomeTabComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures the current value of the fields passed to it, so those fields must
   * be assigned first. Moving the presenter step above rxErrorHandlerProvider, for example, would
   * give its factory a null provider. No app component method is called here.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck memoizes the first result with double-checked locking, so concurrent first calls
    // still end up with one model.
    this.homeTabModelProvider =
        DoubleCheck.provider(
            HomeTabModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideHomeTabModelProvider =
        DoubleCheck.provider(
            HomeTabModule_ProvideHomeTabModelFactory.create(builder.homeTabModule, homeTabModelProvider));
    this.provideHomeTabViewProvider =
        DoubleCheck.provider(HomeTabModule_ProvideHomeTabViewFactory.create(builder.homeTabModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The argument order must match the presenter factory's parameters. The first get() resolves
    // the cached model and view together with the app component values, and the resulting
    // presenter is kept.
    this.homeTabPresenterProvider =
        DoubleCheck.provider(
            HomeTabPresenter_Factory.create(
                provideHomeTabModelProvider,
                provideHomeTabViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(HomeTabActivity activity) {
    injectHomeTabActivity(activity);
  }

  /**
   * This get() is where the graph is first built; an app component method that returns null
   * surfaces here as a NullPointerException.
   */
  private HomeTabActivity injectHomeTabActivity(HomeTabActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, homeTabPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private HomeTabModule homeTabModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Each build makes a new component with its own caches, so presenters are held per component,
     * not across builds.
     */
    public HomeTabComponent build() {
      if (homeTabModule == null) {
        throw new IllegalStateException(HomeTabModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeTabComponent(this);
    }

    public Builder homeTabModule(HomeTabModule homeTabModule) {
      // A null argument throws NullPointerException at once, so build's null check only catches a
      // setter that was never called.
      this.homeTabModule = Preconditions.checkNotNull(homeTabModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the app component's repositoryManager method to a Provider; it keeps the component and
   * calls it anew on every get().
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // The binding is not nullable, so a null from the app component throws NullPointerException
      // with this message instead of reaching the model.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_gson
      implements Provider<Gson> {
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
   * Feeds both the model factory and the presenter factory.
   */
  private static class com_jess_arms_di_component_AppComponent_application
      implements Provider<Application> {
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
   * Read only by the presenter factory.
   */
  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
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

  private static class com_jess_arms_di_component_AppComponent_imageLoader
      implements Provider<ImageLoader> {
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
   * Like the other adapters, it checks for null on each get().
   */
  private static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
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
