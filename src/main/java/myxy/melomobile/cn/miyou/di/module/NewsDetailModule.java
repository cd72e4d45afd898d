/*
 * Dagger module for the news detail screen that returns the view given at construction and exposes
 * the injected NewsDetailModel as NewsDetailContract.Model.
 */
package myxy.melomobile.cn.miyou.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import myxy.melomobile.cn.miyou.mvp.contract.NewsDetailContract;
import myxy.melomobile.cn.miyou.mvp.model.NewsDetailModel;

@dagger.Module
public class NewsDetailModule {
    private NewsDetailContract.View view;

    public NewsDetailModule(NewsDetailContract.View view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    NewsDetailContract.View provideNewsDetailView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    NewsDetailContract.Model provideNewsDetailModel(NewsDetailModel model){
        // Hands back the supplied NewsDetailModel unchanged, so whatever the graph builds for
        // NewsDetailModel is what contract users receive.
        return model;
    }
}
