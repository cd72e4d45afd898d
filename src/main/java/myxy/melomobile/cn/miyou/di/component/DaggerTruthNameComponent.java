/*
 * Builds the object graph for TruthNameActivity. The builder collects a TruthNameModule and the
 * app-wide AppComponent, initialize wires providers from them, and inject gives the activity its
 * presenter. Three small adapters forward to AppComponent methods on each get and reject null
 * results. The model, contract model, view and presenter providers are wrapped in DoubleCheck, so
 * each is built at most once per component and shared by later inject calls. Nothing is created
 * before the first inject, and build needs both inputs set.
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

import myxy.melomobile.cn.miyou.di.module.TruthNameModule;
import myxy.melomobile.cn.miyou.di.module.TruthNameModule_ProvideTruthNameModelFactory;
import myxy.melomobile.cn.miyou.di.module.TruthNameModule_ProvideTruthNameViewFactory;
import myxy.melomobile.cn.miyou.mvp.contract.TruthNameContract;
import myxy.melomobile.cn.miyou.mvp.model.TruthNameModel;
import myxy.melomobile.cn.miyou.mvp.model.TruthNameModel_Factory;
import myxy.melomobile.cn.miyou.mvp.presenter.TruthNamePresenter;
import myxy.melomobile.cn.miyou.mvp.presenter.TruthNamePresenter_Factory;
import myxy.melomobile.cn.miyou.mvp.ui.activity.TruthNameActivity;

public final class DaggerTruthNameComponent implements TruthNameComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * Memoised TruthNameModel built from the repository manager, Gson and Application adapters; the
   * module's model provider wraps this same instance, so the presenter sees it too.
   */
  private Provider<TruthNameModel> truthNameModelProvider;

  private Provider<TruthNameContract.Model> provideTruthNameModelProvider;

  private Provider<TruthNameContract.View> provideTruthNameViewProvider;

  private Provider<TruthNamePresenter> truthNamePresenterProvider;

  private DaggerTruthNameComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The adapters only store the AppComponent; nothing is fetched from it until a downstream
    // provider calls get.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // Order matters: every create call reads provider fields assigned earlier in this method, and
    // a field not yet assigned would still be null when passed in.
    this.truthNameModelProvider =
        DoubleCheck.provider(
            TruthNameModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideTruthNameModelProvider =
        DoubleCheck.provider(
            TruthNameModule_ProvideTruthNameModelFactory.create(builder.truthNameModule, truthNameModelProvider));
    // The view provider reads only the module and does not touch the AppComponent.
    this.provideTruthNameViewProvider =
        DoubleCheck.provider(TruthNameModule_ProvideTruthNameViewFactory.create(builder.truthNameModule));
    // The presenter depends only on the contract model and view providers, both memoised, so a
    // single presenter is built over one model and one view.
    this.truthNamePresenterProvider =
        DoubleCheck.provider(
            TruthNamePresenter_Factory.create(
                provideTruthNameModelProvider,
                provideTruthNameViewProvider));
  }

  @Override
  public void inject(TruthNameActivity activity) {
    injectTruthNameActivity(activity);
  }

  /**
   * Assigns the memoised presenter through BaseActivity's generated members injector, so every
   * TruthNameActivity injected by this component gets the same presenter object.
   */
  private TruthNameActivity injectTruthNameActivity(TruthNameActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, truthNamePresenterProvider.get());
    return instance;
  }

  /**
   * Calling build twice yields two components with separate memoised instances, though both share
   * the same module and AppComponent.
   */
  public static final class Builder {
    private TruthNameModule truthNameModule;

    private AppComponent appComponent;

    private Builder() {}

    public TruthNameComponent build() {
      // The module is checked first, so when both inputs are missing the message names
      // TruthNameModule.
      if (truthNameModule == null) {
        throw new IllegalStateException(TruthNameModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTruthNameComponent(this);
    }

    public Builder truthNameModule(TruthNameModule truthNameModule) {
      // Null is rejected here with NullPointerException, so build's IllegalStateException appears
      // only when this setter is never called.
      this.truthNameModule = Preconditions.checkNotNull(truthNameModule);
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
      // message instead of passing null into the model.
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
}
