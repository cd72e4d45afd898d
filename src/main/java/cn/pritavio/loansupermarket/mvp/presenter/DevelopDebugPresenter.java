package cn.pritavio.loansupermarket.mvp.presenter;

import cn.pritavio.loansupermarket.mvp.contract.DevelopDebugContract;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * The screen's contract has no calls, so its presenter only holds model and view.
 */
@ActivityScope
public class DevelopDebugPresenter extends BasePresenter<DevelopDebugContract.Model, DevelopDebugContract.View> {

    /**
     * Uses constructor injection only. With no injected fields, its factory sets nothing after
     * construction.
     */
    @Inject
    public DevelopDebugPresenter(DevelopDebugContract.Model model, DevelopDebugContract.View rootView) {
        super(model, rootView);
    }
}
