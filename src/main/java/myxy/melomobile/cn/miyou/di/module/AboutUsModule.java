/*
 * Supplies the about-us screen's MVP pieces to Dagger: the view passed to the constructor and
 * AboutUsModel bound as the contract model, both activity-scoped.
 */
package myxy.melomobile.cn.miyou.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import myxy.melomobile.cn.miyou.mvp.contract.AboutUsContract;
import myxy.melomobile.cn.miyou.mvp.model.AboutUsModel;

@dagger.Module
public class AboutUsModule {
    private AboutUsContract.View view;

    /**
     * 构建AboutUsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public AboutUsModule(AboutUsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AboutUsContract.View provideAboutUsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AboutUsContract.Model provideAboutUsModel(AboutUsModel model) {
        return model;
    }
}
