package me.jessyan.rxerrorhandler.handler;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * Stand-in for RxErrorHandler's ErrorHandlerFactory (unserved library): hands each error to the
 * {@link ResponseErrorListener} with the context it was built with.
 */
public class ErrorHandlerFactory {
    private final Context mContext;
    private final ResponseErrorListener mResponseErrorListener;

    public ErrorHandlerFactory(Context context, ResponseErrorListener listener) {
        this.mContext = context;
        this.mResponseErrorListener = listener;
    }

    public void handleError(Throwable throwable) {
        mResponseErrorListener.handleResponseError(mContext, throwable);
    }
}
