/*
 * Builds the network stack from the settings GlobalConfigModule supplies: the OkHttpClient, a
 * Retrofit built on that client with the base URL and Gson, an RxCache kept under the cache
 * folder, and an RxErrorHandler given the response error listener. Each optional configuration
 * hook runs after the framework's own builder setup, so it can add to or change those defaults
 * before build().
 */
package com.jess.arms.di.module;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.GlobalHttpInterceptor;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import io.rx_cache2.internal.RxCache;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The network side: one OkHttpClient, one Retrofit, the RxCache and the RxErrorHandler.
 */
@Module
public abstract class ClientModule {
    /**
     * Seconds, used for both the client's connect timeout and its read timeout.
     */
    private static final int TIME_OUT = 10;

    @Singleton
    @Provides
    static Retrofit provideRetrofit(Application application, @Nullable RetrofitConfiguration configuration,
                                    OkHttpClient client, HttpUrl httpUrl, Gson gson) {
        // Retrofit tries converter factories in the order they were added, so any converter the
        // RetrofitConfiguration adds comes after the Gson one.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(httpUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));
        // A null configuration, which is the value when the app set none, just skips the hook.
        if (configuration != null) {
            configuration.configRetrofit(application, builder);
        }
        return builder.build();
    }

    /**
     * The GlobalHttpHandler's interceptor comes first; the OkhttpConfiguration (where the app adds
     * RetrofitUrlManager's Domain-Name interceptor) adds after it.
     */
    @Singleton
    @Provides
    static OkHttpClient provideClient(Application application, @Nullable OkhttpConfiguration configuration,
                                      @Nullable GlobalHttpHandler handler) {
        // The timeouts are set before the configuration runs, so configOkhttp can still change
        // them.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS);
        if (handler != null) {
            builder.addInterceptor(new GlobalHttpInterceptor(handler));
        }
        if (configuration != null) {
            configuration.configOkhttp(application, builder);
        }
        return builder.build();
    }

    @Singleton
    @Provides
    static RxCache provideRxCache(File cacheFile, Gson gson) {
        // Records go in an "RxCache" subfolder of the cache folder and are written with the
        // injected Gson.
        return new RxCache.Builder().persistence(new File(cacheFile, "RxCache"), gson);
    }

    @Singleton
    @Provides
    static RxErrorHandler provideRxErrorHandler(Application application, ResponseErrorListener listener) {
        // GlobalConfigModule supplies ResponseErrorListener.EMPTY when the app set no listener, so
        // a listener is always passed here.
        return RxErrorHandler.builder()
                .with(application)
                .responseErrorListener(listener)
                .build();
    }

    /**
     * Optional hook that runs on the Retrofit builder after the base URL, client, call adapter and
     * converter are set.
     */
    public interface RetrofitConfiguration {
        void configRetrofit(@NonNull Context context, @NonNull Retrofit.Builder builder);
    }

    /**
     * Optional hook that runs on the OkHttpClient builder after the timeouts and the global HTTP
     * interceptor are set.
     */
    public interface OkhttpConfiguration {
        void configOkhttp(@NonNull Context context, @NonNull OkHttpClient.Builder builder);
    }
}
