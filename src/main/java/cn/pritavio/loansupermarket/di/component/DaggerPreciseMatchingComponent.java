/*
 * Supplies PreciseMatchingFragment, a dialog fragment, with its presenter. PreciseMatchingModel is
 * built from AppComponent's repository manager, Gson and Application. PreciseMatchingModule
 * exposes it and a view binding as contract types, and PreciseMatchingPresenter adds the error
 * handler, image loader and app manager. Callers set both builder dependencies, call build(), then
 * inject(fragment), which installs the presenter through AppDialogFragment_MembersInjector. All
 * providers are wired once in initialize; the model, module bindings and presenter are produced on
 * first demand and reused.
 */
package cn.pritavio.loansupermarket.di.component;

import android.app.Application;

import cn.pritavio.loansupermarket.di.module.PreciseMatchingModule;
import cn.pritavio.loansupermarket.di.module.PreciseMatchingModule_ProvidePreciseMatchingModelFactory;
import cn.pritavio.loansupermarket.di.module.PreciseMatchingModule_ProvidePreciseMatchingViewFactory;
import cn.pritavio.loansupermarket.mvp.contract.PreciseMatchingContract;
import cn.pritavio.loansupermarket.mvp.model.PreciseMatchingModel;
import cn.pritavio.loansupermarket.mvp.model.PreciseMatchingModel_Factory;
import cn.pritavio.loansupermarket.mvp.presenter.PreciseMatchingPresenter;
import cn.pritavio.loansupermarket.mvp.presenter.PreciseMatchingPresenter_Factory;
import cn.pritavio.loansupermarket.mvp.ui.dialogfragment.AppDialogFragment_MembersInjector;
import cn.pritavio.loansupermarket.mvp.ui.dialogfragment.PreciseMatchingFragment;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger 2.16 form of PreciseMatchingComponent: the app component's bindings come in through its provision
 * methods; model, module bindings and presenter are held once per component (activity scope).
 */
public final class DaggerPreciseMatchingComponent implements PreciseMatchingComponent {
  /**
   * Delegating wrapper; unlike the memoized fields below, it queries AppComponent on each get().
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized: the first get() constructs the model and later calls return that instance.
   */
  private Provider<PreciseMatchingModel> preciseMatchingModelProvider;

  private Provider<PreciseMatchingContract.Model> providePreciseMatchingModelProvider;

  private Provider<PreciseMatchingContract.View> providePreciseMatchingViewProvider;

  /**
   * Assigned later in initialize than the model chain, but still before the presenter factory that
   * captures it.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized, so repeated inject calls on one component reuse a single presenter.
   */
  private Provider<PreciseMatchingPresenter> preciseMatchingPresenterProvider;

  /**
   * Only build() calls this, after confirming both builder fields are set.
   */
  private DaggerPreciseMatchingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The three wrappers the model factory needs are created first, because create keeps the
    // Provider references passed to it at that moment.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // Wrapping the factory in DoubleCheck defers construction to the first get(), so initialize
    // performs no AppComponent lookups.
    this.preciseMatchingModelProvider =
        DoubleCheck.provider(
            PreciseMatchingModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module method receives the memoized model, and its result is memoized again, so the
    // contract-typed model is computed at most once per component.
    this.providePreciseMatchingModelProvider =
        DoubleCheck.provider(
            PreciseMatchingModule_ProvidePreciseMatchingModelFactory.create(builder.preciseMatchingModule, preciseMatchingModelProvider));
    // The view binding comes from the module alone and needs nothing from AppComponent.
    this.providePreciseMatchingViewProvider =
        DoubleCheck.provider(PreciseMatchingModule_ProvidePreciseMatchingViewFactory.create(builder.preciseMatchingModule));
    // These three wrappers are created only now, which is still in time: the presenter factory
    // below is the first to capture them, and it must see them already assigned or it would hold
    // null.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The argument order is error handler, image loader, app manager, then Application, which has
    // to match PreciseMatchingPresenter_Factory.create.
    this.preciseMatchingPresenterProvider =
        DoubleCheck.provider(
            PreciseMatchingPresenter_Factory.create(
                providePreciseMatchingModelProvider,
                providePreciseMatchingViewProvider,
                rxErrorHandlerProvider,
                imageLoaderProvider,
                appManagerProvider,
                applicationProvider));
  }

  /**
   * Forwards to the helper and ignores the returned instance.
   */
  @Override
  public void inject(PreciseMatchingFragment fragment) {
    injectPreciseMatchingFragment(fragment);
  }

  /**
   * The presenter goes in through the dialog-fragment base's injector, not an activity one. The
   * first call builds the whole chain, and a null from any AppComponent method surfaces here as a
   * NullPointerException from a wrapper.
   */
  private PreciseMatchingFragment injectPreciseMatchingFragment(PreciseMatchingFragment instance) {
    AppDialogFragment_MembersInjector.injectMPresenter(instance, preciseMatchingPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters reject null immediately; calling one twice keeps the later value.
   */
  public static final class Builder {
    private PreciseMatchingModule preciseMatchingModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * PreciseMatchingModule is checked first, so if neither dependency was supplied the
     * IllegalStateException names only the module.
     */
    public PreciseMatchingComponent build() {
      if (preciseMatchingModule == null) {
        throw new IllegalStateException(PreciseMatchingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPreciseMatchingComponent(this);
    }

    public Builder preciseMatchingModule(PreciseMatchingModule preciseMatchingModule) {
      this.preciseMatchingModule = Preconditions.checkNotNull(preciseMatchingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider and throws NullPointerException with the
   * fixed message if the component returns null.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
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

  /**
   * Same adaptation for gson(); its only consumer is the model factory.
   */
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
   * Same adaptation for application(); both the model factory and the presenter factory consume
   * it.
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
   * Same adaptation for rxErrorHandler(); presenter only.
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

  /**
   * Same adaptation for imageLoader(); presenter only.
   */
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
   * Same adaptation for appManager(); presenter only.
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
