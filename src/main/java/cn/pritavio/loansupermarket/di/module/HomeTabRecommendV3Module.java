/*
 * Dagger module that holds the HomeTabRecommendV3Contract.View set by its constructor and provides
 * it, along with HomeTabRecommendV3Model as the HomeTabRecommendV3Contract.Model binding;
 * ActivityScope on both means one instance of each is kept per scoped component.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.HomeTabRecommendV3Contract;
import cn.pritavio.loansupermarket.mvp.model.HomeTabRecommendV3Model;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class HomeTabRecommendV3Module {
    private HomeTabRecommendV3Contract.View view;

    public HomeTabRecommendV3Module(HomeTabRecommendV3Contract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HomeTabRecommendV3Contract.View provideHomeTabRecommendV3View() {
        return this.view;
    }

    @ActivityScope
    @Provides
    HomeTabRecommendV3Contract.Model provideHomeTabRecommendV3Model(HomeTabRecommendV3Model model) {
        return model;
    }
}
