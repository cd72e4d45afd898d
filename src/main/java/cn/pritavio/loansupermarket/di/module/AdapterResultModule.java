/*
 * Binds the AdapterResultContract View and Model for Dagger. The View is the object given to the
 * constructor, and the injected AdapterResultModel is returned as the contract Model.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.AdapterResultContract;
import cn.pritavio.loansupermarket.mvp.model.AdapterResultModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class AdapterResultModule {
    /**
     * Assigned once in the constructor and returned as is by provideAdapterResultView.
     */
    private AdapterResultContract.View view;

    /**
     * 构建AdapterResultModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AdapterResultModule(AdapterResultContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AdapterResultContract.View provideAdapterResultView() {
        return this.view;
    }

    /**
     * Returns the concrete model typed as its contract, so consumers depend only on the interface.
     */
    @ActivityScope
    @Provides
    AdapterResultContract.Model provideAdapterResultModel(AdapterResultModel model) {
        return model;
    }
}
