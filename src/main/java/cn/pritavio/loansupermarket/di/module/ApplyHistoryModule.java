/*
 * Binds the ApplyHistoryContract View and Model for Dagger. The View comes from the constructor,
 * and the injected ApplyHistoryModel is returned under the contract Model type.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.ApplyHistoryContract;
import cn.pritavio.loansupermarket.mvp.model.ApplyHistoryModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ApplyHistoryModule {
    /**
     * Only the constructor writes this, so provideApplyHistoryView always returns the same View.
     */
    private ApplyHistoryContract.View view;

    /**
     * 构建ApplyHistoryModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ApplyHistoryModule(ApplyHistoryContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ApplyHistoryContract.View provideApplyHistoryView() {
        return this.view;
    }

    /**
     * Hands back the concrete model as its contract interface, hiding the implementation type.
     */
    @ActivityScope
    @Provides
    ApplyHistoryContract.Model provideApplyHistoryModel(ApplyHistoryModel model) {
        return model;
    }
}
