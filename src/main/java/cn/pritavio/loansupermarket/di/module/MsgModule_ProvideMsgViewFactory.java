/*
 * Supplies MsgContract.View by asking the module's provideMsgView on every get() and rejecting a
 * null result; create() wraps a module in a new factory and the static proxy method does the
 * checked call directly.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.MsgContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MsgModule_ProvideMsgViewFactory implements Factory<MsgContract.View> {
  private final MsgModule module;

  public MsgModule_ProvideMsgViewFactory(MsgModule module) {
    this.module = module;
  }

  @Override
  public MsgContract.View get() {
    return Preconditions.checkNotNull(
        module.provideMsgView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MsgModule_ProvideMsgViewFactory create(MsgModule module) {
    return new MsgModule_ProvideMsgViewFactory(module);
  }

  public static MsgContract.View proxyProvideMsgView(MsgModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMsgView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
