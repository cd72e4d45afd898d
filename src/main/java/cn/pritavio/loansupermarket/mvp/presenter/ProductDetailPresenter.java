/*
 * Presenter for a product detail screen that holds the current product id, the loaded product
 * data, a report object and jump data between calls. The caller sets the id (and the report, for
 * productPv) before making requests. productInfo or queryProductDetail then loads the product and
 * calls updateProduct, and the view reads the results back through the getters. getProductJumpUrl
 * does nothing until productInfo has stored a V2 product, and on success it stores jumpData before
 * calling getJumpDataSuccess.
 */
package cn.pritavio.loansupermarket.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.loansupermarket.entity.ProductJumpData;
import cn.pritavio.loansupermarket.entity.ProductsBean;
import cn.pritavio.loansupermarket.entity.ProductsV2Bean;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;
import cn.pritavio.loansupermarket.mvp.contract.ProductDetailContract;
import cn.pritavio.loansupermarket.mvp.model.factory.ObservableFactory;
import cn.pritavio.loansupermarket.mvp.ui.ProductReport;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.third.ToastUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ProductDetailPresenter extends BasePresenter<ProductDetailContract.Model, ProductDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    /**
     * This field is set either through setProductBean or by queryProductDetail, which stores the
     * first element of its list.
     */
    private ProductsBean.ListBean productBean;
    /**
     * Stays null until productInfo succeeds. getProductJumpUrl checks it before sending its
     * request.
     */
    private ProductsV2Bean.ListBean productV2Bean;

    /**
     * Must be set before productInfo, queryProductDetail or getProductJumpUrl, because a null or
     * empty id makes each of them return without a request.
     */
    private String productId;
    /**
     * Supplies the product and recommend ids for productPv. When it is null, no page view is
     * reported.
     */
    private ProductReport report;
    /**
     * Stays null until getProductJumpUrl gets a code-0 response.
     */
    private ProductJumpData jumpData;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public ProductsV2Bean.ListBean getProductV2Bean() {
        return productV2Bean;
    }

    public void setProductBean(ProductsBean.ListBean productBean) {
        this.productBean = productBean;
    }

    public ProductReport getReport() {
        return report;
    }

    public void setReport(ProductReport report) {
        this.report = report;
    }

    public ProductJumpData getJumpData() {
        return jumpData;
    }

    @Inject
    public ProductDetailPresenter(ProductDetailContract.Model model, ProductDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are released only after super.onDestroy completes.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    public void productInfo() {
        if (TextUtils.isEmpty(productId)) {
            return;
        }

        // Uses createBase, like queryProductDetail and getProductJumpUrl, whereas productPv uses
        // createBaseWithoutLoading.
        ObservableFactory.getInstance()
                .createBase(mModel.productInfo(productId), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ProductsV2Bean.ListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ProductsV2Bean.ListBean> rsp) {
                        if (rsp.getCode() == 0) {
                            // The data is stored before updateProduct runs, so the view can read
                            // it through getProductV2Bean inside that callback.
                            productV2Bean = rsp.getData();
                            mRootView.updateProduct();
                        } else {
                            if (!TextUtils.isEmpty(rsp.getMsg())) {
                                mRootView.showMessage(rsp.getMsg());
                            }
                        }
                    }
                });

    }

    /**
     * 查询产品详情数据
     */
    public void queryProductDetail() {
        if (TextUtils.isEmpty(productId)) {
            return;
        }
        ObservableFactory.getInstance()
                .createBase(mModel.getProductDetail(productId), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ProductsBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ProductsBean> rsp) {
                        // A non-zero code toasts the server message directly, with no emptiness
                        // check.
                        if (rsp.getCode() != 0) {
                            ToastUtils.showShort(rsp.getMsg());
                        } else if (rsp.getData() != null && rsp.getData().getList() != null && rsp.getData().getList().size() > 0) {
                            productBean = rsp.getData().getList().get(0);
                            // Both this method and productInfo notify the view through the same
                            // updateProduct callback.
                            mRootView.updateProduct();
                        }
                    }
                });

    }


    public void productPv() {
        if (report == null) {
            return;
        }
        // The recommend id is turned into a String by concatenation, so 7 is sent as "7".
        ObservableFactory.getInstance()
                .createBaseWithoutLoading(mModel.productPv(report.getProductId(), report.getRecommendId()+""), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse rsp) {
                        // A failed report shows a fixed toast text, not the server message.
                        if (rsp.getCode() != 0) {
                            ToastUtils.showShort("pv上报失败！");
                        }
                    }
                });

    }

    /**
     * 获取产品跳转url,包括聚合跳转
     */

    public void getProductJumpUrl() {
        // A V2 product must already be loaded by productInfo, otherwise the call silently does
        // nothing.
        if (TextUtils.isEmpty(productId) || productV2Bean == null) {
            return;
        }
        ObservableFactory.getInstance()
                .createBase(mModel.getJumpInfo(productId), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ProductJumpData>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ProductJumpData> rsp) {
                        if (rsp.getCode() != 0) {
                            ToastUtils.showShort(rsp.getMsg());
                        } else {
                            // jumpData is assigned before getJumpDataSuccess, so getJumpData
                            // returns the new value inside that callback.
                            jumpData = rsp.getData();
                            mRootView.getJumpDataSuccess();
                        }
                    }
                });
    }

}
