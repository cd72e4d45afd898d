/*
 * Keeps the city-selection view given at construction and offers it, plus
 * GJJCitySelectContract.Model bound to GJJCitySelectModel, as activity-scoped bindings.
 */
package myxy.melomobile.cn.miyou.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import myxy.melomobile.cn.miyou.mvp.contract.GJJCitySelectContract;
import myxy.melomobile.cn.miyou.mvp.model.GJJCitySelectModel;

@dagger.Module
public class GJJCitySelectModule {
    /**
     * Set once by the constructor and returned unchanged by the view binding.
     */
    private GJJCitySelectContract.View view;

    /**
     * 构建GJJCitySelectModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public GJJCitySelectModule(GJJCitySelectContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GJJCitySelectContract.View provideGJJCitySelectView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    GJJCitySelectContract.Model provideGJJCitySelectModel(GJJCitySelectModel model) {
        return model;
    }
}
