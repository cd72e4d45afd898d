/*
 * Wraps RxJava Observables from the model layer with the threading, retry, loading-indicator and
 * lifecycle handling the presenters need. Each create method takes an upstream Observable and a
 * view and returns a chain that subscribes on the io scheduler and delivers on the Android main
 * thread. The variants differ only in whether they retry, whether they call the view's showLoading
 * and hideLoading, and whether they are tied to the view's lifecycle. Callers reach the methods
 * through the lazily created shared instance from getInstance.
 */
package cn.pritavio.loansupermarket.mvp.model.factory;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ObservableFactory {
    /**
     * Created on the first getInstance call and then reused by every caller.
     */
    private static ObservableFactory instance;

    private ObservableFactory() {
    }

    public static ObservableFactory getInstance() {
        // The first check skips the lock once the instance exists.
        if (instance == null)
            synchronized (ObservableFactory.class) {
                // Checked again under the class lock so that a thread which waited on the lock
                // does not build a second instance.
                if (instance == null)
                    instance = new ObservableFactory();
            }
        return instance;
    }

    // Retries up to 3 times with a 1 second delay, shows loading while subscribed
    public <T> Observable<T> createBase(Observable<T> observable, IView mRootView) {
        // bindToLifecycle is composed last, so when the view's lifecycle ends the stream it also
        // reaches doFinally and hides the loading indicator.
        return observable.retryWhen(new RetryWithDelay(3, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }

    /**
     * Same retry, threading and lifecycle binding as createBase, but the view's loading indicator
     * is never shown or hidden.
     */
    public <T> Observable<T> createBaseWithoutLoading(Observable<T> observable, IView mRootView) {
        return observable.retryWhen(new RetryWithDelay(3, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }

    /**
     * No retry, so the first error goes straight to the subscriber; it shows no loading indicator
     * and is bound to the view's lifecycle.
     */
    public <T> Observable<T> createBaseWithoutLoadingRetry(Observable<T> observable, IView mRootView) {
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }

    /**
     * Retries and switches threads but is not bound to the view's lifecycle, so it keeps running
     * after the view is destroyed; mRootView is not read.
     */
    public <T> Observable<T> createStatisticsOWithoutLoading(Observable<T> observable, IView mRootView) {
        return observable.retryWhen(new RetryWithDelay(3, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Shows loading like createBase, but the first error reaches the subscriber without any retry.
     */
    public <T> Observable<T> createBaseWithoutRetry(Observable<T> observable, IView mRootView) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }

    /**
     * Emits 0, 1, 2 and so on every time milliseconds, the first after one period, and completes
     * after count ticks; for example, time 1000 and count 60 gives 60 ticks over about a minute,
     * delivered on the main thread.
     */
    public Observable createInterval(int time, int count, IView mRootView) {
        return Observable.interval(time, TimeUnit.MILLISECONDS)
                .take(count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }

    /**
     * Ticks every time milliseconds without end; it stops only when the view's lifecycle ends the
     * stream or the subscriber disposes it.
     */
    public Observable createInterval(int time, IView mRootView) {
        return Observable.interval(time, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }

}
