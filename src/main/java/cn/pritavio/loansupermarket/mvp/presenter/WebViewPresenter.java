/*
 * Presenter for a web page that may show either a loan product or a plain web address: setTarget
 * decides which, and each network method runs only in the product case. Product pages fetch jump
 * data and product detail into the public jumpData and productBean fields, then signal the view,
 * which reads those fields. Page views, registrations and downloads are reported to an analytics
 * event or to the server through the model. Registrations and downloads also record the product id
 * and a count in AppSpUtils storage. setTarget must therefore be called before any of the request
 * or storage methods, or they do nothing.
 */
package cn.pritavio.loansupermarket.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.loansupermarket.entity.LocalNotifyBean;
import cn.pritavio.loansupermarket.entity.ProductJumpData;
import cn.pritavio.loansupermarket.entity.ProductRate;
import cn.pritavio.loansupermarket.entity.ProductsBean;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;
import cn.pritavio.loansupermarket.mvp.contract.WebViewContract;
import cn.pritavio.loansupermarket.mvp.model.factory.ObservableFactory;
import cn.pritavio.loansupermarket.mvp.ui.ProductReport;
import cn.pritavio.loansupermarket.utils.AppSpUtils;
import cn.pritavio.loansupermarket.utils.LocalNotifyUtils;
import cn.pritavio.loansupermarket.utils.UmengUtil;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.third.AppUtils;
import com.jess.arms.third.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class WebViewPresenter extends BasePresenter<WebViewContract.Model, WebViewContract.View> {

    public String apkUrl;
    /**
     * Passed to getProductDetail and handed back unchanged to the view's getProductDetailSuccess,
     * so the view knows which action asked for the detail.
     */
    public enum ProductOption{
        INFO,
        SHARE,
        DOWNLOAD
    }

    /**
     * Set by the first successful productRegisterOk response. It limits local notifications from
     * productRegisterOk to one per presenter instance, and stops productDownload from adding any
     * after that.
     */
    private    boolean isRegisterOk=false;

    /**
     * Returns the injected handler, which is null once onDestroy has run.
     */
    public RxErrorHandler getmErrorHandler() {
        return mErrorHandler;
    }

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private String target;
    /**
     * Derived only in setTarget and never set directly.
     */
    private boolean isProduct;
    /**
     * Filled by a successful getProductJumpUrl response before the view's success callback runs;
     * it is null until then.
     */
    public ProductJumpData jumpData;
    /**
     * First entry of the product detail list, filled just before getProductDetailSuccess is
     * called.
     */
    public ProductsBean.ListBean productBean;

    @Inject
    public WebViewPresenter(WebViewContract.Model model, WebViewContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
        // A null target or one beginning with "http" is a plain web page; anything else, such as
        // "462", is taken as a product id.
        isProduct = target != null && !target.startsWith("http");
    }

    public boolean isProduct() {
        return isProduct;
    }

    private ProductReport report;

    public ProductReport getReport() {
        return report;
    }

    public void setReport(ProductReport report) {
        this.report = report;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after the base presenter has released its model and view.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    public void getProductJumpUrl() {
        if (isProduct && !TextUtils.isEmpty(target)) {
            // A plain Observer is used, so network errors skip the shared RxErrorHandler and go
            // straight to the view's failure callback.
            ObservableFactory.getInstance().createBase(mModel.getJumpInfo(target), mRootView)
                    .subscribe(new Observer<BaseResponse<ProductJumpData>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }


                        @Override
                        public void onNext(BaseResponse<ProductJumpData> rsp) {
                            // Any non-zero code counts as failure: the server message is toasted,
                            // the view is told, and jumpData is left unchanged.
                            if (rsp.getCode() != 0) {
                                ToastUtils.showShort(rsp.getMsg());
                                mRootView.getProductJumpInfoFailed();
                                return;
                            }

                            jumpData = rsp.getData();
                            // Only for target "462" (case-insensitive) with a logged-in user, the
                            // user's mobile number is appended to the jump link as channelMobile.
                            // It is joined with "&", which fits a link that already has a query
                            // part.
                            if (target.equalsIgnoreCase("462") && AppSpUtils.getInstance().getLoginData() != null) {
                                jumpData.setAdJumpLink(jumpData.getAdJumpLink() + "&channelMobile=" + AppSpUtils
                                        .getInstance().getLoginData().getUserMobile());
                            }
                            mRootView.getProductJumpInfoSuccess();
                        }

                        @Override
                        public void onError(Throwable e) {
                            mRootView.getProductJumpInfoFailed();
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    public void getProductDetail(final ProductOption op) {


        if (isProduct && !TextUtils.isEmpty(target)) {
            ObservableFactory.getInstance().createBase(mModel.getProductDetail(target), mRootView)
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<ProductsBean>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResponse<ProductsBean> rsp) {
                            if (rsp.getCode() != 0) {
                                mRootView.showMessage(rsp.getMsg());
                                return;
                            }


                            // A missing or empty product list ends the call silently: productBean
                            // keeps its old value and the view is not notified.
                            if (rsp.getData() == null || rsp.getData().getList() == null || rsp.getData()
                                    .getList()
                                    .size() <= 0) {
                                return;
                            }

                            productBean = rsp.getData().getList().get(0);
                            mRootView.getProductDetailSuccess(op);
                        }
                    });
        }

    }


    /**
     * 产品pv
     */
    public void productPv() {
        // Without a report nothing is sent, neither the analytics event nor the server report.
        if (report != null) {

            Map<String, String> pv = new HashMap<>();
            pv.put("id", target);
            pv.put("name", report.getProductName());
            pv.put("version", AppUtils.getAppVersionName());

            UmengUtil.event("productPv",pv,1);

            ObservableFactory.getInstance()
                    .createStatisticsOWithoutLoading(mModel.productPv(report.getProductId(),
                            report.getRecommendId() + ""), mRootView)
                    .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResponse rsp) {
                            // Only failures are acted on, with a view message and an analytics
                            // event; success is silent.
                            if (rsp.getCode() != 0) {

                                mRootView.showMessage("pv上报失败！");
                                UmengUtil.event("pvError");
                            }
                        }
                    });
        }
    }

    /**
     * Adds target to the stored list of registered products at most once and writes the list back;
     * non-product pages leave storage untouched.
     */
    private void putRegister() {

        List<String> registers = AppSpUtils.getInstance().getProductRegister();
        if (this.isProduct()) {
            // The stored list may be null before anything has been saved, so a new list is
            // started.
            if (registers == null) {
                registers = new ArrayList<>();
            }

            if (!registers.contains(target)) {
                registers.add(target);
            }

            AppSpUtils.getInstance().cashProductRegister(registers);
        }
    }

    /**
     * Non-product pages always count as contained. For products, it checks whether putRegister has
     * stored this target through productRegister, productRegisterOk or productDownload.
     */
    public boolean isContainsProduct() {
        List<String> registers = AppSpUtils.getInstance().getProductRegister();
        return !this.isProduct() || (registers != null && registers.contains(target));
    }


    public String firstRandom() {

        List<ProductRate> rates = AppSpUtils.getInstance().getProductRateList();
        Random random = new Random();
        // nextInt(95) gives 0..94, % 10 maps that to 0..9, and + 85 shifts it to 85..94. For
        // example, 37 becomes 7 and then 92, returned as "92%". Residues 0 to 4 occur ten times
        // each and 5 to 9 nine times, so the lower rates are slightly more likely.
        int successRate = random.nextInt(95) % (10) + 85;


        // Only product pages store the rate. Each call appends a new entry for target without
        // checking for an old one, so repeated calls leave several entries for the same product.
        if (this.isProduct()) {
            if (rates == null) {
                rates = new ArrayList<>();
            }

            ProductRate rate = new ProductRate(successRate + "%", target);
            rates.add(rate);
            AppSpUtils.getInstance().cashProductRateList(rates);
        }
        return successRate + "%";
    }

    /**
     * 产品注册成功
     */
    public void productRegisterOk() {

        // Local bookkeeping runs before the report, whether or not the server later accepts it.
        addCount();
        putRegister();
        if (isProduct && !TextUtils.isEmpty(target)) {
            ObservableFactory.getInstance()
                    .createStatisticsOWithoutLoading(mModel.productRegisterOk(target), mRootView)
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<LocalNotifyBean>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResponse<LocalNotifyBean> rsp) {
                            // On code 0, the flag is set before the notification is added, so
                            // later successful responses from here or from productDownload add no
                            // more.
                            if (rsp.getCode() == 0&&!isRegisterOk) {
                                isRegisterOk=true;
                                LocalNotifyUtils.addLocalNotification(rsp.getData());

                            } else if (rsp.getCode() != 0) {
                                ToastUtils.showShort("注册成功上报失败！");
                                UmengUtil.event("registerSuccessError");
                            }
                        }
                    });
        }
    }

    public void productDownload() {

        putRegister();
        addCount();
        if (isProduct && !TextUtils.isEmpty(target)) {
            ObservableFactory.getInstance()
                    .createStatisticsOWithoutLoading(mModel.productDownload(target), mRootView)
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<LocalNotifyBean>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResponse<LocalNotifyBean> rsp) {
                            // Reads isRegisterOk but never sets it, so each successful download
                            // response adds a notification until productRegisterOk has succeeded
                            // once.
                            if (rsp.getCode() == 0&&!isRegisterOk) {
                                LocalNotifyUtils.addLocalNotification(rsp.getData());
                            }else if (rsp.getCode() != 0) {
                                ToastUtils.showShort("下载上报失败！");
                                UmengUtil.event("productDownloadError");
                            }
                        }
                    });
        }
    }

    /**
     * Asks AppSpUtils to add to the register count stored for target; plain web pages are skipped.
     */
    private void addCount() {
        if (this.isProduct()) {
            AppSpUtils.getInstance().addRegisterCount(target);
        }
    }

    /**
     * 产品注册
     */
    public void productRegister() {
        // Same local bookkeeping as productRegisterOk, followed by a report whose failures are
        // toasted and logged; success is not acted on.
        addCount();
        putRegister();
        if (isProduct && !TextUtils.isEmpty(target)) {
            ObservableFactory.getInstance()
                    .createStatisticsOWithoutLoading(mModel.productRegister(target), mRootView)
                    .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResponse rsp) {
                            if (rsp.getCode() != 0) {
                                ToastUtils.showShort("注册上报失败！");
                                UmengUtil.event("registerError");
                            }
                        }
                    });
        }
    }


}
