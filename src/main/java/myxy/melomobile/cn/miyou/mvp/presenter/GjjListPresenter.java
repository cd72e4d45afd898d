package myxy.melomobile.cn.miyou.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import myxy.melomobile.cn.miyou.mvp.contract.GjjListContract;

/**
 * The GjjList screen makes no requests; the presenter only ties its model and view together.
 */
@ActivityScope
public class GjjListPresenter extends BasePresenter<GjjListContract.Model, GjjListContract.View> {

    /**
     * The model and view go straight to BasePresenter; this class adds no state of its own.
     */
    @Inject
    public GjjListPresenter(GjjListContract.Model model, GjjListContract.View rootView) {
        super(model, rootView);
    }
}
