/*
 * The singleton's name-to-URL map is shared by every client the interceptor is added to, so a
 * putDomain applies to the next request without rebuilding any client. Empty segments of the
 * domain's path are dropped, so domain path /api/ and request path /v1/x become /api/v1/x.
 */
package me.jessyan.retrofiturlmanager;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Stand-in for RetrofitUrlManager (unserved library). {@link #with} adds an interceptor: a request
 * carrying the header {@code Domain-Name: name} goes to the scheme, host and port put for that
 * name, the domain's path prefixed to the request path; the header is removed. An unknown name
 * leaves the URL as it is.
 */
public class RetrofitUrlManager {
    public static final String DOMAIN_NAME = "Domain-Name";

    private final Map<String, HttpUrl> mDomainNameHub = new ConcurrentHashMap<>();
    private final Interceptor mInterceptor = chain -> chain.proceed(processRequest(chain.request()));

    private static class Holder {
        private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();
    }

    public static RetrofitUrlManager getInstance() {
        return Holder.INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(mInterceptor);
    }

    public void putDomain(String domainName, String domainUrl) {
        HttpUrl url = domainUrl == null ? null : HttpUrl.parse(domainUrl);
        if (domainName == null || url == null) {
            throw new InvalidUrlException(domainUrl);
        }
        mDomainNameHub.put(domainName, url);
    }

    public HttpUrl fetchDomain(String domainName) {
        return mDomainNameHub.get(domainName);
    }

    private Request processRequest(Request request) {
        List<String> names = request.headers(DOMAIN_NAME);
        if (names.isEmpty()) {
            return request;
        }
        if (names.size() > 1) {
            throw new IllegalArgumentException("Only one Domain-Name in the headers");
        }
        Request.Builder newRequest = request.newBuilder().removeHeader(DOMAIN_NAME);
        HttpUrl domain = mDomainNameHub.get(names.get(0));
        if (domain != null) {
            StringBuilder path = new StringBuilder();
            for (String segment : domain.encodedPathSegments()) {
                if (!segment.isEmpty()) {
                    path.append('/').append(segment);
                }
            }
            for (String segment : request.url().encodedPathSegments()) {
                path.append('/').append(segment);
            }
            newRequest.url(request.url().newBuilder()
                    .scheme(domain.scheme())
                    .host(domain.host())
                    .port(domain.port())
                    .encodedPath(path.length() == 0 ? "/" : path.toString())
                    .build());
        }
        return newRequest.build();
    }
}
