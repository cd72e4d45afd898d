/*
 * Supplies MsgContract.Model: get() takes a MsgModel from modelProvider, passes it through the
 * module's provideMsgModel and throws NullPointerException if the result is null. create() builds
 * the factory from a module and provider, and the static proxy method applies the same check to a
 * model passed in directly.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.MsgContract;
import cn.pritavio.loansupermarket.mvp.model.MsgModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MsgModule_ProvideMsgModelFactory implements Factory<MsgContract.Model> {
  private final MsgModule module;

  private final Provider<MsgModel> modelProvider;

  /**
   * Both references are fixed at construction; get() reads them on every call.
   */
  public MsgModule_ProvideMsgModelFactory(MsgModule module, Provider<MsgModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MsgContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideMsgModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MsgModule_ProvideMsgModelFactory create(
      MsgModule module, Provider<MsgModel> modelProvider) {
    return new MsgModule_ProvideMsgModelFactory(module, modelProvider);
  }

  public static MsgContract.Model proxyProvideMsgModel(MsgModule instance, MsgModel model) {
    return Preconditions.checkNotNull(
        instance.provideMsgModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
