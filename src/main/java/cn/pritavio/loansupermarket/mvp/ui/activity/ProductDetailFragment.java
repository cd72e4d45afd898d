/*
 * Fragment form of the product detail page, built with newInstance and shown in a tab. initData
 * reads title, product id, report and pvId from the arguments and builds a report when none was
 * given. It then wires the apply button, hands id and report to the presenter, and starts the
 * product and page-view requests. Rendering and opening the web page are delegated to
 * ProductDetailActivity's static helpers, using this fragment's root view and context.
 */
package cn.pritavio.loansupermarket.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.pritavio.loansupermarket.R;
import cn.pritavio.loansupermarket.di.component.DaggerProductDetailComponent;
import cn.pritavio.loansupermarket.di.module.ProductDetailModule;
import cn.pritavio.loansupermarket.mvp.contract.ProductDetailContract;
import cn.pritavio.loansupermarket.mvp.presenter.ProductDetailPresenter;
import cn.pritavio.loansupermarket.mvp.ui.AppFragment;
import cn.pritavio.loansupermarket.mvp.ui.ProductReport;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.third.ToastUtils;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * The native product page as a bottom-bar ad tab, the same page as ProductDetailActivity. Without a
 * report it reports its views with one for the product, under the given page-view id.
 */
public class ProductDetailFragment extends AppFragment<ProductDetailPresenter> implements ProductDetailContract.View {

    /**
     * Everything goes into the arguments bundle, which Android keeps across fragment recreation,
     * so initData reads from there rather than from fields.
     */
    public static ProductDetailFragment newInstance(String title, String productId, ProductReport report, int pvId) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("productId", productId);
        args.putParcelable("report", report);
        args.putInt("pvId", pvId);
        ProductDetailFragment fragment = new ProductDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerProductDetailComponent.builder()
                .appComponent(appComponent)
                .productDetailModule(new ProductDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_product_detail, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        ProductReport report = args.getParcelable("report");
        // Built from the product id and title, with the pvId argument as the recommend id.
        if (report == null) {
            report = new ProductReport();
            report.setProductId(args.getString("productId"));
            report.setProductName(args.getString("title"));
            report.setRecommendId(args.getInt("pvId"));
        }
        ((Toolbar) getView().findViewById(R.id.toolbar)).setTitle(args.getString("title"));
        getView().findViewById(R.id.btnApply).setOnClickListener(v -> mPresenter.getProductJumpUrl());
        mPresenter.setProductId(args.getString("productId"));
        // The report, given or built, is set before productInfo and productPv start.
        mPresenter.setReport(report);
        mPresenter.productInfo();
        mPresenter.productPv();
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void updateProduct() {
        // The fragment's root view is the lookup root, since it inflates the same layout as the
        // activity.
        ProductDetailActivity.showProduct(getView(), mPresenter.getProductV2Bean());
    }

    @Override
    public void getJumpDataSuccess() {
        // getContext gives the host's context, which is used to start the web page.
        ProductDetailActivity.openWebPage(getContext(), mPresenter);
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

    /**
     * Does nothing; the fragment stays in its tab.
     */
    @Override
    public void killMyself() {
    }
}
