/*
 * Holds the view passed to the constructor and exposes it, together with the model, as
 * activity-scoped agreement bindings.
 */
package myxy.melomobile.cn.miyou.di.module;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

import myxy.melomobile.cn.miyou.mvp.contract.AgreementContract;
import myxy.melomobile.cn.miyou.mvp.model.AgreementModel;

@dagger.Module
public class AgreementModule {
    /**
     * Assigned only in the constructor. If it is null, the view factory throws when the view is
     * requested.
     */
    private AgreementContract.View view;

    /**
     * 构建AgreementModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AgreementModule(AgreementContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AgreementContract.View provideAgreementView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    AgreementContract.Model provideAgreementModel(AgreementModel model) {
        return model;
    }
}
