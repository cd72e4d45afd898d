/*
 * Dagger module for precise matching: the constructor keeps the view that its view provider
 * returns, and the model provider exposes an injected PreciseMatchingModel as the contract's Model
 * interface.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.PreciseMatchingContract;
import cn.pritavio.loansupermarket.mvp.model.PreciseMatchingModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

/**
 * ================================================
 * 提供一些 {@link PreciseMatchingContract} 需要的实例对象
 */
@dagger.Module
public class PreciseMatchingModule {
    /**
     * Set only by the constructor and returned as-is by the view provider, including when null.
     */
    private PreciseMatchingContract.View view;

    public PreciseMatchingModule(PreciseMatchingContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PreciseMatchingContract.View providePreciseMatchingView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PreciseMatchingContract.Model providePreciseMatchingModel(PreciseMatchingModel model) {
        return model;
    }
}
