/*
 * Builds the dependency graph for HomeTabActivity from a HomeTabModule and an AppComponent. The
 * builder checks that both are present. The constructor links AppComponent adapters for the
 * repository manager, Gson and Application into a cached model, and the module turns that model,
 * plus its own view, into contract types. The presenter is built from just those two, and inject
 * places the cached presenter on the activity through the base activity's members injector.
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

import myxy.melomobile.cn.miyou.di.module.HomeTabModule;
import myxy.melomobile.cn.miyou.di.module.HomeTabModule_ProvideHomeTabModelFactory;
import myxy.melomobile.cn.miyou.di.module.HomeTabModule_ProvideHomeTabViewFactory;
import myxy.melomobile.cn.miyou.mvp.contract.HomeTabContract;
import myxy.melomobile.cn.miyou.mvp.model.HomeTabModel;
import myxy.melomobile.cn.miyou.mvp.model.HomeTabModel_Factory;
import myxy.melomobile.cn.miyou.mvp.presenter.HomeTabPresenter;
import myxy.melomobile.cn.miyou.mvp.presenter.HomeTabPresenter_Factory;
import myxy.melomobile.cn.miyou.mvp.ui.activity.HomeTabActivity;

public final class DaggerHomeTabComponent implements HomeTabComponent {
  /**
   * Plain adapters with no cache: each get() calls the matching AppComponent method again.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<HomeTabModel> homeTabModelProvider;

  private Provider<HomeTabContract.Model> provideHomeTabModelProvider;

  private Provider<HomeTabContract.View> provideHomeTabViewProvider;

  /**
   * Only the model and view providers feed this presenter; none of the AppComponent adapters reach
   * it directly.
   */
  private Provider<HomeTabPresenter> homeTabPresenterProvider;

  /**
   * Reads the builder once, so later changes to the builder do not reach this component.
   */
  private DaggerHomeTabComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order is required because every provider must be assigned before a factory captures it. For
   * example, homeTabModelProvider exists before it is passed to the module's model factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.homeTabModelProvider =
        DoubleCheck.provider(
            HomeTabModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideHomeTabModelProvider =
        DoubleCheck.provider(
            HomeTabModule_ProvideHomeTabModelFactory.create(builder.homeTabModule, homeTabModelProvider));
    this.provideHomeTabViewProvider =
        DoubleCheck.provider(HomeTabModule_ProvideHomeTabViewFactory.create(builder.homeTabModule));
    // With the presenter wrapped in DoubleCheck, two inject calls on one component hand the same
    // presenter to both activities.
    this.homeTabPresenterProvider =
        DoubleCheck.provider(
            HomeTabPresenter_Factory.create(
                provideHomeTabModelProvider,
                provideHomeTabViewProvider));
  }

  @Override
  public void inject(HomeTabActivity activity) {
    injectHomeTabActivity(activity);
  }

  private HomeTabActivity injectHomeTabActivity(HomeTabActivity instance) {
    // BaseActivity_MembersInjector receives the presenter. The returned instance is ignored by
    // inject.
    BaseActivity_MembersInjector.injectMPresenter(instance, homeTabPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private HomeTabModule homeTabModule;

    private AppComponent appComponent;

    private Builder() {}

    public HomeTabComponent build() {
      // The module is checked before the AppComponent, so the first missing input reported is
      // HomeTabModule.
      if (homeTabModule == null) {
        throw new IllegalStateException(HomeTabModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeTabComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException. Calling it again replaces the stored
     * module for the next build().
     */
    public Builder homeTabModule(HomeTabModule homeTabModule) {
      this.homeTabModule = Preconditions.checkNotNull(homeTabModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards to AppComponent.repositoryManager(). The Gson and Application adapters below follow
   * the same shape.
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
      // A null Application from the AppComponent becomes a NullPointerException with the message
      // below, instead of a null dependency.
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
