/*
 * Supplies the ResponseErrorListener from the stored module, which puts
 * ResponseErrorListener.EMPTY in place of an unset listener. The null check below therefore only
 * guards the provider's contract.
 */
package com.jess.arms.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public final class GlobalConfigModule_ProvideResponseErrorListenerFactory implements Factory<ResponseErrorListener> {
  private final GlobalConfigModule module;

  public GlobalConfigModule_ProvideResponseErrorListenerFactory(GlobalConfigModule module) {
    this.module = module;
  }

  @Override
  public ResponseErrorListener get() {
    return proxyProvideResponseErrorListener(module);
  }

  public static GlobalConfigModule_ProvideResponseErrorListenerFactory create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideResponseErrorListenerFactory(module);
  }

  /**
   * Static form that takes the module directly. get() calls it with the instance given at
   * creation.
   */
  public static ResponseErrorListener proxyProvideResponseErrorListener(GlobalConfigModule instance) {
    return Preconditions.checkNotNull(
        instance.provideResponseErrorListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
