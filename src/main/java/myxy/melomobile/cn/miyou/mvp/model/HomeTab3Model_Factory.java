/*
 * Dagger factory for HomeTab3Model: get() constructs the model with the repository manager and
 * then fills Gson and Application through HomeTab3Model_MembersInjector, returning a new instance
 * on each call. The create method only wraps the providers, and newHomeTab3Model leaves the
 * injected fields unset.
 */
package myxy.melomobile.cn.miyou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeTab3Model_Factory implements Factory<HomeTab3Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeTab3Model_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HomeTab3Model get() {
    // The order is repository manager, then Gson, then Application. The fields are written after
    // the constructor, so they are null during it.
    HomeTab3Model instance = new HomeTab3Model(repositoryManagerProvider.get());
    HomeTab3Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HomeTab3Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HomeTab3Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HomeTab3Model_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Both injected fields stay null on the instance returned here until they are injected
   * separately.
   */
  public static HomeTab3Model newHomeTab3Model(IRepositoryManager repositoryManager) {
    return new HomeTab3Model(repositoryManager);
  }
}
