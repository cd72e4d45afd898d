/*
 * Supplies the splash screen's view and model for injection. The view comes from the constructor,
 * and the model is the SplashModel the injector builds.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.SplashContract;
import cn.pritavio.loansupermarket.mvp.model.SplashModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

/**
 * Binds the splash screen's view and model at activity scope.
 */
@dagger.Module
public class SplashModule {
    /**
     * Handed out unchanged by provideSplashView, with no null check.
     */
    private SplashContract.View view;

    public SplashModule(SplashContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SplashContract.View provideSplashView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SplashContract.Model provideSplashModel(SplashModel model) {
        return model;
    }
}
