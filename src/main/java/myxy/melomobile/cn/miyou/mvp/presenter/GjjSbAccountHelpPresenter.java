package myxy.melomobile.cn.miyou.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import myxy.melomobile.cn.miyou.mvp.contract.GjjSbAccountHelpContract;

/**
 * The GjjSbAccountHelp screen makes no requests; the presenter only ties its model and view together.
 */
@ActivityScope
public class GjjSbAccountHelpPresenter extends BasePresenter<GjjSbAccountHelpContract.Model, GjjSbAccountHelpContract.View> {

    /**
     * The model and view go straight to BasePresenter unchanged; this class adds no state or
     * behaviour of its own.
     */
    @Inject
    public GjjSbAccountHelpPresenter(GjjSbAccountHelpContract.Model model, GjjSbAccountHelpContract.View rootView) {
        super(model, rootView);
    }
}
