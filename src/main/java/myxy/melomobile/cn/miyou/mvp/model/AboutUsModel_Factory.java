/*
 * Supplies AboutUsModel objects. get() builds a new model from the repository manager provider,
 * then sets its Gson and Application fields through the static setters of
 * AboutUsModel_MembersInjector. The providers are stored once and queried on every get(), so each
 * call yields a fresh model, and whether its values are shared depends on how those providers are
 * scoped.
 */
package myxy.melomobile.cn.miyou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 关于我们
 * <p>
 */
public final class AboutUsModel_Factory implements Factory<AboutUsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AboutUsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AboutUsModel get() {
    AboutUsModel instance = newAboutUsModel(repositoryManagerProvider.get());
    // Field setting runs only after construction because it needs the finished instance. Both
    // values are fetched again from their providers on each call.
    AboutUsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AboutUsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AboutUsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AboutUsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AboutUsModel newAboutUsModel(IRepositoryManager repositoryManager) {
    return new AboutUsModel(repositoryManager);
  }
}
