/*
 * Builds the object graph that gives MsgActivity its presenter. Six values are read from an
 * AppComponent through small delegating providers, three of them feed MsgModel, MsgModule turns
 * that model and its own view binding into the contract types, and MsgPresenter is built from
 * those plus four app-level values. Callers go through builder(), set MsgModule and AppComponent,
 * call build(), then inject(activity). The Provider fields form a chain wired once in initialize,
 * and nothing is constructed until the first get().
 */
package cn.pritavio.loansupermarket.di.component;

import android.app.Application;

import cn.pritavio.loansupermarket.di.module.MsgModule;
import cn.pritavio.loansupermarket.di.module.MsgModule_ProvideMsgModelFactory;
import cn.pritavio.loansupermarket.di.module.MsgModule_ProvideMsgViewFactory;
import cn.pritavio.loansupermarket.mvp.contract.MsgContract;
import cn.pritavio.loansupermarket.mvp.model.MsgModel;
import cn.pritavio.loansupermarket.mvp.model.MsgModel_Factory;
import cn.pritavio.loansupermarket.mvp.presenter.MsgPresenter;
import cn.pritavio.loansupermarket.mvp.presenter.MsgPresenter_Factory;
import cn.pritavio.loansupermarket.mvp.ui.activity.MsgActivity;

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

/**
 * Dagger 2.16 form of MsgComponent: the app component's bindings come in through its provision methods;
 * model, module bindings and presenter are held once per component (activity scope).
 */
public final class DaggerMsgComponent implements MsgComponent {
  /**
   * Plain delegating wrapper with no caching, so every get() asks AppComponent again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * On the first get() this builds a MsgModel and then returns that same object for the lifetime
   * of this component.
   */
  private Provider<MsgModel> msgModelProvider;

  private Provider<MsgContract.Model> provideMsgModelProvider;

  private Provider<MsgContract.View> provideMsgViewProvider;

  /**
   * Top of the chain, so injecting two activities through one component hands both the same
   * MsgPresenter.
   */
  private Provider<MsgPresenter> msgPresenterProvider;

  /**
   * Private, so build() is the only caller, and build() has already rejected a missing module or
   * app component before initialize reads them.
   */
  private DaggerMsgComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The six wrappers are assigned before the factories below because each create call captures
    // the Provider references passed to it, and a field assigned later would be captured as null.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // DoubleCheck.provider defers the factory call to the first get() and memoizes its result, so
    // initialize constructs no model or presenter itself.
    this.msgModelProvider = DoubleCheck.provider(MsgModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's provide method receives the memoized MsgModel, and its own result is memoized
    // too, so MsgContract.Model resolves to one object here.
    this.provideMsgModelProvider = DoubleCheck.provider(MsgModule_ProvideMsgModelFactory.create(builder.msgModule, msgModelProvider));
    this.provideMsgViewProvider = DoubleCheck.provider(MsgModule_ProvideMsgViewFactory.create(builder.msgModule));
    // Arguments go in as error handler, app manager, then image loader, matching
    // MsgPresenter_Factory.create; the types differ, so a wrong order would not type-check.
    this.msgPresenterProvider = DoubleCheck.provider(MsgPresenter_Factory.create(provideMsgModelProvider, provideMsgViewProvider, rxErrorHandlerProvider, appManagerProvider, imageLoaderProvider, applicationProvider));
  }

  @Override
  public void inject(MsgActivity activity) {
    injectMsgActivity(activity);
  }

  /**
   * The first get() walks the whole chain: presenter, module bindings, MsgModel, then the
   * AppComponent lookups. A null from any AppComponent method surfaces here as a
   * NullPointerException thrown by a wrapper.
   */
  private MsgActivity injectMsgActivity(MsgActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, msgPresenterProvider.get());
    return instance;
  }

  /**
   * Setters reject null at once and may be called again, with the last value kept.
   */
  public static final class Builder {
    private MsgModule msgModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * MsgModule is checked before AppComponent, so a builder missing both reports only the module
     * in its IllegalStateException.
     */
    public MsgComponent build() {
      if (msgModule == null) {
        throw new IllegalStateException(MsgModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMsgComponent(this);
    }

    public Builder msgModule(MsgModule msgModule) {
      this.msgModule = Preconditions.checkNotNull(msgModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider and throws NullPointerException with the
   * fixed message when it returns null.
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

  /**
   * Same delegation for gson(); only the MsgModel factory consumes it.
   */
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

  /**
   * Same delegation for application(); both the model and the presenter factory consume it.
   */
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

  /**
   * Same delegation for rxErrorHandler(); only the presenter consumes it.
   */
  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same delegation for imageLoader(); only the presenter consumes it.
   */
  private static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same delegation for appManager(); only the presenter consumes it.
   */
  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
