/*
 * Shows a paged, pull-to-refresh list of loan products filtered by a ProductQueryParam taken from
 * the fragment arguments. initData reads the param and sets up the XRecyclerView. The list's
 * refresh and load-more callbacks pass the param's type, sort and money range to the presenter,
 * which reports back through onRefresh, onLoadMore, onEmpty, onNoMore and onComplete. Event-bus
 * subscribers and typeId change the shared queryParam in place and then start a new refresh. The
 * beans list backs the adapter, so a refresh clears it in place instead of replacing it.
 */
package cn.pritavio.loansupermarket.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.pritavio.loansupermarket.R;
import cn.pritavio.loansupermarket.di.component.DaggerProductListComponent;
import cn.pritavio.loansupermarket.di.module.ProductListModule;
import cn.pritavio.loansupermarket.entity.MoneyRange;
import cn.pritavio.loansupermarket.entity.ProductQueryParam;
import cn.pritavio.loansupermarket.entity.ProductsV2Bean;
import cn.pritavio.loansupermarket.mvp.contract.ProductListContract;
import cn.pritavio.loansupermarket.mvp.presenter.ProductListPresenter;
import cn.pritavio.loansupermarket.mvp.ui.ActivityJumper;
import cn.pritavio.loansupermarket.mvp.ui.AppFragment;
import cn.pritavio.loansupermarket.mvp.ui.adapter.commonadapter.CommonAdapter;
import cn.pritavio.loansupermarket.mvp.ui.adapter.commonadapter.CommonViewHolder;
import cn.pritavio.loansupermarket.utils.CommUtils;
import cn.pritavio.loansupermarket.utils.MetaDataUtil;
import cn.pritavio.loansupermarket.utils.StringUtils;

import com.jakewharton.rxbinding2.view.RxView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.third.ToastUtils;
import com.jess.arms.third.Utils;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class ProductListFragment extends AppFragment<ProductListPresenter> implements ProductListContract.View {
    /**
     * Read from the app meta-data in initData; no code shown here uses it afterwards.
     */
    private int appid;

    @BindView(R.id.recyclerView)
    XRecyclerView xrv;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    private CommonAdapter<ProductsV2Bean.ListBean> adapter;
    /**
     * This same list instance is handed to the adapter in switchAdapter. Assigning a new list here
     * would leave the adapter showing the old one.
     */
    private List<ProductsV2Bean.ListBean> beans = new ArrayList<>();

    /**
     * Holds the current filter state. Filter events change it in place, and refresh and loadMore
     * read it on every request.
     */
    private ProductQueryParam queryParam;

    /**
     * The query travels as a Parcelable argument under "param", the same key initData reads back.
     */
    public static ProductListFragment newInstance(ProductQueryParam param) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("param", param);
        ProductListFragment fragment = new ProductListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component around this view and injects mPresenter, which refresh and loadMore
        // later call.
        DaggerProductListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .productListModule(new ProductListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_product_list, container, false);
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData(Bundle savedInstanceState) {
        appid = MetaDataUtil.getAppMetaDataInt(Utils.getContext(), "VEST_APP_ID");
        if (getArguments() != null) {
            queryParam = getArguments().getParcelable("param");
            // Without a param, nothing gets wired up, so the list never loads. The subscribers and
            // typeId then do nothing, because queryParam stays null.
            if (queryParam == null) {
                return;
            }
            initXrv();

            // Tapping the empty placeholder hides it and retries the query with the current
            // filters.
            RxView.clicks(llEmpty)
                    .subscribe(o -> {
                        llEmpty.setVisibility(View.GONE);
                        xrv.refresh();
                    });
        }
    }

    @Subscriber(tag = "MoneyRangeUpdate")
    public void moneyRangeUpdate(MoneyRange range) {
        // Events can arrive before initData has read the param or before the views are bound, so
        // the update is skipped until both exist.
        if (range != null && xrv != null && queryParam != null) {
            queryParam.setMoneyMin(range.getMoneyMin());
            queryParam.setMoneyMax(range.getMoneyMax());
            xrv.refresh();
        }
    }

    @Subscriber(tag = "SortUpdate")
    public void sortUpdate(String sort) {
        // Any non-null sort replaces the current one; the money range and type stay as they are.
        if (xrv != null && queryParam != null) {
            queryParam.setSort(sort);
            xrv.refresh();
        }
    }

    /**
     * Changing the category resets the money range and the sort to empty strings, so filters
     * chosen for the previous category do not carry over.
     */
    public void typeId(String typeId) {
        if (xrv != null && queryParam != null) {
            queryParam.setTypeId(typeId);
            queryParam.setMoneyMin("");
            queryParam.setMoneyMax("");
            queryParam.setSort("");
            xrv.refresh();
        }
    }

    private void initXrv() {
        CommUtils.setXrv(xrv, getContext());
        xrv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refresh();
            }

            @Override
            public void onLoadMore() {
                loadMore();
            }

        });
        // The adapter has to exist before setAdapter. The closing refresh() then fires onRefresh,
        // which makes the first presenter request.
        switchAdapter();
        xrv.setAdapter(adapter);
        xrv.refresh();

    }

    private void switchAdapter() {
                adapter = new CommonAdapter<ProductsV2Bean.ListBean>(getContext(), R.layout.recycler_item_products_new, beans) {
                    @Override
                    public void convert(CommonViewHolder holder, ProductsV2Bean.ListBean bean, int position) {
                        setTags(holder, bean);
                        // The slogan is made INVISIBLE, keeping its space, when the product has
                        // application tags, and stays visible when that tag list is empty.
                        holder.setText(R.id.tv_name, bean.getProductName())
                                .setText(R.id.tvRate, bean.getRateText())
                                .setText(R.id.tvDate, bean.getPeriod())
                                .setText(R.id.tvDescribe, bean.getSlogan())
                                .setVisibility(R.id.tvDescribe, bean.getApplication().size() > 0 ? View.INVISIBLE : View.VISIBLE)
                                .setText(R.id.tvMoneyMost,"￥" +
                                        StringUtils.formatMoney(bean.getMoneyMin(),false) +"~"+
                                        StringUtils.formatMoney(bean.getMoneyMax(),true))
                                .setImageUrl(R.id.iv_icon, bean.getIconUrl())
                                .setOnItemClickListener(v -> ActivityJumper.productJump(ProductListFragment.this.getContext(), bean, 3));
                    }
                };

    }

    private void setTags(CommonViewHolder holder, ProductsV2Bean.ListBean bean) {
        // The row view is recycled between products, so each bind sets a new layout manager and
        // adapter built from this bean's application list.
        RecyclerView tags = holder.getView(R.id.rv_tag);
        tags.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        CommonAdapter<ProductsV2Bean.ListBean.ApplicationBean> adapterTags = new CommonAdapter<ProductsV2Bean.ListBean.ApplicationBean>(getContext(), R.layout.recycler_item_tag_text, bean.getApplication()) {
            @Override
            public void convert(CommonViewHolder holder, ProductsV2Bean.ListBean.ApplicationBean applicationBean, int position) {
                holder.setText(R.id.tv_tag, applicationBean.getValue());
            }
        };
        tags.setAdapter(adapterTags);
    }

    private void loadMore() {
        // Loads the next page with exactly the same filters as the last refresh, because both read
        // the shared queryParam.
        mPresenter.loadMore(queryParam.getTypeId(), queryParam.getSort(), queryParam.getMoneyMin(), queryParam.getMoneyMax());
    }

    private void refresh() {
        // Hides any earlier empty state before the new request, so the placeholder only shows
        // again if onEmpty is called.
        llEmpty.setVisibility(View.GONE);
        mPresenter.refresh(queryParam.getTypeId(), queryParam.getSort(), queryParam.getMoneyMin(), queryParam.getMoneyMax());
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onRefresh(List<ProductsV2Bean.ListBean> dates) {
        // Empties the shared list before appending the first page, then scrolls to the top so the
        // new results start at their first item.
        beans.clear();
        adapter.appendListData(dates);
        xrv.scrollToPosition(0);
    }

    @Override
    public void onLoadMore(List<ProductsV2Bean.ListBean> dates) {
        // Later pages are added to the end of the same list that the adapter already shows.
        adapter.appendListData(dates);
    }

    @Override
    public void onEmpty() {
        llEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNoMore() {
        // Marks the list as fully loaded, so it stops asking for more pages.
        xrv.setNoMore(true);
    }

    @Override
    public void onListError() {

    }

    @Override
    public void onComplete() {
        // One callback serves both request types, so it ends both the refresh and the load-more
        // indicator. It is skipped when the view is not bound.
        if (xrv != null) {
            xrv.loadMoreComplete();
            xrv.refreshComplete();
        }
    }
}
