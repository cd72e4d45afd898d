/*
 * A singleton countdown that emits the remaining seconds once per second from a background io
 * thread, and delivers each value to the listener on the main thread. It counts down from the
 * given value to 0, so startTimer(3) emits 3, 2, 1 and 0. The loop also ends as soon as the
 * activity is finishing or stopTimer sets the shared counter below zero.
 */
package cn.pritavio.loansupermarket.utils;

import android.app.Activity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TimerObserverUtil {

    private int time;
    private static TimerObserverUtil instance;

    private TimerObserverUtil() {
    }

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

    public void startTimer(int second, TimeChangerLinser linser, Activity activity) {
        Observable.create(emitter -> {
            // The counter is a field of the singleton, so stopTimer can end the loop from outside.
            time = second;
            while (time >= 0 && !activity.isFinishing()) {
                emitter.onNext(time);
                Thread.sleep(1000);
                time--;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> linser.onTime((Integer) value));
    }

    public void stopTimer() {
        // Setting -1 fails the loop test on its next check, which happens after the current
        // one-second sleep.
        time = -1;
    }

    public interface TimeChangerLinser {
        void onTime(int second);
    }
}
