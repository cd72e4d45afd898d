/*
 * Produces AgreementActivity's presenter. The required AgreementModule and AppComponent go through
 * the builder. initialize links three AppComponent pass-throughs into AgreementModel, then the
 * module's model and view bindings, then AgreementPresenter, which takes only those two bindings.
 * inject hands the presenter to the activity's base-class field. All construction waits for the
 * first inject, and the DoubleCheck-wrapped providers keep a single instance of each for the life
 * of this component.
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

import myxy.melomobile.cn.miyou.di.module.AgreementModule;
import myxy.melomobile.cn.miyou.di.module.AgreementModule_ProvideAgreementModelFactory;
import myxy.melomobile.cn.miyou.di.module.AgreementModule_ProvideAgreementViewFactory;
import myxy.melomobile.cn.miyou.mvp.contract.AgreementContract;
import myxy.melomobile.cn.miyou.mvp.model.AgreementModel;
import myxy.melomobile.cn.miyou.mvp.model.AgreementModel_Factory;
import myxy.melomobile.cn.miyou.mvp.presenter.AgreementPresenter;
import myxy.melomobile.cn.miyou.mvp.presenter.AgreementPresenter_Factory;
import myxy.melomobile.cn.miyou.mvp.ui.activity.AgreementActivity;

public final class DaggerAgreementComponent implements AgreementComponent {
  /**
   * Each of the three wrappers below delegates every get to the AppComponent without caching.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * The concrete AgreementModel, built from the repository manager, Gson and Application, and
   * cached per component.
   */
  private Provider<AgreementModel> agreementModelProvider;

  /**
   * The contract-typed model, obtained from the module with the cached concrete model as input, so
   * both refer to one object graph.
   */
  private Provider<AgreementContract.Model> provideAgreementModelProvider;

  /**
   * The view binding needs only the module instance.
   */
  private Provider<AgreementContract.View> provideAgreementViewProvider;

  /**
   * The only provider read during injection.
   */
  private Provider<AgreementPresenter> agreementPresenterProvider;

  /**
   * Reachable only from Builder.build, after both inputs have been checked.
   */
  private DaggerAgreementComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory stores the providers passed to create. The assignments therefore run in
   * dependency order, and moving one below its consumer would give that factory a null provider.
   * The DoubleCheck wrappers delay creation until the first get and return that same object
   * afterwards.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.agreementModelProvider =
        DoubleCheck.provider(
            AgreementModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideAgreementModelProvider =
        DoubleCheck.provider(
            AgreementModule_ProvideAgreementModelFactory.create(builder.agreementModule, agreementModelProvider));
    this.provideAgreementViewProvider =
        DoubleCheck.provider(AgreementModule_ProvideAgreementViewFactory.create(builder.agreementModule));
    this.agreementPresenterProvider =
        DoubleCheck.provider(
            AgreementPresenter_Factory.create(
                provideAgreementModelProvider,
                provideAgreementViewProvider));
  }

  /**
   * Repeated calls reassign the field but reuse the one cached presenter.
   */
  @Override
  public void inject(AgreementActivity activity) {
    injectAgreementActivity(activity);
  }

  /**
   * Sets only the presenter field that the arms BaseActivity declares, and returns the instance it
   * was given.
   */
  private AgreementActivity injectAgreementActivity(AgreementActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, agreementPresenterProvider.get());
    return instance;
  }

  /**
   * Holds both inputs until build. Calling a setter again overwrites the earlier value.
   */
  public static final class Builder {
    private AgreementModule agreementModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are mandatory. The module check runs first, so its name appears in the message
     * when both are absent.
     */
    public AgreementComponent build() {
      if (agreementModule == null) {
        throw new IllegalStateException(AgreementModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAgreementComponent(this);
    }

    /**
     * Passing null throws NullPointerException here rather than at build time.
     */
    public Builder agreementModule(AgreementModule agreementModule) {
      this.agreementModule = Preconditions.checkNotNull(agreementModule);
      return this;
    }

    /**
     * Uses Dagger's Preconditions, which is a different class from the arms Preconditions of the
     * same name.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls repositoryManager() on every get and throws NullPointerException if the result is null.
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
   * Every get calls gson() again, with the same null check.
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
   * One wrapper serves the model factory's Application input.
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
