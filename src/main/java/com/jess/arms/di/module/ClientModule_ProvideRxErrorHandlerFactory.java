/*
 * Supplies the RxErrorHandler by reading the Application and the ResponseErrorListener from their
 * providers on each get(). It passes them to ClientModule.provideRxErrorHandler, which builds a
 * handler tied to that application and listener.
 */
package com.jess.arms.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import javax.inject.Provider;

public final class ClientModule_ProvideRxErrorHandlerFactory implements Factory<RxErrorHandler> {
  private final Provider<Application> applicationProvider;

  /**
   * GlobalConfigModule's listener provider falls back to ResponseErrorListener.EMPTY, so this
   * source yields no null when it is wired to that provider.
   */
  private final Provider<ResponseErrorListener> listenerProvider;

  public ClientModule_ProvideRxErrorHandlerFactory(Provider<Application> applicationProvider, Provider<ResponseErrorListener> listenerProvider) {
    this.applicationProvider = applicationProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public RxErrorHandler get() {
    return proxyProvideRxErrorHandler(applicationProvider.get(), listenerProvider.get());
  }

  public static ClientModule_ProvideRxErrorHandlerFactory create(Provider<Application> applicationProvider, Provider<ResponseErrorListener> listenerProvider) {
    return new ClientModule_ProvideRxErrorHandlerFactory(applicationProvider, listenerProvider);
  }

  /**
   * Static form for callers that already hold the values. It rejects a null handler with the
   * message below.
   */
  public static RxErrorHandler proxyProvideRxErrorHandler(Application application, ResponseErrorListener listener) {
    return Preconditions.checkNotNull(
        ClientModule.provideRxErrorHandler(application, listener), "Cannot return null from a non-@Nullable @Provides method");
  }
}
