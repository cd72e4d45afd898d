/*
 * Supplies AgreementModel objects on demand. get() constructs a new model with the repository
 * manager from its provider, then fills the Gson and Application fields through the static setters
 * of AgreementModel_MembersInjector. No instance is cached here, so each get() call returns a
 * separate model.
 */
package myxy.melomobile.cn.miyou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 用户协议
 * <p>
 */
public final class AgreementModel_Factory implements Factory<AgreementModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AgreementModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AgreementModel get() {
    AgreementModel instance = newAgreementModel(repositoryManagerProvider.get());
    AgreementModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AgreementModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AgreementModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AgreementModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Kept static so callers can build the bare model without a factory. The result still has Gson
   * and Application unset until the injector setters run.
   */
  public static AgreementModel newAgreementModel(IRepositoryManager repositoryManager) {
    return new AgreementModel(repositoryManager);
  }
}
