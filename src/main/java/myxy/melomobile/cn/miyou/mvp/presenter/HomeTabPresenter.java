package myxy.melomobile.cn.miyou.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import myxy.melomobile.cn.miyou.mvp.contract.HomeTabContract;

/**
 * The HomeTab screen makes no requests; the presenter only ties its model and view together.
 */
@ActivityScope
public class HomeTabPresenter extends BasePresenter<HomeTabContract.Model, HomeTabContract.View> {

    /**
     * Both arguments go straight to BasePresenter. This presenter has no injected fields, so its
     * factory has nothing else to fill.
     */
    @Inject
    public HomeTabPresenter(HomeTabContract.Model model, HomeTabContract.View rootView) {
        super(model, rootView);
    }
}
