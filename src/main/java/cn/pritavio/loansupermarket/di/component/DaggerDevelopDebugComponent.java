/*
 * Supplies DevelopDebugActivity with a presenter built from a DevelopDebugModule and three
 * AppComponent objects. The Builder requires both inputs. initialize links the repository manager,
 * Gson and Application adapters into the model factory, and the module wraps the model and
 * provides the view. The presenter takes only the model and view bindings, so the AppComponent
 * objects reach it only through the model. Each non-adapter provider is memoized with DoubleCheck,
 * and nothing is constructed until inject calls the presenter provider.
 */
package cn.pritavio.loansupermarket.di.component;

import android.app.Application;

import cn.pritavio.loansupermarket.di.module.DevelopDebugModule;
import cn.pritavio.loansupermarket.di.module.DevelopDebugModule_ProvideDevelopDebugModelFactory;
import cn.pritavio.loansupermarket.di.module.DevelopDebugModule_ProvideDevelopDebugViewFactory;
import cn.pritavio.loansupermarket.mvp.contract.DevelopDebugContract;
import cn.pritavio.loansupermarket.mvp.model.DevelopDebugModel;
import cn.pritavio.loansupermarket.mvp.model.DevelopDebugModel_Factory;
import cn.pritavio.loansupermarket.mvp.presenter.DevelopDebugPresenter;
import cn.pritavio.loansupermarket.mvp.presenter.DevelopDebugPresenter_Factory;
import cn.pritavio.loansupermarket.mvp.ui.activity.DevelopDebugActivity;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger 2.16 form of DevelopDebugComponent: the app component's bindings come in through its provision methods;
 * model, module bindings and presenter are held once per component (activity scope).
 */
public final class DaggerDevelopDebugComponent implements DevelopDebugComponent {
  /**
   * The three adapter fields call their AppComponent accessor on every get() and keep no result.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Built once on first request from the three AppComponent-backed providers; these are its only
   * consumers here.
   */
  private Provider<DevelopDebugModel> developDebugModelProvider;

  private Provider<DevelopDebugContract.Model> provideDevelopDebugModelProvider;

  private Provider<DevelopDebugContract.View> provideDevelopDebugViewProvider;

  /**
   * Presenter provider; its first get() builds the model binding and the view binding beneath it.
   */
  private Provider<DevelopDebugPresenter> developDebugPresenterProvider;

  /**
   * Called only by Builder.build after both inputs were confirmed non-null.
   */
  private DaggerDevelopDebugComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignment matters because create captures the current field values: the adapters
   * must exist before the model factory, and the model and view bindings before the presenter
   * factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // Application is used only by this model factory; the presenter factory below takes no
    // AppComponent objects.
    this.developDebugModelProvider = DoubleCheck.provider(DevelopDebugModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideDevelopDebugModelProvider = DoubleCheck.provider(DevelopDebugModule_ProvideDevelopDebugModelFactory.create(builder.developDebugModule, developDebugModelProvider));
    // The view binding needs only the module instance.
    this.provideDevelopDebugViewProvider = DoubleCheck.provider(DevelopDebugModule_ProvideDevelopDebugViewFactory.create(builder.developDebugModule));
    // Just two inputs, model and view, in the order DevelopDebugPresenter_Factory.create expects.
    this.developDebugPresenterProvider = DoubleCheck.provider(DevelopDebugPresenter_Factory.create(provideDevelopDebugModelProvider, provideDevelopDebugViewProvider));
  }

  /**
   * Repeated calls on one component set the same memoized presenter.
   */
  @Override
  public void inject(DevelopDebugActivity activity) {
    injectDevelopDebugActivity(activity);
  }

  /**
   * The first get() triggers all construction, including the first AppComponent accessor calls; a
   * null from one of them throws NullPointerException here.
   */
  private DevelopDebugActivity injectDevelopDebugActivity(DevelopDebugActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, developDebugPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the module and the AppComponent. A later setter call overwrites an earlier one.
   */
  public static final class Builder {
    private DevelopDebugModule developDebugModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so with both unset the IllegalStateException
     * names DevelopDebugModule.
     */
    public DevelopDebugComponent build() {
      if (developDebugModule == null) {
        throw new IllegalStateException(DevelopDebugModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDevelopDebugComponent(this);
    }

    /**
     * Null is refused at once by checkNotNull, so build only needs to detect a setter that was
     * skipped.
     */
    public Builder developDebugModule(DevelopDebugModule developDebugModule) {
      this.developDebugModule = Preconditions.checkNotNull(developDebugModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapter for the repository manager. The AppComponent reference is fixed when the adapter is
   * created, and the accessor runs again on each get().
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
   * Gson adapter, read only when the model is built.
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
   * Application adapter; like the other two, it turns a null return into a NullPointerException
   * with the given message.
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
}
