package cn.pritavio.loansupermarket.mvp.presenter;

import cn.pritavio.loansupermarket.mvp.contract.AboutAsActivityContract;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * The screen's contract has no calls, so its presenter only holds model and view.
 */
@ActivityScope
public class AboutAsActivityPresenter extends BasePresenter<AboutAsActivityContract.Model, AboutAsActivityContract.View> {

    /**
     * Constructor injection only: this presenter has no injected fields, so its factory just calls
     * this.
     */
    @Inject
    public AboutAsActivityPresenter(AboutAsActivityContract.Model model, AboutAsActivityContract.View rootView) {
        super(model, rootView);
    }
}
