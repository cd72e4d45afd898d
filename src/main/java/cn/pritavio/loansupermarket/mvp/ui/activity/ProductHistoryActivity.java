/*
 * Paged history of viewed products over an XRecyclerView. initData sets up the toolbar, list and
 * adapter, then asks the presenter for the first page. Pull-to-refresh and scroll-to-end call
 * refresh and loadMore. The presenter answers through the view callbacks, which replace or append
 * rows, show the empty placeholder, turn off further paging or end the spinners. Each row shows
 * the product's name, slogan and icon, and reopens the product on tap.
 */
package cn.pritavio.loansupermarket.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;

import cn.pritavio.loansupermarket.R;
import cn.pritavio.loansupermarket.di.component.DaggerProductHistoryComponent;
import cn.pritavio.loansupermarket.di.module.ProductHistoryModule;
import cn.pritavio.loansupermarket.entity.ProductsV2Bean;
import cn.pritavio.loansupermarket.mvp.contract.ProductHistoryContract;
import cn.pritavio.loansupermarket.mvp.presenter.ProductHistoryPresenter;
import cn.pritavio.loansupermarket.mvp.ui.ActivityJumper;
import cn.pritavio.loansupermarket.mvp.ui.AppActivity;
import cn.pritavio.loansupermarket.mvp.ui.adapter.commonadapter.CommonAdapter;
import cn.pritavio.loansupermarket.mvp.ui.adapter.commonadapter.CommonViewHolder;
import cn.pritavio.loansupermarket.utils.CommUtils;
import cn.pritavio.loansupermarket.utils.ToolbarUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.third.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 浏览记录: the products the user looked at; a tap opens the product again.
 */
@Route(path = "/app/productHistory")
public class ProductHistoryActivity extends AppActivity<ProductHistoryPresenter> implements ProductHistoryContract.View {
    /**
     * Found in initData; every paging callback works on it.
     */
    private XRecyclerView xrv;
    /**
     * Created in initData over its own empty list; all row changes go through refreshListData and
     * appendListData.
     */
    private CommonAdapter<ProductsV2Bean.ListBean> adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerProductHistoryComponent
                .builder()
                .appComponent(appComponent)
                .productHistoryModule(new ProductHistoryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mine_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ToolbarUtil.setToolbar(this, getString(R.string.mine_product_history), 0);
        ((Toolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(v -> finish());
        xrv = findViewById(R.id.xrv);
        CommUtils.setXrv(xrv, this);
        adapter = new CommonAdapter<ProductsV2Bean.ListBean>(this, R.layout.recycler_item_mine_product, new ArrayList<>()) {
            @Override
            public void convert(CommonViewHolder holder, ProductsV2Bean.ListBean bean, int position) {
                // A tap passes PV_ID_PRODUCT_LIST_HISTORY to productJump as this list's page-view
                // id.
                holder.setText(R.id.tv_name, bean.getProductName())
                        .setText(R.id.tvDescribe, bean.getSlogan())
                        .setImageUrl(R.id.iv_icon, bean.getIconUrl())
                        .setOnItemClickListener(v -> ActivityJumper.productJump(ProductHistoryActivity.this, bean, ActivityJumper.PV_ID_PRODUCT_LIST_HISTORY));
            }
        };
        xrv.setAdapter(adapter);
        xrv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mPresenter.refresh();
            }

            @Override
            public void onLoadMore() {
                mPresenter.loadMore();
            }
        });
        // First page; later requests come from the listener.
        mPresenter.refresh();
    }

    @Override
    public void onRefresh(List<ProductsV2Bean.ListBean> listData) {
        // A page arriving hides the placeholder and re-enables load-more after an earlier
        // onNoMore.
        findViewById(R.id.ll_empty).setVisibility(View.GONE);
        xrv.setNoMore(false);
        adapter.refreshListData(listData);
    }

    @Override
    public void onLoadMore(List<ProductsV2Bean.ListBean> listData) {
        // Adds the page below the current rows.
        adapter.appendListData(listData);
    }

    @Override
    public void onEmpty() {
        // Only shows the placeholder; rows already in the adapter are not cleared here.
        findViewById(R.id.ll_empty).setVisibility(View.VISIBLE);
    }

    @Override
    public void onNoMore() {
        xrv.setNoMore(true);
    }

    @Override
    public void onListError() {
        // An error only ends the spinners and keeps the rows on screen.
        onComplete();
    }

    @Override
    public void onComplete() {
        // Both are ended because the same callback answers refresh and load-more.
        xrv.refreshComplete();
        xrv.loadMoreComplete();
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
