/*
 * Wires the dependencies for AboutAsActivity from an AboutAsActivityModule and the shared
 * AppComponent. The Builder checks that both are present, initialize connects the providers, and
 * inject asks them for a presenter and hands it to the activity. Three adapters forward each
 * request to the AppComponent without caching. The model, the module's model and view bindings,
 * and the presenter are each made at most once per component through DoubleCheck. Nothing is
 * requested from the AppComponent until the first inject call.
 */
package cn.pritavio.loansupermarket.di.component;

import android.app.Application;

import cn.pritavio.loansupermarket.di.module.AboutAsActivityModule;
import cn.pritavio.loansupermarket.di.module.AboutAsActivityModule_ProvideAboutAsActivityModelFactory;
import cn.pritavio.loansupermarket.di.module.AboutAsActivityModule_ProvideAboutAsActivityViewFactory;
import cn.pritavio.loansupermarket.mvp.contract.AboutAsActivityContract;
import cn.pritavio.loansupermarket.mvp.model.AboutAsActivityModel;
import cn.pritavio.loansupermarket.mvp.model.AboutAsActivityModel_Factory;
import cn.pritavio.loansupermarket.mvp.presenter.AboutAsActivityPresenter;
import cn.pritavio.loansupermarket.mvp.presenter.AboutAsActivityPresenter_Factory;
import cn.pritavio.loansupermarket.mvp.ui.activity.AboutAsActivity;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger 2.16 form of AboutAsActivityComponent: the app component's bindings come in through its provision methods;
 * model, module bindings and presenter are held once per component (activity scope).
 */
public final class DaggerAboutAsActivityComponent implements AboutAsActivityComponent {
  /**
   * Not wrapped in DoubleCheck, so every get calls appComponent.repositoryManager() again. It
   * feeds only the model factory.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * The concrete model, built from the repository manager, Gson and Application. The presenter
   * only sees it as whatever the module's provide method returns for it.
   */
  private Provider<AboutAsActivityModel> aboutAsActivityModelProvider;

  private Provider<AboutAsActivityContract.Model> provideAboutAsActivityModelProvider;

  private Provider<AboutAsActivityContract.View> provideAboutAsActivityViewProvider;

  private Provider<AboutAsActivityPresenter> aboutAsActivityPresenterProvider;

  private DaggerAboutAsActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only connects providers; nothing is built here. Each provider must be assigned before the line
   * that passes it to a factory, because create captures the reference at that moment. For
   * example, moving the model line above the gson line would pass a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck keeps the first instance behind a lock, so repeated get calls on this component
    // return one model.
    this.aboutAsActivityModelProvider = DoubleCheck.provider(AboutAsActivityModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideAboutAsActivityModelProvider = DoubleCheck.provider(AboutAsActivityModule_ProvideAboutAsActivityModelFactory.create(builder.aboutAsActivityModule, aboutAsActivityModelProvider));
    this.provideAboutAsActivityViewProvider = DoubleCheck.provider(AboutAsActivityModule_ProvideAboutAsActivityViewFactory.create(builder.aboutAsActivityModule));
    this.aboutAsActivityPresenterProvider = DoubleCheck.provider(AboutAsActivityPresenter_Factory.create(provideAboutAsActivityModelProvider, provideAboutAsActivityViewProvider));
  }

  @Override
  public void inject(AboutAsActivity activity) {
    injectAboutAsActivity(activity);
  }

  /**
   * The first get builds the whole chain: module view, module model, concrete model, then the
   * three app-level lookups. Later inject calls on this component reuse that same presenter.
   */
  private AboutAsActivity injectAboutAsActivity(AboutAsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, aboutAsActivityPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AboutAsActivityModule aboutAsActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before appComponent, so if both are unset the message names
     * AboutAsActivityModule.
     */
    public AboutAsActivityComponent build() {
      if (aboutAsActivityModule == null) {
        throw new IllegalStateException(AboutAsActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAboutAsActivityComponent(this);
    }

    public Builder aboutAsActivityModule(AboutAsActivityModule aboutAsActivityModule) {
      // A null argument fails at once with NullPointerException, not later in build. Calling the
      // setter again replaces the earlier value.
      this.aboutAsActivityModule = Preconditions.checkNotNull(aboutAsActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Keeps the AppComponent and asks it on every get. If that call returns null, checkNotNull
   * throws NullPointerException with the message shown.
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
}
