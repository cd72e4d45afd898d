/*
 * Binds the AccurateAdapterContract View and Model for Dagger. The View comes from the
 * constructor, and the injected AccurateAdapterModel is returned as the contract Model.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.AccurateAdapterContract;
import cn.pritavio.loansupermarket.mvp.model.AccurateAdapterModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class AccurateAdapterModule {
    /**
     * Set only in the constructor and returned unchanged by provideAccurateView.
     */
    private AccurateAdapterContract.View view;

    /**
     * 构建AccurateAdapterModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AccurateAdapterModule(AccurateAdapterContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AccurateAdapterContract.View provideAccurateView() {
        return this.view;
    }

    /**
     * Exposes the concrete model through its contract interface, so callers see only
     * AccurateAdapterContract.Model.
     */
    @ActivityScope
    @Provides
    AccurateAdapterContract.Model provideAccurateModel(AccurateAdapterModel model) {
        return model;
    }
}
