/*
 * Presenter for a precise-matching screen that sends matching, listing and product-check requests
 * and turns each response code into a view callback. It keeps no state of its own, so every method
 * starts a separate request that can run in any order. Both matching requests use the same
 * dispatch: code 10 calls onToUpDateInfo, code -10 calls onUpdateLocation, and code 0 delivers the
 * list with its total. Any other unhandled code calls showMessage and onError, but only when the
 * message is non-empty.
 */
package cn.pritavio.loansupermarket.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.loansupermarket.entity.CheckProductBean;
import cn.pritavio.loansupermarket.entity.JoinLoginBen;
import cn.pritavio.loansupermarket.entity.ProductsV2Bean;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;
import cn.pritavio.loansupermarket.mvp.contract.PreciseMatchingContract;
import cn.pritavio.loansupermarket.mvp.model.factory.ObservableFactory;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PreciseMatchingPresenter extends BasePresenter<PreciseMatchingContract.Model, PreciseMatchingContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public PreciseMatchingPresenter(PreciseMatchingContract.Model model, PreciseMatchingContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once the base teardown has run, the injected references are cleared.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 精确匹配网络请求
     */
    public void preciseMatchingCheck(String userId, String cityCode, String moneyMax, String moneyMin, int pageNum, int pageSize, String productId) {
        // All seven arguments, including the paging values, are forwarded unchanged to the model.
        ObservableFactory.getInstance()
                .createBaseWithoutLoading(mModel.preciseMatchingCheck(userId, cityCode, moneyMax, moneyMin, pageNum, pageSize, productId), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ProductsV2Bean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ProductsV2Bean> productsV2BeanBaseResponse) {
                        // The 10 and -10 codes are checked before the success branches, so they
                        // win regardless of what the data holds.
                        if (productsV2BeanBaseResponse.getCode() == 10) {
                            mRootView.onToUpDateInfo();
                        } else if (productsV2BeanBaseResponse.getCode() == -10) {
                            mRootView.onUpdateLocation();
                        } else {
                            // Code 0 passes the data's list and total to onCheckNotEnableList.
                            // Code 2 calls onProductCheckSuccess without reading any data.
                            if (productsV2BeanBaseResponse.getCode() == 0) {
                                mRootView.onCheckNotEnableList(productsV2BeanBaseResponse.getData().getList(), productsV2BeanBaseResponse.getData().getTotal());
                            } else if (productsV2BeanBaseResponse.getCode() == 2) {
                                mRootView.onProductCheckSuccess();
                            } else {
                                // showMessage and onError are both gated on a non-empty message,
                                // so an unhandled code with an empty message produces no callback
                                // at all.
                                if (!TextUtils.isEmpty(productsV2BeanBaseResponse.getMsg())) {
                                    mRootView.showMessage(productsV2BeanBaseResponse.getMsg());
                                    mRootView.onError();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 精确匹配适配网络请求
     */
    public void preciseMatchingAdapter(String userId, String cityCode, int pageNum, int pageSize) {
        // Only the user, city and paging values are sent. Unlike the check request, no money range
        // or product id is included.
        ObservableFactory.getInstance().createBaseWithoutLoading(mModel.preciseMatchingAdapter(userId, cityCode, pageNum, pageSize), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ProductsV2Bean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ProductsV2Bean> productsV2BeanBaseResponse) {
                        // This uses the same 10 and -10 routing as preciseMatchingCheck, but code
                        // 0 goes to onList. Here code 2 has no branch of its own and falls into
                        // the message path.
                        if (productsV2BeanBaseResponse.getCode() == 10) {
                            mRootView.onToUpDateInfo();
                        } else if (productsV2BeanBaseResponse.getCode() == -10) {
                            mRootView.onUpdateLocation();
                        } else if (productsV2BeanBaseResponse.getCode() == 0) {
                            mRootView.onList(productsV2BeanBaseResponse.getData().getList(), productsV2BeanBaseResponse.getData().getTotal());
                        } else {
                            if (!TextUtils.isEmpty(productsV2BeanBaseResponse.getMsg())) {
                                mRootView.showMessage(productsV2BeanBaseResponse.getMsg());
                                mRootView.onError();
                            }
                        }
                    }
                });
    }

    /**
     * 校验是否需要全部登录
     */
    public void loginCheck(String productId) {
        ObservableFactory.getInstance()
                .createBaseWithoutLoading(mModel.loginCheck(productId), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<JoinLoginBen>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<JoinLoginBen> baseResponse) {

                    }
                });
    }

    /**
     * 检测产品是否能借-是否
     */

    public void checkProduct(String productId) {
        ObservableFactory.getInstance()
                .createBaseWithoutLoading(mModel.checkProduct(productId), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CheckProductBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CheckProductBean> checkProductBeanBaseResponse) {
                        // Code 0 hands the response data straight to onCheckResult.
                        if (checkProductBeanBaseResponse.getCode() == 0) {
                            mRootView.onCheckResult(checkProductBeanBaseResponse.getData());
                        } else {
                            // As in the other requests, onError is reached only when the server
                            // sent a non-empty message.
                            if (!TextUtils.isEmpty(checkProductBeanBaseResponse.getMsg())) {
                                mRootView.showMessage(checkProductBeanBaseResponse.getMsg());
                                mRootView.onError();
                            }
                        }
                    }
                });
    }
}
