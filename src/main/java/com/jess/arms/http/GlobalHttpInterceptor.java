/*
 * Passes each request through the handler's onHttpRequestBefore and sends whatever it returns. It
 * then gives the response and its body text to onHttpResultResponse, and that method's return
 * value goes back up the chain. The body text is null when the body is absent or not text-like.
 */
package com.jess.arms.http;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.GzipSource;

/**
 * Hands each request and response to the {@link GlobalHttpHandler}; the body text is read from a
 * copy of the buffered response body, so Retrofit still reads the whole body.
 */
public class GlobalHttpInterceptor implements Interceptor {
    private final GlobalHttpHandler mHandler;

    public GlobalHttpInterceptor(GlobalHttpHandler handler) {
        this.mHandler = handler;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(mHandler.onHttpRequestBefore(chain, chain.request()));
        return mHandler.onHttpResultResponse(bodyText(response), chain, response);
    }

    private static String bodyText(Response response) throws IOException {
        ResponseBody body = response.body();
        if (body == null || !isText(body.contentType())) {
            return null;
        }
        BufferedSource source = body.source();
        // Buffers the whole body in memory so the clone below holds all of it, while the source
        // itself stays unread for Retrofit.
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer().clone();
        if ("gzip".equalsIgnoreCase(response.header("Content-Encoding"))) {
            Buffer unzipped = new Buffer();
            unzipped.writeAll(new GzipSource(buffer));
            buffer = unzipped;
        }
        // Uses the charset from Content-Type and defaults to UTF-8. contentType() is non-null here
        // because isText rejects null.
        Charset charset = body.contentType().charset(Charset.forName("UTF-8"));
        return buffer.readString(charset);
    }

    private static boolean isText(MediaType type) {
        if (type == null) {
            return false;
        }
        // Example: application/json; charset=utf-8 has the subtype "json" and counts as text,
        // while image/png does not.
        String subtype = type.subtype().toLowerCase();
        return "text".equals(type.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("html") || subtype.contains("x-www-form-urlencoded");
    }
}
