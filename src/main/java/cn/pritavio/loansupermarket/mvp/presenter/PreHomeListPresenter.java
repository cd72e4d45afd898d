/*
 * Presenter for a loan list home screen that fetches index banners, home cards and product details
 * through the model and hands the results to the view. indexQuery stores three banner lists in
 * fields and then tells the view which ones changed, and the view reads them back through the
 * getters. getCard flattens the server's cards into one flat product list for the view. Each
 * request is wrapped by ObservableFactory with the view. A response code of 0 is treated as
 * success, and other codes show the server message, mostly only when it is not empty.
 */
package cn.pritavio.loansupermarket.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.loansupermarket.entity.BannerIndexBean;
import cn.pritavio.loansupermarket.entity.IndexCardBean;
import cn.pritavio.loansupermarket.entity.ProductsV2Bean;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;
import cn.pritavio.loansupermarket.mvp.contract.PreHomeListContract;
import cn.pritavio.loansupermarket.mvp.model.factory.ObservableFactory;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.third.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 预贷超市列表
 *
 */
@ActivityScope
public class PreHomeListPresenter extends BasePresenter<PreHomeListContract.Model, PreHomeListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    /**
     * Each of these three lists is replaced as a whole by indexQuery, never merged into. Until the
     * first successful query with data for that section, the list stays empty.
     */
    private List<BannerIndexBean.PageBannerBean> typeList = new ArrayList<>();
    private List<BannerIndexBean.CarouselBannerBean>    bannerList   = new ArrayList<>();
    private List<BannerIndexBean.RecentDynamicBean> flipperItems = new ArrayList<>();

    @Inject
    public PreHomeListPresenter(PreHomeListContract.Model model, PreHomeListContract.View rootView) {
        super(model, rootView);
    }

    public List<BannerIndexBean.PageBannerBean> getTypeList() {
        // A fresh empty list is returned when the field is null, so callers never receive null and
        // can iterate directly. Items added to that fresh list are not kept.
        return typeList == null ? new ArrayList<>() : typeList;
    }

    public List<BannerIndexBean.CarouselBannerBean> getBannerList() {
        return bannerList == null ? new ArrayList<>() : bannerList;
    }

    public List<BannerIndexBean.RecentDynamicBean> getFlipperItems() {
        return flipperItems == null ? new ArrayList<>() : flipperItems;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After super.onDestroy, the injected references are dropped so the presenter no longer
        // holds them once the screen is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * banner点击上报
     *
     * @param adId
     */
    public void bannerClick(String adId) {
        // A null or empty ad id sends no report at all.
        if (TextUtils.isEmpty(adId)) {
            return;
        }

        ObservableFactory.getInstance()
                .createBaseWithoutLoading(mModel.bannerClick(adId), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    // The response body is ignored. Request errors are passed to mErrorHandler by
                    // ErrorHandleSubscriber.
                    @Override
                    public void onNext(BaseResponse rsp) {
                    }
                });
    }

    /**
     * 查询banner产品详情
     *
     * @param productId
     */
    public void queryBannerProductDetail(String productId, int recommendId) {
        if (TextUtils.isEmpty(productId)) {
            return;
        }
        ObservableFactory.getInstance()
                .createBase(mModel.productInfo(productId), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ProductsV2Bean.ListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ProductsV2Bean.ListBean> rsp) {
                        // A non-zero code toasts the server message. A code of 0 with null data
                        // does nothing, so the view gets no callback.
                        if (rsp.getCode() != 0) {
                            ToastUtils.showShort(rsp.getMsg());
                        } else if (rsp.getData() != null) {
                            // recommendId is not sent to the server. It is passed back unchanged
                            // with the product so the view can pair the two.
                            mRootView.onBannerProductDetail(rsp.getData(), recommendId);
                        }
                    }
                });

    }

    public void getCard() {
        ObservableFactory.getInstance()
                .createBaseWithoutLoading(mModel.getCard(), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<IndexCardBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<IndexCardBean>> rsp) {
                        // onComplete runs before the code is checked, so the view ends its refresh
                        // state on both success and error responses.
                        mRootView.onComplete();
                        if (rsp.getCode() == 0) {
                            List<ProductsV2Bean.ListBean> productsV2Beans = toProducts(rsp.getData());
                            mRootView.onRefresh(productsV2Beans);
                        } else {
                            // When the error message is empty, the view gets nothing beyond the
                            // onComplete call above.
                            if (!TextUtils.isEmpty(rsp.getMsg())) {
                                mRootView.showMessage(rsp.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * 首页Banner查询
     */
    public void indexQuery() {
        ObservableFactory.getInstance()
                .createBaseWithoutLoading(mModel.indexQuery(), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BannerIndexBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BannerIndexBean> rsp) {

                        if (rsp.getCode() == 0) {
                            // On every successful response, tips are forwarded even if all three
                            // lists below are empty.
                            mRootView.onTips(rsp.getData().getTips());
                            // Each section is handled on its own. A non-empty list replaces the
                            // field and fires that section's update. An empty list keeps the
                            // previous data and does not notify the view.
                            if (rsp.getData().getPageBanner().size() > 0) {
                                typeList = rsp.getData().getPageBanner();
                                mRootView.updateChannel();
                            }
                            if (rsp.getData().getCarouselBanner().size() > 0) {
                                bannerList = rsp.getData().getCarouselBanner();
                                mRootView.updateBanner();
                            }
                            if (rsp.getData().getRecentDynamic().size() > 0) {
                                flipperItems = rsp.getData().getRecentDynamic();
                                mRootView.updateFlipper();
                            }
                        } else {
                            if (!TextUtils.isEmpty(rsp.getMsg())) {
                                mRootView.showMessage(rsp.getMsg());
                            }
                        }
                    }
                });

    }


    /**
     * Each card is expanded into one item per image (card type 1) or one item per product, in card
     * order. For example, an image card with 2 images followed by a product card with 3 products
     * gives 5 items.
     */
    private List<ProductsV2Bean.ListBean> toProducts(List<IndexCardBean> data) {
        List<ProductsV2Bean.ListBean> v2Beans = new ArrayList<>();
        for (IndexCardBean bean : data) {
            if (bean.getType() == 1) {
                for (IndexCardBean.ImgInfoBean img : bean.getImgInfo()) {
                    ProductsV2Bean.ListBean listBean = new ProductsV2Bean.ListBean();
                    // Image items always get local type 13 and the fixed card name "图片". Only the
                    // jump, icon and describe fields are copied, so product fields stay at their
                    // defaults.
                    listBean.setType(13);
                    listBean.setJumpTypeId(img.getJumpTypeId());
                    listBean.setJumpTarget(img.getJumpTarget());
                    listBean.setIconUrl(img.getIconUrl());
                    listBean.setDescribe(img.getDescribe());
                    listBean.setCardName("图片");
                    v2Beans.add(listBean);
                }
                // This skips the product loop, so a type-1 card's product list is never read.
                continue;
            }
            for (IndexCardBean.ProductListBean product : bean.getProductList()) {
                ProductsV2Bean.ListBean listBean = new ProductsV2Bean.ListBean();
                // Card-level values (name, button text, describe, jump type id, jump target) are
                // copied onto every product of the card. All other fields come from the product
                // itself.
                listBean.setCardName(bean.getCardName());
                listBean.setType(changeToLocalType(bean.getCardType()));
                listBean.setButtonText(bean.getButtonText());
                listBean.setMoneyMin(product.getMoneyMin());
                listBean.setDescribe(bean.getDescribe());
                listBean.setDetailJumpType(product.getDetailJumpType());
                listBean.setProductId(product.getProductId());
                listBean.setPeriodMax(product.getPeriodMax());
                listBean.setProductName(product.getProductName());
                listBean.setTagNames(product.getTagNames());
                listBean.setTaxRate(product.getTaxRate());
                listBean.setRateType(product.getRateType());
                listBean.setMoneyMax(product.getMoneyMax());
                listBean.setPeriodMin(product.getPeriodMin());
                listBean.setRate(product.getRate());
                listBean.setIsFilter(product.getIsFilter());
                listBean.setIconUrl(product.getIconUrl());
                listBean.setSlogan(product.getSlogan());
                listBean.setApplyTerm(product.getApplyTerm());
                listBean.setPeriodMaxType(product.getPeriodMaxType());
                listBean.setPeriodMinType(product.getPeriodMinType());
                // The card's jump type id goes into btnJumpTypeId here, while image items set
                // jumpTypeId.
                listBean.setBtnJumpTypeId(bean.getJumpTypeId());
                listBean.setJumpTarget(bean.getJumpTarget());
                listBean.setProductSort(product.getProductSort());
                listBean.setLendNumber(product.getLendNumber());
                listBean.setPeriodMoneyDown(product.getPeriodMoneyDown());
                listBean.setPeriodMoneyType(product.getPeriodMoneyType());
                v2Beans.add(listBean);
            }

        }
        return v2Beans;
    }

    /**
     * Maps server card types to local item types: 1→11, 2→14, 3→16, 4→15. The value 5 and any
     * other value fall back to 12, so cardType 3 gives 16 and cardType 9 gives 12.
     */
    private int changeToLocalType(int cardType) {
        int type = 12;
        if (cardType == 1) {
            type = 11;
        } else if (cardType == 2) {
            type = 14;
        } else if (cardType == 3) {
            type = 16;
        } else if (cardType == 4) {
            type = 15;
        } else if (cardType == 5) {
            type = 12;
        }
        return type;

    }

}
