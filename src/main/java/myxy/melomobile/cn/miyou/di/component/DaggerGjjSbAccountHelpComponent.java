/*
 * Wires a presenter into a GjjSbAccountHelpActivity. A Builder takes a GjjSbAccountHelpModule and
 * an AppComponent, and initialize() links providers from them. Adapters for IRepositoryManager,
 * Gson and Application feed the model factory. The module turns that model into the contract Model
 * and also supplies the contract View, and the presenter factory takes just those two. DoubleCheck
 * caches each link past the adapters, and nothing is built until inject() requests the presenter,
 * so one component yields one model, view and presenter.
 */
package myxy.melomobile.cn.miyou.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import myxy.melomobile.cn.miyou.di.module.GjjSbAccountHelpModule;
import myxy.melomobile.cn.miyou.di.module.GjjSbAccountHelpModule_ProvideGjjSbAccountHelpModelFactory;
import myxy.melomobile.cn.miyou.di.module.GjjSbAccountHelpModule_ProvideGjjSbAccountHelpViewFactory;
import myxy.melomobile.cn.miyou.mvp.contract.GjjSbAccountHelpContract;
import myxy.melomobile.cn.miyou.mvp.model.GjjSbAccountHelpModel;
import myxy.melomobile.cn.miyou.mvp.model.GjjSbAccountHelpModel_Factory;
import myxy.melomobile.cn.miyou.mvp.presenter.GjjSbAccountHelpPresenter;
import myxy.melomobile.cn.miyou.mvp.presenter.GjjSbAccountHelpPresenter_Factory;
import myxy.melomobile.cn.miyou.mvp.ui.activity.GjjSbAccountHelpActivity;

public final class DaggerGjjSbAccountHelpComponent implements GjjSbAccountHelpComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<GjjSbAccountHelpModel> gjjSbAccountHelpModelProvider;

  private Provider<GjjSbAccountHelpContract.Model> provideGjjSbAccountHelpModelProvider;

  private Provider<GjjSbAccountHelpContract.View> provideGjjSbAccountHelpViewProvider;

  private Provider<GjjSbAccountHelpPresenter> gjjSbAccountHelpPresenterProvider;

  /**
   * Reachable only through Builder.build(), which has already confirmed both inputs are set.
   */
  private DaggerGjjSbAccountHelpComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each line consumes provider fields assigned above it; swapping lines so a field is read before
   * assignment would give a factory null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck stores the first model its factory makes and returns it on every later get() of
    // this component.
    this.gjjSbAccountHelpModelProvider =
        DoubleCheck.provider(
            GjjSbAccountHelpModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module receives the cached model provider, and its own output is cached in turn.
    this.provideGjjSbAccountHelpModelProvider =
        DoubleCheck.provider(
            GjjSbAccountHelpModule_ProvideGjjSbAccountHelpModelFactory.create(builder.gjjSbAccountHelpModule, gjjSbAccountHelpModelProvider));
    this.provideGjjSbAccountHelpViewProvider =
        DoubleCheck.provider(GjjSbAccountHelpModule_ProvideGjjSbAccountHelpViewFactory.create(builder.gjjSbAccountHelpModule));
    // Unlike screens whose presenters also take error-handler, app-manager and image-loader
    // adapters, this presenter receives only the contract Model and View.
    this.gjjSbAccountHelpPresenterProvider =
        DoubleCheck.provider(
            GjjSbAccountHelpPresenter_Factory.create(
                provideGjjSbAccountHelpModelProvider,
                provideGjjSbAccountHelpViewProvider));
  }

  @Override
  public void inject(GjjSbAccountHelpActivity activity) {
    injectGjjSbAccountHelpActivity(activity);
  }

  /**
   * The presenter get() here is what first builds the chain; a repeat inject() with the same
   * component passes the same cached presenter.
   */
  private GjjSbAccountHelpActivity injectGjjSbAccountHelpActivity(GjjSbAccountHelpActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, gjjSbAccountHelpPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private GjjSbAccountHelpModule gjjSbAccountHelpModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent; whichever is missing first raises
     * IllegalStateException with its canonical name and " must be set".
     */
    public GjjSbAccountHelpComponent build() {
      if (gjjSbAccountHelpModule == null) {
        throw new IllegalStateException(GjjSbAccountHelpModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGjjSbAccountHelpComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException; a later call replaces the stored
     * module.
     */
    public Builder gjjSbAccountHelpModule(GjjSbAccountHelpModule gjjSbAccountHelpModule) {
      this.gjjSbAccountHelpModule = Preconditions.checkNotNull(gjjSbAccountHelpModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads AppComponent.repositoryManager() on each get() without caching and throws
   * NullPointerException with the given message if that returns null.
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

  /**
   * Same pattern for Gson: a fresh AppComponent call per get(), and a null answer becomes a
   * NullPointerException.
   */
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

  /**
   * Supplies the Application to the model factory, again by calling into the AppComponent on each
   * get().
   */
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
}
