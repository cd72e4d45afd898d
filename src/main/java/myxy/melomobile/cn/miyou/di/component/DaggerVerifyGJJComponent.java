/*
 * Builds the object graph for VerifyGJJActivity. The builder collects a VerifyGJJModule and the
 * app-wide AppComponent, initialize wires providers from them, and inject gives the activity its
 * presenter. Six small adapters forward to AppComponent methods on each get and reject null
 * results. The model, contract model, view and presenter providers are DoubleCheck-wrapped, so
 * each is built at most once per component and shared by later inject calls. Nothing is created
 * before the first inject, and both builder inputs are required before build.
 */
package myxy.melomobile.cn.miyou.di.component;

import android.app.Application;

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

import myxy.melomobile.cn.miyou.di.module.VerifyGJJModule;
import myxy.melomobile.cn.miyou.di.module.VerifyGJJModule_ProvideVerifyGJJModelFactory;
import myxy.melomobile.cn.miyou.di.module.VerifyGJJModule_ProvideVerifyGJJViewFactory;
import myxy.melomobile.cn.miyou.mvp.contract.VerifyGJJContract;
import myxy.melomobile.cn.miyou.mvp.model.VerifyGJJModel;
import myxy.melomobile.cn.miyou.mvp.model.VerifyGJJModel_Factory;
import myxy.melomobile.cn.miyou.mvp.presenter.VerifyGJJPresenter;
import myxy.melomobile.cn.miyou.mvp.presenter.VerifyGJJPresenter_Factory;
import myxy.melomobile.cn.miyou.mvp.ui.activity.VerifyGJJActivity;

public final class DaggerVerifyGJJComponent implements VerifyGJJComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Memoised VerifyGJJModel built from the repository manager, Gson and Application adapters; the
   * module's model provider wraps this same instance.
   */
  private Provider<VerifyGJJModel> verifyGJJModelProvider;

  private Provider<VerifyGJJContract.Model> provideVerifyGJJModelProvider;

  private Provider<VerifyGJJContract.View> provideVerifyGJJViewProvider;

  /**
   * The rxErrorHandler, appManager and imageLoader adapters are used only by the presenter, not by
   * the model.
   */
  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private Provider<VerifyGJJPresenter> verifyGJJPresenterProvider;

  private DaggerVerifyGJJComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Adapters only store the AppComponent; each get call goes back to it, so they add no caching
    // of their own.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // Order matters: every create call reads provider fields assigned earlier in this method, and
    // a field not yet assigned would still be null when passed in.
    this.verifyGJJModelProvider =
        DoubleCheck.provider(
            VerifyGJJModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideVerifyGJJModelProvider =
        DoubleCheck.provider(
            VerifyGJJModule_ProvideVerifyGJJModelFactory.create(builder.verifyGJJModule, verifyGJJModelProvider));
    this.provideVerifyGJJViewProvider =
        DoubleCheck.provider(VerifyGJJModule_ProvideVerifyGJJViewFactory.create(builder.verifyGJJModule));
    // These three adapters are set after the model and view providers but before the presenter,
    // which is the first provider that needs them.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    // The presenter factory gets six providers; applicationProvider is the same adapter given to
    // the model factory, and of the six only the model and view providers are memoised at this
    // level.
    this.verifyGJJPresenterProvider =
        DoubleCheck.provider(
            VerifyGJJPresenter_Factory.create(
                provideVerifyGJJModelProvider,
                provideVerifyGJJViewProvider,
                rxErrorHandlerProvider,
                appManagerProvider,
                imageLoaderProvider,
                applicationProvider));
  }

  @Override
  public void inject(VerifyGJJActivity activity) {
    injectVerifyGJJActivity(activity);
  }

  /**
   * Assigns the memoised presenter through BaseActivity's generated members injector, so every
   * VerifyGJJActivity injected by this component gets the same presenter object.
   */
  private VerifyGJJActivity injectVerifyGJJActivity(VerifyGJJActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, verifyGJJPresenterProvider.get());
    return instance;
  }

  /**
   * Calling build twice yields two components with separate memoised instances, though both share
   * the same module and AppComponent.
   */
  public static final class Builder {
    private VerifyGJJModule verifyGJJModule;

    private AppComponent appComponent;

    private Builder() {}

    public VerifyGJJComponent build() {
      // The module is checked first, so when both inputs are missing the message names
      // VerifyGJJModule.
      if (verifyGJJModule == null) {
        throw new IllegalStateException(VerifyGJJModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVerifyGJJComponent(this);
    }

    public Builder verifyGJJModule(VerifyGJJModule verifyGJJModule) {
      // Null is rejected here with NullPointerException, so build's IllegalStateException appears
      // only when this setter is never called.
      this.verifyGJJModule = Preconditions.checkNotNull(verifyGJJModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Each call asks the AppComponent again; a null result throws NullPointerException with this
      // message instead of passing null to the model or presenter.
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
      // Same null check for the image loader, which only the presenter consumes.
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
