/*
 * Wires a presenter into a GjjReportActivity. The Builder supplies a GjjReportModule and an
 * AppComponent, and initialize() creates six adapters that read IRepositoryManager, Gson,
 * Application, RxErrorHandler, AppManager and ImageLoader from the AppComponent. The first three
 * feed the model factory, and the module turns the model into the contract Model alongside a View
 * it supplies itself. The presenter factory takes that Model and View, the last three adapters,
 * and the Application adapter a second time. Everything past the adapters is cached by DoubleCheck
 * and built only when inject() first asks for the presenter.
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

import myxy.melomobile.cn.miyou.di.module.GjjReportModule;
import myxy.melomobile.cn.miyou.di.module.GjjReportModule_ProvideGjjReportModelFactory;
import myxy.melomobile.cn.miyou.di.module.GjjReportModule_ProvideGjjReportViewFactory;
import myxy.melomobile.cn.miyou.mvp.contract.GjjReportContract;
import myxy.melomobile.cn.miyou.mvp.model.GjjReportModel;
import myxy.melomobile.cn.miyou.mvp.model.GjjReportModel_Factory;
import myxy.melomobile.cn.miyou.mvp.presenter.GjjReportPresenter;
import myxy.melomobile.cn.miyou.mvp.presenter.GjjReportPresenter_Factory;
import myxy.melomobile.cn.miyou.mvp.ui.activity.GjjReportActivity;

public final class DaggerGjjReportComponent implements GjjReportComponent {
  /**
   * Each adapter field holds one instance that may be passed to several factories;
   * applicationProvider reaches both the model and the presenter.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<GjjReportModel> gjjReportModelProvider;

  private Provider<GjjReportContract.Model> provideGjjReportModelProvider;

  private Provider<GjjReportContract.View> provideGjjReportViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private Provider<GjjReportPresenter> gjjReportPresenterProvider;

  /**
   * Private, so only Builder.build() can create a component, after its null checks pass.
   */
  private DaggerGjjReportComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every provider must be assigned before a later line passes it to a factory. The three extra
   * adapters only need to exist before the presenter line, which is why they can sit after the
   * model and view lines.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // Wrapped in DoubleCheck, so the first model built is kept and returned on each later get(),
    // giving one model per component.
    this.gjjReportModelProvider =
        DoubleCheck.provider(
            GjjReportModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Takes the cached model provider and caches the module's result too.
    this.provideGjjReportModelProvider =
        DoubleCheck.provider(
            GjjReportModule_ProvideGjjReportModelFactory.create(builder.gjjReportModule, gjjReportModelProvider));
    // The View comes from the module alone and needs nothing from the AppComponent.
    this.provideGjjReportViewProvider =
        DoubleCheck.provider(GjjReportModule_ProvideGjjReportViewFactory.create(builder.gjjReportModule));
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    // The six providers must stay in the order of the factory's create parameters. The presenter
    // itself is cached, so repeated get() calls return one presenter.
    this.gjjReportPresenterProvider =
        DoubleCheck.provider(
            GjjReportPresenter_Factory.create(
                provideGjjReportModelProvider,
                provideGjjReportViewProvider,
                rxErrorHandlerProvider,
                appManagerProvider,
                imageLoaderProvider,
                applicationProvider));
  }

  @Override
  public void inject(GjjReportActivity activity) {
    injectGjjReportActivity(activity);
  }

  /**
   * The first get() builds the presenter and, through it, the model and view. A second inject() on
   * the same component hands over that same presenter.
   */
  private GjjReportActivity injectGjjReportActivity(GjjReportActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, gjjReportPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private GjjReportModule gjjReportModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required, and the module is checked first. Either one missing throws
     * IllegalStateException whose message is the type's canonical name plus " must be set".
     */
    public GjjReportComponent build() {
      if (gjjReportModule == null) {
        throw new IllegalStateException(GjjReportModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGjjReportComponent(this);
    }

    /**
     * Rejects null immediately with NullPointerException; calling again overwrites the earlier
     * module.
     */
    public Builder gjjReportModule(GjjReportModule gjjReportModule) {
      this.gjjReportModule = Preconditions.checkNotNull(gjjReportModule);
      return this;
    }

    /**
     * Same null rule as the module setter; the last AppComponent set is the one build() passes on.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards to AppComponent.repositoryManager() on each get(), throwing NullPointerException with
   * the message below if it returns null.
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
   * Like the other adapters, calls AppComponent.rxErrorHandler() anew on every get() and turns a
   * null answer into a NullPointerException with the given message.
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
   * No caching here either; each get() asks the AppComponent again for its AppManager.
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
   * Each get() asks the AppComponent again for its ImageLoader, so any sharing depends on what the
   * AppComponent returns.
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
