/*
 * Reuses the shared product-list screen to recommend alternatives after a product's conditions
 * were not met. Every refresh and load-more request sends the presenter the product id and the
 * money maximum and minimum from report, a field inherited from the base class.
 */
package cn.pritavio.loansupermarket.mvp.ui.activity;

import android.os.Bundle;

import cn.pritavio.loansupermarket.di.component.DaggerApplyResultComponent;
import cn.pritavio.loansupermarket.di.module.ApplyResultModule;
import cn.pritavio.loansupermarket.mvp.contract.ApplyResultContract;
import cn.pritavio.loansupermarket.mvp.presenter.ApplyResultPresenter;

import com.jess.arms.di.component.AppComponent;

/**
 * When the user does not meet a product's conditions: the other products the user does meet.
 */
public class ApplyResultActivity extends ProductMatchListActivity<ApplyResultPresenter> implements ApplyResultContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerApplyResultComponent.builder()
                .appComponent(appComponent)
                .applyResultModule(new ApplyResultModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Names the product inside 「」 when report is present, and falls back to a generic phrase
        // meaning "this product" when report is null.
        tvTips.setText("很抱歉，您暂不符合" + (report == null ? "该产品" : "「" + report.getProductName() + "」")
                + "的申请条件，为您推荐以下产品");
    }

    @Override
    protected String title() {
        return "为您推荐";
    }

    @Override
    protected void refresh() {
        // The arguments go in the order id, maximum, minimum; loadMore below uses the same order.
        mPresenter.refresh(report.getProductId(), report.getMoneyMax(), report.getMoneyMin());
    }

    @Override
    protected void loadMore() {
        mPresenter.loadMore(report.getProductId(), report.getMoneyMax(), report.getMoneyMin());
    }
}
