/*
 * Injects a presenter into a HomeTab2Fragment by way of the fragment base-class injector. The
 * Builder holds a HomeTab2Module and an AppComponent, and initialize() links providers from them.
 * Six adapters fetch the repository manager, Gson, Application, error handler, app manager and
 * image loader from the AppComponent. The first three feed the model, which the module exposes as
 * the contract Model beside a View it supplies itself. The presenter is built from Model, View,
 * the remaining adapters and Application again. Links past the adapters are DoubleCheck-cached and
 * built lazily on the first inject().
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

import myxy.melomobile.cn.miyou.di.module.HomeTab2Module;
import myxy.melomobile.cn.miyou.di.module.HomeTab2Module_ProvideHomeTab2ModelFactory;
import myxy.melomobile.cn.miyou.di.module.HomeTab2Module_ProvideHomeTab2ViewFactory;
import myxy.melomobile.cn.miyou.mvp.contract.HomeTab2Contract;
import myxy.melomobile.cn.miyou.mvp.model.HomeTab2Model;
import myxy.melomobile.cn.miyou.mvp.model.HomeTab2Model_Factory;
import myxy.melomobile.cn.miyou.mvp.presenter.HomeTab2Presenter;
import myxy.melomobile.cn.miyou.mvp.presenter.HomeTab2Presenter_Factory;
import myxy.melomobile.cn.miyou.mvp.ui.fragment.HomeTab2Fragment;

public final class DaggerHomeTab2Component implements HomeTab2Component {
  /**
   * One instance per adapter field is reused wherever it is passed; applicationProvider goes to
   * both the model and presenter factories.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<HomeTab2Model> homeTab2ModelProvider;

  private Provider<HomeTab2Contract.Model> provideHomeTab2ModelProvider;

  private Provider<HomeTab2Contract.View> provideHomeTab2ViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private Provider<HomeTab2Presenter> homeTab2PresenterProvider;

  /**
   * Private, leaving Builder.build() as the only way in, after its checks.
   */
  private DaggerHomeTab2Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies, since each factory keeps the provider objects it
   * receives. The three extra adapters need only precede the presenter line.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck holds on to the first model made and returns it for every later get() on this
    // component.
    this.homeTab2ModelProvider =
        DoubleCheck.provider(
            HomeTab2Model_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Built from the cached model provider, and the module's output is cached as well.
    this.provideHomeTab2ModelProvider =
        DoubleCheck.provider(
            HomeTab2Module_ProvideHomeTab2ModelFactory.create(builder.homeTab2Module, homeTab2ModelProvider));
    // The View provider draws only on the module.
    this.provideHomeTab2ViewProvider =
        DoubleCheck.provider(HomeTab2Module_ProvideHomeTab2ViewFactory.create(builder.homeTab2Module));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    // The six providers are passed in the order of the factory's create parameters; the resulting
    // presenter is cached after its first construction.
    this.homeTab2PresenterProvider =
        DoubleCheck.provider(
            HomeTab2Presenter_Factory.create(
                provideHomeTab2ModelProvider,
                provideHomeTab2ViewProvider,
                rxErrorHandlerProvider,
                appManagerProvider,
                imageLoaderProvider,
                applicationProvider));
  }

  @Override
  public void inject(HomeTab2Fragment fragment) {
    injectHomeTab2Fragment(fragment);
  }

  /**
   * The presenter's first get() builds it along with the model and view, which call into the
   * AppComponent. A second inject() on the same component reuses it.
   */
  private HomeTab2Fragment injectHomeTab2Fragment(HomeTab2Fragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, homeTab2PresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private HomeTab2Module homeTab2Module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Neither input may be missing; the module is checked first, and the failure is an
     * IllegalStateException naming the type's canonical name plus " must be set".
     */
    public HomeTab2Component build() {
      if (homeTab2Module == null) {
        throw new IllegalStateException(HomeTab2Module.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeTab2Component(this);
    }

    /**
     * Fails fast with NullPointerException on null; repeated calls keep only the latest module.
     */
    public Builder homeTab2Module(HomeTab2Module homeTab2Module) {
      this.homeTab2Module = Preconditions.checkNotNull(homeTab2Module);
      return this;
    }

    /**
     * Same null rule; the last AppComponent supplied is the one the component reads from.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls AppComponent.repositoryManager() on every get() without caching, and throws
   * NullPointerException with the message below on null.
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
   * Re-reads the RxErrorHandler from the AppComponent per get(), rejecting null the same way.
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
   * Fetches the AppManager anew from the AppComponent on each get(), with the usual null check.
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
   * No cache; each get() returns whatever AppComponent.imageLoader() gives, provided it is not
   * null.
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
