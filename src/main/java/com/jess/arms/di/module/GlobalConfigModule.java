/*
 * Holds the settings the app gives the framework and hands them to the dependency graph. A Builder
 * collects them, build() copies every field into a new module, and each @Provides method later
 * returns one setting. The base URL is required and throws when unset, the error listener falls
 * back to ResponseErrorListener.EMPTY, and the cache folder falls back to the app's cache dir. The
 * handler and the three configuration hooks stay null when unset and are marked @Nullable, so
 * their users skip them.
 */
package com.jess.arms.di.module;

import android.app.Application;
import android.support.annotation.Nullable;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.File;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.HttpUrl;

/**
 * The app's settings for the framework, filled by the ConfigModules' applyOptions.
 */
@Module
public class GlobalConfigModule {
    /**
     * Set from a parsed URL in Builder.baseurl. It is null only if baseurl was never called.
     */
    private HttpUrl mApiUrl;
    private GlobalHttpHandler mHandler;
    private ResponseErrorListener mErrorListener;
    private File mCacheFile;
    private ClientModule.RetrofitConfiguration mRetrofitConfiguration;
    private ClientModule.OkhttpConfiguration mOkhttpConfiguration;
    private AppModule.GsonConfiguration mGsonConfiguration;

    /**
     * Only the constructor sets these fields, so changes to the Builder after build() do not reach
     * this module.
     */
    private GlobalConfigModule(Builder builder) {
        this.mApiUrl = builder.apiUrl;
        this.mHandler = builder.handler;
        this.mErrorListener = builder.responseErrorListener;
        this.mCacheFile = builder.cacheFile;
        this.mRetrofitConfiguration = builder.retrofitConfiguration;
        this.mOkhttpConfiguration = builder.okhttpConfiguration;
        this.mGsonConfiguration = builder.gsonConfiguration;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Retrofit's base URL; requests whose Domain-Name header names a domain put in
     * RetrofitUrlManager go there instead.
     */
    @Singleton
    @Provides
    HttpUrl provideBaseUrl() {
        // The check runs when the URL is first requested, not at build(). A module without a base
        // URL can therefore be built, but fails once anything needs the URL.
        if (mApiUrl == null) {
            throw new IllegalStateException("Base URL required: set it in ConfigModule.applyOptions");
        }
        return mApiUrl;
    }

    @Singleton
    @Provides
    @Nullable
    GlobalHttpHandler provideGlobalHttpHandler() {
        return mHandler;
    }

    @Singleton
    @Provides
    ResponseErrorListener provideResponseErrorListener() {
        // The EMPTY fallback means this provider never returns null, as its un-marked @Provides
        // requires.
        return mErrorListener == null ? ResponseErrorListener.EMPTY : mErrorListener;
    }

    /**
     * The framework's cache folder (RxCache keeps its records under it): the one set, else the
     * app's cache dir.
     */
    @Singleton
    @Provides
    File provideCacheFile(Application application) {
        // Example: with no cacheFile set, RxCache records end up under getCacheDir()/RxCache.
        return mCacheFile == null ? application.getCacheDir() : mCacheFile;
    }

    @Singleton
    @Provides
    @Nullable
    ClientModule.RetrofitConfiguration provideRetrofitConfiguration() {
        return mRetrofitConfiguration;
    }

    @Singleton
    @Provides
    @Nullable
    ClientModule.OkhttpConfiguration provideOkhttpConfiguration() {
        return mOkhttpConfiguration;
    }

    @Singleton
    @Provides
    @Nullable
    AppModule.GsonConfiguration provideGsonConfiguration() {
        return mGsonConfiguration;
    }

    public static final class Builder {
        private HttpUrl apiUrl;
        private GlobalHttpHandler handler;
        private ResponseErrorListener responseErrorListener;
        private File cacheFile;
        private ClientModule.RetrofitConfiguration retrofitConfiguration;
        private ClientModule.OkhttpConfiguration okhttpConfiguration;
        private AppModule.GsonConfiguration gsonConfiguration;

        private Builder() {
        }

        /**
         * Parsing happens here, so a bad URL fails while the app is being configured. A null
         * string, or one HttpUrl.parse rejects such as "example" with no scheme, throws
         * IllegalArgumentException and leaves apiUrl unchanged.
         */
        public Builder baseurl(String baseUrl) {
            HttpUrl url = baseUrl == null ? null : HttpUrl.parse(baseUrl);
            if (url == null) {
                throw new IllegalArgumentException("Not a valid base URL: " + baseUrl);
            }
            this.apiUrl = url;
            return this;
        }

        /**
         * This setter and the ones below accept null without complaint, and a later call replaces
         * an earlier one.
         */
        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.handler = handler;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public Builder cacheFile(File cacheFile) {
            this.cacheFile = cacheFile;
            return this;
        }

        public Builder retrofitConfiguration(ClientModule.RetrofitConfiguration retrofitConfiguration) {
            this.retrofitConfiguration = retrofitConfiguration;
            return this;
        }

        public Builder okhttpConfiguration(ClientModule.OkhttpConfiguration okhttpConfiguration) {
            this.okhttpConfiguration = okhttpConfiguration;
            return this;
        }

        public Builder gsonConfiguration(AppModule.GsonConfiguration gsonConfiguration) {
            this.gsonConfiguration = gsonConfiguration;
            return this;
        }

        /**
         * Can be called more than once. Each call yields a separate module holding the current
         * values.
         */
        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
