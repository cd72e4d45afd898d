/*
 * Binds the AboutAsActivityContract View and Model for Dagger. The View is the instance passed to
 * the constructor, and the Model is the injected AboutAsActivityModel, returned under its contract
 * interface.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.AboutAsActivityContract;
import cn.pritavio.loansupermarket.mvp.model.AboutAsActivityModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class AboutAsActivityModule {
    /**
     * Only the constructor sets this, so every request for the View gets this one object.
     */
    private AboutAsActivityContract.View view;

    /**
     * 构建AboutAsActivityModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AboutAsActivityModule(AboutAsActivityContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AboutAsActivityContract.View provideAboutAsActivityView() {
        return this.view;
    }

    /**
     * Narrows the concrete model to its contract type, so the presenter depends only on the
     * interface.
     */
    @ActivityScope
    @Provides
    AboutAsActivityContract.Model provideAboutAsActivityModel(AboutAsActivityModel model) {
        return model;
    }
}
