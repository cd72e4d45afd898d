/*
 * Gives both ProductDetailActivity and ProductDetailFragment a ProductDetailPresenter from one
 * shared graph. AppComponent values reach ProductDetailModel through delegating wrappers.
 * ProductDetailModule converts the model and its view binding into contract types, and the
 * presenter factory combines them with the remaining app-level values. A caller sets
 * ProductDetailModule and AppComponent on the builder, calls build(), then calls whichever inject
 * overload fits. Because the presenter provider memoizes, an activity and a fragment injected
 * through the same component receive one presenter object.
 */
package cn.pritavio.loansupermarket.di.component;

import android.app.Application;

import cn.pritavio.loansupermarket.di.module.ProductDetailModule;
import cn.pritavio.loansupermarket.di.module.ProductDetailModule_ProvideProductDetailModelFactory;
import cn.pritavio.loansupermarket.di.module.ProductDetailModule_ProvideProductDetailViewFactory;
import cn.pritavio.loansupermarket.mvp.contract.ProductDetailContract;
import cn.pritavio.loansupermarket.mvp.model.ProductDetailModel;
import cn.pritavio.loansupermarket.mvp.model.ProductDetailModel_Factory;
import cn.pritavio.loansupermarket.mvp.presenter.ProductDetailPresenter;
import cn.pritavio.loansupermarket.mvp.presenter.ProductDetailPresenter_Factory;
import cn.pritavio.loansupermarket.mvp.ui.activity.ProductDetailActivity;
import cn.pritavio.loansupermarket.mvp.ui.activity.ProductDetailFragment;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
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
 * Dagger 2.16 form of ProductDetailComponent: the app component's bindings come in through its provision
 * methods; model, module bindings and presenter are held once per component (activity scope).
 */
public final class DaggerProductDetailComponent implements ProductDetailComponent {
  /**
   * Non-caching wrapper; each get() reaches back into AppComponent.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Built on first get() and then reused for the life of this component.
   */
  private Provider<ProductDetailModel> productDetailModelProvider;

  private Provider<ProductDetailContract.Model> provideProductDetailModelProvider;

  private Provider<ProductDetailContract.View> provideProductDetailViewProvider;

  /**
   * Declared after the model chain and assigned after it in initialize; only the presenter factory
   * uses it.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized, so it is shared by both inject overloads.
   */
  private Provider<ProductDetailPresenter> productDetailPresenterProvider;

  /**
   * Only build() reaches this, with both builder fields already checked non-null.
   */
  private DaggerProductDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Wrappers needed by the model factory are assigned first, since create stores the references
    // it is handed; a later assignment would leave the factory with null.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck defers the factory to the first get() and keeps that result, so nothing is
    // constructed while initialize runs.
    this.productDetailModelProvider =
        DoubleCheck.provider(
            ProductDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module method receives the memoized model, and its result is memoized too, so it runs at
    // most once per component.
    this.provideProductDetailModelProvider =
        DoubleCheck.provider(
            ProductDetailModule_ProvideProductDetailModelFactory.create(builder.productDetailModule, productDetailModelProvider));
    // The view binding depends only on the module.
    this.provideProductDetailViewProvider =
        DoubleCheck.provider(ProductDetailModule_ProvideProductDetailViewFactory.create(builder.productDetailModule));
    // Created late but before the presenter factory, which is the first step to capture these
    // three providers.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // Error handler, image loader, app manager, then Application, in the order
    // ProductDetailPresenter_Factory.create declares.
    this.productDetailPresenterProvider =
        DoubleCheck.provider(
            ProductDetailPresenter_Factory.create(
                provideProductDetailModelProvider,
                provideProductDetailViewProvider,
                rxErrorHandlerProvider,
                imageLoaderProvider,
                appManagerProvider,
                applicationProvider));
  }

  @Override
  public void inject(ProductDetailActivity activity) {
    injectProductDetailActivity(activity);
  }

  /**
   * Uses the activity base's members injector. The first call from either overload builds the
   * whole lazy chain.
   */
  private ProductDetailActivity injectProductDetailActivity(ProductDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, productDetailPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ProductDetailFragment fragment) {
    injectProductDetailFragment(fragment);
  }

  /**
   * Uses the fragment base's injector but the same memoized provider. If the activity was injected
   * first, for example, this fragment gets that exact presenter instance.
   */
  private ProductDetailFragment injectProductDetailFragment(ProductDetailFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, productDetailPresenterProvider.get());
    return instance;
  }

  /**
   * Setters throw NullPointerException on null right away; a second call replaces the earlier
   * value.
   */
  public static final class Builder {
    private ProductDetailModule productDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * ProductDetailModule is checked before AppComponent, so when both are missing the
     * IllegalStateException names only the module.
     */
    public ProductDetailComponent build() {
      if (productDetailModule == null) {
        throw new IllegalStateException(ProductDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProductDetailComponent(this);
    }

    public Builder productDetailModule(ProductDetailModule productDetailModule) {
      this.productDetailModule = Preconditions.checkNotNull(productDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards to AppComponent.repositoryManager() on each get() and throws NullPointerException
   * with the fixed message when the result is null.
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
   * Same forwarding for gson(); the model factory is its sole consumer.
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
   * Same forwarding for application(); the model factory and the presenter factory both consume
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
   * Same forwarding for rxErrorHandler(), used only by the presenter factory.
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
   * Same forwarding for imageLoader(), used only by the presenter factory.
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
   * Same forwarding for appManager(), used only by the presenter factory.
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
