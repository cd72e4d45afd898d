/*
 * Dagger factory for HomeTab2Model: get() builds the model from the repository manager and then
 * injects Gson and Application through HomeTab2Model_MembersInjector, producing a fresh instance
 * on every call. The create method just keeps the providers, and newHomeTab2Model performs no
 * field injection.
 */
package myxy.melomobile.cn.miyou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeTab2Model_Factory implements Factory<HomeTab2Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeTab2Model_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HomeTab2Model get() {
    // The repository manager is read first, then Gson, then Application. Because the fields are
    // set after construction, the constructor sees them as null.
    HomeTab2Model instance = new HomeTab2Model(repositoryManagerProvider.get());
    HomeTab2Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HomeTab2Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HomeTab2Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HomeTab2Model_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model returned here has null mGson and mApplication until something injects them.
   */
  public static HomeTab2Model newHomeTab2Model(IRepositoryManager repositoryManager) {
    return new HomeTab2Model(repositoryManager);
  }
}
