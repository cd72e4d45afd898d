/*
 * Wires PreHomeListActivity to its presenter. Wrappers over AppComponent supply the repository
 * manager, Gson and Application to PreHomeListModel. PreHomeListModule maps that model and its own
 * view binding onto the contract types, and PreHomeListPresenter combines them with the error
 * handler, image loader, app manager and Application. Use builder(), set both dependencies, call
 * build(), then inject(activity); construction happens lazily on the first get() of the presenter
 * provider.
 */
package cn.pritavio.loansupermarket.di.component;

import android.app.Application;

import cn.pritavio.loansupermarket.di.module.PreHomeListModule;
import cn.pritavio.loansupermarket.di.module.PreHomeListModule_ProvidePreHomeListModelFactory;
import cn.pritavio.loansupermarket.di.module.PreHomeListModule_ProvidePreHomeListViewFactory;
import cn.pritavio.loansupermarket.mvp.contract.PreHomeListContract;
import cn.pritavio.loansupermarket.mvp.model.PreHomeListModel;
import cn.pritavio.loansupermarket.mvp.model.PreHomeListModel_Factory;
import cn.pritavio.loansupermarket.mvp.presenter.PreHomeListPresenter;
import cn.pritavio.loansupermarket.mvp.presenter.PreHomeListPresenter_Factory;
import cn.pritavio.loansupermarket.mvp.ui.activity.PreHomeListActivity;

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
 * Dagger 2.16 form of PreHomeListComponent: the app component's bindings come in through its provision methods;
 * model, module bindings and presenter are held once per component (activity scope).
 */
public final class DaggerPreHomeListComponent implements PreHomeListComponent {
  /**
   * Non-memoizing wrapper: each get() calls AppComponent.repositoryManager() anew.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized on first get(); later calls on this component return the same PreHomeListModel.
   */
  private Provider<PreHomeListModel> preHomeListModelProvider;

  private Provider<PreHomeListContract.Model> providePreHomeListModelProvider;

  private Provider<PreHomeListContract.View> providePreHomeListViewProvider;

  /**
   * Memoized, so every activity injected by one component instance shares a single
   * PreHomeListPresenter.
   */
  private Provider<PreHomeListPresenter> preHomeListPresenterProvider;

  /**
   * Reachable only from build(), which guarantees both builder fields are non-null here.
   */
  private DaggerPreHomeListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These wrappers have to exist before the factories that take them, since create stores the
    // references it receives; reordering would leave a factory holding null.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The model factory is wrapped rather than called, so no repository manager, Gson or
    // Application lookup happens during initialize.
    this.preHomeListModelProvider = DoubleCheck.provider(PreHomeListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's provide method gets the memoized model, and the contract-typed result is
    // memoized separately, so the module method runs at most once per component.
    this.providePreHomeListModelProvider = DoubleCheck.provider(PreHomeListModule_ProvidePreHomeListModelFactory.create(builder.preHomeListModule, preHomeListModelProvider));
    // The view binding depends only on the module, with no AppComponent value involved.
    this.providePreHomeListViewProvider = DoubleCheck.provider(PreHomeListModule_ProvidePreHomeListViewFactory.create(builder.preHomeListModule));
    // The order here is error handler, image loader, app manager, which must match
    // PreHomeListPresenter_Factory.create.
    this.preHomeListPresenterProvider = DoubleCheck.provider(PreHomeListPresenter_Factory.create(providePreHomeListModelProvider, providePreHomeListViewProvider, rxErrorHandlerProvider, imageLoaderProvider, appManagerProvider, applicationProvider));
  }

  /**
   * Delegates to the helper and discards its return value.
   */
  @Override
  public void inject(PreHomeListActivity activity) {
    injectPreHomeListActivity(activity);
  }

  /**
   * The first call triggers the full lazy chain. A later call with another activity receives the
   * already-built presenter rather than a new one.
   */
  private PreHomeListActivity injectPreHomeListActivity(PreHomeListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, preHomeListPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the two required dependencies until build(); each setter throws NullPointerException on
   * null instead of deferring the failure.
   */
  public static final class Builder {
    private PreHomeListModule preHomeListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Example: setting only appComponent makes this throw IllegalStateException naming
     * PreHomeListModule; setting neither reports the module first.
     */
    public PreHomeListComponent build() {
      if (preHomeListModule == null) {
        throw new IllegalStateException(PreHomeListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPreHomeListComponent(this);
    }

    public Builder preHomeListModule(PreHomeListModule preHomeListModule) {
      this.preHomeListModule = Preconditions.checkNotNull(preHomeListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get() forwards to AppComponent.repositoryManager() and throws NullPointerException
   * carrying the fixed message if that returns null.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for gson(); consumed by the model factory only.
   */
  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for application(); consumed by both the model and the presenter factory.
   */
  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for rxErrorHandler(); consumed by the presenter factory.
   */
  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for imageLoader(); consumed by the presenter factory.
   */
  private static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for appManager(); consumed by the presenter factory.
   */
  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
