/*
 * Supplies GjjListModel objects. get() calls newGjjListModel with the repository manager from its
 * provider, then fills Gson and Application through the static setters of
 * GjjListModel_MembersInjector. The factory keeps only its providers and holds no model, so each
 * get() returns a new one.
 */
package myxy.melomobile.cn.miyou.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 公积金列表
 * <p>
 */
public final class GjjListModel_Factory implements Factory<GjjListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GjjListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GjjListModel get() {
    // The constructor needs the repository manager, while Gson and Application can only be written
    // once the instance exists, which fixes this order.
    GjjListModel instance = newGjjListModel(repositoryManagerProvider.get());
    GjjListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GjjListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GjjListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GjjListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static GjjListModel newGjjListModel(IRepositoryManager repositoryManager) {
    return new GjjListModel(repositoryManager);
  }
}
