/*
 * Runs one countdown at a time from a shared singleton, emitting the remaining seconds from the
 * start value down to zero and passing each to a listener. Starting a new countdown replaces the
 * previous one, and the loop also ends once the activity is finishing.
 */
package myxy.melomobile.cn.miyou.utils;

import android.app.Activity;

import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import myxy.melomobile.cn.miyou.factory.ObservableFactory;

public class TimerObserverUtil {
    private static TimerObserverUtil instance;

    public static TimerObserverUtil getInstance() {
        if (instance == null) {
            synchronized (TimerObserverUtil.class) {
                if (instance == null) {
                    instance = new TimerObserverUtil();
                }
            }
        }
        return instance;
    }

    private volatile boolean isStop=false;
    /**
     * Each startTimer increments this. Any loop or tick whose captured run no longer matches is
     * abandoned, so only the newest countdown reaches its listener.
     */
    private volatile int generation = 0;


    public void startTimer(int countSecond, TimeChangerListener listener, Activity activity) {
        isStop = false;
        final int run = ++generation;
        Observable<Integer> observable = Observable.create(emitter -> {
            // With countSecond 3 this emits 3, 2, 1 and 0, sleeping a second after each. It stops
            // early if the activity finishes, stopTimer is called or a newer timer starts.
            for (int time = countSecond; time >= 0&&!activity.isFinishing()&&!isStop&&run == generation; time--) {
                emitter.onNext(time);
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        // The activity is cast to IView, so passing one that does not implement it throws
        // ClassCastException.
        ObservableFactory.getInstance().createBaseWithoutLoading(observable, (IView) activity)
                .subscribe(seconds -> { if (!isStop && run == generation) listener.onTime(seconds); });
    }
    /**
     * Ends the running countdown: the loop stops at its next check and no later tick reaches the
     * listener.
     */
    public  void stopTimer(){
        isStop=true;
    }


    public interface TimeChangerListener {
        void onTime(int second);
    }
}
