/*
 * Binds the ApplyResultContract View and Model for Dagger. The View is the object passed to the
 * constructor, and the injected ApplyResultModel is returned as the contract Model.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.ApplyResultContract;
import cn.pritavio.loansupermarket.mvp.model.ApplyResultModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ApplyResultModule {
    /**
     * Set once in the constructor and returned unchanged by provideApplyResultView.
     */
    private ApplyResultContract.View view;

    /**
     * 构建ApplyResultModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ApplyResultModule(ApplyResultContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ApplyResultContract.View provideApplyResultView() {
        return this.view;
    }

    /**
     * Returns the concrete model typed as its contract, so the presenter sees only the interface.
     */
    @ActivityScope
    @Provides
    ApplyResultContract.Model provideApplyResultModel(ApplyResultModel model) {
        return model;
    }
}
