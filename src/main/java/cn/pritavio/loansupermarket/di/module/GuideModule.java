/*
 * Supplies the guide screen's view and model for injection. The view is the object passed to the
 * constructor, and the model is the GuideModel instance the injector builds.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.GuideContract;
import cn.pritavio.loansupermarket.mvp.model.GuideModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

/**
 * Binds the guide screen's view and model at activity scope.
 */
@dagger.Module
public class GuideModule {
    /**
     * Handed out as is, so a null passed to the constructor is returned without a check.
     */
    private GuideContract.View view;

    public GuideModule(GuideContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GuideContract.View provideGuideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    GuideContract.Model provideGuideModel(GuideModel model) {
        return model;
    }
}
