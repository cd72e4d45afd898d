package myxy.melomobile.cn.miyou.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import myxy.melomobile.cn.miyou.mvp.contract.NewsDetailContract;

/**
 * The NewsDetail screen makes no requests; the presenter only ties its model and view together.
 */
@ActivityScope
public class NewsDetailPresenter extends BasePresenter<NewsDetailContract.Model, NewsDetailContract.View> {

    /**
     * Both arguments go straight to BasePresenter. This presenter has no injected fields, so its
     * factory has nothing else to fill.
     */
    @Inject
    public NewsDetailPresenter(NewsDetailContract.Model model, NewsDetailContract.View rootView) {
        super(model, rootView);
    }
}
