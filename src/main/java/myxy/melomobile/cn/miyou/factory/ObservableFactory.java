package myxy.melomobile.cn.miyou.factory;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Puts the module's requests on the io thread, delivers on the main thread and ends them with the
 * view's lifecycle.
 */
public class ObservableFactory {
    /**
     * Lazy singleton with no state of its own.
     */
    private static ObservableFactory instance;

    private ObservableFactory() {
    }

    public static ObservableFactory getInstance() {
        if (instance == null)
            synchronized (ObservableFactory.class) {
                if (instance == null)
                    instance = new ObservableFactory();
            }
        return instance;
    }

    // Retries up to 3 times with a 1 second delay, shows loading while subscribed
    public <T> Observable<T> createBase(Observable<T> observable, IView mRootView) {
        // RetryWithDelay resubscribes after each failure, and hideLoading runs only once retries
        // end. A request that keeps failing therefore shows loading through about 3 s of delays
        // before the error arrives. bindToLifecycle is applied last, so disposing when the view
        // ends also runs doFinally.
        return observable.retryWhen(new RetryWithDelay(3, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }

    /**
     * Same retries, threads and lifecycle binding, but the view's loading state is never touched.
     */
    public <T> Observable<T> createBaseWithoutLoading(Observable<T> observable, IView mRootView) {
        return observable.retryWhen(new RetryWithDelay(3, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }
}
