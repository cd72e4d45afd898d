package com.jess.arms.http;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sees every request before it is sent and every response before Retrofit parses it (installed by
 * ClientModule as the first OkHttp interceptor).
 */
public interface GlobalHttpHandler {

    /**
     * @param httpResult the response body as text when it is text or JSON, otherwise null; reading
     *                   it did not consume the response
     * @return the response handed on to Retrofit
     */
    Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response);

    /**
     * @return the request to send instead of {@code request}
     */
    Request onHttpRequestBefore(Interceptor.Chain chain, Request request);

    /**
     * Passes traffic through unchanged. Installing it still makes GlobalHttpInterceptor buffer
     * every text body in full, which a null handler avoids.
     */
    GlobalHttpHandler EMPTY = new GlobalHttpHandler() {
        @Override
        public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
            return response;
        }

        @Override
        public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
            return request;
        }
    };
}
