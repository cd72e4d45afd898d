/*
 * Creates EncyclopediasModel instances. get() calls newEncyclopediasModel with the repository
 * manager from its provider, then sets the Gson and Application fields through
 * EncyclopediasModel_MembersInjector. The constructor stores the providers and get() queries them
 * again each time; nothing is cached, so every call yields a distinct model.
 */
package myxy.melomobile.cn.miyou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 百科
 * <p>
 */
public final class EncyclopediasModel_Factory implements Factory<EncyclopediasModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EncyclopediasModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EncyclopediasModel get() {
    // Construction must come first because the setters below need the instance. If a provider
    // throws, get() fails and no partly built model is returned.
    EncyclopediasModel instance = newEncyclopediasModel(repositoryManagerProvider.get());
    EncyclopediasModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EncyclopediasModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EncyclopediasModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EncyclopediasModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static EncyclopediasModel newEncyclopediasModel(IRepositoryManager repositoryManager) {
    return new EncyclopediasModel(repositoryManager);
  }
}
