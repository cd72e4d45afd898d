package com.jess.arms.utils;

import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;

import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

/**
 * Ties a stream to the lifecycle of the view (an activity or a support fragment / dialog
 * fragment): it completes at the lifecycle event that ends the state it was subscribed in (ON_PAUSE
 * when resumed, ON_STOP when started, else ON_DESTROY), disposing the upstream.
 */
public final class RxLifecycleUtils {

    private RxLifecycleUtils() {
    }

    public static <T> ObservableTransformer<T, T> bindToLifecycle(@NonNull IView view) {
        Preconditions.checkNotNull(view);
        // The lifecycle comes from the view itself, so a view that is not a LifecycleOwner is
        // rejected when the transformer is built, before any subscription.
        if (!(view instanceof LifecycleOwner)) {
            throw new IllegalArgumentException("view isn't a LifecycleOwner: " + view);
        }
        Lifecycle lifecycle = ((LifecycleOwner) view).getLifecycle();
        return upstream -> upstream.takeUntil(endOf(lifecycle));
    }

    private static Observable<Lifecycle.Event> endOf(Lifecycle lifecycle) {
        return Observable.create(emitter -> {
            // The state is read at each subscription, not when the transformer is built, so every
            // subscriber gets the end event that matches its own state.
            Lifecycle.State state = lifecycle.getCurrentState();
            if (state == Lifecycle.State.DESTROYED) {
                // The lifecycle has already ended, so emit at once and takeUntil completes the
                // stream right away.
                emitter.onNext(Lifecycle.Event.ON_DESTROY);
                return;
            }
            Lifecycle.Event end = state == Lifecycle.State.RESUMED ? Lifecycle.Event.ON_PAUSE
                    : state == Lifecycle.State.STARTED ? Lifecycle.Event.ON_STOP : Lifecycle.Event.ON_DESTROY;
            GenericLifecycleObserver observer = (source, event) -> {
                // ON_DESTROY ends the stream in every case, including when the expected end event
                // never arrives.
                if (event == end || event == Lifecycle.Event.ON_DESTROY) {
                    emitter.onNext(event);
                }
            };
            lifecycle.addObserver(observer);
            // Removing the observer on dispose means the lifecycle stops holding the emitter once
            // the stream has ended.
            emitter.setCancellable(() -> lifecycle.removeObserver(observer));
        });
    }
}
