/*
 * Product detail screen. initData hands the intent's product id and report to the presenter, then
 * asks it to load the product and record a page view. When the product arrives, updateProduct
 * fills the views through the static showProduct. The apply button asks the presenter for the jump
 * data, and on success openWebPage builds a JumpInfo and opens the web page. Both static helpers
 * are shared with the fragment version of this page, so they depend only on the root view or
 * presenter passed in.
 */
package cn.pritavio.loansupermarket.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pritavio.loansupermarket.R;
import cn.pritavio.loansupermarket.di.component.DaggerProductDetailComponent;
import cn.pritavio.loansupermarket.di.module.ProductDetailModule;
import cn.pritavio.loansupermarket.entity.ProductsV2Bean;
import cn.pritavio.loansupermarket.mvp.contract.ProductDetailContract;
import cn.pritavio.loansupermarket.mvp.presenter.ProductDetailPresenter;
import cn.pritavio.loansupermarket.mvp.ui.ActivityJumper;
import cn.pritavio.loansupermarket.mvp.ui.AppActivity;
import cn.pritavio.loansupermarket.mvp.ui.JumpInfo;
import cn.pritavio.loansupermarket.mvp.ui.ProductReport;
import cn.pritavio.loansupermarket.utils.StringUtils;
import cn.pritavio.loansupermarket.utils.ToolbarUtil;

import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.third.ToastUtils;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * A product's own page ("title", "productId" and the "report" of where the tap came from): the
 * product from the server, and applying, which opens the product's web page once its jump link is
 * confirmed.
 */
public class ProductDetailActivity extends AppActivity<ProductDetailPresenter> implements ProductDetailContract.View {

    /**
     * Injects mPresenter, which initData uses right away.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerProductDetailComponent.builder()
                .appComponent(appComponent)
                .productDetailModule(new ProductDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_product_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ToolbarUtil.setToolbar(this, getIntent().getStringExtra("title"), 0);
        // Id and report are set before productInfo and productPv start, so those requests run with
        // this product's state.
        mPresenter.setProductId(getIntent().getStringExtra("productId"));
        mPresenter.setReport((ProductReport) getIntent().getParcelableExtra("report"));
        // The result of this request comes back through getJumpDataSuccess.
        findViewById(R.id.btnApply).setOnClickListener(v -> mPresenter.getProductJumpUrl());
        mPresenter.productInfo();
        mPresenter.productPv();
    }

    @Override
    public void updateProduct() {
        // The decor view is the root, so view lookups in showProduct cover the whole window.
        showProduct(getWindow().getDecorView(), mPresenter.getProductV2Bean());
    }

    /**
     * Fills the product page (activity_product_detail) with the product; shared with the ad tab's
     * ProductDetailFragment.
     */
    static void showProduct(View root, ProductsV2Bean.ListBean bean) {
        // With no product loaded, the page is left as it was.
        if (bean == null) {
            return;
        }
        Glide.with(root).load(bean.getIconUrl()).into((ImageView) root.findViewById(R.id.iv_icon));
        StringBuilder application = new StringBuilder();
        for (ProductsV2Bean.ListBean.ApplicationBean item : bean.getApplication()) {
            // A separator goes before every value but the first: values A, B, C give "A、B、C", and
            // a single value has no separator.
            application.append(application.length() > 0 ? "、" : "").append(item.getValue());
        }
        // ids and texts are matched by index, so both arrays must keep the same order and length,
        // nine each.
        int[] ids = {R.id.tv_name, R.id.tvDescribe, R.id.tvMoney, R.id.tvRate, R.id.tvDate, R.id.tvApplyCount, R.id.tvApplication, R.id.tvCondition, R.id.tvOpenTime};
        // The money field reads min~max, with min formatted with false and max with true. When
        // showFlag is 1 the open-time field is blanked; otherwise it shows the apply tips.
        CharSequence[] texts = {bean.getProductName(), bean.getSlogan(),
                StringUtils.formatMoney(bean.getMoneyMin(), false) + "~" + StringUtils.formatMoney(bean.getMoneyMax(), true),
                bean.getRateText(), bean.getPeriod(), String.valueOf(bean.getLendNumber()), application, bean.getApplyTerm(),
                bean.getShowFlag() == 1 ? "" : bean.getApplyTips()};
        for (int i = 0; i < ids.length; i++) {
            ((TextView) root.findViewById(ids[i])).setText(texts[i]);
        }
    }

    /**
     * Applying opens the product's web page, whose target is the product id, so that page reports
     * the visit, the registration and the application itself.
     */
    @Override
    public void getJumpDataSuccess() {
        openWebPage(this, mPresenter);
    }

    static void openWebPage(Context context, ProductDetailPresenter presenter) {
        // Returns without opening anything while the jump data is missing or the product id is
        // empty.
        if (presenter.getJumpData() == null || TextUtils.isEmpty(presenter.getProductId())) {
            return;
        }
        JumpInfo jumpInfo = new JumpInfo();
        jumpInfo.setJumpType(ActivityJumper.JUMP_ID_PRODUCT);
        // The page's target is the product id itself, not a link taken from the jump data.
        jumpInfo.setJumpTarget(presenter.getProductId());
        jumpInfo.setJumTitle(presenter.getProductV2Bean().getProductName());
        jumpInfo.setProductJumpType(1);
        ActivityJumper.jumpToWebViewActivityWithoutCheck(context, jumpInfo, presenter.getReport());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        // Other menu items go to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // checkNotNull throws on a null intent before anything is started.
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
