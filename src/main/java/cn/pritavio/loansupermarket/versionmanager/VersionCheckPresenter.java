/*
 * Runs the version check and hands its result to a VersionCheckView. The request from the shared
 * mode is retried on error, run on an io thread, delivered on the main thread and bound to the
 * given view's lifecycle.
 */
package cn.pritavio.loansupermarket.versionmanager;

import cn.pritavio.loansupermarket.entity.base.BaseResponse;
import cn.pritavio.loansupermarket.versionmanager.bean.VersionCheckBean;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 版本检测的Presenter
 */
public class VersionCheckPresenter {

    private static VersionCheckMode mode = new VersionCheckMode();
    private VersionCheckView view;

    public VersionCheckPresenter(VersionCheckView view) {
        this.view = view;
    }


    public void checkVersion(IView iView) {
        // Only onNext and onError are forwarded, so the view gets the response's data or the final
        // error.
        createBaseWithoutLoading(mode.versionCheck(), iView).subscribe(new Observer<BaseResponse<VersionCheckBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponse<VersionCheckBean> beanBaseResponse) {
                // The VersionCheckBean data goes to a method that takes an IversionBean.
                view.onSuccess(beanBaseResponse.getData());
            }

            @Override
            public void onError(Throwable e) {
                view.onError(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public <T> Observable<T> createBaseWithoutLoading(Observable<T> observable, IView mRootView) {
        // RetryWithDelay(3, 1) resubscribes after an error, up to three times with a delay between
        // tries, before onError is reached.
        return observable.retryWhen(new RetryWithDelay(3, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }
}
