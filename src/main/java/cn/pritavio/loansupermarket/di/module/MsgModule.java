/*
 * Supplies the message screen's view and model for injection. The view is the object given to the
 * constructor, and the model is the MsgModel the injector builds.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.MsgContract;
import cn.pritavio.loansupermarket.mvp.model.MsgModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

/**
 * Binds the Msg view and model for one activity scope.
 */
@dagger.Module
public class MsgModule {
    /**
     * Returned as is by provideMsgView, so a null given to the constructor reaches whatever asks
     * for the view.
     */
    private MsgContract.View view;

    /**
     * 构建MsgModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public MsgModule(MsgContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MsgContract.View provideMsgView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MsgContract.Model provideMsgModel(MsgModel model) {
        return model;
    }
}
