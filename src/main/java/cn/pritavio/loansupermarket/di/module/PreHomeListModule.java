/*
 * Dagger module for the pre-home list: it returns the view given to its constructor and binds an
 * injected PreHomeListModel as the contract's Model interface.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.PreHomeListContract;
import cn.pritavio.loansupermarket.mvp.model.PreHomeListModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

/**
 * ================================================
 * 提供一些 {@link PreHomeListContract} 需要的实例对象
 */
@dagger.Module
public class PreHomeListModule {
    private PreHomeListContract.View view;

    public PreHomeListModule(PreHomeListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PreHomeListContract.View providePreHomeListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PreHomeListContract.Model providePreHomeListModel(PreHomeListModel model) {
        return model;
    }
}
