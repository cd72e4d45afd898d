package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

/**
 * Stand-in for RxErrorHandler's ResponseErrorListener (unserved library): receives every error
 * that an ErrorHandleSubscriber gets.
 */
public interface ResponseErrorListener {
    ResponseErrorListener EMPTY = (context, t) -> {
    };

    void handleResponseError(Context context, Throwable t);
}
