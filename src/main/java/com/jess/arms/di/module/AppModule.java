/*
 * Supplies Gson and AppManager as singletons and binds the repository interface to
 * RepositoryManager; GsonConfiguration lets an app adjust the GsonBuilder before it is built.
 */
package com.jess.arms.di.module;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import javax.inject.Singleton;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class AppModule {

    @Singleton
    @Provides
    static Gson provideGson(Application application, @Nullable GsonConfiguration configuration) {
        GsonBuilder builder = new GsonBuilder();
        // With no configuration from GlobalConfigModule, Gson keeps its default settings.
        if (configuration != null) {
            configuration.configGson(application, builder);
        }
        return builder.create();
    }

    @Singleton
    @Provides
    static AppManager provideAppManager(Application application) {
        // Passes the application to the object from AppManager.getAppManager() and provides
        // whatever init returns.
        return AppManager.getAppManager().init(application);
    }

    /**
     * Requests for IRepositoryManager receive the RepositoryManager binding, which the component
     * keeps as a single instance.
     */
    @Binds
    abstract IRepositoryManager bindRepositoryManager(RepositoryManager repositoryManager);

    public interface GsonConfiguration {
        void configGson(@NonNull Context context, @NonNull GsonBuilder builder);
    }
}
