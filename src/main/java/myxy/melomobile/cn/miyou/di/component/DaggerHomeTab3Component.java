/*
 * Wires a per-screen dependency graph for HomeTab3Fragment on top of an AppComponent. The builder
 * collects a HomeTab3Module and an AppComponent, the private constructor turns them into a chain
 * of providers, and inject hands the fragment its presenter. Shared services (repository manager,
 * Gson, Application, RxErrorHandler, AppManager and ImageLoader) come from the AppComponent
 * through small adapter classes. The model, the module-supplied model and view, and the presenter
 * are each wrapped in DoubleCheck, so one component instance builds each of them at most once.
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

import myxy.melomobile.cn.miyou.di.module.HomeTab3Module;
import myxy.melomobile.cn.miyou.di.module.HomeTab3Module_ProvideHomeTab3ModelFactory;
import myxy.melomobile.cn.miyou.di.module.HomeTab3Module_ProvideHomeTab3ViewFactory;
import myxy.melomobile.cn.miyou.mvp.contract.HomeTab3Contract;
import myxy.melomobile.cn.miyou.mvp.model.HomeTab3Model;
import myxy.melomobile.cn.miyou.mvp.model.HomeTab3Model_Factory;
import myxy.melomobile.cn.miyou.mvp.presenter.HomeTab3Presenter;
import myxy.melomobile.cn.miyou.mvp.presenter.HomeTab3Presenter_Factory;
import myxy.melomobile.cn.miyou.mvp.ui.fragment.HomeTab3Fragment;

public final class DaggerHomeTab3Component implements HomeTab3Component {
  /**
   * Adapters over the AppComponent. Unlike the DoubleCheck fields below, they keep no value, so
   * every get() asks the AppComponent again.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Cached concrete model. It feeds provideHomeTab3ModelProvider, which exposes it to the
   * presenter as the contract type.
   */
  private Provider<HomeTab3Model> homeTab3ModelProvider;

  private Provider<HomeTab3Contract.Model> provideHomeTab3ModelProvider;

  /**
   * The view comes only from the module given to the builder; no field here stores the module
   * itself.
   */
  private Provider<HomeTab3Contract.View> provideHomeTab3ViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  /**
   * Cached presenter: every inject call on the same component receives this one instance.
   */
  private Provider<HomeTab3Presenter> homeTab3PresenterProvider;

  /**
   * Private, so the only way in is Builder.build(), which has already checked that both inputs are
   * set. The builder is read once here and is not kept.
   */
  private DaggerHomeTab3Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each factory captures the provider fields passed to it at
   * this moment. A field used before it is assigned would be captured as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck defers building until the first get() and then keeps returning the same model.
    // The three adapters it receives are the ones assigned just above.
    this.homeTab3ModelProvider =
        DoubleCheck.provider(
            HomeTab3Model_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideHomeTab3ModelProvider =
        DoubleCheck.provider(
            HomeTab3Module_ProvideHomeTab3ModelFactory.create(builder.homeTab3Module, homeTab3ModelProvider));
    this.provideHomeTab3ViewProvider =
        DoubleCheck.provider(HomeTab3Module_ProvideHomeTab3ViewFactory.create(builder.homeTab3Module));
    // These three adapters are used only by the presenter, so they only have to exist before the
    // presenter factory that captures them.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    // applicationProvider is the same adapter instance given to the model factory, so model and
    // presenter both reach the Application through it.
    this.homeTab3PresenterProvider =
        DoubleCheck.provider(
            HomeTab3Presenter_Factory.create(
                provideHomeTab3ModelProvider,
                provideHomeTab3ViewProvider,
                rxErrorHandlerProvider,
                appManagerProvider,
                imageLoaderProvider,
                applicationProvider));
  }

  /**
   * Calling inject twice on one component, for example with two HomeTab3Fragment instances, gives
   * both the same presenter, because homeTab3PresenterProvider caches its first result.
   */
  @Override
  public void inject(HomeTab3Fragment fragment) {
    injectHomeTab3Fragment(fragment);
  }

  private HomeTab3Fragment injectHomeTab3Fragment(HomeTab3Fragment instance) {
    // The first get() here is when the cached presenter is created. The instance is returned, but
    // inject ignores it.
    BaseFragment_MembersInjector.injectMPresenter(instance, homeTab3PresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs. A builder can be reused, and each build() yields a new
   * component with its own caches.
   */
  public static final class Builder {
    private HomeTab3Module homeTab3Module;

    private AppComponent appComponent;

    private Builder() {}

    public HomeTab3Component build() {
      // The module is checked first, so when neither input is set, the error names HomeTab3Module.
      if (homeTab3Module == null) {
        throw new IllegalStateException(HomeTab3Module.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeTab3Component(this);
    }

    /**
     * A null argument fails right here with a NullPointerException from checkNotNull, rather than
     * later in build().
     */
    public Builder homeTab3Module(HomeTab3Module homeTab3Module) {
      this.homeTab3Module = Preconditions.checkNotNull(homeTab3Module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards to AppComponent.repositoryManager(). The same pattern repeats below for each
   * AppComponent service this component uses.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // checkNotNull with a message throws a NullPointerException carrying that text when the
      // AppComponent returns null.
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

  private static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      // Like the other adapters, it stores no result, so any reuse of the ImageLoader depends on
      // what the AppComponent returns.
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
