/*
 * Binds the view given at construction and the injected TopicModel as the TopicContract view and
 * model for an activity-scoped component.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.TopicContract;
import cn.pritavio.loansupermarket.mvp.model.TopicModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class TopicModule {
    private TopicContract.View view;

    /**
     * 构建TopicModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TopicModule(TopicContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TopicContract.View provideTopicView() {
        return this.view;
    }

    /**
     * Returns the model it receives unchanged, only exposing it under the contract interface.
     */
    @ActivityScope
    @Provides
    TopicContract.Model provideTopicModel(TopicModel model) {
        return model;
    }
}
