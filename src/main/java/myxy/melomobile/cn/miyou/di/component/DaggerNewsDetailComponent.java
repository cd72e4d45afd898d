/*
 * Assembles the objects NewsDetailActivity needs, using a NewsDetailModule and an AppComponent
 * supplied through the builder. Three uncached adapters read the repository manager, Gson and
 * Application from the AppComponent, and a DoubleCheck-wrapped model is built from them. The
 * module wraps that model and supplies the view, both cached. The presenter is made from that
 * model and view only, and inject sets it on the activity.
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

import myxy.melomobile.cn.miyou.di.module.NewsDetailModule;
import myxy.melomobile.cn.miyou.di.module.NewsDetailModule_ProvideNewsDetailModelFactory;
import myxy.melomobile.cn.miyou.di.module.NewsDetailModule_ProvideNewsDetailViewFactory;
import myxy.melomobile.cn.miyou.mvp.contract.NewsDetailContract;
import myxy.melomobile.cn.miyou.mvp.model.NewsDetailModel;
import myxy.melomobile.cn.miyou.mvp.model.NewsDetailModel_Factory;
import myxy.melomobile.cn.miyou.mvp.presenter.NewsDetailPresenter;
import myxy.melomobile.cn.miyou.mvp.presenter.NewsDetailPresenter_Factory;
import myxy.melomobile.cn.miyou.mvp.ui.activity.NewsDetailActivity;

public final class DaggerNewsDetailComponent implements NewsDetailComponent {
  /**
   * Each adapter holds only the AppComponent reference and re-queries it on every get().
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  /**
   * The concrete model, cached per component. The module factory below exposes it as
   * NewsDetailContract.Model.
   */
  private Provider<NewsDetailModel> newsDetailModelProvider;

  private Provider<NewsDetailContract.Model> provideNewsDetailModelProvider;

  private Provider<NewsDetailContract.View> provideNewsDetailViewProvider;

  /**
   * The single presenter for this component; repeated inject calls share it.
   */
  private Provider<NewsDetailPresenter> newsDetailPresenterProvider;

  /**
   * Private: build() is the only caller, and it has already ensured that the module and
   * AppComponent are non-null.
   */
  private DaggerNewsDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Steps run in dependency order because a factory captures the provider fields as they are when
   * it is created; a field still unassigned would be captured as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // The model is cached, so the model factory runs at most once per component, on the first
    // request.
    this.newsDetailModelProvider =
        DoubleCheck.provider(
            NewsDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideNewsDetailModelProvider =
        DoubleCheck.provider(
            NewsDetailModule_ProvideNewsDetailModelFactory.create(builder.newsDetailModule, newsDetailModelProvider));
    // The view provider depends only on the module passed to the builder.
    this.provideNewsDetailViewProvider =
        DoubleCheck.provider(NewsDetailModule_ProvideNewsDetailViewFactory.create(builder.newsDetailModule));
    this.newsDetailPresenterProvider =
        DoubleCheck.provider(
            NewsDetailPresenter_Factory.create(
                provideNewsDetailModelProvider,
                provideNewsDetailViewProvider));
  }

  /**
   * Injecting two NewsDetailActivity instances with one component gives both the same presenter,
   * because its provider is cached.
   */
  @Override
  public void inject(NewsDetailActivity activity) {
    injectNewsDetailActivity(activity);
  }

  private NewsDetailActivity injectNewsDetailActivity(NewsDetailActivity instance) {
    // The first get() here is when the cached presenter is created for this component.
    BaseActivity_MembersInjector.injectMPresenter(instance, newsDetailPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the two required inputs until build(). Reusing it produces independent components, each
   * with fresh caches.
   */
  public static final class Builder {
    private NewsDetailModule newsDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    public NewsDetailComponent build() {
      // The module is checked first, so a builder with nothing set reports NewsDetailModule as
      // missing.
      if (newsDetailModule == null) {
        throw new IllegalStateException(NewsDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewsDetailComponent(this);
    }

    /**
     * A null module is rejected right here with a NullPointerException.
     */
    public Builder newsDetailModule(NewsDetailModule newsDetailModule) {
      this.newsDetailModule = Preconditions.checkNotNull(newsDetailModule);
      return this;
    }

    /**
     * Same immediate null rejection for the AppComponent. A second call overwrites the first.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards to AppComponent.repositoryManager(). The Gson and Application adapters below do the
   * same for their own methods.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result throws a NullPointerException with the given message rather than passing
      // null downstream.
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
