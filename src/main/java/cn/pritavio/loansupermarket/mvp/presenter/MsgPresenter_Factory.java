/*
 * Turns six providers into a ready MsgPresenter: get() constructs it from the model and view, then
 * hands it to the static setters of MsgPresenter_MembersInjector. No presenter is kept here, so
 * every get() returns a new object, while any sharing of the dependencies is decided by the
 * providers.
 */
package cn.pritavio.loansupermarket.mvp.presenter;

import android.app.Application;

import cn.pritavio.loansupermarket.mvp.contract.MsgContract;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a MsgPresenter from model and view, then fills its injected fields.
 */
public final class MsgPresenter_Factory implements Factory<MsgPresenter> {
  private final Provider<MsgContract.Model> modelProvider;

  private final Provider<MsgContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  public MsgPresenter_Factory(Provider<MsgContract.Model> modelProvider, Provider<MsgContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call reads every provider once, model and view first because Java evaluates the
   * constructor arguments left to right; if a provider throws, the exception leaves get() and no
   * presenter is returned.
   */
  @Override
  public MsgPresenter get() {
    MsgPresenter instance = new MsgPresenter(modelProvider.get(), rootViewProvider.get());
    // Runs after the constructor has returned, so the constructor cannot use the four fields that
    // this factory sets.
    MsgPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MsgPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    MsgPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MsgPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Arguments are passed through unchanged, so callers must keep the order model, view, error
   * handler, app manager, image loader, application.
   */
  public static MsgPresenter_Factory create(Provider<MsgContract.Model> modelProvider, Provider<MsgContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<Application> mApplicationProvider) {
    return new MsgPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
  }

  /**
   * Builds the presenter without the four injected fields; a caller using this must fill them
   * itself, for example through MsgPresenter_MembersInjector.injectMembers.
   */
  public static MsgPresenter newMsgPresenter(MsgContract.Model model, MsgContract.View rootView) {
    return new MsgPresenter(model, rootView);
  }
}
