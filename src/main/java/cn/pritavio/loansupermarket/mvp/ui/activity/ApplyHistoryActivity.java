/*
 * Shows the user's applied products in an XRecyclerView. initData builds the adapter and asks the
 * presenter for the first page, and pull and scroll gestures call the presenter's refresh and
 * load-more. Results come back through onRefresh, onLoadMore and onNoMore: a refresh replaces the
 * rows and sets the empty view from the result, a load-more appends rows, and onNoMore stops
 * further loading until the next refresh.
 */
package cn.pritavio.loansupermarket.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;

import cn.pritavio.loansupermarket.R;
import cn.pritavio.loansupermarket.di.component.DaggerApplyHistoryComponent;
import cn.pritavio.loansupermarket.di.module.ApplyHistoryModule;
import cn.pritavio.loansupermarket.entity.ApplyHistoryBean;
import cn.pritavio.loansupermarket.mvp.contract.ApplyHistoryContract;
import cn.pritavio.loansupermarket.mvp.presenter.ApplyHistoryPresenter;
import cn.pritavio.loansupermarket.mvp.ui.AppActivity;
import cn.pritavio.loansupermarket.mvp.ui.adapter.commonadapter.CommonAdapter;
import cn.pritavio.loansupermarket.mvp.ui.adapter.commonadapter.CommonViewHolder;
import cn.pritavio.loansupermarket.utils.CommUtils;
import cn.pritavio.loansupermarket.utils.ToolbarUtil;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.third.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请记录: the products the user applied for, newest first, ten a page.
 */
public class ApplyHistoryActivity extends AppActivity<ApplyHistoryPresenter> implements ApplyHistoryContract.View {
    /**
     * Null until initData runs; every callback below assumes initData has already set this field
     * and the adapter.
     */
    private XRecyclerView xrv;
    private CommonAdapter<ApplyHistoryBean.ListBean> adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerApplyHistoryComponent
                .builder()
                .appComponent(appComponent)
                .applyHistoryModule(new ApplyHistoryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mine_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ToolbarUtil.setToolbar(this, getString(R.string.mine_apply_history), 0);
        ((Toolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(v -> finish());
        xrv = findViewById(R.id.xrv);
        CommUtils.setXrv(xrv, this);
        adapter = new CommonAdapter<ApplyHistoryBean.ListBean>(this, R.layout.recycler_item_mine_product, new ArrayList<>()) {
            @Override
            public void convert(CommonViewHolder holder, ApplyHistoryBean.ListBean bean, int position) {
                // Each row shows the product name, the apply time in the describe line, and the
                // icon loaded from its URL.
                holder.setText(R.id.tv_name, bean.getProductName())
                        .setText(R.id.tvDescribe, bean.getApplyTime())
                        .setImageUrl(R.id.iv_icon, bean.getIconUrl());
            }
        };
        xrv.setAdapter(adapter);
        xrv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mPresenter.refreash();
            }

            @Override
            public void onLoadMore() {
                mPresenter.laodmore();
            }
        });
        // Loads the first page without waiting for a pull gesture; the result arrives in onRefresh
        // like any other refresh.
        mPresenter.refreash();
    }

    @Override
    public void onRefresh(List<ApplyHistoryBean.ListBean> list) {
        xrv.refreshComplete();
        // Clears the no-more footer that an earlier onNoMore set, so pages can be loaded again
        // after a refresh.
        xrv.setNoMore(false);
        adapter.refreshListData(list);
        // The empty view shows when the first page is null or empty and hides otherwise: 0 rows
        // make it visible, 3 rows make it gone.
        findViewById(R.id.ll_empty).setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLoadMore(List<ApplyHistoryBean.ListBean> list) {
        xrv.loadMoreComplete();
        // Stops the load-more spinner, then adds the new page after the rows already shown.
        adapter.appendListData(list);
    }

    @Override
    public void onNoMore() {
        // Stays set until the next onRefresh clears it.
        xrv.setNoMore(true);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
