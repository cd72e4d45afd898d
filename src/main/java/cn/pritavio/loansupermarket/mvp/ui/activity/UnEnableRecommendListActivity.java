/*
 * Reuses the product match list screen and changes only its title, a tips line and how pages are
 * fetched. Refresh and paging both call the presenter with the product id and amount range taken
 * from the parent's report field.
 */
package cn.pritavio.loansupermarket.mvp.ui.activity;

import android.os.Bundle;

import cn.pritavio.loansupermarket.di.component.DaggerUnEnableRecommendListComponent;
import cn.pritavio.loansupermarket.di.module.UnEnableRecommendListModule;
import cn.pritavio.loansupermarket.mvp.contract.UnEnableRecommendListContract;
import cn.pritavio.loansupermarket.mvp.presenter.UnEnableRecommendListPresenter;

import com.jess.arms.di.component.AppComponent;

/**
 * When a product is offline or already applied for (the intent's type says which check failed and
 * "msg" says why): similar products to apply for instead.
 */
public class UnEnableRecommendListActivity extends ProductMatchListActivity<UnEnableRecommendListPresenter> implements UnEnableRecommendListContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // This screen's own component is built so that the injected presenter is
        // UnEnableRecommendListPresenter.
        DaggerUnEnableRecommendListComponent.builder()
                .appComponent(appComponent)
                .unEnableRecommendListModule(new UnEnableRecommendListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The tips line is the intent's "msg" text followed by a fixed suffix: a msg of 产品已下线
        // shows 产品已下线，为您推荐以下相似产品.
        tvTips.setText(getIntent().getStringExtra("msg") + "，为您推荐以下相似产品");
    }

    @Override
    protected String title() {
        return "相似产品";
    }

    @Override
    protected void refresh() {
        // The amounts are passed as max then min, the order the presenter's refresh takes them.
        mPresenter.refresh(report.getProductId(), report.getMoneyMax(), report.getMoneyMin());
    }

    @Override
    protected void loadMore() {
        // Takes the same arguments as refresh; which page comes next is left to the presenter.
        mPresenter.loadMore(report.getProductId(), report.getMoneyMax(), report.getMoneyMin());
    }
}
