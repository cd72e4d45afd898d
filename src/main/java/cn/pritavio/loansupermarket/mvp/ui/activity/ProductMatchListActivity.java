/*
 * Shared list screen for product match results. Subclasses supply the title and start refresh and
 * load-more requests, and the view methods onLoadMore, onNoMore and showMessage update the list. A
 * refreshing flag, set only by pull-to-refresh, decides whether the next page replaces the rows or
 * is appended to them. The first page comes from the intent when one was passed; otherwise the
 * screen starts a pull-to-refresh.
 */
package cn.pritavio.loansupermarket.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.widget.TextView;

import cn.pritavio.loansupermarket.R;
import cn.pritavio.loansupermarket.entity.ProductsV2Bean;
import cn.pritavio.loansupermarket.mvp.ui.ActivityJumper;
import cn.pritavio.loansupermarket.mvp.ui.AppActivity;
import cn.pritavio.loansupermarket.mvp.ui.ProductReport;
import cn.pritavio.loansupermarket.mvp.ui.adapter.ProductV2Adapter;
import cn.pritavio.loansupermarket.utils.ToolbarUtil;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.third.ToastUtils;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Base of the screens that list matched or recommended products page by page (their presenters
 * hand every page, the first included, to onLoadMore). A list handed over in the intent is the
 * first page. The screen closes when the matching dialog posts "adapter_finish", which it does after
 * opening the next result screen.
 */
public abstract class ProductMatchListActivity<P extends IPresenter> extends AppActivity<P> {
    /**
     * Found in initData and left for subclasses to fill.
     */
    protected TextView tvTips;
    protected XRecyclerView xrv;
    /**
     * Read from the "ProductReport" extra for subclasses; it is null when the extra is absent.
     */
    protected ProductReport report;
    private final List<ProductsV2Bean.ListBean> beans = new ArrayList<>();
    private ProductV2Adapter adapter;
    /**
     * True from a pull-to-refresh until the next page arrives in onLoadMore.
     */
    private boolean refreshing;

    protected abstract String title();

    protected abstract void refresh();

    protected abstract void loadMore();

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_product_match_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ToolbarUtil.setToolbar(this, title(), 0);
        tvTips = findViewById(R.id.tvTips);
        xrv = findViewById(R.id.xrv);
        report = getIntent().getParcelableExtra("ProductReport");
        adapter = new ProductV2Adapter(this, beans, ActivityJumper.PV_ID_PRODUCT_LIST);
        xrv.setLayoutManager(new LinearLayoutManager(this));
        xrv.setAdapter(adapter);
        xrv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Set before refresh() so the reply replaces the rows instead of being appended.
                // setNoMore(false) reopens paging that an earlier onNoMore closed.
                refreshing = true;
                xrv.setNoMore(false);
                refresh();
            }

            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        List<ProductsV2Bean.ListBean> first = getIntent().getParcelableArrayListExtra("productsV2Beans");
        if (first != null) {
            adapter.appendListData(first);
        } else {
            // With no list in the intent, xrv.refresh() starts a pull-to-refresh. That goes
            // through the listener above and sets refreshing.
            xrv.refresh();
        }
    }

    public void onLoadMore(List<ProductsV2Bean.ListBean> list) {
        // Example: a pull-to-refresh over 20 rows with a 10-item reply leaves 10 rows, and a
        // load-more reply of 10 then makes 20. Both complete calls below end whichever indicator
        // was running.
        if (refreshing) {
            refreshing = false;
            adapter.refreshListData(list);
        } else {
            adapter.appendListData(list);
        }
        xrv.refreshComplete();
        xrv.loadMoreComplete();
    }

    public void onNoMore() {
        xrv.setNoMore(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onEvent(String event) {
        if ("adapter_finish".equals(event)) {
            finish();
        }
    }

    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
        // A message also ends the spinners. refreshing stays set after a failed refresh, so the
        // next page delivered still replaces the rows.
        xrv.refreshComplete();
        xrv.loadMoreComplete();
    }

    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    public void killMyself() {
        finish();
    }
}
