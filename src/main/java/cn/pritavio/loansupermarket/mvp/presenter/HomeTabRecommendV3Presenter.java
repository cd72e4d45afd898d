/*
 * Drives the loan-supermarket home tab: it requests the banner/channel/news index and the
 * recommendation cards through the model and pushes results to the view. indexQuery stores three
 * response lists in presenter fields and then tells the view to redraw each section, and the view
 * reads those lists back through the getters. getCard flattens the card response into one product
 * list of ProductsV2Bean.ListBean items before handing it to the view. bannerClick only reports a
 * click, and queryBannerProductDetail fetches one product and returns it together with the
 * caller's recommendId.
 */
package cn.pritavio.loansupermarket.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.loansupermarket.entity.BannerIndexBean;
import cn.pritavio.loansupermarket.entity.IndexCardBean;
import cn.pritavio.loansupermarket.entity.ProductsV2Bean;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;
import cn.pritavio.loansupermarket.mvp.contract.HomeTabRecommendV3Contract;
import cn.pritavio.loansupermarket.mvp.model.factory.ObservableFactory;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.third.ToastUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 担保贷超市首页
 */
@ActivityScope
public class HomeTabRecommendV3Presenter extends BasePresenter<HomeTabRecommendV3Contract.Model, HomeTabRecommendV3Contract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Each of these three lists is replaced wholesale, never appended to, by indexQuery on a
     * successful response; the view reads it through the matching getter after the update
     * callback.
     */
    private List<BannerIndexBean.PageBannerBean> typeList = new ArrayList<>();
    private List<BannerIndexBean.CarouselBannerBean> bannerList = new ArrayList<>();
    private List<BannerIndexBean.RecentDynamicBean> flipperItems = new ArrayList<>();


    @Inject
    public HomeTabRecommendV3Presenter(HomeTabRecommendV3Contract.Model model, HomeTabRecommendV3Contract.View rootView) {
        super(model, rootView);
    }

    /**
     * The fields hold whatever list the response supplied, so a null is answered with a fresh
     * empty list; that list is not stored, so anything added to it is lost.
     */
    public List<BannerIndexBean.PageBannerBean> getTypeList() {
        return typeList == null ? new ArrayList<>() : typeList;
    }

    public List<BannerIndexBean.CarouselBannerBean> getBannerList() {
        return bannerList == null ? new ArrayList<>() : bannerList;
    }

    public List<BannerIndexBean.RecentDynamicBean> getFlipperItems() {
        return flipperItems == null ? new ArrayList<>() : flipperItems;
    }

    /**
     * The base teardown runs first, then the injected references are dropped so this
     * activity-scoped presenter holds no application-level objects after the view is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * banner埋点
     *
     * @param adId 点击的广告id
     */
    public void bannerClick(String adId) {
        // An empty or null ad id sends no request at all.
        if (TextUtils.isEmpty(adId)) {
            return;
        }
        Observable<BaseResponse> bannerClick = mModel.bannerClick(adId);
        // The response body is ignored; only transport or stream errors matter, and those go to
        // mErrorHandler.
        ObservableFactory.getInstance().createBaseWithoutLoading(bannerClick, mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse rsp) {

                    }
                });

    }

    /*首页 产品 轮播图 详情*/
    public void queryBannerProductDetail(String productId, int recommendId) {
        // Without a product id nothing is requested and the view gets no callback.
        if (TextUtils.isEmpty(productId)) {
            return;
        }

        ObservableFactory.getInstance()
                .createBase(mModel.productInfo(productId), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ProductsV2Bean.ListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ProductsV2Bean.ListBean> rsp) {
                        // A non-zero code shows the server message as a toast; a zero code with
                        // null data is dropped silently.
                        if (rsp.getCode() != 0) {
                            ToastUtils.showShort(rsp.getMsg());
                        } else {
                            if (rsp.getData() != null) {
                                // recommendId is not used in the request and is handed back
                                // unchanged, so the view can tell which banner slot the detail
                                // belongs to.
                                mRootView.onBannerProductDetail(rsp.getData(), recommendId);
                            }
                        }
                    }
                });
    }

    //获取推荐卡片的数据
    public void getCard() {
        // Fetches the recommendation cards and, on success, replaces the view's list through
        // onRefresh.
        Observable<BaseResponse<List<IndexCardBean>>> card = mModel.getCard();
        ObservableFactory.getInstance().createBaseWithoutLoading(card, mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<IndexCardBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<IndexCardBean>> rsp) {
                        // onComplete is signalled for every response, successful or not, before
                        // the code is checked; the error path goes to mErrorHandler instead and
                        // does not reach this line.
                        mRootView.onComplete();
                        if (rsp.getCode() == 0) {
                            // The card list is converted before the view sees it, so the view only
                            // ever receives the flat product form.
                            List<ProductsV2Bean.ListBean> productsV2Beans = toProducts(rsp.getData());
                            mRootView.onRefresh(productsV2Beans);
                        } else {
                            if (!TextUtils.isEmpty(rsp.getMsg())) {
                                mRootView.showMessage(rsp.getMsg());
                            }
                        }
                    }
                });
    }

    //获取首页的banner
    public void indexQuery() {
        Observable<BaseResponse<BannerIndexBean>> bannerIndexBeanCall = mModel.indexQuery();
        ObservableFactory.getInstance().createBaseWithoutLoading(bannerIndexBeanCall, mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BannerIndexBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BannerIndexBean> rsp) {
                        // Each list field is assigned before its update call, because the view
                        // pulls the new data through the getters rather than receiving it as an
                        // argument.
                        if (rsp.getCode() == 0) {
                            mRootView.onTips(rsp.getData().getTips());

                            typeList = rsp.getData().getPageBanner();
                            mRootView.updateChannel();

                            bannerList = rsp.getData().getCarouselBanner();
                            mRootView.updateBanner();

                            //首页最新动态
                            flipperItems = rsp.getData().getRecentDynamic();
                            mRootView.updateFlipper();
                            mRootView.onTips(rsp.getData().getTips());
                        } else {
                            if (!TextUtils.isEmpty(rsp.getMsg())) {
                                mRootView.showMessage(rsp.getMsg());
                            }
                        }
                    }
                });
    }


    /**
     * 处理首页信息 整理成一个集合  同原来数据一致
     */
    private List<ProductsV2Bean.ListBean> toProducts(List<IndexCardBean> data) {
        List<ProductsV2Bean.ListBean> v2Beans = new ArrayList<>();
        // Flattens cards in order into one list: for example, a type 1 card with three images
        // followed by a product card with two products gives five items, the three images first.
        for (IndexCardBean bean : data) {
            //如果是图片
            if (bean.getType() == 1) {
                List<IndexCardBean.ImgInfoBean> imgInfo = bean.getImgInfo();
                for (IndexCardBean.ImgInfoBean imgInfoBean : imgInfo) {
                    ProductsV2Bean.ListBean listBean = new ProductsV2Bean.ListBean();
                    // Image items get local type 13 and a fixed card name, and take their jump and
                    // icon data from the image entry itself.
                    listBean.setType(13);//图片
                    listBean.setJumpTypeId(imgInfoBean.getJumpTypeId());
                    listBean.setJumpTarget(imgInfoBean.getJumpTarget());
                    listBean.setIconUrl(imgInfoBean.getIconUrl());
                    listBean.setDescribe(imgInfoBean.getDescribe());
                    listBean.setCardName("图片");
                    v2Beans.add(listBean);
                }
            } else {
                List<IndexCardBean.ProductListBean> productList = bean.getProductList();
                for (IndexCardBean.ProductListBean productListBean : productList) {
                    ProductsV2Bean.ListBean listBean = new ProductsV2Bean.ListBean();
                    // Card name, button text, description and jump target come from the enclosing
                    // card and are copied onto every product of that card; the rest comes from the
                    // product entry.
                    listBean.setCardName(bean.getCardName());
                    listBean.setType(changeToLocalType(bean.getCardType()));//根据服务器返回的cardtype 进行转换 到原先的车贷 信贷 房贷 抵押贷

                    //过滤中按钮状态（1：筛选；2：可申请）后台已经是传过来的值
                    listBean.setButtonText(bean.getButtonText());
                    listBean.setMoneyMin(productListBean.getMoneyMin());
                    listBean.setDescribe(bean.getDescribe());
                    listBean.setDetailJumpType(productListBean.getDetailJumpType());
                    listBean.setProductId(productListBean.getProductId());
                    listBean.setPeriodMax(productListBean.getPeriodMax());
                    listBean.setProductName(productListBean.getProductName());
                    listBean.setTagNames(productListBean.getTagNames());
                    listBean.setTaxRate(productListBean.getTaxRate());
                    listBean.setRateType(productListBean.getRateType());
                    listBean.setMoneyMax(productListBean.getMoneyMax());
                    listBean.setPeriodMin(productListBean.getPeriodMin());
                    listBean.setRate(productListBean.getRate());
                    listBean.setIsFilter(productListBean.getIsFilter());
                    listBean.setIconUrl(productListBean.getIconUrl());
                    listBean.setSlogan(productListBean.getSlogan());
                    listBean.setApplyTerm(productListBean.getApplyTerm());
                    listBean.setPeriodMaxType(productListBean.getPeriodMaxType());
                    listBean.setPeriodMinType(productListBean.getPeriodMinType());
                    // For product items the card's jump type id is stored as the button jump type,
                    // unlike image items where it is stored as the item's own jump type.
                    listBean.setBtnJumpTypeId(bean.getJumpTypeId());
                    listBean.setJumpTarget(bean.getJumpTarget());
                    listBean.setProductSort(productListBean.getProductSort());
                    listBean.setLendNumber(productListBean.getLendNumber());
                    listBean.setPeriodMoneyDown(productListBean.getPeriodMoneyDown());
                    listBean.setPeriodMoneyType(productListBean.getPeriodMoneyType());
                    v2Beans.add(listBean);
                }
            }
        }
        return v2Beans;
    }

    /**
     * Maps the server card type to the local item type, with 12 as the default: cardType 3 gives
     * 16, while both 5 and any unlisted value such as 9 give 12.
     */
    private int changeToLocalType(int cardType) {
        int type = 12;
        if (cardType == 1) {
            type = 11;//车贷
        } else if (cardType == 2) {
            type = 14;//信贷
        } else if (cardType == 3) {
            type = 16;//房贷
        } else if (cardType == 4) {
            type = 15;//抵押贷
        } else if (cardType == 5) {
            type = 12;//经营贷
        }
        return type;
    }
}
