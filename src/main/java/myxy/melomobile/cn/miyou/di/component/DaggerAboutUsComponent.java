/*
 * Builds the presenter of AboutUsActivity and hands it to the activity. The builder takes an
 * AboutUsModule and an AppComponent. initialize then chains the repository manager, Gson and
 * Application from the AppComponent into AboutUsModel, passes that model through the module's
 * model binding, adds the module's view binding, and ends at AboutUsPresenter. Nothing is
 * constructed while the graph is wired; objects appear on the first inject. DoubleCheck keeps one
 * model, view and presenter per component, while the AppComponent wrappers fetch again on every
 * get.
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

import myxy.melomobile.cn.miyou.di.module.AboutUsModule;
import myxy.melomobile.cn.miyou.di.module.AboutUsModule_ProvideAboutUsModelFactory;
import myxy.melomobile.cn.miyou.di.module.AboutUsModule_ProvideAboutUsViewFactory;
import myxy.melomobile.cn.miyou.mvp.contract.AboutUsContract;
import myxy.melomobile.cn.miyou.mvp.model.AboutUsModel;
import myxy.melomobile.cn.miyou.mvp.model.AboutUsModel_Factory;
import myxy.melomobile.cn.miyou.mvp.presenter.AboutUsPresenter;
import myxy.melomobile.cn.miyou.mvp.presenter.AboutUsPresenter_Factory;
import myxy.melomobile.cn.miyou.mvp.ui.activity.AboutUsActivity;

public final class DaggerAboutUsComponent implements AboutUsComponent {
  /**
   * A pass-through to the AppComponent; whether each call yields the same object depends on what
   * the AppComponent returns.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * The concrete model, held once per component; the contract-typed model binding is fed from this
   * provider instead of building its own.
   */
  private Provider<AboutUsModel> aboutUsModelProvider;

  /**
   * The model seen as AboutUsContract.Model, produced by the module's provide method with the
   * concrete model as input.
   */
  private Provider<AboutUsContract.Model> provideAboutUsModelProvider;

  /**
   * The view comes from the module alone and depends on no other binding.
   */
  private Provider<AboutUsContract.View> provideAboutUsViewProvider;

  /**
   * Top of the graph and the only provider that inject reads.
   */
  private Provider<AboutUsPresenter> aboutUsPresenterProvider;

  /**
   * Private, so instances come only through Builder.build, which has already checked both inputs.
   */
  private DaggerAboutUsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters. Each factory keeps the provider references it receives in create, so every
   * field must be assigned before the factory that uses it. Swapping two assignments would leave a
   * factory holding null, which fails on the first get. DoubleCheck makes creation lazy and
   * once-only, so two inject calls on one component get the same AboutUsPresenter.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.aboutUsModelProvider =
        DoubleCheck.provider(
            AboutUsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideAboutUsModelProvider =
        DoubleCheck.provider(
            AboutUsModule_ProvideAboutUsModelFactory.create(builder.aboutUsModule, aboutUsModelProvider));
    this.provideAboutUsViewProvider =
        DoubleCheck.provider(AboutUsModule_ProvideAboutUsViewFactory.create(builder.aboutUsModule));
    this.aboutUsPresenterProvider =
        DoubleCheck.provider(
            AboutUsPresenter_Factory.create(
                provideAboutUsModelProvider,
                provideAboutUsViewProvider));
  }

  /**
   * This can be called more than once; each call sets the field again, using the cached presenter.
   */
  @Override
  public void inject(AboutUsActivity activity) {
    injectAboutUsActivity(activity);
  }

  /**
   * Only the presenter field of the arms BaseActivity is set. The same instance is returned.
   */
  private AboutUsActivity injectAboutUsActivity(AboutUsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, aboutUsPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs. The setters can be called in any order, and a later call
   * replaces an earlier value.
   */
  public static final class Builder {
    private AboutUsModule aboutUsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so if both are missing the message names
     * AboutUsModule.
     */
    public AboutUsComponent build() {
      if (aboutUsModule == null) {
        throw new IllegalStateException(AboutUsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAboutUsComponent(this);
    }

    /**
     * Null is rejected at once with NullPointerException by Dagger's Preconditions, so build's
     * check only catches a setter that was never called.
     */
    public Builder aboutUsModule(AboutUsModule aboutUsModule) {
      this.aboutUsModule = Preconditions.checkNotNull(aboutUsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get asks the AppComponent again, and a null result throws NullPointerException with the
   * given message.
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
   * Like the repository-manager wrapper, this keeps no Gson instance of its own.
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
   * This is shared: AboutUsModel_Factory receives this same wrapper for its Application argument.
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
