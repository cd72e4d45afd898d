/*
 * Wires a presenter into a GjjListActivity. A Builder collects a GjjListModule and an
 * AppComponent, and initialize() chains providers from them. Three adapters read
 * IRepositoryManager, Gson and Application from the AppComponent and feed the model factory. The
 * module turns that model into the contract Model and separately supplies the contract View, and
 * the presenter factory combines the two. Nothing in the chain is built until inject() asks for
 * the presenter. Every link past the adapters is wrapped in DoubleCheck, so one component instance
 * yields a single model, view and presenter.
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

import myxy.melomobile.cn.miyou.di.module.GjjListModule;
import myxy.melomobile.cn.miyou.di.module.GjjListModule_ProvideGjjListModelFactory;
import myxy.melomobile.cn.miyou.di.module.GjjListModule_ProvideGjjListViewFactory;
import myxy.melomobile.cn.miyou.mvp.contract.GjjListContract;
import myxy.melomobile.cn.miyou.mvp.model.GjjListModel;
import myxy.melomobile.cn.miyou.mvp.model.GjjListModel_Factory;
import myxy.melomobile.cn.miyou.mvp.presenter.GjjListPresenter;
import myxy.melomobile.cn.miyou.mvp.presenter.GjjListPresenter_Factory;
import myxy.melomobile.cn.miyou.mvp.ui.activity.GjjListActivity;

public final class DaggerGjjListComponent implements GjjListComponent {
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private Provider<GjjListModel> gjjListModelProvider;

  private Provider<GjjListContract.Model> provideGjjListModelProvider;

  private Provider<GjjListContract.View> provideGjjListViewProvider;

  private Provider<GjjListPresenter> gjjListPresenterProvider;

  /**
   * Private, so instances come only from Builder.build(), after both inputs have been checked.
   */
  private DaggerGjjListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factories receive provider objects rather than values, so each field must be assigned before
   * the line that passes it on. Moving a line above its inputs would hand a factory null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // DoubleCheck keeps the first object its inner factory returns and gives back that same object
    // on later get() calls, so the model is made at most once per component.
    this.gjjListModelProvider =
        DoubleCheck.provider(
            GjjListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's result is cached as well, so repeated requests for the contract Model return
    // one object.
    this.provideGjjListModelProvider =
        DoubleCheck.provider(
            GjjListModule_ProvideGjjListModelFactory.create(builder.gjjListModule, gjjListModelProvider));
    this.provideGjjListViewProvider =
        DoubleCheck.provider(GjjListModule_ProvideGjjListViewFactory.create(builder.gjjListModule));
    this.gjjListPresenterProvider =
        DoubleCheck.provider(
            GjjListPresenter_Factory.create(
                provideGjjListModelProvider,
                provideGjjListViewProvider));
  }

  @Override
  public void inject(GjjListActivity activity) {
    injectGjjListActivity(activity);
  }

  /**
   * This get() triggers the first build of the chain: the presenter asks for the model and view,
   * which in turn call into the AppComponent. Injecting again with the same component reuses the
   * cached presenter.
   */
  private GjjListActivity injectGjjListActivity(GjjListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, gjjListPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private GjjListModule gjjListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing input throws IllegalStateException naming its type. For example, skipping
     * appComponent(...) gives AppComponent's canonical name followed by " must be set".
     */
    public GjjListComponent build() {
      if (gjjListModule == null) {
        throw new IllegalStateException(GjjListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGjjListComponent(this);
    }

    /**
     * Null is rejected here with a NullPointerException instead of at build(); a second call
     * replaces the earlier module.
     */
    public Builder gjjListModule(GjjListModule gjjListModule) {
      this.gjjListModule = Preconditions.checkNotNull(gjjListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads AppComponent.repositoryManager() afresh on every get() without caching, and turns a null
   * result into a NullPointerException with the message below.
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
}
