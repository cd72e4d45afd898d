/*
 * Builds the objects ProductHistoryActivity needs and fills its mPresenter field. The Builder
 * collects a ProductHistoryModule and an AppComponent, and the private constructor runs initialize
 * once to link every Provider into a chain. inject later pulls the presenter through that chain.
 * App-wide objects are fetched from the AppComponent on each request through small adapter
 * classes. The model, the module's Model and View bindings and the presenter are wrapped in
 * DoubleCheck, so each is built at most once per component instance and only when first requested,
 * not at build time.
 */
package cn.pritavio.loansupermarket.di.component;

import android.app.Application;

import cn.pritavio.loansupermarket.di.module.ProductHistoryModule;
import cn.pritavio.loansupermarket.di.module.ProductHistoryModule_ProvideProductHistoryModelFactory;
import cn.pritavio.loansupermarket.di.module.ProductHistoryModule_ProvideProductHistoryViewFactory;
import cn.pritavio.loansupermarket.mvp.contract.ProductHistoryContract;
import cn.pritavio.loansupermarket.mvp.model.ProductHistoryModel;
import cn.pritavio.loansupermarket.mvp.model.ProductHistoryModel_Factory;
import cn.pritavio.loansupermarket.mvp.presenter.ProductHistoryPresenter;
import cn.pritavio.loansupermarket.mvp.presenter.ProductHistoryPresenter_Factory;
import cn.pritavio.loansupermarket.mvp.ui.activity.ProductHistoryActivity;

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
 * Dagger 2.16 form of ProductHistoryComponent: the app component's bindings come in through its provision methods;
 * model, module bindings and presenter are held once per component (activity scope).
 */
public final class DaggerProductHistoryComponent implements ProductHistoryComponent {
  /**
   * Adapter around AppComponent.repositoryManager(). It is not memoized, so each get() asks the
   * app component again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Concrete model, memoized by DoubleCheck; it feeds the module's Model binding rather than being
   * handed to the presenter directly.
   */
  private Provider<ProductHistoryModel> productHistoryModelProvider;

  /**
   * Contract Model as returned by the module's provide method from the concrete model. It is
   * memoized separately, so that module method runs once per component.
   */
  private Provider<ProductHistoryContract.Model> provideProductHistoryModelProvider;

  /**
   * View binding that depends only on the module instance, so the view is whatever that module
   * holds.
   */
  private Provider<ProductHistoryContract.View> provideProductHistoryViewProvider;

  /**
   * Memoized presenter: repeated inject calls on one component hand out the same instance, while a
   * new component builds a new one.
   */
  private Provider<ProductHistoryPresenter> productHistoryPresenterProvider;

  /**
   * Private, so the only way in is builder().build(), which has already checked that both
   * dependencies are set.
   */
  private DaggerProductHistoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory captures the provider fields passed to it at that moment. A
   * field used as an argument must already be assigned above; moving the model line above the
   * repositoryManager line would give the factory a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The model receives the repository manager, Gson and Application. DoubleCheck caches the
    // first instance under a lock, so concurrent first requests still yield one model.
    this.productHistoryModelProvider = DoubleCheck.provider(ProductHistoryModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // builder.productHistoryModule is read here, so the module object given to the Builder is the
    // one whose provide methods run.
    this.provideProductHistoryModelProvider = DoubleCheck.provider(ProductHistoryModule_ProvideProductHistoryModelFactory.create(builder.productHistoryModule, productHistoryModelProvider));
    this.provideProductHistoryViewProvider = DoubleCheck.provider(ProductHistoryModule_ProvideProductHistoryViewFactory.create(builder.productHistoryModule));
    // Argument order follows ProductHistoryPresenter_Factory.create: module Model, module View,
    // error handler, application, image loader, app manager.
    this.productHistoryPresenterProvider = DoubleCheck.provider(ProductHistoryPresenter_Factory.create(provideProductHistoryModelProvider, provideProductHistoryViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Delegates to the private helper and discards the instance it returns.
   */
  @Override
  public void inject(ProductHistoryActivity activity) {
    injectProductHistoryActivity(activity);
  }

  private ProductHistoryActivity injectProductHistoryActivity(ProductHistoryActivity instance) {
    // The first get() builds the presenter and, through it, the model and module bindings; later
    // calls return the cached presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, productHistoryPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters must be called before build(); calling one twice keeps the later value.
   */
  public static final class Builder {
    private ProductHistoryModule productHistoryModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, then the app component. With only appComponent set, the
     * IllegalStateException message starts with ProductHistoryModule's canonical class name.
     */
    public ProductHistoryComponent build() {
      if (productHistoryModule == null) {
        throw new IllegalStateException(ProductHistoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProductHistoryComponent(this);
    }

    public Builder productHistoryModule(ProductHistoryModule productHistoryModule) {
      // A null argument fails here with NullPointerException instead of surfacing later in
      // build().
      this.productHistoryModule = Preconditions.checkNotNull(productHistoryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * checkNotNull turns a null return into a NullPointerException with the message below, so a
   * misconfigured app component fails at the first injection rather than deep inside the
   * presenter.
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
   * Application is passed to both the model and the presenter factories, so this adapter can be
   * asked more than once while one component is set up.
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
   * Last of the six adapters, following the same forward-and-null-check pattern as the ones above.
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
