/*
 * Turns a failure caught during a request into a short Chinese message, logs it under the
 * Catch-Error tag and shows it in a snackbar. Exception types are checked in order, and anything
 * unmatched keeps the default unknown-error text. HTTP errors are mapped by status code in
 * convertStatusCode.
 */
package cn.pritavio.loansupermarket.app;

import android.content.Context;
import android.net.ParseException;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.jess.arms.utils.ArmsUtils;

import java.net.BindException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

import timber.log.Timber;

/**
 * ================================================
 * {@link ResponseErrorListener} 的实现类, 把请求中捕获的错误转换为提示信息
 * ================================================
 */

public class ResponseErrorListenerImpl implements ResponseErrorListener {
    public ResponseErrorListenerImpl() {
    }

    @Override
    public void handleResponseError(Context context, Throwable t) {


        String msg = "未知错误";
        Timber.tag("Catch-Error").w(t.getMessage());
        /**************对常见错误进行了处理************************/
        if (t instanceof UnknownHostException) {
            msg = "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            msg = "请求网络超时";
        } else if (t instanceof HttpException) {
            HttpException httpException = (HttpException) t;
            msg = convertStatusCode(httpException);
        } else if (  t instanceof JsonParseException
                || t instanceof ParseException
                || t instanceof JSONException
                || t instanceof JsonIOException) {
            msg = "数据解析错误";
        } else if (t instanceof BindException) {
            msg = "服务请求错误";
        } else if (t instanceof ConnectException) {
            msg = "网络连接错误";
        } else if (t instanceof SocketException) {
            msg = "网络连接错误";
        }
        ArmsUtils.snackbarText(msg);
    }

    /**
     * 将 HTTP 状态码转换为提示信息
     */
    private String convertStatusCode(HttpException httpException) {
        String msg = "";
        // For example, 404 gives the missing-address message. Any other code, such as 502, falls
        // back to the reason phrase returned by message().
        if (httpException.code() == 500) {
            msg = "服务器发生错误";
        } else if (httpException.code() == 404) {
            msg = "请求地址不存在";
        } else if (httpException.code() == 403) {
            msg = "请求被服务器拒绝";
        } else if (httpException.code() == 307) {
            msg = "请求被重定向到其他页面";
        } else {
            msg = httpException.message();
        }
        return msg;
    }
}
