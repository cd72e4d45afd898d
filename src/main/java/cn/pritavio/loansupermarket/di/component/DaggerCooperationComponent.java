/*
 * Wires CooperationActivity to a CooperationPresenter built from a CooperationModule and the
 * app-wide AppComponent. initialize first creates adapters for six AppComponent accessors, then
 * chains model, module model binding, module view binding and presenter, each memoized by
 * DoubleCheck. The Builder insists on both inputs before the component exists. Calling inject runs
 * the chain on first use and stores the presenter in the activity. Repeated injects through the
 * same component reuse every memoized object. Only the adapters go back to the AppComponent, and
 * they do so on each call.
 */
package cn.pritavio.loansupermarket.di.component;

import android.app.Application;

import cn.pritavio.loansupermarket.di.module.CooperationModule;
import cn.pritavio.loansupermarket.di.module.CooperationModule_ProvideCooperationModelFactory;
import cn.pritavio.loansupermarket.di.module.CooperationModule_ProvideCooperationViewFactory;
import cn.pritavio.loansupermarket.mvp.contract.CooperationContract;
import cn.pritavio.loansupermarket.mvp.model.CooperationModel;
import cn.pritavio.loansupermarket.mvp.model.CooperationModel_Factory;
import cn.pritavio.loansupermarket.mvp.presenter.CooperationPresenter;
import cn.pritavio.loansupermarket.mvp.presenter.CooperationPresenter_Factory;
import cn.pritavio.loansupermarket.mvp.ui.activity.CooperationActivity;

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
 * Dagger 2.16 form of CooperationComponent: the app component's bindings come in through its provision methods;
 * model, module bindings and presenter are held once per component (activity scope).
 */
public final class DaggerCooperationComponent implements CooperationComponent {
  /**
   * Each of these six adapter fields re-reads its AppComponent accessor on every get() and keeps
   * no copy.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Built at most once per component instance, from the repository manager, Gson and Application.
   */
  private Provider<CooperationModel> cooperationModelProvider;

  /**
   * The contract-typed view of the model, produced by the module from the memoized concrete model.
   */
  private Provider<CooperationContract.Model> provideCooperationModelProvider;

  /**
   * The view binding, supplied by the module with no other inputs.
   */
  private Provider<CooperationContract.View> provideCooperationViewProvider;

  /**
   * The presenter the activity receives; its first get() drives construction of the model and the
   * view.
   */
  private Provider<CooperationPresenter> cooperationPresenterProvider;

  /**
   * Reachable only through Builder.build, after both inputs have been verified non-null.
   */
  private DaggerCooperationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every AppComponent adapter is assigned before the factories that capture them, because create
   * copies the provider references passed in; a factory created before its input field was set
   * would hold null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Nothing is built here. DoubleCheck only wraps the factory, and the first get() constructs
    // the model and caches it.
    this.cooperationModelProvider = DoubleCheck.provider(CooperationModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // This binding sits on top of the memoized model, so the presenter and any other consumer
    // share one model instance.
    this.provideCooperationModelProvider = DoubleCheck.provider(CooperationModule_ProvideCooperationModelFactory.create(builder.cooperationModule, cooperationModelProvider));
    this.provideCooperationViewProvider = DoubleCheck.provider(CooperationModule_ProvideCooperationViewFactory.create(builder.cooperationModule));
    // The arguments are positional in the order of CooperationPresenter_Factory.create: model,
    // view, error handler, app manager, image loader, application. Swapping two providers of
    // different types would no longer compile, so the order is enforced by type.
    this.cooperationPresenterProvider = DoubleCheck.provider(CooperationPresenter_Factory.create(provideCooperationModelProvider, provideCooperationViewProvider, rxErrorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider));
  }

  /**
   * Safe to call more than once; each call sets the same memoized presenter on the activity it is
   * given.
   */
  @Override
  public void inject(CooperationActivity activity) {
    injectCooperationActivity(activity);
  }

  /**
   * NullPointerExceptions from an AppComponent accessor returning null surface on this get(),
   * because no accessor is called before it.
   */
  private CooperationActivity injectCooperationActivity(CooperationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, cooperationPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs until build(). Setting one twice keeps only the last value.
   */
  public static final class Builder {
    private CooperationModule cooperationModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException for the first missing input, checking the module before the
     * AppComponent.
     */
    public CooperationComponent build() {
      if (cooperationModule == null) {
        throw new IllegalStateException(CooperationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCooperationComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException instead of being stored.
     */
    public Builder cooperationModule(CooperationModule cooperationModule) {
      this.cooperationModule = Preconditions.checkNotNull(cooperationModule);
      return this;
    }

    /**
     * Same immediate null rejection as the module setter.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Lazy bridge to the AppComponent's repository manager; it is read only when the model is first
   * built.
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
   * Gson bridge, consumed solely by the model factory.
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
   * Application bridge, shared by the model and presenter factories through this one instance.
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
   * Error handler bridge, passed only to the presenter factory.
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
   * Image loader bridge. A null from the AppComponent becomes a NullPointerException with the
   * given message.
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
   * App manager bridge, the last of the six AppComponent adapters.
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
