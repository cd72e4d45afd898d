/*
 * Binds the DevelopDebugContract View and Model for Dagger. The View is the object given to the
 * constructor, and the injected DevelopDebugModel is returned as the contract Model.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.DevelopDebugContract;
import cn.pritavio.loansupermarket.mvp.model.DevelopDebugModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class DevelopDebugModule {
    /**
     * Assigned only in the constructor and returned unchanged by provideDevelopDebugView.
     */
    private DevelopDebugContract.View view;

    /**
     * 构建DevelopDebugModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public DevelopDebugModule(DevelopDebugContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DevelopDebugContract.View provideDevelopDebugView() {
        return this.view;
    }

    /**
     * Returns the concrete model typed as its contract interface, so consumers never see the
     * implementation class.
     */
    @ActivityScope
    @Provides
    DevelopDebugContract.Model provideDevelopDebugModel(DevelopDebugModel model) {
        return model;
    }
}
