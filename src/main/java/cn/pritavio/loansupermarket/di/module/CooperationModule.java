/*
 * Binds the CooperationContract View and Model for Dagger. The View comes from the constructor,
 * and the injected CooperationModel is returned under the contract Model type.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.CooperationContract;
import cn.pritavio.loansupermarket.mvp.model.CooperationModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class CooperationModule {
    /**
     * Only the constructor assigns this, so provideCooperationView returns one View throughout.
     */
    private CooperationContract.View view;

    /**
     * 构建CooperationModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CooperationModule(CooperationContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CooperationContract.View provideCooperationView() {
        return this.view;
    }

    /**
     * Exposes the concrete model through its contract interface, so callers depend on the contract
     * alone.
     */
    @ActivityScope
    @Provides
    CooperationContract.Model provideCooperationModel(CooperationModel model) {
        return model;
    }
}
