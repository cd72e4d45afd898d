/*
 * Fills the shared product-list screen with precise-match results. It wires up its Dagger
 * component and supplies the title. Pull-to-refresh and load-more go to the presenter, and the
 * match count is written into the tips line.
 */
package cn.pritavio.loansupermarket.mvp.ui.activity;

import android.os.Bundle;

import cn.pritavio.loansupermarket.di.component.DaggerAdapterResultComponent;
import cn.pritavio.loansupermarket.di.module.AdapterResultModule;
import cn.pritavio.loansupermarket.mvp.contract.AdapterResultContract;
import cn.pritavio.loansupermarket.mvp.presenter.AdapterResultPresenter;

import com.jess.arms.di.component.AppComponent;

/**
 * The products that precise matching found for the user's conditions, with their total.
 */
public class AdapterResultActivity extends ProductMatchListActivity<AdapterResultPresenter> implements AdapterResultContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAdapterResultComponent.builder()
                .appComponent(appComponent)
                .adapterResultModule(new AdapterResultModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected String title() {
        // Title meaning "precise match results".
        return "精准匹配结果";
    }

    @Override
    protected void refresh() {
        mPresenter.reFresh();
    }

    @Override
    protected void loadMore() {
        mPresenter.loadMore();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The count comes from the launching intent and is 0 when the extra is absent; for
        // example, a "total" of 12 makes the tips line say that 12 products matched.
        onTotal(getIntent().getIntExtra("total", 0));
    }

    @Override
    public void onTotal(int total) {
        // Because this is part of the view contract, it can also be called later with a new count,
        // which replaces the one set at start.
        tvTips.setText("根据您的资料，为您匹配到" + total + "款产品");
    }
}
