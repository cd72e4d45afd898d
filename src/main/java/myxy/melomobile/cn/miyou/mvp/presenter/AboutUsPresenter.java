package myxy.melomobile.cn.miyou.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import myxy.melomobile.cn.miyou.mvp.contract.AboutUsContract;

/**
 * The AboutUs screen makes no requests; the presenter only ties its model and view together.
 */
@ActivityScope
public class AboutUsPresenter extends BasePresenter<AboutUsContract.Model, AboutUsContract.View> {

    /**
     * The model and view go straight to BasePresenter; this class adds no state of its own.
     */
    @Inject
    public AboutUsPresenter(AboutUsContract.Model model, AboutUsContract.View rootView) {
        super(model, rootView);
    }
}
